/*
 * Binds the horoscope_item layout to typed public final fields: a RelativeLayout root holding a
 * card view, three image views and two custom-font text views. Either inflate method builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws an exception that names the first id it could not find.
 */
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

public final class HoroscopeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvHoroscope;

  @NonNull
  public final ImageView imgHoroscope;

  @NonNull
  public final CustomImageView imgHoroscopeBack;

  @NonNull
  public final CustomImageView ivPrideOfKarnatka;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtHoroScopeDesc;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtHoroTitle;

  private HoroscopeItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvHoroscope,
      @NonNull ImageView imgHoroscope, @NonNull CustomImageView imgHoroscopeBack,
      @NonNull CustomImageView ivPrideOfKarnatka,
      @NonNull NotoSansKannadaUIRegularTextView txtHoroScopeDesc,
      @NonNull NotoSansKannadaUIBoldTextView txtHoroTitle) {
    this.rootView = rootView;
    this.cvHoroscope = cvHoroscope;
    this.imgHoroscope = imgHoroscope;
    this.imgHoroscopeBack = imgHoroscopeBack;
    this.ivPrideOfKarnatka = ivPrideOfKarnatka;
    this.txtHoroScopeDesc = txtHoroScopeDesc;
    this.txtHoroTitle = txtHoroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is the
    // view bind needs. Adding it by hand afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.horoscope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, with both imgHoroscope and txtHoroTitle absent, the message names
      // imgHoroscope's id.
      id = R.id.cv_Horoscope;
      CardView cvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cvHoroscope == null) {
        break missingId;
      }

      id = R.id.imgHoroscope;
      ImageView imgHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.imgHoroscopeBack;
      CustomImageView imgHoroscopeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscopeBack == null) {
        break missingId;
      }

      id = R.id.iv_pride_of_karnatka;
      CustomImageView ivPrideOfKarnatka = ViewBindings.findChildViewById(rootView, id);
      if (ivPrideOfKarnatka == null) {
        break missingId;
      }

      id = R.id.txtHoroScopeDesc;
      NotoSansKannadaUIRegularTextView txtHoroScopeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroScopeDesc == null) {
        break missingId;
      }

      id = R.id.txtHoroTitle;
      NotoSansKannadaUIBoldTextView txtHoroTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast requires the layout root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new HoroscopeItemBinding((RelativeLayout) rootView, cvHoroscope, imgHoroscope,
          imgHoroscopeBack, ivPrideOfKarnatka, txtHoroScopeDesc, txtHoroTitle);
    }
    // getResourceName turns the integer id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
