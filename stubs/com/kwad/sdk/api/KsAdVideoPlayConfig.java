// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    boolean videoSoundEnable;
    boolean dataFlowAutoStart;

    public static class Builder {
        final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            config.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean dataFlowAutoStart) {
            config.dataFlowAutoStart = dataFlowAutoStart;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
