/*
 * Binds a quotes section under a RelativeLayout root: a title row with a view-all label, a
 * divider, a ViewPager for sliding quotes and a dots indicator from the viewpagerdotsindicator
 * library. The views come either from inflate or from an existing view passed to bind. bind
 * resolves each child by id and returns a binding only when all six exist; otherwise it throws,
 * naming the first one missing. Nothing here connects the indicator to the pager.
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

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeQuotesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is not one of the fields
   * resolved by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager quoteSliderviewPager;

  @NonNull
  public final NotoSansKannadaUIRegularTextView quotesViewAll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvQuotesTitle;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  private ChildTypeQuotesBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ViewPager quoteSliderviewPager,
      @NonNull NotoSansKannadaUIRegularTextView quotesViewAll, @NonNull RelativeLayout rlTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvQuotesTitle,
      @NonNull DotsIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.quoteSliderviewPager = quoteSliderviewPager;
    this.quotesViewAll = quotesViewAll;
    this.rlTitle = rlTitle;
    this.tvQuotesTitle = tvQuotesTitle;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and defers attachment, adding the view only when
    // asked. With attachToParent false, the parent may be null.
    View root = inflater.inflate(R.layout.child_type_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeQuotesBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one exit: the first null result breaks out with id still set to that
    // lookup. So a layout lacking both rl_title and view_pager_indicator reports rl_title, the
    // earlier of the two.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quote_sliderviewPager;
      ViewPager quoteSliderviewPager = ViewBindings.findChildViewById(rootView, id);
      if (quoteSliderviewPager == null) {
        break missingId;
      }

      id = R.id.quotesViewAll;
      NotoSansKannadaUIRegularTextView quotesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (quotesViewAll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_quotes_Title;
      NotoSansKannadaUIRegularTextView tvQuotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      DotsIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ChildTypeQuotesBinding((RelativeLayout) rootView, divider, quoteSliderviewPager,
          quotesViewAll, rlTitle, tvQuotesTitle, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
