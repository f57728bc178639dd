/*
 * Binds the views of the child_type_web_embed layout. inflate builds the view tree and hands its
 * root to bind, which looks up six required children by id and wraps them, together with the root
 * FrameLayout, in one immutable holder. Callers then read the public final fields to reach the
 * progress bar, the two text views, the title row and the WebView. The lookups run in a fixed
 * order and stop at the first absent id, so a layout without one of these views fails in bind with
 * a NullPointerException naming that id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ChildTypeWebEmbedBinding implements ViewBinding {
  /**
   * The real layout root, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is a RelativeLayout child that carries the id rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewAll;

  @NonNull
  public final com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewName;

  @NonNull
  public final WebView webview;

  private ChildTypeWebEmbedBinding(@NonNull FrameLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleLayout,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewAll,
      @NonNull com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewName,
      @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.viewAll = viewAll;
    this.viewName = viewName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChildTypeWebEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout params from
   * parent without being added to it. Attaching happens only through addView when attachToParent
   * is true, which needs parent to be non-null.
   */
  @NonNull
  public static ChildTypeWebEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_web_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeWebEmbedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The child with id rootView is held in rootView1 because the parameter already uses the
      // name rootView.
      id = R.id.rootView;
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewAll;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewName;
      com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the bound view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ChildTypeWebEmbedBinding((FrameLayout) rootView, progressBar, rootView1,
          titleLayout, viewAll, viewName, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
