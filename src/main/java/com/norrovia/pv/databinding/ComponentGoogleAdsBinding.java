/*
 * Binds the component_google_ads layout: a LinearLayout root holding a FrameLayout
 * adRelativeLayout, a LinearLayout llAd1 and a LatoSemiBoldTextView tvAd1Title. bind checks all
 * three IDs in field order before the private constructor runs, and both inflate overloads end in
 * bind, so no returned binding holds a null view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoSemiBoldTextView;

public final class ComponentGoogleAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adRelativeLayout;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LatoSemiBoldTextView tvAd1Title;

  private ComponentGoogleAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adRelativeLayout, @NonNull LinearLayout llAd1,
      @NonNull LatoSemiBoldTextView tvAd1Title) {
    this.rootView = rootView;
    this.adRelativeLayout = adRelativeLayout;
    this.llAd1 = llAd1;
    this.tvAd1Title = tvAd1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoogleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGoogleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root instead of the parent; the parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.component_google_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGoogleAdsBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.adRelativeLayout;
      FrameLayout adRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRelativeLayout == null) {
        break missingId;
      }

      id = R.id.llAd1;
      // Field order sets the search order: if adRelativeLayout exists but llAd1 does not, id ends
      // as R.id.llAd1 and the message names it, even if tvAd1Title is also absent.
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.tvAd1Title;
      LatoSemiBoldTextView tvAd1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Title == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views.
      return new ComponentGoogleAdsBinding((LinearLayout) rootView, adRelativeLayout, llAd1,
          tvAd1Title);
    }
    // The failed ID is resolved back to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
