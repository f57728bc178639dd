/*
 * Lets the user pick one district from a grid, then acts on Next according to the
 * "activity_to_launch" intent extra: open sign-up, call the district-update or sign-up endpoint,
 * or send category and district metadata. onCreate binds views before reading the intent, because
 * preselection from the intent restyles the Next button. The menu-group response fills the grid
 * and can resolve a preselected district title to its id. Taps and preselection share mDistrictId,
 * mDistrictName and districtSelected. On the metadata path, getMetadata triggers the userMetadata
 * observer, which sends districtList and categoryList; sucessMetadata then finishes the screen or
 * opens home.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.norrovia.pv.R
import com.norrovia.pv.listener.OnDistrictClickedListener
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.district.DistrictItem
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.DialogUtils
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.SharedPreferenceManager

/**
 * The generated Hilt base extends BaseActivity, and preferenceHelper is injected during
 * super.onCreate, so it is usable from initView onward.
 */
@AndroidEntryPoint(BaseActivity::class)
class SelectDistrictActivityNew : Hilt_SelectDistrictActivityNew(), View.OnClickListener, OnDistrictClickedListener {
    /**
     * Compared ignoring case in getIntentData and onClick to choose what Next does; when null or
     * empty, Next only stores the district and may send metadata.
     */
    private var activityToLaunch: String? = null
    /**
     * Overlay view from DialogUtils attached to root; it is made visible while the sign-up,
     * district-update and metadata requests run.
     */
    private var dialog: View? = null
    /**
     * Gates the Next button: set by an intent preselection or a non-empty tap, and cleared by a
     * tap with an empty name.
     */
    private var districtSelected = false
    /**
     * Chooses the metadata type when userMetadata arrives: true sends DISTRICT only (edit-profile
     * path), false sends BOTH (sign-up path with categories).
     */
    private var isDistrictData = false
    private var mRecyclerViewDistrict: RecyclerView? = null
    /**
     * District title from the intent; it is matched ignoring case against loaded items to fill
     * mDistrictId.
     */
    private var mSelectedDistrict: String? = null
    private lateinit var menuViewModel: AllNewsFragmentNewViewModel
    private var nextBtnCategory: LinearLayout? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    var progressTitle: TextView? = null
    var root: RelativeLayout? = null
    private lateinit var viewModel: SignupViewModel
    /**
     * mDistrictName and mDistrictId hold the current choice; the id stays "" until a tap or a
     * title match sets it.
     */
    private var mDistrictName = ""
    private var mDistrictId = ""
    private var appDistrictItems: List<ItemsItem> = emptyList()
    /**
     * Categories chosen on an earlier screen, read from a JSON extra; empty when that extra is
     * missing.
     */
    private var appSelectedCategoryList: List<ItemsItem> = emptyList()

    /**
     * Non-empty only when opened with FROM_EDIT_PROFILE; it decides whether Next sends metadata
     * and whether a successful send finishes this screen.
     */
    private var mSelectedDistrictID = ""
    /**
     * districtList and categoryList hold (id, title) pairs rebuilt before each getMetadata call
     * and read by the userMetadata observer.
     */
    val districtList: MutableList<Pair<String, String>> = ArrayList()
    val categoryList: MutableList<Pair<String, String>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_district)
        initView()
        // getIntentData must follow initView, since it calls setBackgroundResource on
        // nextBtnCategory with !!.
        getIntentData()
        viewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        menuViewModel = ViewModelProvider(this).get(AllNewsFragmentNewViewModel::class.java)

        manageProgressBar()
        // The request is issued before setObserver, which still works because LiveData hands its
        // latest value to an observer when it is attached.
        performIntialApiCall()
        setObserver()
    }

    private fun manageProgressBar() {
        root = findViewById(R.id.root)
        // onClick dereferences dialog with !!, so this must have produced a view before Next is
        // pressed on the edit-profile path.
        dialog = DialogUtils().getDialog(this, this, root)
        progressTitle = dialog?.findViewById(R.id.tvTitle)
    }

    private fun performIntialApiCall() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            showProgress()
            menuViewModel.getMenuGroup()
        } else {
            // Without a network no menu request is made, so the grid keeps no adapter and stays
            // empty.
            hideProgress()
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }


    private fun setObserver() {

        menuViewModel.menuGroup_2.observe(this) {
            hideProgress()
            // If menuGroups, appDistrict or items is null, no adapter is set and the grid stays
            // empty.
            it.menuGroups?.appDistrict?.items?.let { items ->
                appDistrictItems = items.filterNotNull()
                // Example: intent selected_district "Valley", no tap yet; an item titled "valley"
                // with itemId 12 matches ignoring case and mDistrictId becomes "12". An id already
                // set is kept.
                if (mDistrictId.isEmpty() && !mSelectedDistrict.isNullOrEmpty()) {
                    appDistrictItems.firstOrNull { item -> item.title.equals(mSelectedDistrict, true) }
                        ?.itemId?.let { id -> mDistrictId = id.toString() }
                }
                val districtListAdapterNew = DistrictListAdapterNew(appDistrictItems, this, this,mSelectedDistrictID)
                mRecyclerViewDistrict?.adapter = districtListAdapterNew
            }
        }


        // Success with an edit-profile id shows the overlay, finishes and clears the id; every
        // other value, including false, opens the home page.
        viewModel.sucessMetadata.observe(this) {
            if (it && mSelectedDistrictID.length>0){
                dialog?.visibility = View.VISIBLE
               finish()
                mSelectedDistrictID =""
            }else{
                openHomePage()
            }
        }


        // Each metadata result is sent along with the current lists; the trailing true is passed
        // only on the DISTRICT path.
        viewModel.userMetadata.observe(this) {
         if (isDistrictData){
             viewModel.sendCategoryDistrictMetadata(categoryList,districtList,this, SignupViewModel.MetadataType.DISTRICT,it,true)
         }else{
             viewModel.sendCategoryDistrictMetadata(categoryList,districtList,this, SignupViewModel.MetadataType.BOTH,it)

         }

        }
    }


    private fun initView() {

        mProgressBar = findViewById(R.id.progressBar)
        mRecyclerViewDistrict = findViewById(R.id.recycler_view_district)
        nextBtnCategory = findViewById(R.id.next)
        // Next starts gray and turns active only once a district is chosen.
        nextBtnCategory?.setBackgroundResource(R.drawable.next_button_state_gray)
        val previousBtnCategory: LinearLayout = findViewById(R.id.previous)
        previousBtnCategory.setOnClickListener(this)
        nextBtnCategory?.setOnClickListener(this)
        val mGridLayoutManager =
            GridLayoutManager(this, AppConstants.SELECT_DISTRICT_GRID_LAYOUT_ITEM_SIZE)
        mRecyclerViewDistrict?.layoutManager = mGridLayoutManager
    }

    private fun getIntentData() {
        val extras = intent
        val jsonResponse = extras.getStringExtra("app_shared_items_in_selection_screen")
        val itemListType = object : TypeToken<List<ItemsItem>>() {}.type
        if (!jsonResponse.isNullOrEmpty()) {
            // The TypeToken gives Gson the element type, so the result is a List<ItemsItem> and
            // the cast holds.
            val appSelectedCategory = Gson().fromJson<Any>(jsonResponse, itemListType)
            appSelectedCategoryList = appSelectedCategory as List<ItemsItem>
        }

        if (!TextUtils.isEmpty(extras!!.getStringExtra("FROM_EDIT_PROFILE"))) {
            // This extra carries the district id of the profile being edited.
            mSelectedDistrictID = extras.getStringExtra("FROM_EDIT_PROFILE").toString()
        }
        if (!TextUtils.isEmpty(extras.getStringExtra("activity_to_launch"))) {
            activityToLaunch = extras.getStringExtra("activity_to_launch")
            // For both recognised values a non-empty preselection marks the choice and activates
            // Next; only this branch resets Next to gray when none is given. The id is resolved
            // later by the menu observer.
            if (activityToLaunch.equals("launch_complete_profile_screen", true)) {
                mSelectedDistrict = extras.getStringExtra("selected_district")
                if (!TextUtils.isEmpty(mSelectedDistrict)) {
                    districtSelected = true
                    mDistrictName = mSelectedDistrict ?: ""
                    nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_category)
                } else {
                    nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_state_gray)
                }
            } else if (activityToLaunch.equals("launch_home", true)) {
                mSelectedDistrict = extras.getStringExtra("selected_district")
                if (!TextUtils.isEmpty(mSelectedDistrict)) {
                    districtSelected = true
                    mDistrictName = mSelectedDistrict ?: ""
                    nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_category)

                }
            }
        }
    }


    private fun launchHomeActivity(selectDistrictName: String) {
        // Stores the name and starts home with CLEAR_TASK and NEW_TASK, so no earlier screen stays
        // in the back stack.
        mSharedPreferenceManager.saveString("selected_district", selectDistrictName)
        val homeActivity = Intent(this, HomeActivityNew::class.java)
        homeActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeActivity)
    }

    /**
     * Linear scan returning the id of the first item whose category matches mSelectedDistrict
     * ignoring case; returns "" for an empty list or no match.
     */
    private fun selectedDistrict(districtItemList: MutableList<out DistrictItem>): String {
        for (item in districtItemList.indices) {
            if (districtItemList[item].category.equals(mSelectedDistrict, true)) {
                return districtItemList[item].id
            }
        }
        return ""
    }

    /**
     * Codes SIGN_IN_OR_SIGN_UP and UPDATE_USER_DISTRICT match the sign-up and save-preferences
     * requests issued in this class. They hide the overlay dialog, not the progress bar.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        if (requestCode == RequestCode.SIGN_IN_OR_SIGN_UP) {
            showToast(this, getString(R.string.please_retry))
            dialog?.visibility = View.GONE
        }
        // This code hides the progress bar rather than the overlay.
        if (requestCode == RequestCode.DISTRICT_LIST) {
            hideProgress()
            showToast(this, getString(R.string.please_retry))
        }
        if (requestCode == RequestCode.UPDATE_USER_DISTRICT) {
                dialog?.visibility = View.GONE
            showToast(this, getString(R.string.please_retry))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.previous -> {
                finish()
            }

            // Next stores a single (id, name) pair, and without an access token it is also kept
            // under a temporary key for later use.
            R.id.next -> {
                if (districtSelected) {
                    districtList.clear()
                    districtList.add(Pair(mDistrictId,mDistrictName))
                    if (preferenceHelper.getAccessTokenDetail().isEmpty()){
                        preferenceHelper.putTempNewsPreferencesData(districtList, "SHAREPREF_TEMP_DISTRICT_DATA")
                    }

                    // The metadata send and the activityToLaunch route below are independent, so
                    // an edit-profile launch with launch_home runs both getMetadata and the
                    // district update.
                    if (mSelectedDistrictID.length>0){
                        progressTitle!!.text = getString(R.string.please_wait)
                        dialog!!.visibility = View.VISIBLE
                        isDistrictData = true
                        viewModel.getMetadata()
                    }

                    if (!activityToLaunch.isNullOrEmpty()) {
                        if (activityToLaunch.equals("launch_signup", true)) {
                            launchSignUpFormActivity()
                        } else if (activityToLaunch.equals("launch_home", true) ||
                            activityToLaunch.equals(
                                "launch_complete_profile_screen",
                                true
                            ))
                        {
                            callUserUpdateDistrictApi(mDistrictId)
                        } else if (activityToLaunch.equals("launch_sign_up_flow", true)) {
                            callSignUpApi()
                        }
                    }
                } else {
                    showToast(this, resources.getString(R.string.select_district))
                }
            }
        }
    }



    /**
     * Both values go to shared preferences; generateJsonPayload reads selected_district_id from
     * there. An empty name clears the flag but leaves the previous id and name in place.
     */
    override fun onDistrictClicked(districtName: String, districtId: String) {

        if (!TextUtils.isEmpty(districtName)) {
            districtSelected = true
            mDistrictId = districtId
            mDistrictName = districtName
            mSharedPreferenceManager.saveString("selected_district", districtName)
            mSharedPreferenceManager.saveString("selected_district_id", districtId)
            nextBtnCategory?.setBackgroundResource(R.drawable.next_button_category)
        } else {
            districtSelected = false
            nextBtnCategory?.setBackgroundResource(R.drawable.next_button_state_gray)
        }
    }

    /**
     * Joins baseUrl and signInUpApi; returns "" if the config is missing or either part is empty,
     * and callSignUpApi then shows a retry toast.
     */
    private fun getSignInOrSignUpUrl(): String {
        val configModel: ConfigModel? =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        var signIn = ""
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.baseUrl) && !TextUtils.isEmpty(configModel.signInUpApi)) {
                signIn = configModel.baseUrl + configModel.signInUpApi
            }
        }
        return signIn
    }

    private fun callSignUpApi() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            val url = getSignInOrSignUpUrl()
            if (!TextUtils.isEmpty(url)) {
                progressTitle?.text = getString(R.string.please_wait)
                dialog?.visibility = View.VISIBLE
                getSignInOrSignUpResponse(url, RequestCode.SIGN_IN_OR_SIGN_UP, generateJsonPayload())
            } else {
                showToast(this, getString(R.string.please_retry))
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * device_id is sent as both device_id and username; district comes from the id saved by
     * onDistrictClicked.
     */
    private fun generateJsonPayload(): JsonObject {
        val jsonObject = JsonObject()
        val deviceId = mSharedPreferenceManager.getString("device_id", "")
        jsonObject.addProperty("is_signin", false)
        jsonObject.addProperty("fcm_token", mSharedPreferenceManager.getString("fcm_token", ""))
        jsonObject.addProperty("device_id", deviceId)
        jsonObject.addProperty("username", deviceId)
        jsonObject.addProperty("name", mSharedPreferenceManager.getString("profile_name", ""))
        jsonObject.addProperty("email", mSharedPreferenceManager.getString("user_email", ""))
        jsonObject.addProperty("signin_type", "email")
        jsonObject.addProperty("social_token", mSharedPreferenceManager.getString("social_token", ""))
        jsonObject.addProperty("dob", mSharedPreferenceManager.getString("selected_dob", ""))
        jsonObject.addProperty("gender", mSharedPreferenceManager.getString("selected_gender", ""))
        jsonObject.addProperty("district", mSharedPreferenceManager.getString("selected_district_id", ""))
        jsonObject.addProperty("signup_source", "phone")
        jsonObject.addProperty("os_type", "android")
        // Categories are joined with commas, for example ["3","7"] becomes "3,7"; the property is
        // left out when nothing was saved.
        val selectedItemsList = mSharedPreferenceManager.getStringArray("selected_categories_list")
        if (selectedItemsList != null && selectedItemsList.isNotEmpty()) {
            val categories = TextUtils.join(",", selectedItemsList)
            if (!TextUtils.isEmpty(categories)) {
                jsonObject.addProperty("categories", categories)
            }
        }
        return jsonObject
    }

    private fun callUserUpdateDistrictApi(districtId: String?) {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            val savePreferences = getSaveUserPreferencesAPI()
            // With an empty update URL no request is sent and no message is shown.
            if (!TextUtils.isEmpty(savePreferences)) {
                progressTitle?.text = getString(R.string.please_wait)
                dialog?.visibility = View.VISIBLE
                val jsonObject = JsonObject()
                // user_id defaults to -1 when none has been stored.
                jsonObject.addProperty("user_id", SharedPreferenceManager.getInstance(this).getInt("user_id",-1))
                jsonObject.addProperty("district", districtId)
                savePreferences?.let {
                    getSavePreferencesResponse(
                        it,
                        RequestCode.UPDATE_USER_DISTRICT,
                        jsonObject
                    )
                }
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Built like getSignInOrSignUpUrl, from baseUrl plus updateProfilePage, with "" as the
     * fallback.
     */
    private fun getSaveUserPreferencesAPI(): String {
        val configModel: ConfigModel? =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        var savePreferencesApi = ""
        if (configModel != null) {
            if (!TextUtils.isEmpty(configModel.baseUrl) && !TextUtils.isEmpty(configModel.updateProfilePage)) {
                savePreferencesApi = configModel.baseUrl + configModel.updateProfilePage
            }
        }
        return savePreferencesApi
    }


    private fun launchSignUpFormActivity() {
        // A signed-in user sends categories and district as metadata, which the userMetadata
        // observer sends as BOTH; a user without a token goes to SignupActivity instead.
        if (preferenceHelper.getAccessTokenDetail().length > 0){
            val itemsItemList: MutableList<ItemsItem> = appSelectedCategoryList.toMutableList()
            itemsItemList.add(
                ItemsItem(
                    null, null, null, null, mDistrictName, null, null, null, null, null, null, null,
                    null,
                    null, null, mDistrictId.toInt(), null, false
                )
            )
            // Keyed by itemId as text; if two items share an id, the later title wins.
            val articleIds: MutableMap<String, String> = mutableMapOf()
            appSelectedCategoryList.forEach {
                if (it.itemId != null && it.title != null) {
                    articleIds[it.itemId.toString()] = it.title
                }
            }
            preferenceHelper.putNewsPreferencesData(articleIds)

            categoryList.clear()
            appSelectedCategoryList.forEach {
                if (it.itemId != null && it.title != null) {
                   categoryList.add(Pair(it.itemId.toString(),it.title))
                }
            }
            districtList.clear()
            districtList.add(Pair(mDistrictId,mDistrictName))
            isDistrictData = false
            viewModel.getMetadata()
        }else{
            SignupActivity.openPage(this, false, "")
        }
    }

    /**
     * Page index 1 is passed so home opens on that pager item, and the task is cleared as in
     * launchHomeActivity.
     */
    fun openHomePage(){
        val homeActivity = Intent(this, HomeActivityNew::class.java)
        homeActivity.putExtra("home_view_pager_current_item", 1)
        homeActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeActivity)
    }

    /**
     * These overrides have empty bodies, so network changes and responses delivered through
     * onResponseListener cause no action on this screen.
     */
    override fun onInternetAvailable() {

    }

    override fun onInternetDisabled() {

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {

    }

}
