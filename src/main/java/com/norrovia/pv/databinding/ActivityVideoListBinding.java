/*
 * Gives typed access to the activity_video_list layout: an app bar with toolbar, back button and
 * title, an error text, a lite-mode card, a progress bar and a RecyclerView, all under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind resolves each view by id in a
 * fixed order and builds the instance only when all eight are present, otherwise throwing with the
 * first missing id. Fields are final and set once, so a bound instance never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * Taken by casting the root in bind, not by lookup, so the layout's top view must be a
   * RelativeLayout.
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

  /**
   * Typed as a CardView here; a view with id lite_mode_layout of another class makes the lookup's
   * return value fail its cast.
   */
  @NonNull
  public final CardView liteModeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind once every view has been found.
   */
  private ActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivCategoryTitle,
      @NonNull CardView liteModeLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvVideoList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivCategoryTitle = ivCategoryTitle;
    this.liteModeLayout = liteModeLayout;
    this.progressBar = progressBar;
    this.rvVideoList = rvVideoList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; addView attaches afterwards so bind gets the inflated
   * root rather than the parent an attaching inflate would return.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight child views. For example, if rvVideoList is missing, id holds
   * R.id.rvVideoList at the break, toolbar is never searched, and the error names rvVideoList.
   */
  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error path, leaving id set to the view that
    // was not found.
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

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top view is not a RelativeLayout.
      return new ActivityVideoListBinding((RelativeLayout) rootView, appBarLayout, errorMessage,
          imgBack, ivCategoryTitle, liteModeLayout, progressBar, rvVideoList, toolbar);
    }
    // Reached only via break. It converts the id to a resource name, e.g.
    // "com.norrovia.pv:id/rvVideoList", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, however many views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
