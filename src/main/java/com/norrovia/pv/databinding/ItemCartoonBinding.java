/*
 * Binds the item_cartoon layout, a LinearLayout root, to fields for a card view, the cartoon
 * image, a share icon, a title RelativeLayout and a date text view in a custom Kannada font.
 * inflate builds the tree and calls bind. bind checks the five children by id, one after another,
 * and stops at the first that is absent.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ItemCartoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCartoon;

  @NonNull
  public final ImageView imgCartoon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtCartoonDate;

  private ItemCartoonBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCartoon,
      @NonNull ImageView imgCartoon, @NonNull ImageView ivShare, @NonNull RelativeLayout rlTitle,
      @NonNull NotoSansKannadaUIRegularTextView txtCartoonDate) {
    this.rootView = rootView;
    this.cvCartoon = cvCartoon;
    this.imgCartoon = imgCartoon;
    this.ivShare = ivShare;
    this.rlTitle = rlTitle;
    this.txtCartoonDate = txtCartoonDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the inflated root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_cartoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with iv_share and rl_title both missing, the break
      // happens at iv_share and that name is reported.
      id = R.id.cv_cartoon;
      CardView cvCartoon = ViewBindings.findChildViewById(rootView, id);
      if (cvCartoon == null) {
        break missingId;
      }

      id = R.id.imgCartoon;
      ImageView imgCartoon = ViewBindings.findChildViewById(rootView, id);
      if (imgCartoon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.txtCartoonDate;
      NotoSansKannadaUIRegularTextView txtCartoonDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCartoonDate == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The LinearLayout cast fails with ClassCastException
      // if the layout root is some other type.
      return new ItemCartoonBinding((LinearLayout) rootView, cvCartoon, imgCartoon, ivShare, rlTitle,
          txtCartoonDate);
    }
    // The numeric id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
