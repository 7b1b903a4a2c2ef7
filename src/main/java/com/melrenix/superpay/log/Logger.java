/*
 * Writes info-level messages to the Android log under a shared, reassignable tag.
 */
package com.melrenix.superpay.log;

import android.util.Log;

public class Logger {
    public static String tag = "chengpay";

    public static void info(String msg) {
        Log.i(tag, msg);
    }
}
