/*
 * Binds the fragment_photo_listing_new layout to an object exposing its RelativeLayout root, a
 * custom text view, a ProgressBar and a RecyclerView. Both inflate overloads route through bind,
 * which requires all three ids and throws naming the first absent one.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentPhotoListingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhotoCategoryListing;

  private FragmentPhotoListingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPhotoCategoryListing) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rvPhotoCategoryListing = rvPhotoCategoryListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoListingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoListingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attachToParent true adds
    // the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_listing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoListingNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup so a break reports the right view; if errorMessage and
    // progressBar are both absent, the message names errorMessage because it is checked first.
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

      id = R.id.rvPhotoCategoryListing;
      RecyclerView rvPhotoCategoryListing = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoCategoryListing == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new FragmentPhotoListingNewBinding((RelativeLayout) rootView, errorMessage, progressBar,
          rvPhotoCategoryListing);
    }
    // getResourceName turns the id into package:type/entry form, such as
    // com.norrovia.pv:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
