/*
 * Gives typed access to the select_category_item_tag layout. inflate creates the view tree and
 * bind wraps it, requiring textViewTag to be present. tagContainer and the root are the same
 * LinearLayout, so changes made through either field affect one view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class SelectCategoryItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textViewTag;

  private SelectCategoryItemTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer, @NonNull NotoSansKannadaUIRegularTextView textViewTag) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.textViewTag = textViewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCategoryItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout parameters, while addView
    // attaches only when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.select_category_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCategoryItemTagBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when the text view exists.
    LinearLayout tagContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.text_view_tag;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than returning null.
      NotoSansKannadaUIRegularTextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      return new SelectCategoryItemTagBinding((LinearLayout) rootView, tagContainer, textViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
