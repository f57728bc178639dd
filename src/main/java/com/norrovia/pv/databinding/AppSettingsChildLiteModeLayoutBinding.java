/*
 * Inflates or wraps the app_settings_child_lite_mode_layout layout and binds its root
 * RelativeLayout and four required descendants to public final fields. Both inflate overloads end
 * in bind, which searches for each child by id in a fixed order. The first miss throws a
 * NullPointerException with that id's resource name, so no instance is ever created with a missing
 * view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

//app_settings_child_lite_mode_layout
public final class AppSettingsChildLiteModeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Exposed as is; the binding attaches no listener and reads no state from the switch.
   */
  @NonNull
  public final SwitchCompat switchLiteMode;

  @NonNull
  public final NotoSansKannadaUIRegularTextView title;

  /**
   * Private so that only bind, having checked every view, can create instances.
   */
  private AppSettingsChildLiteModeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull SwitchCompat switchLiteMode, @NonNull NotoSansKannadaUIRegularTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.switchLiteMode = switchLiteMode;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsChildLiteModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsChildLiteModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding to parent is done below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.app_settings_child_lite_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsChildLiteModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that lookup, so the code
    // after the block knows which view was missing. Checks run contentLayout, divider,
    // switchLiteMode, title, so with both switchLiteMode and title absent, switchLiteMode is the
    // one reported.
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

      id = R.id.switchLiteMode;
      SwitchCompat switchLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (switchLiteMode == null) {
        break missingId;
      }

      id = R.id.title;
      NotoSansKannadaUIRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a RelativeLayout.
      return new AppSettingsChildLiteModeLayoutBinding((RelativeLayout) rootView, contentLayout,
          divider, switchLiteMode, title);
    }
    // Builds the message from the resource name in package:id/name form, for example ending in
    // id/switchLiteMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
