/*
 * Wraps the inflated fragment_horoscope_consumtion layout in an object whose final fields point
 * straight at fourteen of its child views, plus the root RelativeLayout. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already hold. bind looks each view up by id in a fixed order and builds the object only when
 * every lookup succeeds. The first view not found ends the search and becomes a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoUIRegularEditText;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class FragmentHoroscopeConsumtionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout so callers
   * can add it to a fragment or parent without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvHoroscope;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgHoroscope;

  /**
   * imgHoroscopeBack and ivHoroscope are CustomImageView rather than plain ImageView. The generic
   * lookup result is cast to the variable's type, so a view with this id of another class fails
   * with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CustomImageView imgHoroscopeBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final CustomImageView ivHoroscope;

  @NonNull
  public final RelativeLayout relativeBackground;

  @NonNull
  public final RelativeLayout rlHoroScope;

  @NonNull
  public final RecyclerView rvHososcopeList;

  @NonNull
  public final NotoUIRegularEditText txtHoroScopeDesc;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtHoroTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * lookups returned views.
   */
  private FragmentHoroscopeConsumtionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHoroscope, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBookMark, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgHoroscope, @NonNull CustomImageView imgHoroscopeBack,
      @NonNull ImageView imgLogo, @NonNull ImageView imgShare, @NonNull CustomImageView ivHoroscope,
      @NonNull RelativeLayout relativeBackground, @NonNull RelativeLayout rlHoroScope,
      @NonNull RecyclerView rvHososcopeList, @NonNull NotoUIRegularEditText txtHoroScopeDesc,
      @NonNull NotoSansKannadaUIBoldTextView txtHoroTitle) {
    this.rootView = rootView;
    this.cvHoroscope = cvHoroscope;
    this.errorMessage = errorMessage;
    this.imgBookMark = imgBookMark;
    this.imgCalendar = imgCalendar;
    this.imgHoroscope = imgHoroscope;
    this.imgHoroscopeBack = imgHoroscopeBack;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.ivHoroscope = ivHoroscope;
    this.relativeBackground = relativeBackground;
    this.rlHoroScope = rlHoroScope;
    this.rvHososcopeList = rvHososcopeList;
    this.txtHoroScopeDesc = txtHoroScopeDesc;
    this.txtHoroTitle = txtHoroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHoroscopeConsumtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoroscopeConsumtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root, and attaching is left to addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_horoscope_consumtion, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoroscopeConsumtionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The success path returns from inside the block, so falling out of it means a check failed.
    // Lookup order decides which id is reported: if cv_Horoscope and imgLogo are both absent, the
    // first check breaks and only cv_Horoscope is named.
    missingId: {
      id = R.id.cv_Horoscope;
      // findChildViewById searches the descendants of rootView for the id, and the result takes
      // the declared type of the receiving variable.
      CardView cvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cvHoroscope == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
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

      id = R.id.relativeBackground;
      RelativeLayout relativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeBackground == null) {
        break missingId;
      }

      id = R.id.rlHoroScope;
      RelativeLayout rlHoroScope = ViewBindings.findChildViewById(rootView, id);
      if (rlHoroScope == null) {
        break missingId;
      }

      id = R.id.rvHososcopeList;
      RecyclerView rvHososcopeList = ViewBindings.findChildViewById(rootView, id);
      if (rvHososcopeList == null) {
        break missingId;
      }

      id = R.id.txtHoroScopeDesc;
      NotoUIRegularEditText txtHoroScopeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroScopeDesc == null) {
        break missingId;
      }

      id = R.id.txtHoroTitle;
      NotoSansKannadaUIBoldTextView txtHoroTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. Another root type throws ClassCastException
      // here, even after all fourteen lookups have passed.
      return new FragmentHoroscopeConsumtionBinding((RelativeLayout) rootView, cvHoroscope,
          errorMessage, imgBookMark, imgCalendar, imgHoroscope, imgHoroscopeBack, imgLogo, imgShare,
          ivHoroscope, relativeBackground, rlHoroScope, rvHososcopeList, txtHoroScopeDesc,
          txtHoroTitle);
    }
    // Reached only through a break. It turns the numeric id into its name, e.g.
    // "com.norrovia.pv:id/imgLogo", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name. Since the search stops at the
    // first failure, later missing views go unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
