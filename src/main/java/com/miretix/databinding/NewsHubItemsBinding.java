/*
 * Binds the news_hub_items layout: a LinearLayout root, also exposed as swipeLayout, holding a
 * card, image views, text views and a plain View. Both inflate overloads inflate the layout and
 * hand its root to bind, which checks eight child ids in a fixed order and throws
 * NullPointerException naming the first absent one. Only when every lookup succeeds does bind cast
 * the root and build the instance, so a returned binding never has a null field.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class NewsHubItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView circleCard;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ImageView newsHubShareIcon;

  @NonNull
  public final TextView newsHubTime;

  /**
   * Typed as plain View, so any view class under news_hub_view satisfies bind.
   */
  @NonNull
  public final View newsHubView;

  @NonNull
  public final ImageView ntBannerImage;

  @NonNull
  public final TextView ntTitle;

  /**
   * Filled from the id publisher_, not publisher.
   */
  @NonNull
  public final TextView publisher;

  /**
   * Same object as rootView; bind assigns it from the root after all child lookups have passed.
   */
  @NonNull
  public final LinearLayout swipeLayout;

  private NewsHubItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView circleCard,
      @NonNull ImageView circleIcon, @NonNull ImageView newsHubShareIcon,
      @NonNull TextView newsHubTime, @NonNull View newsHubView, @NonNull ImageView ntBannerImage,
      @NonNull TextView ntTitle, @NonNull TextView publisher,
      @NonNull LinearLayout swipeLayout) {
    this.rootView = rootView;
    this.circleCard = circleCard;
    this.circleIcon = circleIcon;
    this.newsHubShareIcon = newsHubShareIcon;
    this.newsHubTime = newsHubTime;
    this.newsHubView = newsHubView;
    this.ntBannerImage = ntBannerImage;
    this.ntTitle = ntTitle;
    this.publisher = publisher;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHubItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root rather than parent, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.news_hub_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHubItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if circle_card and circle_icon exist but news_hub_share_icon is absent, the block
    // exits with id equal to R.id.news_hub_share_icon, even if later ids are also missing.
    missingId: {
      id = R.id.circle_card;
      // A view under this id that is not a CardView fails with ClassCastException on assignment,
      // not with the missing-view error.
      CardView circleCard = ViewBindings.findChildViewById(rootView, id);
      if (circleCard == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.news_hub_share_icon;
      ImageView newsHubShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsHubShareIcon == null) {
        break missingId;
      }

      id = R.id.news_hub_time;
      TextView newsHubTime = ViewBindings.findChildViewById(rootView, id);
      if (newsHubTime == null) {
        break missingId;
      }

      id = R.id.news_hub_view;
      // Any view type passes this check; only its absence stops the block.
      View newsHubView = ViewBindings.findChildViewById(rootView, id);
      if (newsHubView == null) {
        break missingId;
      }

      id = R.id.nt_banner_image;
      ImageView ntBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ntBannerImage == null) {
        break missingId;
      }

      id = R.id.nt_title;
      TextView ntTitle = ViewBindings.findChildViewById(rootView, id);
      if (ntTitle == null) {
        break missingId;
      }

      id = R.id.publisher_;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      // Cast only after all eight lookups; a root that is not a LinearLayout throws
      // ClassCastException here rather than NullPointerException.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      return new NewsHubItemsBinding((LinearLayout) rootView, circleCard, circleIcon,
          newsHubShareIcon, newsHubTime, newsHubView, ntBannerImage, ntTitle, publisher,
          swipeLayout);
    }
    // Converts the stored id into its resource name so the message identifies which of the eight
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
