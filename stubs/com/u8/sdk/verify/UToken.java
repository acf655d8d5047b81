/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.u8.sdk.verify;

public class UToken {

    private final boolean suc;
    private int userID;
    private String sdkUsername;
    private String token;

    /** A failed login. */
    public UToken() {
        suc = false;
    }

    /** A signed-in account. */
    public UToken(int userID, String sdkUsername, String token) {
        suc = true;
        this.userID = userID;
        this.sdkUsername = sdkUsername;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public int getUserID() {
        return userID;
    }

    public String getSdkUsername() {
        return sdkUsername;
    }

    public String getToken() {
        return token;
    }
}
