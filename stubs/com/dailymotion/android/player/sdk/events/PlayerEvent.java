// Stand-in for the Dailymotion player SDK (not served): a named player event.
package com.dailymotion.android.player.sdk.events;

public class PlayerEvent {
    private final String name;

    public PlayerEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
