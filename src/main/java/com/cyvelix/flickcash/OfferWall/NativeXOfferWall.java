/*
 * Connects the NativeX monetization SDK to the app's offer list. Initialize stores the activity,
 * starts an SDK session with this object as session listener and registers it for rewards. When
 * the session callback reports success, can_show_nativex is set and an ad is fetched for the
 * Store_Open placement; Launch shows that ad only after the flag is set.
 * getOfferWallListViewSettings and prependToJSONObject add a "NativeX" entry ahead of an existing
 * JSON object's keys.
 */
package com.cyvelix.flickcash.OfferWall;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.communication.RedeemRewardData;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventBase;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeXOfferWall implements OnAdEventBase, SessionListener, RewardListener {

    /**
     * Public and non-final, so other code can change the key prependToJSONObject uses, while
     * getOfferWallListViewSettings keeps writing "NativeX" into "id".
     */
    public String LIST_VIEW_ID = "NativeX";

    private Activity activity;
    /**
     * False until createSessionCompleted reports success; nothing in this class sets it back to
     * false.
     */
    private Boolean can_show_nativex = false;

    public Map<String, Object> getOfferWallListViewSettings() {

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", "NativeX");
        map.put("name", "NativeX Offers");
        map.put("description", "View additional in-app NativeX Offers and gain more credits than ever!");
        map.put("url", "NativeX");
        map.put("preview_url", "NativeX");
        map.put("category", "Additional Offers");
        map.put("conv_point", "");
        map.put("cost", "wall");
        map.put("payout", "0");

        JSONArray creative = new JSONArray();
        creative.put("http://offerwall-assets.example/img/nativex.png");

        map.put("creative", creative);
        return map;
    }

    public NativeXOfferWall() {}
    public void Initialize(Activity newActivity, Context context, String userID) {
        this.activity = newActivity;

        // This object is passed as the listener, so the session result comes back later in
        // createSessionCompleted, not from this call.
        MonetizationManager.createSession(context, "YOUR_NATIVEX_APP_ID", userID, this);
        MonetizationManager.setRewardListener(this);
    }

    public void Launch() {
        // Before a successful session, Launch does nothing.
        if (can_show_nativex) {
            MonetizationManager.showReadyAd(activity, NativeXAdPlacement.Store_Open, this);
        }
    }

    public JSONObject prependToJSONObject(JSONObject jObj)
    {
        JSONObject jFinal = new JSONObject();
        try {
            // The entry is keyed by LIST_VIEW_ID and jObj's keys are copied after it; a key with
            // the same name in jObj overwrites it.
            jFinal.put(LIST_VIEW_ID, new JSONObject(getOfferWallListViewSettings()));

            Iterator<?> keys = jObj.keys();

            while(keys.hasNext() ){
                String key = (String)keys.next();
                jFinal.put(key, jObj.get(key));

            }
        } catch (JSONException e) {
            Log.e("adscend",e.getMessage());
        }

        return jFinal;
    }

    @Override
    public void createSessionCompleted(boolean success, boolean isOfferWallEnabled, String s) {
        // On failure the flag stays false and no ad is fetched, so Launch keeps doing nothing.
        if (success) {
            can_show_nativex = true;
            MonetizationManager.fetchAd(activity, NativeXAdPlacement.Store_Open, this);
        }
    }

    @Override
    public void onRedeem(RedeemRewardData data) {}
}
