/*
 * Lists the kinds of home feed section, each pairing a type string with an integer value.
 */
package com.norrovia.pv.utils;

public enum HomeNewsViewType {
    TOP_SLIDER("TOP_SLIDER", 0),
    TOP_STORIES("TOP_STORIES", 1),
    CITY("CITY", 2),
    SLIDER("SLIDER", 3),
    PHOTO_GALLERY("PHOTO_GALLERY", 4),
    VIDEOS("VIDEOS", 5),
    CATEGORY("CATEGORY", 6),
    STORY_HIGHLIGHTS("STORY_HIGHLIGHTS", 7),
    PANCHANGAM("PANCHANGAM", 8),
    TOP_CARD_SLIDER("TOP_CARD_SLIDER", 9),
    PRIDE_OF_KARNATAKA("PRIDE_OF_KARNATAKA", 25),
    TABS_HOME("HOME", 11),
    TABS_CATEGORY("CATEGORY", 12),
    LIVE_BLOG("LIVEBLOG", 13),
    BREAKING("BREAKING", 14),
    ARTICLE("ARTICLE", 17),
    OPINION("OPINION", 18),
    PERSONALIZE("PERSONALIZE", 19),
    RECOMMENDED("RECOMMENDED", 20),
    TABS_VIDEOS("VIDEOS", 21),//For Video Tab
    TABS_PHOTOS("PHOTOS", 22),//For Photos Tab
    CARTOON("CARTOON", 23),
    QUOTES("QUOTES", 24),
    COLUMNS("COLUMNS", 26),
    NAMMAKSHETRA("NAMMAKSHETRA", 27),
    HISTORY("HISTORY", 29),
    HIGH_IMPACT("HIGH_IMPACT", 30),
    BLANK_VIEW("BLANK_VIEW", 31),
    HOROSCOPE("HOROSCOPE", 32),
    REVIEWS("REVIEWS", 33),
    TRENDING("TRENDING", 34),
    TWITTER("TWITTER", 35),
    AD_BANNER("AD_BANNER", 36),
    MANAGE_HOME("MANAGE_HOME", 37),
    LATEST_NEWS("LATEST_NEWS", 38),
    LATEST_TRENDING("TRENDING", 39),
    LATEST_VIDEO("LATEST_VIDEO", 40),
    TRENDING2("TRENDING", 41),
    PHOTO_GALLERY2("PHOTO GALLERY", 42),
    WEB_EMBED("WEB_EMBED", 43),
    CATEGORY_PAGER("CATEGORY_PAGER", 44),
    TABOOLA_ADS("TABOOLA_ADS", 45),
    APP_MANORANJANE_CARD_SLIDER("APP_MANORANJANE_CARD_SLIDER", 46),
    APP_CINEMA_SLIDER("APP_CINEMA_CRICTICS_SLIDER",47);

    /**
     * These strings are not unique. CATEGORY and TABS_CATEGORY share "CATEGORY", VIDEOS and
     * TABS_VIDEOS share "VIDEOS", and TRENDING, LATEST_TRENDING and TRENDING2 share "TRENDING", so
     * a lookup by this string cannot tell these constants apart.
     */
    private String type;
    /**
     * Unique across the constants, but it does not match the declaration index. PRIDE_OF_KARNATAKA
     * has the value 25 but ordinal 10, and the values 10, 15, 16 and 28 are not used, so
     * getValue() and ordinal() cannot be swapped.
     */
    private int value;

    HomeNewsViewType(String type, int value) {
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
