/*
 * Runs every ad kind once from start to end in a Robolectric sandbox. A plain resumed activity
 * serves as the game screen and is registered with ADManager and the agent. One ad of each kind is
 * put at position ids 1 to 4, then each is loaded, opened and printed as its ADParam's status and
 * event numbers.
 */
package com.norneVio.ADAgents;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADManager;
import com.norneVio.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

// The start: plays the game's part (mvn -B test -Dtest=KSAgentExample). The ads come from the SDK stand-in in stubs/.
@RunWith(RobolectricTestRunner.class)
public class KSAgentExample {

    /**
     * Takes key/value pairs two at a time, so an odd count makes keyValues[i + 1] throw. param(3,
     * "3", "width", "600") gives id 3, code 3, width 600.
     */
    static ADParam param(int id, String code, String... keyValues) {
        HashMap<String, String> values = new HashMap<>();
        values.put("id", String.valueOf(id));
        values.put("code", code);
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        return new ADParam(values);
    }

    static void print(String kind, ADParam param) {
        System.out.println(kind + ": status=" + param.getStatus() + " event=" + param.getEventStatus());
    }

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Must come before the opens, since the splash is started from ADManager's activity.
        ADManager.getInstance().setActivity(game);
        KSAgent.initKsSDK(RuntimeEnvironment.getApplication(), "example");
        KSAgent agent = new KSAgent();
        agent.setActivity(game);

        // The ad server's part: ads for four position ids.
        KsAdSDK.putAd(1, new KsSplashScreenAd(3000));
        KsAdSDK.putAd(2, new KsFullScreenVideoAd(15000));
        KsAdSDK.putAd(3, new KsNativeAd("Example game", "A native video ad", null, "Play", 2, 1, null));
        KsAdSDK.putAd(4, new KsRewardVideoAd(15000));

        // The code matches the position id the ad was put under, here 1.
        ADParam splash = param(1, "1");
        agent.loadSplash(splash);
        agent.openSplash(splash);
        // Robolectric records the started activity instead of launching it. So its intent is
        // taken, and the splash activity is built and set up by hand, which shows the ad.
        Robolectric.buildActivity(KSSplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        print("splash", splash);

        ADParam interstitial = param(2, "2");
        agent.loadInterstitial(interstitial);
        agent.openInterstitial(interstitial);
        print("interstitial", interstitial);

        ADParam msg = param(3, "3", "width", "600", "x", "20", "y", "400");
        agent.loadMsg(msg);
        agent.openMsg(msg);
        print("msg", msg);

        ADParam video = param(4, "4");
        agent.loadVideo(video);
        agent.openVideo(video);
        // Advances the main looper clock by the reward video's 15 seconds so it plays through. The
        // earlier kinds print with no time advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        print("reward video", video);
    }
}
