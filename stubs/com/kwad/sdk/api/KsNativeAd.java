// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
// A native ad from its material. Its video view starts playing once attached; registerViewForInteraction
// reports the show once the container is attached and a click on each given view; a download ad's
// click runs the download listener through to installed.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KsNativeAd {

    public interface AdInteractionListener {
        void onAdShow(KsNativeAd ad);
        void onAdClicked(View view, KsNativeAd ad);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();
        void onVideoPlayEnd();
        void onVideoPlayError(int code, int extra);
    }

    final String appName;
    final String adDescription;
    final String appIconUrl;
    final String actionDescription;
    final int interactionType;
    final int materialType;
    final List<KsImage> imageList;
    KsAppDownloadListener downloadListener;
    VideoPlayListener videoPlayListener;

    // interactionType 1 download, 2 landing page; materialType 1 video, 2 single image, 3 image group
    public KsNativeAd(String appName, String adDescription, String appIconUrl, String actionDescription,
                      int interactionType, int materialType, List<KsImage> imageList) {
        this.appName = appName;
        this.adDescription = adDescription;
        this.appIconUrl = appIconUrl;
        this.actionDescription = actionDescription;
        this.interactionType = interactionType;
        this.materialType = materialType;
        this.imageList = imageList;
    }

    public String getAppName() { return appName; }
    public String getAdDescription() { return adDescription; }
    public String getAppIconUrl() { return appIconUrl; }
    public String getActionDescription() { return actionDescription; }
    public int getInteractionType() { return interactionType; }
    public int getMaterialType() { return materialType; }
    public List<KsImage> getImageList() { return imageList; }

    public Bitmap getSdkLogo() {
        // This stub returns a plain 24x12 orange bitmap. The real SDK returns its own logo image
        // here.
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.rgb(255, 80, 0));
        return logo;
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        if (materialType != 1) {
            return null;
        }
        View video = new View(context);
        video.setBackgroundColor(Color.rgb(20, 20, 20));
        video.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.onVideoPlayStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return video;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(KsNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, KsNativeAd.this);
                    // This stub calls the download callbacks one after another inside the click
                    // handler, with a single progress update of 100. The real SDK downloads the
                    // app over the network and reports progress as the download runs.
                    if (interactionType == 1 && downloadListener != null) {
                        downloadListener.onDownloadStarted();
                        downloadListener.onProgressUpdate(100);
                        downloadListener.onDownloadFinished();
                        downloadListener.onInstalled();
                    }
                }
            });
        }
    }
}
