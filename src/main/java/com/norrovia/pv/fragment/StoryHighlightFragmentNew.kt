/*
 * Plays one story of a highlights feed as a run of timed image slides, with one segmented progress
 * bar per slide and tap, hold and swipe-up gestures. Arguments supply the slides as JSON.
 * onViewCreated parses them, binds views, installs the touch listener and builds the bars, and
 * onResume calls startStory. setCurrentAnimation then chains from slide to slide until the last
 * bar ends and the host activity is asked for the next story. setCurrentAnimation, the gesture
 * handlers and the player callbacks share mAnimation and mStatusPositionGlobal, so each acts on
 * whichever animator was built last. Until the coach marks stored in shared preferences are all
 * seen, a slide's image loads but its bar does not start.
 */
package com.norrovia.pv.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.dailymotion.android.player.sdk.PlayerWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.appendGalleryImageRatio
import com.norrovia.pv.newcode.util.removeHtmlTags
import com.norrovia.pv.storyhighlights.StoryHighlightsUtility
import com.norrovia.pv.utils.Utils
import java.text.SimpleDateFormat

/**
 * Needs arguments carrying storyItems and a host activity of type
 * ConsumptionStoryHighlightActivityNew. Members used here but not declared, such as mContext,
 * mSharedPreferenceManager and progressBar, come from BaseFragment.
 */
class StoryHighlightFragmentNew : BaseFragment(), View.OnClickListener {
    /**
     * Rebuilt for every bar in setProgressBar, so it ends up holding the params of the last bar
     * added.
     */
    var layoutProgress: LinearLayout.LayoutParams? = null
    private var ivStoryImage: ImageView? = null
    private var mDailyMotionPlayerView: PlayerWebView? = null
    /**
     * upMillis is set on ACTION_DOWN and downMillis on ACTION_UP. The touch listener compares
     * their difference with 500 ms to tell a hold from a tap.
     */
    private var downMillis: Long = 0
    private var upMillis: Long = 0
    /**
     * Screen width in pixels, set in setViewTouchability. A tap at or right of width / 2 moves
     * forward.
     */
    private var width = 0
    /**
     * Animator of the bar now playing. Each setCurrentAnimation replaces it, and every pause,
     * resume, seek and start elsewhere acts on the latest one.
     */
    private var mAnimation: ObjectAnimator? = null
    private var isBookmarked = false
    private var storyInfoBottom: LinearLayout? = null
    private var ivVideoVolumeDailymotion: ImageView? = null
    private var ivVideoVolumeYoutub: ImageView? = null
    private var tvNewsCategory: TextView? = null
    private var tvNewsTitle: TextView? = null
    private var tvNewsSummary: TextView? = null
    private var storyTitle: String? = null
    private var categoryTitle: String? = null
    private var storySubTitle: String? = null
    /**
     * Story id from the arguments. Read-state keys are this id with the slide index appended as
     * text: id abc and slide 2 give abc2.
     */
    private var mStoryID: String? = ""
    /**
     * Seconds-to-milliseconds factor. 5 * mMiliSeconds gives the 5000 ms each slide's bar runs.
     */
    private val mMiliSeconds: Long = 1000
    /**
     * Position of this story in the host's list. leftAction treats 0 as the first story, and the
     * bottom-sheet callback indexes contentDataList with it.
     */
    private var mItemPos = 0
    var mStoryItemList: List<StoryElementsItem>? = null
    /**
     * Number of slides, taken from the parsed list's size. The end-of-bar chaining and rightAction
     * compare positions against it.
     */
    private var mStatusCountTotal = 0
    /**
     * Index of the slide on screen, kept between 0 and mStatusCountTotal - 1. setStoryIDPrevious
     * saves it.
     */
    private var mStatusPositionGlobal = 0
    private var mTotalSize = 0
    /**
     * Compared case-insensitively with YouTube and Dailymotion to choose which player to pause,
     * resume or hide.
     */
    private var CURRENT_TYPE = ""
    lateinit var bottom_sheet: LinearLayout
    private var youTubePlayerView: YouTubePlayerView? = null
    private var llView: LinearLayout? = null
    private var mIsShowRightCoachMarks = false
    /**
     * Cached seen flags for coach marks 1, 3, 4 and 5. getCoachState and isAllCoachMarksView
     * refresh them from shared preferences before each use.
     */
    private var STORY_COACHMARKS1 = true
    private var STORY_COACHMARKS3 = true
    private var STORY_COACHMARKS4 = true
    private var STORY_COACHMARKS5 = true
    private var coachmark1: RelativeLayout? = null
    private var coachmark3: RelativeLayout? = null
    private var coachmark4: RelativeLayout? = null
    private var coachmark5: RelativeLayout? = null
    private var mCoachLayoutRightToLeft: LinearLayout? = null
    private var mTagList: ArrayList<String?>? = null
    private var imgTaphand: ImageView? = null
    private var imgLeftSwipe: ImageView? = null
    private var imgRightSwipe: ImageView? = null
    private var mIcCoachBottom: ImageView? = null
    private var mIcCoachLtoR: ImageView? = null
    private var mIcClickRound: ImageView? = null
    private var imgTopSwipeHand: ImageView? = null
    private var animationRtoL: TranslateAnimation? = null


    //CoachMarks


    private var mAllCoachMarksDone = false
    /**
     * Next and Skip controls of the coach marks. initView registers this fragment as their click
     * listener whenever the layout contains them.
     */
    private var imgTapNext: ImageView? = null
    private var imgTapClickNext: ImageView? = null
    private var imgRightNext: ImageView? = null
    private var imgLeftNext: ImageView? = null
    private var imgTopSwipeNext: ImageView? = null
    private var txtTapSkip: TextView? = null
    private var txtTapClickSkip: TextView? = null
    private var txtRightSkip: TextView? = null
    private var txtLeftSkip: TextView? = null
    private var txtTopSwipeSkip: TextView? = null
    /**
     * Two-step state of the swipe-up coach mark. It stays false until the first Next press
     * animates the hand, then true until the second press marks the coach mark seen.
     */
    private var mIsTopSlide: Boolean = false
    private var mPath: String? = ""
    /**
     * Plain-text title and image attribution of the current slide. setStatusData strips their HTML
     * and showBottomText joins them.
     */
    private var captionWithAttribution = ""
    private var captionWithtitle = ""
    private var mAuthoredOnStamp: String? = ""
    private var mSaveStoryList: MutableList<SaveStoryInstance>? = null

    private var mImageNavigatioLayout: RelativeLayout? = null
    private var mMainLayout: RelativeLayout? = null
    private var tvSwipeUp: TextView? = null
    private var mDMNavigationLayout: RelativeLayout? = null
    private var mYTNaviagtionLayout: RelativeLayout? = null
    private var mTouchView: View? = null
    private var mParentProgressLayout: LinearLayout? = null
    private var muteStatusDM: Boolean = false
    private var muteStatusYT: Boolean = false
    private var tvYoutubVolumeTime: TextView? = null
    private var tvDmVolumeTime: TextView? = null
    /**
     * Host captured in onViewCreated. setImageIntoGlide returns early while it is null, and
     * goToNext and goToPrevious cast it.
     */
    private var activity: Activity? = null
    private var mSheetBehavior: BottomSheetBehavior<*>? = null
    private var icBookmark: ImageView? = null
    private var viewName: String? = null


    override fun onResumeFragment() {
    }

    override fun onPauseFragment() {
        // Stores the slide position in shared preferences, which happens only if a list is already
        // kept there, and then pauses whichever player is active.
        setStoryIDPrevious()
        if (mDailyMotionPlayerView != null)
            mDailyMotionPlayerView!!.pause()

        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equals("YouTube", true)) {
            if (mYTplayer != null) {
                mYTplayer!!.pause()
            }
        }


    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {

    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun setScrollToZero() {

    }

    override fun updateFragment() {

    }

    override fun refreshFragment() {

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_story_highlight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity()
        // Arguments must be parsed first, because setProgressBar dereferences mStoryItemList with
        // !! and throws if storyItems was missing.
        getHighLightData()
        // initView assigns the lateinit bottom_sheet, which setViewTouchability reads. Swapping
        // these two calls would throw UninitializedPropertyAccessException.
        initView(view)
        setViewTouchability()
        setProgressBar(mStoryItemList!!)

    }

    /**
     * Adds one horizontal bar per slide to mParentProgressLayout. Each bar has weight 1, so N
     * slides split the width into N equal segments separated by the right margin from resources.
     */
    private fun setProgressBar(list: List<StoryElementsItem>) {
        StoryHighlightsUtility.getInstance().isAllInstanceViewsNew(mStoryID, list)
        for (i in list.indices) {
            // Passing progressBarStyleHorizontal as the default style gives a determinate bar
            // whose progress, 0 to 100, the ObjectAnimator drives.
            val pbar = ProgressBar(activity,null,android.R.attr.progressBarStyleHorizontal)
            pbar.progressDrawable = activity?.getDrawable(R.drawable.custom_progressbar_story)
            layoutProgress = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getInteger(R.integer.consumption_highlights_progress_bar_height),
                    1F
            )
            layoutProgress?.setMargins(
                    0,
                    0,
                    resources.getInteger(R.integer.consumption_highlights_progress_bar_margin_right),
                    0
            )
            pbar.layoutParams = layoutProgress
            // A bar is added only while the layout has fewer children than slides. With 4 slides
            // and 4 bars already present, a repeated call adds none.
            if (list.size > mParentProgressLayout!!.childCount) mParentProgressLayout!!.addView(pbar)

        }
    }


    /**
     * Binds every view used later and registers this fragment as click listener for share,
     * bookmark and the coach-mark controls. Most later methods dereference these fields with !!,
     * so this must run before any of them.
     */
    private fun initView(view: View) {
        mTagList = ArrayList()
        mImageNavigatioLayout = view.findViewById(R.id.image_navigation_layout)
        mMainLayout = view.findViewById(R.id.main_layout)
        tvSwipeUp = view.findViewById(R.id.tv_swipe_up)
        mParentProgressLayout = view.findViewById(R.id.parent_progress_layout)
        icBookmark = view.findViewById(R.id.ic_bookmark_story)
        if (icBookmark != null) {
            icBookmark!!.setOnClickListener(this)
        }
        ivVideoVolumeDailymotion = view.findViewById(R.id.iv_videoVolumeDM)
        ivVideoVolumeYoutub = view.findViewById(R.id.iv_VideoVolumeYoutub)
        val share = view.findViewById<ImageView>(R.id.ic_share_story)
        ivStoryImage = view.findViewById(R.id.iv_story_image)
        mDailyMotionPlayerView = view.findViewById(R.id.player_view)
        progressBar = view.findViewById(R.id.progressBar)
        mDMNavigationLayout = view.findViewById(R.id.dailymotion_navigation_layout)
        mYTNaviagtionLayout = view.findViewById(R.id.youTube_navigation_layout)
        mTouchView = view.findViewById(R.id.clickableView)
        val bottomViewlayout = view.findViewById<CoordinatorLayout>(R.id.bottomViewlayout)
        tvYoutubVolumeTime = view.findViewById(R.id.yt_video_duration)
        tvDmVolumeTime = view.findViewById(R.id.dm_video_duration)
        storyInfoBottom = view.findViewById(R.id.storyInfoBottom)
        tvNewsCategory = view.findViewById(R.id.tv_newscategory)
        tvNewsTitle = view.findViewById(R.id.tv_news_title)
        tvNewsSummary = view.findViewById(R.id.tv_news_summary)
        youTubePlayerView = view.findViewById(R.id.youtube_player_view)
        llView = view.findViewById(R.id.llView)

        //CoachMarks
        coachmark1 = view.findViewById(R.id.coachmark1)
        coachmark3 = view.findViewById(R.id.coachmark3)
        coachmark4 = view.findViewById(R.id.coachmark4)
        coachmark5 = view.findViewById(R.id.coachmark5)
        mIcCoachBottom = view.findViewById(R.id.imgTopSwipeHand)
        mIcClickRound = view.findViewById(R.id.ic_click_round)

        imgTapNext = view.findViewById(R.id.imgTapNext)
        if (imgTapNext != null) {
            imgTapNext!!.setOnClickListener(this)
        }

        imgTapClickNext = view.findViewById(R.id.imgTapClickNext)
        if (imgTapClickNext != null) {
            imgTapClickNext!!.setOnClickListener(this)
        }
        imgRightNext = view.findViewById(R.id.imgRightNext)
        if (imgRightNext != null) {
            imgRightNext!!.setOnClickListener(this)
        }
        imgLeftNext = view.findViewById(R.id.imgLeftNext)
        if (imgLeftNext != null) {
            imgLeftNext!!.setOnClickListener(this)
        }
        imgTopSwipeNext = view.findViewById(R.id.imgTopSwipeNext)
        if (imgTopSwipeNext != null) {
            imgTopSwipeNext!!.setOnClickListener(this)
        }
        txtTapSkip = view.findViewById(R.id.txtTapSkip)
        if (txtTapSkip != null) {
            txtTapSkip!!.setOnClickListener(this)
        }
        txtTapClickSkip = view.findViewById<TextView>(R.id.txtTapClickSkip)
        if (txtTapClickSkip != null) {
            txtTapClickSkip!!.setOnClickListener(this)
        }
        txtRightSkip = view.findViewById<TextView>(R.id.txtRightSkip)
        if (txtRightSkip != null) {
            txtRightSkip!!.setOnClickListener(this)
        }
        txtLeftSkip = view.findViewById<TextView>(R.id.txtLeftSkip)
        if (txtLeftSkip != null) {
            txtLeftSkip!!.setOnClickListener(this)
        }
        txtTopSwipeSkip = view.findViewById<TextView>(R.id.txtTopSwipeSkip)
        if (txtTopSwipeSkip != null) {
            txtTopSwipeSkip!!.setOnClickListener(this)
        }
        // Hides the YouTube player's built-in controls and its YouTube button.
        if (youTubePlayerView != null) {
            youTubePlayerView!!.playerUiController?.showUi(false)
        }
        if (youTubePlayerView != null) {
            youTubePlayerView!!.playerUiController?.showYouTubeButton(false)
        }
        bottom_sheet = view.findViewById(R.id.ll_bottom_sheet)
        mSheetBehavior = (BottomSheetBehavior.from(bottom_sheet))
        mSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded state is handled. A host of another type, or an mItemPos past the
            // end of contentDataList, throws inside the try and is only logged. The photo page
            // gets the first section's name, or an empty string when there are no sections.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        try {
                            val activity = getActivity() as ConsumptionStoryHighlightActivityNew?
                            activity?.isStoryDetailOpen = true

                            // Photo and visual stories open their full page when the sheet is pulled up
                            if (activity?.contentDataList?.get(mItemPos)?.story?.storyTemplate == "photo" || activity?.contentDataList?.get(mItemPos)?.story?.storyTemplate == "visual-story") {
                                PhotoConsumtionActivityNew.openPage(
                                        mContext,
                                        activity?.contentDataList?.get(mItemPos)?.id.toString(),
                                        activity?.contentDataList?.get(mItemPos)?.story?.sections?.firstOrNull()?.name ?: ""
                                )
                            }
                        } catch (e: java.lang.Exception) {

                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })
        share.setOnClickListener(this)
    }

    /**
     * Reads the story from the fragment arguments. storyItems is a JSON array turned into a list
     * through a TypeToken, because Gson needs the element type of a generic list. Without
     * arguments the fields keep their defaults and mStoryItemList stays null. Without storyItems
     * the parse yields null and the size read below throws.
     */
    private fun getHighLightData() {
        val arguments = arguments
        if (arguments != null) {
            val type = object : TypeToken<ArrayList<StoryElementsItem>>() {}.type
            mStoryItemList = Gson().fromJson(arguments.getString("storyItems"), type)
            arguments.getBoolean("to_be_start")
            mStoryID = arguments.getString("storyID")
            mTotalSize = arguments.getInt("total_item")
            mItemPos = arguments.getInt("item_pos")
            viewName = arguments.getString("consumtion_title")
            // storyTitle takes the story_subtitle key and storySubTitle takes story_title.
            // showBottomText shows storyTitle as the title line and uses storySubTitle only to
            // decide whether the summary line appears.
            storyTitle = arguments.getString("story_subtitle")
            categoryTitle = arguments.getString("story_category_title")
            storySubTitle = arguments.getString("story_title")
            // path and authored_on_stamp are optional and keep their empty-string defaults when
            // absent.
            if (arguments.containsKey("path")) {
                mPath = arguments.getString("path")
            }
            if (arguments.containsKey("authored_on_stamp")) {
                mAuthoredOnStamp = arguments.getString("authored_on_stamp")
            }
            if (arguments.containsKey("TagList")) {
                mTagList = arguments.getStringArrayList("TagList")
            }
            mStatusCountTotal = mStoryItemList!!.size
        }
    }

    /**
     * Prepares slide statusPosition. It builds a 0 to 100 progress animator on that slide's bar
     * and loads the slide through setStatusData, which sets the 5000 ms duration. The animator is
     * not started here: the image callback or the YouTube listener starts it. With 3 slides, the
     * end of bar 1 gives 3 > 2, so slide 2 starts and mStatusPositionGlobal becomes 2. The end of
     * bar 2 gives 3 == 2 + 1, and goToNext leaves the story.
     */
    private fun setCurrentAnimation(statusPosition: Int) {
        val pbar1 = mParentProgressLayout?.getChildAt(statusPosition)
        if (pbar1 != null) {
            if (pbar1 is ProgressBar) {
                mAnimation = ObjectAnimator.ofInt(pbar1, "progress", 0, 100)
                // Auto-cancel makes starting this animator cancel any running ObjectAnimator on
                // the same bar and property.
                mAnimation?.setAutoCancel(true)
                // Errors from setStatusData are only logged, and the animator keeps whatever
                // settings were applied before the failure.
                try {
                    setStatusData(statusPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mAnimation?.interpolator = DecelerateInterpolator()
            mAnimation?.addListener(object : Animator.AnimatorListener {
                // Pauses the active player, then records slide statusPosition as read under the
                // id-plus-index key.
                override fun onAnimationEnd(animator: Animator) {
                    if (CURRENT_TYPE.equals("YouTube", true)) {
                        if (mYTplayer != null) {
                            mYTplayer?.pause()
                        }
                    }
                    if (CURRENT_TYPE.equals("Dailymotion", true)) {
                        if (mDailyMotionPlayerView != null) {
                            mDailyMotionPlayerView!!.pause()
                        }
                    }
                    StoryHighlightsUtility.getInstance().saveItemReadInstance(mStoryID + statusPosition)
                    // The outer check keeps statusPosition inside the slide count, and the inner
                    // one detects the last slide.
                    if (mStatusCountTotal > statusPosition) if (mStatusCountTotal == statusPosition + 1) {
                        goToNext()
                        return
                    }
                    if (mStatusCountTotal > statusPosition + 1) {
                        // The next slide starts before mStatusPositionGlobal is updated, so inside
                        // setStatusData for the new slide the global still holds the old index.
                        setCurrentAnimation(statusPosition + 1)
                        mStatusPositionGlobal = statusPosition + 1
                        return
                    }
                }

                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
    }
    /**
     * Resets the screen to image mode for slide currentIndex. It hides both players, their
     * navigation layouts, the info panel and the image, then shows the image area with its spinner
     * and hands the poster URL to setImageIntoGlide. Captions are stripped and stored first
     * because showBottomText, called from setImageIntoGlide, reads them. The duration is fixed at
     * 5 * 1000 = 5000 ms.
     */
    private fun setStatusData(currentIndex: Int) {
        // Throws if the list is null or the index is past its end. setCurrentAnimation catches the
        // exception.
        val storyElementsItem: StoryElementsItem = mStoryItemList?.get(currentIndex)!!
        val caption = mStoryItemList?.get(currentIndex)?.title
        captionWithtitle = caption?.let { it.removeHtmlTags() } ?: ""
        val captionWithAttributionData = mStoryItemList?.get(currentIndex)?.imageAttribution
        captionWithAttribution = captionWithAttributionData?.let { it.removeHtmlTags() } ?: ""
        Log.i("hello","captionWithAttribution --> "+captionWithAttribution)
        progressBar.visibility = View.GONE
        mDailyMotionPlayerView!!.visibility = View.GONE
        mDMNavigationLayout!!.visibility = View.GONE
        youTubePlayerView!!.visibility = View.GONE
        mYTNaviagtionLayout!!.visibility = View.GONE
        storyInfoBottom!!.visibility = View.GONE
        ivStoryImage!!.visibility = View.GONE
        mImageNavigatioLayout!!.visibility = View.GONE
        mYTIstarted = false
        mAnimation?.duration = 5 * mMiliSeconds
        hideBottomText()
        ivStoryImage!!.visibility = View.VISIBLE
        mImageNavigatioLayout!!.visibility = View.VISIBLE
        tvSwipeUp!!.text = resources.getString(R.string.swipe_up_read)
        if (mContext != null) mMainLayout!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
        progressBar.visibility = View.VISIBLE
        // The poster URL is the slide's imageS3Key appended to a fixed media host.
        val posterUrl = storyElementsItem.imageS3Key
        setImageIntoGlide("https://media.assettype.com/$posterUrl", currentIndex)

    }

    /**
     * Installs one shared touch listener on the bottom sheet, the info panel and the full-screen
     * touch view. Pressing pauses the animator and player. Releasing after more than 500 ms
     * resumes them, while a quicker release counts as a tap for calculateLeftRightAction. The
     * listener returns true to consume the gesture, which Android requires for ACTION_UP to arrive
     * after ACTION_DOWN.
     */
    private fun setViewTouchability() {
        try {
            // Width comes from the default display metrics, so it is the full screen width rather
            // than the touched view's width.
            val displayMetrics = DisplayMetrics()
            getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            // Holding pauses the story; a short tap moves to the previous or next item
            val onTouchListener =
                    View.OnTouchListener { view, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                            upMillis = System.currentTimeMillis()
                            stopProgress()
                        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                            downMillis = System.currentTimeMillis()
                            // A press held for 800 ms resumes where it paused, while one of 200 ms
                            // is handled as a tap.
                            if (downMillis - upMillis > 500) {
                                startProgress()
                            } else {
                                calculateLeftRightAction(motionEvent)
                            }
                        } else if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
                            // A cancelled gesture resumes playback instead of leaving the story
                            // paused.
                            startProgress()
                        }
                        true
                    }
            bottom_sheet.setOnTouchListener(onTouchListener)
            storyInfoBottom!!.setOnTouchListener(onTouchListener)
            mTouchView!!.setOnTouchListener(onTouchListener)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun milliseconds(date: String): Double {
        val sdf = SimpleDateFormat("HH:mm:ss")
        try {
            val mDate = sdf.parse(date)
            return mDate.time.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    private fun convertToFloatMilliSeconds(date: String): Float {
        val sdf = SimpleDateFormat("HH:mm:ss")
        try {
            val mDate = sdf.parse(date)
            if (mDate != null) return mDate.time.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0f
    }


    /**
     * True once the current slide's video has reached PLAYING, so later PLAYING states resume the
     * animator instead of starting it again. setStatusData clears it for every slide.
     */
    private var mYTIstarted = false


    /**
     * Null until the YouTube player reports ready. loadYTVideo does nothing while it is null.
     */
    var mYTplayer: YouTubePlayer? = null

    private fun initializeYTPlayer(videoId: String, currentIndex: Int) {
        if (mYTplayer == null) {
            youTubePlayerView!!.post {
                youTubePlayerView!!.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        mYTplayer = youTubePlayer
                        if (mAllCoachMarksDone) loadYTVideo(videoId, currentIndex)
                    }
                })
            }
        } else loadYTVideo(videoId, currentIndex)
    }

    /**
     * Loads videoId from second 0, rewinds the current animator and lets player states drive the
     * slide's bar. The first PLAYING starts the bar and later PLAYING states resume it. BUFFERING
     * pauses it and shows the spinner, and ENDED jumps it to 5000 ms, the end of the bar.
     * mAnimation is dereferenced with !!, so setCurrentAnimation must have run first.
     */
    fun loadYTVideo(videoId: String, currentIndex: Int) {
        if (mYTplayer != null) {
            val startTime = 0f
            mYTplayer!!.loadVideo(videoId, startTime)
            mAnimation!!.currentPlayTime = 0
            mYTplayer!!.addListener(object : YouTubePlayerListener {
                override fun onReady(youTubePlayer: YouTubePlayer) {}
                override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                ) {
                    if (state == PlayerConstants.PlayerState.PLAYING && !mYTIstarted) {
                        mAnimation!!.start()
                        mYTIstarted = true
                        progressBar.visibility = View.GONE
                    } else if (state == PlayerConstants.PlayerState.PLAYING && mYTIstarted) {
                        mAnimation!!.resume()
                        progressBar.visibility = View.GONE
                    } else if (state == PlayerConstants.PlayerState.BUFFERING) {
                        mAnimation!!.pause()
                        progressBar.visibility = View.VISIBLE
                    } else if (state == PlayerConstants.PlayerState.ENDED) {
                        mAnimation!!.currentPlayTime = 5000
                    }
                }

                override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
                override fun onVideoDuration(
                        youTubePlayer: YouTubePlayer,
                        duration: Float
                ) {
                }

                override fun onApiChange(youTubePlayer: YouTubePlayer) {}
                override fun onCurrentSecond(
                        youTubePlayer: YouTubePlayer,
                        second: Float
                ) {
                }

                override fun onPlaybackQualityChange(
                        youTubePlayer: YouTubePlayer,
                        playbackQuality: PlayerConstants.PlaybackQuality
                ) {
                }

                override fun onPlaybackRateChange(
                        youTubePlayer: YouTubePlayer,
                        playbackRate: PlayerConstants.PlaybackRate
                ) {
                }

                override fun onError(
                        youTubePlayer: YouTubePlayer,
                        error: PlayerConstants.PlayerError
                ) {
                }

                override fun onVideoLoadedFraction(
                        youTubePlayer: YouTubePlayer,
                        loadedFraction: Float
                ) {
                }
            })
        }
    }


    /**
     * Shows the caption panel, then posts the Picasso load to the image view's queue, so it runs
     * after the current call returns, for example after onResume has set mAllCoachMarksDone. On
     * success it hides the spinner, shows the info panel and starts the bar, but only once the
     * coach marks are done. On failure it only hides the spinner, and an empty url shows a toast
     * instead.
     */
    private fun setImageIntoGlide(url: String, currentIndex: Int) {
        if (activity == null) return
        showBottomText(currentIndex)
        ivStoryImage!!.post(Runnable {
            if (!TextUtils.isEmpty(url)) {
                // resize(400, 0) asks Picasso for a 400 px wide bitmap whose height follows the
                // aspect ratio.
                Picasso.get().load(url.appendGalleryImageRatio()).resize(400,0)
                    .centerCrop().into(ivStoryImage, object : Callback {
                        override fun onSuccess() {
                            try {
                                progressBar.visibility = View.GONE
                                storyInfoBottom!!.visibility = View.VISIBLE
                                if (mStoryItemList != null) {
                                    if(mAllCoachMarksDone) {
                                        mAnimation!!.start()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Exception) {
                            progressBar.visibility = View.GONE

                        }

                    })
            } else {
                showToast(mContext, "Image Url not Found")
            }
        })
    }

    /**
     * Splits the screen at width / 2 using integer division. On a 1080 px screen, x of 540 or more
     * goes forward and x below 540 goes back.
     */
    private fun calculateLeftRightAction(motionEvent: MotionEvent?) {
        if (motionEvent!!.x >= width / 2) {
            rightAction()
        } else {
            leftAction()
        }
    }


    /**
     * Above slide 0, it steps back one slide: the current animator is rewound and paused before
     * the previous slide's animator replaces it. On slide 0 it asks the host for the previous
     * story, except for the first story (mItemPos 0), where it only resumes playback.
     */
    private fun leftAction() {
        if (mStatusPositionGlobal > 0) {
            // Reset animation before going to previous animation
            mStatusPositionGlobal--
            mAnimation!!.currentPlayTime = 0L
            mAnimation!!.pause()
            setCurrentAnimation(mStatusPositionGlobal)
        } else {
            if(mItemPos == 0) {
                startProgress()
            }
            else {
            goToPrevious()
            }
        }
    }

    /**
     * Marks the slide on screen read, then advances. setPreviousProgressFull runs while mAnimation
     * still refers to the old slide's animator, so the bar being left is shown full before the new
     * animator replaces it.
     */
    private fun rightAction() {
        StoryHighlightsUtility.getInstance().saveItemReadInstance(mStoryID + mStatusPositionGlobal)
        mStatusPositionGlobal++
        if (mStatusCountTotal != mStatusPositionGlobal && mStatusPositionGlobal < mStatusCountTotal) {
            setPreviousProgressFull(mStatusPositionGlobal)
            setCurrentAnimation(mStatusPositionGlobal)
        } else {
            // With 3 items, stepping past position 2 gives 3. The index goes back to the last
            // item and the story is left, as when the last bar ends.
            mStatusPositionGlobal--
            goToNext()
        }
    }


    /**
     * Counterpart of stopProgress. It runs after a long press is released, after a cancelled
     * touch, and after a back tap on the first slide of the first story.
     */
    private fun startProgress() {
        if (CURRENT_TYPE.equals("Dailymotion", true)) {
            if (mDailyMotionPlayerView != null) {
                mDailyMotionPlayerView!!.play()
            }
        }
        if (mAnimation != null) mAnimation!!.resume()

        if (CURRENT_TYPE.equals("YouTube", true)) {
            if (mYTplayer != null) mYTplayer!!.play()
        }
    }

    /**
     * Pauses the animator and the player matching CURRENT_TYPE. The other player view is hidden
     * instead of paused, so both player views are dereferenced with !! and must be bound.
     */
    private fun stopProgress() {
        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equals("Dailymotion", true)) {
            if (mDailyMotionPlayerView != null) {
                mDailyMotionPlayerView!!.pause()
            }
        } else mDailyMotionPlayerView!!.visibility = View.GONE
        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equals("YouTube", true)) {
            if (mYTplayer != null) {
                mYTplayer!!.pause()
            }
        } else youTubePlayerView!!.visibility = View.GONE
        if (mAnimation != null) {
            mAnimation!!.pause()
        }
    }

    /**
     * Seeks the current animator to 5 * 1000 = 5000 ms, its full duration, which sets its bar to
     * progress 100. Nothing happens for position 0.
     */
    private fun setPreviousProgressFull(statusPosition: Int) {
        if (statusPosition > 0) {
            if (mAnimation != null) {
                mAnimation!!.currentPlayTime = 5 * mMiliSeconds
            }
        }
    }

    /**
     * Each coach-mark Next button stores its own seen flag and clears mAllCoachMarksDone.
     * getCoachState then shows the next unseen mark, or sets the flag again when none is left, and
     * only then does the current slide start. Skip buttons call Utils.allCoachMarksSkip and
     * re-read the state the same way. The swipe-up Next takes two presses, tracked by mIsTopSlide.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ic_share_story -> try {
              shareArticle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            R.id.imgLeftNext -> {
                mAllCoachMarksDone = false
                mSharedPreferenceManager.saveBoolean("story_coachmarks4", true)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.imgRightNext -> {
                mAllCoachMarksDone = false
                mSharedPreferenceManager.saveBoolean("story_coachmarks3", true)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.imgTapClickNext -> {
                mAllCoachMarksDone = false
                mSharedPreferenceManager.saveBoolean("story_coachmarks2", true)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.imgTapNext -> {
                mAllCoachMarksDone = false
                mSharedPreferenceManager.saveBoolean("story_coachmarks1", true)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.imgTopSwipeNext -> {
                if (mIsTopSlide) {
                    mAllCoachMarksDone = true
                    mSharedPreferenceManager.saveBoolean("story_coachmarks5", true)
                    getCoachState()
                } else {
                    // On the first press the hand image slides to half the main layout's height
                    // plus 100 px over 900 ms, so a 1600 px layout puts it at y 900. If the layout
                    // is not measured yet (height 0), the coach mark is finished at once instead.
                    var height = mMainLayout!!.measuredHeight
                    height /= 2
                    if (height != 0) {
                        height += 100
                        val animator = ObjectAnimator.ofFloat(mIcCoachBottom, "y", height.toFloat())
                        mIsTopSlide = true
                        animator.duration = 900
                        animator.start()
                    } else {
                        mAllCoachMarksDone = true
                        mSharedPreferenceManager.saveBoolean("story_coachmarks5", true)
                        getCoachState()
                    }
                }
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.txtLeftSkip -> {
                Utils.allCoachMarksSkip(mContext)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.txtRightSkip -> {
                Utils.allCoachMarksSkip(mContext)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.txtTapClickSkip -> {
                Utils.allCoachMarksSkip(mContext)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.txtTapSkip -> {
                Utils.allCoachMarksSkip(mContext)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
            R.id.txtTopSwipeSkip -> {
                Utils.allCoachMarksSkip(mContext)
                getCoachState()
                if (mAllCoachMarksDone) setCurrentAnimation(mStatusPositionGlobal)
            }
        }

    }

    /**
     * Appends this story id with the slide now shown to the list kept in shared preferences and
     * writes the list back as JSON. It runs only when a non-empty list is already stored, since
     * the story getter returns null otherwise. Entries are appended without removing earlier ones
     * for the same id, and the animator is rewound to 0 first.
     */
    private fun setStoryIDPrevious() {
        val mSaveStoryList = story
        if (mSaveStoryList != null) {
            if (mAnimation != null) {
                mAnimation!!.currentPlayTime = 0
            }
            val saveStoryInstance = SaveStoryInstance()
            saveStoryInstance.position = mStatusPositionGlobal
            saveStoryInstance.storyID = mStoryID
            mSaveStoryList.add(saveStoryInstance)
            saveStory(mSaveStoryList)
        }
    }

    /**
     * Passes the id to StoryHighlightsUtility.save and prepares the slide at lastVisitPosition.
     * onResume calls this every time, so each resume rebuilds the animator and begins again from
     * slide 0.
     */
    override fun startStory() {

        StoryHighlightsUtility.getInstance().save(mStoryID)
        mSaveStoryList = ArrayList<SaveStoryInstance>()
        mStatusPositionGlobal = lastVisitPosition
        setCurrentAnimation(mStatusPositionGlobal)
    }

    /**
     * Serialises the whole list with Gson and replaces the stored story_highlight_List string.
     */
    private fun saveStory(list: List<SaveStoryInstance>) {
        val storyHighlightList = Gson().toJson(list)
        mSharedPreferenceManager.saveString("story_highlight_List", storyHighlightList)
    }

    /**
     * Parses story_highlight_List into a mutable list and also caches it in mSaveStoryList as a
     * side effect. Returns null when the preference manager is null or the stored string is empty.
     */
    private val story: MutableList<SaveStoryInstance>?
         get() {
            //if any value present in shared preference
            if (mSharedPreferenceManager != null && !TextUtils.isEmpty(
                    mSharedPreferenceManager.getString(
                        "story_highlight_List",
                        ""
                    )
                )
            ) {
                val type = object : TypeToken<ArrayList<SaveStoryInstance>>() {}.type
                mSaveStoryList = Gson().fromJson(
                    mSharedPreferenceManager.getString("story_highlight_List", ""),
                    type
                )
                return mSaveStoryList
            }
            return null
        }

    /**
     * Shows the info panel and fills each text only when its source is non-empty. A text whose
     * source is empty keeps the gone state set by hideBottomText. The summary line joins the
     * slide's stripped title and attribution with a space, but appears only when storySubTitle is
     * non-empty.
     */
    private fun showBottomText(currentIndex: Int) {
        storyInfoBottom!!.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(storyTitle)) {
            tvNewsTitle!!.visibility = View.VISIBLE
            tvNewsTitle!!.text = storyTitle
        }
        if (!TextUtils.isEmpty(categoryTitle)) {
            tvNewsCategory!!.visibility = View.VISIBLE
            tvNewsCategory!!.text = categoryTitle
        }
        if (!TextUtils.isEmpty(storySubTitle)) {
            tvNewsSummary!!.visibility = View.VISIBLE
            tvNewsSummary!!.text = captionWithtitle + " " + captionWithAttribution
        }
    }

    /**
     * Runs at the start of every slide, so texts from the previous slide stay hidden unless
     * showBottomText shows them again.
     */
    private fun hideBottomText() {
        storyInfoBottom!!.visibility = View.GONE
        tvNewsCategory!!.visibility = View.GONE
        tvNewsTitle!!.visibility = View.GONE
        tvNewsSummary!!.visibility = View.GONE
    }

    /**
     * The cast and !! require an attached host of type ConsumptionStoryHighlightActivityNew;
     * otherwise this throws.
     */
    fun goToNext() {
        val activity = activity as ConsumptionStoryHighlightActivityNew?
        activity!!.goToNext()
    }

    fun goToPrevious() {
            val activity = activity as ConsumptionStoryHighlightActivityNew?
            activity!!.goToPrevious()
    }

    private fun fireBroadcast() {
        val intent = Intent("back_from_highlight")
        mContext.sendBroadcast(intent)
    }

    /**
     * Always 0, so startStory begins at the first slide.
     */
    private val lastVisitPosition: Int
        get() {
            return 0
        }


    private fun shareArticle() {
    }

    /**
     * Pauses any running player and the slide's animator so the bar stops while the fragment is
     * off screen.
     */
    override fun onPause() {
        super.onPause()
        if (mDailyMotionPlayerView != null) {
            mDailyMotionPlayerView!!.pause()
        }
        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equals("YouTube", true)) {
            if (mYTplayer != null) {
                mYTplayer!!.pause()
            }
        }
        if (mAnimation != null) {
            mAnimation!!.pause()
        }
        val mPauseTime = System.currentTimeMillis()
        val mDiff = mPauseTime - mResumeTime
        val mSecond = mDiff / 1000
    }

    /**
     * Restarts the story at slide 0, then either shows the first unseen coach mark or hides the
     * coach-mark container. It also collapses the bottom sheet if it was left expanded. The image
     * load queued by startStory runs after this method, so it sees the coach-mark state set here.
     */
    override fun onResume() {
        super.onResume()
        startStory()
        // isAllCoachMarksView also sets mAllCoachMarksDone when all four flags are set, which lets
        // the image callback start the bar.
        if (!isAllCoachMarksView) getCoachState() else  llView!!.visibility = View.GONE
        if (mSheetBehavior != null) {
            if ( mSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                 mSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // Resumes only a paused animator. An animator not yet started is left for the image
        // callback to start.
        if (mAnimation != null) if (mAnimation!!.isPaused()) mAnimation!!.resume()
    }

    private fun initializeDMPlayer(videoURL: String?, currentIndex: Int) {
        if (getActivity() != null) {
            getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            stopBackgroundMusic(getActivity())
        }
        if (mDailyMotionPlayerView != null) {
            mDailyMotionPlayerView!!.showControls(false)
            if (!TextUtils.isEmpty(videoURL)) {
                if (mAllCoachMarksDone) mDailyMotionPlayerView!!.load(videoURL)
                mAnimation!!.currentPlayTime = 0L

            } else showToast(activity, "No initialize Video Player url found")
        }
    }

    private fun setDailyMotionCurrentTime() {
        if (mDailyMotionPlayerView != null) {
            val currentPlayTimee: Long = mDailyMotionPlayerView!!.position.toInt().toLong()
            if (currentPlayTimee > 0) {
                var currentTimeInSeconds: Int? = null
                currentTimeInSeconds = (currentPlayTimee / 1000).toInt()
                val finalTime = timeConversion(currentTimeInSeconds)
                tvDmVolumeTime!!.text = (finalTime)
            }
        }
    }

    /**
     * Shows exactly one coach mark, the first unseen in the order 1, 3, 4, 5, and hides the rest.
     * When all four are seen it sets mAllCoachMarksDone and hides the llView container. Marks 4
     * and 5 reset mIsTopSlide. This method never clears mAllCoachMarksDone; onClick does that
     * before calling it.
     */
    private fun getCoachState() {
        STORY_COACHMARKS1 = mSharedPreferenceManager.getBoolean("story_coachmarks1", false)
        STORY_COACHMARKS3 = mSharedPreferenceManager.getBoolean("story_coachmarks3", false)
        STORY_COACHMARKS4 = mSharedPreferenceManager.getBoolean("story_coachmarks4", false)
        STORY_COACHMARKS5 = mSharedPreferenceManager.getBoolean("story_coachmarks5", false)
        if (!STORY_COACHMARKS1) {
            coachmark1!!.visibility = View.VISIBLE
            coachmark3!!.visibility = View.GONE
            coachmark4!!.visibility = View.GONE
            coachmark5!!.visibility = View.GONE
        } else if (!STORY_COACHMARKS3) {
            coachmark1!!.visibility = View.GONE
            coachmark3!!.visibility = View.VISIBLE
            coachmark4!!.visibility = View.GONE
            coachmark5!!.visibility = View.GONE
        } else if (!STORY_COACHMARKS4) {
            mIsTopSlide = false
            coachmark1!!.visibility = View.GONE
            coachmark3!!.visibility = View.GONE
            coachmark4!!.visibility = View.VISIBLE
            coachmark5!!.visibility = View.GONE
        } else if (!STORY_COACHMARKS5) {
            mIsTopSlide = false
            coachmark1!!.visibility = View.GONE
            coachmark3!!.visibility = View.GONE
            coachmark4!!.visibility = View.GONE
            coachmark5!!.visibility = View.VISIBLE
        } else {
            mAllCoachMarksDone = true
            coachmark1!!.visibility = View.GONE
            coachmark3!!.visibility = View.GONE
            coachmark4!!.visibility = View.GONE
            coachmark5!!.visibility = View.GONE
            llView!!.visibility = View.GONE
        }
    }

    private fun blickImage() {
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 600
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        mIcClickRound!!.startAnimation(anim)
    }

    /**
     * Reads the same four flags as getCoachState without touching any view. It sets
     * mAllCoachMarksDone to true when all are seen but never sets it back to false.
     */
    private val isAllCoachMarksView: Boolean
        get() {
            STORY_COACHMARKS1 = mSharedPreferenceManager.getBoolean("story_coachmarks1", false)
            STORY_COACHMARKS3 = mSharedPreferenceManager.getBoolean("story_coachmarks3", false)
            STORY_COACHMARKS4 = mSharedPreferenceManager.getBoolean("story_coachmarks4", false)
            STORY_COACHMARKS5 = mSharedPreferenceManager.getBoolean("story_coachmarks5", false)
            if (STORY_COACHMARKS1 && STORY_COACHMARKS3 && STORY_COACHMARKS4 && STORY_COACHMARKS5) {
                mAllCoachMarksDone = true
                return true
            }
            return false
        }

    companion object {
        /**
         * Listener passed to requestAudioFocus. Its body is empty, so focus changes are ignored.
         */
        private val focusChangeListener = AudioManager.OnAudioFocusChangeListener {

        }

        private fun timeConversion(mSeconds: Int): String {
            val minutes: Int = mSeconds / 60
            val seconds = mSeconds - minutes * 60
            return "$minutes.$seconds min"
        }

        /**
         * Requests permanent audio focus on the music stream, which tells other apps holding focus
         * that they have lost it. The activity must be non-null, or the !! throws.
         */
        fun stopBackgroundMusic(activity: Activity?) {
            val am = activity!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

        }

    }
}
