/*
 * Wraps the unknown_view_type layout, whose only binding is its LinearLayout root, so it can be
 * inflated or bound like the other layouts without resolving any children.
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

public final class UnknownViewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UnknownViewTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownViewTypeBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.unknown_view_type, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UnknownViewTypeBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root is rejected here instead of being
    // stored and returned by getRoot. A non-null root that is not a LinearLayout fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UnknownViewTypeBinding((LinearLayout) rootView);
  }
}
