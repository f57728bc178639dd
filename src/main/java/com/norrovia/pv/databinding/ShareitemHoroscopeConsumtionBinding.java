/*
 * Gives typed access to the eleven child views of the shareitem_horoscope_consumtion layout, whose
 * root is a RelativeLayout. inflate builds the layout and hands it to bind. bind looks up each
 * required view in turn and constructs the binding only once all of them are found. No field
 * aliases the root, because every one comes from a search of the root's descendants. The
 * constructor stores the references as given, so each field points at a view inside the tree
 * returned by getRoot.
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

public final class ShareitemHoroscopeConsumtionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvHoroscope;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgHoroscope;

  @NonNull
  public final CustomImageView imgHoroscopeBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final CustomImageView ivHoroscope;

  @NonNull
  public final RelativeLayout rlHoroScope;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtHoroScopeDesc;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtHoroTitle;

  private ShareitemHoroscopeConsumtionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHoroscope, @NonNull ImageView imgBookMark,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgHoroscope,
      @NonNull CustomImageView imgHoroscopeBack, @NonNull ImageView imgLogo,
      @NonNull ImageView imgShare, @NonNull CustomImageView ivHoroscope,
      @NonNull RelativeLayout rlHoroScope, @NonNull NotoSansKannadaUIRegularTextView txtHoroScopeDesc,
      @NonNull NotoSansKannadaUIBoldTextView txtHoroTitle) {
    this.rootView = rootView;
    this.cvHoroscope = cvHoroscope;
    this.imgBookMark = imgBookMark;
    this.imgCalendar = imgCalendar;
    this.imgHoroscope = imgHoroscope;
    this.imgHoroscopeBack = imgHoroscopeBack;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.ivHoroscope = ivHoroscope;
    this.rlHoroScope = rlHoroScope;
    this.txtHoroScopeDesc = txtHoroScopeDesc;
    this.txtHoroTitle = txtHoroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareitemHoroscopeConsumtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareitemHoroscopeConsumtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attaching is done only by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shareitem_horoscope_consumtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareitemHoroscopeConsumtionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When one lookup returns null, the break
    // skips the remaining lookups, so the exception names only the first missing view in the order
    // below, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.cv_Horoscope;
      CardView cvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cvHoroscope == null) {
        break missingId;
      }

      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgHoroscope;
      ImageView imgHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.imgHoroscopeBack;
      // imgHoroscopeBack and ivHoroscope must be CustomImageView instances in the layout. A plain
      // ImageView under either ID throws ClassCastException at this assignment and never reaches
      // the missing-view path.
      CustomImageView imgHoroscopeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscopeBack == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivHoroscope;
      CustomImageView ivHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (ivHoroscope == null) {
        break missingId;
      }

      id = R.id.rlHoroScope;
      // This nested RelativeLayout is found by searching the root's children, so it is always a
      // different object from the root RelativeLayout returned by getRoot.
      RelativeLayout rlHoroScope = ViewBindings.findChildViewById(rootView, id);
      if (rlHoroScope == null) {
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

      // The root is cast only here, after all eleven lookups have succeeded, so a root of the
      // wrong type is reported only when every child is present.
      return new ShareitemHoroscopeConsumtionBinding((RelativeLayout) rootView, cvHoroscope,
          imgBookMark, imgCalendar, imgHoroscope, imgHoroscopeBack, imgLogo, imgShare, ivHoroscope,
          rlHoroScope, txtHoroScopeDesc, txtHoroTitle);
    }
    // A missing view is reported as a NullPointerException carrying the resource name. For
    // example, a layout without imgLogo produces a message ending in id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
