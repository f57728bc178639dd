// Stand-in for Firebase Auth (firebase-auth not served): signs in a phone credential that carries the test code.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (credential.verificationId == null || !PhoneAuthProvider.TEST_CODE.equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseException("The SMS verification code is invalid"));
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
