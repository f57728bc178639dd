/*
 * Binds the item_list_bookmark_news layout, a RelativeLayout root, to ten typed child fields: the
 * divider, layouts, the bookmark icon, the news card and image, and the time, type-title, headline
 * and description text views. inflate builds the tree and hands the root to bind. bind looks up
 * the ten children by id in a fixed order and either constructs the binding or throws
 * NullPointerException with the resource name of the first id not found. Since every field is
 * final, a binding reflects exactly the views present when bind ran.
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

public final class ItemListBookmarkNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivBookmark;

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

  private ItemListBookmarkNewsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivBookmark,
      @NonNull CardView newsCardView, @NonNull CustomImageView newsImage,
      @NonNull RelativeLayout rlContent, @NonNull NotoSansKannadaUIRegularTextView tvTime,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle, @NonNull TextView txtNewTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtNewsDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.ivBookmark = ivBookmark;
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

  @NonNull
  public static ItemListBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent, so bind receives the
    // view it expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_bookmark_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBookmarkNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups run in this order, and the first null ends the block. For example, if
      // newsImage and txtNewsDesc are both absent, id is R.id.newsImage at the break and that name
      // appears in the message.
      id = R.id.divider;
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

      // Reached only after all ten views were found. The cast requires a RelativeLayout root.
      return new ItemListBookmarkNewsBinding((RelativeLayout) rootView, divider, itemLayout,
          ivBookmark, newsCardView, newsImage, rlContent, tvTime, tvTopStoryTypeTitle, txtNewTitle,
          txtNewsDesc);
    }
    // getResourceName converts the int id held at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
