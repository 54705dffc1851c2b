// Stand-in for an ad SDK's call logger, which no registry here serves: writes each line to the
// Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
