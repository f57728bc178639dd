/*
 * Binds the component_block_quote layout: a CardView root holding two
 * NotoSansKannadaUIRegularTextView children, textDescription and textStory. Construction only
 * happens through bind, reached directly or from either inflate overload, so both final fields are
 * set to found views. ComponentQuoteBinding has the same shape and lookup order with a different
 * layout resource.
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

public final class ComponentBlockQuoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textDescription;

  @NonNull
  public final NotoSansKannadaUIRegularTextView textStory;

  private ComponentBlockQuoteBinding(@NonNull CardView rootView,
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
  public static ComponentBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root, not the parent, is returned; attachment
    // follows separately.
    View root = inflater.inflate(R.layout.component_block_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBlockQuoteBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first missing ID.
    int id;
    missingId: {
      id = R.id.textDescription;
      // Looked up first, so if both children are absent the error names textDescription.
      NotoSansKannadaUIRegularTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textStory;
      NotoSansKannadaUIRegularTextView textStory = ViewBindings.findChildViewById(rootView, id);
      if (textStory == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a non-CardView root fails the cast here.
      return new ComponentBlockQuoteBinding((CardView) rootView, textDescription, textStory);
    }
    // getResourceName returns the package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
