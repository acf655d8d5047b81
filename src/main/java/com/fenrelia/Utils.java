package com.fenrelia;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Utils {

    /** Set by {@link KYPlatform#init}; its assets hold the channel's files. */
    static Activity activity;

    /** The trimmed text of an asset file, "" where it is missing. */
    public static String getTxt(String name) {
        try (InputStream in = activity.getAssets().open(name)) {
            // "\\A" matches only at the start, so next() returns the whole file as one token. An
            // empty file gives "".
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next().trim() : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void runOnMain(Handler.Callback callback) {
        // This always posts, even from the main thread, so the callback runs later and never
        // inside this call.
        new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(0);
    }
}
