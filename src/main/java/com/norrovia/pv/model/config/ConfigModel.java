/*
 * Holds the app's remote configuration as Gson reads it from one JSON object: each @SerializedName
 * gives the exact JSON key, and @Expose marks the field for Gson instances built to keep only
 * exposed fields. Gson fills the fields directly by reflection, not through the setters, so the
 * setters serve only code that changes values after parsing. Most entries are plain strings.
 * Others are nested configuration objects, lists such as bottom navigation, sort types and
 * personalization weights, and three primitive settings. No method here checks, copies or derives
 * a value: each getter returns whatever the last parse or setter stored, so a key missing from the
 * JSON leaves objects null and primitives at 0 or false.
 */
package com.norrovia.pv.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norrovia.pv.model.AdConfiguration;

import java.util.List;

/**
 * Has only the implicit public no-argument constructor, which Gson can use to create the instance
 * and run field initializers before it assigns parsed values. Every field can be changed
 * afterwards through its setter, so one shared instance can be altered by any holder.
 */
public class ConfigModel {

    /**
     * Stays null when base_url is absent. Nothing in this class combines it with any of the other
     * strings, so callers that need a full address must do that joining themselves.
     */
    @SerializedName("base_url")
    @Expose
    private String baseUrl;
    /**
     * Read from a nested JSON object. If the key is absent or null, the field stays null, so
     * callers must check it before reading anything inside.
     */
    @SerializedName("vuukle_configuration")
    @Expose
    private VuukleConfiguration vuukleConfiguration;
    /**
     * The key carries an _ANDROID suffix and Gson matches keys exactly, so an entry with the same
     * name but without the suffix is not read into this field.
     */
    @SerializedName("taboola_configuration_ANDROID")
    @Expose
    private TaboolaConfiguration taboolaConfiguration;
    /**
     * This nested type is imported from com.norrovia.pv.model, unlike the other nested types,
     * which share this class's package.
     */
    @SerializedName("ad_configuration")
    @Expose
    private AdConfiguration adConfiguration;
    @SerializedName("MoreMenuAPI_page")
    @Expose
    private String MoreMenuAPIPage;
    /**
     * Exposed through getCheckUser, which only returns this stored string and performs no check of
     * any user.
     */
    @SerializedName("checkuser_page")
    @Expose
    private String checkUser;
    @SerializedName("RegisterDevice_page")
    @Expose
    private String registerDevice;
    /**
     * Its getter is getUserPage and its setter is setUserPage, placed apart further down. Both
     * touch only this field.
     */
    @SerializedName("User_page")
    @Expose
    private String userPage;
    /**
     * Because the field name already begins with get, its accessors are getGetUserDetailPage and
     * setGetUserDetailPage.
     */
    @SerializedName("GetUserDetail_page")
    @Expose
    private String getUserDetailPage;
    @SerializedName("Sendotp_page")
    @Expose
    private String sendOtp;
    @SerializedName("verifyotp_page")
    @Expose
    private String verifyOtp;
    /**
     * The key contains a slash, and Gson compares it character for character, so the JSON must
     * carry exactly signin/signup_page for this field to be filled.
     */
    @SerializedName("signin/signup_page")
    @Expose
    private String signInUpApi;
    @SerializedName("pool_id_page")
    @Expose
    private String poolId;
    /**
     * Read by getSqsId, even though the key is sqs_name_page. The annotation, not the field or
     * getter name, decides which key is read, so renaming the field does not change parsing.
     */
    @SerializedName("sqs_name_page")
    @Expose
    private String sqsId;
    @SerializedName("DistrictPreferenceList_page")
    @Expose
    private String DistrictPreferenceList_page;
    @SerializedName("CategoryPreferenceList_page")
    @Expose
    private String CategoryPreferenceList_page;
    @SerializedName("Statelist_page")
    @Expose
    private String stateList;
    /**
     * Keyed SearchFilterCategory_page but returned by getParentCategory. Search by the key, not by
     * the getter name, when tracing where this value comes from.
     */
    @SerializedName("SearchFilterCategory_page")
    @Expose
    private String parentCategory;
    @SerializedName("android_share_app_url")
    @Expose
    private String androidShareAppUrl;
    /**
     * The explicit null matches the field default. When bottom_navigation is missing the list is
     * null, not empty, and the getter returns this same list object, so a caller that changes it
     * changes this config.
     */
    @SerializedName("bottom_navigation")
    @Expose
    private List<BottomNavigation> bottomNavigation = null;
    /**
     * Its getter, getHoroscopeMenuPage, and its setter, setHoroscopeMenuPage, sit apart further
     * down, with the video listing accessors between them.
     */
    @SerializedName("HoroscopeMenu_page")
    @Expose
    private String HoroscopeMenuPage;
    @SerializedName("cartoon_sharing_url")
    @Expose
    private String cartoonSharingUrl;
    @SerializedName("subhashita_sharing_url")
    @Expose
    private String subhashitaSharingUrl;
    @SerializedName("HomeWidget")
    @Expose
    private String HomeWidget;

    /**
     * Unlike most string keys here, this key has no _page suffix. The JSON must use exactly
     * AllNewsCategoryListing.
     */
    @SerializedName("AllNewsCategoryListing")
    @Expose
    private String AllNewsCategoryListing;
    /**
     * Gson key matching is case-sensitive, so only an all-capital VERSION_TRACK fills this field.
     * A lower-case version_track would leave it null.
     */
    @SerializedName("VERSION_TRACK")
    @Expose
    private VersionTrack versionTrack;

    private String categoryList;

    /**
     * This getter is declared before the field it returns. Java resolves fields across the whole
     * class, so the order has no effect.
     */
    public String getMyNewsAdoptionAPI() {
        return myNewsAdoptionAPI;
    }

    public void setMyNewsAdoptionAPI(String myNewsAdoptionAPI) {
        this.myNewsAdoptionAPI = myNewsAdoptionAPI;
    }

    @SerializedName("mynews_adoption")
    @Expose
    private String myNewsAdoptionAPI;

    @SerializedName("notification_hub_url")
    @Expose
    private String notificationHubUrl;
    /**
     * Held as a String. Gson's string handling also accepts a JSON number here, so a value of 5
     * arrives as "5", and any arithmetic means the caller must parse it and cope with a null or
     * non-numeric text.
     */
    @SerializedName("notification_badge_count")
    @Expose
    private String notificationBadgeCount;
    @SerializedName("one_link_store_url")
    @Expose
    private String oneLinkStoreUrl;
    @SerializedName("one_link_store_text")
    @Expose
    private String oneLinkStoreText;

    public String getHomeWidget() {
        return HomeWidget;
    }

    /**
     * This setter assigns without this. because the field HomeWidget and the parameter homeWidget
     * differ in case. The parameter therefore does not hide the field, and the assignment reaches
     * the field.
     */
    public void setHomeWidget(String homeWidget) {
        HomeWidget = homeWidget;
    }

    public String getAllNewsCategoryListing() {
        return AllNewsCategoryListing;
    }

    public void setAllNewsCategoryListing(String allNewsCategoryListing) {
        AllNewsCategoryListing = allNewsCategoryListing;
    }

    public VersionTrack getVersionTrack() {
        return versionTrack;
    }
    public String getNotificationHubUrl() {
        return notificationHubUrl;
    }

    /**
     * The setter replaces the whole nested object reference. Anything holding the old object keeps
     * seeing the old values.
     */
    public void setVersionTrack(VersionTrack versionTrack) {
        this.versionTrack = versionTrack;
    }

    public void setNotificationHubUrl(String notificationHubUrl) {
        this.notificationHubUrl = notificationHubUrl;
    }

    /**
     * Returns the raw text from the JSON, which may be null and is not guaranteed to be a number.
     */
    public String getNotificationBadgeCount() {
        return notificationBadgeCount;
    }

    public void setNotificationBadgeCount(String notificationBadgeCount) {
        this.notificationBadgeCount = notificationBadgeCount;
    }

    public String getCartoonSharingUrl() {
        return cartoonSharingUrl;
    }

    public void setCartoonSharingUrl(String cartoonSharingUrl) {
        this.cartoonSharingUrl = cartoonSharingUrl;
    }

    public String getSubhashitaSharingUrl() {
        return subhashitaSharingUrl;
    }

    public void setSubhashitaSharingUrl(String subhashitaSharingUrl) {
        this.subhashitaSharingUrl = subhashitaSharingUrl;
    }

    public String getOneLinkStoreUrl() {
        return oneLinkStoreUrl;
    }

    public void setOneLinkStoreUrl(String oneLinkStoreUrl) {
        this.oneLinkStoreUrl = oneLinkStoreUrl;
    }

    public String getOneLinkStoreText() {
        return oneLinkStoreText;
    }

    public void setOneLinkStoreText(String oneLinkStoreText) {
        this.oneLinkStoreText = oneLinkStoreText;
    }

    public String getAndroidShareAppUrl() {
        return androidShareAppUrl;
    }

    public void setAndroidShareAppUrl(String androidShareAppUrl) {
        this.androidShareAppUrl = androidShareAppUrl;
    }

    @SerializedName("MajaamaadiReviewAll_page")
    @Expose
    private String majaamaadiReviewAllPage;

    public String getMajaamaadiReviewAllPage() {
        return majaamaadiReviewAllPage;
    }

    public void setMajaamaadiReviewAllPage(String majaamaadiReviewAllPage) {
        this.majaamaadiReviewAllPage = majaamaadiReviewAllPage;
    }

    public VuukleConfiguration getVuukleConfiguration() {
        return vuukleConfiguration;
    }

    public void setVuukleConfiguration(VuukleConfiguration vuukleConfiguration) {
        this.vuukleConfiguration = vuukleConfiguration;
    }

    public AdConfiguration getAdConfiguration() {
        return adConfiguration;
    }

    public void setAdConfiguration(AdConfiguration adConfiguration) {
        this.adConfiguration = adConfiguration;
    }
    /**
     * Returns the field declared further down under LatestNewsListing_page. The two accessors for
     * the latest video and photo listings that follow work the same way for their own keys.
     */
    public String getLatestNewsListing_page() {
        return LatestNewsListing_page;
    }

    public void setLatestNewsListing_page(String latestNewsListing_page) {
        LatestNewsListing_page = latestNewsListing_page;
    }
    public String getLatestVideoListing_page() {
        return LatestVideoListing_page;
    }

    public void setLatestVideoListing_page(String latestVideoListing_page) {
        LatestVideoListing_page = latestVideoListing_page;
    }

    public String getLatestPhotoListing_page() {
        return LatestPhotoListing_page;
    }

    public void setLatestPhotoListing_page(String latestPhotoListing_page) {
        LatestPhotoListing_page = latestPhotoListing_page;
    }

    /**
     * Returns the nested object read from color_code. It is null when that key is missing, so
     * callers must check it before use.
     */
    public Colorcode getColorCode() {
        return colorCode;
    }

    public void setColorCode(Colorcode colorCode) {
        this.colorCode = colorCode;
    }

    public String getTrendingLatestListing() {
        return trendingLatestListing;
    }

    public void setTrendingLatestListing(String trendingLatestListing) {
        this.trendingLatestListing = trendingLatestListing;
    }
    @SerializedName("LatestNewsListing_page")
    @Expose
    private String LatestNewsListing_page;
    @SerializedName("LatestVideoListing_page")
    @Expose
    private String LatestVideoListing_page;
    @SerializedName("LatestPhotoListing_page")
    @Expose
    private String LatestPhotoListing_page;
    @SerializedName("color_code")
    @Expose
    private Colorcode colorCode;
    /**
     * Keyed TrendingLatestListing_page, while the field and accessors drop the _page suffix from
     * their names.
     */
    @SerializedName("TrendingLatestListing_page")
    @Expose
    private String trendingLatestListing;
    @SerializedName("FeedbackRatingOption_page")
    @Expose
    private String FeedbackRatingOption_page;

    @SerializedName("UserFeedbackUpdate_page")
    @Expose
    private String UserFeedbackUpdate_page;

    public String getFeedbackRatingOption_page() {
        return FeedbackRatingOption_page;
    }

    public void setFeedbackRatingOption_page(String feedbackRatingOption_page) {
        FeedbackRatingOption_page = feedbackRatingOption_page;
    }

    public String getUserFeedbackUpdate_page() {
        return UserFeedbackUpdate_page;
    }

    public void setUserFeedbackUpdate_page(String userFeedbackUpdate_page) {
        UserFeedbackUpdate_page = userFeedbackUpdate_page;
    }

    public String getHistoryPrajavaniList_page() {
        return HistoryPrajavaniList_page;
    }

    public void setHistoryPrajavaniList_page(String historyPrajavaniList_page) {
        HistoryPrajavaniList_page = historyPrajavaniList_page;
    }

    /**
     * The field is declared after its getter and setter. The key HistoryPrajavaniList_page is
     * matched exactly, including its capital letters.
     */
    @SerializedName("HistoryPrajavaniList_page")
    @Expose
    private String HistoryPrajavaniList_page;

    public String getPhotoListingPage_page() {
        return PhotoListingPage_page;
    }

    public void setPhotoListingPage_page(String photoListingPage_page) {
        PhotoListingPage_page = photoListingPage_page;
    }

    /**
     * The key itself ends in Page_page, and the JSON must carry that doubled ending for this field
     * to be filled.
     */
    @SerializedName("PhotoListingPage_page")
    @Expose
    private String PhotoListingPage_page;

    public String getHoroscopeMenuPage() {
        return HoroscopeMenuPage;
    }

    /**
     * Returns the value read from VideoListing_page. That field is declared near the end of the
     * class under the name listVideo.
     */
    public String getListVideo() {
        return listVideo;
    }

    public void setListVideo(String listVideo) {
        this.listVideo = listVideo;
    }

    public void setHoroscopeMenuPage(String horoscopeMenuPage) {
        HoroscopeMenuPage = horoscopeMenuPage;
    }

    @SerializedName("SubhashitaListing_page")
    @Expose
    private String subhashitaListingPage;

    @SerializedName("ColumnListing_page")
    @Expose
    private String columnListingPage;

    @SerializedName("PanchangamListing_page")
    @Expose
    private String panchangamListingPage;

    @SerializedName("CartoonsListing_page")
    @Expose
    private String cartoonsListingPage;

    /**
     * The field and accessors keep the key's spelling, PridefKarnatakalisting_page. The JSON must
     * match it exactly, including the lower-case l.
     */
    @SerializedName("PridefKarnatakalisting_page")
    @Expose
    private String PridefKarnatakalistingPage;

    @SerializedName("Privacy_policy_page")
    @Expose
    private String privacyPolicyPage;

    /**
     * A nested object that is null when subhashita_background is missing. The getter and setter
     * further down pass the reference through unchanged.
     */
    @SerializedName("subhashita_background")
    @Expose
    private SubhashitaBackground subhashitaBackground;

    /**
     * Each element of the JSON array becomes one PersonalizationWeightType. An absent key leaves
     * null, while an empty array gives an empty list, so callers may meet either case.
     */
    @SerializedName("personalization_weight_type")
    @Expose
    private List<PersonalizationWeightType> personalizationWeightType;

    /**
     * Returns the field declared further down under LiveBlogConsumption_page, next to the video
     * consumption entry.
     */
    public String getLiveBlogConsumptionPage() {
        return LiveBlogConsumptionPage;
    }

    public void setLiveBlogConsumptionPage(String liveBlogConsumptionPage) {
        LiveBlogConsumptionPage = liveBlogConsumptionPage;
    }

    public String getSubhashitaListingPage() {
        return subhashitaListingPage;
    }

    public void setSubhashitaListingPage(String subhashitaListingPage) {
        this.subhashitaListingPage = subhashitaListingPage;
    }
    public String getColumnListingPage() {
        return columnListingPage;
    }

    public void setColumnListingPage(String columnListingPage) {
        this.columnListingPage = columnListingPage;
    }
    public String getPanchangamListingPage() {
        return panchangamListingPage;
    }

    public void setPanchangamListingPage(String panchangamListingPage) {
        this.panchangamListingPage = panchangamListingPage;
    }
    public String getDistrictPreferenceList_page() {
        return DistrictPreferenceList_page;
    }

    public void setDistrictPreferenceList_page(String districtPreferenceList_page) {
        DistrictPreferenceList_page = districtPreferenceList_page;
    }
    public String getCategoryPreferenceList_page() {
        return CategoryPreferenceList_page;
    }

    public void setCategoryPreferenceList_page(String categoryPreferenceList_page) {
        CategoryPreferenceList_page = categoryPreferenceList_page;
    }

    public String getCartoonsListingPage() {
        return cartoonsListingPage;
    }

    public void setCartoonsListingPage(String cartoonsListingPage) {
        this.cartoonsListingPage = cartoonsListingPage;
    }

    public String getPridefKarnatakalistingPage() {
        return PridefKarnatakalistingPage;
    }

    public void setPridefKarnatakalistingPage(String pridefKarnatakalistingPage) {
        PridefKarnatakalistingPage = pridefKarnatakalistingPage;
    }

    public String getMoreMenuAPIPage() {
        return MoreMenuAPIPage;
    }

    public void setMoreMenuAPIPage(String moreMenuAPIPage) {
        MoreMenuAPIPage = moreMenuAPIPage;
    }

    public SubhashitaBackground getSubhashitaBackground() {
        return subhashitaBackground;
    }

    public void setSubhashitaBackground(SubhashitaBackground subhashitaBackground) {
        this.subhashitaBackground = subhashitaBackground;
    }

    /**
     * The key is NammakshetraTopMenu_page, while the accessors are spelled Namamakshaetra. Search
     * by the key when tracing this value.
     */
    public String getNamamakshaetraTopMenuPage() {
        return namamakshaetraTopMenuPage;
    }

    public void setNamamakshaetraTopMenuPage(String namamakshaetraTopMenuPage) {
        this.namamakshaetraTopMenuPage = namamakshaetraTopMenuPage;
    }

    @SerializedName("NammakshetraTopMenu_page")
    @Expose
    private String namamakshaetraTopMenuPage;

    /**
     * A primitive, so a missing key leaves 0 rather than null. A fractional value such as 1.5, or
     * one outside the int range, makes Gson's integer read fail and stops the whole parse.
     */
    @SerializedName("rapr_threshold_time_in_seconds")
    @Expose
    private int raprThresholdTimeInSeconds;
    /**
     * A long in seconds, defaulting to 0 when absent. For example, 30 days is 2,592,000 seconds,
     * or 2,592,000,000 in milliseconds, which is above the int maximum of 2,147,483,647. A
     * conversion to milliseconds therefore needs long arithmetic.
     */
    @SerializedName("my_news_purge_time_in_seconds")
    @Expose
    private long myNewsPurgeTimeInSeconds;

    public int getRaprThresholdTimeInSeconds() {
        return raprThresholdTimeInSeconds;
    }

    public void setRaprThresholdTimeInSeconds(int raprThresholdTimeInSeconds) {
        this.raprThresholdTimeInSeconds = raprThresholdTimeInSeconds;
    }

    public long getMyNewsPurgeTimeInSeconds() {
        return myNewsPurgeTimeInSeconds;
    }

    public void setMyNewsPurgeTimeInSeconds(long myNewsPurgeTimeInSeconds) {
        this.myNewsPurgeTimeInSeconds = myNewsPurgeTimeInSeconds;
    }
    public String getPrivacyPolicyPage() {
        return privacyPolicyPage;
    }

    public void setPrivacyPolicyPage(String privacyPolicyPage) {
        this.privacyPolicyPage = privacyPolicyPage;
    }

    /**
     * This is one of two getter and setter pairs for the same boolean. A write through either pair
     * is seen by both getters.
     */
    public boolean isVukkleEnable() {
        return isVukkleEnable;
    }

    public void setVukkleEnable(boolean vukkleEnable) {
        isVukkleEnable = vukkleEnable;
    }
    /**
     * A missing key leaves false. Gson's boolean handling also takes a quoted string through
     * Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
     */
    @SerializedName("is_vukkle_enable")
    @Expose
    private boolean isVukkleEnable;

    public String getStateBlockPage() {
        return StateBlockPage;
    }

    public void setStateBlockPage(String stateBlockPage) {
        StateBlockPage = stateBlockPage;
    }

    /**
     * Returns the same field as isVukkleEnable. It and setIsVukkleEnable act exactly like the
     * other pair.
     */
    public boolean getIsVukkleEnable() {
        return isVukkleEnable;
    }

    public void setIsVukkleEnable(boolean isVukkleEnable) {
        this.isVukkleEnable = isVukkleEnable;
    }
    /**
     * Read through getStateBlockPage and setStateBlockPage, which are declared before this field.
     */
    @SerializedName("StateBlock_page")
    @Expose
    private String StateBlockPage;

    /**
     * Returns the stored list itself, or null when the key was absent. Any change made by a caller
     * is visible to every holder of this config.
     */
    public List<PersonalizationWeightType> getPersonalizationWeightType() {
        return personalizationWeightType;
    }

    public void setPersonalizationWeightType(List<PersonalizationWeightType> personalizationWeightType) {
        this.personalizationWeightType = personalizationWeightType;
    }
    /**
     * Keyed CacheHomeAPI_page. The field and accessors spell it cachedHomeApi, with an extra d.
     */
    @SerializedName("CacheHomeAPI_page")
    @Expose
    private String cachedHomeApi;
    @SerializedName("Newsletters_page")
    @Expose
    private String Newsletters_page;

    /**
     * The key contains an apostrophe, which Gson must match exactly. The field and accessors drop
     * it and use the name WhatsBrewingPage.
     */
    @SerializedName("What'sBrewing_page")
    @Expose
    private String WhatsBrewingPage;
    @SerializedName("AllCategoryData_page")
    @Expose
    private String AllCategoryDataPage;

    @SerializedName("UserRecommended_page")
    @Expose
    private String UserRecommendedPage;


    public String getCachedHomeApi() {
        return cachedHomeApi;
    }

    public void setCachedHomeApi(String cachedHomeApi) {
        this.cachedHomeApi = cachedHomeApi;
    }

    public String getNewsletters_page() {
        return Newsletters_page;
    }

    public void setNewsletters_page(String newsletters_page) {
        Newsletters_page = newsletters_page;
    }

    public String getWhatsBrewingPage() {
        return WhatsBrewingPage;
    }

    public void setWhatsBrewingPage(String whatsBrewingPage) {
        WhatsBrewingPage = whatsBrewingPage;
    }

    public String getAllCategoryDataPage() {
        return AllCategoryDataPage;
    }

    public void setAllCategoryDataPage(String allCategoryDataPage) {
        AllCategoryDataPage = allCategoryDataPage;
    }

    public String getUserRecommendedPage() {
        return UserRecommendedPage;
    }

    public void setUserRecommendedPage(String userRecommendedPage) {
        UserRecommendedPage = userRecommendedPage;
    }

    public String getUserCityPage() {
        return UserCityPage;
    }

    public void setUserCityPage(String userCityPage) {
        UserCityPage = userCityPage;
    }

    /**
     * Declared after getUserCityPage and setUserCityPage. The key is UserCity_page.
     */
    @SerializedName("UserCity_page")
    @Expose
    private String UserCityPage;

    public String getDeepLinkDetailsPage() {
        return DeepLinkDetailsPage;
    }

    public void setDeepLinkDetailsPage(String deepLinkDetailsPage) {
        DeepLinkDetailsPage = deepLinkDetailsPage;
    }

    @SerializedName("DeepLinkDetails_page")
    @Expose
    private String DeepLinkDetailsPage;

    /**
     * A plain string key, separate from the nested configuration object read from
     * vuukle_configuration. The two are filled independently.
     */
    @SerializedName("VuukleUrl_page")
    @Expose
    private String VuukleUrlPage;

    public String getVuukleUrlPage() {
        return VuukleUrlPage;
    }

    public void setVuukleUrlPage(String vuukleUrlPage) {
        VuukleUrlPage = vuukleUrlPage;
    }

    public String getSubCategoryListingPage() {
        return SubCategoryListingPage;
    }

    public void setSubCategoryListingPage(String subCategoryListingPage) {
        SubCategoryListingPage = subCategoryListingPage;
    }

    @SerializedName("SubCategoryListing_page")
    @Expose
    private String SubCategoryListingPage;


    public String getNewsletterSubscription_page() {
        return NewsletterSubscription_page;
    }

    public void setNewsletterSubscription_page(String newsletterSubscription_page) {
        NewsletterSubscription_page = newsletterSubscription_page;
    }

    @SerializedName("NewsletterSubscription_page")
    @Expose
    private String NewsletterSubscription_page;

    public String getUserNotificationUpdatePage() {
        return UserNotificationUpdatePage;
    }

    public void setUserNotificationUpdatePage(String userNotificationUpdatePage) {
        UserNotificationUpdatePage = userNotificationUpdatePage;
    }

    /**
     * Its accessors, getUserNotificationUpdatePage and setUserNotificationUpdatePage, sit just
     * above this field.
     */
    @SerializedName("UserNotificationUpdate_page")
    @Expose
    private String UserNotificationUpdatePage;

    public String getUserFeedbackPage() {
        return UserFeedbackPage;
    }

    public void setUserFeedbackPage(String userFeedbackPage) {
        UserFeedbackPage = userFeedbackPage;
    }

    @SerializedName("UserFeedback_page")
    @Expose
    private String UserFeedbackPage;

    public String getNotificationCategoryListingPage() {
        return NotificationCategoryListingPage;
    }

    public void setNotificationCategoryListingPage(String notificationCategoryListingPage) {
        NotificationCategoryListingPage = notificationCategoryListingPage;
    }

    public String getOfflineNotificationCategoryListingPage() {
        return OfflineNotificationCategoryListingPage;
    }

    public void setOfflineNotificationCategoryListingPage(String offlineNotificationCategoryListingPage) {
        OfflineNotificationCategoryListingPage = offlineNotificationCategoryListingPage;
    }

    /**
     * The online entry and the entry for OfflineNotificationCategoryListing_page just below it
     * come from two separate keys. Each one stays null on its own if its key is missing.
     */
    @SerializedName("NotificationCategoryListing_page")
    @Expose
    private String NotificationCategoryListingPage;

    @SerializedName("OfflineNotificationCategoryListing_page")
    @Expose
    private String OfflineNotificationCategoryListingPage;

    public String getAppSettingPage() {
        return AppSettingPage;
    }

    public void setAppSettingPage(String appSettingPage) {
        AppSettingPage = appSettingPage;
    }

    @SerializedName("AppSetting_page")
    @Expose
    private String AppSettingPage;

    public String getVideoConsumptionPage() {
        return VideoConsumptionPage;
    }

    public void setVideoConsumptionPage(String videoConsumptionPage) {
        VideoConsumptionPage = videoConsumptionPage;
    }

    @SerializedName("VideoConsumption_page")
    @Expose
    private String VideoConsumptionPage;

    @SerializedName("LiveBlogConsumption_page")
    @Expose
    private String LiveBlogConsumptionPage;

    public String getVideoCategoryListingPage() {
        return VideoCategoryListingPage;
    }

    public void setVideoCategoryListingPage(String videoCategoryListingPage) {
        VideoCategoryListingPage = videoCategoryListingPage;
    }

    public String getPhotoCategoryListingPage() {
        return PhotoCategoryListingPage;
    }

    public void setPhotoCategoryListingPage(String photoCategoryListingPage) {
        PhotoCategoryListingPage = photoCategoryListingPage;
    }

    public String getCategoryListingPage() {
        return CategoryListingPage;
    }

    public void setCategoryListingPage(String categoryListingPage) {
        CategoryListingPage = categoryListingPage;
    }

    public String getManageHomepage() {
        return ManageHomepage;
    }

    public void setManageHomepage(String manageHomepage) {
        ManageHomepage = manageHomepage;
    }

    public String getPhotoConsumptionpage() {
        return PhotoConsumptionpage;
    }

    public void setPhotoConsumptionpage(String photoConsumptionpage) {
        PhotoConsumptionpage = photoConsumptionpage;
    }

    @SerializedName("VideoCategoryListing_page")
    @Expose
    private String VideoCategoryListingPage;

    @SerializedName("PhotoCategoryListing_page")
    @Expose
    private String PhotoCategoryListingPage;

    @SerializedName("CategoryListing_page")
    @Expose
    private String CategoryListingPage;

    /**
     * Keyed ManageHome_page. The field and getter are spelled ManageHomepage, so search by the
     * key.
     */
    @SerializedName("ManageHome_page")
    @Expose
    private String ManageHomepage;

    /**
     * Keyed PhotoConsumption_page. The accessor names end in a lower-case page.
     */
    @SerializedName("PhotoConsumption_page")
    @Expose
    private String PhotoConsumptionpage;

    public String getArticleDetail() {
        return articleDetail;
    }

    public void setArticleDetail(String articleDetail) {
        this.articleDetail = articleDetail;
    }

    /**
     * Keyed ArticleDetails_page. The field and accessors use the singular articleDetail.
     */
    @SerializedName("ArticleDetails_page")
    @Expose
    private String articleDetail;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    public String getStateList() {
        return stateList;
    }

    public void setStateList(String stateList) {
        this.stateList = stateList;
    }

    public String getSqsId() {
        return sqsId;
    }

    public void setSqsId(String sqsId) {
        this.sqsId = sqsId;
    }


    /**
     * Returns the value read from pool_id_page, or null when that key is absent.
     */
    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    /**
     * Returns the value read from signin/signup_page.
     */
    public String getSignInUpApi() {
        return signInUpApi;
    }

    public void setSignInUpApi(String signInUpApi) {
        this.signInUpApi = signInUpApi;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getRegisterDevice() {
        return registerDevice;
    }

    public void setRegisterDevice(String registerDevice) {
        this.registerDevice = registerDevice;
    }

    public String getSendOtp() {
        return sendOtp;
    }

    public void setSendOtp(String sendOtp) {
        this.sendOtp = sendOtp;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public void setVerifyOtp(String verifyOtp) {
        this.verifyOtp = verifyOtp;
    }

    /**
     * A nested object that is null when dynamic_splash is missing.
     */
    @SerializedName("dynamic_splash")
    @Expose
    private DynamicSplash dynamicSplash;


    public DynamicSplash getDynamicSplash() {
        return dynamicSplash;
    }

    public void setDynamicSplash(DynamicSplash dynamicSplash) {
        this.dynamicSplash = dynamicSplash;
    }


    /**
     * Returns the list reference as stored, with no copy made. It is null rather than empty when
     * bottom_navigation is absent.
     */
    public List<BottomNavigation> getBottomNavigation() {
        return bottomNavigation;
    }

    public void setBottomNavigation(List<BottomNavigation> bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }

    public List<SortType> getSortTypes() {
        return sortTypes;
    }

    public void setSortTypes(List<SortType> sortTypes) {
        this.sortTypes = sortTypes;
    }

    /**
     * Each array element becomes one SortType. As with the other lists, a missing key leaves null
     * and an empty array leaves an empty list.
     */
    @SerializedName("sort_types")
    @Expose
    private List<SortType> sortTypes;

    @SerializedName("BottomMainMenuList_page")
    @Expose
    private String BottomMainMenuList_page;

    public String getBottomMainMenuList_page() {
        return BottomMainMenuList_page;
    }

    public void setBottomMainMenuList_page(String bottomMainMenuList_page) {
        BottomMainMenuList_page = bottomMainMenuList_page;
    }

    @SerializedName("Search_page")
    @Expose
    private String Search_page;


    public String getSearch_page() {
        return Search_page;
    }

    public void setSearch_page(String search_page) {
        Search_page = search_page;
    }

    public String getSearchSuggestions_page() {
        return SearchSuggestions_page;
    }

    public void setSearchSuggestions_page(String searchSuggestions_page) {
        SearchSuggestions_page = searchSuggestions_page;
    }

    /**
     * Its accessors, getSearchSuggestions_page and setSearchSuggestions_page, come before this
     * field and keep the underscore spelling.
     */
    @SerializedName("SearchSuggestions_page")
    @Expose
    private String SearchSuggestions_page;

    public String getUserPage() {
        return userPage;
    }
    /**
     * Returns the field read from GetUserDetail_page. The extra Get comes from the field name, not
     * from the key.
     */
    public String getGetUserDetailPage() {
        return getUserDetailPage;
    }
    public void setGetUserDetailPage(String getUserDetailPage) {
        this.getUserDetailPage = getUserDetailPage;
    }

    @SerializedName("UpdateProfile_page")
    @Expose
    private String updateProfilePage;

    public String getUpdateProfilePage() {
        return updateProfilePage;
    }

    public void setUpdateProfilePage(String updateProfilePage) {
        this.updateProfilePage = updateProfilePage;
    }

    public void setUserPage(String userPage) {
        this.userPage = userPage;
    }

    /**
     * Filled from VideoListing_page and returned by getListVideo, which is declared earlier in the
     * class.
     */
    @SerializedName("VideoListing_page")
    @Expose
    private String listVideo;

    public String getNammaKshetraConsumptionPage() {
        return nammaKshetraConsumptionPage;
    }

    public void setNammaKshetraConsumptionPage(String nammaKshetraConsumptionPage) {
        this.nammaKshetraConsumptionPage = nammaKshetraConsumptionPage;
    }

    /**
     * The key has a lower-case c in consumption. Because matching is case-sensitive, a JSON key
     * spelled NammaKshetraConsumption_page would leave this field null.
     */
    @SerializedName("NammaKshetraconsumption_page")
    @Expose
    private String nammaKshetraConsumptionPage;

    /**
     * Returns the nested object read from the key with the _ANDROID suffix. It is null when that
     * exact key is missing.
     */
    public TaboolaConfiguration getTaboolaConfiguration() {
        return taboolaConfiguration;
    }

    public void setTaboolaConfiguration(TaboolaConfiguration taboolaConfiguration) {
        this.taboolaConfiguration = taboolaConfiguration;
    }
}
