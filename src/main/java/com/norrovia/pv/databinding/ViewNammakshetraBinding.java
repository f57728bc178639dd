/*
 * Binds the view_nammakshetra layout, whose root is a CardView holding one image and six text
 * views. bind looks up each child by id in a fixed order and stops at the first one absent. The
 * card field is taken from the root itself rather than searched for. The inflate overloads create
 * the view tree and pass it to bind. The private constructor only stores what bind found, so every
 * instance has all eight views non-null.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ViewNammakshetraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView ivNammakshatra;

  @NonNull
  public final CardView nammakshetraCardview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNammaIntrest;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTime;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvTimeDetail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTitleNammakshatra;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvVenue;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvVenueDetail;

  private ViewNammakshetraBinding(@NonNull CardView rootView,
      @NonNull CustomImageView ivNammakshatra, @NonNull CardView nammakshetraCardview,
      @NonNull NotoSansKannadaUIRegularTextView tvNammaIntrest,
      @NonNull NotoSansKannadaUIRegularTextView tvTime,
      @NonNull NotoSansKannadaUIBoldTextView tvTimeDetail,
      @NonNull NotoSansKannadaUIRegularTextView tvTitleNammakshatra,
      @NonNull NotoSansKannadaUIRegularTextView tvVenue,
      @NonNull NotoSansKannadaUIBoldTextView tvVenueDetail) {
    this.rootView = rootView;
    this.ivNammakshatra = ivNammakshatra;
    this.nammakshetraCardview = nammakshetraCardview;
    this.tvNammaIntrest = tvNammaIntrest;
    this.tvTime = tvTime;
    this.tvTimeDetail = tvTimeDetail;
    this.tvTitleNammakshatra = tvTitleNammakshatra;
    this.tvVenue = tvVenue;
    this.tvVenueDetail = tvVenueDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNammakshetraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNammakshetraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, and addView does the attaching. So
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_nammakshetra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNammakshetraBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the last id tried, and that is the id of the
    // missing view. The image is checked first, so it is reported before any missing text view.
    missingId: {
      id = R.id.iv_nammakshatra;
      CustomImageView ivNammakshatra = ViewBindings.findChildViewById(rootView, id);
      if (ivNammakshatra == null) {
        break missingId;
      }

      // The card view is the layout's root itself.
      CardView nammakshetraCardview = (CardView) rootView;

      // The root cast above does not change id. A root that is not a CardView throws
      // ClassCastException there, and never produces the missing-view message.
      id = R.id.tv_namma_intrest;
      NotoSansKannadaUIRegularTextView tvNammaIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvNammaIntrest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NotoSansKannadaUIRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_detail;
      // The detail texts use the bold text view class, while their labels use the regular one. The
      // cast at this assignment enforces that split: if the layout swaps the classes, it throws
      // ClassCastException.
      NotoSansKannadaUIBoldTextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_nammakshatra;
      NotoSansKannadaUIRegularTextView tvTitleNammakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNammakshatra == null) {
        break missingId;
      }

      id = R.id.tv_venue;
      NotoSansKannadaUIRegularTextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.tv_venue_detail;
      NotoSansKannadaUIBoldTextView tvVenueDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueDetail == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as nammakshetraCardview, so getRoot()
      // and that field return the same object. Changing the card through either one affects both.
      return new ViewNammakshetraBinding((CardView) rootView, ivNammakshatra, nammakshetraCardview,
          tvNammaIntrest, tvTime, tvTimeDetail, tvTitleNammakshatra, tvVenue, tvVenueDetail);
    }
    // The name comes from whichever id the failing lookup set, so the message points at one view,
    // not at a list of all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
