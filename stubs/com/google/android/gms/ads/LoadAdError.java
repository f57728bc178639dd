// Stand-in for the Google Mobile Ads SDK (not served): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the ad service uses for "no ad to show". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
