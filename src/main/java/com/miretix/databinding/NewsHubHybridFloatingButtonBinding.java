/*
 * Binds the news_hub_hybrid_floating_button layout, a RelativeLayout root with eight required
 * children: four ImageViews and four FrameLayouts, one of each per bleft, bright, tleft and tright
 * name. Both inflate overloads inflate the layout and pass its root to bind, which checks the four
 * image ids first and the four frame ids after, stopping at the first absent one. Only a fully
 * resolved tree produces an instance; otherwise bind throws NullPointerException carrying the
 * missing id's resource name. The binding itself enforces no relation between an icon and a frame
 * beyond both existing somewhere below the root.
 */
package com.miretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretix.R;

public final class NewsHubHybridFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four icon fields are ImageViews, distinct from the FrameLayout fields, though both groups
   * use the same four position names.
   */
  @NonNull
  public final ImageView nhFloatingIconBleft;

  @NonNull
  public final ImageView nhFloatingIconBright;

  @NonNull
  public final ImageView nhFloatingIconTleft;

  @NonNull
  public final ImageView nhFloatingIconTright;

  /**
   * The nhHy fields are FrameLayouts; they are looked up only after every icon was found.
   */
  @NonNull
  public final FrameLayout nhHyFloatingBleft;

  @NonNull
  public final FrameLayout nhHyFloatingBright;

  @NonNull
  public final FrameLayout nhHyFloatingTleft;

  @NonNull
  public final FrameLayout nhHyFloatingTright;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private NewsHubHybridFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView nhFloatingIconBleft, @NonNull ImageView nhFloatingIconBright,
      @NonNull ImageView nhFloatingIconTleft, @NonNull ImageView nhFloatingIconTright,
      @NonNull FrameLayout nhHyFloatingBleft, @NonNull FrameLayout nhHyFloatingBright,
      @NonNull FrameLayout nhHyFloatingTleft, @NonNull FrameLayout nhHyFloatingTright) {
    this.rootView = rootView;
    this.nhFloatingIconBleft = nhFloatingIconBleft;
    this.nhFloatingIconBright = nhFloatingIconBright;
    this.nhFloatingIconTleft = nhFloatingIconTleft;
    this.nhFloatingIconTright = nhFloatingIconTright;
    this.nhHyFloatingBleft = nhHyFloatingBleft;
    this.nhHyFloatingBright = nhHyFloatingBright;
    this.nhHyFloatingTleft = nhHyFloatingTleft;
    this.nhHyFloatingTright = nhHyFloatingTright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static NewsHubHybridFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHubHybridFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; the attach is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.news_hub_hybrid_floating_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all eight fields set or throws; nothing partial escapes.
   */
  @NonNull
  public static NewsHubHybridFloatingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of the order: if all four icons exist but nh_hy_floating_bright is absent, lookups
      // five and six run and the block exits with id equal to R.id.nh_hy_floating_bright.
      id = R.id.nh_floating_icon_bleft;
      // A view of the wrong class under this id fails with ClassCastException on assignment
      // instead of the missing-view error.
      ImageView nhFloatingIconBleft = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingIconBleft == null) {
        break missingId;
      }

      id = R.id.nh_floating_icon_bright;
      ImageView nhFloatingIconBright = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingIconBright == null) {
        break missingId;
      }

      id = R.id.nh_floating_icon_tleft;
      ImageView nhFloatingIconTleft = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingIconTleft == null) {
        break missingId;
      }

      id = R.id.nh_floating_icon_tright;
      ImageView nhFloatingIconTright = ViewBindings.findChildViewById(rootView, id);
      if (nhFloatingIconTright == null) {
        break missingId;
      }

      id = R.id.nh_hy_floating_bleft;
      FrameLayout nhHyFloatingBleft = ViewBindings.findChildViewById(rootView, id);
      if (nhHyFloatingBleft == null) {
        break missingId;
      }

      id = R.id.nh_hy_floating_bright;
      FrameLayout nhHyFloatingBright = ViewBindings.findChildViewById(rootView, id);
      if (nhHyFloatingBright == null) {
        break missingId;
      }

      id = R.id.nh_hy_floating_tleft;
      FrameLayout nhHyFloatingTleft = ViewBindings.findChildViewById(rootView, id);
      if (nhHyFloatingTleft == null) {
        break missingId;
      }

      id = R.id.nh_hy_floating_tright;
      FrameLayout nhHyFloatingTright = ViewBindings.findChildViewById(rootView, id);
      if (nhHyFloatingTright == null) {
        break missingId;
      }

      // Root cast happens here, after all eight children were found, so a root that is not a
      // RelativeLayout throws ClassCastException only at this point.
      return new NewsHubHybridFloatingButtonBinding((RelativeLayout) rootView, nhFloatingIconBleft,
          nhFloatingIconBright, nhFloatingIconTleft, nhFloatingIconTright, nhHyFloatingBleft,
          nhHyFloatingBright, nhHyFloatingTleft, nhHyFloatingTright);
    }
    // id holds the first absent id in the order icons then frames, so with several missing only
    // the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
