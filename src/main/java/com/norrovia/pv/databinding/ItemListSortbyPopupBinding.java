/*
 * Inflates or wraps the item_list_sortby_popup layout and keeps typed references to its
 * RelativeLayout root and five views in it. bind looks up four of them by id in a fixed order and
 * throws a NullPointerException naming the first missing id. popupLayout is the root itself. Both
 * inflate overloads end in bind, which is the only caller of the private constructor.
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

public final class ItemListSortbyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageTitle;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout popupLayout;

  @NonNull
  public final LinearLayout sortbyLayoutOption;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvOptionName;

  @NonNull
  public final View viewDevider;

  private ItemListSortbyPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageTitle, @NonNull RelativeLayout popupLayout,
      @NonNull LinearLayout sortbyLayoutOption,
      @NonNull NotoSansKannadaUIRegularTextView tvOptionName, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.ivImageTitle = ivImageTitle;
    this.popupLayout = popupLayout;
    this.sortbyLayoutOption = sortbyLayoutOption;
    this.tvOptionName = tvOptionName;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not applied.
   */
  @NonNull
  public static ItemListSortbyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSortbyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters only; addView attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_sortby_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSortbyPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was absent. If
    // iv_image_title is found but sortby_layout_option is not, the remaining two lookups are
    // skipped and sortby_layout_option is reported.
    missingId: {
      id = R.id.iv_image_title;
      ImageView ivImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTitle == null) {
        break missingId;
      }

      // The root is taken as is, without an id lookup or a change to id; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout popupLayout = (RelativeLayout) rootView;

      id = R.id.sortby_layout_option;
      LinearLayout sortbyLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (sortbyLayoutOption == null) {
        break missingId;
      }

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

      return new ItemListSortbyPopupBinding((RelativeLayout) rootView, ivImageTitle, popupLayout,
          sortbyLayoutOption, tvOptionName, viewDevider);
    }
    // Maps the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
