/*
 * Enumerates tracked user and app events, each mapped to the lowercase string that getType
 * returns.
 */
package wd.rapr.lib.pings;

public enum EventType {
    SAVE("save"), VIEW("view"), LIKE("like"), BOOKMARKED("bookmarked"), APP_LAUNCH("applaunch"),
    APP_TERMINATE("appterminate"), DEVICE_INFO("deviceinfo"), REGISTER("register"), SHARE("share");
    private String type;

    EventType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
