/*
 * Binds the inflated live-blog screen layout to typed references for its back, share, bookmark and
 * popup icons, its title and error texts, the header, the pager and its dot indicator. Both
 * inflate overloads end in bind, and a caller that already holds the inflated view can call bind
 * directly. bind resolves every child view once, in a fixed order, and stops at the first one it
 * cannot find. After that the object only hands out the same fixed references.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Every public field is final and set once in the constructor, so these references keep pointing
 * at the views found during bind even if the hierarchy is changed later.
 */
public final class ActivityLiveBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView consumptionBack;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final LinearLayout pagerDots;

  @NonNull
  public final View topeline;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityLiveBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView consumptionBack, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull CoordinatorLayout header, @NonNull ImageView icShare, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivPopup, @NonNull LinearLayout pagerDots, @NonNull View topeline,
      @NonNull NotoSansKannadaUIRegularTextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull DotsIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.consumptionBack = consumptionBack;
    this.errorMessage = errorMessage;
    this.header = header;
    this.icShare = icShare;
    this.ivBookmark = ivBookmark;
    this.ivPopup = ivPopup;
    this.pagerDots = pagerDots;
    this.topeline = topeline;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout root's layout parameters
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent. The parent still supplies layout parameters, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_live_blog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBlogBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so the error path after the block can
    // report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id unchanged. For example, if
    // consumption_back is found but errorMessage is not, id still equals R.id.errorMessage when
    // the loop reaches the throw, and that name goes into the message.
    missingId: {
      id = R.id.consumption_back;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view with this ID exists below it.
      ImageView consumptionBack = ViewBindings.findChildViewById(rootView, id);
      if (consumptionBack == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header;
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      LinearLayout pagerDots = ViewBindings.findChildViewById(rootView, id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.topeline;
      View topeline = ViewBindings.findChildViewById(rootView, id);
      if (topeline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NotoSansKannadaUIRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      DotsIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and a view of any other type
      // throws ClassCastException here.
      return new ActivityLiveBlogBinding((RelativeLayout) rootView, consumptionBack, errorMessage,
          header, icShare, ivBookmark, ivPopup, pagerDots, topeline, tvTitle, viewPager,
          viewPagerIndicator);
    }
    // Turns the numeric ID into its full resource name, so the message shows a readable ID instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
