/*
 * Binds a review slider section under a RelativeLayout root: a title row with title and read-more
 * labels, a divider, a LinearLayout for page dots and a WrapContentHeightViewPager from the sdk
 * utilities. Either inflate overload produces the view and passes it to bind. bind resolves the
 * six children by id in a fixed order and throws at the first missing one. Nothing in this class
 * fills the dots container or follows the pager's position.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public final class ChildTypeReviewMajaamaadiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Held as a plain LinearLayout rather than an indicator widget, so any dots inside it are
   * created and updated by the caller.
   */
  @NonNull
  public final LinearLayout pagerReviewdots;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtReadMore;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtReviewTitle;

  /**
   * The view at vpReviewSliderPager must be of this class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager vpReviewSliderPager;

  private ChildTypeReviewMajaamaadiBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull LinearLayout pagerReviewdots,
      @NonNull RelativeLayout titleLayout,
      @NonNull NotoSansKannadaUIRegularTextView txtReadMore,
      @NonNull NotoSansKannadaUIRegularTextView txtReviewTitle,
      @NonNull WrapContentHeightViewPager vpReviewSliderPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.pagerReviewdots = pagerReviewdots;
    this.titleLayout = titleLayout;
    this.txtReadMore = txtReadMore;
    this.txtReviewTitle = txtReviewTitle;
    this.vpReviewSliderPager = vpReviewSliderPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeReviewMajaamaadiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is given no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeReviewMajaamaadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.child_type_review_majaamaadi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeReviewMajaamaadiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, with id left on the lookup that
    // failed. So a layout missing txtReadMore but having the three earlier views reports
    // txtReadMore.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pagerReviewdots;
      LinearLayout pagerReviewdots = ViewBindings.findChildViewById(rootView, id);
      if (pagerReviewdots == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      NotoSansKannadaUIRegularTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txtReviewTitle;
      NotoSansKannadaUIRegularTextView txtReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewTitle == null) {
        break missingId;
      }

      id = R.id.vpReviewSliderPager;
      WrapContentHeightViewPager vpReviewSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (vpReviewSliderPager == null) {
        break missingId;
      }

      return new ChildTypeReviewMajaamaadiBinding((RelativeLayout) rootView, divider, pagerReviewdots,
          titleLayout, txtReadMore, txtReviewTitle, vpReviewSliderPager);
    }
    // Converts the failing numeric id to its resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
