/*
 * Holds typed references to the views of the activity_moremenu layout, so callers reach each view
 * through a field instead of repeated id lookups. The inflate methods turn the layout resource
 * into a view tree, attach it to a parent if asked, and hand the root to bind. bind looks up each
 * required id under that root and builds the holder, or throws naming the first id it could not
 * find. The root must be a RelativeLayout, and it is stored both as the root and as rlMain. All
 * fields are final and set once, so a binding describes exactly one inflated tree.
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
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was present when the binding was made.
 */
public final class ActivityMoremenuBinding implements ViewBinding {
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
  public final RecyclerView moreRecyclerview;

  @NonNull
  public final NotoSansKannadaUIBoldTextView moreText;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rMainCategpry;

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
   * Private so that bind is the only caller, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityMoremenuBinding(@NonNull RelativeLayout rootView,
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
      @NonNull RecyclerView moreRecyclerview, @NonNull NotoSansKannadaUIBoldTextView moreText,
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
    this.moreRecyclerview = moreRecyclerview;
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
  public static ActivityMoremenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // hierarchy itself, and layout attributes on the root that need a parent to resolve have none
    // to use here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoremenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout root rather than the parent, and the parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_moremenu, parent, false);
    // Attaching is a separate step after inflating; when attachToParent is true, parent must be
    // non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups, so a layout that lacks a required view fails here with the
    // exception built at the end of bind.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one it cannot find, so the exception
   * message names that view even if later ones are missing too.
   */
  @NonNull
  public static ActivityMoremenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block has two exits: it returns the binding once every lookup succeeds, or a
    // break jumps past the return to the throw below, with id still holding the last id tried. For
    // example, if imgSearch is absent, id equals R.id.imgSearch at the break, and none of the
    // lookups after it run.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView. Its generic result takes its type
      // from the variable it is assigned to, so a view with a matching id but a different class
      // fails the cast with ClassCastException at the assignment instead of taking the break.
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
      // The custom font text views are looked up like any other view; only their declared class
      // differs, and the same cast rule applies.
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

      id = R.id.expandable_list_view;
      // NonScrollExpandableListView is declared as a field type here, so the view inflated under
      // this id must be of that class for the assignment to succeed.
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

      id = R.id.manage_app;
      NotoSansKannadaRegularTextView manageApp = ViewBindings.findChildViewById(rootView, id);
      if (manageApp == null) {
        break missingId;
      }

      id = R.id.manage_homepage;
      NotoSansKannadaRegularTextView manageHomepage = ViewBindings.findChildViewById(rootView, id);
      if (manageHomepage == null) {
        break missingId;
      }

      id = R.id.manage_more;
      NotoSansKannadaRegularTextView manageMore = ViewBindings.findChildViewById(rootView, id);
      if (manageMore == null) {
        break missingId;
      }

      id = R.id.manage_topics;
      NotoSansKannadaRegularTextView manageTopics = ViewBindings.findChildViewById(rootView, id);
      if (manageTopics == null) {
        break missingId;
      }

      id = R.id.more_recyclerview;
      RecyclerView moreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerview == null) {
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

      // rlMain is the root itself, not a child lookup, so it sets no id and needs no null check.
      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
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

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned a view. The root is cast again for the
      // private field, so rootView and rlMain are the same object.
      return new ActivityMoremenuBinding((RelativeLayout) rootView, appBarLayout, appRecyclerview,
          appText, dhTopLogo, errorMessage, expandableListView, firstItemLayout, imgCross,
          imgSearch, imgSetting, imgUser, itemLayout, llMenuList, manageApp, manageHomepage,
          manageMore, manageTopics, moreRecyclerview, moreText, nestedscroll, progressBar,
          rMainCategpry, rlMain, rlMainCategory, rlMore, rlMoreHeader, toolbar, topicText,
          txtUserName, userinfo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message names the layout view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, matching the non-null promise
    // on every field, instead of letting a null reach the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
