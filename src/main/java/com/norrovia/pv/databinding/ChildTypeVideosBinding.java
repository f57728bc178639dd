/*
 * Binds the child_type_videos layout: a LinearLayout root holding a section title, a view-all
 * label, a divider and three parallel sets of video views. inflate builds the tree and hands its
 * root to bind. bind looks up all twenty-four children by ID in a fixed order and builds one
 * holder of final fields. The first child not found ends binding with a NullPointerException
 * naming it. Each set has the same six views: an upper layout, a card, a thumbnail, a duration
 * label, a text and a category label. The sets are named first (or unsuffixed), second and third,
 * so code filling them can treat them alike.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ChildTypeVideosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  /**
   * rlBottom and rlSecond are held as plain View, so only View methods are available on them
   * without a cast.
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
  public final NotoSansKannadaUIRegularTextView tvCategoryThird;

  @NonNull
  public final RelativeLayout upperLayout;

  @NonNull
  public final RelativeLayout upperSecond;

  @NonNull
  public final RelativeLayout upperThird;

  @NonNull
  public final CardView videoCardViewFirst;

  @NonNull
  public final CardView videoCardViewSecond;

  @NonNull
  public final CardView videoCardViewThird;

  /**
   * The duration labels are plain TextView. The other labels use NotoSansKannadaUIRegularTextView.
   */
  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final TextView videoDurationSecond;

  @NonNull
  public final TextView videoDurationThird;

  /**
   * The first set's text and upper layout use unsuffixed names (videoText, upperLayout), while the
   * other sets add Second and Third. The layout IDs follow the same pattern.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView videoText;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTextSecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTextThird;

  @NonNull
  public final CustomImageView videoThumbnailFirst;

  @NonNull
  public final CustomImageView videoThumbnailSecond;

  @NonNull
  public final CustomImageView videoThumbnailThird;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videosTitle;

  /**
   * Private, so bind is the only way to build the holder, and every field comes from a successful
   * lookup.
   */
  private ChildTypeVideosBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull View rlBottom, @NonNull View rlSecond,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull NotoSansKannadaUIRegularTextView tvCategorySecond,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryThird,
      @NonNull RelativeLayout upperLayout, @NonNull RelativeLayout upperSecond,
      @NonNull RelativeLayout upperThird, @NonNull CardView videoCardViewFirst,
      @NonNull CardView videoCardViewSecond, @NonNull CardView videoCardViewThird,
      @NonNull TextView videoDurationFirst, @NonNull TextView videoDurationSecond,
      @NonNull TextView videoDurationThird, @NonNull NotoSansKannadaUIRegularTextView videoText,
      @NonNull NotoSansKannadaUIRegularTextView videoTextSecond,
      @NonNull NotoSansKannadaUIRegularTextView videoTextThird,
      @NonNull CustomImageView videoThumbnailFirst, @NonNull CustomImageView videoThumbnailSecond,
      @NonNull CustomImageView videoThumbnailThird,
      @NonNull NotoSansKannadaUIRegularTextView videosTitle) {
    this.rootView = rootView;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
    this.mainRelativeLayout = mainRelativeLayout;
    this.rlBottom = rlBottom;
    this.rlSecond = rlSecond;
    this.tvCategoryFirst = tvCategoryFirst;
    this.tvCategorySecond = tvCategorySecond;
    this.tvCategoryThird = tvCategoryThird;
    this.upperLayout = upperLayout;
    this.upperSecond = upperSecond;
    this.upperThird = upperThird;
    this.videoCardViewFirst = videoCardViewFirst;
    this.videoCardViewSecond = videoCardViewSecond;
    this.videoCardViewThird = videoCardViewThird;
    this.videoDurationFirst = videoDurationFirst;
    this.videoDurationSecond = videoDurationSecond;
    this.videoDurationThird = videoDurationThird;
    this.videoText = videoText;
    this.videoTextSecond = videoTextSecond;
    this.videoTextThird = videoTextThird;
    this.videoThumbnailFirst = videoThumbnailFirst;
    this.videoThumbnailSecond = videoThumbnailSecond;
    this.videoThumbnailThird = videoThumbnailThird;
    this.videosTitle = videosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind received, so callers can add the whole section to a
    // container.
    return rootView;
  }

  @NonNull
  public static ChildTypeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. Callers adding
    // the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to addView. This way bind always
    // works on the inflated root, never on the parent.
    View root = inflater.inflate(R.layout.child_type_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeVideosBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-four lookups share the one id variable. Each assignment comes just before its
    // search, so a break leaves id naming the missing child. Lookups stop at the first null, so
    // when several views are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.categoryViewAll;
      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainRelativeLayout;
      RelativeLayout mainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      // Some layout IDs use snake_case (rl_bottom, tv_category_first) while the field names are
      // camelCase. The lookup depends only on the R.id names, not on the field names.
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
      NotoSansKannadaUIRegularTextView tvCategoryFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFirst == null) {
        break missingId;
      }

      id = R.id.tv_category_second;
      NotoSansKannadaUIRegularTextView tvCategorySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySecond == null) {
        break missingId;
      }

      id = R.id.tv_category_third;
      NotoSansKannadaUIRegularTextView tvCategoryThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryThird == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.upperSecond;
      RelativeLayout upperSecond = ViewBindings.findChildViewById(rootView, id);
      if (upperSecond == null) {
        break missingId;
      }

      id = R.id.upperThird;
      RelativeLayout upperThird = ViewBindings.findChildViewById(rootView, id);
      if (upperThird == null) {
        break missingId;
      }

      // Cards, then durations, texts and thumbnails, are each checked in first, second, third
      // order.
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

      id = R.id.video_text;
      NotoSansKannadaUIRegularTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_text_second;
      NotoSansKannadaUIRegularTextView videoTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoTextSecond == null) {
        break missingId;
      }

      id = R.id.video_text_third;
      NotoSansKannadaUIRegularTextView videoTextThird = ViewBindings.findChildViewById(rootView, id);
      if (videoTextThird == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_first;
      CustomImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailFirst == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_second;
      CustomImageView videoThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailSecond == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_third;
      CustomImageView videoThumbnailThird = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailThird == null) {
        break missingId;
      }

      // videosTitle is checked last, so a layout lacking both it and any earlier view reports the
      // earlier one.
      id = R.id.videosTitle;
      NotoSansKannadaUIRegularTextView videosTitle = ViewBindings.findChildViewById(rootView, id);
      if (videosTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ChildTypeVideosBinding((LinearLayout) rootView, categoryViewAll, divider,
          mainRelativeLayout, rlBottom, rlSecond, tvCategoryFirst, tvCategorySecond,
          tvCategoryThird, upperLayout, upperSecond, upperThird, videoCardViewFirst,
          videoCardViewSecond, videoCardViewThird, videoDurationFirst, videoDurationSecond,
          videoDurationThird, videoText, videoTextSecond, videoTextThird, videoThumbnailFirst,
          videoThumbnailSecond, videoThumbnailThird, videosTitle);
    }
    // Reached only by a break. getResourceName gives a readable name, for instance one ending in
    // id/rl_second, so the exception points at the missing layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
