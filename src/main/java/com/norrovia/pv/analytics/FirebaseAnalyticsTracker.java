/*
 * Turns app actions such as launches, screen visits, article reads, shares, menu taps, widget use
 * and update prompts into Firebase Analytics events. Each event is a Bundle of mostly string
 * parameters logged under a fixed event name. Callers get the shared tracker from getInstance,
 * which also stores the Context that every later Firebase lookup here uses, so getInstance must
 * run before any tracking method. Each public method fetches the Firebase instance, fills a new
 * Bundle and calls logEvent, once per call or once per list item. trackAppOpen also keeps a
 * per-day open counter in shared preferences.
 */
package com.norrovia.pv.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.category.CategoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/*
 * Singleton class for tracking analytics
 */
public class FirebaseAnalyticsTracker {

    /**
     * Created lazily on the first getInstance call and reused after that; nothing in this class
     * sets it back to null.
     */
    private static FirebaseAnalyticsTracker mInstance;
    /**
     * Static and shared by all callers: each getInstance call replaces it with the latest Context
     * passed in, and every Firebase lookup and preference read in this class uses it.
     */
    private static Context mContext;
    /**
     * Day-only pattern for the stamp kept in shared preferences; because it holds no time of day,
     * the open counter restarts once the local calendar date changes.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * synchronized so two threads calling at once cannot both see mInstance as null and build two
     * trackers; the Context is stored on every call, not only the first.
     */
    public static synchronized FirebaseAnalyticsTracker getInstance(Context context) {
        mContext = context;
        if (mInstance == null) {
            mInstance = new FirebaseAnalyticsTracker();
        }
        return mInstance;
    }

    /**
     * Looks up the Firebase instance again on each call from the stored Context instead of keeping
     * it in a field; FirebaseAnalytics.getInstance itself hands back a shared instance.
     */
    public synchronized FirebaseAnalytics getFirebaseAnalyticsTracker() {
        return FirebaseAnalytics.getInstance(mContext);
    }

    /**
     * Logs how many times the app has been opened so far today, as counted and saved by
     * getOpenCount; each call also advances that stored counter.
     */
    public void trackAppOpen() {
        int appOpenCount = getOpenCount();
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            // The count goes out as a string, so the third open of a day sends "3".
            bundle.putString("count", appOpenCount + "");
            firebaseAnalyticsInstance.logEvent("dh_app_open", bundle);
        }
    }

    /**
     * Counts opens per calendar day with two preference keys, "saved_date" and "saved_count", and
     * returns the new count after saving it. Example: the first open ever stores today with count
     * 1 and returns 1; two more opens that day return 2 and then 3; the first open on the next day
     * finds a different stored date, stores the new date with count 1 and returns 1.
     */
    private int getOpenCount() {
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        // SimpleDateFormat built without a Locale or TimeZone uses the device defaults, so the day
        // boundary is local midnight on the device.
        String currentDate = new SimpleDateFormat(DATE_FORMAT).format(new Date());

        String savedDate = sharedPreferenceManager.getString("saved_date", "");
        int savedCount = sharedPreferenceManager.getInt("saved_count", 0);

        // TextUtils.isEmpty is true for null or a zero-length string, so this branch covers a
        // device where no date has been stored yet.
        if (TextUtils.isEmpty(savedDate)) {
            sharedPreferenceManager.saveString("saved_date", currentDate);
            sharedPreferenceManager.saveInt("saved_count", 1);
            return 1;
        } else {
            // Dates in this pattern hold only digits and hyphens, so equalsIgnoreCase gives the
            // same result as equals here.
            if (savedDate.equalsIgnoreCase(currentDate)) {
                int newCount = savedCount + 1;
                sharedPreferenceManager.saveInt("saved_count", newCount);
                return newCount;
            } else {
                // The old date key is removed before the new day is written, and the count is set
                // back to 1 instead of being added to.
                if (sharedPreferenceManager.exists("saved_date")) {
                    sharedPreferenceManager.clearDataWithKey("saved_date");
                }
                sharedPreferenceManager.saveString("saved_date", currentDate);
                sharedPreferenceManager.saveInt("saved_count", 1);
                return 1;
            }
        }
    }

    /**
     * Sends the given value unchanged as a string under "load_time"; no unit conversion happens
     * here, so it is reported in whatever unit the caller measured.
     */
    public void appLaunchTime(long createTime) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("load_time", createTime + "");
            firebaseAnalyticsInstance.logEvent("app_launch_time", bundle);
        }
    }

    /**
     * String form of visitScreen: the scroll depth is passed through as given, so the caller
     * decides its format.
     */
    public void visitScreen(String screenName, String scrollDepth, long timeSpent) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("scroll_depth", scrollDepth);
            bundle.putString("time_spent", timeSpent + "");
            firebaseAnalyticsInstance.logEvent("visit_screen", bundle);
        }
    }

    /**
     * Int form of visitScreen: logs the same "visit_screen" event with the same keys, turning
     * scroll depth into text, so 75 becomes "75" and both overloads feed one event.
     */
    public void visitScreen(String screenName, int scrollDepth, long timeSpent) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("scroll_depth", scrollDepth + "");
            bundle.putString("time_spent", timeSpent + "");
            firebaseAnalyticsInstance.logEvent("visit_screen", bundle);
        }
    }

    /**
     * Builds "click_item" from only the fields the builder has filled. Any string field that is
     * null or empty is left out of the Bundle, and so is a time spent of 0. Example: a builder
     * with only item name "Sports" and card position "4" logs an event carrying just "item_name"
     * and "card_pos".
     */
    public void clickItem(ClickItemBuilder clickItemBuilder) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(clickItemBuilder.getItemName())) {
                bundle.putString("item_name", clickItemBuilder.getItemName());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getItemCategory())) {
                bundle.putString("category", clickItemBuilder.getItemCategory());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getArticleId())) {
                bundle.putString("article_id", clickItemBuilder.getArticleId());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getScreenName())) {
                bundle.putString("screen_name", clickItemBuilder.getScreenName());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getCardPosition())) {
                bundle.putString("card_pos", clickItemBuilder.getCardPosition());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getHyperLink())) {
                bundle.putString("hyperlink", clickItemBuilder.getHyperLink());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getScrollDepth())) {
                bundle.putString("scroll_depth", clickItemBuilder.getScrollDepth());
            }
            // Zero counts as not set, so a measured time of exactly zero is also dropped; any
            // other value, negative ones included, is sent as a string.
            if (clickItemBuilder.getTimeSpent() != 0) {
                bundle.putString("time_spent", clickItemBuilder.getTimeSpent() + "");
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getStoryTitle())) {
                bundle.putString("story_title", clickItemBuilder.getStoryTitle());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getNumberStoryVisited())) {
                bundle.putString("num_story_visited", clickItemBuilder.getNumberStoryVisited());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getKeywordSuggestion())) {
                bundle.putString("keyword_suggestion", clickItemBuilder.getKeywordSuggestion());
            }
            if (!TextUtils.isEmpty(clickItemBuilder.getSection())) {
                bundle.putString("section", clickItemBuilder.getSection());
            }

            // Logged even when every field was skipped, which gives a "click_item" event with an
            // empty Bundle.
            firebaseAnalyticsInstance.logEvent("click_item", bundle);
        }
    }

    /**
     * Unlike clickItem, every field is copied as the builder returns it, with no emptiness check,
     * and the section name comes from the caller rather than from the builder.
     */
    public void viewItem(ArticleBuilder articleBuilder, String sectionName) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("article_id", articleBuilder.getArticleId());
            bundle.putString("category", articleBuilder.getArticleCategory());
            bundle.putString("title", articleBuilder.getTitle());
            bundle.putString("is_bookmarked", articleBuilder.getIsBookmarked());
            bundle.putString("time_spent", articleBuilder.getTimeSpent());
            bundle.putString("section_name", sectionName);
            firebaseAnalyticsInstance.logEvent("view_item", bundle);
        }
    }

    /**
     * Carries the same article fields as viewItem except the section name, plus scroll depth and
     * the recommended flag.
     */
    public void readArticle(ArticleBuilder articleBuilder) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("article_id", articleBuilder.getArticleId());
            bundle.putString("category", articleBuilder.getArticleCategory());
            bundle.putString("title", articleBuilder.getTitle());
            bundle.putString("is_bookmarked", articleBuilder.getIsBookmarked());
            bundle.putString("time_spent", articleBuilder.getTimeSpent());
            // String.valueOf turns the builder's scroll depth into text whatever its type, so 80
            // becomes "80".
            bundle.putString("scroll_depth", String.valueOf(articleBuilder.getScrollDepth()));
            bundle.putString("is_recommended", articleBuilder.getIsRecommended());
            firebaseAnalyticsInstance.logEvent("read_article", bundle);
        }
    }

    /**
     * Sends both caller strings unchanged; the campaign source lets taps be grouped by where the
     * session came from.
     */
    public void topNavigationMenuTap(String topNavigationItems, String campaignSource) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("top_navigation_menu_categories_tap", topNavigationItems);
            bundle.putString("campaign_source", campaignSource);
            firebaseAnalyticsInstance.logEvent("top_navigation_menu_tap", bundle);
        }
    }

    /**
     * Same shape as districtNavigationMenuTap: one caller string under a section-specific key and
     * event name.
     */
    public void majaMaadiNavigationMenuTap(String topNavigationItems) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("manaranjane_top_menu_categories_tap", topNavigationItems);
            firebaseAnalyticsInstance.logEvent("manaranjane_top_navigation", bundle);
        }
    }

    /**
     * The tapped menu item text is sent as given, under keys that keep district taps separate from
     * the other top menus.
     */
    public void districtNavigationMenuTap(String topNavigationItems) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("districts_top_menu_categories_tap", topNavigationItems);
            firebaseAnalyticsInstance.logEvent("districts_top_navigation", bundle);
        }
    }

    /**
     * The sharing medium is read from the builder, while the screen the share started from comes
     * from the from argument.
     */
    public void shareItem(ArticleBuilder articleBuilder, String from) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("article_id", articleBuilder.getArticleId());
            bundle.putString("category", articleBuilder.getArticleCategory());
            bundle.putString("title", articleBuilder.getTitle());
            bundle.putString("is_bookmarked", articleBuilder.getIsBookmarked());
            // Sent under the key "sharing_mode" although the builder value is the sharing medium;
            // the key name as written is what gets reported.
            bundle.putString("sharing_mode", articleBuilder.getSharingMedium());
            bundle.putString("from", from);


            firebaseAnalyticsInstance.logEvent("share_item", bundle);
        }
    }

    /**
     * Uses the one "bookmark_item" event name whatever the builder's bookmark state is, so
     * is_bookmarked is the field that tells the cases apart.
     */
    public void bookmark(ArticleBuilder articleBuilder, String from) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("article_id", articleBuilder.getArticleId());
            bundle.putString("category", articleBuilder.getArticleCategory());
            bundle.putString("title", articleBuilder.getTitle());
            bundle.putString("is_bookmarked", articleBuilder.getIsBookmarked());
            bundle.putString("from", from);
            firebaseAnalyticsInstance.logEvent("bookmark_item", bundle);
        }
    }

    /**
     * The search term goes out as typed by the caller, with no trimming or emptiness check.
     */
    public void searchItem(String searchBarTerm) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("menu_search_bar_term", searchBarTerm);
            firebaseAnalyticsInstance.logEvent("menu_search", bundle);
        }
    }

    /**
     * Records which top menu item was viewed, as the plain item name.
     */
    public void menuTopItem(String itemName) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("menu_top_items_views", itemName);
            firebaseAnalyticsInstance.logEvent("menu_top_items", bundle);
        }
    }

    /**
     * Logs one separate "menu_manage_homepage_category_selection" event per category, in list
     * order, each holding a single category name; a null or empty list logs nothing.
     */
    public void setManageHomePagePreferences(List<CategoryItem> categoryItemList) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (categoryItemList != null && categoryItemList.size() > 0) {
            for (CategoryItem categoryItem : categoryItemList) {
                Bundle bundle = new Bundle();
                bundle.putString("menu_manage_homescreen_category_select", categoryItem.getCategory());
                firebaseAnalyticsInstance.logEvent("menu_manage_homepage_category_selection", bundle);
            }
        }
    }

    /**
     * Handles the district and the category list independently, so either one can be empty while
     * the other is still logged.
     */
    public void setUserPreference(ArrayList<String> userPreferenceList, String districtName) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();

        if (!TextUtils.isEmpty(districtName)) {
            // A user property stays attached to this user's later events until it is set again,
            // unlike the one-off event logged just after it.
            firebaseAnalyticsInstance.setUserProperty("user_district", districtName);
            Bundle bundle = new Bundle();
            bundle.putString("my_news_district_preference", districtName);
            firebaseAnalyticsInstance.logEvent("my_news_select_my_district", bundle);
        }
        // One "my_news_select_my_preferences" event per category, so a list of three categories
        // logs three events.
        if (userPreferenceList != null && userPreferenceList.size() > 0) {
            for (String category : userPreferenceList) {
                Bundle bundle = new Bundle();
                bundle.putString("my_news_category_preference", category);
                firebaseAnalyticsInstance.logEvent("my_news_select_my_preferences", bundle);
            }
        }
    }

    /**
     * Same pattern as topNavigationMenuTap: the tapped option and the campaign source are sent
     * unchanged.
     */
    public void snackBarTap(String snackBarOptions, String campaignSource) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("snack_bar_options_tap", snackBarOptions);
            bundle.putString("campaign_source", campaignSource);
            firebaseAnalyticsInstance.logEvent("snack_bar_tap", bundle);
        }
    }

    /**
     * The card position is sent as a string, so 2 becomes "2"; the second key carries the same
     * fixed text on every call.
     */
    public void newsCardViews(int cardPosition) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("chitike_suddi_card_position", cardPosition + "");
            bundle.putString("chitike_suddi_article_views", "article_views");
            firebaseAnalyticsInstance.logEvent("chitike_suddi", bundle);
        }
    }

    /**
     * The Bundle holds only a fixed marker value, so each call records one tap and nothing more.
     */
    public void addAnalyticsTextToSpeechTap() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("tap_count", "tap");
        firebaseAnalyticsInstance.logEvent("text_to_speech_tap", bundle);
    }

    /**
     * The time is not converted here, so it is reported in whatever unit the caller passes,
     * despite the key naming seconds.
     */
    public void addAnalyticsTextToSpeechTimeOnArticle(long time) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("time_spent_in_sec", time + "");
        firebaseAnalyticsInstance.logEvent("text_to_speech_time_on_article", bundle);
    }

    /**
     * The "views_count" value is identical on every call; only the number of events logged
     * differs.
     */
    public void allNewsVideoViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_video_card_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_video_block", bundle);
        }
    }

    /**
     * Same fixed-marker pattern as allNewsVideoViews, under photo block names.
     */
    public void allNewsPhotoViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_photo_card_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_photo_block", bundle);
        }
    }

    /**
     * Another block view with a constant key and value; only the event name identifies which block
     * was seen.
     */
    public void allNewsHistoryOfPrajavaniViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_prajavani_archives_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_prajavani_archives_block", bundle);
        }
    }

    /**
     * Same fixed-marker pattern as the other all_news block views.
     */
    public void allNewsKarunadaVaibhavaViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_karunada_vaibhava_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_karunada_vaibhava_block", bundle);
        }
    }

    /**
     * Like allNewsJyotishyaViews, records the card position as a string plus a fixed views marker.
     */
    public void allNewsSubhashitaViews(int cardPosition) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_subhashita_card_position", cardPosition + "");
            bundle.putString("all_news_subhashita_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_subhashita_block", bundle);
        }
    }

    /**
     * The categories string is passed through as given, so how several categories are joined is
     * left to the caller.
     */
    public void allNewsNammakshetraViews(String categories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_nammuru_categories", categories);
            bundle.putString("all_news_nammuru_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_nammuru_block", bundle);
        }
    }

    /**
     * The position is sent as text, so card 5 is reported as "5".
     */
    public void allNewsJyotishyaViews(int cardPosition) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_jyotishya_card_position", cardPosition + "");
            bundle.putString("all_news_jyotishya_card_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_jyotishya_block", bundle);
        }
    }

    /**
     * Concatenating with "" turns a null categories argument into the text "null" rather than a
     * null Bundle value, while the title is stored as given.
     */
    public void allNewsArticleViews(String articleTitle, String articleCategories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("all_news_article_title", articleTitle);
            bundle.putString("all_news_article_categories", articleCategories + "");
            bundle.putString("all_news_article_views", "views_count");
            firebaseAnalyticsInstance.logEvent("all_news_articles", bundle);
        }
    }

    /**
     * Platform is fixed to "android" and the total key always carries the same marker; the sign-up
     * date arrives as a caller string and is not formatted here.
     */
    public void userSignUp(String signUpType, String signUpDate, String campaignSource) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("my_news_user_sign_up_type", signUpType);
            bundle.putString("my_news_user_sign_up_platform_OS", "android");
            bundle.putString("my_news_user_sign_up_total", "total_users");
            bundle.putString("my_news_user_sign_up_date", signUpDate);
            bundle.putString("my_news_user_sign_up_campaign_source", campaignSource);

            firebaseAnalyticsInstance.logEvent("my_news_user_sign_up", bundle);
        }
    }

    /**
     * Same pattern as allNewsArticleViews and districtArticleViews, differing only in the key
     * prefix and event name.
     */
    public void myNewsArticleViews(String articleTitle, String articleCategories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("my_news_article_title", articleTitle);
            bundle.putString("my_news_article_categories", articleCategories + "");
            bundle.putString("my_news_article_views", "views_count");
            firebaseAnalyticsInstance.logEvent("my_news_articles", bundle);
        }
    }

    /**
     * Same pattern again, for the manaranjane section keys.
     */
    public void majaMaadiNewsArticleViews(String articleTitle, String articleCategories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("manaranjane_article_title", articleTitle);
            bundle.putString("manaranjane_article_categories", articleCategories + "");
            bundle.putString("manaranjane_article_views", "views_count");
            firebaseAnalyticsInstance.logEvent("manaranjane_articles", bundle);
        }
    }


    /**
     * Records one swipe of the top news card, with the position the card reached sent as text.
     */
    public void majaMaadiTopNewsCardBlockViews(int cardPosition) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("manaranjane_top_card_swipe", "swipe_action");
            bundle.putString("manaranjane_top_card_swipe_position", cardPosition + "");
            firebaseAnalyticsInstance.logEvent("manaranjane_top_news_card_block", bundle);
        }
    }

    /**
     * Same fixed-marker pattern as allNewsVideoViews, under district key and event names.
     */
    public void districtNewsVideoViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("districts_video_card_views", "views_count");
            firebaseAnalyticsInstance.logEvent("districts_video_block", bundle);
        }
    }

    /**
     * District counterpart of allNewsPhotoViews.
     */
    public void districtNewsPhotoViews() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("districts_photo_card_views", "views_count");
            firebaseAnalyticsInstance.logEvent("districts_photo_block", bundle);
        }
    }

    /**
     * District counterpart of allNewsNammakshetraViews; note the key prefix is "district_" while
     * the event name uses "districts_".
     */
    public void districtNammakshetraViews(String categories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("district_nammuru_categories", categories);
            bundle.putString("district_nammuru_views", "views_count");
            firebaseAnalyticsInstance.logEvent("districts_nammuru_block", bundle);
        }
    }

    /**
     * District counterpart of allNewsArticleViews, including the "" concatenation for categories.
     */
    public void districtArticleViews(String articleTitle, String articleCategories) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("districts_article_title", articleTitle);
            bundle.putString("districts_article_categories", articleCategories + "");
            bundle.putString("districts_article_views", "views_count");
            firebaseAnalyticsInstance.logEvent("districts_articles", bundle);
        }
    }

    /**
     * Event and key names here start with capitals, unlike most names in this class; Firebase
     * event names are case-sensitive, so they must stay exactly as written.
     */
    public void addAnalyticsForceUpdate() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("Force_Update", "force_update_clicked");
        firebaseAnalyticsInstance.logEvent("App_Force_Update", bundle);
    }

    /**
     * Shares the "App_Notify_Update" event with addAnalyticsNotifyUpdateNowClicked; the two are
     * told apart only by which key, "Not_Now" or "Update", is in the Bundle.
     */
    public void addAnalyticsNotifyUpdateNotNowClicked() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("Not_Now", "not_now_clicked");
        firebaseAnalyticsInstance.logEvent("App_Notify_Update", bundle);
    }

    public void addAnalyticsNotifyUpdateNowClicked() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("Update", "update_clicked");
        firebaseAnalyticsInstance.logEvent("App_Notify_Update", bundle);
    }

    /**
     * Shares "My_News_Adoption" with addAnalyticsMyNewsAdoptionCtaCloseClicked; the key present
     * shows whether the user chose to visit or closed the prompt.
     */
    public void addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("CTA_Tap_Visit_My_News", "user_visited_my_news");
        firebaseAnalyticsInstance.logEvent("My_News_Adoption", bundle);
    }

    public void addAnalyticsMyNewsAdoptionCtaCloseClicked() {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("Close_Symbol_Tap", "user_performed_action_close");
        firebaseAnalyticsInstance.logEvent("My_News_Adoption", bundle);
    }

    /**
     * Model name is the fourth argument and manufacturer the fifth, though the Bundle stores the
     * manufacturer first; Bundle order has no effect, but swapping the two arguments at a call
     * site would swap the reported values.
     */
    public void addAnalyticsUserRetention(String campaignSource, String campaignName, String campaignMedium,
                                          String modelName,
                                          String mobileManufacturer) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("pv_app_launch_first_open", "pv_app_launch_first_open");
        bundle.putString("pv_app_launch_campaign_source", campaignSource);
        bundle.putString("pv_app_launch_campaign_name", campaignName);
        bundle.putString("pv_app_launch_campaign_medium", campaignMedium);
        bundle.putString("mobile_manufacturer", mobileManufacturer);
        bundle.putString("model_name", modelName);
        bundle.putString("platform_OS", "android");
        firebaseAnalyticsInstance.logEvent("user_retention", bundle);
    }

    /**
     * The cohort flag arrives as a string already decided by the caller; it is sent unchanged and
     * also written to the debug log.
     */
    public void addAnalyticsUserCohortsEvents(String isOneYearOld) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("user_cohorts_365_days_user", isOneYearOld);
        firebaseAnalyticsInstance.logEvent("user_cohorts", bundle);
        CustomLogUtility.logD("daysDiff", "firebase analytics " + isOneYearOld);
    }

    /**
     * The count is sent as a string; the debug line joins its text and the count with no space,
     * giving for example "firebase tracking5".
     */
    public void addAnalyticsContentConsumptionEngagedSessions(int enagagedSessionCount) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        Bundle bundle = new Bundle();
        bundle.putString("content_consumption_countengagedsession",
                enagagedSessionCount + "");
        firebaseAnalyticsInstance.logEvent("content_consumption_engaged_sessions", bundle);
        CustomLogUtility.logD("timeSpent", "firebase tracking" + enagagedSessionCount);
    }


    /**
     * Records a view of a home screen widget article by its title only.
     */
    public void widgetHomeScreenArticleViews(String articleTitle) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("homescreen_widget_article_title", articleTitle);
            firebaseAnalyticsInstance.logEvent("pv_homescreen_widget_articles_views", bundle);
        }
    }

    /**
     * Sends the caller's CTA value unchanged under "pv_homescreen_widget_cta".
     */
    public void widgetHomeScreenCtaTap(String ctaArticle) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("homescreen_widget_cta_tap", ctaArticle);
            firebaseAnalyticsInstance.logEvent("pv_homescreen_widget_cta", bundle);
        }
    }

    /**
     * Sends a boolean rather than a string: exactly one of two keys is set, always to true, so the
     * key's name carries the state, and false logs only "widget_disabled".
     */
    public void widgetHomeScreenTrackConsumptionPattern(boolean isAdded) {
        FirebaseAnalytics firebaseAnalyticsInstance = getFirebaseAnalyticsTracker();
        if (firebaseAnalyticsInstance != null) {
            Bundle bundle = new Bundle();
            if (isAdded) {
                bundle.putBoolean("widget_enabled", true);
            } else {
                bundle.putBoolean("widget_disabled", true);
            }
            firebaseAnalyticsInstance.logEvent("pv_widget_consumption_tracking", bundle);
        }
    }
}
