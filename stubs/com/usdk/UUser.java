/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.usdk;

import android.util.Log;

import com.u8.sdk.UserExtraData;
import com.u8.sdk.verify.UToken;

import java.util.HashSet;
import java.util.Set;

public class UUser {

    private static final UUser instance = new UUser();

    /** The optional calls this channel supports, e.g. "logout", "exit". */
    public final Set<String> supports = new HashSet<>();
    /** What login() reports: a failed login until a test or the example signs one in. */
    public UToken account = new UToken();

    public static UUser getInstance() {
        return instance;
    }

    public boolean isSupport(String name) {
        return supports.contains(name);
    }

    public void login() {
        Log.d("USDK", "login");
        USDK.getInstance().listener.onAuthResult(account);
    }

    public void logout() {
        Log.d("USDK", "logout");
        USDK.getInstance().listener.onLogout();
        USDK.getInstance().listener.onResult(8, "logout");
    }

    public void exit() {
        Log.d("USDK", "exit");
        USDK.getInstance().activity.finish();
    }

    public void submitExtraData(UserExtraData extraData) {
        Log.d("USDK", "submitExtraData:" + extraData);
    }

    public void customExtraData(String data) {
        Log.d("USDK", "customExtraData:" + data);
    }
}
