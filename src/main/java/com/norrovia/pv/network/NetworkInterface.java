/*
 * Declares the Retrofit service for every server call the app makes. No method fixes a path in its
 * annotation: the caller passes the endpoint through @Url. A relative value is resolved against
 * the base URL of the Retrofit instance that creates this interface, and an absolute one replaces
 * it. Each method returns an unexecuted Call that the caller must enqueue or execute once, or
 * clone to reuse. GET methods send no body. The POST methods send JSON with fixed headers. Several
 * methods share a response type (HomePageModel, AllNewsTabsModel, SearchNewsResponse), so they
 * differ only in the URL the caller supplies.
 */
package com.norrovia.pv.network;

import com.google.gson.JsonObject;
import com.norrovia.pv.model.NammakshetraResp.NammakshetraResp;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.allcategories.AllCategoriesResponseModel;
import com.norrovia.pv.model.appsettings.AppSettingsResponseModel;
import com.norrovia.pv.model.cartoon.CartoonResponse;
import com.norrovia.pv.model.category.CategoryResponseModel;
import com.norrovia.pv.model.column.ColumnResponse;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.district.DistrictResponse;
import com.norrovia.pv.model.feedback.FeedbackResponseModel;
import com.norrovia.pv.model.feedback.PostModel;
import com.norrovia.pv.model.filter.FilterResponse;
import com.norrovia.pv.model.history.PrajavaniHistoryResponse;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.district.CategoryPagerModel;
import com.norrovia.pv.model.home.district.DistrictMenuResponse;
import com.norrovia.pv.model.horoscope.HoroscopeConsumtionModel;
import com.norrovia.pv.model.liveblog.LiveBlogPostResponse;
import com.norrovia.pv.model.managehomepage.ManageHomepageResponse;
import com.norrovia.pv.model.morecategory.CategoryResponse;
import com.norrovia.pv.model.moremenu.FeedbackOptionResponse;
import com.norrovia.pv.model.moremenu.MenuCategoryModel;
import com.norrovia.pv.model.moremenu.MoreMenuModel;
import com.norrovia.pv.model.mynews.MyNewsResponse;
import com.norrovia.pv.model.nammakshetra.NammakshetraResponse;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.model.newsshots.NewsShotsModel;
import com.norrovia.pv.model.notification.NotificationBadgeCountResponseModel;
import com.norrovia.pv.model.notification.NotificationSettingPostModel;
import com.norrovia.pv.model.notificationhub.NotificationHubModel;
import com.norrovia.pv.model.panchang.PanchangamResponse;
import com.norrovia.pv.model.photo.LatestAlbumListModel;
import com.norrovia.pv.model.photo.PhotoCategoryListModel;
import com.norrovia.pv.model.photo.PhotoConsumptionResponse;
import com.norrovia.pv.model.photo.PhotoListModel;
import com.norrovia.pv.model.prideofkarnata.PrideOfKarnatakaResponse;
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse;
import com.norrovia.pv.model.searchpage.SearchPageResponse;
import com.norrovia.pv.model.searchtag.SearchSuggestionsResponse;
import com.norrovia.pv.model.subhashita.SubhashitaResponse;
import com.norrovia.pv.model.user.EditProfileResponseModel;
import com.norrovia.pv.model.user.GetUserDetailsResponseModel;
import com.norrovia.pv.model.user.SignInResponseModel;
import com.norrovia.pv.model.user.UserRegistrationResponseModel;
import com.norrovia.pv.model.user.UserStatusResponseModel;
import com.norrovia.pv.model.video.LatestVideoListModel;
import com.norrovia.pv.model.video.VideoCategoryListModel;
import com.norrovia.pv.model.video.VideoConsumptionResponseModel;
import com.norrovia.pv.model.video.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit Api Network interface
 * all the API is defined here
 * model class is for response to get the JSON object from server response (Gson)
 */
public interface NetworkInterface
{
    //    Category API
    @GET
    Call<CategoryPagerModel> categoryPagerAPI(@Url String url);

    //    Column API
    @GET
    Call<ColumnResponse> getColumnList(@Url String url);

    //    Horoscope tab API
    @GET
    Call<HoroscopeConsumtionModel> horoscopetabAPI(@Url String url);

    //    getting News data
    @GET
    Call<LatestNewsModel> latestNewsList(@Url String url);

    //    getting News data
    @GET
    Call<LatestNewsModel> latestTrendingList(@Url String url);


    //get User details
    @GET
    Call<GetUserDetailsResponseModel> getUserData(@Url String url);


    //    Deeplink api
    @GET
    Call<DeepLinkResponseModel> callDeepLinkDetails(@Url String url);

    //    getting consumption data
    @GET
    Call<ConsumptionModel> getConsumptionDetails(@Url String url);

    //    getting Live blog consumption data
    @GET
    Call<ConsumptionModel> getLiveBlockCall(@Url String url);

    /**
     * Registration posts a caller-built JsonObject. The converter of the Retrofit instance
     * serializes it, so the field names are whatever the caller put in it.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<UserRegistrationResponseModel> getUserRegistration(@Url String url, @Body JsonObject requestBody);

    /**
     * Saving preferences reads the reply as an edit-profile response, so the server's answer must
     * match that model's shape.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<EditProfileResponseModel> getSavePreferences(@Url String url, @Body JsonObject requestBody);

    /**
     * One method serves both sign-in and sign-up. Which one happens is decided by the URL and body
     * the caller passes, not by this declaration.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<SignInResponseModel> getSignInOrUp(@Url String url, @Body JsonObject requestBody);

    /**
     * User status is fetched by POST with a JSON body, not by GET, so the query details travel in
     * requestBody.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<UserStatusResponseModel> getUserStatus(@Url String url, @Body JsonObject requestBody);

    /**
     * The body here is a PostModel object rather than a raw JsonObject. Its fields are turned into
     * JSON by the converter.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<FeedbackResponseModel> userFeedbackSubmitCall(@Url String url, @Body PostModel feedbackModel);

    /**
     * Notification settings post a NotificationSettingPostModel, but the reply is parsed as
     * FeedbackResponseModel, the same type feedback submission uses.
     */
    @Headers({"Accept: application/json;charset=UTF-8", "Content-type: application/json;charset=UTF-8"})
    @POST
    Call<FeedbackResponseModel> userNotificationSettingCall(@Url String url, @Body NotificationSettingPostModel feedbackModel);

    //    getting category list data
    @GET
    Call<MenuCategoryModel> getCategoryList(@Url String url);

    /**
     * Parses into morecategory.CategoryResponse, unlike getCategoryList (MenuCategoryModel) and
     * getCategory (CategoryResponseModel). Pick the method whose type matches the endpoint's JSON.
     */
    @GET
    Call<CategoryResponse> getCategoryListMoreAPI(@Url String url);

    //getting nammakshetra data
    @GET
    Call<NammakshetraResp> nammakshetraListCall(@Url String url);

    //    getting Horoscope main Tab data
    @GET
    Call<AllNewsTabsModel> getHoroScopeMenuTabs(@Url String url);

    //    Home tab data
    @GET
    Call<AllNewsTabsModel> allNewsTabsModelCall(@Url String url);

    //    getting Majaa Maadi tab data
    @GET
    Call<AllNewsTabsModel> allMajaaMandiModelCall(@Url String url);

    //    getting Live post content data
    @GET
    Call<LiveBlogPostResponse> getLivePostList(@Url String url);

    //    getting search list content data
    @GET
    Call<SearchPageResponse> getSearchTapList(@Url String url);

    //    getting search list data
    @GET
    Call<SearchSuggestionsResponse> getSearchList(@Url String url);

    //    getting main page data
    @GET
    Call<HomePageModel> homePageModelCall(@Url String url);

    // Majaa Maadi Api
    @GET
    Call<HomePageModel> majaaMaadiData(@Url String url);

    // District Api
    @GET
    Call<HomePageModel> districtData(@Url String url);

    //    Search Content
    @GET
    Call<SearchNewsResponse> getSearchNewsList(@Url String url);

    //    Search Content
    @GET
    Call<SearchNewsResponse> getSearchPhotoList(@Url String url);

    //    Search Content
    @GET
    Call<SearchNewsResponse> getSearchVideoList(@Url String url);

    //    My News
    @GET
    Call<MyNewsResponse> getMyNews(@Url String url);

    //getting Prajavani history data
    @GET
    Call<PrajavaniHistoryResponse> prajavaniListCall(@Url String url);

    /**
     * Fetches the entries of the "more" menu as a MoreMenuModel.
     */
    @GET
    Call<MoreMenuModel> moreMenuList(@Url String url);

    /**
     * Single category data parsed as CategoryResponseModel. This type is distinct from the
     * morecategory and allcategories models.
     */
    @GET
    Call<CategoryResponseModel> getCategory(@Url String url);

    /**
     * Returns the full category listing as AllCategoriesResponseModel.
     */
    @GET
    Call<AllCategoriesResponseModel> callAllCategories(@Url String url);

    /**
     * Returns a single HomePageNode rather than a whole HomePageModel, so the endpoint must answer
     * with one node object.
     */
    @GET
    Call<HomePageNode> callUserRecommendations(@Url String url);

    /**
     * Fetches app settings as AppSettingsResponseModel.
     */
    @GET
    Call<AppSettingsResponseModel> appSettingsCall(@Url String url);

    //getting shubhashita data
    @GET
    Call<SubhashitaResponse> getSubhashitaList(@Url String url);

    //getting cartoon data
    @GET
    Call<CartoonResponse> getCartoonListAPI(@Url String url);

    //getting panchang data
    @GET
    Call<PanchangamResponse> getPanchangListAPI(@Url String url);


    //    getting News shots data
    @GET
    Call<NewsShotsModel> newsShotsModelCall(@Url String url);

    /**
     * Fetches app configuration, parsed into ConfigModel.
     */
    @GET
    Call<ConfigModel> configModelCall(@Url String url);

    //    getting nammakshetra tabs data
    @GET
    Call<NammakshetraResponse> nammakshetraTabsModelCall(@Url String url);

    /**
     * Latest photo albums, as a model separate from the category-based photoListingCall.
     */
    @GET
    Call<LatestAlbumListModel> latestAlbumCall(@Url String url);

    /**
     * Latest videos, as a model separate from the category-based getVideoList.
     */
    @GET
    Call<LatestVideoListModel> latestVideoCall(@Url String url);

    /**
     * Fetches the Pride of Karnataka section into its own response type.
     */
    @GET
    Call<PrideOfKarnatakaResponse> getPrideOfKarnatakaData(@Url String url);

    //getting Feedback option data
    @GET
    Call<FeedbackOptionResponse> getFeedbackOption(@Url String url);

    //getting notification hub data
    @GET
    Call<NotificationHubModel> getHubList(@Url String url);

    /**
     * Notification badge count. It sits beside getHubList, which returns the hub entries
     * themselves.
     */
    @GET
    Call<NotificationBadgeCountResponseModel> getBadgeCount(@Url String url);

    /**
     * District data as DistrictResponse. The district menu comes from allDistrict instead.
     */
    @GET
    Call<DistrictResponse> getDistrict(@Url String url);

    /**
     * District menu list from the home.district models, as opposed to getDistrict's
     * DistrictResponse.
     */
    @GET
    Call<DistrictMenuResponse> allDistrict(@Url String url);

    /**
     * Fetches filter options as FilterResponse.
     */
    @GET
    Call<FilterResponse> getFilterList(@Url String url);

    //getting video category data
    @GET
    Call<VideoCategoryListModel> videoCategoryListingCall(@Url String url);

    //getting video list data
    @GET
    Call<VideoListResponse> getVideoList(@Url String url);

    //    getting after watching video  data
    @GET
    Call<VideoConsumptionResponseModel> videoConsumptionCall(@Url String url);

    //getting photo category data
    @GET
    Call<PhotoCategoryListModel> photoCategoryListingCall(@Url String url);

    //getting photo list data
    @GET
    Call<PhotoListModel> photoListingCall(@Url String url);

    //fetching photo tabs data
    @GET
    Call<AllNewsTabsModel> getPhotoMenuTabs(@Url String url);

    //    getting photo consumption data
    @GET
    Call<PhotoConsumptionResponse> photoConsumtionCall(@Url String url);

    //getting My News adoption data
    @GET
    Call<MyNewsAdoptionModel> getMyNewsAdoptionResponse(@Url String url);


    //    getting category single  News data
    @GET
    Call<HomePageModel> categoryPageModelCall(@Url String url);

    /**
     * Fetches the list that drives home page management as ManageHomepageResponse.
     */
    @GET
    Call<ManageHomepageResponse> getManageHomePageList(@Url String url);

}
