/*
 * Binds the layout R.layout.column_recyclerview_item to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up five children, takes the root itself as rlColumn, and
 * hands all of them to the private constructor. If a child is absent, bind throws, naming the
 * first id not found in lookup order.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

import sdk.utils.wd.customviews.CircleImageView;

public final class ColumnRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CircleImageView ivCircle;

  /**
   * Same object as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final RelativeLayout rlColumn;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvFirst;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvSecond;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvThird;

  private ColumnRecyclerviewItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout itemLayout, @NonNull CircleImageView ivCircle,
      @NonNull RelativeLayout rlColumn, @NonNull NotoSansKannadaUIBoldTextView tvFirst,
      @NonNull NotoSansKannadaUIRegularTextView tvSecond,
      @NonNull NotoSansKannadaUIBoldTextView tvThird) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivCircle = ivCircle;
    this.rlColumn = rlColumn;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.column_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource ids here use snake_case (item_layout, iv_circle, tv_first) while the fields are
      // camelCase, so id and field names do not match textually.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only if divider, item_layout and iv_circle were
      // all found. It throws ClassCastException if the root is not a RelativeLayout, since
      // findChildViewById never returns the root itself.
      RelativeLayout rlColumn = (RelativeLayout) rootView;

      id = R.id.tv_first;
      NotoSansKannadaUIBoldTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      NotoSansKannadaUIRegularTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // If only tv_third is absent, the break leaves id as R.id.tv_third, and the message names
      // that id.
      id = R.id.tv_third;
      NotoSansKannadaUIBoldTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // rootView and rlColumn are the same object, cast twice.
      return new ColumnRecyclerviewItemBinding((RelativeLayout) rootView, divider, itemLayout,
          ivCircle, rlColumn, tvFirst, tvSecond, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
