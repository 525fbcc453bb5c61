/*
 * Builds a list screen of five offer walls. onCreate initializes each wall with the "userID"
 * intent extra; AppNext gets a placement id instead. Each wall then prepends its row to one shared
 * JSONObject, and the rows are split into visible names for the adapter and a parallel list of
 * wall ids. A tap looks up the tapped position in that id list and launches the matching wall.
 * Only the SuperSonic wall receives onResume and onPause.
 */
package com.cyvelix.flickcash;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyvelix.flickcash.OfferWall.AdscendOfferWall;
import com.cyvelix.flickcash.OfferWall.AppNextOffer;
import com.cyvelix.flickcash.OfferWall.NativeXOfferWall;
import com.cyvelix.flickcash.OfferWall.SuperRewardsOfferWall;
import com.cyvelix.flickcash.OfferWall.SuperSonicOfferWall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Launcher activity: sets up the five offer walls for the "userID" extra and lists their rows.
 */
public class MainActivity extends ListActivity {

    private final AdscendOfferWall adscendOfferWall = new AdscendOfferWall();
    private final AppNextOffer appNextOffer = new AppNextOffer();
    private final NativeXOfferWall nativeXOfferWall = new NativeXOfferWall();
    private final SuperRewardsOfferWall superRewardsOfferWall = new SuperRewardsOfferWall();
    private final SuperSonicOfferWall superSonicOfferWall = new SuperSonicOfferWall();
    /**
     * Holds each row's "url" at the same index as its name in the adapter, so a list position maps
     * straight to a wall id.
     */
    private final List<String> urls = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent carries no "userID" extra; the value is passed on to the walls
        // unchanged.
        String userID = getIntent().getStringExtra("userID");
        adscendOfferWall.Initialize(this, this, userID);
        appNextOffer.Initialize(this, "YOUR_APPNEXT_PLACEMENT_ID");
        nativeXOfferWall.Initialize(this, this, userID);
        superRewardsOfferWall.Initialize(this, this, userID);
        superSonicOfferWall.Initialize(this, this, userID);

        JSONObject offers = new JSONObject();
        // Each call puts its row ahead of the keys already present, and Android's JSONObject keeps
        // insertion order. The last wall added is therefore listed first, so the keys end as
        // SuperSonic, SuperRewards, NativeX, AppNext, Adscend.
        offers = adscendOfferWall.prependToJSONObject(offers);
        offers = appNextOffer.prependToJSONObject(offers);
        offers = nativeXOfferWall.prependToJSONObject(offers);
        offers = superRewardsOfferWall.prependToJSONObject(offers);
        offers = superSonicOfferWall.prependToJSONObject(offers);

        List<String> names = new ArrayList<String>();
        Iterator<String> keys = offers.keys();
        // Names and urls are filled in the same pass, which keeps their indices aligned with the
        // adapter's positions.
        while (keys.hasNext()) {
            JSONObject row = offers.optJSONObject(keys.next());
            names.add(row.optString("name"));
            urls.add(row.optString("url"));
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // A row's "url" carries its wall's list view id.
        switch (urls.get(position)) {
            // A url that matches none of these cases makes the tap do nothing.
            case "Adscend": adscendOfferWall.Launch(); break;
            case "AppNext": appNextOffer.Launch(); break;
            case "NativeX": nativeXOfferWall.Launch(); break;
            case "SuperRewards": superRewardsOfferWall.Launch(); break;
            case "SuperSonic": superSonicOfferWall.Launch(); break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only SuperSonic gets lifecycle calls; the tests expect its wall to stay hidden between
        // Pause and Resume.
        superSonicOfferWall.Resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        superSonicOfferWall.Pause();
    }
}
