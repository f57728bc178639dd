/*
 * String constants that name entries in a key-value store of app settings and cached data, grouped
 * loosely by feature: user identity and login, category and tab selections, cached responses and
 * API addresses, layout measurements, guide and coach-mark flags, DND and notification choices,
 * speech and display settings, campaign attribution, widgets and offline content. The interface
 * holds no methods or state, and each field is implicitly public static final, so any class can
 * refer to it or implement the interface to use the names unqualified. Keys match by exact string,
 * so two constants with equal values address one entry, while a different case or spelling gives a
 * separate entry.
 */
package com.norrovia.pv.utils;

public interface SharedPreferencesKey {

    String IS_USER_LOGGED_IN = "is_user_logged_in";
    String IS_USER_PREFERENCES_SAVED = "is_user_preferences_saved";
    String USER_ID = "user_id";
    String USER_EMAIL = "user_email";
    String SQS_ID = "sqs_id";
    String DEVICE_ID = "device_id";
    String USER_DATA = "user_data";
    /**
     * Differs from SELECTED_CATEGORIES_LIST in both wording and letter case, so the two address
     * separate entries and a value written under one is not seen through the other.
     */
    String SELECTED_CATEGORY_LIST = "SELECTED_CATEGORY_LIST";
    String SELECTED_CATEGORIES_LIST = "selected_categories_list";
    String HOME_API = "home_api";
    String FCM_TOKEN = "fcm_token";
    String APP_LOGIN_DATE = "applogindate";
    String LITE_MODE = "lite_mode";
    String PERSONALIZATION_WEIGHT_LIST = "personalization_weight_list";
    String ALL_NEWS_TABS_RESPONSE = "all_news_tabs_response";
    String ALL_NAMMAKSHTRA_TABS_RESPONSE = "all_nammakshtra_tabs_response";
    String BASE_URL = "base_url";
    /**
     * Like SELECTED_TAB_POSITION and MENU_CATEGORY, this value is upper case while most keys are
     * lower case, so code that uses the literal string instead of the constant must match that
     * case exactly.
     */
    String TAB_SCROLL_POSITION = "TAB_SCROLL_POSITION";
    String CONFIG_RESPONSE = "config_response";
    /**
     * Its value, namma_tabs_response, differs from the value of ALL_NAMMAKSHTRA_TABS_RESPONSE, so
     * these are two separate stored entries.
     */
    String NAMMAKSETRA_TABS = "namma_tabs_response";
    String MENU_CATEGORY = "MENU_CATEGORY";
    String RAPR_THRESHOLD_TIME = "rapr_threshold_time";
    String FIRST_LAUNCH = "first_launch";
    String SECOND_LAUNCH = "second_launch";
    String SELECTED_TAB_POSITION = "SELECTED_TAB_POSITION";
    String TAB_HEIGHT = "tab_height";
    String APP_BAR_HEIGHT = "app_bar_height";
    String MAIN_LAYOUT_HEIGHT = "main_layout_height";
    String LITE_MODE_MSG_SHOW = "lite_mode_msg_show";

    //District View

    String DISTRICT_API = "district_api";
    String DISTRICT_RESPONSE = "district_category_response";
    String DISTRICT_TAB_RESPONSE = "district_tab_response";
    /**
     * The value spells majaa_maadi while the constant name spells MAAJA_MAADI, and the stored key
     * follows the value, as it does for MAAJA_MAADI_TAB_RESPONSE.
     */
    String MAAJA_MAADI_RESPONSE = "majaa_maadi_category_response";
    String MAAJA_MAADI_TAB_RESPONSE = "majaa_maadi_tab_response";
    String DISTRICT_CATEGORY_LOADMORE_API = "district_loadmore_api";
    String SOCIAL_TOKEN = "social_token";
    String ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE = "ISVISIBLE_CONSUMPTION_CHOSSE_MENU_GUIDE";
    String ISVISIBLE_CONSUMPTION_MENU_GUIDE = "ISVISIBLE_CONSUMPTION_MENU_GUIDE";
    String ISVISIBLE_CONSUMPTION_SWIPE_GUIDE = "ISVISIBLE_CONSUMPTION_SWIPE_GUIDE";
    String ISVISIBLE_CONSUMPTION_SKIP_GUIDE = "ISVISIBLE_CONSUMPTION_SKIP_GUIDE";
    String ISVISIBLR_MENU_GUIDE = "ISVISIBLR_MENU_GUIDE";
    String ISVISIBLR_TTS_GUIDE = "ISVISIBLR_TTS_GUIDE";
    String SELECTED_DOB = "selected_dob";
    String SELECTED_GENDER = "selected_gender";
    String SELECTED_CITY = "selected_city";
    String SELECTED_DISTRICT_ID = "selected_district_id";
    String SELECTED_DISTRICT_NAME = "selected_district";
    String HP_MANAGED = "home_page_managed";
    String HP_MANAGED_CSV = "home_page_csv";
    /**
     * These hour keys and the NOTIFICATION_DND keys below are four separate entries for the from
     * and to ends of the DND window.
     */
    String HOUR_OF_THE_DND_TO = "hour_of_the_dnd_to";
    String HOUR_OF_THE_DND_FROM = "hour_of_the_dnd_from";
    String NOTIFICATION_DND_FROM = "notification_dnd_from";
    String NOTIFICATION_DND_TO = "notification_dnd_to";
    String DND_STATUS = "dnd_status";
    String SELECTED_DND_OCCURRENCE = "selected_dnd_occurrence";
    /**
     * Hour and minute are stored under separate keys for each end, so a full from or to time needs
     * both keys of its pair to be read together.
     */
    String USER_SELECTED_TIME_PICKER_HOUR_FROM = "user_selected_time_picker_hour_from";
    String USER_SELECTED_TIME_PICKER_MINUTE_FROM = "user_selected_time_picker_minute_from";
    String USER_SELECTED_TIME_PICKER_HOUR_TO = "user_selected_time_picker_hour_to";
    String USER_SELECTED_TIME_PICKER_MINUTE_TO = "user_selected_time_picker_minute_to";
    String USER_SELECTED_NOTIFICATION_CATEGORY_LIST = "user_selected_notification_category_list";
    String SELECTED_NOTIFICATION_FREQUENCY = "selected_notification_frequency";
    String NOTIFICATION_BLOCKED_BY_USER = "notification_blocked_by_user";
    String SELECTED_VIDEO_AUTOPLAY_SETTING = "selected_video_autoplay_setting";
    String SELECTED_FONT_SIZE = "selected_font_size";
    String SELECTED_ACCENT= "selected_accent";
    String SELECTED_PITCH = "selected_pitch";
    String SELECTED_SPEED = "selected_speed";
    String SELECTED_SYNC_FREQUENCY = "selected_sync_frequency";
    String SYNC_ON_WIFI_STATUS = "sync_on_wifi_status";
    String APP_LAUNCH_TIME = "app_launch_time";
    String IS_THEME_MODIFIED_MANUALLY = "is_theme_modified_manually";
    String DEEP_LINK_UTM_SOURCE = "deep_link_utm_source";
    String DEEP_LINK_UTM_MEDIUM = "deep_link_utm_medium";
    String DEEP_LINK_UTM_CAMPAIGN_NAME = "deep_link_utm_campaign_name";

    String POOL_ID = "pool_id";
    String WIDGET_DATA_ARRAY = "widget_data_array";
    String APP_INSTALL_UTM_SOURCE = "app_install_utm_source";
    String APP_INSTALL_UTM_MEDIUM = "app_install_utm_medium";
    String APP_INSTALL_UTM_CAMPAIGN_NAME = "app_install_utm_campaign_name";
    String PROFILE_NAME = "profile_name";

    String BG_SYNC_LAST_TIME = "bg_sync_last_time";
    String HOROSCOPE_CONSUMTION_TABS = "horoscope_consumtion_tab";

    String DYNAMIC_SPLASH = "dynamic_splash";
    String APP_INSTALLED_DATE = "app_installed_date";

    String USER_CITY_BLOCK_OBJECT = "user_city_block_object";
    String FIRST_DISPLAY = "first_display";
    String FIRST_NOTIFY = "first_notify";
    String DATE_OF_DND_ACTIVATED_FOR_ONCE = "date_of_dnd_activated_for_once";
    String NOTIFICATION_HUB_COACHMARK = "notification_hub_coachmark`";


    /**
     * The value ends in an upper-case L, so any lookup by the literal string must keep that case.
     */
    String STORY_HIGHLIGHT_LIST = "story_highlight_List";
    /**
     * Five numbered keys, each its own entry, so each one can be set independently of the others.
     */
    String STORY_COACHMARKS1 = "story_coachmarks1";
    String STORY_COACHMARKS2 = "story_coachmarks2";
    String STORY_COACHMARKS3 = "story_coachmarks3";
    String STORY_COACHMARKS4 = "story_coachmarks4";
    String STORY_COACHMARKS5 = "story_coachmarks5";


    String APP_SETTING_RESPONSE = "app_setting_response";
    String APP_UPDATED = "app_updated_3.2";


    /**
     * DARK_THEME below has the same value, switch_mode, so both constants read and write one
     * entry, and changing either string alone would split them.
     */
    String SWITCH_MODE = "switch_mode";
    String HOME_OFFLINE_DATA = "home_offline_data";


    String FIRST_COHORT_EVENT  ="first_cohort_event";

    // for dynamic widget
    String HOME_WIDGET_API = "home_widget_api";
    /**
     * Separate from APP_LOGIN_DATE (applogindate) and from
     * APP_LAST_LOGIN_DATE_FOR_MY_NEWS_ADOPTION, so each of these names keeps its own stored value.
     */
    String APP_LAST_LOGIN_DATE = "app_last_login_date";
    String DARK_MODE = "dark_mode";
    String DARK_THEME = "switch_mode";


    // for my news history and offline data
    String FIRST_MY_NEWS_API_CALL = "first_my_news_api_call";
    String MY_NEWS_API_CALL_TIME = "my_news_api_call_time";
    /**
     * The constant name mixes case, but its value is all lower case, and the value is what is
     * stored.
     */
    String My_NEWS_ADOPTION_BLOCK_OBJECT = "my_news_adoption_block_object";
    String ANY_ACTION_PERFORMED_ON_MY_NEWS_ADOPTION = "any_action_performed_on_my_news_adoption";
    String USER_RECOMMENDATIONS_OBJECT= "user_recommendations_object";
    String MY_NEWS_OFFLINE_DATA = "my_news_offline_data";
    String MY_NEWS_PURGE_TIME = "my_news_purge_time";

    // for store My News Updated Date for Title Counter.
    String MY_NEWS_TITLE_COUNTER = "my_news_title_counter";

    String APP_LAST_LOGIN_DATE_FOR_MY_NEWS_ADOPTION = "app_last_login_date_for_my_news_adoption";
    String LAST_APP_LOGIN_TIME_FOR_BADGE_COUNT = "last_app_login_time_for_badge_count";

    String NEWS_SHOTS_OFFLINE_DATA = "news_shots_offline_data";
}
