/*
 * Binds the video_list_item layout by looking up a RecyclerView and two custom text views by id
 * and keeping them in public final fields next to a private LinearLayout root. Both inflate
 * overloads end in bind. The constructor is private, so every instance comes from bind after all
 * three children were found.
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

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoRelatedList;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtViewAll;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videosTitle;

  private VideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoRelatedList, @NonNull NotoSansKannadaUIRegularTextView txtViewAll,
      @NonNull NotoSansKannadaUIRegularTextView videosTitle) {
    this.rootView = rootView;
    this.rvVideoRelatedList = rvVideoRelatedList;
    this.txtViewAll = txtViewAll;
    this.videosTitle = videosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. The checks run in field order: if txtViewAll and videosTitle are both absent, only
    // txtViewAll is reported.
    missingId: {
      id = R.id.rvVideoRelatedList;
      RecyclerView rvVideoRelatedList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRelatedList == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      NotoSansKannadaUIRegularTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.videosTitle;
      NotoSansKannadaUIRegularTextView videosTitle = ViewBindings.findChildViewById(rootView, id);
      if (videosTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, rather
      // than reaching the missing-view exception below.
      return new VideoListItemBinding((LinearLayout) rootView, rvVideoRelatedList, txtViewAll,
          videosTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
