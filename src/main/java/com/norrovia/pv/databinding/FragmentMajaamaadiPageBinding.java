/*
 * Binds the fragment_majaamaadi_page layout, whose root is a SwipeRefreshLayout, into final typed
 * fields. Both inflate methods inflate that layout and pass the root to bind. bind looks up three
 * descendants by ID in order and throws a NullPointerException naming the first one absent. The
 * root is exposed both through getRoot and as swipeRefreshLayout.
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

public final class FragmentMajaamaadiPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewMajaaMaadi;

  /**
   * Not looked up by ID: bind casts the root into this field, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMajaamaadiPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewMajaaMaadi,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.recyclerviewMajaaMaadi = recyclerviewMajaaMaadi;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajaamaadiPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajaamaadiPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root rather than parent;
    // parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_majaamaadi_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajaamaadiPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Only three IDs are checked: errorMessage, then progressBar, then recyclerviewMajaaMaadi, and
    // the earliest one missing is the one reported.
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

      id = R.id.recyclerviewMajaaMaadi;
      RecyclerView recyclerviewMajaaMaadi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMajaaMaadi == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID; a root of another class throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMajaamaadiPageBinding((SwipeRefreshLayout) rootView, errorMessage,
          progressBar, recyclerviewMajaaMaadi, swipeRefreshLayout);
    }
    // Converts the failing ID into its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
