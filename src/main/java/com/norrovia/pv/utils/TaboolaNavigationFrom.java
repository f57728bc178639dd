package com.norrovia.pv.utils;

/**
 * Screen a Taboola unit sits on; chooses its page type and placement.
 */
public enum TaboolaNavigationFrom {
    HOME("HOME"),
    CATEGORY("CATEGORY");

    private final String type;

    TaboolaNavigationFrom(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
