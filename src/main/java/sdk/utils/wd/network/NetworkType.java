/*
 * Two connection kinds, each carrying the lowercase string that NetworkUtility.getNetworkType
 * returns in place of the constant itself.
 */
package sdk.utils.wd.network;

/**
 * Kinds of connection reported by NetworkUtility.getNetworkType.
 */
public enum NetworkType {
    WIFI("wifi"), MOBILE("mobile");

    private final String networkType;

    NetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getNetworkType() {
        return networkType;
    }
}
