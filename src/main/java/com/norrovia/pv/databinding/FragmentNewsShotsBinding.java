/*
 * Binds the fragment_news_shots layout to final fields: a RelativeLayout root holding a card
 * stack, a top logo image, a swipe hint text and a news count text. Inflating hands the root to
 * bind, which checks the four child ids, reuses the root as rlNewShots and builds the object only
 * when none is absent.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.utils.cardstackview.CardStackView;

public final class FragmentNewsShotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own CardStackView from its utils package, so the layout must use that class
   * under cardNewsShots, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CardStackView cardNewsShots;

  @NonNull
  public final ImageView dhTopLogo;

  /**
   * The root itself, the same object as rootView; never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlNewShots;

  @NonNull
  public final NotoSansKannadaUIRegularTextView swipeMessage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtNewsCount;

  private FragmentNewsShotsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardStackView cardNewsShots, @NonNull ImageView dhTopLogo,
      @NonNull RelativeLayout rlNewShots, @NonNull NotoSansKannadaUIRegularTextView swipeMessage,
      @NonNull NotoSansKannadaUIRegularTextView txtNewsCount) {
    this.rootView = rootView;
    this.cardNewsShots = cardNewsShots;
    this.dhTopLogo = dhTopLogo;
    this.rlNewShots = rlNewShots;
    this.swipeMessage = swipeMessage;
    this.txtNewsCount = txtNewsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when attachToParent is true, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_news_shots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsShotsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cardNewsShots;
      CardStackView cardNewsShots = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsShots == null) {
        break missingId;
      }

      id = R.id.dhTopLogo;
      ImageView dhTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (dhTopLogo == null) {
        break missingId;
      }

      // The cast comes after the dhTopLogo check. With a root that is not a RelativeLayout and
      // swipeMessage absent, ClassCastException is thrown here before the absent id is found.
      RelativeLayout rlNewShots = (RelativeLayout) rootView;

      id = R.id.swipeMessage;
      NotoSansKannadaUIRegularTextView swipeMessage = ViewBindings.findChildViewById(rootView, id);
      if (swipeMessage == null) {
        break missingId;
      }

      id = R.id.txtNewsCount;
      NotoSansKannadaUIRegularTextView txtNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsCount == null) {
        break missingId;
      }

      return new FragmentNewsShotsBinding((RelativeLayout) rootView, cardNewsShots, dhTopLogo,
          rlNewShots, swipeMessage, txtNewsCount);
    }
    // Example: with only txtNewsCount absent, the earlier checks and the cast pass, id is left at
    // R.id.txtNewsCount, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
