/*
 * Shows photo search results in a grid and loads more pages as the user scrolls. A broadcast with
 * action UPDATE_FRAGMENT carries the query, filter, search type and sort, and updatePhotoFragment
 * clears the loaded stories and asks SearchViewModel for the first page. Results arrive through
 * the searchData LiveData, whose observer clears the in-flight flag and passes the stories to
 * setAdapter. setAdapter binds the grid on the first page and reports inserted ranges after that.
 * The scroll listener asks for more pages until an empty page sets noMoreData. A second path,
 * onResponseListener with addDataToList and createDynamicUrl, fills mGlobalSearchNewsItemList from
 * a templated URL.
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
import com.norrovia.pv.adapter.SearchPhotoListAdapter
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.model.searchnewsmodel.SearchNewsResponse
import com.norrovia.pv.model.searchpage.SearchSchema
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SearchUtility

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.text.Regex

import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.ValidationUtility

@AndroidEntryPoint(BaseFragment::class)
class SearchResultPhotoFragmentNew : Hilt_SearchResultPhotoFragmentNew() {

    private var mRecyclerViewSearchPhoto: RecyclerView? = null

    private val mUrl = ""
    private var mTitle: String? = null
    private var mSearchNewsUrl: String? = null

    /**
     * Set true by setAdapter once any non-empty page has been appended.
     */
    private var isDataLoaded: Boolean = false

    private var mSearchResultText: TextView? = null
    /**
     * Filled only by onResponseListener, cleared by updatePhotoFragment; its size is compared with
     * the response's totalCount to set noMoreNewsAvailable.
     */
    private val mGlobalSearchNewsItemList = mutableListOf<HomePageNodeData>()
    /**
     * Starts at 1 and is pre-incremented by addDataToList, so the first URL built there asks for
     * page 2; onPause puts it back to 1.
     */
    private var mPage: Int = 1
    private lateinit var searchKeywordReceiver: BroadcastReceiver
    private lateinit var viewModel: SearchViewModel
    private var receivedSearchKeyword: String = ""
    /**
     * True once the accumulated mGlobalSearchNewsItemList size equals the server's totalCount;
     * addDataToList then stops building new requests.
     */
    private var noMoreNewsAvailable: Boolean = false
    private var selectedFilter = ""
    private var searchType = ""
    private var sortingType = ""
    /**
     * Set by setAdapter when a page comes back empty and cleared by updatePhotoFragment; while
     * true the scroll listener requests nothing more.
     */
    var noMoreData: Boolean = false
    private var isFilterFromTags = false
    private var isFilterFromText = false
    private var searchBoxText = ""
    private lateinit var searchPhotoListAdapter: SearchPhotoListAdapter

    /**
     * Starts true, so scrolling cannot request a page before the first response reaches the
     * searchData observer.
     */
    var apiRunningInPhotos = true
    /**
     * Every story loaded for the current query, in order. The adapter is built from this same
     * list, and later pages are appended to it before the insert is announced.
     */
    private var paginationList = ArrayList<Story>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_search_result_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because the observers below use progressBar and mErrorMessage,
        // which it assigns.
        initView(view)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        viewModel.searchData.observe(viewLifecycleOwner) { list ->
            hideProgressIndicators()
            apiRunningInPhotos = false
            // The no_record message shows only when nothing has ever loaded for this query; an
            // empty later page just ends pagination through setAdapter.
            if (list.isNullOrEmpty() && paginationList.isEmpty()) {
                mErrorMessage.visible()
                mErrorMessage.text = getString(R.string.no_record)
                progressBar.gone()
            }
            // A null list becomes empty here, so setAdapter still sets noMoreData and hides the
            // progress bar.
            setAdapter(list.orEmpty().filterNotNull())
        }

        viewModel.errorInternet.observe(viewLifecycleOwner) {
            if (it) {
                hideProgressIndicators()
                showToast(mContext, getString(R.string.oh_please_try_again))
            }
        }

        searchKeywordReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == "UPDATE_FRAGMENT") {
                    receivedSearchKeyword =
                        "${intent.getStringExtra("searchKeyword")}"
                    selectedFilter = "${intent.getStringExtra("selectedFilter")}"
                    searchType = "${intent.getStringExtra("searchType")}"
                    sortingType = "${intent.getStringExtra("sortingType")}"
                    searchBoxText = "${intent.getStringExtra("query")}"
                    isFilterFromTags = intent.getBooleanExtra("isFilterFromTags", false)
                    // A tag or text filter replaces the keyword with selectedFilter. Both checks
                    // assign the same value, so their order does not matter.
                    if (isFilterFromTags) {
                        receivedSearchKeyword = selectedFilter
                    }
                    isFilterFromText = intent.getBooleanExtra("isFilterFromText", false)
                    if (isFilterFromText) {
                        receivedSearchKeyword = selectedFilter
                    }
                    updatePhotoFragment()
                }
            }
        }
        // Registered once per view creation and unregistered in onDestroyView, so the receiver's
        // lifetime follows the view.
        activity?.registerReceiver(
            searchKeywordReceiver,
            IntentFilter("UPDATE_FRAGMENT")
        )

        // Requests the next page once the end of the list is reached
        mRecyclerViewSearchPhoto?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val itemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount =
                    (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Triggers when the last adapter item is on screen, e.g. 20 items, first visible
                // 16 and 4 children gives 20 >= 20. The totalItemCount > 0 check keeps an empty
                // grid from requesting. The cast works because GridLayoutManager extends
                // LinearLayoutManager.
                if ((itemCount + firstVisibleItemPosition) >= totalItemCount && totalItemCount > 0) {
                    if (!noMoreData) {
                        // onScrolled fires many times per gesture, so this flag is set before the
                        // request and cleared by the searchData observer or, when the request
                        // fails, by onInternetDisabled, which allows one page request at a time.
                        if (!apiRunningInPhotos) {
                            progressBar.visible()
                            apiRunningInPhotos = true
                            viewModel.getSearchData(
                                receivedSearchKeyword,
                                "headline,url,hero-image-s3-key,sections,slug,story-template",
                                "photo",
                                searchType,
                                true,
                                this@SearchResultPhotoFragmentNew,
                                sortingType,
                                isFilterFromTags,
                                isFilterFromText,
                                searchBoxText
                            )
                        }
                    }
                }
            }
        })
    }


    /**
     * Starts a new query: the lists, noMoreData and the view model's photoOffSet are reset
     * together, so old stories and an old end-of-results state cannot carry over into the new
     * search.
     */
    private fun updatePhotoFragment() {
        showProgress()
        mErrorMessage.visibility = View.GONE
        mGlobalSearchNewsItemList.clear()
        paginationList.clear()
        noMoreData = false
        viewModel.photoOffSet = 0
        val selectedSortingOption = SearchUtility.getIntance().selectedSortBy
        // This local value shadows the selectedFilter field set by the broadcast; only
        // createDynamicUrl receives it.
        val selectedFilter = SearchUtility.getIntance().selectedFilter
        createDynamicUrl(
            1,
            selectedSortingOption,
            selectedFilter
        )
        viewModel.getSearchData(
            receivedSearchKeyword,
            "headline,url,hero-image-s3-key,sections,slug,story-template",
            "photo",
            searchType, false,
            this@SearchResultPhotoFragmentNew,
            sortingType,
            isFilterFromTags,
            isFilterFromText,
            searchBoxText
        )
        // Set after the request call; the searchData observer or onInternetDisabled clears it
        // again.
        apiRunningInPhotos = true
    }

    private fun initView(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        mErrorMessage = view.findViewById(R.id.errorMessage)
        mRecyclerViewSearchPhoto = view.findViewById(R.id.search_photo_recyclerview)
        mSearchResultText = view.findViewById(R.id.search_result)
        // The column count comes from AppConstants.SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE.
        val linearLayoutManager = GridLayoutManager(mContext, AppConstants.SEARCH_PHOTO_GRID_LAYOUT_ITEM_SIZE)
        mRecyclerViewSearchPhoto?.layoutManager = linearLayoutManager
    }

    /**
     * Builds mSearchNewsUrl as the stored config's baseUrl followed by the tab's url, and only
     * when both are non-empty. If arguments exist but hold no key_tab, the non-null assertion
     * throws.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            val tab = bundle.getSerializable("key_tab") as SearchSchema?
            mTitle = tab!!.title
            val url = tab.url
            if (!TextUtils.isEmpty(url)) {
                val configResponse =
                    mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
                if (configResponse != null && !TextUtils.isEmpty(configResponse.baseUrl)) {
                    mSearchNewsUrl = configResponse.baseUrl + "" + url
                }
            }
        }
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        // Only request code SEARCH_PHOTO_LIST is handled here. Any other code is ignored.
        if (requestCode == RequestCode.SEARCH_PHOTO_LIST) {
            try {
                hideProgressIndicators()
                val model: SearchNewsResponse = responseModel as SearchNewsResponse
                if (TextUtils.isEmpty(model.dataMessage)) {
                    mSearchResultText!!.text = ""
                    mSearchResultText!!.visibility = View.GONE
                }
                // Pages add to mGlobalSearchNewsItemList. With totalCount 25 and pages of 10, 10
                // and 5, the sizes go 10, 20, 25, and only the last sets noMoreNewsAvailable; a
                // null totalCount never matches.
                if (model.data?.isNotEmpty() == true) {
                    mSearchResultText!!.visibility = View.VISIBLE
                    model.data?.let {
                        mGlobalSearchNewsItemList.addAll(it)
                    }
                    val newsCount: Int? = model.totalCount
                    val addNews: Int = mGlobalSearchNewsItemList.size
                    noMoreNewsAvailable = newsCount == addNews

                } else {
                    val noResultMessage = resources.getString(R.string.result_not_found)
                    showErrorMessage(noResultMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgressIndicators()
            }

        }
    }

    override fun onErrorListener(requestCode: Int, error: String) {
        // getString needs the fragment to be attached, so errors that arrive after detaching are
        // dropped.
        if (activity != null && isAdded) {
            showErrorMessage(getString(R.string.please_retry))
        }
    }

    private fun hideProgressIndicators() {
        // Also hides the error text, so the searchData observer starts from a clean state before
        // it may show no_record again.
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    private fun showErrorMessage(message: String) {
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = message
        hideProgress()
    }

    private fun setAdapter(itemList: List<Story>) {
        if (itemList.isEmpty()) {
            noMoreData = true
            progressBar.gone()
        } else {
            // lastPos is taken before addAll so the inserted range starts at the old end. For
            // example, 20 loaded plus 10 new reports an insert at 20 of count 10.
            val isFirstPage = paginationList.isEmpty()
            val lastPos = paginationList.size
            paginationList.addAll(itemList)
            isDataLoaded = true
            progressBar.gone()

            if (isFirstPage) {
                mRecyclerViewSearchPhoto?.let {
                    it.PositionBindData(
                        data = paginationList,
                        layoutRes = R.layout.item_list_search_photo,
                        bindFunc = { view, item, position ->
                            (view.findViewById(R.id.videoDuration_first) as TextView).visibility =
                                View.VISIBLE
                            if (!TextUtils.isEmpty(item.heroImageS3Key)) {
                                // Each branch sets the thumbnail, category and headline, because
                                // recycled rows would otherwise keep the previous story's content.
                                // An empty hero image key falls back to the placeholder drawable.
                                requireContext().displayImage(
                                    url = "https://media.assettype.com/" + item.heroImageS3Key?.appendHeroImagesRatio(),
                                    imageview = view.findViewById(R.id.photoThumbnail_first),
                                    placeholderImage = R.drawable.placeholder_regular,
                                )
                                (view.findViewById(R.id.photoThumbnail_first) as ImageView).scaleType =
                                    ImageView.ScaleType.CENTER_CROP

                            } else {
                                (view.findViewById(R.id.photoThumbnail_first) as ImageView).setImageResource(
                                    R.drawable.placeholder_regular
                                )
                            }
                            if (!TextUtils.isEmpty(item.sections?.firstOrNull()?.collection?.name)) {
                                (view.findViewById(R.id.tv_category_first) as TextView).text =
                                    item.sections?.firstOrNull()?.collection?.name?.textBeforeBracket()
                            } else {
                                (view.findViewById(R.id.tv_category_first) as TextView).text = ""
                            }
                            if (!TextUtils.isEmpty(item.headline)) {
                                (view.findViewById(R.id.photo_text) as TextView).text =
                                    item.headline
                            } else {
                                (view.findViewById(R.id.photo_text) as TextView).text = ""
                            }
                        },
                        clickListener = { item, position ->
                            PhotoConsumtionActivityNew.openPage(
                                mContext,
                                item.id.toString(), "\u0cb8\u0cc1\u0ca6\u0ccd\u0ca6"
                            )
                        }
                    )
                }
            } else {
                (mRecyclerViewSearchPhoto?.adapter)?.notifyItemRangeInserted(
                    lastPos,
                    itemList.size
                )
                progressBar.gone()
            }
        }
    }

    private fun addDataToList() {
        // Nothing is requested when offline or when the server total has already been reached.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext) && !noMoreNewsAvailable) {
            var searchNewsURL: String? = ""
            if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
                val selectedSortingOption = SearchUtility.getIntance().selectedSortBy
                val selectedFilter = SearchUtility.getIntance().selectedFilter
                // The page number is pre-incremented here, so each call moves mPage forward by one
                // even if no request follows.
                searchNewsURL = createDynamicUrl(
                    ++mPage,
                    selectedSortingOption,
                    selectedFilter
                )
            }
            if (ValidationUtility.isEmptyOrNull(searchNewsURL)) {
                getSearchPhoto(searchNewsURL, RequestCode.SEARCH_PHOTO_LIST)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        registerUpdateReceiver()
        registerBookmarkActionReceiver()
    }

    override fun onPause() {
        super.onPause()
        // Reset here so the next visit starts paging from 1.
        mPage = 1
        unRegisterReceiver()
    }

    override fun refreshFragment() {
    }

    override fun updateFragment() {
    }

    override fun onPauseFragment() {
    }

    override fun setScrollToZero() {

    }

    override fun onResumeFragment() {
    }

    override fun startStory() {
    }

    private fun createDynamicUrl(
        mPage: Int,
        selectedSortingOption: String,
        selectedFilter: String
    ): String? {
        var url: String? = null
        if (ValidationUtility.isEmptyOrNull(mSearchNewsUrl)) {
            url = mSearchNewsUrl!!.replace(Regex("@@page_no@@"), "$mPage")
            val searchKeyword = mSharedPreferenceManager.getString("search_keyword", "")
            url = if (!TextUtils.isEmpty(searchKeyword)) {
                url.replace(Regex("@@search_text@@"), searchKeyword!!)
            } else {
                url.replace(Regex("@@search_text@@"), "")
            }
            url = url.replace(Regex("@@category_id@@"), selectedFilter)
            url = url.replace(Regex("@@sort_by@@"), selectedSortingOption)
        }
        return url
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onInternetAvailable() {

    }

    // A failed search request ends here (SearchViewModel calls onInternetGone), so the in-flight
    // flag is cleared and scrolling can ask for the page again.
    override fun onInternetDisabled() {
        apiRunningInPhotos = false
        hideProgressIndicators()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated; without it the activity would keep a
        // receiver pointing at a dead view.
        activity?.unregisterReceiver(searchKeywordReceiver)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

}
