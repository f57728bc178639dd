/*
 * Binds the component_question layout, a LinearLayout root with two AppCompatTextView children,
 * textInterviewer and textQuestion. bind finds both by ID before calling the private constructor,
 * and the inflate overloads inflate the layout and then call bind, so every instance holds both
 * views.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ComponentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textInterviewer;

  @NonNull
  public final AppCompatTextView textQuestion;

  private ComponentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textInterviewer, @NonNull AppCompatTextView textQuestion) {
    this.rootView = rootView;
    this.textInterviewer = textInterviewer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_question, parent, false);
    if (attachToParent) {
      // On this branch parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuestionBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textInterviewer;
      // Looked up before textQuestion, so when both are absent the error names textInterviewer.
      AppCompatTextView textInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (textInterviewer == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Both finds succeeded here; a root that is not a LinearLayout throws ClassCastException at
      // the cast.
      return new ComponentQuestionBinding((LinearLayout) rootView, textInterviewer, textQuestion);
    }
    // The ID left in id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
