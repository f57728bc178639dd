/*
 * Holds typed references to the views of the adapter_photozoom layout: its RelativeLayout root, a
 * ProgressBar and an ImageView. inflate passes the inflated root to bind, which looks up the two
 * children and throws if either is missing.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class AdapterPhotozoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, since bind sets it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView touchimageview;

  private AdapterPhotozoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ProgressBar pb, @NonNull ImageView touchimageview) {
    this.rootView = rootView;
    this.layout = layout;
    this.pb = pb;
    this.touchimageview = touchimageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotozoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotozoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_photozoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotozoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is recorded before this cast, because findChildViewById searches only descendants
      // and could not find the root's own id. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.touchimageview;
      ImageView touchimageview = ViewBindings.findChildViewById(rootView, id);
      if (touchimageview == null) {
        break missingId;
      }

      return new AdapterPhotozoomBinding((RelativeLayout) rootView, layout, pb, touchimageview);
    }
    // Reached only by a break, so id is pb or touchimageview, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
