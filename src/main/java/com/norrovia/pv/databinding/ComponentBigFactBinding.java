/*
 * Binds the component_big_fact layout, whose LinearLayout root holds one
 * NotoSansKannadaUIRegularTextView, textStory. Either inflate overload ends in bind, which fails
 * with a NullPointerException naming the ID rather than return a binding with a missing view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ComponentBigFactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textStory;

  private ComponentBigFactBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView textStory) {
    this.rootView = rootView;
    this.textStory = textStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBigFactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBigFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root instead of the parent, while the parent,
    // if any, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.component_big_fact, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBigFactBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textStory;
      NotoSansKannadaUIRegularTextView textStory = ViewBindings.findChildViewById(rootView, id);
      if (textStory == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new ComponentBigFactBinding((LinearLayout) rootView, textStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
