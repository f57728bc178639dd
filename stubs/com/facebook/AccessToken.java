// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): an access token.
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
