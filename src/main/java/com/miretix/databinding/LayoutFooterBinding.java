/*
 * Binds the layout_footer layout, whose LinearLayout root is exposed both as the root and as
 * footerId, alongside an image view and a text view. Both inflate overloads funnel into bind,
 * which checks the two child ids in order and throws with the name of the first one absent.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root, so changes through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout footerId;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView izFooterText;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerId,
      @NonNull ImageView footerImage, @NonNull TextView izFooterText) {
    this.rootView = rootView;
    this.footerId = footerId;
    this.footerImage = footerImage;
    this.izFooterText = izFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the footer root rather than parent; any attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Needs no lookup because the field refers to the root itself; this cast fails with
      // ClassCastException before any child is checked if the root is not a LinearLayout.
      LinearLayout footerId = (LinearLayout) rootView;

      id = R.id.footer_image;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.iz_footer_text;
      TextView izFooterText = ViewBindings.findChildViewById(rootView, id);
      if (izFooterText == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, footerId, footerImage, izFooterText);
    }
    // footer_image is checked first, so when both children are absent the message names
    // footer_image, not iz_footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
