/*
 * Binds the child_type_story_highlights layout to typed references. inflate builds the view tree
 * and passes its root to bind. bind looks up five required children by ID and stores them, with
 * the root cast to RelativeLayout, in a holder of final fields. Callers can either inflate a new
 * tree or bind a view they already have.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeStoryHighlightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView highlightsRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView highlightsTitle;

  @NonNull
  public final RelativeLayout highlightsTitleLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView highlightsViewAll;

  /**
   * Same object as rootView, since bind casts the one root twice and passes both, so this field
   * and getRoot never disagree.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  private ChildTypeStoryHighlightsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView highlightsRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView highlightsTitle,
      @NonNull RelativeLayout highlightsTitleLayout,
      @NonNull NotoSansKannadaUIRegularTextView highlightsViewAll,
      @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.highlightsRecyclerView = highlightsRecyclerView;
    this.highlightsTitle = highlightsTitle;
    this.highlightsTitleLayout = highlightsTitleLayout;
    this.highlightsViewAll = highlightsViewAll;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeStoryHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeStoryHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it.
    // Attachment stays false here and is done by addView below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.child_type_story_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeStoryHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // child. The checks stop at the first null, in the order divider, recycler, title, title
    // layout, view-all.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.highlightsRecyclerView;
      RecyclerView highlightsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsRecyclerView == null) {
        break missingId;
      }

      id = R.id.highlightsTitle;
      NotoSansKannadaUIRegularTextView highlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitle == null) {
        break missingId;
      }

      id = R.id.highlightsTitleLayout;
      RelativeLayout highlightsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitleLayout == null) {
        break missingId;
      }

      id = R.id.highlightsViewAll;
      NotoSansKannadaUIRegularTextView highlightsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (highlightsViewAll == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-view error.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      return new ChildTypeStoryHighlightsBinding((RelativeLayout) rootView, divider,
          highlightsRecyclerView, highlightsTitle, highlightsTitleLayout, highlightsViewAll,
          rootRelativeLayout);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name, such as
    // one ending in id/divider, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
