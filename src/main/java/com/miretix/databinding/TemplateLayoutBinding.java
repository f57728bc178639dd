/*
 * Wraps the template_layout layout, exposing three images, two nested layouts and five text views
 * as typed final fields. inflate creates the tree and passes it to bind, and bind may also be
 * called on a view inflated elsewhere. bind looks up ten required children in a fixed order and
 * either returns a binding holding all of them or throws for the first absent one. The root view
 * is kept privately and returned by getRoot.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class TemplateLayoutBinding implements ViewBinding {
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
  public final LinearLayout llShareNotification;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvDisplayTime;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * This is a TextView with its own id, tv_share_icon, separate from the ImageView bound to
   * iv_share_icon.
   */
  @NonNull
  public final TextView tvShareIcon;

  private TemplateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerIg,
      @NonNull ImageView ivLargeIcon, @NonNull ImageView ivShareIcon,
      @NonNull RelativeLayout izTvLayout, @NonNull LinearLayout llShareNotification,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvDisplayTime,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvShareIcon) {
    this.rootView = rootView;
    this.ivBannerIg = ivBannerIg;
    this.ivLargeIcon = ivLargeIcon;
    this.ivShareIcon = ivShareIcon;
    this.izTvLayout = izTvLayout;
    this.llShareNotification = llShareNotification;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvDisplayTime = tvDisplayTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvShareIcon = tvShareIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout, so adding or reading
    // it covers the whole template tree.
    return rootView;
  }

  @NonNull
  public static TemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the template root rather than parent. The addView
    // below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id and the block is left.
    int id;
    // With ten checks in sequence, a tree missing both tv_btn1 and tv_display_time breaks at
    // tv_btn1 and reports only that one, because the later lookups never run.
    missingId: {
      id = R.id.iv_banner_ig;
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
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout izTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (izTvLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_notification;
      LinearLayout llShareNotification = ViewBindings.findChildViewById(rootView, id);
      if (llShareNotification == null) {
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

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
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

      // This line runs only after all ten lookups succeed. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new TemplateLayoutBinding((RelativeLayout) rootView, ivBannerIg, ivLargeIcon,
          ivShareIcon, izTvLayout, llShareNotification, tvBtn1, tvBtn2, tvDisplayTime,
          tvNotificationTitle, tvShareIcon);
    }
    // The NullPointerException message carries the resolved resource name, such as one ending in
    // id/tv_btn1, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
