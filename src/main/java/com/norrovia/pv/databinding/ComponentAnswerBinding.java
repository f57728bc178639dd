/*
 * Binds the layout R.layout.component_answer to a LinearLayout root and two text children. inflate
 * builds the tree and calls bind, which looks up textAnswer and then textInterviewee. It passes
 * both, with the root, to the private constructor, or throws naming the first id that is absent.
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

public final class ComponentAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textAnswer;

  @NonNull
  public final AppCompatTextView textInterviewee;

  private ComponentAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView textAnswer,
      @NonNull AppCompatTextView textInterviewee) {
    this.rootView = rootView;
    this.textAnswer = textAnswer;
    this.textInterviewee = textInterviewee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.component_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If textAnswer is absent, the break runs with id still set to R.id.textAnswer, so
      // textInterviewee is never looked up and the message names textAnswer.
      id = R.id.textAnswer;
      NotoSansKannadaUIRegularTextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textInterviewee;
      // Typed as AppCompatTextView while textAnswer uses the custom font view, so the two fields
      // expose different classes.
      AppCompatTextView textInterviewee = ViewBindings.findChildViewById(rootView, id);
      if (textInterviewee == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed and throws ClassCastException
      // for any other root type.
      return new ComponentAnswerBinding((LinearLayout) rootView, textAnswer, textInterviewee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
