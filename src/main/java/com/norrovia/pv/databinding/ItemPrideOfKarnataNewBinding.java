package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A view binding class for the item_pride_of_karnata_new layout.
 * The generated class will have public final fields for each view specified in the layout.
 */
public final class ItemPrideOfKarnataNewBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so the card is a separate child rather than the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other layouts, this card is found by id under the root and is not the root view.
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

  private ItemPrideOfKarnataNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@code ItemPrideOfKarnataNewBinding} from the specified layout resource
   * and binds the views within it to the object.
   *
   * @param inflater the {@link LayoutInflater} used to inflate the layout resource
   * @return a new {@code ItemPrideOfKarnataNewBinding} instance
   */
  @NonNull
  public static ItemPrideOfKarnataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the {@link ItemPrideOfKarnataNewBinding} and returns a new instance of the
   * class.
   *
   * @param inflater the {@link LayoutInflater} used to inflate the layout
   * @param parent the {@link ViewGroup} to be the parent
   * @param attachToParent whether the inflated layout should be attached to the ViewGroup 'parent'
   * @return a new instance of {@link ItemPrideOfKarnataNewBinding}
   */
  @NonNull
  public static ItemPrideOfKarnataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so that its layout params apply; false keeps the inflater from
    // attaching. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_pride_of_karnata_new, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views within the given layout to the object.
   *
   * @param rootView the root {@link View} to bind the views of
   * @return a new {@code ItemPrideOfKarnataNewBinding} instance
   * @throws NullPointerException if any of the views are missing
   */
  @NonNull
  public static ItemPrideOfKarnataNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The card is a child in this layout, so it is looked up like the other views, and a missing
      // card reports its own id. id is reassigned before every lookup so that a break names the
      // first view absent in this order.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemPrideOfKarnataNewBinding((LinearLayout) rootView, cardView, imageLayout,
          ivBookmark, ivPrideOfKarnatka, rlBottom, tvDetail, tvTitle);
    }
    // getResourceName yields package:id/entry, for example ending in "id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
