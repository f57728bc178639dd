/*
 * Binds the activity_search_result layout to typed fields for its nineteen required child views,
 * among them an EditText, two RecyclerViews, a CustomTabLayout and a NonSwipeableViewPager. The
 * inflate overloads create the tree from that layout and pass it to bind. bind resolves every
 * child by id before calling the private constructor, so a returned instance carries no null
 * reference. If any child is absent, bind throws instead of returning a partial object. getRoot
 * gives back the RelativeLayout the root was cast to.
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

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot; bind fills it by casting the supplied root
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView chooseSuggestions;

  @NonNull
  public final NotoSansKannadaUIRegularTextView clearUserSearchHistory;

  /**
   * Typed as plain View, so any view class that carries the divider id satisfies the lookup and no
   * cast can fail for it. The same holds for viewpopup.
   */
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
   * Only bind calls this, after all nineteen lookups have returned non-null; it stores the
   * references as given.
   */
  private ActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull NotoSansKannadaUIRegularTextView chooseSuggestions,
      @NonNull NotoSansKannadaUIRegularTextView clearUserSearchHistory, @NonNull View divider,
      @NonNull NotoSansKannadaUIBoldTextView errorMessage, @NonNull ImageView filterNewsSearch,
      @NonNull ImageView icSearchBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSugestKeyword, @NonNull RecyclerView rvSugestion,
      @NonNull EditText searchBox, @NonNull CoordinatorLayout searchCoordinator,
      @NonNull ImageView searchRemove, @NonNull LinearLayout searchTagLayout,
      @NonNull ImageView sortByDate, @NonNull CustomTabLayout tabs, @NonNull RelativeLayout tabsRl,
      @NonNull NonSwipeableViewPager viewPager, @NonNull View viewpopup) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chooseSuggestions = chooseSuggestions;
    this.clearUserSearchHistory = clearUserSearchHistory;
    this.divider = divider;
    // errorMessage is the bold text view class, unlike the regular-weight ones above, so the
    // lookup's cast expects that class.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false whatever attachToParent says. The parent, when given, only lets
    // the inflater build matching layout params, and the addView below does the attaching,
    // throwing NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups follow field order and end at the first null. If search_box and tabs are both
    // absent, only search_box is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chooseSuggestions;
      // The generic lookup is cast to the declared type on assignment, so a view found under this
      // id but of another class throws ClassCastException rather than reaching the null check.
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

      // Resource ids here use underscores while the fields use camel case. For example,
      // filter_news_search fills filterNewsSearch, and search_box fills searchBox.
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
      // CustomTabLayout and, further down, NonSwipeableViewPager are the app's own classes. The
      // layout must declare these classes or subclasses of them for the assignment casts to hold.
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

      // The RelativeLayout cast happens only once all nineteen children have been found, so a root
      // of another class throws ClassCastException even though no view is missing.
      return new ActivitySearchResultBinding((RelativeLayout) rootView, appBarLayout,
          chooseSuggestions, clearUserSearchHistory, divider, errorMessage, filterNewsSearch,
          icSearchBack, progressBar, rvSugestKeyword, rvSugestion, searchBox, searchCoordinator,
          searchRemove, searchTagLayout, sortByDate, tabs, tabsRl, viewPager, viewpopup);
    }
    // id holds the constant of the lookup that failed, for example R.id.view_pager if only the
    // pager is absent. getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
