/*
 * Named integer codes, kept as interface fields that any class can read or implement. Interface
 * fields are implicitly public static final. Being compile-time constants, their values are copied
 * into the classes that use them, so those classes must be rebuilt when a value changes. The
 * constants can also serve as switch case labels.
 */
package com.norrovia.pv.utils;

public interface RequestCode {

    /**
     * Declaration order does not follow numeric order, e.g. VIDEO_LIST is 68 while the constants
     * around it are 4 and 6, so check every value before picking a new one.
     */
    int GET_CONFIG = 0;

    int GET_NEWS_SHOTS_LIST = 1;

    int CONSUMPTION_PAGE = 2;

    int HOME_NEWS_REQUEST_CODE = 5;

    int GET_HOME_TABS_LIST = 4;

    int VIDEO_LIST = 68;

    int GET_MY_NEWS = 6;

    int MENU_LIST_DATA = 7;

    int TOPICS_MENU_LIST = 8;

    int APP_MENU_LIST = 9;

    int CATEGORY_LIST = 10;

    int CHECK_USER = 11;

    int SEND_OTP = 12;

    int VERIFY_OTP = 13;

    int USER_REGISTRATION = 14;

    int DISTRICT_LIST = 15;

    int SEARCH_TAG_LIST = 16;

    int SEARCH_PAGE_RESPONSE = 17;

    int SEARCH_NEWS_LIST = 19;

    int SEARCH_VIDEO_LIST = 20;

    int SEARCH_PHOTO_LIST = 21;

    int SEARCH_PODCAST_LIST = 22;

    int SEARCH_FILTER_LIST = 23;

    int UPDATE_USER_DISTRICT = 25;

    int SIGN_IN_OR_SIGN_UP = 26;

    int CATEGORY_NEWS_REQUEST_CODE = 27;

    int MANAGE_HOMEPAGE_LIST = 28;

    int VIDEO_NEWS_REQUEST_CODE = 29;

    int PHOTO_NEWS_REQUEST_CODE = 30;

    int PHOTO_CONSUMPTION_LIST = 31;

    int SUB_CATEGORY_LIST = 32;

    int LIVE_BLOG_LIST = 33;

    int SAVE_USER_PREFERENCES = 34;

    int MY_PROFILE_SIGN_IN = 35;

    int MY_PROFILE_SIGN_UP = 36;

    int GET_USER_DETAILS_RESPONSE = 37;

    int UPDATE_USER_PREFERENCES = 38;

    int NEXT_ALBUM_LIST = 39;

    int VIDEO_CONSUMPTION = 40;

    int APP_SETTINGS = 41;

    int NOTIFICATION_CATEGORY = 42;

    int SUB_CATEGORY_PHOTOLIST_API = 43;

    int SUB_CATEGORY_VIDEOLIST_API = 44;

    int NEXT_PHOTO_LIST = 45;

    int NEXT_VIDEO_LIST = 46;

    int FEEDBACK_SUBMIT = 47;

    int NOTIFICATION_SETTING = 48;

    int LIVE_BLOG_POST = 49;

    int DEEP_LINK_DETAILS = 50;

    int USER_RECOMMENDATIONS = 51;

    int CITY_BLOCK = 52;

    int ALL_CATEGORIES = 53;

    int WHATS_BREWING = 54;

    int LIVE_BLOG_AUTO_REFRESH = 55;

    int NOTIFICATION_HUB = 56;

    int NOTIFICATION_BADGE_COUNT = 57;

    int GET_MAJAA_MANDI_MENU = 57;

    int MY_NEWS_ADOPTION = 58;

    int GET_MAJAA_MANDI = 58;

    int GET_DISTRICT_MENU = 59;

    int GET_DISTRICT = 60;

    int GET_DISTRICT_CATEGORY_LOAD_MORE = 61;

    int PRIDE_OF_KARNATA_DATA = 62;

    int CATEGORY_LIST_MORE = 63;

    int CARTOON_LIST = 64;

    int PANCHANG_LIST = 65;

    /**
     * RC_SIGN_IN is 100, outside the 0 to 80 range that every other constant here uses.
     */
    int RC_SIGN_IN = 100;

    int COLUMN_LIST = 66;

    int SUBHASHITA_LIST = 67;

    int GET_NAMMAKSHETRA_TABS_LIST = 56;

    int HOROSCOPE_MENU = 69;

    int HOROSCOPE_CONSUMTION = 70;

    int PHOTO_LISTING = 71;

    int PHOTO_CONSUMPTION = 72;

    int PHOTO_CATEGORY_LISTING = 73;

    int VIDEO_CATEGORY_LISTING = 74;

    int LATEST_NEWS = 75;

    int PRAJAVANI_HISTORY = 76;

    int FEEDBACK_OPTION = 77;

    int LATEST_TRENDING = 78;

    int LATEST_ALBUM_PHOTO = 79;

    int LATEST_VIDEO = 80;
}
