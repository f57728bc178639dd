/*
 * Gives typed access to the fragment_district_page layout, whose root is a SwipeRefreshLayout.
 * inflate builds the tree and passes it to bind. bind looks up the error text, the progress bar
 * and the list in that order, and throws naming the first one that is absent.
 * swipeRefreshLayoutDistrict is taken from the root rather than looked up, so it and getRoot
 * return the same object.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentDistrictPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewDistrict;

  /**
   * Same object as rootView, exposed under the name of the layout's own id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDistrict;

  private FragmentDistrictPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewDistrict,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDistrict) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.recyclerviewDistrict = recyclerviewDistrict;
    this.swipeRefreshLayoutDistrict = swipeRefreshLayoutDistrict;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; if attaching is asked for, addView does it below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_district_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewDistrict;
      RecyclerView recyclerviewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDistrict == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type ends in a
      // ClassCastException instead of the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayoutDistrict = (SwipeRefreshLayout) rootView;

      // Reached only after all three lookups have returned non-null views.
      return new FragmentDistrictPageBinding((SwipeRefreshLayout) rootView, errorMessage,
          progressBar, recyclerviewDistrict, swipeRefreshLayoutDistrict);
    }
    // Turns the recorded id into its entry name, such as "com.norrovia.pv:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause; if errorMessage and
    // progressBar are both missing, only errorMessage is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
