/*
 * Binds the trending_item_district layout, whose RelativeLayout root contains a card with an
 * image, a gradient view, a video icon, an article type icon and label inside a container, and
 * category and description text. Callers reach bind either directly with an existing root or
 * through inflate. bind resolves nine children by id one after another, returning a holder only
 * when every one is present and otherwise throwing with the name of the first missing id.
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

public final class TrendingItemDistrictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTrending;

  /**
   * Declared as View, so the lookup accepts whatever widget carries gradient_view.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final CustomImageView imgTrending;

  @NonNull
  public final ImageView ivTopSliderArticleType;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout topStoryType;

  @NonNull
  public final LatoBoldTextView tvTopSliderArticleType;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDescription;

  private TrendingItemDistrictBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTrending, @NonNull View gradientView,
      @NonNull CustomImageView imgTrending, @NonNull ImageView ivTopSliderArticleType,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout topStoryType,
      @NonNull LatoBoldTextView tvTopSliderArticleType,
      @NonNull NotoSansKannadaUIRegularTextView txtCategory,
      @NonNull NotoSansKannadaUIRegularTextView txtDescription) {
    this.rootView = rootView;
    this.cvTrending = cvTrending;
    this.gradientView = gradientView;
    this.imgTrending = imgTrending;
    this.ivTopSliderArticleType = ivTopSliderArticleType;
    this.ivVideo = ivVideo;
    this.topStoryType = topStoryType;
    this.tvTopSliderArticleType = tvTopSliderArticleType;
    this.txtCategory = txtCategory;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's own root, which bind expects, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.trending_item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingItemDistrictBinding bind(@NonNull View rootView) {
    // Set just before each lookup so the code after the labelled block can name whichever view was
    // not found.
    int id;
    missingId: {
      id = R.id.cvTrending;
      // A match of a class other than CardView throws ClassCastException here instead of breaking
      // out.
      CardView cvTrending = ViewBindings.findChildViewById(rootView, id);
      if (cvTrending == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imgTrending;
      CustomImageView imgTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgTrending == null) {
        break missingId;
      }

      id = R.id.ivTopSliderArticleType;
      ImageView ivTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSliderArticleType == null) {
        break missingId;
      }

      // The lookup is confined to views under this root, so the id name iv_video matches only this
      // item's video icon.
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.topStoryType;
      RelativeLayout topStoryType = ViewBindings.findChildViewById(rootView, id);
      if (topStoryType == null) {
        break missingId;
      }

      id = R.id.tvTopSliderArticleType;
      LatoBoldTextView tvTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderArticleType == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      NotoSansKannadaUIRegularTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      NotoSansKannadaUIRegularTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root cast happens last, so a root other than RelativeLayout fails here after all nine
      // lookups have succeeded.
      return new TrendingItemDistrictBinding((RelativeLayout) rootView, cvTrending, gradientView,
          imgTrending, ivTopSliderArticleType, ivVideo, topStoryType, tvTopSliderArticleType,
          txtCategory, txtDescription);
    }
    // For example, a layout without txtCategory passes the first seven checks and breaks at the
    // eighth with id still R.id.txtCategory, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
