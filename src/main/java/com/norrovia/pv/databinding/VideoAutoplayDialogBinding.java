/*
 * Binds the video_autoplay_dialog layout: a CardView root holding a title and a RadioGroup of
 * three RadioButtons. inflate routes through bind, and bind resolves the title, the group and the
 * three buttons by id. It stops at the first missing one with a NullPointerException naming it,
 * and otherwise builds the holder.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class VideoAutoplayDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView dialogTitle;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Refers to the same CardView as rootView. bind takes it from the root rather than searching for
   * it, so no missing-id check applies to it.
   */
  @NonNull
  public final CardView rateUsDialogCardview;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbNever;

  @NonNull
  public final RadioButton rbOnlyOnWifi;

  private VideoAutoplayDialogBinding(
      @NonNull CardView rootView,
      @NonNull NotoSansKannadaUIRegularTextView dialogTitle,
      @NonNull RadioGroup radioGroup,
      @NonNull CardView rateUsDialogCardview,
      @NonNull RadioButton rbAlways,
      @NonNull RadioButton rbNever,
      @NonNull RadioButton rbOnlyOnWifi) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.radioGroup = radioGroup;
    this.rateUsDialogCardview = rateUsDialogCardview;
    this.rbAlways = rbAlways;
    this.rbNever = rbNever;
    this.rbOnlyOnWifi = rbOnlyOnWifi;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAutoplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAutoplayDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate step, so bind always gets the
    // dialog's own CardView root.
    View view = inflater.inflate(R.layout.video_autoplay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static VideoAutoplayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null saves its id and breaks to the throw after the block. Only
    // when all five lookups succeed is the return reached.
    missingId: {
      NotoSansKannadaUIRegularTextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }

      // Taken from the root, so no null check is needed. It sits between the radioGroup and
      // rb_always lookups, so a root that is not a CardView throws ClassCastException before any
      // radio button is searched, even if one of them is missing.
      CardView rateUsDialogCardview = (CardView) rootView;

      RadioButton rbAlways = ViewBindings.findChildViewById(rootView, R.id.rb_always);
      if (rbAlways == null) {
        id = R.id.rb_always;
        break missingId;
      }

      RadioButton rbNever = ViewBindings.findChildViewById(rootView, R.id.rb_never);
      if (rbNever == null) {
        id = R.id.rb_never;
        break missingId;
      }

      RadioButton rbOnlyOnWifi = ViewBindings.findChildViewById(rootView, R.id.rb_only_on_wifi);
      if (rbOnlyOnWifi == null) {
        id = R.id.rb_only_on_wifi;
        break missingId;
      }

      return new VideoAutoplayDialogBinding(
          (CardView) rootView, dialogTitle, radioGroup, rateUsDialogCardview,
          rbAlways, rbNever, rbOnlyOnWifi);
    }
    // id is always assigned on every break path, which is the only way to get here. The message
    // ends with the resource name, for example one ending in id/rb_never.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
