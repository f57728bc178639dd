/*
 * Binds the activity_pride_of_karnataka layout to typed fields for its ten required child views.
 * Either inflate overload builds the tree from that layout and hands it to bind, while code that
 * already holds an inflated tree calls bind directly. bind looks the children up by id one after
 * another and throws on the first one missing. Otherwise it passes them to the private
 * constructor, so a returned instance holds no null field. getRoot hands back the RelativeLayout
 * the root was cast to.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityPrideOfKarnatakaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivPrideTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvPrideOfKarnataka;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind reaches this, after all ten lookups have succeeded; the constructor just stores the
   * references.
   */
  private ActivityPrideOfKarnatakaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull ImageView imgBookMark, @NonNull ImageView imgShare,
      @NonNull NotoSansKannadaUIRegularTextView ivPrideTitle, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvPrideOfKarnataka,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.imgBookMark = imgBookMark;
    this.imgShare = imgShare;
    this.ivPrideTitle = ivPrideTitle;
    this.progressBar = progressBar;
    this.rlMore = rlMore;
    this.rvPrideOfKarnataka = rvPrideOfKarnataka;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrideOfKarnatakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrideOfKarnatakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With a parent, it only supplies layout params, and
    // attachToParent adds the root afterwards, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_pride_of_karnataka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrideOfKarnatakaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Ids are tried in field order and the first null ends the block. For example, with both
    // rlMore and toolbar absent, the exception names only rlMore.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so its result is cast to AppBarLayout on assignment. A view
      // that carries this id but is of another class throws ClassCastException instead of reaching
      // the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivPrideTitle;
      NotoSansKannadaUIRegularTextView ivPrideTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPrideTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rvPrideOfKarnataka;
      RecyclerView rvPrideOfKarnataka = ViewBindings.findChildViewById(rootView, id);
      if (rvPrideOfKarnataka == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a wrong root
      // class surfaces as ClassCastException, not as a missing-view error.
      return new ActivityPrideOfKarnatakaBinding((RelativeLayout) rootView, appBarLayout,
          errorMessage, imgBack, imgBookMark, imgShare, ivPrideTitle, progressBar, rlMore,
          rvPrideOfKarnataka, toolbar);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
