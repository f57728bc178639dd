/*
 * Gives typed access to the fragment_home_video_list layout. Its SwipeRefreshLayout root holds an
 * error text view, a CardView, a progress bar and a list. inflate creates the tree and passes it
 * to bind. bind looks up the four children in that order and throws naming the first one that is
 * absent. The swipeRefreshLayout field is the root itself, not a looked-up child.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentHomeVideoListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final CardView liteModeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoListing;

  /**
   * Points at the root, so it matches what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeVideoListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull CardView liteModeLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVideoListing,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.liteModeLayout = liteModeLayout;
    this.progressBar = progressBar;
    this.rvVideoListing = rvVideoListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves any attachment to addView below; parent, if given, only shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_video_list, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.lite_mode_layout;
      // The lookup result is cast to CardView here; a different view class under lite_mode_layout
      // throws ClassCastException.
      CardView liteModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteModeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideoListing;
      // Searched last, so a layout missing both progressBar and rvVideoListing reports
      // progressBar.
      RecyclerView rvVideoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoListing == null) {
        break missingId;
      }

      // The root is cast directly; a root of another type raises ClassCastException rather than
      // the missing-view message.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Runs only when all four lookups returned views.
      return new FragmentHomeVideoListBinding((SwipeRefreshLayout) rootView, errorMessage,
          liteModeLayout, progressBar, rvVideoListing, swipeRefreshLayout);
    }
    // Names the missing view in full, for example "com.norrovia.pv:id/rvVideoListing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
