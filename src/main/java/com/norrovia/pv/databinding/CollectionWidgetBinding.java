/*
 * Binds the layout R.layout.collection_widget to nineteen typed child fields plus its
 * RelativeLayout root. The two inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child in turn and hands the full set to the private constructor. Instances
 * exist only through inflate or bind, so every public field is non-null once construction returns.
 * If any child is absent, bind throws a NullPointerException that names the first absent id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class CollectionWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allNewsComponent;

  @NonNull
  public final ImageView allNewsIcon;

  @NonNull
  public final LinearLayout allNewsLayout;

  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final TextView firstCategoryTitle;

  @NonNull
  public final LinearLayout myNewsComponent;

  @NonNull
  public final ImageView myNewsIcon;

  @NonNull
  public final LinearLayout myNewsLayout;

  @NonNull
  public final LinearLayout newsShotsComponent;

  @NonNull
  public final ImageView newsShotsIcon;

  @NonNull
  public final LinearLayout newsShotsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView pvWidgetLogo;

  @NonNull
  public final ImageView refreshWidget;

  @NonNull
  public final TextView secondCategoryTitle;

  @NonNull
  public final TextView thirdCategoryTitle;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ListView widgetListView;

  @NonNull
  public final TextView widgetTitleLabel;

  /**
   * Private, so the nineteen children can only be supplied together by bind after each lookup has
   * returned non-null.
   */
  private CollectionWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allNewsComponent, @NonNull ImageView allNewsIcon,
      @NonNull LinearLayout allNewsLayout, @NonNull RelativeLayout bottomBarLayout,
      @NonNull TextView firstCategoryTitle, @NonNull LinearLayout myNewsComponent,
      @NonNull ImageView myNewsIcon, @NonNull LinearLayout myNewsLayout,
      @NonNull LinearLayout newsShotsComponent, @NonNull ImageView newsShotsIcon,
      @NonNull LinearLayout newsShotsLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView pvWidgetLogo, @NonNull ImageView refreshWidget,
      @NonNull TextView secondCategoryTitle, @NonNull TextView thirdCategoryTitle,
      @NonNull RelativeLayout toolbarLayout, @NonNull ListView widgetListView,
      @NonNull TextView widgetTitleLabel) {
    this.rootView = rootView;
    this.allNewsComponent = allNewsComponent;
    this.allNewsIcon = allNewsIcon;
    this.allNewsLayout = allNewsLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.firstCategoryTitle = firstCategoryTitle;
    this.myNewsComponent = myNewsComponent;
    this.myNewsIcon = myNewsIcon;
    this.myNewsLayout = myNewsLayout;
    this.newsShotsComponent = newsShotsComponent;
    this.newsShotsIcon = newsShotsIcon;
    this.newsShotsLayout = newsShotsLayout;
    this.progressBar = progressBar;
    this.pvWidgetLogo = pvWidgetLogo;
    this.refreshWidget = refreshWidget;
    this.secondCategoryTitle = secondCategoryTitle;
    this.thirdCategoryTitle = thirdCategoryTitle;
    this.toolbarLayout = toolbarLayout;
    this.widgetListView = widgetListView;
    this.widgetTitleLabel = widgetTitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by addView rather than by the inflater, and true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.collection_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup so that, when a break leaves this block, it still names the
    // child that was not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this order is
      // reported. For example, if both progressBar and widgetListView are absent, the message
      // names progressBar.
      id = R.id.allNewsComponent;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id carried only by the root is not found here.
      LinearLayout allNewsComponent = ViewBindings.findChildViewById(rootView, id);
      if (allNewsComponent == null) {
        break missingId;
      }

      id = R.id.allNewsIcon;
      ImageView allNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (allNewsIcon == null) {
        break missingId;
      }

      id = R.id.allNewsLayout;
      LinearLayout allNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (allNewsLayout == null) {
        break missingId;
      }

      id = R.id.bottomBarLayout;
      RelativeLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.firstCategoryTitle;
      TextView firstCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryTitle == null) {
        break missingId;
      }

      id = R.id.myNewsComponent;
      LinearLayout myNewsComponent = ViewBindings.findChildViewById(rootView, id);
      if (myNewsComponent == null) {
        break missingId;
      }

      id = R.id.myNewsIcon;
      ImageView myNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (myNewsIcon == null) {
        break missingId;
      }

      id = R.id.myNewsLayout;
      LinearLayout myNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsLayout == null) {
        break missingId;
      }

      id = R.id.newsShotsComponent;
      LinearLayout newsShotsComponent = ViewBindings.findChildViewById(rootView, id);
      if (newsShotsComponent == null) {
        break missingId;
      }

      id = R.id.newsShotsIcon;
      ImageView newsShotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsShotsIcon == null) {
        break missingId;
      }

      id = R.id.newsShotsLayout;
      LinearLayout newsShotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsShotsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvWidgetLogo;
      ImageView pvWidgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (pvWidgetLogo == null) {
        break missingId;
      }

      id = R.id.refreshWidget;
      ImageView refreshWidget = ViewBindings.findChildViewById(rootView, id);
      if (refreshWidget == null) {
        break missingId;
      }

      id = R.id.secondCategoryTitle;
      TextView secondCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryTitle == null) {
        break missingId;
      }

      id = R.id.thirdCategoryTitle;
      TextView thirdCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryTitle == null) {
        break missingId;
      }

      // The id name toolbar_layout differs from the field name toolbarLayout, so a search for the
      // field name in layouts will not find this lookup.
      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.widgetListView;
      ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
      if (widgetListView == null) {
        break missingId;
      }

      id = R.id.widgetTitleLabel;
      TextView widgetTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is a different type, and it
      // is reached only after all nineteen lookups succeed.
      return new CollectionWidgetBinding((RelativeLayout) rootView, allNewsComponent, allNewsIcon,
          allNewsLayout, bottomBarLayout, firstCategoryTitle, myNewsComponent, myNewsIcon,
          myNewsLayout, newsShotsComponent, newsShotsIcon, newsShotsLayout, progressBar,
          pvWidgetLogo, refreshWidget, secondCategoryTitle, thirdCategoryTitle, toolbarLayout,
          widgetListView, widgetTitleLabel);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.norrovia.pv:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
