/*
 * Binds the child_type_photo_list layout: a divider, a RecyclerView, a heading in the custom font
 * text class and a plain TextView, all below a LinearLayout root. The inflate methods create the
 * layout, attach it to a parent if asked, and pass the root to bind. bind checks the four views in
 * a fixed order and builds the binding only when all of them are found, otherwise throwing with
 * the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypePhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView reference is held here; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvLatestAlbumList;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtLatestAlbum;

  @NonNull
  public final TextView txtReadMore;

  private ChildTypePhotoListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvLatestAlbumList,
      @NonNull NotoSansKannadaUIRegularTextView txtLatestAlbum, @NonNull TextView txtReadMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvLatestAlbumList = rvLatestAlbumList;
    this.txtLatestAlbum = txtLatestAlbum;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
   */
  @NonNull
  public static ChildTypePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and any
    // attaching happens before bind is called.
    View root = inflater.inflate(R.layout.child_type_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypePhotoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go divider, rvLatestAlbumList, txtLatestAlbum, txtReadMore, and the first null
    // leaves the block with id set to it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvLatestAlbumList;
      RecyclerView rvLatestAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestAlbumList == null) {
        break missingId;
      }

      id = R.id.txtLatestAlbum;
      NotoSansKannadaUIRegularTextView txtLatestAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestAlbum == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      return new ChildTypePhotoListBinding((LinearLayout) rootView, divider, rvLatestAlbumList,
          txtLatestAlbum, txtReadMore);
    }
    // id still refers to the failed lookup; for example, if txtLatestAlbum is missing but
    // txtReadMore is present, the message names txtLatestAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
