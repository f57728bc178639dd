/*
 * Binds the activity_photo_zoom layout, rooted at a RelativeLayout, to typed fields for a caption
 * text view and its container, a progress bar, a toolbar and an image view. bind finds the five
 * child views by ID in order, takes layout from the root itself, and throws naming the first
 * missing ID. inflate builds the tree and delegates to bind.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;

@SuppressWarnings("ALL")
public final class ActivityPhotoZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaRegularTextView caption;

  @NonNull
  public final LinearLayout captionLayout;

  /**
   * The same object as rootView, exposed publicly under this name, while getRoot returns the
   * private field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Toolbar photozoomToolbar;

  @NonNull
  public final ImageView touchimageview;

  private ActivityPhotoZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaRegularTextView caption, @NonNull LinearLayout captionLayout,
      @NonNull RelativeLayout layout, @NonNull ProgressBar pb, @NonNull Toolbar photozoomToolbar,
      @NonNull ImageView touchimageview) {
    this.rootView = rootView;
    this.caption = caption;
    this.captionLayout = captionLayout;
    this.layout = layout;
    this.pb = pb;
    this.photozoomToolbar = photozoomToolbar;
    this.touchimageview = touchimageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. attachToParent true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_photo_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoZoomBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id holding its ID, and the later lookups are skipped.
    missingId: {
      id = R.id.caption;
      NotoSansKannadaRegularTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.captionLayout;
      LinearLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // it. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.photozoom_toolbar;
      Toolbar photozoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (photozoomToolbar == null) {
        break missingId;
      }

      id = R.id.touchimageview;
      ImageView touchimageview = ViewBindings.findChildViewById(rootView, id);
      if (touchimageview == null) {
        break missingId;
      }

      return new ActivityPhotoZoomBinding((RelativeLayout) rootView, caption, captionLayout, layout,
          pb, photozoomToolbar, touchimageview);
    }
    // For example, if pb is absent, caption and captionLayout were already found, id holds
    // R.id.pb, and its resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
