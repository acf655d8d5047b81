/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.usdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.u8.sdk.IU8SDKListener;

public class USDK {

    private static final USDK instance = new USDK();

    /** Who hears the SDK's answers; a test or the example reports through it as the SDK would. */
    public IU8SDKListener listener;
    /** The channel that getCurrChannel reports. */
    public int channel;
    Activity activity;

    public static USDK getInstance() {
        return instance;
    }

    public void setSDKListener(IU8SDKListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity) {
        Log.d("USDK", "init");
        this.activity = activity;
        listener.onResult(1, "init success");
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public int getCurrChannel() {
        return channel;
    }

    public void onCreate() {
        Log.d("USDK", "onCreate");
    }

    public void onStart() {
        Log.d("USDK", "onStart");
    }

    public void onRestart() {
        Log.d("USDK", "onRestart");
    }

    public void onResume() {
        Log.d("USDK", "onResume");
    }

    public void onPause() {
        Log.d("USDK", "onPause");
    }

    public void onStop() {
        Log.d("USDK", "onStop");
    }

    public void onDestroy() {
        Log.d("USDK", "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d("USDK", "onNewIntent");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d("USDK", "onSaveInstanceState");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("USDK", "onActivityResult");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("USDK", "onConfigurationChanged");
    }

    public void onBackPressed() {
        Log.d("USDK", "onBackPressed");
    }
}
