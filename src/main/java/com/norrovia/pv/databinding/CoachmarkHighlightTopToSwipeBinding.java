/*
 * Binds the layout R.layout.coachmark_highlight_top_to_swipe to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up four required children and passes them, with
 * the root, to the private constructor. If any of the four ids is absent, bind throws instead of
 * returning a partly filled object.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class CoachmarkHighlightTopToSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTopSwipeHand;

  @NonNull
  public final ImageView imgTopSwipeNext;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtTopSwipeSkip;

  /**
   * Private, so every instance comes from bind with all four children already found and non-null.
   */
  private CoachmarkHighlightTopToSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgTopSwipeHand,
      @NonNull ImageView imgTopSwipeNext,
      @NonNull NotoSansKannadaUIRegularTextView txtTopSwipeSkip) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgTopSwipeHand = imgTopSwipeHand;
    this.imgTopSwipeNext = imgTopSwipeNext;
    this.txtTopSwipeSkip = txtTopSwipeSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkHighlightTopToSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarkHighlightTopToSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root is never attached here; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coachmark_highlight_top_to_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkHighlightTopToSwipeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If imgBackground is absent, id still holds R.id.imgBackground when the break runs, so the
      // message names it and the remaining three lookups are skipped; each later step works the
      // same way.
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgTopSwipeHand;
      ImageView imgTopSwipeHand = ViewBindings.findChildViewById(rootView, id);
      if (imgTopSwipeHand == null) {
        break missingId;
      }

      id = R.id.imgTopSwipeNext;
      ImageView imgTopSwipeNext = ViewBindings.findChildViewById(rootView, id);
      if (imgTopSwipeNext == null) {
        break missingId;
      }

      id = R.id.txtTopSwipeSkip;
      NotoSansKannadaUIRegularTextView txtTopSwipeSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSwipeSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after all four lookups succeed.
      return new CoachmarkHighlightTopToSwipeBinding((RelativeLayout) rootView, imgBackground,
          imgTopSwipeHand, imgTopSwipeNext, txtTopSwipeSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
