/*
 * Collects typed references to the views of the custom notification layout: images, text views,
 * containers and two Chronometer timers. A caller inflates the layout through inflate, or passes
 * an inflated root to bind. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. One field is not looked up at all:
 * linearLayoutCollapse is the root view itself, so it and getRoot return the same object. All
 * fields are set once in the private constructor.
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

public final class LayoutCustomNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout twice, so the layout's top
   * element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLargeIcon;

  /**
   * This is the same view as rootView, not a child of it. Changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout linearLayoutCollapse;

  @NonNull
  public final RelativeLayout llTimerNotification;

  @NonNull
  public final LinearLayout llTimerNotificationForBelow;

  @NonNull
  public final LinearLayout llp;

  @NonNull
  public final RelativeLayout rlc1;

  @NonNull
  public final RelativeLayout rlc2;

  @NonNull
  public final RelativeLayout rlp;

  @NonNull
  public final ImageView tvCloseIcon;

  @NonNull
  public final TextView tvDismissed;

  @NonNull
  public final TextView tvDisplayTime;

  @NonNull
  public final LinearLayout tvLl;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RelativeLayout tvMessageTemp;

  @NonNull
  public final Chronometer tvNotificationTimer;

  @NonNull
  public final Chronometer tvNotificationTimerForBelow;

  @NonNull
  public final TextView tvTemp;

  /**
   * Only bind calls this constructor, once every lookup has produced a view, so no field is null.
   */
  private LayoutCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLargeIcon, @NonNull RelativeLayout linearLayoutCollapse,
      @NonNull RelativeLayout llTimerNotification,
      @NonNull LinearLayout llTimerNotificationForBelow, @NonNull LinearLayout llp,
      @NonNull RelativeLayout rlc1, @NonNull RelativeLayout rlc2, @NonNull RelativeLayout rlp,
      @NonNull ImageView tvCloseIcon, @NonNull TextView tvDismissed,
      @NonNull TextView tvDisplayTime, @NonNull LinearLayout tvLl, @NonNull TextView tvMessage,
      @NonNull RelativeLayout tvMessageTemp, @NonNull Chronometer tvNotificationTimer,
      @NonNull Chronometer tvNotificationTimerForBelow, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.ivLargeIcon = ivLargeIcon;
    this.linearLayoutCollapse = linearLayoutCollapse;
    this.llTimerNotification = llTimerNotification;
    this.llTimerNotificationForBelow = llTimerNotificationForBelow;
    this.llp = llp;
    this.rlc1 = rlc1;
    this.rlc2 = rlc2;
    this.rlp = rlp;
    this.tvCloseIcon = tvCloseIcon;
    this.tvDismissed = tvDismissed;
    this.tvDisplayTime = tvDisplayTime;
    this.tvLl = tvLl;
    this.tvMessage = tvMessage;
    this.tvMessageTemp = tvMessageTemp;
    this.tvNotificationTimer = tvNotificationTimer;
    this.tvNotificationTimerForBelow = tvNotificationTimerForBelow;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it gets no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only for layout params, and
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id set to the missing view. The
    // success path returns inside it, so the code after the block is reached only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, the error message names the right
      // view.
      id = R.id.iv_large_icon;
      // findChildViewById searches the descendants of rootView for the id and returns null when it
      // is absent.
      ImageView ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      // The root is reused for this field instead of being searched for. That is why there is no
      // id assignment or null check for it, and why it can never be the cause of the exception.
      RelativeLayout linearLayoutCollapse = (RelativeLayout) rootView;

      // The resource id has a trailing underscore that the field name lacks. Search the layout for
      // ll_timer_notification_, not the field name.
      id = R.id.ll_timer_notification_;
      RelativeLayout llTimerNotification = ViewBindings.findChildViewById(rootView, id);
      if (llTimerNotification == null) {
        break missingId;
      }

      id = R.id.ll_timer_notification_for_below;
      LinearLayout llTimerNotificationForBelow = ViewBindings.findChildViewById(rootView, id);
      if (llTimerNotificationForBelow == null) {
        break missingId;
      }

      id = R.id.llp;
      LinearLayout llp = ViewBindings.findChildViewById(rootView, id);
      if (llp == null) {
        break missingId;
      }

      id = R.id.rlc1;
      RelativeLayout rlc1 = ViewBindings.findChildViewById(rootView, id);
      if (rlc1 == null) {
        break missingId;
      }

      id = R.id.rlc2;
      RelativeLayout rlc2 = ViewBindings.findChildViewById(rootView, id);
      if (rlc2 == null) {
        break missingId;
      }

      id = R.id.rlp;
      RelativeLayout rlp = ViewBindings.findChildViewById(rootView, id);
      if (rlp == null) {
        break missingId;
      }

      id = R.id.tv_close_icon;
      ImageView tvCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseIcon == null) {
        break missingId;
      }

      // As with the timer container, the id keeps a trailing underscore that the field name
      // tvDismissed drops.
      id = R.id.tv_dismissed_;
      TextView tvDismissed = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissed == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      LinearLayout tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_temp;
      RelativeLayout tvMessageTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTemp == null) {
        break missingId;
      }

      // This id also ends in an underscore. It and tv_notification_timer_for_below are separate
      // required Chronometer views, and both must exist in the layout.
      id = R.id.tv_notification_timer_;
      Chronometer tvNotificationTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimer == null) {
        break missingId;
      }

      id = R.id.tv_notification_timer_for_below;
      Chronometer tvNotificationTimerForBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimerForBelow == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many of them share a type,
      // such as RelativeLayout and TextView, so a swap would compile and silently bind the wrong
      // views.
      return new LayoutCustomNotificationBinding((RelativeLayout) rootView, ivLargeIcon,
          linearLayoutCollapse, llTimerNotification, llTimerNotificationForBelow, llp, rlc1, rlc2,
          rlp, tvCloseIcon, tvDismissed, tvDisplayTime, tvLl, tvMessage, tvMessageTemp,
          tvNotificationTimer, tvNotificationTimerForBelow, tvTemp);
    }
    // Converts the numeric id into its package:type/entry name. For example, a missing tv_temp
    // gives a message ending in com.miretix:id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers that catch by type must catch that to
    // handle a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
