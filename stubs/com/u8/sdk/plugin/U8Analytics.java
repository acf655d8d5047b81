/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.u8.sdk.plugin;

import android.util.Log;

public class U8Analytics {

    private static final U8Analytics instance = new U8Analytics();

    public static U8Analytics getInstance() {
        return instance;
    }

    public void logout() {
        Log.d("USDK", "U8Analytics.logout");
    }
}
