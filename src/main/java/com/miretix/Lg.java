/*
 * Sends log messages to android.util.Log at a chosen priority, but only while the static IS_DEBUG
 * flag is true. Each per-level shorthand forwards to the four-argument println with a fixed
 * priority, passing null where no throwable or message is given.
 */
package com.miretix;

import android.util.Log;

public class Lg {
    /**
     * Read on every call, and public and non-final, so any code can silence all output at runtime
     * by setting it false.
     */
    public static boolean IS_DEBUG = true;

    public static final int NONE = -1;
    /**
     * These values equal android.util.Log's own priority constants, from VERBOSE = 2 to ASSERT =
     * 7.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    /**
     * Only VERBOSE through ERROR reach a Log call, so NONE, ASSERT or any other value writes
     * nothing; exceptions thrown while logging are caught and printed rather than passed to the
     * caller.
     */
    public static void println(int priority, String tag, String msg, Throwable tr) {
        try {
            if (IS_DEBUG) {
                switch (priority) {
                    case VERBOSE:
                        Log.v(tag, msg, tr);
                        break;
                    case DEBUG:
                        Log.d(tag, msg, tr);
                        break;
                    case INFO:
                        Log.i(tag, msg, tr);
                        break;
                    case WARN:
                        Log.w(tag, msg, tr);
                        break;
                    case ERROR:
                        Log.e(tag, msg, tr);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void println(int priotity, String tag, String msg) {
        println(priotity, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable th) {
        println(VERBOSE, tag, msg, th);
    }

    public static void v(String tag, String msg) {
        println(VERBOSE, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable th) {
        println(DEBUG, tag, msg, th);
    }

    public static void d(String tag, String msg) {
        println(DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable th) {
        println(INFO, tag, msg, th);
    }

    public static void i(String tag, String msg) {
        println(INFO, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable th) {
        println(WARN, tag, msg, th);
    }

    public static void w(String tag, String msg) {
        println(WARN, tag, msg, null);
    }

    /**
     * Logs the throwable with a null message, so the output text comes from the throwable alone.
     */
    public static void w(String tag, Throwable th) {
        println(WARN, tag, null, th);
    }

    public static void e(String tag, String msg, Throwable th) {
        println(ERROR, tag, msg, th);
    }

    public static void e(String tag, String msg) {
        println(ERROR, tag, msg, null);
    }
}
