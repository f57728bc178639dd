/*
 * Binds the activity_photo_listing layout, whose root is a CoordinatorLayout, to typed fields for
 * its eight required child views. inflate builds the tree and passes it to bind. bind looks up
 * each ID in order and either returns an instance with every field set or throws, naming the first
 * view that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

@SuppressWarnings("ALL")
public final class ActivityPhotoListingBinding implements ViewBinding {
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

  /**
   * A CardView found by ID lite_mode_layout. Like every field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final CardView liteModeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotoListing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field can be null.
   */
  private ActivityPhotoListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull CardView liteModeLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPhotoListing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
    this.liteModeLayout = liteModeLayout;
    this.progressBar = progressBar;
    this.rvPhotoListing = rvPhotoListing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself. When
    // attachToParent is true, parent must be non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.activity_photo_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view's ID and breaks out of this block to the
    // exception, skipping the remaining lookups.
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

      // Lookups run in this order, so when several views are missing the message names the
      // earliest; for example, lite_mode_layout is reported before progressBar.
      id = R.id.lite_mode_layout;
      CardView liteModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteModeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPhotoListing;
      RecyclerView rvPhotoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoListing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityPhotoListingBinding((CoordinatorLayout) rootView, appBarLayout,
          errorMessage, imgBack, ivTitle, liteModeLayout, progressBar, rvPhotoListing, toolbar);
    }
    // getResourceName gives the full name of the missing ID. For example, if rvPhotoListing is
    // absent, the message ends with that ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
