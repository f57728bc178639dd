/*
 * Binds the trending_item_video layout to typed references for its card, thumbnail, duration,
 * title and date views, so callers avoid repeated lookups. Both inflate methods end in bind, and
 * bind can also take a view that is already inflated. bind resolves all seven children by resource
 * id and builds the holder only when every one is found. Otherwise it throws and names the first
 * id that is missing. getRoot returns the RelativeLayout the children were found under.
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

public final class TrendingItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout only after all seven lookups
   * pass, so a missing child is reported before a root of the wrong type, which fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTrending;

  @NonNull
  public final View rlBottom;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RelativeLayout upperLayout;

  @NonNull
  public final TextView videoDurationFirst;

  @NonNull
  public final CustomImageView videoThumbnailFirst;

  private TrendingItemVideoBinding(
      @NonNull RelativeLayout rootView,
      @NonNull CardView cvTrending,
      @NonNull View rlBottom,
      @NonNull TextView txtDate,
      @NonNull TextView txtTitle,
      @NonNull RelativeLayout upperLayout,
      @NonNull TextView videoDurationFirst,
      @NonNull CustomImageView videoThumbnailFirst) {
    this.rootView = rootView;
    this.cvTrending = cvTrending;
    this.rlBottom = rlBottom;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.upperLayout = upperLayout;
    this.videoDurationFirst = videoDurationFirst;
    this.videoThumbnailFirst = videoThumbnailFirst;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemVideoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from parent without adding the view. Attaching is done separately below, so bind always
    // receives the inflated root itself rather than the parent.
    View view = inflater.inflate(R.layout.trending_item_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TrendingItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup records its id and breaks out, skipping the return, so the
    // throw after the block runs only on failure. Lookups run in field order, so if txtDate and
    // txtTitle are both absent the message names txtDate.
    missingId: {
      CardView cvTrending = ViewBindings.findChildViewById(rootView, R.id.cvTrending);
      if (cvTrending == null) {
        id = R.id.cvTrending;
        break missingId;
      }

      View rlBottom = ViewBindings.findChildViewById(rootView, R.id.rl_bottom);
      if (rlBottom == null) {
        id = R.id.rl_bottom;
        break missingId;
      }

      TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
      if (txtDate == null) {
        id = R.id.txtDate;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, R.id.upperLayout);
      if (upperLayout == null) {
        id = R.id.upperLayout;
        break missingId;
      }

      TextView videoDurationFirst = ViewBindings.findChildViewById(rootView, R.id.videoDuration_first);
      if (videoDurationFirst == null) {
        id = R.id.videoDuration_first;
        break missingId;
      }

      CustomImageView videoThumbnailFirst = ViewBindings.findChildViewById(rootView, R.id.videoThumbnail_first);
      if (videoThumbnailFirst == null) {
        id = R.id.videoThumbnail_first;
        break missingId;
      }

      return new TrendingItemVideoBinding(
          (RelativeLayout) rootView,
          cvTrending,
          rlBottom,
          txtDate,
          txtTitle,
          upperLayout,
          videoDurationFirst,
          videoThumbnailFirst);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/rl_bottom, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
