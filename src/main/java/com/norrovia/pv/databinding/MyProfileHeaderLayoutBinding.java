/*
 * Binds the my_profile_header_layout tree, whose AppBarLayout root is also exposed as
 * appBarLayout, along with four views found beneath it: a back icon, a profile label, a logout
 * text and a toolbar. inflate builds the tree and hands the root to bind. bind checks the four
 * views in order and throws on the first one missing, so a returned binding has every field set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class MyProfileHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMyProfile;

  @NonNull
  public final NotoSansKannadaUIBoldTextView logout;

  @NonNull
  public final Toolbar toolbar;

  private MyProfileHeaderLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView icBack,
      @NonNull NotoSansKannadaUIRegularTextView labelMyProfile,
      @NonNull NotoSansKannadaUIBoldTextView logout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.icBack = icBack;
    this.labelMyProfile = labelMyProfile;
    this.logout = logout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attaching is asked for, addView below does it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_profile_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not an AppBarLayout therefore throws
      // ClassCastException at once, rather than a missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.labelMyProfile;
      NotoSansKannadaUIRegularTextView labelMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (labelMyProfile == null) {
        break missingId;
      }

      id = R.id.logout;
      NotoSansKannadaUIBoldTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last, so a missing toolbar is reported only when the three views
      // before it were all found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MyProfileHeaderLayoutBinding((AppBarLayout) rootView, appBarLayout, icBack,
          labelMyProfile, logout, toolbar);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // :id/ic_back when the back icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
