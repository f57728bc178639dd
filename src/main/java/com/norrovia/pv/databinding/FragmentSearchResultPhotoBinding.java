/*
 * Binds the views of the fragment_search_result_photo layout to typed fields. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up four required child views
 * by ID and returns a binding that holds them, or throws naming the first ID it could not find.
 * The fields are set once in the private constructor, so a binding always refers to the tree it
 * was built from.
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

public final class FragmentSearchResultPhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a layout whose root has another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView searchPhotoRecyclerview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView searchResult;

  private FragmentSearchResultPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchPhotoRecyclerview,
      @NonNull NotoSansKannadaUIRegularTextView searchResult) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.searchPhotoRecyclerview = searchPhotoRecyclerview;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root, and
    // attaching is done in the next step. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_result_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. For example, if errorMessage and progressBar are found
    // but search_photo_recyclerview is not, the exception names search_photo_recyclerview and the
    // search_result lookup never runs.
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.errorMessage);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_photo_recyclerview;
      RecyclerView searchPhotoRecyclerview = ViewBindings.findChildViewById(rootView, R.id.search_photo_recyclerview);
      if (searchPhotoRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_result;
      NotoSansKannadaUIRegularTextView searchResult = ViewBindings.findChildViewById(rootView, R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      return new FragmentSearchResultPhotoBinding((RelativeLayout) rootView, errorMessage,
          progressBar, searchPhotoRecyclerview, searchResult);
    }
    // The ID is turned into its resource name so the message reads as a layout ID rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
