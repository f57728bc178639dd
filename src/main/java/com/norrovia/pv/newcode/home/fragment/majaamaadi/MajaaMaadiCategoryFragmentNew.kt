/*
 * Loads a paged list of stories for one category and shows them in a RecyclerView with
 * pull-to-refresh and load-more paging. The order is onViewCreated, then initView, then
 * getMajaaMaadiTabData (which sets viewType), then viewModel.getDistrictData. The districtData
 * observer filters the stories and passes them to setMajaaMaadiData, which appends them to
 * homeResponseItemList and either binds the list or notifies the inserted range. The apiRunning
 * flag is shared by the first request, the scroll listener, the observer and onInternetDisabled,
 * and it allows only one page request at a time. Tapping a row opens ConsumptionActivityNew with a
 * JSON slice of the list.
 */
package com.norrovia.pv.newcode.home.fragment.majaamaadi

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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.activity.HomeActivity
import com.norrovia.pv.adapter.MajaaMaadiFragmentAdapter
import com.norrovia.pv.customview.EdgeDecorator
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView
import com.norrovia.pv.fragment.DistrictCategoryFragmentNew
import com.norrovia.pv.listener.OnCalendarEventListener
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.AllNewsTabData
import com.norrovia.pv.model.home.allnews.HomePageNode
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.getNextFiveItems
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.CalendarEvent
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

/**
 * mContext, mErrorMessage, progressBar, mNetworkUtility, mTotalItems, mScreenName and
 * mSharedPreferenceManager are used here but not declared, so they come from the superclass chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class MajaaMaadiCategoryFragmentNew : Hilt_MajaaMaadiCategoryFragmentNew(), OnCalendarEventListener {

    /**
     * Category key read from the "view_type" argument. It is the first argument of every
     * getDistrictData call.
     */
    private var viewType : String = ""
    private var mMajaaMaadiTabUrl :String = ""
    private var recyclerviewMajaaMaadi: RecyclerView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var majaaMaadiFragmentAdapter: MajaaMaadiFragmentAdapter? = null
    var majaaMaadiPageNodeDataArrayList: ArrayList<HomePageNodeData>?=null
    var liveBlogNodeDataArrayList: ArrayList<HomePageNodeData>?=null
    private var mTabData: AllNewsTabData? = null
    private var tabPosition: Int = 0
    private var viewPagerCurrentItem :Int = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var calendarEvent: CalendarEvent? = null
    private var mNammakestraBroadcastReceiver: BroadcastReceiver? = null
    private lateinit var ivArrayDotsPager: Array<ImageView?>
    var rvTopSliderList: DiscreteScrollView?=null
    var ivBgTopSlider: ImageView?=null
    var pagerTopSliderdots: LinearLayout?=null
    var mainRelativeLayout:RelativeLayout?=null
    private lateinit var viewModel: HomeFragmentNewViewModel
    /**
     * Starts as true so the scroll listener cannot request a page before the first response
     * arrives. It is set to true on each request and back to false by the districtData observer or
     * onInternetDisabled.
     */
    var apiRunning: Boolean = true
    /**
     * Backing list for the story rows. Later pages are appended in place and only
     * notifyItemRangeInserted is called, so this instance is never replaced, only cleared on
     * refresh.
     */
    var homeResponseItemList: ArrayList<HomeResponseItem> = ArrayList()
    private var tabTitle = ""

    companion object {
        private const val PERMISSIONS_READ_WRITE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Singleton used by onDelete. It is set here, so it is non-null by the time the view
        // exists.
        calendarEvent = CalendarEvent.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       return inflater.inflate(R.layout.fragment_majaamaadi_page_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment and created before any observer or request below uses it.
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        mNetworkUtility = NetworkUtility.getInstance()
        // Registers this fragment for network callbacks, which is how onInternetDisabled gets
        // called.
        mNetworkUtility.registerCallback(this)
        initView(view)
        // Must run before getDistrictData because it fills viewType from the arguments.
        getMajaaMaadiTabData()
        val isInternetAvailable: Boolean = NetworkUtility.getInstance().isNetworkAvailable(mContext)
        if (isInternetAvailable) {
            // Requests the first page. The scroll listener makes the same call with true as the
            // second argument for later pages.
            viewModel.getDistrictData(viewType, false, this,DistrictCategoryFragmentNew.DistrictLinkType.GENERAL,20)
            apiRunning = true
        }else {
            // With no network, apiRunning keeps its initial true, so scroll paging stays blocked
            // until a response arrives or onInternetDisabled runs.
            hideProgress()
        }
        // Paired with the unregister call in onDestroyView, so the receiver lives only as long as
        // the view.
        registerNamakketraReceiver()
        viewModel.districtData.observe(viewLifecycleOwner) { stories ->
            if (mSwipeRefreshLayout?.isRefreshing!!) {
                homeResponseItemList.clear()
                mSwipeRefreshLayout?.isRefreshing = false
            }
            apiRunning = false
            // Leave out stories with these templates
            val filteredStories = stories!!.filter { story ->
                story.storyTemplate !in listOf("photo", "video", "horoscope", "cartoon", "subhashita", "panchanga")
            }
            setMajaaMaadiData(filteredStories)
        }
        // The emitted value is ignored. The message shown depends only on whether any items have
        // been collected so far.
        viewModel.noData.observe(viewLifecycleOwner) { isError ->
                checkDataList()
        }
        // Load the next page once the end of the list is reached
        recyclerviewMajaaMaadi?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                // Approximates the last visible index as first visible plus the number of attached
                // children. For example, with 40 items, first visible 35 and 5 children, the
                // result is 40, which is at least 40, so the end has been reached. The
                // totalItemCount > 0 check keeps an empty list from triggering a request.
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager?)!!.childCount + (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                if (lastVisible >= totalItemCount && totalItemCount > 0) {
                    val currentPageData = viewModel.totalDataSize
                    // onScrolled fires many times per gesture. apiRunning lets only one request
                    // through until the observer resets it, and nothing is requested once the view
                    // model's loaded count reaches its total.
                    if (currentPageData < viewModel.districtTotalCount && !apiRunning) {
                        apiRunning = true
                        viewModel.getDistrictData(viewType, true, this@MajaaMaadiCategoryFragmentNew, DistrictCategoryFragmentNew.DistrictLinkType.GENERAL,20)
                    }
                }
            }
        })
    }

    private fun checkDataList() {
        if (homeResponseItemList.isEmpty()) {
            displayNoDataMessage()
        }else {
            hideErrorMessage()
        }
    }

    fun hideErrorMessage() {
        progressBar.gone()
        mErrorMessage.visibility = View.GONE
    }

    private fun displayNoDataMessage() {
        progressBar.gone()
        mErrorMessage.text = getString(R.string.no_record)
        mErrorMessage.visible()
    }

    /**
     * Refreshes only majaaMaadiFragmentAdapter, which is created in setHomePageAdapter. The
     * adapter attached by PositionBindData is not touched here.
     */
    override fun updateFragment() {
        if(majaaMaadiFragmentAdapter != null) {
            majaaMaadiFragmentAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        registerBookmarkActionReceiver()
    }

    private fun setMajaaMaadiData(stories: List<Story>) {
        val isFirstLoad = homeResponseItemList.isEmpty()
        val positionToAppend = homeResponseItemList.size
        stories.forEach { story ->
            val homeResponseItem = createHomeResponseItem(story)
            homeResponseItemList.add(homeResponseItem)
        }
        if (isFirstLoad) {
            // Binding happens only when the list was empty, which covers the first response and
            // the first response after a refresh.
            recyclerviewMajaaMaadi?.layoutManager = LinearLayoutManager(context)
            recyclerviewMajaaMaadi?.let { recyclerView ->
                recyclerView.PositionBindData(
                    homeResponseItemList,
                    R.layout.top_stories_recyclerview_item,
                    { view: View, data: HomeResponseItem, position: Int ->
                        view.findViewById<NotoSansKannadaUIRegularTextView>(R.id.topStoriesCategory).text = tabTitle
                        view.findViewById<NotoSansKannadaUIRegularTextView>(R.id.topStoriesTitle).text = data.story?.headline
                        // When focus coordinates exist, the first two are used together with the
                        // image size, and the S3 key gets the thumbnail ratio appended. Otherwise
                        // the raw key is loaded without focus. Missing sizes or coordinates fall
                        // back to 0.
                        if(data.story?.heroImageMetadata?.focusPoint?.isNotEmpty() == true){
                            requireContext().displayImageWithFocus("https://media.assettype.com/${data.story?.heroImageS3Key?.appendThumbnailImageRatio()}",
                                view.findViewById(R.id.topStoriesImage),R.drawable.placeholder_regular,
                                data.story?.heroImageMetadata?.width ?: 0,
                                data.story?.heroImageMetadata?.height ?: 0,
                                data.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                                data.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                            )
                        }else {
                            requireContext().displayImage("https://media.assettype.com/${data.story?.heroImageS3Key}", view.findViewById(R.id.topStoriesImage), R.drawable.placeholder_regular)
                        }
                    }
                ) { data, i->
                    val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                    intent.putExtra("position", i)
                    if (!TextUtils.isEmpty(tabTitle)) {
                        intent.putExtra("consumtion_title", tabTitle)
                    }
                    val selectedItems = homeResponseItemList.getNextFiveItems(homeResponseItemList[i])
                    // The selected HomeResponseItems are serialized to a JSON string and sent
                    // under "contentType".
                    val selectedData = Gson().toJson(selectedItems)
                    // This replaces the "position" extra set above, so the activity reads 0, the
                    // first entry of the serialized selection. That entry's id is also sent as
                    // content_id.
                    intent.putExtra("position", 0)
                    intent.putExtra("contentType", selectedData)
                    intent.putExtra("content_id",selectedItems[0].id)
                    startActivity(intent)
                }
            }
        } else {
            // Only the inserted range is announced, so existing rows are not rebound.
            recyclerviewMajaaMaadi?.adapter?.notifyItemRangeInserted(positionToAppend, stories.size)

        }
    }

    private fun createHomeResponseItem(story: Story): HomeResponseItem {
        return HomeResponseItem(
            story = story,
            name = story.headline ?: ""
        )
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Setting the field to null afterwards means a second onDestroyView skips the unregister
        // call.
        mNammakestraBroadcastReceiver?.let { mContext.unregisterReceiver(it) }
        mNammakestraBroadcastReceiver = null
        super.onDestroyView()
    }

    private fun registerNamakketraReceiver() {
        val ifilter = IntentFilter()
        ifilter.addAction("back_from_namak_kestra")
        mNammakestraBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val adapter = majaaMaadiFragmentAdapter
                val action = intent.action
                // The action is compared case-insensitively. On a match, the adapter's
                // NammaKshetra loaded flag is cleared and its pager adapter is told to redraw,
                // provided both exist.
                if (action != null && action.equals("back_from_namak_kestra", ignoreCase = true)) {
                    if (adapter != null) {
                        adapter.setNammaKshetraLoaded(false)
                        if (adapter.nammakshetraViewPagerAdapter != null) {
                            adapter.nammakshetraViewPagerAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        mContext.registerReceiver(mNammakestraBroadcastReceiver, ifilter)
    }

    override fun onErrorListener(requestCode: Int, error: String) {
        // Only touches views while the fragment is attached to an activity.
        if (activity != null && isAdded) {
            hideProgressIndicators()
        }
    }

    /**
     * If the adapter already exists, it receives the new node list and is notified. Otherwise,
     * Article and Liveblog items from "top_stories" nodes are collected before the adapter is
     * created. liveBlogNodeDataArrayList is passed in empty.
     */
    private fun setHomePageAdapter(majaaMaadiNodeList: List<HomePageNode>) {
        recyclerviewMajaaMaadi?.layoutManager = LinearLayoutManager(activity)
        majaaMaadiPageNodeDataArrayList = ArrayList()
        liveBlogNodeDataArrayList = ArrayList()
        mTotalItems = majaaMaadiNodeList.size
        if (majaaMaadiFragmentAdapter != null) {
            majaaMaadiFragmentAdapter!!.setHomeNewsList(majaaMaadiNodeList)
            majaaMaadiFragmentAdapter!!.notifyDataSetChanged()
        } else {
            try {
                for (i in majaaMaadiNodeList.indices) {
                    if (majaaMaadiNodeList[i].viewType.equals("top_stories", ignoreCase = true)) {
                        majaaMaadiNodeList[i].homePageNodeDataList!![i].setPosition = i
                        for (type in majaaMaadiNodeList[i].homePageNodeDataList!!) {
                            if (type.type.equals("Article", ignoreCase = true) || type.type.equals("Liveblog", ignoreCase = true)) majaaMaadiPageNodeDataArrayList!!.add(
                                type
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            attachScrollListenerToRecyclerView()
            majaaMaadiFragmentAdapter = MajaaMaadiFragmentAdapter(
                activity, majaaMaadiNodeList, majaaMaadiPageNodeDataArrayList,
                liveBlogNodeDataArrayList, this, mScreenName
            )
            recyclerviewMajaaMaadi?.adapter = majaaMaadiFragmentAdapter
        }
    }

    private fun getMajaaMaadiResponse(isShowProgress: Boolean) {
    }

    fun attachScrollListenerToRecyclerView() {
        // Attaches the listener only if both the listener and the RecyclerView are set. initView
        // sets the listener to one with no overrides.
        if (scrollListener != null) {
            if (recyclerviewMajaaMaadi != null) {
                recyclerviewMajaaMaadi!!.addOnScrollListener(scrollListener!!)
            }
        }
    }

    private fun setItemDecorationRecyclerView() {
        if (recyclerviewMajaaMaadi != null) {
            // Converts dp to pixels, rounding by adding 0.5 before truncating. At density 2.0, 90
            // dp becomes 180 px and 50 dp becomes 100 px. The larger gap is used when HomeActivity
            // reports a sticky ad.
            val scale = resources.displayMetrics.density
            var space: Int
            if (HomeActivity.isHomeStickyAdAvailable) {
                space = (90 * scale + 0.5f).toInt()
                CustomLogUtility.logD(
                    "home_fragment_load",
                    "ad loaded$space"
                )
            } else {
                space = (50 * scale + 0.5f).toInt()
                CustomLogUtility.logD(
                    "home_fragment_load",
                    "ad failed$space"
                )
            }
            recyclerviewMajaaMaadi?.addItemDecoration(EdgeDecorator(space))
        }
    }

    /**
     * Looks up every view that later methods use, so it must run before any request or listener
     * setup.
     */
    private fun initView(view: View) {
        mErrorMessage = view.findViewById(R.id.errorMessage)
        progressBar = view.findViewById(R.id.progressBar)
        rvTopSliderList = view.findViewById(R.id.rvTopSliderList)
        ivBgTopSlider = view.findViewById(R.id.ivBgTopSlider)
        pagerTopSliderdots = view.findViewById(R.id.pagerTopSliderdots)
        recyclerviewMajaaMaadi = view.findViewById(R.id.recyclerviewMajaaMaadi)
        recyclerviewMajaaMaadi?.layoutManager = LinearLayoutManager(mContext)
        mSwipeRefreshLayout = view.findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        mSwipeRefreshLayout!!.isEnabled = true
        mSwipeRefreshLayout!!.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        // Returning true means the child can still scroll up, which blocks pull-to-refresh.
        // Refresh is allowed only when item 0 is fully visible. When there is no layout manager or
        // no fully visible item, the value is -1, so refresh is blocked.
        mSwipeRefreshLayout!!.setOnChildScrollUpCallback { parent, child ->
            val recyclerViewY = (recyclerviewMajaaMaadi?.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: -1
            if(recyclerViewY != 0) true else {
                false
            }
        }
        setClickListener()
        scrollListener = object : RecyclerView.OnScrollListener() {}
    }

    /**
     * The message text is shown only while majaaMaadiFragmentAdapter is null, but the refresh
     * spinner and progress are always stopped.
     */
    private fun showErrorMessage(errorMessage: String) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
        if (majaaMaadiFragmentAdapter == null) {
            mErrorMessage.visibility = View.VISIBLE
            mErrorMessage.text = errorMessage
        }
        hideProgress()
    }

    private fun getMajaaMaadiTabData() {
        // Missing arguments leave viewType and tabTitle empty and tabPosition at 0.
        val tabBundle = arguments
        if (tabBundle != null) {
            viewType = tabBundle.getString("view_type", "")
            tabTitle = tabBundle.getString("tab_title", "")
            tabPosition = tabBundle.getInt("tab_position", 0)
        }
        // mMajaaMaadiTabUrl is built only when a config is stored, mTabData is set, and both the
        // tab path and base URL are non-empty.
        val configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        if (configModel != null) {
            val baseUrl = configModel.baseUrl
            if (mTabData != null) {
                if (!TextUtils.isEmpty(mTabData!!.url) && !TextUtils.isEmpty(baseUrl)) {
                    mMajaaMaadiTabUrl = baseUrl + mTabData!!.url
                }
            }
        }
    }

    private fun setClickListener() {
        // The refresh request passes an extra true. The spinner is kept on so the districtData
        // observer knows to clear the list before adding the response. Without network, the
        // spinner stops at once and the list is left unchanged.
        mSwipeRefreshLayout!!.setOnRefreshListener {
            val isInternetAvailable = NetworkCheck.isNetworkAvailable(mContext)
            if (isInternetAvailable) {
                viewModel.getDistrictData(viewType, false, this,DistrictCategoryFragmentNew.DistrictLinkType.GENERAL,20,true)
                mSwipeRefreshLayout!!.isRefreshing = true
            } else {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
        }
    }

    override fun refreshFragment() {
        // Only logs when a network is available and does not reload anything.
        val isInternetAvailable: Boolean = NetworkCheck.isNetworkAvailable(mContext)
        if (isInternetAvailable) {
            CustomLogUtility.logD("FragmentCheck", "MajaMaadi Category Fragment : Refresh Fragment")
        }
    }

    override fun startStory() {
    }

    override fun setScrollToZero() {
        if (recyclerviewMajaaMaadi != null) {
            CustomLogUtility.logD("FragmentCheck", "MajaMaadi Category Fragment : Scroll to Zero")
            // Jumps without animation to the first row.
            recyclerviewMajaaMaadi!!.scrollToPosition(0)
        }
    }

    override fun onInternetDisabled() {
        // A failed page request reports here (HomeFragmentNewViewModel.getDistrictData), so paging
        // may ask again.
        apiRunning = false
    }

    override fun onInternetAvailable() {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    /**
     * Stops the refresh spinner, hides the error text, and hides progress, whether or not any data
     * was loaded.
     */
    private fun hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    override fun onSave(pos: Int, contentData: HomePageNodeData) {
    }

    override fun onDelete(pos: Int, contentData: HomePageNodeData) {
        // On a confirmed delete, shows a toast and then applies the same NammaKshetra reset as the
        // broadcast receiver. The !! calls require onCreate to have run and the adapter to have
        // been created.
        calendarEvent!!.deleteEvent(activity, contentData.oldNid) { isDeleted ->
            if (isDeleted) {
                Toast.makeText(activity, getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show()
                majaaMaadiFragmentAdapter!!.setNammaKshetraLoaded(false)
                if (majaaMaadiFragmentAdapter!!.nammakshetraViewPagerAdapter != null) {
                    majaaMaadiFragmentAdapter!!.nammakshetraViewPagerAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
