/*
 * Plays one video story and shows its text, publish time and related videos. onCreate reads the
 * story id from the intent and asks the article view model for the story. When the story arrives,
 * setVideoDataNew takes the first YouTube or JS-embed element across its cards for the player and
 * turns plain text elements into HTML for the description WebView, and the story's first section
 * collection feeds up to five related video stories. Whether the YouTube player starts by itself
 * follows the stored autoplay setting and the network type. Fullscreen is driven by requesting an
 * orientation, after which onConfigurationChanged resizes the player and hides the surrounding
 * views.
 */
package com.norrovia.pv.newcode.home.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.norrovia.pv.R
import com.norrovia.pv.activity.ConsumptionActivity
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity
import com.norrovia.pv.activity.PhotoConsumtionActivity
import com.norrovia.pv.activity.WebViewActivity
import com.norrovia.pv.adapter.VideoConsumptionAdapter
import com.norrovia.pv.application.PVApplication
import com.norrovia.pv.bookmark.BookmarkArticleType
import com.norrovia.pv.bookmark.BookmarkFileUtils
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView
import com.norrovia.pv.model.ArticleBuilder
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.config.VuukleConfiguration
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.model.video.VideoConsumptionResponseModel
import com.norrovia.pv.model.video.VideoData
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.fullscreen.CustomWebChromeClientNew
import com.norrovia.pv.newcode.home.activity.fullscreen.FullScreenVideoActivity
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.CardsItem
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryData
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.decodeUTF8
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.extractYouTubeVideoKey
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.printLog
import com.norrovia.pv.newcode.util.replaceIframeSize
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.CustomPullBackLayout
import com.norrovia.pv.utils.CustomWebViewClient
import com.norrovia.pv.utils.DialogUtils
import com.norrovia.pv.utils.RequestCode
import com.norrovia.pv.utils.Utils
import com.vuukle.sdk.VuukleManager
import com.vuukle.sdk.exeptions.VuukleException
import com.vuukle.sdk.listeners.VuukleErrorListener
import com.vuukle.sdk.listeners.VuukleEventListener
import com.vuukle.sdk.model.VuukleEvent
import com.vuukle.sdk.widget.VuukleView

import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkType
import sdk.utils.wd.network.NetworkUtility

import wd.rapr.lib.base.RAPRTracker
import wd.rapr.lib.info.article.ArticleInfo
import wd.rapr.lib.info.article.ArticleType
import wd.rapr.lib.info.article.Event

/**
 * Screen for one video story. As a CustomPullBackLayout.Callback it finishes with a transition
 * when a pull gesture completes, and its overrides below take the results of the requests it
 * starts, told apart by request code.
 */
@AndroidEntryPoint(BaseActivity::class)
class VideoConsumptionTypeYoutubeActivityNew : Hilt_VideoConsumptionTypeYoutubeActivityNew(), CustomPullBackLayout.Callback {
    private var mTitle: TextView? = null
    private var mShare: ImageView? = null
    private var mWebSettings: WebSettings? = null
    private var viewModel: ArticleConsumptionFragmentNewViewModel? = null
    private var homeFragmentViewModel: HomeFragmentNewViewModel? = null
    /**
     * Stored autoplay choice, read in onCreate before initViews. applyPlayerSettings and the
     * player's onReady compare it, ignoring case, with video_autoplay_always,
     * video_autoplay_only_on_wifi and video_autoplay_never.
     */
    private var selectedVideoAutoPlaySetting: String? = null
    /**
     * Set in onReady once the player view hands over a player. Until then a manual play tap waits
     * for it, and setVideoDataNew cannot restart playback.
     */
    var mYTplayer: YouTubePlayer? = null
    var playerProgressBar: ProgressBar? = null
    private var mVideosRecyclerView: RecyclerView? = null
    private var mVideoDescription: WebView? = null
    /**
     * Last URL taken from a Vuukle TownTalk or YouMindLike click event. It is never reset, and
     * callApi opens it in WebViewActivity when no old id can be read from it.
     */
    var fallbackUrl = ""
    private var storyText: TextView? = null
    private var playVideoManually: ImageView? = null
    private var mPublishTime: TextView? = null
    private var titleName: String? = null
    var root: RelativeLayout? = null
    private var nestedScroll: NestedScrollView? = null
    private var tblClassicUnit: TBLClassicUnit? = null
    var progressTitle: TextView? = null
    var progressDialog: View? = null
    /**
     * When true, a back press in portrait opens HomeActivityNew through launchActivityWithFinish
     * instead of just finishing.
     */
    private var isFromSplashScreen = false
    private var webView: WebView? = null
    /**
     * Tracks fullscreen. onConfigurationChanged sets it from the new orientation, and
     * onFullScreenToggleRequested flips it to choose the orientation to request.
     */
    private var mFullscreen = false
    /**
     * YouTube video key taken from the chosen youtube-video element. initializePlayer does nothing
     * while it is null or empty, and bookmarkAction copies it into the saved model.
     */
    private var mVideoId: String? = null
    private var mDuration: String? = null
    private var isRecommended: String? = null
    private var progressBar: ProgressBar? = null
    private var vuukleManager: VuukleManager? = null
    private var isPlayerInitialize = false
    /**
     * True from a back press in landscape until setPlayerToPortrait releases the orientation three
     * seconds later. While it is true, a landscape configuration change does not resize the player
     * into fullscreen.
     */
    private var isBackPressEnable = false
    private var pullBackLayout: CustomPullBackLayout? = null
    /**
     * Marks an orientation change requested through the fullscreen toggle. setPlayerToLandscape
     * then keeps landscape locked even with system auto-rotate on, and setPlayerToPortrait clears
     * it.
     */
    var isButtonClick = false
    private var ivCategoryTitle: TextView? = null
    private var toolbar: Toolbar? = null
    private var isDeepLink = false
    private var imgBookmark: ImageView? = null
    /**
     * Mirrors whether nid is bookmarked. It is set by checkBookmark and then by the bookmark
     * button, and in onCreate it decides whether the model comes from the saved file or from the
     * network.
     */
    private var isBookmarked = false
    private var display: Display? = null
    private var rlVideoHeader: RelativeLayout? = null
    private var youTubePlayerView: YouTubePlayerView? = null
    private var playerJsEmeded: RelativeLayout? = null
    private var playerRootView: RelativeLayout? = null
    private var blackView: View? = null
    private var isYoutubeVideo = false
    /**
     * Set only by applyPlayerSettings in the wifi-only autoplay mode. In that mode onReady starts
     * playback only while this is true.
     */
    private var isWifiOn = false
    private var displayName: String? = null
    /**
     * Video details model used for bookmarking and analytics. It is filled from the bookmark file
     * or from the VIDEO_CONSUMPTION response, and stays null until one of them succeeds.
     */
    private var mVideoConsumptionResponseModel: VideoConsumptionResponseModel? = null
    private var mVideoConsumptionAdapter: VideoConsumptionAdapter? = null
    /**
     * Story id from VIDEO_STORY_ID, empty when the extra is missing. It is also copied into nid.
     */
    private var videoStoryId: String = ""
    /**
     * Backing list handed to the related-videos list when it is first bound; setAppVideoViewMore
     * appends to it.
     */
    private var paginationList: ArrayList<ViewMoreCategoryData> = arrayListOf()
    private var relatedVideos: NotoSansKannadaUIRegularTextView? = null
    private var nid: String? = null
    private var mTotalItems = 0
    private val dataList: List<HomePageNodeData> = ArrayList()

    var commentsView: VuukleView? = null

    private var slugName: String = ""
    private var category: String? = null

    companion object {

        /**
         * Intent extra keys shared by openPage and onCreate. The splash flag uses a literal key,
         * read with the same literal in onCreate.
         */
        const val VIDEO_STORY_ID = "VIDEO_STORY_ID"
        const val DISPLAY_NAME = "DISPLAY_NAME"

        /**
         * Starts this screen for one story. displayName becomes the toolbar category title, and
         * isFromSplashScreen changes where a back press leads. Each call builds a new intent, so
         * tapping a related video stacks a new instance on top of this one.
         */
        @JvmStatic
        fun openPage(
            context: Context,
            videoStoryId: String,
            displayName: String = "",
            isFromSplashScreen: Boolean = false
        ) {
            val i = Intent(context, VideoConsumptionTypeYoutubeActivityNew::class.java)
            i.putExtra(VIDEO_STORY_ID, videoStoryId)
            i.putExtra(DISPLAY_NAME, displayName)
            i.putExtra("IS_FROM_SPLASH_SCREEN", isFromSplashScreen)
            context.startActivity(i)
        }

        /**
         * Reports whether system auto-rotate is on. The ACCELEROMETER_ROTATION setting holds 1
         * when it is, so any other value, or a missing setting, gives false. setPlayerToLandscape
         * uses this to decide whether to release its landscape lock.
         */
        fun getRotationScreenFromSettingsIsEnabled(context: Context): Boolean {
            return try {
                Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION
                ) == 1
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_consumption_type_youtube_new)

        // Vuukle is initialised with this activity before any Vuukle view or manager is used.
        VuukleManager.init(this)

        // Cleared on every create. onResume finishes the activity while this shared flag is true,
        // and a portrait back press sets it.
        PVApplication.saveState = false
        // orEmpty turns a missing extra into an empty id, which getVideoDetailsUrl treats as
        // having no URL.
        videoStoryId = intent.getStringExtra(VIDEO_STORY_ID).orEmpty()
        isFromSplashScreen = intent.getBooleanExtra("IS_FROM_SPLASH_SCREEN", false)
        displayName = intent.getStringExtra(DISPLAY_NAME).orEmpty()
        titleName = displayName.orEmpty()
        viewModel = ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel::class.java)
        homeFragmentViewModel = ViewModelProvider(this).get(HomeFragmentNewViewModel::class.java)

        // The screen stays on for the whole life of this window, not only during playback.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Read before initViews, because applyPlayerSettings, called from there, branches on this
        // value. With nothing stored it defaults to always autoplay.
        selectedVideoAutoPlaySetting = mSharedPreferenceManager.getString(
            "selected_video_autoplay_setting", "video_autoplay_always"
        )
        // getIntentData copies the story id into nid, which checkBookmark and getVideoResponse
        // need, so it must run first.
        getIntentData()
        // Views must be bound before checkBookmark and manageProgressBar, which dereference
        // imgBookmark and root.
        initViews()

        addAnalyticsAllNewsVideoViews()
        checkBookmark()
        manageProgressBar()
        // The model kept by the bookmark comes from its saved file when bookmarked, else from the
        // video details response.
        if (isBookmarked) loadBookmarkedData(nid!!) else getVideoResponse()

        // The story result drives the player and the description. The related list waits for the
        // story, because its request needs the slug taken from it.
        viewModel!!.getStory(videoStoryId)
        viewModel!!.storyModal.observe(this) {
            val slugName = it.story?.sections?.firstOrNull()?.collection?.slug
            setVideoDataNew(it.story)
            // The check is false for both a null and an empty slug, and either case hides the
            // related header and list.
            if (slugName?.isNotEmpty() == true) {
                homeFragmentViewModel?.getViewMoreData(slugName, false, this, true, videoStoryId)
            } else {
                rlVideoHeader?.gone()
                mVideosRecyclerView?.gone()
            }
        }

        homeFragmentViewModel?.viewMoreItem?.observe(this) { listViewMore ->
            paginationList.clear()

            // Only items whose story template is exactly "video", case-sensitive, are kept; an
            // item without a story has a null template and is dropped. The first five of the rest
            // go to the list, so eight video items show the first five.
            val filter = listViewMore.filter {
                it.story?.storyTemplate.equals("video")
            }
            setAppVideoViewMore(filter.take(5))
        }

        askForNotificationPermission()

        NetworkCheck.isNetworkAvailable(this)
    }


    /**
     * Shows the given items in the related-videos list, or hides its header when there are none.
     * The first call for an empty backing list sets the layout manager, margins and padding, then
     * binds the list once with a row binder and a click handler. When the list already held items,
     * the new ones are appended and the adapter is notified instead of rebinding.
     */
    private fun setAppVideoViewMore(itemList: List<ViewMoreCategoryData>?) {
        if (itemList.isNullOrEmpty()) {
            rlVideoHeader?.gone()
            return
        }
        rlVideoHeader?.visible()

        relatedVideos?.text = getString(R.string.related_videos)

        // isFirstLoad and oldSize are taken before addAll, because after it the list is never
        // empty.
        val isFirstLoad = paginationList.isEmpty()
        val oldSize = paginationList.size
        paginationList.addAll(itemList)

        if (isFirstLoad) {
            // First load
            mVideosRecyclerView?.layoutManager = LinearLayoutManager(this)

            // Start and end margins come from the same dimension, so the list is inset equally on
            // both sides. The cast expects a parent whose layout params carry margins.
            val layoutParams = mVideosRecyclerView?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart =
                resources.getDimensionPixelSize(R.dimen.start_end_margin_video)
            layoutParams.marginEnd =
                resources.getDimensionPixelSize(R.dimen.start_end_margin_video)

            mVideosRecyclerView?.let {
                // Keeps the horizontal padding and replaces only the top and bottom padding.
                it.setPadding(
                    it.paddingLeft,
                    resources.getDimensionPixelSize(R.dimen.top_padding),
                    it.paddingRight,
                    resources.getDimensionPixelSize(R.dimen.bottom_padding),
                )
            }

            mVideosRecyclerView?.PositionBindData<ViewMoreCategoryData>(
                paginationList,
                R.layout.related_video_item,
                { view, item, position ->
                    view.findViewById<TextView>(R.id.video_text).text = item.story?.headline
                    view.findViewById<TextView>(R.id.txtVideoDate).text =
                        item.story?.lastPublishedAt?.toCustomDateTimeFormat()
                    // Stories with focus point metadata go through displayImageWithFocus with the
                    // image size and the first two focus coordinates, passing 0 for missing
                    // values; all others use displayImage. Both build the image URL from
                    // heroImageS3Key through appendHeroImagesRatio.
                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                            this.displayImage(
                                "https://media.assettype.com/${item.story?.heroImageS3Key?.appendHeroImagesRatio()}",
                                view.findViewById(R.id.rl_bottom),
                                R.drawable.placeholder_regular,
                            )
                        } else {
                            this.displayImageWithFocus(
                                "https://media.assettype.com/${item.story?.heroImageS3Key?.appendHeroImagesRatio()}",
                                view.findViewById(R.id.rl_bottom),
                                R.drawable.placeholder_regular,
                                item.story?.heroImageMetadata?.width ?: 0,
                                item.story?.heroImageMetadata?.height ?: 0,
                                item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                                item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                            )
                        }

                    view.findViewById<ImageView>(R.id.imgShare).setOnClickListener {
                        this.shareUrl(item.story?.url.toString())
                    }
                },
                { item, position ->
                    openPage(
                        this,
                        item.id.toString(), item.story?.sections?.firstOrNull()?.name
                            ?: ""
                    )
                }
            )


        } else {
            mVideosRecyclerView?.adapter?.notifyItemChanged(oldSize, paginationList)
        }
    }


    /**
     * Fills the header from the story and sets up playback from the first playable element it
     * finds, then loads the description and, for an embed, the embed WebView. A null story yields
     * an empty card list, so no player element is chosen and an empty description is loaded.
     */
    private fun setVideoDataNew(story: StoryData?) {
        val cards = story?.cards ?: emptyList<CardsItem>()
        var jsUrl: String? = ""
        mPublishTime?.text = story?.headline

        if (!story?.headline.isNullOrEmpty()) {
            mTitle?.text = story?.headline
        } else {
            mTitle?.gone()
        }

        mShare?.setOnClickListener {
            this.shareUrl(story?.url.toString())
        }
        // lastPublishedAt is checked through its string form. When it is present it is shown
        // formatted; otherwise the view is hidden.
        if (!story?.lastPublishedAt?.toString().isNullOrEmpty()) {
            mPublishTime?.text = story?.lastPublishedAt?.toCustomDateTimeFormat()
        } else {
            mPublishTime?.gone()
        }
        // Reset before the scan, so a story without a YouTube element falls through to the embed
        // WebView set-up below.
        isYoutubeVideo = false
        // only the first playable element across all cards is used
        var flag = false
        // For example, cards holding [text, youtube-video] and then [jsembed] pick the YouTube
        // element, and flag turns every later element into a no-op. Elements of any other type
        // leave flag false, so the scan goes on.
        cards.forEach { cards ->
            val storyElement = cards.storyElements
            storyElement.forEach { story ->
                if (!flag) {
                    when {
                        story.type.equals("jsembed", true) -> {
                            playerJsEmeded?.visible()
                            playerRootView?.gone()
                            isYoutubeVideo = false
                            ("My embed:: " + story.embedJS.toString().decodeUTF8()).printLog()
                            // The decoded embed HTML is kept in jsUrl, which is loaded into the
                            // embed WebView at the end of this method.
                            jsUrl = story.embedJS.toString().decodeUTF8()
                            flag = true
                        }

                        story.type.equals("youtube-video", true) -> {
                            playerRootView?.visible()
                            playerJsEmeded?.gone()
                            isYoutubeVideo = true
                            // For a YouTube element, the video key is stored. Playback is left
                            // to the player listeners; a player already ready gets onReady again.
                            mVideoId = story.url?.let { it.extractYouTubeVideoKey() }
                            mYTplayer?.let { abstractYouTubePlayerListener.onReady(it) }
                            flag = true
                        }
                    }
                }
            }
        }

        // Collects the body text from text elements that have no subtype and no promotional
        // message. Each one is followed by two newlines, which getFormattedHtmlForWebview turns
        // into <br /> tags. For example, texts "A" and "B" give "A\n\nB\n\n", which becomes "A<br
        // /><br />B<br /><br />".
        val description = StringBuilder()
        cards.forEach { cards ->
            val storyElement = cards.storyElements
            storyElement.forEach { story ->
                val type = story.type
                val subType = story.subtype
                var storyText: String? = null
                if (type.equals("text", true) && subType == null) {
                    if (story.metadata?.promotionalMessage == null) {
                        storyText = story.text
                        description.append(storyText + "\n" + "\n")
                    }
                }
            }
        }
        // The description is loaded for both player kinds.
        initializeWebView(description.toString())

        // Only an embed story sets up the embed WebView; for a YouTube story that view keeps
        // whatever state it had.
        if (!isYoutubeVideo) {
            webView!!.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    // Links clicked inside the embed load in the same WebView instead of leaving
                    // the app.
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The shared progress bar is hidden once the embed page finishes.
                    progressBar!!.visibility = View.GONE
                }
            }
            webView?.webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    super.onShowCustomView(view, callback)
                    setFullScreenInternal(isPlayerFullscreen.not())
                    if (isPlayerFullscreen) {
                        FullScreenVideoActivity.openPage(
                            this@VideoConsumptionTypeYoutubeActivityNew,
                            jsUrl.orEmpty()
                        )
                        isPlayerFullscreen = false
                    }
                }

                override fun onHideCustomView() {
                    super.onHideCustomView()
                }

                private fun setFullScreenInternal(fullscreen: Boolean) {
                    isPlayerFullscreen = fullscreen
                }
            }
            webView!!.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100) {
                        progressBar!!.visibility = View.GONE
                        webView!!.visibility = View.VISIBLE
                    }
                }
            }
            webView?.webChromeClient = CustomWebChromeClientNew(this)
            webView?.settings?.loadWithOverviewMode = true
            webView?.settings?.useWideViewPort = true
            // JavaScript, DOM storage and automatic window opening are enabled so the embed's
            // scripts can run. Caching is off and the cache is cleared, so the embed is fetched
            // fresh each time.
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            webView?.settings?.userAgentString = "AndroidWebView"
            webView?.settings?.databaseEnabled = true
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.javaScriptEnabled = true
            webView?.clearCache(true)
            // Loaded with a null base URL after passing through replaceIframeSize. When the story
            // has no jsembed element, jsUrl is empty and an empty page is loaded.
            webView?.loadDataWithBaseURL(
                null,
                jsUrl.orEmpty().replaceIframeSize(),
                "text/html",
                "utf-8",
                null
            )
        }

    }

    /**
     * True when the last child's bottom edge lies within the visible area. For example, with child
     * bottom 2000 and view height 800, scrollY 1200 gives diff 0, so true, while scrollY 1100
     * gives 100, so false. The scroll view needs at least one child.
     */
    fun isScrollAtBottom(scrollView: NestedScrollView): Boolean {
        val child = scrollView.getChildAt(scrollView.childCount - 1)
        val diff = (child.bottom - (scrollView.height + scrollView.scrollY))
        return diff <= 0
    }

    /**
     * Builds the progress overlay inside root, so initViews must have run first. getResponse later
     * shows it with a title, and the DEEP_LINK_DETAILS callbacks hide it.
     */
    private fun manageProgressBar() {
        progressDialog = DialogUtils().getDialog(this, this, root)
        progressTitle = progressDialog?.findViewById(R.id.tvTitle)
    }

    /**
     * Restores the saved model for a bookmarked video. The bookmark id maps to a file path, and
     * Gson turns that file's JSON text into the model. A missing map entry, an unreadable file or
     * bad JSON ends in the catch and leaves the model null, which bookmarkAction and addAnalytics
     * then see.
     */
    private fun loadBookmarkedData(mArticleId: String) {
        try {
            val bookmarkFileUtils = BookmarkFileUtils.getInstance()
            val bookmarkdFilePath = bookmarkFileUtils.allBookmarkIds[mArticleId]
            val fileData: String? = bookmarkFileUtils.getStringFromFile(File(bookmarkdFilePath))
            mVideoConsumptionResponseModel =
                Gson().fromJson<VideoConsumptionResponseModel>(
                    fileData,
                    VideoConsumptionResponseModel::class.java
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without a request when the URL cannot be built. Request code VIDEO_CONSUMPTION
     * identifies the response.
     */
    private fun getVideoResponse() {
        // Without a network only a toast is shown, and the model stays null.
        if (NetworkCheck.isNetworkAvailable(this)) {
            val url = getVideoDetailsUrl(nid)
            if (url.isNullOrEmpty()) {
                return
            }
            showProgress()
            getVideoConsumptionData(url, RequestCode.VIDEO_CONSUMPTION)
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Needs initViews first, since imgBookmark is dereferenced. The filled icon marks a saved
     * video.
     */
    private fun checkBookmark() {
        isBookmarked = (BookmarkUtils.getInstance().isBookmarked(nid))
        if (isBookmarked) {
            imgBookmark!!.setImageResource(R.drawable.bookmark_consumption_filled)
        } else {
            imgBookmark!!.setImageResource(R.drawable.bookmark_article_consumption)
        }
    }

    /**
     * nid and videoStoryId hold the same id; nid is the one that the bookmark, URL and analytics
     * code use.
     */
    private fun getIntentData() {
        nid = videoStoryId
    }

    private var isPlayerFullscreen: Boolean = false

    /**
     * Binds the views and wires the player, the description WebView and the bookmark button.
     * Player visibility is settled here. With a network, applyPlayerSettings applies the autoplay
     * mode and registers the player listener; without one, the player is hidden behind the black
     * view and no listener is added. The player UI shows the fullscreen button but not the YouTube
     * button. The category title prefers the display name from the intent and falls back to
     * category.
     */
    private fun initViews()
    {
        root = findViewById<RelativeLayout>(R.id.root)
        tblClassicUnit = findViewById<TBLClassicUnit>(R.id.tblClassicUnit)
        commentsView = findViewById(R.id.commentsView)
        // Comments start hidden; getVuukle shows them when Vuukle is enabled in the config.
        commentsView?.gone()
        pullBackLayout = findViewById<CustomPullBackLayout>(R.id.puller)
        pullBackLayout?.setCallback(this)
        // Pull-back dismissal is on in portrait. setPlayerToLandscape turns it off and
        // setPlayerToPortrait turns it back on.
        pullBackLayout?.setEnable(true)
        mShare = findViewById<ImageView>(R.id.ic_share)
        ivCategoryTitle = findViewById(R.id.ivCategoryTitle)
        nestedScroll = findViewById(R.id.nestedscroll)
        playerProgressBar = findViewById(R.id.player_progressBar)
        blackView = findViewById(R.id.black_view)

        playerRootView = findViewById(R.id.playerRootView)
        playerJsEmeded = findViewById(R.id.playerJsEmeded)
        playVideoManually = findViewById<ImageView>(R.id.playVideoManually)
        storyText = findViewById(R.id.storyText)
        val imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener { onBackPressed() }
        mProgressBar = findViewById<ProgressBar>(R.id.progressBar)
        mTitle = findViewById(R.id.title)
        imgBookmark = findViewById(R.id.iv_bookmark)
        mPublishTime = findViewById(R.id.publishTime)

        mVideosRecyclerView = findViewById(R.id.videosRecyclerView)
        rlVideoHeader = findViewById(R.id.rlVideoHeader)
        mVideosRecyclerView?.layoutManager = LinearLayoutManager(this)
        display = windowManager.defaultDisplay
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.webView)
        progressBar = findViewById<ProgressBar?>(R.id.progressBar)

        // Video description components
        mVideoDescription = findViewById(R.id.webview_video_description)
        relatedVideos = findViewById(R.id.categoryName)
        mVideoDescription?.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        mWebSettings = mVideoDescription?.settings
        mVideoDescription?.webViewClient = CustomWebViewClient(
            mVideoDescription, this
        )
        // The description WebView uses the app's user agent string and a base font size, which
        // getFormattedHtmlForWebview later replaces with the stored font choice.
        mWebSettings!!.userAgentString = getString(R.string.useragentstring)
        mWebSettings!!.defaultFontSize = AppConstants.WEBVIEW_TEXT_SIZE // Setting the default font size

        youTubePlayerView = findViewById(R.id.youtube_player_view)

        // Ties the player view to this activity's lifecycle.
        lifecycle.addObserver(youTubePlayerView as YouTubePlayerView)

        val networkUtility = NetworkUtility.getInstance()
        if (networkUtility.isNetworkAvailable(this)) {
            applyPlayerSettings()
        } else {
            youTubePlayerView?.visibility = View.GONE
            blackView?.visibility = View.VISIBLE
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
        // Sets the height from a dp integer resource. Landscape later overrides it, and portrait
        // restores it through the same method.
        setPlayerHeightDynamically()
        youTubePlayerView?.getPlayerUiController()?.showUi(true)
        youTubePlayerView?.getPlayerUiController()?.showYouTubeButton(false)
        youTubePlayerView?.getPlayerUiController()?.showFullscreenButton(true)

        // Adds a bookmark when the video is not bookmarked, otherwise removes it. isBookmarked is
        // cleared before removeBookmark is called. Adding sets it only inside bookmarkAction,
        // which returns early while no model is loaded.
        imgBookmark?.setOnClickListener {
            if (isBookmarked.not()) {
                this.bookmarkAction()
            } else {
                isBookmarked = false
                removeBookmark(
                    nid, BookmarkArticleType.VIDEO, "", imgBookmark,
                    R.drawable.bookmark_article_consumption, true
                )
            }
        }

        // titleName holds the intent's display name, which is empty when the extra is missing;
        // category is used in that case.
        if(titleName.isNullOrEmpty().not()){
            ivCategoryTitle?.text = titleName
        }else{
            ivCategoryTitle?.text = category
        }

    }


    /**
     * Maps the autoplay setting to what is visible before the player is ready. For example,
     * wifi-only on mobile data shows the manual play button over the black view and hides the
     * player, while always hides both and shows the player. An unknown value changes no
     * visibility. The listener registered afterwards does the actual starting.
     */
    private fun applyPlayerSettings() {
        if (selectedVideoAutoPlaySetting.isNullOrEmpty().not() && selectedVideoAutoPlaySetting.equals(
            "video_autoplay_only_on_wifi",
            ignoreCase = true)
        ) {
            val networkUtility = NetworkUtility.getInstance()
            val networkType = networkUtility.getNetworkType(this)
            // WIFI is matched against the name NetworkType reports, ignoring case. A null or empty
            // type counts as not on wifi.
            if (networkType.isNullOrEmpty().not() && networkType.equals(
                    NetworkType.WIFI.getNetworkType(), ignoreCase = true
                )
            ) {
                isWifiOn = true
                playVideoManually!!.visibility = View.GONE
                blackView!!.visibility = View.GONE
                youTubePlayerView!!.visibility = View.VISIBLE
            } else {
                isWifiOn = false
                playVideoManually!!.visibility = View.VISIBLE
                blackView!!.visibility = View.VISIBLE
                youTubePlayerView!!.visibility = View.GONE
            }
        } else if (selectedVideoAutoPlaySetting.equals(
                "video_autoplay_never",
                ignoreCase = true
            )
        ) {
            playVideoManually!!.visibility = View.VISIBLE
            blackView!!.visibility = View.VISIBLE
            youTubePlayerView!!.visibility = View.GONE
        } else if (selectedVideoAutoPlaySetting.equals(
                "video_autoplay_always",
                ignoreCase = true
            )
        ) {
            playVideoManually!!.visibility = View.GONE
            blackView!!.visibility = View.GONE
            playerProgressBar!!.visibility = View.GONE
            youTubePlayerView!!.visibility = View.VISIBLE
        }
        youTubePlayerView!!.addYouTubePlayerListener((abstractYouTubePlayerListener))
        // A manual tap plays at once if the player is already ready. Otherwise it shows the player
        // spinner and defers initializePlayer until the view hands over a player.
        playVideoManually!!.setOnClickListener {
            playVideoManually!!.visibility = View.GONE
            if (mYTplayer != null) {
                initializePlayer()
            } else {
                playerProgressBar!!.visibility = View.VISIBLE
                youTubePlayerView!!.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayerReady(youTubePlayer: YouTubePlayer) {
                        initializePlayer()
                    }
                })
            }
        }
    }

    /**
     * Initialised when the activity is constructed, so it exists before initViews registers it and
     * before setVideoDataNew calls it again. onReady keeps the player and starts playback only in
     * the always mode, or in wifi-only mode while isWifiOn is true. The never mode waits for the
     * manual button.
     */
    var abstractYouTubePlayerListener: AbstractYouTubePlayerListener =
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                mYTplayer = youTubePlayer
                if (selectedVideoAutoPlaySetting.isNullOrEmpty().not() && selectedVideoAutoPlaySetting.equals(
                        "video_autoplay_always",
                        ignoreCase = true
                    )
                ) {
                    initializePlayer()
                } else if (selectedVideoAutoPlaySetting.isNullOrEmpty().not() && selectedVideoAutoPlaySetting.equals(
                        "video_autoplay_only_on_wifi",
                        ignoreCase = true
                    ) && isWifiOn
                ) {
                    initializePlayer()
                }
            }
        }

    /**
     * Saves the video as a bookmark, doing nothing while no model is loaded. The tracker event is
     * logged inside try, so a missing tag list only skips that event. The model's duration, type
     * and video key are overwritten before saving, so the stored file records the YouTube key
     * picked from the story. Time spent is whole seconds since mResumeTime, so 90,500 ms gives 90.
     */
    private fun bookmarkAction() {
        if (mVideoConsumptionResponseModel == null) {
            return
        }
        try {
            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder()
                    .setEvent(Event.BOOKMARK)
                    .setId(nid)
                    .setPubDate(mVideoConsumptionResponseModel!!.authoredOnStamp)
                    .setArticleType(ArticleType.VIDEO)
                    .setCategory(mVideoConsumptionResponseModel!!.fieldCategories)
                    .setTags(mVideoConsumptionResponseModel!!.tags!!)
                    .setWeight(getWeight(Event.BOOKMARK.event))
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mVideoConsumptionResponseModel!!.duration = mDuration
        mVideoConsumptionResponseModel!!.videoType = "YT"
        mVideoConsumptionResponseModel!!.videoId = mVideoId

        addToBookmark(
            nid, mVideoConsumptionResponseModel, imgBookmark, R.drawable
                .bookmark_consumption_filled
        )

        isBookmarked = true

        val timeDiff: Long = (System.currentTimeMillis() - mResumeTime) / 1000
        val articleBuilder =
            ArticleBuilder.Builder().setArticleId(nid).setArticleCategory(
                mVideoConsumptionResponseModel!!.fieldCategories
            ).setTitle(mVideoConsumptionResponseModel!!.title)
                .setTimeSpent("" + timeDiff)
                .setIsRecommended("" + isRecommended)

        addAnalyticsBookmark(
            articleBuilder.build(),
            "sc_video_consumption"
        )
    }

    private fun getVideoDetailsUrl(nid: String?): String {
        var url = ""
        val obj = mSharedPreferenceManager.getObject(
            "config_response",
            ConfigModel::class.java
        )
        if (obj != null && obj.baseUrl.isNullOrEmpty().not()
            && obj.videoConsumptionPage.isNullOrEmpty().not()
            && nid.isNullOrEmpty().not()
        ) {
            url = obj.baseUrl + obj.videoConsumptionPage
            url = url.replace("@@node_id@@".toRegex(), nid!!)
        }
        return url
    }

    /**
     * Joins tags with commas and no spaces, so [news, sports] gives "news,sports". An empty list
     * gives an empty string.
     */
    private fun getCsvFromArray(tags: ArrayList<String>): String {
        return if (tags.isEmpty()) {
            ""
        } else tags.joinToString(",")
    }

    private fun setVideoConsumptionAdapter(videoDataList: List<VideoData>) {
        mVideoConsumptionAdapter = VideoConsumptionAdapter(
            videoDataList,
            this
        )
        mVideosRecyclerView!!.adapter = mVideoConsumptionAdapter
    }

    /**
     * On any failure the general progress is hidden; the overlay dialog is hidden only for the
     * deep link request.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) progressDialog?.visibility = View.GONE
        hideProgress()
    }

    override fun onInternetDisabled() {
        CustomLogUtility.logD("", "")
    }

    override fun onInternetAvailable() {}

    /**
     * The VIDEO_CONSUMPTION result replaces any model loaded from a bookmark file. The cast
     * expects that request to deliver a VideoConsumptionResponseModel.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any) {
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) progressDialog?.visibility = View.GONE
        if (requestCode == RequestCode.VIDEO_CONSUMPTION) {
            hideProgress()
            mVideoConsumptionResponseModel = responseModel as VideoConsumptionResponseModel
        }
    }

    private fun setVideoData(videoConsumptionResponseModel: VideoConsumptionResponseModel) {}

    /**
     * Gives the player full width and a fixed height converted from dp. New RelativeLayout params
     * carry no layout rules, so any rules the layout file gave the player view are dropped. After
     * landscape, portrait restores the player's size through this method.
     */
    private fun setPlayerHeightDynamically() {
        if (youTubePlayerView != null) {
            val params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Utils.dpToPx(this, resources.getInteger(R.integer.dynamic_player_height))
                )
            youTubePlayerView!!.layoutParams = params
        }
    }

    /**
     * Stops background music, then starts the chosen YouTube video from second 0. It needs a
     * network, a player and a non-empty video key; with a network but one of the others missing,
     * it does nothing more. Without a network, the black view covers the player and a toast is
     * shown.
     */
    private fun initializePlayer() {
        Utils.stopBackgroundMusic(this)
        val networkUtility = NetworkUtility.getInstance()


        if (networkUtility.isNetworkAvailable(this)) {
            if (youTubePlayerView != null && mYTplayer != null && !mVideoId.isNullOrEmpty()) {
                blackView!!.visibility = View.GONE
                youTubePlayerView!!.visibility = View.VISIBLE
                playVideoManually!!.visibility = View.GONE
                mYTplayer!!.loadVideo(mVideoId!!, 0f)
                isPlayerInitialize = true
                mYTplayer?.addListener(object : YouTubePlayerListener {
                    override fun onReady(youTubePlayer: YouTubePlayer) {

                    }

                    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

                    }

                    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {

                    }

                    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

                    }

                    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

                    }

                    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

                    }

                    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

                    }

                    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

                    }

                    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

                    }

                    override fun onApiChange(youTubePlayer: YouTubePlayer) {

                    }

                })

                // Entering and leaving fullscreen from the player button both go through the same
                // toggle, which flips mFullscreen and requests the matching orientation.
                youTubePlayerView!!.addFullScreenListener(object : YouTubePlayerFullScreenListener{
                    override fun onYouTubePlayerEnterFullScreen() {

                        onFullScreenToggleRequested()
                    }

                    override fun onYouTubePlayerExitFullScreen() {
                        onFullScreenToggleRequested()
                    }

                })
            }
        } else {
            blackView!!.visibility = View.VISIBLE
            playVideoManually!!.visibility = View.GONE
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Builds the Vuukle comments URL by filling the template's placeholders with the share URL,
     * the node-prefixed id, the title, the image and the tags. Comments load only when Vuukle is
     * enabled in the config and the comments view exists. All string arguments and the template
     * must be non-null here. Without a network the comments view is hidden.
     */
    private fun getVuukle(
        nid: String?,
        imgUrl: String?,
        title: String?,
        shareUrl: String?,
        tags: String?
    ) {
        val url: String
        if (NetworkCheck.isNetworkAvailable(this)) {
            val vuukleConfiguration = getVuukleData()
            if (vuukleConfiguration != null) {
                url = vuukleConfiguration.newVuukleUrl!!
                    .replace("@@web_url@@".toRegex(), shareUrl!!)
                    .replace("@@host@@".toRegex(), "publisher.example")
                    .replace("@@article_id@@".toRegex(), "node_$nid")
                    .replace("@@api_key@@".toRegex(), "YOUR_VUUKLE_API_KEY")
                    .replace("@@title@@".toRegex(), title!!)
                    .replace("@@article_image@@".toRegex(), imgUrl!!)
                    .replace("@@tags@@".toRegex(), tags!!)

                if (vuukleConfiguration.is_vukkle_enable) {
                    if (commentsView != null) {

                        commentsView?.visible()
                        createVuukleManager(url)
                    }
                }
            }
        } else {
            commentsView!!.visibility = View.GONE
        }
    }

    /**
     * Loads comments into commentsView with a new manager. Errors are logged and shown as a long
     * toast. A TownTalk or YouMindLike click stores its URL in fallbackUrl. Whenever fallbackUrl
     * is non-empty after an event, the trailing id is read from it, and callApi either fetches
     * deep link details for that id or opens the URL itself.
     */
    private fun createVuukleManager(url: String) {
        val manager = VuukleManager.Builder(this).build()
        manager.addErrorListener(object : VuukleErrorListener {
            override fun onError(e: VuukleException) {
                CustomLogUtility.logD("vuukle_release", e.message)
                Toast.makeText(
                    this@VideoConsumptionTypeYoutubeActivityNew,
                    e.message, Toast.LENGTH_LONG
                ).show()
            }
        })
        manager.setEventListener(object : VuukleEventListener {

            override fun onNewEvent(vuukleEvent: VuukleEvent) {
                when (vuukleEvent) {
                    is VuukleEvent.TownTalkClickEvent -> {
                        fallbackUrl = vuukleEvent.url
                    }

                    is VuukleEvent.YouMindLikeClickEvent -> {
                        fallbackUrl = vuukleEvent.url
                    }
                }

                if (fallbackUrl.isNotEmpty()) {
                    CustomLogUtility.logD(
                        "Vuukle_Event_Listener",
                        fallbackUrl
                    )
                    callApi(extractOldNidFromUrl(fallbackUrl))
                }
            }
        })
        manager.load(commentsView!!, url)
    }

    /**
     * Takes the part after the last '-' and removes ".html". For example, "x-y-12345.html" gives
     * "12345", and a trailing '-' is ignored. A URL without '-' keeps everything except ".html".
     * An empty input splits into no parts, so indexing fails, the catch runs and the input comes
     * back unchanged.
     */
    private fun extractOldNidFromUrl(urlParam: String): String {
        var oldNid = urlParam
        try {
            val split = urlParam.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val substring = split[split.size - 1]
            oldNid = substring.replace(".html".toRegex(), "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return oldNid
    }

    /**
     * A non-empty id goes to the deep link details request. Otherwise fallbackUrl opens in
     * WebViewActivity and this screen finishes.
     */
    private fun callApi(oldNid: String?) {
        if (oldNid.isNullOrEmpty().not()) {
            getResponse(oldNid)
        } else {
            launchWebView(fallbackUrl)
        }
    }

    /**
     * Request code DEEP_LINK_DETAILS identifies the response. The progress dialog stays visible until a result
     * arrives.
     */
    private fun getResponse(oldNid: String?) {
        val url: String
        if (NetworkCheck.isNetworkAvailable(this)) {
            // This non-null copy throws on null; callApi passes only non-empty ids.
            val oldNid: String = oldNid!!
            url = getApiUrl()
            if (url.isNullOrEmpty()) {
                return
            }
            val updatedUrl = url.replace("@@old_nid@@".toRegex(), oldNid)
            progressTitle!!.text = "Please Wait..."
            progressDialog!!.visibility = View.VISIBLE
            getDeepLinkDetails(updatedUrl, RequestCode.DEEP_LINK_DETAILS)
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection))
        }
    }

    fun getApiUrl(): String {
        var url = ""
        val obj = mSharedPreferenceManager.getObject(
            "config_response",
            ConfigModel::class.java
        )
        if (obj != null && obj.baseUrl.isNullOrEmpty().not() && obj.deepLinkDetailsPage.isNullOrEmpty()
                .not()
        ) {
            url = obj.baseUrl + obj.deepLinkDetailsPage
        }
        return url
    }

    /**
     * Opens the article screen for a deep-linked id and finishes this one. dataList must be
     * non-empty, since its first item supplies the title, and must be an ArrayList for the
     * parcelable extra cast.
     */
    private fun launchLiveArticleConsumption(nid: String, dataList: List<HomePageNodeData>) {
        val intent = Intent(this, ConsumptionActivity::class.java)
        intent.putExtra(
            "consumtion_title",
            dataList[0].category
        )
        intent.putExtra("is_recommended", false)
        intent.putExtra("position", 0)
        intent.putParcelableArrayListExtra(
            "contentType",
            dataList as ArrayList<out Parcelable?>
        )
        intent.putExtra("content_id", nid)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        finish()
    }

    /**
     * Uses the same extras as launchLiveArticleConsumption, with the same requirement that
     * dataList be a non-empty ArrayList.
     */
    private fun launchArticleConsumption(nid: String, dataList: List<HomePageNodeData>) {
        val intent = Intent(this, ConsumptionActivity::class.java)
        intent.putExtra(
            "consumtion_title",
            dataList[0].category
        )
        intent.putExtra("is_recommended", false)
        intent.putExtra("position", 0)
        intent.putParcelableArrayListExtra(
            "contentType",
            dataList as ArrayList<out Parcelable?>
        )
        intent.putExtra("content_id", nid)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        finish()
    }

    /**
     * Opens NammaKshetraConsumptionActivity. The id goes under article_id rather than content_id,
     * and the title again comes from the first list item.
     */
    private fun launchNammaKshetraConsumption(nid: String, dataList: List<HomePageNodeData>) {
        val i = Intent(this, NammaKshetraConsumptionActivity::class.java)
        i.putExtra("is_recommended", false)
        i.putExtra("position", 0)
        i.putParcelableArrayListExtra(
            "contentType",
            dataList as ArrayList<out Parcelable?>
        )
        i.putExtra("article_id", nid)
        i.putExtra(
            "consumtion_title",
            dataList[0].category
        )
        i.putExtra("is_deep_link", true)
        startActivity(i)
        finish()
    }

    /**
     * Opens the photo screen with the id and image URL, marked as a deep link, and finishes this
     * one.
     */
    private fun launchPhotoConsumptionActivity(nid: String, fieldImage: String?) {
        val intent = Intent(this, PhotoConsumtionActivity::class.java)
        intent.putExtra("nid", nid)
        intent.putExtra("img_url", fieldImage)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        finish()
    }

    /**
     * Starts another instance of this screen with video key, id and duration extras, then finishes
     * this one.
     */
    private fun launchVideoYoutubeConsumptionActivity(
        videoId: String?,
        nid: String?,
        duration: String?
    ) {
        val intent = Intent(this, VideoConsumptionTypeYoutubeActivityNew::class.java)
        intent.putExtra("is_recommended", false)
        intent.putExtra("video_id", videoId)
        intent.putExtra("nid", nid)
        intent.putExtra("duration", duration)
        intent.putExtra("is_deep_link", true)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the URL in WebViewActivity with an empty HTML string; with no URL it shows a retry
     * toast. This screen finishes in both cases.
     */
    private fun launchWebView(url: String?) {
        if (url.isNullOrEmpty().not()) {
            val i = Intent(this, WebViewActivity::class.java)
            i.putExtra("api_url", url)
            i.putExtra("html_string", "")
            startActivity(i)
            finish()
        } else {
            showToast(this, getString(R.string.please_retry))
            finish()
        }
    }

    /**
     * Returns the Vuukle block of the cached config, or null when the config or the block is
     * missing; getVuukle then skips comments.
     */
    private fun getVuukleData(): VuukleConfiguration? {
        var vuukleConfiguration: VuukleConfiguration? = null
        val obj = mSharedPreferenceManager.getObject(
            "config_response",
            ConfigModel::class.java
        )
        if (obj != null && obj.vuukleConfiguration != null) {
            vuukleConfiguration = obj.vuukleConfiguration
        }
        return vuukleConfiguration
    }

    /**
     * Formats the plain description text as HTML and loads it into the description WebView, not
     * the embed one.
     */
    fun initializeWebView(detail: String) {

        val htmlContent = getFormattedHtmlForWebview(
            detail
        )
        loadDataInWebView(htmlContent, mVideoDescription)
    }

    /**
     * Turns the description text into a styled HTML page. It also writes the stored font size and
     * enables JavaScript on the description WebView's settings, so initViews must have set
     * mWebSettings first.
     */
    private fun getFormattedHtmlForWebview(detail: String): String {
        val htmlContent = StringBuilder()
        var content: String = Utils.getformatedhtmlstr(detail)

        // Replace special HTML characters
        while (content.contains("&amp;")) {
            // Repeats until no &amp; is left, so double-escaped text unwinds: "&amp;amp;lt;"
            // becomes "&amp;lt;", then "&lt;", and the next line turns that into "<". Doing this
            // first is what lets the later lines see the decoded entities.
            content = content.replace("&amp;".toRegex(), "&")
        }
        content = content.replace("&lt;".toRegex(), "<")
        content = content.replace("&gt;".toRegex(), ">")
        content = content.replace("&rdquo;".toRegex(), "”")
        content = content.replace("&ldquo;".toRegex(), "“")
        content = content.replace("&rsquo;".toRegex(), "’")
        content = content.replace("&lsquo;".toRegex(), "‘")
        content = content.replace("&nbsp;".toRegex(), " ")
        content = content.replace("&mdash;".toRegex(), "—")
        // Removes the sequence "</p><br />" as a whole, closing tag included.
        content = content.replace("</p><br />".toRegex(), "")
        // "&quot;" is turned into a quote mark.
        content = content.replace("&quot;".toRegex(), "\"")
        // Runs after the entity decoding, so every remaining newline, including the two added
        // after each text element, becomes a <br /> tag.
        content = content.replace("\n".toRegex(), "<br />")

        // Build the HTML body
        htmlContent.append("<html><head>")
            .append("<style type=\"text/css\">")
            .append("@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}")
            .append("body {font-family: MyFont; line-height: 30px;}")
            .append("  a { color: #b30000; }</style></head><body>")
            .append(content.trim { it <= ' ' }).append("</body></html>")

        // The stored font size, medium by default, replaces the size set in initViews each time a
        // description is formatted.
        val selectedFontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE)
        mWebSettings!!.defaultFontSize = selectedFontSize
        mWebSettings!!.javaScriptEnabled = true

        // Ensure images and embedded content resize properly
        var modifiedHtml = htmlContent.toString().replace("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?".toRegex(), "width=\"100%\"")

        // Add Instagram embed script and custom style to make images responsive
        modifiedHtml += getString(R.string.scriptInstagram)
        // The width regex above rewrites only width attributes preceded by whitespace: <img
        // width="640"> becomes width="100%", while data-width="640" is left alone. This style then
        // forces images to full width with proportional height.
        modifiedHtml += "<style>img{width:100% !important; height: auto}</style>"

        return modifiedHtml
    }

    /**
     * Wraps the HTML in a page whose text and background colours follow the app's dark theme
     * check: white on black when dark, near-black on white otherwise. The page loads with a fixed
     * http base URL, which gives it an origin, with UTF-8 encoding and no history URL. webView
     * must be non-null.
     */
    private fun loadDataInWebView(htmlString: String, webView: WebView?) {
        val finalHtml = if (Utils.checkThemeColorDarkSet(this)) {
            "<html><head>" +
                    "<style type=\"text/css\">" +
                    "body{color: #ffffff; background-color: #000000;}" +
                    "</style></head><body>" + htmlString + "</body></html>"
        } else {
            "<html><head>" +
                    "<style type=\"text/css\">" +
                    "body{color: #161616; background-color: #ffffff;}" +
                    "</style></head><body>" + htmlString + "</body></html>"
        }
        webView!!.loadDataWithBaseURL(
            "http://myappname.invalid/",
            finalHtml,
            "text/html; charset=UTF-8",
            "utf-8",
            null
        )
    }

    /**
     * Android calls this only for changes the activity handles itself. Fullscreen follows the new
     * orientation. Landscape sizes the player to the screen unless a back press is unwinding
     * fullscreen, and portrait restores the normal layout. Any other orientation value changes
     * only mFullscreen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullScreenInternal(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        // Adjust the player layout to the new screen orientation
        if ((newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            if (isBackPressEnable.not()) {
                setPlayerToLandscape()
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPlayerToPortrait()
        }
    }

    private fun setFullScreenInternal(fullscreen: Boolean) {
        mFullscreen = fullscreen
    }

    /**
     * Flips the fullscreen state and forces the matching orientation (onConfigurationChanged keeps
     * the state in step with a rotation by the sensor). The resulting configuration
     * change applies the layout in onConfigurationChanged. isButtonClick marks the change as
     * user-requested, so setPlayerToLandscape keeps the orientation locked.
     */
    private fun onFullScreenToggleRequested() {
        setFullScreenInternal(mFullscreen.not())
        if (mFullscreen) {

            isButtonClick = true
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        } else {
            isButtonClick = true
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
    }

    /**
     * Restores the normal layout: pull-back on, navigation bar shown if the device has one,
     * fullscreen flag cleared, player height reset, and toolbar and content shown. Portrait is
     * forced first, then released to UNSPECIFIED so the sensor can rotate again.
     */
    private fun setPlayerToPortrait() {
        pullBackLayout!!.setEnable(true)
        isButtonClick = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Utils.hasNavBar(this)) {
            Utils.showNavigationBar(this)
        }
        this@VideoConsumptionTypeYoutubeActivityNew.window
            .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setPlayerHeightDynamically()
        toolbar?.visibility = View.VISIBLE
        nestedScroll?.visibility = View.VISIBLE
        if (isBackPressEnable.not()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            // After a back press, the portrait lock holds for 3000 ms before isBackPressEnable is
            // cleared and rotation released, so a device still held sideways does not go straight
            // back to fullscreen.
            Handler().postDelayed({
                isBackPressEnable = false
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }, 3000)
        }
    }

    /**
     * Makes the player fill the screen: pull-back off, fullscreen window, landscape locked, and
     * the navigation bar hidden with its height added to the width. For example, 2000 x 1080
     * metrics and a 120 px bar give a 2120 x 1080 player. The toolbar and scroll content are
     * hidden.
     */
    private fun setPlayerToLandscape() {
        pullBackLayout!!.setEnable(false)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        var navigationGapHeight: Int = 0
        if (Utils.hasNavBar(this)) {
            Utils.hideNavigationBar(this)
            navigationGapHeight = Utils.getNavigationBarHeight(this)
        }
        val layoutParams = youTubePlayerView!!.layoutParams
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        layoutParams.width = screenWidth + navigationGapHeight
        layoutParams.height = screenHeight
        youTubePlayerView?.layoutParams = layoutParams
        toolbar?.visibility = View.GONE
        nestedScroll?.visibility = View.GONE
        // When system auto-rotate is on and the change came from the sensor, the lock is released,
        // so rotating back to portrait exits fullscreen. A toggle from the fullscreen button keeps
        // landscape locked.
        if (getRotationScreenFromSettingsIsEnabled(this) && !isButtonClick) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * In landscape, back leaves fullscreen instead of closing: mFullscreen is true there, so the
     * toggle turns it false and requests portrait. In portrait, the comments WebView goes back
     * first if it has history. Otherwise saveState is set, and the screen either opens home, when
     * started from the splash screen, or finishes.
     */
    override fun onBackPressed() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isBackPressEnable = true
            onFullScreenToggleRequested()
        } else {
            if (commentsView != null) {

                if (commentsView!!.webView.canGoBack()) {
                    commentsView!!.webView.goBack()
                    return
                }
            }

            PVApplication.saveState = true
            if (isFromSplashScreen) {
                launchActivityWithFinish(this, HomeActivityNew::class.java)
            } else {
                if (PVApplication.saveState) {
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    private var isAppGoesIntoBackground = false
    private var articleGoesIntoBackgroundTime: Long = 0
    override fun onPause() {
        super.onPause()
        // Set variable to true, when app goes into background
        isAppGoesIntoBackground = true

        // Store time, when app goes into background
        articleGoesIntoBackgroundTime = System.currentTimeMillis()
    }

    override fun onPullStart() {

    }

    override fun onPull(progress: Float) {
         }

    override fun onPullCancel() {
         }

    /**
     * A completed pull gesture finishes the activity through supportFinishAfterTransition, which
     * runs any set exit transition first.
     */
    override fun onPullComplete() {
        supportFinishAfterTransition()
    }

    /**
     * The seconds between onPause and this resume decide whether to stay. Paused at 1,000,000 ms
     * and resumed at 1,700,000 ms gives 700 s, which reaches 600, so home opens and this screen
     * finishes. Both markers are reset afterwards, so the next pause starts a fresh measurement.
     */
    fun checkTimeSpentByArticleInBackgroundState(articleCameIntoForeground: Long) {
        val timeSpentByArticleInBackground =
            (articleCameIntoForeground - articleGoesIntoBackgroundTime) / 1000
        CustomLogUtility.logD(
            "total_time_spent_by_article_in_background",
            "" + timeSpentByArticleInBackground
        )

        // If time spent by articles is greater than or equals to 600 seconds, redirect to Home
        // else stay here only
        if (timeSpentByArticleInBackground >= 600) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home")
            launchActivityWithFinish(this, HomeActivityNew::class.java)
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only")
        }

        // Change values to default
        articleGoesIntoBackgroundTime = 0
        isAppGoesIntoBackground = false
    }

    /**
     * The background check runs only after a pause was recorded. saveState is an application-wide
     * flag set by a back press. Because it is shared, a back press in a later instance of this
     * screen makes this one finish as soon as it resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis())
        }
        if (PVApplication.saveState) {
            finish()
        }
    }

    /**
     * The read event is logged each time the screen stops, including when it only goes to the
     * background.
     */
    override fun onStop() {
        super.onStop()
        addAnalytics()
    }

    /**
     * Logs a READ event with the model's publish stamp, categories, tags and weight. With no model
     * or no tags, the non-null assertions throw inside the try and the event is skipped.
     */
    private fun addAnalytics() {
        try {
            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder()
                    .setEvent(Event.READ)
                    .setId(nid)
                    .setPubDate(mVideoConsumptionResponseModel!!.authoredOnStamp)
                    .setArticleType(ArticleType.VIDEO)
                    .setCategory(mVideoConsumptionResponseModel!!.fieldCategories)
                    .setTags(mVideoConsumptionResponseModel!!.tags!!)
                    .setWeight(getWeight(Event.READ.event))
                    .build()
            )
        } catch (e: java.lang.Exception) {
            try {
                e.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns vuukleUrlPage from the cached config, or an empty string when the config or the
     * value is missing.
     */
    private val vuukleUrl: String
        private get() {
            var url = ""
            val obj = mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            )
            if (obj != null && obj.vuukleUrlPage.isNullOrEmpty().not()) {
                url = obj.vuukleUrlPage
            }
            return url
        }

    private fun checkVuukleEnable(): Boolean {
        return true
    }

    /**
     * Adds the Taboola unit for video pages from the cached config. It runs only when Taboola is
     * enabled and the page URL, video page type, target type, video placement and mode are all
     * non-empty. The unit gets its target type and is attached to the classic page with a listener
     * that overrides nothing, and then its content is requested.
     */
    private fun initTaboola() {
        val obj = mSharedPreferenceManager.getObject(
            "config_response",
            ConfigModel::class.java
        )
        if (obj?.taboolaConfiguration != null) {
            val taboolaPageUrl = obj.taboolaConfiguration.page_url
            val taboolaPageTypeVideo = obj.taboolaConfiguration.page_type_video
            val taboolaTargetType = obj.taboolaConfiguration.target_type
            val taboolaPlacementVideo = obj.taboolaConfiguration.placement_video
            val taboolaMode = obj.taboolaConfiguration.mode
            val isTaboolaEnable = obj.taboolaConfiguration.taboolaEnable
            if (isTaboolaEnable) {
                if (taboolaPageUrl.isNullOrEmpty().not() && taboolaPageTypeVideo.isNullOrEmpty()
                        .not() && taboolaTargetType.isNullOrEmpty().not() && taboolaPlacementVideo.isNullOrEmpty()
                        .not() && taboolaMode.isNullOrEmpty().not()
                ) {
                    val obj = Taboola.getClassicPage(
                        taboolaPageUrl,
                        taboolaPageTypeVideo
                    )
                    tblClassicUnit!!.setTargetType(taboolaTargetType)

                    val tblClassicListener: TBLClassicListener = object : TBLClassicListener() {
                    }


                    obj.addUnitToPage(
                        tblClassicUnit,
                        taboolaPlacementVideo,
                        taboolaMode,
                        2,
                        tblClassicListener
                    )

                    //fetch content data or call reload to obtain it from the tblClassicUnit instance
                    tblClassicUnit!!.fetchContent()


                }
            }
        }
    }


}
