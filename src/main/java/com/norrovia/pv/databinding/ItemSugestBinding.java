/*
 * Wraps one inflated suggestion-row layout, holding final references to its divider, image, inner
 * container and text view. inflate builds the tree from R.layout.item_sugest and passes it to
 * bind, which finds each required child by ID. If a looked-up ID is absent, construction fails at
 * once with a NullPointerException naming that ID, instead of failing later when the view is used.
 * rlMain is not looked up: it is the root view itself, so rlMain and getRoot() return the same
 * object.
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

public final class ItemSugestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSugestion;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSugestion;

  private ItemSugestBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgSugestion, @NonNull RelativeLayout rlInner,
      @NonNull RelativeLayout rlMain, @NonNull NotoSansKannadaUIRegularTextView txtSugestion) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSugestion = imgSugestion;
    this.rlInner = rlInner;
    this.rlMain = rlMain;
    this.txtSugestion = txtSugestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSugestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSugestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters during inflation, and attaching
    // is left to addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sugest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSugestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgSugestion;
      ImageView imgSugestion = ViewBindings.findChildViewById(rootView, id);
      if (imgSugestion == null) {
        break missingId;
      }

      id = R.id.rlInner;
      RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
      if (rlInner == null) {
        break missingId;
      }

      // rlMain gets no lookup. The root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-ID error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txtSugestion;
      NotoSansKannadaUIRegularTextView txtSugestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSugestion == null) {
        break missingId;
      }

      return new ItemSugestBinding((RelativeLayout) rootView, divider, imgSugestion, rlInner, rlMain,
          txtSugestion);
    }
    // id still holds the last ID tried. For example, if divider was found but imgSugestion was
    // not, the message names imgSugestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
