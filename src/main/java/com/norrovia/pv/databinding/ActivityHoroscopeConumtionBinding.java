/*
 * Binds the activity_horoscope_conumtion layout: the inflate methods inflate it and call bind,
 * which finds nine required views below the root by id and casts the root to RelativeLayout for
 * both rootView and rlMain. bind returns a binding only if every lookup succeeds. The first
 * missing id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.NonSwipeableViewPager;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Instances are created only through bind, so every public view field is non-null once
 * construction succeeds, and all of them are final.
 */
public final class ActivityHoroscopeConumtionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up under R.id.view_pager, whose spelling differs from the field name, so a text search
   * for one will not find the other.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityHoroscopeConumtionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMain, @NonNull CustomTabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rlMain = rlMain;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeConumtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeConumtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horoscope_conumtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeConumtionBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks to the throw with id still holding that id. Example: if R.id.tabs is
    // absent, the first six lookups and the root cast succeed, id equals R.id.tabs at the break,
    // and the message gives its resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      NotoSansKannadaUIRegularTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // rlMain is the root itself, so it is cast rather than looked up. This line leaves id
      // unchanged.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rlMain receive the same root object here.
      return new ActivityHoroscopeConumtionBinding((RelativeLayout) rootView, appBarLayout,
          errorMessage, imgBack, ivTitle, progressBar, rlHeader, rlMain, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
