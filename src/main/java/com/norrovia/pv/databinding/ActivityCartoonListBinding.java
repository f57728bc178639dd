/*
 * Binds the cartoon list screen's views to typed fields so callers can use them without looking
 * them up. Either inflate overload builds the tree from R.layout.activity_cartoon_list and passes
 * it to bind. bind looks up seven child views by id in a fixed order and hands them to the private
 * constructor. Every field is final, so a binding stays tied to one inflated tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityCartoonListBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivCategoryTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCartoonList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind once every view has been found, which is what
   * lets each field carry NonNull.
   */
  private ActivityCartoonListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivCategoryTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCartoonList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivCategoryTitle = ivCategoryTitle;
    this.progressBar = progressBar;
    this.rvCartoonList = rvCartoonList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root takes no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attaching is left
    // to the next step. When attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_cartoon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only toolbar is missing, the first six checks pass and id ends as R.id.toolbar.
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

      id = R.id.ivCategoryTitle;
      NotoSansKannadaUIRegularTextView ivCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCartoonList;
      RecyclerView rvCartoonList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCartoonListBinding((RelativeLayout) rootView, appBarLayout, errorMessage,
          imgBack, ivCategoryTitle, progressBar, rvCartoonList, toolbar);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
