/*
 * Lets the user pick news category tags, loads the tags over the network and then either sends the
 * picks as account metadata or passes them on to district selection. onCreate binds views, reads
 * intent extras, creates both view models, prepares the progress dialog, starts the menu-group
 * request and registers observers. The menu-group observer fills the tag view, which then holds
 * all selection state. When the screen opens with an edit-profile map, the next button requests
 * user metadata, that response triggers sending categoryList, and a true success flag closes the
 * screen. Without that map, the next button opens the district screen once enough tags are
 * selected.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.printLog
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.DialogUtils

import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import sdk.utils.wd.network.NetworkUtility

/**
 * Acts as click listener for its own buttons and as the tag view's OnClickedListener, so selection
 * changes come back through OnCategoryItemClick.
 */
@AndroidEntryPoint(BaseActivity::class)
class SelectCategoryActivityNew : Hilt_SelectCategoryActivityNew(), View.OnClickListener, OnClickedListener {
    private var fromScreen: String? = null
    private var activityToLaunch: String? = null
    private lateinit var viewModel: AllNewsFragmentNewViewModel
    private lateinit var viewModelSignupViewModel: SignupViewModel
    private var mSelectAllCategory: TextView? = null
    private var nextBtnCategory: LinearLayout? = null
    private var mItemViewCategory: TagViewNew? = null
    var root: RelativeLayout? = null
    private var dialog: View? = null
    var progressTitle: TextView? = null
    /**
     * Non-null only when the FROM_EDIT_PROFILE extra is present; keys are item ids as strings and
     * values are titles. A non-empty map sends the next button down the metadata path.
     */
    private var selectedCategoryStringList: HashMap<String, String>? = null
    var selectedArrayList: ArrayList<ItemsItem> = ArrayList()
    val districtList: MutableList<Pair<String, String>> = mutableListOf()
    /**
     * Pairs of (itemId as string, title), rebuilt on each next click and read later by the
     * userMetadata observer.
     */
    val categoryList: MutableList<Pair<String, String>> = mutableListOf()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * initView must run before getIntentData, which uses the tag view, and the view models must
     * exist before the request and the observers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_category)
        initView()
        getIntentData()
        viewModel = ViewModelProvider(this)[AllNewsFragmentNewViewModel::class.java]
        viewModelSignupViewModel = ViewModelProvider(this)[SignupViewModel::class.java]
        manageProgressBar()
        performIntialApiCall()
        setObserver()
    }

    /**
     * The dialog view comes from DialogUtils, attached to root. It is shown on success and its
     * title is reused for the wait message in onClick.
     */
    private fun manageProgressBar() {
        root = findViewById(R.id.root)
        dialog = DialogUtils().getDialog(this, this, root)
        progressTitle = dialog?.findViewById(R.id.tvTitle)
    }

    /**
     * With no network the request is skipped and only a toast is shown, so the tag list stays
     * empty until the screen is reopened.
     */
    private fun performIntialApiCall() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            showProgress()
            viewModel.getMenuGroup()
        } else {
            hideProgress()
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    private fun setObserver() {
        viewModel.menuGroup_2.observe(this) {
            hideProgress()
            // Only items whose itemType is "section" become tags. A null item yields a null
            // itemType, and equals on it returns false, so that item is dropped. A response without
            // the section or its items gives an empty tag list.
            mItemViewCategory!!.setTagList(it.menuGroups?.appUserPrefSection?.items?.filter { it?.itemType.equals("section") }.orEmpty() as List<ItemsItem>)
        }
        // Finishes only when the response is true and the edit-profile map is non-empty.
        viewModelSignupViewModel.sucessMetadata.observe(this) { response ->
            if (response) {
                if (selectedCategoryStringList!!.isNotEmpty()) {
                    dialog?.visibility = View.VISIBLE
                    finish()
                }
            }
        }
        // Fires after getMetadata is called from the next button. It passes the categoryList
        // collected in that click, with the metadata response, to sendCategoryDistrictMetadata.
        viewModelSignupViewModel.userMetadata.observe(this) { response ->
            categoryList.printLog()
            viewModelSignupViewModel.sendCategoryDistrictMetadata(
                categoryList, districtList, this@SelectCategoryActivityNew, SignupViewModel.MetadataType.CATEGORY, response, true
            )
        }
    }

    private fun initView() {
        mProgressBar = findViewById(R.id.progressBar)
        mItemViewCategory = findViewById(R.id.tag_view)
        mItemViewCategory?.setClickListener(this)
        mSelectAllCategory = findViewById(R.id.select_all)
        val mCloseButton = findViewById<ImageView>(R.id.imgCross)
        mCloseButton.setOnClickListener(this)
        val mBackButton = findViewById<LinearLayout>(R.id.previous)
        nextBtnCategory = findViewById(R.id.next)
        mSelectAllCategory?.setOnClickListener(this)
        mBackButton.setOnClickListener(this)
        nextBtnCategory?.setOnClickListener(this)
    }

    private fun getIntentData() {
        fromScreen = intent.getStringExtra("from_screen")
        // The extra is read and cast once for the null check and again for storage. The cast is
        // unchecked, so the map is assumed to hold String keys and values.
        if (intent.getSerializableExtra("FROM_EDIT_PROFILE") as HashMap<String,String>? != null) {
            selectedCategoryStringList = intent.getSerializableExtra("FROM_EDIT_PROFILE") as HashMap<String, String>?
            selectedCategoryStringList?.let {
                for ((key, value) in it) {
                    // Each key must be a numeric string, because toInt throws on anything else,
                    // such as "12a".
                    selectedArrayList.add(ItemsItem(title = value, itemId = key.toInt()))
                }
            }
            mItemViewCategory?.getAllSelectedTags(selectedArrayList)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgCross, R.id.previous-> {
                finish()
            }
            R.id.next->{
                // Cleared first so repeated clicks don't pile up duplicate pairs.
                categoryList.clear()
                mItemViewCategory?.mcategoryTagItemList?.forEach {
                    if (it.isSelected) {
                        // A null title is stored as an empty string.
                        categoryList.add(Pair(it.itemId.toString(), it.title ?: ""))
                    }
                }
                // An empty access token means no signed-in session, so the picks are kept in
                // temporary preferences under this key.
                if (preferenceHelper.getAccessTokenDetail().isEmpty()) {
                    preferenceHelper.putTempNewsPreferencesData(categoryList, "SHAREPREF_TEMP_CATEGORY_DATA")
                }
                // This path returns before the tag-count check, so the five-tag minimum does not
                // apply when editing a profile.
                if (!selectedCategoryStringList.isNullOrEmpty()) {
                    if (selectedCategoryStringList!!.isNotEmpty()) {
                        progressTitle!!.text = getString(R.string.please_wait)
                        dialog!!.visibility = View.VISIBLE
                        viewModelSignupViewModel.getMetadata()
                        return
                    }
                }

                // "size > SELECTED_CATEGORY_SIZE_CHECK" (4) means at least five tags must be selected
                // before the district screen opens. For example, 4 selected tags show the error toast
                // and 5 proceed.
                if (mItemViewCategory!!.checkAtLeast5Selected() != null && mItemViewCategory!!.checkAtLeast5Selected().size > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    // The selected tags are passed on to launchDistrictListActivity.
                    launchDistrictListActivity(this, SelectDistrictActivityNew::class.java, mItemViewCategory!!.checkAtLeast5Selected())
                } else {
                    showToast(this, resources.getString(R.string.category_not_slelected_error_mag))
                }
            }
            R.id.select_all->{
                // Toggles between select-all and unselect-all and swaps the label to name the
                // opposite action.
                if (mItemViewCategory!!.checkAllSelect()) {
                    mItemViewCategory!!.setUnselectAll()
                    mSelectAllCategory!!.text = resources.getString(R.string.select_all_text_category)
                } else {
                    mItemViewCategory!!.setSelectAll()
                    mSelectAllCategory!!.text = resources.getString(R.string.unselect_all_text_category)
                }
                // Uses the same threshold as OnCategoryItemClick, so the next button's colour
                // matches whether next would proceed.
                if (mItemViewCategory!!.checkAtLeast5Selected().size > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
                    nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_category)
                } else {
                    nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_state_gray)
                }
            }
        }
    }

    private fun launchDistrictListActivity(context: Activity, activity: Class<*>, selectedCategoryList: List<ItemsItem>?) {
        val intent = Intent(context, activity)
        // The selected items go to the next screen as a JSON array string.
        intent.putExtra("app_shared_items_in_selection_screen", Gson().toJson(selectedCategoryList))
        // The district screen starts only when fromScreen equals "my_news". The nullable equals
        // returns false for null or any other value, so in that case the click does nothing after
        // the checks.
        if (fromScreen.equals("my_news")) {
            intent.putExtra("activity_to_launch", "launch_signup")
            startActivity(intent)
        }
    }

    /**
     * Recolours the next button first. clicked set to false always restores the select-all label,
     * while true checks whether every tag is now selected.
     */
    override fun OnCategoryItemClick(clicked: Boolean) {
        if (mItemViewCategory!!.checkAtLeast5Selected().size > AppConstants.SELECTED_CATEGORY_SIZE_CHECK) {
            nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_category)
        } else {
            nextBtnCategory!!.setBackgroundResource(R.drawable.next_button_state_gray)
        }
        if (clicked) {
            if (mItemViewCategory!!.checkAllSelect()) {
                mSelectAllCategory!!.text = resources.getString(R.string.unselect_all_text_category)
            } else {
                mSelectAllCategory!!.text = resources.getString(R.string.select_all_text_category)
            }
        } else {
            mSelectAllCategory!!.text = resources.getString(R.string.select_all_text_category)
        }
    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }
}
