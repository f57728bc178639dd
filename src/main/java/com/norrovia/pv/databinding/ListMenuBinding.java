/*
 * Binds a menu-row layout with a RelativeLayout root, an icon image and a label text view. inflate
 * creates R.layout.list_menu and passes it to bind, which looks up the icon and then the label by
 * ID and throws a NullPointerException naming the first one that is absent.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ListMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final NotoSansKannadaUIRegularTextView lblListItem;

  private ListMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPlus,
      @NonNull NotoSansKannadaUIRegularTextView lblListItem) {
    this.rootView = rootView;
    this.icPlus = icPlus;
    this.lblListItem = lblListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout parameters, and attaching is left to addView
    // under the flag. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource ID is ic_plus while the field is icPlus, so search the layout for ic_plus
      // when tracing this view. If the icon is missing, the error names it even when the label is
      // missing too.
      id = R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.lblListItem;
      NotoSansKannadaUIRegularTextView lblListItem = ViewBindings.findChildViewById(rootView, id);
      if (lblListItem == null) {
        break missingId;
      }

      // With both children found, the root is cast to RelativeLayout. A root of another type
      // throws ClassCastException here instead of the missing-ID error.
      return new ListMenuBinding((RelativeLayout) rootView, icPlus, lblListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
