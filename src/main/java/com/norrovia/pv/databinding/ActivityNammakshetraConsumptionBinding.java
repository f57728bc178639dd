/*
 * Binds a layout whose top view is a RelativeLayout, holding four included coachmark layouts, a
 * header area, title, back, share and popup images, a view pager with a dot strip, and an error
 * message. inflate builds the tree from the layout resource and passes it to bind. bind finds each
 * required child in a fixed order and wraps each coachmark view in its own binding class. It then
 * constructs this binding or throws, naming the first id it could not find. getRoot returns the
 * top RelativeLayout.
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

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityNammakshetraConsumptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four coachmark fields are bindings, not views. The included view is reached through each
   * binding's own getRoot, and its children through that binding's fields.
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

  /**
   * Here header is a plain CoordinatorLayout found by id, not a nested binding, so its children
   * must be looked up directly.
   */
  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout pagerDots;

  /**
   * Typed as plain View, so a view of any class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View topeline;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNammakshetraConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsumptionNextUpSwipeGuideBinding coachmark1,
      @NonNull ConsumptionSkipGuideBinding coachmark2,
      @NonNull ConsumptionNextUpSwipeChoseMenuGuideBinding coachmark3,
      @NonNull ConsumptionNextUpSwipeMenuGuideBinding coachmark4,
      @NonNull ImageView consumptionBack, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull CoordinatorLayout header, @NonNull ImageView icShare, @NonNull ImageView ivPopup,
      @NonNull LinearLayout llView, @NonNull LinearLayout pagerDots, @NonNull View topeline,
      @NonNull NotoSansKannadaUIRegularTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coachmark1 = coachmark1;
    this.coachmark2 = coachmark2;
    this.coachmark3 = coachmark3;
    this.coachmark4 = coachmark4;
    this.consumptionBack = consumptionBack;
    this.errorMessage = errorMessage;
    this.header = header;
    this.icShare = icShare;
    this.ivPopup = ivPopup;
    this.llView = llView;
    this.pagerDots = pagerDots;
    this.topeline = topeline;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNammakshetraConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNammakshetraConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_nammakshetra_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNammakshetraConsumptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Steps run in declaration order, and each sets id before searching. So if coachmark3 is
    // absent, the break leaves id equal to R.id.coachmark3, and no later view is searched.
    missingId: {
      id = R.id.coachmark1;
      View coachmark1 = ViewBindings.findChildViewById(rootView, id);
      if (coachmark1 == null) {
        break missingId;
      }
      // Each coachmark view is bound right after it is found. That inner bind can throw for a view
      // missing inside the coachmark, before any later lookup here runs.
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
      // Assigning into a CoordinatorLayout local casts the found view, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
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

      // Every lookup has passed by this point. The root is cast to RelativeLayout, and the four
      // coachmark bindings are passed on in place of their views.
      return new ActivityNammakshetraConsumptionBinding((RelativeLayout) rootView,
          binding_coachmark1, binding_coachmark2, binding_coachmark3, binding_coachmark4,
          consumptionBack, errorMessage, header, icShare, ivPopup, llView, pagerDots, topeline,
          tvTitle, viewPager);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
