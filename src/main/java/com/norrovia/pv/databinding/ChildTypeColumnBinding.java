/*
 * Binds the child_type_column layout into one object with typed fields for its list, view-all
 * text, divider, title row, title text and LinearLayout root. inflate builds the tree from the
 * resource and hands the root to bind. bind resolves every id before constructing, so a binding
 * never exists with a null field.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView columnViewAll;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Alias of rootView: both come from the same cast in bind.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvColumnTitle;

  private ChildTypeColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView columnRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView columnViewAll, @NonNull View divider,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rootLinearLayout,
      @NonNull NotoSansKannadaUIRegularTextView tvColumnTitle) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.columnViewAll = columnViewAll;
    this.divider = divider;
    this.rlTitle = rlTitle;
    this.rootLinearLayout = rootLinearLayout;
    this.tvColumnTitle = tvColumnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after an unattached inflate.
   */
  @NonNull
  public static ChildTypeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeColumnBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // The order decides which error is reported. The root cast sits between the rl_title and
    // tv_column_Title lookups. If the root is not a LinearLayout and tv_column_Title is also
    // missing, the ClassCastException is thrown first and the missing id is never named.
    missingId: {
      id = R.id.columnRecyclerView;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.columnViewAll;
      NotoSansKannadaUIRegularTextView columnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (columnViewAll == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.rl_title when the break runs, and getResourceName builds
      // the exception text from that resource's full name.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      // Checked after the root cast, so reaching this line means the root is already known to be a
      // LinearLayout.
      id = R.id.tv_column_Title;
      NotoSansKannadaUIRegularTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      return new ChildTypeColumnBinding((LinearLayout) rootView, columnRecyclerView, columnViewAll,
          divider, rlTitle, rootLinearLayout, tvColumnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
