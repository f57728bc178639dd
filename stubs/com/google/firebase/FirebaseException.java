// Stand-in for Firebase (firebase-auth not served; the rest needs google-services config and Play services): base exception.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
