// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): landing-URL callback.
package com.miretix;

public interface NotificationWebViewListener {
    void onWebView(String url);
}
