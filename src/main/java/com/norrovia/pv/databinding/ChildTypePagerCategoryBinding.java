/*
 * Binds the child_type_pager_category layout: a LinearLayout root holding a RecyclerView, two
 * NotoSansKannadaUIRegularTextView views, a divider and a NotoSansKannadaRegularTextView. Both
 * inflate overloads end in bind, which requires all five children, and then the private
 * constructor fills the public final fields. A missing child stops binding with an exception that
 * names its id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypePagerCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final View divider;

  /**
   * Unlike the title and view-all fields, this one uses the NotoSansKannadaRegularTextView class.
   * Its lookup result is assigned to that type in bind, so the field type and the lookup must
   * change together.
   */
  @NonNull
  public final NotoSansKannadaRegularTextView loadMoreButton;

  private ChildTypePagerCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView categoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider,
      @NonNull NotoSansKannadaRegularTextView loadMoreButton) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitle = categoryTitle;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypePagerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false. Otherwise addView is called
   * on it after the layout is inflated with attachToRoot false.
   */
  @NonNull
  public static ChildTypePagerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_pager_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypePagerCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups follow field order, so the divider is checked fourth here. If both categoryViewAll
    // and divider are absent, the exception names categoryViewAll, because the break happens
    // before divider is tried.
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      NotoSansKannadaUIRegularTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.categoryViewAll;
      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      NotoSansKannadaRegularTextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. categoryViewAll and
      // divider are both View subtypes, so swapping them would still compile.
      return new ChildTypePagerCategoryBinding((LinearLayout) rootView, categoryRecyclerView,
          categoryTitle, categoryViewAll, divider, loadMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
