// Stand-in for the Facebook Login SDK (replaced: needs the Facebook app and SDK setup): SDK error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
