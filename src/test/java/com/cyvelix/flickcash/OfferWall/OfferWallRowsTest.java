/*
 * Tests how each of the five offer wall adapters adds its row through prependToJSONObject. check
 * passes in two existing keys and expects the wall id as the first key, with the old keys after it
 * in order. The row must equal the adapter's list view settings, and its id, url and preview_url
 * fields must all hold the id. A second call, on an object that already has the id key, must keep
 * the caller's value for that key.
 */
package com.cyvelix.flickcash.OfferWall;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferWallRowsTest {

    private static void check(String id, Function<JSONObject, JSONObject> prepend, Supplier<Map<String, Object>> settings) throws Exception {
        JSONObject offers = new JSONObject().put("offer1", 1).put("offer2", 2);
        JSONObject result = prepend.apply(offers);
        Iterator<String> keys = result.keys();
        // JSONObject keys follow insertion order on Android, so this confirms the row really went
        // in first.
        assertEquals(id, keys.next());
        assertEquals("offer1", keys.next());
        assertEquals("offer2", keys.next());
        JSONObject row = result.getJSONObject(id);
        // Compared as JSON text, so the row must match the settings map field for field.
        assertEquals(new JSONObject(settings.get()).toString(), row.toString());
        for (String field : Arrays.asList("id", "url", "preview_url")) {
            assertEquals(id, row.getString(field));
        }
        // With the id already present, the caller's "given" value wins over the adapter's row.
        assertEquals("given", prepend.apply(new JSONObject().put(id, "given")).get(id));
    }

    @Test
    public void eachAdapterPrependsItsRowAndAGivenKeyReplacesIt() throws Exception {
        AdscendOfferWall adscend = new AdscendOfferWall();
        AppNextOffer appNext = new AppNextOffer();
        NativeXOfferWall nativeX = new NativeXOfferWall();
        SuperRewardsOfferWall superRewards = new SuperRewardsOfferWall();
        SuperSonicOfferWall superSonic = new SuperSonicOfferWall();
        check("Adscend", adscend::prependToJSONObject, adscend::getOfferWallListViewSettings);
        check("AppNext", appNext::prependToJSONObject, appNext::getOfferWallListViewSettings);
        check("NativeX", nativeX::prependToJSONObject, nativeX::getOfferWallListViewSettings);
        // SuperRewards exposes its settings through a static method, so this is a class method
        // reference rather than an instance one.
        check("SuperRewards", superRewards::prependToJSONObject, SuperRewardsOfferWall::getOfferWallListViewSettings);
        check("SuperSonic", superSonic::prependToJSONObject, superSonic::getOfferWallListViewSettings);
    }
}
