/*
 * Binds the layout R.layout.component_also_read to a LinearLayout root and one text child. inflate
 * builds the tree and calls bind, which takes the root itself as linearParent and looks up
 * textStoryHeadline. With a single required child, no labeled block is needed: the absent case
 * throws directly.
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

public final class ComponentAlsoReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textStoryHeadline;

  private ComponentAlsoReadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearParent,
      @NonNull NotoSansKannadaUIRegularTextView textStoryHeadline) {
    this.rootView = rootView;
    this.linearParent = linearParent;
    this.textStoryHeadline = textStoryHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAlsoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAlsoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.component_also_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAlsoReadBinding bind(@NonNull View rootView) {
    // The root is used directly because findChildViewById does not match rootView itself; a
    // non-LinearLayout root throws ClassCastException here.
    LinearLayout linearParent = (LinearLayout) rootView;

    NotoSansKannadaUIRegularTextView textStoryHeadline = ViewBindings.findChildViewById(rootView, R.id.textStoryHeadline);
    if (textStoryHeadline == null) {
      // The id is repeated here rather than kept in a variable, since it is the only lookup that
      // can fail.
      String missingId = rootView.getResources().getResourceName(R.id.textStoryHeadline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // linearParent and rootView are one object, so getRoot() returns linearParent.
    return new ComponentAlsoReadBinding((LinearLayout) rootView, linearParent, textStoryHeadline);
  }
}
