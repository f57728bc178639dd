// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): push-token callback.
package com.miretix;

public interface TokenReceivedListener {
    void onTokenReceived(String token);
}
