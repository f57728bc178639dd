package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * A view binding class for the item_quote_view2 layout. This class contains
 * references to the views in the layout file, so that they can be easily accessed in the code.
 */
public final class ItemQuoteView2Binding implements ViewBinding {
  /**
   * The root is a RelativeLayout. It is a different view from itemLayout and from quoteCardview,
   * both of which are found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child found by id, not the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivLogoQuote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CardView quoteCardview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDash;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvQuote;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvQuoteBy;

  @NonNull
  public final TextView txtQuoteDate;

  private ItemQuoteView2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivLogoQuote, @NonNull ImageView ivShare, @NonNull CardView quoteCardview,
      @NonNull NotoSansKannadaUIRegularTextView tvDash,
      @NonNull NotoSansKannadaUIRegularTextView tvQuote,
      @NonNull NotoSansKannadaUIRegularTextView tvQuoteBy, @NonNull TextView txtQuoteDate) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivBookmark = ivBookmark;
    this.ivLogoQuote = ivLogoQuote;
    this.ivShare = ivShare;
    this.quoteCardview = quoteCardview;
    this.tvDash = tvDash;
    this.tvQuote = tvQuote;
    this.tvQuoteBy = tvQuoteBy;
    this.txtQuoteDate = txtQuoteDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of ItemQuoteView2Binding by inflating the given layout resource.
   *
   * @param inflater The LayoutInflater to use for inflating the layout resource.
   * @return A new instance of ItemQuoteView2Binding.
   */
  @NonNull
  public static ItemQuoteView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of ItemQuoteView2Binding by inflating the given layout resource.
   *
   * @param inflater The LayoutInflater to use for inflating the layout resource.
   * @param parent The parent ViewGroup where the inflated view will be attached.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return A new instance of ItemQuoteView2Binding.
   */
  @NonNull
  public static ItemQuoteView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. The view is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quote_view2, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to the corresponding variables in the ItemQuoteView2Binding instance.
   *
   * @param rootView The root view to be bound.
   * @return A new instance of ItemQuoteView2Binding, containing the bound views.
   * @throws NullPointerException If any of the views specified in the ItemQuoteView2Binding instance
   * are missing in the given view.
   */
  @NonNull
  public static ItemQuoteView2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each of the nine lookups so that a break reports the missing view. Only
      // the first one missing, in this order, reaches the error.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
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

      // The card here is a child found by id, because the root is a RelativeLayout, not a
      // CardView.
      id = R.id.quoteCardview;
      CardView quoteCardview = ViewBindings.findChildViewById(rootView, id);
      if (quoteCardview == null) {
        break missingId;
      }

      id = R.id.tv_dash;
      NotoSansKannadaUIRegularTextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      NotoSansKannadaUIRegularTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_by;
      NotoSansKannadaUIRegularTextView tvQuoteBy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteBy == null) {
        break missingId;
      }

      id = R.id.txtQuoteDate;
      TextView txtQuoteDate = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteDate == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new ItemQuoteView2Binding((RelativeLayout) rootView, itemLayout, ivBookmark, ivLogoQuote,
          ivShare, quoteCardview, tvDash, tvQuote, tvQuoteBy, txtQuoteDate);
    }
    // The name has the form package:id/entry, for example ending in "id/txtQuoteDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
