// Stand-in for the SuperSonic mediation SDK: the ad service is not rebuilt; a dialog takes the wall's place.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;

public class Supersonic {

    private OfferwallListener listener;
    private Activity activity;
    private String userId;
    private boolean available;
    private boolean paused;

    public void setOfferwallListener(OfferwallListener listener) {
        this.listener = listener;
    }

    /**
     * This stub decides init at once from a non-empty key and user id, unlike the SuperSonic SDK,
     * whose init result arrives later through the listener.
     */
    public void initOfferwall(Activity activity, String appKey, String userId) {
        this.activity = activity;
        this.userId = userId;
        available = appKey != null && !appKey.isEmpty() && userId != null && !userId.isEmpty();
        if (available) {
            listener.onOfferwallInitSuccess();
        } else {
            listener.onOfferwallInitFail(new SupersonicError(1, "app key and user id are needed"));
        }
    }

    public boolean isOfferwallAvailable() {
        return available;
    }

    public void showOfferwall() {
        if (paused) {
            listener.onOfferwallShowFail(new SupersonicError(2, "the activity is paused"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("SuperSonic offer wall, user " + userId + ", " + SupersonicConfig.getConfigObj().getOfferwallCustomParams())
                .setOnDismissListener(dialog -> listener.onOfferwallClosed())
                .show();
        listener.onOfferwallOpened();
    }

    public void onResume(Activity activity) {
        paused = false;
    }

    public void onPause(Activity activity) {
        paused = true;
    }
}
