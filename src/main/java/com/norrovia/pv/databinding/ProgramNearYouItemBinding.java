/*
 * Binds the program_near_you_item layout to typed fields, with a RelativeLayout root and five
 * children found by id. inflate ends in bind, which stops at the first missing child and throws
 * NullPointerException with its resource name. Otherwise the private constructor stores each view
 * in a final field.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ProgramNearYouItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView categoryItemCard;

  @NonNull
  public final CustomImageView categoryItemImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView categoryItemTitle;

  /**
   * Typed as View, so the lookup accepts any view class carrying the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null.
   */
  private ProgramNearYouItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView categoryItemCard, @NonNull CustomImageView categoryItemImage,
      @NonNull NotoSansKannadaUIRegularTextView categoryItemTitle, @NonNull View divider,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.categoryItemCard = categoryItemCard;
    this.categoryItemImage = categoryItemImage;
    this.categoryItemTitle = categoryItemTitle;
    this.divider = divider;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramNearYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate(inflater, null, false): there are no container layout params and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramNearYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_near_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramNearYouItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // Lookups run card, image, title, divider, then item_layout. With the title and item_layout
      // both absent, the error names categoryItemTitle.
      id = R.id.categoryItemCard;
      CardView categoryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemCard == null) {
        break missingId;
      }

      id = R.id.categoryItemImage;
      CustomImageView categoryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemImage == null) {
        break missingId;
      }

      id = R.id.categoryItemTitle;
      NotoSansKannadaUIRegularTextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // item_layout is looked up as a child, so itemLayout is a separate view from the root
      // returned by getRoot.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ProgramNearYouItemBinding((RelativeLayout) rootView, categoryItemCard,
          categoryItemImage, categoryItemTitle, divider, itemLayout);
    }
    // id holds the failed lookup, so the message gives its full resource name, e.g.
    // "com.norrovia.pv:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
