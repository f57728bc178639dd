/*
 * Binds the fragment_nammakshetra layout, whose root is a RelativeLayout, to final fields for its
 * error text, progress bar and item list. Inflating goes through bind, which looks up the three
 * child ids in turn and builds the object only when all are present.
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

public final class FragmentNammakshetraBinding implements ViewBinding {
  /**
   * rlMain receives the same root object, so getRoot() and rlMain are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvItem;

  private FragmentNammakshetraBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNammakshetraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNammakshetraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_nammakshetra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNammakshetraBinding bind(@NonNull View rootView) {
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

      // Taken by cast rather than lookup because rlMain names the root itself; a root of another
      // type throws ClassCastException before rv_item is checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new FragmentNammakshetraBinding((RelativeLayout) rootView, errorMessage, progressBar,
          rlMain, rvItem);
    }
    // id here is the first absent one, e.g. R.id.rv_item when only the list is absent;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
