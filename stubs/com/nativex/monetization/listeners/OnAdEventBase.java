// Stand-in for the NativeX SDK's ad event listener: the ad service is not rebuilt here.
package com.nativex.monetization.listeners;

public interface OnAdEventBase {
}
