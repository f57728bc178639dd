/*
 * Gives typed access to the shareitem_quote_view card: itemLayout, ivLogoQuote, ivShare, tvQuote
 * and tvQuoteBy. inflate builds the layout, and bind resolves each child by ID, building the
 * binding only when all five are found. quoteCardview is the root CardView itself, so it and
 * getRoot return the same object.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ShareitemQuoteViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLogoQuote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CardView quoteCardview;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvQuote;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvQuoteBy;

  private ShareitemQuoteViewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivLogoQuote,
      @NonNull ImageView ivShare, @NonNull CardView quoteCardview,
      @NonNull NotoSansKannadaUIBoldTextView tvQuote,
      @NonNull NotoSansKannadaUIRegularTextView tvQuoteBy) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLogoQuote = ivLogoQuote;
    this.ivShare = ivShare;
    this.quoteCardview = quoteCardview;
    this.tvQuote = tvQuote;
    this.tvQuoteBy = tvQuoteBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareitemQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareitemQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, but attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shareitem_quote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareitemQuoteViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The first null result breaks out of the block with id
    // still naming that view, and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo_quote;
      ImageView ivLogoQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoQuote == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The card is the root, so it is taken by a cast between the lookups. A root of another type
      // fails here with ClassCastException after the first three views have been found.
      CardView quoteCardview = (CardView) rootView;

      id = R.id.tv_quote;
      NotoSansKannadaUIBoldTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_by;
      NotoSansKannadaUIRegularTextView tvQuoteBy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteBy == null) {
        break missingId;
      }

      return new ShareitemQuoteViewBinding((CardView) rootView, itemLayout, ivLogoQuote, ivShare,
          quoteCardview, tvQuote, tvQuoteBy);
    }
    // Resource IDs map to names of the form package:id/entry, so the message names the first
    // missing view, such as tv_quote_by, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
