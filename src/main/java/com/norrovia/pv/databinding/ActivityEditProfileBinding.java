/*
 * Gives typed access to the profile editing form. It holds paired text input layouts and edit
 * texts for name, mobile, email, date of birth and gender, plus an error text, a save text view, a
 * progress bar and a nested header binding. inflate builds R.layout.activity_edit_profile and
 * passes the root to bind. bind looks up each id in a fixed order and constructs the object only
 * if all of them are found. A missing id ends the lookup and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot. It is distinct from the field named root, which is a
   * RelativeLayout found inside it by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText dobInputEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final RelativeLayout form;

  @NonNull
  public final TextInputEditText genderInputEditText;

  @NonNull
  public final TextInputLayout genderInputLayout;

  /**
   * A nested binding rather than a view: bind finds the header subtree and wraps it with
   * MyProfileHeaderLayoutBinding.bind.
   */
  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputEditText nameInputEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found through R.id.root, so it is not the top-level view. bind requires it as a descendant
   * like any other field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NotoSansKannadaUIRegularTextView save;

  /**
   * Only bind calls this, and only after every lookup has passed, so no argument is null. The
   * parameter list mirrors the field order.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText dobInputEditText, @NonNull TextInputLayout dobInputLayout,
      @NonNull TextInputEditText emailInputEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull RelativeLayout form,
      @NonNull TextInputEditText genderInputEditText, @NonNull TextInputLayout genderInputLayout,
      @NonNull MyProfileHeaderLayoutBinding header,
      @NonNull TextInputEditText mobileInputEditText,
      @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextInputEditText nameInputEditText, @NonNull TextInputLayout nameInputLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout root,
      @NonNull NotoSansKannadaUIRegularTextView save) {
    this.rootView = rootView;
    this.dobInputEditText = dobInputEditText;
    this.dobInputLayout = dobInputLayout;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorMessage = errorMessage;
    this.form = form;
    this.genderInputEditText = genderInputEditText;
    this.genderInputLayout = genderInputLayout;
    this.header = header;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.nameInputEditText = nameInputEditText;
    this.nameInputLayout = nameInputLayout;
    this.progressBar = progressBar;
    this.root = root;
    this.save = save;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The explicit addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the final throw can name whichever view was
    // missing.
    int id;
    // A labeled block used as an early exit. If, say, emailInputLayout is missing, the block
    // breaks with id still set to R.id.emailInputLayout. All later lookups, such as header, are
    // skipped.
    missingId: {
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

      id = R.id.emailInputEditText;
      TextInputEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.form;
      RelativeLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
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

      id = R.id.header;
      // Looked up as a plain View and checked for null before being wrapped, so a missing header
      // is reported by its own id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root;
      // This local is separate from the rootView parameter, and the constructor receives both of
      // them.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.save;
      NotoSansKannadaUIRegularTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Otherwise it throws
      // ClassCastException.
      return new ActivityEditProfileBinding((ScrollView) rootView, dobInputEditText, dobInputLayout,
          emailInputEditText, emailInputLayout, errorMessage, form, genderInputEditText,
          genderInputLayout, binding_header, mobileInputEditText, mobileTextInputLayout,
          nameInputEditText, nameInputLayout, progressBar, root, save);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
