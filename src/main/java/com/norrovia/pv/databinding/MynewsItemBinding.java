/*
 * Binds the mynews_item tree: a LinearLayout root, which also serves as llPhoto, plus eight named
 * views beneath it (two CustomImageViews, five text views and upperLayout). Each inflate method
 * creates the tree and passes the root to bind. bind checks the views in a fixed order, casting
 * the root partway through, and throws on the first one it cannot resolve. A returned binding
 * therefore holds every view, and its final fields keep it tied to the one tree it was built from.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class MynewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView PhotoThumbnail;

  /**
   * This is resolved by the gradient_view id, which MajaamaadhiTopSliderItemNewBinding also uses.
   * Here the found view is assigned as a CustomImageView, so a view of another type under that id
   * throws ClassCastException.
   */
  @NonNull
  public final CustomImageView gradientView;

  /**
   * This is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvCategoryFirst;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDescription;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtNewstitle;

  @NonNull
  public final TextView txtTypeIcon;

  @NonNull
  public final RelativeLayout upperLayout;

  private MynewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView PhotoThumbnail, @NonNull CustomImageView gradientView,
      @NonNull LinearLayout llPhoto, @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtDescription,
      @NonNull NotoSansKannadaUIBoldTextView txtNewstitle, @NonNull TextView txtTypeIcon,
      @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.PhotoThumbnail = PhotoThumbnail;
    this.gradientView = gradientView;
    this.llPhoto = llPhoto;
    this.tvCategoryFirst = tvCategoryFirst;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    this.txtDescription = txtDescription;
    this.txtNewstitle = txtNewstitle;
    this.txtTypeIcon = txtTypeIcon;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MynewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only lends layout params. Any attaching happens
    // below.
    View root = inflater.inflate(R.layout.mynews_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MynewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // PhotoThumbnail and gradient_view are checked before the root cast. If they are absent,
      // that is reported even when the root is not a LinearLayout.
      id = R.id.PhotoThumbnail;
      CustomImageView PhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (PhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      CustomImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If the first two views exist and the root
      // is not a LinearLayout, this throws ClassCastException before the text views are checked.
      LinearLayout llPhoto = (LinearLayout) rootView;

      id = R.id.tv_category_first;
      NotoSansKannadaUIRegularTextView tvCategoryFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFirst == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      NotoSansKannadaUIRegularTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNewstitle;
      NotoSansKannadaUIBoldTextView txtNewstitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewstitle == null) {
        break missingId;
      }

      id = R.id.txtTypeIcon;
      TextView txtTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeIcon == null) {
        break missingId;
      }

      // upperLayout is checked last, so it is named in the error only when all seven views before
      // it exist.
      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      return new MynewsItemBinding((LinearLayout) rootView, PhotoThumbnail, gradientView, llPhoto,
          tvCategoryFirst, tvTopStoryTypeTitle, txtDescription, txtNewstitle, txtTypeIcon,
          upperLayout);
    }
    // The resource name of the saved id makes the message readable, for example one ending in
    // :id/upperLayout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
