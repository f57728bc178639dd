/*
 * Inflates or wraps the item_list_search_news layout and keeps typed references to its
 * RelativeLayout root and eleven child views, among them a CardView, a CustomImageView and several
 * text views. Both inflate overloads hand the inflated root to bind. bind looks up the eleven
 * children by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name. The private constructor only stores what bind
 * found, so a built instance has every reference set, and none of them can change afterwards.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ItemListSearchNewsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final RelativeLayout linearNewTitleContainer;

  @NonNull
  public final CardView newsCardView;

  @NonNull
  public final CustomImageView newsImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTime;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  @NonNull
  public final TextView txtNewTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtNewsDesc;

  private ItemListSearchNewsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
      @NonNull RelativeLayout linearNewTitleContainer, @NonNull CardView newsCardView,
      @NonNull CustomImageView newsImage, @NonNull RelativeLayout rlContent,
      @NonNull NotoSansKannadaUIRegularTextView tvTime,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle, @NonNull TextView txtNewTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtNewsDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivBookmark = ivBookmark;
    this.linearNewTitleContainer = linearNewTitleContainer;
    this.newsCardView = newsCardView;
    this.newsImage = newsImage;
    this.rlContent = rlContent;
    this.tvTime = tvTime;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    this.txtNewTitle = txtNewTitle;
    this.txtNewsDesc = txtNewsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not applied.
   */
  @NonNull
  public static ItemListSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout parameters. attachToRoot is false and
    // addView below does the attaching, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_list_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting: id is assigned before every lookup, so after a break it
    // still holds the failing id. If both iv_bookmark and tv_time were absent, divider and
    // item_layout would be found, iv_bookmark would trigger the break, and only iv_bookmark would
    // be named.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so each result is cast to the declared local type. A view of
      // another class under the same id fails here with ClassCastException rather than being
      // reported as missing.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.linearNewTitleContainer;
      RelativeLayout linearNewTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearNewTitleContainer == null) {
        break missingId;
      }

      id = R.id.newsCardView;
      CardView newsCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsCardView == null) {
        break missingId;
      }

      id = R.id.newsImage;
      CustomImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NotoSansKannadaUIRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtNewTitle;
      TextView txtNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTitle == null) {
        break missingId;
      }

      id = R.id.txtNewsDesc;
      NotoSansKannadaUIRegularTextView txtNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsDesc == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemListSearchNewsBinding((RelativeLayout) rootView, divider, itemLayout,
          ivBookmark, linearNewTitleContainer, newsCardView, newsImage, rlContent, tvTime,
          tvTopStoryTypeTitle, txtNewTitle, txtNewsDesc);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
