/*
 * Wraps the child_type_latest_news layout: a root LinearLayout holding a divider, a RecyclerView
 * and two text views. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by id and stores it in a final field through the private constructor. bind can also
 * be called on a tree that was inflated elsewhere.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeLatestNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView latestNewsRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView latestNewsTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtViewAll;

  private ChildTypeLatestNewsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView latestNewsRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView latestNewsTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtViewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.latestNewsRecyclerView = latestNewsRecyclerView;
    this.latestNewsTitle = latestNewsTitle;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching happens through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ChildTypeLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeLatestNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The children are checked in field order, and id always holds the one being tried. If the
    // divider is present but latestNewsRecyclerView is absent, the message names the
    // latestNewsRecyclerView id and the last two lookups never run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.latestNewsRecyclerView;
      RecyclerView latestNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.latestNewsTitle;
      NotoSansKannadaUIRegularTextView latestNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsTitle == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      NotoSansKannadaUIRegularTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even when all four
      // children exist.
      return new ChildTypeLatestNewsBinding((LinearLayout) rootView, divider, latestNewsRecyclerView,
          latestNewsTitle, txtViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
