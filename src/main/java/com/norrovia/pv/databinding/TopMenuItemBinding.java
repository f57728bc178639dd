/*
 * Binds the top_menu_item layout, whose RelativeLayout root holds a badge count text view, a
 * category name text view, an image container and an image. bind resolves the four children by id
 * in order and throws on the first one absent. The root itself is not looked up but reused, so
 * rootView and rvTopMenuItem are the same object. The inflate overloads only create the view tree
 * and delegate to bind.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoSemiBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;

public final class TopMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoSemiBoldTextView badgeCount;

  @NonNull
  public final NotoSansKannadaRegularTextView categoryName;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgTopMenu;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rvTopMenuItem;

  private TopMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LatoSemiBoldTextView badgeCount,
      @NonNull NotoSansKannadaRegularTextView categoryName,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imgTopMenu,
      @NonNull RelativeLayout rvTopMenuItem) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.categoryName = categoryName;
    this.imageLayout = imageLayout;
    this.imgTopMenu = imgTopMenu;
    this.rvTopMenuItem = rvTopMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeCount;
      // findChildViewById takes its type from the assignment, so a view with this id but of
      // another class fails with ClassCastException rather than returning null.
      LatoSemiBoldTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.categoryName;
      NotoSansKannadaRegularTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgTopMenu;
      ImageView imgTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgTopMenu == null) {
        break missingId;
      }

      // Cast only after all four children are found, so a root that is not a RelativeLayout but
      // still contains them fails here with ClassCastException rather than with the missing-id
      // exception.
      RelativeLayout rvTopMenuItem = (RelativeLayout) rootView;

      return new TopMenuItemBinding((RelativeLayout) rootView, badgeCount, categoryName,
          imageLayout, imgTopMenu, rvTopMenuItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
