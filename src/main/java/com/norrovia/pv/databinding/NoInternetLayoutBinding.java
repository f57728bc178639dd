/*
 * Wraps the no_internet_layout view tree, giving typed access to a cross icon, a message text view
 * and the root itself. inflate builds the tree and hands the root to bind. bind finds the two
 * children, throwing on the first one missing, so each field of a returned binding is set.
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

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView internetCrossIcon;

  @NonNull
  public final NotoSansKannadaUIRegularTextView message;

  /**
   * The same object as rootView, exposed under the name the layout gives its root; no lookup backs
   * it.
   */
  @NonNull
  public final RelativeLayout noInternetLayout;

  private NoInternetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView internetCrossIcon, @NonNull NotoSansKannadaUIRegularTextView message,
      @NonNull RelativeLayout noInternetLayout) {
    this.rootView = rootView;
    this.internetCrossIcon = internetCrossIcon;
    this.message = message;
    this.noInternetLayout = noInternetLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to build layout parameters; with attachToParent true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.internetCrossIcon;
      ImageView internetCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (internetCrossIcon == null) {
        break missingId;
      }

      id = R.id.message;
      NotoSansKannadaUIRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No search or null check here, since the root itself carries this id; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout noInternetLayout = (RelativeLayout) rootView;

      return new NoInternetLayoutBinding((RelativeLayout) rootView, internetCrossIcon, message,
          noInternetLayout);
    }
    // id holds whichever lookup failed, internetCrossIcon or message, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
