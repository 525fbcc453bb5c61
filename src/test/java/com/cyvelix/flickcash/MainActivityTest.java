/*
 * Robolectric tests drive MainActivity through its intent, its list rows and item clicks. In the
 * test setup, the ad SDK classes either show an AlertDialog or, for Adscend, start OffersActivity
 * in place of a real ad. Each test starts the activity with a "userID" extra and taps a row by its
 * visible name. It then reads either the next started activity or the latest dialog's message. The
 * last test checks that a missing user id, or a paused activity, keeps the walls from showing.
 */
package com.cyvelix.flickcash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.adscendmedia.sdk.ui.OffersActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so the list is filled and SuperSonic has had Resume.
     * A null userID stores a null extra, which getStringExtra returns as null.
     */
    private static ActivityController<MainActivity> start(String userID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent.putExtra("userID", userID)).setup();
    }

    private static List<String> names(MainActivity activity) {
        ListAdapter adapter = activity.getListAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    /**
     * The position comes from the row's visible name, so renaming a row breaks these tests.
     * performItemClick reaches MainActivity.onListItemClick with that position.
     */
    private static void tap(MainActivity activity, String name) {
        int position = names(activity).indexOf(name);
        activity.getListView().performItemClick(null, position, position);
    }

    /**
     * Reads the text of the most recent AlertDialog, which is how the SDK classes used in these
     * tests report a shown ad.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startsAsTheLauncherAndListsTheFiveWalls() {
        MainActivity activity = start("user7").get();
        assertEquals("com.cyvelix.flickcash", activity.getPackageName());
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage("com.cyvelix.flickcash");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // The expected order is the reverse of the prepend order in onCreate, because each wall
        // puts its row first.
        assertEquals(List.of("SuperSonic Offers", "SuperRewards Offers", "NativeX Offers", "AppNext Videos", "Adscend Offers"),
                names(activity));
    }

    @Test
    public void adscendStartsTheOffersActivity() {
        MainActivity activity = start("user7").get();
        tap(activity, "Adscend Offers");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), started.getComponent().getClassName());
        // The Adscend wall passes its configured publisher and adwall ids in the intent, with the
        // user id as subId.
        assertEquals("YOUR_ADSCEND_PUBLISHER_ID", started.getStringExtra("publisherId"));
        assertEquals("YOUR_ADSCEND_ADWALL_ID", started.getStringExtra("adwallId"));
        assertEquals("user7", started.getStringExtra("subId"));
    }

    @Test
    public void appNextShowsTheInterstitial() {
        tap(start("user7").get(), "AppNext Videos");
        assertEquals("AppNext interstitial, placement YOUR_APPNEXT_PLACEMENT_ID", dialogMessage());
    }

    @Test
    public void nativeXShowsTheStoreOpenAd() {
        tap(start("user7").get(), "NativeX Offers");
        assertEquals("NativeX ad, placement Store_Open", dialogMessage());
    }

    @Test
    public void superRewardsShowsTheOffers() {
        tap(start("user7").get(), "SuperRewards Offers");
        assertEquals("SuperRewards offers, app hash YOUR_SUPERREWARDS_APP_HASH, user user7", dialogMessage());
    }

    @Test
    public void superSonicShowsTheWallWithTheIpParameter() {
        tap(start("user7").get(), "SuperSonic Offers");
        // The expected text is built with Utils.getIPAddress(true), so it holds whatever address
        // the test machine has, including "".
        assertEquals("SuperSonic offer wall, user user7, {ip=" + Utils.getIPAddress(true) + "}", dialogMessage());
    }

    @Test
    public void wallsWithoutSessionOrWhilePausedShowNothing() {
        // Without a user id, the NativeX session and the SuperSonic init both fail in the SDK
        // classes used here, so neither tap opens a dialog.
        MainActivity anonymous = start(null).get();
        tap(anonymous, "NativeX Offers");
        tap(anonymous, "SuperSonic Offers");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ActivityController<MainActivity> controller = start("user7");
        // While paused, the SuperSonic show attempt is expected to fail and log
        // onOfferwallShowFail under the "SuperSonic" tag. After resume, the same tap opens the
        // wall.
        controller.pause();
        tap(controller.get(), "SuperSonic Offers");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowLog.getLogsForTag("SuperSonic").stream().anyMatch(log -> log.msg.startsWith("onOfferwallShowFail")));
        controller.resume();
        tap(controller.get(), "SuperSonic Offers");
        assertTrue(dialogMessage().startsWith("SuperSonic offer wall, user user7"));
    }
}
