/*
 * Connects the activity_horoscope_conumtion_new layout to typed fields: inflate builds the view
 * tree and passes it to bind, which looks up the back button and then the title by id, returning a
 * binding with both or throwing for the first one missing.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Holds the views of activity_horoscope_conumtion_new that HoroscopeConsumtionActivityNew reaches as fields.
 */
public final class ActivityHoroscopeConumtionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  private ActivityHoroscopeConumtionNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull NotoSansKannadaUIRegularTextView ivTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeConumtionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeConumtionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens through addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_horoscope_conumtion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoroscopeConumtionNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception names the first view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, bypassing the return and reaching the
    // throw below.
    missingId: {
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

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityHoroscopeConumtionNewBinding((RelativeLayout) rootView, imgBack, ivTitle);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
