/*
 * Wraps the inflated activity_search_result_new layout so callers reach its nineteen required
 * child views through typed final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each child under that root in a
 * fixed order, stops and throws at the first one absent, and otherwise passes the root and all
 * children to the private constructor. getRoot then returns the RelativeLayout at the top of the
 * tree.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.CustomTabLayout;
import com.norrovia.pv.customview.NonSwipeableViewPager;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Instances can only be made through bind, directly or via inflate, because the constructor is
 * private. Every field is assigned once there and never reassigned.
 */
public final class ActivitySearchResultNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires. bind fills it by
   * casting the view it was given, so it is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView chooseSuggestions;

  @NonNull
  public final NotoSansKannadaUIRegularTextView clearUserSearchHistory;

  @NonNull
  public final View divider;

  @NonNull
  public final NotoSansKannadaUIBoldTextView errorMessage;

  @NonNull
  public final ImageView filterNewsSearch;

  @NonNull
  public final ImageView icSearchBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSugestKeyword;

  @NonNull
  public final RecyclerView rvSugestion;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final CoordinatorLayout searchCoordinator;

  @NonNull
  public final ImageView searchRemove;

  @NonNull
  public final LinearLayout searchTagLayout;

  @NonNull
  public final ImageView sortByDate;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsRl;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final View viewpopup;

  /**
   * Only stores references and does no lookup or null check of its own. The non-null promise on
   * every field therefore rests on bind rejecting a missing view before this runs.
   */
  private ActivitySearchResultNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView chooseSuggestions,
      @NonNull NotoSansKannadaUIRegularTextView clearUserSearchHistory, @NonNull View divider,
      @NonNull NotoSansKannadaUIBoldTextView errorMessage, @NonNull ImageView filterNewsSearch,
      @NonNull ImageView icSearchBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSugestKeyword, @NonNull RecyclerView rvSugestion,
      @NonNull EditText searchBox, @NonNull CoordinatorLayout searchCoordinator,
      @NonNull ImageView searchRemove, @NonNull LinearLayout searchTagLayout,
      @NonNull ImageView sortByDate, @NonNull CustomTabLayout tabs,
      @NonNull RelativeLayout tabsRl, @NonNull NonSwipeableViewPager viewPager,
      @NonNull View viewpopup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chooseSuggestions = chooseSuggestions;
    this.clearUserSearchHistory = clearUserSearchHistory;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.filterNewsSearch = filterNewsSearch;
    this.icSearchBack = icSearchBack;
    this.progressBar = progressBar;
    this.rvSugestKeyword = rvSugestKeyword;
    this.rvSugestion = rvSugestion;
    this.searchBox = searchBox;
    this.searchCoordinator = searchCoordinator;
    this.searchRemove = searchRemove;
    this.searchTagLayout = searchTagLayout;
    this.sortByDate = sortByDate;
    this.tabs = tabs;
    this.tabsRl = tabsRl;
    this.viewPager = viewPager;
    this.viewpopup = viewpopup;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the interface's View return so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no parent LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false always returns the layout's own root, not the parent, so
   * bind gets the right view. Passing the parent still lets the inflater build matching
   * LayoutParams for that root.
   */
  @NonNull
  public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first id that fails in this order is reported, even when several views are absent.
   * The final cast of rootView throws ClassCastException if the top view is not a RelativeLayout.
   */
  @NonNull
  public static ActivitySearchResultNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chooseSuggestions;
      NotoSansKannadaUIRegularTextView chooseSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (chooseSuggestions == null) {
        break missingId;
      }

      id = R.id.clearUserSearchHistory;
      NotoSansKannadaUIRegularTextView clearUserSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearUserSearchHistory == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIBoldTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter_news_search;
      ImageView filterNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (filterNewsSearch == null) {
        break missingId;
      }

      id = R.id.ic_search_back;
      ImageView icSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (icSearchBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSugestKeyword;
      RecyclerView rvSugestKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvSugestKeyword == null) {
        break missingId;
      }

      id = R.id.rvSugestion;
      RecyclerView rvSugestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSugestion == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_coordinator;
      CoordinatorLayout searchCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (searchCoordinator == null) {
        break missingId;
      }

      id = R.id.searchRemove;
      ImageView searchRemove = ViewBindings.findChildViewById(rootView, id);
      if (searchRemove == null) {
        break missingId;
      }

      id = R.id.search_tag_layout;
      LinearLayout searchTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTagLayout == null) {
        break missingId;
      }

      id = R.id.sort_by_date;
      ImageView sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsRl;
      RelativeLayout tabsRl = ViewBindings.findChildViewById(rootView, id);
      if (tabsRl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpopup;
      View viewpopup = ViewBindings.findChildViewById(rootView, id);
      if (viewpopup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ActivitySearchResultNewBinding((RelativeLayout) rootView, appBarLayout,
          chooseSuggestions, clearUserSearchHistory, divider, errorMessage, filterNewsSearch,
          icSearchBack, progressBar, rvSugestKeyword, rvSugestion, searchBox, searchCoordinator,
          searchRemove, searchTagLayout, sortByDate, tabs, tabsRl, viewPager, viewpopup);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, if
    // search_box were missing, id would hold R.id.search_box and the message would end with its
    // id/search_box name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. It means
    // the inflated layout lacks a view these fields require.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
