/*
 * Binds the notification_small layout: an image, a title TextView and a second image named
 * sticker, all under a RelativeLayout root. inflate builds the tree and passes the root to bind.
 * bind resolves the three children in order and throws, naming the first id it cannot find, so a
 * returned binding never holds a null field. The title here is a plain TextView, not the
 * custom-font text view used by several other bindings.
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

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView sticker;

  private NotificationSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView notificationTitle, @NonNull ImageView sticker) {
    this.rootView = rootView;
    this.img = img;
    this.notificationTitle = notificationTitle;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating; calling with attachToParent true and a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The resource is named notification_title while the field is notificationTitle; the error
      // message shows the resource name.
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

      // The cast runs only after all three lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new NotificationSmallBinding((RelativeLayout) rootView, img, notificationTitle,
          sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
