/*
 * Shows the splash ad that KSSpalsh stored as a fragment filling the content view, with a listener
 * tied to this activity and the stored param.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class KSSplashActivity extends Activity {

    String TAG = "KSSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = KSSpalsh.splashAd.getFragment(new KSSplashAdListener(this, KSSpalsh.adParam));
        // commitAllowingStateLoss avoids the exception that commit throws once state is saved.
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
