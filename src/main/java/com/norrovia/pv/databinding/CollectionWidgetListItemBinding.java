/*
 * Binds the layout R.layout.collection_widget_list_item to typed fields. inflate builds the view
 * tree and passes its root to bind. bind takes the root itself as articleItem, looks up six
 * children, and builds the binding through the private constructor. If a child is absent, bind
 * throws, naming the first id not found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class CollectionWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleItem;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final ImageView topStoriesImage;

  @NonNull
  public final TextView topStoriesTitle;

  @NonNull
  public final RelativeLayout topStoryType;

  @NonNull
  public final TextView tvTopStoryTypeTitle;

  private CollectionWidgetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleItem, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView ivTypeImage, @NonNull ImageView topStoriesImage,
      @NonNull TextView topStoriesTitle, @NonNull RelativeLayout topStoryType,
      @NonNull TextView tvTopStoryTypeTitle) {
    this.rootView = rootView;
    this.articleItem = articleItem;
    this.imageLayout = imageLayout;
    this.ivTypeImage = ivTypeImage;
    this.topStoriesImage = topStoriesImage;
    this.topStoriesTitle = topStoriesTitle;
    this.topStoryType = topStoryType;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, and only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionWidgetListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by cast because findChildViewById searches only below rootView. A root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout articleItem = (RelativeLayout) rootView;

      // If imageLayout is absent, id holds R.id.imageLayout at the break and the message names it;
      // the later lookups are skipped.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivTypeImage;
      ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.topStoriesImage;
      ImageView topStoriesImage = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesImage == null) {
        break missingId;
      }

      id = R.id.topStoriesTitle;
      TextView topStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesTitle == null) {
        break missingId;
      }

      id = R.id.topStoryType;
      RelativeLayout topStoryType = ViewBindings.findChildViewById(rootView, id);
      if (topStoryType == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      TextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      // rootView and articleItem are passed as the same object, so getRoot() and articleItem refer
      // to one view.
      return new CollectionWidgetListItemBinding((RelativeLayout) rootView, articleItem, imageLayout,
          ivTypeImage, topStoriesImage, topStoriesTitle, topStoryType, tvTopStoryTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
