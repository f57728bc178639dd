/*
 * Gives typed access to the views of the activity_select_district layout, including the
 * recyclerViewDistrict list, the next and previous LinearLayouts, a progress bar and two labels.
 * inflate creates the tree and bind resolves each required child by id. On the first failure bind
 * throws with that id's resource name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;

public final class ActivitySelectDistrictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView chooseDistrict;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDistrict;

  /**
   * Holds the same object as rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NotoSansKannadaUIBoldTextView screenLabel;

  private ActivitySelectDistrictBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView chooseDistrict,
      @NonNull LinearLayout next, @NonNull LinearLayout previous, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDistrict, @NonNull RelativeLayout root,
      @NonNull NotoSansKannadaUIBoldTextView screenLabel) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.chooseDistrict = chooseDistrict;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerViewDistrict = recyclerViewDistrict;
    this.root = root;
    this.screenLabel = screenLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root, which bind needs. A non-null parent
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_select_district, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDistrictBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.choose_district;
      TextView chooseDistrict = ViewBindings.findChildViewById(rootView, id);
      if (chooseDistrict == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_district;
      RecyclerView recyclerViewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDistrict == null) {
        break missingId;
      }

      // The top view itself serves as root, taken by cast rather than by lookup. The cast runs
      // before the screenLabel lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when screenLabel is missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.screenLabel;
      NotoSansKannadaUIBoldTextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      // Casts the same object again, so the rootView and root fields refer to one view.
      return new ActivitySelectDistrictBinding((RelativeLayout) rootView, buttonLayout,
          chooseDistrict, next, previous, progressBar, recyclerViewDistrict, root, screenLabel);
    }
    // Reports only the first id that failed, in the order the lookups above run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
