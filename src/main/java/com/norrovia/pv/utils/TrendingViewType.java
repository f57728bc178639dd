package com.norrovia.pv.utils;

/**
 * Content type of the trending listing: type = "@@type@@" extra, value = RecyclerView view type.
 */
public enum TrendingViewType {
    ARTICLE("ARTICLE", 0),
    PHOTO("PHOTO", 1),
    VIDEO("VIDEO", 2),
    LIVEBLOG("LIVEBLOG", 3);

    private final String type;
    private final int value;

    TrendingViewType(String type, int value) {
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
