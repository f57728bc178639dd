/*
 * Gives typed access to the views of the fragment_district_new layout so callers need no id
 * lookups of their own. inflate builds the view tree and passes it to bind. bind may also be
 * called on a tree that already exists. It finds each required child by id in a fixed order and
 * throws on the first one that is absent. The result holds only final references, and getRoot
 * returns the same RelativeLayout that rlMain holds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentDistrictNewBinding implements ViewBinding {
  /**
   * This is the top of the tree; it must be a RelativeLayout because bind casts the given view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the root view itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Being private, instances come only from bind, and only after every required view has been
   * found.
   */
  private FragmentDistrictNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
      @NonNull CustomTabLayout tabs, @NonNull RelativeLayout tabsRl,
      @NonNull ViewPager2 viewPager) {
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
  public static FragmentDistrictNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while a non-null parent still
    // supplies layout parameters; any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_district_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // There is no lookup here; the root is cast directly, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed; any null breaks out of the block
      // to the throw below.
      return new FragmentDistrictNewBinding((RelativeLayout) rootView, appBarLayout, errorMessage,
          progressBar, rlMain, tabs, tabsRl, viewPager);
    }
    // Gives the full entry name for the message, for example "com.norrovia.pv:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named: if both tabs and view_pager are missing, id still holds
    // the tabs id when the break happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
