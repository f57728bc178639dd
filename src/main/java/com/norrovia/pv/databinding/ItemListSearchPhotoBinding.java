/*
 * Inflates or wraps the item_list_search_photo layout and keeps typed references to its CardView
 * root and seven views in it. bind finds six of them by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The seventh, videoCardViewFirst, is the
 * root itself. Both inflate overloads end in bind, and the private constructor only stores what
 * bind collected.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class ItemListSearchPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView photoText;

  @NonNull
  public final CustomImageView photoThumbnailFirst;

  @NonNull
  public final View rlBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

  @NonNull
  public final RelativeLayout upperLayout;

  /**
   * Holds the same CardView object that getRoot returns, not a separate child.
   */
  @NonNull
  public final CardView videoCardViewFirst;

  @NonNull
  public final TextView videoDurationFirst;

  private ItemListSearchPhotoBinding(@NonNull CardView rootView,
      @NonNull NotoSansKannadaUIRegularTextView photoText,
      @NonNull CustomImageView photoThumbnailFirst, @NonNull View rlBottom,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull RelativeLayout upperLayout, @NonNull CardView videoCardViewFirst,
      @NonNull TextView videoDurationFirst) {
    this.rootView = rootView;
    this.photoText = photoText;
    this.photoThumbnailFirst = photoThumbnailFirst;
    this.rlBottom = rlBottom;
    this.tvCategoryFirst = tvCategoryFirst;
    this.upperLayout = upperLayout;
    this.videoCardViewFirst = videoCardViewFirst;
    this.videoDurationFirst = videoDurationFirst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static ItemListSearchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_search_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves the failing id in it. With photo_text
    // present and photoThumbnail_first absent, the block exits at the second lookup and
    // photoThumbnail_first is reported.
    missingId: {
      id = R.id.photo_text;
      NotoSansKannadaUIRegularTextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.photoThumbnail_first;
      CustomImageView photoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailFirst == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_category_first;
      NotoSansKannadaUIRegularTextView tvCategoryFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFirst == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast to CardView and used directly. This
      // view can therefore never be the one reported missing, but a root that is not a CardView
      // throws ClassCastException.
      CardView videoCardViewFirst = (CardView) rootView;

      id = R.id.videoDuration_first;
      TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationFirst == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and videoCardViewFirst arguments
      // are one object.
      return new ItemListSearchPhotoBinding((CardView) rootView, photoText, photoThumbnailFirst,
          rlBottom, tvCategoryFirst, upperLayout, videoCardViewFirst, videoDurationFirst);
    }
    // Resolves the last assigned id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
