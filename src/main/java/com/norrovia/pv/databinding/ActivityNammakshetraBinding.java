/*
 * Binds the layout whose top view is a RelativeLayout holding an app bar, a title, a back image, a
 * tab strip, a view pager, a progress bar and an error message. inflate builds the tree and passes
 * it to bind. bind looks up each required child in order and builds the instance, or throws naming
 * the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.NonSwipeableViewPager;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityNammakshetraBinding implements ViewBinding {
  /**
   * Both this field and rlMain hold the same RelativeLayout, because bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView consumptionBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this one is not found by id; bind takes the root view itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTitle;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityNammakshetraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView consumptionBack,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMain, @NonNull CustomTabLayout tabs, @NonNull RelativeLayout tabsRl,
      @NonNull NotoSansKannadaUIRegularTextView tvTitle,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consumptionBack = consumptionBack;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.tabs = tabs;
    this.tabsRl = tabsRl;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNammakshetraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNammakshetraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nammakshetra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNammakshetraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // The typed locals also cast what is found, so a view of the wrong class under the expected id
    // throws ClassCastException.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.consumption_back;
      ImageView consumptionBack = ViewBindings.findChildViewById(rootView, id);
      if (consumptionBack == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root itself is used, so this step cannot break. A
      // failure at tabs still reports R.id.tabs, because id is reassigned just below.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsRl;
      RelativeLayout tabsRl = ViewBindings.findChildViewById(rootView, id);
      if (tabsRl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NotoSansKannadaUIRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same rootView cast fills both the private root field and rlMain. If the root is not a
      // RelativeLayout, the earlier cast has already thrown.
      return new ActivityNammakshetraBinding((RelativeLayout) rootView, appBarLayout,
          consumptionBack, errorMessage, progressBar, rlMain, tabs, tabsRl, tvTitle, viewPager);
    }
    // Reached only after a break; getResourceName turns the stored id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
