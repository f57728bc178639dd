/*
 * Binds the inflated review-list screen layout to typed references for its app bar, toolbar, back
 * icon, title text and a frame layout. The inflate overloads create the view and then hand it to
 * bind, which can also be called on its own with a view that is already inflated. bind looks up
 * the five child views in order and throws with the resource name of the first one it cannot find.
 * The finished object then only returns those references and the CoordinatorLayout root.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityMajaamadiReviewListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and it does so only after all five lookups have returned
   * non-null views.
   */
  private ActivityMajaamadiReviewListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajaamadiReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajaamadiReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only as a source of layout parameters, and it is
    // attached separately below if attachToParent asks for it. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_majaamadi_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajaamadiReviewListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's ID. If the toolbar alone
    // is absent, for example, the other four lookups succeed first and the exception names
    // R.id.toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout, and any other root type throws
      // ClassCastException.
      return new ActivityMajaamadiReviewListBinding((CoordinatorLayout) rootView, appBarLayout,
          frameLayout, imgBack, ivTitle, toolbar);
    }
    // This point is reached only through a break, and id then names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
