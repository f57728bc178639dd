/*
 * Wraps the remote_view_expands layout, which holds a banner image and several title and message
 * text views: plain, with-banner and with-banner-with-button variants. Callers reach the tree
 * through inflate, which runs bind on the new root, or through bind on an existing view. bind
 * either finds all six children and builds the binding or throws, naming the first one absent.
 * Fields are final and set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class RemoteViewExpandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Android keeps one id value per name across layouts, so R.id.tv_message and R.id.tv_title have
   * the same values that RemoteViewBinding uses. Each binding searches only inside its own root,
   * so the two never clash.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageWithBanner;

  @NonNull
  public final TextView tvMessageWithBannerWithButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWithBannerWithButton;

  private RemoteViewExpandsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageWithBanner,
      @NonNull TextView tvMessageWithBannerWithButton, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleWithBannerWithButton) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvMessage = tvMessage;
    this.tvMessageWithBanner = tvMessageWithBanner;
    this.tvMessageWithBannerWithButton = tvMessageWithBannerWithButton;
    this.tvTitle = tvTitle;
    this.tvTitleWithBannerWithButton = tvTitleWithBannerWithButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewExpandsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is created detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewExpandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_view_expands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewExpandsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id and the block is left.
    int id;
    // The six lookups run in a fixed order. Any null jumps straight past the return to the throw
    // below, with id still set to that view's id.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_with_banner;
      TextView tvMessageWithBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithBanner == null) {
        break missingId;
      }

      id = R.id.tv_message_with_banner_with_button;
      TextView tvMessageWithBannerWithButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWithBannerWithButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_with_banner_with_button;
      TextView tvTitleWithBannerWithButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithBannerWithButton == null) {
        break missingId;
      }

      // This line is reached only when all six children are non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RemoteViewExpandsBinding((LinearLayout) rootView, ivBanner, tvMessage,
          tvMessageWithBanner, tvMessageWithBannerWithButton, tvTitle,
          tvTitleWithBannerWithButton);
    }
    // The message carries the resource name rather than the raw int. For example, a missing banner
    // yields a name ending in id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
