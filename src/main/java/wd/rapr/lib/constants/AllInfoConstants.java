/*
 * Declares lowercase string constants in three groups split by blank lines: the first named for
 * app and device values, the second for article values, the third for user and event values.
 * Several names share one value, so code keyed by these strings cannot tell those names apart.
 */
package wd.rapr.lib.constants;

public interface AllInfoConstants {

    String APPLICATION_NAME = "appname";
    String APPLICATION_PACKAGE_NAME = "appid";
    String APPLICATION_VERSION = "appversion";
    String APPLICATION_PLATFORM = "platform";
    String OS_NAME = "osname";
    String OS_VERSION = "osversion";
    String CARRIER_NAME = "carriername";
    String RESOLUTION = "resolution";
    String DEVICE_ID = "deviceid";
    /**
     * DEVICE_LATITUDE and DEVICE_LONGITUDE hold the same strings as LAT and LNG below, so either
     * pair reads or writes the same key.
     */
    String DEVICE_LATITUDE = "lat";
    String DEVICE_LONGITUDE = "lng";
    String MCC = "mcc";
    String MNC = "mnc";
    String DEVICE_OS = "deviceos";
    String DATA_CONNECTION = "dataconnection";
    String SDK_VERSION = "sdkversion";

    String ARTICLE_ID = "cmsfeedid";
    String ARTICLE_TITLE = "title";
    String ARTICLE_IMAGE_URL = "imageurl";
    String ARTICLE_CATEGORY = "category";
    String ARTICLE_TAGS = "tags";
    String ARTICLE_VIDEO_URL = "videourl";
    String ARTICLE_TIME_SPENT = "timespentonarticle";
    String ARTICLE_REACTION = "reaction";
    String ARTICLE_ACTION_BY = "actionby";
    String ARTICLE_BOOKMARKED = "bookmarked";
    String ARTICLE_AUTHOR_NAME = "authorname";
    String ARTICLE_LANGUAGE = "language";
    String EVENTTIME = "eventtime";

    String TITLE = "title";
    String NAME = "name";
    /**
     * REGISTRATIONDATE holds "eventtype", the same string as EVENTTYPE, so both names resolve to
     * one key.
     */
    String REGISTRATIONDATE = "eventtype";
    String CMSUSERID = "cmsuserid";
    String FIRSTNAME = "firstname";
    String LASTNAME = "lastname";
    String GENDER = "gender";
    String PLATFORM = "platform";
    String LNG = "lng";
    String LAT = "lat";
    String EMAIL = "email";
    String MOBILENO = "mobileno";
    String EVENTTYPE = "eventtype";
    String IS_BOOKMARKED = "isbookmarked";
    String IS_SAVED = "issaved";
    String IS_SHARED = "isshared";
    String LASTACTIVETIME = "lastactivetime";
    String DOCTYPE = "doctype";
    String ROLE = "role";
    String DEBUG_MODE = "debugmode";

}
