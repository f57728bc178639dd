/*
 * Builds typed references for the fragment_otp layout: a submit button, two image views, six
 * InputEditText fields otp1 to otp6, an inner RelativeLayout, the root, a Lottie view and five
 * text views. Both inflate overloads create the view tree and pass it to bind. bind checks sixteen
 * ids in a fixed sequence and either throws on the first absent one or passes every reference to
 * the private constructor. The resulting object has no behaviour beyond getRoot; callers read the
 * final fields directly.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrovia.pv.R;
import com.norrovia.pv.newcode.util.InputEditText;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatImageView imageIconAlert;

  @NonNull
  public final AppCompatImageView imageIconCancel;

  /**
   * otp1 to otp6 each get their own required lookup in bind, so a layout holding only five of them
   * fails when it reaches the missing one.
   */
  @NonNull
  public final InputEditText otp1;

  @NonNull
  public final InputEditText otp2;

  @NonNull
  public final InputEditText otp3;

  @NonNull
  public final InputEditText otp4;

  @NonNull
  public final InputEditText otp5;

  @NonNull
  public final InputEditText otp6;

  @NonNull
  public final RelativeLayout otpInvalidLayout;

  /**
   * Not found by id: it is the root cast to RelativeLayout, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout relativeViewContainer;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textViewAlert;

  @NonNull
  public final AppCompatTextView textViewDisplayData;

  @NonNull
  public final AppCompatTextView textViewResentOTP;

  @NonNull
  public final AppCompatTextView timerCountdown;

  /**
   * Eighteen views arrive in positional order, including six InputEditText and five
   * AppCompatTextView parameters; two of the same type swapped in bind's call would still compile,
   * so that call must follow this exact list.
   */
  private FragmentOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull AppCompatImageView imageIconAlert,
      @NonNull AppCompatImageView imageIconCancel, @NonNull InputEditText otp1,
      @NonNull InputEditText otp2, @NonNull InputEditText otp3, @NonNull InputEditText otp4,
      @NonNull InputEditText otp5, @NonNull InputEditText otp6,
      @NonNull RelativeLayout otpInvalidLayout, @NonNull RelativeLayout relativeViewContainer,
      @NonNull LottieAnimationView splashAnimation, @NonNull AppCompatTextView textSkip,
      @NonNull AppCompatTextView textViewAlert, @NonNull AppCompatTextView textViewDisplayData,
      @NonNull AppCompatTextView textViewResentOTP, @NonNull AppCompatTextView timerCountdown) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imageIconAlert = imageIconAlert;
    this.imageIconCancel = imageIconCancel;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpInvalidLayout = otpInvalidLayout;
    this.relativeViewContainer = relativeViewContainer;
    this.splashAnimation = splashAnimation;
    this.textSkip = textSkip;
    this.textViewAlert = textViewAlert;
    this.textViewDisplayData = textViewDisplayData;
    this.textViewResentOTP = textViewResentOTP;
    this.timerCountdown = timerCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only provides layout params; with
    // attachToParent true the root is added explicitly below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed; when
    // all sixteen are found the block returns, and the lines after it are reached only through a
    // break.
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.imageIconAlert;
      AppCompatImageView imageIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageIconAlert == null) {
        break missingId;
      }

      id = R.id.imageIconCancel;
      AppCompatImageView imageIconCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCancel == null) {
        break missingId;
      }

      // The six otp lookups run in numeric order; if otp3 and otp5 are both absent, the message
      // names otp3.
      id = R.id.otp1;
      InputEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      InputEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      InputEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      InputEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp5;
      InputEditText otp5 = ViewBindings.findChildViewById(rootView, id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otp6;
      InputEditText otp6 = ViewBindings.findChildViewById(rootView, id);
      if (otp6 == null) {
        break missingId;
      }

      id = R.id.otpInvalidLayout;
      RelativeLayout otpInvalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpInvalidLayout == null) {
        break missingId;
      }

      // The cast takes no id and leaves id unchanged; a root that is not a RelativeLayout throws
      // ClassCastException here, but only after the first ten lookups have passed.
      RelativeLayout relativeViewContainer = (RelativeLayout) rootView;

      id = R.id.splashAnimation;
      LottieAnimationView splashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.textSkip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.textViewAlert;
      AppCompatTextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textViewDisplayData;
      AppCompatTextView textViewDisplayData = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayData == null) {
        break missingId;
      }

      id = R.id.textViewResentOTP;
      AppCompatTextView textViewResentOTP = ViewBindings.findChildViewById(rootView, id);
      if (textViewResentOTP == null) {
        break missingId;
      }

      id = R.id.timerCountdown;
      AppCompatTextView timerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timerCountdown == null) {
        break missingId;
      }

      // relativeViewContainer fills two slots: the root passed first, and the
      // relativeViewContainer field.
      return new FragmentOtpBinding(relativeViewContainer, buttonSubmit, imageIconAlert,
          imageIconCancel, otp1, otp2, otp3, otp4, otp5, otp6, otpInvalidLayout,
          relativeViewContainer, splashAnimation, textSkip, textViewAlert, textViewDisplayData,
          textViewResentOTP, timerCountdown);
    }
    // getResourceName returns package:type/entry text, so a missing timerCountdown yields
    // com.norrovia.pv:id/timerCountdown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
