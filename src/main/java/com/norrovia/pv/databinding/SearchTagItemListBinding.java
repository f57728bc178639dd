/*
 * Gives typed access to the views of the search_tag_item_list layout. Both inflate overloads
 * create the layout and pass it to bind, which finds searchTagName and builds the binding. bind
 * can also wrap a view that was inflated elsewhere. tagContainer and the private root are the same
 * LinearLayout object.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;

public final class SearchTagItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView searchTagName;

  @NonNull
  public final LinearLayout tagContainer;

  private SearchTagItemListBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIBoldTextView searchTagName,
      @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.searchTagName = searchTagName;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, but attaching is left to the addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_tag_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the ID that was
    // not found.
    missingId: {
      id = R.id.search_tag_name;
      NotoSansKannadaUIBoldTextView searchTagName = ViewBindings.findChildViewById(rootView, id);
      if (searchTagName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-view error.
      LinearLayout tagContainer = (LinearLayout) rootView;

      return new SearchTagItemListBinding((LinearLayout) rootView, searchTagName, tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
