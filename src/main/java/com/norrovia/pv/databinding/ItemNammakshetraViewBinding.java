package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

/**
 * A class file responsible for binding data to the views in the "item_nammakshetra_view" XML layout file.
 * This class provides methods for inflating and binding views, allowing for easy access and manipulation of UI elements in the layout.
 */
public final class ItemNammakshetraViewBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. It is the same CardView object that
   * nammakshetraCardview holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView ivNammakshatra;

  /**
   * This is always the same instance as rootView, because bind fills both from a single cast of
   * the root.
   */
  @NonNull
  public final CardView nammakshetraCardview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNammaIntrest;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNammakshatraTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvTitleNammakshatra;

  private ItemNammakshetraViewBinding(@NonNull CardView rootView,
      @NonNull CustomImageView ivNammakshatra, @NonNull CardView nammakshetraCardview,
      @NonNull NotoSansKannadaUIRegularTextView tvNammaIntrest,
      @NonNull NotoSansKannadaUIRegularTextView tvNammakshatraTime,
      @NonNull NotoSansKannadaUIRegularTextView tvTitleNammakshatra) {
    this.rootView = rootView;
    this.ivNammakshatra = ivNammakshatra;
    this.nammakshetraCardview = nammakshetraCardview;
    this.tvNammaIntrest = tvNammaIntrest;
    this.tvNammakshatraTime = tvNammakshatraTime;
    this.tvTitleNammakshatra = tvTitleNammakshatra;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A method for inflating and binding views in the layout file.
   *
   * @param inflater the LayoutInflater to use for inflating the views
   * @return an instance of the binding class containing references to the views in the layout
   */
  @NonNull
  public static ItemNammakshetraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the layout for the current object.
   *
   * @param inflater the LayoutInflater used to inflate the layout
   * @param parent the parent view to attach the inflated layout to
   * @param attachToParent whether to attach the inflated layout to the parent view
   * @return an instance of the current object bound to the inflated layout
   */
  @NonNull
  public static ItemNammakshetraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching the view. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_nammakshetra_view, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to the specified binding.
   *
   * @param rootView the root view to be bound
   * @return the binding holding the bound views
   * @throws NullPointerException if any of the required views are missing
   */
  @NonNull
  public static ItemNammakshetraViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before every lookup so that a break reports the view that was actually missing.
      // The lookups run in this order, so only the first missing view is named.
      id = R.id.iv_nammakshatra;
      CustomImageView ivNammakshatra = ViewBindings.findChildViewById(rootView, id);
      if (ivNammakshatra == null) {
        break missingId;
      }

      // The root card comes from a cast rather than a lookup, because findChildViewById searches
      // only the views below rootView. A root that is not a CardView throws ClassCastException
      // here, not the missing-view error.
      CardView nammakshetraCardview = (CardView) rootView;

      id = R.id.tv_namma_intrest;
      NotoSansKannadaUIRegularTextView tvNammaIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvNammaIntrest == null) {
        break missingId;
      }

      id = R.id.tv_nammakshatra_time;
      NotoSansKannadaUIRegularTextView tvNammakshatraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNammakshatraTime == null) {
        break missingId;
      }

      id = R.id.tv_title_nammakshatra;
      NotoSansKannadaUIRegularTextView tvTitleNammakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNammakshatra == null) {
        break missingId;
      }

      return new ItemNammakshetraViewBinding((CardView) rootView, ivNammakshatra,
          nammakshetraCardview, tvNammaIntrest, tvNammakshatraTime, tvTitleNammakshatra);
    }
    // The name takes the form package:id/entry, for example ending in "id/tv_namma_intrest" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
