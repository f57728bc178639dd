/*
 * Wraps the nh_sticky_bar layout so callers get its two icons, two titles and left and right
 * frames as typed fields instead of repeated lookups. Callers either inflate the layout through an
 * inflate method, which ends in bind, or pass an already inflated view to bind. bind checks each
 * required child in turn and either builds an instance holding all of them or throws, naming the
 * first one it could not find.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class NhStickyBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView newsHubIcon;

  @NonNull
  public final ImageView newsHubIcon1;

  @NonNull
  public final TextView newsHubTitle;

  @NonNull
  public final TextView newsHubTitle1;

  @NonNull
  public final FrameLayout stickyBarLeft;

  @NonNull
  public final FrameLayout stickyBarRight;

  private NhStickyBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView newsHubIcon, @NonNull ImageView newsHubIcon1,
      @NonNull TextView newsHubTitle, @NonNull TextView newsHubTitle1,
      @NonNull FrameLayout stickyBarLeft, @NonNull FrameLayout stickyBarRight) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.newsHubIcon = newsHubIcon;
    this.newsHubIcon1 = newsHubIcon1;
    this.newsHubTitle = newsHubTitle;
    this.newsHubTitle1 = newsHubTitle1;
    this.stickyBarLeft = stickyBarLeft;
    this.stickyBarRight = stickyBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhStickyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhStickyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while returning the
    // layout's own root rather than parent. The root is then added by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nh_sticky_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhStickyBarBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id and the block is left.
    int id;
    missingId: {
      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // before any child is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.newsHub_icon;
      ImageView newsHubIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsHubIcon == null) {
        break missingId;
      }

      id = R.id.newsHub_icon1;
      ImageView newsHubIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (newsHubIcon1 == null) {
        break missingId;
      }

      id = R.id.news_hub_title;
      TextView newsHubTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsHubTitle == null) {
        break missingId;
      }

      id = R.id.news_hub_title1;
      TextView newsHubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (newsHubTitle1 == null) {
        break missingId;
      }

      id = R.id.sticky_barLeft;
      FrameLayout stickyBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (stickyBarLeft == null) {
        break missingId;
      }

      id = R.id.sticky_barRight;
      FrameLayout stickyBarRight = ViewBindings.findChildViewById(rootView, id);
      if (stickyBarRight == null) {
        break missingId;
      }

      return new NhStickyBarBinding((RelativeLayout) rootView, mainLayout, newsHubIcon,
          newsHubIcon1, newsHubTitle, newsHubTitle1, stickyBarLeft, stickyBarRight);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so the
    // message names the view. Only the first missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
