/*
 * Binds the child_type_history_lite_mode layout. Compared with the fuller history binding, it
 * keeps only the background container and the detail, title and view-all texts, with no image,
 * card, date or divider fields. inflate creates the tree first; bind then checks four children by
 * id and casts the root before building the object.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeHistoryLiteModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackgroundHistory;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvHistoryTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView viewAll;

  private ChildTypeHistoryLiteModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackgroundHistory, @NonNull RelativeLayout rlRoot,
      @NonNull NotoSansKannadaUIRegularTextView tvDetail,
      @NonNull NotoSansKannadaUIRegularTextView tvHistoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView viewAll) {
    this.rootView = rootView;
    this.rlBackgroundHistory = rlBackgroundHistory;
    this.rlRoot = rlRoot;
    this.tvDetail = tvDetail;
    this.tvHistoryTitle = tvHistoryTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeHistoryLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching is done by a direct
   * parent.addView call.
   */
  @NonNull
  public static ChildTypeHistoryLiteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_history_lite_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeHistoryLiteModeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // Here the cast follows the very first lookup. A missing rl_background_history is reported
    // ahead of a wrong root type, while any later missing id is reported only after the root has
    // proved to be a RelativeLayout.
    missingId: {
      id = R.id.rl_background_history;
      RelativeLayout rlBackgroundHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundHistory == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // If tv_detail was found but tv_history_Title is not, id holds R.id.tv_history_Title at the
      // break and viewAll is never searched.
      id = R.id.tv_history_Title;
      NotoSansKannadaUIRegularTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.viewAll;
      NotoSansKannadaUIRegularTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ChildTypeHistoryLiteModeBinding((RelativeLayout) rootView, rlBackgroundHistory,
          rlRoot, tvDetail, tvHistoryTitle, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
