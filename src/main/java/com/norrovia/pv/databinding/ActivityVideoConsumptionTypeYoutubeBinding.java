/*
 * Wraps the inflated activity_video_consumption_type_youtube layout in one object of typed view
 * references: a pull-back root, a toolbar, a YouTube player area, a nested details section and a
 * TBLClassicUnit. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required view by id in a fixed order, and then either returns a fully filled instance or
 * throws on the first id it cannot find. Every field is final and set once in the private
 * constructor, so a caller gets all references together and none is null afterwards.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.utils.CustomPullBackLayout;

public final class ActivityVideoConsumptionTypeYoutubeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it receives to this type, so puller below holds the
   * very same object.
   */
  @NonNull
  private final CustomPullBackLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View blackView;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivCategoryTitle;

  @NonNull
  public final ImageView playVideoManually;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final RelativeLayout playerRootView;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same reference that getRoot
   * returns.
   */
  @NonNull
  public final CustomPullBackLayout puller;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding for the included details layout rather than the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final VideoDetailsLayoutBinding videoDetailsLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * by the time it is stored.
   */
  private ActivityVideoConsumptionTypeYoutubeBinding(@NonNull CustomPullBackLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View blackView, @NonNull ImageView icShare,
      @NonNull ImageView imgBack, @NonNull ImageView ivBookmark,
      @NonNull NotoSansKannadaUIRegularTextView ivCategoryTitle,
      @NonNull ImageView playVideoManually, @NonNull ProgressBar playerProgressBar,
      @NonNull RelativeLayout playerRootView, @NonNull CustomPullBackLayout puller,
      @NonNull RelativeLayout root, @NonNull TBLClassicUnit tblClassicUnit,
      @NonNull Toolbar toolbar, @NonNull VideoDetailsLayoutBinding videoDetailsLayout,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blackView = blackView;
    this.icShare = icShare;
    this.imgBack = imgBack;
    this.ivBookmark = ivBookmark;
    this.ivCategoryTitle = ivCategoryTitle;
    this.playVideoManually = playVideoManually;
    this.playerProgressBar = playerProgressBar;
    this.playerRootView = playerRootView;
    this.puller = puller;
    this.root = root;
    this.tblClassicUnit = tblClassicUnit;
    this.toolbar = toolbar;
    this.videoDetailsLayout = videoDetailsLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the CustomPullBackLayout itself, the same object as puller.
   */
  @Override
  @NonNull
  public CustomPullBackLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that fit it. Attaching is
   * done by hand with addView because LayoutInflater.inflate returns the parent, not the new view,
   * when it attaches, and bind needs the inflated root itself.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_consumption_type_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in order. For example, if black_view is absent, control breaks with
   * id still set to R.id.black_view, ic_share and the later views are never searched, and the
   * thrown message names black_view. The root must be a CustomPullBackLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the single error path
    // below, with id still naming the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.black_view;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivCategoryTitle;
      NotoSansKannadaUIRegularTextView ivCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryTitle == null) {
        break missingId;
      }

      id = R.id.playVideoManually;
      ImageView playVideoManually = ViewBindings.findChildViewById(rootView, id);
      if (playVideoManually == null) {
        break missingId;
      }

      id = R.id.player_progressBar;
      ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressBar == null) {
        break missingId;
      }

      id = R.id.playerRootView;
      RelativeLayout playerRootView = ViewBindings.findChildViewById(rootView, id);
      if (playerRootView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
      // view is taken here by a cast instead of by id.
      CustomPullBackLayout puller = (CustomPullBackLayout) rootView;

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tblClassicUnit;
      TBLClassicUnit tblClassicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tblClassicUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_details_layout;
      View videoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups run; if that
      // bind throws, this method ends there.
      VideoDetailsLayoutBinding binding_videoDetailsLayout = VideoDetailsLayoutBinding.bind(videoDetailsLayout);

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and puller end up as one
      // reference.
      return new ActivityVideoConsumptionTypeYoutubeBinding((CustomPullBackLayout) rootView,
          appBarLayout, blackView, icShare, imgBack, ivBookmark, ivCategoryTitle, playVideoManually,
          playerProgressBar, playerRootView, puller, root, tblClassicUnit, toolbar,
          binding_videoDetailsLayout, youtubePlayerView);
    }
    // Reached only through a break. It turns the id into its full resource name, e.g.
    // "com.norrovia.pv:id/toolbar", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several required views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
