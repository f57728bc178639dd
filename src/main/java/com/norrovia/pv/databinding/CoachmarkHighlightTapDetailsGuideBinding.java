/*
 * Binds the coachmark_highlight_tap_details_guide layout, a RelativeLayout containing background,
 * next and hand images plus a skip text view. Both inflate overloads funnel into bind. bind
 * resolves imgBackground, imgTapNext, imgTaphand and txtTapSkip by id in that order and throws a
 * NullPointerException naming the first one missing. Unlike the tap-click guide binding, it has no
 * click-round image and no rlHand container.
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

public final class CoachmarkHighlightTapDetailsGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTapNext;

  @NonNull
  public final ImageView imgTaphand;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapSkip;

  private CoachmarkHighlightTapDetailsGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgTapNext,
      @NonNull ImageView imgTaphand,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapSkip) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgTapNext = imgTapNext;
    this.imgTaphand = imgTaphand;
    this.txtTapSkip = txtTapSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkHighlightTapDetailsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root gets layout params from parent but is added to it only when attachToParent
   * is true, which then needs parent to be non-null.
   */
  @NonNull
  public static CoachmarkHighlightTapDetailsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coachmark_highlight_tap_details_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkHighlightTapDetailsGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out with id set to
    // the view just searched for.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgTapNext;
      ImageView imgTapNext = ViewBindings.findChildViewById(rootView, id);
      if (imgTapNext == null) {
        break missingId;
      }

      id = R.id.imgTaphand;
      ImageView imgTaphand = ViewBindings.findChildViewById(rootView, id);
      if (imgTaphand == null) {
        break missingId;
      }

      id = R.id.txtTapSkip;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtTapSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtTapSkip == null) {
        break missingId;
      }

      // All four children are non-null at this point. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new CoachmarkHighlightTapDetailsGuideBinding((RelativeLayout) rootView, imgBackground,
          imgTapNext, imgTaphand, txtTapSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
