/*
 * Binds the item_list_chosen_manage_homepage layout to fields for a category name text view, a
 * checkbox, a separator view, the root layout itself as item, and a reorder icon. inflate builds
 * the tree and calls bind. bind finds four children by id and casts the root for the fifth field,
 * then builds the binding or throws naming the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ItemListChosenManageHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryName;

  @NonNull
  public final CheckBox checkboxChosenCategory;

  @NonNull
  public final View chosenCategorySeprator;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView reorder;

  private ItemListChosenManageHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryName,
      @NonNull CheckBox checkboxChosenCategory, @NonNull View chosenCategorySeprator,
      @NonNull RelativeLayout item, @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.checkboxChosenCategory = checkboxChosenCategory;
    this.chosenCategorySeprator = chosenCategorySeprator;
    this.item = item;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChosenManageHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChosenManageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the inflated root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_chosen_manage_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChosenManageHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a missing category_name is reported even if later views are also absent.
      id = R.id.category_name;
      NotoSansKannadaUIRegularTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkbox_chosen_category;
      CheckBox checkboxChosenCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChosenCategory == null) {
        break missingId;
      }

      id = R.id.chosen_category_seprator;
      View chosenCategorySeprator = ViewBindings.findChildViewById(rootView, id);
      if (chosenCategorySeprator == null) {
        break missingId;
      }

      // item is the root itself, taken by cast rather than lookup, so item and rootView refer to
      // the same object. The cast sits between lookups: if chosen_category_seprator is missing,
      // NullPointerException comes first, but a non-RelativeLayout root with all three earlier
      // views present throws ClassCastException here, before reorder is checked.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      // Only reached once reorder, the last lookup, is found.
      return new ItemListChosenManageHomepageBinding((RelativeLayout) rootView, categoryName,
          checkboxChosenCategory, chosenCategorySeprator, item, reorder);
    }
    // id is the last id assigned before the break; the item cast never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
