/*
 * Gives typed access to the fragment_home_photo_listing layout. Its SwipeRefreshLayout root holds
 * an error text view, a CardView, a progress bar and a list. inflate builds the tree and passes it
 * to bind. bind finds the four children in that order and throws on the first one that is absent,
 * then reuses the root as the swipeRefreshLayout field.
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

public final class FragmentHomePhotoListingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  /**
   * A CardView looked up under lite_mode_layout; bind requires it, so this field is never null.
   */
  @NonNull
  public final CardView liteModeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotoListing;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomePhotoListingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull CardView liteModeLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPhotoListing,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.liteModeLayout = liteModeLayout;
    this.progressBar = progressBar;
    this.rvPhotoListing = rvPhotoListing;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePhotoListingBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a container, so no parent layout parameters apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePhotoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; when asked to, the addView below does it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_photo_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePhotoListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.lite_mode_layout;
      // The found view is cast to CardView at this assignment; a view of another class with this
      // id throws ClassCastException.
      CardView liteModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liteModeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPhotoListing;
      RecyclerView rvPhotoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoListing == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a SwipeRefreshLayout fails with
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Reached only when errorMessage, lite_mode_layout, progressBar and rvPhotoListing were all
      // found.
      return new FragmentHomePhotoListingBinding((SwipeRefreshLayout) rootView, errorMessage,
          liteModeLayout, progressBar, rvPhotoListing, swipeRefreshLayout);
    }
    // Builds the message from the entry name, such as "com.norrovia.pv:id/rvPhotoListing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
