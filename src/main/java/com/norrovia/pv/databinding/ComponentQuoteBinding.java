/*
 * Binds the component_quote layout: a CardView root holding textDescription and textStory, both
 * NotoSansKannadaUIRegularTextView. It mirrors ComponentBlockQuoteBinding in fields and lookup
 * order but inflates a different layout resource, so the two types are not interchangeable. Every
 * path to an instance goes through bind.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ComponentQuoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textDescription;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textStory;

  private ComponentQuoteBinding(@NonNull CardView rootView,
      @NonNull NotoSansKannadaUIRegularTextView textDescription,
      @NonNull NotoSansKannadaUIRegularTextView textStory) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textStory = textStory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; add getRoot() to a parent to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; the parent, if given, still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.component_quote, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuoteBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textDescription;
      NotoSansKannadaUIRegularTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textStory;
      // Only searched after textDescription was found; a miss here leaves id as R.id.textStory.
      NotoSansKannadaUIRegularTextView textStory = ViewBindings.findChildViewById(rootView, id);
      if (textStory == null) {
        break missingId;
      }

      // The cast requires a CardView root, matching getRoot.
      return new ComponentQuoteBinding((CardView) rootView, textDescription, textStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
