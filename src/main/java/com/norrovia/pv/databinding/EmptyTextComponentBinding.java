/*
 * Wraps the empty text component layout, whose root is a LinearLayout and which exposes no child
 * views. inflate builds the view tree and hands its root to bind, which only checks for null and
 * casts, so no child lookup can fail here.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovia.pv.R;

public final class EmptyTextComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTextComponentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_text_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTextComponentBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name when the root is null, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new EmptyTextComponentBinding((LinearLayout) rootView);
  }
}
