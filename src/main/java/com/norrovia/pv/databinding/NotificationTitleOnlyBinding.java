/*
 * Binds the notification_title_only layout, which has the title text view and the sticker image
 * but no separate image view. It follows the same path as the other bindings: inflate builds the
 * tree, and bind looks up notification_title and then sticker. The first lookup that fails throws
 * a NullPointerException naming that id.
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

public final class NotificationTitleOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView sticker;

  private NotificationTitleOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationTitle, @NonNull ImageView sticker) {
    this.rootView = rootView;
    this.notificationTitle = notificationTitle;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.notification_title_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTitleOnlyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Example: if the title is found and sticker is absent, id is R.id.sticker when the block is
    // left, so the message names sticker and not the title.
    missingId: {
      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NotificationTitleOnlyBinding((RelativeLayout) rootView, notificationTitle,
          sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
