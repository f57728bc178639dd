/*
 * Binds the component_qa layout: a LinearLayout root with four text views. textAnswer and
 * textQuestion are NotoSansKannadaUIRegularTextView while textInterviewee and textInterviewer are
 * AppCompatTextView, so callers must use those field types. bind checks the four IDs in
 * alphabetical field order and builds the binding only after all succeed; both inflate overloads
 * delegate to it.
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ComponentQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textAnswer;

  @NonNull
  public final AppCompatTextView textInterviewee;

  @NonNull
  public final AppCompatTextView textInterviewer;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textQuestion;

  private ComponentQaBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView textAnswer,
      @NonNull AppCompatTextView textInterviewee, @NonNull AppCompatTextView textInterviewer,
      @NonNull NotoSansKannadaUIRegularTextView textQuestion) {
    this.rootView = rootView;
    this.textAnswer = textAnswer;
    this.textInterviewee = textInterviewee;
    this.textInterviewer = textInterviewer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the new root; attachment, if asked for, is
    // done next.
    View root = inflater.inflate(R.layout.component_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQaBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textAnswer;
      // Checked first, so a layout lacking all four children reports textAnswer.
      NotoSansKannadaUIRegularTextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textInterviewee;
      AppCompatTextView textInterviewee = ViewBindings.findChildViewById(rootView, id);
      if (textInterviewee == null) {
        break missingId;
      }

      // Reached only when textAnswer and textInterviewee were both found; a failure here leaves id
      // as R.id.textInterviewer for the message.
      id = R.id.textInterviewer;
      AppCompatTextView textInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (textInterviewer == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      NotoSansKannadaUIRegularTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Argument order must match the constructor: answer, interviewee, interviewer, question.
      return new ComponentQaBinding((LinearLayout) rootView, textAnswer, textInterviewee,
          textInterviewer, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
