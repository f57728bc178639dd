/*
 * Inflates or wraps the app_settings_child_dark_theme_layout layout. inflate builds the view tree,
 * then bind resolves the root RelativeLayout and four required descendants into public final
 * fields. The lookups run in a fixed order, and the first absent id stops construction with a
 * NullPointerException that names that id. A built binding therefore never holds a null field.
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

//app_settings_child_dark_theme_layout
public final class AppSettingsChildDarkThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View divider;

  /**
   * The binding only exposes the switch; it sets no listener and reads no checked state.
   */
  @NonNull
  public final SwitchCompat switchDarkTheme;

  @NonNull
  public final NotoSansKannadaUIRegularTextView title;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private AppSettingsChildDarkThemeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View divider,
      @NonNull SwitchCompat switchDarkTheme, @NonNull NotoSansKannadaUIRegularTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.switchDarkTheme = switchDarkTheme;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsChildDarkThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsChildDarkThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its layout params apply to the root, and attaching
    // happens afterwards by hand; bind sees the same subtree either way, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_settings_child_dark_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsChildDarkThemeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order contentLayout, divider, switchDarkTheme, title decides which id is
    // reported: if both divider and title are absent, the message names divider, because the block
    // is left at the first failure.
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

      id = R.id.switchDarkTheme;
      SwitchCompat switchDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkTheme == null) {
        break missingId;
      }

      id = R.id.title;
      NotoSansKannadaUIRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // only after all four children were found.
      return new AppSettingsChildDarkThemeLayoutBinding((RelativeLayout) rootView, contentLayout,
          divider, switchDarkTheme, title);
    }
    // The id left from the failed step is turned into a package:id/name string for the exception
    // text, for example ending in id/switchDarkTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
