/*
 * Wraps one highlights_recyclerview_item layout, a CardView root holding an image, a title and a
 * video icon, so code holding the binding reads these three views without repeated lookups.
 * inflate builds and optionally attaches the card. bind resolves the children and returns an
 * instance only when all three are found.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class HighlightsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView highlightsItemImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView highlightsItemTitle;

  @NonNull
  public final ImageView videoIcon;

  private HighlightsRecyclerviewItemBinding(@NonNull CardView rootView,
      @NonNull CustomImageView highlightsItemImage,
      @NonNull NotoSansKannadaUIRegularTextView highlightsItemTitle,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.highlightsItemImage = highlightsItemImage;
    this.highlightsItemTitle = highlightsItemTitle;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card take layout params from its container
    // while staying detached. attachToParent true also adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.highlights_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run image, then title, then icon; the first absent one ends the block, and later ids
    // are not looked up.
    missingId: {
      id = R.id.highlightsItemImage;
      // The generic lookup narrows the found view to CustomImageView; a view of another class
      // under this id throws ClassCastException.
      CustomImageView highlightsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightsItemImage == null) {
        break missingId;
      }

      id = R.id.highlightsItemTitle;
      NotoSansKannadaUIRegularTextView highlightsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightsItemTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout's root is some other view
      // class.
      return new HighlightsRecyclerviewItemBinding((CardView) rootView, highlightsItemImage,
          highlightsItemTitle, videoIcon);
    }
    // id still holds the value set before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
