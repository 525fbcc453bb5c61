// Stand-in for the Adscend Media SDK's offer wall activity: the ad service is not rebuilt here.
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OffersActivity extends Activity {

    public static Intent getIntentForOfferWall(Context context, String publisherId, String adwallId, String subId) {
        return new Intent(context, OffersActivity.class)
                .putExtra("publisherId", publisherId)
                .putExtra("adwallId", adwallId)
                .putExtra("subId", subId);
    }
}
