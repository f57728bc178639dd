/*
 * Binds one item of the top slider: a ConstraintLayout root, a card, an image, a gradient view,
 * bookmark, share and video icons, and category and title text. inflate creates
 * R.layout.majaamaadhi_top_slider_item and delegates to bind, which casts the root and then looks
 * up eight children by ID in order, stopping at the first absent one. TopStoryCard is not looked
 * up: it is the root view itself, so it and getRoot() are the same object.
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

public final class MajaamaadhiTopSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout TopStoryCard;

  @NonNull
  public final CardView cvTopSlider;

  @NonNull
  public final View gradientView;

  /**
   * This field is typed as CustomImageView, so the layout must use that class for imgTopSlider or
   * the typed lookup in bind throws ClassCastException.
   */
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

  private MajaamaadhiTopSliderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static MajaamaadhiTopSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajaamaadhiTopSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent contributes only layout parameters. addView
    // attaches it when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.majaamaadhi_top_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajaamaadhiTopSliderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check. id is not yet assigned here, but no break
      // can happen until the first lookup sets it.
      ConstraintLayout TopStoryCard = (ConstraintLayout) rootView;

      id = R.id.cvTopSlider;
      CardView cvTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvTopSlider == null) {
        break missingId;
      }

      // Some IDs are snake_case (gradient_view, iv_bookmark, iv_video) while others, such as
      // ivShare, are camelCase, and the fields are all camelCase. When editing the layout, match
      // on the ID, not the field name.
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

      return new MajaamaadhiTopSliderItemBinding((ConstraintLayout) rootView, TopStoryCard,
          cvTopSlider, gradientView, imgTopSlider, ivBookmark, ivShare, ivVideo, tvTopSliderCategory,
          tvTopSliderTitle);
    }
    // id holds the ID of the lookup that failed. For example, if cvTopSlider and gradient_view
    // exist but imgTopSlider does not, the message names imgTopSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
