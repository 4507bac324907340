/*
 * Robolectric tests that drive KSAgent through loading and opening each ad kind against ads put
 * into the stub SDK. They check the status, event number and click flag each path leaves on the
 * ADParam. setUp gives every test a fresh resumed activity registered with ADManager, plus a new
 * agent. put and param pair each ad with a fresh position id used as the param's code. Full-screen
 * pages are found through the latest Dialog and native ads as the content's first child, and
 * background picture fetches are awaited by polling.
 */
package com.norneVio.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.norneVio.ADManager;
import com.norneVio.ADParam;
import com.norneVio.R;
import com.norneVio.utils.NormalLoadPictrue;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KSAgentTest {

    // The stand-in keeps its ads across tests in one sandbox: each test puts its own at new position ids.
    static long nextCode = 1000;
    /**
     * Each param takes the next id, which keeps counting across tests in the class.
     */
    static int nextId = 1;

    Activity activity;
    KSAgent agent;
    HttpServer server;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADManager.getInstance().setActivity(activity);
        KSAgent.initKsSDK(RuntimeEnvironment.getApplication(), "app");
        agent = new KSAgent();
        agent.setActivity(activity);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Only the code is given, and it must be a position id from put for the load to find an ad.
     */
    static ADParam param(long code, String... keyValues) {
        HashMap<String, String> values = new HashMap<>();
        values.put("id", String.valueOf(nextId++));
        values.put("code", String.valueOf(code));
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        return new ADParam(values);
    }

    static long put(Object ad) {
        // Pre-increment, so the first ad goes to 1001, and the returned id feeds param().
        KsAdSDK.putAd(++nextCode, ad);
        return nextCode;
    }

    static void idle() {
        // Runs the main looper's tasks that are due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each round so
        // results posted from background threads get delivered. The final assert fails if the
        // condition never became true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(View root, String word) {
        // Depth-first: clicks every Button whose text equals the word and skips other leaf views.
        if (root instanceof Button && word.equals(((Button) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), word);
            }
        }
    }

    static View page() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Full-screen ads are expected inside a Dialog, with the ad page as its content's first
        // child.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    // A local server: a 8x6 PNG under *.png, 404 for anything else.
    String pictureUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back below. The field lets
        // tearDown stop the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            // A length of -1 sends the headers with no body, as the 404 needs.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png";
    }

    View shownMsg() {
        // A native ad is expected as the first view added over the game's content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    KSSplashActivity openSplash(ADParam param) {
        agent.openSplash(param);
        // As in the example, the started intent is built into the splash activity by hand.
        return Robolectric.buildActivity(KSSplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void initSetsHostnameVerifierAndInitsOnce() {
        SSLSocketFactory factory = SSLSocketFactory.getSocketFactory();
        // setUp has already run init, so the shared factory should carry the browser-compatible
        // verifier.
        assertSame(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER, factory.getHostnameVerifier());
        factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        KSAgent.initKsSDK(RuntimeEnvironment.getApplication(), "other");
        // A second init must leave the verifier set in between untouched, showing that init
        // applies it only once.
        assertSame(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER, factory.getHostnameVerifier());
        // The factory is shared, so the default is put back for later tests.
        factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    }

    @Test
    public void splashShowsAndClosesAfterCountdown() {
        ADParam param = param(put(new KsSplashScreenAd(3000)));
        agent.loadSplash(param);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, param.getStatus());
        KSSplashActivity splash = openSplash(param);
        assertNotNull(splash.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, param.getStatus());
        assertEquals(5, param.getEventStatus());
        // Advancing the 3-second splash length lets the countdown end. The listener then closes
        // the param and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClickSkipAndShowErrorOfUsedAd() {
        ADParam param = param(put(new KsSplashScreenAd(3000)));
        agent.loadSplash(param);
        KSSplashActivity splash = openSplash(param);
        View view = splash.getFragmentManager().findFragmentById(android.R.id.content).getView();
        // A click on the fragment view reaches onAdClicked, which flags the param and shows the
        // toast.
        view.performClick();
        assertTrue(param.isClicked());
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        click(view, "Skip");
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());
        assertTrue(splash.isFinishing());

        // Reopening an ad that was already shown is expected to end in a show error, which marks
        // OPEN_FAIL and finishes the activity at once.
        KSSplashActivity again = openSplash(param);
        assertEquals(ADParam.STATUS_OPEN_FAIL, param.getStatus());
        assertTrue(again.isFinishing());
    }

    @Test
    public void interstitialPlaysClicksClosesAndIsUsedUp() {
        ADParam param = param(put(new KsFullScreenVideoAd(5000)));
        agent.loadInterstitial(param);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, param.getStatus());
        agent.openInterstitial(param);
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, param.getStatus());
        assertEquals(5, param.getEventStatus());
        // Clicking the page root counts as an ad click. After Close, idle() lets any posted
        // dismiss run before the check.
        page().performClick();
        assertTrue(param.isClicked());
        click(page(), "Close");
        idle();
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());

        // An interstitial is used up once shown, so opening it again is expected to fail.
        agent.openInterstitial(param);
        assertEquals(ADParam.STATUS_OPEN_FAIL, param.getStatus());
    }

    @Test
    public void msgImageOpensOnGameScreenAtItsSizesAndCloses() throws Exception {
        String url = pictureUrl();
        // A landing-page ad with a single image, whose URL points at the local server's 8x6 PNG.
        ADParam param = param(put(new KsNativeAd("Game", "Play now", null, "Get", 2, 2, Arrays.asList(new KsImage(url)))),
                "width", "720", "x", "10", "y", "500");
        agent.loadMsg(param);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, param.getStatus());
        agent.openMsg(param);
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, param.getStatus());

        View adView = shownMsg();
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) adView.getLayoutParams();
        // Width and left margin are expected to equal the given 720 and 10, with height 723. The
        // top margin is expected to be 410, that is y 500 less 84 and 6.
        assertEquals(Arrays.asList(720, 723, 10, 500 - 84 - 6),
                Arrays.asList(flp.width, flp.height, flp.leftMargin, flp.topMargin));
        assertEquals(426, adView.findViewById(R.id.rl_middle).getLayoutParams().height);
        assertEquals("Game", ((TextView) adView.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals("Play now", ((TextView) adView.findViewById(R.id.tv_desc)).getText().toString());
        ImageView big = adView.findViewById(R.id.img_big);
        // The picture arrives from a background fetch, so the test polls until it is set. Its
        // width of 8 matches the served PNG.
        waitFor(() -> big.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) big.getDrawable()).getBitmap().getWidth());

        agent.closeMsg(param);
        // closeMsg should detach the view from the content and mark the param closed.
        assertNull(adView.getParent());
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());
    }

    @Test
    public void msgVideoAndImageGroupMaterialsDownloadClickAndCloseImage() throws Exception {
        // Video material with a download interaction and no images or action text.
        ADParam video = param(put(new KsNativeAd("Game", "Play", null, null, 1, 1, null)));
        agent.loadMsg(video);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, video.getStatus());
        agent.openMsg(video);
        assertEquals(5, video.getEventStatus());
        View adView = shownMsg();
        // The click also drives the download callbacks through to installed, after which the
        // action text is expected to read "立即打开".
        adView.performClick();
        assertTrue(video.isClicked());
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        assertEquals("立即打开", ((TextView) adView.findViewById(R.id.tv_action)).getText().toString());
        // The ad's own close view is expected to close the param without closeMsg.
        adView.findViewById(R.id.close).performClick();
        assertEquals(ADParam.STATUS_CLOSED, video.getStatus());

        String url = pictureUrl();
        // An image group with two images. The second slot is awaited, and the third, which has no
        // image, is expected to be GONE.
        ADParam group = param(put(new KsNativeAd("Game", "Play", null, null, 2, 3, Arrays.asList(new KsImage(url), new KsImage(url)))));
        agent.loadMsg(group);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, group.getStatus());
        agent.openMsg(group);
        View groupView = shownMsg();
        ImageView second = groupView.findViewById(com.kwad.sdk.R.id.img_group1);
        waitFor(() -> second.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, groupView.findViewById(com.kwad.sdk.R.id.img_group2).getVisibility());
    }

    @Test
    public void rewardVideoPlayedToEndRewardsAndCloses() {
        ADParam param = param(put(new KsRewardVideoAd(5000)));
        agent.loadVideo(param);
        assertEquals(ADParam.STATUS_LOAD_SUCCESS, param.getStatus());
        agent.openVideo(param);
        assertEquals(ADParam.STATUS_OPEN_SUCCESS, param.getStatus());
        // Playing the full 5 seconds gives event 6. Closing afterwards keeps 6 and sets CLOSED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(6, param.getEventStatus());
        click(page(), "Close");
        idle();
        assertEquals(6, param.getEventStatus());
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());
    }

    @Test
    public void skippedRewardVideoGivesNoReward() {
        ADParam param = param(put(new KsRewardVideoAd(5000)));
        agent.loadVideo(param);
        agent.openVideo(param);
        // Skipping before the end gives event 7 instead of 6, and the ad still closes.
        click(page(), "Skip");
        assertEquals(7, param.getEventStatus());
        assertEquals(ADParam.STATUS_CLOSED, param.getStatus());
    }

    @Test
    public void loadErrorsEmptyInterstitialAnswerAndOpensWithNothingLoadedFail() {
        // Code 99 has no ads put under it, so every load is expected to fail, and then every open
        // with nothing loaded.
        ADParam[] params = {param(99), param(99), param(99), param(99)};
        agent.loadSplash(params[0]);
        agent.loadInterstitial(params[1]);
        agent.loadMsg(params[2]);
        agent.loadVideo(params[3]);
        for (ADParam param : params) {
            assertEquals(ADParam.STATUS_LOAD_FAIL, param.getStatus());
        }
        agent.openSplash(params[0]);
        agent.openInterstitial(params[1]);
        agent.openMsg(params[2]);
        agent.openVideo(params[3]);
        for (ADParam param : params) {
            assertEquals(ADParam.STATUS_OPEN_FAIL, param.getStatus());
        }
        ADParam empty = param(put(new KsRewardVideoAd(5000)));
        // A reward video at this position answers an interstitial load with an empty list, which
        // is expected to count as a load failure too.
        agent.loadInterstitial(empty);
        assertEquals(ADParam.STATUS_LOAD_FAIL, empty.getStatus());
    }

    @Test
    public void pictureHttpErrorReportsFailure() throws Exception {
        String[] failure = new String[1];
        // Swapping .png for .txt makes the local server answer 404.
        new NormalLoadPictrue().getPicture(pictureUrl().replace(".png", ".txt"), new NormalLoadPictrue.PictureLoadListener() {
            @Override
            public void onLoaded(Bitmap bmp) {
            }

            @Override
            public void onFailed(String msg) {
                failure[0] = msg;
            }
        });
        // The callback is posted to the main looper, so waitFor's idling delivers it.
        waitFor(() -> failure[0] != null);
        assertEquals("HTTP 404", failure[0]);
    }
}
