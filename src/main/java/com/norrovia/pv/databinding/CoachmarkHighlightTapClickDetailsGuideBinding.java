/*
 * Binds the coachmark_highlight_tap_click_details_guide layout: a RelativeLayout root with a
 * click-round image, a background image, a next image, a hand image, a RelativeLayout rlHand and a
 * skip text view. inflate builds the tree, and bind resolves the six children one after another,
 * returning a holder only when every lookup succeeds. The first absent view stops the sequence and
 * raises a NullPointerException naming its id, so later ids are not checked in that call.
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

public final class CoachmarkHighlightTapClickDetailsGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the resource id ic_click_round. Its id is the only one here written in snake case
   * instead of matching the field name.
   */
  @NonNull
  public final ImageView icClickRound;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTapClickNext;

  @NonNull
  public final ImageView imgTaphand;

  @NonNull
  public final RelativeLayout rlHand;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapClickSkip;

  private CoachmarkHighlightTapClickDetailsGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icClickRound, @NonNull ImageView imgBackground,
      @NonNull ImageView imgTapClickNext, @NonNull ImageView imgTaphand,
      @NonNull RelativeLayout rlHand,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapClickSkip) {
    this.rootView = rootView;
    this.icClickRound = icClickRound;
    this.imgBackground = imgBackground;
    this.imgTapClickNext = imgTapClickNext;
    this.imgTaphand = imgTaphand;
    this.rlHand = rlHand;
    this.txtTapClickSkip = txtTapClickSkip;
  }

  /**
   * Returns the inflated or bound root, which is the view to add to a hierarchy when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkHighlightTapClickDetailsGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. The view joins parent only through the addView
   * call below, and only when attachToParent is true.
   */
  @NonNull
  public static CoachmarkHighlightTapClickDetailsGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coachmark_highlight_tap_click_details_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkHighlightTapClickDetailsGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so with both imgTaphand and rlHand missing, the reported id is
    // imgTaphand, the earlier one.
    missingId: {
      id = R.id.ic_click_round;
      ImageView icClickRound = ViewBindings.findChildViewById(rootView, id);
      if (icClickRound == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgTapClickNext;
      ImageView imgTapClickNext = ViewBindings.findChildViewById(rootView, id);
      if (imgTapClickNext == null) {
        break missingId;
      }

      id = R.id.imgTaphand;
      ImageView imgTaphand = ViewBindings.findChildViewById(rootView, id);
      if (imgTaphand == null) {
        break missingId;
      }

      id = R.id.rlHand;
      RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
      if (rlHand == null) {
        break missingId;
      }

      id = R.id.txtTapClickSkip;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapClickSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtTapClickSkip == null) {
        break missingId;
      }

      return new CoachmarkHighlightTapClickDetailsGuideBinding((RelativeLayout) rootView,
          icClickRound, imgBackground, imgTapClickNext, imgTaphand, rlHand, txtTapClickSkip);
    }
    // getResourceName maps the int id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
