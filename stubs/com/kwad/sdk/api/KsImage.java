// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
package com.kwad.sdk.api;

public class KsImage {

    final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && imageUrl.length() > 0;
    }
}
