/*
 * Holds typed references to the views of the adapter_child_top_slider layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * collects eight children by id in a fixed order, plus the root itself, and only then builds the
 * instance through the private constructor. The root is stored twice, as rootView for getRoot and
 * as the public rootTopSlider field, so both refer to the same object.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class AdapterChildTopSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView, since bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootTopSlider;

  @NonNull
  public final CustomImageView topSliderImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTopSliderCategory;

  @NonNull
  public final LatoBoldTextView tvTopSliderIndicator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTopSliderTitle;

  private AdapterChildTopSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull View gradientView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rootTopSlider, @NonNull CustomImageView topSliderImage,
      @NonNull NotoSansKannadaUIRegularTextView tvTopSliderCategory,
      @NonNull LatoBoldTextView tvTopSliderIndicator,
      @NonNull NotoSansKannadaUIRegularTextView tvTopSliderTitle) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.itemLayout = itemLayout;
    this.ivBookmark = ivBookmark;
    this.ivVideo = ivVideo;
    this.rootTopSlider = rootTopSlider;
    this.topSliderImage = topSliderImage;
    this.tvTopSliderCategory = tvTopSliderCategory;
    this.tvTopSliderIndicator = tvTopSliderIndicator;
    this.tvTopSliderTitle = tvTopSliderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildTopSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned value the layout root rather than the parent. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_child_top_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildTopSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns each null lookup into a jump to the throw after it, so no instance
    // is built with a null field.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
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

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own id
      // could not be found that way. The cast reuses rootView and throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rootTopSlider = (RelativeLayout) rootView;

      id = R.id.topSliderImage;
      CustomImageView topSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (topSliderImage == null) {
        break missingId;
      }

      id = R.id.tvTopSliderCategory;
      NotoSansKannadaUIRegularTextView tvTopSliderCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderCategory == null) {
        break missingId;
      }

      id = R.id.tvTopSliderIndicator;
      LatoBoldTextView tvTopSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderIndicator == null) {
        break missingId;
      }

      id = R.id.tvTopSliderTitle;
      NotoSansKannadaUIRegularTextView tvTopSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderTitle == null) {
        break missingId;
      }

      return new AdapterChildTopSliderBinding((RelativeLayout) rootView, gradientView, itemLayout,
          ivBookmark, ivVideo, rootTopSlider, topSliderImage, tvTopSliderCategory,
          tvTopSliderIndicator, tvTopSliderTitle);
    }
    // getResourceName turns the failed id into a package:type/name string; e.g. if only iv_video
    // is absent, the first three lookups pass and the message names iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
