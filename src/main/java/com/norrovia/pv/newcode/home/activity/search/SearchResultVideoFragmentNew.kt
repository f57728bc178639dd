/*
 * Shows video search results in a two-column grid and loads more as the user scrolls. A new search
 * starts when an "UPDATE_FRAGMENT" broadcast arrives: the receiver copies the query and filter
 * extras into fields, and updateVideoFragment clears the lists, resets the view model's video
 * offset and asks SearchViewModel for data. Each batch reaches setAdapter through the searchData
 * observer; setAdapter builds the adapter on the first batch and afterwards only announces the
 * inserted range. The scroll listener asks for the next batch near the end of the list, but not
 * while apiRunningInVideos is set and not after an empty batch has set noMoreData. A second path,
 * made of createDynamicUrl, addDataToList and onResponseListener, fills mGlobalSearchNewsItemList
 * from a URL template instead of the grid.
 */
package com.norrovia.pv.newcode.home.activity.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse
import com.norrovia.pv.model.searchpage.SearchSchema
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SearchUtility
import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.ValidationUtility

/**
 * Hilt generates Hilt_SearchResultVideoFragmentNew as a subclass of BaseFragment, so the
 * base-class callbacks overridden below reach BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class SearchResultVideoFragmentNew : Hilt_SearchResultVideoFragmentNew(){
    private var mTitle: String? = null
    private var mSearchNewsUrl: String? = null
    private var mRecyclerViewSearchVideo: RecyclerView? = null
    /**
     * These four search parameters are copied from the latest UPDATE_FRAGMENT broadcast and passed
     * unchanged to every getSearchData call; they stay empty until the first broadcast arrives.
     */
    private var receivedSearchKeyword: String = ""
    private var selectedFilter: String = ""
    private var searchType: String = ""
    private var sortingType: String = ""
    private var searchBoxText = ""
    private var mSearchResultText: TextView? = null
    /**
     * It starts true, so scrolling sends no request until the first search response has reached
     * the observer.
     */
    var apiRunningInVideos = true
    /**
     * setAdapter sets it when a batch comes back empty, and only updateVideoFragment clears it, so
     * paging stops until a new search.
     */
    var noMoreData: Boolean = false
    private var isFilterFromTags = false
    private var isFilterFromText = false
    /**
     * Only onResponseListener fills this list; the grid shows paginationList instead.
     */
    private val mGlobalSearchNewsItemList: MutableList<HomePageNodeData> = ArrayList<HomePageNodeData>()
    /**
     * The grid adapter gets this list on the first batch; later batches are appended to it in
     * place.
     */
    private var paginationList = ArrayList<com.norrovia.pv.newcode.home.model.Story>()
    /**
     * It becomes true once the collected response items reach the server's totalCount, and
     * addDataToList checks it.
     */
    private var noMoreNewsAvailable: Boolean = false
    private val mUrl = ""
    private lateinit var searchKeywordReceiver: BroadcastReceiver
    /**
     * The page number that addDataToList passes to createDynamicUrl; every onPause resets it to 1.
     */
    private var mPage = 1
    private lateinit var viewModel: SearchViewModel
    /**
     * It is set after the first non-empty batch, and onResume uses it to leave the lists alone
     * when the fragment already shows results.
     */
    private var isDataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_result_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        // Every response, empty or not, clears the in-flight flag. The no-record message appears
        // only when nothing has loaded yet, so an empty later page leaves the current results on
        // screen.
        viewModel.searchData.observe(getViewLifecycleOwner()) { data ->
            hideProgressIndicators()
            apiRunningInVideos = false
            if (data.isNullOrEmpty() && paginationList.isEmpty()) {
                mErrorMessage.visible()
                mErrorMessage.text =getString(R.string.no_record)
                progressBar.gone()
            }
            // Null entries are dropped. An empty result still goes to setAdapter so that it can
            // set noMoreData.
            setAdapter(data.orEmpty().filterNotNull())
        }
        // Only a true value has any effect, and the list and its flags keep their state.
        viewModel.errorInternet.observe(getViewLifecycleOwner()) { b ->
            if (b) {
                hideProgressIndicators()
                showToast(mContext, getString(R.string.oh_please_try_again))
            }
        }

        searchKeywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "UPDATE_FRAGMENT") {
                    // A string template turns a missing extra into the text "null", so these
                    // fields never hold a Kotlin null.
                    receivedSearchKeyword = "${intent.getStringExtra("searchKeyword")}"
                    selectedFilter = "${intent.getStringExtra("selectedFilter")}"
                    searchType = "${intent.getStringExtra("searchType")}"
                    sortingType = "${intent.getStringExtra("sortingType")}"
                    // Calling toString on a missing extra likewise gives "null".
                    searchBoxText = intent?.getStringExtra("query").toString()
                    isFilterFromTags =
                        intent.getBooleanExtra("isFilterFromTags", false)
                    // A tag filter or a text filter replaces the keyword with the filter value. If
                    // both flags are set, the result is the same.
                    if (isFilterFromTags == true) {
                        receivedSearchKeyword = selectedFilter
                    }
                    isFilterFromText =
                        intent.getBooleanExtra("isFilterFromText", false)
                    if (isFilterFromText == true) {
                        receivedSearchKeyword = selectedFilter
                    }
                    // Every matching broadcast restarts the search from its first batch.
                    updateVideoFragment()
                }
            }
        }
        // The receiver is registered on the activity here and unregistered in onDestroyView, so it
        // lives as long as this fragment's view.
        activity?.registerReceiver(searchKeywordReceiver, IntentFilter("UPDATE_FRAGMENT"))
        mRecyclerViewSearchVideo?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The grid uses a GridLayoutManager, which is a LinearLayoutManager subclass, so
                // this cast holds.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount: Int = layoutManager.getItemCount()
                val pastVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
                // This is true when the last item is on screen. With 20 items, first visible
                // position 14 and 6 visible children, 14 + 6 = 20 starts a load.
                if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                    // An empty list, or an earlier empty batch, blocks any further request.
                    if (totalItemCount > 0 && !noMoreData) {
                        // apiRunningInVideos blocks a second request while one is in flight; the
                        // search-data observer clears it, whether or not the response had items,
                        // and onInternetDisabled clears it when the request fails.
                        if (!apiRunningInVideos) {
                            progressBar.visible()
                            apiRunningInVideos = true // Set to true when loading new data
                            // The arguments match updateVideoFragment except the fifth, which is
                            // true here and false for a new search.
                            viewModel.getSearchData(
                                receivedSearchKeyword,
                                "headline,url,hero-image-s3-key,sections,slug,story-template",
                                "video",
                                searchType,
                                true,
                                this@SearchResultVideoFragmentNew,
                                sortingType,
                                isFilterFromTags,
                                isFilterFromText,
                                searchBoxText,
                            )
                        }
                    }
                }
            }
        })


    }


    /**
     * Resets all paging state before asking for the first batch: both lists, noMoreData and the
     * view model's video offset.
     */
    private fun updateVideoFragment(){
        showProgress()
        mErrorMessage.visibility = View.GONE
        noMoreData = false
        mGlobalSearchNewsItemList.clear()
        paginationList.clear()
        viewModel.videoOffSet = 0
        val selectedSortBy: String = SearchUtility.getIntance().selectedSortBy
        // This local shadows the selectedFilter field, so the SearchUtility value goes only to
        // createDynamicUrl, and getSearchData still gets the broadcast's searchType and
        // sortingType.
        val selectedFilter: String = SearchUtility.getIntance().selectedFilter
        createDynamicUrl(1, selectedSortBy, selectedFilter)
        viewModel.getSearchData(
            receivedSearchKeyword,
            "headline,url,hero-image-s3-key,sections,slug,story-template",
            "video",
            searchType,
            false,
            this,
            sortingType,
            isFilterFromTags,
            isFilterFromText,
            searchBoxText,
        )
        // It is set after the call, which blocks scroll-triggered loads until the search-data
        // observer clears it again.
        apiRunningInVideos = true
    }

    private fun initView(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        mErrorMessage = view.findViewById(R.id.errorMessage)
        mRecyclerViewSearchVideo = view.findViewById(R.id.search_video_recyclerview)
        mSearchResultText = view.findViewById(R.id.search_result)
        val mGridSearchLayoutManager: GridLayoutManager =
            GridLayoutManager(mContext, 2)
        mRecyclerViewSearchVideo?.setLayoutManager(mGridSearchLayoutManager)
    }

    /**
     * Base-class hooks that this screen leaves empty.
     */
    override fun startStory() {
    }

    override fun setScrollToZero() {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        // Code SEARCH_VIDEO_LIST matches the request code passed to getSearchVideo in
        // addDataToList.
        if (requestCode == RequestCode.SEARCH_VIDEO_LIST) {
            try {
                hideProgressIndicators()
                // A response of any other type throws here and is caught below, where progress is
                // only hidden.
                val searchNewsResponse: SearchNewsResponse =
                    responseModel as SearchNewsResponse
                // An empty dataMessage hides the result text, and a non-empty batch below shows it
                // again.
                if (TextUtils.isEmpty(searchNewsResponse.dataMessage)) {
                    mSearchResultText!!.text = ""
                    mSearchResultText!!.visibility = View.GONE
                }
                if (searchNewsResponse.data != null && searchNewsResponse.data.size > 0) {
                    mSearchResultText!!.visibility = View.VISIBLE
                    mGlobalSearchNewsItemList.addAll(searchNewsResponse.data)
                    // For example, a totalCount of 30 after three batches of 10 makes the
                    // collected size 30 and stops addDataToList. If totalCount is missing, it
                    // never stops.
                    noMoreNewsAvailable =
                        searchNewsResponse.totalCount != null &&
                                searchNewsResponse.totalCount ==
                                mGlobalSearchNewsItemList.size
                } else {
                    // An empty or null data list shows result_not_found, even when earlier batches
                    // were added.
                    val noDataMessage: String = getResources().getString(R.string.result_not_found)
                    showErrorMessage(noDataMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgressIndicators()
            }
        }
    }

    override fun onErrorListener(requestCode: Int, error: String) {
        // getString needs an attached fragment, so errors that arrive after detach are dropped.
        if (activity != null && isAdded) {
            val message: String = getString(R.string.please_retry)
            showErrorMessage(message)
        }
    }

    override fun onInternetAvailable() {
    }

    // A failed search request ends here (SearchViewModel calls onInternetGone), so the in-flight
    // flag is cleared and scrolling can ask for the page again.
    override fun onInternetDisabled() {
        apiRunningInVideos = false
        hideProgressIndicators()
    }

    /**
     * This also hides the error message, so a caller that needs an error must show it afterwards,
     * as the search-data observer does.
     */
    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    private fun showErrorMessage(message: String) {
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = message
        hideProgress()
    }


    /**
     * Builds mSearchNewsUrl from the baseUrl of the ConfigModel stored under "config_response"
     * plus the url of the SearchSchema under "key_tab". If either value is empty, the field keeps
     * its previous value.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            val bundleInfoData: SearchSchema = bundle.getSerializable("key_tab") as SearchSchema

            if (bundleInfoData != null) {
                mTitle = bundleInfoData.title
                if (bundleInfoData.url != null && !TextUtils.isEmpty(bundleInfoData.url)) {
                    val configModel: ConfigModel? =
                        mSharedPreferenceManager.getObject(
                            "config_response",
                            ConfigModel::class.java
                        )

                    if (configModel != null && !TextUtils.isEmpty(configModel.baseUrl)) {
                        mSearchNewsUrl = configModel.baseUrl + bundleInfoData.url
                    }
                }
            }
        }
    }

    private fun setAdapter(itemList: List<Story>) {
        // An empty batch marks the end of results and returns without touching the adapter.
        if (itemList.isEmpty()) {
            noMoreData = true
            progressBar.gone()
            return
        }
        // Both values are taken before addAll. previousSize is where the insert starts, so 10
        // existing items plus 10 new ones announce positions 10 to 19.
        val isFirstDataSet = paginationList.isEmpty()
        val previousSize = paginationList.size
        paginationList.addAll(itemList)
        isDataLoaded = true
        progressBar.gone()

        if (isFirstDataSet) {
            mRecyclerViewSearchVideo?.let {
                // The adapter is created once, from paginationList, the item layout, a bind lambda
                // for each row and a click lambda.
                it.PositionBindData<com.norrovia.pv.newcode.home.model.Story>(
                    paginationList,
                    R.layout.item_list_video_search, { holder, item, position ->

                        // Here, we will manipulate the views in each item as needed
                        if (!TextUtils.isEmpty(item.heroImageS3Key)) {
                            // The media host is fixed. appendHeroImagesRatio extends the stored
                            // key before it is used.
                            val heroImageUrl =
                                "https://media.assettype.com/${item.heroImageS3Key?.let { it.appendHeroImagesRatio() }}"
                            requireContext().displayImage(
                                heroImageUrl,
                                holder.findViewById(R.id.videoThumbnail_first),
                                R.drawable.placeholder_regular
                            )
                            holder.findViewById<ImageView>(R.id.videoThumbnail_first).setScaleType(
                                ImageView.ScaleType.CENTER_CROP
                            )
                        } else {
                            // An item with no image key gets the placeholder directly instead of a
                            // network load.
                            holder.findViewById<ImageView>(R.id.videoThumbnail_first).setImageResource(
                                R.drawable.placeholder_regular
                            )
                        }

                        // Only the first section's collection name is shown, reduced by
                        // textBeforeBracket.
                        if (!TextUtils.isEmpty(item.sections?.firstOrNull()?.collection?.name)) {
                            holder.findViewById<TextView>(R.id.tv_category_first).setText(
                                item.sections?.firstOrNull()?.collection?.name?.textBeforeBracket())
                        } else {
                            // Holders are reused, so empty text is set explicitly rather than left
                            // from an earlier item. The headline below is handled the same way.
                            holder.findViewById<TextView>(R.id.tv_category_first).setText("")
                        }

                        if (!TextUtils.isEmpty(item.headline)) {
                            holder.findViewById<TextView>(R.id.video_text).setText(item.headline)
                        } else {
                            holder.findViewById<TextView>(R.id.video_text).setText("")
                        }

                    }, { item, index ->
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            item.id.toString(),
                            "\u0cb8\u0cc1\u0ca6\u0ccd\u0ca6\u0cbf"
                        )
                    })
            }
        } else {
            // Only the new range is announced, so rows already on screen are not rebound.
            mRecyclerViewSearchVideo?.adapter?.notifyItemRangeInserted(
                previousSize,
                itemList.size
            )
        }
    }


    /**
     * Runs only when the network is up and totalCount has not been reached. It advances mPage
     * before building the URL, so after onPause resets mPage to 1, the next call here builds page
     * 2.
     */
    private fun addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!noMoreNewsAvailable) {
                var pageInfo: String? = ""
                if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                    mPage = mPage + 1
                    val selectedSortBy: String = SearchUtility.getIntance().selectedSortBy
                    val selectedFilter: String = SearchUtility.getIntance().selectedFilter
                    pageInfo = createDynamicUrl(mPage, selectedSortBy, selectedFilter)
                }

                if (ValidationUtility.isEmptyOrNull(pageInfo)) {
                    pageInfo?.let {
                        getSearchVideo(
                            it,
                            RequestCode.SEARCH_VIDEO_LIST
                        )
                    }
                }
            }
        }
    }


    /**
     * The update and bookmark receivers come from the base class. They are registered on every
     * resume and released in onPause.
     */
    override fun onResume() {
        super.onResume()
        registerUpdateReceiver()
        registerBookmarkActionReceiver()
        // Until a non-empty batch has arrived, each resume clears the lists and offset and shows
        // progress. This block sends no request, so data comes from the next broadcast or scroll
        // load.
        if (!isDataLoaded) {
            showProgress()
            mGlobalSearchNewsItemList.clear()
            paginationList.clear()
            viewModel.videoOffSet = 0
            val selectedSortBy: String = SearchUtility.getIntance().selectedSortBy
            val selectedFilter: String = SearchUtility.getIntance().selectedFilter
            createDynamicUrl(1, selectedSortBy, selectedFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        mPage = 1
        unRegisterReceiver()
    }

    private fun createDynamicUrl(
        page: Int,
        selectedSortBy: String,
        selectedFilterBy: String,
    ): String? {
        var searchNewsURL: String? = null
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
            searchNewsURL = mSearchNewsUrl!!
            searchNewsURL = searchNewsURL.replace(Regex("@@page_no@@"), page.toString())
            // The keyword comes from shared preferences under "search_keyword", not from the
            // broadcast fields. An empty keyword simply removes its placeholder.
            val keyword = mSharedPreferenceManager.getString("search_keyword", "")
            if (!TextUtils.isEmpty(keyword)) {
                searchNewsURL = searchNewsURL.replace(Regex("@@search_text@@"), keyword!!)
            } else {
                searchNewsURL = searchNewsURL.replace(Regex("@@search_text@@"), "")
            }

            searchNewsURL = searchNewsURL.replace(Regex("@@category_id@@"), selectedFilterBy)
            searchNewsURL = searchNewsURL.replace(Regex("@@sort_by@@"), selectedSortBy)
        }
        return searchNewsURL
    }

    override fun updateFragment() {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    override fun refreshFragment() {
    }


    override fun onDestroyView() {
        // Releases the UPDATE_FRAGMENT receiver before the view is destroyed. The lateinit is
        // always assigned in onViewCreated, so it is set by this point.
        activity?.unregisterReceiver(searchKeywordReceiver)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

}
