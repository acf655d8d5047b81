package com.fenrelia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.u8.sdk.verify.UToken;
import com.usdk.USDK;
import com.usdk.UUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays the game's part: starts KYActivity and makes each line of example/calls.txt (or of the
 * file that -Dcalls names) a call. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Sends Log output, including the SDK's "USDK" lines, to the console.
        ShadowLog.stream = System.out;
        KYPlatform.listener = (code, data) -> System.out.println("callback " + code + " " + data);
        // Set before the activity starts, so this account and channel 7 hold from the first call
        // on.
        UUser.getInstance().account = new UToken(10001, "player1", "token-abc");
        USDK.getInstance().channel = 7;
        Robolectric.buildActivity(KYActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            // Splits on commas with no quoting, so a field cannot hold a comma. Trailing empty
            // fields are dropped: "showLogin,," gives one entry.
            String ret = KYPlatform.call(line.split(","));
            // Runs work posted to the main thread, so its callbacks print before the "returned"
            // line.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(line + " returned \"" + ret + "\"");
        }
    }
}
