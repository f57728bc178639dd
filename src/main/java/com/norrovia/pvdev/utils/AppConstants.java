/*
 * Gathers the app's shared strings and numbers in an interface, so every field is implicitly
 * public static final and any class can use them. The values fall into a few groups. Some are keys
 * for preferences, intent extras and JSON request bodies. Some are tokens wrapped in @@ that mark
 * text to be replaced. Some are labels compared against content or settings values, and the rest
 * are numeric limits, sizes and timings. These are compile-time constants, so javac copies their
 * values into each class that uses them. A changed value only takes effect after those classes are
 * recompiled.
 */
package com.norrovia.pvdev.utils;

public interface AppConstants {

    /**
     * Display labels, matched character for character wherever they are compared.
     */
    String ACCENT_ENGLISH_US = "English (US)";
    String ACCENT_ENGLISH_UK = "English (UK)";
    String ACCENT_ENGLISH_INDIA = "English (India)";
    String IS_RECOMMENDED = "is_recommended";
    /**
     * This action string and USER_ACTION_HOME_UPDATE are dotted, while the bookmark action is
     * plain. A receiver only gets the broadcast if it registers the exact same string.
     */
    String USER_ACTION_BROADCAST = "com.update.preferences";
    String USER_ACTION_BOOKMARK_BROADCAST = "user_action_bookmark_broadcast";
    String EMAIL = "EMAIL";

    long NORMAL_DELAY = 100;
    long SPLASH_SCREEN_HANDLER_DELAY = 2500;

    String VIEM_NAME = "viewName";
    String POSITION = "position";
    String IS_LAST_NEWS_SHOT = "is_last_news_shot";
    /**
     * The tail of the HTML entity "&amp;" without its leading ampersand.
     */
    String AMP = "amp;";
    //SHARED PREFERENCES
    String NetwotkStatus = "Netwotk_Status";
    String NOT_SET = "not_set";
    String APP_VERSION = "APP_VERSION";
    String HOME_RESPONSE = "home_response";
    String HOME_RESPONSE_BYTES = "home_response_bytes";
    String NEWS_SHOTS = "news_shots";
    String KEY_CAPTION = "key_caption";
    String NEXT_ALBUM = "NEXT_ALBUM";
    String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    String FCM_TOKEN = "fcm_token";
    /**
     * Values wrapped in @@ are tokens located by exact text in a template string. The template and
     * the constant must spell the token the same way.
     */
    String ARTICLE_IMAGE = "@@article_image@@";
    String ARTICLE_TYPE = "article_type";
    String NID = "nid";
    /**
     * Same value as REPLACEMENT_VIDEO_ID and NODE_ID, so a replacement done with any of the three
     * hits the same token.
     */
    String REPLACEMENT_PHOTO_ID = "@@node_id@@";
    String IMG_URL = "img_url";
    //CONTENT TYPE
    String HTML_STRING = "html_string";
    String ARTICLE = "Article";
    String PHOTO_GALLERY = "Photo Gallery";
    String ARTICLE_URL = "@@article_url@@";
    String ARTICLE_ID = "article_id";
    //ACTION,TEXT TYPE
    String ACTION_TYPE = "text/plain";
    String REPLACEMENT_VIDEO_ID = "@@node_id@@";
    String TIME_REPLACEMENT = "@@time@@";
    String PAGE_REPLACEMENT = "@@page@@";
    String SORT_BY_REPLACEMENT = "@@sort_by@@";
    String CACHE_HOME_REGEX = "@@page_name@@";
    //PLAYER
    String YT_VideoType = "YouTube";
    String DM_VideoType = "Dailymotion";
    String FB_VideoType = "FB";

    String DM_PLAYLIST = "dailymotion-playlist";
    String VID_DURATION = "duration";
    //MODULE ID
    String TOP_STORIES = "top_stories";

    String JSON_OTP = "otp";
    String TYPE = "@@type@@";
    /**
     * Same value as CATEGORY_ID, while CATEGORYID and JSON_CATEGORY_ID_PARAM hold different
     * strings.
     */
    String CATEGORIES = "@@category_id@@";
    String JSON_TYPE = "type";
    String TOP_SLIDER = "top_slider";

    String RATE_APP = "RATE_US";
    String SHARE_APP = "SHARE_APP";
    String PRIVACY_POLICY = "PRIVACY_POLICY";
    String NEWSLETTER = "NEWSLETTER";

    /**
     * ONCE and DAILY hold Kannada display text, while the other frequency values are lowercase
     * English.
     */
    String ONCE = "ಒಮ್ಮೆ ಮಾತ್ರ";
    String DAILY = "ಪ್ರತಿ ದಿನ";
    /**
     * The value is "everydate", so any comparison must go through this constant rather than a
     * literal made from the name.
     */
    String EVERYDAY = "everydate";
    String MONTHLY = "monthly";
    String WEEKLY = "weekly";
    String YEARLY = "yearly";
    String FEEDBACK = "FEEDBACK";
    String JSON_USER_RATING_PARAM = "user_rating";
    String JSON_USERNAME_PARAM = "username";
    String JSON_GENDER_PARAM = "gender";
    String JSON_EMAIL_PARAM = "email";
    String JSON_DOB_PARAM = "dob";
    String JSON_MOBILE_PARAM = "mobile";
    String JSON_OLD_NID_PARAM = "old_nid";
    String JSON_DEVICE_ID_PARAM = "device_id";
    String JSON_FEEDBACK_COMMENT_PARAM = "feedback_comment";
    String JSON_FEEDBACK_CATEGORY_PARAM = "feedback_category";
    /**
     * Same value as FCM_TOKEN.
     */
    String JSON_FCM_TOKEN_PARAM = "fcm_token";
    String JSON_USER_ID_PARAM = "user_id";
    String JSON_SIGN_IN_TYPE_PARAM = "signin_type";
    String JSON_SIGN_UP_TYPE_PARAM = "signup_source";
    String JSON_SOCIAL_TOKEN_PARAM = "social_token";
    String JSON_DISTRICT_PARAM = "district";
    String JSON_IS_SIGN_IN_FLAG_PARAM = "is_signin";
    String JSON_NAME_PARAM = "name";
    String JSON_DISTRICT_NAME_PARAM = "district_name";
    String JSON_CATEGORIES_PARAM = "categories";
    String JSON_CATEGORY_ID_PARAM = "category_id";
    String JSON_OS = "os_type";

    /**
     * A fixed category count of 4, used as a size threshold where it is compared.
     */
    int SELECTED_CATEGORY_SIZE_CHECK = 4;

    String MY_NEWS = "my_news";
    String SELECTED_GENDER = "selected_gender";
    String SELECTED_DISTRICT = "selected_district";
    String SELECTED_DOB = "selected_dob";
    String SELECTED_EMAIL_OR_PHONE_NUMBER = "selected_email_or_phone_number";
    String SELECTED_TAGLIST = "selected_taglist";
    String SAVE_KEYWORDS = "save_keyword";
    String CATEGORY_NAME = "CategoryName";
    String CATEGORY_ID = "@@category_id@@";
    /**
     * Same value as JSON_EMAIL_PARAM and TYPE_EMAIL.
     */
    String JSON_EMAIL = "email";
    String JSON_VALUE = "value";

    String CATEGORYID = "CATEGORYID";

    String UPDATE_FRAGMENT = "UPDATE_FRAGMENT";
    String TAG_LIST = "TagList";
    String Sub_CATEGORY_URL = "Sub_category_url";
    String SUBCATEGORY_SCHEMA = "SubCategory_Schema";

    String SQS = "https://sqs.ap-south-1.amazonaws.com/YOUR_ACCOUNT_ID/YOUR_QUEUE_NAME";
    String POOL_ID = "YOUR_IDENTITY_POOL_ID";

    /**
     * Sort-order words in upper case.
     */
    String DESC = "DESC";
    String ASC = "ASC";

    //Notification community
    String EVENT_DATE = "event_date";
    String NODE_ID = "@@node_id@@";
    String VIDEO_ID = "video_id";

    /**
     * Independent constants. Their order here forms no sequence and carries no meaning.
     */
    String WEDNESDAY = "Wednesday";
    String TUESDAY = "Tuesday";
    String MONDAY = "Monday";
    String THURSDAY = "Thursday";
    String FRIDAY = "Friday";
    String SATURDAY = "Saturday";
    String SUNDAY = "Sunday";

    String STORY_ID = "storyID";
    String SAVE_EVENT_ID = "save_event_id";
    String SAVE_EVENT = "save_event";

    //setting ps
    String VIDEO_AUTOPLAY_NEVER = "video_autoplay_never";
    String VIDEO_AUTOPLAY_ALWAYS = "video_autoplay_always";
    String VIDEO_AUTOPLAY_ONLY_ON_WIFI = "video_autoplay_only_on_wifi";

    String DATA = "data";
    String USER_ACTION_HOME_UPDATE = "com.homeupdate";

    /*Constants*/
    String FROM_SCREEN = "from_screen";
    String ACTIVITY_TO_LAUNCH = "activity_to_launch";
    String FROM_TIME_REPLACEMENT = "@@from_time@@";
    String TO_TIME_REPLACEMENT = "@@to_time@@";
    /**
     * Uses the reserved .invalid top-level domain, which never resolves in DNS.
     */
    String BAD_URL = "http://myappname.invalid/";
    String API_KEY = "@@api_key@@";
    String API_KEY_VALUE = "YOUR_API_KEY";

    /*Cortoon Constants*/
    String CORTOON_TITLE = "cartoon_title";
    /**
     * Same value as CORTOON_TITLE, so data stored under either name is read back by the other.
     */
    String PHOTO_TITLE = "cartoon_title";

    /*Category currentItem*/
    String CATEGORY_POS = "CATEGORY_POS";

    String HOME_VIEW_PAGER_CURRENT_ITEM = "home_view_pager_current_item";
    String VALUE_HOME_VIEW_PAGER_ADAPTER = "value_home_view_pager_adapter";

    String BACK_FROM_HIGHLIGHT = "back_from_highlight";

    /*Liveblog*/
    String LIVEBLOG = "Liveblog";
    String LIVE_BLOCK = "live_block";
    /**
     * The casing differs from value to value ("six", "Twelve", "TwentyFour"), so case-sensitive
     * checks must use these exact values.
     */
    String SYNC_FREQUENCY_SIX_HOURS = "six";
    String SYNC_FREQUENCY_TWELVE_HOURS = "Twelve";
    String SYNC_FREQUENCY_TWENTY_FOUR_HOURS = "TwentyFour";
    /**
     * Labels for the notification-frequency choices.
     */
    String NOTIFICATION_FREQUENCY_ZERO_TO_FIVE = "0-5";
    String NOTIFICATION_FREQUENCY_FIVE_TO_TEN = "5-10";
    String NOTIFICATION_FREQUENCY_MORE_THAN_TEN = "More than 10";
    String LAUNCH_HOME = "launch_home";

    /**
     * These upper-case values differ in case from ARTICLE ("Article") and VIDEOS_TYPE ("Video"),
     * so an equals check against one set won't match the other. CONTENT_TYPE_VIDEO has the same
     * value as VIDEO.
     */
    String CONTENT_TYPE_BREAKING = "BREAKING";
    String CONTENT_TYPE_LIVEBLOG = "LIVEBLOG";
    String CONTENT_TYPE_PHOTO = "PHOTO GALLERY";
    String CONTENT_TYPE_VIDEO = "VIDEO";
    String CONTENT_TYPE_ARTICLE = "ARTICLE";
    String CONTENT_TYPE_NAMMAKSHETRA = "Namma Kshetra";

    // Keys for Horoscope Main.
    String HOROSCOPE_SID = "horoscope_sid";
    /**
     * Date tokens; the start and end tokens are separate, so each can be replaced on its own.
     */
    String HOROSCOPE_DATE = "@@date@@";
    String HOROSCOPE_START_DATE = "@@start_date@@";
    String HOROSCOPE_END_DATE = "@@end_date@@";
    String HOROSCOPE_YEAR = "@@year@@";
    String HOROSCOPE_CATEGORY_ID = "horoscope_category_id";
    String CLEAR_ACTION_NOTIFICATION_BADGE_COUNT = "clear_action_notification_badge_count";

    String KEY_TAB = "key_tab";
    String KEY_SETUP_MY_NEWS_FRAGMENT_REDIRECTION_SCREEN = "key_setup_my_news_fragment_redirection_screen";
    String TITLE = "@@title@@";
    String ARTICLE_ID_REPLACEMENT_REGEX = "@@article_id@@";
    String CATEGORY_URL = "category_url";
    String IS_EMAIL = "is_email";
    String TYPE_MOBILE = "mobile";
    String TYPE_EMAIL = "email";

    String NOTIFICATION_CENTER = "NOTIFICATIONS";
    String BOOKMARKS = "BOOKMARKS";
    String CONSUMPTION = "consumption";
    String CONSUMTION_TITLE = "consumtion_title";

    String HISTORY_TITLE = "history_title";
    String SUBCATEGORY_URL = "subcategory_url";

    String CATEGORY = "Category";
    String REGEX_USER_ID = "@@user_id@@";
    String REGEX_OLD_NID = "@@old_nid@@";
    String REGEX_DISTRICT_NAME = "@@district_name@@";
    String VIDEO_LIST_URL = "video_list_url";
    String NEWS_LIST_URL = "news_list_url";
    String PHOTO_LIST_URL = "photo_list_url";
    String NAMMAKSHETRA_LIST_URL = "namma_list_url";
    String URL_TO_LOAD = "api_url";
    String KEY_USER_ON_BOARD_FRAGMENT_REDIRECTION_SCREEN = "key_user_on_board_fragment_redirection_screen";
    String VALUE_USER_ON_BOARD_ACTIVITY = "value_user_on_board_activity";
    /**
     * Two distinct ints, so results tagged with them can be told apart.
     */
    int PERMISSIONS_READ_WRITE = 1000;
    int CALENDAR_ACCESS_FOR_NAMMASHEKTRA = 100;
    String CACHE = "CACHE";
    String PHOTOS = "PHOTOS";
    String VIDEOS = "VIDEOS";


    String CONTENT_TYPE_DATA = "contentType";
    String PARENT_CONTENT_TYPE_DATA = "parent_contentType";
    String VIDEO_TITLE = "video_title";
    String COLUMN_TITLE = "cloumn_title";
    String PHOTO_ARRAY = "photo_array";
    String PHOTO_POSITION = "photo_position";

    String ALL_NEWS_CATEGORIES_TAB = "all_news_categories_tab";
    String ALL_NEWS_NAMMAKSHETRA = "all_news_nammakshetra";
    String ALL_NEWS_HOME_TAB = "all_news_home_tab";
    String MAJA_MAADI_TAB = "maja_maadi_tab";
    String MAJAA_MAADI_KEY_TAB = "majaamaadi_key_tab";
    String DISTRICT_TAB = "district_tab";
    String DISTRCIT_KEY_TAB = "district_key_tab";
    String DISTRICT_NAMMAKSHETRA = "district_nammakshetra";
    String TRENDING = "trending";
    String COACHMARK = "COACHMARK";
    String SUB_CATEGORY_NAME = "Sub_CATEGORY_NAME";
    String SUB_CATEGORY_ID = "Sub_CATEGORY_ID";
    /**
     * Column counts for grid layouts.
     */
    int SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE = 2;
    String NAMMAKSHETRA_RESPONSE = "nammakshetra_response";

    String TERM_CONDITION = "TERM_CONDITION";
    String SIGN_OUT = "SIGN_OUT";
    String SLIDER_TYPE_PHOTO = "SLIDER_TYPE_PHOTO";
    String SLIDER_TYPE_CATEGORY = "SLIDER_TYPE_CATEGORY";
    String SLIDER_TYPE_VIDEO = "SLIDER_TYPE_VIDEO";

    String HOROSCOPE_CALENDAR_TYPE = "horosope_calendar_type";
    String LAUNCH_COMPLETE_PROFILE_SCREEN = "launch_complete_profile_screen";
    String LAUNCH_SIGNUP = "launch_signup";
    String IS_SIGN_IN_FLAG = "is_sign_in_flag";
    String VERIFICATION_EMAIL = "verification_email";
    String PANCHANG_TITLE = "panchang_title";
    String PRIDE_TITLE = "pride_title";
    String SUBHASHITA_TITLE = "subhashita_title";
    String FIREBASE_VERIFICATION_CODE = "firebase_verification_code";
    String NAMAK_KETRA_BACK = "back_from_namak_kestra";
    String NAMAK_KETRA_INNSER_BACK = "back_from_inner_namak_kestra";
    String LAUNCH_SIGN_UP_FLOW = "launch_sign_up_flow";
    String VIDEO = "VIDEO";
    String VIDEOS_TYPE = "Video";

    String IS_DEEP_LINK = "is_deep_link";

    String HOST = "@@host@@";
    /**
     * HOST_VALUE is the literal host, paired by name with the HOST token above.
     */
    String HOST_VALUE = "newsportal.example";

    /**
     * The database file name. Changing it opens a different file, and data in the old one is no
     * longer found.
     */
    String REALM_DATABASE_NAME = "PV_db.db";
    String WEB_URL = "@@web_url@@";

    /*My profile switch*/
    String MY_PROFILE = "my_profile";
    String FROM_PROFILE_TO_MENU = "from_profile_to_menu";
    String FROM_HOME_TO_MENU_FOR_SEARCH_ACTION = "from_home_to_menu_for_search_action";

    String NEWS_RESPONSE = "newsshot_response";

    String AUTHORED_ON_STAMP = "authored_on_stamp";

    String PATH = "path";
    /**
     * Paging and search tokens, replaced in templates like the other @@ values.
     */
    String ITEM_PER_PAGE = "@@items_per_page@@";

    String SEARCH_KEYWORD = "@@search_text@@";
    String PAGE_SEARCH_REPLACEMENT = "@@page_no@@";

    String DATA_SIZE = "dataSize";

    String WEBVIEW = "WEBVIEW";
    String HIGH_IMPACT = "high_impact";
    String CATEGORY_SET_MARGIN = "category_set_margin";

    String LATEST_TERNDING_TITLE = "trending_title";

    String CONTENT_ID = "content_id";
    /**
     * Network-type labels compared as text.
     */
    String NETWORK_TYPE_4G = "4G";
    String NETWORK_TYPE_3G = "3G";
    String NETWORK_TYPE_2G = "2G";

    String SETTINGS = "APP_SETTINGS";
    /**
     * Three distinct ints: 0 for no update, 1 for notify and 2 for force.
     */
    int NOTIFY_UPDATES = 1;
    int FORCE_UPDATES = 2;
    int NO_UPDATES = 0;

    /**
     * The values in this group carry no stated unit; the unit is set where each one is used.
     */
    int DOUBLE_BACK_PRESS_HANDLER_TIME = 1500;

    int BACKGROUND_SYNC_TIME = 2;
    int AUTO_REFRESH_LIVEBLOG = 5000;
    /**
     * Declared long, unlike the int timings around it.
     */
    long BACKGROUND_REFRESH_TIME = 600;
    /*Number Constants*/
    int SMALL_TEXT_SIZE = 14;
    int MEDIUM_TEXT_SIZE = 16;
    int LARGE_TEXT_SIZE = 20;
    int WEBVIEW_TEXT_SIZE = 15;

    int SELECT_DISTRICT_GRID_LAYOUT_ITEM_SIZE = 2;
    /**
     * Bounds of 5 and 10 for the number of selected categories. Whether either end is inclusive
     * depends on how the caller compares.
     */
    int MINIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN = 5;
    int MAXIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN = 10;
    String SEARCH_KEY = "search_keyword";
    /**
     * At 7200000 this still fits comfortably in an int.
     */
    int MINIMUM_TIME_NETWORK_CHECK = 7200000;

    int SIGNAL_STRENGTH_MUNIMUM_VALUE = 10;
    /**
     * Caps the number of saved keywords at 5, as an int compared by callers.
     */
    int KEYWORD_LIMIT = 5;

    /**
     * Kannada display labels for the pitch choices.
     */
    String PITCH_LOW = "ಕನಿಷ್ಠ";
    String PITCH_MEDIUM = "ಮಧ್ಯಮ";
    String PITCH_HIGH = "ಗರಿಷ್ಠ";

    /**
     * Display labels. Code that needs the numeric factor has to parse the text before the "x".
     */
    String SPEED_LOW = "0.5x";
    String SPEED_NORMAL = "1x";
    String SPEED_HIGH = "2x";
}
