/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.usdk;

import android.app.Activity;
import android.util.Log;

import com.u8.sdk.PayParams;

public class UPay {

    private static final UPay instance = new UPay();

    public static UPay getInstance() {
        return instance;
    }

    /** Logs the order and answers unpaid: nothing sets it paid. */
    public void pay(Activity activity, PayParams params) {
        Log.d("USDK", "pay:" + params);
        USDK.getInstance().listener.onResult(11, "unpaid");
    }
}
