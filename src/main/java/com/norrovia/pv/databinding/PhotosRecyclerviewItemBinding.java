/*
 * Wraps one inflated photos_recyclerview_item layout whose root is a CardView. The inflate
 * overloads produce the view tree and call bind, which casts the root, looks up five children by
 * ID in a fixed order, and builds the binding through the private constructor. The first missing
 * ID aborts with a NullPointerException naming it, so no instance ever has an unset field.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class PhotosRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set to the root itself by bind, so it is the same object as getRoot().
   */
  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final ImageView photosThumbnail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photosTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTopSliderCategory;

  /**
   * Typed as ImageView; bind's assignment fails with a ClassCastException if the layout's view
   * with this ID is of an incompatible type.
   */
  @NonNull
  public final ImageView videoDuration;

  private PhotosRecyclerviewItemBinding(@NonNull CardView rootView,
      @NonNull CardView photoCardView, @NonNull ImageView photosThumbnail,
      @NonNull NotoSansKannadaUIRegularTextView photosTitle, @NonNull View rlBottom,
      @NonNull NotoSansKannadaUIRegularTextView tvTopSliderCategory,
      @NonNull ImageView videoDuration) {
    this.rootView = rootView;
    this.photoCardView = photoCardView;
    this.photosThumbnail = photosThumbnail;
    this.photosTitle = photosTitle;
    this.rlBottom = rlBottom;
    this.tvTopSliderCategory = tvTopSliderCategory;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotosRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotosRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately below so that bind receives
    // the CardView root instead of the parent.
    View root = inflater.inflate(R.layout.photos_recyclerview_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotosRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First statement in the block, so a root that is not a CardView fails with a
      // ClassCastException before any ID lookup, unlike PanchangItemBinding where one lookup runs
      // before its cast.
      CardView photoCardView = (CardView) rootView;

      id = R.id.photosThumbnail;
      ImageView photosThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (photosThumbnail == null) {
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

      id = R.id.tvTopSliderCategory;
      NotoSansKannadaUIRegularTextView tvTopSliderCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderCategory == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      ImageView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both CardView references point to
      // the same object.
      return new PhotosRecyclerviewItemBinding((CardView) rootView, photoCardView, photosThumbnail,
          photosTitle, rlBottom, tvTopSliderCategory, videoDuration);
    }
    // id holds the ID of the first lookup that returned null, since each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
