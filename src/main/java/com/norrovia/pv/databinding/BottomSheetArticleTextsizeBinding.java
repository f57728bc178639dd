/*
 * Inflates or wraps the bottom_sheet_article_textsize layout and exposes its root RelativeLayout
 * plus four required text views, cancel, large, normal and small. The root is exposed twice, as
 * rootView and as bottosheetlayout. bind builds the binding only when all four children are found,
 * and otherwise throws with the missing id's name.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;

//bottom_sheet_article_textsize
public final class BottomSheetArticleTextsizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a child view, so both fields always point at one layout.
   */
  @NonNull
  public final RelativeLayout bottosheetlayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView large;

  @NonNull
  public final TextView normal;

  @NonNull
  public final TextView small;

  /**
   * Private; only bind creates instances, after all four text views were found.
   */
  private BottomSheetArticleTextsizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottosheetlayout, @NonNull TextView cancel, @NonNull TextView large,
      @NonNull TextView normal, @NonNull TextView small) {
    this.rootView = rootView;
    this.bottosheetlayout = bottosheetlayout;
    this.cancel = cancel;
    this.large = large;
    this.normal = normal;
    this.small = small;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArticleTextsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArticleTextsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; parent supplies the layout params, and addView below attaches the
    // root only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_article_textsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArticleTextsizeBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up because ViewBindings.findChildViewById searches only
    // below the root, never the root itself; a root of another type throws ClassCastException
    // here, before any lookup.
    RelativeLayout bottosheetlayout = (RelativeLayout) rootView;
    int id;
    // Lookups run cancel, large, normal, small; the first null breaks out with id still set to it,
    // so with normal and small both absent the error names normal.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.large;
      TextView large = ViewBindings.findChildViewById(rootView, id);
      if (large == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.small;
      TextView small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so rootView and bottosheetlayout end
      // up identical.
      return new BottomSheetArticleTextsizeBinding((RelativeLayout) rootView, bottosheetlayout,
          cancel, large, normal, small);
    }
    // The failing id becomes a package:id/name string, for example ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
