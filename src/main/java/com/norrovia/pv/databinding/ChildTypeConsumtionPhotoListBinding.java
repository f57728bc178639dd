/*
 * Binds the child_type_consumtion_photo_list layout: a RelativeLayout root with a divider, an
 * album container, a photo RecyclerView and five text views in regular and bold faces. Callers use
 * inflate to create the views, or bind to wrap an existing tree. Both reach the private
 * constructor only after all eight children are found by id. The root is reachable only through
 * getRoot, with no second public field for it.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeConsumtionPhotoListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RecyclerView rvConsumtionPhotoList;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtByName;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtNextAlbum;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtTitle;

  private ChildTypeConsumtionPhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout rlAlbum,
      @NonNull RecyclerView rvConsumtionPhotoList, @NonNull NotoSansKannadaUIRegularTextView txtByName,
      @NonNull NotoSansKannadaUIBoldTextView txtCategory,
      @NonNull NotoSansKannadaUIRegularTextView txtDate,
      @NonNull NotoSansKannadaUIBoldTextView txtNextAlbum,
      @NonNull NotoSansKannadaUIRegularTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlAlbum = rlAlbum;
    this.rvConsumtionPhotoList = rvConsumtionPhotoList;
    this.txtByName = txtByName;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtNextAlbum = txtNextAlbum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ChildTypeConsumtionPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeConsumtionPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters suited to
    // parent, while the caller keeps control of when, or whether, it is added.
    View root = inflater.inflate(R.layout.child_type_consumtion_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeConsumtionPhotoListBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // The eight lookups run in field order, and each sets id first. For example, when divider and
    // rlAlbum are found but rvConsumtionPhotoList is not, id equals R.id.rvConsumtionPhotoList at
    // the break and the five text views are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rvConsumtionPhotoList;
      RecyclerView rvConsumtionPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumtionPhotoList == null) {
        break missingId;
      }

      id = R.id.txtByName;
      NotoSansKannadaUIRegularTextView txtByName = ViewBindings.findChildViewById(rootView, id);
      if (txtByName == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      NotoSansKannadaUIBoldTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDate;
      NotoSansKannadaUIRegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNextAlbum;
      NotoSansKannadaUIBoldTextView txtNextAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAlbum == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NotoSansKannadaUIRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes only after every child was found, so a root of the wrong type surfaces
      // as ClassCastException only when no child id is missing.
      return new ChildTypeConsumtionPhotoListBinding((RelativeLayout) rootView, divider, rlAlbum,
          rvConsumtionPhotoList, txtByName, txtCategory, txtDate, txtNextAlbum, txtTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
