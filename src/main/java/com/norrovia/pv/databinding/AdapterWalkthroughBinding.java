/*
 * Inflates or wraps the adapter_walkthrough layout and returns an object that holds its root
 * RelativeLayout plus three required child views as typed public fields. Both inflate overloads
 * pass into bind, which looks up each child by id and stops if any is absent. Because of that,
 * every field of a built instance is non-null.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

//adapter_walkthrough
public final class AdapterWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView headline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NotoSansKannadaUIRegularTextView subheadline;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found.
   */
  private AdapterWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIBoldTextView headline, @NonNull ImageView logo,
      @NonNull NotoSansKannadaUIRegularTextView subheadline) {
    this.rootView = rootView;
    this.headline = headline;
    this.logo = logo;
    this.subheadline = subheadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are built for that
    // parent, and attaching is then done by hand below; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves it on the first
    // view found missing, in the order headline, logo, subheadline.
    missingId: {
      id = R.id.headline;
      NotoSansKannadaUIBoldTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subheadline;
      NotoSansKannadaUIRegularTextView subheadline = ViewBindings.findChildViewById(rootView, id);
      if (subheadline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new AdapterWalkthroughBinding((RelativeLayout) rootView, headline, logo, subheadline);
    }
    // getResourceName returns the package:type/entry form, so a missing headline gives a message
    // ending in id/headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
