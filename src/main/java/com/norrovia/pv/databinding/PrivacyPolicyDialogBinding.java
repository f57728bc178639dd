/*
 * Binds the privacy_policy_dialog layout: a RelativeLayout root holding a close image, a
 * ProgressBar, an inner RelativeLayout and a WebView. inflate calls bind, which requires all four
 * children and throws NullPointerException naming the first missing id. No field here aliases the
 * root.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ProgressBar pb;

  /**
   * rlMain is found by id as a child, so it is a different view from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final WebView webView;

  private PrivacyPolicyDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCross,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlMain, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.pb = pb;
    this.rlMain = rlMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, and the root is added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // The order is img_cross, pb, rlMain, webView, so with pb and webView both absent the error
      // names pb.
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((RelativeLayout) rootView, imgCross, pb, rlMain,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
