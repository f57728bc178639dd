/*
 * Binds the views of the news_shots_item layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either uses inflate, which builds the view tree from the
 * layout and passes its root to bind, or calls bind directly on a tree it already holds. bind
 * looks up eleven child views in a fixed order, stops at the first one absent and throws. A
 * returned binding therefore has every field non-null, and it holds only view references with no
 * state of its own.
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
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class NewsShotsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView NewsShotsCard;

  @NonNull
  public final CustomImageView imgNewShot;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView mNewsShotBookmark;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlNewShots;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvAuthTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewShotCate;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewsShotDes;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewsShotTitle;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Private, so instances come only from bind, and only after each argument has been found
   * non-null.
   */
  private NewsShotsItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView NewsShotsCard,
      @NonNull CustomImageView imgNewShot, @NonNull ImageView imgShare,
      @NonNull ImageView mNewsShotBookmark, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlNewShots, @NonNull NotoSansKannadaUIRegularTextView tvAuthTime,
      @NonNull NotoSansKannadaUIRegularTextView tvNewShotCate,
      @NonNull NotoSansKannadaUIRegularTextView tvNewsShotDes,
      @NonNull NotoSansKannadaUIRegularTextView tvNewsShotTitle,
      @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.NewsShotsCard = NewsShotsCard;
    this.imgNewShot = imgNewShot;
    this.imgShare = imgShare;
    this.mNewsShotBookmark = mNewsShotBookmark;
    this.rl = rl;
    this.rlNewShots = rlNewShots;
    this.tvAuthTime = tvAuthTime;
    this.tvNewShotCate = tvNewShotCate;
    this.tvNewsShotDes = tvNewsShotDes;
    this.tvNewsShotTitle = tvNewsShotTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only so it can build matching layout parameters, and
    // attachToRoot stays false so attaching is done by hand below. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_shots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShotsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // The labelled block gives every failed lookup a single exit; only a full set of found views
    // reaches the return inside it, and leaving the block always leads to the throw below.
    missingId: {
      id = R.id.NewsShotsCard;
      CardView NewsShotsCard = ViewBindings.findChildViewById(rootView, id);
      if (NewsShotsCard == null) {
        break missingId;
      }

      id = R.id.imgNewShot;
      CustomImageView imgNewShot = ViewBindings.findChildViewById(rootView, id);
      if (imgNewShot == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.mNewsShotBookmark;
      ImageView mNewsShotBookmark = ViewBindings.findChildViewById(rootView, id);
      if (mNewsShotBookmark == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlNewShots;
      RelativeLayout rlNewShots = ViewBindings.findChildViewById(rootView, id);
      if (rlNewShots == null) {
        break missingId;
      }

      id = R.id.tvAuthTime;
      NotoSansKannadaUIRegularTextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
        break missingId;
      }

      id = R.id.tvNewShotCate;
      NotoSansKannadaUIRegularTextView tvNewShotCate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewShotCate == null) {
        break missingId;
      }

      id = R.id.tvNewsShotDes;
      NotoSansKannadaUIRegularTextView tvNewsShotDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsShotDes == null) {
        break missingId;
      }

      id = R.id.tvNewsShotTitle;
      NotoSansKannadaUIRegularTextView tvNewsShotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsShotTitle == null) {
        break missingId;
      }

      // The resource is named view_bottom while the field is viewBottom; an error message shows
      // the resource name.
      id = R.id.view_bottom;
      RelativeLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view exception.
      return new NewsShotsItemBinding((RelativeLayout) rootView, NewsShotsCard, imgNewShot, imgShare,
          mNewsShotBookmark, rl, rlNewShots, tvAuthTime, tvNewShotCate, tvNewsShotDes,
          tvNewsShotTitle, viewBottom);
    }
    // Example: if NewsShotsCard and imgNewShot are found but imgShare is not, id still holds
    // R.id.imgShare here, getResourceName gives a name of the form package:id/imgShare, and the
    // message ends with it; the views after imgShare are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
