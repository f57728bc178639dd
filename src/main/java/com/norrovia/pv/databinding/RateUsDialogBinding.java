/*
 * Holds typed references to the views of the rate_us_dialog layout, so callers can reach them
 * without repeated lookups. Construction runs inflate, then bind, then the private constructor.
 * inflate creates the view tree. bind resolves each child by id and stops at the first one it
 * cannot find. The constructor only stores the results. The root is a CardView and is stored
 * twice, as rootView for getRoot and as rateUsDialogCardview, so both fields refer to the same
 * object. Every reference is final and set once, so the binding keeps pointing at the views that
 * existed when bind ran.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.TagView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; it is the same instance as
   * rateUsDialogCardview.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView dialogTitle;

  @NonNull
  public final RelativeLayout feedbackRelativeLayout;

  @NonNull
  public final View feedbackSeparator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView feedbackSubmit;

  @NonNull
  public final NotoSansKannadaUIBoldTextView feedbackTitle;

  @NonNull
  public final ImageView imgCross;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always identical to rootView.
   */
  @NonNull
  public final CardView rateUsDialogCardview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView rateUsOnPlayStore;

  @NonNull
  public final LinearLayout ratingBar;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final View starsSeparator;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final LinearLayout tagViewLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references as given, without copying or checking them again.
   */
  private RateUsDialogBinding(@NonNull CardView rootView, @NonNull TextView categoryTitle,
      @NonNull EditText commentBox, @NonNull TextView dialogSubtitle,
      @NonNull NotoSansKannadaUIBoldTextView dialogTitle,
      @NonNull RelativeLayout feedbackRelativeLayout, @NonNull View feedbackSeparator,
      @NonNull NotoSansKannadaUIRegularTextView feedbackSubmit,
      @NonNull NotoSansKannadaUIBoldTextView feedbackTitle, @NonNull ImageView imgCross,
      @NonNull CardView rateUsDialogCardview,
      @NonNull NotoSansKannadaUIRegularTextView rateUsOnPlayStore,
      @NonNull LinearLayout ratingBar, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull View starsSeparator, @NonNull TagView tagView,
      @NonNull LinearLayout tagViewLayout) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.commentBox = commentBox;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.feedbackRelativeLayout = feedbackRelativeLayout;
    this.feedbackSeparator = feedbackSeparator;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackTitle = feedbackTitle;
    this.imgCross = imgCross;
    this.rateUsDialogCardview = rateUsDialogCardview;
    this.rateUsOnPlayStore = rateUsOnPlayStore;
    this.ratingBar = ratingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsSeparator = starsSeparator;
    this.tagView = tagView;
    this.tagViewLayout = tagViewLayout;
  }

  /**
   * Returns the CardView at the top of the inflated tree, which is the view a caller must add or
   * show; the child fields are only on screen through it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and the view is left
   * detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns this layout's own root rather than the parent;
    // the parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child view is absent the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Ids are checked in the order below and the first null lookup ends the block; for example,
    // with star3 and star4 both absent, only star3 is reported.
    missingId: {
      id = R.id.categoryTitle;
      // findChildViewById searches only the descendants of rootView, never rootView itself; a view
      // found with a different class fails the implicit cast with ClassCastException, not the
      // NullPointerException below.
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.commentBox;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      NotoSansKannadaUIBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.feedbackRelativeLayout;
      RelativeLayout feedbackRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelativeLayout == null) {
        break missingId;
      }

      id = R.id.feedbackSeparator;
      View feedbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeparator == null) {
        break missingId;
      }

      id = R.id.feedbackSubmit;
      NotoSansKannadaUIRegularTextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      NotoSansKannadaUIBoldTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      // This field names the root, which findChildViewById never matches, so it comes from a
      // direct cast; a root that is not a CardView throws ClassCastException here.
      CardView rateUsDialogCardview = (CardView) rootView;

      id = R.id.rateUsOnPlayStore;
      NotoSansKannadaUIRegularTextView rateUsOnPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (rateUsOnPlayStore == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      LinearLayout ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starsSeparator;
      View starsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (starsSeparator == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tag_view_layout;
      LinearLayout tagViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagViewLayout == null) {
        break missingId;
      }

      // Reached only when all 19 id lookups succeeded; rootView and rateUsDialogCardview are
      // passed as the same object.
      return new RateUsDialogBinding((CardView) rootView, categoryTitle, commentBox, dialogSubtitle,
          dialogTitle, feedbackRelativeLayout, feedbackSeparator, feedbackSubmit, feedbackTitle,
          imgCross, rateUsDialogCardview, rateUsOnPlayStore, ratingBar, star1, star2, star3, star4,
          star5, starsSeparator, tagView, tagViewLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // method throws instead of returning, so callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
