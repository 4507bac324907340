// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KsAdSDK {

    static SdkConfig config;
    static final HashMap<Long, List<Object>> ads = new HashMap<>();
    static final KsLoadManager loadManager = new KsLoadManager();

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    // The ad server's part: an ad that loads for this position id.
    public static void putAd(long posId, Object ad) {
        if (!ads.containsKey(posId)) {
            ads.put(posId, new ArrayList<Object>());
        }
        ads.get(posId).add(ad);
    }
}
