/*
 * Runs the launch screen. In onCreate it stores the device id and clears two menu caches once. It
 * prefetches home news and category data when an earlier run left their endpoints in preferences,
 * then either routes a deep link or starts the normal launch. The normal launch requests config
 * and schedules home after a delay. Replies arrive in onResponseListener, where a config reply
 * saves settings and, on first launch, chains device registration, personalization setup and the
 * first-launch flag switch that opens home. Deep links go to two view models whose observers,
 * registered in setObserver, open a story, signup or home, and shared preferences carry state
 * between launches.
 */
package com.norrovia.pv.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kosalgeek.android.caching.FileCacheManager;
import com.kosalgeek.android.caching.FileCacher;
import com.norrovia.pv.R;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.InstallReferrerReceiver;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.allcategories.AllCategoriesData;
import com.norrovia.pv.model.allcategories.AllCategoriesResponseModel;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.DynamicSplash;
import com.norrovia.pv.model.config.PersonalizationWeightType;
import com.norrovia.pv.model.home.allnews.HomePageModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.user.UserRegistrationResponseModel;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity;
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel;
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel;
import com.norrovia.pv.newcode.home.model.userProfileMetadata;
import com.norrovia.pv.newcode.util.PreferenceHelper;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.ManageHomePageUtility;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;

/**
 * Entry screen for launcher and deep-link intents. Replies to its requests arrive in
 * onResponseListener by request code: GET_CONFIG config, USER_REGISTRATION device registration, MY_NEWS_ADOPTION adoption, ALL_CATEGORIES all
 * categories, HOME_NEWS_REQUEST_CODE home news.
 */
@AndroidEntryPoint(BaseActivity.class)
public class SplashScreenActivity extends Hilt_SplashScreenActivity {

    /**
     * Copied from the first_launch preference by setStatus, defaulting to true; setStatus runs in
     * onCreate before setSplashScreen or onErrorListener can read this field.
     */
    private Boolean mFirstLaunch;
    /**
     * The ANDROID_ID read in setDeviceIdInSharedPreference; callUserRegistrationAPI sends it as
     * device_id, so it relies on onCreate having set it first.
     */
    private String mDeviceId;

    /*UI Components*/
    private ImageView mSplashLogo;
    private ImageView mSplashBackground;
    public static final String CONTENT_TYPE_ARTICLE = "text";
    public static final String CONTENT_TYPE_LIVEBLOG = "live-blog";
    public static final String CONTENT_TYPE_PHOTO = "photo";
    public static final String CONTENT_TYPE_VIDEO = "video";

    /**
     * Single-thread executor used only to run the install referrer connection off the main thread.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Key in this activity's private preferences from getPreferences, which are separate from
     * mSharedPreferenceManager; it turns true only after a referrer is read successfully.
     */
    private static final String prefKey = "checkedInstallReferrer";

    ArticleConsumptionFragmentNewViewModel articleConsumptionFragmentNewViewModel;
    /**
     * Set by the verify-session observer and read later by the userMetadata observer to choose
     * signup or home, so it must be set before the metadata reply arrives.
     */
    private Boolean isNewUser = false;
    /**
     * Filled from the auth link's query parameters; getQueryParameter gives null for an absent
     * parameter, and the userMetadata observer treats a null email as a mobile login.
     */
    String email = "",mobile = "";
    /**
     * Assigned by the generated members injector during super.onCreate, so it is ready before the
     * rest of onCreate and before any observer uses it.
     */
    @Inject
    PreferenceHelper preferenceHelper;

    /**
     * Activity-scoped view model that verifies the auth session from a login link and fetches and
     * sends user metadata.
     */
    SignupViewModel viewModel;

    /**
     * Shared NetworkUtility singleton; onResponseListener and callUserRegistrationAPI read this
     * field to check connectivity.
     */
    public NetworkUtility mNetworkUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Returns at once if a referrer was already recorded; otherwise the connection work goes
        // to the background executor, so onCreate is not blocked.
        checkInstallReferrer();
        // Both view models are created before the deep-link handling and setObserver below, since
        // both use them.
        viewModel= new ViewModelProvider(SplashScreenActivity.this).get(SignupViewModel.class);

        articleConsumptionFragmentNewViewModel = new ViewModelProvider(SplashScreenActivity.this).get(ArticleConsumptionFragmentNewViewModel.class);
        // Runs only when an earlier run stored the home endpoint, so a fresh install skips it. The
        // reply arrives as HOME_NEWS_REQUEST_CODE.
        if(!TextUtils.isEmpty(mSharedPreferenceManager.getString("home_api",""))){
            getHomeNewsData(RequestCode.HOME_NEWS_REQUEST_CODE, mSharedPreferenceManager.getString("home_api", ""));
        }
        // Registers this activity as the network callback; its two connectivity callbacks further
        // down do nothing.
        mNetworkUtility = NetworkUtility.getInstance();
        mNetworkUtility.registerCallback(this);
        // Order matters: setStatus must run before mFirstLaunch is read,
        // setDeviceIdInSharedPreference before registration can send mDeviceId, and initViews
        // before any splash method touches mSplashBackground.
        deleteAppCache();
        setStatus();
        setDeviceIdInSharedPreference();
        // Uses the config_response saved by an earlier run, because this run's config request has
        // not been made yet.
        checkAndGetAllCategoriesData();
        initViews();
        // Observers are registered before getStory or verifyAuthSessionId is called below, so
        // their results have a listener.
        setObserver();

        // Only a view intent with a scheme and data counts as a deep link. News-portal links hand
        // navigation to the story observer. Auth links go to the verify observers. A link with
        // any other host, or a plain launch, goes through initiateLaunch. A view intent whose URI
        // has no host starts nothing from here.
        if (getIntent() != null) {
            String action = getIntent().getAction();
            String scheme = getIntent().getScheme();
            Uri data = getIntent().getData();

            // Logs the action and scheme at error level on every launch, deep link or not.
            Log.e("Tag", "URL  ----- " + action + " --- " + scheme);

            if (Intent.ACTION_VIEW.equals(action) && scheme!=null && data!=null) {
                    // The intent data is parsed again as a Uri; host, path, query parameters and
                    // fragment are read from it below.
                    Uri uri = Uri.parse(data.toString());

                   String host= uri.getHost();
                   if(host!=null)
                   {
                       if(host.equals("www.newsportal.example")) {
                           // The path serves as the story key, so a link such as /news/item-1
                           // passes "/news/item-1" to getStory.
                           String key = uri.getPath();
                           articleConsumptionFragmentNewViewModel.getStory(key, true, false);
                       }

                       else if(host.equals("web.authportal.example")) {
                           // Each of these is null when the link lacks that parameter; href is the
                           // part after the '#'.
                           String authSessionId = uri.getQueryParameter("preAuthSessionId");
                          email = uri.getQueryParameter("email");
                          mobile = uri.getQueryParameter("phoneNumber");
                           String href = uri.getFragment();
                           viewModel.verifyAuthSessionId(authSessionId, href, this);
                       }
                       else
                        initiateLaunch();
                   }
                }
            else
                initiateLaunch();
        }

    }
    /**
     * The flag is saved before the caches are cleared, so the clear runs at most once per
     * preference store, even if clearing fails.
     */
    private void deleteAppCache()
    {
        if (!mSharedPreferenceManager.getBoolean("app_updated_3.2", false)) {

            mSharedPreferenceManager.saveBoolean("app_updated_3.2", true);
                clearRequiredDataWithKeys();
        }
    }

    /**
     * Both clears share one try block, so an IOException from the first clear skips the second;
     * the exception is only printed.
     */
    private void clearRequiredDataWithKeys() {
        CustomLogUtility.logD("splash_test","first launch data clear");
        // A FileCacheManager is constructed with this context before the cachers are created; the
        // instance itself is not kept.
        new FileCacheManager(this);
        FileCacher fileCacherMoreMenu=new FileCacher<>(this,"MoreMenuModelCache.txt");
        FileCacher fileCacherMenu=new FileCacher<>(this, "MenuCategoryCache.txt");

        try {
            fileCacherMenu.clearCache();
            fileCacherMoreMenu.clearCache();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void checkInstallReferrer() {

        // If the install referrer is already captured, skip checking
        if (getPreferences(Context.MODE_PRIVATE).getBoolean(prefKey, false)) {
            CustomLogUtility.logD(TAG, "referrer: Ignoring Install Referrer");
            return;
        }
        CustomLogUtility.logD(TAG, "referrer: Checking Install Referrer");
        // Create an instance of InstallReferrerClient
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // Establish connection to Play Store from background thread
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getInstallReferrerFromClient(referrerClient);
            }
        });
    }

    /**
     * Only the OK path stores prefKey. FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, any other code,
     * and a RemoteException leave the flag unset, so the check repeats on a later launch. OK,
     * FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE and a RemoteException end the connection.
     */
    void getInstallReferrerFromClient(InstallReferrerClient referrerClient) {

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(@InstallReferrerClient.InstallReferrerResponse int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        ReferrerDetails response = null;
                        try {
                            // Read the referrer details from the Play Store
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            referrerClient.endConnection();
                            return;
                        }
                        // The referrer string from the Play Store is handed to the main thread by
                        // trackInstallReferrerforGTM.
                        String referrerUrl = response.getInstallReferrer();
                        trackInstallReferrerforGTM(referrerUrl);
                        // Ensure that this connection won't be re-established
                        getPreferences(Context.MODE_PRIVATE).edit().putBoolean(prefKey, true).apply();
                        // Disconnect InstallReferrerClient
                        referrerClient.endConnection();
                        CustomLogUtility.logD(TAG, "referrer: Referrer Connection Success !!!!!" );
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        CustomLogUtility.logD(TAG, "referrer: Referrer Feature not Supported !!!!!" );
                        referrerClient.endConnection();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        CustomLogUtility.logD(TAG, "referrer: Referrer Service not Available !!!!!" );
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                CustomLogUtility.logD(TAG, "referrer: Referrer Service disconnected !!!!!" );
            }
        });
    }

    /**
     * Posts to the main looper so the receiver runs on the main thread whatever thread the
     * referrer callback used. It builds an INSTALL_REFERRER intent carrying the referrer as the
     * "referrer" extra and calls onReceive directly instead of broadcasting it.
     */
    private void trackInstallReferrerforGTM(String referrerUrl){
        Handler handler = new Handler(this.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                InstallReferrerReceiver installReferrerReceiver=new InstallReferrerReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer",referrerUrl);
                installReferrerReceiver.onReceive(SplashScreenActivity.this.getApplicationContext(),intent);
            }
        });
    }

    /**
     * Defaults to true, so an install with no stored value counts as a first launch.
     */
    private void setStatus() {
        mFirstLaunch = mSharedPreferenceManager.getBoolean("first_launch",true);
    }

    /**
     * A first launch uses the static splash. A later launch sets second_launch once, then tries
     * the dynamic splash.
     */
    public void setSplashScreen() {

        if (mFirstLaunch) {
            staticSplash();
        } else {
            if (!mSharedPreferenceManager.getBoolean("second_launch", false)) {
                mSharedPreferenceManager.saveBoolean("second_launch", true);
            }
            dynamicSplash();
        }
    }

    /**
     * Does nothing offline. Online, the first_launch guard lets only the first caller flip the
     * flag and open home; later calls, such as the adoption reply branch, find it false.
     */
    private void callMyNewsAdoptionResponse(){
        NetworkUtility mNetworkUtility = NetworkUtility.getInstance();
        if (mNetworkUtility.isNetworkAvailable(SplashScreenActivity.this)) {
            String url = getMyNewsAdoptionUrl();
            if(!TextUtils.isEmpty(url)){

            }
            if(mSharedPreferenceManager.getBoolean("first_launch",true)){
                mSharedPreferenceManager.saveBoolean("first_launch",false);
                launchActivityWithFinish(SplashScreenActivity.this, HomeActivityNew.class);
            }
        }
    }



    private void setObserver()
    {
        // Each story type the view model emits opens that story through Utils.openStory.
        articleConsumptionFragmentNewViewModel.getStoryType().observe(this, data ->
                Utils.openStory(data,this,articleConsumptionFragmentNewViewModel,true));

        // On status OK, tokens from the st-access-token and st-refresh-token headers are stored,
        // isNewUser is set and metadata is fetched. Any other status, including RESTART_FLOW_ERROR
        // after its toast, opens home.
        viewModel.getVerifyAuthSessionIdResponse().observe(this, data -> {

            if ("RESTART_FLOW_ERROR".equals(data.body().getStatus()))
            {
                // Shows a fixed localized message; flow continues to the check below, which then
                // opens home because the status is not OK.
                showToast(this,"\u0c8f\u0ca8\u0ccb \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf");
            }
            if (data.body().getStatus().equals("OK"))
            {
                preferenceHelper.putAccessTokenDetail(data.headers().get("st-access-token").toString());
                preferenceHelper.putRefreshTokenDetail(data.headers().get("st-refresh-token").toString());


                // The second status check always holds inside this branch, so isNewUser simply
                // mirrors getCreatedNewRecipeUser.
                if (data.body().getCreatedNewRecipeUser()==true && "OK".equals(data.body().getStatus())) {
                    isNewUser = true;
                } else {
                    isNewUser = false;
                }
                // the userMetadata observer below opens the next screen
                viewModel.getMetadata();

            }else {
                startHomeActivity();
            }

        });

        // When sending metadata succeeds, the metadata is fetched again so the userMetadata
        // observer runs and navigates.
        viewModel.getSendMetadataSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success) {
                    // Metadata sent successfully, make the second API call to getMetadata()
                    viewModel.getMetadata();
                }
            }
        });


        // Observe the UserMetadata LiveData
        viewModel.getUserMetadata().observe(this, new Observer<userProfileMetadata>() {
            @Override
            public void onChanged(@Nullable userProfileMetadata userMetadata)
            {
                try {
                    // The two maps are merged and saved only when both are non-empty; otherwise
                    // the stored preferences stay. A null userMetadata or pv throws into the
                    // catch, and the navigation below still runs.
                    if(userMetadata.getPv().getDistrict()!=null && !userMetadata.getPv().getDistrict().isEmpty() && userMetadata.getPv().getCategories()!=null && !userMetadata.getPv().getCategories().isEmpty())

                    {
                        // Categories are added second, so on a shared key the category value wins:
                        // district {"a":"x"} and categories {"a":"y"} give {"a":"y"}.
                        HashMap<String, String> mergedMap = new HashMap<>();

                        // Put all entries of the first HashMap into the mergedMap
                        mergedMap.putAll(userMetadata.getPv().getDistrict());

                        // Put all entries of the second HashMap into the mergedMap
                        mergedMap.putAll(userMetadata.getPv().getCategories());

                        // Old preferences are cleared first, so afterwards the stored set equals
                        // the merged map and nothing older.
                        preferenceHelper.clearMyNewsSharedPref();
                        preferenceHelper.putNewsPreferencesData(mergedMap);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                if (isNewUser) {
                    // New user: open the signup page, otherwise go to the home activity
                    SignupActivity.openPage(SplashScreenActivity.this, true, email == null ? "LOGIN_WITH_MOBILE" : "LOGIN_WITH_EMAIL");
                } else {
                    // Uses the application context and does not finish the splash screen.
                    Intent intent = new Intent(PVApplication.getContext(), HomeActivityNew.class);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Opens home without finishing the splash screen, so it stays below home.
     */
    private void startHomeActivity() {
        Intent mainIntent = new Intent(SplashScreenActivity.this, HomeActivityNew.class);
        startActivity(mainIntent);
    }


    /**
     * Joins the base URL and the adoption path from the saved config with no separator, so base
     * "B/" and path "p" give "B/p"; returns "" when the config or either part is missing.
     */
    private String getMyNewsAdoptionUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getMyNewsAdoptionAPI())) {
            return configModel.getBaseUrl() + configModel.getMyNewsAdoptionAPI();
        }
        return "";
    }


    /**
     * The color comes from the splash_color resource, parsed by Utils.getColorFromString; the logo
     * is the bundled drawable, and setSplashLogo ignores it while mSplashLogo is null.
     */
    private void staticSplash() {
        setSplashBackground(false, null, getResources().getString(R.color.splash_color));
        setSplashLogo(getDrawable(R.drawable.ic_splash),null);
    }

    /**
     * The config request goes out only when online, but the delayed home launch is scheduled
     * either way, so an offline launch still reaches home.
     */
    private void initiateLaunch() {
        getConfigData();
        setAppFlow();
    }

    private void getConfigData() {
        NetworkUtility mNetworkUtility = NetworkUtility.getInstance();
        if (mNetworkUtility.isNetworkAvailable(SplashScreenActivity.this)) {
            getConfig(RequestCode.GET_CONFIG);
        }
    }

    private void setAppFlow() {
        launchActivityWithDelay(HomeActivityNew.class);
    }

    /**
     * A non-empty URL takes precedence over the drawable; with no view set, both are ignored.
     */
    private void setSplashLogo(Drawable logoDrawable, String logoUrl) {
        if (null != mSplashLogo) {
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageLoaderUtils.getInstance().loadSplashLogo(this, logoUrl, mSplashLogo);
            } else {
                if (logoDrawable != null) {
                    mSplashLogo.setImageDrawable(logoDrawable);
                }
            }
        }
    }

    /**
     * The Handler binds to the calling thread's looper, which is the main thread when this is
     * reached from onCreate; the launch waits AppConstants.SPLASH_SCREEN_HANDLER_DELAY.
     */
    private void launchActivityWithDelay(final Class activity) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // the first-launch config chain may have opened home already
                if (!isFinishing()) launchActivityWithFinish(SplashScreenActivity.this, activity);
            }
        }, AppConstants.SPLASH_SCREEN_HANDLER_DELAY);
    }

    /**
     * In dynamic mode the URL is loaded as the background image, and an empty URL leaves the
     * background unchanged. In static mode the color string is parsed and applied.
     */
    private void setSplashBackground(boolean isDynamic, String url, String color) {
        if (mSplashBackground != null) {
            if (isDynamic) {
                if (!TextUtils.isEmpty(url)) {
                    ImageLoaderUtils.getInstance().loadSplashBackground(this, url, mSplashBackground);
                }
            } else {
                mSplashBackground.setBackgroundColor(Utils.getColorFromString(color));
            }
        }
    }

    /**
     * Only the background view is looked up here.
     */
    private void initViews() {
        mSplashBackground = findViewById(R.id.splash_background);
    }

    /**
     * Reads ANDROID_ID on every launch and overwrites the device_id preference with it.
     */
    private void setDeviceIdInSharedPreference() {
        mDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        mSharedPreferenceManager.saveString("device_id", mDeviceId);
    }

    /**
     * Reads the dynamic_splash block saved by an earlier config reply. When enabled, it hides the
     * logo and loads the dark-mode or light-mode image according to switch_mode; when disabled or
     * not saved, it falls back to the static splash.
     */
    private void dynamicSplash() {

        DynamicSplash dynamicSplash = mSharedPreferenceManager.getObject("dynamic_splash", DynamicSplash.class);
        if (dynamicSplash != null) {

            if (dynamicSplash.getEnable()) {
                mSplashLogo.setVisibility(View.GONE);
                if (mSharedPreferenceManager.getBoolean("switch_mode", false)) {
                    setSplashBackground(true, dynamicSplash.getSplash_screen_dark_mode(), null);
                } else {
                    setSplashBackground(true, dynamicSplash.getSplash_screen_light_mode(), null);
                }
            } else {
                staticSplash();
            }
        } else {
            staticSplash();
        }
    }

    /**
     * A single try block covers every branch, so a failed cast or a null field is printed and the
     * rest of the reply is dropped.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {

        try {

            // Config reply: saves settings first, so that the branches below and later launches
            // read the new values from preferences.
            if (requestCode == RequestCode.GET_CONFIG) {
                if (null != response) {
                    ConfigModel configModel = (ConfigModel) response;
                    saveRequiredDataInPreferences(configModel);
                    // On first launch, personalization waits for the registration reply (code RequestCode.USER_REGISTRATION)
                    // so that user_id exists. On later launches it starts now.
                    if (mSharedPreferenceManager.getBoolean("first_launch", true)) {

                        if (!TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getRegisterDevice())) {
                            callUserRegistrationAPI(configModel.getBaseUrl() + configModel.getRegisterDevice());
                        }
                    } else {
                        initializePersonalizationEngine();
                    }

                    // Recommendations are requested only when the user is logged in, preferences
                    // are saved and the device is online; this method has no branch for the
                    // USER_RECOMMENDATIONS reply code.
                    boolean isUserLoggedIn = mSharedPreferenceManager.getBoolean("is_user_logged_in",false);
                    boolean isPreferencesSaved = mSharedPreferenceManager.getBoolean("is_user_preferences_saved",false);
                    if(isUserLoggedIn && isPreferencesSaved && mNetworkUtility.isNetworkAvailable(SplashScreenActivity.this))
                        getUserRecommendations(RequestCode.USER_RECOMMENDATIONS);
                }
            }
            // On first launch, stores the returned uid as user_id unless a user is logged in,
            // which keeps the existing id, then starts personalization, which ends by opening
            // home.
            if (requestCode == RequestCode.USER_REGISTRATION) {
                if (null != response) {
                    UserRegistrationResponseModel userRegistrationResponseModel = (UserRegistrationResponseModel) response;
                    if (mSharedPreferenceManager.getBoolean("first_launch", true)) {
                        if(!mSharedPreferenceManager.getBoolean("is_user_logged_in",false))
                            mSharedPreferenceManager.saveInt("user_id", userRegistrationResponseModel.getUid());
                        initializePersonalizationEngine();
                    }
                }
            }
            // The adoption block is always stored; the same first_launch guard as
            // callMyNewsAdoptionResponse means whichever path runs first opens home.
            if (requestCode == RequestCode.MY_NEWS_ADOPTION) {
                if (null != response) {
                    MyNewsAdoptionModel myNewsAdoptionModel = (MyNewsAdoptionModel) response;
                    mSharedPreferenceManager.putObject("my_news_adoption_block_object", myNewsAdoptionModel);
                    if(mSharedPreferenceManager.getBoolean("first_launch",true)){
                        mSharedPreferenceManager.saveBoolean("first_launch",false);
                        launchActivityWithFinish(SplashScreenActivity.this, HomeActivityNew.class);
                    }
                }
            }

            if (requestCode == RequestCode.ALL_CATEGORIES) {
                if (null != response) {
                    AllCategoriesResponseModel allCategoriesResponseModel = (AllCategoriesResponseModel) response;
                    filterList(allCategoriesResponseModel);
                }
            }

            // The model's toString is stored only when the reply has at least one node, so an
            // empty reply keeps the previous home_response.
            if (requestCode == RequestCode.HOME_NEWS_REQUEST_CODE) {
                if (null != response) {
                    CustomLogUtility.logD("splash_test", "home news success");
                    HomePageModel homePageModel = (HomePageModel) response;
                    List<HomePageNode> nodeList= homePageModel.getNodeList();
                    if(nodeList != null && nodeList.size()>0) {
                        mSharedPreferenceManager.saveString("home_response",homePageModel.toString());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Requests categories only when an earlier run saved home_page_csv; the URL is "" when no
     * config has been saved.
     */
    private void checkAndGetAllCategoriesData(){
        if(!TextUtils.isEmpty(mSharedPreferenceManager.getString("home_page_csv",""))){
            getAllCategoriesData( getAllCategoriesApiUrl(), RequestCode.ALL_CATEGORIES);
        }
    }

    private String getAllCategoriesApiUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getAllCategoryDataPage())) {
            return configModel.getBaseUrl() + configModel.getAllCategoryDataPage();
        }
        return "";
    }

    /**
     * Sends device_id and os_type "android" as JSON. Offline nothing is sent, so on that first
     * launch neither personalization nor the first-launch switch to home happens through this
     * chain.
     */
    private void callUserRegistrationAPI(String registerDeviceApi){
        if(mNetworkUtility.isNetworkAvailable(SplashScreenActivity.this)){
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("device_id",mDeviceId);
            requestParams.addProperty("os_type","android");
            getUserRegistrationResponse(registerDeviceApi, RequestCode.USER_REGISTRATION,requestParams);
        }
    }

    /**
     * user_id defaults to -1, so userId is "-1", never empty, and SDK setup depends only on
     * pool_id and sqs_id. The threshold defaults to 1 second. callMyNewsAdoptionResponse runs even
     * if setup throws.
     */
    private void initializePersonalizationEngine(){
        try {
            String userId = String.valueOf(mSharedPreferenceManager.getInt("user_id", -1));
            String sqsId = mSharedPreferenceManager.getString("sqs_id", "");
            String poolId = mSharedPreferenceManager.getString("pool_id", "");
            /* in sec */
            int raprThresholdTimeInSeconds = mSharedPreferenceManager.getInt("rapr_threshold_time", 1);
            if(!TextUtils.isEmpty(poolId) && !TextUtils.isEmpty(sqsId) && !TextUtils.isEmpty(userId))
                RAPRTracker.instance().initSDK(getApplicationContext(), poolId, sqsId, userId, raprThresholdTimeInSeconds);

        }catch (Exception ex){
            ex.printStackTrace();
        }
        callMyNewsAdoptionResponse();
    }


    /**
     * Both connectivity callbacks are empty, so a change in connectivity triggers nothing on this
     * screen.
     */
    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * The whole config is stored, then optional fields only when non-empty, so an empty value
     * keeps the previous one; the threshold and purge time are always overwritten. An exception
     * stops the saves that follow it.
     */
    private void saveRequiredDataInPreferences(ConfigModel configModel) {

        try {
            mSharedPreferenceManager.putObject("config_response", configModel);
            if (configModel.getDynamicSplash() != null) {
                mSharedPreferenceManager.putObject("dynamic_splash", configModel.getDynamicSplash());
            }
            if (!TextUtils.isEmpty(configModel.getPoolId())) {
                mSharedPreferenceManager.saveString("pool_id", configModel.getPoolId());
            }
            if (!TextUtils.isEmpty(configModel.getSqsId())) {
                mSharedPreferenceManager.saveString("sqs_id", configModel.getSqsId());
            }
            if (!TextUtils.isEmpty(configModel.getBaseUrl())) {
                mSharedPreferenceManager.saveString("base_url", configModel.getBaseUrl());
            }
            if (!TextUtils.isEmpty(configModel.getHomeWidget())) {
                mSharedPreferenceManager.saveString("home_widget_api",configModel.getHomeWidget());
            }
            mSharedPreferenceManager.saveInt("rapr_threshold_time", configModel.getRaprThresholdTimeInSeconds());
            mSharedPreferenceManager.saveLong("my_news_purge_time",configModel.getMyNewsPurgeTimeInSeconds());

            if(configModel.getPersonalizationWeightType()!= null && configModel.getPersonalizationWeightType().size()>0)saveListAsJsonInPreferences(configModel.getPersonalizationWeightType());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stored as a Gson JSON array under personalization_weight_list, so readers must parse it back
     * as a list of PersonalizationWeightType.
     */
    private void saveListAsJsonInPreferences(List<PersonalizationWeightType> list) {
        // Convert the list to JSON using Gson
        Gson gson = new Gson();
        String json = gson.toJson(list);

        // Save the JSON representation in SharedPreferences
        mSharedPreferenceManager.saveString("personalization_weight_list", json);
    }


    /**
     * A config failure shows a toast only on first launch; a registration failure always does;
     * other codes are ignored. The delayed home launch is unaffected.
     */
    @Override
    public void onErrorListener(int requestCode, String error) {

        if (requestCode == RequestCode.GET_CONFIG) {
            CustomLogUtility.logD("splash", "Config Failed");

            if(mFirstLaunch)
            showToast(this, getString(R.string.technical_error));
        }

        if (requestCode == RequestCode.USER_REGISTRATION) {
            CustomLogUtility.logD("splash", "USER_REGISTRATION Failed");
            showToast(this, getString(R.string.technical_error));
        }
    }

    /**
     * Builds the home sections on a new thread, in CSV order. For example, CSV "3,1" yields the
     * node for 3, then the node for 1. Ids are matched as strings, untrimmed. An id absent from
     * the response is skipped.
     */
    private void filterList(AllCategoriesResponseModel allCategoriesResponseModel){

        // Runs on a plain new thread and reads home_page_csv there; the result goes to the
        // ManageHomePageUtility singleton, not back to this activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<AllCategoriesData> mAllCategoriesList = allCategoriesResponseModel.getAllCategoriesDataList();
                    HashMap<String, AllCategoriesData> filterMap = new HashMap<>();

                    for (AllCategoriesData data: mAllCategoriesList){
                            // Keys are ids turned into strings, so id 3 becomes "3"; a later entry
                            // with the same id replaces the earlier one.
                            filterMap.put(data.getCategoryId()+"",data);
                    }

                    String homePageCSVString =  mSharedPreferenceManager.getString("home_page_csv", "");
                    List<HomePageNode> sequencedList = new ArrayList<>();
                    // Entries are not trimmed, so "3, 1" looks up "3" and " 1", and the second
                    // finds no match and is skipped.
                    String []array = homePageCSVString.split(",");
                    for(String categoryId: array){
                        if (filterMap.get(categoryId) == null) {
                            continue;
                        }
                        HomePageNode homePageNode =new HomePageNode();
                        homePageNode.setViewName(filterMap.get(categoryId).getCategoryName());
                        homePageNode.setCategoryid(categoryId);
                        homePageNode.setHomePageNodeDataList(filterMap.get(categoryId).getHomePageNodeDataList());
                        sequencedList.add(homePageNode);
                        // Each id is removed after use, so a duplicate id in the CSV finds nothing
                        // and is skipped.
                        filterMap.remove(categoryId);
                    }
                    ManageHomePageUtility.getIntance().setSequencedList(sequencedList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
