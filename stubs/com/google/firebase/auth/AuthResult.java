// Stand-in for Firebase Auth (firebase-auth not served): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
