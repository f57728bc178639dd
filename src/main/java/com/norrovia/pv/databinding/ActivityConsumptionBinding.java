/*
 * Holds typed references to the views of the consumption screen layout, so callers use fields
 * instead of repeated id lookups. A caller either inflates R.layout.activity_consumption through
 * inflate, which then calls bind, or passes an already inflated root straight to bind. bind looks
 * up every required id in a fixed order and wraps the four coachmark subtrees in their own binding
 * types. Only after all of that does it construct the object, so a constructed instance never
 * holds a null field. If any id is absent, bind throws a NullPointerException naming that id
 * instead of returning.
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
 * Every field is final and is set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class ActivityConsumptionBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed through getRoot. bind casts it to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRelativeLayout;

  /**
   * The four coachmark fields hold nested bindings rather than raw views. Each one wraps the
   * subtree found under its id, through that binding type's own bind.
   */
  @NonNull
  public final ConsumptionNextUpSwipeGuideBinding coachmark1;

  @NonNull
  public final ConsumptionSkipGuideBinding coachmark2;

  @NonNull
  public final ConsumptionNextUpSwipeChoseMenuGuideBinding coachmark3;

  @NonNull
  public final ConsumptionNextUpSwipeMenuGuideBinding coachmark4;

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
  public final LinearLayout llView;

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
   * Private so that instances come only from bind, which has already checked every lookup for
   * null. It assigns each reference without further checks.
   */
  private ActivityConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adRelativeLayout, @NonNull ConsumptionNextUpSwipeGuideBinding coachmark1,
      @NonNull ConsumptionSkipGuideBinding coachmark2,
      @NonNull ConsumptionNextUpSwipeChoseMenuGuideBinding coachmark3,
      @NonNull ConsumptionNextUpSwipeMenuGuideBinding coachmark4, @NonNull ImageView consumptionBack,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull CoordinatorLayout header,
      @NonNull ImageView icShare, @NonNull ImageView ivBookmark, @NonNull ImageView ivPopup,
      @NonNull LinearLayout llView, @NonNull LinearLayout pagerDots, @NonNull View topeline,
      @NonNull NotoSansKannadaUIRegularTextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull DotsIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.adRelativeLayout = adRelativeLayout;
    this.coachmark1 = coachmark1;
    this.coachmark2 = coachmark2;
    this.coachmark3 = coachmark3;
    this.coachmark4 = coachmark4;
    this.consumptionBack = consumptionBack;
    this.errorMessage = errorMessage;
    this.header = header;
    this.icShare = icShare;
    this.ivBookmark = ivBookmark;
    this.ivPopup = ivPopup;
    this.llView = llView;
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

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from the parent
    // without attaching the view. Attaching is then done by addView below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the last lookup attempted, so after a break it names
    // exactly the view that was not found.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks past the return to the throw
    // at the end. The first missing id in this order is the one reported, e.g. if both header and
    // viewPager are absent, header is named because it is checked first.
    missingId: {
      id = R.id.adRelativeLayout;
      RelativeLayout adRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRelativeLayout == null) {
        break missingId;
      }

      id = R.id.coachmark1;
      // Found as a plain View because the field type is a nested binding, not a widget. The null
      // check runs before the nested bind, so a missing coachmark is reported by its own id.
      View coachmark1 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark1 == null) {
        break missingId;
      }
      ConsumptionNextUpSwipeGuideBinding binding_coachmark1 = ConsumptionNextUpSwipeGuideBinding.bind(coachmark1);

      id = R.id.coachmark2;
      View coachmark2 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark2 == null) {
        break missingId;
      }
      ConsumptionSkipGuideBinding binding_coachmark2 = ConsumptionSkipGuideBinding.bind(coachmark2);

      id = R.id.coachmark3;
      View coachmark3 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark3 == null) {
        break missingId;
      }
      ConsumptionNextUpSwipeChoseMenuGuideBinding binding_coachmark3 = ConsumptionNextUpSwipeChoseMenuGuideBinding.bind(coachmark3);

      id = R.id.coachmark4;
      View coachmark4 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark4 == null) {
        break missingId;
      }
      ConsumptionNextUpSwipeMenuGuideBinding binding_coachmark4 = ConsumptionNextUpSwipeMenuGuideBinding.bind(coachmark4);

      id = R.id.consumption_back;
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

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      // Reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's parameter order, which follows the field order above.
      return new ActivityConsumptionBinding((RelativeLayout) rootView, adRelativeLayout,
          binding_coachmark1, binding_coachmark2, binding_coachmark3, binding_coachmark4,
          consumptionBack, errorMessage, header, icShare, ivBookmark, ivPopup, llView, pagerDots,
          topeline, tvTitle, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
