/*
 * Runs app startup behind a splash screen and stores what later screens need. onCreate reads the
 * install referrer once per install, prefetches home news and category data when saved preferences
 * allow, clears two menu cache files once, stores the device id, picks a static or dynamic splash,
 * and requests config. Every network reply returns through onResponseListener, keyed by request
 * code. On first launch the chain is config, then registration, then personalization SDK init,
 * then my-news adoption, whose reply opens HomeActivity. Later launches open HomeActivity on a
 * fixed timer. Steps share state through mSharedPreferenceManager, and mFirstLaunch must be read
 * before the splash and launch steps.
 */
package com.norrovia.pvdev.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kosalgeek.android.caching.FileCacheManager;
import com.kosalgeek.android.caching.FileCacher;
import com.norrovia.pvdev.R;
import com.norrovia.pvdev.basecontrols.BaseActivity;
import com.norrovia.pvdev.listener.InstallReferrerReceiver;
import com.norrovia.pvdev.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pvdev.model.allcategories.AllCategoriesData;
import com.norrovia.pvdev.model.allcategories.AllCategoriesResponseModel;
import com.norrovia.pvdev.model.config.ConfigModel;
import com.norrovia.pvdev.model.config.DynamicSplash;
import com.norrovia.pvdev.model.config.PersonalizationWeightType;
import com.norrovia.pvdev.model.home.allnews.HomePageModel;
import com.norrovia.pvdev.model.home.allnews.HomePageNode;
import com.norrovia.pvdev.model.user.UserRegistrationResponseModel;
import com.norrovia.pvdev.utils.ImageLoaderUtils;
import com.norrovia.pvdev.utils.ManageHomePageUtility;
import com.norrovia.pvdev.utils.Utils;
import com.norrovia.pv.utils.RequestCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Implements the BaseActivity response and error callbacks, so its requests answer here on the
 * code passed when each call was made.
 */
public class SplashScreenActivity extends BaseActivity {
    private ImageView mSplashBackground;
    private ImageView mSplashLogo;
    private String mDeviceId;
    /**
     * Boxed value filled by setStatus and unboxed in setSplashScreen, initiateLaunch and
     * onErrorListener, so setStatus has to run before any of them.
     */
    private Boolean mFirstLaunch;
    /**
     * One worker thread, used only to run the install referrer lookup off the main thread.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Flag key kept in this activity's own getPreferences file, not in mSharedPreferenceManager.
     */
    private final String prefKey = "checkedInstallReferrer";

    public NetworkUtility mNetworkUtility;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norrovia.pvdev.R.layout.activity_splash_screen);
        checkInstallReferrer();
        // Home news is prefetched only when an earlier run saved a home API path. The reply
        // arrives as HOME_NEWS_REQUEST_CODE.
        if (!TextUtils.isEmpty(mSharedPreferenceManager.getString("home_api", ""))) {
            getHomeNewsData(RequestCode.HOME_NEWS_REQUEST_CODE, mSharedPreferenceManager.getString("home_api", ""));
        }
        mNetworkUtility = NetworkUtility.getInstance();
        // Passes this activity as the network callback, whose onInternetAvailable and
        // onInternetDisabled do nothing.
        mNetworkUtility.registerCallback(this);
        deleteAppCache();
        setStatus();
        // The id is stored here, before any config reply can arrive, because
        // callUserRegistrationAPI sends mDeviceId in its body.
        setDeviceIdInSharedPreference();
        // The category URL comes from a config saved by an earlier run, and is empty when no
        // config has been saved yet.
        checkAndGetAllCategoriesData();
        // Must run before setSplashScreen, because dynamicSplash calls mSplashLogo directly while
        // the other splash helpers skip null views.
        initViews();
        setSplashScreen();
        initiateLaunch();
    }

    /**
     * This function delete caches when app is updated.
     * App update depends on boolean saved in shared preferences
     */
    private void deleteAppCache() {
        // The key works as a one-time flag. The flag is saved before the clear, so a clear that
        // throws is not retried on the next launch.
        if (!mSharedPreferenceManager.getBoolean("app_updated_3.2", false)) {
            mSharedPreferenceManager.saveBoolean("app_updated_3.2", true);
            clearRequiredDataWithKeys();
        }
    }

    /**
     * This function clears cache
     */
    private void clearRequiredDataWithKeys() {
        CustomLogUtility.logD("splash_test", "first launch data clear");
        FileCacheManager fileCacheManager = new FileCacheManager(SplashScreenActivity.this);
        FileCacher moreMenuCacher = new FileCacher<>(SplashScreenActivity.this, "MoreMenuModelCache.txt");
        FileCacher menuCategoryCacher = new FileCacher<>(SplashScreenActivity.this, "MenuCategoryCache.txt");
        try {
            // An IOException from the first clear skips the second.
            menuCategoryCacher.clearCache();
            moreMenuCacher.clearCache();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void checkInstallReferrer() {
        // only check once per install:
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // The flag is written only after a successful read, so an unsupported feature, an
        // unavailable service or a failed fetch makes the next launch try again.
        if (prefs.getBoolean(prefKey, false)) {
            CustomLogUtility.logD(TAG, "referrer: Ignoring Install Referrer");
            return;
        }
        CustomLogUtility.logD(TAG, "referrer: Checking Install Referrer");
        // The client is built on the main thread, and the connection is started on
        // backgroundExecutor.
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getInstallReferrerFromClient(referrerClient);
            }
        });
    }

    void getInstallReferrerFromClient(final InstallReferrerClient referrerClient) {

        // The listener gets one setup result. Each handled case ends the connection itself.
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override

            public void onInstallReferrerSetupFinished(int responseCode) {

                switch (responseCode) {

                    case InstallReferrerClient.InstallReferrerResponse.OK:

                        // Connection established

                        ReferrerDetails response = null;

                        try {

                            // A RemoteException ends the connection and returns early, leaving the
                            // flag unset.
                            response = referrerClient.getInstallReferrer();

                        } catch (RemoteException e) {

                            e.printStackTrace();
                            referrerClient.endConnection();
                            return;
                        }

                        final String referrerUrl = response.getInstallReferrer();

                        // Hands the referrer to the main thread, and the flag is saved right after
                        // on this thread.
                        trackInstallReferrerforGTM(referrerUrl);

                        SplashScreenActivity.this.getPreferences(MODE_PRIVATE).edit().putBoolean(prefKey, true).apply();
                        referrerClient.endConnection();
                        CustomLogUtility.logD(BaseActivity.TAG, "referrer: Referrer Connection Success !!!!!");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:

                        CustomLogUtility.logD(BaseActivity.TAG, "referrer: Referrer Feature not Supported !!!!!");
                        referrerClient.endConnection();
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:

                        CustomLogUtility.logD(BaseActivity.TAG, "referrer: Referrer Service not Available !!!!!");
                        referrerClient.endConnection();
                        break;

                }

            }

            @Override

            public void onInstallReferrerServiceDisconnected() {

                // A disconnect is only logged, and no reconnect is tried.
                CustomLogUtility.logD(BaseActivity.TAG, "referrer: Referrer Service disconnected !!!!!");
            }

        });

    }

    /**
     * Feeds the referrer to InstallReferrerReceiver by calling its onReceive directly. The intent
     * carries the INSTALL_REFERRER action and a "referrer" extra, and it is posted to the main
     * looper, where a receiver would normally run.
     */
    private void trackInstallReferrerforGTM(final String referrerUrl) {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                InstallReferrerReceiver receiver = new InstallReferrerReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", referrerUrl);
                receiver.onReceive(getApplicationContext(), intent);
            }
        });
    }

    /**
     * This method accesses the status saved in the shared preferences
     */
    private void setStatus() {
        // This defaults to true, so with no stored value the app is treated as a first launch.
        // Only the MY_NEWS_ADOPTION reply sets it false.
        mFirstLaunch = mSharedPreferenceManager.getBoolean("first_launch", true);
    }

    public void setSplashScreen() {
        // A first launch always gets the built-in splash, because no dynamic splash config has
        // been saved yet.
        if (mFirstLaunch) {
            staticSplash();
        } else dynamicSplash();
    }

    private void callMyNewsAdoptionResponse() {
        // Skipped when offline or when no config has been saved. On first launch this is the only
        // path that leads to HomeActivity.
        if (NetworkUtility.getInstance().isNetworkAvailable(SplashScreenActivity.this)) {
            String myNewsAdoptionUrl = getMyNewsAdoptionUrl();
            if (!TextUtils.isEmpty(myNewsAdoptionUrl)) {
                getMyNewsAdoption(myNewsAdoptionUrl, RequestCode.MY_NEWS_ADOPTION);
            }
        }
    }

    private String getMyNewsAdoptionUrl() {
        String myNewsAdoptionUrl = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getMyNewsAdoptionAPI())) {
            // Base URL and path are joined exactly as given, with no separator added. Base "B/"
            // plus path "adopt" gives "B/adopt". A missing part gives "", and the caller then
            // skips the request.
            return configModel.getBaseUrl() + configModel.getMyNewsAdoptionAPI();
        }
        return myNewsAdoptionUrl;
    }

    /**
     * This method runs set static splash if the first_launch is true
     */
    private void staticSplash() {
        // Reads the color resource as a string, which setSplashBackground turns into a color
        // through Utils.getColorFromString.
        setSplashBackground(false, null, getResources().getString(com.norrovia.pvdev.R.color.splash_color));
        setSplashLogo(getDrawable(com.norrovia.pvdev.R.drawable.ic_splash), null);
    }

    /**
     * According to the Status this function launches the app
     */
    private void initiateLaunch() {
        // First launch has no timer. HomeActivity opens only when the MY_NEWS_ADOPTION reply arrives, so
        // while offline or after a config failure the splash stays up. Later launches open
        // HomeActivity after 2500 ms whatever the config result.
        if (mFirstLaunch) {
            getConfigData();
        } else {
            getConfigData();
            // The home timer starts at once, without waiting for the config reply.
            setAppFlow();
        }
    }

    private void getConfigData() {
        NetworkUtility networkUtility = NetworkUtility.getInstance();
        // When offline no request is made and onErrorListener is never called, so a first launch
        // has no way to move on.
        if (networkUtility.isNetworkAvailable(SplashScreenActivity.this)) {
            getConfig(RequestCode.GET_CONFIG);
        }
    }

    /**
     * It start the HomeActivity class after a specified delay time.
     */
    private void setAppFlow() {
        launchActivityWithDelay(HomeActivity.class);
    }

    private void setSplashLogo(Drawable drawable, String iconPath) {
        // A non-empty remote iconPath takes priority over the drawable. With neither, the logo is
        // left as the layout set it.
        if (mSplashLogo != null) {
            if (!TextUtils.isEmpty(iconPath)) {
                ImageLoaderUtils.getInstance().loadSplashLogo(this, iconPath, mSplashLogo);
            } else if (drawable != null) {
                mSplashLogo.setImageDrawable(drawable);
            }
        }
    }

    /**
     * launches any class with given delay. Built to connect flow to different activities for different
     * cases.
     */
    private void launchActivityWithDelay(final Class activityName) {
        // The Handler is bound to the looper of the calling thread, the main thread in onCreate.
        // The activity opens 2500 ms after the call.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                launchActivityWithFinish(SplashScreenActivity.this, activityName);
            }
        }, 2500L);
    }

    /**
     * This function sets color of the background in dependence with Device Theme
     */
    private void setSplashBackground(boolean isDynamic, String image, String color) {
        // In dynamic mode the color is ignored and an empty image leaves the background unchanged.
        // In static mode the image is ignored.
        if (mSplashBackground != null) {
            if (isDynamic) {
                if (!TextUtils.isEmpty(image)) {
                    ImageLoaderUtils.getInstance().loadSplashBackground(SplashScreenActivity.this, image, mSplashBackground);
                }
            } else {
                mSplashBackground.setBackgroundColor(Utils.getColorFromString(color));
            }
        }
    }

    /**
     * initialization of all the views in layout
     */
    private void initViews() {
        mSplashBackground = findViewById(com.norrovia.pvdev.R.id.splash_background);
        mSplashLogo = findViewById(com.norrovia.pvdev.R.id.splash_logo);
    }

    /**
     * get device id from system and save its
     */
    private void setDeviceIdInSharedPreference() {
        // ANDROID_ID is stored as "device_id" and is also kept in mDeviceId for the registration
        // body.
        mDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        mSharedPreferenceManager.saveString("device_id", mDeviceId);
    }

    /**
     * This method runs when user open app 2nd or more time, and enable status is true
     * Check for dark and light Mode and set background
     */
    private void dynamicSplash() {
        // Falls back to the static splash when no DynamicSplash was saved from config or when it
        // is disabled.
        DynamicSplash dynamicSplash = mSharedPreferenceManager.getObject("dynamic_splash", DynamicSplash.class);
        if (dynamicSplash != null) {
            if (dynamicSplash.getEnable()) {
                // The logo is hidden so that only the full background image shows.
                mSplashLogo.setVisibility(View.GONE);
                // The saved "switch_mode" flag picks the dark-mode image, and without it the
                // light-mode image is used.
                if (mSharedPreferenceManager.getBoolean("switch_mode", false)) {
                    setSplashBackground(true, dynamicSplash.getSplash_screen_dark_mode(), null);
                } else setSplashBackground(true, dynamicSplash.getSplash_screen_light_mode(), null);
            } else staticSplash();
        } else {
            staticSplash();
        }
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onResponseListener(int responseCode, final Object response) {
        // One handler serves every request. responseCode is the code given when the call was made:
        // GET_CONFIG config, USER_REGISTRATION registration, MY_NEWS_ADOPTION my-news adoption, ALL_CATEGORIES categories, HOME_NEWS_REQUEST_CODE home news. Any
        // exception, including a failed cast, is only logged.
        try {
            if (responseCode == RequestCode.GET_CONFIG) {
                if (response != null) {
                    ConfigModel configModelResponse = (ConfigModel) response;
                    // Config is saved first, so that the URLs and ids read by registration and
                    // personalization init are already stored.
                    saveRequiredDataInPreferences(configModelResponse);
                    // Reads the stored flag, not mFirstLaunch, and both come from the same
                    // "first_launch" key.
                    if (mSharedPreferenceManager.getBoolean("first_launch", true)) {
                        if (!TextUtils.isEmpty(configModelResponse.getBaseUrl()) &&
                                !TextUtils.isEmpty(configModelResponse.getRegisterDevice())) {
                            final String url = configModelResponse.getBaseUrl() + configModelResponse.getRegisterDevice();
                            callUserRegistrationAPI(url);
                        }
                    } else {
                        // Later launches skip registration and go straight to SDK init. That step
                        // also requests my-news adoption, whose reply is stored without opening
                        // any screen.
                        initializePersonalizationEngine();
                    }
                    boolean isUserLoggedIn = mSharedPreferenceManager.getBoolean("is_user_logged_in", false);
                    boolean isPreferencesSaved = mSharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
                    // Recommendations are requested only for a logged-in user with saved
                    // preferences and a network. USER_RECOMMENDATIONS has no branch in this handler.
                    if (isUserLoggedIn && isPreferencesSaved && NetworkUtility.getInstance().isNetworkAvailable(SplashScreenActivity.this)) {
                        getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                    }
                }
            }
            if (responseCode == RequestCode.USER_REGISTRATION) {
                if (response != null) {
                    UserRegistrationResponseModel responseModel = (UserRegistrationResponseModel) response;
                    if (mSharedPreferenceManager.getBoolean("first_launch", true)) {
                        // The registration uid is stored only when no user is logged in, so a
                        // logged-in user's id is not overwritten.
                        if (!mSharedPreferenceManager.getBoolean("is_user_logged_in", false)) {
                            mSharedPreferenceManager.saveInt("user_id", responseModel.getUid());
                        }
                        // Runs SDK init with the uid just saved, and that step then requests
                        // my-news adoption.
                        initializePersonalizationEngine();
                    }
                }
            }

            if (responseCode == RequestCode.MY_NEWS_ADOPTION) {
                if (response != null) {
                    MyNewsAdoptionModel myNewsAdoptionModel = (MyNewsAdoptionModel) response;
                    // The adoption object is stored on every launch. Only the first launch clears
                    // the flag and opens HomeActivity right away, with no delay.
                    mSharedPreferenceManager.putObject("my_news_adoption_block_object", myNewsAdoptionModel);
                    if (mSharedPreferenceManager.getBoolean("first_launch", true)) {
                        mSharedPreferenceManager.saveBoolean("first_launch", false);
                        launchActivityWithFinish(SplashScreenActivity.this, HomeActivity.class);
                    }
                }
            }

            if (responseCode == RequestCode.ALL_CATEGORIES) {
                if (response != null) {
                    AllCategoriesResponseModel allCategoriesObjectData = (AllCategoriesResponseModel) response;
                    // Sorting runs on its own thread, so this handler returns at once.
                    filterList(allCategoriesObjectData);
                }
            }
            if (responseCode == RequestCode.HOME_NEWS_REQUEST_CODE) {
                if (response != null) {
                    CustomLogUtility.logD("splash_test", "home news success");
                    HomePageModel homePageModel = (HomePageModel) response;
                    List<HomePageNode> newsList = homePageModel.getNodeList();
                    // An empty or missing node list keeps the previous "home_response". The text
                    // stored is whatever HomePageModel.toString returns.
                    if (newsList != null && newsList.size() > 0) {
                        mSharedPreferenceManager.saveString("home_response", homePageModel.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkAndGetAllCategoriesData() {
        String preferences = mSharedPreferenceManager.getString("home_page_csv", "");
        // Without a saved home page csv, filterList would have no order to apply, so no request is
        // made.
        if (!TextUtils.isEmpty(preferences)) {
            getAllCategoriesData(getAllCategoriesApiUrl(), RequestCode.ALL_CATEGORIES);
        }
    }

    private String getAllCategoriesApiUrl() {
        String allCategoryApiUrl = "";
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getAllCategoryDataPage())) {
            return configModel.getBaseUrl() + configModel.getAllCategoryDataPage();
        }
        return allCategoryApiUrl;
    }

    private void callUserRegistrationAPI(String url) {
        if (NetworkUtility.getInstance().isNetworkAvailable(SplashScreenActivity.this)) {
            // The body is {"device_id": mDeviceId, "os_type": "android"}. When offline nothing is
            // sent, and a first launch then waits on the splash.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("device_id", mDeviceId);
            jsonObject.addProperty("os_type", "android");
            getUserRegistrationResponse(url, RequestCode.USER_REGISTRATION, jsonObject);
        }
    }

    private void initializePersonalizationEngine() {
        try {
            // A missing user id defaults to -1 and becomes "-1", which is never empty, so in
            // practice init depends only on the pool and sqs ids.
            String uId = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
            String sqsId = mSharedPreferenceManager.getString("sqs_id", "");
            String poolId = mSharedPreferenceManager.getString("pool_id", "");
            // Falls back to a threshold of 1 second when config never supplied one.
            int timeSeconds = mSharedPreferenceManager.getInt("rapr_threshold_time", 1);
            if (!TextUtils.isEmpty(poolId) && !TextUtils.isEmpty(sqsId)
                    && !TextUtils.isEmpty(uId)) {
                RAPRTracker.instance().initSDK(getApplicationContext(), poolId, sqsId, uId, timeSeconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called whether SDK init ran, was skipped or threw, so the adoption request is never
        // blocked by the SDK.
        callMyNewsAdoptionResponse();
    }

    private void saveRequiredDataInPreferences(ConfigModel configModelResponse) {
        try {
            // The whole model is saved for the URL builders, while the optional fields below are
            // saved only when present, so earlier values survive a reply that lacks them.
            mSharedPreferenceManager.putObject("config_response", configModelResponse);
            if (configModelResponse.getDynamicSplash() != null) {
                mSharedPreferenceManager.putObject("dynamic_splash", configModelResponse.getDynamicSplash());
            }
            if (!TextUtils.isEmpty(configModelResponse.getPoolId())) {
                mSharedPreferenceManager.saveString("pool_id", configModelResponse.getPoolId());
            }
            if (!TextUtils.isEmpty(configModelResponse.getSqsId())) {
                mSharedPreferenceManager.saveString("sqs_id", configModelResponse.getSqsId());
            }
            if (!TextUtils.isEmpty(configModelResponse.getBaseUrl())) {
                mSharedPreferenceManager.saveString("base_url", configModelResponse.getBaseUrl());
            }
            if (!TextUtils.isEmpty(configModelResponse.getHomeWidget())) {
                mSharedPreferenceManager.saveString("home_widget_api", configModelResponse.getHomeWidget());
            }
            // The two time values are saved every time, even when the reply gives them no value.
            mSharedPreferenceManager.saveInt("rapr_threshold_time", configModelResponse.getRaprThresholdTimeInSeconds());
            mSharedPreferenceManager.saveLong("my_news_purge_time", configModelResponse.getMyNewsPurgeTimeInSeconds());
            if (configModelResponse.getPersonalizationWeightType() != null && configModelResponse.getPersonalizationWeightType().size() > 0) {
                // An empty or missing weight list keeps the JSON saved earlier.
                saveListAsJsonInPreferences(configModelResponse.getPersonalizationWeightType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveListAsJsonInPreferences(List<PersonalizationWeightType> personalizationList) {
        Gson gson = new Gson();
        // Gson writes the list as a JSON array, which is stored under
        // "personalization_weight_list".
        String stringData = gson.toJson(personalizationList);
        mSharedPreferenceManager.saveString("personalization_weight_list", stringData);
    }

    @Override
    public void onErrorListener(int responseCode, String message) {
        // A config failure shows a toast only on first launch. Later launches reach HomeActivity
        // through the timer anyway.
        if (responseCode == RequestCode.GET_CONFIG) {
            CustomLogUtility.logD("splash", "Config Failed");
            if (mFirstLaunch) {
                showToast(SplashScreenActivity.this,
                        getString(R.string.technical_error));
            }
        }
        // After a registration failure a first launch never reaches the adoption step, so the
        // splash stays up with the toast.
        if (responseCode == RequestCode.USER_REGISTRATION) {
            CustomLogUtility.logD("splash", "USER_REGISTRATION Failed");
            showToast(SplashScreenActivity.this,
                    getString(R.string.technical_error));
        }
    }

    private void filterList(final AllCategoriesResponseModel allCategoriesResponseModel) {
        // A new thread is started for every categories reply, and it reads preferences off the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<AllCategoriesData> listAllCategoriesDataFromServe = allCategoriesResponseModel.getAllCategoriesDataList();
                    // Categories are keyed by their id as a string. When an id repeats, the last
                    // one wins.
                    Map<String, AllCategoriesData> copyMap = new HashMap<>();

                    for (AllCategoriesData categoryData : listAllCategoriesDataFromServe) {
                        copyMap.put("" + categoryData.getCategoryId(), categoryData);
                    }


                    List<HomePageNode> sortedList = new ArrayList<>();

                    // Order the categories as listed in the saved home page csv
                    String homePageCsv = mSharedPreferenceManager.getString("home_page_csv", "");
                    // The csv sets the order. Csv "12,5,99" with server ids 5 and 12 gives nodes
                    // 12 then 5, and 99 is skipped. Tokens are not trimmed, so in "12, 5" the
                    // token " 5" matches nothing.
                    String[] tokens = homePageCsv.split(",");
                    for (String token : tokens) {
                        if (copyMap.get(token) == null) {
                            continue;
                        }
                        HomePageNode homeSection = new HomePageNode();
                        homeSection.setViewName(copyMap.get(token).getCategoryName());
                        homeSection.setCategoryid(token);
                        homeSection.setHomePageNodeDataList(copyMap.get(token).getHomePageNodeDataList());
                        sortedList.add(homeSection);
                        // The entry is removed once used, so a token repeated in the csv adds only
                        // one node.
                        copyMap.remove(token);
                    }

                    // Categories not named in the csv are dropped. Any exception, such as a null
                    // category list, is only logged, and in that case nothing is set.
                    ManageHomePageUtility.getIntance().setSequencedList(sortedList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
