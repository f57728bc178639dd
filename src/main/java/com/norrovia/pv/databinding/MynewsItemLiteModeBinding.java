/*
 * Binds the mynews_item_lite_mode tree. It keeps the same text views and ids as MynewsItemBinding
 * but has no thumbnail, gradient or upperLayout fields. The LinearLayout root doubles as llPhoto,
 * and the five text views are looked up beneath it in a fixed order. Both inflate methods end in
 * bind, which throws on the first missing view, so a returned binding has all six fields set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class MynewsItemLiteModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and as what getRoot returns.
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

  private MynewsItemLiteModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhoto,
      @NonNull NotoSansKannadaUIRegularTextView tvCategoryFirst,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtDescription,
      @NonNull NotoSansKannadaUIBoldTextView txtNewstitle, @NonNull TextView txtTypeIcon) {
    this.rootView = rootView;
    this.llPhoto = llPhoto;
    this.tvCategoryFirst = tvCategoryFirst;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    this.txtDescription = txtDescription;
    this.txtNewstitle = txtNewstitle;
    this.txtTypeIcon = txtTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MynewsItemLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MynewsItemLiteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.mynews_item_lite_mode, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MynewsItemLiteModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException at
      // once.
      LinearLayout llPhoto = (LinearLayout) rootView;

      id = R.id.tv_category_first;
      // The ids match those in MynewsItemBinding, but each lookup searches only beneath the root
      // passed in, so views are taken from this tree alone.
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

      // txtTypeIcon is typed as a plain TextView, so any TextView subclass under this id is
      // accepted.
      id = R.id.txtTypeIcon;
      TextView txtTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeIcon == null) {
        break missingId;
      }

      return new MynewsItemLiteModeBinding((LinearLayout) rootView, llPhoto, tvCategoryFirst,
          tvTopStoryTypeTitle, txtDescription, txtNewstitle, txtTypeIcon);
    }
    // The message names the first missing view, for example one ending in :id/txtTypeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
