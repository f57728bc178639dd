/*
 * Binds the trending_item_photo layout, a RelativeLayout root holding a card with a thumbnail, two
 * plain TextViews, a bottom view and an upper container. inflate builds the tree and defers to
 * bind. bind resolves the six children by id in turn and throws naming the first id it cannot
 * find, so a returned holder always has every field set.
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
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class TrendingItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTrending;

  @NonNull
  public final CustomImageView photoThumbnail;

  /**
   * Typed as plain View, so any widget class with id rl_bottom binds; callers needing more
   * specific methods must cast it.
   */
  @NonNull
  public final View rlBottom;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtphoto;

  @NonNull
  public final RelativeLayout upperLayout;

  private TrendingItemPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTrending, @NonNull CustomImageView photoThumbnail,
      @NonNull View rlBottom, @NonNull TextView txtTitle, @NonNull TextView txtphoto,
      @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.cvTrending = cvTrending;
    this.photoThumbnail = photoThumbnail;
    this.rlBottom = rlBottom;
    this.txtTitle = txtTitle;
    this.txtphoto = txtphoto;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root; a parent passed in still supplies
    // layout params.
    View root = inflater.inflate(R.layout.trending_item_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.cvTrending;
      CardView cvTrending = ViewBindings.findChildViewById(rootView, id);
      if (cvTrending == null) {
        break missingId;
      }

      id = R.id.photoThumbnail;
      CustomImageView photoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      View rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // Both text views are declared as plain TextView, so a lookup succeeds for any TextView
      // subclass under these ids.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtphoto;
      TextView txtphoto = ViewBindings.findChildViewById(rootView, id);
      if (txtphoto == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      return new TrendingItemPhotoBinding((RelativeLayout) rootView, cvTrending, photoThumbnail,
          rlBottom, txtTitle, txtphoto, upperLayout);
    }
    // For example, if upperLayout is absent, all five earlier lookups succeed, the sixth breaks,
    // and the message names the upperLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
