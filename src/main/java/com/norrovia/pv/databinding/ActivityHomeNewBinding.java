/*
 * Wraps the view tree of the activity_home_new layout in one object whose final fields point at
 * its views, so callers reach them without repeated lookups. Either inflate method inflates the
 * layout and passes the root to bind. bind looks up every required child by id, wraps three
 * included subtrees in their own binding objects, and hands everything to the private constructor.
 * It stops at the first id it cannot find and throws a NullPointerException naming that id, so a
 * returned instance has every field set. The root view must be a RelativeLayout, because bind
 * casts it.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoSemiBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Holds one reference per required view in the layout. Instances come only from bind, either
 * directly or through inflate, and the references cannot change after construction because every
 * field is final.
 */
public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRelativeLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrowMenu;

  @NonNull
  public final LatoSemiBoldTextView badgeCount;

  @NonNull
  public final ImageView bannerAdClose;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdll;

  @NonNull
  public final ImageView bgImageViewForceUpdate;

  @NonNull
  public final ImageView bgImageViewNotifyUpdate;

  /**
   * Not a plain view but a binding wrapped around the subtree found under R.id.bottombar. Views
   * inside that subtree are reached through this object's own fields.
   */
  @NonNull
  public final BottombarBinding bottombar;

  @NonNull
  public final RelativeLayout buttonLayoutsForceUpdate;

  @NonNull
  public final RelativeLayout buttonLayoutsNotifyUpdate;

  @NonNull
  public final LatoSemiBoldTextView cancelButtonNotifyUpdate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView coachmarkBellIconText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView dhTopLogo;

  @NonNull
  public final RelativeLayout forceUpdateLayout;

  @NonNull
  public final FrameLayout frameLayoutCoachmarkBellIcon;

  @NonNull
  public final RelativeLayout headerMenuguide;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final RelativeLayout ivNotificationsLayout;

  @NonNull
  public final LinearLayout ivPopup2;

  @NonNull
  public final NotoSansKannadaUIBoldTextView ivTitle;

  /**
   * A binding wrapped around the subtree under R.id.my_news_adoption_layout, built the same way as
   * bottombar.
   */
  @NonNull
  public final MyNewsAdoptionLayoutBinding myNewsAdoptionLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView newsShotCurrentPage;

  /**
   * A binding wrapped around the subtree under R.id.no_internet_layout, built the same way as
   * bottombar.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final RelativeLayout notificationHubCoachmarkLayout;

  @NonNull
  public final RelativeLayout notifyUpdateLayout;

  @NonNull
  public final ImageView pvSearchAction;

  /**
   * The same object as rootView. bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView swipeNextHubCoachmark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoSemiBoldTextView tvAdTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvWeather;

  @NonNull
  public final LatoSemiBoldTextView updateButtonForceUpdate;

  @NonNull
  public final LatoSemiBoldTextView updateButtonNotifyUpdate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance has passed bind's null checks. It only stores each argument in the
   * field of the same name, and rootView and rlMain receive the same object.
   */
  private ActivityHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adRelativeLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView arrowMenu, @NonNull LatoSemiBoldTextView badgeCount,
      @NonNull ImageView bannerAdClose, @NonNull FrameLayout bannerAdContainer,
      @NonNull LinearLayout bannerAdll, @NonNull ImageView bgImageViewForceUpdate,
      @NonNull ImageView bgImageViewNotifyUpdate, @NonNull BottombarBinding bottombar,
      @NonNull RelativeLayout buttonLayoutsForceUpdate,
      @NonNull RelativeLayout buttonLayoutsNotifyUpdate,
      @NonNull LatoSemiBoldTextView cancelButtonNotifyUpdate,
      @NonNull NotoSansKannadaUIRegularTextView coachmarkBellIconText,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView dhTopLogo,
      @NonNull RelativeLayout forceUpdateLayout,
      @NonNull FrameLayout frameLayoutCoachmarkBellIcon, @NonNull RelativeLayout headerMenuguide,
      @NonNull ImageView imgSearch, @NonNull ImageView ivDrawer, @NonNull ImageView ivNotifications,
      @NonNull RelativeLayout ivNotificationsLayout, @NonNull LinearLayout ivPopup2,
      @NonNull NotoSansKannadaUIBoldTextView ivTitle,
      @NonNull MyNewsAdoptionLayoutBinding myNewsAdoptionLayout,
      @NonNull NotoSansKannadaUIRegularTextView newsShotCurrentPage,
      @NonNull NoInternetLayoutBinding noInternetLayout,
      @NonNull RelativeLayout notificationHubCoachmarkLayout,
      @NonNull RelativeLayout notifyUpdateLayout, @NonNull ImageView pvSearchAction,
      @NonNull RelativeLayout rlMain, @NonNull ImageView swipeNextHubCoachmark,
      @NonNull Toolbar toolbar, @NonNull LatoSemiBoldTextView tvAdTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvWeather,
      @NonNull LatoSemiBoldTextView updateButtonForceUpdate,
      @NonNull LatoSemiBoldTextView updateButtonNotifyUpdate, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adRelativeLayout = adRelativeLayout;
    this.appBarLayout = appBarLayout;
    this.arrowMenu = arrowMenu;
    this.badgeCount = badgeCount;
    this.bannerAdClose = bannerAdClose;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdll = bannerAdll;
    this.bgImageViewForceUpdate = bgImageViewForceUpdate;
    this.bgImageViewNotifyUpdate = bgImageViewNotifyUpdate;
    this.bottombar = bottombar;
    this.buttonLayoutsForceUpdate = buttonLayoutsForceUpdate;
    this.buttonLayoutsNotifyUpdate = buttonLayoutsNotifyUpdate;
    this.cancelButtonNotifyUpdate = cancelButtonNotifyUpdate;
    this.coachmarkBellIconText = coachmarkBellIconText;
    this.coordinator = coordinator;
    this.dhTopLogo = dhTopLogo;
    this.forceUpdateLayout = forceUpdateLayout;
    this.frameLayoutCoachmarkBellIcon = frameLayoutCoachmarkBellIcon;
    this.headerMenuguide = headerMenuguide;
    this.imgSearch = imgSearch;
    this.ivDrawer = ivDrawer;
    this.ivNotifications = ivNotifications;
    this.ivNotificationsLayout = ivNotificationsLayout;
    this.ivPopup2 = ivPopup2;
    this.ivTitle = ivTitle;
    this.myNewsAdoptionLayout = myNewsAdoptionLayout;
    this.newsShotCurrentPage = newsShotCurrentPage;
    this.noInternetLayout = noInternetLayout;
    this.notificationHubCoachmarkLayout = notificationHubCoachmarkLayout;
    this.notifyUpdateLayout = notifyUpdateLayout;
    this.pvSearchAction = pvSearchAction;
    this.rlMain = rlMain;
    this.swipeNextHubCoachmark = swipeNextHubCoachmark;
    this.toolbar = toolbar;
    this.tvAdTitle = tvAdTitle;
    this.tvWeather = tvWeather;
    this.updateButtonForceUpdate = updateButtonForceUpdate;
    this.updateButtonNotifyUpdate = updateButtonNotifyUpdate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the addView below does the attaching. The root is therefore added at most
    // once.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attach. If an id is missing, the throw happens with the root already
    // added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw at the
    // end. Only a pass in which every check succeeds reaches the constructor.
    missingId: {
      id = R.id.adRelativeLayout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id. The assignment also casts to the declared type, so a
      // view with the right id but a different class fails with ClassCastException rather than the
      // missing-id message.
      RelativeLayout adRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRelativeLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow_menu;
      ImageView arrowMenu = ViewBindings.findChildViewById(rootView, id);
      if (arrowMenu == null) {
        break missingId;
      }

      id = R.id.badgeCount;
      LatoSemiBoldTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.bannerAdClose;
      ImageView bannerAdClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdClose == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdll;
      LinearLayout bannerAdll = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdll == null) {
        break missingId;
      }

      id = R.id.bgImageViewForceUpdate;
      ImageView bgImageViewForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgImageViewForceUpdate == null) {
        break missingId;
      }

      id = R.id.bgImageViewNotifyUpdate;
      ImageView bgImageViewNotifyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgImageViewNotifyUpdate == null) {
        break missingId;
      }

      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The view found under this id is wrapped in its own binding, which looks up the views
      // inside it. The outer binding stores this wrapper, not the raw view.
      BottombarBinding bindingBottombar = BottombarBinding.bind(bottombar);

      id = R.id.buttonLayoutsForceUpdate;
      RelativeLayout buttonLayoutsForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutsForceUpdate == null) {
        break missingId;
      }

      id = R.id.buttonLayoutsNotifyUpdate;
      RelativeLayout buttonLayoutsNotifyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutsNotifyUpdate == null) {
        break missingId;
      }

      id = R.id.cancelButtonNotifyUpdate;
      LatoSemiBoldTextView cancelButtonNotifyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonNotifyUpdate == null) {
        break missingId;
      }

      id = R.id.coachmark_bell_icon_text;
      NotoSansKannadaUIRegularTextView coachmarkBellIconText = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkBellIconText == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dhTopLogo;
      ImageView dhTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (dhTopLogo == null) {
        break missingId;
      }

      id = R.id.forceUpdateLayout;
      RelativeLayout forceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_coachmark_bell_icon;
      FrameLayout frameLayoutCoachmarkBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCoachmarkBellIcon == null) {
        break missingId;
      }

      id = R.id.header_menuguide;
      RelativeLayout headerMenuguide = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuguide == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_drawer;
      ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivNotificationsLayout;
      RelativeLayout ivNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.iv_popup2;
      LinearLayout ivPopup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      NotoSansKannadaUIBoldTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.my_news_adoption_layout;
      View myNewsAdoptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsAdoptionLayout == null) {
        break missingId;
      }
      // Same wrapping as for bottombar, applied to the view found under
      // R.id.my_news_adoption_layout.
      MyNewsAdoptionLayoutBinding bindingMyNewsAdoptionLayout = MyNewsAdoptionLayoutBinding.bind(myNewsAdoptionLayout);

      id = R.id.newsShotCurrentPage;
      NotoSansKannadaUIRegularTextView newsShotCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (newsShotCurrentPage == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Same wrapping as for bottombar, applied to the view found under R.id.no_internet_layout.
      NoInternetLayoutBinding bindingNoInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = R.id.notificationHubCoachmarkLayout;
      RelativeLayout notificationHubCoachmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationHubCoachmarkLayout == null) {
        break missingId;
      }

      id = R.id.notifyUpdateLayout;
      RelativeLayout notifyUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyUpdateLayout == null) {
        break missingId;
      }

      id = R.id.pvSearchAction;
      ImageView pvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (pvSearchAction == null) {
        break missingId;
      }

      // rlMain is the root itself, which findChildViewById would never return, so it is cast
      // directly. This line does not update id, so a failed cast here throws ClassCastException
      // instead of reporting a missing view.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.swipeNextHubCoachmark;
      ImageView swipeNextHubCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (swipeNextHubCoachmark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      LatoSemiBoldTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      NotoSansKannadaUIRegularTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.updateButtonForceUpdate;
      LatoSemiBoldTextView updateButtonForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonForceUpdate == null) {
        break missingId;
      }

      id = R.id.updateButtonNotifyUpdate;
      LatoSemiBoldTextView updateButtonNotifyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonNotifyUpdate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, such as the RelativeLayout, ImageView and LatoSemiBoldTextView ones, so a swap would
      // still compile but bind the wrong view.
      return new ActivityHomeNewBinding((RelativeLayout) rootView, adRelativeLayout, appBarLayout,
          arrowMenu, badgeCount, bannerAdClose, bannerAdContainer, bannerAdll,
          bgImageViewForceUpdate, bgImageViewNotifyUpdate, bindingBottombar,
          buttonLayoutsForceUpdate, buttonLayoutsNotifyUpdate, cancelButtonNotifyUpdate,
          coachmarkBellIconText, coordinator, dhTopLogo, forceUpdateLayout,
          frameLayoutCoachmarkBellIcon, headerMenuguide, imgSearch, ivDrawer, ivNotifications,
          ivNotificationsLayout, ivPopup2, ivTitle, bindingMyNewsAdoptionLayout,
          newsShotCurrentPage, bindingNoInternetLayout, notificationHubCoachmarkLayout,
          notifyUpdateLayout, pvSearchAction, rlMain, swipeNextHubCoachmark, toolbar, tvAdTitle,
          tvWeather, updateButtonForceUpdate, updateButtonNotifyUpdate, viewPager);
    }
    // Reached only through break missingId. The id is converted to its resource name, of the form
    // package:id/entry such as com.norrovia.pv:id/viewPager, so the crash names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if no view under the root has R.id.toolbar, every earlier check passes and the
    // break leaves id set to R.id.toolbar. The message then ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
