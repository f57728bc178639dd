/*
 * Binds the option_menu_item layout: two custom-font text views, one of them named appVersion, and
 * the root RelativeLayout exposed a second time as rvOption. inflate creates the tree and bind
 * resolves it. bind throws on the first of the two text views it cannot find.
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

public final class OptionMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView appVersion;

  /**
   * The same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rvOption;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtOptionItem;

  private OptionMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView appVersion, @NonNull RelativeLayout rvOption,
      @NonNull NotoSansKannadaUIRegularTextView txtOptionItem) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.rvOption = rvOption;
    this.txtOptionItem = txtOptionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.option_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.app_version;
      NotoSansKannadaUIRegularTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // Between the two lookups, the root is cast rather than searched because it is the view
      // carrying this id. id still holds app_version at this point, but nothing breaks out before
      // id is reassigned, so the error path cannot report it by mistake. A root that is not a
      // RelativeLayout throws ClassCastException here, after appVersion is found and before
      // txtOptionItem is looked up.
      RelativeLayout rvOption = (RelativeLayout) rootView;

      id = R.id.txtOptionItem;
      NotoSansKannadaUIRegularTextView txtOptionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionItem == null) {
        break missingId;
      }

      return new OptionMenuItemBinding((RelativeLayout) rootView, appVersion, rvOption,
          txtOptionItem);
    }
    // id names whichever lookup failed, app_version or txtOptionItem, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
