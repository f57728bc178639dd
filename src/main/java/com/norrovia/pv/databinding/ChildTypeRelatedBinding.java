/*
 * Binds a related-items block rooted at a LinearLayout, with a title, a view-all label, a
 * RecyclerView and a divider. bind is reached directly or through either inflate overload. It
 * resolves the four children by id and constructs the binding only when all are found; otherwise
 * it throws, naming the first missing id.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeRelatedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the four public fields are views below it that bind located.
   */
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

  private ChildTypeRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView categoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitle = categoryTitle;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is attached at most once, here, and only when
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.child_type_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeRelatedBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the exception with id still set. For instance, if categoryTitle is
    // absent the search stops there, and categoryViewAll and divider are never looked up.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new ChildTypeRelatedBinding((LinearLayout) rootView, categoryRecyclerView,
          categoryTitle, categoryViewAll, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
