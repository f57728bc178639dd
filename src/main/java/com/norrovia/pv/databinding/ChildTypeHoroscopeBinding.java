/*
 * Binds the child_type_horoscope layout: a RelativeLayout root holding a CardStackView, a divider,
 * an image, two text views, a LinearLayout for pager dots and a title row. inflate produces the
 * tree, and bind resolves seven children by id before the private constructor stores them with the
 * root. The root is stored twice, as the private rootView and the public rootRelativeLayout. Any
 * missing child stops bind with that id named in the exception.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.norrovia.pv.utils.cardstackview.CardStackView;

public final class ChildTypeHoroscopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardStackView, so the view under R.id.cardHoroscope must be that class or a subclass.
   */
  @NonNull
  public final CardStackView cardHoroscope;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomImageView ivPrideOfKarnatka;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView karnatkaReadMore;

  /**
   * Typed as LinearLayout, so a pager_dots view of another type fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  private ChildTypeHoroscopeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardStackView cardHoroscope, @NonNull View divider,
      @NonNull CustomImageView ivPrideOfKarnatka, @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull NotoSansKannadaUIRegularTextView karnatkaReadMore, @NonNull LinearLayout pagerDots,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.cardHoroscope = cardHoroscope;
    this.divider = divider;
    this.ivPrideOfKarnatka = ivPrideOfKarnatka;
    this.ivTitle = ivTitle;
    this.karnatkaReadMore = karnatkaReadMore;
    this.pagerDots = pagerDots;
    this.rlTitle = rlTitle;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot into a
   * container.
   */
  @NonNull
  public static ChildTypeHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeHoroscopeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id for the error message.
    int id;
    // cardHoroscope is checked first. If it and pager_dots are both missing, only
    // R.id.cardHoroscope is named, because the break happens before pager_dots is searched.
    missingId: {
      id = R.id.cardHoroscope;
      CardStackView cardHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cardHoroscope == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_pride_of_karnatka;
      CustomImageView ivPrideOfKarnatka = ViewBindings.findChildViewById(rootView, id);
      if (ivPrideOfKarnatka == null) {
        break missingId;
      }

      id = R.id.iv_title;
      NotoSansKannadaUIRegularTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.karnatkaReadMore;
      NotoSansKannadaUIRegularTextView karnatkaReadMore = ViewBindings.findChildViewById(rootView, id);
      if (karnatkaReadMore == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast is the last check, so it runs only after all seven children were found; a
      // root of another type then throws ClassCastException.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      return new ChildTypeHoroscopeBinding((RelativeLayout) rootView, cardHoroscope, divider,
          ivPrideOfKarnatka, ivTitle, karnatkaReadMore, pagerDots, rlTitle, rootRelativeLayout);
    }
    // id holds whichever lookup failed, since each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
