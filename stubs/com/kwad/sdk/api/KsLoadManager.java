// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
// A load answers at once: onError before init or for a position id with nothing put in; else the ads
// of its kind put for that id, which is an empty answer when only ads of other kinds were put there.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        List<KsSplashScreenAd> found = find(scene, KsSplashScreenAd.class);
        if (found == null) {
            listener.onError(error(), "no ad for position " + scene.posId);
        } else {
            listener.onSplashScreenAdLoad(found.isEmpty() ? null : found.get(0));
        }
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> found = find(scene, KsFullScreenVideoAd.class);
        if (found == null) {
            listener.onError(error(), "no ad for position " + scene.posId);
        } else {
            listener.onFullScreenVideoAdLoad(found);
        }
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        List<KsNativeAd> found = find(scene, KsNativeAd.class);
        if (found == null) {
            listener.onError(error(), "no ad for position " + scene.posId);
        } else {
            listener.onNativeAdLoad(found);
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> found = find(scene, KsRewardVideoAd.class);
        if (found == null) {
            listener.onError(error(), "no ad for position " + scene.posId);
        } else {
            listener.onRewardVideoAdLoad(found);
        }
    }

    private static int error() {
        return KsAdSDK.config == null ? 40001 : 40003;
    }

    private static <T> List<T> find(KsScene scene, Class<T> kind) {
        List<Object> put = KsAdSDK.ads.get(scene.posId);
        if (KsAdSDK.config == null || put == null) {
            return null;
        }
        List<T> found = new ArrayList<>();
        for (Object ad : put) {
            if (kind.isInstance(ad) && found.size() < scene.adNum) {
                found.add(kind.cast(ad));
            }
        }
        return found;
    }
}
