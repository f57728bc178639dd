/*
 * Names document kinds; each constant carries the lowercase string that getDocType returns.
 */
package wd.rapr.lib.pings;

public enum DocType {
    APP("app"), DEVICE("device"), USER("user"), FEED("feed");
    private String type;
    private int value;

    DocType(String type) {
        this.type = type;
    }

    public String getDocType() {
        return type;
    }
}
