/*
 * Holds the views of the banner-ad layout: a LinearLayout root, a FrameLayout container and a
 * title text view. inflate creates the tree from R.layout.layout_banner_ad and hands it to bind,
 * which finds both children by ID and throws if either is absent, so every instance holds non-null
 * references to all three views.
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

public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adRelativeLayout;

  @NonNull
  public final LatoSemiBoldTextView tvAdTitle;

  private LayoutBannerAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adRelativeLayout, @NonNull LatoSemiBoldTextView tvAdTitle) {
    this.rootView = rootView;
    this.adRelativeLayout = adRelativeLayout;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only lends layout parameters, and attaching
    // is governed by the attachToParent flag. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so if both views are missing the error names
      // adRelativeLayout, the first one checked.
      id = R.id.adRelativeLayout;
      FrameLayout adRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      LatoSemiBoldTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new LayoutBannerAdBinding((LinearLayout) rootView, adRelativeLayout, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
