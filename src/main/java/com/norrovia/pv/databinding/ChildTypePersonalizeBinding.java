/*
 * Binds the child_type_personalize layout to typed fields. The inflate methods inflate the layout
 * and pass its root to bind, which looks up three views by id, stores the root itself as
 * personalizeLayout, and throws naming the first id that is absent; on success every field is
 * filled once and never changes.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypePersonalizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView personalizeButton;

  @NonNull
  public final RelativeLayout personalizeLayout;

  /**
   * The three text fields use three different classes, and each must match what the layout
   * declares or the cast in bind fails.
   */
  @NonNull
  public final NotoSansKannadaBoldTextView personalizeMessage;

  @NonNull
  public final NotoSansKannadaRegularTextView personalizeTitle;

  private ChildTypePersonalizeBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView personalizeButton,
      @NonNull RelativeLayout personalizeLayout,
      @NonNull NotoSansKannadaBoldTextView personalizeMessage,
      @NonNull NotoSansKannadaRegularTextView personalizeTitle) {
    this.rootView = rootView;
    this.personalizeButton = personalizeButton;
    this.personalizeLayout = personalizeLayout;
    this.personalizeMessage = personalizeMessage;
    this.personalizeTitle = personalizeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypePersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypePersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than parent, so bind receives the view
    // it casts; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.child_type_personalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypePersonalizeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.personalizeButton;
      NotoSansKannadaUIRegularTextView personalizeButton = ViewBindings.findChildViewById(rootView, id);
      if (personalizeButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot fail the missing-view check; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout personalizeLayout = (RelativeLayout) rootView;

      id = R.id.personalizeMessage;
      NotoSansKannadaBoldTextView personalizeMessage = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMessage == null) {
        break missingId;
      }

      id = R.id.personalizeTitle;
      NotoSansKannadaRegularTextView personalizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalizeTitle == null) {
        break missingId;
      }

      return new ChildTypePersonalizeBinding((RelativeLayout) rootView, personalizeButton,
          personalizeLayout, personalizeMessage, personalizeTitle);
    }
    // Names the id whose lookup came back null; for example, a missing personalizeTitle gives a
    // name ending in id/personalizeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
