/*
 * Shows one news story in the consumption screen. On resume the story comes from a saved bookmark
 * file, from the view model over the network, or from a background-synced file. Each path fills
 * the header (title, time, byline, hero image) and passes the story to the view model, whose
 * components reach StoryComponentAdapter; network loads also add review panels and up to five
 * related stories. Shared fields such as consumptionModel, isConsumptionDataSet, isBookmarked and
 * selectedTextSize link loading to bookmarking, sharing, speech and analytics. onViewCreated must
 * read the story id and bind views before onResume loads anything, and Vuukle comment clicks
 * resolve a deep link and open the matching screen.
 */
package com.norrovia.pv.newcode.home.fragment.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.norrovia.pv.R
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity
import com.norrovia.pv.activity.PhotoConsumtionActivity
import com.norrovia.pv.activity.PhotoZoomActivity
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity
import com.norrovia.pv.activity.WebViewActivity
import com.norrovia.pv.backgroundsync.BgSyncFileUtils
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.bookmark.BookmarkArticleType
import com.norrovia.pv.bookmark.BookmarkFileUtils
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.listener.TextSizeType
import com.norrovia.pv.model.ArticleBuilder
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.config.VuukleConfiguration
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.adapter.CategoryRecyclerViewAdapterNew
import com.norrovia.pv.newcode.home.adapter.ConsumptionAdapterNew
import com.norrovia.pv.newcode.home.adapter.StoryComponentAdapter
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew
import com.norrovia.pv.newcode.util.AlsoReadItemClickListener
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.openStory
import com.norrovia.pv.newcode.util.removeHtmlTags
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.toHTML
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AdUtility
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.CustomWebChromeClient
import com.norrovia.pv.utils.CustomWebViewClient
import com.norrovia.pv.utils.DialogUtils
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.Utils
import com.norrovia.pv.utils.VideosListingViewType
import com.vuukle.sdk.VuukleManager
import com.vuukle.sdk.exeptions.VuukleException
import com.vuukle.sdk.listeners.VuukleErrorListener
import com.vuukle.sdk.listeners.VuukleEventListener
import com.vuukle.sdk.listeners.VuukleViewEventListener
import com.vuukle.sdk.model.VuukleEvent
import com.vuukle.sdk.widget.VuukleView

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.stream.Collectors

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

import wd.rapr.lib.base.RAPRTracker
import wd.rapr.lib.info.article.ArticleInfo
import wd.rapr.lib.info.article.ArticleType
import wd.rapr.lib.info.article.Event

/**
 * Because the base class is named in the annotation, Hilt generates
 * Hilt_ArticleConsumptionFragmentNew on top of BaseFragment. Members used here but not declared
 * here, such as mContext, mSharedPreferenceManager, mErrorMessage, progressBar, mResumeTime,
 * showProgress and getDeepLinkDetails, are inherited through that chain. Several methods cast
 * mContext or activity to ConsumptionActivityNew, so the fragment must be hosted by that activity.
 */
@AndroidEntryPoint(BaseFragment::class)
class ArticleConsumptionFragmentNew : Hilt_ArticleConsumptionFragmentNew(), View.OnClickListener, TextToSpeech.OnInitListener,
    AlsoReadItemClickListener {

    /**
     * Wall-clock milliseconds taken in onPause; checkTimeSpentByArticleInBackgroundState subtracts
     * it from the return time and then resets it to 0.
     */
    private var articleGoesIntoBackgroundTime: Long = 0L
    private var bannerAdContainer: FrameLayout? = null
    private var bannerAdClose: ImageView? = null
    private var bannerAdll: LinearLayout? = null
    /**
     * Set when the user closes the sticky banner and cleared again in initView, so a closed banner
     * stays closed while this view lives.
     */
    private var isBannerAdCosed = false
    /**
     * Vuukle comments widget; it starts hidden and is shown only by getVuukle when comments are
     * enabled in the cached config and the network is up.
     */
    var commentsView: VuukleView? = null
    private var mConsumptionAdapter: ConsumptionAdapterNew? = null
    private var mConsumptionNestedScrollView: NestedScrollView? = null
    private var mConsumptionRecyclerView: RecyclerView? = null
    private var mHtmlStringWebView: String? = null
    private var mLineSepratorVuckkle: View? = null
    /**
     * Copied from SingleTonClass in initView; when true, hideAllLayouts shows the reload
     * placeholder instead of the hero image and setConsumptionData skips loading the image.
     */
    private var mLiteModeStatus = false
    private var mNewsImage: ImageView? = null
    /**
     * Full hero image URL built by setConsumptionData; read by the zoom screen and by the
     * lite-mode reload tap.
     */
    private var mNewsImageUrl: String? = null
    private var mReloadImageLiteMode: RelativeLayout? = null
    private var mTextToSpeech: TextToSpeech? = null
    private var mTimeLineRecyclerView: RecyclerView? = null
    private var mTimelineLayout: LinearLayout? = null
    private var mWebSettings: WebSettings? = null
    private var mWebSettings1: WebSettings? = null
    private var mWebView: WebView? = null
    private var mWebView1: WebView? = null
    private var movieReviewLayout: LinearLayoutCompat? = null
    private var gadgetReviewLayout: LinearLayoutCompat? = null
    private var mtvReadTime: TextView? = null
    /**
     * Set when an utterance starts; checkTimeSpent subtracts it to report listening time.
     */
    private var playTime: Long = 0L
    private var rlSpeechAudio: RelativeLayout? = null
    var root: RelativeLayout? = null
    private var adBottomOfWebview: FrameLayout? = null
    private var rootRelatedStoriesLayout: RelativeLayout? = null
    private var tblClassicUnit: TBLClassicUnit? = null
    /**
     * Mirrors BookmarkUtils for the current id after checkBookmark, and is flipped locally by
     * addBookmark and bookmarkAction so the next tap toggles the other way.
     */
    var isBookmarked = false
    private var mArticleId: String? = null
    private var mNewsAuthorName: TextView? = null
    private var mNewsTitle: TextView? = null
    private var mNewsTime: TextView? = null
    private var textMovieName: AppCompatTextView? = null
    private var textMovieDate: AppCompatTextView? = null
    private var textMovieDirector: AppCompatTextView? = null
    private var textMovieCast: AppCompatTextView? = null
    private var textMovieMusicDirector: AppCompatTextView? = null
    private var textMovieRating: AppCompatTextView? = null

    private var textGadgetName: AppCompatTextView? = null
    private var textTopFeatures: AppCompatTextView? = null
    private var textFeature1: AppCompatTextView? = null
    private var textFeature2: AppCompatTextView? = null
    private var textFeature3: AppCompatTextView? = null
    private var textGadgetRating: AppCompatTextView? = null

    private var vuukleManager: VuukleManager? = null
    private var mOriginalImageUrl: String? = null
    /**
     * Every scrollY seen once the scroll range is positive; addBookmark takes the maximum to
     * compute scroll depth.
     */
    private val mScrollPosIndex: MutableList<Int> = mutableListOf()
    /**
     * True once setConsumptionData has filled the header; onResume loads the story only while this
     * is false.
     */
    private var isConsumptionDataSet = false
    private var isRecommended = false
    private val dummyAdID = "/0000000/YOUR_AD_UNIT_ID"
    private var adViewLayout: FrameLayout? = null
    private var ivBookmark: ImageView? = null
    /**
     * Set only by the network observer in getConsumptionDetails; shareArticle checks isInitialized
     * because bookmarked and offline loads never assign it.
     */
    private lateinit var displayStory: StoryDetailsByIDResponseNew
    /**
     * Shared with the Vuukle touch listener to decide whether the outer scroll view may intercept
     * touches.
     */
    private var disableNestedScrollView = true
    /**
     * Recomputed on every scroll change from scrollRange; it is the divisor for scroll depth in
     * addBookmark.
     */
    private var totalScrollRange: Int = 0
    private var tvTextSpeech: TextView? = null
    private var gradientView: View? = null
    /**
     * Set in onPause and cleared after the background-time check, so the check runs only on a
     * resume that follows a pause.
     */
    private var isAppGoesIntoBackground = false
    var progressDialog: View? = null
    var progressTitle: TextView? = null
    /**
     * Last URL taken from a Vuukle click event; used as the web-view fallback when the deep-link
     * lookup cannot resolve a screen.
     */
    var fallbackUrl: String =  ""
    /**
     * Text size in the units stored under selected_font_size; reloaded from preferences on resume
     * and when web HTML is built, and passed to every StoryComponentAdapter.
     */
    private var selectedTextSize = AppConstants.MEDIUM_TEXT_SIZE
    /**
     * Non-null copy of mArticleId used for the network request and for the share check; it stays
     * empty when there are no arguments.
     */
    private var id: String = ""
    var layoutTextAudio: LinearLayout? = null


    /**
     * Only inflates the layout; views are bound and listeners set in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_article_consumption_new, container, false)
    }

    private lateinit var viewModel: ArticleConsumptionFragmentNewViewModel

    /**
     * Recycler for the story body; its adapter is always replaced, never updated, whenever
     * components or the text size change.
     */
    private var storyList: RecyclerView? = null
    /**
     * Order matters: the speech engine is created with this fragment as its init listener, so
     * onInit configures the voice later; getData sets the ids before any load, and initView binds
     * root before manageProgressBar uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTextToSpeech = TextToSpeech(activity, this)
        mTextToSpeech!!.setOnUtteranceProgressListener(mProgressListener)
        viewModel = ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel::class.java)
        getData()
        initView(view)
        manageProgressBar()
        NetworkCheck.isNetworkAvailable(mContext)
    }

    /**
     * Builds the deep-link progress overlay on top of root and keeps its title view, which
     * getResponse sets before showing the overlay.
     */
    private fun manageProgressBar(){
        progressDialog =  DialogUtils().getDialog(activity, activity, root)
        progressTitle = progressDialog!!.findViewById(R.id.tvTitle)
    }

    /**
     * Reads the cached config and proceeds only if Taboola is enabled and page URL, page type,
     * target type, placement and mode are all non-empty. It then creates a classic page, adds
     * tblClassicUnit to it with the placement and mode, and fetches content. tblClassicUnit must
     * already be bound by initView, and the anonymous listener overrides nothing, so no callbacks
     * are handled here.
     */
    private fun initTaboola() {
        val configModel =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        if (configModel != null && configModel.taboolaConfiguration != null) {
            val configPage = configModel.taboolaConfiguration
            val pageUrl = configPage.page_url
            val pageType = configPage.page_type
            val targetType = configPage.target_type
            val placementName = configPage.placement
            val mode = configPage.mode
            val taboolaEnable = configPage.taboolaEnable
            if (taboolaEnable && !TextUtils.isEmpty(pageUrl)
                && !TextUtils.isEmpty(pageType) && !TextUtils.isEmpty(targetType)
                && !TextUtils.isEmpty(placementName) && !TextUtils.isEmpty(mode)
            ) {
                val classicPage = Taboola.getClassicPage(pageUrl, pageType)
                tblClassicUnit!!.setTargetType(targetType)
                val taboolaClassicListener: TBLClassicListener = object : TBLClassicListener() {}
                classicPage.addUnitToPage(
                    tblClassicUnit,
                    placementName,
                    mode,
                    2,
                    taboolaClassicListener
                )
                tblClassicUnit!!.fetchContent()
            }
        }
    }

    /**
     * Speech progress callbacks: onStart stamps playTime, onDone ends the session on the UI
     * thread, and errors are ignored.
     */
    private val mProgressListener: UtteranceProgressListener =
        object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                CustomLogUtility.logD("tts", "start")
                playTime = System.currentTimeMillis()
            }

            override fun onDone(utteranceId: String) {
                // Progress callbacks do not run on the main thread, and stopTextToSpeech touches
                // views, so the work is posted back to the UI thread through runOnUiThread.
                val task = object : Thread() {
                    override fun run() {
                        // If the fragment is already detached, activity is null and nothing is
                        // stopped.
                        activity?.runOnUiThread { stopTextToSpeech() }
                    }
                }
                task.start()
            }

            override fun onError(utteranceId: String) {}
        }

    /**
     * Asks BookmarkUtils whether the current id is saved and sets the host activity's toolbar icon
     * to the filled or outline drawable to match.
     */
    private fun checkBookmark() {
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(mArticleId)
        ivBookmark = (mContext as ConsumptionActivityNew).ivBookmark
        if (isBookmarked) {
            ivBookmark!!.setImageResource(R.drawable.bookmark_consumption_filled)
        } else {
            ivBookmark!!.setImageResource(R.drawable.bookmark_article_consumption)
        }
    }

    val bookmarkedStatus: Boolean
        get() = isBookmarked

    /**
     * Looks up the file path stored for the id, reads it and parses it as StoryData with Gson,
     * then shows it through the same header, view-model and layout steps as a network load. A
     * missing map entry (the !! on the path), an unreadable file or bad JSON is caught and only
     * printed.
     */
    private fun loadBookmarkedData(bookMarkedaArticleId: String?) {
        try {
            val bookmarkFileUtils = BookmarkFileUtils.getInstance()
            val filePath = bookmarkFileUtils.allBookmarkIds[bookMarkedaArticleId]
            val response: String = bookmarkFileUtils.getStringFromFile(File(filePath!!))
            consumptionModel = Gson().fromJson(response, StoryData::class.java)
            // The saved story is shown as the network one would be, on every resume: the pager
            // may rebuild this page's view.
            setConsumptionData(consumptionModel)
            isConsumptionDataSet = false
            // Rebuilds the story adapter with the current text size each time the view model
            // publishes components.
            viewModel.storyComponent.observe(viewLifecycleOwner) {
                storyList!!.adapter = StoryComponentAdapter(mContext, it.toMutableList(), "text", selectedTextSize, requireActivity(), this)
            }
            viewModel.setStoryLogic(consumptionModel!!)
            showAllLayouts()
            hideProgressIndicators()
            val activity = activity as ConsumptionActivityNew?
            activity!!.getGuideState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id comes from the common_story_id argument and defaults to an empty string when that key
     * is absent.
     */
    private fun getData() {
        val bundle = arguments
        if (bundle != null) {
            mArticleId = bundle.getString("common_story_id", "")
            id = mArticleId.toString()
        }
    }

    /**
     * Each choice stores its size under selected_font_size, updates selectedTextSize and rebuilds
     * the story adapter from the current components so the text reflows. Only NORMAL also writes
     * the default font size of both web views. If no components have been published yet, the
     * adapter receives null.
     */
    fun showBottomSheetForTextSize() {
        showBottomSheetForTextSize{it ->
            when (it) {
                TextSizeType.SMALL -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.SMALL_TEXT_SIZE)
                    selectedTextSize = AppConstants.SMALL_TEXT_SIZE
                    storyList!!.adapter = StoryComponentAdapter(
                        mContext,
                        viewModel.storyComponent.value?.toMutableList(),
                        "text",
                        selectedTextSize,
                        requireActivity(),
                        this
                    )
                }

                TextSizeType.LARGE -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.LARGE_TEXT_SIZE)
                    selectedTextSize = AppConstants.LARGE_TEXT_SIZE
                    storyList!!.adapter = StoryComponentAdapter(
                        mContext,
                        viewModel.storyComponent.value?.toMutableList(),
                        "text",
                        selectedTextSize,
                        requireActivity(),
                        this
                    )
                }

                TextSizeType.NORMAL -> {
                    mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
                    mWebSettings1!!.defaultFontSize = AppConstants.MEDIUM_TEXT_SIZE
                    mWebSettings!!.defaultFontSize = AppConstants.MEDIUM_TEXT_SIZE
                    selectedTextSize = AppConstants.MEDIUM_TEXT_SIZE
                    storyList!!.adapter = StoryComponentAdapter(
                        mContext,
                        viewModel.storyComponent.value?.toMutableList(),
                        "text",
                        selectedTextSize,
                        requireActivity(),
                        this
                    )
                }

                else -> {}
            }
        }


    }

    /**
     * Toggles the bookmark. With no bookmark and a loaded story it adds one; otherwise removal
     * happens only when the story has a non-empty authorName, which is passed to removeBookmark as
     * the category.
     */
    fun bookmarkAction() {
        if (!isBookmarked && consumptionModel != null) {
            addBookmark()
        } else if (consumptionModel != null && consumptionModel!!.authorName != null && !TextUtils.isEmpty(
                consumptionModel!!.authorName
            )
        ) {
            isBookmarked = false
            (mContext as BaseActivity).removeBookmark(
                mArticleId, BookmarkArticleType.NEWS,
                consumptionModel!!.authorName, ivBookmark, R.drawable.bookmark_article_consumption,
                true
            )
            // Handler() binds to the calling thread's looper; 200 ms later the host re-checks the
            // bookmark and refreshes its icon.
            val handler = Handler()
            handler.postDelayed({
                val consumptionActivity = activity as ConsumptionActivityNew?
                consumptionActivity?.checkBookmarkAndUpdateIcon(mArticleId)
            }, 200)
        }
        (mContext as ConsumptionActivityNew).mPopupList.clear()
        (mContext as ConsumptionActivityNew).createPopupList()
    }

    /**
     * Records a BOOKMARK event with the personalization tracker, saves the story through the host
     * activity, and sends bookmark analytics with time spent and scroll depth.
     */
    private fun addBookmark() {
        if (consumptionModel == null) return
        var event = Event.BOOKMARK
        try {
            // updatedAt is in milliseconds and is sent in seconds, for example 1234567 becomes
            // 1234. A null value turns into the text null, which fails toLong and is caught, so
            // the bookmark is still saved.
            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder().setEvent(event)
                    .setId(consumptionModel!!.id)
                    .setPubDate(
                        "" + consumptionModel!!.updatedAt.toString().toLong() / 1000
                    )
                    .setArticleType(ArticleType.ARTICLE)
                    .setCategory(consumptionModel!!.authorName)
                    .setWeight(getWeight(Event.BOOKMARK.event))
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (mContext as BaseActivity).addToBookmark(
            mArticleId,
            consumptionModel,
            ivBookmark,
            R.drawable.bookmark_consumption_filled
        )
        isBookmarked = true
        var scrollDepth = 0
        try {
            // Depth is the deepest scrollY as a percentage of the range, capped at 100 and rounded
            // down to a multiple of 10: a maximum of 1730 over a range of 2000 gives 86, which
            // becomes 80. An empty list or a zero range throws and is caught, leaving 0.
            scrollDepth =
                (Collections.max(mScrollPosIndex)).toInt() * 100 / totalScrollRange
            if (scrollDepth > 100) {
                scrollDepth = 100
            }
            scrollDepth -= (scrollDepth % 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Seconds since the inherited resume timestamp mResumeTime.
        val elapsedTime = (System.currentTimeMillis() - mResumeTime) / 1000
        val builder =
            ArticleBuilder.Builder().setArticleId(consumptionModel!!.id)
                .setArticleCategory(consumptionModel!!.authorName).setTitle(consumptionModel!!.headline)
                .setTimeSpent("" + elapsedTime).setIsRecommended("" + isRecommended)
                .setScrollDepth(("" + scrollDepth).toInt()).build()
        addAnalyticsBookmark(builder, "sc_article_consumption")
    }

    /**
     * Sharing needs the story URL, which only a network load provides through displayStory, so the
     * method returns silently for bookmarked or offline stories. It also needs a non-empty id and
     * authorName; otherwise a retry toast is shown.
     */
    fun shareArticle() {
        if (!::displayStory.isInitialized) return
        if (consumptionModel != null && !TextUtils.isEmpty(id)
            && !TextUtils.isEmpty(consumptionModel!!.authorName)
        ) {
            val builder = ArticleBuilder.Builder().setArticleId(consumptionModel!!.id)
                .setArticleCategory(consumptionModel!!.authorName).setTitle(consumptionModel!!.headline)
                .setArticleType(ArticleType.ARTICLE.type)
                .setPubDate("" + consumptionModel!!.updatedAt.toString().toLong() / 1000)
                .build()
            Utils.openCustomShareIntentDirectUrl(activity, builder, displayStory.story?.url, "sc_article_consumption")
        } else {
            Toast.makeText(activity, resources.getString(R.string.please_retry), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the source: the network through the view model, else the background-sync file for this
     * id, else an error message. It then registers four observers, for the story, its components,
     * related stories and story type.
     */
    private fun getConsumptionDetails() {
        showProgress()
        if (NetworkUtility.getInstance().isNetworkAvailable(activity)) {
            viewModel.getStory(id)
        } else if (BgSyncFileUtils.getInstance().allBgFiles
                .contains(mArticleId)
        ) {
            loadOfflineData(mArticleId)
        } else {
            val message = getString(R.string.please_check_your_internet_connection)
            showErrorMessage(message)
        }

        // If a previous call already observes storyModal, the method returns before any of the
        // four observers is added again, so repeated resumes do not stack callbacks.
        if (viewModel.storyModal.hasObservers()) return
        // For each story response: hide progress, keep the response for sharing, show the content,
        // fill the header, pass the story to the view model, toggle the review panels and request
        // related stories.
        viewModel.storyModal.observe(viewLifecycleOwner) { displayStory->
            hideProgress()
            if (displayStory != null) {
                this.displayStory = displayStory
                val consumptionActivity = activity as ConsumptionActivityNew?
                consumptionActivity!!.getGuideState()
                showAllLayouts()
                hideProgressIndicators()
                consumptionModel = displayStory.story
                setConsumptionData(displayStory.story)

                viewModel.setStoryLogic(displayStory.story!!)

                // A nullable receiver uses Kotlin's null-tolerant equals, so a missing template
                // counts as not equal. The movie panel appears only for movie-review stories that
                // have a movie name, and the gadget panel follows the same rule.
                if (displayStory.story?.storyTemplate.equals("movie-review")
                    && !displayStory.story!!.metadata?.movieName.isNullOrEmpty()
                ) {
                    displayMovieReviewComponent(displayStory)

                } else movieReviewLayout?.gone()

                if (displayStory.story?.storyTemplate.equals("gadget-review")
                    && !displayStory.story!!.metadata?.gadgetName.isNullOrEmpty()
                ) {
                    displayGadgetReviewComponent(displayStory)

                } else gadgetReviewLayout?.gone()


                try {

                    // Related stories are requested from the first section's collection slug, up
                    // to 10, with the current story id also passed. A missing slug throws at the
                    // !! and is caught, so no request is made.
                    if (displayStory.story!!.sections?.firstOrNull()?.collection?.slug!!.toString().isNotEmpty()) {
                        viewModel.getRelatedStoriesDetails(
                            displayStory.story!!.sections!![0]?.collection?.slug!!.toString(),
                            displayStory.story!!.id!!, 10
                        )
                    }
                }catch (e:java.lang.Exception) {
                    e.printStackTrace()
                }

            }
        }

        viewModel.storyComponent.observe(viewLifecycleOwner) {
            Log.e("storyComponent@@", "${it.size}")
            storyList!!.adapter = StoryComponentAdapter(
                mContext,
                it.toMutableList(),
                "text",
                selectedTextSize,
                requireActivity(),
                this
            )
        }

        // Related items with these templates are dropped and at most the first five of the rest
        // are shown. For example, with 10 items of which 3 are photo, the first 5 of the remaining
        // 7 are shown.
        viewModel.relatedStoriesModal.observe(viewLifecycleOwner) { response->
            if (response != null) {

                setAdapter(
                    response.items.filter {
                        !listOf(
                            "photo",
                            "video",
                            "horoscope",
                            "cartoon",
                            "subhashita",
                            "panchanga"
                        ).contains(
                            it.story?.storyTemplate
                        )
                    }.take(5)
                )
            }

        }

        // Each storyType value is handed to the activity's openStory extension together with the
        // view model.
        viewModel.storyType.observe(viewLifecycleOwner) {
            activity?.let { activity -> activity.openStory(it, viewModel, false) }
        }

    }

    /**
     * Shows the gadget review panel. Each feature row is filled when non-empty and hidden
     * otherwise, and any present feature makes the top-features heading visible; this method never
     * hides that heading.
     */
    private fun displayGadgetReviewComponent(it: StoryDetailsByIDResponseNew) {

        gadgetReviewLayout?.visible()

        textGadgetName?.text = it.story?.metadata?.gadgetName

        if (!TextUtils.isEmpty(it.story?.metadata?.feature1)) {
            textFeature1?.text = it.story?.metadata?.feature1.orEmpty()
            textTopFeatures?.visible()
        } else textFeature1?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.feature2)) {
            textFeature2?.text = it.story?.metadata?.feature2.orEmpty()
            textTopFeatures?.visible()
        } else textFeature2?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.feature3)) {
            textFeature3?.text = it.story?.metadata?.feature3.orEmpty()
            textTopFeatures?.visible()
        } else textFeature3?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.gadgetRating)) {
            // The rating is placed into a string resource and rendered as HTML, so markup in the
            // resource takes effect.
            textGadgetRating?.text = getString(R.string.gadget_rating, it.story?.metadata?.gadgetRating.orEmpty()).toHTML()
        } else textGadgetRating?.gone()

        // The Int size goes through its string form to a Float and is applied as sp; every row in
        // the panel uses the same value.
        textGadgetName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textFeature1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textFeature2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textFeature3?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textGadgetRating?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())

    }

    /**
     * Shows the movie review panel. Each field is placed into its labelled string resource and
     * rendered as HTML, or its row is hidden when the field is empty; the date-and-duration field
     * is shown without a label.
     */
    private fun displayMovieReviewComponent(it: StoryDetailsByIDResponseNew) {

        movieReviewLayout?.visible()

        if (!TextUtils.isEmpty(it.story?.metadata?.movieName)) {
            textMovieName?.text =
                getString(R.string.movie_name, it.story?.metadata?.movieName ?: "").toHTML()
        } else textMovieName?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.movieDateAndDuration)) {
            textMovieDate?.text = (it.story?.metadata?.movieDateAndDuration ?: "").toHTML()
        } else textMovieDate?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.movieDirector)) {
            textMovieDirector?.text =
                getString(R.string.movie_director, it.story?.metadata?.movieDirector ?: "").toHTML()
        } else textMovieDirector?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.movieCasting)) {
            textMovieCast?.text =
                getString(R.string.movie_cast, it.story?.metadata?.movieCasting ?: "").toHTML()
        } else textMovieCast?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.musicDirector)) {
            textMovieMusicDirector?.text =
                getString(R.string.music_director, it.story?.metadata?.musicDirector ?: "").toHTML()
        } else textMovieMusicDirector?.gone()

        if (!TextUtils.isEmpty(it.story?.metadata?.movieRating)) {
            textMovieRating?.text =
                getString(R.string.movie_rating, it.story?.metadata?.movieRating ?: "").toHTML()
        } else textMovieRating?.gone()

        textMovieName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textMovieDate?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textMovieDirector?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textMovieCast?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textMovieMusicDirector?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
        textMovieRating?.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toString().toFloat())
    }

    /**
     * Shows the inherited error text view with the message and stops the progress indicator.
     */
    private fun showErrorMessage(message: String) {
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = message
        hideProgress()
    }

    private fun showAllLayouts() {
        mConsumptionNestedScrollView!!.visibility = View.VISIBLE
    }

    /**
     * Reads the body saved by background sync for this id and shows it the same way as a network
     * load. The observers registered just after this call in getConsumptionDetails pick up what
     * the view model publishes, and parse or read errors are only printed.
     */
    private fun loadOfflineData(mArticleId: String?) {
        try {
            val response: String =
                BgSyncFileUtils.getInstance().getResponse(mArticleId)
            consumptionModel = Gson().fromJson(response, StoryData::class.java)
            setConsumptionData(consumptionModel)
            viewModel.setStoryLogic(consumptionModel!!)
            showAllLayouts()
            hideProgressIndicators()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    /**
     * Fills the header and marks the story as displayed, which stops onResume from loading it
     * again.
     */
    private fun setConsumptionData(consumptionModel: StoryData?) {
        isConsumptionDataSet = true
        if (!TextUtils.isEmpty(consumptionModel?.headline)) {
            mNewsTitle?.text = consumptionModel?.headline
        }
        if (!TextUtils.isEmpty(consumptionModel?.updatedAt.toString())) {
            mNewsTime?.visibility = View.VISIBLE
            // The date text comes from lastPublishedAt in the app's custom format.
            mNewsTime?.text = consumptionModel?.lastPublishedAt?.toCustomDateTimeFormat()
        }
        // Byline wins; otherwise the authors are listed
        val authorName = consumptionModel?.metadata?.bylineNoAuthorPage.takeIf { !it.isNullOrEmpty() }
            ?: consumptionModel?.authors?.takeIf { !it.isNullOrEmpty() }?.joinToString(", ", transform = { it.name.orEmpty() })

        // For example, with no byline and authors named A and B the text is "A, B". An author with
        // a null name adds an empty entry, and when neither source has content the row is hidden.
        mNewsAuthorName?.text = authorName
        mNewsAuthorName?.visibility = if (authorName.isNullOrEmpty()) View.GONE else View.VISIBLE

        // When this branch runs, the read-time text is filled and the audio layout is hidden.
        if (!TextUtils.isEmpty(consumptionModel?.readTime.toString())) {
            mtvReadTime?.text = consumptionModel?.readTime.toString()
            layoutTextAudio?.visibility = View.GONE
        }

        // The hero image loads only outside lite mode and only with a non-empty S3 key. Its URL is
        // the media host plus the key with the hero ratio appended.
        if (!mLiteModeStatus && consumptionModel?.heroImageS3Key != null && !TextUtils.isEmpty(
                consumptionModel.heroImageS3Key
            )
        ) {
            mNewsImageUrl = "https://media.assettype.com/" + consumptionModel.heroImageS3Key.appendHeroImagesRatio()
            mNewsImage?.visibility = View.VISIBLE
            mReloadImageLiteMode?.visibility = View.GONE
            mNewsImage?.visibility = View.VISIBLE
            mReloadImageLiteMode?.visibility = View.GONE
            // With a focus point, the image is cropped around focusPoint[0] and focusPoint[1]
            // using the stored width and height, each defaulting to 0. Without one, the image is
            // shown plainly with the same placeholder.
            if (!consumptionModel.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                mContext.displayImageWithFocus(
                    "https://media.assettype.com/" + consumptionModel.heroImageS3Key.appendHeroImagesRatio(),
                    mNewsImage!!,
                    R.drawable.placeholder_regular,
                    consumptionModel.heroImageMetadata?.width ?: 0,
                    consumptionModel.heroImageMetadata?.height ?: 0,
                    consumptionModel.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                    consumptionModel.heroImageMetadata?.focusPoint?.get(1) ?: 0
                )
            } else {
                mContext.displayImage(
                    "https://media.assettype.com/" + consumptionModel.heroImageS3Key.appendHeroImagesRatio(),
                    mNewsImage!!,
                    R.drawable.placeholder_regular
                )
            }
        }
        if (!TextUtils.isEmpty(mNewsImageUrl)) {
            mNewsImageUrl.toString()
        }
        if (!TextUtils.isEmpty(consumptionModel?.headline)) {
            consumptionModel?.headline.toString()
        }
    }

    /**
     * Quotes each tag and joins the results with commas: ["a","b"] gives 'a','b', a null element
     * gives 'null', and an empty list gives an empty string.
     */
    private fun getCsvFromArray(tags: ArrayList<String>): String {
        return tags.stream().map { name: String? ->
            "'" + name + "'"
        }.collect(Collectors.joining(","))
    }

    /**
     * Handler for the lite-mode reload tap: shows the image view, hides the placeholder and loads
     * mNewsImageUrl.
     */
    private fun showConsumptionImage() {
        mNewsImage!!.visibility = View.VISIBLE
        mReloadImageLiteMode!!.visibility = View.GONE
        mContext.displayImage(mNewsImageUrl, mNewsImage!!, R.drawable.placeholder_regular)
    }

    /**
     * Shows the timeline section and gives its recycler a vertical linear layout manager.
     */
    private fun setTimeLineAdapter(consumptionModel: StoryData?) {
        mTimelineLayout!!.visibility = View.VISIBLE
        mTimeLineRecyclerView!!.visibility = View.VISIBLE
        val mTimeLineLayoutManager = LinearLayoutManager(activity)
        mTimeLineRecyclerView!!.layoutManager = mTimeLineLayoutManager
    }

    /**
     * Formats the body HTML and loads it into the main web view.
     */
    fun initializeSingleWebView(detail: String?) {
        val correctedFormatText: String = getFormattedHtmlForWebview(detail)
        loadDataInWebView(correctedFormatText, mWebView)
    }

    /**
     * The first part goes to the upper web view, followed by the article ad slot. The second part
     * goes to the lower web view, which is hidden when that part is empty.
     */
    fun initializeMultipleWebView(bodyBefore1stPara: String?, bodyAfter1stPara: String?) {
        mWebView1!!.visibility = View.VISIBLE
        val correctedFormatText1: String = getFormattedHtmlForWebview(bodyBefore1stPara)
        loadDataInWebView(correctedFormatText1, mWebView1)
        loadAd(articleAdId, adViewLayout)
        if (!TextUtils.isEmpty(bodyAfter1stPara)) {
            mWebView!!.visibility = View.VISIBLE
            val correctedFormatText2: String = getFormattedHtmlForWebview(bodyAfter1stPara)
            loadDataInWebView(correctedFormatText2, mWebView)
        } else {
            mWebView!!.visibility = View.GONE
        }
    }

    /**
     * Ad unit from the cached config, or an empty string when there is no config or no value;
     * adConfiguration itself is used without a null check.
     */
    private val articleAdId: String
        private get() {
            val config =
                mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
            return if (config != null && !TextUtils.isEmpty(
                    config.adConfiguration.articleConsumption
                )
            ) {
                config.adConfiguration.articleConsumption
            } else {
                ""
            }
        }

    /**
     * Same lookup as articleAdId for the ad unit below the article body.
     */
    private val articleBottomAdId: String
        private get() {
            val config =
                mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
            return if (config != null && !TextUtils.isEmpty(
                    config.adConfiguration.articleConsumptionBottom
                )
            ) {
                config.adConfiguration.articleConsumptionBottom
            } else {
                ""
            }
        }

    /**
     * Turns stored body HTML into a full document: it decodes common entities, wraps the body with
     * the bundled Lato font and link styling, applies the saved font size, makes widths fluid and
     * appends script and image styling.
     */
    private fun getFormattedHtmlForWebview(detail: String?): String {
        var detail = detail
        detail = Utils.getformatedhtmlstr(detail)
        // unescape &amp; repeatedly until none is left
        while (detail!!.contains("&amp;")) detail = detail.replace("&amp;".toRegex(), "&")
        detail = detail.replace("&lt;".toRegex(), "<")
        detail = detail.replace("&gt;".toRegex(), ">")
        detail = detail.replace("&rdquo;".toRegex(), "”")
        detail = detail.replace("&ldquo;".toRegex(), "“")
        detail = detail.replace("&rsquo;".toRegex(), "’")
        detail = detail.replace("&lsquo;".toRegex(), "‘")
        detail = detail.replace("&nbsp;".toRegex(), " ")
        detail = detail.replace("&mdash;".toRegex(), "—")
        detail = detail.replace("</p><br />".toRegex(), "")
        // &quot; is removed, not turned into a quote character.
        detail = detail.replace("&quot;".toRegex(), "")
        val builder = StringBuilder()
        // The inline style loads Lato from the app's assets, fixes line height at 30px and colours
        // links.
        builder.append("<html><head><style type=\"text/css\">")
            .append("@font-face {")
            .append("font-family: MyFont;")
            .append("src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")")
            .append("}")
            .append("body {")
            .append("font-family: MyFont;")
            .append(" line-height: 30px;")
            .append("}")
            .append("  a { color: #b30000; }")
            .append("</style></head><body>")
        // Trims every character at or below a space, so leading and trailing newlines and tabs go
        // too.
        builder.append(detail.trim { it <= ' ' })
        builder.append("</body></html>")
        mHtmlStringWebView = builder.toString()
        // Both web views get the persisted size, so a size changed elsewhere shows up on the next
        // render. JavaScript is enabled on both before the scriptInstagram resource is appended.
        selectedTextSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
        mWebSettings!!.defaultFontSize = selectedTextSize
        mWebSettings!!.javaScriptEnabled = true
        mWebSettings1!!.defaultFontSize = selectedTextSize
        mWebSettings1!!.javaScriptEnabled = true
        // Rewrites numeric width attributes, quoted or not, with or without px or %, as
        // width="100%". For example, width=500 and width="500px" both become width="100%".
        mHtmlStringWebView = mHtmlStringWebView!!.replace("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?".toRegex(), "width=\"100%\"")
        mHtmlStringWebView += getString(R.string.scriptInstagram)
        // This style and the script are appended after the closing html tag and force every image
        // to full width with proportional height.
        mHtmlStringWebView += "<style>img{width:100% !important; height: auto}</style>"
        return mHtmlStringWebView!!
    }

    fun loadAd(adUnitId: String?, adViewLayout: FrameLayout?) {}

    /**
     * Sends a READ event to the personalization tracker with the publish time in seconds and the
     * author name as category. It requires a non-empty id and authorName, and a null updatedAt
     * throws at the !!, which is caught.
     */
    private fun logArticleIntoPersonalizationEngine(model: StoryData?) {
        try {
            if (model != null && !TextUtils.isEmpty(model.id)) {
                val pubdate = "" + model.updatedAt!!.toString().toLong() / 1000
                if (!TextUtils.isEmpty(pubdate) && !TextUtils.isEmpty(model.authorName)) {
                    RAPRTracker.instance().logArticle(
                        ArticleInfo.Builder().setEvent(Event.READ)
                            .setId(model.id)
                            .setPubDate("" + model.updatedAt!!.toString().toLong() / 1000)
                            .setArticleType(ArticleType.ARTICLE)
                            .setCategory(model.authorName)
                            .setWeight(getWeight(Event.READ.event))
                            .build()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onResumeFragment() {
        CustomLogUtility.logE("ONRESUME", "ONRESUME")
    }
    override fun onPauseFragment() {}

    /**
     * Asks the comment widget's direct parent to focus it, so a scrolling ancestor can bring the
     * comments into view.
     */
    fun focusVuukle() {
        if (commentsView != null) {
            val scrollView = commentsView!!.parent
            scrollView.requestChildFocus(commentsView, commentsView)
        }
    }

    override fun updateFragment() {}
    /**
     * Wraps the body again with theme colours: white on black when the app's dark theme is set,
     * near-black on white otherwise. An http base URL gives the loaded page a web origin for
     * relative links and scripts.
     */
    private fun loadDataInWebView(bodyDetail: String, mWebViewInc: WebView?) {
        val bodyDetail: String = if (Utils.checkThemeColorDarkSet(mContext)) {
            ("<html><head><style type=\"text/css\">body{color: #ffffff; background-color: #000000;}</style></head><body>"
                    + bodyDetail + "</body></html>")
        } else {
            ("<html><head><style type=\"text/css\">body{color: #161616; background-color: #ffffff;}</style></head><body>"
                    + bodyDetail + "</body></html>")
        }

        mWebViewInc!!.loadDataWithBaseURL(
            "http://myappname.invalid/",
            bodyDetail,
            "text/html; charset=UTF-8",
            "utf-8",
            null
        )
    }

    /**
     * Builds the comments URL by filling the @@ placeholders of the configured template with the
     * page URL, host, article id, key, title, image and tags. For example, id 123 becomes
     * node_123. The widget is shown and loaded only when the network is up, config exists and
     * is_vukkle_enable is set; offline, the widget is hidden.
     */
    private fun getVuukle(
        id: String?,
        imageUrl: String,
        title: String,
        url: String?,
        categories: String
    ) {
        if (NetworkCheck.isNetworkAvailable(activity)) {
            val configModel = getVuukleData()
            if (configModel != null) {
                var vuukleUrl = configModel.newVuukleUrl!!
                vuukleUrl = vuukleUrl.replace("@@web_url@@".toRegex(), url!!)
                vuukleUrl = vuukleUrl.replace("@@host@@".toRegex(), "newsportal.example")
                vuukleUrl = vuukleUrl.replace("@@article_id@@".toRegex(), "node_$id")
                vuukleUrl = vuukleUrl.replace(
                    "@@api_key@@".toRegex(),
                    "YOUR_VUUKLE_API_KEY"
                )
                vuukleUrl = vuukleUrl.replace("@@title@@".toRegex(), title)
                vuukleUrl = vuukleUrl.replace("@@article_image@@".toRegex(), imageUrl)
                vuukleUrl = vuukleUrl.replace("@@tags@@".toRegex(), categories)
                if (configModel.is_vukkle_enable) {
                    if (commentsView != null) {
                        commentsView!!.visibility = View.VISIBLE
                        createVuukleManager(vuukleUrl)
                    }
                }
            }
        } else {
            commentsView!!.visibility = View.GONE
        }
    }

    /**
     * Creates the Vuukle manager for this fragment. Errors are logged and toasted, and the widget
     * is then loaded with the built URL.
     */
    private fun createVuukleManager(vuukleUrl: String) {
        vuukleManager = VuukleManager.Builder(this).build()
        vuukleManager!!.addErrorListener(object : VuukleErrorListener {
            override fun onError(e: VuukleException) {
                CustomLogUtility.logD("vuukle_release", e.message)
                Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
            }
        })
        vuukleManager!!.setEventListener(object : VuukleEventListener {
            // Town-talk and you-might-like clicks store their URL. Whenever fallbackUrl is
            // non-empty, the trailing id is extracted and resolved through the deep-link API.
            override fun onNewEvent(vuukleEvent: VuukleEvent) {
                if (vuukleEvent is VuukleEvent.TownTalkClickEvent) {
                    fallbackUrl = vuukleEvent.url
                } else if (vuukleEvent is VuukleEvent.YouMindLikeClickEvent) {
                    fallbackUrl = vuukleEvent.url
                }
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    CustomLogUtility.logD("Vuukle_Event_Listener", fallbackUrl)
                    val oldNid = extractOldNidFromUrl(fallbackUrl)
                    callApi(oldNid)
                }
            }
        })
        vuukleManager!!.load(commentsView!!, vuukleUrl)
    }

    /**
     * Takes the text after the last hyphen and strips .html, so "some-title-12345.html" gives
     * 12345. Trailing empty parts are dropped, so "abc-" gives abc. An empty URL leaves no parts,
     * the index throws, and the URL itself (empty) is returned.
     */
    private fun extractOldNidFromUrl(url: String): String {
        val oldNid: String
        oldNid = try {
            val parts = url.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val tempId = parts[parts.size - 1]
            tempId.replace(".html".toRegex(), "")
        } catch (e: Exception) {
            e.printStackTrace()
            url
        }
        return oldNid
    }

    /**
     * With an id the deep-link API is asked for the target screen; without one the stored URL
     * opens in the web view screen.
     */
    private fun callApi(oldNid: String) {
        if (!TextUtils.isEmpty(oldNid)) {
            getResponse(oldNid)
        } else {
            launchWebView(fallbackUrl)
        }
    }

    private fun getResponse(oldNid: String) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            var url = apiUrl
            if (!TextUtils.isEmpty(url)) {
                url = url.replace("@@old_nid@@".toRegex(), oldNid)
                progressTitle!!.setText("Please Wait...")
                progressDialog!!.visibility = View.VISIBLE
                // DEEP_LINK_DETAILS is the only request code onResponseListener acts on.
                getDeepLinkDetails((url), RequestCode.DEEP_LINK_DETAILS)
            }
        } else {
            showToast(mContext, getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Base URL plus the deep-link details path from the cached config, or an empty string if
     * either is missing.
     */
    val apiUrl: String
        get() {

            val configModel =
                mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
            return if (configModel != null && !TextUtils.isEmpty(configModel.baseUrl)
                && !TextUtils.isEmpty(configModel.deepLinkDetailsPage)
            ) {
                configModel.baseUrl + configModel.deepLinkDetailsPage
            } else ""
        }

    /**
     * Opens the consumption screen for the resolved node, titled with the first node's category at
     * position 0, marks it as a deep link and finishes the host. nodeDataList must be an ArrayList
     * at runtime for the cast, and non-empty for the [0] read.
     */
    private fun launchLiveArticleConsumption(nid: String, nodeDataList: List<HomePageNodeData>) {
        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
        val homePageNodeData = nodeDataList[0]
        intent.putExtra("consumtion_title", homePageNodeData.category)
        intent.putExtra("is_recommended", false)
        intent.putExtra("position", 0)
        intent.putParcelableArrayListExtra("contentType", nodeDataList as ArrayList<out Parcelable?>)
        intent.putExtra("content_id", nid)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        (mContext as Activity?)!!.finish()
    }

    /**
     * Builds the same intent as the live-article launcher.
     */
    private fun launchArticleConsumption(nid: String, nodeDataList: List<HomePageNodeData>) {
        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
        val homePageNodeData = nodeDataList[0]
        intent.putExtra("consumtion_title", homePageNodeData.category)
        intent.putExtra("is_recommended", false)
        intent.putExtra("position", 0)
        intent.putParcelableArrayListExtra("contentType", nodeDataList as ArrayList<out Parcelable?>)
        intent.putExtra("content_id", nid)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        (mContext as Activity?)!!.finish()
    }

    /**
     * Same extras as the article launcher, except the id goes under article_id and the target is
     * the NammaKshetra screen.
     */
    private fun launchNammaKshetraConsumption(nid: String, nodeDataList: List<HomePageNodeData>) {
        val intent = Intent(mContext, NammaKshetraConsumptionActivity::class.java)
        intent.putExtra("is_recommended", false)
        intent.putExtra("position", 0)
        intent.putParcelableArrayListExtra("contentType", nodeDataList as ArrayList<out Parcelable?>)
        intent.putExtra("article_id", nid)
        val homePageNodeData = nodeDataList[0]
        intent.putExtra("consumtion_title", homePageNodeData.category)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        (mContext as Activity?)!!.finish()
    }

    /**
     * Opens the photo screen with the node id and image URL, then finishes the host.
     */
    private fun launchPhotoConsumptionActivity(nid: String, imgUrl: String) {
        val intent = Intent(mContext, PhotoConsumtionActivity::class.java)
        intent.putExtra("nid", nid)
        intent.putExtra("img_url", imgUrl)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        (mContext as Activity?)!!.finish()
    }

    /**
     * The parameter named article_id receives the video id from onResponseListener and is sent as
     * video_id.
     */
    private fun launchVideoYoutubeConsumptionActivity(
        article_id: String,
        nid: String,
        duration: String
    ) {
        val intent = Intent(mContext, VideoConsumptionTypeYoutubeActivity::class.java)
        intent.putExtra("is_recommended", false)
        intent.putExtra("video_id", article_id)
        intent.putExtra("nid", nid)
        intent.putExtra("duration", duration)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        (mContext as Activity?)!!.finish()
    }

    /**
     * Both branches finish the host activity; an empty URL shows a retry toast instead of opening
     * the web view.
     */
    private fun launchWebView(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("api_url", url)
            intent.putExtra("html_string", "")
            startActivity(intent)
            (mContext as Activity?)!!.finish()
        } else {
            showToast(mContext, getString(R.string.please_retry))
            (mContext as Activity?)!!.finish()
        }
    }

    override fun onInternetAvailable() {}
    override fun onInternetDisabled() {}

    /**
     * Vuukle section of the cached config, or null when there is no config.
     */
    private fun getVuukleData(): VuukleConfiguration? {
        val configModel =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        return if (configModel != null && configModel.vuukleConfiguration != null) {
            configModel.vuukleConfiguration
        } else null
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density 2.625
     * gives 26.25 + 0.5, which truncates to 26.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Routes a deep-link result by the first node's type, compared case-insensitively, so
     * "breaking" opens the article screen. VIDEO opens only YouTube videos with both ids present.
     * A known type missing its ids, or an unlisted type, does nothing; an empty type or empty list
     * falls back to the web view.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
        // The overlay is hidden for every deep-link result, including one with a null body.
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) progressDialog?.visibility = View.GONE
        // Only DEEP_LINK_DETAILS with a non-null body is handled.
        if (requestCode == RequestCode.DEEP_LINK_DETAILS && responseModel != null) {
            hideProgress()
            val homePageList =
                (responseModel as DeepLinkResponseModel).dataList
            if (homePageList != null && homePageList.size > 0 && homePageList[0] != null) {
                val homePageNodeData = homePageList[0]
                val type = homePageNodeData.type
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("ARTICLE", ignoreCase = true) ||
                        type.equals("BREAKING", ignoreCase = true)
                    ) {
                        val nid = homePageNodeData.nid
                        if (!TextUtils.isEmpty(nid)) {
                            launchArticleConsumption(
                                nid, homePageList
                            )
                        }
                    } else if (type.equals("Namma Kshetra", ignoreCase = true)) {
                        val nid = homePageNodeData.nid
                        if (!TextUtils.isEmpty(nid)) {
                            launchNammaKshetraConsumption(
                                nid, homePageList
                            )
                        }
                    } else if (type.equals("LIVEBLOG", ignoreCase = true)) {
                        val nid = homePageNodeData.nid
                        if (!TextUtils.isEmpty(nid)) {
                            launchLiveArticleConsumption(
                                nid, homePageList
                            )
                        }
                    } else if (type.equals("VIDEO", ignoreCase = true)) {
                        val nid = homePageNodeData.nid
                        val videoId = homePageNodeData.videoId
                        val duration = homePageNodeData.duration
                        if (!TextUtils.isEmpty(nid) && !TextUtils.isEmpty(
                                videoId
                            ) &&
                            homePageNodeData.videoType
                                .equals(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType(), ignoreCase = true)
                        ) {
                            launchVideoYoutubeConsumptionActivity(
                                videoId, nid,
                                duration
                            )
                        }
                    } else if (type.equals("PHOTO GALLERY", ignoreCase = true) || type.equals(
                            "Photo Gallery",
                            ignoreCase = true
                        )
                    ) {
                        val nid = homePageNodeData.nid
                        val imgUrl = homePageNodeData.fieldImage
                        if (!TextUtils.isEmpty(nid)) {
                            launchPhotoConsumptionActivity(
                                nid,
                                imgUrl
                            )
                        }
                    }
                } else {
                    launchWebView(fallbackUrl)
                }
            } else {
                launchWebView(fallbackUrl)
            }
        }
    }

    /**
     * The overlay is hidden before the attachment check, and getString runs only while the
     * fragment is attached.
     */
    override fun onErrorListener(requestCode: Int, error: String?) {
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) progressDialog?.visibility = View.GONE
        if (activity == null || !isAdded) {
            return
        }
        val message = getString(R.string.no_data_found)
        showErrorMessage(message)
    }

    /**
     * Time away is measured in seconds. For example, a pause at 1000000 ms and a return at 1900000
     * ms gives 900. At or above the refresh threshold the home screen replaces this one; either
     * way the background markers are cleared.
     */
    fun checkTimeSpentByArticleInBackgroundState(articleCameIntoForeground: Long) {
        val totalTimeSpent = (articleCameIntoForeground - articleGoesIntoBackgroundTime) / 1000
        CustomLogUtility.logD("total_time_spent_by_article_in_background", totalTimeSpent.toString())
        if (totalTimeSpent >= AppConstants.BACKGROUND_REFRESH_TIME) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home")
            launchActivityWithFinish(mContext as Activity, HomeActivityNew::class.java)
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only")
        }
        articleGoesIntoBackgroundTime = 0
        isAppGoesIntoBackground = false
    }

    /**
     * Order matters: the background check may leave for home first, then the text size is
     * reloaded, the internet-error observer is added once, and the bookmark icon is refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis())
        }
        selectedTextSize =
            mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
        if (!viewModel.errorInternet.hasObservers()) viewModel.errorInternet.observe(viewLifecycleOwner) {
            if (it) {
                hideProgress()
                showToast(mContext, getString(R.string.please_check_your_internet_connection))
            }
        }
        checkBookmark()
        // The first resume, and every resume after a bookmarked load, fetches the story: from the
        // bookmark file if saved, otherwise from the network or sync path. Later resumes only
        // refresh the related-stories adapter if one exists.
        if (!isConsumptionDataSet) {
            (mContext as ConsumptionActivityNew).mPopupList.clear()
            (mContext as ConsumptionActivityNew).createPopupList()
            if (isBookmarked) {
                loadBookmarkedData(mArticleId)
            } else {
                getConsumptionDetails()
            }
        } else {
            if (mConsumptionAdapter != null) {
                mConsumptionAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * One listener for the hero image, lite-mode reload, audio layout and speech-player views; the
     * audio layout only sends analytics here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivNewsImage -> launchPhotoZoomActivity()
            R.id.reloadimage -> showConsumptionImage()
            R.id.layout_text_audio -> {
                addAnalyticsTextToSpeechTap()
            }
            R.id.rl_speech_audio, R.id.iv_pause -> stopTextToSpeech()
        }
    }

    /**
     * The caption is the caption and the attribution with tags removed, joined by a space; missing
     * parts become empty, so a caption alone gives "Caption ".
     */
    private fun launchPhotoZoomActivity() {
        if (!TextUtils.isEmpty(mNewsImageUrl)) {
            val intent = Intent(mContext, PhotoZoomActivity::class.java)
            intent.putExtra("KEY_IMAGE_URL", mNewsImageUrl)
            intent.putExtra(
                "key_caption",
                ((consumptionModel?.heroImageCaption?.removeHtmlTags() ?: "") +
                        " " + (consumptionModel?.heroImageAttribution?.removeHtmlTags() ?: ""))
            )
            startActivity(intent)
        }
    }


    /**
     * Requests the tapped also-read story through the view model with the two extra flags.
     */
    override fun onAlsoReadItemClicked(id: String) {
        viewModel.getStory(id, false, true)
    }


    /**
     * Story currently on screen, set by the network observer or by the offline and bookmarked
     * loads; bookmarking, sharing and stopping speech read it.
     */
    private var consumptionModel: StoryData? = null

    // Speech input is limited in length, so long text is spoken in chunks split at spaces
    private fun ttsLongText(textForReading: String) {
        try {
            // The non-greedy pattern removes each tag separately, so "<b>Hi</b>" becomes Hi.
            val textToSpeak = textForReading.replace(Regex("<.*?>"), "")
            // Chunk size kept below the speech engine's maximum input length.
            val maxTTSLength = 3900
            if (textToSpeak.length >= maxTTSLength) {
                val length = textToSpeak.length
                val list = ArrayList<String>()
                // Number of chunks rounded up. For 8000 characters: 8000 / 3900 = 2 with remainder
                // 200, so 3 chunks. The ends are the first space at or after 3900, then the first
                // space at or after that end plus 3900, and finally the text length once that sum
                // passes it.
                val round = length / maxTTSLength
                val multiplyer = if (length % maxTTSLength == 0) round else round + 1
                var from = 0
                var till = textToSpeak.indexOf(" ", maxTTSLength)
                for (i in 1..multiplyer) {
                    list.add(textToSpeak.substring(from, till))

                    from = till
                    val till_maxTTSLength = till + maxTTSLength
                    till = if (till_maxTTSLength < length) textToSpeak.indexOf(" ", till_maxTTSLength) else length
                }
                for (i in 0 until list.size) {
                    // QUEUE_ADD keeps the chunks playing in order, all under the utterance id
                    // speak.
                    mTextToSpeech!!.speak(list[i], TextToSpeech.QUEUE_ADD, null, "speak")
                }
            } else {
                // Short text flushes the queue, replacing any speech already in progress.
                mTextToSpeech!!.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Seconds since the utterance started, for example 95400 ms gives 95, sent as listening-time
     * analytics.
     */
    private fun checkTimeSpent(stopTime: Long) {
        val mTime = (stopTime - playTime) / 1000
        CustomLogUtility.logD("Tts_time_Spent", mTime.toString())
        addAnalyticsTextToSpeechTimeOnArticle(mTime)
    }

    /**
     * Voice settings are applied only when the engine reports SUCCESS.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            configureTextToSpeech()
        }
    }

    /**
     * Stops speech first so listening time is still recorded, then shuts down the engine, destroys
     * both web views and pauses the web content inside the story adapter, which is always a
     * StoryComponentAdapter here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTextToSpeech != null) {
            if (mTextToSpeech!!.isSpeaking) {
                stopTextToSpeech()
            }
            mTextToSpeech!!.shutdown()
        }
        if (mWebView1 != null)
            mWebView1!!.destroy();
        if (mWebView != null)
            mWebView!!.destroy();

        if (storyList?.adapter != null) {
            (storyList?.adapter as StoryComponentAdapter).pauseWebView()
        }

    }

    /**
     * Stops any speech and stamps the background time that onResume compares against.
     */
    override fun onPause() {
        super.onPause()
        if (mTextToSpeech != null) {
            if (mTextToSpeech!!.isSpeaking) {
                stopTextToSpeech()
            }
        }
        isAppGoesIntoBackground = true
        articleGoesIntoBackgroundTime = System.currentTimeMillis()
    }

    /**
     * Stops the engine, records the session time and hides the player. layoutTextAudio ends up
     * hidden in every branch, and the host's popup menu is rebuilt.
     */
    internal fun stopTextToSpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech?.stop()
            checkTimeSpent(System.currentTimeMillis())
            rlSpeechAudio!!.visibility = View.GONE
            if (consumptionModel != null) {
                if (!TextUtils.isEmpty(consumptionModel?.readTime.toString())) {
                    layoutTextAudio!!.visibility = View.GONE
                } else {
                    layoutTextAudio!!.visibility = View.GONE
                }
            } else {
                layoutTextAudio!!.visibility = View.GONE
            }

            (mContext as ConsumptionActivityNew).mPopupList.clear()
            (mContext as ConsumptionActivityNew).createPopupList()
        }
    }

    override fun setScrollToZero() {}
    override fun startStory() {}
    override fun refreshFragment() {}

    //Text to Speech Methods
    private fun configureTextToSpeech() {
        try {
            val accents = mSharedPreferenceManager.getString("selected_accent", "English (India)")
            if (accents.equals("English (India)", ignoreCase = true)) {
                mTextToSpeech!!.language = Locale("kn")
            } else if (accents.equals("English (UK)", ignoreCase = true)) {
                mTextToSpeech!!.language = Locale.UK
            } else if (accents.equals("English (US)", ignoreCase = true)) {
                mTextToSpeech!!.language = Locale.US
            }
            val pitch = mSharedPreferenceManager.getString("selected_pitch", "\u0cae\u0ca7\u0ccd\u0caf\u0cae")
            if (pitch.equals("\u0c95\u0ca8\u0cbf\u0cb7\u0ccd\u0ca0", ignoreCase = true)) {
                mTextToSpeech!!.setPitch(0.5f)
            } else if (pitch.equals("\u0cae\u0ca7\u0ccd\u0caf\u0cae", ignoreCase = true)) {
                mTextToSpeech!!.setPitch(1.0f)
            } else if (pitch.equals("\u0c97\u0cb0\u0cbf\u0cb7\u0ccd\u0ca0", ignoreCase = true)) {
                mTextToSpeech!!.setPitch(2.0f)
            }
            val speed = mSharedPreferenceManager.getString("selected_speed", "1x")
            if (speed.equals("0.5x", ignoreCase = true)) {
                mTextToSpeech!!.setSpeechRate(0.5f)
            } else if (speed.equals("1x", ignoreCase = true)) {
                mTextToSpeech!!.setSpeechRate(1.0f)
            } else if (speed.equals("2x", ignoreCase = true)) {
                mTextToSpeech!!.setSpeechRate(2.0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBannerAd() {
        bannerAdll!!.visibility = View.VISIBLE
    }

    fun hideBannerAd() {
        bannerAdll!!.visibility = View.GONE
    }

    /**
     * Binds every view, sets listeners and web view clients, loads the sticky banner when needed,
     * and finally hides the content until a story arrives.
     */
    private fun initView(view: View) {
        root = view.findViewById(R.id.rlMain)
        bannerAdll = view.findViewById(R.id.bannerAdll)
        bannerAdClose = view.findViewById(R.id.bannerAdClose)

        movieReviewLayout = view.findViewById(R.id.movieReviewLayout)
        gadgetReviewLayout = view.findViewById(R.id.gadgetReviewLayout)

        textMovieName = view.findViewById(R.id.textMovieName)
        textMovieDate = view.findViewById(R.id.textMovieDate)
        textMovieDirector = view.findViewById(R.id.textMovieDirector)
        textMovieCast = view.findViewById(R.id.textMovieCast)
        textMovieMusicDirector = view.findViewById(R.id.textMovieMusicDirector)
        textMovieRating = view.findViewById(R.id.textMovieRating)

        textGadgetName = view.findViewById(R.id.textGadgetName)
        textTopFeatures = view.findViewById(R.id.textTopFeatures)
        textFeature1 = view.findViewById(R.id.textFeature1)
        textFeature2 = view.findViewById(R.id.textFeature2)
        textFeature3 = view.findViewById(R.id.textFeature3)
        textGadgetRating = view.findViewById(R.id.textGadgetRating)

        bannerAdContainer = view.findViewById(R.id.bannerAdContainer)
        storyList = view.findViewById(R.id.storyList)

        hideBannerAd()
        // The sticky banner loads only when the config flag is set and the network is up; it stays
        // hidden until shown elsewhere.
        if (isStickyFooterBannerRequired() && NetworkCheck.isNetworkAvailable(mContext)) {
            AdUtility.loadAd(
                activity, bannerAdContainer,
                getStickyFooterBannerAdId(), AdSize.BANNER
            )
        } else {
            hideBannerAd()
        }
        bannerAdClose!!.setOnClickListener {
            hideBannerAd()
            isBannerAdCosed = true
        }
        tblClassicUnit = view.findViewById(R.id.tblClassicUnit)
        commentsView = view.findViewById(R.id.commentsView)
        commentsView?.gone()
        // Coordinates the comment widget with the outer scroll view so gestures inside the
        // comments are not taken by the page scroll.
        commentsView!!.setVuukleViewEventListener(object : VuukleViewEventListener {
            override fun onScrollChange(vuukleView: VuukleView, i: Int, i1: Int, i2: Int, i3: Int) {}

            fun getDisableScroll(): Boolean {
                return disableScroll
            }

            fun setDisableScroll(disableScroll: Boolean) {
                this.disableScroll = disableScroll
            }

            private var disableScroll = false
            override fun onTouch(vuukleView: VuukleView, motionEvent: MotionEvent?) {
                when (motionEvent!!.action) {
                    // On touch down the outer scroll view is told not to intercept, so the
                    // comments receive the whole gesture.
                    MotionEvent.ACTION_DOWN -> {
                        disableScroll = true
                        disableNestedScrollView = true
                        mConsumptionNestedScrollView!!.requestDisallowInterceptTouchEvent(
                            disableNestedScrollView
                        )
                    }
                    // During a move, interception stays blocked unless an over-scroll has cleared
                    // disableScroll, in which case the outer view may take over.
                    MotionEvent.ACTION_MOVE -> {
                        mConsumptionNestedScrollView!!.requestDisallowInterceptTouchEvent(
                            disableNestedScrollView
                        )
                        if (!disableScroll) {
                            mConsumptionNestedScrollView!!.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    else -> {
                        disableScroll = false
                        disableNestedScrollView = false
                        mConsumptionNestedScrollView!!.requestDisallowInterceptTouchEvent(
                            disableNestedScrollView
                        )
                    }
                }
            }

            override fun onOverScroll(
                vuukleView: VuukleView,
                i: Int,
                i1: Int,
                b: Boolean,
                b1: Boolean
            ) {
                // Each flag is the negation of one boolean argument; for example, when the second
                // is true, disableNestedScrollView becomes false, so the next move lets the page
                // scroll.
                disableScroll = !b
                disableNestedScrollView = !b1
            }
        })
        gradientView = view.findViewById(R.id.gradient_view)
        adViewLayout = view.findViewById(R.id.adRelativeLayout)
        adBottomOfWebview = view.findViewById(R.id.adBottomOfWebview)
        adBottomOfWebview?.gone()
        mNewsAuthorName = view.findViewById(R.id.article_category)
        mNewsTitle = view.findViewById(R.id.article_title)
        mtvReadTime = view.findViewById(R.id.tv_speech)
        mNewsTime = view.findViewById(R.id.article_date_time)
        mErrorMessage = view.findViewById(R.id.errorMessage)
        mConsumptionNestedScrollView =
            view.findViewById(R.id.consumptionNestedScrollView)
        mTimelineLayout = view.findViewById(R.id.timeline_layout)
        progressBar = view.findViewById(R.id.progressBar)
        mConsumptionRecyclerView = view.findViewById(R.id.consumption_recyclerView)
        rootRelatedStoriesLayout =
            view.findViewById(R.id.rootRelatedStoriesLayout)
        mTimeLineRecyclerView = view.findViewById(R.id.timeline_recyclerview)
        mNewsImage = view.findViewById(R.id.ivNewsImage)
        view.findViewById<View>(R.id.reloadimage).setOnClickListener(this)
        mReloadImageLiteMode = view.findViewById(R.id.reload_image_lite_mode)
        mLineSepratorVuckkle = view.findViewById(R.id.line_vukkle)
        mWebView = view.findViewById(R.id.consumptionWebView)
        mWebView1 = view.findViewById(R.id.consumptionWebView1)
        // Settings objects are kept so font size changes can reach the web views later.
        mWebSettings = mWebView!!.settings
        mWebSettings1 = mWebView1!!.settings
        mWebView!!.setWebChromeClient(CustomWebChromeClient(activity));
        mWebView!!.setWebViewClient(CustomWebViewClient(mWebView,activity));
        mWebView1!!.setWebChromeClient(CustomWebChromeClient(activity));
        mWebView1!!.setWebViewClient(CustomWebViewClient(mWebView1,activity));
        mWebSettings!!.userAgentString = getString(R.string.useragentstring)
        mWebSettings1!!.userAgentString = getString(R.string.useragentstring)
        mNewsImage!!.setOnClickListener(this)
        layoutTextAudio = view.findViewById(R.id.layout_text_audio)
        layoutTextAudio!!.setOnClickListener(this)
        rlSpeechAudio = view.findViewById(R.id.rl_speech_audio)
        rlSpeechAudio!!.setOnClickListener(this)
        tvTextSpeech = view.findViewById(R.id.tv_text)
        val iv_pause = view.findViewById<ImageView>(R.id.iv_pause)
        // Lite mode is read before hideAllLayouts, which depends on it.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus
        iv_pause.setOnClickListener(this)
        hideBannerAd()
        isBannerAdCosed = false
        // On each scroll the range is recomputed and the position recorded for scroll-depth
        // analytics.
        mConsumptionNestedScrollView!!.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            totalScrollRange = scrollRange
            getCurrentScrollPosition(scrollY)
            if (scrollY > 800 && !isBannerAdCosed) {
                NetworkCheck.isNetworkAvailable(mContext)
            }
        }
        hideAllLayouts()
    }

    /**
     * The flag from the cached config is forced non-null with !!; with no config the banner is not
     * required.
     */
    private fun isStickyFooterBannerRequired(): Boolean {
        val configResponse =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        return if (configResponse != null) {
            (configResponse.adConfiguration.showArticleFooterStickyBanner)!!
        } else {
            false
        }
    }

    private fun getStickyFooterBannerAdId(): String {
        val configResponse =
            mSharedPreferenceManager.getObject("config_response", ConfigModel::class.java)
        return if (configResponse != null && !TextUtils.isEmpty(
                configResponse.adConfiguration.articleFooterStickyBanner
            )
        ) {
            configResponse.adConfiguration.articleFooterStickyBanner
        } else {
            ""
        }
    }

    /**
     * Hides the content until data arrives. In lite mode the hero image and gradient are hidden
     * and the reload placeholder is shown; otherwise the reverse.
     */
    private fun hideAllLayouts() {
        mConsumptionNestedScrollView!!.visibility = View.GONE
        if (mLiteModeStatus) {
            mNewsImage!!.visibility = View.GONE
            gradientView!!.visibility = View.GONE
            mReloadImageLiteMode!!.visibility = View.VISIBLE
        } else {
            mNewsImage!!.visibility = View.VISIBLE
            gradientView!!.visibility = View.VISIBLE
            mReloadImageLiteMode!!.visibility = View.GONE
        }
    }

    /**
     * Positions are kept only once the content is taller than the viewport, so a zero range never
     * feeds the depth calculation.
     */
    private fun getCurrentScrollPosition(scrollY: Int) {
        if (totalScrollRange > 0) {
            mScrollPosIndex.add(scrollY)
        }
    }

    /**
     * Child height minus viewport height, never below 0: a 5200 px child in a 1900 px view gives
     * 3300, and content shorter than the view gives 0.
     */
    private val scrollRange: Int
        private get() {
            var result = 0
            if (mConsumptionNestedScrollView!!.childCount > 0) {
                val childHeight = mConsumptionNestedScrollView!!.getChildAt(0).height
                val adapterHeight = mConsumptionNestedScrollView!!.height - 0 - 0
                result = Math.max(0, childHeight - adapterHeight)
            }
            return result
        }

    /**
     * With items, the recycler is shown and a ConsumptionAdapterNew is kept for onResume
     * notifications, while the recycler itself displays CategoryRecyclerViewAdapterNew with a
     * fixed escaped title. With none, both the recycler and the whole related-stories block are
     * hidden.
     */
    private fun setAdapter(relatedStories: List<HomeResponseItem>) {
        if (relatedStories.isNotEmpty()) {
            mConsumptionRecyclerView!!.visibility = View.VISIBLE
            mConsumptionAdapter = ConsumptionAdapterNew(activity, relatedStories, mArticleId)
            val mLayoutManager = LinearLayoutManager(activity)
            mConsumptionRecyclerView!!.layoutManager = mLayoutManager


            mConsumptionRecyclerView!!.adapter =
                CategoryRecyclerViewAdapterNew(
                    mContext,
                    relatedStories,
                    0,
                    "\u0cb8\u0c82\u0cac\u0c82\u0ca7\u0cbf\u0ca4 \u0cb8\u0cc1\u0ca6\u0ccd\u0ca6\u0cbf\u0c97\u0cb3\u0cc1",
                    false,
                    ""
                )
        } else {
            mConsumptionRecyclerView?.visibility = View.GONE
            rootRelatedStoriesLayout?.visibility = View.GONE
        }
    }
}
