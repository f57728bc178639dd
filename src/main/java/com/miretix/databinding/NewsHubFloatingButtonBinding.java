/*
 * Binds the news_hub_floating_button layout, a RelativeLayout root holding four
 * FloatingActionButtons. The inflate overloads create the tree and pass its root to bind; bind
 * requires all four buttons, checks them in the order bleft, bright, tleft, tright, and only then
 * builds the instance. A missing button makes bind throw NullPointerException with that id's
 * resource name, so callers never receive a binding with an unset button field.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miretix.R;

public final class NewsHubFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton nhFloatingBleft;

  @NonNull
  public final FloatingActionButton nhFloatingBright;

  @NonNull
  public final FloatingActionButton nhFloatingTleft;

  @NonNull
  public final FloatingActionButton nhFloatingTright;

  /**
   * Reachable only from bind, which has already verified that each button exists.
   */
  private NewsHubFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton nhFloatingBleft,
      @NonNull FloatingActionButton nhFloatingBright,
      @NonNull FloatingActionButton nhFloatingTleft,
      @NonNull FloatingActionButton nhFloatingTright) {
    this.rootView = rootView;
    this.nhFloatingBleft = nhFloatingBleft;
    this.nhFloatingBright = nhFloatingBright;
    this.nhFloatingTleft = nhFloatingTleft;
    this.nhFloatingTright = nhFloatingTright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that holds the four buttons; the caller attaches it when inflate
    // ran without attaching.
    return rootView;
  }

  @NonNull
  public static NewsHubFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHubFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.news_hub_floating_button, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHubFloatingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the break leaves the missing id behind; with only
      // nh_floating_tleft absent, the first two lookups pass and the block exits holding
      // R.id.nh_floating_tleft.
      id = R.id.nh_floating_bleft;
      // A view with this id that is not a FloatingActionButton fails with ClassCastException on
      // assignment, not with the missing-view error.
      FloatingActionButton nhFloatingBleft = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingBleft == null) {
        break missingId;
      }

      id = R.id.nh_floating_bright;
      FloatingActionButton nhFloatingBright = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingBright == null) {
        break missingId;
      }

      id = R.id.nh_floating_tleft;
      FloatingActionButton nhFloatingTleft = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingTleft == null) {
        break missingId;
      }

      id = R.id.nh_floating_tright;
      FloatingActionButton nhFloatingTright = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingTright == null) {
        break missingId;
      }

      // Cast is applied last, so a non-RelativeLayout root is detected only after all four buttons
      // were found.
      return new NewsHubFloatingButtonBinding((RelativeLayout) rootView, nhFloatingBleft,
          nhFloatingBright, nhFloatingTleft, nhFloatingTright);
    }
    // Resolves the id to its resource name; ids come from R, so it names an entry of this app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
