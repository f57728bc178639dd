/*
 * Binds a list-row layout made of a RelativeLayout root and a single text view, txtSubCategory.
 * inflate creates R.layout.list_item and forwards it to bind, the shared route that checks the
 * text view is present before any instance exists.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSubCategory;

  private ListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView txtSubCategory) {
    this.rootView = rootView;
    this.txtSubCategory = txtSubCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent lends only its layout parameters. With
    // attachToParent true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtSubCategory;
      // The lookup result is assigned as the custom text view type, so a view with this ID of
      // another class throws ClassCastException at this assignment.
      NotoSansKannadaUIRegularTextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategory == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, txtSubCategory);
    }
    // Only one ID is checked, so a failure here always names txtSubCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
