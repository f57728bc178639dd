/*
 * Gives typed access to the thank_feedback_dialog layout: dialogTitle, imgCrossRating,
 * prajavaniWatermark and thankYouImage inside a CardView root. inflate builds the layout, and bind
 * resolves the four children in order, failing on the first one that is missing.
 * rateUsDialogCardview is the root CardView, so it and getRoot refer to one view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;

public final class ThankFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView dialogTitle;

  @NonNull
  public final ImageView imgCrossRating;

  @NonNull
  public final ImageView prajavaniWatermark;

  @NonNull
  public final CardView rateUsDialogCardview;

  @NonNull
  public final ImageView thankYouImage;

  private ThankFeedbackDialogBinding(@NonNull CardView rootView,
      @NonNull NotoSansKannadaUIBoldTextView dialogTitle,
      @NonNull ImageView imgCrossRating, @NonNull ImageView prajavaniWatermark,
      @NonNull CardView rateUsDialogCardview, @NonNull ImageView thankYouImage) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.imgCrossRating = imgCrossRating;
    this.prajavaniWatermark = prajavaniWatermark;
    this.rateUsDialogCardview = rateUsDialogCardview;
    this.thankYouImage = thankYouImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while the addView below attaches only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.thank_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dialogTitle, imgCrossRating, prajavaniWatermark, thankYouImage. If
    // both of the last two are absent, only the prajavaniWatermark ID is reported, because the
    // break skips the rest.
    missingId: {
      id = R.id.dialog_title;
      NotoSansKannadaUIBoldTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.imgCrossRating;
      ImageView imgCrossRating = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossRating == null) {
        break missingId;
      }

      id = R.id.prajavani_watermark;
      ImageView prajavaniWatermark = ViewBindings.findChildViewById(rootView, id);
      if (prajavaniWatermark == null) {
        break missingId;
      }

      // The card is taken from the root by a cast instead of a search, since the child lookup
      // never returns the root. A root that is not a CardView throws ClassCastException here.
      CardView rateUsDialogCardview = (CardView) rootView;

      id = R.id.thankYouImage;
      ImageView thankYouImage = ViewBindings.findChildViewById(rootView, id);
      if (thankYouImage == null) {
        break missingId;
      }

      return new ThankFeedbackDialogBinding((CardView) rootView, dialogTitle, imgCrossRating,
          prajavaniWatermark, rateUsDialogCardview, thankYouImage);
    }
    // Both inflate overloads delegate to bind, so their callers see this NullPointerException with
    // the resource name as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
