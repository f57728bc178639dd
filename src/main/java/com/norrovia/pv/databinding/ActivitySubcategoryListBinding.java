/*
 * Holds typed references to the sub-category list layout: a RelativeLayout root with an app bar
 * and toolbar, a back image, a title text, an error text, a progress bar and a RecyclerView.
 * inflate builds the tree from R.layout.activity_subcategory_list and bind fills every field. bind
 * looks up the seven child ids in a fixed order and throws a NullPointerException naming the first
 * one absent. The fields keep the same views for the binding's lifetime.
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

/**
 * Created only by bind, so each public field holds a view found under the root at bind time.
 */
public final class ActivitySubcategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * errorMessage and ivSubCatgoryTitle are both NotoSansKannadaUIRegularTextView, so either can
   * have its text set directly through these fields.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  /**
   * Despite its field name, this is a text view, NotoSansKannadaUIRegularTextView, not an
   * ImageView. Its XML id is ivSubCatgoryTitle, spelled the same way.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView ivSubCatgoryTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSubCategoryList;

  /**
   * The androidx.appcompat Toolbar, looked up as a separate view from appBarLayout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes a non-null view for all eight parameters, the root plus seven children.
   */
  private ActivitySubcategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivSubCatgoryTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSubCategoryList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivSubCatgoryTitle = ivSubCatgoryTitle;
    this.progressBar = progressBar;
    this.rvSubCategoryList = rvSubCategoryList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_subcategory_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run appBarLayout, errorMessage, imgBack, ivSubCatgoryTitle, progressBar,
    // rvSubCategoryList, toolbar. If imgBack is absent, id stays R.id.imgBack and the last four
    // are never searched.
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

      id = R.id.ivSubCatgoryTitle;
      NotoSansKannadaUIRegularTextView ivSubCatgoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCatgoryTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSubCategoryList;
      RecyclerView rvSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all seven lookups, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new ActivitySubcategoryListBinding((RelativeLayout) rootView, appBarLayout,
          errorMessage, imgBack, ivSubCatgoryTitle, progressBar, rvSubCategoryList, toolbar);
    }
    // getResourceName gives package:id/entry, so a missing RecyclerView is reported as
    // id/rvSubCategoryList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
