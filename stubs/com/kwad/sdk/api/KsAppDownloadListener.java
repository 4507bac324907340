// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onProgressUpdate(int progress);
    void onIdle();
    void onInstalled();
    void onDownloadStarted();
    void onDownloadFinished();
    void onDownloadFailed();
}
