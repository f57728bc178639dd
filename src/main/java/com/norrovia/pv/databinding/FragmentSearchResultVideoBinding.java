/*
 * Binds the views of the fragment_search_result_video layout to typed fields. An inflate call
 * builds the tree and passes its root to bind. bind checks four required child views in a fixed
 * order, returns a binding when all are present, and otherwise throws naming the first missing ID.
 * All fields are final and set only by the private constructor.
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

public final class FragmentSearchResultVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to RelativeLayout, so any other root type
   * ends in a ClassCastException before a binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView searchResult;

  @NonNull
  public final RecyclerView searchVideoRecyclerview;

  private FragmentSearchResultVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull NotoSansKannadaUIRegularTextView searchResult,
      @NonNull RecyclerView searchVideoRecyclerview) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.searchResult = searchResult;
    this.searchVideoRecyclerview = searchVideoRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout parameters and does not attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without adding it, and addView below does the attaching. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_result_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries out the ID that failed. Here search_result
    // is checked before search_video_recyclerview. If both are absent, the message names
    // search_result and the recycler lookup is skipped.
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

      id = R.id.search_result;
      NotoSansKannadaUIRegularTextView searchResult = ViewBindings.findChildViewById(rootView, R.id.search_result);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_video_recyclerview;
      RecyclerView searchVideoRecyclerview = ViewBindings.findChildViewById(rootView, R.id.search_video_recyclerview);
      if (searchVideoRecyclerview == null) {
        break missingId;
      }

      return new FragmentSearchResultVideoBinding((RelativeLayout) rootView, errorMessage,
          progressBar, searchResult, searchVideoRecyclerview);
    }
    // Resolving the resource name makes the thrown message show the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
