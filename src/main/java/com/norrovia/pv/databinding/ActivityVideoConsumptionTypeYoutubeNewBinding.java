/*
 * Binds the activity_video_consumption_type_youtube_new layout to typed fields: a pull-back root
 * holding a toolbar, a nested scroll area, a YouTubePlayerView and a WebView side by side, a
 * full-screen FrameLayout, two separate progress bars, a nested details binding and a
 * TBLClassicUnit. inflate builds the tree and passes its root to bind. bind resolves every id in a
 * fixed order, so the first absent view stops the search and becomes the one named in the
 * exception. A successful bind sets all fields once through the private constructor, so none is
 * null afterwards and the layout must contain every listed view for any of them to be usable.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.utils.CustomPullBackLayout;

public final class ActivityVideoConsumptionTypeYoutubeNewBinding implements ViewBinding {
  /**
   * The layout's root; the same object is also exposed as puller.
   */
  @NonNull
  private final CustomPullBackLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View blackView;

  /**
   * Required like every other view: a layout without a FrameLayout with id fullscreenContainer
   * fails in bind even if nothing else is missing.
   */
  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivCategoryTitle;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ImageView playVideoManually;

  @NonNull
  public final RelativeLayout playerJsEmeded;

  /**
   * A different view from progressBar: this one comes from id player_progressBar, the other from
   * id progressBar, and bind requires both.
   */
  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final RelativeLayout playerRootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CustomPullBackLayout puller;

  @NonNull
  public final RelativeLayout root;

  /**
   * Looked up as a LinearLayoutCompat; the name does not reflect its class.
   */
  @NonNull
  public final LinearLayoutCompat rootRelativeLayout;

  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built from the included details view, so its own children are reached through
   * this object rather than through a raw View.
   */
  @NonNull
  public final VideoDetailsLayoutBinding videoDetailsLayout;

  /**
   * Lives in the same tree as youtubePlayerView, and bind requires both, so neither can be dropped
   * from the layout without bind failing.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Reached only from bind after all twenty-one views have been found, so every stored reference
   * is non-null.
   */
  private ActivityVideoConsumptionTypeYoutubeNewBinding(@NonNull CustomPullBackLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View blackView,
      @NonNull FrameLayout fullscreenContainer, @NonNull ImageView icShare,
      @NonNull ImageView imgBack, @NonNull ImageView ivBookmark,
      @NonNull NotoSansKannadaUIRegularTextView ivCategoryTitle,
      @NonNull NestedScrollView nestedscroll, @NonNull ImageView playVideoManually,
      @NonNull RelativeLayout playerJsEmeded, @NonNull ProgressBar playerProgressBar,
      @NonNull RelativeLayout playerRootView, @NonNull ProgressBar progressBar,
      @NonNull CustomPullBackLayout puller, @NonNull RelativeLayout root,
      @NonNull LinearLayoutCompat rootRelativeLayout, @NonNull TBLClassicUnit tblClassicUnit,
      @NonNull Toolbar toolbar, @NonNull VideoDetailsLayoutBinding videoDetailsLayout,
      @NonNull WebView webView, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blackView = blackView;
    this.fullscreenContainer = fullscreenContainer;
    this.icShare = icShare;
    this.imgBack = imgBack;
    this.ivBookmark = ivBookmark;
    this.ivCategoryTitle = ivCategoryTitle;
    this.nestedscroll = nestedscroll;
    this.playVideoManually = playVideoManually;
    this.playerJsEmeded = playerJsEmeded;
    this.playerProgressBar = playerProgressBar;
    this.playerRootView = playerRootView;
    this.progressBar = progressBar;
    this.puller = puller;
    this.root = root;
    this.rootRelativeLayout = rootRelativeLayout;
    this.tblClassicUnit = tblClassicUnit;
    this.toolbar = toolbar;
    this.videoDetailsLayout = videoDetailsLayout;
    this.webView = webView;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the CustomPullBackLayout root, the same reference as puller.
   */
  @Override
  @NonNull
  public CustomPullBackLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is built without layout
   * params from any container.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params. Attaching is done separately with
   * addView, because an attaching inflate returns the parent instead of the new view, and bind
   * must receive the inflated root.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_consumption_type_youtube_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in declaration order. For example, if webView is missing while every view before
   * it exists, the nested details binding has already been built, id holds R.id.webView at the
   * break, youtube_player_view is never searched, and the message names webView.
   */
  @NonNull
  public static ActivityVideoConsumptionTypeYoutubeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the return; id keeps the value of the
    // lookup that failed.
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

      id = R.id.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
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

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.playVideoManually;
      ImageView playVideoManually = ViewBindings.findChildViewById(rootView, id);
      if (playVideoManually == null) {
        break missingId;
      }

      id = R.id.playerJsEmeded;
      RelativeLayout playerJsEmeded = ViewBindings.findChildViewById(rootView, id);
      if (playerJsEmeded == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is not a descendant of itself, and ViewBindings.findChildViewById looks only
      // below it, so the root is taken by cast; a root of another type throws ClassCastException
      // here.
      CustomPullBackLayout puller = (CustomPullBackLayout) rootView;

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rootRelativeLayout;
      LinearLayoutCompat rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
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
      // The included view gets its own binding before webView and youtube_player_view are checked,
      // so an exception thrown inside it stops this method before those lookups.
      VideoDetailsLayoutBinding binding_videoDetailsLayout = VideoDetailsLayoutBinding.bind(videoDetailsLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast again for the private root field, making it the same object as puller.
      return new ActivityVideoConsumptionTypeYoutubeNewBinding((CustomPullBackLayout) rootView,
          appBarLayout, blackView, fullscreenContainer, icShare, imgBack, ivBookmark, ivCategoryTitle,
          nestedscroll, playVideoManually, playerJsEmeded, playerProgressBar, playerRootView,
          progressBar, puller, root, rootRelativeLayout, tblClassicUnit, toolbar,
          binding_videoDetailsLayout, webView, youtubePlayerView);
    }
    // Runs only after a break. getResourceName gives a readable name such as
    // "com.norrovia.pv:id/webView" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id; later absent views are not mentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
