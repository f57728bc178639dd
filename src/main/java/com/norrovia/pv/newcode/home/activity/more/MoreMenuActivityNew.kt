/*
 * Shows the app's side menu screen: a horizontal row of top items, an expandable list of topic
 * groups, and two option lists for app settings and more options, switched by four tab buttons.
 * Menu data arrives through the view model's menuGroup LiveData, which loadData splits into the
 * three menu groups and hands to the adapters. After the menus are built, a feedback options
 * request is sent; its response is passed to the settings adapter through onResponseListener. A
 * broadcast receiver registered in onCreate and removed in onDestroy sets a flag that onResume
 * uses to redraw the top menu. Taps on groups and children open listing screens chosen by each
 * item's itemType and tagSlug.
 */
package com.norrovia.pv.newcode.home.activity.more

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.kosalgeek.android.caching.FileCacher
import com.norrovia.pv.R
import com.norrovia.pv.activity.AllNewsCategoryActivity
import com.norrovia.pv.activity.AppSettingsActivity
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.activity.HomeActivity
import com.norrovia.pv.activity.ManageHomePageActivity
import com.norrovia.pv.activity.SubCategoryListingActivity
import com.norrovia.pv.analytics.ClickItemBuilder
import com.norrovia.pv.databinding.ActivityMoremenuNewBinding
import com.norrovia.pv.model.category.CategoryItem
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.model.moremenu.FeedbackOptionResponse
import com.norrovia.pv.model.moremenu.MenuCategoryData
import com.norrovia.pv.model.moremenu.MoreMenuModel
import com.norrovia.pv.newcode.home.activity.AllNewsCategoryActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.activity.search.SearchResultActivityNew
import com.norrovia.pv.newcode.home.activity.signup.MyProfileActivity
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel
import com.norrovia.pv.newcode.home.adapter.ExpandableMenuAdapterNew
import com.norrovia.pv.newcode.home.adapter.OtherOptionAdapterNew
import com.norrovia.pv.newcode.home.adapter.TopMenuAdapterNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew
import com.norrovia.pv.newcode.home.model.ExpandableCatData
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.toast
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sdk.utils.wd.network.NetworkUtility

/**
 * manage all the details related to more section
 */

@AndroidEntryPoint(BaseActivity::class)
class MoreMenuActivityNew : Hilt_MoreMenuActivityNew(), View.OnClickListener {
    private lateinit var binding: ActivityMoremenuNewBinding
    private var manager2: LinearLayoutManager? = null
    private var manager: LinearLayoutManager? = null
    private var listAdapter: ExpandableMenuAdapterNew? = null
    private var topMenuAdapter: TopMenuAdapterNew? = null
    /**
     * Kept as a field, unlike the more options adapter, so that onResponseListener can later add
     * the feedback options to the settings list.
     */
    var appSettingAdapter: OtherOptionAdapterNew? = null
    /**
     * Built in getMoreMenuUrl from the saved config; it stays null when there is no config, and
     * then no feedback request is sent.
     */
    private var feedbackOptionUrl: String? = null
    private var categoryUrl: String? = null
    private var mMoreMenuModelCacher: FileCacher<MoreMenuModel>? = null
    private var mMenuCategoryCacher: FileCacher<List<MenuCategoryData>>? = null
    /**
     * The last tapped group, reassigned on every group or child click from the list passed to
     * setExpandableListData.
     */
    private var parentItem: ExpandableCatData? = null
    private var clearCountReceiver: BroadcastReceiver? = null
    /**
     * Holds which tab is selected as one of "mManageTopicsMenuBtn", "mManageAppMenuBtn" or
     * "mManageMoreBtn". setExpandableListData reads it to decide whether the topics list may be
     * shown.
     */
    var selectedManageBtn = ""
    private var fromScreen: String? = null
    private lateinit var viewModel: MoreActivityViewModel
    private lateinit var signupViewModel: SignupViewModel
    private var feedBackOptionList: List<CategoryItem>? = null
    private var moreMenuUrl: String? = null
    /**
     * Set by the badge count receiver and cleared in onResume, only once the top menu adapter
     * exists and has been redrawn.
     */
    private var isCategoryRefreshRequired = false
    private var isCategoryDataSet = false
    /**
     * onResume uses its size as the number of groups to collapse; while it is empty, nothing is
     * collapsed.
     */
    var menuCategoryData: List<MenuCategoryData> = ArrayList()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoremenuNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showProgress()
        viewModel = ViewModelProvider(this).get(MoreActivityViewModel::class.java)
        signupViewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        initView()


        // Runs after initView has already chosen a label from the "is_user_logged_in" flag. When
        // an access token is stored, this replaces that label based on the display name.
        if (preferenceHelper.getAccessTokenDetail().length > 0) {
            val metaDataDetail = preferenceHelper.getMetadataDetail()

            if (metaDataDetail?.displayName.toString().isNotEmpty()) {
                binding.txtUserName.setText(getString(R.string.my_account))
            } else {
                binding.txtUserName.setText(getString(R.string.guest))

            }
        }


        // Observers added in onCreate receive values only once the activity is at least started.
        // So getMoreMenuUrl, called below, has set feedbackOptionUrl before loadData can run.
        viewModel.menuGroup.observe(this){
            loadData(it)
            hideProgress()
        }

        // Only a true value has an effect: the spinner is hidden and a toast is shown, and the
        // menus stay as they were.
        viewModel.errorInternet.observe(this) {
            if (it) {
                hideProgress()
                showToast(this,getString(R.string.please_check_your_internet_connection))
            }
        }




        // The caller's screen tag is kept so that onBackPressed can decide where back navigation
        // goes.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("from_screen"))) {
            fromScreen = intent.getStringExtra("from_screen")
        }
        mNetworkUtility = NetworkUtility.getInstance()
        getMoreMenuUrl()
        registerBadgeCountReceiver()
    }
    /**
     *region Load and Parse the Data
     **/

    private fun loadData(menuGroupResponse: MenuGroupResponse){
        // The three groups are handled independently. A group that is missing or has no items
        // leaves its view unchanged and does not stop the others from loading.
        if(menuGroupResponse.menuGroups!=null){
            menuGroupResponse.menuGroups!!.appHamburger?.let {hamburger->
                if(hamburger.items!=null && hamburger.items!!.isNotEmpty()){
                    val moreMenuModel = manageParentChildListData(hamburger.items!!)
                    setExpandableListData(moreMenuModel)
                }

            }

            menuGroupResponse.menuGroups!!.appHamburgerTop?.let {topHamburger->
                if(topHamburger.items!=null && topHamburger.items!!.isNotEmpty()){
                    setTopMenu(topHamburger.items)
                }

            }

            menuGroupResponse.menuGroups!!.appHamburgerOption?.let {option->
                if(option.items!=null && option.items!!.isNotEmpty()){
                    val moreMenuModel = manageParentChildListData(option.items!!)
                    setMoreAndOtherMenu(moreMenuModel)
                }

            }
            // The feedback request is sent after the option menus are built. This lets its
            // response reach appSettingAdapter if an "app-settings" group was present; if not, the
            // response is dropped.
            getFeedbackRatingOption()
        }
    }

    /**
     * Sends each top-level option to a list by its tagSlug and ignores other slugs. Only the
     * children of a group are shown, not the group row itself.
     */
    private fun setMoreAndOtherMenu(list: ArrayList<ExpandableCatData>) {
        for (index in list.indices){
            when(list[index].tagSlug!!){
                "app-settings"->{
                    appSettingAdapter = OtherOptionAdapterNew(this,list[index].childList)
                    binding.appRecyclerview.adapter = appSettingAdapter

                }
                "app-hamburger-more-option"->{
                    // A new adapter is made on every load, while the settings adapter is
                    // reassigned to the field so feedback data can reach it.
                    binding.moreRecyclerView.adapter  = OtherOptionAdapterNew(this,list[index].childList)

                }
            }
        }
    }

    /**
     * Builds a two-level tree in two passes. The first pass copies every item without a parentId
     * into a new group with an empty child list, keeping input order. The second pass appends each
     * item with a parentId to the first group whose id matches it. For example, items A(id 1),
     * B(id 2, parent 1) and C(id 3, parent 2) give a single group A with child B. C is not shown
     * because its parent is not a group.
     */
    private fun manageParentChildListData(list: List<ItemsItem>): ArrayList<ExpandableCatData> {
        val dataList = ArrayList<ExpandableCatData>()
        for (index in list.indices){
            if(list[index].parentId == null){
                val menuData = ExpandableCatData()
                menuData.data = list[index].data
                menuData.collectionId = list[index].collectionId
                menuData.tagSlug = list[index].tagSlug
                menuData.tagName = list[index].tagName
                menuData.title = list[index].title
                menuData.url = list[index].url
                menuData.collectionSlug = list[index].collectionSlug
                menuData.entityProperties = list[index].entityProperties
                menuData.entitySlug = list[index].entitySlug
                menuData.sectionName = list[index].sectionName
                menuData.itemId = list[index].itemId
                menuData.itemType = list[index].itemType
                menuData.entityName = list[index].entityName
                menuData.sectionSlug = list[index].sectionSlug
                menuData.rank = list[index].rank
                menuData.id = list[index].id
                menuData.parentId = list[index].parentId
                menuData.childList = ArrayList<ItemsItem?>()
                dataList.add(menuData)
            }
        }

        for (index in list.indices){
            if(list[index].parentId!=null){
                for (index1  in dataList.indices){
                    // Both ids are turned into strings, then floats, then ints, so a value such as
                    // 12.0 matches 12. This means both ids must print as numbers.
                    if(dataList[index1].id.toString().toFloat().toInt() == list[index].parentId.toString().toFloat().toInt()){
                        val data = dataList[index1].childList!!
                        data.add(list[index])
                        dataList[index1].childList = (data)
                        break
                    }
                }
            }
        }
        return dataList

    }

    private fun setTopMenu(list: List<ItemsItem>?) {

        if (list != null && list!!.isNotEmpty()) {
            // The adapter is made once and then reused. Later loads replace its items and redraw
            // it, so the adapter bound to rMainCategpry stays the same.
            if (topMenuAdapter == null) {
                topMenuAdapter = TopMenuAdapterNew(this@MoreMenuActivityNew, list!!)
                binding.rMainCategpry.adapter = topMenuAdapter!!
            } else {
                topMenuAdapter!!.setTopMenuItems(list!!)
                topMenuAdapter!!.notifyDataSetChanged()
            }

        }
    }

    /** END REGION **/


    private fun initView() {
        // These caches are created here and are not read or written in this class.
        mMoreMenuModelCacher = FileCacher(this@MoreMenuActivityNew, "MoreMenuModelCache.txt")
        mMenuCategoryCacher = FileCacher(this@MoreMenuActivityNew, "MenuCategoryCache.txt")
        // The more options list uses a vertical layout by default, the top menu scrolls
        // horizontally, and the settings list uses an explicit vertical layout.
        binding.moreRecyclerView.layoutManager = LinearLayoutManager(this)
        this.manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rMainCategpry.layoutManager = this.manager
        manager2 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.appRecyclerview.layoutManager = manager2
        
        // This is the first guess at the user label; onCreate may replace it once it has checked
        // the stored access token.
        if (mSharedPreferenceManager.getBoolean("is_user_logged_in", false)) {
            binding.txtUserName.setText(getString(R.string.my_account))
        } else {
            binding.txtUserName.setText(getString(R.string.guest))
        }
        // Opens the profile screen when a token is stored, otherwise the sign-up screen.
        binding.userinfo.setOnClickListener {
            if (preferenceHelper.getAccessTokenDetail().isNotEmpty()) {
                MyProfileActivity.openPage(this)
            } else {
                SignupActivity.openPage(
                    this,
                    false,
                    ""
                )
            }
        }

        binding.imgSetting.setOnClickListener {
            launchActivity(this@MoreMenuActivityNew, AppSettingsActivity::class.java)
        }
        binding.imgCross.setOnClickListener(View.OnClickListener { finish() })

        binding.imgSearch.setOnClickListener {
            launchActivity(
                this@MoreMenuActivityNew,
                SearchResultActivityNew::class.java
            )
        }
        // All four tab buttons share onClick, which tells them apart by view id.
        binding.manageHomepage.setOnClickListener(this)
        binding.manageApp.setOnClickListener(this)
        binding.manageMore.setOnClickListener(this)
        binding.manageTopics.setOnClickListener(this)

        // The screen opens with Topics selected. Its button is highlighted and the other three are
        // drawn as disabled, which matches the value set in selectedManageBtn.
        binding.manageHomepage.background = getDrawable(R.drawable.menu_bg_selector_disabled)
        binding.manageHomepage.setTextColor(getColor(R.color.black_and_white))
        binding.manageApp.background = getDrawable(R.drawable.menu_bg_selector_disabled)
        binding.manageApp.setTextColor(getColor(R.color.black_and_white))
        binding.manageMore.background = getDrawable(R.drawable.menu_bg_selector_disabled)
        binding.manageMore.setTextColor(getColor(R.color.black_and_white))
        binding.manageTopics.background = getDrawable(R.drawable.menu_bg_selector)
        binding.manageTopics.setTextColor(getColor(R.color.menu_selected))
        selectedManageBtn = "mManageTopicsMenuBtn"
    }

    override fun onBackPressed() {
        // The tag is compared without regard to case. When it matches, back goes to HomeActivity
        // and this screen is closed; otherwise the screen just closes.
        if (!TextUtils.isEmpty(fromScreen) && fromScreen!!.equals("from_profile_to_menu", ignoreCase = true)) {
            launchActivityWithFinish(this, HomeActivity::class.java)
        } else {
            finish()
        }
    }
    /**
     * Request code FEEDBACK_OPTION is the feedback request issued by getFeedbackRatingOption. A null success
     * flag or a response of another type throws and is caught below, leaving the adapter
     * unchanged.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
        try {
            hideProgress()
            if (requestCode == RequestCode.FEEDBACK_OPTION && responseModel != null) {
                val feedbackOptionResponse = responseModel as FeedbackOptionResponse
                val status = feedbackOptionResponse.success!!
                val categoryDataList = feedbackOptionResponse.data
                if (status && categoryDataList != null && categoryDataList.size > 0) {
                    appSettingAdapter?.setFeedBackList(categoryDataList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }


    /**
     * When offline, the whole menu is hidden in favour of the error message. When online with no
     * configured URL, no request is sent and nothing changes.
     */
    private fun getFeedbackRatingOption() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(feedbackOptionUrl)) {
                getFeedbackOptionAPI(feedbackOptionUrl, RequestCode.FEEDBACK_OPTION)
            }
        } else {
            val noNetworkFound = getString(R.string.please_check_your_internet_connection)
            showErrorMessage(noNetworkFound)

        }
    }

    private fun setData(moreMenuModel: ArrayList<ExpandableCatData>?) {
        if (moreMenuModel != null && moreMenuModel.size > 0) {
        }
    }

    private fun showErrorMessage(message: String) {
        // Hides both the header and the menu list so that only the message shows, and stops the
        // spinner.
        binding.rlMoreHeader.visibility = View.GONE
        binding.llMenuList.visibility = View.GONE
        binding.errorMessage.visibility = View.VISIBLE
        binding.errorMessage.setText(message)
        hideProgress()
    }

    /**
     * Only request code MENU_LIST_DATA replaces the menu with the no-data message. Any other code,
     * including FEEDBACK_OPTION, only hides the progress indicator.
     */
    override fun onErrorListener(requestCode: Int, error: String?) {
        hideProgress()
        when {
            requestCode == RequestCode.MENU_LIST_DATA -> {
                val noDataFound = getString(R.string.no_data_found)
                showErrorMessage(noDataFound)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the receiver only lives as long as this
        // activity.
        unregisterReceiver(clearCountReceiver)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onInternetDisabled() {

    }

    override fun onInternetAvailable() {

    }

    override fun onClick(view: View) {

        when (view.id) {
            // Opens the home page manager screen without changing the selected tab or any panel.
            R.id.manageHomepage -> {
                openManageHomepageActivity()
            }
            R.id.manageApp -> {
                selectedManageBtn = "mManageAppMenuBtn"
                // Each tab branch acts only when its panel is hidden. Tapping the tab that is
                // already showing just sets selectedManageBtn again.
                if (binding.appRecyclerview.visibility == View.GONE || binding.appRecyclerview.visibility == View.INVISIBLE) {
                    binding.manageApp.background = getDrawable(R.drawable.menu_bg_selector)
                    binding.manageApp.setTextColor(getColor(R.color.menu_selected))
                    binding.manageHomepage.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                    binding.manageHomepage.setTextColor(getColor(R.color.black_and_white))
                    binding.manageMore.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                    binding.manageMore.setTextColor(getColor(R.color.black_and_white))
                    binding.manageTopics.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                    binding.manageTopics.setTextColor(getColor(R.color.black_and_white))
                    binding.appRecyclerview.visibility = View.VISIBLE
                    binding.appText.visibility = View.VISIBLE
                    binding.topicText.visibility = View.GONE
                    binding.expandableListView.visibility = View.GONE
                    binding.moreText.visibility = View.GONE
                    binding.moreRecyclerView.visibility = View.GONE
                }
            }
                R.id.manageMore-> {
                    selectedManageBtn = "mManageMoreBtn"
                    if (binding.moreRecyclerView.visibility == View.GONE || binding.moreRecyclerView.visibility == View.INVISIBLE) {
                        binding.manageMore.background = getDrawable(R.drawable.menu_bg_selector)
                        binding.manageMore.setTextColor(getColor(R.color.menu_selected))
                        binding.manageTopics.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageTopics.setTextColor(getColor(R.color.black_and_white))
                        binding.manageHomepage.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageHomepage.setTextColor(getColor(R.color.black_and_white))
                        binding.manageApp.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageApp.setTextColor(getColor(R.color.black_and_white))
                        binding.moreRecyclerView.visibility = View.VISIBLE
                        binding.moreText.visibility = View.VISIBLE
                        binding.topicText.visibility = View.GONE
                        binding.expandableListView.visibility = View.GONE
                        binding.appRecyclerview.visibility = View.GONE
                        binding.appText.visibility = View.GONE
                    }
                }
                    R.id.manageTopics -> {
                    selectedManageBtn = "mManageTopicsMenuBtn"
                    if (binding.expandableListView.visibility == View.GONE || binding.expandableListView.visibility == View.INVISIBLE) {
                        binding.manageTopics.background = getDrawable(R.drawable.menu_bg_selector)
                        binding.manageTopics.setTextColor(getColor(R.color.menu_selected))
                        binding.manageHomepage.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageHomepage.setTextColor(getColor(R.color.black_and_white))
                        binding.manageApp.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageApp.setTextColor(getColor(R.color.black_and_white))
                        binding.manageMore.background = getDrawable(R.drawable.menu_bg_selector_disabled)
                        binding.manageMore.setTextColor(getColor(R.color.black_and_white))
                        // If the topics adapter does not exist yet, the list stays hidden.
                        // setExpandableListData shows it later, because selectedManageBtn still
                        // names Topics.
                        if (listAdapter != null) {
                            binding.topicText.visibility = View.VISIBLE
                            binding.expandableListView.visibility = View.VISIBLE

                        }
                        binding.appRecyclerview.visibility = View.GONE
                        binding.appText.visibility = View.GONE
                        binding.moreRecyclerView.visibility = View.GONE
                        binding.moreText.visibility = View.GONE
                    }
                }

        }
    }

    override fun onResume() {
        super.onResume()
        // When the adapter is still null, the flag is left set, so the redraw is tried again on a
        // later resume.
        if (isCategoryRefreshRequired) {
            if (topMenuAdapter != null) {
                topMenuAdapter!!.notifyDataSetChanged()
                isCategoryRefreshRequired = false
            }
        }
        if (listAdapter != null) {
            if (menuCategoryData.isNotEmpty()) {
                //This will close all the expanded groups from the top level.
                val count: Int = menuCategoryData.size
                for (i in 0 until count) {
                    if (binding.expandableListView.isGroupExpanded(i)) {
                        binding.expandableListView.collapseGroup(i)
                    }
                }
            }
        }
    }

    private fun openManageHomepageActivity() {
        val intent = Intent(this, ManageHomePageActivity::class.java)
        startActivity(intent)
    }

    /**
     * Sets up the topics list and its click handling. The handlers capture menuCategoryList, so a
     * click uses the list from the latest call, which is also the one given to the adapter.
     */
    private fun setExpandableListData(menuCategoryList: ArrayList<ExpandableCatData>) {
        this.isCategoryDataSet = true
        // The list is shown only while Topics is the selected tab, so loading data in the
        // background does not cover the Settings or More panel.
        if (!TextUtils.isEmpty(selectedManageBtn) && selectedManageBtn.equals("mManageTopicsMenuBtn", ignoreCase = true)) {
            binding.topicText.visibility = View.VISIBLE
            binding.expandableListView.visibility = View.VISIBLE
        }
        if (listAdapter == null) {
            listAdapter = ExpandableMenuAdapterNew(this@MoreMenuActivityNew, menuCategoryList)
            binding.expandableListView.setAdapter(listAdapter)
        } else {
            listAdapter!!.setExpandableMenuItems(menuCategoryList)
            listAdapter!!.notifyDataSetChanged()
        }
        // Group taps are routed by itemType. "link" opens the news category screen with the item's
        // url. "tag" with slug "app-photo" or "app-video" opens the media listing for photos or
        // videos, and other tag slugs do nothing. "section" opens the category listing with the
        // collection slug. Any other type shows a not-configured toast, and an empty type shows a
        // retry toast.
        binding.expandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            parentItem = menuCategoryList[groupPosition]
            if (parentItem != null) {
                // Open the selected menu only when the network is available
                if (NetworkUtility.getInstance().isNetworkAvailable(this@MoreMenuActivityNew)) {
                    val CategoryName = if (!TextUtils.isEmpty(parentItem!!.title)) parentItem!!.title else ""
                    // The tap is logged before routing, with the adapter's row id as the card
                    // position. For example, row id 3 is sent as "3".
                    addAnalyticsClickItem(
                        ClickItemBuilder.Builder()
                            .setItemName("cl_menu_topic")
                            .setItemCategory(CategoryName)
                            .setCardPosition("" + id)
                            .build()
                    )
                    if (parentItem!!.itemType !!.isNotEmpty()) {
                        if (parentItem!!.itemType.equals("link")) {
                            if (parentItem!!.url !!.isNotEmpty()) {
                                AllNewsCategoryActivityNew.openPage(
                                    this,
                                    CategoryName!!,
                                    parentItem!!.url.toString()
                                )
                            }
                        } else if(parentItem!!.itemType.equals("tag")){
                            //for getting the photos
                            if(parentItem!!.tagSlug!! == "app-photo")
                            {
                                MediaCategoryListingActivity.openPage(
                                    this,
                                    parentItem!!.title!!,
                                    MediaCategoryListingActivity.MediaType.PHOTO.value
                                )
                            }
                            //for getting the videos
                            if(parentItem!!.tagSlug!! == "app-video")
                            {
                                MediaCategoryListingActivity.openPage(
                                    this,
                                    parentItem!!.title!!,
                                    MediaCategoryListingActivity.MediaType.VIDEO.value
                                )
                            }
                        }else if(parentItem!!.itemType.equals("section")){
                            CategoryListingActivityNew.openPage(
                                this,
                                parentItem!!.collectionSlug?:"",
                                HomeFragmentNew.CATEGORY,
                                parentItem!!.title?:""

                            )
                        }
                        else {
                            toast(getString(R.string.the_menu_type_is_not_configured_correctly))
                        }
                    } else {
                        showToast(this, resources.getString(R.string.please_retry))
                    }
                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returning true marks the tap as handled, so the list does not expand or collapse the
            // group itself.
            true
        }
        // Child taps go ahead only when online and the child has a url. Only children of type
        // "section" open a listing; other types show the not-configured toast.
        binding.expandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val subCategoryList = ArrayList<HomePageNodeData>()
            parentItem = menuCategoryList[groupPosition]
            val data = parentItem!!.childList!!
            val childItem = data[childPosition]!!
            if (NetworkUtility.getInstance().isNetworkAvailable(this@MoreMenuActivityNew)) {
                if (parentItem != null && parentItem!!.childList!!.size > 0 && !TextUtils.isEmpty(
                        childItem.url
                    )
                ) {
                    val datas = parentItem!!.childList!!
                    for (i in datas.indices) {
                        val homePageNodeData = HomePageNodeData()
                        homePageNodeData.url = datas[i]!!.url
                        homePageNodeData.id = datas[i]!!.id.toString()
                        homePageNodeData.title = datas[i]!!.title
                        subCategoryList.add(homePageNodeData)
                    }
                    if (childItem.itemType.equals("section")){
                        CategoryListingActivityNew.openPage(this,
                            childItem.collectionSlug?:"",
                            HomeFragmentNew.CATEGORY,
                            childItem.title?:"")
                    }else{
                        toast(getString(R.string.the_menu_type_is_not_configured_correctly))
                    }

                }
            } else {
                Toast.makeText(
                    this@MoreMenuActivityNew,
                    resources.getString(R.string.please_check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returning false leaves the list's own child-click handling in place.
            false
        }
    }

    // For launching Category Activity
    private fun launchCategoryActivity(url: String?, categoryName: String?) {
        // The url and name extras are added only when the url is not empty; otherwise the screen
        // is started with no extras.
        val categoryIntent = Intent(this@MoreMenuActivityNew, AllNewsCategoryActivity::class.java)
        if (!TextUtils.isEmpty(url)) {
            categoryIntent.putExtra("category_url", url)
            categoryIntent.putExtra("CategoryName", categoryName)
        }
        startActivity(categoryIntent)
    }

    // sub category listing for onChild click
    private fun launchSubCategoryActivity(
        subCategoryList: List<HomePageNodeData>, categoryName: String?,
        categoryId: String?,
    ) {
        val categoryActivity = Intent(this@MoreMenuActivityNew, SubCategoryListingActivity::class.java)
        categoryActivity.putExtra("Sub_CATEGORY_NAME", categoryName)
        categoryActivity.putExtra("Sub_CATEGORY_ID", categoryId)
        startActivity(categoryActivity)
    }

    // Reads the more menu and feedback option URLs from the saved config
    private fun getMoreMenuUrl() {
        // Without a saved config, both URLs stay null, and getFeedbackRatingOption then sends no
        // request.
        if (mSharedPreferenceManager.getObject("config_response",ConfigModel::class.java) != null) {
            val config =mSharedPreferenceManager.getObject("config_response",ConfigModel::class.java)
            val baseURL = config.baseUrl
            if (config.moreMenuAPIPage != null) {
                moreMenuUrl = config.moreMenuAPIPage
            }
            if (config.feedbackRatingOption_page != null) {
                // The base URL and the page path are joined with nothing in between, so any
                // separator has to come from the config values.
                feedbackOptionUrl = baseURL + config.feedbackRatingOption_page
            }
        }
    }

    // Badge count Receiver for status change
    private fun registerBadgeCountReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("clear_action_notification_badge_count")
        // The receiver only sets a flag. The actual refresh happens in onResume, when the screen
        // is in front again.
        clearCountReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    if (intent.action.equals(
                            "clear_action_notification_badge_count",
                            ignoreCase = true
                        )
                    ) {
                        isCategoryRefreshRequired = true
                    }
                }
            }
        }
        registerReceiver(clearCountReceiver, intentFilter)
    }

    private fun launchApplicableMyProfileScreen() {
    }

}
