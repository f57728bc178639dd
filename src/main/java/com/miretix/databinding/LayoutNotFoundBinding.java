/*
 * Binds the layout_not_found layout: a LinearLayout root, which is also exposed as
 * nhNotFoundLayout, and two required text views. The inflate overloads inflate the layout and hand
 * the root to bind, which resolves the two text ids in order and either returns a binding with
 * every field set or throws naming the missing id.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class LayoutNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from the root passed in.
   */
  @NonNull
  public final LinearLayout nhNotFoundLayout;

  @NonNull
  public final TextView nzNotFountText;

  @NonNull
  public final TextView nzNotFountText2;

  private LayoutNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nhNotFoundLayout, @NonNull TextView nzNotFountText,
      @NonNull TextView nzNotFountText2) {
    this.rootView = rootView;
    this.nhNotFoundLayout = nhNotFoundLayout;
    this.nzNotFountText = nzNotFountText;
    this.nzNotFountText2 = nzNotFountText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller is responsible for placing
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root so bind receives it; with a
    // non-null parent the inflater still derives layout params from it.
    View root = inflater.inflate(R.layout.layout_not_found, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before either text view is
      // looked up.
      LinearLayout nhNotFoundLayout = (LinearLayout) rootView;

      // Looked up below the root; a null result stops the block with this id recorded.
      id = R.id.nz_not_fount_text;
      TextView nzNotFountText = ViewBindings.findChildViewById(rootView, id);
      if (nzNotFountText == null) {
        break missingId;
      }

      id = R.id.nz_not_fount_text_2;
      TextView nzNotFountText2 = ViewBindings.findChildViewById(rootView, id);
      if (nzNotFountText2 == null) {
        break missingId;
      }

      return new LayoutNotFoundBinding((LinearLayout) rootView, nhNotFoundLayout, nzNotFountText,
          nzNotFountText2);
    }
    // Example: if nz_not_fount_text is present but nz_not_fount_text_2 is absent, id still holds
    // R.id.nz_not_fount_text_2 here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
