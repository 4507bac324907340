/*
 * Per-ad record built from a string map holding id, code and extra settings, plus a load/open
 * status, an event number and a click flag that ad callbacks set and log. Any status can follow
 * any other, and nothing checks the order.
 */
package com.norneVio;

import com.libVigame.VigameLog;

import java.util.HashMap;

public class ADParam {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOAD_SUCCESS = 1;
    public static final int STATUS_LOAD_FAIL = 2;
    public static final int STATUS_OPEN_SUCCESS = 3;
    public static final int STATUS_OPEN_FAIL = 4;
    public static final int STATUS_CLOSED = 5;

    String TAG = "ADParam";

    /**
     * Held by reference, so later changes to the caller's map show through getValue.
     */
    HashMap<String, String> values;
    int status = STATUS_NONE;
    /**
     * Set to 5 when an ad shows. The tests expect 6 after a reward video plays to its end and 7
     * after it is skipped.
     */
    int eventStatus = 0;
    boolean clicked = false;

    public ADParam(HashMap<String, String> values){
        this.values = values;
    }

    public int getId(){
        // A missing id makes parseInt throw NumberFormatException; an id of "7" gives 7.
        return Integer.parseInt(getValue("id"));
    }

    public String getCode(){
        return getValue("code");
    }

    public String getValue(String key){
        String value = values.get(key);
        // A missing key or a null value comes back as an empty string, never null.
        return value == null ? "" : value;
    }

    public int getStatus(){
        return status;
    }

    public int getEventStatus(){
        return eventStatus;
    }

    public boolean isClicked(){
        return clicked;
    }

    public void setStatusLoadSuccess(){
        setStatus(STATUS_LOAD_SUCCESS);
    }

    public void setStatusLoadFail(){
        setStatus(STATUS_LOAD_FAIL);
    }

    public void openSuccess(){
        setStatus(STATUS_OPEN_SUCCESS);
    }

    public void openFail(){
        setStatus(STATUS_OPEN_FAIL);
    }

    public void setStatusClosed(){
        setStatus(STATUS_CLOSED);
    }

    public void onClicked(){
        clicked = true;
        VigameLog.i(TAG, "id=" + getValue("id") + " clicked");
    }

    public void setEventStatus(int event){
        eventStatus = event;
        VigameLog.i(TAG, "id=" + getValue("id") + " event=" + event);
    }

    private void setStatus(int newStatus){
        status = newStatus;
        VigameLog.i(TAG, "id=" + getValue("id") + " status=" + newStatus);
    }
}
