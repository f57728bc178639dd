/*
 * Binds the child_video_consumption_item layout: a FrameLayout root holding a header row with a
 * category name and a view-all text, a RecyclerView for items, and an inner RelativeLayout with id
 * rootLayout. inflate builds the tree and calls bind. bind resolves the five children by id in
 * declaration order and either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id. The holder keeps no other state, and callers
 * use the public fields directly.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ChildVideoConsumptionItemBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot. It is distinct from rootLayout, which is a child
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryName;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RelativeLayout rlVideoHeader;

  @NonNull
  public final RelativeLayout rootLayout;

  private ChildVideoConsumptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryName,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryViewAll,
      @NonNull RecyclerView itemRecyclerView, @NonNull RelativeLayout rlVideoHeader,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryViewAll = categoryViewAll;
    this.itemRecyclerView = itemRecyclerView;
    this.rlVideoHeader = rlVideoHeader;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static ChildVideoConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildVideoConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_video_consumption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView through ViewBindings.findChildViewById, so the ids must
   * exist among its descendants.
   */
  @NonNull
  public static ChildVideoConsumptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.categoryName;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryViewAll;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      // If both text views are present but the RecyclerView is absent, id holds
      // R.id.itemRecyclerView when the break fires, so that is the id reported.
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlVideoHeader;
      RelativeLayout rlVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHeader == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ChildVideoConsumptionItemBinding((FrameLayout) rootView, categoryName,
          categoryViewAll, itemRecyclerView, rlVideoHeader, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
