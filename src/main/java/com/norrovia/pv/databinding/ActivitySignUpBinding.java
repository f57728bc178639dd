/*
 * Holds the sign-up layout's LinearLayout root and its single FrameLayout child, fragmentSignup.
 * bind checks only that one id, so the only possible failures are a missing fragmentSignup or a
 * root that is not a LinearLayout.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSignup;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSignup) {
    this.rootView = rootView;
    this.fragmentSignup = fragmentSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. Attaching to a non-null parent happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fragmentSignup;
      FrameLayout fragmentSignup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignup == null) {
        break missingId;
      }

      // This point is reached only when fragmentSignup was found. The cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, fragmentSignup);
    }
    // id can only be R.id.fragmentSignup here, so the message always names that one entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
