/*
 * Hands a loaded splash ad and its ADParam to KSSplashActivity through static fields, then starts
 * that activity from ADManager's game activity, which must already be set.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.content.Intent;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADManager;
import com.norneVio.ADParam;

public class KSSpalsh {

    static KsSplashScreenAd splashAd;
    static ADParam adParam;

    public static void openSlashFragment(KsSplashScreenAd ad, ADParam param){
        // Each call overwrites both fields, and the activity reads them in onCreate.
        splashAd = ad;
        adParam = param;
        Activity activity = ADManager.getInstance().getActivity();
        activity.startActivity(new Intent(activity, KSSplashActivity.class));
    }
}
