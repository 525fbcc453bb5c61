// Stand-in for the NativeX monetization SDK: the ad service is not rebuilt; a dialog takes the ad's place.
package com.nativex.monetization;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventBase;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.EnumSet;
import java.util.Set;

public class MonetizationManager {

    private static boolean sessionOpen;
    private static final Set<NativeXAdPlacement> ready = EnumSet.noneOf(NativeXAdPlacement.class);

    public static void createSession(Context context, String appId, String userId, SessionListener listener) {
        ready.clear();
        sessionOpen = appId != null && !appId.isEmpty() && userId != null && !userId.isEmpty();
        listener.createSessionCompleted(sessionOpen, sessionOpen, sessionOpen ? null : "app id and user id are needed");
    }

    /**
     * The listener is dropped in this stub, so onRedeem is never called; the NativeX SDK keeps it
     * for reward callbacks.
     */
    public static void setRewardListener(RewardListener listener) {}

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventBase listener) {
        if (sessionOpen) {
            ready.add(placement);
        }
    }

    public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventBase listener) {
        if (ready.contains(placement)) {
            new AlertDialog.Builder(activity).setMessage("NativeX ad, placement " + placement).show();
        }
    }
}
