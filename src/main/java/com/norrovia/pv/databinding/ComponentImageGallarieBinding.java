/*
 * Binds the component_image_gallarie layout, a LinearLayout root holding one RecyclerView,
 * recycleGallarie. bind finds that RecyclerView among the root's descendants and wraps both views;
 * the inflate overloads only build the view tree before calling bind.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ComponentImageGallarieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed so callers can attach an adapter and layout manager; nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView recycleGallarie;

  private ComponentImageGallarieBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleGallarie) {
    this.rootView = rootView;
    this.recycleGallarie = recycleGallarie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageGallarieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageGallarieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_image_gallarie, parent, false);
    if (attachToParent) {
      // Attachment needs a non-null parent; passing null with true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageGallarieBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.recycleGallarie;
      RecyclerView recycleGallarie = ViewBindings.findChildViewById(rootView, id);
      if (recycleGallarie == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ComponentImageGallarieBinding((LinearLayout) rootView, recycleGallarie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
