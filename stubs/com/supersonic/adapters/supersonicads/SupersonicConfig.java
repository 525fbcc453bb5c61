// Stand-in for the SuperSonic SDK's config: the ad service is not rebuilt here.
package com.supersonic.adapters.supersonicads;

import java.util.Map;

public class SupersonicConfig {

    private static final SupersonicConfig config = new SupersonicConfig();
    private Map<String, String> offerwallCustomParams;

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {}

    public void setOfferwallCustomParams(Map<String, String> params) {
        offerwallCustomParams = params;
    }

    public Map<String, String> getOfferwallCustomParams() {
        return offerwallCustomParams;
    }
}
