/*
 * Fetches a picture over HTTP on a new thread, then passes the result to a listener on the main
 * thread. A decoded Bitmap goes to onLoaded. Anything else goes to onFailed with a message, which
 * is also logged at error level.
 */
package com.norneVio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.libVigame.VigameLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NormalLoadPictrue {

    public interface PictureLoadListener {
        void onLoaded(Bitmap bmp);
        void onFailed(String msg);
    }

    String TAG = "NormalLoadPictrue";

    public void getPicture(final String url, final PictureLoadListener listener){
        // Tied to the main looper, so the callbacks land on the main thread whatever thread calls
        // getPicture.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = null;
                String error;
                try {
                    HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
                    // Connect and read each give up after 10 seconds, and the timeout's exception
                    // text becomes the message.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int code = connection.getResponseCode();
                    if(code == HttpURLConnection.HTTP_OK){
                        InputStream in = connection.getInputStream();
                        bmp = BitmapFactory.decodeStream(in);
                        in.close();
                        // Set ahead of time but used only when decodeStream returned null because
                        // the body was not a decodable image.
                        error = "not a picture";
                    }else{
                        // For example, a 404 reply yields the message "HTTP 404".
                        error = "HTTP " + code;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    error = e.toString();
                }
                final Bitmap picture = bmp;
                final String msg = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(picture != null){
                            listener.onLoaded(picture);
                        }else{
                            VigameLog.e(TAG, "Picture load failed,url=" + url + "," + msg);
                            listener.onFailed(msg);
                        }
                    }
                });
            }
        }).start();
    }
}
