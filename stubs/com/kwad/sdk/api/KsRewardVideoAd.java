// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends VideoPage {

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
        void onRewardVerify();
    }

    RewardAdInteractionListener listener;

    public KsRewardVideoAd(long lengthMillis) {
        super(lengthMillis);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        show(activity, config);
    }

    void onStart() { listener.onVideoPlayStart(); }
    void onClick() { listener.onAdClicked(); }
    void onSkip() { listener.onSkippedVideo(); }
    void onEnd() {
        listener.onRewardVerify();
        listener.onVideoPlayEnd();
    }
    void onDismiss() { listener.onPageDismiss(); }
    void onError(int code, int extra) { listener.onVideoPlayError(code, extra); }
}
