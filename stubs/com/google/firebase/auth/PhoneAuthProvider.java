// Stand-in for Firebase Auth (firebase-auth not served): phone verification; no SMS is sent, the code is always TEST_CODE.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    /** Like a Firebase test phone number: every verification accepts this code and no other. */
    static final String TEST_CODE = "123456";

    /** Reports the code as sent, on the main thread, with a verification id made from the number. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String phoneNumber = options.phoneNumber;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                callbacks.onVerificationFailed(new FirebaseException("No phone number given"));
            } else {
                callbacks.onCodeSent("verification:" + phoneNumber, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
