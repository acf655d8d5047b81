/*
 * Static bridge between the game and one channel platform. KYActivity.onCreate must run init
 * before any call or callback, since both use the static platform; init also gives Utils the
 * activity for asset reads. call picks a platform method by ps[0] and hands back its string, while
 * callback carries the platform's answers to the game's listener.
 */
package com.fenrelia;

import android.app.Activity;

/**
 * The game's bridge: the game calls {@link #call} with ps[0] naming the call, and gets the
 * platform's answers through {@link #listener}.
 */
public class KYPlatform {

    public interface Listener {
        void onCallback(int code, String data);
    }

    /** Set by the game; the engine's own receiver is not part of this project. */
    public static Listener listener;

    private static BasePlatform platform;

    public static BasePlatform init(Activity activity) {
        Utils.activity = activity;
        // Each init makes a fresh platform, dropping the one before.
        platform = new XQSDKPlatform();
        platform._app = activity;
        return platform;
    }

    public static String call(String[] ps) {
        // ps needs at least one entry and a non-null ps[0]: an empty array throws
        // ArrayIndexOutOfBoundsException and a null name throws NullPointerException.
        switch (ps[0]) {
            case "initSDK":
                return platform.initSDK(ps);
            case "showLogin":
                return platform.showLogin(ps);
            case "enterUserCenter":
                return platform.enterUserCenter(ps);
            case "loginOut":
                return platform.loginOut(ps);
            case "showPayPage":
                return platform.showPayPage(ps);
            case "sendData":
                return platform.sendData(ps);
            case "getValue":
                return platform.getValue(ps);
            case "getSdkSuffix":
                return platform.getSdkSuffix(ps);
            case "hasLoginOut":
                return platform.hasLoginOut(ps);
            case "hasUserCenter":
                return platform.hasUserCenter(ps);
            case "showYYBBtn":
                return platform.showYYBBtn(ps);
            case "pressback":
                platform.pressback(ps);
                return "";
            case "exit":
                platform.exit(ps);
                return "";
            default:
                // Unknown names are logged only in debug and answer "", the same as a call left at
                // its default.
                platform.print("#unknown call:" + ps[0]);
                return "";
        }
    }

    public static void callback(int code, String data) {
        platform.print("#callback " + code + ":" + data);
        // With no listener the answer is only logged.
        if (listener != null) {
            listener.onCallback(code, data);
        }
    }
}
