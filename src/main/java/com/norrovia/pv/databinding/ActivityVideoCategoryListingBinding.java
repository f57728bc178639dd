/*
 * Binds the activity_video_category_listing layout, rooted in a CoordinatorLayout, to seven
 * required child views held in final fields. inflate builds the tree from that layout resource and
 * passes the root to bind. bind finds each child by id in declaration order and constructs an
 * instance only when all are present. The first missing view ends bind with a NullPointerException
 * that carries its resource name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityVideoCategoryListingBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind casts the given view to CoordinatorLayout, so any other root
   * type raises a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoCategoryListing;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoCategoryListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVideoCategoryListing,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
    this.progressBar = progressBar;
    this.rvVideoCategoryListing = rvVideoCategoryListing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCategoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached, with no parent to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches manually when asked. attachToParent
    // set to true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_category_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCategoryListingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a break carries the id of the first absent view.
    // For example, if appBarLayout, errorMessage and imgBack are found and ivTitle is not, the
    // error names ivTitle.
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

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      NotoSansKannadaUIRegularTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideoCategoryListing;
      RecyclerView rvVideoCategoryListing = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoCategoryListing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityVideoCategoryListingBinding((CoordinatorLayout) rootView, appBarLayout,
          errorMessage, imgBack, ivTitle, progressBar, rvVideoCategoryListing, toolbar);
    }
    // Maps the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
