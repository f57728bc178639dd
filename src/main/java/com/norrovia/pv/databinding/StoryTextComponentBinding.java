/*
 * Gives typed access to the story_text_component layout, a LinearLayout root that holds one
 * NotoSansKannadaUIRegularTextView. inflate builds the layout, and bind checks that storyText
 * exists before wrapping it.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class StoryTextComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView storyText;

  private StoryTextComponentBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView storyText) {
    this.rootView = rootView;
    this.storyText = storyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while attaching happens only through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_text_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTextComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storyText;
      // The search covers only the root's descendants, so storyText must sit inside the
      // LinearLayout rather than be the root itself.
      NotoSansKannadaUIRegularTextView storyText = ViewBindings.findChildViewById(rootView, id);
      if (storyText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing storyText is reported before
      // a wrong root type would be.
      return new StoryTextComponentBinding((LinearLayout) rootView, storyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
