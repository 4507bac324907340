package com.norneVio;

// JNI bridge to the game's native code; the game's native library supplies the implementation.
public class ADManagerNative {

    public static native void splashOnResult(int result);
}
