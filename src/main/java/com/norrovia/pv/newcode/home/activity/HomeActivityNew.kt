/*
 * Runs the app's home screen: a ViewPager2 of tab fragments switched through a custom five-slot
 * bottom bar rather than by swiping, topped by a collapsible toolbar, with a notification badge, a
 * footer banner ad, an offline banner and update prompts around it. onCreate reads saved
 * preferences, binds the views, and fills the bar from BottomNavigationStaticData. Each tab change
 * goes through fragmentSelector into onCategorySelected, which restyles the header through
 * setToolbarIcons, resets the previously marked slot and moves the pager. Much of the state lives
 * in SharedPreferenceManager keys and in companion fields that outlast one activity instance, such
 * as the last badge count and the adoption article to open. The network callback and the
 * badge-clearing broadcast receiver are registered in onCreate and released in onDestroy.
 */
package com.norrovia.pv.newcode.home.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdSize
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.norrovia.pv.R
import com.norrovia.pv.activity.NotificationHubActivity
import com.norrovia.pv.activity.UserOnBoardActivity
import com.norrovia.pv.application.PVApplication
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.customview.CustomViewPager
import com.norrovia.pv.listener.HomeResponseListener
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel
import com.norrovia.pv.model.config.BottomNavigation
import com.norrovia.pv.model.config.BuildVersion
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.config.VersionTrack
import com.norrovia.pv.model.notification.NotificationBadgeCountResponseModel
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.more.MoreMenuActivityNew
import com.norrovia.pv.newcode.home.activity.search.SearchResultActivityNew
import com.norrovia.pv.newcode.home.adapter.HomeViewPagerAdapterNew
import com.norrovia.pv.newcode.home.model.BottomNavigationStaticData
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AdUtility
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.BottomNavigationViewType
import com.norrovia.pv.utils.ImageLoaderUtils
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.UserCohortsUtility
import com.norrovia.pv.utils.Utils
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTimeComparator
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.SharedPreferenceManager
import sdk.utils.wd.utils.ValidationUtility

@AndroidEntryPoint(BaseActivity::class)
class HomeActivityNew : Hilt_HomeActivityNew(), HomeResponseListener {

    private var activity: Activity? = null
    private var mToolbar: Toolbar? = null
    private var mAppBarLayout: AppBarLayout? = null
    private var mViewPager: ViewPager2? = null
    private var mIvDrawer: ImageView? = null
    private var ivDrawer: ImageView? = null
    private var mSearchAction: ImageView? = null
    private var mNotifications: ImageView? = null
    private var mNotificationsLayout: RelativeLayout? = null
    /**
     * Header logo (R.id.dhTopLogo), shown on tabs that use the logo header and hidden when a text
     * title in ivTitle replaces it.
     */
    private var mDhHeaderLogo: ImageView? = null

    //Category Section Variables Declaration
    private var mFirstCategoryImage: ImageView? = null
    /**
     * The image views carry the selection state: isSelected is set on at most one of them, and
     * disableAlreadySelectedCategory finds the active slot by reading it.
     */
    private var mSecondCategoryImage: ImageView? = null
    private var mThirdCategoryImage: ImageView? = null
    private var mFourthCategoryImage: ImageView? = null
    private var mFifthCategoryImage: ImageView? = null

    private var dhTopLogo: ImageView? = null
    private var ivTitle: TextView? = null
    private var imgSearch: ImageView? = null

    /**
     * Five parallel sets of views (layout, image, title, indicator) make up the bottom bar; slot n
     * always pairs with entry n of mBottomNavigationList and with pager page n, so any reordering
     * must keep all three indices aligned.
     */
    private var mFirstCategoryLayout: LinearLayout? = null
    private var mSecondCategoryLayout: LinearLayout? = null
    private var mThirdCategoryLayout: LinearLayout? = null
    private var mFourthCategoryLayout: LinearLayout? = null
    private var mFifthCategoryLayout: LinearLayout? = null

    private var mFirstCategoryTitle: TextView? = null
    private var mSecondCategoryTitle: TextView? = null
    private var mThirdCategoryTitle: TextView? = null
    private var mFourthCategoryTitle: TextView? = null
    private var mFifthCategoryTitle: TextView? = null

    private var mFirstCategoryIndicator: View? = null
    private var mSecondCategoryIndicator: View? = null
    private var mThirdCategoryIndicator: View? = null
    private var mFourthCategoryIndicator: View? = null
    private var mFifthCategoryIndicator: View? = null

    /**
     * Coachmark over the notifications icon, shown until its next button stores the dismissal; its
     * empty click listener stops taps from reaching the screen behind it.
     */
    private var mNotificationHubCoachmarkLayout: RelativeLayout? = null

    /**
     * Overlays for the optional and the forced update prompts, filled in by showNotifyUpdateDialog
     * and showForceUpdateDialog.
     */
    private var notifyUpdateLayout: RelativeLayout? = null
    private var forceUpdateLayout: RelativeLayout? = null

    /**
     * Tab list in bar order, read by the pager adapter, the bar setup and every click handler by
     * index.
     */
    private var mBottomNavigationList: List<BottomNavigation>? = null

    // Required Variables Declaration Start Here
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Page to open first, taken from the launch intent; it stays 0, the first tab, when the extra
     * is absent.
     */
    private var viewPagerCurrentItem: Int = 0
    // Required Variables Declaration End Here

    var mNetworkUtility: NetworkUtility? = null
    private var noInternetLayout: View? = null
    private var bottomBarCoordinatorLayout: View? = null
    private var mNotificationBadgeCountUrl: String? = null
    private var mHubUrl: String? = null
    private var mBadgeCount: TextView? = null
    private var clearCountReceiver: BroadcastReceiver? = null
    /**
     * Config read by the update prompts for their version list and store link; set once by
     * fetchConfigModel during onCreate.
     */
    private var mConfigModel: ConfigModel? = null
    /**
     * True from the moment an update prompt is shown until the update button sends the user to the
     * store; checkForceUpdate skips all work while it is set, so prompts never stack.
     */
    private var isForceUpdateVisible = false
    private var bannerAdContainer: FrameLayout? = null

    /**
     * Injected by Hilt during super.onCreate; passed to the pager adapter and read for the access
     * token and saved news preferences whenever the My News tab is set up.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Adoption card view bound in initViews; several methods use it with !!, so none of them may
     * run before initViews.
     */
    private var myNewsAdoptionContainer: View? = null
    private var bannerAdClose: ImageView? = null
    /**
     * Set when the user closes the footer banner; this class writes it but never reads it.
     */
    var isBannerAdCosed: Boolean = false

    /**
     * Setup order matters: getBottomNavigationData must run before initViews because the pager
     * adapter and the bar slots read the tab list, the mAdView lookup follows initViews, and
     * onInternetDisabled dereferences myNewsAdoptionContainer, which initViews binds. The launch
     * time saved here is what checkTimeSpent measures the session against on exit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_new)
        CustomLogUtility.logD("dark_mode_check","Home Activity : onCreate called")
        // Any exception in this block is only printed, so a failure midway leaves the later steps
        // undone; checkAppUpdate sits outside the try and still runs.
        try {
            mNetworkUtility = NetworkUtility.getInstance()
            mNetworkUtility!!.registerCallback(this)
            // Stored as the session start; checkTimeSpent subtracts it from the exit time to
            // decide whether the session counted as engaged.
            val mAppLaunchTime = System.currentTimeMillis()
            mSharedPreferenceManager!!.saveLong("app_launch_time", mAppLaunchTime)
            saveAppInstallTime()
            UserCohortsUtility.getInstance().initialize(this)
            getIntentData()
            getBottomNavigationData()
            initViews()
            mAdView = findViewById(R.id.adRelativeLayout)
            checkUserDetails()
            fetchConfigModel()
            getNotificationBadgeCountApi()
            registerUpdateReceiver()

            // Only the offline state is applied at start-up; coming back online is handled later
            // by onInternetAvailable.
            if (!mNetworkUtility!!.isNetworkAvailable(this)) {
                onInternetDisabled()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkAppUpdate()
    }

    /**
     * Asks Play Core whether the store offers a newer build and, when an immediate update is both
     * available and allowed, starts the full-screen update flow. The result launcher is registered
     * on every call, which AndroidX permits only before the activity reaches STARTED, so this must
     * keep being called from onCreate.
     */
    private fun checkAppUpdate() {
        val appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest> =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                // Whatever result code comes back, RESULT_OK, RESULT_CANCELED or any other, the
                // callback ends in finish(), closing the home screen once the update flow returns.
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                        return@registerForActivityResult
                    }
                    Activity.RESULT_CANCELED -> {
                        finish()
                        return@registerForActivityResult
                    }
                }
                finish()
            }
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        // The info task completes asynchronously; only a success listener is attached, so a failed
        // lookup simply shows nothing.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Start an immediate update when the store offers a newer version
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    /**
     * Records PackageInfo.firstInstallTime under app_installed_date only once: the exists check
     * keeps later launches from overwriting the stored value, and a NameNotFoundException is just
     * printed.
     */
    private fun saveAppInstallTime()
    {
        try
        {
            //Get App installed time from package manager
            if (!mSharedPreferenceManager!!.exists("app_installed_date"))
            {
                val packageInfo = this.packageManager.getPackageInfo(applicationContext.packageName, 0)
                val appInstalledTime = packageInfo.firstInstallTime
                mSharedPreferenceManager!!.saveLong("app_installed_date", appInstalledTime)
            }
        }
        catch (e: PackageManager.NameNotFoundException)
        {
            e.printStackTrace()
        }
    }

    /**
     * Reads the cached config saved under config_response and, when it names a badge-count
     * endpoint, keeps that template in mNotificationBadgeCountUrl and hands off to
     * callBadgeCountApi. With no cached config or an empty endpoint, no request is made and the
     * badge keeps its layout state.
     */
    private fun getNotificationBadgeCountApi() {
        val configModel = mSharedPreferenceManager!!.getObject("config_response",ConfigModel::class.java)
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.notificationBadgeCount)) {
                mNotificationBadgeCountUrl = configModel.notificationBadgeCount
                callBadgeCountApi()
            }
        }
    }

    /**
     * Copies the cached config into mConfigModel; with nothing cached the field stays null, and
     * the update prompts then have no version list or store link to use.
     */
    private fun fetchConfigModel() {
        val configModel = mSharedPreferenceManager!!.getObject("config_response",ConfigModel::class.java)
        if (configModel != null) {
            mConfigModel = configModel
        }
    }

    /**
     * Returns adConfiguration.showHomeFooterStickyBanner from the cached config, and false only
     * when no config is cached; when a config exists the flag is expected to be present, since a
     * null value throws at the !!.
     */
    fun isStickyFooterBannerRequired(): Boolean {
        var isStickyFooterBannerRequired = false
        val configModel = mSharedPreferenceManager!!.getObject("config_response",ConfigModel::class.java)
        if (configModel != null) {
            isStickyFooterBannerRequired = configModel.adConfiguration.showHomeFooterStickyBanner!!
        }
        return isStickyFooterBannerRequired
    }

    /**
     * Syncs identity with the WebEngage SDK: a stored user with a non-empty signInType is logged
     * in under the saved user_id (0 when none is saved), and a non-empty district is set as the
     * user_district attribute. Nothing is sent when no user object is cached.
     */
    private fun checkUserDetails() {
        val mUser: User = WebEngage.get().user()
        val user = mSharedPreferenceManager!!.getObject("user_data", com.norrovia.pv.model.user.User::class.java)
        val userId = mSharedPreferenceManager!!.getInt("user_id", 0)

        if (user != null) {

            if (!TextUtils.isEmpty(user.signInType)) {
                mUser.login(userId.toString() + "")
            }

            if (!TextUtils.isEmpty(user.district))
            {
                mUser.setAttribute("user_district", user.district)
            }
        }
    }

    /**
     * Cached adoption block loaded by getDisplayStatus; checkAndShowMyNewsAdoption binds from it,
     * so the card keeps its layout defaults unless getDisplayStatus ran first for a logged-out
     * user.
     */
    private var myNewsAdoptionResponseModel: MyNewsAdoptionModel? = null
    /**
     * Does nothing if initViews has not bound the container yet.
     */
    fun hideMyNewsAdoptionContainer() {
        myNewsAdoptionContainer?.visibility = View.GONE
    }

    fun showMyNewsAdoptionContainer() {
        myNewsAdoptionContainer?.visibility = View.GONE
    }

    /**
     * Decides whether the adoption card may show: never for a logged-in user, never when a cached
     * block exists and is disabled, otherwise whatever checkDayLogic returns; a missing block
     * counts as enabled. A true result stamps the current time as the last display, so the next
     * call compares against today.
     */
    private fun getDisplayStatus(): Boolean {
        val isUserLoggedIn = SharedPreferenceManager.getInstance(this@HomeActivityNew).getBoolean("is_user_logged_in",
            false)
        if (isUserLoggedIn) return false

        myNewsAdoptionResponseModel = mSharedPreferenceManager!!.getObject(
            "my_news_adoption_block_object",
            MyNewsAdoptionModel::class.java
        )
        if (myNewsAdoptionResponseModel != null && !myNewsAdoptionResponseModel!!.isEnabled) {
            return false
        }

        val isTimeConstraintSuccess = checkDayLogic()
        if (isTimeConstraintSuccess) {
            mSharedPreferenceManager!!.saveLong("app_last_login_date_for_my_news_adoption", System.currentTimeMillis());
        }

        return isTimeConstraintSuccess
    }

    /**
     * Returns whether the card is due, comparing calendar days through Joda-Time's date-only
     * comparator, which ignores the time of day. The very first call returns true through the
     * first_display flag. After that, the same day shows it only while the user has not tapped the
     * CTA or close, a later day clears that flag and shows it, and an earlier day, as after a
     * clock change, hides it. Example: last shown at 23:50, now 00:10 the next day, the comparison
     * is positive, so it shows although only 20 minutes passed.
     */
    private fun checkDayLogic(): Boolean {
        // Seeds the timestamp on first use so the read further down finds a real value rather than
        // the default 0.
        if (!mSharedPreferenceManager!!.exists("app_last_login_date_for_my_news_adoption")) {
            mSharedPreferenceManager!!.saveLong("app_last_login_date_for_my_news_adoption", System.currentTimeMillis());
        }

        if (mSharedPreferenceManager!!.getBoolean("first_display", true)) {
            mSharedPreferenceManager!!.saveBoolean("first_display", false)
            return true
        }

        val lastDisplaydTime = mSharedPreferenceManager!!.getLong("app_last_login_date_for_my_news_adoption", 0);
        val lastDisplaydDate = Date(lastDisplaydTime)
        val currentDate = Date(System.currentTimeMillis())
        // compare returns a negative, zero or positive int, not a number of days; only its sign is
        // used below.
        val daysDiff = DateTimeComparator.getDateOnlyInstance().compare(currentDate, lastDisplaydDate)
        return when {
            //Current and last login date are same
            daysDiff == 0 -> {
                CustomLogUtility.logD("daysDiff","Current Date is equal to Last Login Date")
                !mSharedPreferenceManager!!.getBoolean("any_action_performed_on_my_news_adoption", false)
            }

            //Current date is before Last Logind date
            daysDiff < 0 -> {
                CustomLogUtility.logD("daysDiff","Current Date is before Last Login Date")
                false
            }

            //Current date is after Last Logind date
            daysDiff > 0 -> {
                CustomLogUtility.logD("daysDiff","Current Date is after Last Login Date")
                mSharedPreferenceManager!!.saveBoolean("any_action_performed_on_my_news_adoption", false)
                true
            }

            else -> false
        }
    }

    /**
     * Binds the adoption card from myNewsAdoptionResponseModel and wires its buttons; it does not
     * change the container's visibility. Each text and the image are set only when non-empty, so
     * blank fields keep the layout's defaults. Requires initViews to have bound
     * myNewsAdoptionContainer, or the !! lookups throw.
     */
    fun checkAndShowMyNewsAdoption(toDisplay: Boolean) {
        val adoptionRootLayout : LinearLayout = myNewsAdoptionContainer!!.findViewById(R.id.myNewsAdoptionRootLayout);
        val adoptionTitle : TextView = myNewsAdoptionContainer!!.findViewById(R.id.adoption_article_title);
        val adoptionPopupMessage : TextView = myNewsAdoptionContainer!!.findViewById(R.id.popUpMessage);
        val adoptionCtaText : TextView = myNewsAdoptionContainer!!.findViewById(R.id.redirectionButton);
        val adoptionImage : ImageView = myNewsAdoptionContainer!!.findViewById(R.id.image);
        val adoptionCloseButton : ImageView = myNewsAdoptionContainer!!.findViewById(R.id.closeButton);
        if (myNewsAdoptionResponseModel != null) {
            if (myNewsAdoptionResponseModel!!.data != null) {
                if (!TextUtils.isEmpty(myNewsAdoptionResponseModel!!.data.popUpMessage)) {
                    adoptionPopupMessage.text = myNewsAdoptionResponseModel!!.data.popUpMessage;
                }
                if (!TextUtils.isEmpty(myNewsAdoptionResponseModel!!.data.title)) {
                    adoptionTitle.text = myNewsAdoptionResponseModel!!.data.title;
                }
                if (!TextUtils.isEmpty(myNewsAdoptionResponseModel!!.data.fieldImage)) {
                    ImageLoaderUtils.getInstance().loadImageWithPlaceholder(this, myNewsAdoptionResponseModel!!.data.fieldImage, adoptionImage)
                }
                if (!TextUtils.isEmpty(myNewsAdoptionResponseModel!!.data.ctaText)) {
                    adoptionCtaText.text = myNewsAdoptionResponseModel!!.data.ctaText;
                }
            }
        }

        // The CTA leaves the article id and type in companion fields that outlive this activity,
        // marks today's card as acted on, which keeps checkDayLogic from showing it again today,
        // and opens UserOnBoardActivity. setToolbarIcons clears those two fields whenever a known
        // tab is set up.
        adoptionCtaText.setOnClickListener {
            if (myNewsAdoptionResponseModel != null) {
                if (myNewsAdoptionResponseModel!!.data != null) {
                    addAnalyticsMyNewsAdoptionCtaVisitMyNewsClicked()
                    redirectionArticleIdAvailable = myNewsAdoptionResponseModel!!.data.nid
                    redirectionArticleTypeAvailable = myNewsAdoptionResponseModel!!.data.type
                    mSharedPreferenceManager!!.saveBoolean("any_action_performed_on_my_news_adoption", true)
                    startActivity(Intent(this@HomeActivityNew, UserOnBoardActivity::class.java))
                }
            }
        }

        // Closing counts as an action just like the CTA, so the card stays away until the next
        // calendar day.
        adoptionCloseButton.setOnClickListener {
            addAnalyticsMyNewsAdoptionCtaCloseClicked()
            mSharedPreferenceManager!!.saveBoolean("any_action_performed_on_my_news_adoption", true)
            hideMyNewsAdoptionContainer()
        }

        // An empty listener makes the card clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        adoptionRootLayout.setOnClickListener {

        }
    }

    /**
     * Returns the footer banner ad unit id from the cached config; with no config or no id it
     * returns its initial blank value, and initViews passes that on to AdUtility.loadAd as is.
     */
    private fun getStickyFooterBannerAdId(): String {
        var stickyFooterAdId = ""
        val configModel = mSharedPreferenceManager!!.getObject("config_response",ConfigModel::class.java)
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.adConfiguration.homeFooterStickyBanner)) {
                stickyFooterAdId = configModel.adConfiguration.homeFooterStickyBanner
            }
        }
        return stickyFooterAdId
    }

    /**
     * Ad row found by R.id.adRelativeLayout; assigned in onCreate after initViews, so the show and
     * hide calls below do nothing before that point.
     */
    private var mAdView: RelativeLayout? = null

    fun hideStickyFooterBanner() {
        mAdView?.visibility = View.GONE
    }

    fun showStickyFooterBanner() {
        mAdView?.visibility = View.VISIBLE
    }

    /**
     * Reads the tab to open from the home_view_pager_current_item extra, 0 when absent; initViews
     * applies it to both the pager and the bar.
     */
    private fun getIntentData() {
        if (intent != null) {
            CustomLogUtility.logD("dark_mode_check","Home Activity : getIntentData called")
            viewPagerCurrentItem = intent.getIntExtra("home_view_pager_current_item", 0)
            CustomLogUtility.logD("dark_mode_check","Home Activity : viewPagerCurrentItem :"+viewPagerCurrentItem)
        }
    }

    /**
     * Takes the tab list from BottomNavigationStaticData; its order defines the slot and page
     * indices used everywhere else in this class.
     */
    private fun getBottomNavigationData() {
        mBottomNavigationList = BottomNavigationStaticData.bottomNavigationList
    }


    /**
     * Row that wraps the footer banner and its close button; showBannerAd and hideBannerAd toggle
     * this row rather than the ad container.
     */
    private var bannerAdll: LinearLayout? = null

    /**
     * Binds every view and listener in one pass, and the order inside matters: the pager adapter
     * needs mBottomNavigationList, the category views must be found before
     * setDefaultStateOfCategories and setSelectedCategory run, and the toolbar, search and
     * notification views must exist before setSelectedCategory reaches setToolbarIcons, which
     * dereferences them with !!.
     */
    private fun initViews() {

        bannerAdll = findViewById(R.id.bannerAdll)
        bannerAdClose = findViewById(R.id.bannerAdClose)
        bannerAdContainer = findViewById(R.id.bannerAdContainer)
        // The banner loads only when the config asks for it and the device is online at this
        // moment; otherwise the whole banner row is hidden, and nothing else in this class loads
        // an ad.
        if (isStickyFooterBannerRequired() && NetworkCheck.isNetworkAvailable(this)) {
            val stickyFooterBannerAdId = getStickyFooterBannerAdId()
            AdUtility.loadAd(this@HomeActivityNew, bannerAdContainer, stickyFooterBannerAdId, AdSize.BANNER);
        } else {
            hideBannerAd()
        }

        // Closing hides the whole row and records the choice in the public isBannerAdCosed flag.
        bannerAdClose!!.setOnClickListener {
            hideBannerAd()
            isBannerAdCosed = true
        }

        mSearchAction = findViewById(R.id.pvSearchAction)
        mSearchAction!!.setOnClickListener {
            launchMenuWithSearchBoxOpen()
        }

        myNewsAdoptionContainer = findViewById(R.id.my_news_adoption_layout);

        mNotificationHubCoachmarkLayout = findViewById(R.id.notificationHubCoachmarkLayout)
        mNotificationHubCoachmarkLayout!!.setOnClickListener {

        }

        val mNotificationsCoachmarkNext = findViewById<ImageView>(R.id.swipeNextHubCoachmark)
        // Tapping next on the coachmark stores the dismissal and re-runs getCoachStatus, which
        // swaps the coachmark for the notifications icon. The key written here must match,
        // character for character, the one getCoachStatus reads, or the coachmark keeps coming
        // back.
        mNotificationsCoachmarkNext!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mSharedPreferenceManager!!.saveBoolean("notification_hub_coachmark`", true)
                getCoachStatus()
            }
        })

        mNotifications = findViewById(R.id.ivNotifications)
        mNotificationsLayout = findViewById(R.id.ivNotificationsLayout)
        mBadgeCount = findViewById(R.id.badgeCount)
        mNotificationsLayout!!.setOnClickListener {
            launchNotificationHub()
        }

        forceUpdateLayout = findViewById(R.id.forceUpdateLayout)
        notifyUpdateLayout = findViewById(R.id.notifyUpdateLayout)
        // Empty listeners on both update overlays consume taps, so the screen beneath cannot be
        // used while either one is showing.
        notifyUpdateLayout!!.setOnClickListener {

        }
        forceUpdateLayout!!.setOnClickListener {

        }

        noInternetLayout = findViewById(R.id.no_internet_layout)
        val mInternetCrossIcon = noInternetLayout!!.findViewById<ImageView>(R.id.internetCrossIcon)
        // The close icon hides the offline banner only for now; onInternetDisabled shows it again
        // on the next loss of connection.
        mInternetCrossIcon.setOnClickListener {
            if (noInternetLayout!!.visibility == View.VISIBLE) {
                noInternetLayout!!.visibility = View.GONE
            }
        }

        val liteModeTextView = findViewById<TextView>(R.id.lite_mode_text)
        val showLiteModeText = mSharedPreferenceManager!!.getBoolean("lite_mode_msg_show", false)

        // The lite-mode note shows only when lite mode is on and the lite_mode_msg_show preference
        // is set; if either is false the note is hidden.
        if(SingleTonClass.getInstance().isLiteModeStatus && showLiteModeText){
            liteModeTextView.visibility = View.VISIBLE
        }else{
            liteModeTextView.visibility = View.GONE
        }


        bottomBarCoordinatorLayout = findViewById(R.id.bottombar)

        mAppBarLayout = findViewById(R.id.appBarLayout)
        // measuredHeight is 0 until the first layout pass, so the read is posted to run after
        // layout; until then appBarHeight is 0 and the app_bar_height preference holds whatever
        // was saved before.
        mAppBarLayout!!.post {
            appBarHeight = mAppBarLayout!!.measuredHeight
            CustomLogUtility.logD("height_check", "AppBar :" + appBarHeight)
            mSharedPreferenceManager!!.saveInt("app_bar_height", appBarHeight)
        }

        mDhHeaderLogo = findViewById(R.id.dhTopLogo)

        mToolbar = findViewById(R.id.toolbar)
        ivTitle = mToolbar?.findViewById(R.id.ivTitle)
        imgSearch = findViewById(R.id.imgSearch)
        mIvDrawer = findViewById(R.id.iv_drawer)

        mViewPager = findViewById(R.id.viewPager)
        // The adapter receives the tab list, this activity and preferenceHelper, which Hilt has
        // already injected because super.onCreate ran first.
        mViewPager!!.adapter = HomeViewPagerAdapterNew(supportFragmentManager, lifecycle, mBottomNavigationList, this, preferenceHelper)
        // With swiping off, pages change through setCurrentItem calls made by the bar, back press
        // and setMyNewsPage rather than by the user's drag.
        mViewPager!!.isUserInputEnabled = false
        mViewPager!!.setCurrentItem(viewPagerCurrentItem)
        mViewPager?.isUserInputEnabled = false
        CustomLogUtility.logD("dark_mode_check","viewpager position :"+mViewPager!!.currentItem)
        try {
            // Keeps one page on each side of the visible one alive, so neighbouring tab fragments
            // are not rebuilt on every switch.
            mViewPager!!.offscreenPageLimit = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }


        mIvDrawer!!.setOnClickListener {
            launchActivity(this@HomeActivityNew, MoreMenuActivityNew::class.java)
        }

        mViewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each newly selected page is scrolled to its top and refreshed; getCurrentFragment
            // returns null while that page's fragment has not been added, and then nothing
            // happens.
            override fun onPageSelected(position: Int) {
                val currentFragment = getCurrentFragment()
                currentFragment?.let { fragment ->
                    fragment.setScrollToZero()
                    fragment.refreshFragment()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        mFirstCategoryImage = findViewById(R.id.firstCategoryImage)
        mSecondCategoryImage = findViewById(R.id.secondCategoryImage)
        mThirdCategoryImage = findViewById(R.id.thirdCategoryImage)
        mFourthCategoryImage = findViewById(R.id.fourthCategoryImage)
        mFifthCategoryImage = findViewById(R.id.fifthCategoryImage)

        mFirstCategoryLayout = findViewById(R.id.firstCategoryLayout)
        mFirstCategoryLayout!!.visibility = View.GONE
        mSecondCategoryLayout = findViewById(R.id.secondCategoryLayout)
        mSecondCategoryLayout!!.visibility = View.GONE
        mThirdCategoryLayout = findViewById(R.id.thirdCategoryLayout)
        mThirdCategoryLayout!!.visibility = View.GONE
        mFourthCategoryLayout = findViewById(R.id.fourthCategoryLayout)
        mFourthCategoryLayout!!.visibility = View.GONE
        mFifthCategoryLayout = findViewById(R.id.fifthCategoryLayout)
        mFifthCategoryLayout!!.visibility = View.GONE

        mFirstCategoryTitle = findViewById(R.id.firstCategoryTitle)
        mSecondCategoryTitle = findViewById(R.id.secondCategoryTitle)
        mThirdCategoryTitle = findViewById(R.id.thirdCategoryTitle)
        mFourthCategoryTitle = findViewById(R.id.fourthCategoryTitle)
        mFifthCategoryTitle = findViewById(R.id.fifthCategoryTitle)

        mFirstCategoryIndicator = findViewById(R.id.firstCategoryIndicator)
        mSecondCategoryIndicator = findViewById(R.id.secondCategoryIndicator)
        mThirdCategoryIndicator = findViewById(R.id.thirdCategoryIndicator)
        mFourthCategoryIndicator = findViewById(R.id.fourthCategoryIndicator)
        mFifthCategoryIndicator = findViewById(R.id.fifthCategoryIndicator)

        setDefaultStateOfCategories()
        setSelectedCategory(viewPagerCurrentItem)
        mFirstCategoryLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A tap switches tabs only when ValidationUtility.isEmptyOrNull returns true for
                // mSelectedFragment and that value differs, ignoring case, from this slot's type;
                // otherwise the tap counts as a re-tap, which expands the app bar and scrolls the
                // current page to its top. This first slot alone passes true so that
                // setToolbarIcons may run the adoption check.
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equals(mBottomNavigationList!![0].type, ignoreCase = true)) {
                    fragmentSelector(R.id.firstCategoryImage, true)
                    // Home restores the logo header with the notifications icon and shows no text
                    // title or search icon.
                    if(imgSearch!=null)
                    imgSearch!!.visibility = View.GONE
                    if(mNotifications!=null)
                    mNotifications!!.visible()
                    if(ivTitle!=null)
                    ivTitle!!.visibility = View.GONE
                    if(mDhHeaderLogo!=null)
                    mDhHeaderLogo!!.visibility = View.VISIBLE
                    return
                }
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    requestToolbarFocus()
                    currentFragment.setScrollToZero()
                }
            }
        })
        mSecondCategoryLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equals(mBottomNavigationList!![1].type, ignoreCase = true)) {
                    fragmentSelector(R.id.secondCategoryImage, false)
                    // The second slot's header shows the my_news string rather than the slot's
                    // configured title.
                    mDhHeaderLogo!!.visibility = View.GONE
                    ivTitle!!.visibility = View.VISIBLE
                    ivTitle!!.text = getString(R.string.my_news)
                    return
                }
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    requestToolbarFocus()
                    currentFragment.setScrollToZero()
                }
            }
        })
        mThirdCategoryLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equals(mBottomNavigationList!![2].type, ignoreCase = true)) {
                    fragmentSelector(R.id.thirdCategoryImage, false)
                    mDhHeaderLogo?.visibility = View.GONE
                    ivTitle?.visibility = View.VISIBLE
                    ivTitle?.text = mBottomNavigationList!![2].title
                    imgSearch?.visibility = View.VISIBLE
                    // The search icon's listener is set again on each switch to this slot and
                    // opens SearchResultActivityNew.
                    imgSearch?.setOnClickListener {
                        launchActivity(this@HomeActivityNew, SearchResultActivityNew::class.java)
                    }
                    return
                }
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    requestToolbarFocus()
                    currentFragment.setScrollToZero()
                }
            }
        })
        mFourthCategoryLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equals(mBottomNavigationList!![3].type, ignoreCase = true)) {
                    fragmentSelector(R.id.fourthCategoryImage, false)
                    // The fourth slot hides the toolbar entirely and, unlike the other slots, also
                    // scrolls the new page to the top on the switch itself.
                    mToolbar?.visibility = View.GONE
                    mDhHeaderLogo?.visibility = View.VISIBLE
                    ivTitle?.visibility = View.GONE
                    val currentFragment = getCurrentFragment()
                    currentFragment?.setScrollToZero()
                    return
                }
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    requestToolbarFocus()
                    currentFragment.setScrollToZero()
                }
            }
        })
        mFifthCategoryLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ValidationUtility.isEmptyOrNull(mSelectedFragment) && !mSelectedFragment.equals(mBottomNavigationList!![4].type, ignoreCase = true)) {
                    fragmentSelector(R.id.fifthCategoryImage, false)
                    mDhHeaderLogo?.visibility = View.GONE
                    ivTitle?.visibility = View.VISIBLE
                    // The title text comes from the fifth entry of the tab list, and the search
                    // icon stays hidden.
                    ivTitle?.text = mBottomNavigationList!![4].title
                    imgSearch?.visibility = View.GONE
                    return
                }
                val currentFragment = getCurrentFragment()
                if (currentFragment != null) {
                    requestToolbarFocus()
                    currentFragment.setScrollToZero()
                }
            }
        })
        // A second callback adjusts the notifications icon while pages move: visible on page 0,
        // gone on pages 2 and 5, and left as it is on any other page. onPageScrolled fires
        // repeatedly during a transition, with position being the leftmost page in view, so the
        // icon follows that page as it changes.
        mViewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> mNotifications?.visible()
                    2 -> mNotifications?.gone()
                    5 -> mNotifications?.gone()
                }
            }
        })
    }

    /**
     * Opens SearchResultActivityNew, the same screen as the third slot's search icon; the toolbar
     * search action calls it.
     */
    private fun launchMenuWithSearchBoxOpen() {
        launchActivity(this@HomeActivityNew, SearchResultActivityNew::class.java)
    }

    /**
     * Maps a page index from 0 to 4 onto its bar slot; only index 0 passes true for the adoption
     * check, and any other index selects nothing.
     */
    private fun setSelectedCategory(viewPagerCurrentItem: Int) {
        CustomLogUtility.logD("dark_mode_check","setSelectedCategory:"+viewPagerCurrentItem)
        when(viewPagerCurrentItem) {
            0 -> fragmentSelector(R.id.firstCategoryImage, true)
            1 -> fragmentSelector(R.id.secondCategoryImage, false)
            2 -> fragmentSelector(R.id.thirdCategoryImage, false)
            3 -> fragmentSelector(R.id.fourthCategoryImage, false)
            4 -> fragmentSelector(R.id.fifthCategoryImage, false)
        }
    }

    private fun launchNotificationHub() {
        startActivity(Intent(this@HomeActivityNew, NotificationHubActivity::class.java))
    }

    /**
     * Also shows the header logo; the second slot's click handler hides the logo again after
     * fragmentSelector returns, which is why that order matters there.
     */
    fun makeNotificationsIconVisible() {
        if (mNotificationsLayout != null) {
            mNotificationsLayout!!.visibility = View.VISIBLE
        }
        if (mDhHeaderLogo != null) {
            mDhHeaderLogo!!.visibility = View.VISIBLE
        }
    }

    fun makeNotificationsIconGone() {
        if (mNotificationsLayout != null) {
            mNotificationsLayout!!.visibility = View.GONE
        }
    }

    /**
     * Handles the badge-count reply. On success it clears the application flag so later home
     * instances reuse the cached count, stores the count in the companion fields, and shows or
     * hides the badge. Example: a count of "3" shows "3" and, 3000 ms later, runs a 1500 ms bounce
     * on the bell with repeat count 2; "0" makes the badge INVISIBLE so its space is kept. A count
     * that is null or not a number throws inside the try after the flag and badgeCountValue were
     * already updated, so the badge is left as it was.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        when(requestCode) {
            // Notification badge count request
            RequestCode.NOTIFICATION_BADGE_COUNT -> {
                try {
                    val response : NotificationBadgeCountResponseModel = responseModel as NotificationBadgeCountResponseModel
                    if (response.success == true) {
                        PVApplication.setIsCallBadgeApi(false)
                        badgeCountValue = response.count
                        val display_count = Integer.parseInt(badgeCountValue!!)
                        if (display_count == (0)) {
                            mBadgeCount!!.visibility = View.INVISIBLE
                            isBadgeVisible = false
                        } else {
                            mBadgeCount!!.visibility = View.VISIBLE
                            isBadgeVisible = true
                            mBadgeCount!!.text = badgeCountValue
                            Handler().postDelayed(Runnable {
                                YoYo.with(Techniques.Bounce)
                                    .duration(1500)
                                    .repeat(2)
                                    .playOn(mNotificationsLayout)
                            }, 3000)
                        }
                        CustomLogUtility.logD("notification_badge", "API Response Success")
                        // This time becomes @@from_time@@ in the next request, so the next window
                        // starts where this successful one ended.
                        mSharedPreferenceManager!!.saveLong("last_app_login_time_for_badge_count", System.currentTimeMillis())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * When the application flag asks for a call, it fills the URL template and sends the request
     * if online, with the reply arriving in onResponseListener. Otherwise it only restores the
     * badge from the companion fields, so a recreated home screen shows the last count without
     * another request. Within this class the flag is set back to true only on exit in checkExit.
     */
    private fun callBadgeCountApi()
    {
        if (PVApplication.isCallBadgeApi==true) {
            if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                val mDynamicUrl = createDynamicUrl()
                if (!TextUtils.isEmpty(mDynamicUrl)) {
                    getNotificationBadgeCount(mDynamicUrl!!, RequestCode.NOTIFICATION_BADGE_COUNT)
                }
            }
        } else {
            if (isBadgeVisible == true) {
                mBadgeCount!!.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(badgeCountValue)) {
                    mBadgeCount!!.text = badgeCountValue
                }
            }
        }
    }

    /**
     * Listens for the clear_action_notification_badge_count broadcast so that whoever sends it can
     * reset the badge here; the receiver hides the badge and clears the companion count so
     * callBadgeCountApi will not restore it. It is unregistered in onDestroy.
     */
    private fun registerUpdateReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("clear_action_notification_badge_count")
        clearCountReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    if (intent.action.equals("clear_action_notification_badge_count", ignoreCase = true)) {
                        mBadgeCount!!.visibility = View.INVISIBLE
                        isBadgeVisible = false
                        badgeCountValue = null
                    }
                }
            }
        }
        registerReceiver(clearCountReceiver, intentFilter)
    }

    private fun createDynamicUrl(): String? {
        var mDynamicBadgeUrl: String? = ""
        try {
            if (ValidationUtility.isEmptyOrNull(mNotificationBadgeCountUrl)) {
                mDynamicBadgeUrl = mNotificationBadgeCountUrl
                val fromTime = mSharedPreferenceManager!!.getLong("last_app_login_time_for_badge_count", System.currentTimeMillis())
                // toRegex treats these patterns literally, since @ and letters have no special
                // meaning in a regular expression.
                mDynamicBadgeUrl = mDynamicBadgeUrl!!.replace("@@from_time@@".toRegex(), fromTime.toString())
                mDynamicBadgeUrl = mDynamicBadgeUrl.replace("@@to_time@@".toRegex(), System.currentTimeMillis().toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CustomLogUtility.logD("notification_badge", "API Call Success: $mDynamicBadgeUrl")
        return mDynamicBadgeUrl
    }
    
    /**
     * Written once, in the post from initViews; it is not updated when hideAppBar or showAppBar
     * later change the bar's size.
     */
    private var appBarHeight: Int = 0

    override fun onHomeResponse(response: Boolean) {

    }

    /**
     * Expands the collapsing app bar, animated by default, so a re-tap on the active tab brings
     * the toolbar back into view.
     */
    fun requestToolbarFocus() {
        mAppBarLayout?.setExpanded(true)
    }

    /**
     * Finds the visible page's fragment by the tag "f" followed by the current position, which
     * matches only while the adapter's fragments carry that tag form, as ViewPager2's
     * FragmentStateAdapter gives them when item ids equal positions. Returns null when no fragment
     * has that tag; a fragment of another type makes the cast throw.
     */
    fun getCurrentFragment(): BaseFragment? {
        return supportFragmentManager.findFragmentByTag("f" + mViewPager!!.currentItem) as BaseFragment?
    }

    /**
     * Type string of the selected tab, set in onCategorySelected and compared in the bar's click
     * handlers; starts blank.
     */
    var mSelectedFragment: String = ""
    /**
     * Type of the tab last configured by setToolbarIcons; set only for the five known types and
     * left unchanged for any other.
     */
    var currentSelectedFragment = ""
    /**
     * Routes a slot's image id to onCategorySelected with that slot's views and page index; an id
     * that is not one of the five images does nothing.
     */
    fun fragmentSelector(id: Int, isShowWhatsBrewing : Boolean) {
        when (id) {
            R.id.firstCategoryImage -> {
                CustomLogUtility.logD("dark_mode_check","fragmentSelector:Home")
                onCategorySelected(mFirstCategoryImage, mFirstCategoryTitle, mFirstCategoryIndicator, 0, isShowWhatsBrewing)
            }
            R.id.secondCategoryImage -> {
                CustomLogUtility.logD("dark_mode_check","fragmentSelector:My News")
                onCategorySelected(mSecondCategoryImage, mSecondCategoryTitle, mSecondCategoryIndicator, 1, isShowWhatsBrewing)
            }
            R.id.thirdCategoryImage -> {
                CustomLogUtility.logD("dark_mode_check","fragmentSelector:Maja Maadi")
                onCategorySelected(mThirdCategoryImage, mThirdCategoryTitle, mThirdCategoryIndicator, 2, isShowWhatsBrewing)
            }
            R.id.fourthCategoryImage -> {
                CustomLogUtility.logD("dark_mode_check","fragmentSelector:News shots")
                onCategorySelected(mFourthCategoryImage, mFourthCategoryTitle, mFourthCategoryIndicator, 3, isShowWhatsBrewing)
            }
            R.id.fifthCategoryImage -> {
                CustomLogUtility.logD("dark_mode_check","fragmentSelector:District")
                onCategorySelected(mFifthCategoryImage, mFifthCategoryTitle, mFifthCategoryIndicator, 4, isShowWhatsBrewing)
            }
        }
    }

    /**
     * Selects one tab: setToolbarIcons reconfigures the header, disableAlreadySelectedCategory
     * restores the previous slot, then this slot gets its hover logo (dark or light by theme), the
     * selected title colour, a visible indicator and the isSelected flag before the pager moves.
     * Resetting before marking means that reselecting the same slot first clears it and then sets
     * it again. Precondition: the list holds an entry at mPosition.
     */
    fun onCategorySelected(
        mCategoryImage: ImageView?,
        mCategoryTitle: TextView?,
        mCategoryIndicator: View?,
        mPosition: Int,
        isShowWhatsBrewing: Boolean
    ) {
        if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {

            var context = this@HomeActivityNew
            var mCategory = mBottomNavigationList!![mPosition]

            setToolbarIcons(mCategory, isShowWhatsBrewing)

            disableAlreadySelectedCategory()

            if (Utils.checkThemeColorDarkSet(context)) {
                if (!TextUtils.isEmpty(mCategory.darkLogoHoverUrl)) {
                    ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoHoverUrl, mCategoryImage)
                }
            } else {
                if (!TextUtils.isEmpty(mCategory.logoHoverUrl)) {
                    ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoHoverUrl, mCategoryImage)
                }
            }

            if (!TextUtils.isEmpty(mCategory.title)) {
                // Analytics fires on every selection, including programmatic ones such as the
                // initial selection and a back press.
                addAnalyticsSnackBarTap(mCategory.title)
                mCategoryTitle!!.text = mCategory.title
                mCategoryTitle.setTextColor(ContextCompat.getColor(context, R.color.category_selected))
            }

            mCategoryIndicator!!.visibility = View.VISIBLE
            mCategoryIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.category_selected))

            mCategoryImage!!.isSelected = true
            mSelectedFragment = mCategory.type

            CustomLogUtility.logD("dark_mode_check","onCategorySelected:"+mPosition)
            if (mViewPager != null) {
                CustomLogUtility.logD("dark_mode_check","onCategorySelected: viewpager item set"+mPosition)
                // Setting the page already shown changes nothing unless a scroll is in progress,
                // so the onPageSelected refresh runs only on a real page change.
                mViewPager!!.setCurrentItem(mPosition)
            }
        }
    }

    /**
     * Public way to jump to page 1; fragmentSelector then asks for the same page again and
     * restyles the bar, so callers need not touch the bar themselves.
     */
    fun setMyNewsPage()
    {
        if (mViewPager != null) {
            mViewPager!!.setCurrentItem(1)
            fragmentSelector(R.id.secondCategoryImage, false)
        }
    }

    /**
     * Recomputed from preferenceHelper each time the My News tab is set up, and read only inside
     * setToolbarIcons.
     */
    private var isUserLoggedIn = false
    private var isUserPreferencesSaved = false
    /**
     * Configures the header for the tab type, matched ignoring case against the
     * BottomNavigationViewType entries, and records it in currentSelectedFragment. Every known
     * type also clears the pending redirection article, so a stale adoption redirect is dropped on
     * any tab change. An unknown type only hides search and shows the app bar, leaving the toolbar
     * and notifications as they were.
     */
    private fun setToolbarIcons(mCategory: BottomNavigation, isShowWhatsBrewing: Boolean) {
        if (mCategory.type.equals(BottomNavigationViewType.NEWS_SHOTS.type, true)) {
            currentSelectedFragment = BottomNavigationViewType.NEWS_SHOTS.type
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            mToolbar!!.visibility = View.GONE
            mSearchAction!!.visibility = View.GONE
            makeHeaderSticky()
            hideAppBar()
            makeNotificationsIconGone()
            hideMyNewsAdoptionContainer()
        } else if (mCategory.type.equals(BottomNavigationViewType.ALL_NEWS.type, true)) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            currentSelectedFragment = BottomNavigationViewType.ALL_NEWS.type
            mToolbar!!.visibility = View.VISIBLE
            mSearchAction!!.visibility = View.VISIBLE
            makeHeaderScroll()
            showAppBar()
            makeNotificationsIconVisible()
            // The adoption check runs only for the home type, only when the caller asked for it,
            // as the first slot does, and only when online.
            if (isShowWhatsBrewing && NetworkUtility.getInstance().isNetworkAvailable(
                    this
                )
            ) {
                checkAndShowAdoption(false)
            }
        } else if (mCategory.type.equals(BottomNavigationViewType.MY_NEWS.type, true)) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            currentSelectedFragment = BottomNavigationViewType.MY_NEWS.type
            mToolbar!!.visibility = View.VISIBLE
            mSearchAction!!.visibility = View.GONE
            makeNotificationsIconVisible()
            hideMyNewsAdoptionContainer()
            // Logged in means a non-empty access token; preferences count as saved when the stored
            // list is non-null and non-empty. Only a logged-in user with saved preferences gets
            // the scrolling header and visible app bar; every other combination gets a sticky
            // header with the app bar collapsed to zero size.
            isUserLoggedIn = preferenceHelper.getAccessTokenDetail().length > 0
            isUserPreferencesSaved = preferenceHelper.getNewsPreferencesData()?.isNotEmpty() ?: false
            if (isUserLoggedIn && isUserPreferencesSaved) {
                makeHeaderScroll()
                showAppBar()
            } else if (isUserLoggedIn) {
                makeHeaderSticky()
                hideAppBar()
            } else {
                makeHeaderSticky()
                hideAppBar()
            }
        } else if (mCategory.type.equals(BottomNavigationViewType.MAJAA_MAADI.type, true)) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            currentSelectedFragment = BottomNavigationViewType.MAJAA_MAADI.type
            mToolbar!!.visibility = View.VISIBLE
            mSearchAction!!.visibility = View.GONE
            makeHeaderScroll()
            makeNotificationsIconGone()
            showAppBar()
            hideMyNewsAdoptionContainer()
        } else if (mCategory.type.equals(BottomNavigationViewType.DISTRICT.type, true)) {
            redirectionArticleIdAvailable = null;
            redirectionArticleTypeAvailable = null;
            currentSelectedFragment = BottomNavigationViewType.DISTRICT.type
            mToolbar!!.visibility = View.VISIBLE
            mSearchAction!!.visibility = View.GONE
            makeHeaderScroll()
            showAppBar()
            makeNotificationsIconGone()
            hideMyNewsAdoptionContainer()
        } else {
            mSearchAction!!.visibility = View.GONE
            showAppBar()
        }
    }

    /**
     * SCROLL_FLAG_SCROLL alone lets the toolbar scroll off with the content and come back only
     * when the content returns to the top; the params must be set back on the view for the change
     * to take effect.
     */
    fun makeHeaderScroll() {
        val mLayoutParams = mToolbar!!.layoutParams as AppBarLayout.LayoutParams
        mLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        mToolbar!!.layoutParams = mLayoutParams
    }

    /**
     * Flags of 0 pin the toolbar; reassigning layoutParams triggers the relayout that applies the
     * change.
     */
    fun makeHeaderSticky() {
        val mLayoutParams = mToolbar!!.layoutParams as AppBarLayout.LayoutParams
        mLayoutParams.scrollFlags = 0
        mToolbar!!.layoutParams = mLayoutParams
    }

    /**
     * Collapses the app bar with 0 x 0 params while leaving it VISIBLE, so showAppBar must restore
     * the size, not just the visibility.
     */
    fun hideAppBar() {
        mAppBarLayout!!.layoutParams = CoordinatorLayout.LayoutParams(0, 0)
    }

    /**
     * Restores full width and wrap-content height, and sets VISIBLE in case a caller hid the bar
     * through visibility.
     */
    fun showAppBar() {
        mAppBarLayout!!.visibility = View.VISIBLE
        mAppBarLayout!!.layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun makeNewsShotPageCountVisible() {
        if (mDhHeaderLogo != null) {
            mDhHeaderLogo!!.visibility = View.VISIBLE
        }
    }

    /**
     * Finds the first slot whose image is marked selected, checking from first to fifth, and
     * returns it to its idle look: the normal logo for the current theme, the unselected title
     * colour, a hidden indicator and a cleared isSelected. Since onCategorySelected marks one slot
     * right after calling this, at most one slot is marked and the else-if chain is enough. With
     * no slot marked, as on the first selection, nothing happens.
     */
    private fun disableAlreadySelectedCategory() {
        if (mFirstCategoryImage!!.isSelected) {
            if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {
                val mCategory = mBottomNavigationList!![0]
                var context = this@HomeActivityNew
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFirstCategoryImage)
                    }
                } else {
                    if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFirstCategoryImage)
                    }
                }
                if (!TextUtils.isEmpty(mCategory.title)) {
                    mFirstCategoryTitle!!.text = mCategory.title
                    mFirstCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                }

                // INVISIBLE rather than GONE keeps the indicator's space, so the slot's layout
                // does not shift when it is deselected.
                mFirstCategoryIndicator!!.visibility = View.INVISIBLE

                mFirstCategoryImage!!.isSelected = false
            }
        } else if (mSecondCategoryImage!!.isSelected) {
            if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {
                val mCategory = mBottomNavigationList!![1]
                var context = this@HomeActivityNew
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mSecondCategoryImage)
                    }
                } else {
                    if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mSecondCategoryImage)
                    }
                }
                if (!TextUtils.isEmpty(mCategory.title)) {
                    mSecondCategoryTitle!!.text = mCategory.title
                    mSecondCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                }
                mSecondCategoryIndicator!!.visibility = View.INVISIBLE

                mSecondCategoryImage!!.isSelected = false
            }
        } else if (mThirdCategoryImage!!.isSelected) {
            if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {
                val mCategory = mBottomNavigationList!![2]
                var context = this@HomeActivityNew
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mThirdCategoryImage)
                    }
                } else {
                    if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mThirdCategoryImage)
                    }
                }
                if (!TextUtils.isEmpty(mCategory.title)) {
                    mThirdCategoryTitle!!.text = mCategory.title
                    mThirdCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                }
                mThirdCategoryIndicator!!.visibility = View.INVISIBLE

                mThirdCategoryImage!!.isSelected = false
            }
        } else if (mFourthCategoryImage!!.isSelected) {
            if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {
                val mCategory = mBottomNavigationList!![3]
                var context = this@HomeActivityNew
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFourthCategoryImage)
                    }
                } else {
                    if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFourthCategoryImage)
                    }
                }
                if (!TextUtils.isEmpty(mCategory.title)) {
                    mFourthCategoryTitle!!.text = mCategory.title
                    mFourthCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                }
                mFourthCategoryIndicator!!.visibility = View.INVISIBLE

                mFourthCategoryImage!!.isSelected = false
            }
        } else if (mFifthCategoryImage!!.isSelected) {
            if (mBottomNavigationList != null && !mBottomNavigationList.isNullOrEmpty()) {
                val mCategory = mBottomNavigationList!![4]
                var context = this@HomeActivityNew
                if (Utils.checkThemeColorDarkSet(this)) {
                    if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFifthCategoryImage)
                    }
                } else {
                    if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                        ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFifthCategoryImage)
                    }
                }
                if (!TextUtils.isEmpty(mCategory.title)) {
                    mFifthCategoryTitle!!.text = mCategory.title
                    mFifthCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                }
                mFifthCategoryIndicator!!.visibility = View.INVISIBLE

                mFifthCategoryImage!!.isSelected = false
            }
        }
    }

    /**
     * Shows one bar slot per tab in the list, up to five, paints each with its idle logo and title
     * and clears any selection; slots with no tab stay GONE as initViews left them. It also
     * prefetches every tab's hover logos so a later selection can show them quickly. A list longer
     * than five gets prefetching for the extra entries but no slot.
     */
    private fun setDefaultStateOfCategories() {
        if (mBottomNavigationList != null && mBottomNavigationList!!.isNotEmpty()) {
            val mSize = mBottomNavigationList!!.size
            for (i in 0 until mSize) {
                val mCategory = mBottomNavigationList!![i]
                prefetchIcons(mCategory)
                if (i == 0) {
                    mFirstCategoryLayout!!.visibility = View.VISIBLE
                    var context = this@HomeActivityNew
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFirstCategoryImage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFirstCategoryImage)
                        }
                    }
                    if (!TextUtils.isEmpty(mCategory.title)) {
                        mFirstCategoryTitle!!.text = mCategory.title
                        mFirstCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                    }
                    mFirstCategoryIndicator!!.visibility = View.INVISIBLE

                    mFirstCategoryImage!!.isSelected = false
                }
                if (i == 1) {
                    mSecondCategoryLayout!!.visibility = View.VISIBLE
                    var context = this@HomeActivityNew
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mSecondCategoryImage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mSecondCategoryImage)
                        }
                    }
                    if (!TextUtils.isEmpty(mCategory.title)) {
                        mSecondCategoryTitle!!.text = mCategory.title
                        mSecondCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                    }
                    mSecondCategoryIndicator!!.visibility = View.INVISIBLE

                    mSecondCategoryImage!!.isSelected = false
                }
                if (i == 2) {
                    mThirdCategoryLayout!!.visibility = View.VISIBLE
                    var context = this@HomeActivityNew
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mThirdCategoryImage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mThirdCategoryImage)
                        }
                    }
                    if (!TextUtils.isEmpty(mCategory.title)) {
                        mThirdCategoryTitle!!.text = mCategory.title
                        mThirdCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                    }
                    mThirdCategoryIndicator!!.visibility = View.INVISIBLE

                    mThirdCategoryImage!!.isSelected = false
                }
                if (i == 3) {
                    mFourthCategoryLayout!!.visibility = View.VISIBLE
                    var context = this@HomeActivityNew
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFourthCategoryImage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFourthCategoryImage)
                        }
                    }
                    if (!TextUtils.isEmpty(mCategory.title)) {
                        mFourthCategoryTitle!!.text = mCategory.title
                        mFourthCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                    }
                    mFourthCategoryIndicator!!.visibility = View.INVISIBLE

                    mFourthCategoryImage!!.isSelected = false
                }
                if (i == 4) {
                    mFifthCategoryLayout!!.visibility = View.VISIBLE
                    var context = this@HomeActivityNew
                    if (Utils.checkThemeColorDarkSet(this)) {
                        if (!TextUtils.isEmpty(mCategory.darkLogoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.darkLogoUrl, mFifthCategoryImage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(mCategory.logoUrl)) {
                            ImageLoaderUtils.getInstance().loadBottomCategoryLogo(context, mCategory.logoUrl, mFifthCategoryImage)
                        }
                    }
                    if (!TextUtils.isEmpty(mCategory.title)) {
                        mFifthCategoryTitle!!.text = mCategory.title
                        mFifthCategoryTitle!!.setTextColor(ContextCompat.getColor(context, R.color.category_unselected))
                    }
                    mFifthCategoryIndicator!!.visibility = View.INVISIBLE

                    mFifthCategoryImage!!.isSelected = false
                }
            }
        }
    }

    /**
     * Requests both the light and the dark hover logo through ImageLoaderUtils.downloadImage,
     * whichever theme is active; a failure is printed and does not stop the bar from being built.
     */
    private fun prefetchIcons(mCategory: BottomNavigation) {
        try {
            ImageLoaderUtils.getInstance().downloadImage(mCategory.logoHoverUrl)
            ImageLoaderUtils.getInstance().downloadImage(mCategory.darkLogoHoverUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-evaluates the notification coachmark each time the screen returns, clears the
     * application's saveState flag and re-enables CustomViewPager through its static flag.
     */
    override fun onResume() {
        super.onResume()
        getCoachStatus()
        PVApplication.saveState = false
        CustomViewPager.isEnabled = true

    }

    /**
     * Limits the optional update prompt to once a day after the user chose not now. The first call
     * ever returns true; after that it is true only once more than a day has passed since
     * applogindate, which the cancel button saves. Example: not now at 09:00 gives an eligible
     * time of 09:00 the next day, so 08:59 that day returns false and 09:01 returns true. With no
     * applogindate saved, the epoch plus one day is long past, so it returns true.
     */
    private fun checkDate(): Boolean {
        var isEligible = false
        if (mSharedPreferenceManager!!.getBoolean("first_notify", true)) {
            mSharedPreferenceManager!!.saveBoolean("first_notify", false)
            isEligible = true
        } else {
            val loginTime = mSharedPreferenceManager!!.getLong("applogindate", 0)
            val c = Calendar.getInstance()
            c.time = Date(loginTime)
            c.add(Calendar.DATE, 1)
            val afterDay = c.time
            val date = Date(System.currentTimeMillis())
            if (afterDay != null && afterDay.before(date)) {
                isEligible = true
            }
        }
        return isEligible
    }

    /**
     * Walks the cached versionTrack.android.buildVersions list for entries whose version, parsed
     * as a double, equals this build's versionName parsed the same way. Status 1 shows the prompt
     * with a cancel button when checkDate allows, status 2 shows the one without, and any other
     * status does nothing. isForceUpdateVisible is set before showing, so once a prompt is up
     * later calls skip the whole loop. Example: versionName 2.5 matches an entry with version
     * 2.50, since both parse to 2.5. Precondition: both strings parse as doubles.
     */
    private fun checkForceUpdate() {
        if (!isForceUpdateVisible) {
            if (mConfigModel != null && mConfigModel!!.versionTrack != null) {
                val mVersionTrack: VersionTrack = mConfigModel!!.versionTrack
                if (mVersionTrack.android != null && mVersionTrack.android.buildVersions != null && mVersionTrack.android.buildVersions.size > 0) {
                    val mSize: Int = mVersionTrack.android.buildVersions.size
                    for (i in 0 until mSize) {
                        val mBuildVersion: BuildVersion? = mVersionTrack.android.buildVersions[i]
                        if (mBuildVersion != null) {
                            try {
                                val packageInfo: PackageInfo =
                                    this.packageManager.getPackageInfo(packageName, 0)
                                val currentAppVersion: String = packageInfo.versionName
                                val currentAppVersionDouble = currentAppVersion.toDouble()
                                val cMSVersion = mBuildVersion.version.toDouble()
                                // Exact equality means an entry applies only to the one build it
                                // names; older or newer builds are not matched.
                                if (cMSVersion == currentAppVersionDouble) {
                                    if (mBuildVersion.status == 1) {
                                        if (checkDate()) {
                                            isForceUpdateVisible = true
                                            val updateBtnText = mBuildVersion.ctaUpdateText
                                            val btnCancelText = mBuildVersion.ctaCancelText
                                            val bgImage = mBuildVersion.bgImage
                                            showNotifyUpdateDialog(updateBtnText, btnCancelText, bgImage)
                                        }
                                    } else if (mBuildVersion.status == 2) {
                                        isForceUpdateVisible = true
                                        val updateBtnText = mBuildVersion.ctaUpdateText
                                        val bgImage = mBuildVersion.bgImage
                                        showForceUpdateDialog(updateBtnText, bgImage)
                                    }
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the full-screen force-update overlay with an optional background image and button
     * text; the update button opens the configured store link when the config has one and does
     * nothing otherwise.
     */
    private fun showForceUpdateDialog(updateBtnText: String, bgImage: String) {
        forceUpdateLayout!!.visibility = View.VISIBLE
        val bgImageView = forceUpdateLayout!!.findViewById<ImageView>(R.id.bgImageViewForceUpdate)
        val updateButton = forceUpdateLayout!!.findViewById<TextView>(R.id.updateButtonForceUpdate)
        if (!TextUtils.isEmpty(bgImage)) {
            ImageLoaderUtils.getInstance().loadSplashBackground(this@HomeActivityNew, bgImage, bgImageView)
        }
        if (!TextUtils.isEmpty(updateBtnText)) {
            updateButton.text = updateBtnText
        }
        updateButton.setOnClickListener {
            if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel!!.androidShareAppUrl)) {
                addAnalyticsForceUpdate()
                openPlayStore(mConfigModel!!.androidShareAppUrl)
            }
        }
    }

    /**
     * Clears isForceUpdateVisible before leaving so a later checkForceUpdate can show the prompt
     * again; the overlay itself stays visible.
     */
    private fun openPlayStore(playStoreUrl: String) {
        isForceUpdateVisible = false
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
    }

    /**
     * Same as the force overlay plus a cancel button. Cancel saves the current time as
     * applogindate, from which checkDate measures the one-day wait, and hides the overlay;
     * isForceUpdateVisible stays true afterwards, so checkForceUpdate does not bring the prompt
     * back in this instance.
     */
    private fun showNotifyUpdateDialog(updateBtnText: String, btnCancelText: String, bgImage: String) {
        notifyUpdateLayout!!.visibility = View.VISIBLE
        val bgImageView = notifyUpdateLayout!!.findViewById<ImageView>(R.id.bgImageViewNotifyUpdate)
        val updateButton = notifyUpdateLayout!!.findViewById<TextView>(R.id.updateButtonNotifyUpdate)
        val cancelButton = notifyUpdateLayout!!.findViewById<TextView>(R.id.cancelButtonNotifyUpdate)
        if (!TextUtils.isEmpty(bgImage)) {
            ImageLoaderUtils.getInstance().loadSplashBackground(this@HomeActivityNew, bgImage, bgImageView)
        }
        if (!TextUtils.isEmpty(updateBtnText)) {
            updateButton.text = updateBtnText
        }
        if (!TextUtils.isEmpty(btnCancelText)) {
            cancelButton.text = btnCancelText
        }
        updateButton.setOnClickListener {
            if (mConfigModel != null && !TextUtils.isEmpty(mConfigModel!!.androidShareAppUrl)) {
                addAnalyticsNotifyUpdateNowClicked()
                openPlayStore(mConfigModel!!.androidShareAppUrl)
            }
        }
        cancelButton.setOnClickListener {
            addAnalyticsNotifyUpdateNotNowClicked()
            mSharedPreferenceManager!!.saveLong("applogindate", System.currentTimeMillis())
            notifyUpdateLayout!!.visibility = View.GONE
        }
    }

    fun hideBottomBar() {
        bottomBarCoordinatorLayout!!.visibility = View.GONE
    }

    fun showBottomBar() {
        bottomBarCoordinatorLayout!!.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Reports whether this session was engaged: the seconds since app_launch_time, saved in
     * onCreate and truncated by integer division, send 1 when at least 10 and 0 otherwise.
     * Example: 9999 ms gives 9 s and reports 0; 10000 ms gives 10 s and reports 1. With no saved
     * launch time the default 0 makes the difference huge, so it reports 1.
     */
    private fun checkTimeSpent() {
        val mAppLaunchTime = mSharedPreferenceManager!!.getLong("app_launch_time", 0)
        val mExitAppTime = System.currentTimeMillis()
        val mDiffInSeconds = (mExitAppTime - mAppLaunchTime) / 1000
        CustomLogUtility.logD("timeSpent", mDiffInSeconds.toString())

        val engagedSessions = if (mDiffInSeconds < 10) 0 else 1

        addAnalyticsContentConsumptionEngagedSessions(engagedSessions)
    }

    /**
     * Back on any page but the first returns to the home tab instead of leaving; on the first
     * page, or before the pager exists, it goes to the double-tap exit check. super.onBackPressed
     * is never called, so the system's default back handling does not run here.
     */
    override fun onBackPressed() {
        if (mViewPager != null && mFirstCategoryImage != null) {
            if (mViewPager!!.currentItem != 0) {
                // Passes false, so returning home by back skips the adoption check that a tap on
                // the first slot would request.
                fragmentSelector(R.id.firstCategoryImage, false)
            } else {
                checkExit()
            }
        } else {
            checkExit()
        }
    }

    /**
     * Until the coachmark is dismissed it shows the coachmark and hides the notifications icon,
     * and afterwards it does the reverse; a missing key counts as not dismissed.
     */
    private fun getCoachStatus() {
        val mNotificationHubCoachMark = mSharedPreferenceManager!!.getBoolean("notification_hub_coachmark`", false)
        if (!mNotificationHubCoachMark) {
            mNotificationHubCoachmarkLayout?.visibility = View.VISIBLE
            mNotificationsLayout?.visibility = View.GONE
        } else {
            mNotificationHubCoachmarkLayout?.visibility = View.GONE
            mNotificationsLayout?.visibility = View.VISIBLE
        }
    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }

    /**
     * Releases the network callback and the badge receiver registered in onCreate; the null check
     * covers a start-up that stopped before the receiver was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNetworkUtility?.unregisterCallback(this)
        if(clearCountReceiver != null)
        unregisterReceiver(clearCountReceiver)
    }

    /**
     * Double tap to exit: the first back press sets the flag, shows a toast and clears the flag
     * after AppConstants.DOUBLE_BACK_PRESS_HANDLER_TIME ms; a second press inside that window
     * reports session engagement, re-arms the badge API for the next launch and calls
     * finishAffinity, which finishes this activity and those below it in the task with the same
     * affinity. Example: with a 2000 ms window, presses 1.5 s apart exit, while presses 2.5 s
     * apart just show the toast again.
     */
    private fun checkExit() {
        if (doubleBackToExitPressedOnce) {
            checkTimeSpent()
            PVApplication.setIsCallBadgeApi(true)
            finishAffinity()
        } else {
            this.doubleBackToExitPressedOnce = true
            showToast(this, getString(R.string.tap_again_to_close_application))
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, AppConstants.DOUBLE_BACK_PRESS_HANDLER_TIME.toLong())
        }
    }

    /**
     * Does nothing until initViews has bound noInternetLayout; after that it hides the offline
     * banner and attempts the adoption refresh only while the card is GONE and the connection is
     * confirmed again.
     */
    override fun onInternetAvailable() {
        if (noInternetLayout != null) {
            noInternetLayout!!.visibility = View.GONE

            if (myNewsAdoptionContainer!!.visibility == View.GONE &&
                NetworkUtility.getInstance().isNetworkAvailable(this)
            ) {
                refreshMyNewsAdoptionContainer()
            }
        }
    }

    fun refreshMyNewsAdoptionContainer() {
    }

    /**
     * Shows the offline banner and hides the adoption card if it was showing; the card check
     * expects myNewsAdoptionContainer to be bound by initViews.
     */
    override fun onInternetDisabled() {
        if (noInternetLayout != null)
            noInternetLayout!!.visibility = View.VISIBLE

        if (myNewsAdoptionContainer!!.visibility == View.VISIBLE)
            hideMyNewsAdoptionContainer()
    }

    fun showBannerAd() {
        bannerAdll!!.visibility = View.VISIBLE
    }

    fun hideBannerAd() {
        bannerAdll!!.visibility = View.GONE
    }

    fun checkAndShowAdoption(toDisplay: Boolean) {
    }

    /**
     * Process-wide state shared across home instances and readable by other classes: the badge
     * fields let a recreated home screen restore the badge without a request, and the redirection
     * fields carry the adoption CTA's article id and type beyond this activity.
     */
    companion object {
        var isHomeStickyAdAvailable = false
        var isBadgeVisible = false
        var badgeCountValue: String? = null
        var redirectionArticleIdAvailable: String? = null;
        var redirectionArticleTypeAvailable: String? = null;
        var isBookmarkedChanged = false;
    }
}
