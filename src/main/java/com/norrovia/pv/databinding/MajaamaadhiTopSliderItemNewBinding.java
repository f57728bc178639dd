/*
 * Holds typed references to the views of the majaamaadhi_top_slider_item_new layout, so callers
 * reach them as fields instead of looking up each id themselves. Both inflate methods build the
 * view tree and then pass its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind resolves the required views in a fixed order and calls the private constructor
 * only when all of them were found. The fields are final and set once, so each binding stays tied
 * to the one view tree it was made from.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class MajaamaadhiTopSliderItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout TopStoryCard;

  @NonNull
  public final CardView cvTopSlider;

  @NonNull
  public final View gradientView;

  @NonNull
  public final CustomImageView imgTopSlider;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTopSliderCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTopSliderTitle;

  private MajaamaadhiTopSliderItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout TopStoryCard, @NonNull CardView cvTopSlider,
      @NonNull View gradientView, @NonNull CustomImageView imgTopSlider,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivShare, @NonNull ImageView ivVideo,
      @NonNull NotoSansKannadaUIRegularTextView tvTopSliderCategory,
      @NonNull NotoSansKannadaUIRegularTextView tvTopSliderTitle) {
    this.rootView = rootView;
    this.TopStoryCard = TopStoryCard;
    this.cvTopSlider = cvTopSlider;
    this.gradientView = gradientView;
    this.imgTopSlider = imgTopSlider;
    this.ivBookmark = ivBookmark;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.tvTopSliderCategory = tvTopSliderCategory;
    this.tvTopSliderTitle = tvTopSliderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajaamaadhiTopSliderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajaamaadhiTopSliderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below, and the binding's root is always the inflated view, never
    // the parent.
    View root = inflater.inflate(R.layout.majaamaadhi_top_slider_item_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajaamaadhiTopSliderItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return inside it is
    // the only normal exit.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout TopStoryCard = (ConstraintLayout) rootView;

      id = R.id.cvTopSlider;
      // findChildViewById returns null when no descendant has the id. Lookups run in this fixed
      // order, so if cvTopSlider and gradient_view are both absent, only cvTopSlider is named in
      // the error.
      CardView cvTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvTopSlider == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imgTopSlider;
      CustomImageView imgTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgTopSlider == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvTopSliderCategory;
      NotoSansKannadaUIRegularTextView tvTopSliderCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderCategory == null) {
        break missingId;
      }

      id = R.id.tvTopSliderTitle;
      NotoSansKannadaUIRegularTextView tvTopSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderTitle == null) {
        break missingId;
      }

      return new MajaamaadhiTopSliderItemNewBinding((ConstraintLayout) rootView, TopStoryCard,
          cvTopSlider, gradientView, imgTopSlider, ivBookmark, ivShare, ivVideo,
          tvTopSliderCategory, tvTopSliderTitle);
    }
    // getResourceName turns the saved int id into package:type/entry form, so a missing
    // cvTopSlider gives a name ending in :id/cvTopSlider. It throws Resources.NotFoundException
    // itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
