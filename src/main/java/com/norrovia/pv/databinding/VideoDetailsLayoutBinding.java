/*
 * Binds the video_details_layout screen to typed fields, among them a category row, a playlist
 * switch, a RecyclerView of videos, a WebView, a ProgressBar and a VuukleView. inflate creates the
 * tree and calls bind, which resolves seventeen children by id in declaration order. bind throws a
 * NullPointerException naming the first one not found. The root RelativeLayout fills both rootView
 * and videoDetailsLayout. The holder only stores final references and configures none of the
 * views.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.vuukle.sdk.widget.VuukleView;

public final class VideoDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryName;

  @NonNull
  public final RelativeLayout categoryNameLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  /**
   * Typed as the SDK's VuukleView, so the view declared under commentsView must be that class or a
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VuukleView commentsView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Held as a plain View, so any view class under line_vukkle satisfies the binding; only its
   * presence is checked. The same holds for view_consumption.
   */
  @NonNull
  public final View lineVukkle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView publishTime;

  @NonNull
  public final RelativeLayout rlVideoHeader;

  @NonNull
  public final NotoSansKannadaUIRegularTextView showPlaylist;

  @NonNull
  public final NotoSansKannadaUIRegularTextView storyText;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final SwitchCompat switchPlaylist;

  @NonNull
  public final NotoSansKannadaUIBoldTextView title;

  /**
   * The same object as rootView rather than a child, cast from the root in bind, so no lookup or
   * null check guards it.
   */
  @NonNull
  public final RelativeLayout videoDetailsLayout;

  @NonNull
  public final RecyclerView videosRecyclerView;

  @NonNull
  public final View viewConsumption;

  @NonNull
  public final WebView webviewVideoDescription;

  /**
   * Private, so instances come only from bind, which calls it only after every one of the
   * seventeen lookups returned non-null.
   */
  private VideoDetailsLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryName,
      @NonNull RelativeLayout categoryNameLayout,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll,
      @NonNull VuukleView commentsView,
      @NonNull RelativeLayout container,
      @NonNull View lineVukkle,
      @NonNull ProgressBar progressBar,
      @NonNull NotoSansKannadaUIRegularTextView publishTime,
      @NonNull RelativeLayout rlVideoHeader,
      @NonNull NotoSansKannadaUIRegularTextView showPlaylist,
      @NonNull NotoSansKannadaUIRegularTextView storyText,
      @NonNull LinearLayout switchLayout,
      @NonNull SwitchCompat switchPlaylist,
      @NonNull NotoSansKannadaUIBoldTextView title,
      @NonNull RelativeLayout videoDetailsLayout,
      @NonNull RecyclerView videosRecyclerView,
      @NonNull View viewConsumption,
      @NonNull WebView webviewVideoDescription) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryNameLayout = categoryNameLayout;
    this.categoryViewAll = categoryViewAll;
    this.commentsView = commentsView;
    this.container = container;
    this.lineVukkle = lineVukkle;
    this.progressBar = progressBar;
    this.publishTime = publishTime;
    this.rlVideoHeader = rlVideoHeader;
    this.showPlaylist = showPlaylist;
    this.storyText = storyText;
    this.switchLayout = switchLayout;
    this.switchPlaylist = switchPlaylist;
    this.title = title;
    this.videoDetailsLayout = videoDetailsLayout;
    this.videosRecyclerView = videosRecyclerView;
    this.viewConsumption = viewConsumption;
    this.webviewVideoDescription = webviewVideoDescription;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params with attach forced off. The manual addView below keeps
    // the returned view as this layout's own root, which bind expects.
    View view = inflater.inflate(R.layout.video_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with its id. Because the checks run top
    // to bottom, a layout missing both categoryName and webview_video_description reports only
    // categoryName.
    missingId: {
      NotoSansKannadaUIRegularTextView categoryName = ViewBindings.findChildViewById(rootView, R.id.categoryName);
      if (categoryName == null) {
        id = R.id.categoryName;
        break missingId;
      }

      RelativeLayout categoryNameLayout = ViewBindings.findChildViewById(rootView, R.id.categoryNameLayout);
      if (categoryNameLayout == null) {
        id = R.id.categoryNameLayout;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, R.id.categoryViewAll);
      if (categoryViewAll == null) {
        id = R.id.categoryViewAll;
        break missingId;
      }

      VuukleView commentsView = ViewBindings.findChildViewById(rootView, R.id.commentsView);
      if (commentsView == null) {
        id = R.id.commentsView;
        break missingId;
      }

      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      View lineVukkle = ViewBindings.findChildViewById(rootView, R.id.line_vukkle);
      if (lineVukkle == null) {
        id = R.id.line_vukkle;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView publishTime = ViewBindings.findChildViewById(rootView, R.id.publishTime);
      if (publishTime == null) {
        id = R.id.publishTime;
        break missingId;
      }

      RelativeLayout rlVideoHeader = ViewBindings.findChildViewById(rootView, R.id.rlVideoHeader);
      if (rlVideoHeader == null) {
        id = R.id.rlVideoHeader;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView showPlaylist = ViewBindings.findChildViewById(rootView, R.id.showPlaylist);
      if (showPlaylist == null) {
        id = R.id.showPlaylist;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView storyText = ViewBindings.findChildViewById(rootView, R.id.storyText);
      if (storyText == null) {
        id = R.id.storyText;
        break missingId;
      }

      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, R.id.switchLayout);
      if (switchLayout == null) {
        id = R.id.switchLayout;
        break missingId;
      }

      SwitchCompat switchPlaylist = ViewBindings.findChildViewById(rootView, R.id.switchPlaylist);
      if (switchPlaylist == null) {
        id = R.id.switchPlaylist;
        break missingId;
      }

      NotoSansKannadaUIBoldTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Cast of the root, placed between the title and videosRecyclerView lookups. A root that is
      // not a RelativeLayout therefore throws ClassCastException here even if a later child such
      // as webview_video_description is also missing.
      RelativeLayout videoDetailsLayout = (RelativeLayout) rootView;

      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, R.id.videosRecyclerView);
      if (videosRecyclerView == null) {
        id = R.id.videosRecyclerView;
        break missingId;
      }

      View viewConsumption = ViewBindings.findChildViewById(rootView, R.id.view_consumption);
      if (viewConsumption == null) {
        id = R.id.view_consumption;
        break missingId;
      }

      // The last lookup. Passing it means all seventeen children were found, so the constructor
      // below receives only non-null views.
      WebView webviewVideoDescription = ViewBindings.findChildViewById(rootView, R.id.webview_video_description);
      if (webviewVideoDescription == null) {
        id = R.id.webview_video_description;
        break missingId;
      }

      return new VideoDetailsLayoutBinding(
          (RelativeLayout) rootView,
          categoryName,
          categoryNameLayout,
          categoryViewAll,
          commentsView,
          container,
          lineVukkle,
          progressBar,
          publishTime,
          rlVideoHeader,
          showPlaylist,
          storyText,
          switchLayout,
          switchPlaylist,
          title,
          videoDetailsLayout,
          videosRecyclerView,
          viewConsumption,
          webviewVideoDescription);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName gives a
    // package:type/entry name so the message identifies that view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
