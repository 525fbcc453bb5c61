// Stand-in for the NativeX SDK's reward data: the ad service is not rebuilt here.
package com.nativex.monetization.communication;

public class RedeemRewardData {
}
