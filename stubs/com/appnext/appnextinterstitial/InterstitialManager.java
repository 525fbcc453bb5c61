// Stand-in for the AppNext interstitial SDK: the ad service is not rebuilt; a dialog takes the ad's place.
package com.appnext.appnextinterstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialManager {

    public static void showInterstitial(Activity activity, String placementId, int type) {
        new AlertDialog.Builder(activity).setMessage("AppNext interstitial, placement " + placementId).show();
    }
}
