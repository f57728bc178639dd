/*
 * Binds the child_type_top_slider layout. inflate builds the tree and passes its root to bind,
 * which finds the slider container, the ViewPager and the page indicator by ID. bind packs them,
 * with the root cast to RelativeLayout, into one holder of final fields whose getRoot returns that
 * root.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.norrovia.pv.R;

public final class ChildTypeTopSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sliderlayout;

  @NonNull
  public final ViewPager topsliderviewPager;

  @NonNull
  public final PageIndicatorView viewPagerIndicator;

  private ChildTypeTopSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sliderlayout, @NonNull ViewPager topsliderviewPager,
      @NonNull PageIndicatorView viewPagerIndicator) {
    this.rootView = rootView;
    this.sliderlayout = sliderlayout;
    this.topsliderviewPager = topsliderviewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeTopSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent, while the inflater still returns the inflated root. addView then attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.child_type_top_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeTopSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run slider layout, pager, indicator. The first null breaks out with id still set to
    // that view's ID and skips the constructor.
    missingId: {
      id = R.id.sliderlayout;
      RelativeLayout sliderlayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderlayout == null) {
        break missingId;
      }

      id = R.id.topsliderviewPager;
      ViewPager topsliderviewPager = ViewBindings.findChildViewById(rootView, id);
      if (topsliderviewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      PageIndicatorView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new ChildTypeTopSliderBinding((RelativeLayout) rootView, sliderlayout,
          topsliderviewPager, viewPagerIndicator);
    }
    // Only a failed lookup gets here. The ID is turned into its resource name, for example one
    // ending in id/view_pager_indicator, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
