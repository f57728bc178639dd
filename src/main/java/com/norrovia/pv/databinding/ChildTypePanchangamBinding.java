/*
 * Binds the child_type_panchangam layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate method inflates the layout and hands the result to bind. bind
 * looks up each required view by resource id in declaration order, stops at the first absent one
 * and throws with that id's resource name. Otherwise it builds an instance whose final fields hold
 * every view found. The root RelativeLayout fills both rootView and RlPanchng, and the fields are
 * set once, so views later swapped into the tree are not reflected here.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypePanchangamBinding implements ViewBinding {
  /**
   * Same object as RlPanchng; kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root view to RelativeLayout and stores it here, so this is
   * the layout's outermost view.
   */
  @NonNull
  public final RelativeLayout RlPanchng;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDayNight;

  @NonNull
  public final ImageView imgPillTime;

  @NonNull
  public final ImageView imgSunrise;

  @NonNull
  public final ImageView imgSunset;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView karnatkaReadMore;

  @NonNull
  public final LinearLayout llDayNight;

  @NonNull
  public final LinearLayout llPillDayNight;

  @NonNull
  public final LinearLayout llPillTime;

  @NonNull
  public final LinearLayout llSunrise;

  /**
   * Filled from R.id.llSunrise_Sunset; the field name drops the underscore, as rlTitle does for
   * R.id.rl_title and ivTitle for R.id.iv_title.
   */
  @NonNull
  public final LinearLayout llSunriseSunset;

  @NonNull
  public final LinearLayout llSunset;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDayNight;

  /**
   * One of four fields typed NotoSansKannadaUIBoldTextView, with txtPillTime2, txtSunrise2 and
   * txtSunset2; the other text views use the regular class, so each field's type must match the
   * view the layout declares or the cast in bind fails.
   */
  @NonNull
  public final NotoSansKannadaUIBoldTextView txtDayNight2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDaySpecial;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDaySpecial2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtEnternalStar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtEnternalStar2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtGreatStar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtGreatStar2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtPillTime;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtPillTime2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSeason;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSeason2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSunrise;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtSunrise2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtSunset;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtSunset2;

  /**
   * Plain View like divider, filled from R.id.view_Panchng.
   */
  @NonNull
  public final View viewPanchng;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so every argument is non-null
   * and rootView and RlPanchng receive the same object.
   */
  private ChildTypePanchangamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlPanchng, @NonNull View divider, @NonNull ImageView imgDayNight,
      @NonNull ImageView imgPillTime, @NonNull ImageView imgSunrise, @NonNull ImageView imgSunset,
      @NonNull NotoSansKannadaUIRegularTextView ivTitle,
      @NonNull NotoSansKannadaUIRegularTextView karnatkaReadMore, @NonNull LinearLayout llDayNight,
      @NonNull LinearLayout llPillDayNight, @NonNull LinearLayout llPillTime,
      @NonNull LinearLayout llSunrise, @NonNull LinearLayout llSunriseSunset,
      @NonNull LinearLayout llSunset, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlTitle, @NonNull NotoSansKannadaUIRegularTextView txtDate,
      @NonNull NotoSansKannadaUIRegularTextView txtDate2,
      @NonNull NotoSansKannadaUIRegularTextView txtDayNight,
      @NonNull NotoSansKannadaUIBoldTextView txtDayNight2,
      @NonNull NotoSansKannadaUIRegularTextView txtDaySpecial,
      @NonNull NotoSansKannadaUIRegularTextView txtDaySpecial2,
      @NonNull NotoSansKannadaUIRegularTextView txtEnternalStar,
      @NonNull NotoSansKannadaUIRegularTextView txtEnternalStar2,
      @NonNull NotoSansKannadaUIRegularTextView txtGreatStar,
      @NonNull NotoSansKannadaUIRegularTextView txtGreatStar2,
      @NonNull NotoSansKannadaUIRegularTextView txtPillTime,
      @NonNull NotoSansKannadaUIBoldTextView txtPillTime2,
      @NonNull NotoSansKannadaUIRegularTextView txtSeason,
      @NonNull NotoSansKannadaUIRegularTextView txtSeason2,
      @NonNull NotoSansKannadaUIRegularTextView txtSunrise,
      @NonNull NotoSansKannadaUIBoldTextView txtSunrise2,
      @NonNull NotoSansKannadaUIRegularTextView txtSunset,
      @NonNull NotoSansKannadaUIBoldTextView txtSunset2, @NonNull View viewPanchng) {
    this.rootView = rootView;
    this.RlPanchng = RlPanchng;
    this.divider = divider;
    this.imgDayNight = imgDayNight;
    this.imgPillTime = imgPillTime;
    this.imgSunrise = imgSunrise;
    this.imgSunset = imgSunset;
    this.ivTitle = ivTitle;
    this.karnatkaReadMore = karnatkaReadMore;
    this.llDayNight = llDayNight;
    this.llPillDayNight = llPillDayNight;
    this.llPillTime = llPillTime;
    this.llSunrise = llSunrise;
    this.llSunriseSunset = llSunriseSunset;
    this.llSunset = llSunset;
    this.relativeLayout = relativeLayout;
    this.rlTitle = rlTitle;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtDayNight = txtDayNight;
    this.txtDayNight2 = txtDayNight2;
    this.txtDaySpecial = txtDaySpecial;
    this.txtDaySpecial2 = txtDaySpecial2;
    this.txtEnternalStar = txtEnternalStar;
    this.txtEnternalStar2 = txtEnternalStar2;
    this.txtGreatStar = txtGreatStar;
    this.txtGreatStar2 = txtGreatStar2;
    this.txtPillTime = txtPillTime;
    this.txtPillTime2 = txtPillTime2;
    this.txtSeason = txtSeason;
    this.txtSeason2 = txtSeason2;
    this.txtSunrise = txtSunrise;
    this.txtSunrise2 = txtSunrise2;
    this.txtSunset = txtSunset;
    this.txtSunset2 = txtSunset2;
    this.viewPanchng = viewPanchng;
  }

  /**
   * Returns the inflated RelativeLayout; callers that inflated without attaching add this view to
   * a parent themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, and the result is
   * not attached to any view.
   */
  @NonNull
  public static ChildTypePanchangamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypePanchangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs to cast; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.child_type_panchangam, parent, false);
    // Attaching only after inflation keeps root pointing at the layout's root view, so bind
    // receives the same view whether or not attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception thrown by bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChildTypePanchangamBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, skipping the return, so
    // the method either returns a full binding or throws.
    missingId: {
      // Cast without a lookup; if rootView is not a RelativeLayout a ClassCastException is thrown
      // before any child is searched.
      RelativeLayout RlPanchng = (RelativeLayout) rootView;

      // Lookups run in field order and only the first absent id is reported; for example, if
      // divider and txtDate2 were both missing, the message would name divider.
      id = R.id.divider;
      // The result type is inferred from the assignment, so a view found under this id but of an
      // incompatible class fails with a ClassCastException, not the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgDayNight;
      ImageView imgDayNight = ViewBindings.findChildViewById(rootView, id);
      if (imgDayNight == null) {
        break missingId;
      }

      id = R.id.imgPillTime;
      ImageView imgPillTime = ViewBindings.findChildViewById(rootView, id);
      if (imgPillTime == null) {
        break missingId;
      }

      id = R.id.imgSunrise;
      ImageView imgSunrise = ViewBindings.findChildViewById(rootView, id);
      if (imgSunrise == null) {
        break missingId;
      }

      id = R.id.imgSunset;
      ImageView imgSunset = ViewBindings.findChildViewById(rootView, id);
      if (imgSunset == null) {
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

      id = R.id.llDayNight;
      LinearLayout llDayNight = ViewBindings.findChildViewById(rootView, id);
      if (llDayNight == null) {
        break missingId;
      }

      id = R.id.llPillDayNight;
      LinearLayout llPillDayNight = ViewBindings.findChildViewById(rootView, id);
      if (llPillDayNight == null) {
        break missingId;
      }

      id = R.id.llPillTime;
      LinearLayout llPillTime = ViewBindings.findChildViewById(rootView, id);
      if (llPillTime == null) {
        break missingId;
      }

      id = R.id.llSunrise;
      LinearLayout llSunrise = ViewBindings.findChildViewById(rootView, id);
      if (llSunrise == null) {
        break missingId;
      }

      id = R.id.llSunrise_Sunset;
      LinearLayout llSunriseSunset = ViewBindings.findChildViewById(rootView, id);
      if (llSunriseSunset == null) {
        break missingId;
      }

      id = R.id.llSunset;
      LinearLayout llSunset = ViewBindings.findChildViewById(rootView, id);
      if (llSunset == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      NotoSansKannadaUIRegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      NotoSansKannadaUIRegularTextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtDayNight;
      NotoSansKannadaUIRegularTextView txtDayNight = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNight == null) {
        break missingId;
      }

      id = R.id.txtDayNight2;
      NotoSansKannadaUIBoldTextView txtDayNight2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNight2 == null) {
        break missingId;
      }

      id = R.id.txtDaySpecial;
      NotoSansKannadaUIRegularTextView txtDaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySpecial == null) {
        break missingId;
      }

      id = R.id.txtDaySpecial2;
      NotoSansKannadaUIRegularTextView txtDaySpecial2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySpecial2 == null) {
        break missingId;
      }

      id = R.id.txtEnternalStar;
      NotoSansKannadaUIRegularTextView txtEnternalStar = ViewBindings.findChildViewById(rootView, id);
      if (txtEnternalStar == null) {
        break missingId;
      }

      id = R.id.txtEnternalStar2;
      NotoSansKannadaUIRegularTextView txtEnternalStar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEnternalStar2 == null) {
        break missingId;
      }

      id = R.id.txtGreatStar;
      NotoSansKannadaUIRegularTextView txtGreatStar = ViewBindings.findChildViewById(rootView, id);
      if (txtGreatStar == null) {
        break missingId;
      }

      id = R.id.txtGreatStar2;
      NotoSansKannadaUIRegularTextView txtGreatStar2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGreatStar2 == null) {
        break missingId;
      }

      id = R.id.txtPillTime;
      NotoSansKannadaUIRegularTextView txtPillTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPillTime == null) {
        break missingId;
      }

      id = R.id.txtPillTime2;
      NotoSansKannadaUIBoldTextView txtPillTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPillTime2 == null) {
        break missingId;
      }

      id = R.id.txtSeason;
      NotoSansKannadaUIRegularTextView txtSeason = ViewBindings.findChildViewById(rootView, id);
      if (txtSeason == null) {
        break missingId;
      }

      id = R.id.txtSeason2;
      NotoSansKannadaUIRegularTextView txtSeason2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeason2 == null) {
        break missingId;
      }

      id = R.id.txtSunrise;
      NotoSansKannadaUIRegularTextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txtSunrise2;
      NotoSansKannadaUIBoldTextView txtSunrise2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise2 == null) {
        break missingId;
      }

      id = R.id.txtSunset;
      NotoSansKannadaUIRegularTextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txtSunset2;
      NotoSansKannadaUIBoldTextView txtSunset2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset2 == null) {
        break missingId;
      }

      id = R.id.view_Panchng;
      View viewPanchng = ViewBindings.findChildViewById(rootView, id);
      if (viewPanchng == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; rootView is cast again here for the private
      // root field.
      return new ChildTypePanchangamBinding((RelativeLayout) rootView, RlPanchng, divider,
          imgDayNight, imgPillTime, imgSunrise, imgSunset, ivTitle, karnatkaReadMore, llDayNight,
          llPillDayNight, llPillTime, llSunrise, llSunriseSunset, llSunset, relativeLayout, rlTitle,
          txtDate, txtDate2, txtDayNight, txtDayNight2, txtDaySpecial, txtDaySpecial2,
          txtEnternalStar, txtEnternalStar2, txtGreatStar, txtGreatStar2, txtPillTime, txtPillTime2,
          txtSeason, txtSeason2, txtSunrise, txtSunrise2, txtSunset, txtSunset2, viewPanchng);
    }
    // id still holds the last id tried, which is the missing one; for example, if only txtDate2 is
    // absent, the name resolves to a string ending in id/txtDate2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
