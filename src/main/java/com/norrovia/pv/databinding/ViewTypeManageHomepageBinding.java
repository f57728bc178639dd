/*
 * Binds the view_type_manage_homepage layout: a RelativeLayout root with one regular-weight text
 * view, bound as manageHomepageButton, and one bold text view. Both inflate overloads pass the new
 * view tree to bind. bind finds the two children by id and either returns a holder with both set
 * or throws, naming the first id it could not find.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ViewTypeManageHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView manageHomepageButton;

  @NonNull
  public final NotoSansKannadaBoldTextView manageHomepageText;

  private ViewTypeManageHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView manageHomepageButton,
      @NonNull NotoSansKannadaBoldTextView manageHomepageText) {
    this.rootView = rootView;
    this.manageHomepageButton = manageHomepageButton;
    this.manageHomepageText = manageHomepageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeManageHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeManageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is the explicit addView call.
    // Calling with attachToParent true and a null parent is not supported.
    View root = inflater.inflate(R.layout.view_type_manage_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeManageHomepageBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, so if both views are missing, only manage_homepage_button
    // appears in the exception message.
    missingId: {
      id = R.id.manage_homepage_button;
      NotoSansKannadaUIRegularTextView manageHomepageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageHomepageButton == null) {
        break missingId;
      }

      id = R.id.manage_homepage_text;
      NotoSansKannadaBoldTextView manageHomepageText = ViewBindings.findChildViewById(rootView, id);
      if (manageHomepageText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException rather than the
      // missing-view exception.
      return new ViewTypeManageHomepageBinding((RelativeLayout) rootView, manageHomepageButton,
          manageHomepageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
