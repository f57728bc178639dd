/*
 * Binds the item_list_news_filter layout to fields for a filter checkbox, a divider, a filter name
 * text view, an inner RelativeLayout and the root itself as rlMain. inflate builds the tree and
 * delegates to bind. bind resolves four children by id in order and casts the root for rlMain,
 * throwing NullPointerException with the first missing id's name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ItemListNewsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxFilter;

  @NonNull
  public final View divider;

  @NonNull
  public final NotoSansKannadaUIRegularTextView filterName;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final RelativeLayout rlMain;

  private ItemListNewsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxFilter, @NonNull View divider,
      @NonNull NotoSansKannadaUIRegularTextView filterName, @NonNull RelativeLayout rlInner,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.checkboxFilter = checkboxFilter;
    this.divider = divider;
    this.filterName = filterName;
    this.rlInner = rlInner;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; attaching by hand needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_news_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNewsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with checkboxFilter and rlInner both absent, the
      // message names checkboxFilter.
      id = R.id.checkboxFilter;
      CheckBox checkboxFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterName;
      NotoSansKannadaUIRegularTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.rlInner;
      RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
      if (rlInner == null) {
        break missingId;
      }

      // rlMain is the root itself, not a looked-up child, so rlMain and rootView refer to the same
      // object. A root of another type throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ItemListNewsFilterBinding((RelativeLayout) rootView, checkboxFilter, divider,
          filterName, rlInner, rlMain);
    }
    // id holds the id of the lookup that returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
