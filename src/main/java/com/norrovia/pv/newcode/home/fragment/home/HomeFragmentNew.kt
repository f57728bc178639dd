/*
 * Shows a home feed as a swipe-to-refresh list built from view model data. onViewCreated wires the
 * views, reads the tab arguments and registers three broadcast receivers, which onDestroyView
 * unregisters. Each onResume requests the feed and attaches, once, an observer on homeData. The
 * observer keeps only "story" entries, drops sections left empty unless their layout is
 * APP_IFRAMEWIDGET, and splits the top stories section into a slider section and the rest before
 * building a fresh adapter. Scroll callbacks hide or restore the host activity's bottom bar when
 * high impact is enabled, and onSave and onDelete turn rows into calendar events.
 */
package com.norrovia.pv.newcode.home.fragment.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.reflect.TypeToken
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.customview.EdgeDecorator
import com.norrovia.pv.fragment.AllNewsFragment
import com.norrovia.pv.listener.OnCalendarEventListener
import com.norrovia.pv.model.adoption.MyNewsAdoptionModel
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNode
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.adapter.HomeFragmentAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.util.AppUtils
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.BottomNavigationViewType
import com.norrovia.pv.utils.CalendarEvent
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.MyNewsUtility
import com.norrovia.pv.utils.RequestCode

import dagger.hilt.android.AndroidEntryPoint

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

/**
 * A Hilt entry point whose base is BaseFragment. It passes itself to HomeFragmentAdapterNew, and
 * through OnCalendarEventListener it handles the onSave and onDelete calendar requests.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragmentNew : Hilt_HomeFragmentNew(), OnCalendarEventListener {

    /**
     * Set in onViewCreated and used by getHomePageResponse and the onResume observer, so neither
     * may run before the view exists.
     */
    private lateinit var viewModel: HomeFragmentNewViewModel

    /**
     * Both views are assigned in initView, and most later uses dereference them with !!, so they
     * need initView to have run first.
     */
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mHomeRecyclerView: RecyclerView? = null

    /**
     * A null adapter means no list has been built yet. checkForOfflineData and showErrorMessage
     * branch on this, and the swipe-refresh listener resets it to null.
     */
    private var mHomeFragmentAdapter: HomeFragmentAdapterNew? = null
    /**
     * Parsed from the "key_tab" argument; only its title is read, as the screen name.
     */
    private var mTabData: ItemsItem? = null
    /**
     * Built in initView but added to the list only by attachScrollListenerToRecyclerView, which
     * onResume calls when high impact is enabled.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null


    var parentHomePageNodeDataArrayList: ArrayList<HomePageNodeData>? = null
    private var mHomeTabUrl = ""
    /**
     * Whether this fragment last left the bottom bar shown. It starts true, so the show calls in
     * checkAndHideBottomBarIfRequired run only after a hide.
     */
    private var componentsAreVisible = true
    /**
     * Comes from the "is_url" argument and defaults to empty; when non-empty, getHomePageResponse
     * passes it to the view model instead of using the default request.
     */
    private var isUrl = ""
    /**
     * Receiver references are kept so that onDestroyView can unregister the same instances from
     * mContext.
     */
    private var broadCastNamakKshtra: BroadcastReceiver? = null
    private var broadCastReceiverHighlight: BroadcastReceiver? = null
    private var broadcastReceiverForceupdateHome: BroadcastReceiver? = null
    private var broadcastReceiverUpdateManageHomepage: BroadcastReceiver? = null
    /**
     * Shown in onViewCreated and hidden on the first emission of either homeData or errorInternet.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Any nonzero value from saveEvent counts as success. For example, 0 shows save_event_error
     * and any other id shows save_event. calendarEvent is set in onViewCreated, so the !! relies
     * on the view existing.
     */
    override fun onSave(pos: Int, contentData: HomePageNodeData) {
        // A denied check skips saving; isCalendarPermitted has already requested the permissions.
        if (isCalendarPermitted()) {
            calendarEvent!!.saveEvent(
                mContext,
                contentData.title,
                contentData.body,
                contentData.eventDate,
                contentData.oldNid
            ) { l ->
                if (l != 0L) {
                    Toast.makeText(mContext, mContext.getString(R.string.save_event), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.save_event_error), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Unlike onSave, this asks for no calendar permission first. The event is matched by oldNid,
     * and a false status shows nothing.
     */
    override fun onDelete(pos: Int, contentData: HomePageNodeData) {
        calendarEvent!!.deleteEvent(
            activity, contentData.oldNid
        ) { status ->
            if (status) {
                Toast.makeText(activity, getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Filled from CalendarEvent.getInstance() in onViewCreated and read by both calendar callbacks
     * above.
     */
    private var calendarEvent: CalendarEvent? = null


    /**
     * Sets things up in a fixed order: view model, network callback, views, tab arguments,
     * receivers, then the error observer. The feed itself is first requested from onResume.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        mNetworkUtility = NetworkUtility.getInstance()
        calendarEvent = CalendarEvent.getInstance()
        // The fragment's own onInternetAvailable and onInternetDisabled are empty, so this
        // registration by itself triggers no reload here.
        mNetworkUtility.registerCallback(this)
        initView(view)
        // Must run before onResume's first getHomePageResponse so that isUrl already holds the
        // argument value.
        getHomeTabData()
        progressBar.visible()

        registerHighlightReceiver()
        registerNamakketraReceiver()
        registerUpdateManageHomepageReceiver()

        // Any emission hides the progress bar and shows the error view. Only true also hides base
        // progress and shows the connectivity toast, so false still reveals mErrorMessage.
        viewModel.errorInternet.observe(viewLifecycleOwner) {
            progressBar.gone()
            mErrorMessage.visible()
            if (it) {
                hideProgress()
                showToast(
                    mContext, getString(R.string.please_check_your_internet_connection)
                )
            }
        }

    }

    /**
     * Decoration and layout manager go on before any adapter exists; the adapter is attached later
     * by setHomePageAdapter.
     */
    private fun initView(view: View) {
        mErrorMessage = view.findViewById(R.id.errorMessage)
        progressBar = view.findViewById(R.id.progressBar)
        mHomeRecyclerView = view.findViewById(R.id.home_recyclerview)
        // Needs mHomeRecyclerView to be assigned, which the line above does; otherwise the null
        // check inside would skip the decoration.
        setItemDecorationRecyclerView()
        val layoutManager = LinearLayoutManager(mContext)
        mHomeRecyclerView!!.layoutManager = layoutManager
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        mSwipeRefreshLayout!!.isEnabled = true
        mSwipeRefreshLayout!!.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        // Returning true tells the layout the list can still scroll up, so pull-to-refresh starts
        // only when item 0 is fully visible. An empty list or a missing layout manager never
        // blocks refreshing.
        mSwipeRefreshLayout!!.setOnChildScrollUpCallback { _: SwipeRefreshLayout?, _: View? ->
            val layoutManager1 =
                mHomeRecyclerView!!.layoutManager as LinearLayoutManager?
            val position = layoutManager1?.findFirstCompletelyVisibleItemPosition() ?: -1
            position != 0 && (layoutManager1?.itemCount ?: 0) > 0
        }
        // Relies on mSwipeRefreshLayout being assigned above, because setClickListener
        // dereferences it with !!.
        setClickListener()
        // onScrollStateChanged only calls super; each onScrolled call reruns the bottom bar check
        // for the new position.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkAndHideBottomBarIfRequired(recyclerView)
            }
        }
    }


    /**
     * On "com.update.preferences" (matched ignoring case) it points mHomeTabUrl at homeCacheAPI
     * and requests the feed again. The receiver lives on mContext until onDestroyView.
     */
    private fun registerUpdateManageHomepageReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.update.preferences")
        broadcastReceiverUpdateManageHomepage = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && intent.action.equals(
                        "com.update.preferences",
                        ignoreCase = true
                    )
                ) {
                    mHomeTabUrl = homeCacheAPI
                    getHomePageResponse(false)
                }
            }
        }
        mContext.registerReceiver(broadcastReceiverUpdateManageHomepage, intentFilter)
    }

    /**
     * Listens for "back_from_highlight"; the stored reference lets onDestroyView unregister it.
     */
    private fun registerHighlightReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("back_from_highlight")
        broadCastReceiverHighlight = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && intent.action.equals(
                        "back_from_highlight",
                        ignoreCase = true
                    )
                ) {
                }
            }
        }
        mContext.registerReceiver(broadCastReceiverHighlight, intentFilter)
    }

    /**
     * Listens for "back_from_namak_kestra"; the stored reference lets onDestroyView unregister it.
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
                }
            }
        }
        mContext.registerReceiver(broadCastNamakKshtra, intentFilter)
    }

    /**
     * Without arguments, isUrl stays empty and the default feed is requested. mTabData is parsed
     * through AppUtils.fromJson with a TypeToken, and only a non-null result sets mScreenName.
     */
    private fun getHomeTabData() {
        if (arguments != null) {
            isUrl = arguments!!.getString("is_url", "")
            mTabData = AppUtils.fromJson(
                arguments!!
                    .getString("key_tab"), object : TypeToken<ItemsItem?>() {}.getType()
            )
            if (mTabData != null) {
                mScreenName = mTabData!!.title
            }
        }
    }

    private fun manageList(homeNewsList: List<HomeResponseItem>) {
        checkAndCompareSize(homeNewsList)
    }

    /**
     * Caches the adoption model in shared preferences under "my_news_adoption_block_object", then
     * asks a HomeActivityNew host to redraw its container. A failed cast or store is caught and
     * ends in hideProgressIndicators.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
        // MY_NEWS_ADOPTION is the request code passed to getMyNewsAdoption in
        // callMyNewsAdoptionResponse.
        if (requestCode == RequestCode.MY_NEWS_ADOPTION && responseModel != null) {
            try {
                val myNewsAdoptionModel = responseModel as MyNewsAdoptionModel?
                mSharedPreferenceManager.putObject(
                    "my_news_adoption_block_object",
                    myNewsAdoptionModel!!
                )
                if (mContext != null && mContext is HomeActivityNew) {
                    (mContext as HomeActivityNew).refreshMyNewsAdoptionContainer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgressIndicators()
            }
        }
    }

    private fun checkAndCompareSize(homeNewsList: List<HomeResponseItem>) {
        // A fresh adapter is built with the new list unless a refresh is in progress, and the list
        // keeps its scroll position. Otherwise the current one is told to redraw and keeps the
        // list it already holds.
        if (!mSwipeRefreshLayout!!.isRefreshing) {
            val listState = mHomeRecyclerView!!.layoutManager?.onSaveInstanceState()
            setHomePageAdapter(homeNewsList)
            mHomeRecyclerView!!.layoutManager?.onRestoreInstanceState(listState)
        } else {
            mHomeFragmentAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Scans the nodes on a new background thread and stores the data list of STORY_HIGHLIGHTS and
     * VIDEOS sections in the MyNewsUtility singleton. View types compare ignoring case, a later
     * match of the same type overwrites an earlier one, and every node must be non-null.
     */
    private fun filterStoryAndVideoData(homeNewsList: List<HomePageNode?>) {
        val filterDataThread = object : Thread() {
            override fun run() {
                for (i in homeNewsList.indices) {
                    if (homeNewsList[i]!!.viewType.equals(
                            HomeNewsViewType.STORY_HIGHLIGHTS.type,
                            ignoreCase = true
                        )
                    ) {
                        MyNewsUtility.getInstance().storyHighlightList = homeNewsList[i]!!
                            .homePageNodeDataList
                    } else if (homeNewsList[i]!!.viewType.equals(
                            HomeNewsViewType.VIDEOS.type,
                            ignoreCase = true
                        )
                    ) {
                        MyNewsUtility.getInstance().videoList = homeNewsList[i]!!
                            .homePageNodeDataList
                    }
                }
            }
        }
        filterDataThread.start()
    }

    /**
     * Stops the refresh spinner, hides the error text and hides base progress; the null check
     * allows calls before initView.
     */
    private fun hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    /**
     * With a network, the feed is requested and the adapter dropped. The observer first clears
     * isRefreshing, so checkAndCompareSize then builds a new adapter rather than notifying the
     * null one. Without a network, the spinner stops at once.
     */
    private fun setClickListener() {
        mSwipeRefreshLayout!!.setOnRefreshListener {
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                getHomePageResponse(false)
                mHomeFragmentAdapter = null
            } else {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
        }
    }

    /**
     * Needs both the listener and the list; initView creates both, so calls before onViewCreated
     * do nothing.
     */
    fun attachScrollListenerToRecyclerView() {
        if (scrollListener != null) {
            if (mHomeRecyclerView != null) {
                mHomeRecyclerView!!.addOnScrollListener(scrollListener!!)
            }
        }
    }

    /**
     * The offline cache "home_response" is checked only while no adapter exists. The progress flag
     * is true just when there is neither an adapter nor cached data.
     */
    private fun checkForOfflineData() {
        if (mHomeFragmentAdapter == null && isDataAvailableForOffline("home_response")) {
            getHomePageResponse(false)
        } else if (mHomeFragmentAdapter == null) {
            getHomePageResponse(true)
        } else {
            getHomePageResponse(false)
        }
    }

    /**
     * The offset in dp is converted to pixels with rounding. At density 2.0, 90 dp gives 180 px
     * (180.5 truncated) and 50 dp gives 100 px. The choice is fixed when initView runs.
     */
    private fun setItemDecorationRecyclerView() {
        if (mHomeRecyclerView != null) {
            val scale = resources.displayMetrics.density
            val offset: Int
            if (HomeActivityNew.isHomeStickyAdAvailable) {
                offset = (90 * scale + 0.5f).toInt()
                CustomLogUtility.logD("home_fragment_load", "ad loaded" + offset)
            } else {
                offset = (50 * scale + 0.5f).toInt()
                CustomLogUtility.logD("home_fragment_load", "ad failed" + offset)
            }
            mHomeRecyclerView!!.addItemDecoration(EdgeDecorator(offset))
        }
    }

    /**
     * mTotalItems counts sections before the split. For example, [TopStories(a,b,c), Other]
     * becomes [TopSlider(a), TopStories(b,c), Other] with mTotalItems = 2. A top stories section
     * with a null or empty item list passes through unchanged. The adapter also gets the first
     * section's name, or "" for an empty list.
     */
    private fun setHomePageAdapter(homeNewsList: List<HomeResponseItem>) {
        parentHomePageNodeDataArrayList = ArrayList()

        mTotalItems = homeNewsList.size

        // A top stories section is split: its first story becomes a slider section, the rest stay top stories
        val modifiedList = homeNewsList.flatMap { item ->
            val type = item.associatedMetadata?.layout
            if (type == HomeFragmentNew.TOP_STORIES) {
                if (!item.items.isNullOrEmpty()) {
                    val topStorySelected = item.items!!.take(1)
                    val topStoriesForward = item.items!!.drop(1)

                    listOf(
                        item.copy(
                            associatedMetadata = item.associatedMetadata?.copy(layout = HomeFragmentNew.TOP_SLIDER),
                            items = topStorySelected
                        ),
                        item.copy(
                            associatedMetadata = item.associatedMetadata?.copy(layout = HomeFragmentNew.TOP_STORIES),
                            items = topStoriesForward
                        )
                    )
                } else {
                    listOf(item)
                }
            } else {
                listOf(item)
            }
        }

        mHomeFragmentAdapter = HomeFragmentAdapterNew(requireActivity(), modifiedList.toMutableList(),this,modifiedList.getOrNull(0)?.name ?: "")
        mHomeRecyclerView!!.adapter = mHomeFragmentAdapter
        // With no item animator and a fixed-size list, a full reload redraws without animations.
        // Up to 50 off-screen item views are kept before recycling.
        mHomeRecyclerView!!.itemAnimator = null
        mHomeRecyclerView!!.setHasFixedSize(true)
        mHomeRecyclerView!!.setItemViewCacheSize(50)
        // Whole seconds since mResumeTime, using integer division; for example, 2700 ms reports 2.
        // It is sent each time an adapter is built.
        val appLaunchTime = (System.currentTimeMillis() - mResumeTime) / 1000
        addAnalyticsAppLaunchTime(appLaunchTime)
    }


    /**
     * Uses the isUrl overload when the tab supplied a URL, and the no-argument overload otherwise.
     */
    private fun getHomePageResponse(isShowProgress: Boolean) {

         val isNotEmpty = !TextUtils.isEmpty(isUrl)

        if (isNotEmpty){
            viewModel.getHomeData(isUrl)
        }else {
            viewModel.getHomeData()
        }

    }

    /**
     * The error text is shown only while no adapter exists, so a list already on screen stays
     * visible after a failed reload.
     */
    private fun showErrorMessage(errorMessage: String) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.isRefreshing = false
        }
        if (mHomeFragmentAdapter == null) {
            mErrorMessage.visibility = View.VISIBLE
            mErrorMessage.text = errorMessage
        }
        hideProgress()
    }


    override fun updateFragment() {
        mHomeFragmentAdapter?.notifyDataSetChanged()
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_home_page, container,
            false
        )
    }

    /**
     * The feed is requested on every resume, but the observer is added only when none is attached.
     * The observer is bound to viewLifecycleOwner, so a recreated view registers a new one.
     */
    override fun onResume() {
        super.onResume()
        checkForOfflineData()

        if (!viewModel.homeData.hasObservers()) viewModel.homeData.observe(viewLifecycleOwner) {
            progressBar.gone()
            // This must run before manageList. It clears isRefreshing, and checkAndCompareSize
            // builds a new adapter only when no refresh is in progress.
            hideProgressIndicators()

            // Items are filtered by type within each collection. For example, [story, video,
            // story] keeps two stories, and a collection left with none is dropped unless its
            // layout is APP_IFRAMEWIDGET. A null or empty collection list leaves the current list
            // untouched.
            val items = it.data?.collection?.items
            if (!items.isNullOrEmpty()) {
                val filteredCollectionItems = items.mapNotNull { collection ->
                    collection!!.copy(
                        items = collection.items.filter { item -> item.type == "story" }
                    )
                }

                val nonEmptyItems = filteredCollectionItems.filter { collection ->
                    collection.items.isNotEmpty() ||
                            collection.associatedMetadata?.layout == HomeFragmentNew.APP_IFRAMEWIDGET
                }
                manageList(nonEmptyItems)
            }
        }

        // The adoption prompt is checked only when the host's selected tab is ALL_NEWS and a
        // network is available.
        if (mContext is HomeActivityNew) {
            if ((mContext as HomeActivityNew).currentSelectedFragment
                    .equals(BottomNavigationViewType.ALL_NEWS.type, ignoreCase = true)
            ) {
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    (mContext as HomeActivityNew).checkAndShowAdoption(true)
                }
            }
        }
        // Sets AllNewsFragment's static flags, checks the bar against the current scroll position
        // right away, and then tracks later scrolls through the listener.
        if (BaseFragment.isHighImpactEnabled) {
            AllNewsFragment.highImpactStatus = true
            if (mHomeRecyclerView != null) {
                AllNewsFragment.toVisibleBottomBar = true
                checkAndHideBottomBarIfRequired(mHomeRecyclerView!!)
                attachScrollListenerToRecyclerView()
            }
        } else {
            AllNewsFragment.highImpactStatus = false
        }
        registerBookmarkActionReceiver()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregisters the three receivers registered in onViewCreated, from the same mContext, before
     * the base teardown.
     */
    override fun onDestroyView() {
        broadCastNamakKshtra?.let { mContext.unregisterReceiver(it) }
        broadCastReceiverHighlight?.let { mContext.unregisterReceiver(it) }
        broadcastReceiverUpdateManageHomepage?.let { mContext.unregisterReceiver(it) }
        super.onDestroyView()
    }

    override fun onErrorListener(requestCode: Int, error: String?) {}

    override fun onPauseFragment() {}
    override fun onResumeFragment() {}

    override fun onInternetAvailable() {}

    override fun onInternetDisabled() {}
    /**
     * Jumps straight to the first item without a smooth scroll; it does nothing before initView.
     */
    override fun setScrollToZero() {
        if (mHomeRecyclerView != null) {
            CustomLogUtility.logD("FragmentCheck", "Home Fragment : Scroll to Zero")
            mHomeRecyclerView!!.scrollToPosition(0)
        }
    }

    /**
     * Reloads the feed only with a network, then rechecks the adoption prompt when hosted by
     * HomeActivityNew.
     */
    override fun refreshFragment() {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            CustomLogUtility.logD("FragmentCheck", "Home Fragment : Refresh Fragment")
            getHomePageResponse(false)
        }
        if (mContext != null && mContext is HomeActivityNew) {
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                (mContext as HomeActivityNew).checkAndShowAdoption(true)
            }
        }
    }

    override fun startStory() {}


    /**
     * At position 0 with high impact enabled, the bar and adoption container are hidden. Any other
     * position, including -1 when no item is fully visible, shows them again only if hidden. For
     * example, scrolling from 0 to 3 shows them once, and later scrolls to 5 do nothing.
     * Exceptions are printed and swallowed.
     */
    private fun checkAndHideBottomBarIfRequired(recyclerView: RecyclerView) {
        try {
            var scrollPosition = -1
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                CustomLogUtility.logD("scrollPosition", "" + scrollPosition)
            }
            if (scrollPosition == 0) {
                if (BaseFragment.isHighImpactEnabled) {
                    if (mContext != null && mContext is HomeActivityNew) {
                        (mContext as HomeActivityNew).hideBottomBar()
                        (mContext as HomeActivityNew).hideMyNewsAdoptionContainer()
                        componentsAreVisible = false
                    }
                }
            } else {
                if (!componentsAreVisible) {
                    if (mContext != null && mContext is HomeActivityNew) {
                        (mContext as HomeActivityNew).showBottomBar()
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            (mContext as HomeActivityNew).checkAndShowAdoption(true)
                        }
                        componentsAreVisible = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Skipped without a network or when myNewsAdoptionUrl is empty.
     */
    private fun callMyNewsAdoptionResponse() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            val mUrl = myNewsAdoptionUrl
            if (!TextUtils.isEmpty(mUrl)) {
                getMyNewsAdoption(mUrl, RequestCode.MY_NEWS_ADOPTION)
            }
        }
    }

    /**
     * Concatenates baseUrl and myNewsAdoptionAPI from the cached "config_response". For example,
     * base "x/" and path "y" give "x/y". A missing config or an empty part yields "".
     */
    private val myNewsAdoptionUrl: String
        get() {
            val configModel =
                mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
            return if (configModel != null && !TextUtils.isEmpty(configModel.baseUrl) && !TextUtils.isEmpty(
                    configModel.myNewsAdoptionAPI
                )
            ) {
                configModel.baseUrl + configModel.myNewsAdoptionAPI
            } else {
                ""
            }
        }

    /**
     * When either calendar permission is missing, both are requested under
     * CALENDAR_ACCESS_FOR_NAMMASHEKTRA before false is returned.
     */
    fun isCalendarPermitted(): Boolean {
        if (activity != null) {
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && requireActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
        }
        // The grant result is delivered to the host activity under this request code, and onSave
        // does not retry on its own.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ),
            AppConstants.CALENDAR_ACCESS_FOR_NAMMASHEKTRA
        )
        return false
    }

    /**
     * Requests both calendar permissions whatever their state, and only while the fragment is
     * attached to an activity.
     */
    private fun checkCalendarPermission() {
        if (activity != null) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ),
                AppConstants.CALENDAR_ACCESS_FOR_NAMMASHEKTRA
            )
        }
    }


    companion object {
        const val TOP_SLIDER = "AppTopSlider"
        const val TOP_STORIES = "AppTopStories"
        @JvmField var CATEGORY = "App5Stories"
        @JvmField var HOROSCOPE = "AppHoroscope"
        @JvmField var STORY_HIGHLIGHTS = "AppStoryHighlights"
        @JvmField var APP_PANCHANGAM = "AppPanchangam"
        @JvmField var APP_PRIDE_OF_KARNATAKA = "AppPrideofKarnataka"
        @JvmField var APP_SUBHASHITA = "AppSubhashita"
        @JvmField var APP_HOME_CARTOON = "Apphomecartoon"
        @JvmField var APP_COLUMNS = "AppColumns"
        @JvmField var APP_PHOTO_GALLERY = "AppPhotogallery"
        @JvmField var APP_HIGH_IMPACT = "AppHighimpact"
        @JvmField var APP_HISTORY = "AppHistory"
        @JvmField var APP_TOP_CARD_SLIDER = "ApptopcardSlider"
        @JvmField var APP_MANORANJANA_TOP_SLIDER = "AppmanoranjanecardSlider"
        @JvmField var APP_CINEMA_CRICTICS_SLIDER = "AppcinemacricticsSlider"
        const val APP_IFRAMEWIDGET = "Appwidget"
        @JvmField var APP_VIDEOS = "Appvideo"

    }
}
