/*
 * Runs a search screen that shows a text box with saved keyword history and trending tag
 * suggestions above a three-page pager of result fragments. Every way of starting a search ends in
 * an "UPDATE_FRAGMENT" broadcast that carries the keyword and searchType. The ways to start one
 * are the keyboard search action, a history keyword, a trending tag, a filter choice and a sort
 * choice. onCreate binds views in initView before anything that touches them. After that,
 * suggestion and category URLs are built from the cached ConfigModel, and SearchViewModel delivers
 * trending tags and filter aggregations through LiveData. Filter and sort choices are written to
 * the SearchUtility singleton, and the filter choices are reset to empty in onPause and onDestroy.
 */
package com.norrovia.pv.newcode.home.activity.search

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.norrovia.pv.R
import com.norrovia.pv.adapter.SugestKeywordAdapter
import com.norrovia.pv.customview.CustomTabLayout
import com.norrovia.pv.customview.SortByPopMenu
import com.norrovia.pv.listener.OnSugestClickListener
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.config.SortType
import com.norrovia.pv.model.searchpage.SearchPageResponse
import com.norrovia.pv.model.searchtag.SearchSuggestionsResponse
import com.norrovia.pv.newcode.home.adapter.SearchResultViewPagerAdapterNew
import com.norrovia.pv.newcode.home.adapter.SugestionAdapterNew
import com.norrovia.pv.newcode.home.model.Aggregations
import com.norrovia.pv.newcode.home.model.TagsItem
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.hideKeyboard
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SearchUtility
import com.norrovia.pv.utils.Utils
import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.toast.ToastUtility

/**
 * Members used here but not declared in this class, such as mSharedPreferenceManager,
 * mProgressBar, mErrorMessage and the request helpers, come through the Hilt-generated base, which
 * extends BaseActivity. Network results come back through onResponseListener and onErrorListener,
 * keyed by RequestCode.
 */
@AndroidEntryPoint(BaseActivity::class)
class SearchResultActivityNew : Hilt_SearchResultActivityNew(), View.OnClickListener {

    private var mSearchCoordinator: CoordinatorLayout? = null
    private var mViewPagerSearch: ViewPager? = null
    private var mTabLayoutSearch: CustomTabLayout? = null
    /**
     * Filled by getSortByPopupData during onCreate. The sort button opens the popup only when this
     * list is non-empty.
     */
    var sortbyList: MutableList<SortType> = arrayListOf()
    private var mHeaderTabsLayout: RelativeLayout? = null
    private var mViewPopup: View? = null
    private var searchTagLayout: LinearLayout? = null
    private var mSearchBox: EditText? = null
    private var searchBoxText: String? = null
    private var searchRemove: ImageView? = null
    private var rvSugestion: RecyclerView? = null
    private var rvSugestKeyword: RecyclerView? = null
    private var sugestKeywordAdapter: SugestKeywordAdapter? = null
    private var appBarLayout: AppBarLayout? = null
    private var sugestionAdapter: SugestionAdapterNew? = null
    private var selectSuggestions: TextView? = null
    private var clearUserSearchHistory: TextView? = null

    /**
     * In-memory keyword history, handed by reference to SugestKeywordAdapter. saveKeywords and
     * clearUserSearchHistoryData change this same list and then call notifyDataSetChanged.
     * Assigning a new list after the adapter is built would leave the adapter showing the old one.
     */
    var searchKeywordList: MutableList<String> = arrayListOf()
    private var linearLayoutManagerKeyboard: LinearLayoutManager? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var viewModel: SearchViewModel
    /**
     * Starts as an empty list and is replaced when advanceSearchFilterData emits. A filter tap
     * before that opens the dialog with an empty list.
     */
    private var filterResponse: List<Aggregations?>? = mutableListOf()
    companion object {
        const val SEARCH_FROM_FILTERS = "SEARCH_FROM_FILTERS"
        const val SEARCH_FROM_TAG = "SEARCH_FROM_TAG"
        const val SEARCH_FROM_TEXT = "SEARCH_FROM_TEXT"
        const val DISPLAY_NAME_FOR_VIDEOS_CONSUMPTION = "ಸುದ್ದಿ"
        const val DISPLAY_NAME_FOR_PHOTOS_CONSUMPTION = "ಸುದ್ದ"
        const val TYPE_TEXT = "text"
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val SEARCH_FIELDS_PARAMETERS =
            "headline,url,hero-image-s3-key,sections,slug,story-template"
    }

    /**
     * Stays empty until the first search. The filter handler adds its isFilterFrom extras only for
     * SEARCH_FROM_TAG or SEARCH_FROM_TEXT, so a filter applied before any search sends neither.
     */
    private var searchType: String   = ""
    /**
     * Holds the "searchText" intent extra once getSearchKeyword has run.
     */
    private var searchKeyword: String   = ""

    /**
     * initView has to come first because the loaders and listeners below read views it binds.
     * getSearchList and getFilterList do nothing when offline or when the config URL is empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result_new)
        initView()
        getSearchList()
        getFilterList()
        getSortByPopupData()

        viewModel = ViewModelProvider(this@SearchResultActivityNew).get(SearchViewModel::class.java)
        // The progress bar stays visible until trending tags arrive (setSugestionAdapter hides it)
        // or errorInternet fires in the observer added in onResume.
        mProgressBar.visible()
        viewModel.getTrendingTags("day")
        viewModel.getAdvanceSearchFilters()

        // Only the first three tags are shown. For example, 10 tags give 3 rows, while 2 tags give
        // 2 rows.
        viewModel.trendingTagsData.observe(this){ list->
            setSugestionAdapter(list.take(3))
        }

        viewModel.advanceSearchFilterData.observe(this){ filter->
            filterResponse = filter

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The response comes back in onResponseListener under SEARCH_TAG_LIST.
     */
    private fun getSearchList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this@SearchResultActivityNew)) {
            val baseUrl =
                searchData
            if (!TextUtils.isEmpty(baseUrl)) getSearchSuggestions(
                baseUrl,
                RequestCode.SEARCH_TAG_LIST
            )
        }
    }


    /**
     * Copies the launching intent's "searchText" extra into the box and puts the cursor at its
     * end. If the intent has no extras, nothing changes.
     */
    private fun getSearchKeyword() {
        val intent = intent
        if (intent.extras != null){
            searchKeyword = "${intent.getStringExtra("searchText")}"
            mSearchBox?.setText(searchKeyword)
            mSearchBox?.also { it.setSelection(searchKeyword.length) }
        }
    }


    private fun initView() {
        clearUserSearchHistory = findViewById(R.id.clearUserSearchHistory)
        clearUserSearchHistory?.setOnClickListener(this@SearchResultActivityNew)

        mProgressBar = findViewById(R.id.progressBar)
        mErrorMessage = findViewById(R.id.errorMessage)
        mSearchCoordinator = findViewById(R.id.search_coordinator)
        findViewById<ImageView>(R.id.ic_search_back).setOnClickListener(this)
        mViewPagerSearch = findViewById(R.id.view_pager)
        mTabLayoutSearch = findViewById(R.id.tabs)
        // The tabs are linked to the pager before createViewPager installs the adapter. createTabs
        // later sets a custom view on each tab.
        mTabLayoutSearch!!.setupWithViewPager(mViewPagerSearch)
        val mSettingsImg = findViewById<ImageView>(R.id.filter_news_search)
        val sortByFilter = findViewById<ImageView>(R.id.sort_by_date)
        // In a dark theme, both toolbar icons are tinted with the same white so they stay visible.
        if (Utils.checkThemeColorDarkSet(this@SearchResultActivityNew)) {
            val colorFilterDark =
                ContextCompat.getColor(
                    this@SearchResultActivityNew,
                    R.color.no_change_white
                )
            mSettingsImg.setColorFilter(colorFilterDark)
            sortByFilter.setColorFilter(colorFilterDark)
        }
        mHeaderTabsLayout = findViewById(R.id.tabsRl)
        searchTagLayout = findViewById(R.id.search_tag_layout)
        mViewPopup = findViewById(R.id.viewpopup)

        sortByFilter.setOnClickListener(this)
        mSettingsImg.setOnClickListener(this)

        mSearchBox = findViewById(R.id.search_box)
        mSearchBox?.setOnClickListener(this)
        mSearchBox?.requestFocus()
        mSearchBox?.isFocusable = true

        searchRemove = findViewById(R.id.searchRemove)
        rvSugestion = findViewById(R.id.rvSugestion)
        rvSugestKeyword = findViewById(R.id.rvSugestKeyword)
        linearLayoutManagerKeyboard = LinearLayoutManager(this@SearchResultActivityNew)
        rvSugestKeyword?.layoutManager = linearLayoutManagerKeyboard


        setSugestKeywordAdapter()
        appBarLayout = findViewById(R.id.appBarLayout)
        linearLayoutManager = LinearLayoutManager(this@SearchResultActivityNew)
        rvSugestion?.layoutManager = linearLayoutManager

        selectSuggestions = findViewById(R.id.chooseSuggestions)
        // This one list sizes both the pager adapter and the tabs, so tab i always matches page i.
        val mSearchSchemaList = listOf("ಸುದ್ದಿ", "ವೀಡಿಯೊಗಳು", "ಚಿತ್ರಗಳು")
        createViewPager(mSearchSchemaList)
        createTabs(mSearchSchemaList)



        mSearchBox?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The trim drops spaces and control characters at both ends, so "  cat " becomes
                // "cat". Input that is blank or only whitespace shows a toast and falls through to
                // return false.
                if (!TextUtils.isEmpty(mSearchBox?.text.toString().trim { it <= ' ' })) {

                    Utils.hideSoftKeyboard(v)
                    val searchItem: String = mSearchBox?.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(searchItem)) {
                        addAnalyticsSearchItem(searchItem)
                    }
                    // A search collapses the suggestion panel and gives the app bar its primary
                    // colour back. A tap on the search box reverses both.
                    searchTagLayout?.visibility = View.GONE
                    val mainBgColor: Drawable? =
                        ContextCompat.getDrawable(this@SearchResultActivityNew, R.color.colorPrimary)
                    appBarLayout?.setBackground(mainBgColor)
                    // The same "search_keyword" key is also written by onResponseListener with the
                    // first suggestion title, so whichever write happens last wins.
                    mSharedPreferenceManager.saveString("search_keyword", searchItem)

                    searchType = SEARCH_FROM_TEXT
                    val updateFragment = Intent("UPDATE_FRAGMENT")
                    updateFragment.putExtra("searchKeyword", searchItem)
                    updateFragment.putExtra("searchType",searchType)
                    // The keyword and searchType go out as an implicit broadcast. The result
                    // fragments are expected to pick up the "UPDATE_FRAGMENT" action.
                    sendBroadcast(updateFragment)

                    // History is saved after the broadcast. A keyword already in the history is
                    // ignored by saveKeywords.
                    saveKeywords(searchItem)
                    mSearchBox?.setText(searchItem)
                    mSearchBox?.setSelection(searchItem.length)
                    // Returning true consumes the search action. Every other action, and blank
                    // input, returns false so the default handling still runs.
                    return@OnEditorActionListener true
                } else showToast(
                    this@SearchResultActivityNew,
                   getString (R.string.please_enter_search_keyword)
                )
            }
            false
        })


        mSearchBox?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchBoxText = s.toString()

                // The clear button shows only while the box has text. Clearing through the button
                // calls this again and hides it.
                if (TextUtils.isEmpty(s.toString())){
                    searchRemove?.visibility = View.GONE
                }
                else{
                    searchRemove?.visibility = View.VISIBLE
                }

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        searchRemove?.setOnClickListener { mSearchBox?.text?.clear() }

    }


    /**
     * Loads saved history from preferences and shows the clear-history button only when some
     * exists. clearUserSearchHistory must already be bound, which initView does before calling
     * this.
     */
    private fun setSugestKeywordAdapter() {
        if (mSharedPreferenceManager.getStringArray("save_keyword") != null) {
            clearUserSearchHistory!!.visibility = View.VISIBLE
            searchKeywordList =
                mSharedPreferenceManager.getStringArray("save_keyword")
        } else {
            clearUserSearchHistory!!.visibility = View.GONE
        }
        sugestKeywordAdapter = SugestKeywordAdapter(
            this@SearchResultActivityNew,
            searchKeywordList,
            object : OnSugestClickListener {
                // Tapping a history keyword runs the same steps as a typed search but does not
                // save it again. It leaves searchType as SEARCH_FROM_TEXT.
                override fun onClickSugestion(searchKeyword: String) {

                    if (!TextUtils.isEmpty(searchKeyword)) {
                        addAnalyticsSearchItem(searchKeyword)
                    }

                    searchType = SEARCH_FROM_TEXT
                    val updateFragment = Intent("UPDATE_FRAGMENT")
                    updateFragment.putExtra("searchKeyword", searchKeyword)
                    updateFragment.putExtra("searchType",searchType)
                    sendBroadcast(updateFragment)

                    searchTagLayout!!.visibility = View.GONE
                    val mainBgColor: Drawable? =
                        ContextCompat.getDrawable(this@SearchResultActivityNew, R.color.colorPrimary)
                    appBarLayout!!.background = mainBgColor
                    getSearchKeyword()
                    // Inside this callback, searchKeyword is the parameter, which shadows the
                    // field. So the box ends up with the tapped keyword, not the intent value that
                    // getSearchKeyword just wrote.
                    mSearchBox!!.setText(searchKeyword)
                    mSearchBox!!.setSelection(searchKeyword.length)

                }
            })
        rvSugestKeyword!!.adapter = sugestKeywordAdapter
    }

    /**
     * Keeps the history as a first-in, first-out list capped at KEYWORD_LIMIT. When the list
     * already holds that many, index 0 (the oldest) is removed before the new keyword is appended,
     * so the size stays at the limit. A keyword that is already present is neither moved nor
     * duplicated.
     */
    private fun saveKeywords(keyword: String) {
        val keywords: MutableList<String>? = searchKeywordList
        if (keywords != null) {
            if (!keywords.contains(keyword)) {
                clearUserSearchHistory!!.visibility = View.VISIBLE
                if (searchKeywordList.size == AppConstants.KEYWORD_LIMIT) {
                    searchKeywordList.removeAt(0)
                    searchKeywordList.add(keyword)
                } else {
                    searchKeywordList.add(keyword)
                }
                // The cast requires the list to be an ArrayList at runtime. Otherwise it throws
                // ClassCastException.
                mSharedPreferenceManager.saveStringArray(
                    searchKeywordList as ArrayList<String>,
                    "save_keyword"
                )
                sugestKeywordAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns "" when the config is missing, its baseUrl is empty, or searchSuggestions_page is
     * empty. Otherwise the two parts are joined with no separator added, so any slash between them
     * must already be in one of the parts.
     */
    private val searchData: String
        get() {
            var baseUrl = ""
            val configResponse =
                mSharedPreferenceManager.getObject(
                    "config_response",
                    ConfigModel::class.java
                )
            if (configResponse != null && !TextUtils.isEmpty(configResponse.baseUrl)) {
                val endPoint = configResponse.searchSuggestions_page
                if (!TextUtils.isEmpty(endPoint)) {
                    baseUrl = configResponse.baseUrl + endPoint
                }
            }
            return baseUrl
        }

    override fun onResume() {
        super.onResume()
        // The hasObservers check stops a second observer from being added on each resume, which
        // would otherwise show repeated toasts. A value of false only hides the progress bar.
        if (!viewModel.errorInternet.hasObservers()) viewModel.errorInternet.observe(this){
            mProgressBar.gone()
            if (it) {
                ToastUtility.showToast(this@SearchResultActivityNew, getString(R.string.oh_please_try_again))
            }
        }
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        try {
            // Request codes match the calls made in this class: SEARCH_TAG_LIST for search
            // suggestions (getSearchList). SEARCH_FILTER_LIST from getFilterList has no branch
            // here.
            if (requestCode == RequestCode.SEARCH_PAGE_RESPONSE) {
                hideProgressIndicators()
                mHeaderTabsLayout!!.visibility = View.VISIBLE
                val searchPageResponse = responseModel as SearchPageResponse
                if (searchPageResponse.schema != null) {
                    val size = searchPageResponse.schema.size
                }
            }
            // Non-empty suggestion data stores the first title and refills the box from the
            // intent. Empty or null data hides the chooseSuggestions label.
            if (requestCode == RequestCode.SEARCH_TAG_LIST) {
                val searchSuggestionsResponse = responseModel as SearchSuggestionsResponse
                if (searchSuggestionsResponse.data != null && searchSuggestionsResponse.data.size > 0) {
                    mSharedPreferenceManager.saveString(
                        "search_keyword",
                        searchSuggestionsResponse.data[0].title
                    )
                    getSearchKeyword()
                } else {
                    selectSuggestions!!.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressIndicators()
        }
    }



    /**
     * Rebuilds the trending-tag adapter on each emission. A tag tap marks searchType as
     * SEARCH_FROM_TAG, which decides the extras that later filter broadcasts carry.
     */
    private fun setSugestionAdapter(response: List<TagsItem?>?) {

        mProgressBar.gone()

        sugestionAdapter =
            SugestionAdapterNew(this@SearchResultActivityNew, response) { text ->
                mProgressBar.gone()
                if (!TextUtils.isEmpty(text)) {
                    addAnalyticsSearchItem(text)
                }
                searchType = SEARCH_FROM_TAG

                val updateFragment = Intent("UPDATE_FRAGMENT")
                updateFragment.putExtra("searchKeyword", text)
                updateFragment.putExtra("searchType",searchType)
                sendBroadcast(updateFragment)

                searchTagLayout?.visibility = View.GONE

                val mainBgColor: Drawable? =
                    ContextCompat.getDrawable(this@SearchResultActivityNew, R.color.colorPrimary)
                appBarLayout?.background = mainBgColor
                // getSearchKeyword runs before setText, so the tapped tag text is what the box
                // finally shows.
                getSearchKeyword()
                mSearchBox?.setText(text)
                mSearchBox?.setSelection(text.length)

            }
        rvSugestion?.adapter = sugestionAdapter
    }

    /**
     * Every failed request, whatever its code, replaces the results area with the retry message.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        showErrorMessage(getString(R.string.please_retry))
    }

    override fun onInternetAvailable() {}
    override fun onInternetDisabled() {}
    /**
     * With three pages, a limit of 3 covers every neighbour, so no page fragment is torn down
     * while swiping. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
     */
    private fun createViewPager(mSearchSchemaList: List<String>) {
        mViewPagerSearch!!.also {
            val srvpan = SearchResultViewPagerAdapterNew(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,mSearchSchemaList)
            it.offscreenPageLimit = 3
            it.adapter = srvpan
        }
    }

    /**
     * A null or empty list adds no tabs. Otherwise each title gets a custom tab at its index, and
     * the first tab is selected.
     */
    private fun createTabs(mSearchSchemaList: List<String>?) {
        if (mSearchSchemaList != null && mSearchSchemaList.size > 0) {
            val sizes: Int = mSearchSchemaList.size
            for (i in 0 until sizes) {
                mTabLayoutSearch?.setCustomTab(mSearchSchemaList[i], i)
            }
            mTabLayoutSearch!!.getTabAt(0)?.select()
        }
    }

    /**
     * Built the same way as searchData but from parentCategory. It returns "" when either part is
     * missing.
     */
    private val categoryFilterData: String
        get() {
            var baseUrl = ""
            val configResponse: ConfigModel? = mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            )
            if (configResponse != null && !TextUtils.isEmpty(configResponse.baseUrl)) {
                val endPoint = configResponse.parentCategory
                if (!TextUtils.isEmpty(endPoint)) {
                    baseUrl = configResponse.baseUrl + endPoint
                }
            }
            return baseUrl
        }

    /**
     * This no-argument version calls the two-argument getFilterList with the category URL. When
     * offline or when the URL is empty, no request is made.
     */
    private fun getFilterList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this@SearchResultActivityNew)) {
            val baseUrl = categoryFilterData
            if (!TextUtils.isEmpty(baseUrl)) {
                getFilterList(baseUrl, RequestCode.SEARCH_FILTER_LIST)
            }
        }
    }

    /**
     * Exactly two options, in the order "DESC" then "ASC", which is the order the popup receives
     * them.
     */
    private fun getSortByPopupData() {
        sortbyList = arrayListOf(
            SortType("ಇತ್ತೀಚಿನ ಮೊದಲನೆಯದು", "DESC"),
            SortType("ಹಳೆಯದು", "ASC")
        )
    }

    /**
     * Clears the list in place rather than replacing it, so the adapter that shares it shows an
     * empty history at once.
     */
    private fun clearUserSearchHistoryData() {
        CustomLogUtility.logD("clear_user_search", "clear search performed")
        mSharedPreferenceManager.clearDataWithKey("save_keyword")
        searchKeywordList.clear()
        sugestKeywordAdapter!!.notifyDataSetChanged()
        clearUserSearchHistory!!.visibility = View.GONE
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.ic_search_back -> {
                this@SearchResultActivityNew.hideKeyboard();finish()
            }
            R.id.clearUserSearchHistory -> clearUserSearchHistoryData()

            R.id.search_box-> {
                // Tapping the box reopens the suggestion panel and gives the app bar a white
                // background, undoing what a search sets.
                searchTagLayout!!.visibility = View.VISIBLE
                val whiteBg: Drawable? =
                    ContextCompat.getDrawable(this@SearchResultActivityNew, R.color.white)
                appBarLayout!!.background = whiteBg
            }

            R.id.filter_news_search -> {
               filterResponse?.let {
                   showSearchFilterBottomDialogNew(it) { langSlug, categorySlug ->
                       SearchUtility.getIntance().setSelectedFilter(langSlug)
                       SearchUtility.getIntance().setSelectedFilterCategory(categorySlug)

                       val updateFragment = Intent("UPDATE_FRAGMENT")

                       if (searchType == SEARCH_FROM_TAG){

                           // Both slugs must be non-empty. For example, a language slug with an
                           // empty category sends only the keyword, query and searchType.
                           if (!langSlug.isNullOrEmpty() && !categorySlug.isNullOrEmpty()){
                               updateFragment.putExtra("isFilterFromTags", true)
                               updateFragment.putExtra("selectedFilter",categorySlug)
                           }
                       }

                       if (searchType == SEARCH_FROM_TEXT){

                           if (!langSlug.isNullOrEmpty() && !categorySlug.isNullOrEmpty()){
                               updateFragment.putExtra("isFilterFromText", true)
                               updateFragment.putExtra("selectedFilter",categorySlug)
                           }
                       }

                       // searchKeyword is always sent. query is added only when the box holds at
                       // least one character.
                       updateFragment.putExtra("searchKeyword", mSearchBox?.text.toString())

                       if (mSearchBox?.text.toString().length > 0){
                           updateFragment.putExtra("query", mSearchBox?.text.toString())
                       }

                       updateFragment.putExtra("searchType",searchType)
                       sendBroadcast(updateFragment)


                   }

               }
            }

            R.id.sort_by_date -> {
                if (sortbyList.size > 0){
                    showSortByPopupMenu()
                }

            }
        }
    }

    /**
     * Shows the results area and hides the error text. showErrorMessage does the opposite.
     */
    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        mSearchCoordinator!!.visibility = View.VISIBLE
        hideProgress()
    }

    private fun showErrorMessage(error: String) {
        mSearchCoordinator!!.visibility = View.GONE
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = error
        hideProgress()
    }

    /**
     * The popup is 150dp wide, so at a density of 2.0 that is 300px. It drops down from mViewPopup
     * and closes when an option is picked.
     */
    private fun showSortByPopupMenu() {

        val popupMenu = SortByPopMenu(this@SearchResultActivityNew,sortbyList)
        popupMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupMenu.elevation = 20f
        popupMenu.setBackgroundDrawable(ContextCompat.getDrawable(this@SearchResultActivityNew,
            R.drawable.popup_round_sortby))
        popupMenu.width  = getPxFromDp(150)
        popupMenu.isOutsideTouchable = true
        popupMenu.isFocusable = true
        popupMenu.showAsDropDown(mViewPopup)
        popupMenu.setCategorySelectedListener { position, category ->
            popupMenu.dismiss()
            // The sort type is kept in SearchUtility. Unlike the filter choices, onPause and
            // onDestroy do not reset it.
            SearchUtility.getIntance().setSelectedSortBy(category.type)
            val updateFragment = Intent("UPDATE_FRAGMENT")
            updateFragment.putExtra("searchKeyword", mSearchBox?.text.toString())
            updateFragment.putExtra("searchType",searchType)
            // The broadcast sorting type is the opposite of the selected one
            if (category.type == "DESC"){
                updateFragment.putExtra("sortingType","ASC")
            }else{
                updateFragment.putExtra("sortingType","DESC")
            }

            sendBroadcast(updateFragment)
        }
    }

    /**
     * Truncates toward zero. For example, 150dp at a density of 1.5 gives 225px, and at 1.33 gives
     * 199px.
     */
    private fun getPxFromDp(dp: Int):Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Resetting the filter choices here means a filter picked before the app is backgrounded is no
     * longer held in SearchUtility afterwards.
     */
    override fun onPause() {
        super.onPause()
        SearchUtility.getIntance().setSelectedFilter("")
        SearchUtility.getIntance().setSelectedFilterCategory("")
    }

    override fun onDestroy() {
        super.onDestroy()
        SearchUtility.getIntance().setSelectedFilter("")
        SearchUtility.getIntance().setSelectedFilterCategory("")
    }

}
