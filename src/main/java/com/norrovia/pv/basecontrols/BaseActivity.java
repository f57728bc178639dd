/*
 * Abstract base for the app's activities that wraps its Retrofit endpoints, bookmarking, image
 * sharing, runtime permission prompts and analytics forwarding. Most fetch methods enqueue a call
 * on the NetworkInterface built in onCreate. They hand the parsed body, or an error string, back
 * through onResponseListener or onErrorListener together with the caller's request code, so a
 * subclass tells results apart by that code. URLs are assembled from the ConfigModel cached in
 * SharedPreferenceManager under "config_response". Bookmark and share requests made without
 * storage permission are parked in fields and replayed from onRequestPermissionsResult once the
 * grant arrives.
 */
package com.norrovia.pv.basecontrols;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.NammaKshetraLandingActivity;
import com.norrovia.pv.adapter.FilterListAdapter;
import com.norrovia.pv.adapter.HomeFragmentAdapter;
import com.norrovia.pv.adapter.NammakshetraRecyclerViewAdapter;
import com.norrovia.pv.adapter.NammakshetraViewPagerAdapter;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.analytics.FirebaseAnalyticsTracker;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.bookmark.OnBookmarkListener;
import com.norrovia.pv.fragment.AllNewsFragment;
import com.norrovia.pv.fragment.HomeFragment;
import com.norrovia.pv.fragment.NammaKshetraFragment;
import com.norrovia.pv.listener.FilterSelectedListener;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.allcategories.AllCategoriesResponseModel;
import com.norrovia.pv.model.appsettings.AppSettingsResponseModel;
import com.norrovia.pv.model.cartoon.CartoonResponse;
import com.norrovia.pv.model.category.CategoryItem;
import com.norrovia.pv.model.category.CategoryResponseModel;
import com.norrovia.pv.model.column.ColumnResponse;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.PersonalizationWeightType;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.district.DistrictResponse;
import com.norrovia.pv.model.feedback.FeedbackResponseModel;
import com.norrovia.pv.model.filter.FilterResponse;
import com.norrovia.pv.model.history.PrajavaniHistoryResponse;
import com.norrovia.pv.model.home.AllNewsTabsModel;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.managehomepage.ManageHomepageResponse;
import com.norrovia.pv.model.morecategory.CategoryResponse;
import com.norrovia.pv.model.moremenu.FeedbackOptionResponse;
import com.norrovia.pv.model.moremenu.MenuCategoryModel;
import com.norrovia.pv.model.moremenu.MoreMenuModel;
import com.norrovia.pv.model.mynews.MyNewsResponse;
import com.norrovia.pv.model.nammakshetra.NammakshetraResponse;
import com.norrovia.pv.model.news.LatestNewsModel;
import com.norrovia.pv.model.notification.NotificationBadgeCountResponseModel;
import com.norrovia.pv.model.notification.NotificationSettingPostModel;
import com.norrovia.pv.model.notificationhub.NotificationHubModel;
import com.norrovia.pv.model.panchang.PanchangamResponse;
import com.norrovia.pv.model.photo.LatestAlbumListModel;
import com.norrovia.pv.model.photo.PhotoCategoryListModel;
import com.norrovia.pv.model.photo.PhotoConsumptionResponse;
import com.norrovia.pv.model.photo.PhotoListModel;
import com.norrovia.pv.model.prideofkarnata.PrideOfKarnatakaResponse;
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
import com.norrovia.pv.network.NetworkClient;
import com.norrovia.pv.network.NetworkInterface;
import com.norrovia.pv.network.NetworkUrl;
import com.norrovia.pv.newcode.home.adapter.FilterListAdapterNew;
import com.norrovia.pv.newcode.home.model.Aggregations;
import com.norrovia.pv.newcode.util.NavigationActivity;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.webengage.WebEngageAnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkListener;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Subclasses implement the four abstract callbacks. NetworkListener's onInternetReceive and
 * onInternetGone are only forwarded to onInternetAvailable and onInternetDisabled.
 */
public abstract class BaseActivity extends NavigationActivity implements NetworkListener {
    /**
     * Log tag for the permission-check messages written by the is…PermissionGranted methods.
     */
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * These codes tell bookmark and share storage grants apart in onRequestPermissionsResult. They
     * must stay distinct from each other and from the codes 5 (notification) and 100
     * (Namma Kshetra events) handled there.
     */
    private static final int REQUEST_CODE_BOOKMARK = 1000;
    private static final int REQUEST_CODE_SHARE = 2000;
    public NetworkUtility mNetworkUtility;
    /**
     * Adapters of the most recently opened filter sheets. They are kept in fields so that each
     * sheet's Clear all handler can redraw the list after resetting selections.
     */
    FilterListAdapter finalFilterListAdapter;
    FilterListAdapterNew finalFilterListAdapterNew;
    /**
     * Receiver for the "Netwotk_Status" action. It is registered in onCreate and unregistered in
     * onDestroy, and the field keeps the same instance for both calls.
     */
    private BroadcastReceiver broadcastReceiverNetwork;
    /**
     * Last network dialog built by showNetworkDialog. The receiver checks it so that a broadcast
     * arriving while one is visible does not stack a second dialog.
     */
    private AlertDialog alertDialogNetwork;
    /**
     * Created lazily by showProgressDialog and reused by the bookmark fetches in addToBookmark.
     */
    private ProgressDialog mDialog;
    /**
     * Assigned by subclasses. While it is null, showProgress and hideProgress do nothing.
     */
    public ProgressBar mProgressBar = null;
    public TextView mErrorMessage = null;
    public String mScreenName;
    public long mResumeTime;
    public String mScrollDepth;
    /**
     * Defaults to true. The five-argument addToBookmark overwrites it on every call, and the
     * four-argument overload's listener and the permission replay read it, so it carries the
     * latest caller's choice across the asynchronous fetch.
     */
    private boolean mIsBookmarkBroadcastRequired = true;
    /**
     * Bitmap and message of a share that may be waiting for storage permission. saveBitmapAndShare
     * sets both before checking permission and clears mTempBitmap only after the chooser starts,
     * so a non-null bitmap marks a share for the grant handler to replay.
     */
    private Bitmap mTempBitmap = null;
    private String mTempMessage = null;
    /**
     * Retrofit service created in onCreate. Every fetch method dereferences it, so none may run
     * before super.onCreate has completed in the subclass.
     */
    private NetworkInterface mNetworkInterface;
    public SharedPreferenceManager mSharedPreferenceManager;
    /**
     * Bookmark request parked while storage permission is requested. A new parking replaces it,
     * and onRequestPermissionsResult reads it back after a grant.
     */
    private TempBookmark tempBookmark;

    /**
     * Called from onInternetReceive, NetworkListener's connectivity-restored callback.
     */
    public abstract void onInternetAvailable();

    /**
     * Called from onInternetGone, NetworkListener's connectivity-lost callback.
     */
    public abstract void onInternetDisabled();

    /**
     * Receives a fetch's parsed response body as an Object with the request code the caller passed
     * in, so implementations cast by code. Retrofit on Android delivers enqueue callbacks on the
     * main thread, so views may be touched here.
     */
    public abstract void onResponseListener(int requestCode, Object object);

    /**
     * The message is the Throwable's toString() for a transport or parsing failure. It is an empty
     * string when the server answered but the method judged the result unusable, such as a non-2xx
     * status or a false success flag.
     */
    public abstract void onErrorListener(int requestCode, String message);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service and the preferences must exist before subclass code calls any fetch or URL
        // builder. The receiver registered next must be unregistered in onDestroy.
        createNecessaryInstances();
        registerUpdateReceiver();
    }

    private void createNecessaryInstances() {
        // NetworkClient.getClient() supplies the Retrofit instance, and create builds the
        // NetworkInterface proxy whose methods return Call objects to enqueue.
        mNetworkInterface = NetworkClient.getClient().create(NetworkInterface.class);
        // Shared store for the cached config, the user id and the permission flags that the URL
        // builders and permission handlers read.
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(this);
    }

    /**
     * Starts clsActivity from the given activity without finishing this one.
     * launchActivityWithFinish is the variant that also finishes.
     */
    public void launchActivity(Activity activity, Class clsActivity) {
        startActivity(new Intent(activity, clsActivity));
    }

    /**
     * Each launchHome… variant maps a bottom-navigation type to its tab index with getPosition and
     * passes it as "home_view_pager_current_item". It then finishes this activity, so Back does
     * not return to it.
     */
    protected void launchHomeActivityWithAllNewsSelected() {
        Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
        intent.putExtra("home_view_pager_current_item", getPosition(BottomNavigationViewType.ALL_NEWS.getType()));
        startActivity(intent);
        finish();
    }

    protected void launchHomeActivityWithMyNewsSelected() {
        Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
        intent.putExtra("home_view_pager_current_item", getPosition(BottomNavigationViewType.MY_NEWS.getType()));
        startActivity(intent);
        finish();
    }

    /**
     * Falls back to index 0 when the config is missing or lists no NEWS_SHOTS entry, because
     * getPosition defaults to 0.
     */
    protected void launchHomeActivityWithNewsShotsSelected() {
        Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
        intent.putExtra("home_view_pager_current_item", getPosition(BottomNavigationViewType.NEWS_SHOTS.getType()));
        startActivity(intent);
        finish();
    }

    /**
     * Builds a banner AdManagerAdView only when adUnitId is non-empty; otherwise the container is
     * left untouched. The view is added to adContainer only in onAdLoaded, so the container holds
     * no ad view until a load succeeds, and a failure hides the container.
     */
    public void loadBannerAds(RelativeLayout adContainer, String adUnitId, String screenName) {
        if (!TextUtils.isEmpty(adUnitId)) {
            AdManagerAdView adView = new AdManagerAdView(this);
            adView.setAdUnitId(adUnitId);
            adView.setAdSizes(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // screenName must not be null, since equals is called on it inside the
                    // callback. "home" also updates HomeActivity.isHomeStickyAdAvailable, which
                    // HomeActivity reads to know whether the sticky ad arrived.
                    if (screenName.equals("home")) {
                        CustomLogUtility.logD("home_fragment_load", "ad loaded base activity");
                        HomeActivity.isHomeStickyAdAvailable = true;
                    }
                    // The same adView is added again on each load, and addView throws
                    // IllegalStateException for a view that still has a parent. Clearing the
                    // container first avoids that.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failure hides the container and drops any ad view added by an earlier
                    // successful load.
                    adContainer.setVisibility(View.GONE);
                    adContainer.removeAllViews();
                    if (screenName.equals("home")) {
                        HomeActivity.isHomeStickyAdAvailable = false;
                        CustomLogUtility.logD("home_fragment_load", "ad failed base activity");
                    }
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdOpened() {
                }
            });
            // The request carries no targeting. Loading is asynchronous, and the listener above
            // reports the outcome.
            adView.loadAd(new AdManagerAdRequest.Builder().build());
        }
    }

    /**
     * Starts clsActivity and then finishes this activity, so the new screen replaces it in the
     * back stack.
     */
    public void launchActivityWithFinish(Activity activity, Class clsActivity) {
        startActivity(new Intent(activity, clsActivity));
        finish();
    }

    public void showProgress() {
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.GONE);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty here and can be overridden by a subclass. As written, bookmark and click events
     * are not forwarded to either tracker from this class.
     */
    public void addAnalyticsBookmark(ArticleBuilder articleBuilder, String screenName) {
    }

    public void addAnalyticsClickItem(ClickItemBuilder clickItemBuilder) {
    }

    /**
     * Reads the install UTM source, defaulting to "not_set", and stamps the current date once, so
     * both trackers receive identical sign-up values.
     */
    public void addAnalyticsUserSignUp(String login) {
        String utmSource = mSharedPreferenceManager.getString("app_install_utm_source", "not_set");
        String date = Utils.getCurrentDateAndTime();
        FirebaseAnalyticsTracker.getInstance(this).userSignUp(login, date, utmSource);
        WebEngageAnalyticsTracker.getInstance(this).userSignUp(login, date, utmSource);
    }

    /**
     * From here through addAnalyticsJyotishyaViews, each method passes the same arguments to
     * FirebaseAnalyticsTracker and then WebEngageAnalyticsTracker. An event added to one tracker
     * therefore needs the matching method on the other.
     */
    public void addAnalyticsAllNewsArticleViews(String articleId, String articleType) {
        FirebaseAnalyticsTracker.getInstance(this).allNewsArticleViews(articleId, articleType);
        WebEngageAnalyticsTracker.getInstance(this).allNewsArticleViews(articleId, articleType);
    }

    public void addAnalyticsMyNewsArticleViews(String articleId, String articleType) {
        FirebaseAnalyticsTracker.getInstance(this).myNewsArticleViews(articleId, articleType);
        WebEngageAnalyticsTracker.getInstance(this).myNewsArticleViews(articleId, articleType);
    }

    public void addAnalyticsMajaMaadiArticleViews(String articleId, String articleType) {
        FirebaseAnalyticsTracker.getInstance(this).majaMaadiNewsArticleViews(articleId, articleType);
        WebEngageAnalyticsTracker.getInstance(this).majaMaadiNewsArticleViews(articleId, articleType);
    }

    public void addAnalyticsDistrictArticleViews(String articleId, String articleType) {
        FirebaseAnalyticsTracker.getInstance(this).districtArticleViews(articleId, articleType);
        WebEngageAnalyticsTracker.getInstance(this).districtArticleViews(articleId, articleType);
    }

    public void addAnalyticsMajaMaadiTopNewsCardBlockSlide(int position) {
        FirebaseAnalyticsTracker.getInstance(this).majaMaadiTopNewsCardBlockViews(position);
        WebEngageAnalyticsTracker.getInstance(this).majaMaadiTopNewsCardBlockViews(position);
    }

    public void addAnalyticsSearchItem(String searchedItem) {
        FirebaseAnalyticsTracker.getInstance(this).searchItem(searchedItem);
        WebEngageAnalyticsTracker.getInstance(this).searchItem(searchedItem);
    }

    public void addAnalyticsMenuTopItem(String searchedItem) {
        FirebaseAnalyticsTracker.getInstance(this).menuTopItem(searchedItem);
        WebEngageAnalyticsTracker.getInstance(this).menuTopItem(searchedItem);
    }

    /**
     * Both trackers receive the same list reference. A caller that later mutates categoryItems
     * changes what any tracker that kept the list sees.
     */
    public void addAnalyticsManageHomePageCategorySelection(List<CategoryItem> categoryItems) {
        FirebaseAnalyticsTracker.getInstance(this).setManageHomePagePreferences(categoryItems);
        WebEngageAnalyticsTracker.getInstance(this).setManageHomePagePreferences(categoryItems);
    }

    public void addUserPropertiesAsPreferences(ArrayList<String> preferenceList, String userId) {
        FirebaseAnalyticsTracker.getInstance(this).setUserPreference(preferenceList, userId);
        WebEngageAnalyticsTracker.getInstance(this).setUserPreference(preferenceList, userId);
    }

    /**
     * Uses the same UTM lookup as addAnalyticsUserSignUp, but sends no date.
     */
    public void addAnalyticsSnackBarTap(String stepsCompleted) {
        String utmSource = mSharedPreferenceManager.getString("app_install_utm_source", "not_set");
        FirebaseAnalyticsTracker.getInstance(this).snackBarTap(stepsCompleted, utmSource);
        WebEngageAnalyticsTracker.getInstance(this).snackBarTap(stepsCompleted, utmSource);
    }

    /**
     * position is passed through unchanged. Whether it counts from 0 or 1 depends on the caller.
     */
    public void addAnalyticsNewsShotViews(int position) {
        FirebaseAnalyticsTracker.getInstance(this).newsCardViews(position);
        WebEngageAnalyticsTracker.getInstance(this).newsCardViews(position);
    }

    public void addAnalyticsAllNewsVideoViews() {
        FirebaseAnalyticsTracker.getInstance(this).allNewsVideoViews();
        WebEngageAnalyticsTracker.getInstance(this).allNewsVideoViews();
    }

    public void addAnalyticsAllNewsPhotoViews() {
        FirebaseAnalyticsTracker.getInstance(this).allNewsPhotoViews();
        WebEngageAnalyticsTracker.getInstance(this).allNewsPhotoViews();
    }

    public void addAnalyticsDistrictPhotoViews() {
        FirebaseAnalyticsTracker.getInstance(this).districtNewsPhotoViews();
        WebEngageAnalyticsTracker.getInstance(this).districtNewsPhotoViews();
    }

    public void addAnalyticsDistrictVideoViews() {
        FirebaseAnalyticsTracker.getInstance(this).districtNewsVideoViews();
        WebEngageAnalyticsTracker.getInstance(this).districtNewsVideoViews();
    }
    public void addAnalyticsAllNewsHistoryOfPrajavaniViews() {
        FirebaseAnalyticsTracker.getInstance(this).allNewsHistoryOfPrajavaniViews();
        WebEngageAnalyticsTracker.getInstance(this).allNewsHistoryOfPrajavaniViews();
    }
    public void addAnalyticsAllNewsKarunadaVaibhavaViews() {
        FirebaseAnalyticsTracker.getInstance(this).allNewsKarunadaVaibhavaViews();
        WebEngageAnalyticsTracker.getInstance(this).allNewsKarunadaVaibhavaViews();
    }
    public void addAnalyticsSubhashitaViews(int position) {
        FirebaseAnalyticsTracker.getInstance(this).allNewsSubhashitaViews(position);
        WebEngageAnalyticsTracker.getInstance(this).allNewsSubhashitaViews(position);
    }
    public void addAnalyticsAllNewsNammakshetraViews(String articleID) {
        FirebaseAnalyticsTracker.getInstance(this).allNewsNammakshetraViews(articleID);
        WebEngageAnalyticsTracker.getInstance(this).allNewsNammakshetraViews(articleID);
    }

    public void addAnalyticsDistrictNammakshetraViews(String articleID) {
        FirebaseAnalyticsTracker.getInstance(this).districtNammakshetraViews(articleID);
        WebEngageAnalyticsTracker.getInstance(this).districtNammakshetraViews(articleID);
    }
    public void addAnalyticsJyotishyaViews(int position) {
        FirebaseAnalyticsTracker.getInstance(this).allNewsJyotishyaViews(position);
        WebEngageAnalyticsTracker.getInstance(this).allNewsJyotishyaViews(position);
    }

    public String getHomeCacheAPI() {
        String baseUrl = "";
        String responseUrl = "";

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getCachedHomeApi())) {
            baseUrl = configModel.getBaseUrl();
            responseUrl = configModel.getCachedHomeApi();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl))
            finalUrl = baseUrl + responseUrl;

        // String.replace swaps every literal occurrence of the placeholder, with no regex
        // involved.
        if (!TextUtils.isEmpty(finalUrl))
            finalUrl = finalUrl.replace("@@page_name@@", "home");

        return finalUrl;
    }

    /**
     * Returns the stored string for key, or "" when nothing is stored. Pair it with
     * isDataAvailableForOffline to tell a stored empty value from a missing key.
     */
    public String getOfflineModelStr(String key) {
        return mSharedPreferenceManager.getString(key, "");
    }

    /**
     * Checks only that the key exists, not that its value is parseable or non-empty.
     */
    public boolean isDataAvailableForOffline(String key) {
        return mSharedPreferenceManager.contains(key);
    }

    /**
     * Reports only bodies whose success flag is true. A false flag, a null body or a non-2xx
     * status reaches neither listener; only a transport failure calls onErrorListener.
     */
    public void getNammakshetraTabsList(String finalUrl, int requestCode) {
        mNetworkInterface.nammakshetraTabsModelCall(finalUrl).enqueue(new Callback<NammakshetraResponse>() {
            @Override
            public void onResponse(Call<NammakshetraResponse> call, Response<NammakshetraResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<NammakshetraResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * onResponse is wrapped in try/catch, so an exception thrown by the subclass's listener is
     * printed instead of propagating. A 2xx response with a null body calls neither listener, and
     * a non-2xx status reports an empty message.
     */
    public void getNotificationHubList(String finalUrl, int requestCode) {
        mNetworkInterface.getHubList(finalUrl).enqueue(new Callback<NotificationHubModel>() {
            @Override
            public void onResponse(Call<NotificationHubModel> call, Response<NotificationHubModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NotificationHubModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * No success-flag check is made: any 2xx body is forwarded. Unlike the try-wrapped variants,
     * an exception from the subclass listener propagates out of the callback.
     */
    public void getMenuCategoryAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getCategoryList(finalUrl).enqueue(new Callback<MenuCategoryModel>() {
            @Override
            public void onResponse(Call<MenuCategoryModel> call, Response<MenuCategoryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<MenuCategoryModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI: a 2xx body goes to onResponseListener, a non-2xx status
     * gives an empty error, and a 2xx null body is silent.
     */
    public void getMoreMenuDataAPI(String finalUrl, int requestCode) {
        mNetworkInterface.moreMenuList(finalUrl).enqueue(new Callback<MoreMenuModel>() {
            @Override
            public void onResponse(Call<MoreMenuModel> call, Response<MoreMenuModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<MoreMenuModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Unlike the other fetches, success is not reported through onResponseListener. A non-null
     * body is cached under "user_recommendations_object", and only non-2xx statuses and transport
     * failures reach onErrorListener. The URL comes from getRecommendationsUrl and is logged
     * before the call.
     */
    public void getUserRecommendations(int requestCode) {
        String finalURL = getRecommendationsUrl();
        Call<HomePageNode> cachedUserRecommendationsModelCall = mNetworkInterface.callUserRecommendations(finalURL);
        CustomLogUtility.logE("RecommenedUrl", finalURL);
        cachedUserRecommendationsModelCall.enqueue(new Callback<HomePageNode>() {
            @Override
            public void onResponse(Call<HomePageNode> call, Response<HomePageNode> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            HomePageNode recommendedModel = response.body();
                            // putObject replaces the earlier cached recommendations, so the key
                            // holds the most recent successful response.
                            mSharedPreferenceManager.putObject("user_recommendations_object", recommendedModel);
                            CustomLogUtility.logD("User", "Recommendation data Saved");
                        }
                    } else {
                            onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<HomePageNode> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * The parameter order is request code then URL, the reverse of most fetch methods. A false
     * success flag reports an empty error, while a non-2xx status or null body calls neither
     * listener.
     */
    public void getMyNewsData(int requestCode, String finalUrl) {
        mNetworkInterface.getMyNews(finalUrl).enqueue(new Callback<MyNewsResponse>() {
            @Override
            public void onResponse(Call<MyNewsResponse> call, Response<MyNewsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }

                }

            }

            @Override
            public void onFailure(Call<MyNewsResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    private String getRecommendationsUrl() {
        String baseUrl = "";
        String homePage = "";


        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getUserRecommendedPage())) {
            baseUrl = configModel.getBaseUrl();
            homePage = configModel.getUserRecommendedPage();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl))
            finalUrl = baseUrl + homePage;

        String userId = String.valueOf(mSharedPreferenceManager.getInt("user_id",-1));
        // "@@user_id@@" has no regex metacharacters and the id is digits with an optional minus
        // sign, so replaceAll acts here as a literal replacement of every occurrence.
        finalUrl = finalUrl.replaceAll("@@user_id@@",userId);
        return finalUrl;
    }

    /**
     * Same dispatch as getMenuCategoryAPI, with no success-flag check and no try/catch around the
     * listener calls.
     */
    public void getFeedbackOptionAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getFeedbackOption(finalUrl).enqueue(new Callback<FeedbackOptionResponse>() {
            @Override
            public void onResponse(Call<FeedbackOptionResponse> call, Response<FeedbackOptionResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<FeedbackOptionResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Forwards any 2xx PrideOfKarnatakaResponse body, gives an empty error for other statuses, and
     * stays silent on a 2xx null body.
     */
    public void getPrideOfKarnataAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getPrideOfKarnatakaData(finalUrl).enqueue(new Callback<PrideOfKarnatakaResponse>() {
            @Override
            public void onResponse(Call<PrideOfKarnatakaResponse> call, Response<PrideOfKarnatakaResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<PrideOfKarnatakaResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the more-categories list.
     */
    public void getCategoryListMoreAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getCategoryListMoreAPI(finalUrl).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI. Cartoon bodies reach the subclass untouched; sharing a
     * cartoon is handled separately by shareCartoonCard.
     */
    public void getCartoonListAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getCartoonListAPI(finalUrl).enqueue(new Callback<CartoonResponse>() {
            @Override
            public void onResponse(Call<CartoonResponse> call, Response<CartoonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<CartoonResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the panchang response.
     */
    public void getPanchangList(String finalUrl, int requestCode) {
        mNetworkInterface.getPanchangListAPI(finalUrl).enqueue(new Callback<PanchangamResponse>() {
            @Override
            public void onResponse(Call<PanchangamResponse> call, Response<PanchangamResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<PanchangamResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the column list.
     */
    public void getColumnList(String finalUrl, int requestCode) {
        mNetworkInterface.getColumnList(finalUrl).enqueue(new Callback<ColumnResponse>() {
            @Override
            public void onResponse(Call<ColumnResponse> call, Response<ColumnResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<ColumnResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the subhashita list.
     */
    public void getSubhashitaListAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getSubhashitaList(finalUrl).enqueue(new Callback<SubhashitaResponse>() {
            @Override
            public void onResponse(Call<SubhashitaResponse> call, Response<SubhashitaResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<SubhashitaResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the video list.
     */
    public void getVideoListAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getVideoList(finalUrl).enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }
    /**
     * Has three reporting outcomes. A true success flag delivers the body, a false flag or a
     * non-2xx status gives an empty error, and a transport failure gives t.toString(). A 2xx
     * response with no body is silent.
     */
    public void getCategoryNewsData(int requestCode, String finalUrl) {
        mNetworkInterface.categoryPageModelCall(finalUrl).enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(Call<HomePageModel> call, Response<HomePageModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<HomePageModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }
    /**
     * Same three-way dispatch as getCategoryNewsData, for the photo listing.
     */
    public void getPhotoList(int requestCode, String finalUrl) {
        mNetworkInterface.photoListingCall(finalUrl).enqueue(new Callback<PhotoListModel>() {
            @Override
            public void onResponse(Call<PhotoListModel> call, Response<PhotoListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<PhotoListModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * Same three-way dispatch as getCategoryNewsData, for the PrajavaniHistoryResponse body. The
     * request code comes first, as in getCategoryNewsData.
     */
    public void PrajavaniHistoryResponse(int requestCode, String finalUrl) {
        mNetworkInterface.prajavaniListCall(finalUrl).enqueue(new Callback<PrajavaniHistoryResponse>() {
            @Override
            public void onResponse(Call<PrajavaniHistoryResponse> call, Response<PrajavaniHistoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<PrajavaniHistoryResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList. No success flag is consulted for the
     * photo consumption body.
     */
    public void getPhotoConsumptionList(String finalUrl, int requestCode) {
        mNetworkInterface.photoConsumtionCall(finalUrl).enqueue(new Callback<PhotoConsumptionResponse>() {
            @Override
            public void onResponse(Call<PhotoConsumptionResponse> call, Response<PhotoConsumptionResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PhotoConsumptionResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same three-way dispatch as getCategoryNewsData, for photo categories.
     */
    public void getPhotoCategoryList(int requestCode, String finalUrl) {
        mNetworkInterface.photoCategoryListingCall(finalUrl).enqueue(new Callback<PhotoCategoryListModel>() {
            @Override
            public void onResponse(Call<PhotoCategoryListModel> call, Response<PhotoCategoryListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<PhotoCategoryListModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same three-way dispatch as getCategoryNewsData, for video categories.
     */
    public void getVideoCategoryList(int requestCode, String finalUrl) {
        mNetworkInterface.videoCategoryListingCall(finalUrl).enqueue(new Callback<VideoCategoryListModel>() {
            @Override
            public void onResponse(Call<VideoCategoryListModel> call, Response<VideoCategoryListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<VideoCategoryListModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for video consumption details.
     */
    public void getVideoConsumptionData(String finalUrl, int requestCode) {
        mNetworkInterface.videoConsumptionCall(finalUrl).enqueue(new Callback<VideoConsumptionResponseModel>() {
            @Override
            public void onResponse(Call<VideoConsumptionResponseModel> call, Response<VideoConsumptionResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoConsumptionResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList. Each call is independent, so when
     * suggestions are requested while typing, responses can arrive in any order and the subclass
     * receives each of them.
     */
    public void getSearchSuggestions(String finalUrl, int requestCode) {
        mNetworkInterface.getSearchList(finalUrl).enqueue(new Callback<SearchSuggestionsResponse>() {
            @Override
            public void onResponse(Call<SearchSuggestionsResponse> call, Response<SearchSuggestionsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SearchSuggestionsResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the search page results.
     */
    public void getsearchtaplist(String finalUrl, int requestCode) {
        mNetworkInterface.getSearchTapList(finalUrl).enqueue(new Callback<SearchPageResponse>() {
            @Override
            public void onResponse(Call<SearchPageResponse> call, Response<SearchPageResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SearchPageResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList. The FilterResponse it yields is the input
     * expected by showSearchFilterBottomDialog.
     */
    public void getFilterList(String finalUrl, int requestCode) {
        mNetworkInterface.getFilterList(finalUrl).enqueue(new Callback<FilterResponse>() {
            @Override
            public void onResponse(Call<FilterResponse> call, Response<FilterResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FilterResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Shows a bottom sheet listing the filter items, expanded fully, and reports the selected ids
     * and categories through filterSelectedListener when Done is tapped. Done and Clear all read
     * and reset isSelected on the items of filterResponse.getData(), the same list passed to the
     * adapter.
     */
    public void showSearchFilterBottomDialog(FilterResponse filterResponse, FilterSelectedListener filterSelectedListener) {
        View bottomSheetDialog = getLayoutInflater().inflate(R.layout.dialog_search_filter, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(BaseActivity.this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(bottomSheetDialog);
        // Expansion runs 200 ms later on this thread's looper, after show() below has attached the
        // dialog's views. If design_bottom_sheet is still not found, nothing is changed and the
        // sheet opens at its default height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout bottomSheet = dialog.findViewById(com.miretix.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }, 200);
        dialog.show();
        TextView filter_done = (TextView) bottomSheetDialog.findViewById(R.id.filter_done);
        TextView clear_all = (TextView) bottomSheetDialog.findViewById(R.id.clear_all);
        final RecyclerView recyclerviewFilterList = bottomSheetDialog.findViewById(R.id.recyclerviewFilterList);
        recyclerviewFilterList.setLayoutManager(new LinearLayoutManager(BaseActivity.this));
        // A null response or an empty list leaves the RecyclerView without an adapter, but the
        // Done and Clear all buttons are still wired.
        if (filterResponse != null && filterResponse.getData().size() > 0) {
            finalFilterListAdapter = new FilterListAdapter(BaseActivity.this, filterResponse.getData());
            recyclerviewFilterList.setAdapter(finalFilterListAdapter);
        }
        filter_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds comma-joined strings in list order. Example: items with ids 3 and 7
                    // selected and categories A and B give ids "3,7" and categories "A,B". With
                    // nothing selected, both stay "" and the listener is still called after the
                    // sheet closes.
                    String ids = "";
                    String categories = "";
                    if (filterResponse != null && filterResponse.getData() != null && filterResponse.getData().size() > 0)
                        for (int i = 0; i < filterResponse.getData().size(); i++) {
                            if (filterResponse.getData().get(i).isSelected()) {
                                if (!TextUtils.isEmpty(ids)) {
                                    ids = ids + "," + filterResponse.getData().get(i).getId();
                                    categories = categories + "," + filterResponse.getData().get(i).getCategory();
                                } else {
                                    ids = filterResponse.getData().get(i).getId().toString();
                                    categories = filterResponse.getData().get(i).getCategory();
                                }
                            }
                        }
                    // The sheet closes before the listener runs. Any exception from the listener
                    // is caught and printed by the surrounding try.
                    dialog.dismiss();
                    filterSelectedListener.onFilterSelected(ids, categories);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Resets selection in place and redraws through the adapter. The sheet stays
                    // open and the listener is not called, so the cleared state is reported only
                    // when Done is tapped.
                    for (int i = 0; i < filterResponse.getData().size(); i++) {
                        if (filterResponse.getData().get(i).isSelected()) {
                            filterResponse.getData().get(i).setSelected(false);
                        }
                    }
                    finalFilterListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same sheet as showSearchFilterBottomDialog, built over a list of Aggregations with
     * FilterListAdapterNew. The labels joined into categories come from getName().
     */
    public void showSearchFilterBottomDialogNew(List<Aggregations> filterResponse, FilterSelectedListener filterSelectedListener) {
        View bottomSheetDialog = getLayoutInflater().inflate(R.layout.dialog_search_filter, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(BaseActivity.this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(bottomSheetDialog);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout bottomSheet = dialog.findViewById(com.miretix.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }, 200);
        dialog.show();
        TextView filter_done = (TextView) bottomSheetDialog.findViewById(R.id.filter_done);
        TextView clear_all = (TextView) bottomSheetDialog.findViewById(R.id.clear_all);
        final RecyclerView recyclerviewFilterList = bottomSheetDialog.findViewById(R.id.recyclerviewFilterList);
        recyclerviewFilterList.setLayoutManager(new LinearLayoutManager(BaseActivity.this));
        if (filterResponse != null && filterResponse.size() > 0) {
            finalFilterListAdapterNew = new FilterListAdapterNew(BaseActivity.this, filterResponse);
            recyclerviewFilterList.setAdapter(finalFilterListAdapterNew);
        }
        filter_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String ids = "";
                    String categories = "";
                    if (filterResponse != null && filterResponse.size() > 0)
                        for (int i = 0; i < filterResponse.size(); i++) {
                            if (filterResponse.get(i).isSelected()) {
                                if (!TextUtils.isEmpty(ids)) {
                                    ids = ids + "," + filterResponse.get(i).getId();
                                    categories = categories + "," + filterResponse.get(i).getName();
                                } else {
                                    // String.valueOf gives the first id's text, and later ids are
                                    // appended by string concatenation, which yields the same text
                                    // form. So three selected ids 4, 9 and 12 give "4,9,12".
                                    ids = String.valueOf(filterResponse.get(i).getId());
                                    categories = filterResponse.get(i).getName();
                                }
                            }
                        }
                    dialog.dismiss();
                    filterSelectedListener.onFilterSelected(ids, categories);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // finalFilterListAdapterNew is the adapter assigned by the latest call of this
                    // method.
                    for (int i = 0; i < filterResponse.size(); i++) {
                        if (filterResponse.get(i).isSelected()) {
                            filterResponse.get(i).setSelected(false);
                        }
                    }
                    finalFilterListAdapterNew.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same dispatch as getMyNewsData: a false success flag gives an empty error, and a non-2xx
     * status or null body is silent.
     */
    public void getHomeNewsData(int requestCode, String finalUrl) {
        mNetworkInterface.homePageModelCall(finalUrl).enqueue(new Callback<HomePageModel>() {
            @Override
            public void onResponse(Call<HomePageModel> call, Response<HomePageModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    } else {
                        onErrorListener(requestCode, "");
                    }

                }
            }

            @Override
            public void onFailure(Call<HomePageModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getNammakshetraTabsList: only a true success flag or a transport failure
     * reaches the subclass.
     */
    public void getAllNewsTabsList(String finalUrl, int requestCode) {
        mNetworkInterface.allNewsTabsModelCall(finalUrl).enqueue(new Callback<AllNewsTabsModel>() {
            @Override
            public void onResponse(Call<AllNewsTabsModel> call, Response<AllNewsTabsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<AllNewsTabsModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getNammakshetraTabsList, with horoscope tabs parsed into the shared
     * AllNewsTabsModel type.
     */
    public void getHoroScopeMenuTabsAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getHoroScopeMenuTabs(finalUrl).enqueue(new Callback<AllNewsTabsModel>() {
            @Override
            public void onResponse(Call<AllNewsTabsModel> call, Response<AllNewsTabsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<AllNewsTabsModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Same dispatch as getNammakshetraTabsList, with photo menu tabs parsed into AllNewsTabsModel.
     */
    public void getPhotoMenuTabsAPI(String finalUrl, int requestCode) {
        mNetworkInterface.getPhotoMenuTabs(finalUrl).enqueue(new Callback<AllNewsTabsModel>() {
            @Override
            public void onResponse(Call<AllNewsTabsModel> call, Response<AllNewsTabsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        onResponseListener(requestCode, response.body());
                    }

                }

            }

            @Override
            public void onFailure(Call<AllNewsTabsModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    @Override
    public void onInternetReceive() {
        onInternetAvailable();
    }

    @Override
    public void onInternetGone() {
        onInternetDisabled();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay together.
        super.onDestroy();
        unregisterReceiver(broadcastReceiverNetwork);
    }

    @Override
    protected void onResume() {
        try {
            // super.onResume sits inside the try, so an exception it throws is printed and the
            // foreground flag below is still set. mResumeTime records when this screen became
            // active.
            super.onResume();
            mResumeTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PVApplication.setAppIsInForeground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When one activity replaces another, Android pauses the old one before resuming the new
        // one. So the flag cleared here is set again by the next activity's onResume, and it stays
        // false only while no activity of the app is resumed.
        PVApplication.setAppIsInForeground(false);
    }

    /**
     * Register Broadcast Receiver
     */
    private void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Netwotk_Status");
        broadcastReceiverNetwork = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && action.equalsIgnoreCase("Netwotk_Status")) {
                    // A dialog is shown only when none is visible and SingleTonClass reports lite
                    // mode off. Repeated broadcasts therefore produce at most one visible dialog
                    // at a time.
                    if (alertDialogNetwork == null || !alertDialogNetwork.isShowing()) {
                        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                            showNetworkDialog(context);
                        }
                    }
                }
            }
        };
        registerReceiver(broadcastReceiverNetwork, intentFilter);

    }

    /**
     * Replaces alertDialogNetwork with a new dialog built on the given context and shows it. Both
     * buttons only dismiss it, so the dialog triggers no retry or navigation.
     */
    public Dialog showNetworkDialog(final Context context) {
        alertDialogNetwork = new AlertDialog.Builder(context).create();
        alertDialogNetwork.setTitle(context.getResources().getString(R.string.poor_internet));
        alertDialogNetwork.setMessage(context.getResources().getString(R.string.network_slow_alert_msg));
        alertDialogNetwork.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel_network_dialog), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialogNetwork.dismiss();
            }
        });
        alertDialogNetwork.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialogNetwork.dismiss();
            }
        });
        alertDialogNetwork.show();
        return alertDialogNetwork;
    }


    /**
     * Force-update and update-prompt events go to both trackers in the same order as the other
     * analytics methods.
     */
    public void addAnalyticsForceUpdate() {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsForceUpdate();
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsForceUpdate();
    }

    public void addAnalyticsNotifyUpdateNotNowClicked() {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsNotifyUpdateNotNowClicked();
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsNotifyUpdateNotNowClicked();
    }

    public void addAnalyticsNotifyUpdateNowClicked() {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsNotifyUpdateNowClicked();
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsNotifyUpdateNowClicked();
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void getConfig(int requestCode) {
        // The URL is fixed: NetworkUrl.API_BASE_URL plus "api/v1/config". The URL builders here
        // read the config from "config_response" in preferences, and nothing in this method stores
        // it there.
        mNetworkInterface.configModelCall(NetworkUrl.API_BASE_URL + "api/v1/config").enqueue(new Callback<ConfigModel>() {
            @Override
            public void onResponse(Call<ConfigModel> call, Response<ConfigModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ConfigModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch for consumption details. addToBookmark calls the same NetworkInterface
     * method directly with its own callback instead of going through this one.
     */
    public void getConsumptionDetails(String finalUrl, int requestCode) {
        mNetworkInterface.getConsumptionDetails(finalUrl).enqueue(new Callback<ConsumptionModel>() {
            @Override
            public void onResponse(Call<ConsumptionModel> call, Response<ConsumptionModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ConsumptionModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the category list.
     */
    public void getCategoryList(String finalUrl, int requestCode) {
        mNetworkInterface.getCategory(finalUrl).enqueue(new Callback<CategoryResponseModel>() {
            @Override
            public void onResponse(Call<CategoryResponseModel> call, Response<CategoryResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CategoryResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the district list.
     */
    public void getDistrictList(String finalUrl, int requestCode) {
        mNetworkInterface.getDistrict(finalUrl).enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Passes the JsonObject alongside the URL to getUserRegistration. The reply dispatches as in
     * the other try-wrapped fetches.
     */
    public void getUserRegistrationResponse(String finalUrl, int requestCode, JsonObject body) {
        mNetworkInterface.getUserRegistration(finalUrl, body).enqueue(new Callback<UserRegistrationResponseModel>() {
            @Override
            public void onResponse(Call<UserRegistrationResponseModel> call, Response<UserRegistrationResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UserRegistrationResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch with a JsonObject body, for the user status check.
     */
    public void getCheckUserStatusResponse(String finalUrl, int requestCode, JsonObject body) {
        mNetworkInterface.getUserStatus(finalUrl, body).enqueue(new Callback<UserStatusResponseModel>() {
            @Override
            public void onResponse(Call<UserStatusResponseModel> call, Response<UserStatusResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UserStatusResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch with a JsonObject body, for sign-in or sign-up. A successful result is
     * typically followed by launchHomeActivityWithMyNewsSelected with the returned user id.
     */
    public void getSignInOrSignUpResponse(String finalUrl, int requestCode, JsonObject body) {
        mNetworkInterface.getSignInOrUp(finalUrl, body).enqueue(new Callback<SignInResponseModel>() {
            @Override
            public void onResponse(Call<SignInResponseModel> call, Response<SignInResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SignInResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for user details.
     */
    public void getUserDetails(String finalUrl, int requestCode) {
        mNetworkInterface.getUserData(finalUrl).enqueue(new Callback<GetUserDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GetUserDetailsResponseModel> call, Response<GetUserDetailsResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GetUserDetailsResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch with a JsonObject body. The reply type is EditProfileResponseModel.
     */
    public void getSavePreferencesResponse(String finalUrl, int requestCode, JsonObject body) {
        mNetworkInterface.getSavePreferences(finalUrl, body).enqueue(new Callback<EditProfileResponseModel>() {
            @Override
            public void onResponse(Call<EditProfileResponseModel> call, Response<EditProfileResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<EditProfileResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Persists the signed-in state before either navigation branch. The user id goes to
     * RAPRTracker and preferences, a non-empty districtId replaces "selected_district" (an empty
     * one keeps the earlier value), and "is_user_logged_in" is set. If HomeActivity holds both a
     * pending article id and type, that article opens instead of the My News tab.
     */
    protected void launchHomeActivityWithMyNewsSelected(int UserID, String districtId, ProgressDialog progress) {
        RAPRTracker.instance().setUniqueId(String.valueOf(UserID));
        mSharedPreferenceManager.saveInt("user_id", UserID);
        if(!TextUtils.isEmpty(districtId)) {
            mSharedPreferenceManager.saveString("selected_district", districtId);
        }
        mSharedPreferenceManager.saveBoolean("is_user_logged_in", true);
        // progress may be null; it is dismissed only while showing, before this activity finishes.
        if (progress != null && progress.isShowing())
            progress.dismiss();

        if (!TextUtils.isEmpty(HomeActivity.redirectionArticleIdAvailable) && !TextUtils.isEmpty(HomeActivity.redirectionArticleTypeAvailable)) {
            sendToArticleConsumption(HomeActivity.redirectionArticleIdAvailable, HomeActivity.redirectionArticleTypeAvailable);
        } else {
            Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
            intent.putExtra("home_view_pager_current_item", getPosition(BottomNavigationViewType.MY_NEWS.getType()));
            startActivity(intent);
            finish();
        }

    }

    /**
     * Opens ConsumptionActivity as a deep link on a one-item list built from nid and type, with
     * position 0 selecting that item, then finishes this activity.
     */
    public void sendToArticleConsumption(String nid, String type) {
        int defaultPosition = 0;
        Intent intent = new Intent(this, ConsumptionActivity.class);
        intent.putExtra("position", defaultPosition);
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_deep_link", true);
        // The cast holds because generateHomePageNodeList returns an ArrayList.
        // putParcelableArrayListExtra needs HomePageNodeData to be Parcelable.
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) generateHomePageNodeList(nid, type));
        startActivity(intent);
        finish();
    }

    /**
     * Only nid and type are set on the single entry; its other fields keep HomePageNodeData's
     * defaults.
     */
    private List<HomePageNodeData> generateHomePageNodeList(String nid, String type) {
        List<HomePageNodeData> homePageNodes = new ArrayList<>();
        HomePageNodeData homePageNode = new HomePageNodeData();
        homePageNode.setNid(nid);
        homePageNode.setType(type);
        homePageNodes.add(homePageNode);
        return homePageNodes;
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for app settings.
     */
    public void getAppSettings(String finalUrl, int requestCode) {
        mNetworkInterface.appSettingsCall(finalUrl).enqueue(new Callback<AppSettingsResponseModel>() {
            @Override
            public void onResponse(Call<AppSettingsResponseModel> call, Response<AppSettingsResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AppSettingsResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Returns the index of the first bottom-navigation entry whose type matches navigationType
     * ignoring case. It returns 0 when there is no config, no entries or no match. A match also
     * needs a non-empty base URL, so a config without one yields 0. Example: entries typed X, Y, Z
     * and navigationType "z" give 2.
     */
    private int getPosition(String navigationType) {
        int position = 0;

        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            // Reads the config again; the read above only served as the null check.
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            String baseUrl = configModel.getBaseUrl();

            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                List<BottomNavigation> bottomNavigation = configModel.getBottomNavigation();
                for (int i = 0; i < bottomNavigation.size(); i++) {
                    String type = bottomNavigation.get(i).getType();
                    if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(navigationType)
                            && !TextUtils.isEmpty(baseUrl)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Same dispatch as getMenuCategoryAPI for the latest and trending list, with no try/catch and
     * no success-flag check.
     */
    public void getLatestTrendingListAPI(String finalUrl, int requestCode) {
        mNetworkInterface.latestTrendingList(finalUrl).enqueue(new Callback<LatestNewsModel>() {
            @Override
            public void onResponse(Call<LatestNewsModel> call, Response<LatestNewsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onResponseListener(requestCode, response.body());
                    }
                } else {
                    onErrorListener(requestCode, "");
                }
            }

            @Override
            public void onFailure(Call<LatestNewsModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the manage-homepage list.
     */
    public void getManageHomepageList(String finalUrl, int requestCode) {
        mNetworkInterface.getManageHomePageList(finalUrl).enqueue(new Callback<ManageHomepageResponse>() {
            @Override
            public void onResponse(Call<ManageHomepageResponse> call, Response<ManageHomepageResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ManageHomepageResponse> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for all categories.
     */
    public void getAllCategoriesData(String finalUrl, int requestCode) {
        mNetworkInterface.callAllCategories(finalUrl).enqueue(new Callback<AllCategoriesResponseModel>() {
            @Override
            public void onResponse(Call<AllCategoriesResponseModel> call, Response<AllCategoriesResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AllCategoriesResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Posts the notification settings body. The reply is parsed as FeedbackResponseModel and
     * dispatched like the other try-wrapped fetches.
     */
    public void postUserNotificationSettings(String finalUrl, int requestCode, NotificationSettingPostModel body) {
        mNetworkInterface.userNotificationSettingCall(finalUrl,body).enqueue(new Callback<FeedbackResponseModel>() {
            @Override
            public void onResponse(Call<FeedbackResponseModel> call, Response<FeedbackResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedbackResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });

    }
    /**
     * Looks up eventType in the weight list cached as JSON, matching event names exactly and
     * case-sensitively, and returns the first match's weight through String.valueOf. It returns ""
     * when nothing is cached or nothing matches. Example: entries "read" then "share" with
     * eventType "share" return the second entry's weight, and "Share" returns "".
     */
    public String getWeight(String eventType) {
        String weight = "";
        List<PersonalizationWeightType> personalizationWeightTypeList = getPersonalizationWeightTypeFromPreferences();

        if (personalizationWeightTypeList != null && personalizationWeightTypeList.size() > 0) {
            for (int i = 0; i < personalizationWeightTypeList.size(); i++) {
                if (!TextUtils.isEmpty(personalizationWeightTypeList.get(i).getEvent())) {
                    if (personalizationWeightTypeList.get(i).getEvent().equals(eventType)) {
                        weight = String.valueOf(personalizationWeightTypeList.get(i).getWeight());
                        break;
                    }
                }
            }
        }

        return weight;
    }

    /**
     * Parses on every call, with the TypeToken carrying the generic List type for Gson. A missing
     * or empty preference gives null rather than an empty list, and malformed JSON makes Gson
     * throw JsonSyntaxException, which is not caught here.
     */
    private List<PersonalizationWeightType> getPersonalizationWeightTypeFromPreferences() {
        List<PersonalizationWeightType> personalizationWeightTypeList = null;
        String getData = mSharedPreferenceManager.getString("personalization_weight_list", "");
        if (!TextUtils.isEmpty(getData)) {
            personalizationWeightTypeList = new Gson().fromJson(getData, new TypeToken<List<PersonalizationWeightType>>() {
            }.getType());
        }
        return personalizationWeightTypeList;
    }

    public String getArticleDetailUrl(String nodeId) {
        String baseUrl = "";
        String articleDetail = "";


        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getArticleDetail()) && !TextUtils.isEmpty(nodeId)) {
            baseUrl = configModel.getBaseUrl();
            articleDetail = configModel.getArticleDetail();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(nodeId))
            finalUrl = baseUrl + articleDetail;

        // replaceAll treats nodeId as a regex replacement string, so nodeId must contain no $ or
        // backslash for it to be copied as is.
        finalUrl = finalUrl.replaceAll("@@article_id@@", nodeId);
        return finalUrl;
    }

    /**
     * Same construction as getArticleDetailUrl, using the config's live-blog consumption path.
     * Within this class only addToBookmark calls it, for LIVE bookmarks.
     */
    private String getLiveBlogUrl(String nodeId) {
        String baseUrl = "";
        String articleDetail = "";


        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getLiveBlogConsumptionPage()) && !TextUtils.isEmpty(nodeId)) {
            baseUrl = configModel.getBaseUrl();
            articleDetail = configModel.getLiveBlogConsumptionPage();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(nodeId))
            finalUrl = baseUrl + articleDetail;

        finalUrl = finalUrl.replaceAll("@@article_id@@", nodeId);
        return finalUrl;
    }

    private void showProgressDialog() {
        // One dialog per activity instance is created on first use and shown again on later calls.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage(getString(R.string.please_wait));
        }

        mDialog.show();
    }

    private void dismissProgressDialog() {
        // Does nothing when no dialog was ever created. Dialog.dismiss on a dialog that is not
        // showing has no effect, so repeated calls from the callbacks below are harmless.
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * Fetches the item's full details for its type and hands them to the four-argument overload,
     * which stores the bookmark and updates img. NEWS and LIVE use getConsumptionDetails, PHOTO
     * uses the photo consumption URL, and any other type uses the video details URL. Without
     * storage permission nothing is fetched; the request is parked and permission is requested.
     */
    public void addToBookmark(String nId, ImageView img, int slectedDrawable, BookmarkArticleType bookmarkArticleType, boolean isBookmarkBroadcastRequired) {
        mIsBookmarkBroadcastRequired = isBookmarkBroadcastRequired;
        final BookmarkArticleType requestedArticleType = bookmarkArticleType;
        String url = "";
        if (bookmarkArticleType == BookmarkArticleType.NEWS) {
            url = getArticleDetailUrl(nId);
        } else if (bookmarkArticleType == BookmarkArticleType.LIVE) {
            url = getLiveBlogUrl(nId);
            // LIVE differs only in the URL. After this rewrite the request goes through the
            // ConsumptionModel branch. A deferred bookmark parked below records the original type,
            // so a replay after permission builds its URL with getLiveBlogUrl.
            bookmarkArticleType = BookmarkArticleType.NEWS;
        }
        if (BookmarkUtils.getInstance().isStoragePermissionGranted()) {
            // The dialog covers the fetch, and every callback path in the three branches below
            // dismisses it.
            showProgressDialog();
            if (bookmarkArticleType == BookmarkArticleType.NEWS || bookmarkArticleType == BookmarkArticleType.LIVE) {
                mNetworkInterface.getConsumptionDetails(url).enqueue(new Callback<ConsumptionModel>() {
                    @Override
                    public void onResponse(Call<ConsumptionModel> call, Response<ConsumptionModel> response) {
                        try {
                            dismissProgressDialog();
                            // A non-2xx or empty response only closes the dialog. Unlike the photo
                            // and video branches, NEWS failures of any kind end without a toast.
                            if (response.isSuccessful() && response.body() != null) {
                                addToBookmark(nId, response.body(), img, slectedDrawable);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsumptionModel> call, Throwable t) {
                        dismissProgressDialog();
                    }
                });
            } else if (bookmarkArticleType == BookmarkArticleType.PHOTO) {
                // A 2xx response with no body ends without a message. Other statuses toast
                // please_retry, and a transport failure toasts the Throwable's message.
                String photoConsumptionUrl = getPhotoConsumptionUrl(nId);
                mNetworkInterface.photoConsumtionCall(photoConsumptionUrl).enqueue(new Callback<PhotoConsumptionResponse>() {
                    @Override
                    public void onResponse(Call<PhotoConsumptionResponse> call, Response<PhotoConsumptionResponse> response) {
                        dismissProgressDialog();
                        try {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    addToBookmark(nId, response.body(), img, slectedDrawable);
                                }
                            } else {
                                dismissProgressDialog();
                                showToast(BaseActivity.this, getString(R.string.please_retry));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<PhotoConsumptionResponse> call, Throwable t) {
                        showToast(BaseActivity.this, t.getMessage());
                        dismissProgressDialog();
                    }
                });
            } else {
                // Any failure here, including an exception thrown while storing the bookmark,
                // toasts please_retry.
                String videoDetailsUrl = getVideoDetailsUrl(nId);
                mNetworkInterface.videoConsumptionCall(videoDetailsUrl).enqueue(new Callback<VideoConsumptionResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoConsumptionResponseModel> call, Response<VideoConsumptionResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                dismissProgressDialog();
                                if (response.body() != null) {
                                    dismissProgressDialog();
                                    addToBookmark(nId, response.body(), img, slectedDrawable);
                                }
                            } else {
                                dismissProgressDialog();
                                showToast(BaseActivity.this, getString(R.string.please_retry));
                            }
                        } catch (Exception e) {
                            dismissProgressDialog();
                            showToast(BaseActivity.this, getString(R.string.please_retry));
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoConsumptionResponseModel> call, Throwable t) {
                        dismissProgressDialog();
                        showToast(BaseActivity.this, getString(R.string.please_retry));
                    }
                });
            }
        } else {
            // Only the request data is parked, not a consumption model, so the replay goes through
            // the fetching path again. Any earlier parked request is replaced.
            tempBookmark = new TempBookmark();
            tempBookmark.setnId(nId);
            tempBookmark.setBookmarkArticleType(requestedArticleType);
            tempBookmark.setImg(img);
            tempBookmark.setSlectedDrawable(slectedDrawable);
            askForBookmarkStoragePermission();
        }
    }

    public void getLatestAlbumList(int requestCode, String finalUrl) {
        mNetworkInterface.latestAlbumCall(finalUrl).enqueue(new Callback<LatestAlbumListModel>() {
            @Override
            public void onResponse(Call<LatestAlbumListModel> call, Response<LatestAlbumListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<LatestAlbumListModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    public void getLatestVideoList(int requestCode, String finalUrl) {
        mNetworkInterface.latestVideoCall(finalUrl).enqueue(new Callback<LatestVideoListModel>() {
            @Override
            public void onResponse(Call<LatestVideoListModel> call, Response<LatestVideoListModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getSuccess()) {
                            onResponseListener(requestCode, response.body());
                        } else {
                            onErrorListener(requestCode, "");
                        }
                    }
                } else {
                    onErrorListener(requestCode, "");
                }

            }

            @Override
            public void onFailure(Call<LatestVideoListModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }


    /**
     * Stores an already-fetched model through BookmarkUtils. Its listener confirms with a toast,
     * sets img to slectedDrawable and broadcasts when mIsBookmarkBroadcastRequired is set. Without
     * permission the model itself is parked, so the replay skips the fetch.
     */
    public void addToBookmark(String nId, Object consumptionModel, ImageView img, int slectedDrawable) {
        if (BookmarkUtils.getInstance().isStoragePermissionGranted()) {
            BookmarkUtils.getInstance().add(nId, consumptionModel, new OnBookmarkListener() {
                @Override
                public void isBookmarked(boolean bookmark) {
                    // When slectedDrawable is 1, this runs before the bookmark result is checked.
                    // The image URL held by BookmarkFileUtils is cleared, and finishAffinity
                    // finishes this activity and those below it in the task that share its
                    // affinity.
                    if (slectedDrawable == 1) {
                        BookmarkFileUtils.getInstance().setImageUrl("");
                        finishAffinity();
                    }

                    if (bookmark) {
                        Toast.makeText(BaseActivity.this, getString(R.string.save_bookmark_message), Toast.LENGTH_LONG).show();
                        if (img != null) {
                            img.setImageResource(slectedDrawable);
                        }

                        // The field is read when the listener fires, so it reflects the latest
                        // five-argument call at that moment rather than at the time of this call.
                        if (mIsBookmarkBroadcastRequired) {
                            fireBookmarkBroadcast();
                        }
                    }
                }
            });
        } else {
            // Replaces any parked request with one that carries the model. The grant handler sees
            // the non-null model and calls this overload again directly.
            tempBookmark = new TempBookmark();
            tempBookmark.setnId(nId);
            tempBookmark.setConsumptionModel(consumptionModel);
            tempBookmark.setImg(img);
            tempBookmark.setSlectedDrawable(slectedDrawable);
            askForBookmarkStoragePermission();
        }
    }

    /**
     * Removes by id and type, with no permission check. The listener sets img to slectedDrawable
     * whatever the boolean result, and broadcasts when isBookmarkBroadcastRequired is true.
     */
    public void removeBookmark(String nId, BookmarkArticleType bookmarkArticleType, String consumptionModel, ImageView img, int slectedDrawable, boolean isBookmarkBroadcastRequired) {
        BookmarkUtils.getInstance().remove(nId, bookmarkArticleType, new OnBookmarkListener() {
            @Override
            public void isBookmarked(boolean bookmark) {
                if (img != null) {
                    img.setImageResource(slectedDrawable);
                }

                if (isBookmarkBroadcastRequired) {
                    fireBookmarkBroadcast();
                }
            }
        });
    }

    /**
     * The broadcast carries only the action "user_action_bookmark_broadcast" and no extras, so
     * receivers cannot tell which item changed or whether it was added or removed.
     */
    public void fireBookmarkBroadcast() {
        Intent in = new Intent("user_action_bookmark_broadcast");
        sendBroadcast(in);
    }

    public void askForBookmarkStoragePermission() {
        // Both storage prompts ask for the same WRITE_EXTERNAL_STORAGE permission. Only the
        // request code decides whether a grant replays a bookmark or a share.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_BOOKMARK);
    }

    public void askForSharePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_SHARE);
    }

    /**
     * Asks only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission, and only
     * once "second_launch" is true in preferences. The request is posted on the main looper 2000
     * ms later with request code 5.
     */
    public void askForNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && mSharedPreferenceManager.getBoolean("second_launch", false)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            5);

                }
            }, 2000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // notification permission request
            case 5:
                // Android delivers an empty grantResults when a request is interrupted, and every
                // case here then does nothing. A denial that allows a rationale resets
                // "notification_blocked_by_user" and offers a dialog whose OK checks and asks
                // again. A denial without a rationale toasts once and sets the flag, so later
                // denials stay quiet until it is reset.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        mSharedPreferenceManager.saveBoolean("notification_blocked_by_user", false);
                        showMessageOKCancel("We need notification permission to keep you updated, please allow!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                isNotificationPermissionGranted();
                            }
                        });
                    } else {
                        boolean isNotificationBlockedUser = mSharedPreferenceManager.getBoolean("notification_blocked_by_user", false);
                        if (!isNotificationBlockedUser) {
                            showToast(BaseActivity.this, "Notification permission needed to keep you updated with latest news, kindly enable it from settings");
                            mSharedPreferenceManager.saveBoolean("notification_blocked_by_user", true);
                        }
                    }
                }
                break;
            case REQUEST_CODE_BOOKMARK:
                // After a grant, BookmarkUtils is marked granted and initialised before the
                // replay. Both addToBookmark overloads check isStoragePermissionGranted first and
                // would otherwise park the request again, prompting in a loop.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BookmarkUtils.getInstance().setStoragePermissionGranted(true);
                    BookmarkUtils.getInstance().init(this);
                    if (tempBookmark != null) {
                        // A parked model means the fetch had already succeeded, so it is stored
                        // directly. Otherwise the fetch restarts with the parked type and the
                        // current mIsBookmarkBroadcastRequired.
                        if (tempBookmark.getConsumptionModel() != null) {
                            addToBookmark(tempBookmark.getnId(), tempBookmark.getConsumptionModel(), tempBookmark.getImg(), tempBookmark.getSlectedDrawable());
                        } else {
                            addToBookmark(tempBookmark.getnId(), tempBookmark.getImg(), tempBookmark.getSlectedDrawable(), tempBookmark.getBookmarkArticleType(), mIsBookmarkBroadcastRequired);
                        }
                    }
                } else if (grantResults.length > 0) {
                    // shouldShowRequestPermissionRationale is true after an ordinary denial, so
                    // the dialog explains and OK checks again. It is false after a denial with
                    // don't-ask-again, when only the settings toast is shown.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel(getString(R.string.storage_permission_bookmark), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                isBookmarkStoragePermissionGranted();
                            }
                        });
                    } else {
                        showToast(BaseActivity.this, getString(R.string.enabled_storage_permission));
                    }
                }
                break;
            case REQUEST_CODE_SHARE:
                // A share grant also marks and initialises BookmarkUtils, because
                // saveBitmapAndShare reads the same permission flag. A pending bitmap is then
                // shared with its saved message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BookmarkUtils.getInstance().setStoragePermissionGranted(true);
                    BookmarkUtils.getInstance().init(this);
                    if (mTempBitmap != null) {
                        saveBitmapAndShare(mTempBitmap, mTempMessage);
                    }
                } else if (grantResults.length > 0) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel(getString(R.string.storage_permission_to_share_card), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                isShareStoragePermissionGranted();
                            }
                        });
                    } else {
                        showToast(BaseActivity.this, getString(R.string.enabled_storage_permission));
                    }
                }
                break;
            // storage permission request for saving Namma Kshetra events
            case AppConstants.CALENDAR_ACCESS_FOR_NAMMASHEKTRA:
                // On a grant, the event save is routed to whichever adapter shows Namma Kshetra.
                // In HomeActivity that is the HomeFragment page inside the current
                // AllNewsFragment; in NammaKshetraLandingActivity it is its NammaKshetraFragment.
                // Denials and any other screen state do nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (this instanceof HomeActivity) {
                        BaseFragment baseFragment = ((HomeActivity) this).getCurrentFragment();
                        if (baseFragment instanceof AllNewsFragment) {
                            BaseFragment baseFragmentNew = ((AllNewsFragment) baseFragment).getCurrentAllNewsFragment();
                            if (baseFragmentNew instanceof HomeFragment) {
                                if (((HomeFragment) baseFragmentNew).getAdapter() != null) {
                                    HomeFragmentAdapter adapter = ((HomeFragment) baseFragmentNew).getAdapter();
                                    if (adapter != null) {
                                        NammakshetraViewPagerAdapter nammaKshetraAdapter = adapter.getNammaKshetraAdapter();
                                        if (nammaKshetraAdapter != null)
                                            nammaKshetraAdapter.saveEvent();
                                    }
                                }
                            }
                        }

                    } else if (this instanceof NammaKshetraLandingActivity) {
                        BaseFragment baseFragment = ((NammaKshetraLandingActivity) this).getCurrentFragment();
                        if (baseFragment instanceof NammaKshetraFragment) {
                            if (((NammaKshetraFragment) baseFragment).getAdapter() != null) {
                                NammakshetraRecyclerViewAdapter adapter = ((NammaKshetraFragment) baseFragment).getAdapter();
                                if (adapter != null)
                                    adapter.saveEvent();
                            }
                        }
                    }
                }


        }

    }

    /**
     * Only the READ_EXTERNAL_STORAGE result decides whether the request is made again; the
     * WRITE_EXTERNAL_STORAGE check only logs. It is reached from the bookmark rationale dialog's
     * OK button.
     */
    public void isBookmarkStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            CustomLogUtility.logD(TAG, "Permission is granted");
        }


        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            CustomLogUtility.logD(TAG, "Permission is granted");
        } else {

            CustomLogUtility.logD(TAG, "Permission is revoked");
            askForBookmarkStoragePermission();
        }
    }

    /**
     * Same checks as isBookmarkStoragePermissionGranted, but a repeated request uses the share
     * code, so a grant replays the pending share.
     */
    public void isShareStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            CustomLogUtility.logD(TAG, "Permission is granted");
        }


        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            CustomLogUtility.logD(TAG, "Permission is granted");
        } else {

            CustomLogUtility.logD(TAG, "Permission is revoked");
            askForSharePermission();
        }
    }

    /**
     * Below API 33, notifications need no runtime grant, so only a log line is written. On 33 and
     * above, a grant clears "notification_blocked_by_user"; otherwise askForNotificationPermission
     * asks again, which it does only once "second_launch" is set.
     */
    public void isNotificationPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                mSharedPreferenceManager.saveBoolean("notification_blocked_by_user", false);
                CustomLogUtility.logD(TAG, "Permission is granted");
            } else {
                CustomLogUtility.logD(TAG, "Permission is revoked");
                askForNotificationPermission();
            }
        } else {
            CustomLogUtility.logD(TAG, "Permission is granted");
        }
    }

    /**
     * setCancelable(false) stops Back and outside taps from closing it, so the user must choose.
     * Cancel has no listener and just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), okListener)
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show();
    }

    private String getPhotoConsumptionUrl(String nodeId) {
        String baseUrl = "";
        String articleDetail = "";


        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getPhotoConsumptionpage()) && !TextUtils.isEmpty(nodeId)) {
            baseUrl = configModel.getBaseUrl();
            articleDetail = configModel.getPhotoConsumptionpage();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(nodeId))
            finalUrl = baseUrl + articleDetail;

        finalUrl = finalUrl.replaceAll("@@node_id@@", nodeId);
        return finalUrl;
    }

    private String getVideoDetailsUrl(String nodeId) {
        String baseUrl = "";
        String articleDetail = "";


        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getVideoConsumptionPage()) && !TextUtils.isEmpty(nodeId)) {
            baseUrl = configModel.getBaseUrl();
            articleDetail = configModel.getVideoConsumptionPage();
        } else {
            return "";
        }

        String finalUrl = "";
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(nodeId))
            finalUrl = baseUrl + articleDetail;

        finalUrl = finalUrl.replaceAll("@@node_id@@", nodeId);
        return finalUrl;
    }

    /**
     * Shares the cartoon card once its image has loaded, drawn without a fade so the image is in
     * full; a failed load still shares the card, with the placeholder colour.
     */
    public void shareCartoonCard(final View card, ImageView cartoonImage, String imageUrl) {
        Picasso.get().load(imageUrl).placeholder(R.color.placeholder_color).noFade().into(cartoonImage, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                // The bitmap is drawn from the whole card after Picasso has set the image view.
                // The accompanying text is the cartoon share URL from Utils.
                saveBitmapAndShare(Utils.loadBitmapFromView(card), Utils.getCartoonShareUrl(BaseActivity.this));
            }

            @Override
            public void onError(Exception e) {
                onSuccess();
            }
        });
    }

    /**
     * Shares the bitmap with the message through the system chooser. The pair is stored first so
     * that, when permission is missing, the grant handler can call this again with the same
     * values.
     */
    public void saveBitmapAndShare(Bitmap bitmap, String message) {
        mTempBitmap = bitmap;
        mTempMessage = message;
        try {
            // The check reads BookmarkUtils' flag, which onRequestPermissionsResult sets on a
            // bookmark or share grant.
            if (!BookmarkUtils.getInstance().isStoragePermissionGranted()) {
                askForSharePermission();
                return;
            }

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // Before Android Q the image goes to one fixed file, image.png in a ".pvimage" folder
            // at the external storage root, overwritten on every share. From Q onward it is
            // inserted into MediaStore instead, which adds a new image entry per share.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File file = new File(Environment.getExternalStorageDirectory(), ".pvimage");
                if (!file.exists()) {
                    file.mkdir();
                }

                FileOutputStream outputStream = new FileOutputStream(file + "/image.png");
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // The stream is closed before the Uri is shared, so the file is complete when the
                // receiving app reads it.
                outputStream.close();

                Uri uri = Uri.fromFile(new File(file, "image.png"));

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(share, "Share"));
            } else {
                File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File newFile = new File(path, ".pvimage");
                Uri imageUri;
                // mTempBitmap is the same bitmap as the parameter here. The title passed to
                // insertImage is newFile's name, ".pvimage", and the returned content Uri is what
                // gets shared.
                imageUri = Uri.parse(MediaStore.Images.Media.insertImage(
                        getContentResolver(), mTempBitmap, newFile.getName(), null));

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the MediaStore content
                // Uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                share.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(share, "Share with"));
            }

            // Reached only after a chooser has started. On an exception, the bitmap stays set and
            // the error is printed.
            mTempBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for deep-link details. The resulting
     * article can be opened through sendToArticleConsumption.
     */
    public void getDeepLinkDetails(String finalUrl, int requestCode) {
        mNetworkInterface.callDeepLinkDetails(finalUrl).enqueue(new Callback<DeepLinkResponseModel>() {
            @Override
            public void onResponse(Call<DeepLinkResponseModel> call, Response<DeepLinkResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeepLinkResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the notification badge count.
     */
    public void getNotificationBadgeCount(String finalUrl, int requestCode) {
        mNetworkInterface.getBadgeCount(finalUrl).enqueue(new Callback<NotificationBadgeCountResponseModel>() {
            @Override
            public void onResponse(Call<NotificationBadgeCountResponseModel> call, Response<NotificationBadgeCountResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NotificationBadgeCountResponseModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * Try-wrapped dispatch as in getNotificationHubList, for the My News adoption prompt data.
     */
    public void getMyNewsAdoption(String finalUrl, int requestCode) {
        mNetworkInterface.getMyNewsAdoptionResponse(finalUrl).enqueue(new Callback<MyNewsAdoptionModel>() {
            @Override
            public void onResponse(Call<MyNewsAdoptionModel> call, Response<MyNewsAdoptionModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            onResponseListener(requestCode, response.body());
                        }
                    } else {
                        onErrorListener(requestCode, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MyNewsAdoptionModel> call, Throwable t) {
                onErrorListener(requestCode, t.toString());
            }
        });
    }

    /**
     * My News adoption prompt taps go to both trackers, in the same order as the other analytics
     * methods.
     */
    public void addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked() {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked();
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked();
    }

    public void addAnalyticsMyNewsAdoptionCtaCloseClicked() {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsMyNewsAdoptionCtaCloseClicked();
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsMyNewsAdoptionCtaCloseClicked();
    }

    public void addAnalyticsUserCohortsEvents(String userType) {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsUserCohortsEvents(userType);
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsUserCohortsEvents(userType);
    }

    /**
     * minutes is passed to both trackers unchanged; the caller decides how engaged time is
     * measured.
     */
    public void addAnalyticsContentConsumptionEngagedSessions(int minutes) {
        FirebaseAnalyticsTracker.getInstance(this).addAnalyticsContentConsumptionEngagedSessions(minutes);
        WebEngageAnalyticsTracker.getInstance(this).addAnalyticsContentConsumptionEngagedSessions(minutes);
    }


    /**
     * Widget events take the article or call-to-action type as text and send it to both trackers.
     */
    public void addAnalyticsWidgetHomeScreenArticleViews(String article_type) {
        FirebaseAnalyticsTracker.getInstance(this).widgetHomeScreenArticleViews(article_type);
        WebEngageAnalyticsTracker.getInstance(this).widgetHomeScreenArticleViews(article_type);
    }

    public void addAnalyticsWidgetHomeScreenCtaTap(String type) {
        FirebaseAnalyticsTracker.getInstance(this).widgetHomeScreenCtaTap(type);
        WebEngageAnalyticsTracker.getInstance(this).widgetHomeScreenCtaTap(type);
    }

    /**
     * Holds one deferred bookmark request. Either consumptionModel is set, by the four-argument
     * addToBookmark, or bookmarkArticleType is set, by the five-argument one, and the grant
     * handler picks the replay path by whether consumptionModel is null. img is kept as a view
     * reference, so a replay updates the same ImageView the caller passed.
     */
    private class TempBookmark {
        private String nId;
        private ImageView img;
        private int slectedDrawable;
        private BookmarkArticleType bookmarkArticleType;
        private Object consumptionModel;

        public String getnId() {
            return nId;
        }

        public void setnId(String nId) {
            this.nId = nId;
        }

        public ImageView getImg() {
            return img;
        }

        public void setImg(ImageView img) {
            this.img = img;
        }

        public int getSlectedDrawable() {
            return slectedDrawable;
        }

        public void setSlectedDrawable(int slectedDrawable) {
            this.slectedDrawable = slectedDrawable;
        }

        public BookmarkArticleType getBookmarkArticleType() {
            return bookmarkArticleType;
        }

        public void setBookmarkArticleType(BookmarkArticleType bookmarkArticleType) {
            this.bookmarkArticleType = bookmarkArticleType;
        }

        public Object getConsumptionModel() {
            return consumptionModel;
        }

        public void setConsumptionModel(Object consumptionModel) {
            this.consumptionModel = consumptionModel;
        }
    }
}
