/*
 * Binds the top_stories_recyclerview_item layout, a RelativeLayout root holding a card with an
 * image, title, category and time text, bookmark and video icons, a type label and a divider.
 * inflate creates the tree, optionally attaches it to a parent, and passes the root to bind, which
 * resolves all eleven children by id in the same order as the fields. A layout missing any of them
 * stops bind at the first gap and raises NullPointerException with that id's name, so no instance
 * holds a null field.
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

public final class TopStoriesRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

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

  private TopStoriesRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent,
      @NonNull CardView topStoriesCardView,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesCategory,
      @NonNull CustomImageView topStoriesImage,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvTime,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle) {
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

  @NonNull
  public static TopStoriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStoriesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so the
    // returned root is the item itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.top_stories_recyclerview_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStoriesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labelled block below breaks out as soon as a
    // lookup returns null, leaving id at the missing view's value for the message.
    int id;
    missingId: {
      id = R.id.divider;
      // A view found under this id but of a class other than the variable's fails with
      // ClassCastException at the assignment, not with the missing-id exception.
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
      // Category, title and time share one text view class, so swapping their ids in the layout
      // would still bind without error.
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

      // The same root is stored as rootView; the cast fails if the layout root is not a
      // RelativeLayout, even after every child was found.
      return new TopStoriesRecyclerviewItemBinding((RelativeLayout) rootView, divider, itemLayout,
          ivBookmark, ivVideo, rlContent, topStoriesCardView, topStoriesCategory, topStoriesImage,
          topStoriesTitle, tvTime, tvTopStoryTypeTitle);
    }
    // Only the first missing id is reported; for instance, with both iv_video and tv_time absent
    // the message names iv_video, since its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
