/*
 * Wraps the remote_view layout, exposing its large icon image, the layout around it, and title and
 * message texts as typed final fields. The inflate methods create the view tree and hand it to
 * bind, and bind can also be called on an existing tree. bind either returns a binding with every
 * child found or throws.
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

public final class RemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLargeIcon;

  @NonNull
  public final LinearLayout linearLayoutLargeIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private RemoteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLargeIcon,
      @NonNull LinearLayout linearLayoutLargeIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLargeIcon = ivLargeIcon;
    this.linearLayoutLargeIcon = linearLayoutLargeIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id and the block is left.
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that was null.
    // For example, if tv_message is absent, the icon and layout checks pass, the break leaves id
    // as R.id.tv_message, and tv_title is never searched.
    missingId: {
      id = R.id.iv_large_icon;
      ImageView ivLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_large_icon;
      LinearLayout linearLayoutLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all four children are found. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new RemoteViewBinding((LinearLayout) rootView, ivLargeIcon, linearLayoutLargeIcon,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
