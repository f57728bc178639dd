package com.norrovia.pv.utils;

/**
 * Sections of the legacy photo story: type = view_type from the server, value = RecyclerView view type.
 */
public enum PhotoConsumptionViewType {
    ALBUM("ALBUM", 0),
    TRENDING_ALBUM("TRENDING_ALBUM", 1);

    private final String type;
    private final int value;

    PhotoConsumptionViewType(String type, int value) {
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
