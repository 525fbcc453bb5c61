// Stand-in for the NativeX SDK's reward listener: the ad service is not rebuilt here.
package com.nativex.monetization.listeners;

import com.nativex.monetization.communication.RedeemRewardData;

public interface RewardListener {
    void onRedeem(RedeemRewardData data);
}
