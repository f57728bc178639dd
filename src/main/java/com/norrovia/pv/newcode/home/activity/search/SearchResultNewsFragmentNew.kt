/*
 * Shows news search results in a paged list and opens a tapped story in ConsumptionActivityNew. A
 * broadcast with action UPDATE_FRAGMENT supplies the keyword, filter, search type, sort and query
 * text. updateSearhFragment then clears the paging state and asks SearchViewModel for the first
 * page, and scrolling to the end asks for more with the same arguments. Results arrive through the
 * searchData LiveData, are filtered by story template, and are appended by setAdapter to
 * paginationList and the parallel homeResponseItemList. apiRunningInNews blocks scroll loading
 * while a request runs, and noMoreData blocks it after an empty page; a separate URL-template path
 * keeps its own page counter and item list.
 */
package com.norrovia.pv.newcode.home.activity.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.adapter.SearchNewsListAdapter
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse
import com.norrovia.pv.model.searchpage.SearchSchema
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.getNextFiveItems
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SearchUtility
import com.norrovia.pv.utils.SingleTonClass

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.ValidationUtility

/**
 * Hilt injects through the generated Hilt_SearchResultNewsFragmentNew base; progressBar,
 * mErrorMessage, mContext, mSharedPreferenceManager and TAG are inherited, not declared here.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchResultNewsFragmentNew : Hilt_SearchResultNewsFragmentNew() {

    private var mSearchResultText: TextView? = null
    private var mSearchNewsUrl: String? = null
    private var mRecyclerView: RecyclerView? = null
    private var mPage: Int = 1
    /**
     * Starts true, so addDataToList sends nothing until onResponseListener sees a totalCount that
     * is known and differs from the number of items held.
     */
    private var noMoreNewsAvailable = true
    private var mTitle: String? = null
    /**
     * Items from the URL-template path only; its size is compared with totalCount to end that
     * path's paging.
     */
    private val mGlobalSearchNewsItemList: MutableList<HomePageNodeData> = ArrayList()
    private var mBookmarkActionReceiver: BroadcastReceiver? = null
    private var searchNewsAdapter: SearchNewsListAdapter? = null
    private lateinit var viewModel: SearchViewModel
    private lateinit var searchKeywordReceiver: BroadcastReceiver
    /**
     * Keyword passed to every getSearchData call; replaced by selectedFilter when the broadcast
     * marks the search as coming from tags or text.
     */
    private var receivedSearchKeyword: String = ""
    private var selectedFilter: String = ""
    private  var searchType: String = ""

    /**
     * Both flags are taken from each UPDATE_FRAGMENT broadcast, default to false and are forwarded
     * unchanged to the view model.
     */
    private var isFilterFromTags : Boolean = false
    private var isFilterFromText :Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_result_news, container, false)
    }

    override fun updateFragment() {

    }

    override fun refreshFragment() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        initView(view)
        val calendar = Calendar.getInstance()

        // Handles both first pages and load-more pages, because both calls publish to the same
        // LiveData.
        viewModel.searchData.observe(viewLifecycleOwner) { searchData ->
            hideProgressIndicators()
            // Clearing the flag here lets the scroll listener ask for the next page.
            apiRunningInNews = false
            Log.e("SEARCH_RESULT","SearchData "+ searchData.isNullOrEmpty().toString())
            Log.e("SEARCH_RESULT","PaginationData "+ paginationList.isEmpty().toString())
            // An empty page ends paging. The no_record message appears only if nothing is shown
            // yet, so an empty page 3 leaves earlier rows in place.
            if (searchData.isNullOrEmpty()) {
                noMoreData = true
                progressBar.gone()
                if(paginationList.isEmpty()){
                    mErrorMessage.visible()
                    mErrorMessage.text = getString(R.string.no_record)
                }
            } else {
                // Stories with any of these six templates never reach the list. If a whole page
                // consists of them, setAdapter gets an empty list and, while the load-more
                // progress bar shows, stops paging.
                var filterList = searchData.filterNotNull().filter { it.storyTemplate !in listOf("photo","video","horoscope","cartoon", "subhashita", "panchanga") }
                setAdapter(
                    filterList
                )
            }
        }

        // Only a true value acts; the same message is used for every such failure.
        viewModel.errorInternet.observe(viewLifecycleOwner){it->
            if (it){
                hideProgressIndicators()
                showToast(mContext, getString(R.string.oh_please_try_again))
            }
        }

        // Each broadcast overwrites all search settings and restarts the search from the first
        // page.
        searchKeywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "UPDATE_FRAGMENT") {
                    // The string template turns a missing extra into the text "null", not an empty
                    // string.
                    receivedSearchKeyword = "${intent.getStringExtra("searchKeyword")}"
                    selectedFilter = "${intent.getStringExtra("selectedFilter")}"
                    searchType = "${intent.getStringExtra("searchType")}"
                    sortingType = "${intent.getStringExtra("sortingType")}"
                    searchBoxText = "${intent.getStringExtra("query")}"
                    isFilterFromTags = intent.getBooleanExtra("isFilterFromTags",false)
                    // When both flags are set, the keyword is still selectedFilter, since both
                    // branches assign the same value.
                    if (isFilterFromTags == true){
                        receivedSearchKeyword = selectedFilter.toString()
                    }
                    isFilterFromText = intent.getBooleanExtra("isFilterFromText",false)
                    if (isFilterFromText == true){
                        receivedSearchKeyword = selectedFilter.toString()
                    }

                    updateSearhFragment()
                }
            }
        }
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        requireContext().registerReceiver(searchKeywordReceiver, IntentFilter("UPDATE_FRAGMENT"))

        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 5 rows visible, the first at position 15 and 20 items in total, 5 + 15 >=
                // 20 triggers a load; an empty list never does.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount > 0
                    && !noMoreData && !apiRunningInNews
                ) {
                    progressBar.visible()
                    // Set before the request so further scroll events during the call do not start
                    // duplicate requests.
                    apiRunningInNews = true

                    Log.e(TAG,"PAGINATION:- Load More")
                    // Same arguments as updateSearhFragment except the pagination flag, which is
                    // true here.
                    viewModel.getSearchData(
                        receivedSearchKeyword,"headline,url,hero-image-s3-key,sections,slug,story-template","text",searchType,true, this@SearchResultNewsFragmentNew,
                        sortingType,isFilterFromTags,isFilterFromText,searchBoxText
                    )
                }
            }
        })

    }

    /**
     * Resets every paging structure before the new request, so setAdapter treats the next result
     * as the first page and rebinds the list.
     */
    private fun updateSearhFragment() {
        mPage = 1
        showProgress()
        mErrorMessage.visibility = View.GONE
        mGlobalSearchNewsItemList.clear()
        paginationList.clear()
        // Re-enables scroll loading that an earlier empty page may have stopped.
        noMoreData = false
        // Reset together with the lists so view-model paging and the fragment's lists start over
        // at the same time.
        viewModel.newsOffSet = 0
        val sortbyId = SearchUtility.getIntance().selectedSortBy
        val selectedcategoryId = SearchUtility.getIntance().selectedFilter

        createDynamicUrl(mPage, sortbyId, selectedcategoryId)
        Log.e(TAG,"PAGINATION:- UPDATE Fragment")
        viewModel.getSearchData(
            receivedSearchKeyword,"headline,url,hero-image-s3-key,sections,slug,story-template","text",searchType,false, this@SearchResultNewsFragmentNew,
            sortingType,isFilterFromTags,isFilterFromText,searchBoxText
        )
        // Blocks scroll loading until the observer or onInternetDisabled clears the flag.
        apiRunningInNews = true
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onResumeFragment() {

    }

    override fun startStory() {

    }

    override fun onPauseFragment() {
    }

    override fun setScrollToZero() {

    }

    override fun onInternetAvailable() {

    }

    // A failed search request ends here (SearchViewModel calls onInternetGone), so the in-flight
    // flag is cleared and scrolling can ask for the page again.
    override fun onInternetDisabled() {
        apiRunningInNews = false
        hideProgressIndicators()
    }

    /**
     * Becomes true once setAdapter appends a non-empty page; while false, onResume clears the
     * lists on every resume.
     */
    private var isDataLoaded = false

    /**
     * Reads the tab's SearchSchema from the "key_tab" argument. It builds mSearchNewsUrl from the
     * stored config's baseUrl plus the schema url only when both are non-empty; otherwise the URL
     * stays null.
     */
    private fun getBundleData() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            val searchSchema = bundle.getSerializable("key_tab") as SearchSchema
            mTitle = searchSchema.title
            if (!TextUtils.isEmpty(searchSchema.url)) {
                val configModel: ConfigModel? =
                    mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)

                if (configModel != null && !TextUtils.isEmpty(configModel.baseUrl)) {
                    mSearchNewsUrl = configModel.baseUrl + searchSchema.url
                }
            }
        }
    }

    /**
     * The layout manager set here is replaced by a new one when setAdapter binds the first page.
     */
    private fun initView(view: View) {

        progressBar = view.findViewById(R.id.progressBar)
        mErrorMessage = view.findViewById(R.id.errorMessage)
        mRecyclerView = view.findViewById(R.id.search_news_recyclerview)
        mSearchResultText = view.findViewById(R.id.search_result)

        val mLayoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.layoutManager = mLayoutManager
    }

    /**
     * Request code SEARCH_NEWS_LIST matches the one passed to getSearchNews in addDataToList. Any
     * exception while handling the response only hides the progress indicators.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
        var errorMessage = ""
        try {
            when (requestCode) {
                RequestCode.SEARCH_NEWS_LIST -> {
                    if (responseModel != null) {
                        hideProgressIndicators()
                        val searchNewsResponse: SearchNewsResponse =
                            responseModel as SearchNewsResponse

                        // An empty dataMessage clears and hides the result label; it is shown
                        // again below if the response has data.
                        if (TextUtils.isEmpty(searchNewsResponse.dataMessage)) {
                            mSearchResultText!!.text = ""
                            mSearchResultText!!.visibility = View.GONE
                        }

                        if (searchNewsResponse.data != null && searchNewsResponse.data.size > 0) {
                            mSearchResultText!!.visibility = View.VISIBLE
                            mGlobalSearchNewsItemList.addAll(searchNewsResponse.data)
                            val totalCount: Int? = searchNewsResponse.totalCount
                            val mCurrentItemCount: Int = mGlobalSearchNewsItemList.size

                            // With totalCount 25, pages of 10, 10 and 5 give 25 held items, so
                            // paging ends; a null totalCount also ends it.
                            noMoreNewsAvailable =
                                totalCount != null && totalCount == mCurrentItemCount

                        } else {
                            // A response with no data ends paging and shows result_not_found, even
                            // on a later page.
                            noMoreNewsAvailable = true
                            errorMessage = resources.getString(R.string.result_not_found)
                            showErrorMessage(errorMessage)
                        }
                    } else {
                        errorMessage = resources.getString(R.string.please_retry)
                        showErrorMessage(errorMessage)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressIndicators()
        }
    }

    /**
     * The message is shown only while the fragment is attached, because getString needs a context.
     */
    override fun onErrorListener(requestCode: Int, error: String?) {
        val errorMessage: String?

        if (activity != null && isAdded) {
            errorMessage = getString(R.string.please_retry)
            showErrorMessage(errorMessage)
        }
    }

    override fun registerBookmarkActionReceiver() {
        val bookmarkActionIntent = IntentFilter()
        bookmarkActionIntent.addAction("user_action_bookmark_broadcast")
        // Any bookmark broadcast rebinds every row of searchNewsAdapter so bookmark state is
        // redrawn; nothing happens while that adapter is null.
        mBookmarkActionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    // The action is compared ignoring case.
                    if (intent.action.equals("user_action_bookmark_broadcast", true)) {
                        if (searchNewsAdapter != null) {
                            searchNewsAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        if (activity != null) {
            requireContext()?.registerReceiver(mBookmarkActionReceiver, bookmarkActionIntent)
        }
    }

    override fun unRegisterBookmarkActionReceiver() {
        if (mBookmarkActionReceiver != null) {
            if(activity != null)
            requireContext()?.unregisterReceiver(mBookmarkActionReceiver)
        }
    }

    /**
     * Both receivers are registered on each resume. Until a page has loaded, the lists and
     * view-model offset are cleared again; the request itself is started by the UPDATE_FRAGMENT
     * broadcast or by scrolling.
     */
    override fun onResume() {
        super.onResume()
        registerUpdateReceiver()
        registerBookmarkActionReceiver()
        if (!isDataLoaded) {
            showProgress()
            mGlobalSearchNewsItemList.clear()
            paginationList.clear()
            viewModel.newsOffSet = 0
            val sortbyId = SearchUtility.getIntance().selectedSortBy
            val selectedcategoryId = SearchUtility.getIntance().selectedFilter
            createDynamicUrl(1, sortbyId, selectedcategoryId)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(searchKeywordReceiver)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The URL-template path starts from page 1 again after the fragment returns.
        mPage = 1
        unRegisterReceiver()
    }

    /**
     * Hides the error text as well as the progress, so a new result replaces any earlier error.
     */
    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    private fun showErrorMessage(errorMessage: String) {
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = errorMessage
        hideProgress()
    }

    private fun createDynamicUrl(
        page: Int,
        selectedSortBy: String,
        selectedFilterBy: String
    ): String? {
        var dynamicUrl: String? = null
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
            dynamicUrl = mSearchNewsUrl
            dynamicUrl = dynamicUrl!!.replace(Regex("@@page_no@@"), page.toString())
            val searchKeyWordStr: String? =
                mSharedPreferenceManager.getString("search_keyword", "")
            if (!TextUtils.isEmpty(searchKeyWordStr)) {
                dynamicUrl = dynamicUrl.replace(Regex("@@search_text@@"), searchKeyWordStr!!)
            } else {
                dynamicUrl = dynamicUrl.replace(Regex("@@search_text@@"), "")
            }

            dynamicUrl = dynamicUrl.replace(Regex("@@category_id@@"), selectedFilterBy)
            dynamicUrl = dynamicUrl.replace(Regex("@@sort_by@@"), selectedSortBy)
        }
        return dynamicUrl
    }


    /**
     * Stories currently bound to the RecyclerView; its emptiness decides whether the next page is
     * the first one.
     */
    private var paginationList: ArrayList<Story> = ArrayList()
    /**
     * The first page creates the adapter with click and bind handlers; later pages only notify the
     * new range.
     */
    private fun setAdapter(list: List<Story>) {
         // An empty list changes nothing shown. If the load-more progress bar is visible, paging
         // stops.
         if(list.isEmpty()){
             Log.e(TAG, "PAGINATION:- DATA GOT"+list.size)
            if(progressBar.visibility == View.VISIBLE){
                noMoreData = true
                progressBar.gone()
            }
             return
         }

        // Both values are read before appending. With 10 stories held and 10 arriving, isFirst is
        // false and lastPosition is 10.
        val isFirst = paginationList.isEmpty()
        val lastPosition = paginationList.size

        paginationList.addAll(list)

        Log.e(TAG, "PAGINATION:- DATA Added"+paginationList.size)
        isDataLoaded = true
        // Cleared only on the first page, so the two lists stay the same length and in the same
        // order as long as paginationList is cleared only before a new first page.
        if (isFirst){
            homeResponseItemList.clear()
       }

        for (story in list) {
            val item = createHomeResponseItem(story)
            homeResponseItemList.add(item)
        }


        if(isFirst){
            // A fresh layout manager is set each time a new search binds its first page.
            mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            mRecyclerView?.let {
                it.PositionBindData(
                    paginationList,
                    R.layout.item_list_search_news,
                    bindFunc = { view, item, position ->
                        if (item.storyTemplate.equals("live-blog", true)) {
                            val tvTopStoryTypeTitle = view.findViewById<View>(R.id.tvTopStoryTypeTitle)
                            tvTopStoryTypeTitle.visible()
                        } else {
                            val tvTopStoryTypeTitle = view.findViewById<View>(R.id.tvTopStoryTypeTitle)
                            tvTopStoryTypeTitle.gone()
                        }
                        //sections
                        var sectiontitle: String?
                        if (!TextUtils.isEmpty(item?.sections?.firstOrNull()?.collection?.name)) {
                            val txtNewTitle = view.findViewById<TextView>(R.id.txtNewTitle)
                            sectiontitle = item?.sections?.firstOrNull()?.collection?.name?.textBeforeBracket()
                            txtNewTitle.text = sectiontitle
                        } else {
                            view.findViewById<TextView>(R.id.txtNewTitle).text = ""
                        }

                        if (!TextUtils.isEmpty(item?.headline)) {
                            val txtNewsDesc = view.findViewById<TextView>(R.id.txtNewsDesc)
                            txtNewsDesc.text = item?.headline
                        } else {
                            view.findViewById<TextView>(R.id.txtNewsDesc).text = ""
                        }

                        item?.let {
                            // In lite mode the image view is not touched, so it keeps whatever the
                            // recycled view last showed.
                            if (!SingleTonClass.getInstance().isLiteModeStatus) {
                                val newsImage = view.findViewById<ImageView>(R.id.newsImage)
                                newsImage.visibility = View.VISIBLE

                                if (!TextUtils.isEmpty(item?.heroImageS3Key)) {
                                    newsImage.scaleType = ImageView.ScaleType.CENTER_CROP
                                    // The image is requested only when a hero image key exists.
                                    // Otherwise the placeholder is shown.
                                    val imageUrl =  "https://media.assettype.com/" +   item?.heroImageS3Key?.appendThumbnailImageRatio()
                                    requireContext().displayImage(
                                        imageUrl,
                                        newsImage,
                                        R.drawable.placeholder_regular
                                    )
                                } else {
                                    newsImage.setImageResource(R.drawable.placeholder_regular)
                                }
                            }
                        }
                    },
                    clickListener = { item, position ->
                        val nextActivity =
                            Intent(requireContext(), ConsumptionActivityNew::class.java)


                       var consumtionTitle: String? = null
                        if (!TextUtils.isEmpty(item?.sections?.firstOrNull()?.collection?.name)) {
                           consumtionTitle = item?.sections?.firstOrNull()?.collection?.name
                            consumtionTitle = consumtionTitle?.textBeforeBracket()

                            nextActivity.putExtra("consumtion_title", consumtionTitle)
                        }
                        val listItems = homeResponseItemList.get(position)
                        val resultList: List<Any> =
                            homeResponseItemList.getNextFiveItems(listItems)

                        val gson = Gson()
                        val json = gson.toJson(resultList)

                        nextActivity.putExtra("position", 0)
                        nextActivity.putExtra("contentType", json)

                        val storyItem: HomeResponseItem = resultList.get(0) as HomeResponseItem
                        nextActivity.putExtra("content_id", storyItem.id)

                        startActivity(nextActivity)
                    })
            }
        }else{
            // With lastPosition 10 and 10 new stories, rows 10 to 19 are announced as inserted.
            mRecyclerView?.adapter?.notifyItemRangeInserted(lastPosition, list.size)
            progressBar.gone()
        }
    }

    /**
     * One HomeResponseItem per bound story, serialised to JSON when a story is tapped.
     */
    var homeResponseItemList: ArrayList<HomeResponseItem> = ArrayList()

    /**
     * Requests the next page of the URL-template path only when the network is available and
     * noMoreNewsAvailable is false; onResponseListener handles the reply under SEARCH_NEWS_LIST.
     */
    private fun addDataToList() {
        var url: String? = ""
        if (NetworkUtility.getInstance()
                .isNetworkAvailable(mContext) && !noMoreNewsAvailable
        ) {
            if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                val sortbyId = SearchUtility.getIntance().selectedSortBy
                val selectedcategoryId = SearchUtility.getIntance().selectedFilter
                url = createDynamicUrl(++mPage, sortbyId, selectedcategoryId)
            }
            if (ValidationUtility.isEmptyOrNull(url)) {
                getSearchNews(url, RequestCode.SEARCH_NEWS_LIST)
            }
        }
    }

    /**
     * Set by an empty page and cleared by updateSearhFragment; while true, scrolling requests
     * nothing.
     */
    var noMoreData = false
    /**
     * Starts true, so scrolling cannot request a page before the first result or failure arrives.
     */
    var apiRunningInNews = true
    private var sortingType: String = ""

    private var searchBoxText : String = ""


    /**
     * A null headline becomes an empty name, and the story is kept for the consumption screen.
     */
    private fun createHomeResponseItem(homePageResponseContentSection: Story): HomeResponseItem {
        val storyElement = homePageResponseContentSection

        return HomeResponseItem(
                name = storyElement.headline ?: "",
                story = storyElement)
    }
}
