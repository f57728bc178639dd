/*
 * Binds the views of the sign-up layout to typed fields so callers can reach them without doing
 * their own lookups. Each inflate method inflates R.layout.fragment_sign_up and hands the root to
 * bind, or a caller can pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes them all to the private constructor. Once built, the binding holds fixed
 * references, and getRoot returns the inflated root.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

/**
 * Instances are immutable because every field is final and set once in the constructor, so a
 * binding reflects the view tree at the moment bind ran and does not pick up views added or
 * replaced later.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the root it was given, cast to RelativeLayout, so this is
   * the top of the inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayoutCompat alertBox;

  @NonNull
  public final AppCompatImageButton buttonFacebook;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorViewContainer;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final AppCompatEditText editTextNumber;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final AppCompatImageView imageIconAlert;

  @NonNull
  public final AppCompatImageView imageIconCancel;

  @NonNull
  public final LinearLayoutCompat linearLayoutEmail;

  @NonNull
  public final LinearLayoutCompat linearLayoutNumber;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioGroup radioLatestOldFilter;

  @NonNull
  public final RadioButton radioMobile;

  @NonNull
  public final RelativeLayout relativeLayoutError;

  /**
   * Holds the same object as rootView_, because bind passes the cast root once as the first
   * constructor argument and again through its local rootView_ for this one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textOr;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textViewAlert;

  @NonNull
  public final AppCompatTextView textViewPolicyTermsAndConditions;

  @NonNull
  public final AppCompatTextView textViewTrouble;

  /**
   * Private so that bind is the only way to build a binding; it assigns without checking and
   * relies on bind having already confirmed that every view is non-null.
   */
  private FragmentSignUpBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayoutCompat alertBox, @NonNull AppCompatImageButton buttonFacebook,
      @NonNull AppCompatButton buttonSubmit, @NonNull CoordinatorLayout coordinatorViewContainer,
      @NonNull AppCompatEditText editTextEmail, @NonNull AppCompatEditText editTextNumber,
      @NonNull AppCompatImageView imageBack, @NonNull ImageView imageGoogle,
      @NonNull AppCompatImageView imageIconAlert, @NonNull AppCompatImageView imageIconCancel,
      @NonNull LinearLayoutCompat linearLayoutEmail,
      @NonNull LinearLayoutCompat linearLayoutNumber, @NonNull RadioButton radioEmail,
      @NonNull RadioGroup radioLatestOldFilter, @NonNull RadioButton radioMobile,
      @NonNull RelativeLayout relativeLayoutError, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textOr,
      @NonNull AppCompatTextView textSkip, @NonNull AppCompatTextView textViewAlert,
      @NonNull AppCompatTextView textViewPolicyTermsAndConditions,
      @NonNull AppCompatTextView textViewTrouble) {
    this.rootView_ = rootView_;
    this.alertBox = alertBox;
    this.buttonFacebook = buttonFacebook;
    this.buttonSubmit = buttonSubmit;
    this.coordinatorViewContainer = coordinatorViewContainer;
    this.editTextEmail = editTextEmail;
    this.editTextNumber = editTextNumber;
    this.imageBack = imageBack;
    this.imageGoogle = imageGoogle;
    this.imageIconAlert = imageIconAlert;
    this.imageIconCancel = imageIconCancel;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutNumber = linearLayoutNumber;
    this.radioEmail = radioEmail;
    this.radioLatestOldFilter = radioLatestOldFilter;
    this.radioMobile = radioMobile;
    this.relativeLayoutError = relativeLayoutError;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textOr = textOr;
    this.textSkip = textSkip;
    this.textViewAlert = textViewAlert;
    this.textViewPolicyTermsAndConditions = textViewPolicyTermsAndConditions;
    this.textViewTrouble = textViewTrouble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding, so generic code can take the top view without knowing this class.
    return rootView_;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so the parent only supplies layout params for the
    // root, and attaching is done explicitly below. This keeps the root as the return value, which
    // bind needs; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // A caller that passes attachToParent as true must also pass a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. It must be the layout's root
   * RelativeLayout with all twenty-two child ids somewhere beneath it.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a check breaks out, id names that view. The
      // order decides only which missing id is reported: if both textOr and textSkip are absent,
      // the error names textOr.
      id = R.id.alertBox;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match, which the check turns into a break.
      LinearLayoutCompat alertBox = ViewBindings.findChildViewById(rootView, id);
      if (alertBox == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      AppCompatImageButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.coordinatorViewContainer;
      CoordinatorLayout coordinatorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorViewContainer == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      AppCompatEditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageGoogle;
      ImageView imageGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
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

      id = R.id.linearLayoutNumber;
      LinearLayoutCompat linearLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNumber == null) {
        break missingId;
      }

      id = R.id.radioEmail;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radioLatestOldFilter;
      RadioGroup radioLatestOldFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioLatestOldFilter == null) {
        break missingId;
      }

      id = R.id.radioMobile;
      RadioButton radioMobile = ViewBindings.findChildViewById(rootView, id);
      if (radioMobile == null) {
        break missingId;
      }

      id = R.id.relativeLayoutError;
      RelativeLayout relativeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutError == null) {
        break missingId;
      }

      // The cast runs after the first sixteen lookups and before scrollView, so a root that is not
      // a RelativeLayout throws ClassCastException here, rather than the missing-view error, once
      // those sixteen were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textOr;
      AppCompatTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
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

      id = R.id.textViewPolicyTermsAndConditions;
      AppCompatTextView textViewPolicyTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewPolicyTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textViewTrouble;
      AppCompatTextView textViewTrouble = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrouble == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. Returning here skips the throw after
      // the block, and the root appears twice in the arguments, once as the getRoot value and once
      // as the rootView field.
      return new FragmentSignUpBinding((RelativeLayout) rootView, alertBox, buttonFacebook,
          buttonSubmit, coordinatorViewContainer, editTextEmail, editTextNumber, imageBack,
          imageGoogle, imageIconAlert, imageIconCancel, linearLayoutEmail, linearLayoutNumber,
          radioEmail, radioLatestOldFilter, radioMobile, relativeLayoutError, rootView_, scrollView,
          textOr, textSkip, textViewAlert, textViewPolicyTermsAndConditions, textViewTrouble);
    }
    // id still holds the last id tried, which is the first one found missing. getResourceName
    // gives the full "package:type/entry" form, for example "com.norrovia.pv:id/textSkip".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces an absent view at bind time rather than as a later null dereference of
    // a field; the message joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
