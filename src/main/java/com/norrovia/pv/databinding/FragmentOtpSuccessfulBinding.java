/*
 * Gives typed access to the fragment_otp_successful layout: a submit button, a checkbox, an email
 * edit text, a LinearLayoutCompat, a RelativeLayout, two image views, a Lottie view and three text
 * views. Inflation always passes through bind, which looks up eleven ids in order and throws on
 * the first one missing. Otherwise bind fills every final field through the private constructor,
 * with the root also serving as coordinatorViewContainer.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrovia.pv.R;

public final class FragmentOtpSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatCheckBox checkboxAgreed;

  /**
   * Set to the root itself by bind, so it has no id lookup and is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat coordinatorViewContainer;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final AppCompatImageView imageIconAlert;

  @NonNull
  public final AppCompatImageView imageIconCancel;

  /**
   * Unlike coordinatorViewContainer, this one is found by id through findChildViewById, so it is a
   * view below the root rather than the root.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutEmail;

  @NonNull
  public final RelativeLayout relativeLayoutError;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textViewAlert;

  @NonNull
  public final AppCompatTextView textViewSucessMessage;

  /**
   * Parameter order must match bind's call exactly; the three LinearLayoutCompat and three
   * AppCompatTextView parameters would still compile if two of them were swapped.
   */
  private FragmentOtpSuccessfulBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull AppCompatCheckBox checkboxAgreed,
      @NonNull LinearLayoutCompat coordinatorViewContainer,
      @NonNull AppCompatEditText editTextEmail, @NonNull AppCompatImageView imageIconAlert,
      @NonNull AppCompatImageView imageIconCancel, @NonNull LinearLayoutCompat linearLayoutEmail,
      @NonNull RelativeLayout relativeLayoutError, @NonNull LottieAnimationView splashAnimation,
      @NonNull AppCompatTextView textSkip, @NonNull AppCompatTextView textViewAlert,
      @NonNull AppCompatTextView textViewSucessMessage) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.checkboxAgreed = checkboxAgreed;
    this.coordinatorViewContainer = coordinatorViewContainer;
    this.editTextEmail = editTextEmail;
    this.imageIconAlert = imageIconAlert;
    this.imageIconCancel = imageIconCancel;
    this.linearLayoutEmail = linearLayoutEmail;
    this.relativeLayoutError = relativeLayoutError;
    this.splashAnimation = splashAnimation;
    this.textSkip = textSkip;
    this.textViewAlert = textViewAlert;
    this.textViewSucessMessage = textViewSucessMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only shapes the layout params;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpSuccessfulBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; a complete
    // match returns from inside the block and skips the error lines.
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.checkboxAgreed;
      AppCompatCheckBox checkboxAgreed = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreed == null) {
        break missingId;
      }

      // The cast follows the button and checkbox checks: with a wrong root type and a missing
      // checkbox, the missing-view error is thrown; with both present, a ClassCastException is
      // thrown here instead.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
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

      id = R.id.linearLayoutEmail;
      LinearLayoutCompat linearLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmail == null) {
        break missingId;
      }

      id = R.id.relativeLayoutError;
      RelativeLayout relativeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutError == null) {
        break missingId;
      }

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

      id = R.id.textViewSucessMessage;
      AppCompatTextView textViewSucessMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSucessMessage == null) {
        break missingId;
      }

      // root fills both the rootView and the coordinatorViewContainer slots.
      return new FragmentOtpSuccessfulBinding(root, buttonSubmit, checkboxAgreed, root,
          editTextEmail, imageIconAlert, imageIconCancel, linearLayoutEmail, relativeLayoutError,
          splashAnimation, textSkip, textViewAlert, textViewSucessMessage);
    }
    // The message carries the full resource name, such as com.norrovia.pv:id/textViewSucessMessage
    // when that view cannot be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
