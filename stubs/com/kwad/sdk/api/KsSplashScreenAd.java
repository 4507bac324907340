// Stand-in for the Kuaishou ad SDK (not the real one): reaches no network, answers from ads put in with KsAdSDK.putAd.
// The splash is a plain fragment: shown -> show start, tap -> click, skip button -> skipped, after its
// countdown -> show end. A second show of a used ad, or a show on a finishing Activity, answers the show error.
package com.kwad.sdk.api;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String extra);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
    }

    final long countdownMillis;
    boolean shown;

    public KsSplashScreenAd(long countdownMillis) {
        this.countdownMillis = countdownMillis;
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.ad = this;
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        KsSplashScreenAd ad;
        SplashScreenAdInteractionListener listener;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                listener.onAdShowEnd();
            }
        };

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(getActivity());
            view.setBackgroundColor(Color.rgb(255, 140, 0));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked();
                }
            });
            Button skip = new Button(getActivity());
            skip.setText("Skip");
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacks(end);
                    listener.onSkippedAd();
                }
            });
            view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (ad.shown || getActivity().isFinishing()) {
                listener.onAdShowError(ad.shown ? 40004 : 40005, "splash ad not shown");
                return;
            }
            ad.shown = true;
            listener.onAdShowStart();
            handler.postDelayed(end, ad.countdownMillis);
        }
    }
}
