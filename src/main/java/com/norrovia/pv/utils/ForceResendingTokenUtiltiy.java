/*
 * Holds the phone sign-in resend token in one process-wide instance. The screen that starts
 * verification stores the token here, and the OTP screen reads it to request another code. The
 * value stays null until it is set.
 */
package com.norrovia.pv.utils;

import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Keeps the phone sign-in resend token between the sign-in screen and the OTP screen.
 */
public class ForceResendingTokenUtiltiy {

    private static ForceResendingTokenUtiltiy mInstance;
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;

    public static synchronized ForceResendingTokenUtiltiy getInstance() {
        if (mInstance == null) {
            mInstance = new ForceResendingTokenUtiltiy();
        }
        return mInstance;
    }

    public PhoneAuthProvider.ForceResendingToken getForceResendingToken() {
        return mForceResendingToken;
    }

    public void setForceResendingToken(PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        mForceResendingToken = forceResendingToken;
    }
}
