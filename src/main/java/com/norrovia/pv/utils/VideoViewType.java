package com.norrovia.pv.utils;

/**
 * Sections of the legacy video listing: type = view_type from the server, value = RecyclerView view type.
 */
public enum VideoViewType {
    TRENDING("TRENDING", 0),
    VIDEOS("VIDEOS", 1),
    LATEST_VIDEO("LATEST_VIDEO", 2),
    TABOOLA_ADS("TABOOLA_ADS", 3);

    private final String type;
    private final int value;

    VideoViewType(String type, int value) {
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
