/*
 * Wraps the views of the fragment_majaamaadi_page_new layout in final typed fields, so callers
 * reach them without their own id lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind finds the error text, progress bar and list under that root and takes the
 * root itself as the swipe-refresh container. A built object only holds these references and has
 * no other state.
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

public final class FragmentMajaamaadiPageNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same cast root here and to swipeRefreshLayout, so
   * both refer to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewMajaaMaadi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so an instance is made only by bind, after all three lookups returned non-null views.
   */
  private FragmentMajaamaadiPageNewBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentMajaamaadiPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout_* attributes have no parent
    // type to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajaamaadiPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done by hand below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_majaamaadi_page_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajaamaadiPageNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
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

      id = R.id.recyclerviewMajaaMaadi;
      RecyclerView recyclerviewMajaaMaadi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMajaaMaadi == null) {
        break missingId;
      }

      // No lookup here: the root is the refresh container, so a layout whose root is not a
      // SwipeRefreshLayout fails at this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMajaamaadiPageNewBinding((SwipeRefreshLayout) rootView, errorMessage,
          progressBar, recyclerviewMajaaMaadi, swipeRefreshLayout);
    }
    // Example: if progressBar is absent, errorMessage was already found, id holds
    // R.id.progressBar, and the exception names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
