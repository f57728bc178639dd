/*
 * Wraps the view tree of the activity_my_profile_registration_form layout, whose root is a
 * ScrollView, in typed final fields for a form with name, mobile, date and gender inputs, sign-in
 * and sign-up labels and two image buttons. inflate creates the tree and passes its root to bind,
 * or a caller passes an existing root to bind directly. bind looks up each required child in a
 * fixed order and binds the included header with its own binding class. It either returns a
 * complete instance or throws, naming the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * All fields are final and set once by the private constructor, so an instance keeps the
 * references that bind found for as long as it lives.
 */
public final class ActivityMyProfileRegistrationFormBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; it is a separate object from the public root field, which
   * is typed RelativeLayout and found among the children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel;

  /**
   * Named in camel case, but bind resolves it from the id btn_fb_login.
   */
  @NonNull
  public final ImageView btnFbLogin;

  /**
   * Each text input has two fields, the edit text and its surrounding TextInputLayout, and bind
   * checks each one separately.
   */
  @NonNull
  public final TextInputEditText dobInputEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextInputEditText genderInputEditText;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final ImageView googleLoginButton;

  /**
   * Holds the binding of the included header layout; the header's children are reached through
   * that binding's fields.
   */
  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final NotoSansKannadaUIBoldTextView message;

  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputEditText nameInputEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final LinearLayout orLayout;

  /**
   * A RelativeLayout found by the id root below the ScrollView, not the root view itself; since
   * one object cannot be both types, this is never the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signIn;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signUp;

  /**
   * bind resolves this field from the id social_button_layout.
   */
  @NonNull
  public final RelativeLayout socialButtonLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textOr;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMyProfileRegistrationFormBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout actionButtonsLayout,
      @NonNull NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel,
      @NonNull ImageView btnFbLogin, @NonNull TextInputEditText dobInputEditText,
      @NonNull TextInputLayout dobInputLayout, @NonNull TextInputEditText genderInputEditText,
      @NonNull TextInputLayout genderInputLayout, @NonNull ImageView googleLoginButton,
      @NonNull MyProfileHeaderLayoutBinding header, @NonNull NotoSansKannadaUIBoldTextView message,
      @NonNull TextInputEditText mobileInputEditText, @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextInputEditText nameInputEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull LinearLayout orLayout, @NonNull RelativeLayout root, @NonNull TextView separator,
      @NonNull NotoSansKannadaUIRegularTextView signIn,
      @NonNull NotoSansKannadaUIRegularTextView signUp,
      @NonNull RelativeLayout socialButtonLayout, @NonNull NotoSansKannadaUIRegularTextView textOr) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.alreadyHaveAccountLabel = alreadyHaveAccountLabel;
    this.btnFbLogin = btnFbLogin;
    this.dobInputEditText = dobInputEditText;
    this.dobInputLayout = dobInputLayout;
    this.genderInputEditText = genderInputEditText;
    this.genderInputLayout = genderInputLayout;
    this.googleLoginButton = googleLoginButton;
    this.header = header;
    this.message = message;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.nameInputEditText = nameInputEditText;
    this.nameInputLayout = nameInputLayout;
    this.orLayout = orLayout;
    this.root = root;
    this.separator = separator;
    this.signIn = signIn;
    this.signUp = signUp;
    this.socialButtonLayout = socialButtonLayout;
    this.textOr = textOr;
  }

  /**
   * Returns the ScrollView that bind received, narrowing the return type that ViewBinding declares
   * as View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is attached nowhere, and the caller must place getRoot into
   * a hierarchy.
   */
  @NonNull
  public static ActivityMyProfileRegistrationFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_profile_registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws even though the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ScrollView; the only cast sits in the return statement, so a root of
   * another type throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyProfileRegistrationFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id left at the failing id, and success returns from
    // inside, so the throw below runs only on failure. Ids are checked in alphabetical order, so
    // with both signIn and textOr absent, only signIn is reported.
    missingId: {
      id = R.id.actionButtonsLayout;
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAccountLabel;
      NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountLabel == null) {
        break missingId;
      }

      id = R.id.btn_fb_login;
      ImageView btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.dobInputEditText;
      TextInputEditText dobInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobInputEditText == null) {
        break missingId;
      }

      id = R.id.dobInputLayout;
      TextInputLayout dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.genderInputEditText;
      TextInputEditText genderInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderInputEditText == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      ImageView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, then bound by MyProfileHeaderLayoutBinding.bind, which may throw
      // for a child of the header before the remaining lookups here run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MyProfileHeaderLayoutBinding binding_header = MyProfileHeaderLayoutBinding.bind(header);

      id = R.id.message;
      NotoSansKannadaUIBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobileInputEditText;
      TextInputEditText mobileInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputEditText == null) {
        break missingId;
      }

      id = R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nameInputEditText;
      TextInputEditText nameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      // The id here is root, but the lookup searches the children of rootView, so it yields a
      // nested RelativeLayout.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signIn;
      NotoSansKannadaUIRegularTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUp;
      NotoSansKannadaUIRegularTextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.social_button_layout;
      RelativeLayout socialButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonLayout == null) {
        break missingId;
      }

      id = R.id.textOr;
      NotoSansKannadaUIRegularTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView is the last step that can fail before an instance
      // exists.
      return new ActivityMyProfileRegistrationFormBinding((ScrollView) rootView,
          actionButtonsLayout, alreadyHaveAccountLabel, btnFbLogin, dobInputEditText, dobInputLayout,
          genderInputEditText, genderInputLayout, googleLoginButton, binding_header, message,
          mobileInputEditText, mobileTextInputLayout, nameInputEditText, nameInputLayout, orLayout,
          root, separator, signIn, signUp, socialButtonLayout, textOr);
    }
    // id names the lookup that failed; getResourceName makes it readable, so a missing orLayout
    // gives a name ending in id/orLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this one exception type, with the resource name appended to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
