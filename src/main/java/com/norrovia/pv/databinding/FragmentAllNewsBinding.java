/*
 * Binds the all-news layout, exposing its app bar, tab strip, tab container, pager, progress bar
 * and error text as typed fields. inflate builds the view tree, attaching it only when asked, and
 * hands the root to bind. bind looks up each child by ID in order and uses the root itself as
 * rlMain, so the constructed object holds no null field. The first child that cannot be found ends
 * binding with an exception naming its ID.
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

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.CustomViewPager;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentAllNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; it comes from the root rather than from a lookup by ID.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  /**
   * Typed as the project's CustomViewPager, so its API is whatever that class adds on top of its
   * base.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FragmentAllNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
      @NonNull CustomTabLayout tabs, @NonNull RelativeLayout tabsRl,
      @NonNull CustomViewPager viewPager) {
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
    // Returns the root RelativeLayout, the same view stored in rlMain.
    return rootView;
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.fragment_all_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the error path below with id still set to the ID that was not
    // found.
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

      // Casting here means a root that is not a RelativeLayout throws ClassCastException before
      // tabs, tabsRl and view_pager are checked.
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
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rlMain receive the same view, so getRoot() and rlMain always agree.
      return new FragmentAllNewsBinding((RelativeLayout) rootView, appBarLayout, errorMessage,
          progressBar, rlMain, tabs, tabsRl, viewPager);
    }
    // If view_pager is absent, id still holds R.id.view_pager here, and the exception names that
    // resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
