/*
 * Binds the recommended_recyclerview_item layout, whose root is a RelativeLayout, to eleven typed
 * child references. inflate builds the tree and bind looks up each child by id under the root. The
 * private constructor then stores what bind found. No field here refers to the root: each of the
 * eleven is a descendant found by id, so getRoot is the only way to reach the outer
 * RelativeLayout. If any child is absent, bind throws with that child's resource name, so a
 * returned binding always has every field set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class RecommendedRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Found by id among the descendants, so it is a different view from the root even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardView topStoriesCardView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView topStoriesCategory;

  @NonNull
  public final CustomImageView topStoriesImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView topStoriesTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTime;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  private RecommendedRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent,
      @NonNull CardView topStoriesCardView,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesCategory,
      @NonNull CustomImageView topStoriesImage,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvTime, @NonNull LatoBoldTextView tvTopStoryTypeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivBookmark = ivBookmark;
    this.ivVideo = ivVideo;
    this.rlContent = rlContent;
    this.topStoriesCardView = topStoriesCardView;
    this.topStoriesCategory = topStoriesCategory;
    this.topStoriesImage = topStoriesImage;
    this.topStoriesTitle = topStoriesTitle;
    this.tvTime = tvTime;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are dropped; the three-argument form with a
   * parent and attachToParent false keeps them and still leaves attaching to the caller.
   */
  @NonNull
  public static RecommendedRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is this layout's root; here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recommended_recyclerview_item, parent, false);
    // When true, parent must be non-null; pass false wherever the container adds the view itself,
    // since a view can have only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run top to bottom and stop at the first absent id; for example, if divider is
    // absent, nothing after it is searched and the message names divider.
    missingId: {
      id = R.id.divider;
      // The found view is cast to the local's type; a view of another class under this id gives
      // ClassCastException, not the message below.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topStoriesCardView;
      CardView topStoriesCardView = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesCardView == null) {
        break missingId;
      }

      id = R.id.topStoriesCategory;
      NotoSansKannadaUIRegularTextView topStoriesCategory = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesCategory == null) {
        break missingId;
      }

      id = R.id.topStoriesImage;
      CustomImageView topStoriesImage = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesImage == null) {
        break missingId;
      }

      id = R.id.topStoriesTitle;
      NotoSansKannadaUIRegularTextView topStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NotoSansKannadaUIRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the root is cast only here, so a
      // root that is not a RelativeLayout is detected after every child was found.
      return new RecommendedRecyclerviewItemBinding((RelativeLayout) rootView, divider, itemLayout,
          ivBookmark, ivVideo, rlContent, topStoriesCardView, topStoriesCategory, topStoriesImage,
          topStoriesTitle, tvTime, tvTopStoryTypeTitle);
    }
    // id still holds the failed lookup's value, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
