/*
 * Binds the coachmark_highlight_swipe_right_guide layout, a RelativeLayout with a background
 * image, left-side next and swipe images and a skip text view. Views are resolved only in bind:
 * both inflate overloads end in it. It checks imgBackground, imgLeftNext, imgLeftSwipe and
 * txtLeftSkip in that order and throws a NullPointerException carrying the resource name of the
 * first missing id. Once built, the holder's fields are final and non-null.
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

public final class CoachmarkHighlightSwipeRightGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgLeftNext;

  @NonNull
  public final ImageView imgLeftSwipe;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtLeftSkip;

  private CoachmarkHighlightSwipeRightGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgLeftNext,
      @NonNull ImageView imgLeftSwipe,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtLeftSkip) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgLeftNext = imgLeftNext;
    this.imgLeftSwipe = imgLeftSwipe;
    this.txtLeftSkip = txtLeftSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are not
   * applied, and the view is returned detached.
   */
  @NonNull
  public static CoachmarkHighlightSwipeRightGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarkHighlightSwipeRightGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching depends only on attachToParent below. A null
    // parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.coachmark_highlight_swipe_right_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkHighlightSwipeRightGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgLeftNext;
      ImageView imgLeftNext = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftNext == null) {
        break missingId;
      }

      id = R.id.imgLeftSwipe;
      ImageView imgLeftSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftSwipe == null) {
        break missingId;
      }

      id = R.id.txtLeftSkip;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtLeftSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSkip == null) {
        break missingId;
      }

      return new CoachmarkHighlightSwipeRightGuideBinding((RelativeLayout) rootView, imgBackground,
          imgLeftNext, imgLeftSwipe, txtLeftSkip);
    }
    // Builds the failure message from the id left over from the break; with only txtLeftSkip
    // missing, the message ends in id/txtLeftSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
