/*
 * Binds recyclerview_itemlist_select_district, rooted at a CardView, to typed references: a check
 * image, two DistrictImageViews, a name text view and a FrameLayout. bind finds five children by
 * id in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise the private constructor stores them. The root is held twice, as rootView and as
 * districtItem.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.DistrictImageView;

public final class RecyclerviewItemlistSelectDistrictBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkImg;

  /**
   * districtImage and districtImageView are separate views with different ids, and bind requires
   * both.
   */
  @NonNull
  public final DistrictImageView districtImage;

  @NonNull
  public final DistrictImageView districtImageView;

  /**
   * Same object as rootView; filled by casting the root rather than by id lookup.
   */
  @NonNull
  public final CardView districtItem;

  @NonNull
  public final NotoSansKannadaUIRegularTextView districtName;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private RecyclerviewItemlistSelectDistrictBinding(@NonNull CardView rootView,
      @NonNull ImageView checkImg, @NonNull DistrictImageView districtImage,
      @NonNull DistrictImageView districtImageView, @NonNull CardView districtItem,
      @NonNull NotoSansKannadaUIRegularTextView districtName, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.districtImage = districtImage;
    this.districtImageView = districtImageView;
    this.districtItem = districtItem;
    this.districtName = districtName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemlistSelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemlistSelectDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns this layout's own root.
    View root = inflater.inflate(R.layout.recyclerview_itemlist_select_district, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemlistSelectDistrictBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The order is check_img, district_image, district_image_view, the root cast, then
    // district_name and main_layout; for example, if check_img is absent, nothing after it runs,
    // the cast included.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.district_image;
      DistrictImageView districtImage = ViewBindings.findChildViewById(rootView, id);
      if (districtImage == null) {
        break missingId;
      }

      id = R.id.district_image_view;
      DistrictImageView districtImageView = ViewBindings.findChildViewById(rootView, id);
      if (districtImageView == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so it is taken by cast; this runs only after
      // three lookups succeed, and a root that is not a CardView throws ClassCastException here.
      CardView districtItem = (CardView) rootView;

      id = R.id.district_name;
      NotoSansKannadaUIRegularTextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Reached only when all five id lookups succeeded.
      return new RecyclerviewItemlistSelectDistrictBinding((CardView) rootView, checkImg,
          districtImage, districtImageView, districtItem, districtName, mainLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
