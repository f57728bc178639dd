/*
 * Binds the recyclerview_item_photo_tray layout, a CardView containing a RelativeLayout and two
 * PhotoTrayImageViews, to typed fields. inflate builds the tree and bind fills the fields,
 * throwing with the resource name of the first child it cannot find. rootView and cardView refer
 * to the same CardView.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.imageview.PhotoTrayImageView;

public final class RecyclerviewItemPhotoTrayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final PhotoTrayImageView thumbnail;

  @NonNull
  public final PhotoTrayImageView thumbnailStroke;

  private RecyclerviewItemPhotoTrayBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout itemLayout,
      @NonNull PhotoTrayImageView thumbnail, @NonNull PhotoTrayImageView thumbnailStroke) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemLayout = itemLayout;
    this.thumbnail = thumbnail;
    this.thumbnailStroke = thumbnailStroke;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemPhotoTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemPhotoTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.recyclerview_item_photo_tray, parent, false);
    // With attachToParent true, parent must be non-null; bind still runs afterwards and can throw
    // once the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemPhotoTrayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a CardView throws ClassCastException
      // before any lookup runs.
      CardView cardView = (CardView) rootView;

      // Only three children are looked up; the first absent one ends the block, with id naming it.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      PhotoTrayImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_stroke;
      PhotoTrayImageView thumbnailStroke = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStroke == null) {
        break missingId;
      }

      // cardView and the first argument are the same cast root.
      return new RecyclerviewItemPhotoTrayBinding((CardView) rootView, cardView, itemLayout,
          thumbnail, thumbnailStroke);
    }
    // getResourceName gives the name of the failed id, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
