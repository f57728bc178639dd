/*
 * Binds the coachmark_highlight_swipe_left_guide layout, a RelativeLayout holding a background
 * image, next and swipe images and a skip text view. inflate produces the view tree and passes it
 * to bind. bind resolves the four children by id in a fixed order and fails fast with a
 * NullPointerException naming the first missing one. The resulting object only holds references;
 * it attaches no listeners and changes none of the views.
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

public final class CoachmarkHighlightSwipeLeftGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgRightNext;

  @NonNull
  public final ImageView imgRightSwipe;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtRightSkip;

  private CoachmarkHighlightSwipeLeftGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgRightNext,
      @NonNull ImageView imgRightSwipe,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtRightSkip) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgRightNext = imgRightNext;
    this.imgRightSwipe = imgRightSwipe;
    this.txtRightSkip = txtRightSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkHighlightSwipeLeftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so the view is added at most once.
   */
  @NonNull
  public static CoachmarkHighlightSwipeLeftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coachmark_highlight_swipe_left_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkHighlightSwipeLeftGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return inside it or by a break. The code after it
    // runs only on a failed lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgRightNext;
      ImageView imgRightNext = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNext == null) {
        break missingId;
      }

      id = R.id.imgRightSwipe;
      ImageView imgRightSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgRightSwipe == null) {
        break missingId;
      }

      id = R.id.txtRightSkip;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView txtRightSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtRightSkip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CoachmarkHighlightSwipeLeftGuideBinding((RelativeLayout) rootView, imgBackground,
          imgRightNext, imgRightSwipe, txtRightSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
