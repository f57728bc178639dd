// Stand-in for the mireTix push SDK's missing classes (the SDK is not published): one push notification.
package com.miretix;

import java.util.Map;

public class Payload {
    String title;
    String message;
    String bannerImage;
    String landingUrl;
    long timeStamp;
    String channel;
    String otherChannel;
    String sound;
    String ledColor;
    String vibration;
    int badge;
    int priority;
    int lockScreenVisibility;

    /**
     * From a push's data: title, message, banner_image, landing_url, and the channel options
     * channel, other_channel, sound, led_color, vibration, badge, priority, lock_screen_visibility.
     */
    static Payload from(Map<String, String> data, long timeStamp) {
        Payload p = new Payload();
        p.title = text(data, "title");
        p.message = text(data, "message");
        p.bannerImage = data.get("banner_image");
        p.landingUrl = data.get("landing_url");
        p.timeStamp = timeStamp;
        p.channel = text(data, "channel");
        p.otherChannel = text(data, "other_channel");
        p.sound = text(data, "sound");
        p.ledColor = text(data, "led_color");
        p.vibration = text(data, "vibration");
        p.badge = number(data, "badge");
        p.priority = number(data, "priority");
        p.lockScreenVisibility = number(data, "lock_screen_visibility");
        return p;
    }

    private static String text(Map<String, String> data, String key) {
        String v = data.get(key);
        return v == null ? "" : v;
    }

    private static int number(Map<String, String> data, String key) {
        try {
            return Integer.parseInt(text(data, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getSound() {
        return sound;
    }

    public String getLedColor() {
        return ledColor;
    }

    public String getVibration() {
        return vibration;
    }

    public int getBadge() {
        return badge;
    }

    public int getPriority() {
        return priority;
    }

    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }
}
