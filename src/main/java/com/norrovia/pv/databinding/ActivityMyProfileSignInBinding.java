/*
 * Holds typed references to every view of the profile sign-in layout, so callers never look them
 * up by id themselves. inflate turns the layout resource into a view tree and passes it to bind.
 * bind finds each required child in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first id it could not find. getRoot returns the
 * ScrollView at the top of the tree, and the header region is wrapped in its own
 * MyProfileHeaderLayoutBinding.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityMyProfileSignInBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ScrollView, so binding a tree
   * with any other root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

  @NonNull
  public final ImageView btnFbLogin;

  @NonNull
  public final ImageView googleLoginButton;

  /**
   * Nested binding for the header region, so the header's own children are reached through this
   * object and not directly from the ScrollView.
   */
  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final LinearLayout orLayout;

  /**
   * A RelativeLayout child found under the id root; it is a different object from the ScrollView
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView separator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signInButton;

  @NonNull
  public final RelativeLayout socialButtonLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textOr;

  /**
   * Private, so bind is the only way to get an instance. Each field is set once here and, because
   * bind checks every lookup first, is never null.
   */
  private ActivityMyProfileSignInBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout actionButtonsLayout, @NonNull ImageView btnFbLogin,
      @NonNull ImageView googleLoginButton, @NonNull MyProfileHeaderLayoutBinding header,
      @NonNull TextInputEditText mobileInputEditText,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull LinearLayout orLayout,
      @NonNull RelativeLayout root, @NonNull TextView separator,
      @NonNull NotoSansKannadaUIRegularTextView signInButton,
      @NonNull RelativeLayout socialButtonLayout,
      @NonNull NotoSansKannadaUIRegularTextView textOr) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.btnFbLogin = btnFbLogin;
    this.googleLoginButton = googleLoginButton;
    this.header = header;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.orLayout = orLayout;
    this.root = root;
    this.separator = separator;
    this.signInButton = signInButton;
    this.socialButtonLayout = socialButtonLayout;
    this.textOr = textOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the addView
    // below. Passing parent still lets it build layout params for the new root.
    View root = inflater.inflate(R.layout.activity_my_profile_sign_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still holds the lookup that failed.
    // For example, if btn_fb_login is absent, id equals R.id.btn_fb_login and the message names
    // that entry. Assigning into each typed local also casts the found view, so a view of the
    // wrong class under the expected id throws ClassCastException instead.
    missingId: {
      id = R.id.actionButtonsLayout;
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the header as its own layout. That bind runs its own lookups and can throw for a
      // view missing inside the header.
      MyProfileHeaderLayoutBinding binding_header = MyProfileHeaderLayoutBinding.bind(header);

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

      return new ActivityMyProfileSignInBinding((ScrollView) rootView, actionButtonsLayout,
          btnFbLogin, googleLoginButton, binding_header, mobileInputEditText, mobileTextInputLayout,
          orLayout, root, separator, signInButton, socialButtonLayout, textOr);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
