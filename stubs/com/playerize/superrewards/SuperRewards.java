// Stand-in for the SuperRewards SDK: the offer service is not rebuilt; a dialog takes the wall's place.
package com.playerize.superrewards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;

public class SuperRewards {

    public SuperRewards(Resources resources, String packageName) {}

    public void showOffers(Activity activity, String appHash, String userId) {
        new AlertDialog.Builder(activity).setMessage("SuperRewards offers, app hash " + appHash + ", user " + userId).show();
    }
}
