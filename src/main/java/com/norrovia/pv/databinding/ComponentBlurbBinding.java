/*
 * Binds the component_blurb layout, a LinearLayout root with a single textTitle view of type
 * NotoSansKannadaUIRegularTextView. The inflate overloads create the view tree and hand it to
 * bind, which is also the entry point for an already inflated view.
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

public final class ComponentBlurbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textTitle;

  private ComponentBlurbBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBlurbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBlurbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_blurb, parent, false);
    if (attachToParent) {
      // Adding by hand rather than through inflate's own flag keeps the return value the new root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBlurbBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textTitle;
      // A root that itself carries this ID is not a match, because only descendants are searched.
      NotoSansKannadaUIRegularTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ComponentBlurbBinding((LinearLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
