/*
 * Binds the activity_select_category layout to typed fields for its twelve required child views,
 * among them the TagViewNew tag view, the next and previous LinearLayouts and a ScrollView.
 * inflate builds the tree and passes its root to bind. bind looks each child up by id, throws with
 * the resource name of the first one not found, and otherwise constructs the binding. getRoot
 * returns the RelativeLayout at the top.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.newcode.home.activity.userPref.TagViewNew;

/**
 * The constructor is private, so bind is the only way to get an instance. Each field is set once
 * there.
 */
public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike rootView, this is resolved by an id lookup beneath the root. It is therefore a view
   * inside the layout rather than the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NotoSansKannadaUIBoldTextView screenLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView selectAll;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final TagViewNew tagView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores the references as given. Non-null fields depend on bind having found every view before
   * calling this.
   */
  private ActivitySelectCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull ImageView imgCross, @NonNull LinearLayout next,
      @NonNull LinearLayout previous, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout root, @NonNull NotoSansKannadaUIBoldTextView screenLabel,
      @NonNull ScrollView scrollView, @NonNull NotoSansKannadaUIRegularTextView selectAll,
      @NonNull RelativeLayout selectAllLayout, @NonNull TagViewNew tagView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.imgCross = imgCross;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.root = root;
    this.screenLabel = screenLabel;
    this.scrollView = scrollView;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.tagView = tagView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout's own root comes back, not the parent. The
   * parent is attached separately only when asked.
   */
  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id. If both next and tag_view were
   * absent, only next would be named in the exception.
   */
  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up like any other child. An id named root that sits only on the top view itself
      // would not satisfy this lookup, and bind would throw.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      NotoSansKannadaUIBoldTextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_all;
      NotoSansKannadaUIRegularTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      RelativeLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagViewNew tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySelectCategoryBinding((RelativeLayout) rootView, buttonLayout, imgCross,
          next, previous, progressBar, root, screenLabel, scrollView, selectAll, selectAllLayout,
          tagView, titleLayout);
    }
    // Converts the failed int id into its readable resource name for the message. For example, a
    // missing select_all would show its id/select_all entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
