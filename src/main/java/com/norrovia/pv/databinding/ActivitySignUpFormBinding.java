/*
 * Holds typed references to the views of the sign-up form layout, a ScrollView root with
 * date-of-birth, gender and mobile fields, next and previous layouts, social login images and
 * heading views. The inflate overloads build the tree from R.layout.activity_sign_up_form and pass
 * it to bind. bind resolves nineteen required child ids one after another and stops at the first
 * that is absent, throwing a NullPointerException with that id's resource name. The views found
 * are fixed for the binding's lifetime, and getRoot returns the ScrollView.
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
 * Built only through bind, so each public field is a view that existed under the root when bind
 * ran.
 */
public final class ActivitySignUpFormBinding implements ViewBinding {
  /**
   * The ScrollView top of the tree, reached through getRoot. It is not the same view as the field
   * root, which is a RelativeLayout child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnFbLogin;

  /**
   * Each text field comes as a pair: a TextInputEditText and a TextInputLayout with its own id.
   * bind requires both of each pair, so removing either from the layout makes bind throw.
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

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  /**
   * next and previous are both LinearLayouts, looked up by the ids next and previous.
   */
  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final RelativeLayout signUpButtonLayout;

  @NonNull
  public final NotoSansKannadaUIBoldTextView signUpFormHeadline;

  @NonNull
  public final RelativeLayout socialButtonLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textOr;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private; bind supplies a non-null view for every one of the twenty parameters, the root plus
   * nineteen children.
   */
  private ActivitySignUpFormBinding(@NonNull ScrollView rootView, @NonNull ImageView btnFbLogin,
      @NonNull TextInputEditText dobInputEditText, @NonNull TextInputLayout dobInputLayout,
      @NonNull TextInputEditText genderInputEditText,
      @NonNull TextInputLayout genderInputLayout, @NonNull ImageView googleLoginButton,
      @NonNull ImageView imgCross, @NonNull TextInputEditText mobileInputEditText,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull LinearLayout next,
      @NonNull LinearLayout orLayout, @NonNull LinearLayout previous, @NonNull RelativeLayout root,
      @NonNull TextView separator, @NonNull RelativeLayout signUpButtonLayout,
      @NonNull NotoSansKannadaUIBoldTextView signUpFormHeadline,
      @NonNull RelativeLayout socialButtonLayout, @NonNull NotoSansKannadaUIRegularTextView textOr,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.dobInputEditText = dobInputEditText;
    this.dobInputLayout = dobInputLayout;
    this.genderInputEditText = genderInputEditText;
    this.genderInputLayout = genderInputLayout;
    this.googleLoginButton = googleLoginButton;
    this.imgCross = imgCross;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.next = next;
    this.orLayout = orLayout;
    this.previous = previous;
    this.root = root;
    this.separator = separator;
    this.signUpButtonLayout = signUpButtonLayout;
    this.signUpFormHeadline = signUpFormHeadline;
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
   * No parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ActivitySignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not the parent. The parent, if any, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_sign_up_form, parent, false);
    // Attachment is done by hand. A true flag with a null parent fails with NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree, and captures the child views present under rootView at
   * the time of the call.
   */
  @NonNull
  public static ActivitySignUpFormBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before every search, so after a break it names the first id in this order
    // that was not found. For example, if dobInputEditText is present but dobInputLayout is not,
    // id is R.id.dobInputLayout, and the gender, mobile and later lookups are skipped.
    missingId: {
      // The XML id is btn_fb_login and the field is btnFbLogin. The two must stay in step with the
      // layout file.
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

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      // Matches the RelativeLayout with id root under rootView, not rootView itself.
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

      id = R.id.signUpButtonLayout;
      RelativeLayout signUpButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpButtonLayout == null) {
        break missingId;
      }

      id = R.id.signUpFormHeadline;
      NotoSansKannadaUIBoldTextView signUpFormHeadline = ViewBindings.findChildViewById(rootView, id);
      if (signUpFormHeadline == null) {
        break missingId;
      }

      // XML id social_button_layout maps to the field socialButtonLayout.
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

      // Reached only when all nineteen lookups succeed. The ScrollView cast comes last, so a wrong
      // root type raises ClassCastException instead of the missing-view error.
      return new ActivitySignUpFormBinding((ScrollView) rootView, btnFbLogin, dobInputEditText,
          dobInputLayout, genderInputEditText, genderInputLayout, googleLoginButton, imgCross,
          mobileInputEditText, mobileTextInputLayout, next, orLayout, previous, root, separator,
          signUpButtonLayout, signUpFormHeadline, socialButtonLayout, textOr, titleLayout);
    }
    // The numeric id becomes a full name of the form package:id/entry. A missing genderInputLayout
    // therefore reports id/genderInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
