/*
 * Stand-in for the Tencent iLive SDK's log switch (the SDK is served by no registry): messages
 * go to android.util.Log only while printing is on.
 */
package com.tencent.ilivesdk.core;

import android.util.Log;

public final class ILiveLog {
    private static boolean logPrint = true;

    private ILiveLog() {
    }

    public static void setLogPrint(boolean print) {
        logPrint = print;
    }

    public static void i(String tag, String message) {
        if (logPrint) {
            Log.i(tag, message);
        }
    }
}
