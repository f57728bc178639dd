package com.norrovia.pv.utils;

/**
 * Bottom tabs of the home screen; type = BottomNavigation type (BottomNavigationStaticData).
 */
public enum BottomNavigationViewType {
    ALL_NEWS("ALL_NEWS"),
    MY_NEWS("MY_NEWS"),
    MAJAA_MAADI("MAJAA_MAADI"),
    NEWS_SHOTS("NEWS_SHOTS"),
    DISTRICT("DISTRICT");

    private final String type;

    BottomNavigationViewType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
