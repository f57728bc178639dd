/*
 * Gives typed access to the views of the pictureday_item layout. Both inflate overloads end in
 * bind, and bind can also be called on a root inflated elsewhere. It looks up each required child,
 * casts the root to LinearLayout and hands every view to the private constructor. A missing child
 * ends in a NullPointerException naming its resource id, so a returned binding has every field
 * set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class PicturedayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView PhotoThumbnail;

  @NonNull
  public final CustomImageView gradientView;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout reloadImageLiteMode;

  @NonNull
  public final NotoSansKannadaUIBoldTextView reloadimage;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtPictureDay;

  @NonNull
  public final RelativeLayout upperLayout;

  private PicturedayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView PhotoThumbnail, @NonNull CustomImageView gradientView,
      @NonNull ImageView imgBookMark, @NonNull ImageView imgShare, @NonNull LinearLayout llPhoto,
      @NonNull RelativeLayout reloadImageLiteMode, @NonNull NotoSansKannadaUIBoldTextView reloadimage,
      @NonNull TextView txtNumber, @NonNull NotoSansKannadaUIRegularTextView txtPictureDay,
      @NonNull RelativeLayout upperLayout) {
    this.rootView = rootView;
    this.PhotoThumbnail = PhotoThumbnail;
    this.gradientView = gradientView;
    this.imgBookMark = imgBookMark;
    this.imgShare = imgShare;
    this.llPhoto = llPhoto;
    this.reloadImageLiteMode = reloadImageLiteMode;
    this.reloadimage = reloadimage;
    this.txtNumber = txtNumber;
    this.txtPictureDay = txtPictureDay;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturedayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturedayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it. Attaching, when asked for, is done by hand on the next lines, so an attachToParent of
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pictureday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PicturedayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits with its id.
    int id;
    missingId: {
      // The check order decides which id is reported: a layout missing both PhotoThumbnail and
      // imgShare fails here first and names PhotoThumbnail.
      id = R.id.PhotoThumbnail;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      CustomImageView PhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (PhotoThumbnail == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      CustomImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // llPhoto is the root itself, not a looked-up child, so id is left unchanged and this step
      // cannot reach the missing-view exit. A root of another class throws ClassCastException
      // here.
      LinearLayout llPhoto = (LinearLayout) rootView;

      id = R.id.reload_image_lite_mode;
      RelativeLayout reloadImageLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (reloadImageLiteMode == null) {
        break missingId;
      }

      id = R.id.reloadimage;
      NotoSansKannadaUIBoldTextView reloadimage = ViewBindings.findChildViewById(rootView, id);
      if (reloadimage == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPictureDay;
      NotoSansKannadaUIRegularTextView txtPictureDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureDay == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      return new PicturedayItemBinding((LinearLayout) rootView, PhotoThumbnail, gradientView,
          imgBookMark, imgShare, llPhoto, reloadImageLiteMode, reloadimage, txtNumber,
          txtPictureDay, upperLayout);
    }
    // id still holds the lookup that failed, so the message names that child in the full form,
    // e.g. "com.norrovia.pv:id/imgShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
