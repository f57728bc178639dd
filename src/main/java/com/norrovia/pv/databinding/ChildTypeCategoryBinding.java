/*
 * Gives typed references to the views of the child_type_category layout: a RecyclerView, two text
 * views, a divider and the LinearLayout root. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by id and only then
 * calls the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled object, so every public field is non-null once a binding exists.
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

public final class ChildTypeCategoryBinding implements ViewBinding {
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
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  private ChildTypeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView categoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider,
      @NonNull LinearLayout rootLinearLayout) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitle = categoryTitle;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which leaves the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static ChildTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends its layout parameters. Attaching is
    // done by the next lines, and they need a non-null parent when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.child_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeCategoryBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If categoryTitle is absent, id still
    // holds R.id.categoryTitle at the break, so the exception names that resource and
    // categoryViewAll and divider are never searched.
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      return new ChildTypeCategoryBinding((LinearLayout) rootView, categoryRecyclerView,
          categoryTitle, categoryViewAll, divider, rootLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
