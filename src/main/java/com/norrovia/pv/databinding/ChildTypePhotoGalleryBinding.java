/*
 * Holds typed references to the views of the child_type_photo_gallery layout, so callers read them
 * as fields instead of searching by id each time. A caller either uses one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up the twenty-four required child views one by one in a fixed order and then hands them
 * all to the private constructor. As a result, a binding only ever exists with every field filled.
 * If any lookup comes back empty, no binding is built, and a NullPointerException names the first
 * id that was not found.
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

/**
 * Immutable once built: every field is final and set exactly once by the constructor, so a binding
 * can be kept and reused for as long as its root view lives.
 */
public final class ChildTypePhotoGalleryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the view it was given, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, like rlBottom and rlSecond, so only View methods are reachable on these
   * three without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  /**
   * The first text slot has no suffix, so photoText pairs with photoTextSecond and photoTextThird;
   * the thumbnail, category, upperLayout, card and duration fields form matching groups of three
   * in the same First, Second, Third order.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView photoText;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photoTextSecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photoTextThird;

  /**
   * The three thumbnails are CustomImageView rather than a platform ImageView, so any methods that
   * class adds are reachable directly from these fields.
   */
  @NonNull
  public final CustomImageView photoThumbnailFirst;

  @NonNull
  public final CustomImageView photoThumbnailSecond;

  @NonNull
  public final CustomImageView photoThumbnailThird;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photosTitle;

  @NonNull
  public final View rlBottom;

  @NonNull
  public final View rlSecond;

  /**
   * Category labels, one per slot; like the other text fields except the durations, they are the
   * custom font text view class.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategorySecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryThird;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtViewAll;

  /**
   * The first slot's container is named upperLayout, with no First suffix, while the other two are
   * upperSecond and upperThird.
   */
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
   * The three duration fields are plain TextView rather than the custom text class used by the
   * other text fields, so methods of that class need a cast here.
   */
  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final TextView videoDurationSecond;

  @NonNull
  public final TextView videoDurationThird;

  /**
   * Private, so bind is the only way to create a binding; the constructor just stores each
   * reference and does no checking of its own, because bind has already rejected any null.
   */
  private ChildTypePhotoGalleryBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull NotoSansKannadaUIRegularTextView photoText,
      @NonNull NotoSansKannadaUIRegularTextView photoTextSecond,
      @NonNull NotoSansKannadaUIRegularTextView photoTextThird,
      @NonNull CustomImageView photoThumbnailFirst, @NonNull CustomImageView photoThumbnailSecond,
      @NonNull CustomImageView photoThumbnailThird,
      @NonNull NotoSansKannadaUIRegularTextView photosTitle, @NonNull View rlBottom,
      @NonNull View rlSecond, @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull NotoSansKannadaUIRegularTextView tvCategorySecond,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryThird,
      @NonNull NotoSansKannadaUIRegularTextView txtViewAll, @NonNull RelativeLayout upperLayout,
      @NonNull RelativeLayout upperSecond, @NonNull RelativeLayout upperThird,
      @NonNull CardView videoCardViewFirst, @NonNull CardView videoCardViewSecond,
      @NonNull CardView videoCardViewThird, @NonNull TextView videoDurationFirst,
      @NonNull TextView videoDurationSecond, @NonNull TextView videoDurationThird) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainRelativeLayout = mainRelativeLayout;
    this.photoText = photoText;
    this.photoTextSecond = photoTextSecond;
    this.photoTextThird = photoTextThird;
    this.photoThumbnailFirst = photoThumbnailFirst;
    this.photoThumbnailSecond = photoThumbnailSecond;
    this.photoThumbnailThird = photoThumbnailThird;
    this.photosTitle = photosTitle;
    this.rlBottom = rlBottom;
    this.rlSecond = rlSecond;
    this.tvCategoryFirst = tvCategoryFirst;
    this.tvCategorySecond = tvCategorySecond;
    this.tvCategoryThird = tvCategoryThird;
    this.txtViewAll = txtViewAll;
    this.upperLayout = upperLayout;
    this.upperSecond = upperSecond;
    this.upperThird = upperThird;
    this.videoCardViewFirst = videoCardViewFirst;
    this.videoCardViewSecond = videoCardViewSecond;
    this.videoCardViewThird = videoCardViewThird;
    this.videoDurationFirst = videoDurationFirst;
    this.videoDurationSecond = videoDurationSecond;
    this.videoDurationThird = videoDurationThird;
  }

  /**
   * Returns the exact view that bind received, typed as LinearLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; with no parent, the
   * layout_ attributes on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static ChildTypePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ChildTypePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only uses parent to build the root's layout
    // params; the actual attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.child_type_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // the new root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any root, whether it came from inflate or was inflated elsewhere; it searches below
   * rootView for each required id and fails at once rather than returning a binding with null
   * fields.
   */
  @NonNull
  public static ChildTypePhotoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still set to
    // that view. For example, if both rl_bottom and videoDuration_third are absent, rl_bottom is
    // checked first, so the error names rl_bottom and the later ids are never looked up.
    missingId: {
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

      id = R.id.photo_text;
      NotoSansKannadaUIRegularTextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.photo_text_second;
      NotoSansKannadaUIRegularTextView photoTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (photoTextSecond == null) {
        break missingId;
      }

      id = R.id.photo_text_third;
      NotoSansKannadaUIRegularTextView photoTextThird = ViewBindings.findChildViewById(rootView, id);
      if (photoTextThird == null) {
        break missingId;
      }

      id = R.id.photoThumbnail_first;
      CustomImageView photoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailFirst == null) {
        break missingId;
      }

      id = R.id.photoThumbnail_second;
      CustomImageView photoThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailSecond == null) {
        break missingId;
      }

      id = R.id.photoThumbnail_third;
      CustomImageView photoThumbnailThird = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailThird == null) {
        break missingId;
      }

      id = R.id.photosTitle;
      NotoSansKannadaUIRegularTextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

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

      id = R.id.txtViewAll;
      NotoSansKannadaUIRegularTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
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

      // Reached only when all twenty-four lookups succeeded; even then, a root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view error.
      return new ChildTypePhotoGalleryBinding((LinearLayout) rootView, divider, mainRelativeLayout,
          photoText, photoTextSecond, photoTextThird, photoThumbnailFirst, photoThumbnailSecond,
          photoThumbnailThird, photosTitle, rlBottom, rlSecond, tvCategoryFirst, tvCategorySecond,
          tvCategoryThird, txtViewAll, upperLayout, upperSecond, upperThird, videoCardViewFirst,
          videoCardViewSecond, videoCardViewThird, videoDurationFirst, videoDurationSecond,
          videoDurationThird);
    }
    // id still holds the failed lookup, so the message names that view, in the form
    // com.norrovia.pv:id/rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without ever returning a partial binding, which is why callers can use every
    // public field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
