/*
 * Wraps one inflated photo_item layout: the inflate overloads build the view tree and pass its
 * root to bind, which resolves five required children by ID and hands them to the private
 * constructor. The root must be a LinearLayout, and the CardView here is a child found by lookup,
 * so it is a different object from getRoot().
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView PhotoThumbnail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivNumber;

  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtPhoto;

  @NonNull
  public final RelativeLayout upperLayout;

  private PhotoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView PhotoThumbnail,
      @NonNull NotoSansKannadaUIRegularTextView ivNumber, @NonNull CardView photoCardView,
      @NonNull NotoSansKannadaUIRegularTextView txtPhoto, @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.PhotoThumbnail = PhotoThumbnail;
    this.ivNumber = ivNumber;
    this.photoCardView = photoCardView;
    this.txtPhoto = txtPhoto;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build fitting layout params; the call returns the
    // LinearLayout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the constructor, landing at the error path below with
    // id naming the first view not found.
    missingId: {
      // id is updated before each lookup so that a failing break leaves the missing view's ID for
      // the error message.
      id = R.id.PhotoThumbnail;
      CustomImageView PhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (PhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      NotoSansKannadaUIRegularTextView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.photoCardView;
      CardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      NotoSansKannadaUIRegularTextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with a
      // ClassCastException, only after all five child lookups have passed.
      return new PhotoItemBinding((LinearLayout) rootView, PhotoThumbnail, ivNumber, photoCardView,
          txtPhoto, upperLayout);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
