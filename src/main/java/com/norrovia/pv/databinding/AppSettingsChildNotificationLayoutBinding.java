/*
 * Inflates or wraps the app_settings_child_notification_layout layout, exposing its root
 * RelativeLayout and four required descendants, two of them text views for a title and subTitle.
 * bind looks up each child by id and throws a NullPointerException naming the first one it cannot
 * find. A returned binding therefore has every field set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

//app_settings_child_notification_layout
public final class AppSettingsChildNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Only typed as View, so a cast is needed for anything more specific.
   */
  @NonNull
  public final View divider;

  /**
   * subTitle and title share one text view type; the binding sets no text on either.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView subTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView title;

  /**
   * Private; bind is the sole caller, and it calls only once all lookups have succeeded.
   */
  private AppSettingsChildNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull NotoSansKannadaUIRegularTextView subTitle,
      @NonNull NotoSansKannadaUIRegularTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsChildNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsChildNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false when inflating; the manual addView below runs only for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_settings_child_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsChildNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: contentLayout, divider, subTitle, title. The first null breaks out, so if
    // subTitle and title are both absent, only subTitle appears in the error.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subTitle;
      NotoSansKannadaUIRegularTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      NotoSansKannadaUIRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException.
      return new AppSettingsChildNotificationLayoutBinding((RelativeLayout) rootView, contentLayout,
          divider, subTitle, title);
    }
    // Turns the failing id into its package:id/name string, for example ending in id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
