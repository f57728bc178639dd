/*
 * Holds typed references to the views of the fragment_story_highlight layout that this code looks
 * up by id, so callers do not repeat findViewById calls. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds each required child, wraps the five
 * coachmark views in their own binding objects, and hands everything to the private constructor.
 * If any required view is absent, bind stops at the first one and throws, so a caller gets either
 * a fully populated binding or an exception. The root must be a RelativeLayout, and it is exposed
 * through both getRoot and mainLayout.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentStoryHighlightBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object that bind casts and also stores in
   * mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomViewlayout;

  /**
   * Typed as plain View, so any widget class the layout uses under this id will satisfy the
   * lookup.
   */
  @NonNull
  public final View clickableView;

  /**
   * Holds a nested binding rather than a view; bind creates it from the child found under
   * R.id.coachmark1, and the same pattern applies to coachmark2 through coachmark5.
   */
  @NonNull
  public final CoachmarkHighlightTapDetailsGuideBinding coachmark1;

  @NonNull
  public final CoachmarkHighlightTapClickDetailsGuideBinding coachmark2;

  @NonNull
  public final CoachmarkHighlightSwipeLeftGuideBinding coachmark3;

  @NonNull
  public final CoachmarkHighlightSwipeRightGuideBinding coachmark4;

  @NonNull
  public final CoachmarkHighlightTopToSwipeBinding coachmark5;

  @NonNull
  public final RelativeLayout dailymotionNavigationLayout;

  @NonNull
  public final TextView dmVideoDuration;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icBookmarkStory;

  @NonNull
  public final ImageView icShareStory;

  @NonNull
  public final RelativeLayout imageNavigationLayout;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final ImageView ivVideoVolumeDM;

  @NonNull
  public final ImageView ivVideoVolumeYoutub;

  @NonNull
  public final LinearLayout llView;

  /**
   * Not found by id: bind sets this to the root view itself, so mainLayout and getRoot() refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView navigationLeftDM;

  @NonNull
  public final ImageView navigationLeftYT;

  @NonNull
  public final ImageView navigationRightDM;

  @NonNull
  public final ImageView navigationRightYT;

  @NonNull
  public final LinearLayout parentProgressLayout;

  @NonNull
  public final PlayerWebView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout storyInfoBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewsSummary;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvNewsTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewscategory;

  @NonNull
  public final RelativeLayout youTubeNavigationLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final TextView ytVideoDuration;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having rejected any null lookup first.
   */
  private FragmentStoryHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout bottomViewlayout, @NonNull View clickableView,
      @NonNull CoachmarkHighlightTapDetailsGuideBinding coachmark1,
      @NonNull CoachmarkHighlightTapClickDetailsGuideBinding coachmark2,
      @NonNull CoachmarkHighlightSwipeLeftGuideBinding coachmark3,
      @NonNull CoachmarkHighlightSwipeRightGuideBinding coachmark4,
      @NonNull CoachmarkHighlightTopToSwipeBinding coachmark5,
      @NonNull RelativeLayout dailymotionNavigationLayout, @NonNull TextView dmVideoDuration,
      @NonNull RelativeLayout header, @NonNull ImageView icBookmarkStory,
      @NonNull ImageView icShareStory, @NonNull RelativeLayout imageNavigationLayout,
      @NonNull ImageView ivStoryImage, @NonNull ImageView ivVideoVolumeDM,
      @NonNull ImageView ivVideoVolumeYoutub, @NonNull LinearLayout llView,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView navigationLeftDM,
      @NonNull ImageView navigationLeftYT, @NonNull ImageView navigationRightDM,
      @NonNull ImageView navigationRightYT, @NonNull LinearLayout parentProgressLayout,
      @NonNull PlayerWebView playerView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout storyInfoBottom, @NonNull NotoSansKannadaUIRegularTextView tvNewsSummary,
      @NonNull NotoSansKannadaUIBoldTextView tvNewsTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvNewscategory,
      @NonNull RelativeLayout youTubeNavigationLayout, @NonNull YouTubePlayerView youtubePlayerView,
      @NonNull TextView ytVideoDuration) {
    this.rootView = rootView;
    this.bottomViewlayout = bottomViewlayout;
    this.clickableView = clickableView;
    this.coachmark1 = coachmark1;
    this.coachmark2 = coachmark2;
    this.coachmark3 = coachmark3;
    this.coachmark4 = coachmark4;
    this.coachmark5 = coachmark5;
    this.dailymotionNavigationLayout = dailymotionNavigationLayout;
    this.dmVideoDuration = dmVideoDuration;
    this.header = header;
    this.icBookmarkStory = icBookmarkStory;
    this.icShareStory = icShareStory;
    this.imageNavigationLayout = imageNavigationLayout;
    this.ivStoryImage = ivStoryImage;
    this.ivVideoVolumeDM = ivVideoVolumeDM;
    this.ivVideoVolumeYoutub = ivVideoVolumeYoutub;
    this.llView = llView;
    this.mainLayout = mainLayout;
    this.navigationLeftDM = navigationLeftDM;
    this.navigationLeftYT = navigationLeftYT;
    this.navigationRightDM = navigationRightDM;
    this.navigationRightYT = navigationRightYT;
    this.parentProgressLayout = parentProgressLayout;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.storyInfoBottom = storyInfoBottom;
    this.tvNewsSummary = tvNewsSummary;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewscategory = tvNewscategory;
    this.youTubeNavigationLayout = youTubeNavigationLayout;
    this.youtubePlayerView = youtubePlayerView;
    this.ytVideoDuration = ytVideoDuration;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, which a fragment can return as its
   * content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not attached anywhere; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStoryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent. Passing
    // false makes inflate return the layout's own root instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_story_highlight, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all id lookups and type checks, so an inflated layout missing a required view
    // fails here rather than later.
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches fragment_story_highlight, for example one already
   * inflated elsewhere. It either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentStoryHighlightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the return statement to the throw that follows the block; reaching the
    // return means every lookup succeeded.
    missingId: {
      // Example: if bottomViewlayout is found but clickableView is not, id still holds
      // R.id.clickableView when the break runs, so the exception names clickableView.
      id = R.id.bottomViewlayout;
      // findChildViewById searches beneath the root, not the root itself, and the assignment's
      // declared type fixes the class the found view is cast to.
      CoordinatorLayout bottomViewlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewlayout == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.coachmark1;
      View coachmark1 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If that nested bind throws, the
      // exception leaves this method before any later lookups run.
      CoachmarkHighlightTapDetailsGuideBinding coachmark1Binding = CoachmarkHighlightTapDetailsGuideBinding.bind(coachmark1);

      id = R.id.coachmark2;
      View coachmark2 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark2 == null) {
        break missingId;
      }
      CoachmarkHighlightTapClickDetailsGuideBinding coachmark2Binding = CoachmarkHighlightTapClickDetailsGuideBinding.bind(coachmark2);

      id = R.id.coachmark3;
      View coachmark3 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark3 == null) {
        break missingId;
      }
      CoachmarkHighlightSwipeLeftGuideBinding coachmark3Binding = CoachmarkHighlightSwipeLeftGuideBinding.bind(coachmark3);

      id = R.id.coachmark4;
      View coachmark4 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark4 == null) {
        break missingId;
      }
      CoachmarkHighlightSwipeRightGuideBinding coachmark4Binding = CoachmarkHighlightSwipeRightGuideBinding.bind(coachmark4);

      id = R.id.coachmark5;
      View coachmark5 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark5 == null) {
        break missingId;
      }
      CoachmarkHighlightTopToSwipeBinding coachmark5Binding = CoachmarkHighlightTopToSwipeBinding.bind(coachmark5);

      id = R.id.dailymotion_navigation_layout;
      RelativeLayout dailymotionNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailymotionNavigationLayout == null) {
        break missingId;
      }

      id = R.id.dm_video_duration;
      TextView dmVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (dmVideoDuration == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_bookmark_story;
      ImageView icBookmarkStory = ViewBindings.findChildViewById(rootView, id);
      if (icBookmarkStory == null) {
        break missingId;
      }

      id = R.id.ic_share_story;
      ImageView icShareStory = ViewBindings.findChildViewById(rootView, id);
      if (icShareStory == null) {
        break missingId;
      }

      id = R.id.image_navigation_layout;
      RelativeLayout imageNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigationLayout == null) {
        break missingId;
      }

      id = R.id.iv_story_image;
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.iv_videoVolumeDM;
      ImageView ivVideoVolumeDM = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoVolumeDM == null) {
        break missingId;
      }

      id = R.id.iv_VideoVolumeYoutub;
      ImageView ivVideoVolumeYoutub = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoVolumeYoutub == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because a search beneath the root cannot return the
      // root. This throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.navigation_left_DM;
      ImageView navigationLeftDM = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftDM == null) {
        break missingId;
      }

      id = R.id.navigation_left_YT;
      ImageView navigationLeftYT = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftYT == null) {
        break missingId;
      }

      id = R.id.navigation_right_DM;
      ImageView navigationRightDM = ViewBindings.findChildViewById(rootView, id);
      if (navigationRightDM == null) {
        break missingId;
      }

      id = R.id.navigation_right_YT;
      ImageView navigationRightYT = ViewBindings.findChildViewById(rootView, id);
      if (navigationRightYT == null) {
        break missingId;
      }

      id = R.id.parent_progress_layout;
      LinearLayout parentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentProgressLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // A view of a different class under this id fails with ClassCastException at this
      // assignment, not with the missing-view exception below.
      PlayerWebView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storyInfoBottom;
      LinearLayout storyInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (storyInfoBottom == null) {
        break missingId;
      }

      id = R.id.tv_news_summary;
      NotoSansKannadaUIRegularTextView tvNewsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSummary == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      NotoSansKannadaUIBoldTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_newscategory;
      NotoSansKannadaUIRegularTextView tvNewscategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewscategory == null) {
        break missingId;
      }

      id = R.id.youTube_navigation_layout;
      RelativeLayout youTubeNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (youTubeNavigationLayout == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Last lookup; after it succeeds, the constructor receives only non-null references.
      id = R.id.yt_video_duration;
      TextView ytVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (ytVideoDuration == null) {
        break missingId;
      }

      // Casts rootView a second time, so the rootView field and mainLayout hold the same instance.
      return new FragmentStoryHighlightBinding((RelativeLayout) rootView, bottomViewlayout,
          clickableView, coachmark1Binding, coachmark2Binding, coachmark3Binding, coachmark4Binding,
          coachmark5Binding, dailymotionNavigationLayout, dmVideoDuration, header, icBookmarkStory,
          icShareStory, imageNavigationLayout, ivStoryImage, ivVideoVolumeDM, ivVideoVolumeYoutub,
          llView, mainLayout, navigationLeftDM, navigationLeftYT, navigationRightDM,
          navigationRightYT, parentProgressLayout, playerView, progressBar, storyInfoBottom,
          tvNewsSummary, tvNewsTitle, tvNewscategory, youTubeNavigationLayout, youtubePlayerView,
          ytVideoDuration);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing view; callers that catch it cannot get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
