/*
 * Binds the prajavani_history_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate ends in bind, which looks up six children in order and uses the root itself as rlRoot.
 * The binding is built only if each lookup succeeds; otherwise a NullPointerException carries the
 * resource name of the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class PrajavaniHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final CustomImageView ivBgHistory;

  @NonNull
  public final CustomImageView ivHistory;

  @NonNull
  public final RelativeLayout rlBackgroundHistory;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  /**
   * Reached only through bind, after all six lookups have succeeded.
   */
  private PrajavaniHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView imgCard,
      @NonNull CustomImageView ivBgHistory, @NonNull CustomImageView ivHistory,
      @NonNull RelativeLayout rlBackgroundHistory, @NonNull RelativeLayout rlRoot,
      @NonNull NotoSansKannadaUIRegularTextView tvDate,
      @NonNull NotoSansKannadaUIRegularTextView tvDetail) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.ivBgHistory = ivBgHistory;
    this.ivHistory = ivHistory;
    this.rlBackgroundHistory = rlBackgroundHistory;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrajavaniHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrajavaniHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by the next lines when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.prajavani_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrajavaniHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // With imgCard present but both history images missing, the exit names iv_bg_history, the
      // first of the two tried.
      id = R.id.imgCard;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.iv_bg_history;
      CustomImageView ivBgHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHistory == null) {
        break missingId;
      }

      id = R.id.iv_history;
      CustomImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rl_background_history;
      RelativeLayout rlBackgroundHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundHistory == null) {
        break missingId;
      }

      // rlRoot is the root, not a child, so it needs no id check. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_date;
      NotoSansKannadaUIRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new PrajavaniHistoryItemBinding((RelativeLayout) rootView, imgCard, ivBgHistory,
          ivHistory, rlBackgroundHistory, rlRoot, tvDate, tvDetail);
    }
    // This is reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
