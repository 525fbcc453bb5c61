// Stand-in for the SuperSonic SDK's offer wall listener: the ad service is not rebuilt here.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;

public interface OfferwallListener {
    void onOfferwallOpened();
    void onOfferwallInitSuccess();
    void onOfferwallInitFail(SupersonicError error);
    void onOfferwallShowFail(SupersonicError error);
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
    void onGetOfferwallCreditsFail(SupersonicError error);
    void onOfferwallClosed();
}
