/*
 * Gives typed access to the shareitem_cartoon_view layout, whose root CardView is exposed both as
 * the private root and as cartoonCardview. inflate builds the layout, and bind checks that
 * ivCartoon exists before it constructs the binding.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ShareitemCartoonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cartoonCardview;

  @NonNull
  public final ImageView ivCartoon;

  private ShareitemCartoonViewBinding(@NonNull CardView rootView,
      @NonNull CardView cartoonCardview, @NonNull ImageView ivCartoon) {
    this.rootView = rootView;
    this.cartoonCardview = cartoonCardview;
    this.ivCartoon = ivCartoon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareitemCartoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareitemCartoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so a null parent with attachToParent set
    // to true fails there.
    View root = inflater.inflate(R.layout.shareitem_cartoon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareitemCartoonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the card, so it is cast rather than searched for; the search below
      // looks only at the root's descendants.
      CardView cartoonCardview = (CardView) rootView;

      id = R.id.iv_cartoon;
      ImageView ivCartoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartoon == null) {
        break missingId;
      }

      return new ShareitemCartoonViewBinding((CardView) rootView, cartoonCardview, ivCartoon);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
