/*
 * Inflates or wraps the fragment_newsletters layout and returns typed references to its
 * LinearLayoutCompat root, a button, a Lottie animation view and a text view. Both inflate
 * overloads end in bind, which resolves each child by id and throws if one is absent. Otherwise
 * bind builds the immutable instance through the private constructor.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrovia.pv.R;

public final class FragmentNewslettersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final LinearLayoutCompat coordinatorViewContainer;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final AppCompatTextView texttitle;

  private FragmentNewslettersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull LinearLayoutCompat coordinatorViewContainer,
      @NonNull LottieAnimationView splashAnimation, @NonNull AppCompatTextView texttitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.coordinatorViewContainer = coordinatorViewContainer;
    this.splashAnimation = splashAnimation;
    this.texttitle = texttitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewslettersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewslettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so parent only supplies layout params; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsletters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewslettersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets a failed lookup jump out with id still holding that view's id; a
    // full match returns inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The root needs no lookup; the cast sits after the button check, so a missing button is
      // reported before a wrong root type could throw ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.splashAnimation;
      LottieAnimationView splashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.texttitle;
      AppCompatTextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      return new FragmentNewslettersBinding(root, buttonSubmit, root, splashAnimation, texttitle);
    }
    // getResourceName yields package:type/entry text, such as com.norrovia.pv:id/texttitle when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
