/*
 * Wraps an inflated list-item layout that holds a card, images, a bookmark icon and Kannada-font
 * text views, and exposes each view as a non-null field. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated view to bind, and both paths end in
 * bind. bind looks up every child by id in a fixed order and fails fast on the first one that is
 * absent. The private constructor only stores what bind found, so a binding instance exists only
 * when every view was located.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ChildTypePrideOfKarnatkaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final CustomImageView ivPrideOfKarnatka;

  @NonNull
  public final NotoSansKannadaUIRegularTextView karnatkaViewAll;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvKarnatkaTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvTitle;

  private ChildTypePrideOfKarnatkaBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout imageLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBookmark, @NonNull CustomImageView ivPrideOfKarnatka,
      @NonNull NotoSansKannadaUIRegularTextView karnatkaViewAll, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull NotoSansKannadaUIRegularTextView tvDetail,
      @NonNull NotoSansKannadaUIRegularTextView tvKarnatkaTitle,
      @NonNull NotoSansKannadaUIBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.ivBg = ivBg;
    this.ivBookmark = ivBookmark;
    this.ivPrideOfKarnatka = ivPrideOfKarnatka;
    this.karnatkaViewAll = karnatkaViewAll;
    this.rlTitle = rlTitle;
    this.rootRelativeLayout = rootRelativeLayout;
    this.tvDetail = tvDetail;
    this.tvKarnatkaTitle = tvKarnatkaTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypePrideOfKarnatkaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypePrideOfKarnatkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and false always stops the inflater from
    // attaching. Attachment happens only below, and parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.child_type_pride_of_karnatka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypePrideOfKarnatkaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below. Lookups run in a fixed order and stop at the first miss: if cardView, imageLayout and
    // iv_bg are present but iv_bookmark is absent, id ends as R.id.iv_bookmark and the message
    // names that entry.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_pride_of_karnatka;
      CustomImageView ivPrideOfKarnatka = ViewBindings.findChildViewById(rootView, id);
      if (ivPrideOfKarnatka == null) {
        break missingId;
      }

      id = R.id.karnatkaViewAll;
      NotoSansKannadaUIRegularTextView karnatkaViewAll = ViewBindings.findChildViewById(rootView, id);
      if (karnatkaViewAll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_detail and the later ids are checked.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_karnatka_Title;
      NotoSansKannadaUIRegularTextView tvKarnatkaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKarnatkaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NotoSansKannadaUIBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChildTypePrideOfKarnatkaBinding((RelativeLayout) rootView, cardView, imageLayout,
          ivBg, ivBookmark, ivPrideOfKarnatka, karnatkaViewAll, rlTitle, rootRelativeLayout,
          tvDetail, tvKarnatkaTitle, tvTitle);
    }
    // getResourceName returns a "package:type/entry" string, which gives a readable name such as
    // one ending in id/iv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
