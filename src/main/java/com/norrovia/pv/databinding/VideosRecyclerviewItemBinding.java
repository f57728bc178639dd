/*
 * Binds the videos_recyclerview_item layout, which holds three video slots marked First, Second
 * and Third. Each slot has its own card, thumbnail, duration and title, and there are two category
 * texts, tvThird, and two layout views. bind looks up 17 child views by id, in a fixed order, and
 * stops at the first one that is missing. It then builds an immutable holder whose public fields
 * callers fill with data. The inflate overloads only create the view tree and hand it to bind, so
 * a binding exists only when every child was found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.HighlightsImageView;

public final class VideosRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlBottom and rlSecond are typed as plain View, so bind accepts any view class under these ids
   * and makes no type check for them.
   */
  @NonNull
  public final View rlBottom;

  @NonNull
  public final View rlSecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategorySecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvThird;

  @NonNull
  public final CardView videoCardViewFirst;

  @NonNull
  public final CardView videoCardViewSecond;

  @NonNull
  public final CardView videoCardViewThird;

  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final TextView videoDurationSecond;

  @NonNull
  public final TextView videoDurationThird;

  @NonNull
  public final HighlightsImageView videoThumbnailFirst;

  @NonNull
  public final HighlightsImageView videoThumbnailSecond;

  @NonNull
  public final HighlightsImageView videoThumbnailThird;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTitleSecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTitleThird;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the 18 arguments is null.
   * Many parameters share a type, so swapping two of them in the call below would still compile,
   * and the fields would point at the wrong views.
   */
  private VideosRecyclerviewItemBinding(@NonNull RelativeLayout rootView, @NonNull View rlBottom,
      @NonNull View rlSecond, @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull NotoSansKannadaUIRegularTextView tvCategorySecond,
      @NonNull NotoSansKannadaUIRegularTextView tvThird, @NonNull CardView videoCardViewFirst,
      @NonNull CardView videoCardViewSecond, @NonNull CardView videoCardViewThird,
      @NonNull TextView videoDurationFirst, @NonNull TextView videoDurationSecond,
      @NonNull TextView videoDurationThird, @NonNull HighlightsImageView videoThumbnailFirst,
      @NonNull HighlightsImageView videoThumbnailSecond,
      @NonNull HighlightsImageView videoThumbnailThird,
      @NonNull NotoSansKannadaUIRegularTextView videoTitle,
      @NonNull NotoSansKannadaUIRegularTextView videoTitleSecond,
      @NonNull NotoSansKannadaUIRegularTextView videoTitleThird) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rlSecond = rlSecond;
    this.tvCategoryFirst = tvCategoryFirst;
    this.tvCategorySecond = tvCategorySecond;
    this.tvThird = tvThird;
    this.videoCardViewFirst = videoCardViewFirst;
    this.videoCardViewSecond = videoCardViewSecond;
    this.videoCardViewThird = videoCardViewThird;
    this.videoDurationFirst = videoDurationFirst;
    this.videoDurationSecond = videoDurationSecond;
    this.videoDurationThird = videoDurationThird;
    this.videoThumbnailFirst = videoThumbnailFirst;
    this.videoThumbnailSecond = videoThumbnailSecond;
    this.videoThumbnailThird = videoThumbnailThird;
    this.videoTitle = videoTitle;
    this.videoTitleSecond = videoTitleSecond;
    this.videoTitleThird = videoTitleThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attaching is done by
    // the explicit addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.videos_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null, the break leaves id
    // holding that view's resource id for the error message. Example: if rl_bottom is present and
    // rl_second is not, id equals R.id.rl_second after the break.
    missingId: {
      id = R.id.rl_bottom;
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_second;
      View rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.tv_category_first;
      // findChildViewById is generic, so Java checks the cast to the custom text view class at
      // this assignment. A view of another class under this id throws ClassCastException here
      // instead of taking the missing-view path.
      NotoSansKannadaUIRegularTextView tvCategoryFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFirst == null) {
        break missingId;
      }

      id = R.id.tv_category_second;
      NotoSansKannadaUIRegularTextView tvCategorySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      NotoSansKannadaUIRegularTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.videoCardView_first;
      CardView videoCardViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoCardViewFirst == null) {
        break missingId;
      }

      id = R.id.videoCardView_second;
      CardView videoCardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoCardViewSecond == null) {
        break missingId;
      }

      id = R.id.videoCardView_third;
      CardView videoCardViewThird = ViewBindings.findChildViewById(rootView, id);
      if (videoCardViewThird == null) {
        break missingId;
      }

      id = R.id.videoDuration_first;
      TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationFirst == null) {
        break missingId;
      }

      id = R.id.videoDuration_second;
      TextView videoDurationSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationSecond == null) {
        break missingId;
      }

      id = R.id.videoDuration_third;
      TextView videoDurationThird = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationThird == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_first;
      HighlightsImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailFirst == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_second;
      HighlightsImageView videoThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailSecond == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_third;
      HighlightsImageView videoThumbnailThird = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailThird == null) {
        break missingId;
      }

      // The first slot's title uses the id videoTitle, not a name ending in _first like the other
      // first-slot views. Renaming views for consistency means changing this id and the field name
      // in the layout as well.
      id = R.id.videoTitle;
      NotoSansKannadaUIRegularTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTitle_second;
      NotoSansKannadaUIRegularTextView videoTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleSecond == null) {
        break missingId;
      }

      id = R.id.videoTitle_third;
      NotoSansKannadaUIRegularTextView videoTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleThird == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. Arguments
      // follow the constructor's parameter order exactly.
      return new VideosRecyclerviewItemBinding((RelativeLayout) rootView, rlBottom, rlSecond,
          tvCategoryFirst, tvCategorySecond, tvThird, videoCardViewFirst, videoCardViewSecond,
          videoCardViewThird, videoDurationFirst, videoDurationSecond, videoDurationThird,
          videoThumbnailFirst, videoThumbnailSecond, videoThumbnailThird, videoTitle,
          videoTitleSecond, videoTitleThird);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // rl_second yields a message ending in id/rl_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
