package com.norrovia.pv.utils;

/**
 * Sections of the legacy photo listing: type = view_type from the server, value = RecyclerView view type.
 */
public enum PhotoViewType {
    TRENDING("TRENDING", 0),
    CATEGORY("CATEGORY", 1),
    LATEST_ALBUM("LATEST_ALBUM", 2),
    TABOOLA_ADS("TABOOLA_ADS", 3);

    private final String type;
    private final int value;

    PhotoViewType(String type, int value) {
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
