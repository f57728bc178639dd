/*
 * Shows one live-blog story and keeps it current. On the first resume it either rebuilds the story
 * from a bookmarked JSON copy when offline, or asks the shared view model to fetch it. Either path
 * binds the headline, byline, date and hero image, and a LiveStoryComponentAdapter takes the
 * story's cards. Related stories arrive on a second LiveData. Post pages and refresh answers come
 * back through onResponseListener, which appends to or replaces mLivePostDataList. The config
 * stored in preferences under "config_response" supplies the Taboola, ad, live-blog page and
 * comments-page settings. The fragment casts its host to ConsumptionActivityNew, so it expects to
 * run inside that activity.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.norrovia.pv.R
import com.norrovia.pv.activity.PhotoZoomActivity
import com.norrovia.pv.adapter.LiveBlogConsumptionAdapter
import com.norrovia.pv.adapter.LiveBlogListAdapter
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.bookmark.BookmarkArticleType
import com.norrovia.pv.bookmark.BookmarkFileUtils
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.listener.TextSizeType
import com.norrovia.pv.model.ArticleBuilder
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.liveblog.LivePostData
import com.norrovia.pv.model.liveblog.LiveBlogPostResponse
import com.norrovia.pv.model.popupmodel.PopupListModel
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.adapter.CategoryRecyclerViewAdapterNew
import com.norrovia.pv.newcode.home.adapter.LiveStoryComponentAdapter
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.CardsItem
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.util.AlsoReadItemClickListener
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.openStory
import com.norrovia.pv.newcode.util.removeHtmlTags
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.CustomWebChromeClient
import com.norrovia.pv.utils.CustomWebViewClient
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.Utils

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Collections

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.ValidationUtility

import wd.rapr.lib.base.RAPRTracker
import wd.rapr.lib.info.article.ArticleInfo
import wd.rapr.lib.info.article.ArticleType
import wd.rapr.lib.info.article.Event

/**
 * The Hilt annotation names BaseFragment as the real base, and the class extends the generated
 * Hilt_LiveBlogFragmentNew. That is why mSharedPreferenceManager, mContext, mErrorMessage,
 * progressBar and mResumeTime are used here without being declared.
 */
@AndroidEntryPoint(BaseFragment::class)
class LiveBlogFragmentNew : Hilt_LiveBlogFragmentNew(),View.OnClickListener,AlsoReadItemClickListener {

    /**
     * Scoped to this fragment by ViewModelProvider(this) and assigned in onViewCreated, before
     * onResume or any observer touches it. The same instance is handed to
     * LiveStoryComponentAdapter and openStory.
     */
    private lateinit var viewModel: ArticleConsumptionFragmentNewViewModel

    private var isRecommended: Boolean = false
    private var mHtmlStringWebView: String? = null
    private var mBookmark: ImageView? = null
    /**
     * Read from preferences in onResume and initializeWebView. It is passed to
     * LiveStoryComponentAdapter by value when the cards are bound, so that adapter keeps the size
     * it was given at bind time.
     */
    private var selectedTextSize: Int = AppConstants.MEDIUM_TEXT_SIZE
    private var newsImageUrl: String? = null
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    /**
     * Running count of non-ad posts received through LIVE_BLOG_POST pages. onResponseListener
     * compares it with the response total to decide when load-more ends.
     */
    private var listSize: Int = 0
    private var pastVisiblesItems: Int = 0
    /**
     * The story currently on screen, filled from the network or from the bookmark file.
     * Bookmarking, sharing and the zoom caption treat null as "nothing loaded yet".
     */
    private var liveBlogResponse: StoryData?= null
    /**
     * Grows when a page answer is appended and is replaced outright by an auto-refresh answer.
     */
    private var mLivePostDataList: MutableList<LivePostData> = ArrayList()
    private var cardItems: List<CardsItem>? = null
    /**
     * Rebuilt for every page by setAidItem, with one entry per AD_BANNER item, so only its size
     * matters. It stays null until the first page answer arrives.
     */
    private var bannerList: MutableList<Int>?=null
    private var linearLayoutManager: LinearLayoutManager ?= null
    private var listPopupWindow: ListPopupWindow ?= null
    private var popupWindow: ListPopupWindow ?= null
    private var mWebViewVuukle:WebView ?= null

    /**
     * String form of mArticleId. Kotlin's toString on a null String? gives the text "null", so a
     * missing argument becomes "null" rather than "".
     */
    private var id: String = ""
    /**
     * Set in onPause and read on the next onResume through
     * checkTimeSpentByArticleInBackgroundState, which resets both fields to 0 and false.
     */
    private var articleGoesIntoBackgroundTime: Long = 0
    private var isAppGoesIntoBackground = false
    /**
     * addBookmark takes the maximum of these positions as the scroll depth. On an empty list
     * Collections.max throws, the catch runs, and the depth stays 0.
     */
    private val mScrollPosIndex = mutableListOf<Int>()
    private val mPopupList = ArrayList<PopupListModel>()
    private var mArticleId: String ?= null

    /**
     * Other classes can read the status, but only this fragment can write it. checkBookmark,
     * bookmarkAction and addBookmark update it.
     */
    var bookmarkedStatus : Boolean = false
        private set

    private var mWebView: WebView ?= null
    private var mWebSettings: WebSettings ?= null

    private var mNewsImage: ImageView ?= null
    private var mNewsTitle: TextView ?= null
    private var mNewsTime: TextView? = null
    private var mNewsAuthorName: TextView ?= null
    private var liveBlogAdapter: LiveBlogListAdapter ?= null
    private var mNewsSubTitle: TextView? = null
    private var mNewsBy: TextView ?= null

    private var mRecyclerViewType: RecyclerView? = null
    private var mLiveBlockRecyclerView: RecyclerView? = null
    private var mSepratorLineAuthor : View?=null
    private var mTopLine: View?=null
    private var mReloadText: TextView ?=null
    private var mLiveBlogNestedScrollView: NestedScrollView ?= null
    private var mReloadImageLiteMode: RelativeLayout ?= null

    private var gradientView: View ?= null
    private var tvTopStoryTypeTitle: TextView? = null

    private var mLiteModeStatus: Boolean = false

    private var isDeepLink: Boolean = false
    private var rootRelatedStoriesLayout: RelativeLayout? = null

    /**
     * Set by setLiveBlogData. onResume loads the story only while this is false, so coming back to
     * the screen does not fetch again.
     */
    private var isConsumptionDataSet: Boolean = false
    private var tblClassicUnit: TBLClassicUnit? = null
    private var adBottomOfWebview: FrameLayout? = null
    private var mConsumptionAdapter: LiveBlogConsumptionAdapter? = null
    /**
     * Divisor for the scroll-depth percentage in addBookmark. While it is 0 the division throws
     * ArithmeticException and the depth stays 0.
     */
    private var totalScrollRange: Int = 0
    private var handler: Handler ?= null
    private var liteModeMsgShow: Boolean = false
    /**
     * Page index for load-more. The first page answer lifts it from 0 to 1, and addDataToList
     * increments it before building the next URL.
     */
    private var mPage: Int = 0
    /**
     * Stops overlapping load-more requests. The button sets it, and the page answer or any error
     * clears it.
     */
    private var isPaginationRunning: Boolean = false
    /**
     * Starts true, so addDataToList only hides the button until a page answer reports that more
     * posts remain.
     */
    private var noMoreNewsAvailable: Boolean = true
    private var mPaginationUrl: String = ""
    private var mBaseUrl: String=""
    /**
     * Item counts: mTotalCount for the page-0 auto-refresh request, mTotalCountForPagination for
     * each load-more page.
     */
    private val mTotalCount: Int = 20
    private val mTotalCountForPagination: Int = 10
    private var loadMoreButton: TextView? = null
    private var storyList: RecyclerView?=null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_liveblog_consumption_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created first because getIntentData and initView run next, and onResume relies on all
        // three.
        viewModel =
            ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel::class.java)
        // Must run before onResume so that id and mArticleId are set when getLiveBlog or
        // loadBookmarkedData needs them.
        getIntentData()
        initView(view)

    }

    /**
     * The bookmark map goes from article id to a JSON file path. A missing id gives a null path,
     * File(null) throws, and the catch leaves the screen hidden. setLiveBlogData binds the parsed
     * story and sets isConsumptionDataSet.
     */
    private fun loadBookmarkedData(mArticleId: String?) {
        try {
            val bookmarkFileUtils= BookmarkFileUtils.getInstance()

            val bookmarkedIdsMap = bookmarkFileUtils.getAllBookmarkIds()
            val filePath = bookmarkedIdsMap[mArticleId]

            val file = File(filePath)
            val articleData = bookmarkFileUtils.getStringFromFile(file)
            liveBlogResponse = Gson().fromJson(articleData, StoryData::class.java)
            setLiveBlogData(liveBlogResponse)
            // Shows the scroll view, hides the error text and shows the related-stories list.
            // Without this the view stays hidden, as hideAllLayouts left it.
            showAllLayouts()
            hideProgressIndicators()

            (activity as ConsumptionActivityNew?)!!.getGuideState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Reads the stored bookmark state again on every resume, then asks the host to redraw its
      * icon. The safe call skips the icon update while detached.
      */
     private fun checkBookmark() {
        bookmarkedStatus = BookmarkUtils.getInstance().isBookmarked(mArticleId)

        val consumptionActivity = activity as ConsumptionActivityNew?
        consumptionActivity?.checkBookmarkAndUpdateIcon(mArticleId)
    }

    /**
     * Binds the views and sets up the main WebView's clients and user agent. It hides the content
     * until data arrives, wires load-more, and starts Taboola only when a network is present.
     */
    private fun initView(view: View) {
        gradientView=view.findViewById(R.id.gradient_view)
        // Decides whether the lite-mode reload text is shown next to the placeholder.
        liteModeMsgShow = mSharedPreferenceManager.getBoolean("lite_mode_msg_show", false)
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus

        mNewsAuthorName = view.findViewById(R.id.article_category)
        mNewsTime = view.findViewById(R.id.article_date_time)
        mNewsBy = view.findViewById(R.id.article_by)
        mNewsTitle = view.findViewById(R.id.article_title)
        mNewsSubTitle = view.findViewById(R.id.article_sub_title)

        val reloadImageLiteMode = view.findViewById<TextView>(R.id.reloadimage)
        reloadImageLiteMode.setOnClickListener(this)
        mReloadText = view.findViewById(R.id.lite_mode_text)
        rootRelatedStoriesLayout = view.findViewById(R.id.rootRelatedStoriesLayout)
        mReloadImageLiteMode = view.findViewById(R.id.reload_image_lite_mode)
        mWebViewVuukle = view.findViewById(R.id.webview_vuukle)
        mLiveBlogNestedScrollView = view.findViewById(R.id.liveblogNestedScrollView)
        // mErrorMessage and progressBar come from the base class and must be bound here before
        // hideProgressIndicators or showErrorMessage uses them.
        mErrorMessage = view.findViewById(R.id.errorMessage)
        progressBar = view.findViewById(R.id.progressBar)
        mRecyclerViewType = view.findViewById(R.id.recyclerView_viewType)
        mLiveBlockRecyclerView = view.findViewById(R.id.liveblog_recyclerView)

        mNewsImage = view.findViewById(R.id.ivNewsImage)
        mNewsImage?.setOnClickListener(this)
        mWebView = view.findViewById(R.id.liveblogWebView)
        tvTopStoryTypeTitle = view.findViewById(R.id.tvTopStoryTypeTitle)
        tblClassicUnit = view.findViewById(R.id.tblClassicUnit)
        adBottomOfWebview = view.findViewById(R.id.adBottomOfWebview)

        // The settings object is kept because onResume, initializeWebView and the text-size sheet
        // change its font size later.
        mWebSettings = mWebView?.settings
        mWebView?.webChromeClient = CustomWebChromeClient(activity)
        mWebView?.webViewClient = CustomWebViewClient(mWebView, mContext)
        mWebSettings?.userAgentString = getString(R.string.useragentstring)

        // Called only after every view it touches has been found, since it dereferences them with
        // !!.
        hideAllLayouts()

        loadMoreButton = view.findViewById(R.id.loadMoreButton)
        // The flag check drops taps while a page request is still in flight.
        loadMoreButton?.setOnClickListener {
            if (!isPaginationRunning) {
                isPaginationRunning = true
                addDataToList()
            }
        }
        // configWebViewVuukle replaces this chrome client on the first resume.
        mWebViewVuukle!!.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            initTaboola()
        }
    }

    /**
     * All five Taboola config strings must be non-empty and taboolaEnable must be true, or nothing
     * is requested. The unit is attached to the classic page with the configured placement and
     * mode before fetchContent is called on it. The listener only forwards clicks to the default
     * handling.
     */
    private fun initTaboola() {
        val configModel =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        if (configModel != null && configModel.taboolaConfiguration != null) {
            val taboolaConfiguration = configModel.taboolaConfiguration
            val page_url = taboolaConfiguration.page_url
            val page_type = taboolaConfiguration.page_type
            val target_type = taboolaConfiguration.target_type
            val placement = taboolaConfiguration.placement
            val mode = taboolaConfiguration.mode
            val taboolaEnable = taboolaConfiguration.taboolaEnable
            if (taboolaEnable && !TextUtils.isEmpty(page_url)
                && !TextUtils.isEmpty(page_type) && !TextUtils.isEmpty(target_type)
                && !TextUtils.isEmpty(placement) && !TextUtils.isEmpty(mode)
            ) {
                val classicPage = Taboola.getClassicPage(page_url, page_type)
                tblClassicUnit!!.targetType = target_type
                val listener: TBLClassicListener = object : TBLClassicListener() {
                    override fun onItemClick(
                        placementName: String,
                        itemId: String,
                        clickUrl: String,
                        isOrganic: Boolean,
                        customData: String
                    ): Boolean {
                        return super.onItemClick(
                            placementName,
                            itemId,
                            clickUrl,
                            isOrganic,
                            customData
                        )
                    }
                }
                classicPage.addUnitToPage(tblClassicUnit, placement, mode, 2, listener)
                tblClassicUnit!!.fetchContent()
            }
        }
    }
    /**
     * Returns the configured bottom ad unit id, or an empty string when there is no config or the
     * value is empty.
     */
    private fun getArticleBottomAdId(): String {
        val configModel =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        return if (configModel != null && !TextUtils.isEmpty(configModel.adConfiguration.articleConsumptionBottom)) configModel.adConfiguration.articleConsumptionBottom else ""
    }

    /**
     * Asks for either a 300x250 medium rectangle or a 336x280 unit. The container changes only in
     * the callbacks: a loaded ad replaces any earlier child and shows the container, and a failure
     * hides and clears it. A null adUnitId throws at the !!.
     */
    fun loadAd(adUnitId: String?, adViewLayout: FrameLayout) {
        val adView = AdManagerAdView(mContext)
        val adSize = AdSize(336, 280)
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE, adSize)
        adView.adUnitId = adUnitId!!
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adViewLayout.visibility = View.VISIBLE
                adViewLayout.removeAllViews()
                adViewLayout.addView(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                adViewLayout.visibility = View.GONE
                adViewLayout.removeAllViews()
            }

            override fun onAdOpened() {}
            override fun onAdClosed() {}
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Shows progress and requests the story. The LiveData observers then bind the header, the
     * cards and the related-story list.
     */
    private fun getLiveBlog() {

        showProgress()

        // The fetch runs before the observer check, so every call requests the story again even
        // when the observers already exist.
        viewModel.getStory(id)

        // These observers are registered once per view; a later call while they are attached only
        // starts the fetch again.
        if (viewModel.liveStoryModal.hasObservers()) return
        // Each emission reveals the layout, binds the header, builds a fresh card adapter, and
        // requests up to 10 related stories from the first section's collection.
        viewModel.liveStoryModal.observe(viewLifecycleOwner) {

            hideProgress()

            it?.let { response ->

                val consumptionActivity = activity as ConsumptionActivityNew?
                consumptionActivity!!.getGuideState()
                showAllLayouts()
                hideProgressIndicators()

               // Stored before setLiveBlogData because that method reads most values from this
               // field rather than from its parameter.
               liveBlogResponse = response.story

                setLiveBlogData(liveBlogResponse)

                getLivePostApi()

                viewModel.setStoryLogic(response.story!!)

                cardItems= response.story.cards

                // A new layout manager and adapter are created for every emission, so the cards
                // are rebuilt from scratch each time. A null cards list throws at the !!.
                mLiveBlockRecyclerView?.layoutManager = LinearLayoutManager(context)

                mLiveBlockRecyclerView?.adapter = LiveStoryComponentAdapter(
                    requireContext(),
                    viewModel,
                    response.story.cards!!, "live-blog", selectedTextSize, requireActivity(), this)

                // Related stories come only from the first section's collection, at most 10 of
                // them. With no slug none are requested.
                val sectionSlug = response.story.sections?.firstOrNull()?.collection?.slug

                if (sectionSlug?.isNotEmpty() == true) {

                    viewModel.getRelatedStoriesDetails(response.story.sections?.firstOrNull()?.collection?.slug!!,response.story.id!!,10)


                }
            }
        }
        // Keeps only items whose story template is "live-blog", in their original order, and caps
        // them at five. For example, 10 items with 3 live-blog stories give 3 rows. No matches
        // give an empty list, and setAdapter then hides the section.
        viewModel.relatedStoriesModal.observe(viewLifecycleOwner) {

            it?.let { response ->

                var newsList=ArrayList<HomeResponseItem>()
                newsList.addAll(response.items)
                val liveBlogStories =
                    newsList
                        .filter { it.story !=null && it.story!!.storyTemplate.equals("live-blog")}
                        .take(5)

                setAdapter(liveBlogStories)

            }
        }

        // When the view model emits a story type, it is passed to openStory on the host activity.
        // A null type throws at the !!.
        viewModel.storyType.observe(viewLifecycleOwner) { storyType ->
            activity?.let { it1 -> it1.openStory(storyType!!, viewModel, false) }
        }
    }

    /**
     * Reads the "common_story_id" argument, defaulting to "". With no arguments bundle mArticleId
     * is null and id becomes "null". The view lookup works because this runs inside onViewCreated.
     */
    private fun getIntentData() {
        storyList = view?.findViewById(R.id.storyList)
        mArticleId = arguments?.getString("common_story_id", "")

        id=mArticleId.toString()
    }

    private fun getLiveBlogUrl(mLiveBlogDetailUrl: String?): String {
        val configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        if (configModel != null && !TextUtils.isEmpty(configModel.baseUrl) && !TextUtils.isEmpty(configModel.liveBlogConsumptionPage) && !TextUtils.isEmpty(mLiveBlogDetailUrl)) {
            mBaseUrl = configModel.baseUrl
            val liveblogPage = mBaseUrl + configModel.liveBlogConsumptionPage
            return liveblogPage.replace("@@article_id@@".toRegex(), mLiveBlogDetailUrl!!)
        }
        return ""
    }


    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        try {
            // LIVE_BLOG_POST is a load-more page answer and is appended to the list.
            // LIVE_BLOG_AUTO_REFRESH is an auto-refresh answer and replaces the list.
            if (requestCode == RequestCode.LIVE_BLOG_POST) {
                // After the first page the index is 1, so the next load-more asks for page 2.
                if (mPage == 0) {
                    mPage = 1
                }
                isPaginationRunning = false
                showAllLayouts()
                hideProgressIndicators()
                val response = responseModel as LiveBlogPostResponse
                val data = response.data
                if (data != null && data.size > 0) {
                    // Must run before the subtraction below, because it rebuilds bannerList for
                    // this page only.
                    setAidItem(data)
                    // Counts only the real posts. A page of 12 items with 2 AD_BANNER entries adds
                    // 10.
                    listSize += data.size.minus(bannerList!!.size)
                    // With a total of 25, pages of 10, 10 and 5 posts bring listSize to 25, which
                    // equals the total, and the button is hidden.
                    noMoreNewsAvailable = response.total == listSize
                    mLivePostDataList.addAll(response.data)
                    if (noMoreNewsAvailable) loadMoreButton!!.visibility = View.GONE else loadMoreButton!!.visibility = View.VISIBLE
                    setLivePostAdapter()
                }
                else {
                    // A null or empty page also ends pagination and hides the button.
                    noMoreNewsAvailable = true
                    loadMoreButton!!.visibility = View.GONE
                }
            }
            if (requestCode == RequestCode.LIVE_BLOG_AUTO_REFRESH) {
                showAllLayouts()
                hideProgressIndicators()
                val data = (responseModel as LiveBlogPostResponse).data
                if (data != null && data.size > 0) {
                    // The refresh answer replaces the whole list rather than merging with it, so
                    // earlier pages are dropped from mLivePostDataList.
                    mLivePostDataList = data
                    liveBlogAdapter!!.setNewListAutoRefresh(mLivePostDataList)
                }
            }
        } catch (e: Exception) {
            // A failed cast or a null inside either branch lands here, and the spinner is still
            // cleared.
            e.printStackTrace()
            hideProgressIndicators()
        }
    }

    /**
     * Adds one entry per item whose viewType equals "AD_BANNER", ignoring case. For items [POST,
     * ad_banner, POST], bannerList has size 1.
     */
    fun setAidItem(livePostData: List<LivePostData>) {
        bannerList = ArrayList()
        val s: Int = livePostData.size;
        for (i in 0 until s)
            if (livePostData[i].viewType.equals("AD_BANNER", ignoreCase = true)) bannerList!!.add(1)
    }

    private fun setLivePostAdapter() {
    }

    private fun getLivePostApi() {
    }

    /**
     * Marks the data as set first, then fills the header. Headline, subheadline, author and hero
     * key come from liveBlogResponse. The story parameter supplies only the displayed time and the
     * image metadata.
     */
    private fun setLiveBlogData(story: StoryData?) {
        isConsumptionDataSet = true
        val consumptionModel = liveBlogResponse!!

        if (!TextUtils.isEmpty(consumptionModel.headline)) {
            mNewsTitle!!.text = consumptionModel.headline
        }

        if (!TextUtils.isEmpty(consumptionModel.subheadline)) {
            mNewsSubTitle!!.visibility = View.VISIBLE
            mNewsSubTitle!!.text = consumptionModel.subheadline
        }
        var newsBy = ""
        // With an author present, the name is stored in mNewsBy, which is left hidden. Without
        // one, the time text is centred.
        if (!TextUtils.isEmpty(consumptionModel.authorName)) {
            mNewsBy!!.visibility = View.GONE
            newsBy = consumptionModel.authorName.toString()
            mNewsBy!!.text = newsBy
        } else {
            mNewsTime!!.gravity = Gravity.CENTER
        }
        var dateTime: String? = ""
        // The check is on the string form of updatedAt, and the displayed time is formatted from
        // lastPublishedAt.
        if (!TextUtils.isEmpty(consumptionModel.updatedAt.toString())) {
            mNewsTime!!.visibility = View.VISIBLE
            dateTime = story?.lastPublishedAt?.toCustomDateTimeFormat()
            mNewsTime!!.text = dateTime
        } else {
            mNewsBy!!.gravity = Gravity.CENTER
        }
        if (!TextUtils.isEmpty(consumptionModel.heroImageS3Key)) {
            consumptionModel.heroImageS3Key
        }
        TextUtils.isEmpty(id)

        if (!TextUtils.isEmpty(consumptionModel.authorName)) {
            mNewsAuthorName?.text = consumptionModel.authorName
        }

        tvTopStoryTypeTitle?.visibility = View.VISIBLE

        // newsImageUrl keeps the host plus the plain S3 key for the zoom screen and the lite-mode
        // reload. The image loaded here adds appendHeroImagesRatio to the key.
        if (consumptionModel.heroImageS3Key !=null) {
            if (!TextUtils.isEmpty(consumptionModel.heroImageS3Key)) {
                newsImageUrl = "https://media.assettype.com/" + consumptionModel.heroImageS3Key
                mNewsImage!!.visibility = View.VISIBLE
                mReloadImageLiteMode!!.visibility = View.GONE

                // With a focus point, width, height and the first two focus coordinates are
                // passed, each defaulting to 0 when missing.
                if (!story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {

                    val imageUrl = "https://media.assettype.com/" + story?.heroImageS3Key?.let {
                        it.appendHeroImagesRatio() }

                    mContext.displayImageWithFocus(
                        imageUrl,
                        mNewsImage!!,
                        R.drawable.placeholder_regular,
                        story?.heroImageMetadata?.width ?: 0,
                        story?.heroImageMetadata?.height ?: 0,
                        story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        story?.heroImageMetadata?.focusPoint?.get(1) ?: 0)

                } else {

                    val imageUrl = "https://media.assettype.com/" + story?.heroImageS3Key?.let {
                        it.appendHeroImagesRatio() }

                    mContext.displayImage(
                        imageUrl,
                        mNewsImage!!,
                        R.drawable.placeholder_regular
                    )

                }
            }
        }

        // Logged to the personalization tracker only after the header is bound.
        logArticleIntoPersonalizationEngine(liveBlogResponse)
    }

    /**
     * A null list throws at the !!. An empty list hides the list and its container but still gets
     * an adapter. Rows use a fixed section title.
     */
    private fun setAdapter(
        items: List<HomeResponseItem>?
    ) {
        var relatedStories = items

        if (relatedStories!!.isNotEmpty()) {
            mRecyclerViewType?.visible()
            rootRelatedStoriesLayout?.visible()
        } else {
            mRecyclerViewType?.gone()
            rootRelatedStoriesLayout?.gone()
        }

        val linearLayoutManager = LinearLayoutManager(mContext)
        mRecyclerViewType!!.layoutManager = linearLayoutManager
        var adapter = CategoryRecyclerViewAdapterNew(
            mContext,
            relatedStories,
            0,
            "ಸಂಬಂಧಿತ ಸುದ್ದಿಗಳು",
            false,
            ""
        )
        mRecyclerViewType!!.adapter = adapter

    }



    /**
     * Any error clears the pagination flag so load-more can be tried again. Only LIVE_BLOG_LIST
     * shows the retry message.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        // Skips all work while detached, so getString is never called without a context.
        if (activity != null && isAdded) {
            isPaginationRunning = false
            if (requestCode == RequestCode.LIVE_BLOG_LIST) {
                showErrorMessage(getString(R.string.please_retry))
            }
        }
    }

    override fun onInternetAvailable() {

    }

    override fun onInternetDisabled() {

    }



    override fun onPauseFragment() {
    }

    override fun updateFragment() {
    }

    override fun onResumeFragment() {

    }

    override fun refreshFragment() {

    }

    override fun setScrollToZero() {

    }

    override fun onBackPress(): Boolean {
       return false
    }

    override fun startStory() {

    }



    /**
     * Converts the gap to whole seconds by integer division. For example, pause at 1,000,000 ms
     * and resume at 1,185,000 ms give 185 s. At or above BACKGROUND_REFRESH_TIME the user is sent
     * to HomeActivityNew and this activity is finished. Both markers are reset so that a resume
     * without a pause does not check again.
     */
    fun checkTimeSpentByArticleInBackgroundState(articleCameIntoForeground: Long) {
        val differenceInMilliSeconds = articleCameIntoForeground - articleGoesIntoBackgroundTime
        val seconds = differenceInMilliSeconds / 1000
        CustomLogUtility.logD("total_time_spent_by_article_in_background", seconds.toString())
        if (seconds >= AppConstants.BACKGROUND_REFRESH_TIME) {
            CustomLogUtility.logD(
                "total_time_spent_by_article_in_background",
                "Redirect to Home"
            )
            launchActivityWithFinish(mContext as Activity, HomeActivityNew::class.java)
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only")
        }
        articleGoesIntoBackgroundTime = 0
        isAppGoesIntoBackground = false
    }


    override fun onResume() {
        super.onResume()
        // The hasObservers guard stops a new observer being added on each resume. A null emission
        // throws at it!!.
        if (!viewModel.errorInternet.hasObservers()) viewModel.errorInternet.observe(viewLifecycleOwner) {

            if (it!!) {

                hideProgress()
                showToast(mContext, getString(R.string.oh_please_try_again))

            }

        }
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis())
        }

        // The saved font size is applied on every resume, so changes made in the text-size sheet
        // take effect here.
        selectedTextSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
        mWebSettings!!.defaultFontSize = selectedTextSize


        // Must run before the branch below, because it sets bookmarkedStatus, which picks the
        // offline path.
        checkBookmark()

        if (!isConsumptionDataSet) {


            // Only a bookmarked story with no network is read from the file. Every other case
            // fetches from the network.
            if (bookmarkedStatus && !NetworkCheck.isNetworkAvailable(mContext)) {
                loadBookmarkedData(mArticleId)
            }
            else {
                getLiveBlog()
            }
            (mContext as ConsumptionActivityNew).mPopupList.clear()
            (mContext as ConsumptionActivityNew).createPopupListLiveBlog()
            // The comments WebView is configured only on the first load, together with the host's
            // popup list.
            configWebViewVuukle()
        }
        mConsumptionAdapter?.notifyDataSetChanged()
    }

    /**
     * Turns on JavaScript, DOM storage and multiple windows. The client loads every navigated URL
     * into the same view and returns true, so links never leave it.
     */
    private fun configWebViewVuukle() {
        mWebViewVuukle!!.settings.javaScriptEnabled = true
        mWebViewVuukle!!.settings.domStorageEnabled = true
        mWebViewVuukle!!.settings.setSupportMultipleWindows(true)
        mWebViewVuukle!!.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        mWebViewVuukle!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                mWebViewVuukle!!.loadUrl(url)
                return true
            }
        }
    }

    /**
     * Reads the config on every access and gives "" when the comments page is unset.
     */
    private val vuukleUrl: String
        private get() {
            val configModel =
                mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
            return if (configModel != null && !TextUtils.isEmpty(configModel.vuukleUrlPage)) configModel.vuukleUrlPage else ""
        }

    private fun checkVuukleEnable(): Boolean {
        return true
    }

    /**
     * "&amp;" is replaced in a loop so that multiply escaped text such as "&amp;amp;" ends up as
     * "&". The other entities are replaced once, in this order.
     */
    fun initializeWebView(detail: String?) {
        var details: String = Utils.getformatedhtmlstr(detail)
        while (details.contains("&amp;")) {
            details = details.replace("&amp;", "&")
        }
        details = details.replace("&lt;", "<")
        details = details.replace("&gt;", ">")
        details = details.replace("&rdquo;", "”")
        details = details.replace("&ldquo;", "“")
        details = details.replace("&rsquo;", "’")
        details = details.replace("&lsquo;", "‘")
        details = details.replace("&nbsp;", " ")
        details = details.replace("&mdash;", "—")
        details = details.replace("</p><br />", "")
        details = details.replace("&quot;", "")
        // Runs after the entity replacements, so newlines, including any produced by decoding,
        // become line breaks. Note that &quot; is removed rather than turned into a quote mark.
        details = details.replace("\n", "<br />")
        val stringBuilder = StringBuilder()
        stringBuilder.append("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;")
        stringBuilder.append("src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}")
        stringBuilder.append("body {font-family: MyFont; line-height: 30px;}  a { color: #b30000; } ")
        stringBuilder.append("</style></head><body>")
        // strip leading and trailing whitespace and control characters
        stringBuilder.append(details.trim { it <= ' ' })
        stringBuilder.append("</body></html>")
        // The content is wrapped in a page that loads the Lato font from the app assets and
        // colours links.
        mHtmlStringWebView = stringBuilder.toString()
        selectedTextSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
        mWebSettings!!.defaultFontSize = selectedTextSize
        mWebSettings!!.javaScriptEnabled = true

        // Width attributes preceded by whitespace become full width. For example, ` width="640"`
        // or ` width=80%` become ` width="100%"`. The lookbehind keeps the space in place.
        var articleDetailNew = mHtmlStringWebView!!.replace("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?".toRegex(), "width=\"100%\"")
        // The script resource and the image rule are appended after the closing html tag. Images
        // are forced to full width with auto height.
        articleDetailNew += getString(R.string.scriptInstagram)
        articleDetailNew += "<style>img{width:100% !important; height: auto}</style>"
        mHtmlStringWebView = articleDetailNew
        loadDataInWebView()
    }

    private fun loadDataInWebView() {
        val displayModeData = if (Utils.checkThemeColorDarkSet(mContext)) "<html><head><style type=\"text/css\">body{color: #ffffff; background-color: #000000;}</style></head><body>$mHtmlStringWebView</body></html>" else "<html><head><style type=\"text/css\">body{color: #161616; background-color: #ffffff;}</style></head><body>$mHtmlStringWebView</body></html>"
        // The content is wrapped once more with theme colours: white on black in dark mode, dark
        // grey on white otherwise. Passing a base URL gives relative references a place to resolve
        // against.
        mWebView!!.loadDataWithBaseURL("http://myappname.invalid/", displayModeData, "text/html; charset=UTF-8", "utf-8", null)
    }


    /**
     * Hides the error text, shows the related list and clears the spinner. It is the counterpart
     * of showErrorMessage.
     */
    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        mRecyclerViewType!!.visibility = View.VISIBLE
        hideProgress()
    }

    private fun showErrorMessage(message: String?) {
        mRecyclerViewType!!.visibility = View.GONE
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = message
        hideProgress()
    }

    /**
     * The publish date is the updatedAt millisecond string divided down to seconds. For example,
     * "1700000000000" gives "1700000000". A non-numeric value throws NumberFormatException, the
     * catch runs, and nothing is logged. The author name is sent as the category.
     */
    private fun logArticleIntoPersonalizationEngine(consumptionModel: StoryData?) {
        try {
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.id)) {
                if (!TextUtils.isEmpty(
                        "" + consumptionModel.updatedAt.toString().toLong() / 1000
                    ) &&
                    !TextUtils.isEmpty(
                        consumptionModel.authorName
                    )
                ) {
                    RAPRTracker.instance().logArticle(
                        ArticleInfo.Builder()
                            .setEvent(Event.READ)
                            .setId(consumptionModel.id)
                            .setPubDate((consumptionModel.updatedAt.toString().toLong() / 1000).toString() + "")
                            .setArticleType(ArticleType.ARTICLE)
                            .setCategory(consumptionModel.authorName)
                            .setWeight(getWeight(Event.READ.event))
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caption joins the caption and the attribution with a space, each passed through
     * removeHtmlTags or empty when null. With only a caption "A", the text is "A ".
     */
    private fun launchPhotoZoomActivity() {
        if (!TextUtils.isEmpty(newsImageUrl)) {
            val photoZoomIntent = Intent(mContext, PhotoZoomActivity::class.java)
            photoZoomIntent.putExtra("KEY_IMAGE_URL", newsImageUrl)
            val caption =
                (liveBlogResponse?.heroImageCaption?.let { it.removeHtmlTags() } ?: "") +
                        " " +
                        (liveBlogResponse?.heroImageAttribution?.let { it.removeHtmlTags() } ?: "")
            photoZoomIntent.putExtra("key_caption", caption)
            startActivity(photoZoomIntent)
        }
    }




    override fun onClick(view: View) {

        when (view.id) {
            R.id.ivNewsImage -> launchPhotoZoomActivity()
            R.id.iv_popup -> if (listPopupWindow != null) {
                listPopupWindow?.anchorView = mTopLine
                listPopupWindow?.show()
            }
            // In lite mode this loads the hero image on demand, and shows the message when the
            // preference allows it.
            R.id.reloadimage -> {
                showConsumptionImage()
                if (liteModeMsgShow) {
                    mReloadText!!.visibility = View.VISIBLE
                }
            }

        }

    }

     /**
      * Adds a bookmark when none exists. Otherwise it removes the bookmark, but only if the story
      * has a non-empty author. Either way the host's icon is checked again 200 ms later and its
      * popup list is rebuilt.
      */
     fun bookmarkAction() {
        if (!bookmarkedStatus && liveBlogResponse!=null) {
            addBookmark()
        } else {
            if (liveBlogResponse != null) {
                if (!TextUtils.isEmpty(liveBlogResponse?.authorName)){
                    bookmarkedStatus = false
                    val context = mContext as BaseActivity


                    context.removeBookmark(mArticleId,
                        BookmarkArticleType.NEWS,
                        liveBlogResponse!!.authorName,
                        mBookmark,
                        R.drawable.bookmark_article_consumption,
                        true)


                    // The no-argument Handler is bound to the calling thread's looper, so the icon
                    // update runs on that thread after the delay.
                    Handler().postDelayed({
                        val consumptionActivity = activity as ConsumptionActivityNew?
                        consumptionActivity?.checkBookmarkAndUpdateIcon(mArticleId)
                    }, 200)
                }

            }
        }
         (mContext as ConsumptionActivityNew).mPopupList.clear()
         (mContext as ConsumptionActivityNew).createPopupListLiveBlog()
    }

    /**
     * Logs a BOOKMARK event, stores the story, and marks the status as bookmarked. It then sends
     * analytics with the time spent and the scroll depth.
     */
    private fun addBookmark() {
        if (liveBlogResponse == null) return
        try {

            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder()
                    .setEvent(Event.BOOKMARK)

                    .setId(liveBlogResponse!!.id)
                    .setPubDate((liveBlogResponse!!.updatedAt.toString().toLong() / 1000).toString() + "")
                    .setArticleType(ArticleType.ARTICLE)
                    .setCategory(liveBlogResponse!!.authorName)
                    .setWeight(getWeight(Event.BOOKMARK.event))
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (mContext as BaseActivity).addToBookmark(mArticleId, liveBlogResponse, mBookmark, R.drawable.bookmark_consumption_filled)


        Handler().postDelayed({
            val consumptionActivity = activity as ConsumptionActivityNew?
            consumptionActivity?.checkBookmarkAndUpdateIcon(mArticleId)
        }, 200)



        bookmarkedStatus = true
        var scrollPercentage = 0
        try {
            val maxScrollIndex = Collections.max(mScrollPosIndex)
            // The depth is capped at 100 and rounded down to a multiple of 10. For example, a
            // maximum of 850 over a range of 1000 gives 85, then 80.
            scrollPercentage = maxScrollIndex * 100 / totalScrollRange
            if (scrollPercentage > 100) scrollPercentage = 100
            scrollPercentage -= scrollPercentage % 10
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Whole seconds since mResumeTime, which the base class sets.
        val timeSpent = (System.currentTimeMillis() - mResumeTime) / 1000
        val analyticsBookmarkModel = liveBlogResponse?.let {
            ArticleBuilder.Builder()
                .setArticleId(it.id)
                .setArticleCategory(it.authorName)
                .setTitle(it.headline)
                .setTimeSpent("" + timeSpent)
                .setIsRecommended("" + isRecommended)
                .setScrollDepth(("" + scrollPercentage).toInt())
                .build()
        }
        if (analyticsBookmarkModel != null) {
            addAnalyticsBookmark(analyticsBookmarkModel, "sc_article_consumption")
        }
    }

    private fun createDynamicUrl(page: Int, itemPerPage: Int): String {
        var mUrl = mPaginationUrl
        if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
            mUrl = mUrl.replace("amp;".toRegex(), "")
            mUrl = mUrl.replace("@@page@@".toRegex(), page.toString())
            mUrl = mUrl.replace("@@items_per_page@@".toRegex(), itemPerPage.toString())
        }
        return mUrl
    }

    /**
     * Hides the scroll view until data arrives. In lite mode the hero image and gradient are
     * hidden and the reload placeholder is shown; otherwise the image and gradient are shown and
     * the placeholder is hidden.
     */
    private fun hideAllLayouts() {
        mLiveBlogNestedScrollView!!.setVisibility(View.GONE)
        if (mLiteModeStatus) {
            mNewsImage!!.setVisibility(View.GONE)
            if (liteModeMsgShow) {
                mReloadText!!.setVisibility(View.VISIBLE)
            }
            gradientView!!.setVisibility(View.GONE)
            mReloadImageLiteMode!!.setVisibility(View.VISIBLE)
        } else {
            mNewsImage!!.setVisibility(View.VISIBLE)
            mReloadText!!.setVisibility(View.GONE)
            gradientView!!.setVisibility(View.VISIBLE)
            mReloadImageLiteMode!!.setVisibility(View.GONE)
        }
    }



    private fun showAllLayouts() {
        mLiveBlogNestedScrollView!!.setVisibility(View.VISIBLE)
    }

    /**
     * Does nothing without a network. When no more posts remain it hides the button. Otherwise it
     * bumps the page and sends the request only when both ValidationUtility checks return true.
     */
    private fun addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!noMoreNewsAvailable) {
                val url: String
                if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
                    mPage += 1 //increment page index to load next
                    url = createDynamicUrl(mPage, mTotalCountForPagination)
                } else {
                    url = ""
                }
                if (ValidationUtility.isEmptyOrNull(url)) {
                    getLiveBlogPost(url, RequestCode.LIVE_BLOG_POST)
                }
            } else loadMoreButton!!.visibility = View.GONE
        }
    }



    /**
     * Schedules the first refresh after AUTO_REFRESH_LIVEBLOG milliseconds on a new main-thread
     * handler.
     */
    private fun autoRefresh() {
        handler = Handler();
        handler!!.postDelayed(runnable, AppConstants.AUTO_REFRESH_LIVEBLOG.toLong());
    }

    /**
     * Each run requests the newest posts and then posts itself again on the same handler. It
     * therefore repeats until its callbacks are removed from that handler.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            val url = createAutoRefreshDynamicUrl()
            if(ValidationUtility.isEmptyOrNull(url)){
                getLiveBlogPost(url, RequestCode.LIVE_BLOG_AUTO_REFRESH)
            }
            handler!!.postDelayed(this, AppConstants.AUTO_REFRESH_LIVEBLOG.toLong());
        }
    }

    /**
     * Always asks for page 0 with mTotalCount items. The answer therefore holds the newest posts,
     * which replace the list in onResponseListener.
     */
    private fun createAutoRefreshDynamicUrl(): String {
        var mUrl = mPaginationUrl
        if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
            mUrl = mUrl.replace("amp;".toRegex(), "")
            mUrl = mUrl.replace("@@page@@".toRegex(), "0")
            mUrl = mUrl.replace("@@items_per_page@@".toRegex(), mTotalCount.toString())
        }
        return mUrl
    }

    /**
     * Loads the unsuffixed newsImageUrl, not the ratio URL used in setLiveBlogData.
     */
    private fun showConsumptionImage() {
        mNewsImage!!.visibility = View.VISIBLE
        mReloadImageLiteMode!!.visibility = View.GONE
        mContext.displayImage(newsImageUrl,mNewsImage!!,R.drawable.placeholder_regular)
    }

    /**
     * Asks the comments view's direct parent to treat it as the focused child.
     */
    fun focusVuukle() {
        if (mWebViewVuukle != null) {
            mWebViewVuukle!!.parent.requestChildFocus(mWebViewVuukle, mWebViewVuukle)
        }
    }


    /**
     * Saves the chosen size. Only NORMAL also updates the WebView at once; SMALL and LARGE reach
     * it on the next onResume or initializeWebView.
     */
    fun showBottomSheetForTextSize() {
        showBottomSheetForTextSize{
            when (it) {
                TextSizeType.SMALL -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.SMALL_TEXT_SIZE)
                    selectedTextSize = AppConstants.SMALL_TEXT_SIZE
                }
                TextSizeType.LARGE -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.LARGE_TEXT_SIZE)
                    selectedTextSize = AppConstants.LARGE_TEXT_SIZE
                }
                TextSizeType.NORMAL -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
                    mWebSettings!!.defaultFontSize = AppConstants.MEDIUM_TEXT_SIZE
                    selectedTextSize = AppConstants.MEDIUM_TEXT_SIZE
                }
                else -> {}
            }
        }
    }

    /**
     * Requests the tapped also-read story through the shared view model by its id, not a slug.
     */
    override fun onAlsoReadItemClicked(id: String) {
        viewModel.getStory(
            id,
            isFromSlug = false,
            isIdFromAlsoRead = true
        )
    }


    /**
     * Needs a loaded story, a non-empty id and a non-empty author. Otherwise it shows the retry
     * toast. The publish date is sent in seconds, and a non-numeric updatedAt throws here.
     */
    fun shareArticle() {
        if (liveBlogResponse != null && !TextUtils.isEmpty(id)) {
            if (!TextUtils.isEmpty(liveBlogResponse?.authorName)) {
                val context = activity
                val analyticsBookmarkModel = liveBlogResponse?.let {
                    ArticleBuilder.Builder()
                        .setArticleId(it.id)
                        .setArticleCategory(it.authorName)
                        .setTitle(it.headline)
                        .setArticleType(ArticleType.ARTICLE.type)
                        .setPubDate("" + (it.updatedAt.toString().toLong() / 1000))
                        .build()
                }
                Utils.openCustomShareIntentDirectUrl(context, analyticsBookmarkModel,liveBlogResponse!!.url, "sc_live_blog_consumption")
                return
            }
        }
        Toast.makeText(activity, resources.getString(R.string.please_retry), Toast.LENGTH_SHORT).show()
    }

    /**
     * Records when the screen left the foreground. onResume compares this time with the current
     * time.
     */
    override fun onPause() {
        super.onPause()
        isAppGoesIntoBackground = true
        articleGoesIntoBackgroundTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the main WebView when the fragment is destroyed.
        if (mWebView != null) mWebView!!.destroy()
    }


}
