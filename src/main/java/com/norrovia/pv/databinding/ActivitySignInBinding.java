/*
 * Holds typed references to the views of the sign-in layout: a ScrollView root containing a
 * mobile-number field, a sign-in button, social login images, and title and separator views. Both
 * inflate overloads build the tree from R.layout.activity_sign_in and hand it to bind. bind looks
 * up each required child id in a fixed order and fails with a NullPointerException naming the
 * first one it cannot find. Once built, the binding keeps the same view objects for its whole
 * life, and getRoot returns the ScrollView at the top of the tree.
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
 * Instances exist only through bind, so every public field refers to a view that was actually
 * found under the root when the binding was made.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The layout root. It is private and exposed only through getRoot, typed as ScrollView, so bind
   * must receive a ScrollView or its final cast fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

  @NonNull
  public final ImageView btnFbLogin;

  @NonNull
  public final ImageView googleLoginButton;

  @NonNull
  public final ImageView imgCross;

  /**
   * The editable field and mobileTextInputLayout below are two distinct views found by separate
   * ids, not one view seen through two types.
   */
  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final LinearLayout previous;

  /**
   * The child RelativeLayout whose XML id is root. It is a different view from rootView, which is
   * the ScrollView at the top of the tree.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signInButton;

  @NonNull
  public final RelativeLayout signInButtonLayout;

  @NonNull
  public final NotoSansKannadaUIBoldTextView signInFormHeadline;

  @NonNull
  public final RelativeLayout socialButtonLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textOr;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so the only way in is bind, which passes a non-null view for every parameter.
   */
  private ActivitySignInBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout actionButtonsLayout, @NonNull ImageView btnFbLogin,
      @NonNull ImageView googleLoginButton, @NonNull ImageView imgCross,
      @NonNull TextInputEditText mobileInputEditText,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull LinearLayout orLayout,
      @NonNull LinearLayout previous, @NonNull RelativeLayout root, @NonNull TextView separator,
      @NonNull NotoSansKannadaUIRegularTextView signInButton,
      @NonNull RelativeLayout signInButtonLayout,
      @NonNull NotoSansKannadaUIBoldTextView signInFormHeadline,
      @NonNull RelativeLayout socialButtonLayout, @NonNull NotoSansKannadaUIRegularTextView textOr,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.btnFbLogin = btnFbLogin;
    this.googleLoginButton = googleLoginButton;
    this.imgCross = imgCross;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.orLayout = orLayout;
    this.previous = previous;
    this.root = root;
    this.separator = separator;
    this.signInButton = signInButton;
    this.signInButtonLayout = signInButtonLayout;
    this.signInFormHeadline = signInFormHeadline;
    this.socialButtonLayout = socialButtonLayout;
    this.textOr = textOr;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, which
    // bind needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The binding holds whatever views sit under rootView
   * at the moment of the call.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so breaking out leaves id at the first id in this order
    // that was not found, and later ids are never checked. If actionButtonsLayout exists but
    // btn_fb_login does not, id ends as R.id.btn_fb_login and the twelfth lookup,
    // signInButtonLayout, never runs.
    missingId: {
      id = R.id.actionButtonsLayout;
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      // The XML id is btn_fb_login while the field is btnFbLogin. A rename of the id in the layout
      // has to be matched in this line.
      id = R.id.btn_fb_login;
      ImageView btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      ImageView googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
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

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // This searches for the child with id root under rootView. It does not match rootView
      // itself.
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

      id = R.id.signInButton;
      NotoSansKannadaUIRegularTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInButtonLayout;
      RelativeLayout signInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonLayout == null) {
        break missingId;
      }

      id = R.id.signInFormHeadline;
      NotoSansKannadaUIBoldTextView signInFormHeadline = ViewBindings.findChildViewById(rootView, id);
      if (signInFormHeadline == null) {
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

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast runs only after all sixteen children are found, so a root of the wrong type shows
      // up as a ClassCastException rather than as a missing view.
      return new ActivitySignInBinding((ScrollView) rootView, actionButtonsLayout, btnFbLogin,
          googleLoginButton, imgCross, mobileInputEditText, mobileTextInputLayout, orLayout,
          previous, root, separator, signInButton, signInButtonLayout, signInFormHeadline,
          socialButtonLayout, textOr, titleLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For a
    // missing socialButtonLayout the message ends in id/social_button_layout, the XML name, not
    // the field name or a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
