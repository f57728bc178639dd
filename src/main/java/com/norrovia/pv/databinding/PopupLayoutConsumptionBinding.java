/*
 * Binds the popup_layout_consumption layout to typed fields. inflate chains into bind, which
 * checks seven child ids in a fixed order and treats the root LinearLayout as popupLayout. It
 * builds the binding only when every child is found; otherwise it throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class PopupLayoutConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancelPopupLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImageTitle;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvOptionName;

  /**
   * It is held as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewLineFirst;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private PopupLayoutConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelPopupLayout, @NonNull ImageView ivCancel,
      @NonNull ImageView ivImageTitle, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout popupLayout, @NonNull NotoSansKannadaUIRegularTextView tvOptionName,
      @NonNull View viewDevider, @NonNull View viewLineFirst) {
    this.rootView = rootView;
    this.cancelPopupLayout = cancelPopupLayout;
    this.ivCancel = ivCancel;
    this.ivImageTitle = ivImageTitle;
    this.optionLayout = optionLayout;
    this.popupLayout = popupLayout;
    this.tvOptionName = tvOptionName;
    this.viewDevider = viewDevider;
    this.viewLineFirst = viewLineFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutConsumptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // This is the first check. If cancelPopup_layout and iv_cancel are both absent, the message
      // names cancelPopup_layout, because the block exits at the first failure.
      id = R.id.cancelPopup_layout;
      RelativeLayout cancelPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopupLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_image_title;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // The root is reused as popupLayout without a lookup. id still holds the option_layout
      // value, but nothing reads it on this path.
      LinearLayout popupLayout = (LinearLayout) rootView;

      id = R.id.tv_option_name;
      NotoSansKannadaUIRegularTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      id = R.id.view_line_first;
      View viewLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFirst == null) {
        break missingId;
      }

      return new PopupLayoutConsumptionBinding((LinearLayout) rootView, cancelPopupLayout, ivCancel,
          ivImageTitle, optionLayout, popupLayout, tvOptionName, viewDevider, viewLineFirst);
    }
    // getResourceName turns the int id into its package:type/name form, and here id holds the last
    // attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
