/*
 * Wraps an AppNext interstitial as an entry in the app's offer list. Initialize stores the
 * activity and placement ID that Launch passes to InterstitialManager, so it must run first.
 * getOfferWallListViewSettings describes the entry, and prependToJSONObject puts it ahead of the
 * keys of a given JSON object.
 */
package com.cyvelix.flickcash.OfferWall;

import android.app.Activity;
import android.util.Log;

import com.appnext.appnextinterstitial.InterstitialManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppNextOffer {

    private final String LIST_VIEW_ID = "AppNext";
    private String placementID;
    private Activity activity;

    public AppNextOffer() {}
    public void Initialize(Activity newActivity, String newPlacementID) {
        activity = newActivity;
        placementID = newPlacementID;
    }

    public void Launch() {
        // Shows the interstitial for the placement stored by Initialize, on the activity stored
        // with it.
        InterstitialManager.showInterstitial(activity, placementID, 0);
    }

    public Map<String, Object> getOfferWallListViewSettings() {

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", LIST_VIEW_ID);
        map.put("name", "AppNext Videos");
        map.put("description", "Click to view AppNext Videos and EARN BIG!");
        map.put("url", LIST_VIEW_ID);
        map.put("preview_url", LIST_VIEW_ID);
        map.put("category", "Additional Offers");
        map.put("conv_point", "");
        map.put("cost", "wall");
        map.put("payout", "0");

        JSONArray creative = new JSONArray();
        // The creative image URL is the same one the Adscend entry uses.
        creative.put("http://offerwall-assets.example/img/adscend.png");

        map.put("creative", creative);
        return map;
    }

    public JSONObject prependToJSONObject(JSONObject jObj)
    {
        JSONObject jFinal = new JSONObject();
        try {
            // The entry goes first under key "AppNext"; a key of that name in jObj would overwrite
            // it in the loop below.
            jFinal.put(LIST_VIEW_ID, new JSONObject(getOfferWallListViewSettings()));

            Iterator<?> keys = jObj.keys();

            while(keys.hasNext() ){
                String key = (String)keys.next();
                jFinal.put(key, jObj.get(key));
            }
        } catch (JSONException e) {
            // On JSONException the loop stops and the partial result is returned.
            Log.e("appnext",e.getMessage());
        }

        return jFinal;
    }
}
