/*
 * Binds the inflated homepage-management screen layout to typed references. The layout holds two
 * RecyclerViews for chosen and unchosen categories inside a nested scroll view, cancel and done
 * texts in a bottom action bar, and a progress bar, error text, toolbar and title. The inflate
 * overloads create the view and pass it to bind, which callers can also use with a view they
 * inflated themselves. bind resolves thirteen child views in a fixed order and throws on the first
 * one that is missing. Once built, the object only hands out those references and the
 * CoordinatorLayout root.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityManageHomepageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView cancelManageHomescreen;

  @NonNull
  public final NotoSansKannadaUIRegularTextView doneManageHmescreen;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivCategoryTitle;

  @NonNull
  public final LinearLayout llbottomActionView;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An inner RelativeLayout found by the ID R.id.root. It is a different view from the private
   * rootView that getRoot returns, so the two should not be confused.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvChosenCategory;

  @NonNull
  public final RecyclerView rvUnchosenCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and bind calls this constructor only once all
   * thirteen lookups have returned non-null views.
   */
  private ActivityManageHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull NotoSansKannadaUIRegularTextView cancelManageHomescreen,
      @NonNull NotoSansKannadaUIRegularTextView doneManageHmescreen,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ImageView imgBack,
      @NonNull NotoSansKannadaUIRegularTextView ivCategoryTitle,
      @NonNull LinearLayout llbottomActionView, @NonNull NestedScrollView nestedscroll,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvChosenCategory, @NonNull RecyclerView rvUnchosenCategory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelManageHomescreen = cancelManageHomescreen;
    this.doneManageHmescreen = doneManageHmescreen;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivCategoryTitle = ivCategoryTitle;
    this.llbottomActionView = llbottomActionView;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.root = root;
    this.rvChosenCategory = rvChosenCategory;
    this.rvUnchosenCategory = rvUnchosenCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout parameters are not resolved against any
    // container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root. This local variable is
    // the inflated CoordinatorLayout, not the inner view that the root field holds.
    View root = inflater.inflate(R.layout.activity_manage_homepage, parent, false);
    // Adding the view by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageHomepageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it always holds the ID being searched when a break
    // happens.
    int id;
    // Every null check breaks out of this labeled block to the throw below. If only
    // rv_unchosen_category is absent, for example, ten lookups succeed, the eleventh breaks with
    // id set to R.id.rv_unchosen_category, and the toolbar is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_manage_homescreen;
      NotoSansKannadaUIRegularTextView cancelManageHomescreen = ViewBindings.findChildViewById(rootView, id);
      if (cancelManageHomescreen == null) {
        break missingId;
      }

      id = R.id.done_manage_hmescreen;
      NotoSansKannadaUIRegularTextView doneManageHmescreen = ViewBindings.findChildViewById(rootView, id);
      if (doneManageHmescreen == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCategoryTitle;
      NotoSansKannadaUIRegularTextView ivCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryTitle == null) {
        break missingId;
      }

      id = R.id.llbottomActionView;
      LinearLayout llbottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (llbottomActionView == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root;
      // This lookup searches below rootView for the inner view whose ID is R.id.root. It does not
      // return the bound root itself, because findChildViewById checks only the root's children.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_chosen_category;
      RecyclerView rvChosenCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChosenCategory == null) {
        break missingId;
      }

      id = R.id.rv_unchosen_category;
      RecyclerView rvUnchosenCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvUnchosenCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout, and any other root type throws
      // ClassCastException.
      return new ActivityManageHomepageBinding((CoordinatorLayout) rootView, appBarLayout,
          cancelManageHomescreen, doneManageHmescreen, errorMessage, imgBack, ivCategoryTitle,
          llbottomActionView, nestedscroll, progressBar, root, rvChosenCategory,
          rvUnchosenCategory, toolbar);
    }
    // getResourceName turns the failed ID into its full resource name for the message, and the
    // exception is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
