/*
 * Binds the related-news row layout: it inflates R.layout.viewtype_related_news or takes a root
 * that is already inflated, looks up each required child by id, and returns an object that holds
 * typed references to them. Both inflate overloads end in bind, and bind is the only caller of the
 * constructor, so every field of a returned instance is non-null. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ViewtypeRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewsType;

  private ViewtypeRelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerview,
      @NonNull NotoSansKannadaUIRegularTextView categoryViewAll, @NonNull View divider,
      @NonNull ImageView ivTitle, @NonNull LinearLayout rootLayout,
      @NonNull NotoSansKannadaUIRegularTextView tvNewsType) {
    this.rootView = rootView;
    this.categoryRecyclerview = categoryRecyclerview;
    this.categoryViewAll = categoryViewAll;
    this.divider = divider;
    this.ivTitle = ivTitle;
    this.rootLayout = rootLayout;
    this.tvNewsType = tvNewsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtypeRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtypeRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so the parent only supplies layout params and bind
    // always receives the layout's own root; attaching is then done by hand. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.viewtype_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtypeRelatedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so the first null leaves the labelled
    // block and the exception names exactly that view's resource.
    missingId: {
      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.categoryViewAll;
      NotoSansKannadaUIRegularTextView categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_news_type;
      NotoSansKannadaUIRegularTextView tvNewsType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsType == null) {
        break missingId;
      }

      return new ViewtypeRelatedNewsBinding((LinearLayout) rootView, categoryRecyclerview,
          categoryViewAll, divider, ivTitle, rootLayout, tvNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
