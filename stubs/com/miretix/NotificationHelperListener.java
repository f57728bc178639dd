// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): notification callbacks.
package com.miretix;

public interface NotificationHelperListener {
    void onNotificationReceived(Payload payload);

    void onNotificationOpened(String data);
}
