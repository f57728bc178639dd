/*
 * Binds the popup_menu_sort_by layout, a LinearLayout root with a RecyclerView and one text view,
 * to typed fields. inflate calls bind, which requires both children and otherwise throws
 * NullPointerException naming the missing id.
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

public final class PopupMenuSortByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvSortByText;

  private PopupMenuSortByBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory,
      @NonNull NotoSansKannadaUIRegularTextView tvSortByText) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvSortByText = tvSortByText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root, and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuSortByBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // rvCategory is checked before tv_sort_by_text, so when both are absent the error names
      // rvCategory.
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_text;
      NotoSansKannadaUIRegularTextView tvSortByText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByText == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new PopupMenuSortByBinding((LinearLayout) rootView, rvCategory, tvSortByText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
