/*
 * Holds direct references into the fragment_latestnews_list layout: an error text, a progress bar
 * and a RecyclerView found by id, plus the SwipeRefreshLayout that is the layout's root. inflate
 * builds the tree and passes its root to bind, and bind can also be called on an existing tree.
 * bind checks the three ids in order and throws a NullPointerException naming the first one not
 * found. The root needs no lookup, only a cast.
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

public final class FragmentLatestnewsListBinding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout hold the same object, because bind passes the cast root for
   * both, so getRoot() == swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLatestNewsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentLatestnewsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLatestNewsList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rvLatestNewsList = rvLatestNewsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestnewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestnewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through
    // addView, and with attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_latestnews_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestnewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks errorMessage, progressBar and rvLatestNewsList in that order. If both progressBar and
    // rvLatestNewsList are missing, the break at progressBar means only progressBar appears in the
    // message.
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

      id = R.id.rvLatestNewsList;
      RecyclerView rvLatestNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestNewsList == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, so it can never be the view reported missing.
      // A root of another type throws ClassCastException here instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentLatestnewsListBinding((SwipeRefreshLayout) rootView, errorMessage,
          progressBar, rvLatestNewsList, swipeRefreshLayout);
    }
    // id still holds the value of the lookup that broke out. getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
