/*
 * Binds the child_type_next_album_list layout, whose RelativeLayout root holds a RecyclerView and
 * a TextView. inflate builds the tree and delegates to bind, which checks that both children exist
 * before constructing the binding. Any failed lookup ends in an exception, not a binding with null
 * fields.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

public final class ChildTypeNextAlbumListBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts to that type when it builds the
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvConsumtionPhotoList;

  @NonNull
  public final TextView txtNextAlbum;

  private ChildTypeNextAlbumListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvConsumtionPhotoList, @NonNull TextView txtNextAlbum) {
    this.rootView = rootView;
    this.rvConsumtionPhotoList = rvConsumtionPhotoList;
    this.txtNextAlbum = txtNextAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeNextAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only contributes layout parameters.
   * When attachToParent is true, addView attaches the root, and that step needs a non-null parent.
   */
  @NonNull
  public static ChildTypeNextAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_type_next_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeNextAlbumListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The RecyclerView is checked first, then the TextView. Whichever is found missing first is
    // the one whose id reaches the exception.
    missingId: {
      id = R.id.rvConsumtionPhotoList;
      RecyclerView rvConsumtionPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumtionPhotoList == null) {
        break missingId;
      }

      id = R.id.txtNextAlbum;
      TextView txtNextAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAlbum == null) {
        break missingId;
      }

      return new ChildTypeNextAlbumListBinding((RelativeLayout) rootView, rvConsumtionPhotoList,
          txtNextAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
