/*
 * Binds the child_type_topslider_majaamaadi layout. inflate builds the tree and gives its root to
 * bind, which needs a CustomImageView, a LinearLayout and a DiscreteScrollView by ID. bind keeps
 * them with the RelativeLayout root in one holder of final fields. A missing child stops binding
 * with a NullPointerException that names it.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ChildTypeTopsliderMajaamaadiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivBgTopSlider;

  @NonNull
  public final LinearLayout pagerTopSliderdots;

  @NonNull
  public final DiscreteScrollView rvTopSliderList;

  private ChildTypeTopsliderMajaamaadiBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivBgTopSlider, @NonNull LinearLayout pagerTopSliderdots,
      @NonNull DiscreteScrollView rvTopSliderList) {
    this.rootView = rootView;
    this.ivBgTopSlider = ivBgTopSlider;
    this.pagerTopSliderdots = pagerTopSliderdots;
    this.rvTopSliderList = rvTopSliderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeTopsliderMajaamaadiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeTopsliderMajaamaadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root from the parent's
    // layout params. The explicit addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.child_type_topslider_majaamaadi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeTopsliderMajaamaadiBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. The first one that returns null breaks to the throw
    // with id naming it, so later children are not searched.
    missingId: {
      id = R.id.ivBgTopSlider;
      CustomImageView ivBgTopSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopSlider == null) {
        break missingId;
      }

      id = R.id.pagerTopSliderdots;
      LinearLayout pagerTopSliderdots = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopSliderdots == null) {
        break missingId;
      }

      id = R.id.rvTopSliderList;
      DiscreteScrollView rvTopSliderList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSliderList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after all three children were found.
      return new ChildTypeTopsliderMajaamaadiBinding((RelativeLayout) rootView, ivBgTopSlider,
          pagerTopSliderdots, rvTopSliderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
