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
import com.norrovia.pv.customview.imageview.CustomImageView;

/**
 * A view binding class that provides a convenient way to access the views defined in an XML layout
 * file. The generated class will have public final fields for each view specified in the layout.
 */
public final class ItemPrideOfKarnataBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot. It is the same CardView object that cardView
   * holds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is always the same instance as rootView, since bind takes it from the root cast rather
   * than from a child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final CustomImageView ivPrideOfKarnatka;

  @NonNull
  public final CustomImageView rlBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvTitle;

  private ItemPrideOfKarnataBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView ivBookmark,
      @NonNull CustomImageView ivPrideOfKarnatka, @NonNull CustomImageView rlBottom,
      @NonNull NotoSansKannadaUIRegularTextView tvDetail,
      @NonNull NotoSansKannadaUIBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.ivBookmark = ivBookmark;
    this.ivPrideOfKarnatka = ivPrideOfKarnatka;
    this.rlBottom = rlBottom;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@code ItemPrideOfKarnataBinding} from the specified layout resource
   * and bind the views in the layout to the returned object.
   *
   * @param inflater the layout inflater to use to inflate the layout resource
   * @return a new {@code ItemPrideOfKarnataBinding} instance
   */
  @NonNull
  public static ItemPrideOfKarnataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the ItemPrideOfKarnataBinding class and returns an instance of the
   * class.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent View that the layout will be attached to
   * @param attachToParent whether the layout should be attached to the parent View
   * @return an instance of the ItemPrideOfKarnataBinding class
   */
  @NonNull
  public static ItemPrideOfKarnataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are applied; false keeps the inflater
    // from attaching. Attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_pride_of_karnata, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to the specified binding class.
   *
   * @param rootView the root view to be bound
   * @return the bound binding instance
   * @throws NullPointerException if any required view is missing
   */
  @NonNull
  public static ItemPrideOfKarnataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById never matches rootView itself, so the root card is taken by cast. A
      // non-CardView root fails here with ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // id is set ahead of each lookup so that a break carries the missing view's id. Checks stop
      // at the first missing view, in this order.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_pride_of_karnatka;
      CustomImageView ivPrideOfKarnatka = ViewBindings.findChildViewById(rootView, id);
      if (ivPrideOfKarnatka == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      CustomImageView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NotoSansKannadaUIBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView and once as cardView.
      return new ItemPrideOfKarnataBinding((CardView) rootView, cardView, imageLayout, ivBookmark,
          ivPrideOfKarnatka, rlBottom, tvDetail, tvTitle);
    }
    // getResourceName returns package:id/entry, for example ending in "id/iv_bookmark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
