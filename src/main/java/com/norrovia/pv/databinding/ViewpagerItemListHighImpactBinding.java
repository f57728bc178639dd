/*
 * Binds the viewpager_item_list_high_impact layout: a RelativeLayout root with two image views,
 * two text views in different font classes, and a nested RelativeLayout. bind searches each child
 * by id in field order and leaves the labeled block at the first one missing. It then turns that
 * id into a resource name for the exception. The inflate overloads create the view tree and
 * delegate to bind. The private constructor only stores views bind has already checked.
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

public final class ViewpagerItemListHighImpactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView highImpactNews;

  @NonNull
  public final ImageView ivTopSliderArticleType;

  @NonNull
  public final ImageView ivVideo;

  /**
   * A nested RelativeLayout found by id below the root. It shares its type with the private root
   * field, but it is a separate view.
   */
  @NonNull
  public final RelativeLayout topStoryType;

  /**
   * The only view here bound to LatoBoldTextView. The other text uses a Noto Sans Kannada class,
   * so a layout that swaps them fails at bind's assignment cast.
   */
  @NonNull
  public final LatoBoldTextView tvTopSliderArticleType;

  private ViewpagerItemListHighImpactBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView highImpactNews,
      @NonNull ImageView ivTopSliderArticleType, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout topStoryType, @NonNull LatoBoldTextView tvTopSliderArticleType) {
    this.rootView = rootView;
    this.highImpactNews = highImpactNews;
    this.ivTopSliderArticleType = ivTopSliderArticleType;
    this.ivVideo = ivVideo;
    this.topStoryType = topStoryType;
    this.tvTopSliderArticleType = tvTopSliderArticleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemListHighImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemListHighImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to compute the root's layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_item_list_high_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemListHighImpactBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break leaves id naming the missing view. If iv_video
    // is absent, id holds R.id.iv_video and the later lookups never run.
    missingId: {
      id = R.id.high_impact_news;
      NotoSansKannadaUIRegularTextView highImpactNews = ViewBindings.findChildViewById(rootView, id);
      if (highImpactNews == null) {
        break missingId;
      }

      id = R.id.ivTopSliderArticleType;
      ImageView ivTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSliderArticleType == null) {
        break missingId;
      }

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
      // The assignment casts the found view to LatoBoldTextView, so a view of another class under
      // this id throws ClassCastException here.
      LatoBoldTextView tvTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderArticleType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. Arguments match
      // the constructor's parameter order.
      return new ViewpagerItemListHighImpactBinding((RelativeLayout) rootView, highImpactNews,
          ivTopSliderArticleType, ivVideo, topStoryType, tvTopSliderArticleType);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example a name
    // ending in id/topStoryType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
