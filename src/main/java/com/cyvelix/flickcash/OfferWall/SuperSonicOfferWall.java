/*
 * Sets up the Supersonic offer wall and reports its events to the log. Initialize gets the shared
 * mediation agent, attaches the listener, turns on client-side callbacks, passes the device IP as
 * a custom parameter and starts the offer wall for the user. Launch shows the wall only when the
 * agent reports it available; Resume and Pause forward the activity's lifecycle to the agent and
 * do nothing before Initialize. The listener only logs each event and accepts every credit report.
 * getOfferWallListViewSettings and prependToJSONObject add a "SuperSonic" entry ahead of an
 * existing JSON object's keys.
 */
package com.cyvelix.flickcash.OfferWall;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyvelix.flickcash.Utils;
import com.supersonic.adapters.supersonicads.SupersonicConfig;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuperSonicOfferWall {

    private static final String TAG = "SuperSonic";

    public String LIST_VIEW_ID = "SuperSonic";
    private String mUserId;
    private Activity activity;
    /**
     * Null until Initialize runs; Resume and Pause check for that, but Launch does not.
     */
    private Supersonic mMediationAgent;
    private static final String SUPER_SONIC_APP_ID = "YOUR_SUPERSONIC_APP_ID";

    public Map<String, Object> getOfferWallListViewSettings() {

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("id", "SuperSonic");
        map.put("name", "SuperSonic Offers");
        map.put("description", "View additional in-app SuperSonic Offers and gain more credits than ever!");
        map.put("url", "SuperSonic");
        map.put("preview_url", "SuperSonic");
        map.put("category", "Additional Offers");
        map.put("conv_point", "");
        map.put("cost", "wall");
        map.put("payout", "0");

        JSONArray creative = new JSONArray();
        // Uses the same creative image URL as the NativeX entry.
        creative.put("http://offerwall-assets.example/img/nativex.png");

        map.put("creative", creative);
        return map;
    }

    public void Initialize(Activity newActivity, Context context, String userID) {
        this.activity = newActivity;

        mMediationAgent = SupersonicFactory.getInstance();
        mUserId = userID;


        // The listener is attached before initOfferwall runs, so the init callbacks below have a
        // receiver.
        mMediationAgent.setOfferwallListener(mOfferwallListener);
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        Map<String,String> owParams = new HashMap<String,String>();
        // The device IP from Utils is sent as the "ip" custom parameter of the offer wall.
        owParams.put("ip", Utils.getIPAddress(true));
        SupersonicConfig.getConfigObj().setOfferwallCustomParams(owParams);
        mMediationAgent.initOfferwall(activity,SUPER_SONIC_APP_ID,mUserId);

    }

    public void Launch() {
        // If the wall is not available yet, Launch returns without showing anything or reporting
        // it.
        if(mMediationAgent.isOfferwallAvailable()) {
            mMediationAgent.showOfferwall();
        }
    }

    public JSONObject prependToJSONObject(JSONObject jObj)
    {
        JSONObject jFinal = new JSONObject();
        try {
            // The entry is keyed by LIST_VIEW_ID and put ahead of jObj's keys; a same-named key in
            // jObj overwrites it.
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

    public void Resume()
    {
        // The null check lets lifecycle calls arrive before Initialize without error.
        if ( mMediationAgent != null ){
            mMediationAgent.onResume(activity);
        }
    }

    public void Pause()
    {
        if ( mMediationAgent != null ){
            mMediationAgent.onPause(activity);
        }
    }

    /**
     * A field initializer runs at construction, so this listener exists before Initialize attaches
     * it to the agent.
     */
    OfferwallListener mOfferwallListener = new OfferwallListener() {
        /**
         *Called after the offerwall has been opened
         */
        @Override
        public void onOfferwallOpened() {
            Log.d(TAG, "onOfferwallOpened");
        }

        /**
         *Called when the offerwall has been initialized.
         */
        @Override
        public void onOfferwallInitSuccess() {

            Log.d(TAG,"onOfferwallInitSuccess");
        }

        /**
         *Called when the offerwall fails to initialize.
         */
        @Override
        public void onOfferwallInitFail(SupersonicError error) {

            Log.d(TAG,"onOfferwallInitFail : " + error.toString());
        }

        /**
         *Called when the offerwall fails to show.
         */
        @Override
        public void onOfferwallShowFail(SupersonicError error) {

            Log.d(TAG,"onOfferwallShowFail : " + error.toString());
        }

        /**
         *Called when credits are added to the user's balance; always reports success.
         */
        @Override
        public boolean onOfferwallAdCredited(int credits,int totalCredits,boolean totalCreditsFlag) {

            // Credits are only logged here; no balance is kept in this class.
            Log.d(TAG,"onOfferwallAdCredited : " + credits + " ," + totalCredits + " ," + totalCreditsFlag);
            return true;
        }

        /**
         *Called when fetching updated credits fails.
         */
        @Override
        public void onGetOfferwallCreditsFail(SupersonicError error) {
            Log.d(TAG,"onGetOfferwallCreditsFail : " + error.toString());
        }

        /**
         *Called after the Offerwall has been closed.
         */
        @Override
        public void onOfferwallClosed() {
            Log.d(TAG,"onOfferwallClosed");
        }
    };
}
