/*
 * Plays one story highlight as a timed sequence of items, each an image or a YouTube or
 * Dailymotion video, with one horizontal progress bar per item. onViewCreated reads the arguments,
 * binds the views, installs the touch handling and builds the bars; onResume checks the coach
 * marks and calls startStory, which jumps to the first unviewed item. setCurrentAnimation then
 * builds a 0 to 100 animator for that item's bar and shows its media. The animator is started by
 * an image load or a player event, and only once every coach mark is done. When a bar ends, the
 * item is marked read and the next item or the next story follows. The mAnimation,
 * mStatusPositionGlobal, CURRENT_TYPE and mAllCoachMarksDone fields are shared by the playback
 * callbacks, the touch handler and the coach-mark clicks.
 */
package com.norrovia.pv.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.dailymotion.android.player.sdk.events.PlayerEvent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.ConsumptionStoryHighlightActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance;
import com.norrovia.pv.model.home.allnews.StoryItem;
import com.norrovia.pv.storyhighlights.StoryHighlightsUtility;
import com.norrovia.pv.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import wd.rapr.lib.info.article.ArticleType;

/**
 * Handles its own click events for the coach-mark buttons and the share icon through onClick. The
 * hosting activity must be a ConsumptionStoryHighlightActivity, because goToNext, goToPrevious and
 * the bottom sheet callback cast to it.
 */
public class StoryHighlightFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in the onReady callback of the first initialization and reused for later YouTube items,
     * so a second initialization loads into the same player.
     */
    private YouTubePlayer mYTplayer;
    /**
     * Holds the state listener added by loadYTVideo, so the next call can remove it and only one
     * listener drives the bar at a time.
     */
    private YouTubePlayerListener mYTListener;
    /**
     * Tells the first PLAYING state (start the animator) apart from later ones (resume it);
     * setStatusData resets it for each item.
     */
    private boolean mYTIstarted;
    private String mStoryID = "";
    private ProgressBar progressBar = null;
    /**
     * Index of the item now playing within this story; taps, sharing and the saved state all read
     * it.
     */
    private int mStatusPositionGlobal = 0;
    /**
     * Number of items in this story, taken from the list size in getHighLightData.
     */
    private int mStatusCountTotal = 0;
    /**
     * Position of this story among all stories, from the "item_pos" argument; leftAction treats 0
     * as the first story.
     */
    private int mItemPos;
    /**
     * Multiplier that turns item durations, given in seconds, into animator milliseconds.
     */
    private long mMiliSeconds = 1000;
    /**
     * Screen width in pixels; a tap at or right of width / 2 moves forward, otherwise back.
     */
    private int width;
    private List<SaveStoryInstance> mSaveStoryList;
    /**
     * Holds "YouTube", "Dailymotion" or an empty string for an image item, and decides which
     * player is paused or resumed.
     */
    private String CURRENT_TYPE = "";
    private boolean muteStatusDM = false;
    private boolean muteStatusYT = false;
    private String viewName;
    /**
     * Time of the last ACTION_DOWN, despite the name; with downMillis it measures how long the
     * finger was held.
     */
    private long upMillis;
    private long downMillis;
    private ArrayList<StoryItem> mStoryItemList;
    private int mTotalSize;
    // Story Layout
    private PlayerWebView mDailyMotionPlayerView;
    private YouTubePlayerView youTubePlayerView;
    private ImageView ivStoryImage, ivVideoVolumeDailymotion, ivVideoVolumeYoutub;
    private ImageView icBookmark;
    private TextView tvNewsCategory, tvNewsTitle, tvNewsSummary;
    private TextView tvYoutubVolumeTime, tvDmVolumeTime;

    private ImageView mIcCoachBottom;
    private ImageView mIcClickRound;
    private RelativeLayout mMainLayout;
    private View mTouchView;


    private RelativeLayout mYTNaviagtionLayout, mDMNavigationLayout;
    private RelativeLayout mImageNavigatioLayout;
    private LinearLayout storyInfoBottom, llView;
    private boolean isBookmarked;
    private String mPath = "";
    private String mAuthoredOnStamp = "";
    private ArrayList<String> mTagList;
    private TextView tvSwipeUp;
    private RelativeLayout coachmark1, coachmark3, coachmark4, coachmark5;
    /**
     * Per-step coach-mark flags read from shared preferences; the defaults are overwritten by
     * getCoachState or isAllCoachMarksView before use.
     */
    private boolean STORY_COACHMARKS1 = true, STORY_COACHMARKS3 = true, STORY_COACHMARKS4 = true, STORY_COACHMARKS5 = true;
    /**
     * Playback media is only loaded and bars only started once mAllCoachMarksDone is true.
     */
    private boolean mAllCoachMarksDone = false, mIsShowRightCoachMarks = false;
    /**
     * Listener with an empty body, passed to the audio-focus request in stopBackgroundMusic.
     */
    private static AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {

        }
    };
    /**
     * Set after the first press on the top-swipe step has animated the hand; the second press
     * completes that step.
     */
    private boolean mIsTopSlide = false;
    private TranslateAnimation animationRtoL;
    /**
     * Animator of the current item's bar; setCurrentAnimation replaces it for each item, and every
     * pause, resume, seek and start acts on it.
     */
    private ObjectAnimator mAnimation;
    private LinearLayout bottom_sheet;
    private BottomSheetBehavior mSheetBehavior;
    private Activity activity;
    private LinearLayout mParentProgressLayout;
    LinearLayout.LayoutParams layoutProgress ;

    private TextView txtTapSkip,txtTapClickSkip,txtRightSkip,txtLeftSkip,txtTopSwipeSkip;

    private ImageView imgTapNext,imgTapClickNext,imgRightNext,imgLeftNext,imgTopSwipeNext;
    private ImageView imgTaphand,imgLeftSwipe,imgRightSwipe,imgTopSwipeHand;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container; the fragment framework adds
        // it.
        return inflater.inflate(R.layout.fragment_story_highlight, container, false);
    }

    /**
     * The order of calls matters: arguments must be read before the bars can be counted, and
     * initView must bind bottom_sheet, storyInfoBottom and mTouchView before setViewTouchability
     * gives them listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        getHighLightData();
        initView(view);
        setViewTouchability();
        setProgressBar(mStoryItemList);

    }

    /**
     * Binds every view and wires the click targets. It also hides the YouTube player's own UI, so
     * the story controls are the only controls, and turns a fully expanded bottom sheet into a
     * jump to the detail screen.
     */
    private void initView(View view) {

        mTagList = new ArrayList<>();
        mImageNavigatioLayout = view.findViewById(R.id.image_navigation_layout);
        mMainLayout = view.findViewById(R.id.main_layout);
        tvSwipeUp = view.findViewById(R.id.tv_swipe_up);
        mParentProgressLayout = view.findViewById(R.id.parent_progress_layout);
        //Buttons
        icBookmark = view.findViewById(R.id.ic_bookmark_story);
        icBookmark.setOnClickListener(this);
        ivVideoVolumeDailymotion = view.findViewById(R.id.iv_videoVolumeDM);
        ivVideoVolumeYoutub = view.findViewById(R.id.iv_VideoVolumeYoutub);
        ImageView shareIcon = view.findViewById(R.id.ic_share_story);

        ivStoryImage = view.findViewById(R.id.iv_story_image);
        mDailyMotionPlayerView = view.findViewById(R.id.player_view);
        progressBar = view.findViewById(R.id.progressBar);
        mDMNavigationLayout = view.findViewById(R.id.dailymotion_navigation_layout);
        mYTNaviagtionLayout = view.findViewById(R.id.youTube_navigation_layout);
        mTouchView = view.findViewById(R.id.clickableView);

        CoordinatorLayout rl = view.findViewById(R.id.bottomViewlayout);
        tvYoutubVolumeTime = view.findViewById(R.id.yt_video_duration);
        tvDmVolumeTime = view.findViewById(R.id.dm_video_duration);

        storyInfoBottom = view.findViewById(R.id.storyInfoBottom);
        tvNewsCategory = view.findViewById(R.id.tv_newscategory);
        tvNewsTitle = view.findViewById(R.id.tv_news_title);
        tvNewsSummary = view.findViewById(R.id.tv_news_summary);

        youTubePlayerView = view.findViewById(R.id.youtube_player_view);

        llView = view.findViewById(R.id.llView);
        coachmark1 = view.findViewById(R.id.coachmark1);
        coachmark3 = view.findViewById(R.id.coachmark3);
        coachmark4 = view.findViewById(R.id.coachmark4);
        coachmark5 = view.findViewById(R.id.coachmark5);
        mIcCoachBottom = view.findViewById(R.id.imgTopSwipeHand);
        mIcClickRound = view.findViewById(R.id.ic_click_round);

        imgTapNext = view.findViewById(R.id.imgTapNext);
        imgTapNext.setOnClickListener(this);
        imgTapClickNext = view.findViewById(R.id.imgTapClickNext);
        imgTapClickNext.setOnClickListener(this);
        imgRightNext = view.findViewById(R.id.imgRightNext);
        imgRightNext.setOnClickListener(this);
        imgLeftNext = view.findViewById(R.id.imgLeftNext);
        imgLeftNext.setOnClickListener(this);
        imgTopSwipeNext = view.findViewById(R.id.imgTopSwipeNext);
        imgTopSwipeNext.setOnClickListener(this);

        txtTapSkip = view.findViewById(R.id.txtTapSkip);
        txtTapSkip.setOnClickListener(this);
        txtTapClickSkip = view.findViewById(R.id.txtTapClickSkip);
        txtTapClickSkip.setOnClickListener(this);
        txtRightSkip = view.findViewById(R.id.txtRightSkip);
        txtRightSkip.setOnClickListener(this);
        txtLeftSkip = view.findViewById(R.id.txtLeftSkip);
        txtLeftSkip.setOnClickListener(this);
        txtTopSwipeSkip = view.findViewById(R.id.txtTopSwipeSkip);
        txtTopSwipeSkip.setOnClickListener(this);

        // Hides the library's built-in controls and the YouTube button on the embedded player.
        youTubePlayerView.getPlayerUiController().showUi(false);
        youTubePlayerView.getPlayerUiController().showYouTubeButton(false);
        //bottomsheet
        bottom_sheet = view.findViewById(R.id.ll_bottom_sheet);
        mSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        // Opening the bottom sheet fully opens the story detail screen
        mSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {
                    // Only the expanded state acts; collapsing or dragging does nothing here, and
                    // onResume collapses the sheet again on return.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        try {
                            ConsumptionStoryHighlightActivity mvActivity = (ConsumptionStoryHighlightActivity) getActivity();
                            if (mvActivity != null)
                                mvActivity.isStoryDetailOpen = true;
                            // Passes this story's position and the screen title; the content list
                            // is attached only when the activity has a non-empty one.
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", mItemPos);
                            intent.putExtra("consumtion_title", viewName);
                            if (mvActivity != null && mvActivity.getContentDataList() != null &&
                                    mvActivity.getContentDataList().size()>0)
                            {
                                intent.putParcelableArrayListExtra("contentType", mvActivity.getContentDataList());
                            }
                            mContext.startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        shareIcon.setOnClickListener(this);


    }

    /**
     * Called when the pager leaves this story: it stores the current item position, then pauses
     * whichever player is in use.
     */
    @Override
    public void onPauseFragment() {

        setStoryIDPrevious();
        if (mDailyMotionPlayerView != null)
            mDailyMotionPlayerView.pause();
        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equalsIgnoreCase("YouTube")) {
            if (mYTplayer != null)
                mYTplayer.pause();
        }
    }

    @Override
    public boolean onBackPress() {

        return false;
    }

    /**
     * Copies the arguments into fields; path, timestamp and tag list keep their defaults when
     * their keys are absent. The item count is taken from the story list, so a bundle without
     * "storyItems" leaves no list to count.
     */
    private void getHighLightData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mStoryItemList = bundle.getParcelableArrayList("storyItems");
            bundle.getBoolean("to_be_start");
            mStoryID = bundle.getString("storyID");

            mTotalSize = bundle.getInt("total_item");
            mItemPos = bundle.getInt("item_pos");
            viewName = bundle.getString("consumtion_title");
            if (bundle.containsKey("path"))
                mPath = bundle.getString("path");

            if (bundle.containsKey("authored_on_stamp"))
                mAuthoredOnStamp = bundle.getString("authored_on_stamp");

            if (bundle.containsKey("TagList"))
                mTagList = bundle.getStringArrayList("TagList");
            mStatusCountTotal = mStoryItemList.size();
        }

    }

    /**
     * Adds one equal-weight horizontal bar per item to the progress row. If every item of the
     * story has been viewed, all bars start empty so the story replays from the start; otherwise
     * the bars of viewed items are filled to 100.
     */
    private void setProgressBar(List<StoryItem> mStoryList) {
        boolean mIsAllInstanceViews = StoryHighlightsUtility.getInstance().isAllInstanceViews(mStoryID, mStoryList);
        for (int i = 0; i < mStoryList.size(); i++) {
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setProgressDrawable(activity.getDrawable(R.drawable.custom_progressbar_story));
            layoutProgress = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getInteger(R.integer.consumption_highlights_progress_bar_height), 1f
            );
            layoutProgress.setMargins(0, 0, getResources().getInteger(R.integer.consumption_highlights_progress_bar_margin_right), 0);
            progressBar.setLayoutParams(layoutProgress);
            // Viewed items are recorded under the story ID joined with the item index, so story
            // "s7" item 2 uses the key "s72".
            if (!mIsAllInstanceViews && (StoryHighlightsUtility.getInstance().isInstanceViewed(mStoryID + i))) {
                progressBar.setProgress(100);
            }
            // Adds a bar only while the row has fewer children than there are items, so the row
            // never holds more bars than items.
            if (mStoryList.size() > mParentProgressLayout.getChildCount())
                mParentProgressLayout.addView(progressBar);
        }

    }

    /**
     * Builds a 0 to 100 animator on the bar at this index and lets setStatusData show the item and
     * set the duration; the animator is not started here. If the index has no bar, getChildAt
     * returns null and nothing happens.
     */
    private void setCurrentAnimation(final int mStatusPosition) {

        View view = mParentProgressLayout.getChildAt(mStatusPosition);
        if (view != null) {
            if (view instanceof ProgressBar) {

                mAnimation = ObjectAnimator.ofInt(((ProgressBar) view), "progress", 0, 100);
                // With auto-cancel, starting this animator cancels any other running
                // ObjectAnimator on the same bar and property.
                mAnimation.setAutoCancel(true);

                try {

                    // Exceptions from showing the item are caught, so a bad item leaves its bar
                    // unstarted instead of closing the screen.
                    setStatusData(mStatusPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            mAnimation.setInterpolator(new DecelerateInterpolator());
            mAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The item's player is paused before moving on, so a video longer than its
                    // story duration stops when its bar fills.
                    if (CURRENT_TYPE.equalsIgnoreCase("YouTube")) {
                        if (mYTplayer != null)
                            mYTplayer.pause();
                    }
                    if (CURRENT_TYPE.equalsIgnoreCase("Dailymotion"))
                        if (mDailyMotionPlayerView != null)
                            mDailyMotionPlayerView.pause();

                    // The item is recorded as read before moving on, so getLastVisitPosition and
                    // setProgressBar skip it next time.
                    StoryHighlightsUtility.getInstance().saveItemReadInstance(mStoryID + mStatusPosition);

                    // With 3 items, ending item 1 starts item 2 and sets the index to 2; ending
                    // item 2 hands over to the activity for the next story.
                    if (mStatusCountTotal > mStatusPosition) {
                        if (mStatusCountTotal == mStatusPosition + 1) {
                            goToNext();
                        } else if (mStatusCountTotal > mStatusPosition + 1) {
                            setCurrentAnimation(mStatusPosition + 1);
                            mStatusPositionGlobal = mStatusPosition + 1;

                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Resets every player, navigation layout and text area to hidden, then shows only what this
     * item needs. The bar duration is the item duration in seconds times 1000, so 8 gives 8000 ms.
     */
    private void setStatusData(int mStatusPosition) {

        StoryItem item = mStoryItemList.get(mStatusPosition);

        progressBar.setVisibility(View.GONE);

        mDailyMotionPlayerView.setVisibility(View.GONE);
        mDMNavigationLayout.setVisibility(View.GONE);
        youTubePlayerView.setVisibility(View.GONE);
        mYTNaviagtionLayout.setVisibility(View.GONE);
        storyInfoBottom.setVisibility(View.GONE);
        ivStoryImage.setVisibility(View.GONE);
        mImageNavigatioLayout.setVisibility(View.GONE);
        mYTIstarted = false;

        mAnimation.setDuration(item.getDuration() * mMiliSeconds);
        // The text fields are hidden first because showBottomText only shows the non-empty ones;
        // without this, a field from the previous item would stay visible.
        hideBottomText();
        if (item.getIsVideo()) {
            if (mContext != null)
                mMainLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gradient_photo_consumption));

            showBottomText(mStatusPosition);
            tvSwipeUp.setText(getResources().getString(R.string.swipe_up_to_watch));
            // The video type decides the player; a type other than Dailymotion or YouTube shows no
            // player and hides the spinner, so nothing starts that item's bar.
            String playerType = item.getVideoType();
            CURRENT_TYPE = item.getVideoType();
            progressBar.setVisibility(View.VISIBLE);
            if (playerType.equalsIgnoreCase("Dailymotion")) {
                progressBar.setVisibility(View.VISIBLE);
                mDailyMotionPlayerView.setVisibility(View.VISIBLE);
                mDMNavigationLayout.setVisibility(View.VISIBLE);
                initializeDMPlayer(item.getVideoId(), mStatusPosition);
                tvDmVolumeTime.setText(timeConversion(item.getDuration()));
            } else if (playerType.equalsIgnoreCase("YouTube")) {
                progressBar.setVisibility(View.VISIBLE);
                initializeYTPlayer(item.getVideoId(), mStatusPosition);
                youTubePlayerView.setVisibility(View.VISIBLE);
                mYTNaviagtionLayout.setVisibility(View.VISIBLE);
                tvYoutubVolumeTime.setText(timeConversion(item.getDuration()));
            } else {
                progressBar.setVisibility(View.GONE);

            }
        } else {
            // An image item clears CURRENT_TYPE, so startProgress and stopProgress leave both
            // players untouched while it shows.
            CURRENT_TYPE = "";
            ivStoryImage.setVisibility(View.VISIBLE);
            mImageNavigatioLayout.setVisibility(View.VISIBLE);
            tvSwipeUp.setText(getResources().getString(R.string.swipe_up_read));

            if (mContext != null)
                mMainLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
            progressBar.setVisibility(View.VISIBLE);
            // The loading spinner stays visible until the image callback hides it.
            setImageIntoGlide(item.getImageUrl(), mStatusPosition);
        }


    }

    /**
     * Reads the screen width and installs one touch listener on the bottom sheet, the text area
     * and the clickable overlay. A press pauses playback; on release, a hold longer than 500 ms
     * just resumes, and a shorter tap navigates by screen half.
     */
    private void setViewTouchability() {
        try {

            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            width = displaymetrics.widthPixels;

            View.OnTouchListener touchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Every press pauses the player and the bar first, so even a tap that
                    // navigates starts from a paused state.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        upMillis = System.currentTimeMillis();
                        stopProgress();

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Example: a press at 1000 ms released at 1700 ms gives 700, a hold that
                        // only resumes; a release at 1300 ms gives 300, a tap.
                        downMillis = System.currentTimeMillis();
                        long elapsedTime = downMillis - upMillis;
                        // A long press resumes playback, a short tap navigates
                        if (elapsedTime > 500) {

                            startProgress();
                        } else {
                            calculateLeftRightAction(event);
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // A cancelled gesture, such as the parent taking over a scroll, resumes
                        // what the press paused.
                        startProgress();
                    }
                    // Returning true consumes every event, so the views under these three do not
                    // get the touches.
                    return true;
                }
            };

            bottom_sheet.setOnTouchListener(touchListener);
            storyInfoBottom.setOnTouchListener(touchListener);
            mTouchView.setOnTouchListener(touchListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the item image with Picasso after the image view is posted for layout. The bar starts
     * only on a successful load, for a non-video item with a duration, and only once the coach
     * marks are done.
     */
    private void setImageIntoGlide(final String url, final int mItemPos) {


        if (activity != null) {
            showBottomText(mItemPos);
            ivStoryImage.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(url))

                        Picasso.get().load(url).into(ivStoryImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                    storyInfoBottom.setVisibility(View.VISIBLE);
                                    // The item is checked again because the load completes later,
                                    // and only image items are started from here; video bars are
                                    // started by player events.
                                    if (mStoryItemList != null && !mStoryItemList.get(mItemPos).getIsVideo()) {
                                        if (mStoryItemList.get(mItemPos).getDuration() != null) {
                                            if (mAllCoachMarksDone)
                                                mAnimation.start();
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                // On failure only the spinner is hidden; the bar is never started,
                                // so the item stays on screen until the user taps.
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    else
                        showToast(mContext, "Image Url not Found");
                }
            });

        }

    }

    /**
     * On the first YouTube item, adds a listener that stores the player once it is ready; later
     * items reuse the stored player directly. In both paths the video loads only after the coach
     * marks are done, and it then seeks to the item's start time.
     */
    private void initializeYTPlayer(final String videoId, final int mItemPos) {

        if (mYTplayer == null) {
            youTubePlayerView.post(new Runnable() {
                @Override
                public void run() {
                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            // The player is stored even while coach marks are showing, so a later
                            // call from the coach-mark clicks takes the else branch and loads the
                            // video.
                            mYTplayer = youTubePlayer;
                            if (mAllCoachMarksDone)
                                loadYTVideo(videoId, mItemPos);
                            // seekTo takes seconds, so "00:01:30" becomes 90000 ms and then 90.
                            if (!TextUtils.isEmpty(mStoryItemList.get(mItemPos).getVideoStartTime())) {
                                mYTplayer.seekTo(convertToFloatMilliSeconds(mStoryItemList.get(mItemPos).getVideoStartTime()) / 1000f);
                            }
                        }
                    });
                }
            });
        } else {
            loadYTVideo(videoId, mItemPos);
            if (!TextUtils.isEmpty(mStoryItemList.get(mItemPos).getVideoStartTime())) {
                mYTplayer.seekTo(convertToFloatMilliSeconds(mStoryItemList.get(mItemPos).getVideoStartTime()) / 1000f);
            }
        }
    }

    /**
     * Loads the video from 0, resets the bar, and swaps in a state listener that ties the bar to
     * playback. Only the first PLAYING state starts the bar; later PLAYING states resume it, and
     * BUFFERING pauses it and shows the spinner.
     */
    private void loadYTVideo(final String videoId, final int mPostion) {
        if (mYTplayer != null) {
            mYTplayer.loadVideo(videoId, 0);
            mAnimation.setCurrentPlayTime(0);
            // The old listener is removed so events from the new video do not also drive a stale
            // item's position.
            if (mYTListener != null)
                mYTplayer.removeListener(mYTListener);
            mYTListener = new YouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {

                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {

                    if (playerState == PlayerConstants.PlayerState.PLAYING && !mYTIstarted) {
                        mAnimation.start();
                        mYTIstarted = true;
                        progressBar.setVisibility(View.GONE);
                    } else if (playerState == PlayerConstants.PlayerState.PLAYING && mYTIstarted) {
                        mAnimation.resume();
                        progressBar.setVisibility(View.GONE);
                    } else if (playerState == PlayerConstants.PlayerState.BUFFERING) {
                        mAnimation.pause();
                        progressBar.setVisibility(View.VISIBLE);
                    } else if (playerState == PlayerConstants.PlayerState.ENDED) {
                        // When the video ends, the bar is seeked to the full item duration, so a 6
                        // second item goes to 6000 ms.
                        mAnimation.setCurrentPlayTime(mStoryItemList.get(mPostion).getDuration() * 1000);
                    }
                }

                @Override
                public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

                }

                @Override
                public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

                }

                @Override
                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String s) {

                }
            };
            mYTplayer.addListener(mYTListener);
        }
    }

    /**
     * Formats whole seconds as minutes and seconds joined by a dot, with the seconds not
     * zero-padded: 125 gives "2.5 min" and 605 gives "10.5 min".
     */
    private static String timeConversion(int totalSeconds) {

        int minutes = totalSeconds / 60;
        int seconds = totalSeconds - (minutes * 60);
        return minutes + "." + seconds + " min";
    }

    // tap events
    private void calculateLeftRightAction(MotionEvent event) {
        // Integer division splits the screen; with width 1080, a tap at x 540 or more goes
        // forward.
        if (event.getX() >= width / 2) {
            rightAction();
        } else {
            leftAction();
        }
    }

    /**
     * Steps back one item in this story. At the first item it opens the previous story, except on
     * the first story, where it only resumes what the touch down paused.
     */
    private void leftAction() {
        if (mStatusPositionGlobal > 0) {
            mStatusPositionGlobal = mStatusPositionGlobal - 1;

            // The old animator is rewound and paused before the new one is built, so its end
            // callback cannot advance the story.
            mAnimation.setCurrentPlayTime(0);
            mAnimation.pause();
            setCurrentAnimation(mStatusPositionGlobal);
        } else {
            if (mItemPos == 0)
                startProgress();
            else {
                goToPrevious();
            }

        }
    }

    /**
     * Marks the current item read, then moves forward; the range check sends an index past the
     * last item to the next story.
     */
    private void rightAction() {
        StoryHighlightsUtility.getInstance().saveItemReadInstance(mStoryID + mStatusPositionGlobal);
        mStatusPositionGlobal = mStatusPositionGlobal + 1;

        if (mStatusCountTotal != mStatusPositionGlobal && mStatusPositionGlobal < mStatusCountTotal) {
            // Fills the bar of the item being left before the next item is set up.
            setPreviousProgressFull(mStatusPositionGlobal);
            setCurrentAnimation(mStatusPositionGlobal);
        } else {
            // Past the last item, the index returns to the last item and the next story opens;
            // after the last story the screen closes, as when the last bar ends.
            mStatusPositionGlobal = mStatusCountTotal - 1;
            goToNext();
        }
    }

    /**
     * Resumes the bar and the player of the current type; image items resume only the bar.
     */
    private void startProgress() {
        if (CURRENT_TYPE.equalsIgnoreCase("Dailymotion")) {
            if (mDailyMotionPlayerView != null) {
                mDailyMotionPlayerView.play();
            }
        }
        if (mAnimation != null) {
            mAnimation.resume();
        }
        if (CURRENT_TYPE.equalsIgnoreCase("YouTube")) {
            if (mYTplayer != null) {
                mYTplayer.play();
            }
        }
    }

    /**
     * Pauses the player of the current type and the bar. The player view of any other type is
     * hidden, so a stale player is not left on screen.
     */
    private void stopProgress() {
        if ((!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equalsIgnoreCase("Dailymotion"))) {
            if (mDailyMotionPlayerView != null) {
                mDailyMotionPlayerView.pause();
            }
        } else
            mDailyMotionPlayerView.setVisibility(View.GONE);
        if ((!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equalsIgnoreCase("YouTube"))) {
            if (mYTplayer != null) {
                mYTplayer.pause();
            }
        } else
            youTubePlayerView.setVisibility(View.GONE);

        if (mAnimation != null) {
            mAnimation.pause();
        }

    }

    /**
     * Seeks the animator to the previous item's full duration, so its bar shows 100; a 5 second
     * item goes to 5000 ms. Index 0 has no previous item and is skipped.
     */
    private void setPreviousProgressFull(int mStatusPositionGlobal) {
        if (mStatusPositionGlobal > 0)
            if (mAnimation != null)
                mAnimation.setCurrentPlayTime(mStoryItemList.get(mStatusPositionGlobal - 1).getDuration() * mMiliSeconds);
    }

    /**
     * Pauses playback and the bar, then reports the time on screen with the story ID and the
     * category, title and bookmark flag shown in the views.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mDailyMotionPlayerView != null)
            mDailyMotionPlayerView.pause();
        if (!TextUtils.isEmpty(CURRENT_TYPE) && CURRENT_TYPE.equalsIgnoreCase("YouTube"))
            if (mYTplayer != null)
                mYTplayer.pause();

        if (mAnimation != null)
            mAnimation.pause();
        long mCurrentTime = System.currentTimeMillis();

        // mResumeTime comes from the base class; 45300 ms on screen is reported as 45 seconds.
        long mArticleReadTime = (mCurrentTime - mResumeTime) / 1000;

        ArticleBuilder builder = new ArticleBuilder.Builder()
                .setArticleId(mStoryID)
                .setArticleCategory(tvNewsCategory.getText().toString())
                .setTitle(tvNewsTitle.getText().toString())
                .setIsBookmarked(isBookmarked + "")
                .setTimeSpent(mArticleReadTime + "")
                .build();
        addAnalyticsViewItem(builder, "sct_story_highlights");
    }

    /**
     * Each resume checks the coach marks, then rebuilds the current item through startStory, which
     * also restarts the media.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isAllCoachMarksView also sets mAllCoachMarksDone when every step is recorded, which lets
        // startStory load the media at once.
        if (!isAllCoachMarksView())
            getCoachState();
        else
            llView.setVisibility(View.GONE);

        // Playback restarts from the first unviewed item after the coach marks are checked.
        startStory();

        // Collapse the bottom sheet if it was left expanded
        if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Resumes a bar that onPause left paused.
        if (mAnimation != null && mAnimation.isPaused())
            mAnimation.resume();

    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * Keeps the screen on and takes audio focus, then loads the Dailymotion video (only after the
     * coach marks are done) and seeks to the item start. The listener it installs starts the bar
     * on "video_start" while the item is still a Dailymotion video; otherwise it pauses the
     * player, or releases it when the position is outside the list.
     */
    private void initializeDMPlayer(final String videoId, final int mPostion) {


        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            stopBackgroundMusic(getActivity());
        }

        if (mDailyMotionPlayerView != null) {
            mDailyMotionPlayerView.showControls(false);
            if (!TextUtils.isEmpty(videoId)) {

                if (mAllCoachMarksDone)
                    mDailyMotionPlayerView.load(videoId);
                // seek gets seconds: "00:00:45" parses to 45000 ms and becomes 45.
                if (!TextUtils.isEmpty(mStoryItemList.get(mPostion).getVideoStartTime())) {
                    mDailyMotionPlayerView.seek(milliseconds(mStoryItemList.get(mPostion).getVideoStartTime()) / 1000);
                }
                // The bar restarts from 0 for this item; the "video_start" event below starts it.
                mAnimation.setCurrentPlayTime(0);
                mDailyMotionPlayerView.setEventListener(new PlayerWebView.EventListener() {
                    @Override
                    public void onEventReceived(PlayerEvent playerEvent) {
                        // The item at this position is checked again because the listener outlives
                        // this call and events can arrive after navigation.
                        if (mStatusCountTotal != mPostion && mPostion < mStatusCountTotal) {
                            if (mStoryItemList.get(mPostion).getIsVideo() && mStoryItemList.get(mPostion).getVideoType().equalsIgnoreCase("Dailymotion")) {
                                if (playerEvent.getName().equalsIgnoreCase("video_start")) {
                                    progressBar.setVisibility(View.GONE);
                                    mDailyMotionPlayerView.setVisibility(View.VISIBLE);
                                    mAnimation.start();
                                }

                            } else {
                                progressBar.setVisibility(View.GONE);

                                if (mDailyMotionPlayerView != null) mDailyMotionPlayerView.pause();
                            }
                        } else {

                            // A position at or past the item count releases the player.
                            progressBar.setVisibility(View.GONE);
                            if (mDailyMotionPlayerView != null) mDailyMotionPlayerView.release();
                        }
                    }
                });
            } else
                showToast(activity, "No initialize Video Player url found");

        }
    }

    /**
     * Divides the player position by 1000 and formats the result; 125000 becomes 125 and shows
     * "2.5 min". Nothing is shown while the position is 0.
     */
    private void setDailyMotionCurrentTime() {

        if (mDailyMotionPlayerView != null) {
            int currentTimeStamp = (int) mDailyMotionPlayerView.getPosition();

            if (currentTimeStamp > 0)
                tvDmVolumeTime.setText(timeConversion(currentTimeStamp / 1000));

        }
    }

    /**
     * Requests lasting audio focus on the music stream with the empty listener, so other apps that
     * respect focus stop their audio while a video plays.
     */
    public static void stopBackgroundMusic(Activity activity) {
        AudioManager am =
                (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        am.requestAudioFocus(focusChangeListener,

                AudioManager.STREAM_MUSIC,
                // Request permanent focus
                AudioManager.AUDIOFOCUS_GAIN);
    }


    /**
     * Handles the coach-mark buttons and sharing. Every skip records all steps through the utility
     * and re-reads the state. Every next records one step and clears mAllCoachMarksDone first, so
     * only getCoachState can set it back to true; in both cases the current item is rebuilt once
     * all steps are done.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txtTapSkip:
                Utils.allCoachMarksSkip(mContext);
                getCoachState();
                // Rebuilding the item is what loads the video or starts the image bar that was
                // held back while the marks showed.
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.imgTapNext:
                mAllCoachMarksDone = false;
                mSharedPreferenceManager.saveBoolean("story_coachmarks1", true);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.txtTapClickSkip:
                Utils.allCoachMarksSkip(mContext);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.imgTapClickNext:
                mAllCoachMarksDone = false;
                mSharedPreferenceManager.saveBoolean("story_coachmarks2", true);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.txtRightSkip:
                Utils.allCoachMarksSkip(mContext);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.imgRightNext:
                mAllCoachMarksDone = false;
                mSharedPreferenceManager.saveBoolean("story_coachmarks3", true);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.txtLeftSkip:
                Utils.allCoachMarksSkip(mContext);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.imgLeftNext:
                mAllCoachMarksDone = false;
                mSharedPreferenceManager.saveBoolean("story_coachmarks4", true);
                getCoachState();

                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.txtTopSwipeSkip:
                Utils.allCoachMarksSkip(mContext);
                getCoachState();
                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            // The top-swipe step takes two presses: the first animates the hand down, the second
            // records the step. If the layout has no measured height yet, the step is recorded at
            // once.
            case R.id.imgTopSwipeNext:
                if (mIsTopSlide) {
                    mAllCoachMarksDone = true;
                    mSharedPreferenceManager.saveBoolean("story_coachmarks5", true);
                    getCoachState();
                } else {
                    // Target y is half the layout height plus 100 px: a 1600 px layout moves the
                    // hand to 900 over 900 ms.
                    int mHeight = mMainLayout.getMeasuredHeight() / 2;
                    if (mHeight != 0) {
                        mHeight = mHeight + 100;
                        ObjectAnimator animation = ObjectAnimator.ofFloat(mIcCoachBottom, "y", mHeight);
                        mIsTopSlide = true;
                        animation.setDuration(900);
                        animation.start();
                    } else {
                        mAllCoachMarksDone = true;
                        mSharedPreferenceManager.saveBoolean("story_coachmarks5", true);
                        getCoachState();
                    }
                }


                if (mAllCoachMarksDone)
                    setCurrentAnimation(mStatusPositionGlobal);
                break;

            case R.id.ic_share_story:
                try {
                    shareArticle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /*****************************
     Previous state save : Method
     *****************************/
    private void setStoryIDPrevious() {
        // Appends the current story ID and item position to the stored list and rewinds the bar.
        // This happens only when a non-empty list is already stored, and entries are never
        // replaced, so one story can appear several times.
        List<SaveStoryInstance> mStory = getStory();
        if (mStory != null) {
            if (mAnimation != null)
                mAnimation.setCurrentPlayTime(0);
            SaveStoryInstance storyInstance = new SaveStoryInstance();
            storyInstance.setPosition(mStatusPositionGlobal);
            storyInstance.setStoryID(mStoryID);
            mStory.add(storyInstance);
            saveStory(mStory);
        }

    }

    /**
     * Records the story as seen, starts at the first unviewed item and builds its bar.
     */
    @Override
    public void startStory() {
        StoryHighlightsUtility.getInstance().save(mStoryID);
        mSaveStoryList = new ArrayList<>();
        mStatusPositionGlobal = getLastVisitPosition();
        setCurrentAnimation(mStatusPositionGlobal);
    }

    /**
     * Returns the first index whose item is not marked viewed; with items 0 and 1 viewed and 2
     * not, it returns 2. If all are viewed it returns 0 and the story replays.
     */
    private int getLastVisitPosition() {

        for (int i = 0; i < mStoryItemList.size(); i++) {
            if (!(StoryHighlightsUtility.getInstance().isInstanceViewed(mStoryID + i)))
                return i;
        }
        return 0;
    }

    /**
     * Stores the list as one JSON string under "story_highlight_List".
     */
    private void saveStory(List<SaveStoryInstance> dataList) {

        String objectString = new Gson().toJson(dataList);
        mSharedPreferenceManager.saveString("story_highlight_List", objectString);
    }

    /**
     * Returns null when nothing is stored, which setStoryIDPrevious treats as "do not save"; the
     * parsed list is also kept in mSaveStoryList.
     */
    private List<SaveStoryInstance> getStory() {
        if (mSharedPreferenceManager != null && !TextUtils.isEmpty(mSharedPreferenceManager.getString("story_highlight_List", ""))) {
            mSaveStoryList = new Gson().fromJson(mSharedPreferenceManager.getString("story_highlight_List", ""),
                    new TypeToken<ArrayList<SaveStoryInstance>>() {
                    }.getType());

            return mSaveStoryList;
        }
        return null;
    }

    /**
     * Shows the text area and each of category, title and summary only when that value is
     * non-empty; it relies on hideBottomText having hidden them first.
     */
    private void showBottomText(int position) {
        storyInfoBottom.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mStoryItemList.get(position).getCategory())) {
            tvNewsCategory.setVisibility(View.VISIBLE);
            tvNewsCategory.setText(mStoryItemList.get(position).getCategory());
        }
        if (!TextUtils.isEmpty(mStoryItemList.get(position).getTitle())) {
            tvNewsTitle.setVisibility(View.VISIBLE);
            tvNewsTitle.setText(mStoryItemList.get(position).getTitle());
        }
        if (!TextUtils.isEmpty(mStoryItemList.get(position).getSummary())) {
            tvNewsSummary.setVisibility(View.VISIBLE);
            tvNewsSummary.setText(mStoryItemList.get(position).getSummary());
        }
    }

    private void hideBottomText() {
        storyInfoBottom.setVisibility(View.GONE);
        tvNewsCategory.setVisibility(View.GONE);
        tvNewsTitle.setVisibility(View.GONE);
        tvNewsSummary.setVisibility(View.GONE);
    }

    /**
     * Hands over to the activity's next-story logic; the hosting activity must be a
     * ConsumptionStoryHighlightActivity or the cast throws.
     */
    public void goToNext() {
        ((ConsumptionStoryHighlightActivity) activity).goToNext();

    }

    public void goToPrevious() {
        ((ConsumptionStoryHighlightActivity) activity).goToPrevious();
    }

    /**
     * Sends a broadcast with the "back_from_highlight" action through the context.
     */
    private void fireBroadcast() {
        Intent i = new Intent("back_from_highlight");
        mContext.sendBroadcast(i);
    }

    /**
     * Shares the current item's category and title with the story-level ID, tags and timestamp;
     * without a path or items it shows a retry toast.
     */
    private void shareArticle() {

        if (!TextUtils.isEmpty(mPath) && mStoryItemList != null && mStoryItemList.size() > 0) {
            StoryItem storyItem = mStoryItemList.get(mStatusPositionGlobal);
            ArticleBuilder builder = new ArticleBuilder.Builder()
                    .setArticleId(mStoryID)
                    .setArticleCategory(storyItem.getCategory())
                    .setTitle(storyItem.getTitle())
                    .setTagList(mTagList)
                    .setArticleType(ArticleType.ARTICLE.getType())
                    .setPubDate(mAuthoredOnStamp)
                    .build();
            Utils.openCustomShareIntent(mContext, builder, mPath, "sc_story_highlight");
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResponseListener(int requestId, Object obj) {

    }

    @Override
    public void onErrorListener(int errorCode, String message) {

    }

    /**
     * Parses "HH:mm:ss" in UTC so the time equals the offset in milliseconds: "00:01:30" gives
     * 90000. An unparseable string returns 0, so the seek goes to the start.
     */
    private double milliseconds(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mDate = formatter.parse(date);
            return mDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parse as milliseconds but returning a float for the YouTube seek; a null parse result
     * or an error returns 0.
     */
    private float convertToFloatMilliSeconds(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mDate = formatter.parse(date);
            if (mDate != null) {
                return mDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Shows the first unseen coach mark in the order 1, 3, 4, 5. When all four are recorded it
     * sets mAllCoachMarksDone and hides the overlay. Showing step 4 or 5 resets mIsTopSlide, so
     * the two-press swipe starts over.
     */
    private void getCoachState() {

        STORY_COACHMARKS1 = mSharedPreferenceManager.getBoolean("story_coachmarks1", false);
        STORY_COACHMARKS3 = mSharedPreferenceManager.getBoolean("story_coachmarks3", false);
        STORY_COACHMARKS4 = mSharedPreferenceManager.getBoolean("story_coachmarks4", false);
        STORY_COACHMARKS5 = mSharedPreferenceManager.getBoolean("story_coachmarks5", false);

        if (!STORY_COACHMARKS1) {
            coachmark1.setVisibility(View.VISIBLE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
            coachmark5.setVisibility(View.GONE);

        } else if (!STORY_COACHMARKS3) {
            coachmark1.setVisibility(View.GONE);
            coachmark3.setVisibility(View.VISIBLE);
            coachmark4.setVisibility(View.GONE);
            coachmark5.setVisibility(View.GONE);

        } else if (!STORY_COACHMARKS4) {
            mIsTopSlide = false;
            coachmark1.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.VISIBLE);
            coachmark5.setVisibility(View.GONE);


        } else if (!STORY_COACHMARKS5) {

            mIsTopSlide = false;
            coachmark1.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
            coachmark5.setVisibility(View.VISIBLE);

        } else {
            mAllCoachMarksDone = true;
            coachmark1.setVisibility(View.GONE);
            coachmark3.setVisibility(View.GONE);
            coachmark4.setVisibility(View.GONE);
            coachmark5.setVisibility(View.GONE);

            llView.setVisibility(View.GONE);

        }
    }


    /**
     * Fades the round click image out and back in every 600 ms, repeating without end.
     */
    private void blickImage() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(600); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        mIcClickRound.startAnimation(anim);
    }


    /**
     * Refreshes the four flags and reports whether all are recorded; it sets mAllCoachMarksDone on
     * success but never clears it.
     */
    private boolean isAllCoachMarksView() {
        STORY_COACHMARKS1 = mSharedPreferenceManager.getBoolean("story_coachmarks1", false);
        STORY_COACHMARKS3 = mSharedPreferenceManager.getBoolean("story_coachmarks3", false);
        STORY_COACHMARKS4 = mSharedPreferenceManager.getBoolean("story_coachmarks4", false);
        STORY_COACHMARKS5 = mSharedPreferenceManager.getBoolean("story_coachmarks5", false);

        if (STORY_COACHMARKS1 && STORY_COACHMARKS3 && STORY_COACHMARKS4 && STORY_COACHMARKS5) {
            mAllCoachMarksDone = true;
            return true;
        } else
            return false;
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void setScrollToZero() {

    }
}
