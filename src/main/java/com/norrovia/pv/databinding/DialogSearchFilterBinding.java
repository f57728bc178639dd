/*
 * Holds typed references to the views of the search filter dialog layout, so callers can reach
 * them without their own lookups. Callers get an instance from an inflate overload, which inflates
 * the layout and passes its root to bind, or they call bind directly on a view tree already
 * inflated from that layout. bind resolves every child view and casts the root to RelativeLayout
 * before building the object, so a constructed binding never has a null field.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class DialogSearchFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView clearAll;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final NotoSansKannadaUIBoldTextView filterDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewFilterList;

  @NonNull
  public final RelativeLayout rlFilter;

  private DialogSearchFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIBoldTextView clearAll,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull NotoSansKannadaUIBoldTextView filterDone, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewFilterList, @NonNull RelativeLayout rlFilter) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.errorMessage = errorMessage;
    this.filterDone = filterDone;
    this.progressBar = progressBar;
    this.recyclerviewFilterList = recyclerviewFilterList;
    this.rlFilter = rlFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent;
    // the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_search_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks straight to the error path after this block, with id still holding
    // the ID that was being looked up.
    missingId: {
      id = R.id.clear_all;
      NotoSansKannadaUIBoldTextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter_done;
      NotoSansKannadaUIBoldTextView filterDone = ViewBindings.findChildViewById(rootView, id);
      if (filterDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewFilterList;
      RecyclerView recyclerviewFilterList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFilterList == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogSearchFilterBinding((RelativeLayout) rootView, clearAll, errorMessage,
          filterDone, progressBar, recyclerviewFilterList, rlFilter);
    }
    // Turns the numeric ID into its full resource name, so a missing rl_filter is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
