/*
 * Inflates or wraps the item_list_video_search layout and keeps typed references to its CardView
 * root and seven views in it. bind finds six of them by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. videoCardViewFirst is the root itself
 * rather than a looked-up child. Both inflate overloads end in bind, the only caller of the
 * private constructor.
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

public final class ItemListVideoSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View rlBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

  @NonNull
  public final RelativeLayout upperLayout;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final CardView videoCardViewFirst;

  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final NotoSansKannadaUIRegularTextView videoText;

  @NonNull
  public final CustomImageView videoThumbnailFirst;

  private ItemListVideoSearchBinding(@NonNull CardView rootView, @NonNull View rlBottom,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull RelativeLayout upperLayout, @NonNull CardView videoCardViewFirst,
      @NonNull TextView videoDurationFirst, @NonNull NotoSansKannadaUIRegularTextView videoText,
      @NonNull CustomImageView videoThumbnailFirst) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvCategoryFirst = tvCategoryFirst;
    this.upperLayout = upperLayout;
    this.videoCardViewFirst = videoCardViewFirst;
    this.videoDurationFirst = videoDurationFirst;
    this.videoText = videoText;
    this.videoThumbnailFirst = videoThumbnailFirst;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied.
   */
  @NonNull
  public static ItemListVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in it. If rl_bottom,
    // tv_category_first and upperLayout are found but videoDuration_first is not, the last two
    // lookups are skipped and videoDuration_first is named.
    missingId: {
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

      // Taken from the root by a cast rather than an id lookup, and id is left unchanged, so this
      // view is never reported missing. A root of another class throws ClassCastException.
      CardView videoCardViewFirst = (CardView) rootView;

      id = R.id.videoDuration_first;
      TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationFirst == null) {
        break missingId;
      }

      id = R.id.video_text;
      NotoSansKannadaUIRegularTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.videoThumbnail_first;
      CustomImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailFirst == null) {
        break missingId;
      }

      // Both the root field and videoCardViewFirst receive the same CardView.
      return new ItemListVideoSearchBinding((CardView) rootView, rlBottom, tvCategoryFirst,
          upperLayout, videoCardViewFirst, videoDurationFirst, videoText, videoThumbnailFirst);
    }
    // Turns the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
