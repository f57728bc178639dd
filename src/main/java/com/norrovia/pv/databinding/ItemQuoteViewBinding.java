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

/**
 * A view binding class for an item_quote_view layout file. This class provides access to the views
 * defined in the layout file, and can be used to bind data to those views.
 */
public final class ItemQuoteViewBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. It is the same CardView object that
   * quoteCardview holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivLogoQuote;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is always the same instance as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final CardView quoteCardview;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvQuote;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvQuoteBy;

  private ItemQuoteViewBinding(@NonNull CardView rootView, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView ivLogoQuote, @NonNull ImageView ivShare, @NonNull CardView quoteCardview,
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

  /**
   * Inflates the layout file associated with this view binding and returns an instance of the
   * view binding class.
   *
   * @param inflater the LayoutInflater used to inflate the layout file
   * @return an instance of the ItemQuoteViewBinding class
   */
  @NonNull
  public static ItemQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file associated with this view binding and returns an instance of the
   * view binding class.
   *
   * @param inflater the LayoutInflater used to inflate the layout file
   * @param parent the parent view that will contain the inflated views
   * @param attachToParent whether the inflated views should be attached to the parent view
   * @return an instance of the ItemQuoteViewBinding class
   */
  @NonNull
  public static ItemQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching. Attaching
    // is done below, and only on request.
    View root = inflater.inflate(R.layout.item_quote_view, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated views to the class properties.
   *
   * @param rootView the root view of the inflated layout file
   * @return an instance of the ItemQuoteViewBinding class
   * @throws NullPointerException if any of the views specified in the layout file are missing
   */
  @NonNull
  public static ItemQuoteViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break names the view that was missing. Checks stop
      // at the first absent view, in this order.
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

      // The card is the root, which findChildViewById would never return, so it is cast. This sits
      // between lookups, so a non-CardView root throws ClassCastException before tv_quote and
      // tv_quote_by are checked.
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

      return new ItemQuoteViewBinding((CardView) rootView, itemLayout, ivLogoQuote, ivShare,
          quoteCardview, tvQuote, tvQuoteBy);
    }
    // The message ends with the package:id/entry name, for example "id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
