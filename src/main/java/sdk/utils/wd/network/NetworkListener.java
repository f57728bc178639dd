package sdk.utils.wd.network;

/**
 * Told by NetworkUtility when the connection comes back or goes away.
 */
public interface NetworkListener {

    void onInternetReceive();

    void onInternetGone();
}
