/*
 * Static fields name a log file and capture the external storage state once, when the class is
 * initialized; addRecordToLog accepts a message and returns without using it.
 */
package com.norrovia.pv.utils;

import android.os.Environment;

import java.util.logging.FileHandler;

public class Logger {

    private static String filename = "PV_WIDGET_Log";
    static public FileHandler logger = null;
    static boolean isExternalStorageAvailable = false;
    static boolean isExternalStorageWriteable = false;
    static String state = Environment.getExternalStorageState();

    public static void addRecordToLog(String message) {
    }
}
