/*
 * Binds the views of the fragment_majaamaadi layout, whose root is a RelativeLayout, into final
 * typed fields. Both inflate methods inflate that layout and pass its root to bind. bind finds six
 * descendants by ID in order and throws a NullPointerException naming the first one absent. The
 * root itself fills both rootView and rlMain, and viewPager is typed as the older ViewPager class.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentMajaamaadiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by ID: it is the root cast to RelativeLayout, so rlMain and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  /**
   * Declared as ViewPager, so the view under R.id.view_pager in this layout must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentMajaamaadiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
      @NonNull CustomTabLayout tabs, @NonNull RelativeLayout tabsRl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.tabs = tabs;
    this.tabsRl = tabsRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajaamaadiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajaamaadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_majaamaadi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajaamaadiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // IDs are checked in field order, so when several are missing the message names the earliest
    // one, for example appBarLayout before tabs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // Cast without any lookup; a root of another class throws ClassCastException here instead of
      // the missing-view error.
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is passed both as rootView and as
      // rlMain.
      return new FragmentMajaamaadiBinding((RelativeLayout) rootView, appBarLayout, errorMessage,
          progressBar, rlMain, tabs, tabsRl, viewPager);
    }
    // Turns the failing int ID into its package:type/entry resource name, so the exception message
    // shows which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
