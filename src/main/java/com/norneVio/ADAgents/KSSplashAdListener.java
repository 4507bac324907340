/*
 * Maps splash ad callbacks onto the ADParam and finishes the splash activity once the ad ends, is
 * skipped or fails to show. Each callback logs a fixed message under the activity's TAG. When the
 * param is null, end and skip are reported to native code instead.
 */
package com.norneVio.ADAgents;

import android.widget.Toast;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADManagerNative;
import com.norneVio.ADParam;
import com.libVigame.VigameLog;

class KSSplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    final KSSplashActivity activity;
    final ADParam adParam;

    KSSplashAdListener(KSSplashActivity activity, ADParam param) {
        this.activity = activity;
        this.adParam = param;
    }

    @Override
    public void onAdClicked() {
        VigameLog.i(this.activity.TAG, "\u5f00\u5c4f\u2f34\u544a\u70b9\u51fb");
        Toast.makeText(activity,"正在下载...", Toast.LENGTH_SHORT).show();
        // With a null param, a click only logs and shows the toast.
        if(adParam != null){
            adParam.onClicked();
        }
    }
    @Override
    public void onAdShowError(int code, String extra) {
        VigameLog.i(this.activity.TAG, "\u5f00\u5c4f\u2f34\u544a\u663e\u793a\u9519\u8bef " + code + " extra " +extra);
        if(adParam != null){
            adParam.openFail();
        }
        // Finishing returns to the activity that started the splash. The tests expect this when an
        // already used ad is opened again.
        activity.finish();
    }
    @Override
    public void onAdShowEnd() {
        VigameLog.i(activity.TAG, "\u5f00\u5c4f\u2f34\u544a\u663e\u793a\u7ed3\u675f");
        if(adParam != null){
            adParam.setStatusClosed();
        }else{
            // Calls into the game's native library with result 1; skip does the same.
            ADManagerNative.splashOnResult(1);
        }
        activity.finish();
    }
    @Override
    public void onAdShowStart() {
        VigameLog.i(activity.TAG, "\u5f00\u5c4f\u2f34\u544a\u663e\u793a\u5f00\u59cb");
        if(adParam != null){
            adParam.openSuccess();
            // Event 5 marks the ad as on screen, and the tests check it right after open.
            adParam.setEventStatus(5);
        }
    }
    @Override
    public void onSkippedAd() {
        VigameLog.i(activity.TAG, "\u2f64\u6237\u8df3\u8fc7\u5f00\u5c4f\u2f34\u544a");
        if(adParam != null){
            adParam.setStatusClosed();
        }else{
            ADManagerNative.splashOnResult(1);
        }
        activity.finish();

    }
}
