/*
 * Runs the main tabbed home screen: a ViewPager of sections and a row of five bottom category
 * slots, both built from the bottom-navigation list in the cached "config_response" config, plus a
 * collapsible toolbar, a notification badge, a footer banner ad and several full-screen overlay
 * layers (adoption prompt, coachmark, update prompts, no-internet bar). onCreate first reads the
 * intent extra and the cached navigation list, then calls initViews, which needs both to build the
 * pager and the slots, and only then starts the badge request, the clear-badge receiver and the
 * offline check. Every slot change goes through fragmentSelector and then onCategorySelected,
 * which unstyles the old slot, styles the new one, adapts the toolbar to the section type and
 * moves the pager. Shared preferences keep flags and timestamps across launches, and static fields
 * keep the badge and redirection values across instances of this activity. Network callbacks show
 * or hide the no-internet layer and the adoption prompt.
 */
package com.norrovia.pv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HomeViewPagerAdapter;
import com.norrovia.pv.application.PVApplication;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.customview.CustomViewPager;
import com.norrovia.pv.fragment.AllNewsFragment;
import com.norrovia.pv.fragment.HomeFragment;
import com.norrovia.pv.listener.HomeResponseListener;
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel;
import com.norrovia.pv.model.config.BottomNavigation;
import com.norrovia.pv.model.config.BuildVersion;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.VersionTrack;
import com.norrovia.pv.model.notification.NotificationBadgeCountResponseModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.newcode.home.activity.HomeActivityNew;
import com.norrovia.pv.utils.AdUtility;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.BottomNavigationViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.UserCohortsUtility;
import com.norrovia.pv.utils.Utils;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.WebEngage;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTimeComparator;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;
import sdk.utils.wd.utils.ValidationUtility;

/**
 * Acts as its own HomeResponseListener: badge API results arrive in onResponseListener, and
 * onHomeResponse refreshes the coachmark state; getHomeResponseListener hands this instance to
 * callers.
 */
public class HomeActivity extends BaseActivity implements HomeResponseListener {

    /**
     * Pager index to open first, taken from the "home_view_pager_current_item" extra in
     * getIntentData; it must be set before initViews, which passes it to setCurrentItem and
     * setSelectedCategory. Defaults to 0.
     */
    private int viewPagerCurrentItem = 0;

    /*BottomNavigation*/
    private List<BottomNavigation> mBottomNavigationList = null;
    private View bottomBarCoordinatorLayout;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private ImageView mIvDrawer;
    private ViewPager mViewPager;
    /**
     * Type string of the most recently selected section, written in onCategorySelected and read by
     * the slot click handlers.
     */
    public String mSelectedFragment = "";
    public NetworkUtility mNetworkUtility;

    private LinearLayout bannerAdll;
    private ImageView bannerAdClose;
    private FrameLayout bannerAdContainer;
    private RelativeLayout mAdView;
    private View myNewsAdoptionContainer;
    private MyNewsAdoptionModel myNewsAdoptionResponseModel;
    private ImageView mDhHeaderLogo;
    private RelativeLayout mNotificationsLayout;
    private boolean doubleBackToExitPressedOnce = false;
    private View noInternetLayout;
    private TextView mBadgeCount;
    private ConfigModel mConfigModel;
    private RelativeLayout notifyUpdateLayout;
    private boolean isForceUpdateVisible = false;
    private RelativeLayout forceUpdateLayout;
    /**
     * Section type last applied by setToolbarIcons; a navigation entry whose type matches none of
     * the known types leaves it unchanged.
     */
    public String mCurrentSelectedFragment = "";
    /**
     * Static so the values outlive this instance: the adoption CTA fills both from the adoption
     * data just before starting UserOnBoardActivity, and selecting any known section type in
     * setToolbarIcons resets both to null.
     */
    public static String redirectionArticleIdAvailable;
    public static String redirectionArticleTypeAvailable;
    private RelativeLayout mNotificationHubCoachmarkLayout;
    private ImageView mNotifications;
    private LinearLayout mFirstCategoryLayout, mSecondCategoryLayout, mThirdCategoryLayout, mFourthCategoryLayout, mFifthCategoryLayout;
    private TextView mFirstCategoryTitle, mSecondCategoryTitle, mThirdCategoryTitle, mFourthCategoryTitle, mFifthCategoryTitle;
    private ImageView mFirstCategoryImage, mSecondCategoryImage, mThirdCategoryImage, mFourthCategoryImage, mFifthCategoryImage, mSearchAction;
    private View mFirstCategoryIndicator, mSecondCategoryIndicator, mThirdCategoryIndicator, mFourthCategoryIndicator, mFifthCategoryIndicator;
    /**
     * Measured toolbar area height; it is saved to preferences only on the first launch that lacks
     * "app_bar_height".
     */
    private int appBarHeight = 0;
    /**
     * Static badge state that outlives recreation of this activity; callBadgeCountApi restores the
     * badge from these values when it does not call the API again.
     */
    public static boolean isBadgeVisible = false;
    public static String badgeCountValue;
    private String mHubUrl;
    private String mNotificationBadgeCountUrl;
    private BroadcastReceiver clearCountReceiver;
    public static boolean isHomeStickyAdAvailable;
    /**
     * Set to true once the user taps the banner's close icon in initViews.
     */
    public Boolean isBannerAdCosed = false;
    public static boolean isBookmarkedChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        CustomLogUtility.logD("dark_mode_check", "Home Activity : onCreate called");
        // All setup runs inside one try, so an exception at any step skips every later step and
        // only prints a stack trace.
        try {
            mNetworkUtility = NetworkUtility.getInstance();
            mNetworkUtility.registerCallback(this);

            /*save app launch for time spent*/
            long currentTimeMillis = System.currentTimeMillis();
            // Launch timestamp that checkTimeSpent subtracts from the exit time to decide whether
            // the session counts as engaged.
            mSharedPreferenceManager.saveLong("app_launch_time", currentTimeMillis);

            /*save install date*/
            saveAppInstallTime();

            /*init user cohorts*/
            initUserCohorts();

            // Order matters: viewPagerCurrentItem and mBottomNavigationList must be filled before
            // initViews builds the adapter and the slots from them.
            getIntentData();
            getBottomNavigationData();
            initViews();
            // Looked up after initViews; hideStickyFooterBanner and showStickyFooterBanner
            // null-check it, so calls that come earlier do nothing.
            mAdView = (RelativeLayout) findViewById(R.id.adRelativeLayout);
            checkUserDetails();
            fetchConfigModel();
            // Runs after initViews because a skipped API call restores the badge into mBadgeCount
            // right away.
            getNotificationBadgeCountApi();
            registerUpdateReceiver();
            // Checked once at startup so the no-internet layer shows if the screen opens offline;
            // onInternetDisabled relies on noInternetLayout and myNewsAdoptionContainer already
            // set by initViews.
            if (!mNetworkUtility.isNetworkAvailable(this)) {
                onInternetDisabled();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUserCohorts() {
        UserCohortsUtility.getInstance().initialize(this);
    }

    private void saveAppInstallTime() {
        try {
            // Written only once: the first launch stores the package's first-install epoch
            // milliseconds, and later launches keep that value.
            if (!mSharedPreferenceManager.exists("app_installed_date")) {
                long installTime = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).firstInstallTime;
                mSharedPreferenceManager.saveLong("app_installed_date", installTime);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The badge request runs only when a cached config exists and has a non-empty badge URL; the
     * URL is kept in a field for createDynamicUrl.
     */
    private void getNotificationBadgeCountApi() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            if (!TextUtils.isEmpty(configModel.getNotificationBadgeCount())) {
                mNotificationBadgeCountUrl = configModel.getNotificationBadgeCount();
                callBadgeCountApi();
            }
        }
    }

    /**
     * mConfigModel stays null when nothing is cached; the update-prompt code null-checks it before
     * use.
     */
    private void fetchConfigModel() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            mConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        }
    }

    /**
     * Reads the footer-banner flag from the ad configuration of the cached config; with no cached
     * config the banner counts as not required.
     */
    public boolean isStickyFooterBannerRequired() {
        ConfigModel currentConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (currentConfigModel != null)
            return currentConfigModel.getAdConfiguration().getShowHomeFooterStickyBanner();
        else return false;
    }

    /**
     * Logs the analytics user in under the stored "user_id" (0 when missing), but only when the
     * stored user has a sign-in type, and adds the district as an attribute when present.
     */
    private void checkUserDetails() {
        WebEngage webEngage = WebEngage.get();
        User user = webEngage.user();

        com.norrovia.pv.model.user.User userData = mSharedPreferenceManager.getObject("user_data", com.norrovia.pv.model.user.User.class);
        int pid = mSharedPreferenceManager.getInt("user_id", 0);
        if (userData != null) {
            if (!TextUtils.isEmpty(userData.getSignInType()))
                user.login("" + pid);

            if (!TextUtils.isEmpty(userData.getDistrict())) {
                user.setAttribute("user_district", userData.getDistrict());
            }
        }
    }

    public void hideMyNewsAdoptionContainer() {
        if (myNewsAdoptionContainer != null)
            myNewsAdoptionContainer.setVisibility(View.GONE);
    }

    public void showMyNewsAdoptionContainer() {
        if (myNewsAdoptionContainer != null)
            myNewsAdoptionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A false argument always hides the prompt; a true argument shows it only when
     * getDisplayStatus allows it, and that call also refreshes the adoption data.
     */
    public void checkAndShowAdoption(boolean onPageScrolled) {
        if (onPageScrolled) {
            boolean displayStatus = getDisplayStatus();
            if (displayStatus) {
                checkAndShowMyNewsAdoption(displayStatus);
            } else hideMyNewsAdoptionContainer();

        } else hideMyNewsAdoptionContainer();
    }

    /**
     * Returns true only for a logged-out user whose adoption block is not disabled and for whom
     * checkDayLogic passes. As side effects it loads the adoption model into the field that
     * checkAndShowMyNewsAdoption binds from, and on success it stamps today as the last display
     * date.
     */
    private boolean getDisplayStatus() {
        boolean isUserLoggedIn = SharedPreferenceManager.getInstance(HomeActivity.this).getBoolean("is_user_logged_in", false);
        if (isUserLoggedIn) {
            /*user is logged in*/
            return false;
        } else {
            /*user is not logged in*/
            myNewsAdoptionResponseModel = mSharedPreferenceManager.getObject("my_news_adoption_block_object", MyNewsAdoptionModel.class);
            // A missing model is not treated as disabled; it falls through to the day check, and
            // the prompt then shows with its layout defaults.
            if (myNewsAdoptionResponseModel != null && !myNewsAdoptionResponseModel.isEnabled())
                return false;
            else {
                if (checkDayLogic()) {
                    // Restamping on every successful check keeps the stored date at today. The
                    // next day's check then compares against today and not against the first
                    // display.
                    mSharedPreferenceManager.saveLong("app_last_login_date_for_my_news_adoption", System.currentTimeMillis());
                    return true;
                } else return false;

            }

        }
    }

    /**
     * Decides whether the adoption prompt may show: always on the very first check, again on the
     * same day only until the user acts on it, and afresh on any later calendar day.
     */
    private boolean checkDayLogic() {
        // Seeds the date on first use so the comparison below never starts from the 0 default.
        if (!mSharedPreferenceManager.exists("app_last_login_date_for_my_news_adoption")) {
            mSharedPreferenceManager.saveLong("app_last_login_date_for_my_news_adoption", System.currentTimeMillis());
        }
        // The first check ever returns true and flips the flag, so every later check uses the date
        // comparison.
        boolean isFirstDisplay = mSharedPreferenceManager.getBoolean("first_display", true);
        if (isFirstDisplay) {
            mSharedPreferenceManager.saveBoolean("first_display", false);
            return true;
        } else {
            long lastAppLoginDate = mSharedPreferenceManager.getLong("app_last_login_date_for_my_news_adoption", 0);
            Date lastLoginDate = new Date(lastAppLoginDate);
            Date currentDate = new Date(System.currentTimeMillis());

            // The date-only comparator ignores the time of day, and compare gives only a sign, not
            // a count of days. Example: stored Monday 23:50 and now Tuesday 00:10 gives a positive
            // value, while Monday 08:00 and Monday 22:00 give zero.
            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
            int daysDiff = dateTimeComparator.compare(currentDate, lastLoginDate);

            if (daysDiff == 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is equal to Last Login Date");
                // Same day: the prompt keeps showing until the CTA or the close button stores the
                // action flag.
                boolean anyActionPerformed = mSharedPreferenceManager.getBoolean("any_action_performed_on_my_news_adoption", false);
                return !anyActionPerformed;
            } else if (daysDiff < 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is before Last Login Date");
                return false;
            } else if (daysDiff > 0) {
                CustomLogUtility.logD("daysDiff", "Current Date is after Last Login Date");
                // A new day clears the action flag, so the prompt can show again and keep showing
                // until the user acts on it.
                mSharedPreferenceManager.saveBoolean("any_action_performed_on_my_news_adoption", false);
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the prompt from myNewsAdoptionResponseModel, which getDisplayStatus loaded. Each text
     * or image is set only when the value is non-empty; otherwise the view keeps its layout
     * default.
     */
    public void checkAndShowMyNewsAdoption(boolean show) {
        LinearLayout myNewsAdoptionRootLayout = myNewsAdoptionContainer.findViewById(R.id.myNewsAdoptionRootLayout);
        TextView articleTitle = (TextView) myNewsAdoptionContainer.findViewById(R.id.adoption_article_title);
        TextView popUpMessage = (TextView) myNewsAdoptionContainer.findViewById(R.id.popUpMessage);
        TextView ctaText = (TextView) myNewsAdoptionContainer.findViewById(R.id.redirectionButton);
        ImageView articleImage = (ImageView) myNewsAdoptionContainer.findViewById(R.id.image);
        ImageView closeButton = (ImageView) myNewsAdoptionContainer.findViewById(R.id.closeButton);

        if (myNewsAdoptionResponseModel != null && myNewsAdoptionResponseModel.getData() != null) {
            if (!TextUtils.isEmpty(myNewsAdoptionResponseModel.getData().getPopUpMessage())) {
                popUpMessage.setText(myNewsAdoptionResponseModel.getData().getPopUpMessage());
            }
            if (!TextUtils.isEmpty(myNewsAdoptionResponseModel.getData().getTitle())) {
                articleTitle.setText(myNewsAdoptionResponseModel.getData().getTitle());
            }
            if (!TextUtils.isEmpty(myNewsAdoptionResponseModel.getData().getFieldImage())) {
                ImageLoaderUtils.getInstance().loadImageWithPlaceholder(HomeActivity.this, myNewsAdoptionResponseModel.getData().getFieldImage(), articleImage);
            }
            if (!TextUtils.isEmpty(myNewsAdoptionResponseModel.getData().getCtaText())) {
                ctaText.setText(myNewsAdoptionResponseModel.getData().getCtaText());
            }
        }

        // Visibility is changed only while the container is GONE; a container that is already
        // visible is left as it is.
        if (myNewsAdoptionContainer.getVisibility() == View.GONE) {
            if (show) {
                showMyNewsAdoptionContainer();
            } else {
                hideMyNewsAdoptionContainer();
            }
        }

        // Listeners are set again on each call, which replaces the ones set before.
        ctaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myNewsAdoptionResponseModel != null && myNewsAdoptionResponseModel.getData() != null) {
                    /*analytics*/
                    addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked();

                    // The article id and type go into the static redirection fields before
                    // UserOnBoardActivity starts; selecting a known section type later clears
                    // them.
                    redirectionArticleIdAvailable = myNewsAdoptionResponseModel.getData().getNid();
                    redirectionArticleTypeAvailable = myNewsAdoptionResponseModel.getData().getType();
                    // Recording the action makes checkDayLogic return false for the rest of this
                    // calendar day.
                    mSharedPreferenceManager.saveBoolean("any_action_performed_on_my_news_adoption", true);
                    startActivity(new Intent(HomeActivity.this, UserOnBoardActivity.class));
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*analytics*/
                addAnalyticsMyNewsAdoptionCtaCloseClicked();

                // Closing counts as an action too, so the prompt stays hidden until the next
                // calendar day.
                mSharedPreferenceManager.saveBoolean("any_action_performed_on_my_news_adoption", true);
                hideMyNewsAdoptionContainer();
            }
        });

        // An empty click listener makes the prompt body clickable, so taps on it are consumed and
        // do not reach the content underneath.
        myNewsAdoptionRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Returns the footer banner ad unit from the cached config, or "" when there is no config or
     * no value.
     */
    private String getStickyFooterBannerAdId() {
        ConfigModel currentConfigModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (currentConfigModel != null) {
            if (!android.text.TextUtils.isEmpty(currentConfigModel.getAdConfiguration().getHomeFooterStickyBanner())) {
                return currentConfigModel.getAdConfiguration().getHomeFooterStickyBanner();
            } else return "";
        } else return "";
    }

    public void hideStickyFooterBanner() {
        if (mAdView != null)
            mAdView.setVisibility(View.GONE);
    }

    public void showStickyFooterBanner() {
        if (mAdView != null)
            mAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the pager index is read from the launch intent; a missing extra opens page 0.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            CustomLogUtility.logD("dark_mode_check", "Home Activity : getIntentData called");
            viewPagerCurrentItem = getIntent().getIntExtra("home_view_pager_current_item", 0);
            CustomLogUtility.logD("dark_mode_check", "Home Activity : viewPagerCurrentItem :" + viewPagerCurrentItem);
        }
    }

    /**
     * The list stays null unless the config has a non-empty navigation list; with null, no slots
     * are revealed and onCategorySelected does nothing.
     */
    private void getBottomNavigationData() {
        if (mSharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
            ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            if (configModel.getBottomNavigation() != null && configModel.getBottomNavigation().size() > 0) {
                mBottomNavigationList = configModel.getBottomNavigation();
            }
        }
    }


    /**
     * Looks up every view, wires the click handlers, builds the pager from mBottomNavigationList
     * and applies the initial slot selection; it needs getIntentData and getBottomNavigationData
     * to have run first.
     */
    private void initViews() {
        bannerAdll = findViewById(R.id.bannerAdll);
        bannerAdClose = (ImageView) findViewById(R.id.bannerAdClose);
        bannerAdContainer = (FrameLayout) findViewById(R.id.bannerAdContainer);
        // The banner loads only when the config asks for it and a network is present; otherwise
        // its whole row is hidden.
        if (isStickyFooterBannerRequired() && NetworkCheck.isNetworkAvailable(HomeActivity.this)) {
            String adId = getStickyFooterBannerAdId();
            AdUtility.loadAd(HomeActivity.this, bannerAdContainer, adId, AdSize.BANNER);
        } else {
            hideBannerAd();
        }

        bannerAdClose.setOnClickListener(v -> {
            hideBannerAd();
            isBannerAdCosed = true;
        });

        mSearchAction = (ImageView) findViewById(R.id.pvSearchAction);
        mSearchAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMenuWithSearchBoxOpen();
            }
        });

        myNewsAdoptionContainer = findViewById(R.id.my_news_adoption_layout);

        mNotificationHubCoachmarkLayout = findViewById(R.id.notificationHubCoachmarkLayout);
        // The coachmark overlay consumes taps so the screen beneath cannot be used while it shows.
        mNotificationHubCoachmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //to prevent click
            }
        });

        ImageView swipeNextHubCoachmark = (ImageView) findViewById(R.id.swipeNextHubCoachmark);
        // Stores the dismissed flag and then calls getCoachStatus, which swaps the overlay for the
        // notifications icon.
        swipeNextHubCoachmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharedPreferenceManager.saveBoolean("notification_hub_coachmark`", true);
                getCoachStatus();
            }
        });

        mNotifications = (ImageView) findViewById(R.id.ivNotifications);
        mNotificationsLayout = findViewById(R.id.ivNotificationsLayout);
        mBadgeCount = (TextView) findViewById(R.id.badgeCount);
        mNotificationsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNotificationHub();
            }
        });

        forceUpdateLayout = (RelativeLayout) findViewById(R.id.forceUpdateLayout);
        notifyUpdateLayout = (RelativeLayout) findViewById(R.id.notifyUpdateLayout);
        // Both update layers consume taps, so the screen underneath is unreachable while either
        // one is visible.
        notifyUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //to prevent click
            }
        });
        forceUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //to prevent click
            }
        });

        noInternetLayout = findViewById(R.id.no_internet_layout);
        ImageView crossIcon = noInternetLayout.findViewById(R.id.internetCrossIcon);
        // The cross hides the no-internet layer until the next onInternetDisabled call shows it
        // again.
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noInternetLayout.getVisibility() == View.VISIBLE)
                    noInternetLayout.setVisibility(View.GONE);
            }
        });

        TextView liteModeTextView = findViewById(R.id.lite_mode_text);
        // The lite-mode notice needs both lite mode switched on and the "lite_mode_msg_show" flag.
        boolean isLiteModeMsgShown = mSharedPreferenceManager.getBoolean("lite_mode_msg_show", false);
        if (SingleTonClass.getInstance().isLiteModeStatus() && isLiteModeMsgShown) {
            liteModeTextView.setVisibility(View.VISIBLE);
        } else liteModeTextView.setVisibility(View.GONE);

        bottomBarCoordinatorLayout = findViewById(R.id.bottombar);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        // Measured only when nothing is stored yet. post defers the read until after the view is
        // laid out, because the height reads 0 before layout.
        if (!mSharedPreferenceManager.exists("app_bar_height")) {
            mAppBarLayout.post(new Runnable() {
                @Override
                public void run() {
                    appBarHeight = mAppBarLayout.getMeasuredHeight();
                    CustomLogUtility.logD("height_check", "AppBar :" + appBarHeight);
                    mSharedPreferenceManager.saveInt("app_bar_height", appBarHeight);
                }
            });
        }

        mDhHeaderLogo = (ImageView) findViewById(R.id.dhTopLogo);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mIvDrawer = (ImageView) findViewById(R.id.iv_drawer);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stay started.
        HomeViewPagerAdapter fragmentAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mBottomNavigationList, HomeActivity.this);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(viewPagerCurrentItem);
        CustomLogUtility.logD("dark_mode_check", "viewpager position :" + mViewPager.getCurrentItem());
        /*keep all other pages alive offscreen*/
        try {
            // A limit of size minus 1 keeps every page alive, e.g. four pages beside the current
            // one for five sections. A null list throws here, the exception is caught, and the
            // pager keeps its default limit.
            mViewPager.setOffscreenPageLimit(mBottomNavigationList.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mIvDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(HomeActivity.this, HomeActivityNew.class);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires when the page changes, either by swipe or by setCurrentItem in
            // onCategorySelected; the new page is scrolled to the top and refreshed.
            @Override
            public void onPageSelected(int position) {
                BaseFragment mBaseFragment = getCurrentFragment();
                if (mBaseFragment != null) {
                    mBaseFragment.setScrollToZero();
                    mBaseFragment.refreshFragment();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mFirstCategoryImage = (ImageView) findViewById(R.id.firstCategoryImage);
        mSecondCategoryImage = (ImageView) findViewById(R.id.secondCategoryImage);
        mThirdCategoryImage = (ImageView) findViewById(R.id.thirdCategoryImage);
        mFourthCategoryImage = (ImageView) findViewById(R.id.fourthCategoryImage);
        mFifthCategoryImage = (ImageView) findViewById(R.id.fifthCategoryImage);

        mFirstCategoryLayout = (LinearLayout) findViewById(R.id.firstCategoryLayout);
        // Every slot starts GONE; setDefaultStateOfCategories reveals only the slots that have a
        // navigation entry.
        mFirstCategoryLayout.setVisibility(View.GONE);
        mSecondCategoryLayout = (LinearLayout) findViewById(R.id.secondCategoryLayout);
        mSecondCategoryLayout.setVisibility(View.GONE);
        mThirdCategoryLayout = (LinearLayout) findViewById(R.id.thirdCategoryLayout);
        mThirdCategoryLayout.setVisibility(View.GONE);
        mFourthCategoryLayout = (LinearLayout) findViewById(R.id.fourthCategoryLayout);
        mFourthCategoryLayout.setVisibility(View.GONE);
        mFifthCategoryLayout = (LinearLayout) findViewById(R.id.fifthCategoryLayout);
        mFifthCategoryLayout.setVisibility(View.GONE);

        mFirstCategoryTitle = (TextView) findViewById(R.id.firstCategoryTitle);
        mSecondCategoryTitle = (TextView) findViewById(R.id.secondCategoryTitle);
        mThirdCategoryTitle = (TextView) findViewById(R.id.thirdCategoryTitle);
        mFourthCategoryTitle = (TextView) findViewById(R.id.fourthCategoryTitle);
        mFifthCategoryTitle = (TextView) findViewById(R.id.fifthCategoryTitle);

        mFirstCategoryIndicator = findViewById(R.id.firstCategoryIndicator);
        mSecondCategoryIndicator = findViewById(R.id.secondCategoryIndicator);
        mThirdCategoryIndicator = findViewById(R.id.thirdCategoryIndicator);
        mFourthCategoryIndicator = findViewById(R.id.fourthCategoryIndicator);
        mFifthCategoryIndicator = findViewById(R.id.fifthCategoryIndicator);

        // The defaults clear every selected flag first, so the disableAlreadySelectedCategory call
        // made during the initial selection finds nothing to undo.
        setDefaultStateOfCategories();
        setSelectedCategory(viewPagerCurrentItem);

        // Each slot reads its own list index (0 to 4). The second path handles a tap that does not
        // switch section: it expands the toolbar and scrolls the current page back to the top.
        mFirstCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first slot passes true, which lets setToolbarIcons hide the adoption
                // prompt when the all-news section is shown while online.
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equalsIgnoreCase(mBottomNavigationList.get(0).getType())) {
                    fragmentSelector(R.id.firstCategoryImage,true);
                } else {
                    BaseFragment mBaseFragment = getCurrentFragment();
                    if (mBaseFragment != null) {
                        requestToolbarFocus();
                        mBaseFragment.setScrollToZero();
                    }
                }
            }
        });

        mSecondCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equalsIgnoreCase(mBottomNavigationList.get(1).getType())) {
                    fragmentSelector(R.id.secondCategoryImage, false);
                } else {
                    BaseFragment mBaseFragment = getCurrentFragment();
                    if (mBaseFragment != null) {
                        requestToolbarFocus();
                        mBaseFragment.setScrollToZero();

                    }
                }
            }
        });

        mThirdCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equalsIgnoreCase(mBottomNavigationList.get(2).getType())) {
                    fragmentSelector(R.id.thirdCategoryImage, false);
                } else {
                    BaseFragment mBaseFragment = getCurrentFragment();
                    if (mBaseFragment != null) {
                        requestToolbarFocus();
                        mBaseFragment.setScrollToZero();
                    }
                }
            }
        });

        mFourthCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equalsIgnoreCase(mBottomNavigationList.get(3).getType())) {
                    fragmentSelector(R.id.fourthCategoryImage, false);
                } else {
                    BaseFragment mBaseFragment = getCurrentFragment();
                    if (mBaseFragment != null) {
                        requestToolbarFocus();
                        mBaseFragment.setScrollToZero();
                    }
                }
            }
        });

        mFifthCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equalsIgnoreCase(mBottomNavigationList.get(4).getType())) {
                    fragmentSelector(R.id.fifthCategoryImage, false);
                } else {
                    BaseFragment mBaseFragment = getCurrentFragment();
                    if (mBaseFragment != null) {
                        requestToolbarFocus();
                        mBaseFragment.setScrollToZero();
                    }
                }
            }
        });
    }

    private void launchMenuWithSearchBoxOpen() {
        launchActivity(HomeActivity.this, SearchResultActivity.class);
    }

    /**
     * Maps a pager index to its slot; indexes outside 0 to 4 select nothing.
     */
    private void setSelectedCategory(int mCurrentPosition) {
        CustomLogUtility.logD("dark_mode_check", "setSelectedCategory:" +
                mCurrentPosition);
        if (mCurrentPosition == 0) {
            fragmentSelector(R.id.firstCategoryImage, true);
        } else if (mCurrentPosition == 1) {
            fragmentSelector(R.id.secondCategoryImage, false);
        } else if (mCurrentPosition == 2) {
            fragmentSelector(R.id.thirdCategoryImage, false);
        } else if (mCurrentPosition == 3) {
            fragmentSelector(R.id.fourthCategoryImage, false);
        } else if (mCurrentPosition == 4) {
            fragmentSelector(R.id.fifthCategoryImage, false);
        }
    }

    private void launchNotificationHub() {
        startActivity(new Intent(HomeActivity.this, NotificationHubActivity.class));
    }

    /**
     * Also reveals the header logo; makeNotificationsIconGone hides only the icon and leaves the
     * logo as it is.
     */
    public void makeNotificationsIconVisible() {
        if (mNotificationsLayout != null)
            mNotificationsLayout.setVisibility(View.VISIBLE);
        if (mDhHeaderLogo != null)
            mDhHeaderLogo.setVisibility(View.VISIBLE);
    }

    public void makeNotificationsIconGone() {
        if (mNotificationsLayout != null)
            mNotificationsLayout.setVisibility(View.GONE);
    }

    public HomeResponseListener getHomeResponseListener() {
        return this;
    }

    /**
     * Handles only badge-count responses; error callbacks are ignored.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        /*notification badge count response*/
        if (requestCode == RequestCode.NOTIFICATION_BADGE_COUNT && response != null) {
            try {
                NotificationBadgeCountResponseModel notificationBadgeCountResponseModel = (NotificationBadgeCountResponseModel) response;
                if (notificationBadgeCountResponseModel.getSuccess()) {
                    // After the first successful response in this process, callBadgeCountApi stops
                    // calling the API and reuses the static badge values instead.
                    PVApplication.setIsCallBadgeApi(false);
                    String badgeCount = notificationBadgeCountResponseModel.getCount();
                    // The static value is set before parsing, so a count that fails to parse is
                    // still stored, while the badge view stays unchanged because the exception is
                    // caught.
                    badgeCountValue = badgeCount;
                    // Example: "0" hides the badge while keeping its space (INVISIBLE); "3" shows
                    // the text 3 and schedules the bounce.
                    if (Integer.parseInt(badgeCount) == 0) {
                        mBadgeCount.setVisibility(View.INVISIBLE);
                        isBadgeVisible = false;
                    } else {
                        mBadgeCount.setVisibility(View.VISIBLE);
                        isBadgeVisible = true;
                        mBadgeCount.setText(badgeCount);

                        // The bounce starts 3000 ms later, lasts 1500 ms per run and repeats
                        // twice.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.Bounce)
                                        .duration(1500)
                                        .repeat(2)
                                        .playOn(mNotificationsLayout);

                            }
                        }, 3000);
                    }
                    CustomLogUtility.logD("notification_badge", "API Response Success");
                    // This stamp becomes the @@from_time@@ value of the next badge request.
                    mSharedPreferenceManager.saveLong("last_app_login_time_for_badge_count", System.currentTimeMillis());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets two process-wide static flags each time this screen comes back to the front.
        PVApplication.saveState = false;
        CustomViewPager.isEnabled = true;
    }

    /**
     * When the API flag is set and a network is present, it builds the URL and requests the count,
     * with the result coming back through onResponseListener. When the flag is clear and a badge
     * was showing, it restores the badge from the static values, e.g. a stored "5" shows 5 again
     * without a network call.
     */
    private void callBadgeCountApi() {
        if (PVApplication.isCallBadgeApi) {
            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                String mUrl = createDynamicUrl();
                if (!TextUtils.isEmpty(mUrl)) {
                    getNotificationBadgeCount(mUrl, RequestCode.NOTIFICATION_BADGE_COUNT);
                }
            }
        } else if (isBadgeVisible) {
            mBadgeCount.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(badgeCountValue)) {
                mBadgeCount.setText(badgeCountValue);
            }
        }
    }

    /**
     * The receiver is registered in onCreate and unregistered in onDestroy; the broadcast hides
     * the badge and clears both static badge values.
     */
    private void registerUpdateReceiver() {
        //Register BroadcastReceiver to clear the badge count
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("clear_action_notification_badge_count");
        clearCountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null
                        && intent.getAction().equalsIgnoreCase("clear_action_notification_badge_count")) {
                    mBadgeCount.setVisibility(View.INVISIBLE);
                    isBadgeVisible = false;
                    badgeCountValue = null;
                }
            }
        };
        registerReceiver(clearCountReceiver, intentFilter);
    }

    private String createDynamicUrl() {
        String mFinalUrl = mNotificationBadgeCountUrl;
        if (ValidationUtility.isEmptyOrNull(mNotificationBadgeCountUrl)) {
            mFinalUrl = mNotificationBadgeCountUrl;
            try {
                mFinalUrl = mFinalUrl.replaceAll("@@from_time@@", String.valueOf(mSharedPreferenceManager.getLong("last_app_login_time_for_badge_count", System.currentTimeMillis())));
                mFinalUrl = mFinalUrl.replaceAll("@@to_time@@", String.valueOf(System.currentTimeMillis()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mFinalUrl = "";
        }
        CustomLogUtility.logD("notification_badge", "API Call Success: " + mFinalUrl);
        return mFinalUrl;
    }

    /**
     * Expands the collapsing app bar so the toolbar is fully in view again.
     */
    public void requestToolbarFocus() {
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
    }

    /**
     * Finds the page by the tag that FragmentPagerAdapter gives its fragments ("android:switcher:"
     * plus the pager id plus the item id, which is the position by default). Returns null when
     * that page has not been added yet.
     */
    public BaseFragment getCurrentFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());
    }

    /**
     * Translates a slot image id into that slot's views and list index and forwards the call;
     * unknown ids are ignored.
     */
    public void fragmentSelector(int id, boolean isParsingOnFragmentListener) {
        switch (id) {
            case R.id.firstCategoryImage:
                CustomLogUtility.logD("dark_mode_check", "fragmentSelector:Home");
                onCategorySelected(mFirstCategoryImage, mFirstCategoryTitle, mFirstCategoryIndicator, 0,isParsingOnFragmentListener);
                break;
            case R.id.secondCategoryImage:
                CustomLogUtility.logD("dark_mode_check", "fragmentSelector:My News");
                onCategorySelected(mSecondCategoryImage, mSecondCategoryTitle, mSecondCategoryIndicator, 1,isParsingOnFragmentListener);
                break;
            case R.id.thirdCategoryImage:
                CustomLogUtility.logD("dark_mode_check", "fragmentSelector:Maja Maadi");
                onCategorySelected(mThirdCategoryImage, mThirdCategoryTitle, mThirdCategoryIndicator, 2,isParsingOnFragmentListener);
                break;
            case R.id.fourthCategoryImage:
                CustomLogUtility.logD("dark_mode_check", "fragmentSelector:News shots");
                onCategorySelected(mFourthCategoryImage, mFourthCategoryTitle, mFourthCategoryIndicator, 3,isParsingOnFragmentListener);
                break;
            case R.id.fifthCategoryImage:
                CustomLogUtility.logD("dark_mode_check", "fragmentSelector:District");
                onCategorySelected(mFifthCategoryImage, mFifthCategoryTitle, mFifthCategoryIndicator, 4,isParsingOnFragmentListener);
                break;
            default:
                break;
        }
    }

    /**
     * Index i must be below the list size. The previous slot is unstyled before this slot is
     * marked, because disableAlreadySelectedCategory finds the old slot only through its selected
     * flag.
     */
    public void onCategorySelected(ImageView selectedCategoryImage, TextView selectedCategoryTitle, View selectedCategoryIndicator, int i, boolean isParsingOnFragmentListener) {
        if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
            BottomNavigation mSelectedNavigation = mBottomNavigationList.get(i);
            setToolbarIcons(mSelectedNavigation, isParsingOnFragmentListener);
            disableAlreadySelectedCategory();
            if (Utils.checkThemeColorDarkSet(this)) {
                if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoHoverUrl())) {
                    ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoHoverUrl(), selectedCategoryImage);
                }
            } else {
                if (!TextUtils.isEmpty(mSelectedNavigation.getLogoHoverUrl())) {
                    ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoHoverUrl(), selectedCategoryImage);
                }
            }
            if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                // Analytics records every selection, including the initial one made by
                // setSelectedCategory during initViews.
                addAnalyticsSnackBarTap(mSelectedNavigation.getTitle());
                selectedCategoryTitle.setText(mSelectedNavigation.getTitle());
                selectedCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_selected));
            }
            selectedCategoryIndicator.setVisibility(View.VISIBLE);
            selectedCategoryIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.category_selected));
            // The selected flag is the only marker of the current slot that
            // disableAlreadySelectedCategory checks.
            selectedCategoryImage.setSelected(true);
            mSelectedFragment = mSelectedNavigation.getType();
            CustomLogUtility.logD("dark_mode_check", "onCategorySelected:" + i);
            if (mViewPager != null) {
                CustomLogUtility.logD("dark_mode_check", "onCategorySelected: viewpager item set" + i);
                // Moving the pager fires onPageSelected whenever the index actually changes, which
                // scrolls the page to the top and refreshes it.
                mViewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * The pager is moved first and then the second slot is selected, which styles it and sets the
     * same index again.
     */
    public void setMyNewsPage() {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(1);
            fragmentSelector(R.id.secondCategoryImage, false);
        }
    }

    /**
     * Adapts the toolbar, search action, header scrolling, notifications icon and adoption prompt
     * to the selected section type. Every known type clears the static redirection fields, while
     * an unknown type only hides search and shows the app bar.
     */
    private void setToolbarIcons(BottomNavigation bottomNavigation,boolean isParsingOnFragmentListener) {
        if (bottomNavigation.getType().equalsIgnoreCase(BottomNavigationViewType.NEWS_SHOTS.getType())) {
            mCurrentSelectedFragment = BottomNavigationViewType.NEWS_SHOTS.getType();
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            // News shots shows neither a toolbar nor an app bar, and it hides the adoption prompt.
            mToolbar.setVisibility(View.GONE);
            mSearchAction.setVisibility(View.GONE);
            makeHeaderSticky();
            hideAppBar();
            makeNotificationsIconGone();
            hideMyNewsAdoptionContainer();
        } else if (bottomNavigation.getType().equalsIgnoreCase(BottomNavigationViewType.ALL_NEWS.getType())) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            mCurrentSelectedFragment = BottomNavigationViewType.ALL_NEWS.getType();
            mToolbar.setVisibility(View.VISIBLE);
            mSearchAction.setVisibility(View.VISIBLE);
            makeHeaderScroll();
            showAppBar();
            makeNotificationsIconVisible();
            // The adoption prompt is hidden here only when the call came from the first slot and a
            // network is present.
            if (isParsingOnFragmentListener) {
                boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(HomeActivity.this);
                if (isNetworkAvailable)
                    checkAndShowAdoption(false);
            }
        } else if (bottomNavigation.getType().equalsIgnoreCase(BottomNavigationViewType.MY_NEWS.getType())) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            mCurrentSelectedFragment = BottomNavigationViewType.MY_NEWS.getType();
            mToolbar.setVisibility(View.VISIBLE);
            mSearchAction.setVisibility(View.GONE);
            makeNotificationsIconVisible();
            hideMyNewsAdoptionContainer();
            // The header scrolls only for a logged-in user whose preferences are saved; in every
            // other case it stays pinned and the app bar is collapsed.
            boolean isLoggedIn = mSharedPreferenceManager.getBoolean("is_user_logged_in", false);
            boolean isPreferenceSaved = mSharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
            if (isLoggedIn && isPreferenceSaved) {
                /*user is logged in + preferences are saved*/
                makeHeaderScroll();
                showAppBar();
            } else if (isLoggedIn) {
                /*user is logged in, preferences are not saved*/
                makeHeaderSticky();
                hideAppBar();
            } else {
                /*user is not logged in*/
                makeHeaderSticky();
                hideAppBar();
            }
        } else if (bottomNavigation.getType().equalsIgnoreCase(BottomNavigationViewType.MAJAA_MAADI.getType())) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            mCurrentSelectedFragment = BottomNavigationViewType.MAJAA_MAADI.getType();
            mToolbar.setVisibility(View.VISIBLE);
            mSearchAction.setVisibility(View.GONE);
            makeHeaderScroll();
            makeNotificationsIconGone();
            showAppBar();
            hideMyNewsAdoptionContainer();
        } else if (bottomNavigation.getType().equalsIgnoreCase(BottomNavigationViewType.DISTRICT.getType())) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            mCurrentSelectedFragment = BottomNavigationViewType.DISTRICT.getType();
            mToolbar.setVisibility(View.VISIBLE);
            mSearchAction.setVisibility(View.GONE);
            makeHeaderScroll();
            showAppBar();
            makeNotificationsIconGone();
            hideMyNewsAdoptionContainer();
        } else {
            mSearchAction.setVisibility(View.GONE);
            showAppBar();
        }
    }

    /**
     * SCROLL_FLAG_SCROLL lets the toolbar scroll off screen with the content.
     */
    public void makeHeaderScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        mToolbar.setLayoutParams(params);
    }

    /**
     * With no scroll flags the toolbar stays pinned while the content scrolls.
     */
    public void makeHeaderSticky() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setScrollFlags(0);
        mToolbar.setLayoutParams(params);
    }

    /**
     * Hides the app bar by giving it a 0x0 size rather than changing its visibility; showAppBar
     * restores the full width and wrapped height.
     */
    public void hideAppBar() {
        mAppBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(0, 0));
    }

    public void showAppBar() {
        mAppBarLayout.setVisibility(View.VISIBLE);
        mAppBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
    }

    public void makeNewsShotPageCountVisible() {
        if (mDhHeaderLogo != null)
            mDhHeaderLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the slots in order and resets only the first one marked selected: its normal logo for
     * the current theme, the unselected title colour, a hidden indicator and a cleared flag.
     */
    private void disableAlreadySelectedCategory() {
        if (mFirstCategoryImage.isSelected()) {
            if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(0);
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFirstCategoryImage);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFirstCategoryImage);
                    }
                }
                if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                    mFirstCategoryTitle.setText(mSelectedNavigation.getTitle());
                    mFirstCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                }
                mFirstCategoryIndicator.setVisibility(View.INVISIBLE);
                mFirstCategoryImage.setSelected(false);
            }
        } else if (mSecondCategoryImage.isSelected()) {
            if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(1);
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mSecondCategoryImage);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mSecondCategoryImage);
                    }
                }
                if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                    mSecondCategoryTitle.setText(mSelectedNavigation.getTitle());
                    mSecondCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                }
                mSecondCategoryIndicator.setVisibility(View.INVISIBLE);
                mSecondCategoryImage.setSelected(false);
            }
        } else if (mThirdCategoryImage.isSelected()) {
            if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(2);
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mThirdCategoryImage);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mThirdCategoryImage);
                    }
                }
                if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                    mThirdCategoryTitle.setText(mSelectedNavigation.getTitle());
                    mThirdCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                }
                mThirdCategoryIndicator.setVisibility(View.INVISIBLE);
                mThirdCategoryImage.setSelected(false);
            }
        } else if (mFourthCategoryImage.isSelected()) {
            if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(3);
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFourthCategoryImage);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFourthCategoryImage);
                    }
                }
                if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                    mFourthCategoryTitle.setText(mSelectedNavigation.getTitle());
                    mFourthCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                }
                mFourthCategoryIndicator.setVisibility(View.INVISIBLE);
                mFourthCategoryImage.setSelected(false);
            }
        } else if (mFifthCategoryImage.isSelected()) {
            if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(4);
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFifthCategoryImage);
                    }
                } else {
                    if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFifthCategoryImage);
                    }
                }

                if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                    mFifthCategoryTitle.setText(mSelectedNavigation.getTitle());
                    mFifthCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                }
                mFifthCategoryIndicator.setVisibility(View.INVISIBLE);
                mFifthCategoryImage.setSelected(false);
            }
        }
    }

    /**
     * Reveals and unstyles one slot for each list entry, up to five. Entries past the fifth still
     * have their icons prefetched but get no slot.
     */
    private void setDefaultStateOfCategories() {
        if (mBottomNavigationList != null && mBottomNavigationList.size() > 0) {
            for (int i = 0; i < mBottomNavigationList.size(); i++) {
                BottomNavigation mSelectedNavigation = mBottomNavigationList.get(i);
                prefetchIcons(mSelectedNavigation);
                if (i == 0) {
                    mFirstCategoryLayout.setVisibility(View.VISIBLE);
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFirstCategoryImage);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFirstCategoryImage);
                        }
                    }

                    if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                        mFirstCategoryTitle.setText(mSelectedNavigation.getTitle());
                        mFirstCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                    }
                    mFirstCategoryIndicator.setVisibility(View.INVISIBLE);
                    mFirstCategoryImage.setSelected(false);
                }
                if (i == 1) {
                    mSecondCategoryLayout.setVisibility(View.VISIBLE);
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mSecondCategoryImage);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mSecondCategoryImage);
                        }
                    }
                    if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                        mSecondCategoryTitle.setText(mSelectedNavigation.getTitle());
                        mSecondCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                    }
                    mSecondCategoryIndicator.setVisibility(View.INVISIBLE);
                    mSecondCategoryImage.setSelected(false);
                }
                if (i == 2) {
                    mThirdCategoryLayout.setVisibility(View.VISIBLE);
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mThirdCategoryImage);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mThirdCategoryImage);
                        }
                    }
                    if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                        mThirdCategoryTitle.setText(mSelectedNavigation.getTitle());
                        mThirdCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                    }
                    mThirdCategoryIndicator.setVisibility(View.INVISIBLE);
                    mThirdCategoryImage.setSelected(false);
                }
                if (i == 3) {
                    mFourthCategoryLayout.setVisibility(View.VISIBLE);
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFourthCategoryImage);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFourthCategoryImage);
                        }
                    }
                    if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                        mFourthCategoryTitle.setText(mSelectedNavigation.getTitle());
                        mFourthCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                    }
                    mFourthCategoryIndicator.setVisibility(View.INVISIBLE);
                    mFourthCategoryImage.setSelected(false);
                }
                if (i == 4) {
                    mFifthCategoryLayout.setVisibility(View.VISIBLE);
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getDarkLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getDarkLogoUrl(), mFifthCategoryImage);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSelectedNavigation.getLogoUrl())) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(this, mSelectedNavigation.getLogoUrl(), mFifthCategoryImage);
                        }
                    }
                    if (!TextUtils.isEmpty(mSelectedNavigation.getTitle())) {
                        mFifthCategoryTitle.setText(mSelectedNavigation.getTitle());
                        mFifthCategoryTitle.setTextColor(ContextCompat.getColor(this, R.color.category_unselected));
                    }
                    mFifthCategoryIndicator.setVisibility(View.INVISIBLE);
                    mFifthCategoryImage.setSelected(false);
                }
            }
        }
    }

    /**
     * Requests both hover logos ahead of any selection; a failure, such as a null URL, is caught
     * and only printed.
     */
    private void prefetchIcons(BottomNavigation mSelectedNavigation) {
        try {
            ImageLoaderUtils.getInstance().downloadImage(mSelectedNavigation.getLogoHoverUrl());
            ImageLoaderUtils.getInstance().downloadImage(mSelectedNavigation.getDarkLogoHoverUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called through the listener; it shows or hides the notification coachmark from its stored
     * flag.
     */
    @Override
    public void onHomeResponse(boolean isRefreshingList) {
        getCoachStatus();
    }

    /**
     * Gates the optional update prompt: true on the very first check, and after that only once a
     * full day has passed since the last "not now" tap.
     */
    private boolean checkDate() {
        boolean isFirstNotify = mSharedPreferenceManager.getBoolean("first_notify", true);
        if (isFirstNotify) {
            mSharedPreferenceManager.saveBoolean("first_notify", false);
            return true;
        } else {
            // "applogindate" is written only by the "not now" button. Example: a tap on Monday at
            // 10:00 gives Tuesday 10:00, so Tuesday 09:00 returns false and Tuesday 10:01 returns
            // true; with no tap ever stored, epoch plus one day is in the past, so it returns
            // true.
            long appLoginDate = mSharedPreferenceManager.getLong("applogindate", 0);
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(appLoginDate));
            c.add(Calendar.DATE, 1);
            Date futureDate = c.getTime();
            Date currentDate = new Date(System.currentTimeMillis());
            if (futureDate != null) {
                if (futureDate.before(currentDate))
                    return true;
                else
                    return false;
            }
        }
        return false;
    }

    /**
     * Looks for build entries whose version equals this app's version name, compared as numbers,
     * e.g. "4.2" matches 4.2. A notify status shows the dismissable prompt when checkDate allows
     * it, and a force status shows the blocking prompt with no date gate.
     */
    private void checkForceUpdate() {
        if (!isForceUpdateVisible) {
            if (mConfigModel != null && mConfigModel.getVersionTrack() != null) {
                VersionTrack version_track = mConfigModel.getVersionTrack();
                if (version_track.getAndroid() != null && version_track.getAndroid().getBuildVersions() != null && version_track.getAndroid().getBuildVersions().size() > 0) {
                    for (int i = 0; i < version_track.getAndroid().getBuildVersions().size(); i++) {
                        BuildVersion buildVersion = version_track.getAndroid().getBuildVersions().get(i);
                        if (buildVersion != null) {
                            try {
                                double versionName = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                                if (Double.parseDouble(buildVersion.getVersion()) == versionName) {
                                    if (buildVersion.getStatus() == AppConstants.NOTIFY_UPDATES) {
                                        if (checkDate()) {
                                            isForceUpdateVisible = true;
                                            showNotifyUpdateDialog(buildVersion.getCtaUpdateText(), buildVersion.getCtaCancelText(), buildVersion.getBgImage());
                                        }
                                    } else if (buildVersion.getStatus() == AppConstants.FORCE_UPDATES) {
                                        isForceUpdateVisible = true;
                                        showForceUpdateDialog(buildVersion.getCtaUpdateText(), buildVersion.getBgImage());
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The forced prompt has no cancel button, and its layout consumes taps, so only the update
     * button acts.
     */
    private void showForceUpdateDialog(String ctaUpdateText, String bgImage) {
        forceUpdateLayout.setVisibility(View.VISIBLE);
        ImageView bgImageView = forceUpdateLayout.findViewById(R.id.bgImageViewForceUpdate);
        TextView updateButton = forceUpdateLayout.findViewById(R.id.updateButtonForceUpdate);

        if (!TextUtils.isEmpty(bgImage)) {
            ImageLoaderUtils.getInstance().loadSplashBackground(this, bgImage, bgImageView);
        }

        if (!TextUtils.isEmpty(ctaUpdateText)) {
            updateButton.setText(ctaUpdateText);
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing unless the cached config has a share-app URL.
                if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel.getAndroidShareAppUrl())) {
                    addAnalyticsForceUpdate();
                    openPlayStore(mConfigModel.getAndroidShareAppUrl());
                }
            }
        });
    }

    /**
     * Clears the prompt-visible flag and opens the URL with ACTION_VIEW; the prompt layer itself
     * stays visible.
     */
    private void openPlayStore(String url) {
        isForceUpdateVisible = false;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public String getCurrentSelectedFragment() {
        return mCurrentSelectedFragment;
    }

    public void setCurrentSelectedFragment(String mCurrentSelectedFragment) {
        this.mCurrentSelectedFragment = mCurrentSelectedFragment;
    }

    /**
     * The dismissable prompt: update opens the share-app URL, and cancel stamps "applogindate" and
     * hides the layer.
     */
    private void showNotifyUpdateDialog(String ctaUpdateText, String ctaCancelText, String bgImage) {
        notifyUpdateLayout.setVisibility(View.VISIBLE);
        ImageView bgImageView = notifyUpdateLayout.findViewById(R.id.bgImageViewNotifyUpdate);
        TextView updateButton = notifyUpdateLayout.findViewById(R.id.updateButtonNotifyUpdate);
        TextView cancelButton = notifyUpdateLayout.findViewById(R.id.cancelButtonNotifyUpdate);

        if (!TextUtils.isEmpty(bgImage)) {
            ImageLoaderUtils.getInstance().loadSplashBackground(this, bgImage, bgImageView);
        }

        if (!TextUtils.isEmpty(ctaUpdateText)) {
            updateButton.setText(ctaUpdateText);
        }

        if (!TextUtils.isEmpty(ctaCancelText)) {
            cancelButton.setText(ctaCancelText);
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel.getAndroidShareAppUrl())) {
                    addAnalyticsNotifyUpdateNowClicked();
                    openPlayStore(mConfigModel.getAndroidShareAppUrl());
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAnalyticsNotifyUpdateNotNowClicked();
                // This stamp makes checkDate hold the prompt back for a full day.
                mSharedPreferenceManager.saveLong("applogindate", System.currentTimeMillis());
                notifyUpdateLayout.setVisibility(View.GONE);
            }
        });
    }

    public void hideBottomBar() {
        bottomBarCoordinatorLayout.setVisibility(View.GONE);
    }

    public void showBottomBar() {
        bottomBarCoordinatorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Session length in whole seconds since onCreate stored the launch time. Example: launch at
     * 12:00:00 and exit at 12:00:07 gives 7, so it is reported as 0 (not engaged); 10 seconds or
     * more is reported as 1.
     */
    private void checkTimeSpent() {
        long appLaunchTime = mSharedPreferenceManager.getLong("app_launch_time", 0l);
        long currentTime = System.currentTimeMillis();

        // With no stored launch time the default 0 is used, which gives a very large value and
        // therefore 1.
        long timeSpent = (currentTime - appLaunchTime) / 1000;
        CustomLogUtility.logD("timeSpent", String.valueOf(timeSpent));

        addAnalyticsContentConsumptionEngagedSessions(timeSpent < 10 ? 0 : 1);
    }

    /**
     * Back on any page other than the first returns to the first slot; on the first page it starts
     * the two-tap exit.
     */
    @Override
    public void onBackPressed() {
        if (mViewPager != null && mFirstCategoryImage != null) {
            if (mViewPager.getCurrentItem() != 0) {
                fragmentSelector(R.id.firstCategoryImage, false);
            } else {
                checkExit();
            }
        } else {
            checkExit();
        }
    }

    private void getCoachStatus() {
        // Until the coachmark is dismissed, the overlay shows and the notifications icon is
        // hidden; after that it is the other way round.
        if (!mSharedPreferenceManager.getBoolean("notification_hub_coachmark`", false)) {
            mNotificationHubCoachmarkLayout.setVisibility(View.VISIBLE);
            mNotificationsLayout.setVisibility(View.GONE);
        } else {
            mNotificationHubCoachmarkLayout.setVisibility(View.GONE);
            mNotificationsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the network callback and the receiver registered in onCreate.
        if (mNetworkUtility != null)
            mNetworkUtility.unregisterCallback(this);

        if (clearCountReceiver != null)
            unregisterReceiver(clearCountReceiver);
    }


    /**
     * The first tap shows a toast and arms the flag for DOUBLE_BACK_PRESS_HANDLER_TIME
     * milliseconds; a second tap inside that window exits.
     */
    private void checkExit() {
        if (doubleBackToExitPressedOnce) {
            // The engaged-session analytics are sent before the activities finish.
            checkTimeSpent();
            // Re-arms the badge API so the next launch fetches a fresh count instead of reusing
            // the static values.
            PVApplication.setIsCallBadgeApi(true);
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        } else {
            doubleBackToExitPressedOnce = true;
            showToast(HomeActivity.this, getString(R.string.tap_again_to_close_application));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, AppConstants.DOUBLE_BACK_PRESS_HANDLER_TIME);
        }
    }

    public void refreshMyNewsAdoptionContainer() {
        BaseFragment mBaseFragment = getCurrentFragment();
        // instanceof is false for null, so a page that is not yet added skips the check; only the
        // all-news and home fragments can show the prompt.
        if ((mBaseFragment != null && mBaseFragment instanceof AllNewsFragment) || mBaseFragment instanceof HomeFragment) {
            boolean displayStatus = getDisplayStatus();
            if (displayStatus) {
                checkAndShowMyNewsAdoption(displayStatus);
            } else hideMyNewsAdoptionContainer();
        }
    }

    @Override
    public void onInternetAvailable() {
        if (noInternetLayout != null) {
            noInternetLayout.setVisibility(View.GONE);

            // After connectivity returns, the adoption prompt is reconsidered only if it is
            // currently hidden.
            if (myNewsAdoptionContainer.getVisibility() == View.GONE) {
                boolean isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(HomeActivity.this);
                if (isNetworkAvailable)
                    refreshMyNewsAdoptionContainer();
            }
        }
    }

    @Override
    public void onInternetDisabled() {
        if (noInternetLayout != null) {
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        // Going offline hides a visible adoption prompt together with showing the no-internet
        // layer.
        if (myNewsAdoptionContainer.getVisibility() == View.VISIBLE) {
            hideMyNewsAdoptionContainer();
        }
    }

    /**
     * Both act on the whole banner row, container and close icon together.
     */
    public void showBannerAd() {
        bannerAdll.setVisibility(View.VISIBLE);
    }

    public void hideBannerAd() {
        bannerAdll.setVisibility(View.GONE);
    }
}
