/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.u8.sdk;

import com.u8.sdk.verify.UToken;

public interface IU8SDKListener {

    void onInitResult(InitResult result);

    void onSwitchAccount(String result);

    void onSwitchAccount();

    void onResult(int code, String msg);

    void onLogout();

    void onLoginResult(String sdkuser);

    void onAuthResult(UToken token);

    void onPayResult(PayResult data);

    void onCustomData(String data);
}
