package com.norrovia.pv.utils;

/**
 * Rows of the app-settings list: type = AppSettingsData type, value = RecyclerView view type.
 */
public enum AppSettingsViewType {
    NOTIFICATION("NOTIFICATION", 0),
    DARK_THEME("DARK_THEME", 1),
    TTS("TTS", 2);

    private final String type;
    private final int value;

    AppSettingsViewType(String type, int value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
