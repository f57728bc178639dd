/*
 * Holds typed references to the views of the adapter_trending_type_slider layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves eight children by id, takes the root itself as rootRelativeLayout, and then calls the
 * private constructor. bind throws on the first missing id, so a returned instance has no null
 * fields.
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

public final class AdapterTrendingTypeSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlTrendingView;

  /**
   * Refers to the same RelativeLayout that rootView holds and getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final WrapContentHeightViewPager trendingsliderViewPager;

  private AdapterTrendingTypeSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rlTrendingView,
      @NonNull RelativeLayout rootRelativeLayout,
      @NonNull WrapContentHeightViewPager trendingsliderViewPager) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.rlTopTitle = rlTopTitle;
    this.rlTrendingView = rlTrendingView;
    this.rootRelativeLayout = rootRelativeLayout;
    this.trendingsliderViewPager = trendingsliderViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrendingTypeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrendingTypeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when attaching, so attach stays false here to get the
    // layout root, and parent is still used to build the root's layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrendingTypeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup skip the remaining ones and the constructor call, landing
    // at the throw.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // The root is taken by casting, not found by id, because findChildViewById looks only among
      // descendants of rootView. This step leaves id untouched, so a later failure still reports
      // the view that failed.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.trendingsliderViewPager;
      WrapContentHeightViewPager trendingsliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trendingsliderViewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field; if the root were not a RelativeLayout, the
      // earlier cast would already have thrown.
      return new AdapterTrendingTypeSliderBinding((RelativeLayout) rootView, categoryTitle,
          categoryViewAll, divider, radioGroup, relativeLayout, rlTopTitle, rlTrendingView,
          rootRelativeLayout, trendingsliderViewPager);
    }
    // e.g. with a layout lacking only trendingsliderViewPager, all seven earlier lookups succeed
    // and the message names trendingsliderViewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
