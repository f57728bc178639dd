/*
 * Binds the activity_verify_form_details layout, rooted in a ScrollView, to eleven required child
 * views held in final fields. inflate builds the tree from that layout resource and passes its
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only once all are found. The views include an edit text and its input layout for each of dob,
 * gender and mobile, two LinearLayouts named next and previous, and a RelativeLayout named root
 * that is separate from the ScrollView returned by getRoot(). A missing child ends bind with a
 * NullPointerException naming the first id not found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;

public final class ActivityVerifyFormDetailsBinding implements ViewBinding {
  /**
   * Outer ScrollView of the tree, returned by getRoot(). It is distinct from the root field below,
   * which bind finds by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText dobInputEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextInputEditText genderInputEditText;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final TextInputEditText mobileInputEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout previous;

  /**
   * RelativeLayout found by the id root. ScrollView and RelativeLayout are unrelated classes, so
   * this can never be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout signUpButtonLayout;

  @NonNull
  public final NotoSansKannadaUIBoldTextView signUpFormHeadline;

  private ActivityVerifyFormDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText dobInputEditText, @NonNull TextInputLayout dobInputLayout,
      @NonNull TextInputEditText genderInputEditText, @NonNull TextInputLayout genderInputLayout,
      @NonNull TextInputEditText mobileInputEditText,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull LinearLayout next,
      @NonNull LinearLayout previous, @NonNull RelativeLayout root,
      @NonNull RelativeLayout signUpButtonLayout,
      @NonNull NotoSansKannadaUIBoldTextView signUpFormHeadline) {
    this.rootView = rootView;
    this.dobInputEditText = dobInputEditText;
    this.dobInputLayout = dobInputLayout;
    this.genderInputEditText = genderInputEditText;
    this.genderInputLayout = genderInputLayout;
    this.mobileInputEditText = mobileInputEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.next = next;
    this.previous = previous;
    this.root = root;
    this.signUpButtonLayout = signUpButtonLayout;
    this.signUpFormHeadline = signUpFormHeadline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Passing the parent while keeping attach false still lets it supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_verify_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyFormDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after any break, it names the view that was
    // missing. For example, if the first six lookups succeed and next is absent, the exception
    // text carries the resource name for R.id.next.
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

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      // The cast succeeds only when the root is a ScrollView. Any other root throws a
      // ClassCastException here, even if every child was found.
      return new ActivityVerifyFormDetailsBinding((ScrollView) rootView, dobInputEditText,
          dobInputLayout, genderInputEditText, genderInputLayout, mobileInputEditText,
          mobileTextInputLayout, next, previous, root, signUpButtonLayout, signUpFormHeadline);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
