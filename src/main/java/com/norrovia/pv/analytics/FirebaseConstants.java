/*
 * Holds the string keys and fixed values for analytics events as compile-time constants, with no
 * logic or state of its own. Constants are grouped by feature, and each group usually pairs an
 * EVENT_ name with the PARAM_ keys and VALUE_ strings that belong to it. Because Java inlines
 * these constants into each class that reads them, changing a string takes effect in another class
 * only after that class is recompiled. Constant names often differ from the strings they hold, so
 * search the string value when matching a key seen in reported data.
 */
package com.norrovia.pv.analytics;

/**
 * Interface fields are implicitly public, static and final, so a class can read them by qualified
 * name or implement this interface to use them unqualified.
 */
public interface FirebaseConstants {

    String EVENT_VISIT_SCREEN = "visit_screen";
    String PARAM_SCREEN_NAME = "screen_name";
    String PARAM_SECTION = "section";

    /**
     * The event and the parameter for launch time are kept apart: the EVENT_ string names what
     * happened and the PARAM_ string names the attached value.
     */
    String EVENT_READ_ARTICLE = "read_article";
    String EVENT_LAUNCH_TIME = "app_launch_time";
    String PARAM_LOAD_TIME = "load_time";

    String PARAM_ITEM_NAME = "item_name";
    String PARAM_ITEM_CATEGORY = "category";
    String TAGS = "tags";
    String PARAM_CAMPAIGN_SOURCE = "campaign_source";
    String PARAM_HYPER_LINK = "hyperlink";

    /**
     * These type markers are uppercase while the keys around them are lowercase; string comparison
     * in Java is case-sensitive, so "ARTICLE" and "article" never match.
     */
    String READ_ARTICLE = "ARTICLE";
    String READ_PHOTO = "PHOTO";
    String READ_VIDEO = "VIDEO";
    String READ_LIVE_BLOG = "LIVEBLOG";
    String PARAM_SCROLL_DEPTH = "scroll_depth";
    String EVENT_TEXT_TO_SPEECH_TAP = "text_to_speech_tap";
    String PARAM_TIME_SPENT = "time_spent";
    String PARAM_TIME_SPENT_IN_SEC = "time_spent_in_sec";
    String EVENT_TOP_NAVIGATION_MENU_TAP = "top_navigation_menu_tap";
    String PARAM_TOP_NAVIGATION_MENU_CATEGORIES_TAP = "top_navigation_menu_categories_tap";
    String EVENT_TEXT_TO_SPEECH_TIME_ON_ARTICLE = "text_to_speech_time_on_article";
    String EVENT_SHARE = "share_item";
    String SHARING_MODE = "sharing_mode";

    /**
     * The sign-up date, type, total, campaign source and platform parameters all share the
     * "my_news_user_sign_up_" prefix of their event.
     */
    String EVENT_USER_SIGN_UP = "my_news_user_sign_up";
    String PARAM_MY_NEWS_USER_SIGN_UP_DATE = "my_news_user_sign_up_date";
    String PARAM_MY_NEWS_USER_SIGN_UP_TYPE = "my_news_user_sign_up_type";
    String PARAM_MY_NEWS_USER_SIGN_UP_TOTAL = "my_news_user_sign_up_total";
    String VALUE_MY_NEWS_USER_SIGN_UP_TOTAL = "total_users";
    String PARAM_MY_NEWS_USER_SIGN_UP_CAMPAIGN_SOURCE = "my_news_user_sign_up_campaign_source";
    /**
     * The trailing "OS" is uppercase here and in PARAM_PLATFORM_OS, so a key built by lowercasing
     * would not equal these.
     */
    String PARAM_MY_NEWS_USER_SIGN_UP_PLATFORM_OS = "my_news_user_sign_up_platform_OS";

    String PARAM_PV_APP_LAUNCH_CAMPAIGN_MEDIUM = "pv_app_launch_campaign_medium";
    String PARAM_PV_APP_LAUNCH_CAMPAIGN_NAME = "pv_app_launch_campaign_name";
    String PARAM_PV_APP_LAUNCH_CAMPAIGN_SOURCE = "pv_app_launch_campaign_source";
    String PARAM_PV_APP_LAUNCH_FIRST_OPEN = "pv_app_launch_first_open";
    /**
     * PARAM_PV_APP_LAUNCH_FIRST_OPEN and this value hold the same string, so equals() on the two
     * is true.
     */
    String VALUE_PV_APP_LAUNCH_FIRST_OPEN = "pv_app_launch_first_open";

    String EVENT_ALL_NEWS_ARTICLE_VIEWS = "all_news_articles";
    String PARAM_ALL_NEWS_ARTICLE_VIEWS = "all_news_article_views";
    String PARAM_ALL_NEWS_ARTICLE_CATEGORIES = "all_news_article_categories";
    String PARAM_ALL_NEWS_ARTICLE_TITLE = "all_news_article_title";
    /**
     * "views_count" is the value of many VALUE_ constants in this file, so the string alone does
     * not show which block it was sent for; the event name has to be read with it.
     */
    String VALUE_ALL_NEWS_ARTICLE_VIEWS = "views_count";

    String EVENT_ALL_NEWS_VIDEO_BLOCK = "all_news_video_block";
    String PARAM_ALL_NEWS_VIDEO_CARD_VIEWS = "all_news_video_card_views";
    String VALUE_ALL_NEWS_VIDEO_CARD_VIEWS = "views_count";

    String EVENT_ALL_NEWS_PHOTO_BLOCK = "all_news_photo_block";
    String PARAM_ALL_NEWS_PHOTO_CARD_VIEWS = "all_news_photo_card_views";
    String VALUE_ALL_NEWS_PHOTO_CARD_VIEWS = "views_count";

    /**
     * Here and in the district group the constant names say NAMMA_KSHETRA while the strings say
     * "nammuru"; the strings are what is sent.
     */
    String EVENT_ALL_NEWS_NAMMA_KSHETRA_BLOCK = "all_news_nammuru_block";
    String PARAM_ALL_NEWS_NAMMA_KSHETRA_VIEWS = "all_news_nammuru_views";
    String PARAM_ALL_NEWS_NAMMA_KSHETRA_CATEGORIES = "all_news_nammuru_categories";
    String VALUE_ALL_NEWS_NAMMA_KSHETRA_VIEWS = "views_count";

    String EVENT_ALL_NEWS_SUBHASHITA_BLOCK = "all_news_subhashita_block";
    String PARAM_ALL_NEWS_SUBHASHITA_VIEWS = "all_news_subhashita_views";
    String PARAM_ALL_NEWS_SUBHASHITA_CARD_POSITION = "all_news_subhashita_card_position";
    String VALUE_ALL_NEWS_SUBHASHITA_VIEWS = "views_count";

    String EVENT_ALL_NEWS_JYOTISHYA_BLOCK = "all_news_jyotishya_block";
    String PARAM_ALL_NEWS_JYOTISHYA_CARD_VIEWS = "all_news_jyotishya_card_views";
    String PARAM_ALL_NEWS_JYOTISHYA_CARD_POSITION = "all_news_jyotishya_card_position";
    String VALUE_ALL_NEWS_JYOTISHYA_CARD_VIEWS = "views_count";

    /**
     * The constant names say HISTORY_OF_ while the strings use "archives".
     */
    String EVENT_ALL_NEWS_HISTORY_OF_PRAJAVANI_BLOCK = "all_news_prajavani_archives_block";
    String PARAM_ALL_NEWS_HISTORY_OF_PRAJAVANI_VIEWS = "all_news_prajavani_archives_views";
    String VALUE_ALL_NEWS_HISTORY_OF_PRAJAVANI_VIEWS = "views_count";

    String EVENT_ALL_NEWS_KARUNADA_VAIBHAVA_BLOCK = "all_news_karunada_vaibhava_block";
    String PARAM_ALL_NEWS_KARUNADA_VAIBHAVA_VIEWS = "all_news_karunada_vaibhava_views";
    String VALUE_ALL_NEWS_KARUNADA_VAIBHAVA_VIEWS = "views_count";

    String EVENT_MY_NEWS_ARTICLE_VIEWS = "my_news_articles";
    String PARAM_MY_NEWS_ARTICLE_VIEWS = "my_news_article_views";
    String VALUE_MY_NEWS_ARTICLE_VIEWS = "views_count";
    String PARAM_MY_NEWS_ARTICLE_CATEGORIES = "my_news_article_categories";
    String PARAM_MY_NEWS_ARTICLE_TITLE = "my_news_article_title";

    String EVENT_DISTRICTS_ARTICLES = "districts_articles";
    String PARAM_DISTRICTS_ARTICLE_VIEWS = "districts_article_views";
    String VALUE_DISTRICTS_ARTICLE_VIEWS = "views_count";
    String PARAM_DISTRICTS_ARTICLE_CATEGORIES = "districts_article_categories";
    String PARAM_DISTRICTS_ARTICLE_TITLE = "districts_article_title";

    /**
     * Every MAJAA_MAADI constant holds a "manaranjane" string, including the top-card and
     * top-navigation ones further down.
     */
    String EVENT_MAJAA_MAADI_ARTICLES = "manaranjane_articles";
    String PARAM_MAJAA_MAADI_ARTICLE_VIEWS = "manaranjane_article_views";
    String VALUE_MAJAA_MAADI_ARTICLE_VIEWS = "views_count";
    String PARAM_MAJAA_MAADI_ARTICLE_CATEGORIES = "manaranjane_article_categories";
    String PARAM_MAJAA_MAADI_ARTICLE_TITLE = "manaranjane_article_title";

    String FROM = "from";
    String TITLE = "title";

    /**
     * Unlike most view groups, this one's value is "article_views", not "views_count", and the
     * NEWS_SHOTS names hold "chitike_suddi" strings.
     */
    String EVENT_NEWS_SHOTS_VIEWS = "chitike_suddi";
    String PARAM_NEWS_SHOTS_ARTICLE_VIEWS = "chitike_suddi_article_views";
    String PARAM_NEWS_SHOTS_CARD_POSITION = "chitike_suddi_card_position";
    String VALUE_NEWS_SHOTS_ARTICLE_VIEWS = "article_views";

    String PARAM_MOBILE_MANUFACTURER = "mobile_manufacturer";
    String PARAM_MOBILE_MODEL_NAME = "model_name";

    String EVENT_VIEW_ITEM = "view_item";
    String EVENT_CLICK_ITEM = "click_item";
    /**
     * IS_BOOKMARKED and IS_RECOMMENDED are plain keys with no prefix, unlike the PARAM_ keys.
     */
    String EVENT_BOOKMARK = "bookmark_item";
    String IS_BOOKMARKED = "is_bookmarked";
    String IS_RECOMMENDED = "is_recommended";

    /**
     * These two event names start with capitals, and so do the PARAM_ strings for update, not-now,
     * force-update, close and call-to-action taps below; they have to be kept exactly as written.
     */
    String EVENT_FORCE_UPDATE = "App_Force_Update";
    String EVENT_NOTIFY_UPDATE = "App_Notify_Update";
    String EVENT_SNACK_BAR_TAP = "snack_bar_tap";

    String PARAM_PLATFORM_OS = "platform_OS";
    /**
     * PLATFORM holds the value "android", and PARAM_PLATFORM_OS is the key it sits beside.
     */
    String PLATFORM = "android";

    /**
     * In each pair below, the PARAM_ string is a capitalised label and the VALUE_ string is a
     * lowercase action description.
     */
    String VALUE_UPDATE_NOW = "update_clicked";
    String PARAM_UPDATE_NOW = "Update";

    String VALUE_NOT_NOW = "not_now_clicked";
    String PARAM_NOT_NOW = "Not_Now";

    String VALUE_FORCE_UPDATE = "force_update_clicked";
    String PARAM_FORCE_UPDATE = "Force_Update";

    String PARAM_CLOSE_SYMBOL_TAP = "Close_Symbol_Tap";
    String VALUE_CLOSE_SYMBOL_TAP = "user_performed_action_close";

    String PARAM_CTA_TAP_VISIT_MY_NEWS = "CTA_Tap_Visit_My_News";
    String VALUE_CTA_TAP_VISIT_MY_NEWS = "user_visited_my_news";

    /**
     * The app-open event's string uses a "dh_" prefix, unlike the "pv_" prefix of the
     * launch-campaign keys.
     */
    String EVENT_APP_OPEN = "dh_app_open";

    String EVENT_MY_NEWS_ADOPTION = "My_News_Adoption";
    String EVENT_MY_NEWS_SELECT_MY_DISTRICT = "my_news_select_my_district";
    String EVENT_MY_NEWS_SELECT_MY_PREFERENCES = "my_news_select_my_preferences";
    String PARAM_MY_NEWS_DISTRICT_PREFERENCE = "my_news_district_preference";
    String PARAM_MY_NEWS_CATEGORY_PREFERENCE = "my_news_category_preference";

    /**
     * The sign-up source values are short lowercase tokens: "fb", "google" and "phone".
     */
    String SIGNUP_SOURCE_FB = "fb";
    String SIGNUP_SOURCE_GOOGLE = "google";
    String SIGNUP_SOURCE_PHONE = "phone";

    /**
     * USER_ keys here and the USER_UTM_ keys below carry no EVENT_ or PARAM_ prefix.
     */
    String USER_DISTRICT = "user_district";
    String USER_PREF_CAT = "user_pref_cat";
    String VALUE_TAP_COUNT = "tap";
    String PARAM_TAP_COUNT = "tap_count";
    String PARAM_SNACK_BAR_OPTIONS_TAP = "snack_bar_options_tap";
    String EVENT_MENU_TOP_ITEMS = "menu_top_items";
    String PARAM_MENU_TOP_ITEMS_VIEWS = "menu_top_items_views";
    String EVENT_MENU_SEARCH = "menu_search";
    String PARAM_MENU_SEARCH_BAR_TERM = "menu_search_bar_term";
    String PARAM_KEYWORD_SUGGEST = "keyword_suggestion";
    /**
     * The event string is plural "districts_" while its PARAM_ and VALUE_ strings for this block
     * start with singular "district_".
     */
    String EVENT_DISTRICTS_NAMMA_KSHETRA_BLOCK = "districts_nammuru_block";
    String PARAM_DISTRICT_NAMMA_KSHETRA_VIEWS = "district_nammuru_views";
    String PARAM_DISTRICT_NAMMA_KSHETRA_CATEGORIES = "district_nammuru_categories";
    String VALUE_DISTRICT_NAMMA_KSHETRA_VIEWS = "views_count";
    String EVENT_DISTRICTS_PHOTO_BLOCK = "districts_photo_block";
    String EVENT_DISTRICTS_VIDEO_BLOCK = "districts_video_block";
    String PARAM_DISTRICTS_PHOTO_CARD_VIEWS = "districts_photo_card_views";
    String VALUE_DISTRICTS_PHOTO_CARD_VIEWS = "views_count";
    String PARAM_DISTRICTS_VIDEO_CARD_VIEWS = "districts_video_card_views";
    String VALUE_DISTRICTS_VIDEO_CARD_VIEWS = "views_count";
    String EVENT_DISTRICTS_TOP_NAVIGATION = "districts_top_navigation";
    String PARAM_DISTRICTS_TOP_MENU_CATEGORIES_TAP = "districts_top_menu_categories_tap";
    /**
     * This event string says "homepage" and "selection", while
     * PARAM_MENU_MANAGE_HOMESCREEN_CATEGORY_SELECTION holds "homescreen" and "select", so the two
     * strings are not related by any simple rename.
     */
    String EVENT_MENU_MANAGE_HOMEPAGE_CATEGORY_SELECTION = "menu_manage_homepage_category_selection";
    String EVENT_MAJAA_MAADI_TOP_NEWS_CARD_BLOCK = "manaranjane_top_news_card_block";
    String PARAM_MAJAA_MAADI_TOP_CARD_SWIPE = "manaranjane_top_card_swipe";
    String VALUE_MAJAA_MAADI_TOP_CARD_SWIPE = "swipe_action";
    String PARAM_MAJAA_MAADI_TOP_CARD_SWIPE_POSITION = "manaranjane_top_card_swipe_position";
    String EVENT_MAJAA_MAADI_TOP_NAVIGATION = "manaranjane_top_navigation";
    String PARAM_MAJAA_MAADI_TOP_MENU_CATEGORIES_TAP = "manaranjane_top_menu_categories_tap";
    String PARAM_MENU_MANAGE_HOMESCREEN_CATEGORY_SELECTION = "menu_manage_homescreen_category_select";
    String PARAM_ARTICLE_TYPE = "article_type";
    String PARAM_ARTICLE_ID = "article_id";
    String PARAM_SECTION_NAME = "section_name";
    String PARAM_CARD_POS = "card_pos";
    /**
     * The five UTM keys share the "user_utm_" prefix and differ only in the final word.
     */
    String USER_UTM_SOURCE = "user_utm_source";
    String USER_UTM_MEDIUM = "user_utm_medium";
    String USER_UTM_CAMPAIGN = "user_utm_campaign";
    String USER_UTM_TERM = "user_utm_term";
    String USER_UTM_CONTENT = "user_utm_content";
    String EVENT_USER_RETENTION = "user_retention";
    String EVENT_USER_COHORTS = "user_cohorts";
    /**
     * The number 365 is part of the key text; nothing in this file computes a period from it.
     */
    String PARAM_USER_COHORTS_365_DAYS_USER = "user_cohorts_365_days_user";
    String EVENT_PV_HOMESCREEN_WIDGET_ARTICLES_VIEWS = "pv_homescreen_widget_articles_views";
    String PARAM_HOMESCREEN_WIDGET_ARTICLE_TITLE = "homescreen_widget_article_title";
    String EVENT_PV_HOMESCREEN_WIDGET_CTA = "pv_homescreen_widget_cta";
    String PARAM_HOMESCREEN_WIDGET_CTA_TAP = "homescreen_widget_cta_tap";
    /**
     * The widget call-to-action values are uppercase with underscores, unlike most VALUE_ strings
     * here.
     */
    String VALUE_HOMESCREEN_WIDGET_CTA_TAP_MANUAL_REFRESH = "MANUAL_REFRESH";
    String VALUE_HOMESCREEN_WIDGET_CTA_TAP_ALL_NEWS = "ALL_NEWS";
    String VALUE_HOMESCREEN_WIDGET_CTA_TAP_NEWS_SHOTS = "NEWS_SHOTS";
    String VALUE_HOMESCREEN_WIDGET_CTA_TAP_MY_NEWS = "MY_NEWS";
    String EVENT_PV_WIDGET_CONSUMPTION_TRACKING = "pv_widget_consumption_tracking";
    String PARAM_WIDGET_ENABLED = "widget_enabled";
    String PARAM_WIDGET_DISABLED = "widget_disabled";
    /**
     * "countengagedsession" has no underscores between its words, so it will not equal a key built
     * as "count_engaged_session".
     */
    String PARAM_CONTENT_CONSUMPTION_COUNT_ENGAGED_SESSION = "content_consumption_countengagedsession";
    String EVENT_CONTENT_CONSUMPTION_ENGAGED_SESSIONS = "content_consumption_engaged_sessions";
    String PARAM_NUM_STORY_VISITED = "num_story_visited";
    String PARAM_STORY_TITLE = "story_title";
    /**
     * PARAM_COUNT is a generic "count" key with no feature prefix.
     */
    String PARAM_COUNT = "count";
}
