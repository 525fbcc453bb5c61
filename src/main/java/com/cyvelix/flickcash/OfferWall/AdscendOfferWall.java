/*
 * Wraps the Adscend offer wall so the app can list it beside other offers and open it. Initialize
 * stores the activity, context and user ID that Launch later passes to the SDK's offer-wall
 * intent, so Initialize must be called first. getOfferWallListViewSettings builds one list entry
 * as an ordered map, and prependToJSONObject places that entry ahead of the entries of an existing
 * JSON object.
 */
package com.cyvelix.flickcash.OfferWall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adscendmedia.sdk.ui.OffersActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdscendOfferWall {

    public static final int PLAY_REWARDED_VIDEO = 1;
    private final String LIST_VIEW_ID = "Adscend";

    private final String publisherId = "YOUR_ADSCEND_PUBLISHER_ID";
    private final String adwallId = "YOUR_ADSCEND_ADWALL_ID";
    private final String profileId = "YOUR_ADSCEND_PROFILE_ID";
    private final int MAX_NO_VIEWS = 2;

    private int number_of_views = 0;

    private Activity activity;
    private Context context;
    private String userID;

    public AdscendOfferWall() {}
    public void Initialize(Activity newActivity, Context newContext, String newUserID) {
        this.activity = newActivity;
        this.context = newContext;
        this.userID = newUserID;
    }

    public Map<String, Object> getOfferWallListViewSettings() {

        // A LinkedHashMap iterates in insertion order, so the fields are read back in the order
        // they are put here.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", LIST_VIEW_ID);
        map.put("name", "Adscend Offers");
        map.put("description", "View additional in-app Adscend Offers and gain more credits than ever!");
        // url and preview_url hold the list ID, the same value as "id", rather than a web address.
        map.put("url", LIST_VIEW_ID);
        map.put("preview_url", LIST_VIEW_ID);
        map.put("category", "Additional Offers");
        map.put("conv_point", "");
        map.put("cost", "wall");
        map.put("payout", "0");

        JSONArray creative = new JSONArray();
        creative.put("http://offerwall-assets.example/img/adscend.png");

        map.put("creative", creative);
        return map;
    }

    public void Launch()
    {
        // Uses the context, user ID and activity stored by Initialize; calling Launch before
        // Initialize leaves them null.
        Intent intent = OffersActivity.getIntentForOfferWall(context, publisherId, adwallId, userID);
        activity.startActivity(intent);
    }

    public void LaunchVideo() {

    }

    public JSONObject prependToJSONObject(JSONObject jObj)
    {
        JSONObject jFinal = new JSONObject();
        try {
            // The Adscend entry is put first under its list ID, built from the map above.
            jFinal.put(LIST_VIEW_ID, new JSONObject(getOfferWallListViewSettings()));

            Iterator<?> keys = jObj.keys();

            // Copies every key of jObj after it, so {"A":…, "B":…} becomes {"Adscend":…, "A":…,
            // "B":…}; a key "Adscend" in jObj would replace the entry added first.
            while(keys.hasNext() ){
                String key = (String)keys.next();
                jFinal.put(key, jObj.get(key));

            }
        } catch (JSONException e) {
            // A JSONException stops the copy midway, and the partly filled object is still
            // returned.
            Log.e("adscend",e.getMessage());
        }

        return jFinal;
    }
}
