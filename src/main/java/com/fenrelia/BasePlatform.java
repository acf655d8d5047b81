/*
 * Base for each channel platform: KYPlatform.call routes the game's string-array calls here by
 * ps[0], and the result string goes back to the game. Optional calls and lifecycle hooks default
 * to returning "" or doing nothing, so a subclass overrides only what its channel uses and must
 * supply the abstract ones. sendData keeps the role fields for a subclass to read later.
 * KYPlatform.init sets _app only after the constructor returns, so getVersionName and getImei work
 * only after init.
 */
package com.fenrelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * What every channel platform answers to the game; {@link KYPlatform} hands it the game's calls.
 */
public abstract class BasePlatform {

    private static final String TAG = "KYPlatform";

    /**
     * Null inside the subclass constructor; KYPlatform.init assigns it right after construction.
     */
    protected Activity _app;

    /*** 角色信息, kept by sendData("setPlayerInfo") */
    protected String serverId = "";
    /**
     * These start as "" so reads before any setPlayerInfo give empty text, not null.
     */
    protected String serverName = "";
    protected String roleId = "";
    protected String nick = "";
    protected String registerTime = "";
    protected String level = "";
    protected String gold = "";

    public abstract String enterUserCenter(String[] ps);

    public abstract void exit(String[] ps);

    public abstract int getFenreliaId();

    public abstract int getSDKId();

    public abstract String getSdkSuffix(String[] ps);

    public abstract String hasLoginOut(String[] ps);

    public abstract String hasUserCenter(String[] ps);

    /**
     * print unboxes this Boolean, so returning null makes print throw NullPointerException.
     */
    public abstract Boolean isDebug();

    public abstract void pressback(String[] ps);

    public String initSDK(String[] ps) {
        return "";
    }

    public String showLogin(String[] ps) {
        return "";
    }

    public String loginOut(String[] ps) {
        return "";
    }

    public String showPayPage(String[] ps) {
        return "";
    }

    public String showYYBBtn(String[] ps) {
        return "";
    }

    public String getValue(String[] ps) {
        return "";
    }

    /**
     * setPlayerInfo: ps[2] server id, ps[3] server name, ps[4] role id, ps[5] role name,
     * ps[6] register time (seconds), ps[7] level, ps[8] gold.
     */
    public String sendData(String[] ps) {
        // The length test runs first, so a bare {"sendData"} never reaches ps[1]. Only indices 2
        // to 8 are read, and extra entries such as a tenth one are ignored. Other names or shorter
        // arrays leave the fields as they were.
        if (ps.length > 8 && ps[1].equals("setPlayerInfo")) {
            serverId = ps[2];
            serverName = ps[3];
            roleId = ps[4];
            nick = ps[5];
            registerTime = ps[6];
            level = ps[7];
            gold = ps[8];
        }
        return "";
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void print(String msg) {
        if (isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public String getVersionName() {
        try {
            return _app.getPackageManager().getPackageInfo(_app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) _app.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without READ_PHONE_STATE; that case and a null
            // id both give "".
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
