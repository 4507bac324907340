/*
 * Process-wide singleton holding the game activity and the ad views laid over its content, at most
 * one per type string. addView drops any view kept under the same type before adding the new one
 * to the android.R.id.content FrameLayout, and closeAd detaches it. setActivity must come before
 * either.
 */
package com.norneVio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.libVigame.VigameLog;

import java.util.HashMap;

public class ADManager {

    private static ADManager instance;

    public static ADManager getInstance(){
        if(instance == null){
            instance = new ADManager();
        }
        return instance;
    }

    String TAG = "ADManager";

    Activity mActivity;
    HashMap<String, View> adViews = new HashMap<>();

    public void setActivity(Activity activity){
        mActivity = activity;
    }

    public Activity getActivity(){
        return mActivity;
    }

    public void addView(String type, View view, FrameLayout.LayoutParams params){
        closeAd(type);
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        content.addView(view, params);
        adViews.put(type, view);
    }

    public void closeAd(String type){
        View view = adViews.remove(type);
        // An unknown type gives null, so nothing happens. The parent check skips a view that is
        // already detached.
        if(view != null && view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
    }

    // The statistics server is the maker's and is not here: the event is logged.
    public void onADTJ(ADParam param, int event, int result){
        VigameLog.i(TAG, "ADTJ code=" + param.getCode() + " id=" + param.getValue("id") + " event=" + event + " result=" + result);
    }
}
