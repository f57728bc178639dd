/*
 * Binds the top-trending row layout the same way: it inflates the layout or adopts a given root,
 * finds the four required children by id, and keeps typed references to them beside the
 * FrameLayout root. Construction only goes through bind, so every field of a returned instance is
 * non-null, and a missing child ends in an exception that names its id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;

public final class ViewtypeToptrendingNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View borderLine;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  /**
   * This is a RelativeLayout found by id inside the FrameLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvNewsType;

  private ViewtypeToptrendingNewsBinding(@NonNull FrameLayout rootView, @NonNull View borderLine,
      @NonNull RecyclerView categoryRecyclerview, @NonNull RelativeLayout rootLayout,
      @NonNull NotoSansKannadaUIBoldTextView tvNewsType) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.categoryRecyclerview = categoryRecyclerview;
    this.rootLayout = rootLayout;
    this.tvNewsType = tvNewsType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtypeToptrendingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtypeToptrendingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewtype_toptrending_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtypeToptrendingNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id of the view being searched is kept in id, so breaking out on a null lookup reports
    // that view's resource name.
    missingId: {
      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_type;
      NotoSansKannadaUIBoldTextView tvNewsType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsType == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ViewtypeToptrendingNewsBinding((FrameLayout) rootView, borderLine,
          categoryRecyclerview, rootLayout, tvNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
