// Stand-in for Google Sign-In (play-services-auth, replaced: needs Play services to sign in): a signed-in account.
package com.google.android.gms.auth.api.signin;

/**
 * Holds fixed account fields; unlike Google's class, it lacks getId, getPhotoUrl and
 * getServerAuthCode.
 */
public class GoogleSignInAccount {
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String idToken, String email, String displayName, String givenName, String familyName) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
