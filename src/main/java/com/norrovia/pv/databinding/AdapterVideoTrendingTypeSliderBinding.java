/*
 * Holds typed references to the views of the adapter_video_trending_type_slider layout, whose root
 * is a RelativeLayout. inflate passes the inflated root to bind, which finds six children by id in
 * order and builds the instance through the private constructor. A missing id ends bind with a
 * NullPointerException naming it, so no instance carries a null field.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public final class AdapterVideoTrendingTypeSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlTrendingView;

  /**
   * Assigned from the generic lookup result with a cast, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final WrapContentHeightViewPager trendingsliderViewPager;

  private AdapterVideoTrendingTypeSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rlTrendingView,
      @NonNull WrapContentHeightViewPager trendingsliderViewPager) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categoryViewAll = categoryViewAll;
    this.radioGroup = radioGroup;
    this.rlTopTitle = rlTopTitle;
    this.rlTrendingView = rlTrendingView;
    this.trendingsliderViewPager = trendingsliderViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoTrendingTypeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoTrendingTypeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the layout root because attach is false. Attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_video_trending_type_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoTrendingTypeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor, so the throw below is reached only when
    // some lookup returned null.
    missingId: {
      id = R.id.categoryTitle;
      NotoSansKannadaUIRegularTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.categoryViewAll;
      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rlTrendingView;
      RelativeLayout rlTrendingView = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendingView == null) {
        break missingId;
      }

      id = R.id.trendingsliderViewPager;
      WrapContentHeightViewPager trendingsliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trendingsliderViewPager == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, the type getRoot declares.
      return new AdapterVideoTrendingTypeSliderBinding((RelativeLayout) rootView, categoryTitle,
          categoryViewAll, radioGroup, rlTopTitle, rlTrendingView, trendingsliderViewPager);
    }
    // id names the first failing lookup only; e.g. if radioGroup and rlTopTitle are both missing,
    // the message names radioGroup because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
