/*
 * Binds the prajavani_history_item_lite_mode layout: a RelativeLayout root, exposed both through
 * getRoot and as rlRoot, plus one text view. bind needs only tv_detail and throws
 * NullPointerException naming it when it is absent.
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

public final class PrajavaniHistoryItemLiteModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  private PrajavaniHistoryItemLiteModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull NotoSansKannadaUIRegularTextView tvDetail) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrajavaniHistoryItemLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrajavaniHistoryItemLiteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prajavani_history_item_lite_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrajavaniHistoryItemLiteModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // The root cast comes before any id is assigned. Since this step cannot break out, id is
      // always set by the time the exit path reads it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new PrajavaniHistoryItemLiteModeBinding((RelativeLayout) rootView, rlRoot, tvDetail);
    }
    // Only tv_detail can fail here, so the message, when thrown, always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
