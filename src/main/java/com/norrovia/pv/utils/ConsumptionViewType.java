package com.norrovia.pv.utils;

/**
 * Sections under a story: type = view_type from the server, value = RecyclerView view type.
 */
public enum ConsumptionViewType {
    RELATED("RELATED", 0),
    TOP_TRENDING("TOP_TRENDING", 1),
    RECOMMENDED("RECOMMENDED", 2),
    PERSONALIZE("PERSONALIZE", 3),
    AD_NATIVE("AD_NATIVE", 4),
    PROGRAMS_NEAR_YOU("PROGRAMS_NEAR_YOU", 5);

    private final String type;
    private final int value;

    ConsumptionViewType(String type, int value) {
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
