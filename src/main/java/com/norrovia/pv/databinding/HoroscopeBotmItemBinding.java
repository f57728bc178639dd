/*
 * Binds horoscope_botm_item, a RelativeLayout root containing a CardView, an image, an inner
 * RelativeLayout and a title, to typed fields. The inflate overloads create the root and pass it
 * to bind. bind finds each child by id in a fixed order and throws a NullPointerException naming
 * the first missing one. A returned instance has all four fields set.
 */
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
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class HoroscopeBotmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvHoroscope;

  @NonNull
  public final ImageView imgHoroscope;

  /**
   * Distinct from rootView: it is found by id among the root's descendants, so it is a nested
   * RelativeLayout, not the root.
   */
  @NonNull
  public final RelativeLayout rlHoroScope;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtHoroTitle;

  private HoroscopeBotmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHoroscope, @NonNull ImageView imgHoroscope,
      @NonNull RelativeLayout rlHoroScope,
      @NonNull NotoSansKannadaUIRegularTextView txtHoroTitle) {
    this.rootView = rootView;
    this.cvHoroscope = cvHoroscope;
    this.imgHoroscope = imgHoroscope;
    this.rlHoroScope = rlHoroScope;
    this.txtHoroTitle = txtHoroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoroscopeBotmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoroscopeBotmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. parent is used only for layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.horoscope_botm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoroscopeBotmItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the failed view. For
    // example, if cv_Horoscope is absent, that id is reported and none of the later lookups run.
    missingId: {
      id = R.id.cv_Horoscope;
      CardView cvHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (cvHoroscope == null) {
        break missingId;
      }

      id = R.id.imgHoroscope;
      ImageView imgHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.rlHoroScope;
      RelativeLayout rlHoroScope = ViewBindings.findChildViewById(rootView, id);
      if (rlHoroScope == null) {
        break missingId;
      }

      id = R.id.txtHoroTitle;
      NotoSansKannadaUIRegularTextView txtHoroTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHoroTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new HoroscopeBotmItemBinding((RelativeLayout) rootView, cvHoroscope, imgHoroscope,
          rlHoroScope, txtHoroTitle);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
