package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * An implementation of ViewBinding that binds the views in the item_pride_of_karnata_lite_mode.xml layout file.
 */
public final class ItemPrideOfKarnataLiteModeBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot. It is the same CardView object as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is always the same instance as rootView; bind fills it from the root cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvDetail;

  @NonNull
  public final NotoSansKannadaUIBoldTextView tvTitle;

  private ItemPrideOfKarnataLiteModeBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView ivBookmark, @NonNull NotoSansKannadaUIRegularTextView tvDetail,
      @NonNull NotoSansKannadaUIBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
    this.ivBookmark = ivBookmark;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A static inflate method that creates a new instance of the ItemPrideOfKarnataLiteModeBinding class
   * and returns it.
   *
   * @param inflater The LayoutInflater used to inflate the layout file.
   * @return A new instance of the ItemPrideOfKarnataLiteModeBinding class.
   */
  @NonNull
  public static ItemPrideOfKarnataLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A static inflate method that allows for more control over the inflation process.
   *
   * @param inflater The LayoutInflater used to inflate the layout file.
   * @param parent The parent ViewGroup that the inflated layout will be added to.
   * @param attachToParent Indicates whether the inflated layout should be attached to the parent ViewGroup.
   * @return A new instance of the ItemPrideOfKarnataLiteModeBinding class.
   */
  @NonNull
  public static ItemPrideOfKarnataLiteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view the parent's layout params.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_pride_of_karnata_lite_mode, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A static bind method that binds the views in the layout file to the ItemPrideOfKarnataLiteModeBinding class.
   *
   * @param rootView The root View of the layout file.
   * @return A new instance of the ItemPrideOfKarnataLiteModeBinding class.
   */
  @NonNull
  public static ItemPrideOfKarnataLiteModeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches only below
      // rootView. If the root is not a CardView, ClassCastException is thrown here instead of the
      // missing-view error.
      CardView cardView = (CardView) rootView;

      // id is reassigned before each lookup so that a break reports the right view. The first
      // missing view in this order is the one named.
      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      NotoSansKannadaUIRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NotoSansKannadaUIBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cardView.
      return new ItemPrideOfKarnataLiteModeBinding((CardView) rootView, cardView, imageLayout,
          ivBookmark, tvDetail, tvTitle);
    }
    // The message ends with the package:id/entry name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
