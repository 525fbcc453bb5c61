// Stand-in for the NativeX SDK's ad placements: the ad service is not rebuilt here.
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Store_Open
}
