/*
 * Holds typed references to the views of the ad_unified layout, whose root is a NativeAdView. Both
 * inflate overloads inflate that layout and hand the root to bind. bind finds each child by id in
 * a fixed order and passes them to the private constructor. A missing id makes bind throw, so
 * every public field of a returned instance is non-null.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CategoriesImageView;

public final class AdUnifiedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as NativeAdView so callers get the ad view without a
   * cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView adAttribution;

  @NonNull
  public final CardView adItemCard;

  @NonNull
  public final CategoriesImageView adItemImage;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView adTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemLayout;

  private AdUnifiedBinding(@NonNull NativeAdView rootView,
      @NonNull NotoSansKannadaUIRegularTextView adAttribution, @NonNull CardView adItemCard,
      @NonNull CategoriesImageView adItemImage, @NonNull RelativeLayout adLayout,
      @NonNull NotoSansKannadaUIRegularTextView adTitle, @NonNull View divider,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adItemCard = adItemCard;
    this.adItemImage = adItemImage;
    this.adLayout = adLayout;
    this.adTitle = adTitle;
    this.divider = divider;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // layout root that bind needs, while passing parent still lets root layout params fit it. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, so reaching the return means all
    // seven views were found.
    missingId: {
      id = R.id.adAttribution;
      NotoSansKannadaUIRegularTextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.adItemCard;
      CardView adItemCard = ViewBindings.findChildViewById(rootView, id);
      if (adItemCard == null) {
        break missingId;
      }

      id = R.id.adItemImage;
      CategoriesImageView adItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adItemImage == null) {
        break missingId;
      }

      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adTitle;
      NotoSansKannadaUIRegularTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root must be a NativeAdView, else this cast throws ClassCastException.
      return new AdUnifiedBinding((NativeAdView) rootView, adAttribution, adItemCard, adItemImage,
          adLayout, adTitle, divider, itemLayout);
    }
    // id holds the lookup that failed, so only the first missing view is named; e.g. if
    // adAttribution and adItemCard are found but adItemImage is not, the message ends with
    // adItemImage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
