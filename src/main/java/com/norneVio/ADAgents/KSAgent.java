/*
 * Wraps the Ks ad SDK behind one object per host activity, covering splash, full-screen
 * interstitial, native "msg" and rewarded video ads. Each ad type follows the same two-step flow:
 * a load method builds a KsScene from the numeric code in the ADParam, reports the outcome through
 * the param's status setters, and caches the loaded ad in a SparseArray keyed by param id; the
 * matching open method looks that id up and shows the ad or calls openFail. The static SDK
 * initialisation must run first, and setActivity must be called before any open, and before
 * loadMsg, because they read mActivity.
 */
package com.norneVio.ADAgents;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.norneVio.ADManager;
import com.norneVio.ADParam;
import com.norneVio.utils.NormalLoadPictrue;
import com.libVigame.VigameLog;

import org.apache.http.conn.ssl.SSLSocketFactory;

import java.util.ArrayList;
import java.util.List;

public class KSAgent {

    /**
     * Shared across all KSAgent instances, so only the first initKsSDK call configures the SDK;
     * later calls, even with a different appID, do nothing.
     */
    private static boolean needInit = true;

    /**
     * Host activity used for resources, layout inflation, orientation checks and as the SDK show
     * target; it is null until setActivity is called.
     */
    Activity mActivity;
    public void setActivity(Activity activity){
        mActivity = activity;
    }

    /**
     * Initialises the SDK once per process with the given app id and notification display enabled;
     * the needInit flag makes repeated calls no-ops.
     */
    public static void initKsSDK(Application application, String appID){
        if(needInit){
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            KsAdSDK.init(application, new SdkConfig.Builder()
                    .appId(appID)
                    .showNotification(true)
                    .debug(true)
                    .build());
            // Cleared only after KsAdSDK.init returns, so an exception during init leaves the flag
            // set and a later call retries.
            needInit = false;
        }
    }

    String TAG = "KuaiShouAgent";

    // ================== 开屏 =======================================
    SparseArray<KsSplashScreenAd> splashArray = new SparseArray<>();
    /**
     * Requests one splash ad and stores it under the param id for openSplash; success or failure
     * is reported only through the param status, never by a return value.
     */
    public void loadSplash(final ADParam param){
        // The code is trimmed before parsing, so surrounding whitespace is accepted, but any
        // non-numeric code throws NumberFormatException here, before the SDK is called.
        KsScene scene = new KsScene.Builder(Long.parseLong(param.getCode().trim())).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                VigameLog.i(TAG, "Splash load failed;errorCode=" + i + ",errorMsg=" + s);
                param.setStatusLoadFail();
            }
            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // The SDK may call back with a null ad, which is treated as a load failure and
                // stores nothing.
                if(ksSplashScreenAd != null){
                    VigameLog.i(TAG, "Splash load success");
                    param.setStatusLoadSuccess();
                    // Replaces any splash previously cached under the same id, so only the most
                    // recent load is shown.
                    splashArray.put(param.getId(), ksSplashScreenAd);
                }else{
                    VigameLog.i(TAG, "Splash loaded,but is null");
                    param.setStatusLoadFail();
                }
            }
        });
    }
    /**
     * Shows the splash cached by loadSplash for this param id, delegating display to KSSpalsh;
     * with no cached ad it reports openFail straight away.
     */
    public void openSplash(final ADParam param){

        KsSplashScreenAd spalshAd = splashArray.get(param.getId());
        if(spalshAd != null){
            KSSpalsh.openSlashFragment(spalshAd, param);
        }else{
            param.openFail();
        }
    }
    public void closeIntersitial(final ADParam param){

    }
    // ================== 插屏 =======================================
    SparseArray<KsFullScreenVideoAd> fullScreenVideoAdArray = new SparseArray<>();
    /**
     * Loads the interstitial slot as a full-screen video ad and caches the first result under the
     * param id for openInterstitial.
     */
    public void loadInterstitial(final ADParam param){

        long code = Long.parseLong(param.getCode().trim());
        KsScene scene = new KsScene.Builder(code).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                VigameLog.e(TAG, "Full screen video load fail,errorCode=" + i+"errorMsg="+s);
                param.setStatusLoadFail();
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // An empty or null list counts as failure, and unlike the onError path it also
                // reports to ADManager.onADTJ with both extra arguments set to 0.
                if(list!=null && list.size() > 0){
                    param.setStatusLoadSuccess();
                    VigameLog.i(TAG, "Full screen video load success");
                    // Only the first ad of the returned list is kept; any further ads are dropped.
                    fullScreenVideoAdArray.put(param.getId(), list.get(0));
                }else{
                    param.setStatusLoadFail();
                    ADManager.getInstance().onADTJ(param, 0,0);
                    VigameLog.e(TAG, "Full screen video load fail,list return empty.");
                }
            }
        });
    }
    /**
     * Shows the cached full-screen video, wiring its callbacks to the param before playback
     * starts; open success is signalled from onVideoPlayStart, not from this method.
     */
    public void openInterstitial(final ADParam param){

        KsFullScreenVideoAd fullScreenVideoAd = fullScreenVideoAdArray.get(param.getId());
        // isAdEnable guards against an ad that was loaded but can no longer be shown; both this
        // and a missing entry lead to openFail.
        if (null != fullScreenVideoAd && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    VigameLog.i(TAG, "Full screen video ad clicked");
                    param.onClicked();
                }

                @Override
                public void onPageDismiss() {
                    // Closing the page marks the param closed whether the video finished, was
                    // skipped or failed.
                    param.setStatusClosed();

                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    param.openFail();
                    VigameLog.e(TAG, "Full screen video ad show fail,errorCode=" + i+",extra=" + i1);
                }

                @Override
                public void onVideoPlayEnd() {}

                @Override
                public void onVideoPlayStart() {
                    // Open success is reported only once playback actually starts, followed by
                    // event status 5.
                    param.openSuccess();
                    param.setEventStatus(5);
                    VigameLog.i(TAG, "Full screen video ad show success");
                }

                @Override
                public void onSkippedVideo() {}
            });
            // A null config leaves orientation to the SDK default; only a landscape activity
            // passes showLandscape(true). For example, a portrait activity calls
            // showFullScreenVideoAd with config still null.
            KsVideoPlayConfig config = null;
            if(mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
            }
            // Requires mActivity to be set; the listener must be attached before this call so no
            // early callback is missed.
            fullScreenVideoAd.showFullScreenVideoAd(mActivity, config);
        }else{
            VigameLog.e(TAG, "Full screen video is null or is not enable");
            param.openFail();
        }

    }
    // ================== Msg =======================================
    SparseArray<RelativeLayout> msgArray = new SparseArray<>();
    /**
     * Loads one native ad and builds its whole view tree now, at load time, so openMsg only has to
     * resize and attach the cached RelativeLayout.
     */
    public void loadMsg(final ADParam param){

        // adNum(1) asks for a single ad; only index 0 of the result is used below.
        KsScene scene = new KsScene.Builder(Long.parseLong(param.getCode()))
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                VigameLog.e(TAG, "Msg load fail,errorCode=" + i+"errorMsg="+s);
                param.setStatusLoadFail();
            }
            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
                // Treats a null list, an empty list or a null first element as a load failure.
                if(ksNativeAds!=null && ksNativeAds.size() > 0 && ksNativeAds.get(0)!=null){
                    VigameLog.e(TAG, "Msg load data loaded");
                    KsNativeAd ksNativeAd = ksNativeAds.get(0);
                    // The layout and each view id are looked up by name in the host app's package,
                    // so the app must ship a "native_msg" layout containing every id looked up
                    // below, or findViewById returns null and a later call on that view throws.
                    int adLayoutId = mActivity.getResources().getIdentifier("native_msg","layout",
                            mActivity.getPackageName());
                    // Inflating with a null root leaves the view detached with no parent layout
                    // params; openMsg supplies them when it adds the view.
                    RelativeLayout adView = (RelativeLayout)mActivity.getLayoutInflater().inflate(adLayoutId,null);
                    int temp;
                    temp = mActivity.getResources().getIdentifier("img_big","id",
                            mActivity.getPackageName());
                    final ImageView imgBigCover = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("img_logo","id",
                            mActivity.getPackageName());
                    final ImageView imgLogo = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("tv_tittle","id",
                            mActivity.getPackageName());
                    final TextView tvTittle = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("tv_desc","id",
                            mActivity.getPackageName());
                    TextView tvDesc = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("tv_action","id",
                            mActivity.getPackageName());
                    final TextView tvAction = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("img_icon","id",
                            mActivity.getPackageName());
                    final ImageView imgIcon = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("close","id",
                            mActivity.getPackageName());
                    ImageView imgClose = adView.findViewById(temp);
                    temp = mActivity.getResources().getIdentifier("fl_videoView","id",
                            mActivity.getPackageName());
                    FrameLayout frameLayout = adView.findViewById(temp);

                    // Fills the static parts of the card: SDK logo, app name and description, with
                    // null text replaced by an empty string.
                    imgLogo.setImageBitmap(ksNativeAd.getSdkLogo());
                    tvTittle.setText(ksNativeAd.getAppName()==null ? "" : ksNativeAd.getAppName());
                    tvDesc.setText(ksNativeAd.getAdDescription()==null ? "" : ksNativeAd.getAdDescription());
                    // The icon is fetched asynchronously, so the card can be stored and even shown
                    // before the icon bitmap arrives; a failed fetch leaves the icon empty.
                    if(ksNativeAd.getAppIconUrl() != null){
                        new  NormalLoadPictrue().getPicture(ksNativeAd.getAppIconUrl(), new NormalLoadPictrue.PictureLoadListener() {
                            @Override
                            public void onLoaded(Bitmap bmp) {
                                imgIcon.setImageBitmap(bmp);
                            }

                            @Override
                            public void onFailed(String msg) {

                            }
                        });
                    }
                    // The close button only marks the param closed; removing the view from the
                    // screen is done through closeMsg.
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            param.setStatusClosed();
                        }
                    });
                    tvAction.setText(ksNativeAd.getActionDescription()==null ? "立即下载" : ksNativeAd.getActionDescription());
                    // interaction type 2: landing page
                    if(ksNativeAd.getInteractionType() == 2){
                        // Whatever the action description was, the label is finally chosen by
                        // interaction type alone: type 2 gets the view label and every other type
                        // the download label.
                        tvAction.setText("立即查看");
                    }else{
                        tvAction.setText("立即下载");
                    }
                    // Of the download callbacks only onInstalled acts, switching the action label
                    // to the open label once the advertised app is installed.
                    ksNativeAd.setDownloadListener(new KsAppDownloadListener() {
                        @Override
                        public void onProgressUpdate(int i) {

                        }

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onInstalled() {
                            tvAction.setText("立即打开");
                        }
                        @Override
                        public void onDownloadStarted() {

                        }
                        @Override
                        public void onDownloadFinished() {

                        }
                        @Override
                        public void onDownloadFailed() {

                        }
                    });
                    // material type: 1 video, 2 single image, 3 image group
                    switch (ksNativeAd.getMaterialType()){
                        // Video material: the SDK supplies the player view, muted and allowed to
                        // start automatically on mobile data, and it is put into the fl_videoView
                        // container.
                        case 1: {
                            VigameLog.i(TAG, "Msg is video type");
                            ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                                @Override
                                public void onVideoPlayStart() {
                                    // Playback start of a native video sets event status 5, the
                                    // same value openInterstitial uses on its play start.
                                    param.setEventStatus(5);
                                }
                                @Override
                                public void onVideoPlayEnd() {
                                }
                                @Override
                                public void onVideoPlayError(int i, int i1) {
                                }
                            });
                            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                                    .videoSoundEnable(false)
                                    .dataFlowAutoStart(true)
                                    .build();
                            View videoView = ksNativeAd.getVideoView(mActivity, config);
                            // A View can have only one parent, so a video view that is already
                            // attached is rejected instead of letting addView throw
                            // IllegalStateException.
                            if(videoView != null && videoView.getParent() == null){
                                frameLayout.addView(videoView);
                                param.setStatusLoadSuccess();
                            }else{
                                param.setStatusLoadFail();
                            }
                        } break;
                        case 2: {
                            VigameLog.i(TAG, "Msg is single image type");
                            // Single-image material hides the dynamic container and shows the
                            // first image in img_big.
                            frameLayout.setVisibility(View.GONE);
                            // Only the first image is used, and it must be non-null and pass
                            // isValid.
                            if(ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()){
                                KsImage ksImage = ksNativeAd.getImageList().get(0);
                                if(ksImage != null && ksImage.isValid()){
                                    new NormalLoadPictrue().getPicture(ksImage.getImageUrl(), new NormalLoadPictrue.PictureLoadListener() {
                                        @Override
                                        public void onLoaded(Bitmap bmp) {
                                            imgBigCover.setImageBitmap(bmp);
                                        }
                                        @Override
                                        public void onFailed(String msg) {

                                        }
                                    });
                                    // Load success is reported before the image download finishes,
                                    // so the card may be shown before the picture appears.
                                    param.setStatusLoadSuccess();
                                }else{
                                    param.setStatusLoadFail();
                                }
                            }else{
                                param.setStatusLoadFail();
                            }
                        } break;
                        // Image-group material inflates a horizontal strip from the SDK's own
                        // resources and places it inside the dynamic container.
                        case 3: {
                            VigameLog.i(TAG, "Msg is group image type");
                            List<KsImage> groupList = ksNativeAd.getImageList();
                            LinearLayout linearGroup = (LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.kuaishou_native_msg_image_group, null);
                            linearGroup.setOrientation(LinearLayout.HORIZONTAL);
                            if(groupList != null && !groupList.isEmpty()){
                                // Every list entry is visited but only indices 0, 1 and 2 have
                                // slots; for example, a four-image list fills three slots and
                                // ignores the fourth. Invalid or null entries leave their slot
                                // empty.
                                for(int i=0;i<groupList.size();i++){
                                    KsImage image = ksNativeAd.getImageList().get(i);
                                    if(image != null && image.isValid()){
                                        if(i == 0){
                                            final ImageView img0 = linearGroup.findViewById(R.id.img_group0);
                                            new NormalLoadPictrue().getPicture(image.getImageUrl(), new NormalLoadPictrue.PictureLoadListener() {
                                                @Override
                                                public void onLoaded(Bitmap bmp) {
                                                    img0.setImageBitmap(bmp);
                                                }

                                                @Override
                                                public void onFailed(String msg) {

                                                }
                                            });
                                        }else if(i == 1){
                                            final ImageView img1 = linearGroup.findViewById(R.id.img_group1);
                                            new NormalLoadPictrue().getPicture(image.getImageUrl(), new NormalLoadPictrue.PictureLoadListener() {
                                                @Override
                                                public void onLoaded(Bitmap bmp) {
                                                    img1.setImageBitmap(bmp);
                                                }

                                                @Override
                                                public void onFailed(String msg) {

                                                }
                                            });
                                        }else if(i == 2){
                                            final ImageView img2 = linearGroup.findViewById(R.id.img_group2);
                                            new NormalLoadPictrue().getPicture(image.getImageUrl(), new NormalLoadPictrue.PictureLoadListener() {
                                                @Override
                                                public void onLoaded(Bitmap bmp) {
                                                    img2.setImageBitmap(bmp);
                                                }

                                                @Override
                                                public void onFailed(String msg) {

                                                }
                                            });
                                        }
                                    }
                                }
                                // With exactly two images the third slot is hidden so the first
                                // two share the row; with a single image the unused slots stay
                                // visible but empty.
                                if(groupList.size() == 2){
                                    linearGroup.findViewById(R.id.img_group2).setVisibility(View.GONE);
                                }
                                // The strip fills the container in both directions, so its size
                                // follows the space openMsg later gives the card.
                                frameLayout.addView(linearGroup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                param.setStatusLoadSuccess();
                            }else{
                                param.setStatusLoadFail();
                                VigameLog.i(TAG, "Msg is group image list is null");
                            }
                        } break;
                        // An unknown material type fails and returns early, so nothing is
                        // registered or cached for it.
                        default:
                            VigameLog.i(TAG, "Msg is unknown type");
                            param.setStatusLoadFail();
                            return;
                    }

                    // Only the default branch returns early; the other branches continue to click
                    // registration and caching whatever load status they set, so a failed image
                    // load can still leave a card in msgArray.
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(adView);// 容器
                    clickViews.add(tvTittle);// 标题
                    clickViews.add(tvDesc);// 描述
                    clickViews.add(imgBigCover);// 大图
                    clickViews.add(imgIcon);// icon
                    clickViews.add(imgLogo);// logo
                    clickViews.add(frameLayout);// 动态容器
                    // Registering these views hands click and impression tracking to the SDK; a
                    // tap on the container or any listed child counts as an ad click.
                    ksNativeAd.registerViewForInteraction(adView, clickViews, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdShow(KsNativeAd intractionAd) {
                            if (null != intractionAd) {
                                VigameLog.i(TAG, "Msg showed");
                            }
                        }

                        @Override
                        public void onAdClicked(View view, KsNativeAd intractionAd) {
                            // The toast appears on every click, before the null check on the
                            // clicked ad and whatever the interaction type.
                            Toast.makeText(mActivity, "正在下载...", Toast.LENGTH_SHORT).show();
                            if (null != intractionAd) {
                                VigameLog.i(TAG, "Msg clicked");
                                param.onClicked();
                            }
                        }
                    });
                    // Cached under the param id, replacing any earlier card for that id.
                    msgArray.put(param.getId(), adView);
                }else{
                    VigameLog.e(TAG, "Msg load fail,data return empty");
                    param.setStatusLoadFail();
                }
            }
        });

    }
    /**
     * Sizes the cached card from the param's "width", "x" and "y" values and attaches it through
     * ADManager under the key "msg". All child sizes scale from width against a 720-pixel design.
     */
    public void openMsg(final ADParam param){
        final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        int width=FrameLayout.LayoutParams.MATCH_PARENT;
        String value = param.getValue("width");
        // An empty "width" leaves width as MATCH_PARENT (-1); in the scaled expressions below,
        // integer division then truncates small products such as -1*84/720 to 0.
        if(value.length() > 0){
            width = Integer.parseInt(param.getValue("width"));
            flp.width = Integer.parseInt(param.getValue("width"));
            // The card is made width plus 3 pixels tall, so a 720-wide card gets flp.height 723.
            flp.height= Integer.parseInt(param.getValue("width"))+3;
        }

        int left=FrameLayout.LayoutParams.MATCH_PARENT;
        value = param.getValue("x");
        if(value.length() > 0){
            left = Integer.parseInt(param.getValue("x"));
        }
        int top=FrameLayout.LayoutParams.MATCH_PARENT;
        value = param.getValue("y");
        if(value.length() > 0){
            // Shifts the card up by the description height plus its bottom margin. For width 720:
            // 720*84/720 = 84 and 720*6/720 = 6, so top = y - 90.
            top  = Integer.parseInt(param.getValue("y"))-(width*28*3/720+width*2*3/720);
        }
        // Only the left and top margins come from the param; right and bottom are set to the
        // MATCH_PARENT constant, -1.
        flp.setMargins(left, top, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        VigameLog.i(TAG,"x="+left+"  y="+top+" with="+flp.width+" height="+flp.height);
        VigameLog.i(TAG,
            "width="+width+"  height="+FrameLayout.LayoutParams.MATCH_PARENT+" 30dp="+dip2px(30)+" 20dp="+dip2px(20)+" 描述11dp="+dip2px(11)
                    +" 标题10dp="+dip2px(10)+"  按钮高度:"+(width*110/598));
        // Resizing runs only for a card produced by loadMsg; without one the param gets openFail.
        RelativeLayout adView = msgArray.get(param.getId());
        if(adView != null){
            int temp;
            {
                temp = mActivity.getResources().getIdentifier("rl_adContent", "id",mActivity.getPackageName());
                RelativeLayout rl =adView.findViewById(temp);
                // The content area takes the scaled width and wraps its height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,  RelativeLayout.LayoutParams.WRAP_CONTENT);
                rl.setLayoutParams(layoutParams);
            }
            {
                temp = mActivity.getResources().getIdentifier("tv_desc", "id",mActivity.getPackageName());
                TextView desc = adView.findViewById(temp);
                // Description strip: height width*84/720 with a 6-pixel bottom margin at width
                // 720, and a 33-pixel font at width 720, set in raw pixels so it scales with width
                // rather than with density.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,  width*28*3/720);
                layoutParams.bottomMargin=width*2*3/720;
                layoutParams.leftMargin=dip2px(10);
                layoutParams.rightMargin=dip2px(10);
                desc.setLayoutParams(layoutParams);
                desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, width*33/720);
            }
            {
                temp = mActivity.getResources().getIdentifier("rl_middle","id",mActivity.getPackageName());
                RelativeLayout center = adView.findViewById(temp);

                // Middle media area keeps a 720:426 ratio and sits width*90/720 from the top,
                // which is 90 pixels at width 720.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,  width*426/720);
                layoutParams.leftMargin=dip2px(10);
                layoutParams.rightMargin=dip2px(10);
                layoutParams.topMargin=width*30*3/720;
                center.setLayoutParams(layoutParams);
            }


            {
                temp = mActivity.getResources().getIdentifier("ll_tittle", "id",mActivity.getPackageName());
                LinearLayout title = adView.findViewById(temp);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,  width*18*3/720);
                // The title row sits under the description, media and a gap: at width 720 that is
                // 84 + 426 + 12 = 522 pixels.
                layoutParams.topMargin=width*28*3/720+width*426/720+width*4*3/720;
                layoutParams.leftMargin=dip2px(10);
                layoutParams.rightMargin=dip2px(10);
                title.setLayoutParams(layoutParams);
            }
            {
                temp = mActivity.getResources().getIdentifier("tv_tittle","id",mActivity.getPackageName());
                TextView tittle = adView.findViewById(temp);
                // Title font is width*30/720 pixels, 30 at width 720.
                tittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width*30/720);
            }

            {
                temp = mActivity.getResources().getIdentifier("tv_action","id",mActivity.getPackageName());
                TextView action = adView.findViewById(temp);
                // Action button is half the card width and width*110/598 tall; at width 720 that
                // is 360 by 132 pixels (79200/598 truncated).
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width/2, width*110/598);
                // Text size is 40 percent of the button height converted to dp; with density 3 and
                // width 720: 132.44/3 + 0.5 gives 44, then 44*4/10 = 17 in the default
                // scaled-pixel unit.
                action.setTextSize(px2dip(width*110f/598f)*4/10);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.topMargin = width*5*3/720;
                action.setLayoutParams(layoutParams);
            }
            // The key "msg" is the same one closeMsg passes to ADManager.closeAd, so only one card
            // is tracked under it.
            ADManager.getInstance().addView("msg", adView, flp);
            param.openSuccess();
        }else{
            param.openFail();
        }

    }
    /**
     * Removes whatever ADManager holds under "msg" and marks this param closed; it does not look
     * at msgArray or the param id.
     */
    public void closeMsg(final ADParam param){

        ADManager.getInstance().closeAd("msg");
        param.setStatusClosed();

    }
    public void closeVideo(final ADParam param){


    }
    // ================== video =======================================
    SparseArray<KsRewardVideoAd> videoMap = new SparseArray<>();
    /**
     * Loads one rewarded video and caches the first returned ad under the param id; unlike the
     * splash and interstitial loaders, the code is parsed without trimming.
     */
    public void loadVideo(final ADParam param) {

        long code = Long.parseLong(param.getCode());
        KsScene scene = new KsScene.Builder(code).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                param.setStatusLoadFail();
                VigameLog.e(TAG, "Video load fail,errorCode=" + i+",errorMsg="+s);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
               if(list!=null && list.size() > 0){
                   VigameLog.i(TAG, "Video load success");
                   param.setStatusLoadSuccess();
                   // Extra ads in the list are dropped, and a previous ad for the same id is
                   // replaced.
                   videoMap.put(param.getId(), list.get(0));
               }else{
                   param.setStatusLoadFail();
                   VigameLog.e(TAG, "Video load fail,adList return empty");
               }
            }
        });

    }
    /**
     * Records whether the SDK confirmed the reward for the video currently open; it is shared by
     * all params and reset on each openVideo.
     */
    boolean videoRewarded = false;
    /**
     * Shows the cached rewarded video and turns SDK callbacks into param events: 6 when a reward
     * was confirmed, 7 when the video was skipped or dismissed without one.
     */
    public void openVideo(final ADParam param){

        KsRewardVideoAd rewardVideoAd = videoMap.get(param.getId());
        if(rewardVideoAd!=null && rewardVideoAd.isAdEnable()){
            // Reset before attaching the listener so a reward from a previous showing cannot carry
            // over into this one.
            videoRewarded = false;
            KsVideoPlayConfig config = null;
            if(mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                config = new KsVideoPlayConfig.Builder().showLandscape(true).build();
            }
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    VigameLog.i(TAG, "Video ad clicked");
                    param.onClicked();
                }
                @Override
                public void onPageDismiss() {
                    // Guards against a second close: after onSkippedVideo has already closed the
                    // param, a later page dismiss returns here and reports nothing more.
                    if(param.getStatus() == ADParam.STATUS_CLOSED){
                        return;
                    }
                    if(videoRewarded){
                        // The dismiss outcome depends on whether onRewardVerify ran first; for
                        // example, verify then dismiss sets status 6 twice, while dismiss with no
                        // verify sets 7.
                        param.setEventStatus(6);
                    }else{
                        param.setEventStatus(7);
                    }
                    param.setStatusClosed();
                    VigameLog.i(TAG, "Video page dismissed");
                }
                @Override
                public void onVideoPlayError(int i, int i1) {
                    param.openFail();
                    VigameLog.e(TAG, "Video page play error,errorCode=" + i+",extra="+i1);
                }

                @Override
                public void onVideoPlayEnd() {
                    VigameLog.i(TAG, "Video play end");
                }
                @Override
                public void onVideoPlayStart() {
                    param.openSuccess();
                    VigameLog.i(TAG, "Video play start");
                }

                @Override
                public void onSkippedVideo() {
                    VigameLog.i(TAG, "Video play skipped");
                    // Skipping counts as no reward and closes the param at once, so the following
                    // onPageDismiss is ignored by its early return.
                    param.setEventStatus(7);
                    param.setStatusClosed();

                }

                @Override
                public void onRewardVerify() {
                    // Sets the flag read by onPageDismiss and also reports status 6 right away, so
                    // the reward event does not wait for the page to close.
                    videoRewarded = true;
                    param.setEventStatus(6);
                    VigameLog.i(TAG, "Video ad reward ok ");
                }
            });
            // As with the interstitial, a null config lets the SDK pick orientation; only a
            // landscape activity forces landscape.
            rewardVideoAd.showRewardVideoAd(mActivity, config);
        }else{
            VigameLog.e(TAG, "Video is null or is not enable");
            param.openFail();
        }

    }

    /**
     * Converts dp to pixels with the screen density, adding 0.5 before truncation to round to
     * nearest; at density 3, 10dp gives 30.5, which becomes 30.
     */
    private int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: at density 3, 132 pixels gives 44.5, which becomes
     * 44 dp.
     */
    private int px2dip(float pxValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
