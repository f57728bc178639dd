/*
 * Binds the activity_my_news layout, whose root is a CoordinatorLayout, to typed fields for its
 * ten child views. The inflate overloads inflate the layout and call bind. bind looks up each
 * child by id in a fixed order and builds the binding through the private constructor. A missing
 * child stops bind with an exception naming the first absent id, so any returned binding has every
 * field set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * The constructor is private, so instances come only from bind; all references are final and fixed
 * at creation.
 */
public final class ActivityMyNewsBinding implements ViewBinding {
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
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyNewsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Assigns references without checks; bind passes only views it has already confirmed non-null.
   */
  private ActivityMyNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull NestedScrollView nestedscroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMyNewsList, @NonNull Toolbar toolbar, @NonNull TextView txtPersonal,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.rvMyNewsList = rvMyNewsList;
    this.toolbar = toolbar;
    this.txtPersonal = txtPersonal;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and
    // attaching is done next by hand.
    View root = inflater.inflate(R.layout.activity_my_news, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if imgBack is absent, id ends as R.id.imgBack and later views such as ivTitle are
    // never searched.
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

      id = R.id.rvMyNewsList;
      RecyclerView rvMyNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyNewsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPersonal;
      TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityMyNewsBinding((CoordinatorLayout) rootView, appBarLayout, errorMessage,
          imgBack, ivTitle, nestedscroll, progressBar, rvMyNewsList, toolbar, txtPersonal,
          txtWelcome);
    }
    // Builds the message from the failing id's full package:type/entry name, so the exception
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can hold a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
