// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
// The full-screen and reward video page: a plain Dialog over the Activity. Shown -> play start, tap ->
// click, skip button -> skipped, after the video's length -> play end, close button -> page dismissed.
// A second show of a used ad, or a show on a finishing Activity, answers the play error.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

abstract class VideoPage {

    final long lengthMillis;
    boolean shown;

    VideoPage(long lengthMillis) {
        this.lengthMillis = lengthMillis;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    abstract void onStart();
    abstract void onClick();
    abstract void onSkip();
    abstract void onEnd();
    abstract void onDismiss();
    abstract void onError(int code, int extra);

    void show(Activity activity, KsVideoPlayConfig config) {
        if (shown || activity.isFinishing()) {
            onError(shown ? 40004 : 40005, 0);
            return;
        }
        shown = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                onEnd();
            }
        };
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout page = new FrameLayout(activity);
        page.setBackgroundColor(config != null && config.showLandscape ? Color.rgb(0, 70, 110) : Color.rgb(30, 30, 90));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPage.this.onClick();
            }
        });
        LinearLayout buttons = new LinearLayout(activity);
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(end);
                onSkip();
            }
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(end);
                dialog.dismiss();
            }
        });
        buttons.addView(skip);
        buttons.addView(close);
        page.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(page);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                VideoPage.this.onDismiss();
            }
        });
        dialog.show();
        onStart();
        handler.postDelayed(end, lengthMillis);
    }
}
