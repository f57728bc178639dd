/*
 * Binds the child_type_top_stories layout, whose root is a LinearLayout. inflate creates the tree
 * and hands it to bind. bind checks three required children by ID and stores them, with two
 * references to the root, in one holder of final fields.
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

public final class ChildTypeTopStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootChildTypeTopStories;

  @NonNull
  public final RecyclerView topStoriesRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView topStoriesTitle;

  private ChildTypeTopStoriesBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rootChildTypeTopStories,
      @NonNull RecyclerView topStoriesRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootChildTypeTopStories = rootChildTypeTopStories;
    this.topStoriesRecyclerView = topStoriesRecyclerView;
    this.topStoriesTitle = topStoriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeTopStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeTopStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always gets the inflated root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.child_type_top_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeTopStoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the missing view's ID.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing divider is reported first, and a root that
      // is not a LinearLayout fails with ClassCastException only after divider is found.
      LinearLayout rootChildTypeTopStories = (LinearLayout) rootView;

      id = R.id.topStoriesRecyclerView;
      RecyclerView topStoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.topStoriesTitle;
      NotoSansKannadaUIRegularTextView topStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesTitle == null) {
        break missingId;
      }

      return new ChildTypeTopStoriesBinding((LinearLayout) rootView, divider,
          rootChildTypeTopStories, topStoriesRecyclerView, topStoriesTitle);
    }
    // Reached only through a break. The message names the resource, for example one ending in
    // id/topStoriesTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
