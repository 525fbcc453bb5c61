// Stand-in for the SuperSonic SDK's factory: the ad service is not rebuilt here.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {

    private static final Supersonic instance = new Supersonic();

    public static Supersonic getInstance() {
        return instance;
    }
}
