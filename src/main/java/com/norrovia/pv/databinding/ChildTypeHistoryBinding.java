/*
 * Binds the child_type_history layout: a RelativeLayout root with a divider, a CardView, two
 * custom image views, a background container and four text views. inflate creates the tree, and
 * bind resolves the nine required children by id, in field order, before the private constructor
 * stores them. A missing child ends bind with a NullPointerException naming the id. A root that is
 * not a RelativeLayout ends it with a ClassCastException. Either way, any binding returned has all
 * eleven fields set.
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

public final class ChildTypeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed as CardView, so the view under R.id.imgCard must be a CardView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final CustomImageView ivBgHistory;

  @NonNull
  public final CustomImageView ivHistory;

  @NonNull
  public final RelativeLayout rlBackgroundHistory;

  /**
   * Points to the root itself, not to a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvHistoryTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView viewAll;

  private ChildTypeHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CardView imgCard, @NonNull CustomImageView ivBgHistory,
      @NonNull CustomImageView ivHistory, @NonNull RelativeLayout rlBackgroundHistory,
      @NonNull RelativeLayout rlRoot, @NonNull NotoSansKannadaUIRegularTextView tvDate,
      @NonNull NotoSansKannadaUIRegularTextView tvDetail,
      @NonNull NotoSansKannadaUIRegularTextView tvHistoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView viewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCard = imgCard;
    this.ivBgHistory = ivBgHistory;
    this.ivHistory = ivHistory;
    this.rlBackgroundHistory = rlBackgroundHistory;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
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
  public static ChildTypeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView, since inflation never
   * attaches the view on its own here.
   */
  @NonNull
  public static ChildTypeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeHistoryBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // With nine lookups, the reported id depends on which one fails first. If imgCard is missing,
    // id is R.id.imgCard at the break and nothing after it is searched, even when later children
    // are missing too.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // The root is cast mid-sequence, after rl_background_history and before tv_date. A wrong
      // root type therefore throws ClassCastException even if tv_date, tv_detail, tv_history_Title
      // or viewAll are also absent.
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

      // Reached only when all nine children were found and the cast succeeded. rootView is cast
      // again for the first argument, which yields the same object as rlRoot.
      return new ChildTypeHistoryBinding((RelativeLayout) rootView, divider, imgCard, ivBgHistory,
          ivHistory, rlBackgroundHistory, rlRoot, tvDate, tvDetail, tvHistoryTitle, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
