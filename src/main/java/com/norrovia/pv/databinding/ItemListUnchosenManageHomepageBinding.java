/*
 * Inflates or wraps the item_list_unchosen_manage_homepage layout and keeps typed references to
 * its RelativeLayout root, a text view, a CheckBox and a plain View. Both inflate overloads end in
 * bind, which looks up the three children by id in a fixed order. bind throws a
 * NullPointerException naming the first one it cannot find, and the private constructor just
 * stores the results.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ItemListUnchosenManageHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryName;

  @NonNull
  public final CheckBox checkboxUnchosenCategory;

  @NonNull
  public final View unchosenCategorySeprator;

  private ItemListUnchosenManageHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView categoryName,
      @NonNull CheckBox checkboxUnchosenCategory, @NonNull View unchosenCategorySeprator) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.checkboxUnchosenCategory = checkboxUnchosenCategory;
    this.unchosenCategorySeprator = unchosenCategorySeprator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not applied.
   */
  @NonNull
  public static ItemListUnchosenManageHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUnchosenManageHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_unchosen_manage_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUnchosenManageHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If category_name is
    // found but checkbox_unchosen_category is not, the last lookup never runs and the checkbox id
    // is reported.
    missingId: {
      id = R.id.category_name;
      NotoSansKannadaUIRegularTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkbox_unchosen_category;
      CheckBox checkboxUnchosenCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnchosenCategory == null) {
        break missingId;
      }

      id = R.id.unchosen_category_seprator;
      View unchosenCategorySeprator = ViewBindings.findChildViewById(rootView, id);
      if (unchosenCategorySeprator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ItemListUnchosenManageHomepageBinding((RelativeLayout) rootView, categoryName,
          checkboxUnchosenCategory, unchosenCategorySeprator);
    }
    // Resolves the recorded id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
