/*
 * Wraps the SuperRewards offer wall as an entry in the app's offer list. Initialize stores the
 * activity, context and user ID; Launch builds a SuperRewards object from the activity's resources
 * and shows offers for that user. The static getOfferWallListViewSettings can be called without an
 * instance, and prependToJSONObject puts its entry ahead of a given object's keys.
 */
package com.cyvelix.flickcash.OfferWall;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.playerize.superrewards.SuperRewards;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperRewardsOfferWall {

    private final String LIST_VIEW_ID = "SuperRewards";

    private Activity activity;
    private Context context;
    private String userID;

    public SuperRewardsOfferWall() {}
    public void Initialize(Activity newActivity, Context newContext, String newUserID) {
        this.activity = newActivity;
        this.context = newContext;
        this.userID = newUserID;
    }

    /**
     * Static, so it reads no instance state and returns the same fixed values on every call.
     */
    public static Map<String, Object> getOfferWallListViewSettings() {

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", "SuperRewards");
        map.put("name", "SuperRewards Offers");
        map.put("description", "View additional in-app SuperRewards Offers and gain more credits than ever!");
        map.put("url", "SuperRewards");
        map.put("preview_url", "SuperRewards");
        map.put("category", "Additional Offers");
        map.put("conv_point", "");
        map.put("cost", "wall");
        map.put("payout", "0");

        JSONArray creative = new JSONArray();
        creative.put("http://offerwall-assets.example/img/superrewards.png");

        map.put("creative", creative);
        return map;

    }

    public void Launch()
    {
        final String appHash = "YOUR_SUPERREWARDS_APP_HASH";
        // A new SuperRewards object is made on every Launch; if Initialize has not set the
        // activity, activity.getResources() throws NullPointerException.
        SuperRewards superRewards = new SuperRewards( activity.getResources(), "com.playerize.awesomeapp" );

        superRewards.showOffers(activity, appHash, userID);

    }

    public JSONObject prependToJSONObject(JSONObject jObj)
    {
        JSONObject jFinal = new JSONObject();
        try {
            // Keyed by the literal "SuperRewards", which equals LIST_VIEW_ID.
            jFinal.put("SuperRewards", new JSONObject(getOfferWallListViewSettings()));

            Iterator<?> keys = jObj.keys();

            // A key "SuperRewards" in jObj would overwrite the entry put first.
            while(keys.hasNext() ){
                String key = (String)keys.next();
                jFinal.put(key, jObj.get(key));

            }
        } catch (JSONException e) {
            Log.e("adscend",e.getMessage());
        }

        return jFinal;
    }
}
