/*
 * Wraps one inflated panchang_item layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands the root to bind. bind resolves every required child by ID and passes them all to the
 * private constructor. The resulting object holds only final references set once, so callers
 * simply read fields after construction and can hand getRoot() to a container. If any required ID
 * is absent, bind throws before an instance exists, so every public field of a held binding is
 * filled.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Final and with a private constructor, so the only way to get an instance is through bind or the
 * inflate overloads that call it.
 */
public final class PanchangItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to CardView, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout RlPanchng;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so cvCartoon and getRoot()
   * refer to the same CardView object.
   */
  @NonNull
  public final CardView cvCartoon;

  @NonNull
  public final ImageView imgDayNight;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgPillTime;

  @NonNull
  public final ImageView imgSunrise;

  @NonNull
  public final ImageView imgSunset;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  @NonNull
  public final LinearLayout llDayNight;

  @NonNull
  public final LinearLayout llPillDayNight;

  @NonNull
  public final LinearLayout llPillTime;

  @NonNull
  public final LinearLayout llSunrise;

  @NonNull
  public final LinearLayout llSunriseSunset;

  @NonNull
  public final LinearLayout llSunset;

  @NonNull
  public final RelativeLayout rlPanchangDetails;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate2;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDayNight;

  /**
   * Most text fields use the regular-weight custom TextView, but this one, txtPillTime2,
   * txtSunrise2 and txtSunset2 use the bold one; the type declared in bind must match the layout's
   * view class or the assignment fails at run time with a ClassCastException.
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
   * Held as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View viewPanchng;

  private PanchangItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout RlPanchng,
      @NonNull CardView cvCartoon, @NonNull ImageView imgDayNight, @NonNull ImageView imgExpand,
      @NonNull ImageView imgPillTime, @NonNull ImageView imgSunrise, @NonNull ImageView imgSunset,
      @NonNull NotoSansKannadaUIRegularTextView ivTitle, @NonNull LinearLayout llDayNight,
      @NonNull LinearLayout llPillDayNight, @NonNull LinearLayout llPillTime,
      @NonNull LinearLayout llSunrise, @NonNull LinearLayout llSunriseSunset,
      @NonNull LinearLayout llSunset, @NonNull RelativeLayout rlPanchangDetails,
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
    this.cvCartoon = cvCartoon;
    this.imgDayNight = imgDayNight;
    this.imgExpand = imgExpand;
    this.imgPillTime = imgPillTime;
    this.imgSunrise = imgSunrise;
    this.imgSunset = imgSunset;
    this.ivTitle = ivTitle;
    this.llDayNight = llDayNight;
    this.llPillDayNight = llPillDayNight;
    this.llPillTime = llPillTime;
    this.llSunrise = llSunrise;
    this.llSunriseSunset = llSunriseSunset;
    this.llSunset = llSunset;
    this.rlPanchangDetails = rlPanchangDetails;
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
   * Returns the CardView that bind received, the same object stored in cvCartoon.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater creates no layout
   * params for the root, so the root's layout attributes from the XML take effect only once a
   * container supplies params.
   */
  @NonNull
  public static PanchangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent and optionally adds the result to it; passing attachToParent as true
   * with a null parent throws a NullPointerException at addView, since nothing checks for that
   * case.
   */
  @NonNull
  public static PanchangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without adding the view, and because the call returns the layout's own root rather than
    // parent, bind receives the right view to cast.
    View root = inflater.inflate(R.layout.panchang_item, parent, false);
    // Attachment is done here instead of inside inflate so that the value handed to bind stays the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and builds the binding; it works
   * on a view tree from any source, such as one inflated elsewhere, as long as its root is a
   * CardView and every ID below is present.
   */
  @NonNull
  public static PanchangItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the ID of the view that was missing.
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and lands at the
    // error path after the block. Because lookups run in order, if both imgSunrise and txtDate are
    // absent, id holds R.id.imgSunrise and only that name is reported.
    missingId: {
      id = R.id.RlPanchng;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null if
      // none has the ID, which is what each null check in this block tests.
      RelativeLayout RlPanchng = ViewBindings.findChildViewById(rootView, id);
      if (RlPanchng == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check follows; since this line runs
      // after the first lookup, a layout missing RlPanchng reports that ID before the cast is
      // attempted.
      CardView cvCartoon = (CardView) rootView;

      id = R.id.imgDayNight;
      ImageView imgDayNight = ViewBindings.findChildViewById(rootView, id);
      if (imgDayNight == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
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

      // Resource ID names differ from field names in a few places (iv_title, llSunrise_Sunset,
      // rl_title, view_Panchng); renaming an ID in the layout means changing the matching R.id
      // reference in this method.
      id = R.id.iv_title;
      NotoSansKannadaUIRegularTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.rlPanchangDetails;
      RelativeLayout rlPanchangDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPanchangDetails == null) {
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

      // Last lookup in the chain; only when it passes does control reach the constructor call
      // below.
      id = R.id.view_Panchng;
      View viewPanchng = ViewBindings.findChildViewById(rootView, id);
      if (viewPanchng == null) {
        break missingId;
      }

      // All references are known non-null here; the root is cast again for the rootView field,
      // giving the same object already passed as cvCartoon.
      return new PanchangItemBinding((CardView) rootView, RlPanchng, cvCartoon, imgDayNight,
          imgExpand, imgPillTime, imgSunrise, imgSunset, ivTitle, llDayNight, llPillDayNight,
          llPillTime, llSunrise, llSunriseSunset, llSunset, rlPanchangDetails, rlTitle, txtDate,
          txtDate2, txtDayNight, txtDayNight2, txtDaySpecial, txtDaySpecial2, txtEnternalStar,
          txtEnternalStar2, txtGreatStar, txtGreatStar2, txtPillTime, txtPillTime2, txtSeason,
          txtSeason2, txtSunrise, txtSunrise2, txtSunset, txtSunset2, viewPanchng);
    }
    // Converts the numeric ID into its full resource name of the form package:type/entry, so a
    // missing txtSunset2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though no null was dereferenced, so code that wants
    // to catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
