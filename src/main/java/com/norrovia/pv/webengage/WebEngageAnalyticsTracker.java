/*
 * Sends app usage events to the WebEngage analytics SDK through one process-wide instance that is
 * created lazily. getInstance must run first, because it stores the Context and the SDK Analytics
 * handle in static fields that the tracking methods read. Each tracking method builds a new
 * HashMap of attribute names to values, usually turning numbers into strings, and passes it to
 * track or screenNavigated; when the handle is null the event is skipped without error.
 * trackAppOpen also keeps a per-day open counter in shared preferences, and setUserPreference
 * writes user profile attributes directly through WebEngage.get().user().
 */
package com.norrovia.pv.webengage;

import android.content.Context;
import android.text.TextUtils;

import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.category.CategoryItem;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class WebEngageAnalyticsTracker {

    /**
     * This pattern keeps only the calendar day, so the stored string changes once per local day,
     * and getOpenCount compares days by comparing these formatted strings.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Created once, under the class lock in getInstance, and never reset afterwards.
     */
    private static WebEngageAnalyticsTracker mInstance;
    /**
     * Holds the Context passed to the first getInstance call; contexts passed to later calls are
     * not stored. Only getOpenCount reads it, to reach shared preferences.
     */
    private static Context mContext;
    /**
     * Fetched once, when the instance is created. Every tracking method checks it for null first,
     * so a null handle turns all events into silent no-ops.
     */
    private static Analytics webEngageAnalytics;

    /**
     * The method is synchronized so that two threads racing on the first call cannot build two
     * instances or overwrite the stored context. The context is assigned before the handle is
     * fetched, so both are set by the time any caller gets the instance.
     */
    public static synchronized WebEngageAnalyticsTracker getInstance(Context context) {
        if (mInstance == null) {
            mContext = context;
            mInstance = new WebEngageAnalyticsTracker();
            webEngageAnalytics = WebEngage.get().analytics();
        }
        return mInstance;
    }

    /**
     * The count is computed before the null check, so the stored daily counter still advances when
     * the analytics handle is null. The value is sent as a string.
     */
    public void trackAppOpen() {
        int openCount = getOpenCount();
        if (webEngageAnalytics != null) {
            Map<String, Object> appOpenAttribute = new HashMap<>();
            appOpenAttribute.put("count", "" + openCount);
            webEngageAnalytics.track("dh_app_open", appOpenAttribute);
        }
    }

    /**
     * Returns how many times this method has run on the current local day, and persists the result
     * under saved_date and saved_count. With no saved date it starts at 1. On the same day it
     * increments: a saved count of 2 becomes 3, which is saved and returned. On any other day it
     * replaces the date and resets the count to 1. A new SimpleDateFormat is built on every call,
     * and it uses the default time zone and locale.
     */
    private int getOpenCount() {
        SharedPreferenceManager preferenceManager = SharedPreferenceManager.getInstance(mContext);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        String currentDate = simpleDateFormat.format(new Date());
        String savedDate = preferenceManager.getString("saved_date", "");
        int savedCount = preferenceManager.getInt("saved_count", 0);
        // A missing date is read as the empty-string default, which marks a first-ever run.
        if (TextUtils.isEmpty(savedDate)) {
            preferenceManager.saveString("saved_date", currentDate);
            preferenceManager.saveInt("saved_count", 1);
            return 1;
        } else if (savedDate.equalsIgnoreCase(currentDate)) {
            savedCount++;
            preferenceManager.saveInt("saved_count", savedCount);
            return savedCount;
        } else {
            // The old date is removed before the new one is saved. Either way saved_date ends up
            // holding today, and the count restarts at 1.
            if (preferenceManager.exists("saved_date")) {
                preferenceManager.clearDataWithKey("saved_date");
            }
            preferenceManager.saveString("saved_date", currentDate);
            preferenceManager.saveInt("saved_count", 1);
            return 1;

        }
    }

    /**
     * loadTime is sent unchanged, as a decimal string; the caller decides its unit.
     */
    public void appLaunchTime(long loadTime) {
        if (webEngageAnalytics != null) {
            Map<String, Object> loadTimeAttribute = new HashMap<>();
            loadTimeAttribute.put("load_time", "" + loadTime);
            webEngageAnalytics.track("app_launch_time", loadTimeAttribute);
        }
    }

    /**
     * In this overload the scroll depth string is passed as given, so the caller controls its
     * format. The screen name goes both to screenNavigated and into the attribute map.
     */
    public void visitScreen(String screenName, String scrollDepth, long timeSpent) {
        if (webEngageAnalytics != null) {
            Map<String, Object> screenVisitAttribute = new HashMap<>();
            screenVisitAttribute.put("screen_name", screenName);
            screenVisitAttribute.put("scroll_depth", scrollDepth);
            screenVisitAttribute.put("time_spent", "" + timeSpent);
            webEngageAnalytics.screenNavigated(screenName, screenVisitAttribute);
        }
    }

    /**
     * Every call records one event. The views attribute always carries the same literal string
     * rather than a number.
     */
    public void allNewsArticleViews(String articleTitle, String categoryName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> allNewsArticles = new HashMap<>();
            allNewsArticles.put("all_news_article_title", articleTitle);
            allNewsArticles.put("all_news_article_categories", categoryName);
            allNewsArticles.put("all_news_article_views", "views_count");
            webEngageAnalytics.track("all_news_articles", allNewsArticles);
        }
    }

    /**
     * This overload turns the int scroll depth into a string, so 75 becomes "75" and matches the
     * attribute type of the String overload.
     */
    public void visitScreen(String screenName, int scrollDepth, long timeSpent) {
        if (webEngageAnalytics != null) {
            Map<String, Object> screenVisitAttribute = new HashMap<>();
            screenVisitAttribute.put("screen_name", screenName);
            screenVisitAttribute.put("scroll_depth", "" + scrollDepth);
            screenVisitAttribute.put("time_spent", "" + timeSpent);
            webEngageAnalytics.screenNavigated(screenName, screenVisitAttribute);
        }
    }

    /**
     * An attribute is added only when its builder field is non-empty; TextUtils.isEmpty treats
     * both null and "" as empty. For example, a builder with only an item name and a time spent of
     * 12 produces item_name plus time_spent "12". The event is sent even when the map ends up
     * empty.
     */
    public void clickItem(ClickItemBuilder builder) {
        if (webEngageAnalytics != null) {
            Map<String, Object> clickItemAttribute = new HashMap<>();
            if (!TextUtils.isEmpty(builder.getItemName())) {
                clickItemAttribute.put("item_name", builder.getItemName());
            }
            if (!TextUtils.isEmpty(builder.getItemCategory())) {
                clickItemAttribute.put("category", builder.getItemCategory());
            }
            if (!TextUtils.isEmpty(builder.getArticleId())) {
                clickItemAttribute.put("article_id", builder.getArticleId());
            }
            if (!TextUtils.isEmpty(builder.getScreenName())) {
                clickItemAttribute.put("screen_name", builder.getScreenName());
            }
            if (!TextUtils.isEmpty(builder.getCardPosition())) {
                clickItemAttribute.put("card_pos", builder.getCardPosition());
            }
            if (!TextUtils.isEmpty(builder.getHyperLink())) {
                clickItemAttribute.put("hyperlink", builder.getHyperLink());
            }
            if (!TextUtils.isEmpty(builder.getScrollDepth())) {
                clickItemAttribute.put("scroll_depth", builder.getScrollDepth());
            }
            // Zero is read as unset, so it is left out. Any other value, negative ones included,
            // is sent as a string.
            if (builder.getTimeSpent() != 0) {
                clickItemAttribute.put("time_spent", "" + builder.getTimeSpent());
            }
            if (!TextUtils.isEmpty(builder.getStoryTitle())) {
                clickItemAttribute.put("story_title", builder.getStoryTitle());
            }
            if (!TextUtils.isEmpty(builder.getNumberStoryVisited())) {
                clickItemAttribute.put("num_story_visited", builder.getNumberStoryVisited());
            }
            if (!TextUtils.isEmpty(builder.getKeywordSuggestion())) {
                clickItemAttribute.put("keyword_suggestion", builder.getKeywordSuggestion());
            }
            if (!TextUtils.isEmpty(builder.getSection())) {
                clickItemAttribute.put("section", builder.getSection());
            }
            webEngageAnalytics.track("click_item", clickItemAttribute);
        }
    }

    /**
     * Unlike clickItem, this puts every field without checking it, so null getter results go in as
     * null values. time_spent keeps the type the getter returns instead of being turned into a
     * string.
     */
    public void viewItem(ArticleBuilder articleBuilder, String screen) {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewItemAttribute = new HashMap<>();
            viewItemAttribute.put("article_id", articleBuilder.getArticleId());
            viewItemAttribute.put("category", articleBuilder.getArticleCategory());
            viewItemAttribute.put("title", articleBuilder.getTitle());
            viewItemAttribute.put("is_bookmarked", articleBuilder.getIsBookmarked());
            viewItemAttribute.put("time_spent", articleBuilder.getTimeSpent());
            viewItemAttribute.put("section_name", screen);
            webEngageAnalytics.track("view_item", viewItemAttribute);
        }
    }

    /**
     * Carries the same article fields as viewItem, plus scroll depth and the recommended flag, but
     * no section name.
     */
    public void readArticle(ArticleBuilder articleBuilder) {
        if (webEngageAnalytics != null) {
            Map<String, Object> readArticleListAttribute = new HashMap<>();
            readArticleListAttribute.put("article_id", articleBuilder.getArticleId());
            readArticleListAttribute.put("category", articleBuilder.getArticleCategory());
            readArticleListAttribute.put("title", articleBuilder.getTitle());
            readArticleListAttribute.put("is_bookmarked", articleBuilder.getIsBookmarked());
            readArticleListAttribute.put("time_spent", articleBuilder.getTimeSpent());
            readArticleListAttribute.put("scroll_depth", articleBuilder.getScrollDepth());
            readArticleListAttribute.put("is_recommended", articleBuilder.getIsRecommended());
            webEngageAnalytics.track("read_article", readArticleListAttribute);
        }
    }

    /**
     * The screen name is stored under "from". The tag list is put in as the object getTagList
     * returns, not as one joined string.
     */
    public void shareItem(ArticleBuilder articleBuilder, String screenName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> shareItemAttribute = new HashMap<>();
            shareItemAttribute.put("article_id", articleBuilder.getArticleId());
            shareItemAttribute.put("category", articleBuilder.getArticleCategory());
            shareItemAttribute.put("title", articleBuilder.getTitle());
            shareItemAttribute.put("is_bookmarked", articleBuilder.getIsBookmarked());
            shareItemAttribute.put("sharing_mode", articleBuilder.getSharingMedium());
            shareItemAttribute.put("from", screenName);
            shareItemAttribute.put("tags", articleBuilder.getTagList());
            webEngageAnalytics.track("share_item", shareItemAttribute);
        }
    }

    /**
     * Both values are sent as given, including null or empty ones.
     */
    public void topNavigationMenuTap(String category, String campaignSource) {
        if (webEngageAnalytics != null) {
            Map<String, Object> topNavAttribute = new HashMap<>();
            topNavAttribute.put("top_navigation_menu_categories_tap", category);
            topNavAttribute.put("campaign_source", campaignSource);
            webEngageAnalytics.track("top_navigation_menu_tap", topNavAttribute);
        }
    }

    /**
     * Sends one event carrying the tapped category under its own attribute key.
     */
    public void majaMaadiNavigationMenuTap(String category) {
        if (webEngageAnalytics != null) {
            Map<String, Object> topNavAttribute = new HashMap<>();
            topNavAttribute.put("manaranjane_top_menu_categories_tap", category);
            webEngageAnalytics.track("manaranjane_top_navigation", topNavAttribute);
        }
    }

    /**
     * Follows the same pattern as the previous method, with district-specific event and attribute
     * names.
     */
    public void districtNavigationMenuTap(String category) {
        if (webEngageAnalytics != null) {
            Map<String, Object> topNavAttribute = new HashMap<>();
            topNavAttribute.put("districts_top_menu_categories_tap", category);
            webEngageAnalytics.track("districts_top_navigation", topNavAttribute);
        }
    }

    /**
     * Sends the same article fields as shareItem, but without the sharing mode or tags, and
     * records the originating screen under "from".
     */
    public void bookmark(ArticleBuilder articleBuilder, String screenName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> bookmarkItemAttribute = new HashMap<>();
            bookmarkItemAttribute.put("article_id", articleBuilder.getArticleId());
            bookmarkItemAttribute.put("category", articleBuilder.getArticleCategory());
            bookmarkItemAttribute.put("title", articleBuilder.getTitle());
            bookmarkItemAttribute.put("is_bookmarked", articleBuilder.getIsBookmarked());
            bookmarkItemAttribute.put("from", screenName);
            webEngageAnalytics.track("bookmark_item", bookmarkItemAttribute);
        }
    }

    /**
     * The term is sent as typed; null or empty terms are not filtered out.
     */
    public void searchItem(String term) {
        if (webEngageAnalytics != null) {
            Map<String, Object> searchItemAttribute = new HashMap<>();
            searchItemAttribute.put("menu_search_bar_term", term);
            webEngageAnalytics.track("menu_search", searchItemAttribute);
        }
    }

    /**
     * The item name is stored under an attribute whose key mentions views; no count is kept.
     */
    public void menuTopItem(String name) {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("menu_top_items_views", name);
            webEngageAnalytics.track("menu_top_items", viewsCount);
        }
    }

    /**
     * Sends one event per category instead of one event holding the whole list; a null or empty
     * list sends nothing. Three categories produce three events.
     */
    public void setManageHomePagePreferences(List<CategoryItem> categories) {
        if (categories != null && categories.size() > 0) {
            for (CategoryItem category : categories) {
                if (webEngageAnalytics != null) {
                    Map<String, Object> selectedCategories = new HashMap<>();
                    selectedCategories.put("menu_manage_homescreen_category_select", category.getCategory());
                    webEngageAnalytics.track("menu_manage_homepage_category_selection", selectedCategories);
                }
            }
        }
    }

    /**
     * The district and the categories are handled independently. The profile attributes are
     * written through WebEngage.get() even when the analytics handle is null. For example, an
     * empty district with two categories sets a single list attribute and sends two events.
     */
    public void setUserPreference(ArrayList<String> category, String district) {
        if (!TextUtils.isEmpty(district)) {
            WebEngage.get().user().setAttribute("user_district", district);
            if (webEngageAnalytics != null) {
                Map<String, Object> myNewsSelectDistrict = new HashMap<>();
                myNewsSelectDistrict.put("my_news_district_preference", district);
                webEngageAnalytics.track("my_news_select_my_district", myNewsSelectDistrict);
            }
        }
        if (category != null && category.size() > 0) {
            // The whole list is stored as one profile attribute, and then each entry is sent as a
            // separate event.
            WebEngage.get().user().setAttribute("user_pref_cat", category);
            for (String cate : category) {
                if (webEngageAnalytics != null) {
                    Map<String, Object> myNewsSelectPreferences = new HashMap<>();
                    myNewsSelectPreferences.put("my_news_category_preference", cate);
                    webEngageAnalytics.track("my_news_select_my_preferences", myNewsSelectPreferences);
                }
            }
        }
    }

    /**
     * The option and the campaign source are sent unchanged in a single event.
     */
    public void snackBarTap(String option, String campaignSource) {
        if (webEngageAnalytics != null) {
            Map<String, Object> snackBarTap = new HashMap<>();
            snackBarTap.put("snack_bar_options_tap", option);
            snackBarTap.put("campaign_source", campaignSource);
            webEngageAnalytics.track("snack_bar_tap", snackBarTap);
        }
    }

    /**
     * The card position is turned into a string, so 0 becomes "0". The views attribute is a fixed
     * marker string.
     */
    public void newsCardViews(int cardPos) {
        if (webEngageAnalytics != null) {
            Map<String, Object> cardPosition = new HashMap<>();
            cardPosition.put("chitike_suddi_card_position", cardPos + "");
            cardPosition.put("chitike_suddi_article_views", "article_views");
            webEngageAnalytics.track("chitike_suddi", cardPosition);
        }
    }

    /**
     * Each tap sends one event with a constant marker value, so counts come from the number of
     * events.
     */
    public void addAnalyticsTextToSpeechTap() {
        if (webEngageAnalytics != null) {
            Map<String, Object> textToSpeechTap = new HashMap<>();
            textToSpeechTap.put("tap_count", "tap");
            webEngageAnalytics.track("text_to_speech_tap", textToSpeechTap);
        }
    }

    /**
     * Unlike most numeric attributes in this class, the seconds go in as a boxed long, not as a
     * string.
     */
    public void addAnalyticsTextToSpeechTimeOnArticle(long timeInSeconds) {
        if (webEngageAnalytics != null) {
            Map<String, Object> timeOnArticle = new HashMap<>();
            timeOnArticle.put("time_spent_in_sec", timeInSeconds);
            webEngageAnalytics.track("text_to_speech_time_on_article", timeOnArticle);
        }
    }

    /**
     * This method and the three view methods after it each send one event with a fixed marker
     * value and no parameters.
     */
    public void allNewsVideoViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("all_news_video_card_views", "views_count");
            webEngageAnalytics.track("all_news_video_block", viewsCount);
        }
    }

    public void allNewsPhotoViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("all_news_photo_card_views", "views_count");
            webEngageAnalytics.track("all_news_photo_block", viewsCount);
        }
    }

    public void allNewsHistoryOfPrajavaniViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("all_news_prajavani_archives_views", "views_count");
            webEngageAnalytics.track("all_news_prajavani_archives_block", viewsCount);
        }
    }

    public void allNewsKarunadaVaibhavaViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("all_news_karunada_vaibhava_views", "views_count");
            webEngageAnalytics.track("all_news_karunada_vaibhava_block", viewsCount);
        }
    }

    /**
     * The card position is sent as a string, next to a fixed marker value.
     */
    public void allNewsSubhashitaViews(int cardPos) {
        if (webEngageAnalytics != null) {
            Map<String, Object> cardPosition = new HashMap<>();
            cardPosition.put("all_news_subhashita_card_position", cardPos + "");
            cardPosition.put("all_news_subhashita_views", "views_count");
            webEngageAnalytics.track("all_news_subhashita_block", cardPosition);
        }
    }

    /**
     * The category name is sent as given, together with a fixed marker value.
     */
    public void allNewsNammakshetraViews(String categoryName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> namma_kshetra_category_name = new HashMap<>();
            namma_kshetra_category_name.put("all_news_nammuru_categories", categoryName);
            namma_kshetra_category_name.put("all_news_nammuru_views", "views_count");
            webEngageAnalytics.track("all_news_nammuru_block", namma_kshetra_category_name);
        }
    }

    /**
     * Same shape as the subhashita method: the card position as a string plus a marker.
     */
    public void allNewsJyotishyaViews(int cardPos) {
        if (webEngageAnalytics != null) {
            Map<String, Object> cardPosition = new HashMap<>();
            cardPosition.put("all_news_jyotishya_card_position", cardPos + "");
            cardPosition.put("all_news_jyotishya_card_views", "views_count");
            webEngageAnalytics.track("all_news_jyotishya_block", cardPosition);
        }
    }

    /**
     * name is stored as the sign-up type, and mDay is passed through unchanged as the date. The
     * platform and total attributes are fixed strings.
     */
    public void userSignUp(String name, String mDay, String campaignSource) {
        if (webEngageAnalytics != null) {
            Map<String, Object> userDetails = new HashMap<>();
            userDetails.put("my_news_user_sign_up_type", name);
            userDetails.put("my_news_user_sign_up_platform_OS", "android");
            userDetails.put("my_news_user_sign_up_total", "total_users");
            userDetails.put("my_news_user_sign_up_date", mDay);
            userDetails.put("my_news_user_sign_up_campaign_source", campaignSource);
            webEngageAnalytics.track("my_news_user_sign_up", userDetails);
        }
    }

    /**
     * Sends the title and category as given, plus a fixed views marker.
     */
    public void myNewsArticleViews(String articleTitle, String categoryName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> myNewsArticles = new HashMap<>();
            myNewsArticles.put("my_news_article_title", articleTitle);
            myNewsArticles.put("my_news_article_categories", categoryName);
            myNewsArticles.put("my_news_article_views", "views_count");
            webEngageAnalytics.track("my_news_articles", myNewsArticles);
        }
    }

    /**
     * Same shape as myNewsArticleViews, with its own event and attribute keys.
     */
    public void majaMaadiNewsArticleViews(String articleTitle, String categoryName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> manaranjaneNewsArticles = new HashMap<>();
            manaranjaneNewsArticles.put("manaranjane_article_title", articleTitle);
            manaranjaneNewsArticles.put("manaranjane_article_categories", categoryName);
            manaranjaneNewsArticles.put("manaranjane_article_views", "views_count");
            webEngageAnalytics.track("manaranjane_articles", manaranjaneNewsArticles);
        }
    }

    /**
     * A swipe is recorded with a constant action marker and the card position as a string.
     */
    public void majaMaadiTopNewsCardBlockViews(int cardPos) {
        if (webEngageAnalytics != null) {
            Map<String, Object> cardPosition = new HashMap<>();
            cardPosition.put("manaranjane_top_card_swipe", "swipe_action");
            cardPosition.put("manaranjane_top_card_swipe_position", cardPos + "");
            webEngageAnalytics.track("manaranjane_top_news_card_block", cardPosition);
        }
    }

    /**
     * Sends one event with a fixed marker and no parameters, like the district photo method below.
     */
    public void districtNewsVideoViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("districts_video_card_views", "views_count");
            webEngageAnalytics.track("districts_video_block", viewsCount);
        }
    }

    public void districtNewsPhotoViews() {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("districts_photo_card_views", "views_count");
            webEngageAnalytics.track("districts_photo_block", viewsCount);
        }
    }

    /**
     * The category name is sent as given, with a fixed marker.
     */
    public void districtNammakshetraViews(String categoryName) {
        if (webEngageAnalytics != null) {
            Map<String, Object> viewsCount = new HashMap<>();
            viewsCount.put("district_nammuru_categories", categoryName);
            viewsCount.put("district_nammuru_views", "views_count");
            webEngageAnalytics.track("districts_nammuru_block", viewsCount);
        }
    }

    /**
     * Sends the title and district category as given, plus a fixed views marker.
     */
    public void districtArticleViews(String articleTitle, String districtCategory) {
        if (webEngageAnalytics != null) {
            Map<String, Object> districtNewsArticle = new HashMap<>();
            districtNewsArticle.put("districts_article_title", articleTitle);
            districtNewsArticle.put("districts_article_categories", districtCategory);
            districtNewsArticle.put("districts_article_views", "views_count");
            webEngageAnalytics.track("districts_articles", districtNewsArticle);
        }
    }

    /**
     * Sends a single constant attribute, so each call stands for one force-update click.
     */
    public void addAnalyticsForceUpdate() {
        if (webEngageAnalytics != null) {
            Map<String, Object> forceUpdate = new HashMap<>();
            forceUpdate.put("Force_Update", "force_update_clicked");
            webEngageAnalytics.track("App_Force_Update", forceUpdate);
        }
    }

    /**
     * The "not now" and "update" choices share one event name and differ only by attribute key, so
     * reports have to split them by which key is present.
     */
    public void addAnalyticsNotifyUpdateNotNowClicked() {
        if (webEngageAnalytics != null) {
            Map<String, Object> notifyUpdate = new HashMap<>();
            notifyUpdate.put("Not_Now", "not_now_clicked");
            webEngageAnalytics.track("App_Notify_Update", notifyUpdate);
        }
    }

    public void addAnalyticsNotifyUpdateNowClicked() {
        if (webEngageAnalytics != null) {
            Map<String, Object> notifyUpdate = new HashMap<>();
            notifyUpdate.put("Update", "update_clicked");
            webEngageAnalytics.track("App_Notify_Update", notifyUpdate);
        }
    }

    /**
     * The visit and close actions also share one event name and are told apart by attribute key.
     */
    public void addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked() {
        if (webEngageAnalytics != null) {
            Map<String, Object> myNewsAdoption = new HashMap<>();
            myNewsAdoption.put("CTA_Tap_Visit_My_News", "user_visited_my_news");
            webEngageAnalytics.track("My_News_Adoption", myNewsAdoption);
        }
    }

    public void addAnalyticsMyNewsAdoptionCtaCloseClicked() {
        if (webEngageAnalytics != null) {
            Map<String, Object> myNewsAdoption = new HashMap<>();
            myNewsAdoption.put("Close_Symbol_Tap", "user_performed_action_close");
            webEngageAnalytics.track("My_News_Adoption", myNewsAdoption);
        }
    }

    /**
     * The signature takes modelName before manufacturer, and each is stored under its own key. The
     * first-open attribute and the platform are constants.
     */
    public void addAnalyticsUserRetention(String campaignSource, String campaignName, String campaignMedium, String modelName, String manufacturer) {
        if (webEngageAnalytics != null) {
            Map<String, Object> userRetention = new HashMap<>();
            userRetention.put("pv_app_launch_first_open", "pv_app_launch_first_open");
            userRetention.put("pv_app_launch_campaign_source", campaignSource);
            userRetention.put("pv_app_launch_campaign_name", campaignName);
            userRetention.put("pv_app_launch_campaign_medium", campaignMedium);
            userRetention.put("mobile_manufacturer", manufacturer);
            userRetention.put("model_name", modelName);
            userRetention.put("platform_OS", "android");
            webEngageAnalytics.track("user_retention", userRetention);
        }
    }

    /**
     * Also logs the id at debug level under the tag daysDiff, but only when the handle is
     * non-null.
     */
    public void addAnalyticsUserCohortsEvents(String id) {
        if (webEngageAnalytics != null) {
            Map<String, Object> userCohorts = new HashMap<>();
            userCohorts.put("user_cohorts_365_days_user", id);
            webEngageAnalytics.track("user_cohorts", userCohorts);
            CustomLogUtility.logD("daysDiff", "webengage analytics " + id);
        }
    }

    /**
     * The count is sent as a string and logged at debug level after the event is tracked.
     */
    public void addAnalyticsContentConsumptionEngagedSessions(int countEngagedSession) {
        if (webEngageAnalytics != null) {
            Map<String, Object> contentConsumptionEngagedSession = new HashMap<>();
            contentConsumptionEngagedSession.put("content_consumption_countengagedsession", "" + countEngagedSession);
            webEngageAnalytics.track("content_consumption_engaged_sessions", contentConsumptionEngagedSession);
            CustomLogUtility.logD("timeSpent", "webengage tracking" + countEngagedSession);
        }
    }

    /**
     * The article title is sent as given, with no other attributes.
     */
    public void widgetHomeScreenArticleViews(String articleTitle) {
        if (webEngageAnalytics != null) {
            Map<String, Object> widgetHomeScreenArticleViews = new HashMap<>();
            widgetHomeScreenArticleViews.put("homescreen_widget_article_title", articleTitle);
            webEngageAnalytics.track("pv_homescreen_widget_articles_views", widgetHomeScreenArticleViews);
        }
    }

    /**
     * The CTA label is sent as given, as the event's only attribute.
     */
    public void widgetHomeScreenCtaTap(String cta) {
        if (webEngageAnalytics != null) {
            Map<String, Object> ctaTap = new HashMap<>();
            ctaTap.put("homescreen_widget_cta_tap", cta);
            webEngageAnalytics.track("pv_homescreen_widget_cta", ctaTap);
        }
    }


    /**
     * Exactly one of two keys is set, always to true, so the widget state is read from which key
     * is present rather than from the value.
     */
    public void widgetHomeScreenTrackConsumptionPattern(boolean widgetEnabled) {
        if (webEngageAnalytics != null) {
            Map<String, Object> widgetTrack = new HashMap<>();

            if (widgetEnabled) {
                widgetTrack.put("widget_enabled", true);
            } else {
                widgetTrack.put("widget_disabled", true);
            }
            webEngageAnalytics.track("pv_widget_consumption_tracking", widgetTrack);
        }
    }

}
