/*
 * Collects the app's shared strings and numbers in one interface, so the classes that use them
 * agree on the same keys, labels, placeholder tokens and limits. Every field is implicitly public
 * static final and is a compile-time constant. Java inlines such constants into each class that
 * reads them, so changing a value requires recompiling those classes. There are no methods and no
 * mutable state; the values themselves are the only thing shared. Two nested classes group the
 * auth endpoint paths with their stored-key names, and the origin values for the news-preference
 * screen.
 */
package com.norrovia.pv.utils;

/**
 * A class that implements this interface can use every constant by its simple name; any other
 * class refers to them as AppConstants.NAME. Nothing here can be instantiated or reassigned at run
 * time.
 */
public interface AppConstants {

    public static final String EMAIL = "EMAIL";
    public static final String IS_EMAIL = "is_email";
    public static final String IS_URL = "is_url";
    /**
     * Each of the three login-mode values is spelled exactly like its field name. String equality
     * is case-sensitive, so "login_with_email" would match none of them.
     */
    public static final String LOGIN_WITH_EMAIL = "LOGIN_WITH_EMAIL";
    public static final String LOGIN_WITH_MOBILE = "LOGIN_WITH_MOBILE";
    public static final String LOGIN_WITH_GMAIL = "LOGIN_WITH_GMAIL";
    public static final String SHARE_APP = "SHARE_APP";
    /**
     * The text here is "RATE_US", not the field name, so code that matches the literal must use
     * "RATE_US".
     */
    public static final String RATE_APP = "RATE_US";
    public static final String LAUNCH_HOME = "launch_home";
    public static final String TERM_CONDITION = "TERM_CONDITION";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    /**
     * These two back keys differ only by the "inner_" segment, so a receiver can tell a return
     * from the inner screen apart from a return from the outer one.
     */
    public static final String NAMAK_KETRA_INNSER_BACK = "back_from_inner_namak_kestra";
    public static final String NAMAK_KETRA_BACK = "back_from_namak_kestra";
    public static final String BACK_FROM_HIGHLIGHT = "back_from_highlight";
    public static final String FEEDBACK = "FEEDBACK";
    public static final String NOTIFICATION_CENTER = "NOTIFICATIONS";
    public static final String LAUNCH_SIGN_UP_FLOW = "launch_sign_up_flow";
    public static final String LAUNCH_SIGNUP = "launch_signup";
    public static final String SIGN_OUT = "SIGN_OUT";
    public static final String LAUNCH_COMPLETE_PROFILE_SCREEN = "launch_complete_profile_screen";
    public static final String ACTIVITY_TO_LAUNCH = "activity_to_launch";
    public static final String WEBVIEW = "WEBVIEW";
    /**
     * The key text is "api_url", so a reader must use this constant or that exact text to find the
     * value.
     */
    public static final String URL_TO_LOAD = "api_url";
    public static final String HTML_STRING = "html_string";
    public static final String PATH = "path";
    /**
     * "Liveblog" differs from CONTENT_TYPE_LIVEBLOG ("LIVEBLOG") only in case. equals() keeps them
     * apart, while equalsIgnoreCase() treats them as the same.
     */
    public static final String LIVEBLOG = "Liveblog";
    public static final String LIVE_BLOCK = "live_block";
    public static final String VID_DURATION = "duration";
    public static final String NID = "nid";
    /**
     * "Photo Gallery" equals CONTENT_TYPE_PHOTO ("PHOTO GALLERY") only when case is ignored.
     */
    public static final String PHOTO_GALLERY = "Photo Gallery";
    public static final String CATEGORYID = "CATEGORYID";
    public static final String CATEGORY_POS = "CATEGORY_POS";
    public static final String IS_FROM_SPLASH_SCREEN = "IS_FROM_SPLASH_SCREEN";
    /**
     * The values 0, 1 and 2 are distinct and ascending. A test such as level >= NOTIFY_UPDATES
     * therefore covers both notify and force, and renumbering them would change what such tests
     * select.
     */
    public static final int NO_UPDATES = 0;
    public static final int NOTIFY_UPDATES = 1;
    public static final int FORCE_UPDATES = 2;
    public static final String APP_VERSION = "APP_VERSION";
    public static final String SQS = "https://sqs.ap-south-1.amazonaws.com/YOUR_ACCOUNT_ID/YOUR_QUEUE_NAME";
    public static final int BACKGROUND_SYNC_TIME = 2;
    public static final String NOT_SET = "not_set";
    /**
     * These values mix case ("Twelve", "six", "TwentyFour"). Because string equality is
     * case-sensitive, a stored value must match one of them character for character. NOT_SET is a
     * separate value and equals none of them.
     */
    public static final String SYNC_FREQUENCY_TWELVE_HOURS = "Twelve";
    public static final String SYNC_FREQUENCY_SIX_HOURS = "six";
    public static final String SYNC_FREQUENCY_TWENTY_FOUR_HOURS = "TwentyFour";
    public static final String TAG_LIST="TagList";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_EMAIL = "email";
    public static final String IS_SIGN_IN_FLAG = "is_sign_in_flag";
    public static final String SELECTED_DISTRICT = "selected_district";
    public static final String SELECTED_DOB = "selected_dob";
    public static final String SELECTED_GENDER = "selected_gender";
    public static final String SELECTED_EMAIL_OR_PHONE_NUMBER = "selected_email_or_phone_number";
    public static final String VERIFICATION_EMAIL = "verification_email";
    public static final String FROM_SCREEN = "from_screen";
    public static final String IS_LAST_NEWS_SHOT = "is_last_news_shot";
    public static final String VIDEO_AUTOPLAY_ALWAYS = "video_autoplay_always";
    public static final String VIDEO_AUTOPLAY_ONLY_ON_WIFI = "video_autoplay_only_on_wifi";
    public static final String VIDEO_AUTOPLAY_NEVER = "video_autoplay_never";
    public static final String NETWORK_TYPE_2G = "2G";
    public static final String NETWORK_TYPE_3G = "3G";
    public static final String NETWORK_TYPE_4G = "4G";
    public static final String NetwotkStatus = "Netwotk_Status";
    /**
     * The value is 2 × 60 × 60 × 1000 = 7,200,000, which is two hours when read as milliseconds.
     * It is computed in int arithmetic, so stretching it past about 596 hours (2,147,483,647 ÷
     * 3,600,000) would overflow unless a long literal is used.
     */
    public static final int MINIMUM_TIME_NETWORK_CHECK = 2 * 60 * 60 * 1000;
    public static final int SIGNAL_STRENGTH_MUNIMUM_VALUE = 10;
    public static final String NEWSLETTER="NEWSLETTER";
    public static final String CONST_APP_VIDEO_VIEW_MORE="APP_VIDEO_VIEW_MORE";
    public static final String CONST_APP_HOME_PHOTOS_VIEW_MORE="APP_HOME_PHOTOS_VIEW_MORE";
    public static final String CATEGORY = "Category";
    public static final String SLIDER_TYPE_PHOTO = "SLIDER_TYPE_PHOTO";
    public static final String SLIDER_TYPE_VIDEO = "SLIDER_TYPE_VIDEO";
    public static final String SLIDER_TYPE_CATEGORY = "SLIDER_TYPE_CATEGORY";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO = "VIDEO";
    public static final String VIDEOS = "VIDEOS";
    public static final String COMMON_STORY_TYPE = "common_story_type";
    public static final String COMMON_STORY_ID = "common_story_id";
    public static final String STORY_TYPE = "STORY_TYPE";
    public static final String NEXT_ALBUM = "NEXT_ALBUM";
    public static final String CATEGORY_SET_MARGIN = "category_set_margin";
    public static final String VALUE_USER_ON_BOARD_ACTIVITY = "value_user_on_board_activity";
    public static final String NEWS_SHOTS = "news_shots";
    /**
     * The sizes order as LARGE 20 > MEDIUM 16 > WEBVIEW 15 > SMALL 14. The web view size is
     * distinct from all three named sizes.
     */
    public static final int LARGE_TEXT_SIZE = 20;
    public static final int MEDIUM_TEXT_SIZE = 16;
    public static final int SMALL_TEXT_SIZE = 14;
    public static final int WEBVIEW_TEXT_SIZE = 15;
    public static final String JSON_EMAIL_PARAM = "email";
    public static final String JSON_MOBILE_PARAM = "mobile";
    public static final String JSON_CATEGORY_ID_PARAM = "category_id";
    public static final String JSON_DISTRICT_NAME_PARAM = "district_name";
    /**
     * None of '@', '_' or letters is special in Java regex, so these tokens match literally
     * whether passed to replace() or replaceAll(). With replaceAll(), however, the replacement
     * text treats '$' and '\' specially. For example, a district name containing '$' would need
     * Matcher.quoteReplacement.
     */
    public static final String REGEX_DISTRICT_NAME = "@@district_name@@";
    public static final String REGEX_OLD_NID = "@@old_nid@@";
    public static final String REGEX_USER_ID = "@@user_id@@";
    public static final String TITLE = "@@title@@";
    public static final String CATEGORY_URL = "category_url";
    public static final String NEWS_LIST_URL = "news_list_url";
    public static final String VIDEO_LIST_URL = "video_list_url";
    public static final String NODE_ID = "@@node_id@@";
    public static final String PHOTO_LIST_URL = "photo_list_url";
    public static final String SUBCATEGORY_URL = "subcategory_url";
    /**
     * "Sub_category_url" and SUBCATEGORY_URL's "subcategory_url" are different keys, so a value
     * stored under one is not found under the other.
     */
    public static final String Sub_CATEGORY_URL = "Sub_category_url";
    public static final String SUBCATEGORY_SCHEMA = "SubCategory_Schema";
    public static final String SUB_CATEGORY_ID = "Sub_CATEGORY_ID";
    public static final String SUB_CATEGORY_NAME = "Sub_CATEGORY_NAME";
    /**
     * This has the same text as CATEGORY_ID further down, so either constant matches the same
     * placeholder.
     */
    public static final String CATEGORIES = "@@category_id@@";
    public static final String IS_DEEP_LINK = "is_deep_link";
    public static final String PV_PRIVATE_POLICY_LINK = "https://www.news.example/privacy-policy";
    public static final String PV_TERMS_CONDITIONS_LINK = "https://www.news.example/terms";
    public static final String TIME_REPLACEMENT = "@@time@@";
    public static final String FROM_TIME_REPLACEMENT = "@@from_time@@";
    public static final String TO_TIME_REPLACEMENT = "@@to_time@@";
    public static final String TRENDING = "trending";
    public static final String TOP_STORIES = "top_stories";
    public static final String NAMMAKSHETRA_LIST_URL = "namma_list_url";
    public static final String VIDEOS_TYPE = "Video";
    public static final long BACKGROUND_REFRESH_TIME = 600;
    public static final long NORMAL_DELAY = 100;
    public static final String SELECTED_TAGLIST = "selected_taglist";
    public static final int MINIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN = 5;
    public static final int MAXIMUM_CATEGORY_SELECTED_MANAGE_HOMESCREEN = 10;
    public static final int SELECTED_CATEGORY_SIZE_CHECK = 4;
    public static final String SETTINGS = "APP_SETTINGS";
    public static final String COACHMARK = "COACHMARK";
    public static final String DAILY = "\u0caa\u0ccd\u0cb0\u0ca4\u0cbf \u0ca6\u0cbf\u0ca8";
    public static final String ONCE = "\u0c92\u0cae\u0ccd\u0cae\u0cc6 \u0cae\u0cbe\u0ca4\u0ccd\u0cb0";
    public static final String WEEKLY = "weekly";
    public static final String MONTHLY = "monthly";
    public static final String YEARLY = "yearly";
    public static final String PITCH_HIGH = "ಗರಿಷ್ಠ";
    public static final String PITCH_MEDIUM = "ಮಧ್ಯಮ";
    public static final String PITCH_LOW = "ಕನಿಷ್ಠ";
    /**
     * The factors 2, 1 and 0.5 exist only as text. Turning a label into a number means stripping
     * the trailing "x" and parsing, for example "0.5x" → 0.5.
     */
    public static final String SPEED_HIGH = "2x";
    public static final String SPEED_NORMAL = "1x";
    public static final String SPEED_LOW = "0.5x";
    public static final String ACCENT_ENGLISH_US = "English (US)";
    public static final String ACCENT_ENGLISH_UK = "English (UK)";
    public static final String ACCENT_ENGLISH_INDIA = "English (India)";
    public static final String HOST_VALUE = "news.example";
    public static final String GLIDE_USER_AGENT = "pvapp-android";
    public static final String API_KEY = "@@api_key@@";
    public static final String API_KEY_VALUE = "YOUR_API_KEY";
    public static final String CACHE_HOME_REGEX = "@@page_name@@";
    public static final String SEARCH_KEYWORD = "@@search_text@@";
    public static final String PAGE_SEARCH_REPLACEMENT = "@@page_no@@";
    public static final String CACHE = "CACHE";
    /**
     * The host ends in the reserved .invalid top-level domain, which never resolves. A request
     * sent to it fails at name lookup and reaches no server.
     */
    public static final String BAD_URL = "http://myappname.invalid/";
    public static final String WEB_URL = "@@web_url@@";
    public static final String NEWS_RESPONSE = "newsshot_response";
    public static final String HOME_RESPONSE = "home_response";
    public static final String NAMMAKSHETRA_RESPONSE = "nammakshetra_response";
    public static final String DATA = "data";
    public static final String DATA_SIZE = "dataSize";
    public static final String TYPE = "@@type@@";
    /**
     * Removing this from HTML-escaped text turns "&amp;" back into "&". For example, "a=1&amp;b=2"
     * becomes "a=1&b=2".
     */
    public static final String AMP = "amp;";
    public static final String ITEM_PER_PAGE = "@@items_per_page@@";
    public static final String PAGE_REPLACEMENT = "@@page@@";
    public static final String SORT_BY_REPLACEMENT = "@@sort_by@@";
    /**
     * A template filled through this token gets only what is substituted for it. If that is a bare
     * host like HOST_VALUE, the template must supply its own scheme.
     */
    public static final String HOST = "@@host@@";
    public static final int SELECT_DISTRICT_GRID_LAYOUT_ITEM_SIZE = 2;
    public static final int SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE = 2;
    public static final String VIDEO_TITLE = "video_title";
    public static final String SEARCH_KEY = "search_keyword";
    public static final String SAVE_KEYWORDS = "save_keyword";
    public static final String MY_NEWS = "my_news";
    public static final String HOME_RESPONSE_BYTES = "home_response_bytes";
    public static final String CONSUMPTION = "consumption";
    public static final String CONSUMTION_TITLE = "consumtion_title";
    public static final String BOOKMARKS = "BOOKMARKS";
    public static final String FROM_PROFILE_TO_MENU = "from_profile_to_menu";
    public static final String FROM_HOME_TO_MENU_FOR_SEARCH_ACTION = "from_home_to_menu_for_search_action";
    /**
     * "FROM_EDIT_PROFILE" and newsPrefNavigation.FROM_PROFILE_EDIT ("FROM_PROFILE_EDIT") use a
     * different word order, so they are not equal.
     */
    public static final String FROM_EDIT_PROFILE = "FROM_EDIT_PROFILE";
    /**
     * USER_ACTION_BROADCAST, USER_ACTION_HOME_UPDATE and USER_ACTION_BOOKMARK_BROADCAST use
     * different shapes of text: two dotted names and one snake-case name. Whoever sends one and
     * whoever listens for it must share the exact string.
     */
    public static final String USER_ACTION_BROADCAST = "com.update.preferences";
    public static final String MAJA_MAADI_TAB = "maja_maadi_tab";
    public static final String DISTRICT_TAB = "district_tab";
    public static final String AUTHORED_ON_STAMP = "authored_on_stamp";
    public static final String DM_PLAYLIST = "dailymotion-playlist";
    public static final String HOROSCOPE_YEAR = "@@year@@";
    public static final String ARTICLE_ID = "article_id";
    public static final String ARTICLE_ID_REPLACEMENT_REGEX = "@@article_id@@";
    public static final String FIREBASE_VERIFICATION_CODE = "firebase_verification_code";
    /**
     * Changing this name points at a different file name, so data already stored under "PV_db.db"
     * would no longer be opened.
     */
    public static final String REALM_DATABASE_NAME = "PV_db.db";
    /**
     * "text/plain" is the MIME type for plain text.
     */
    public static final String ACTION_TYPE = "text/plain";
    /**
     * 1000 here and CALENDAR_ACCESS_FOR_NAMMASHEKTRA's 100 are different codes, so a result
     * handler switching on them can tell the two requests apart.
     */
    public static final int PERMISSIONS_READ_WRITE = 1000;
    public static final String APP_DISTRICT_ITEMS_IN_SELECTION_SCREEN = "app_district_items_in_selection_screen";
    public static final String APP_SHARED_PREF_ITEMS_IN_SELECTION_SCREEN = "app_shared_items_in_selection_screen";
    public static final String dummyAdID = "YOUR_AD_UNIT_ID";

    /**** API URL ENDPOINTS ****/
    class ApiUrl {
        /**
         * ApiUrl is implicitly public and static as a member of an interface, so its fields are
         * read as AppConstants.ApiUrl.NAME. This value is a full origin with a scheme and no
         * trailing slash.
         */
        public final static String HEADER_REDIRECT_URL = "https://www.news.example";
        /**
         * The paths carry no leading slash, so the base they are joined to must end with one.
         * RESEND_OTP and VERIFY_OTP each add one segment to SEND_OTP's "auth/signinup/code".
         */
        public final static String SIGN_IN_WITH_GOOGLE = "auth/signinup";
        public final static String GET_METADATA = "auth/me";
        public final static String RESEND_OTP = "auth/signinup/code/resend";
        public final static String VERIFY_OTP = "auth/signinup/code/consume";
        public final static String THIRD_PARTY_ID = "google";
        public final static String SEND_METADATA = "auth/me/metadata";
        public final static String METADATA_KEY_BUILD_VERSION = "build_version";
        public final static String METADATA_KEY_DISPLAY_NAME = "displayName";
        public final static String METADATA_KEY_DOB = "dob";
        public final static String METADATA_KEY_PLATFORM = "platform";
        public final static String METADATA_KEY_MARKETING_AND_PROMO_EMAIL = "receiveMarketingAndPromitionalEmail";
        public final static String METADATA_KEY_PV_APP = "pv_app_metadata";
        public final static String METADATA_KEY_FIRST_NAME = "first_name";
        public final static String METADATA_KEY_LAST_NAME = "last_name";
        /**
         * SIGN_OUT_RID and RID_REFRESH_TOKEN share the value "session", while the sign-in and
         * metadata identifiers differ from it and from each other.
         */
        public final static String RID = "thirdpartypasswordless";
        public final static String METADATA_RID = "usermetadata";
        public final static String RID_REFRESH_TOKEN = "session";
        public final static String GET_REFRESH_TOKEN = "auth/session/refresh";
        public final static String SIGN_OUT_RID = "session";
        /**
         * Inside ApiUrl, the simple name SIGN_OUT resolves to this "auth/signout" field, hiding
         * the interface's own SIGN_OUT ("SIGN_OUT"). Outside ApiUrl, the two must be qualified to
         * avoid confusion.
         */
        public final static String SIGN_OUT = "auth/signout";
        /**
         * The six key names stored beside this one are all distinct, so none of the token,
         * metadata or temporary entries overwrites another.
         */
        public final static String SHARED_PREFERENCE = "PV_SHARED_PREFERENCE";
        public final static String ACCESS_TOKEN = "ACCESS_TOKEN";
        public final static String REFRESH_TOKEN = "REFRESH_TOKEN";
        public final static String CLIENT_TYPE = "android";
        public final static String SHAREPREF_METADATA = "SHAREPREF_METADATA";
        public final static String SHAREPREF_NEWS_PREFRENCES_DATA = "SHAREPREF_NEWS_PREFRENCES_DATA";
        public final static String SHAREPREF_TEMP_DISTRICT_DATA = "SHAREPREF_TEMP_DISTRICT_DATA";
        public final static String SHAREPREF_TEMP_CATEGORY_DATA = "SHAREPREF_TEMP_CATEGORY_DATA";
        public final static String SEND_OTP = "auth/signinup/code";
        public final static String FEEDBACK_EMAIL = "feedback@mail.example";
    }

    /**** newsPrefernce Screen Navigation   ****/
    class newsPrefNavigation {
        /**
         * COMING_FROM is the key, and the three FROM_ values are what is stored under it.
         * FROM_PROFILE is a prefix of FROM_PROFILE_EDIT, so telling them apart needs equals(), not
         * startsWith().
         */
        public final static String COMING_FROM = "COMING_FROM";
        public final static String FROM_HOME = "FROM_HOME";
        public final static String FROM_PROFILE = "FROM_PROFILE";
        public final static String FROM_PROFILE_EDIT = "FROM_PROFILE_EDIT";
    }

    /**
     * Even without modifiers, an interface field is public static final, exactly like its
     * neighbours.
     */
    String JSON_CATEGORIES_PARAM = "categories";

    public static final String USER_ACTION_BOOKMARK_BROADCAST = "user_action_bookmark_broadcast";
    public final static String PHOTOS = "PHOTOS";
    public final static String STORY_ID = "storyID";
    public final static String TOP_SLIDER = "top_slider";
    public static final String REPLACEMENT_VIDEO_ID = "@@node_id@@";
    public static final String REPLACEMENT_PHOTO_ID = "@@node_id@@";

    /**************************  BACKGROUND FRAGMENT TYPE **************************************/
    public static final String UPDATE_FRAGMENT = "UPDATE_FRAGMENT";
    public static final String MY_PROFILE = "my_profile";
    /**
     * "district_key_tab" differs from DISTRICT_TAB ("district_tab"), and MAJAA_MAADI_KEY_TAB
     * likewise differs from MAJA_MAADI_TAB. Each pair names two separate keys.
     */
    public static final String DISTRCIT_KEY_TAB = "district_key_tab";
    public static final String MAJAA_MAADI_KEY_TAB = "majaamaadi_key_tab";
    public static final String ALL_NEWS_HOME_TAB = "all_news_home_tab";
    public static final String ALL_NEWS_CATEGORIES_TAB = "all_news_categories_tab";
    public static final String USER_ACTION_HOME_UPDATE = "com.homeupdate";
    public static final String ALL_NEWS_NAMMAKSHETRA = "all_news_nammakshetra";
    public static final String DISTRICT_NAMMAKSHETRA = "district_nammakshetra";
    public static final String FB_VideoType = "FB";
    public static final String DM_VideoType = "Dailymotion";
    public static final String YT_VideoType = "YouTube";
    public static final String POOL_ID = "YOUR_IDENTITY_POOL_ID";
    public static final String ARTICLE_URL = "@@article_url@@";
    public static final String ARTICLE_IMAGE = "@@article_image@@";
    public static final String VIEM_NAME = "viewName";
    /**
     * If read as milliseconds, this value along with DOUBLE_BACK_PRESS_HANDLER_TIME and
     * SPLASH_SCREEN_HANDLER_DELAY gives 5 s, 1.5 s and 2.5 s.
     */
    public final static int AUTO_REFRESH_LIVEBLOG = 5000;
    public static final String LATEST_TERNDING_TITLE = "trending_title";
    public final static String COLUMN_TITLE = "cloumn_title";
    public final static String PANCHANG_TITLE = "panchang_title";
    public final static String PRIDE_TITLE = "pride_title";

    public final static String SUBHASHITA_TITLE = "subhashita_title";
    /**
     * The texts cross the names: STORY_TITLE holds "story_subtitle" and STORY_SUBTITLE holds
     * "story_title". Values written and read through the same constant still pair up.
     */
    public final static String STORY_TITLE = "story_subtitle";
    public final static String STORY_SUBTITLE = "story_title";
    public final static String CORTOON_TITLE = "cartoon_title";
    /**
     * This has the same text, "cartoon_title", as CORTOON_TITLE, so an entry stored under one is
     * read back under the other.
     */
    public final static String PHOTO_TITLE = "cartoon_title";
    public final static String STORY_CATEGORY_TITLE = "story_category_title";
    public final static String HISTORY_TITLE = "history_title";
    public final static int KEYWORD_LIMIT = 5;
    public static final String HOROSCOPE_SID = "horoscope_sid";
    public static final String HOROSCOPE_CATEGORY_ID = "horoscope_category_id";
    public static final String HOROSCOPE_DATE = "@@date@@";
    public static final String HOROSCOPE_START_DATE = "@@start_date@@";
    public static final String HOROSCOPE_END_DATE = "@@end_date@@";
    public static final String HOROSCOPE_URL = "horoscope_url";
    public static final String HOROSCOPE_CALENDAR_TYPE = "horosope_calendar_type";
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";
    public final static int DOUBLE_BACK_PRESS_HANDLER_TIME = 1500;
    public static final String CATEGORY_ID = "@@category_id@@";
    public static final String CATEGORY_NAME = "CategoryName";
    public static final String IS_RECOMMENDED = "is_recommended";
    public static final String CONTENT_ID = "content_id";
    public static final String POSITION = "position";
    /**
     * The text is "everydate", so a stored or received day choice must use exactly that spelling.
     */
    public static final String EVERYDAY = "everydate";
    /**
     * These are full English day names with a leading capital. They equal what a full-style
     * English-locale day formatter produces, such as "Monday", but not a short or localised name.
     */
    public static final String MONDAY = "Monday";
    public static final String TUESDAY = "Tuesday";
    public static final String WEDNESDAY = "Wednesday";
    public static final String THURSDAY = "Thursday";
    public static final String FRIDAY = "Friday";
    public static final String SATURDAY = "Saturday";
    public static final String SUNDAY = "Sunday";
    public final static String KEY_TAB = "key_tab";
    public final static String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    public final static String IMG_URL = "img_url";
    public final static String KEY_SETUP_MY_NEWS_FRAGMENT_REDIRECTION_SCREEN = "key_setup_my_news_fragment_redirection_screen";
    public final static String KEY_USER_ON_BOARD_FRAGMENT_REDIRECTION_SCREEN = "key_user_on_board_fragment_redirection_screen";
    public final static String IS_ALSO_READ = "is_also_read";
    public final static String CONTENT_TYPE_DATA = "contentType";
    public final static String PARENT_CONTENT_TYPE_DATA = "parent_contentType";
    public final static String IS_SINGLE_ITEM = "is_single_item";
    public static final String KEY_CAPTION = "key_caption";
    public static final String PHOTO_POSITION = "photo_position";
    public static final String PHOTO_ARRAY = "photo_array";
    public final static int CALENDAR_ACCESS_FOR_NAMMASHEKTRA = 100;
    public final static String VIEW_TYPE = "view_type";
    public final static String SAVE_EVENT_ID = "save_event_id";
    public final static String SAVE_EVENT = "save_event";
    public final static String HOME_VIEW_PAGER_CURRENT_ITEM = "home_view_pager_current_item";
    public final static String VALUE_HOME_VIEW_PAGER_ADAPTER = "value_home_view_pager_adapter";
    public final static String EVENT_DATE = "event_date";
    public final static String JSON_TYPE = "type";
    public final static String JSON_VALUE = "value";
    public final static String JSON_DOB_PARAM = "dob";
    public final static String JSON_GENDER_PARAM = "gender";
    public final static String JSON_NAME_PARAM = "name";
    public final static String JSON_DISTRICT_PARAM = "district";
    public final static String JSON_USERNAME_PARAM = "username";
    public final static String JSON_DEVICE_ID_PARAM = "device_id";
    public final static String JSON_FCM_TOKEN_PARAM = "fcm_token";
    public final static String JSON_OS = "os_type";
    public final static String JSON_SIGN_IN_TYPE_PARAM = "signin_type";
    public final static String JSON_SIGN_UP_TYPE_PARAM = "signup_source";
    public final static String JSON_SOCIAL_TOKEN_PARAM = "social_token";
    public final static String JSON_USER_ID_PARAM = "user_id";
    public final static String JSON_USER_RATING_PARAM = "user_rating";
    public final static String JSON_FEEDBACK_CATEGORY_PARAM = "feedback_category";
    public final static String JSON_FEEDBACK_COMMENT_PARAM = "feedback_comment";
    public final static String JSON_IS_SIGN_IN_FLAG_PARAM = "is_signin";
    public final static String JSON_OLD_NID_PARAM = "old_nid";
    /**
     * JSON_EMAIL repeats JSON_EMAIL_PARAM's "email", and FCM_TOKEN repeats JSON_FCM_TOKEN_PARAM's
     * "fcm_token". Either constant of each pair yields the same JSON field.
     */
    public final static String JSON_EMAIL = "email";
    public final static String JSON_OTP = "otp";
    public final static String FCM_TOKEN = "fcm_token";
    public final static long SPLASH_SCREEN_HANDLER_DELAY = 2500;

    public final static String ARTICLE_TYPE = "article_type";
    /**
     * "Article" differs from CONTENT_TYPE_ARTICLE ("ARTICLE") only in case, so equals() keeps the
     * two apart.
     */
    public final static String ARTICLE = "Article";
    public final static String CLEAR_ACTION_NOTIFICATION_BADGE_COUNT = "clear_action_notification_badge_count";

    public final static String TAB_POSITION = "tab_position";
    public final static String TAB_TITLE = "tab_title";
    public final static String HIGH_IMPACT = "high_impact";
    /**
     * Sorted as plain strings, the three labels land in ascending order, since '0' < '5' < 'M'.
     */
    public final static String NOTIFICATION_FREQUENCY_FIVE_TO_TEN = "5-10";
    public final static String NOTIFICATION_FREQUENCY_MORE_THAN_TEN = "More than 10";
    public final static String NOTIFICATION_FREQUENCY_ZERO_TO_FIVE = "0-5";


    /**
     * The content-type values are upper-case except CONTENT_TYPE_NAMMAKSHETRA, which is mixed case
     * with a space. The photo type has two values, "PHOTO GALLERY" and "PHOTO", so a photo check
     * must accept both.
     */
    public final static String CONTENT_TYPE_ARTICLE = "ARTICLE";
    public final static String CONTENT_TYPE_BREAKING = "BREAKING";
    public static final String CONTENT_TYPE_LIVEBLOG = "LIVEBLOG";
    public final static String CONTENT_TYPE_PHOTO = "PHOTO GALLERY";
    public final static String CONTENT_TYPE_PHOTO_NEW = "PHOTO";
    public final static String CONTENT_TYPE_VIDEO = "VIDEO";
    public static final String CONTENT_TYPE_SUBHASHITA = "SUBHASHITA";
    public static final String CONTENT_TYPE_STORY = "STORY";
    public static final String CONTENT_TYPE_NAMMAKSHETRA = "Namma Kshetra";
    public static final String CONTENT_TYPE_PANCHANGAM = "PANCHANGAM";
    public static final String CONTENT_TYPE_HOROSCOPE = "HOROSCOPE";
}
