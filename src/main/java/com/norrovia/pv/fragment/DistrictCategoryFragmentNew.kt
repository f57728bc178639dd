/*
 * Shows one district news tab: it asks HomeFragmentNewViewModel for three feeds (50 general
 * stories, 3 photo stories and 3 video stories) and waits until all three LiveData observers have
 * fired before building the screen. On that first build, the first three general stories fill a
 * swipeable slider with radio-button indicators, and the rest fill a list adapter that also gets
 * the photo and video stories. After that, the load-more button requests 10 more general stories,
 * and each later emission is appended to the list. Pull-to-refresh clears all state and repeats
 * the three requests. Alongside this sits a node-based path that pages through a URL with a page
 * placeholder into a DistrictFragmentAdapter. It also has a broadcast receiver that is registered
 * in onViewCreated and unregistered in onDestroyView.
 */
package com.norrovia.pv.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrovia.pv.R
import com.norrovia.pv.adapter.DistrictFragmentAdapter
import com.norrovia.pv.adapter.TrendingViewPagerAdapterNew
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.customview.EdgeDecorator
import com.norrovia.pv.listener.OnCalendarEventListener
import com.norrovia.pv.listener.OnPagerLoadModeClickedListener
import com.norrovia.pv.model.home.allnews.HomePageModel
import com.norrovia.pv.model.home.allnews.HomePageNode
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.adapter.CustomDistrictAdapter
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.AppUtils
import com.norrovia.pv.newcode.util.DistrictOnClickListener
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.newcode.util.isOnline
import com.norrovia.pv.newcode.util.getNextFiveItems
import com.norrovia.pv.utils.CalendarEvent
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SingleTonClass

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.text.Regex

import sdk.utils.wd.customviews.WrapContentHeightViewPager
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

/**
 * Hilt entry point whose superclass derives from BaseFragment, which supplies the inherited
 * members used here (mContext, mErrorMessage, progressBar, showProgress, mNetworkUtility and
 * others); the fragment itself is handed to the view model and adapters as their listener.
 */
@AndroidEntryPoint(BaseFragment::class)
class DistrictCategoryFragmentNew : Hilt_DistrictCategoryFragmentNew(), OnCalendarEventListener,
    OnPagerLoadModeClickedListener, DistrictOnClickListener {

    private lateinit var viewModel: HomeFragmentNewViewModel
    private var mActivity: Activity? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mToolbar: Toolbar? = null
    /**
     * Read once in onCreate; it chooses the indicator drawables and is passed to the slider
     * adapter, so a later change takes effect only when the fragment is created again.
     */
    private var mLiteModeStatus = false
    private lateinit var calendarEvent: CalendarEvent
    private var loadMoreButton: TextView? = null
    private var mTabData: ItemsItem? = null
    private var recyclerviewDistrict: RecyclerView? = null
    private var trendingsliderViewPager: WrapContentHeightViewPager? = null
    lateinit var radioGroup: RadioGroup
    /**
     * Node list of the node-based path; its last node supplies pagerUrl and totalCount, and its
     * last node's item count is what the scroll listener passes to performLoadMore.
     */
    var nodeArrayList: List<HomePageNode>? = null
    private var totalCount = 0
    private var pagerUrl: String? = null
    private var offset = 0
    private var districtFragmentAdapter: DistrictFragmentAdapter? = null
    /**
     * Paging gate for the scroll listener: set false when a page is requested and set true again
     * by a refresh or by a load-more error.
     */
    private var loading = true
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    private var totalVisibleItemCount = 0
    var distrcitPageNodeList: ArrayList<HomePageNodeData>? = null
    var liveBlogNodeDataArrayList: ArrayList<HomePageNodeData>? = null
    private var mDistrcitTabUrl = ""
    private var viewType = ""
    private var tabTitle = ""
    /**
     * True until setDistrictData has built the slider and list adapter; clearList sets it back so
     * the next emission rebuilds everything.
     */
    var isFirstTime = true
    /**
     * Mirrors viewModel.noData; setDistrictData reads it to decide whether an empty emission
     * should show the no-record message.
     */
    var noData = true
    var homeResponseItemList: MutableList<HomeResponseItem> = mutableListOf()
    /**
     * First three stories of a fresh load, shown in the slider; each stays in step with one radio
     * button in radioGroup.
     */
    var topSliderItemList = arrayListOf<HomeResponseItem>()
    /**
     * Stories shown as list rows; onItemClick indexes into it directly with the tapped row
     * position.
     */
    var bottomItemList = arrayListOf<HomeResponseItem>()
    var districtItem = arrayListOf<Story>()
    var photoItem = arrayListOf<Story>()
    var videoItem = arrayListOf<Story>()
    /**
     * The three flags below gate the first setData call until every feed has answered; clearList
     * resets them all.
     */
    var districtDataReceived = false
    var districtPhotoDataReceived = false
    var districtVideoDataReceived = false
    private var broadCastNamakKshtra: BroadcastReceiver? = null
    /**
     * Index of the node in nodeArrayList that addCategoryPagerData extends with each new page.
     */
    var categoryWithPagerIndex = 0
    private var divider: View? = null

    /**
     * Selects which of the three district feeds a view model request asks for.
     */
    enum class DistrictLinkType {
        GENERAL, PHOTO, VIDEO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity
        calendarEvent = CalendarEvent.getInstance()
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_district_page_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the feeds survive a configuration change but are not shared
        // with other tabs.
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        mNetworkUtility = NetworkUtility.getInstance()
        mNetworkUtility.registerCallback(this)

        // initView must come first because every later step touches the views it binds, and
        // getDistrictTabData must come before getDistrictData because the requests use the
        // viewType read from the arguments.
        initView(view)
        getDistrictTabData()
        // isHighImpactEnabled is inherited state; the result is published through static flags on
        // AllNewsFragment that other screens read.
        if (isHighImpactEnabled) {
            AllNewsFragment.highImpactStatus = true
            recyclerviewDistrict?.let {
                AllNewsFragment.toVisibleBottomBar = true
                attachScrollListenerToRecyclerView()
            }
        } else
            AllNewsFragment.highImpactStatus = false

        registerNamakketraReceiver()
        getDistrictData()
        // Asks for 10 more general stories, passing true where the first load passes false; the
        // answer arrives through the districtData observer and is appended because isFirstTime is
        // false by then.
        loadMoreButton?.setOnClickListener {
            viewModel.getDistrictData(
                viewType,
                true,
                this,
                DistrictLinkType.GENERAL, 10)
        }

        // Stops the refresh spinner and hides any error before marking the general feed as
        // received; once all three flags are true, every later emission from any of the three
        // feeds goes straight to setData.
        viewModel.districtData.observe(viewLifecycleOwner) { stories ->
            districtItem = stories as ArrayList<Story>
            if (mSwipeRefreshLayout!!.isRefreshing)
                mSwipeRefreshLayout!!.isRefreshing = false
            mErrorMessage.isVisible = false
            districtDataReceived = true
            if (districtDataReceived && districtPhotoDataReceived && districtVideoDataReceived) {
                setData()
            }
        }

        // Only a true value acts: checkDataList then shows the no-record message if every list is
        // still empty, and otherwise hides the error views.
        viewModel.noData.observe(viewLifecycleOwner) {
            noData = it
            if (noData) {
                checkDataList()
            }
        }
        viewModel.districtPhotoData.observe(viewLifecycleOwner){
            districtPhotoDataReceived = true
            photoItem = it as ArrayList<Story>
            if (districtDataReceived && districtPhotoDataReceived  && districtVideoDataReceived) {
                setData()
            }
        }
        viewModel.districtVideoData.observe(viewLifecycleOwner){
            districtVideoDataReceived = true
            videoItem = it as ArrayList<Story>
            Log.i("hello", "videoItem --> "+videoItem.size)
            if (districtDataReceived && districtPhotoDataReceived && districtVideoDataReceived) {
                setData()
            }
        }
        // Replaces the refresh listener that setClickListener set during initView, so a pull
        // clears everything and repeats the three requests; offline, the spinner just stops and
        // the current content stays.
        mSwipeRefreshLayout?.setOnRefreshListener {
            if (requireContext().isOnline()) {
                clearList()
                getDistrictData()
                mSwipeRefreshLayout?.isRefreshing = true
            } else {
                mSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Returns the screen to its pre-load state: flags are cleared so setData waits for all three
     * feeds again, the view model's size and offset go back to 0 so paging restarts, and the
     * slider's mSwither callbacks are removed before both adapters redraw from the empty lists.
     */
    private fun clearList(){
        isFirstTime = true
        photoItem.clear()
        videoItem.clear()
        districtItem.clear()
        topSliderItemList.clear()
        homeResponseItemList.clear()
        bottomItemList.clear()
        districtDataReceived = false
        districtPhotoDataReceived = false
        districtVideoDataReceived = false
        viewModel.totalDataSize = 0
        viewModel.districtOffSet = 0
        loadMoreButton?.gone()
        trendingsliderViewPager?.run { removeCallbacks(mSwither) }
        trendingsliderViewPager?.adapter?.notifyDataSetChanged()
        recyclerviewDistrict?.adapter?.notifyDataSetChanged()
    }

    /**
     * Issues the three feed requests together, whose answers arrive separately through their own
     * LiveData; when offline, only the progress is hidden and no message is shown.
     */
    private fun getDistrictData() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            showProgress()
            viewModel.getDistrictData(
                viewType,
                false,
                this,
                DistrictLinkType.GENERAL, 50 )
            viewModel.getDistrictData(
                viewType,
                false,
                this,
                DistrictLinkType.PHOTO, 3 )
            viewModel.getDistrictData(
                viewType,
                false,
                this,
                DistrictLinkType.VIDEO, 3 )
        } else {
            hideProgress()
        }
    }

    /**
     * Any exception while building the screen is printed and swallowed, so the views keep whatever
     * they showed before.
     */
    private fun setData(){
        try {
            setDistrictData(districtItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the node-based adapter is redrawn here; the slider and CustomDistrictAdapter are
     * untouched.
     */
    override fun updateFragment() {
        districtFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {}

    override fun onPauseFragment() {}

    override fun onResumeFragment() {}

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        registerBookmarkActionReceiver()
    }


    /**
     * Worked example: a first load of 50 stories puts 3 in the slider and 47 in bottomItemList; a
     * later emission of 10 stories makes bottomItemList 57. An empty emission returns early and
     * shows the no-record message only if noData is already true.
     */
    private fun setDistrictData(storyList: List<Story>) {
        if (storyList.isEmpty()) {
            if (noData) {
                checkDataList()
            }
            return
        }

        progressBar.gone()
        // Rebuilt on every call, so it holds only the stories of the latest emission, converted
        // one by one.
        homeResponseItemList.clear()

        storyList.forEach { story ->
            val item = createHomeResponseItem(story)
            homeResponseItemList.add(item)
        }

        if (isFirstTime) {
            // Initialize top slider items
            topSliderItemList = ArrayList(homeResponseItemList.take(3))
            bottomItemList = ArrayList(homeResponseItemList.drop(3))
        } else {
            // Append all new data to bottom list
            bottomItemList.addAll(homeResponseItemList)
        }

        if (isFirstTime) {
            // One indicator per slider page, with ids 0 to size-1 added in page order so page n
            // matches child n.
            createRadioGroup(mContext, topSliderItemList.size, mLiteModeStatus)

            val adapter = TrendingViewPagerAdapterNew(
                mContext,
                topSliderItemList,
                tabTitle,
                mLiteModeStatus,
                "",
                topSliderItemList,
                true,
                "district_tab",
                tabTitle
            )
            trendingsliderViewPager?.adapter = adapter

            divider?.visible()
            trendingsliderViewPager?.setSwipe(true)
            // Keeps the indicators in step with swiping: selecting page n checks radio child n,
            // which exists because the group was built from the same topSliderItemList size.
            trendingsliderViewPager?.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    val radioButton = radioGroup.getChildAt(position) as RadioButton
                    radioButton.isChecked = true
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })

            val bottomDataList = ArrayList<Any>()
            // Built on each fresh load with bottomItemList and the photo and video stories; this
            // fragment is passed as the row click listener, so taps come back through onItemClick.
            val adapter2=CustomDistrictAdapter(context,bottomItemList,photoItem,videoItem,this)
            recyclerviewDistrict?.layoutManager = LinearLayoutManager(context)
            recyclerviewDistrict?.adapter = adapter2

            // The load-more button appears only after the first build; clearList and
            // displayNoDataMessage hide it again.
            loadMoreButton?.visible()
            isFirstTime = false
        } else {
            // For subsequent loads, notify the adapter of the change
            recyclerviewDistrict?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The no-record message needs all three general lists empty; photo and video stories alone do
     * not count as data.
     */
    private fun checkDataList() {
        if ( districtItem.isEmpty() && topSliderItemList.isEmpty() && bottomItemList.isEmpty()) {
            displayNoDataMessage()
        } else {
            hideErrorMessage()
        }
    }

    /**
     * Hides the divider, progress and load-more button along with showing the message, so only the
     * message remains visible.
     */
    private fun displayNoDataMessage() {
        divider?.gone()
        progressBar.gone()
        mErrorMessage.text = getString(R.string.no_record)
        mErrorMessage.visible() // Show the error message
        loadMoreButton?.gone()
    }
    override fun onDelete(pos: Int, contentData: HomePageNodeData) {}

    override fun onSave(pos: Int, contentData: HomePageNodeData) {}


    override fun startStory() {}


    /**
     * Also hides the progress bar and the divider.
     */
    fun hideErrorMessage() {
        progressBar.gone()
        divider?.gone()
        mErrorMessage.isVisible = false // Hide the error message
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregisters with the same context used for registering, and clears the field so a second
     * call does not unregister again.
     */
    override fun onDestroyView() {
        broadCastNamakKshtra?.let { mContext.unregisterReceiver(it) }
        broadCastNamakKshtra = null
        super.onDestroyView()
    }


    /**
     * Listens for the back_from_namak_kestra action and redraws the node-based adapter's
     * nammakshetraViewPagerAdapter; the null checks make it do nothing when that adapter has not
     * been built.
     */
    private fun registerNamakketraReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("back_from_namak_kestra")
        broadCastNamakKshtra = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && intent.action.equals(
                        "back_from_namak_kestra",
                        ignoreCase = true
                    )
                ) {
                    if (districtFragmentAdapter != null && districtFragmentAdapter!!.nammakshetraViewPagerAdapter != null) {
                        districtFragmentAdapter!!.nammakshetraViewPagerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mContext.registerReceiver(broadCastNamakKshtra, intentFilter)
    }

    /**
     * Resets paging, then picks one of three paths: with no adapter and a cached response, it
     * draws the cache first and fetches quietly; with no adapter and no cache, it fetches with
     * progress; with an adapter, it fetches quietly.
     */
    private fun checkForOfflineData() {
        offset = 0
        loading = true
        //Checking for offline data
        if (districtFragmentAdapter == null && isDataAvailableForOffline("district_category_response")) {
            loadWithOfflineData()
            getDistrictResponse(false)
        } else if (districtFragmentAdapter == null) {
            getDistrictResponse(true)
        } else {
            getDistrictResponse(false)
        }
    }

    /**
     * Parses the cached JSON stored under district_category_response into a HomePageModel and
     * hands its node list to the node-based adapter setup.
     */
    private fun loadWithOfflineData() {
        val offlineStr =
            getOfflineModelStr("district_category_response")
        val fullscreenModel = Gson().fromJson(offlineStr, HomePageModel::class.java)
        hideProgress()
        setDistrictPageAdapter(fullscreenModel.nodeList)
    }

    //Handling Radio Buttons
    fun createRadioGroup(mContext: Context, size: Int, mLiteModeStatus: Boolean) {
        radioGroup.removeAllViews()
        radioGroup.weightSum = size.toFloat()

        for (i in 0 until size) {
            val radioButton = RadioButton(mContext)
            val params = RadioGroup.LayoutParams(
                0, mContext.resources.getInteger(R.integer.city_slider_indicator_height),
                1f
            )
            params.setMargins(
                mContext.resources.getInteger(R.integer.city_slider_indicator_margin_left),
                mContext.resources.getInteger(R.integer.city_slider_indicator_margin_top), 0, 0
            )
            radioButton.layoutParams = params

            if (mLiteModeStatus)
                radioButton.setBackgroundResource(R.drawable.highlights_indicator_selector_lite)
            else
                radioButton.setBackgroundResource(R.drawable.highlights_indicator_selector)

            radioButton.buttonDrawable = StateListDrawable()
            radioButton.id = i

            if (i == 0) {
                radioButton.isChecked = true
            }

            radioGroup.addView(radioButton)
        }
    }

    /**
     * The screen is marked high impact only when the first node's viewType is HIGH_IMPACT; an
     * empty list or any other first type clears the static flag.
     */
    private fun setDistrictPageAdapter(
        nodeList: List<HomePageNode>) {

        liveBlogNodeDataArrayList = ArrayList()
        distrcitPageNodeList = ArrayList()
        nodeArrayList = nodeList
        mTotalItems = nodeList.size
        if (nodeArrayList!!.size > 0) {
            if (nodeArrayList!![0].viewType.equals(
                    HomeNewsViewType.HIGH_IMPACT.getType(),
                    ignoreCase = true
                )
            ) {
                isHighImpactEnabled = true
                AllNewsFragment.highImpactStatus = true
            } else {
                AllNewsFragment.highImpactStatus = false
            }
        } else {
            AllNewsFragment.highImpactStatus = false
        }
        if (isHighImpactEnabled) {
            recyclerviewDistrict?.let {
                if (AllNewsFragment.toVisibleBottomBar) attachScrollListenerToRecyclerView()
            }
        }

        // With an adapter already built, this swaps in the new nodes and resets its
        // end-of-pagination state; otherwise it collects Article and Liveblog items from
        // top_stories nodes into distrcitPageNodeList, printing and skipping any exception.
        if (districtFragmentAdapter != null) {
            districtFragmentAdapter!!.setHomeNewsList(nodeArrayList)
            districtFragmentAdapter!!.setEndOfPagination(false)
            districtFragmentAdapter!!.notifyDataSetChanged()
        } else {
            try {
                var pos = 0

                while (nodeList.size > pos) {
                    if (nodeList[pos].viewType.equals("top_stories", ignoreCase = true)) {
                        nodeList[pos].homePageNodeDataList[pos].setSetPosition(
                            pos
                        )
                        for (nodeData in nodeList[pos].homePageNodeDataList) {
                            if (nodeData.type.equals(
                                    "Article",
                                    ignoreCase = true
                                ) || nodeData.type.equals("Liveblog", ignoreCase = true)
                            ) {
                                (distrcitPageNodeList as ArrayList<HomePageNodeData>).add(
                                    nodeData
                                )
                            }
                        }
                    }
                    pos++
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Paging data comes only from the last node, and only when it has a non-empty pagerUrl;
        // otherwise totalCount and pagerUrl keep their earlier values.
        if (!TextUtils.isEmpty(
                nodeArrayList!![nodeArrayList!!.size - 1].pagerUrl
            )
        ) {
            totalCount =
                nodeArrayList!![nodeArrayList!!.size - 1].totalCount
            pagerUrl =
                nodeArrayList!![nodeArrayList!!.size - 1].pagerUrl
        }
    }

    /**
     * Reacts only to downward scrolls, and calls performLoadMore with the last node's current item
     * count.
     */
    private fun setScrollListener() {
        recyclerviewDistrict!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager!!.childCount
                    totalVisibleItemCount = linearLayoutManager!!.itemCount
                    pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // Fires when the last visible row reaches the end. For example, 5 visible
                        // rows with the first at 45 and 50 items gives 45 + 5 >= 50. Clearing
                        // loading blocks repeat requests until a refresh or a RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE error
                        // sets it back.
                        if (visibleItemCount + pastVisiblesItems >= totalVisibleItemCount
                        ) {
                            loading = false
                            val nodeSize =
                                nodeArrayList!![nodeArrayList!!.size - 1].homePageNodeDataList.size
                            performLoadMore(nodeSize)
                        }
                    }
                }
            }
        })
    }

    /**
     * A story with a null headline gets an empty name instead.
     */
    private fun createHomeResponseItem(
        story: Story
    ): HomeResponseItem {

        val headline = story.headline ?: ""

        return HomeResponseItem(
            name = headline,
            story = story
        )
    }


    fun performLoadMore(size: Int) {
        if (size < totalCount) {
            if (NetworkCheck.isNetworkAvailable(mContext)) { //Handling loadMore Requests only if Items available
                if (!TextUtils.isEmpty(pagerUrl)) {
                    mSharedPreferenceManager.saveString(
                        "district_loadmore_api",
                        pagerUrl
                    )
                    val re = Regex("@@page_no@@")
                    val url = re.replace(pagerUrl!!, offset.toString())
                    showProgress()
                    // Request code RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE is what onErrorListener checks to re-enable paging after a
                    // failed page.
                    getCategoryPagerAPI(
                        RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE,
                        url
                    )
                }
            } else {
                // The text appears only while the node-based adapter is null, as showErrorMessage
                // decides.
                showErrorMessage(getString(R.string.please_check_your_internet_connection))
            }
        }
    }

    /**
     * Converts 50 dp to pixels with rounding: at density 2.625 this gives 131.25 + 0.5, which
     * truncates to 131.
     */
    private fun setItemDecorationRecyclerView() {
        if (recyclerviewDistrict != null) {
            val paddingEdge = (50 * resources.displayMetrics.density + 0.5f).toInt()
            recyclerviewDistrict!!.addItemDecoration(EdgeDecorator(paddingEdge))
        }
    }

    private fun initView(view: View) {
        mErrorMessage = view.findViewById(R.id.errorMessage)
        progressBar = view.findViewById(R.id.progressBar)
        trendingsliderViewPager = view.findViewById(R.id.trendingsliderViewPager)
        loadMoreButton = view.findViewById(R.id.loadMoreButton)
        radioGroup = view.findViewById<View>(R.id.radioGroup) as RadioGroup
        // The toolbar belongs to the host activity, not this fragment's layout, so it is found
        // through requireActivity.
        mToolbar = requireActivity().findViewById(R.id.toolbar)
        recyclerviewDistrict = view.findViewById(R.id.recyclerviewDistrict)
        divider=view.findViewById(R.id.divider)
        setItemDecorationRecyclerView()
        linearLayoutManager = LinearLayoutManager(mContext)
        recyclerviewDistrict?.layoutManager = linearLayoutManager
        mSwipeRefreshLayout = view.findViewById<View>(R.id.swipeRefreshLayoutDistrict) as SwipeRefreshLayout
        mSwipeRefreshLayout!!.apply {
            isEnabled = true

            setColorSchemeColors(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                ),
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                ),
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )

            )
            // The layout manager is read fresh on each check because setDistrictData replaces the
            // one set here; returning false only at position 0 means a pull starts refreshing only
            // when the first row is fully shown.
            setOnChildScrollUpCallback(object : SwipeRefreshLayout.OnChildScrollUpCallback {
                override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
                    val firstVisibleItem =
                        (recyclerviewDistrict?.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                            ?: -1
                    return firstVisibleItem != 0
                }
            })
        }
        setClickListener()
    }


    /**
     * Spinner and progress always stop, but the message text is set only while the node-based
     * adapter is null, so content already on screen is not covered.
     */
    private fun showErrorMessage(errMsgTxt: String) {
        mSwipeRefreshLayout?.isRefreshing = false;
        if (districtFragmentAdapter == null  ) {
            mErrorMessage.visibility = View.VISIBLE
            mErrorMessage.text = errMsgTxt
        }
        hideProgress()
    }

    /**
     * A missing view_type or tab_title becomes an empty string; key_tab holds JSON parsed into
     * ItemsItem, whose title becomes the screen name.
     */
    private fun getDistrictTabData() {
        val argument = arguments
        if (argument != null) {
            viewType = argument.getString("view_type") ?: ""
            tabTitle = argument.getString("tab_title") ?: ""
            mTabData = AppUtils.fromJson(
                argument.getString("key_tab"),
                object : TypeToken<ItemsItem?>() {}.type
            )
            if (mTabData != null)
                mScreenName = mTabData!!.title
        }

    }

    /**
     * Node-based refresh: resets paging and fetches quietly when online, or stops the spinner when
     * offline.
     */
    private fun setClickListener() {
        mSwipeRefreshLayout!!.setOnRefreshListener {
            offset = 0
            loading = true
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                getDistrictResponse(false)
            } else {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
        }
    }

    private fun getDistrictResponse(showProgress: Boolean) {
    }

    /**
     * Runs a quiet node-based fetch only when online; offline it does nothing.
     */
    override fun refreshFragment() {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD(
                "FragmentCheck",
                "District Category Fragment : Refresh Fragment"
            )
            getDistrictResponse(false)
        }
    }

    override fun setScrollToZero() {
        if (recyclerviewDistrict != null) {
            CustomLogUtility.logD(
                "FragmentCheck",
                "District Category Fragment : Scroll to Zero"
            )
            recyclerviewDistrict!!.scrollToPosition(0)
        }
    }

    override fun onInternetAvailable() {}

    override fun onInternetDisabled() {}


    /**
     * Produces a new node retyped as CATEGORY_PAGER, taking the name, items, pager URL and total
     * count from the given node.
     */
    private fun generateUpdatedHomePageNode(homePageNode: HomePageNode): HomePageNode? {
        val updatedHomePageNode = HomePageNode()
        updatedHomePageNode.viewType = HomeNewsViewType.CATEGORY_PAGER.getType()
        updatedHomePageNode.viewName = homePageNode.viewName
        updatedHomePageNode.homePageNodeDataList = homePageNode.homePageNodeDataList
        updatedHomePageNode.pagerUrl = homePageNode.pagerUrl
        updatedHomePageNode.totalCount = homePageNode.totalCount
        return updatedHomePageNode
    }

    fun attachScrollListenerToRecyclerView() {
    }

    /**
     * Button-driven paging uses the same checks and request as the scroll listener.
     */
    override fun onLoadMoreClicked(size: Int) {
        performLoadMore(size)
    }


    /**
     * Appends a page to the node at categoryWithPagerIndex and advances offset, so after the first
     * appended page the next request uses page number 1.
     */
    private fun addCategoryPagerData(categoryPagerDataList: List<HomePageNodeData>) {
        nodeArrayList!![categoryWithPagerIndex].homePageNodeDataList.addAll(
            categoryPagerDataList
        )
        offset++
        districtFragmentAdapter!!.notifyDataSetChanged()
    }


    private fun hideProgressIndicators() {
        mSwipeRefreshLayout?.isRefreshing = false;
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    /**
     * Ignored once the fragment is detached; a failed load-more reopens the scroll gate so the
     * next scroll to the end retries.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        if (activity != null && isAdded) {
            hideProgressIndicators()
            if (requestCode == RequestCode.GET_DISTRICT_CATEGORY_LOAD_MORE) {
                loading = true
            }
        }
    }

    /**
     * The request runs asynchronously; the answer goes to the activity's permission callback with
     * request code PERMISSIONS_READ_WRITE.
     */
    fun checkCalendarPermission(): Boolean {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"),
            PERMISSIONS_READ_WRITE
        )
        return true
    }

    /**
     * True only when both calendar permissions are already granted; otherwise it starts a request
     * and returns false, so the caller must act again after the user answers.
     */
    fun isCalendarPermitted(): Boolean {
        return if (requireActivity().checkSelfPermission("android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED
            && requireActivity().checkSelfPermission("android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"),
                PERMISSIONS_READ_WRITE
            )
            false
        }
    }

    override fun onItemClick(itemPosition: Int) {
        // Open the consumption screen with the selected item and the items after it
        val intent = Intent(requireContext(), ConsumptionActivityNew::class.java)

        intent.putExtra("position", itemPosition)
        if (!TextUtils.isEmpty(tabTitle)) {
            intent.putExtra("consumtion_title", tabTitle)
        }

        // itemPosition is used as an index into bottomItemList, so it must be a row position from
        // CustomDistrictAdapter.
        val selectedItem = bottomItemList[itemPosition]


        val nextFiveItems = bottomItemList.getNextFiveItems(selectedItem)
        val string = Gson().toJson(nextFiveItems)
        // This replaces the earlier position extra, so the activity opens at index 0 of the JSON
        // list, whose first item also gives content_id.
        intent.putExtra("position", 0)
        intent.putExtra("contentType", string)
        intent.putExtra("content_id",nextFiveItems[0].id)
        startActivity(intent)
    }

    companion object {
        /**
         * Request code shared by both calendar permission requests.
         */
        private const val PERMISSIONS_READ_WRITE = 100
    }
}
