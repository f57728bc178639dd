/*
 * Wraps the view tree of the layout_custom_notification_expand layout in an object holding typed
 * references to seventeen required child views plus the RelativeLayout root. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * already inflated tree straight to bind. bind looks up every id in a fixed order and builds the
 * instance only after each lookup has succeeded, so a returned binding holds no null view field.
 * All fields are final and set once by the private constructor, so the binding keeps pointing at
 * the views of the tree it was built from.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class LayoutCustomNotificationExpandBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerIg;

  @NonNull
  public final ImageView ivLargeIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final RelativeLayout izTvLayout;

  @NonNull
  public final RelativeLayout llButton;

  @NonNull
  public final LinearLayout llDisplayTime;

  @NonNull
  public final RelativeLayout llLargeShareIcon;

  @NonNull
  public final LinearLayout llShareNotification;

  @NonNull
  public final LinearLayout llTimerNotification;

  @NonNull
  public final LinearLayout stPll;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvDismissed;

  @NonNull
  public final TextView tvDisplayTime;

  @NonNull
  public final Chronometer tvNotificationTimer;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvShareIcon;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutCustomNotificationExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerIg, @NonNull ImageView ivLargeIcon, @NonNull ImageView ivShareIcon,
      @NonNull RelativeLayout izTvLayout, @NonNull RelativeLayout llButton,
      @NonNull LinearLayout llDisplayTime, @NonNull RelativeLayout llLargeShareIcon,
      @NonNull LinearLayout llShareNotification, @NonNull LinearLayout llTimerNotification,
      @NonNull LinearLayout stPll, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvDismissed, @NonNull TextView tvDisplayTime,
      @NonNull Chronometer tvNotificationTimer, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvShareIcon) {
    this.rootView = rootView;
    this.ivBannerIg = ivBannerIg;
    this.ivLargeIcon = ivLargeIcon;
    this.ivShareIcon = ivShareIcon;
    this.izTvLayout = izTvLayout;
    this.llButton = llButton;
    this.llDisplayTime = llDisplayTime;
    this.llLargeShareIcon = llLargeShareIcon;
    this.llShareNotification = llShareNotification;
    this.llTimerNotification = llTimerNotification;
    this.stPll = stPll;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvDismissed = tvDismissed;
    this.tvDisplayTime = tvDisplayTime;
    this.tvNotificationTimer = tvNotificationTimer;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvShareIcon = tvShareIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutCustomNotificationExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return parent instead of the layout's own root; a non-null parent still lets the inflater
    // build layout params for root.
    View root = inflater.inflate(R.layout.layout_custom_notification_expand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException before any view lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source and either returns a fully populated binding or throws; no
   * partial result is ever returned.
   */
  @NonNull
  public static LayoutCustomNotificationExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_banner_ig is found but iv_large_icon is not, the block exits with id equal to
    // R.id.iv_large_icon, and the message below names that resource even if later views are also
    // missing.
    missingId: {
      id = R.id.iv_banner_ig;
      // The lookup searches below rootView and yields null when no view carries the id; the
      // generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
      ImageView ivBannerIg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIg == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      ImageView ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.iz_tv_layout;
      RelativeLayout izTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (izTvLayout == null) {
        break missingId;
      }

      id = R.id.ll_button;
      RelativeLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_display_time;
      LinearLayout llDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayTime == null) {
        break missingId;
      }

      id = R.id.ll_large_share_icon;
      RelativeLayout llLargeShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLargeShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_share_notification;
      LinearLayout llShareNotification = ViewBindings.findChildViewById(rootView, id);
      if (llShareNotification == null) {
        break missingId;
      }

      id = R.id.ll_timer_notification;
      LinearLayout llTimerNotification = ViewBindings.findChildViewById(rootView, id);
      if (llTimerNotification == null) {
        break missingId;
      }

      id = R.id.st_pll;
      LinearLayout stPll = ViewBindings.findChildViewById(rootView, id);
      if (stPll == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_dismissed;
      TextView tvDismissed = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissed == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_timer;
      // The view with this id must be a Chronometer, even though the other tv-prefixed fields are
      // TextViews.
      Chronometer tvNotificationTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimer == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_icon;
      TextView tvShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIcon == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast of rootView happens here, so a
      // root that is not a RelativeLayout throws ClassCastException only after every child was
      // found.
      return new LayoutCustomNotificationExpandBinding((RelativeLayout) rootView, ivBannerIg,
          ivLargeIcon, ivShareIcon, izTvLayout, llButton, llDisplayTime, llLargeShareIcon,
          llShareNotification, llTimerNotification, stPll, tvBtn1, tvBtn2, tvDismissed, tvDisplayTime,
          tvNotificationTimer, tvNotificationTitle, tvShareIcon);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller binding a tree that may lack these views must catch it itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
