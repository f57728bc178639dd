/*
 * Binds the views of the child_type_photo_gallery_sample layout into one object whose public final
 * fields are the twenty-three required child views, with a LinearLayout root behind getRoot. Both
 * inflate methods create the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up each id in a fixed order and passes the found views to the private constructor. It
 * throws a NullPointerException naming the first missing id, so a caller gets either a complete
 * binding or none. Unlike the gallery binding, this layout mixes photo and video names across its
 * three slots and adds a title image and a view-all text.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Every field is final and assigned once, so the views a binding points to cannot be swapped after
 * bind returns.
 */
public final class ChildTypePhotoGallerySampleBinding implements ViewBinding {
  /**
   * Set from bind's cast and exposed only through getRoot, so the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * categoryViewAll and photosTitle are the custom font text view class, like the category and
   * video text fields further down.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  /**
   * ivTitle is the only plain platform ImageView here; the three slot thumbnails are all
   * CustomImageView.
   */
  @NonNull
  public final ImageView ivTitle;

  /**
   * The first slot's image is photoThumbnailFirst, while the second and third are
   * videoThumbnailSecond and videoThumbnailThird, so code that loops over slots has to use these
   * three names.
   */
  @NonNull
  public final CustomImageView photoThumbnailFirst;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photosTitle;

  /**
   * rlBottom and rlSecond are typed as plain View, so only View methods are available on them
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

  /**
   * Slot containers: the first is upperLayout, with no suffix, and the others are upperSecond and
   * upperThird.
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
   * Duration fields are plain TextView, unlike the slot captions, which use the custom font class.
   */
  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final TextView videoDurationSecond;

  @NonNull
  public final TextView videoDurationThird;

  /**
   * Slot captions follow the same pattern as the containers: videoText, with no suffix, is the
   * first slot, followed by videoTextSecond and videoTextThird.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView videoText;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTextSecond;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoTextThird;

  @NonNull
  public final CustomImageView videoThumbnailSecond;

  @NonNull
  public final CustomImageView videoThumbnailThird;

  /**
   * Private and called only from bind, after every reference has been checked; it assigns each
   * argument to its field and nothing else.
   */
  private ChildTypePhotoGallerySampleBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull ImageView ivTitle,
      @NonNull CustomImageView photoThumbnailFirst,
      @NonNull NotoSansKannadaUIRegularTextView photosTitle, @NonNull View rlBottom,
      @NonNull View rlSecond, @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull NotoSansKannadaUIRegularTextView tvCategorySecond,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryThird,
      @NonNull RelativeLayout upperLayout, @NonNull RelativeLayout upperSecond,
      @NonNull RelativeLayout upperThird, @NonNull CardView videoCardViewFirst,
      @NonNull CardView videoCardViewSecond, @NonNull CardView videoCardViewThird,
      @NonNull TextView videoDurationFirst, @NonNull TextView videoDurationSecond,
      @NonNull TextView videoDurationThird,
      @NonNull NotoSansKannadaUIRegularTextView videoText,
      @NonNull NotoSansKannadaUIRegularTextView videoTextSecond,
      @NonNull NotoSansKannadaUIRegularTextView videoTextThird,
      @NonNull CustomImageView videoThumbnailSecond, @NonNull CustomImageView videoThumbnailThird) {
    this.rootView = rootView;
    this.categoryViewAll = categoryViewAll;
    this.ivTitle = ivTitle;
    this.photoThumbnailFirst = photoThumbnailFirst;
    this.photosTitle = photosTitle;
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
    this.videoThumbnailSecond = videoThumbnailSecond;
    this.videoThumbnailThird = videoThumbnailThird;
  }

  /**
   * Gives back the same LinearLayout that bind was called with, not a copy or a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML have
   * no container to apply to.
   */
  @NonNull
  public static ChildTypePhotoGallerySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static ChildTypePhotoGallerySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is only used for the root's layout
    // params, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.child_type_photo_gallery_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere; each required id is searched for below rootView, and the
   * first one not found ends the method with an exception instead of a binding.
   */
  @NonNull
  public static ChildTypePhotoGallerySampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twenty-three lookups run in field order, and a null breaks out with id holding the
    // failed lookup. For example, if iv_title is missing, bind stops at the second lookup and
    // reports iv_title, even if later views are also missing.
    missingId: {
      id = R.id.categoryViewAll;
      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.photoThumbnail_first;
      CustomImageView photoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailFirst == null) {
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

      // Runs only after all lookups succeed; if rootView is not a LinearLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      return new ChildTypePhotoGallerySampleBinding((LinearLayout) rootView, categoryViewAll, ivTitle,
          photoThumbnailFirst, photosTitle, rlBottom, rlSecond, tvCategoryFirst, tvCategorySecond,
          tvCategoryThird, upperLayout, upperSecond, upperThird, videoCardViewFirst,
          videoCardViewSecond, videoCardViewThird, videoDurationFirst, videoDurationSecond,
          videoDurationThird, videoText, videoTextSecond, videoTextThird, videoThumbnailSecond,
          videoThumbnailThird);
    }
    // id holds the lookup that failed, so the message names that view, for example
    // com.norrovia.pv:id/video_text.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding with null fields can escape bind, so every public field is safe to dereference
    // once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
