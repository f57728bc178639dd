/*
 * Gives typed access to the fragment_district_page_new layout: a SwipeRefreshLayout root with nine
 * public view fields. inflate creates the tree and passes it to bind. bind finds eight children by
 * id in declaration order and stops at the first one that is absent. The ninth field,
 * swipeRefreshLayoutDistrict, is the root itself, and the private constructor only stores what
 * bind found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public final class FragmentDistrictPageNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Declared as a plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final NotoSansKannadaRegularTextView loadMoreButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerviewDistrict;

  @NonNull
  public final RelativeLayout rlTrendingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDistrict;

  /**
   * Required like every other child: if it is absent, bind throws instead of leaving this field
   * null.
   */
  @NonNull
  public final WrapContentHeightViewPager trendingsliderViewPager;

  private FragmentDistrictPageNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View divider, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull NotoSansKannadaRegularTextView loadMoreButton, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerviewDistrict,
      @NonNull RelativeLayout rlTrendingView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDistrict,
      @NonNull WrapContentHeightViewPager trendingsliderViewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.loadMoreButton = loadMoreButton;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.recyclerviewDistrict = recyclerviewDistrict;
    this.rlTrendingView = rlTrendingView;
    this.swipeRefreshLayoutDistrict = swipeRefreshLayoutDistrict;
    this.trendingsliderViewPager = trendingsliderViewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_district_page_new, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictPageNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      // findChildViewById is generic, so its result is cast at this assignment; a view with this
      // id but another class throws ClassCastException here, not the missing-view exception.
      NotoSansKannadaRegularTextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerviewDistrict;
      RecyclerView recyclerviewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDistrict == null) {
        break missingId;
      }

      id = R.id.rlTrendingView;
      RelativeLayout rlTrendingView = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendingView == null) {
        break missingId;
      }

      // Placed among the lookups to follow field order; as a plain cast it needs no null check.
      SwipeRefreshLayout swipeRefreshLayoutDistrict = (SwipeRefreshLayout) rootView;

      id = R.id.trendingsliderViewPager;
      WrapContentHeightViewPager trendingsliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trendingsliderViewPager == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is passed twice, once as rootView and once as
      // swipeRefreshLayoutDistrict.
      return new FragmentDistrictPageNewBinding((SwipeRefreshLayout) rootView, divider, errorMessage,
          loadMoreButton, progressBar, radioGroup, recyclerviewDistrict, rlTrendingView,
          swipeRefreshLayoutDistrict, trendingsliderViewPager);
    }
    // This turns the last recorded id into its entry name: for a missing radioGroup, the message
    // ends in ":id/radioGroup", and the views after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
