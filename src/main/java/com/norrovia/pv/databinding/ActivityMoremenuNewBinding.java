/*
 * Binds the activity_moremenu_new layout to typed fields, so callers reach its views without
 * repeated findViewById calls. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id, takes the root itself as rlMain, and passes every
 * view to the private constructor. All fields are final and set once, so a binding holds fixed
 * references to one inflated view tree. If any required child is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.NonScrollExpandableListView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Holds one final reference per view of the layout; the constructor is private, so instances come
 * only from bind, whether reached through inflate or called directly on an already-inflated tree.
 */
public final class ActivityMoremenuNewBinding implements ViewBinding {
  /**
   * Same object as rlMain, since bind uses the one root view for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView appRecyclerview;

  @NonNull
  public final NotoSansKannadaUIBoldTextView appText;

  @NonNull
  public final ImageView dhTopLogo;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final NonScrollExpandableListView expandableListView;

  @NonNull
  public final LinearLayout firstItemLayout;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout llMenuList;

  @NonNull
  public final NotoSansKannadaRegularTextView manageApp;

  @NonNull
  public final NotoSansKannadaRegularTextView manageHomepage;

  @NonNull
  public final NotoSansKannadaRegularTextView manageMore;

  @NonNull
  public final NotoSansKannadaRegularTextView manageTopics;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView moreText;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rMainCategpry;

  /**
   * Taken from the root view itself rather than found by id, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainCategory;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMoreHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NotoSansKannadaUIBoldTextView topicText;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtUserName;

  @NonNull
  public final LinearLayout userinfo;

  /**
   * Stores each reference as given with no checks; bind calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityMoremenuNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView appRecyclerview,
      @NonNull NotoSansKannadaUIBoldTextView appText, @NonNull ImageView dhTopLogo,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull NonScrollExpandableListView expandableListView,
      @NonNull LinearLayout firstItemLayout, @NonNull ImageView imgCross,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSetting, @NonNull ImageView imgUser,
      @NonNull RelativeLayout itemLayout, @NonNull LinearLayout llMenuList,
      @NonNull NotoSansKannadaRegularTextView manageApp,
      @NonNull NotoSansKannadaRegularTextView manageHomepage,
      @NonNull NotoSansKannadaRegularTextView manageMore,
      @NonNull NotoSansKannadaRegularTextView manageTopics,
      @NonNull RecyclerView moreRecyclerView, @NonNull NotoSansKannadaUIBoldTextView moreText,
      @NonNull NestedScrollView nestedscroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rMainCategpry, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMainCategory, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlMoreHeader, @NonNull Toolbar toolbar,
      @NonNull NotoSansKannadaUIBoldTextView topicText,
      @NonNull NotoSansKannadaUIRegularTextView txtUserName, @NonNull LinearLayout userinfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appRecyclerview = appRecyclerview;
    this.appText = appText;
    this.dhTopLogo = dhTopLogo;
    this.errorMessage = errorMessage;
    this.expandableListView = expandableListView;
    this.firstItemLayout = firstItemLayout;
    this.imgCross = imgCross;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.imgUser = imgUser;
    this.itemLayout = itemLayout;
    this.llMenuList = llMenuList;
    this.manageApp = manageApp;
    this.manageHomepage = manageHomepage;
    this.manageMore = manageMore;
    this.manageTopics = manageTopics;
    this.moreRecyclerView = moreRecyclerView;
    this.moreText = moreText;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.rMainCategpry = rMainCategpry;
    this.rlMain = rlMain;
    this.rlMainCategory = rlMainCategory;
    this.rlMore = rlMore;
    this.rlMoreHeader = rlMoreHeader;
    this.toolbar = toolbar;
    this.topicText = topicText;
    this.txtUserName = txtUserName;
    this.userinfo = userinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoremenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoremenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the inflater build matching layout
    // params for the root, and attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_moremenu_new, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the root is added before bind runs, so if bind then throws, the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoremenuNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // naming the first view that was not found. Lookups run in a fixed order and stop at the first
    // failure, so only one missing view is ever reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_recyclerview;
      RecyclerView appRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerview == null) {
        break missingId;
      }

      id = R.id.appText;
      NotoSansKannadaUIBoldTextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.dhTopLogo;
      ImageView dhTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (dhTopLogo == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      NonScrollExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      LinearLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.llMenuList;
      LinearLayout llMenuList = ViewBindings.findChildViewById(rootView, id);
      if (llMenuList == null) {
        break missingId;
      }

      id = R.id.manageApp;
      NotoSansKannadaRegularTextView manageApp = ViewBindings.findChildViewById(rootView, id);
      if (manageApp == null) {
        break missingId;
      }

      id = R.id.manageHomepage;
      NotoSansKannadaRegularTextView manageHomepage = ViewBindings.findChildViewById(rootView, id);
      if (manageHomepage == null) {
        break missingId;
      }

      id = R.id.manageMore;
      NotoSansKannadaRegularTextView manageMore = ViewBindings.findChildViewById(rootView, id);
      if (manageMore == null) {
        break missingId;
      }

      id = R.id.manageTopics;
      NotoSansKannadaRegularTextView manageTopics = ViewBindings.findChildViewById(rootView, id);
      if (manageTopics == null) {
        break missingId;
      }

      id = R.id.moreRecyclerView;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreText;
      NotoSansKannadaUIBoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rMainCategpry;
      RecyclerView rMainCategpry = ViewBindings.findChildViewById(rootView, id);
      if (rMainCategpry == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rlMain can never be the missing view. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlMainCategory;
      RelativeLayout rlMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlMainCategory == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlMoreHeader;
      RelativeLayout rlMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicText;
      NotoSansKannadaUIBoldTextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      NotoSansKannadaUIRegularTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Last lookup; the order above decides which id is reported when several views are absent.
      // For example, with both toolbar and userinfo missing, the break happens at toolbar and
      // userinfo is never searched.
      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as rlMain.
      return new ActivityMoremenuNewBinding((RelativeLayout) rootView, appBarLayout,
          appRecyclerview, appText, dhTopLogo, errorMessage, expandableListView, firstItemLayout,
          imgCross, imgSearch, imgSetting, imgUser, itemLayout, llMenuList, manageApp,
          manageHomepage, manageMore, manageTopics, moreRecyclerView, moreText, nestedscroll,
          progressBar, rMainCategpry, rlMain, rlMainCategory, rlMore, rlMoreHeader, toolbar,
          topicText, txtUserName, userinfo);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // appBarLayout is found but app_recyclerview is not, id still holds R.id.app_recyclerview, and
    // the name ends in id/app_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding whose @NonNull fields
    // hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
