/*
 * Inflates or wraps the bottombar layout and binds its root CoordinatorLayout plus 23 required
 * descendants to public final fields. Five groups, first through fifth, each have an image, an
 * indicator View, a LinearLayout and a title text view; there are also a lite-mode text view, a
 * shadowEffect layout and a divider. inflate ends in bind, which looks up every child in a fixed
 * order and throws a NullPointerException naming the first missing id. As a result, a built
 * binding never holds a null field. The class only stores these references and changes no view
 * state.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

//bottombar
public final class BottombarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child: bind casts the root itself into this field, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout bottomCoordinator;

  /**
   * The fields are declared in alphabetical order, not slot order, so fifth comes before first;
   * the constructor and bind follow the same order.
   */
  @NonNull
  public final ImageView fifthCategoryImage;

  /**
   * Each indicator is typed only as View, so a cast is needed for anything more specific.
   */
  @NonNull
  public final View fifthCategoryIndicator;

  @NonNull
  public final LinearLayout fifthCategoryLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView fifthCategoryTitle;

  @NonNull
  public final ImageView firstCategoryImage;

  @NonNull
  public final View firstCategoryIndicator;

  @NonNull
  public final LinearLayout firstCategoryLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView firstCategoryTitle;

  @NonNull
  public final ImageView fourthCategoryImage;

  @NonNull
  public final View fourthCategoryIndicator;

  @NonNull
  public final LinearLayout fourthCategoryLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView fourthCategoryTitle;

  /**
   * Filled from the layout id lite_mode_text; the snake_case id becomes this camelCase field name.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView liteModeText;

  @NonNull
  public final ImageView secondCategoryImage;

  @NonNull
  public final View secondCategoryIndicator;

  @NonNull
  public final LinearLayout secondCategoryLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView secondCategoryTitle;

  @NonNull
  public final LinearLayout shadowEffect;

  @NonNull
  public final ImageView thirdCategoryImage;

  @NonNull
  public final View thirdCategoryIndicator;

  @NonNull
  public final LinearLayout thirdCategoryLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView thirdCategoryTitle;

  /**
   * Filled from the layout id view_devider and spelled the same way, so renaming either one means
   * keeping the id and field in step.
   */
  @NonNull
  public final View viewDevider;

  /**
   * Private, with 25 positional parameters of repeating types; many neighbours share a type, so a
   * swapped argument would still compile. bind is its only caller.
   */
  private BottombarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomCoordinator, @NonNull ImageView fifthCategoryImage,
      @NonNull View fifthCategoryIndicator, @NonNull LinearLayout fifthCategoryLayout,
      @NonNull NotoSansKannadaUIRegularTextView fifthCategoryTitle,
      @NonNull ImageView firstCategoryImage, @NonNull View firstCategoryIndicator,
      @NonNull LinearLayout firstCategoryLayout,
      @NonNull NotoSansKannadaUIRegularTextView firstCategoryTitle,
      @NonNull ImageView fourthCategoryImage, @NonNull View fourthCategoryIndicator,
      @NonNull LinearLayout fourthCategoryLayout,
      @NonNull NotoSansKannadaUIRegularTextView fourthCategoryTitle,
      @NonNull NotoSansKannadaUIRegularTextView liteModeText,
      @NonNull ImageView secondCategoryImage, @NonNull View secondCategoryIndicator,
      @NonNull LinearLayout secondCategoryLayout,
      @NonNull NotoSansKannadaUIRegularTextView secondCategoryTitle,
      @NonNull LinearLayout shadowEffect, @NonNull ImageView thirdCategoryImage,
      @NonNull View thirdCategoryIndicator, @NonNull LinearLayout thirdCategoryLayout,
      @NonNull NotoSansKannadaUIRegularTextView thirdCategoryTitle, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.bottomCoordinator = bottomCoordinator;
    this.fifthCategoryImage = fifthCategoryImage;
    this.fifthCategoryIndicator = fifthCategoryIndicator;
    this.fifthCategoryLayout = fifthCategoryLayout;
    this.fifthCategoryTitle = fifthCategoryTitle;
    this.firstCategoryImage = firstCategoryImage;
    this.firstCategoryIndicator = firstCategoryIndicator;
    this.firstCategoryLayout = firstCategoryLayout;
    this.firstCategoryTitle = firstCategoryTitle;
    this.fourthCategoryImage = fourthCategoryImage;
    this.fourthCategoryIndicator = fourthCategoryIndicator;
    this.fourthCategoryLayout = fourthCategoryLayout;
    this.fourthCategoryTitle = fourthCategoryTitle;
    this.liteModeText = liteModeText;
    this.secondCategoryImage = secondCategoryImage;
    this.secondCategoryIndicator = secondCategoryIndicator;
    this.secondCategoryLayout = secondCategoryLayout;
    this.secondCategoryTitle = secondCategoryTitle;
    this.shadowEffect = shadowEffect;
    this.thirdCategoryImage = thirdCategoryImage;
    this.thirdCategoryIndicator = thirdCategoryIndicator;
    this.thirdCategoryLayout = thirdCategoryLayout;
    this.thirdCategoryTitle = thirdCategoryTitle;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that parent supplies only the layout params; the addView
    // below attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottombarBinding bind(@NonNull View rootView) {
    // Cast rather than looked up because ViewBindings.findChildViewById searches only below the
    // root; a root that is not a CoordinatorLayout throws ClassCastException here, before any
    // lookup.
    CoordinatorLayout bottomCoordinator = (CoordinatorLayout) rootView;
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that lookup's id, so the
    // code after the block can report it. Only the first miss is reported; for example, if
    // firstCategoryTitle and thirdCategoryTitle are both absent, the message names
    // firstCategoryTitle, since it is checked earlier.
    missingId: {
      // The fifth group is checked before the first because lookups follow the alphabetical field
      // order.
      id = R.id.fifthCategoryImage;
      ImageView fifthCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthCategoryImage == null) {
        break missingId;
      }

      id = R.id.fifthCategoryIndicator;
      View fifthCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fifthCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.fifthCategoryLayout;
      LinearLayout fifthCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthCategoryLayout == null) {
        break missingId;
      }

      id = R.id.fifthCategoryTitle;
      NotoSansKannadaUIRegularTextView fifthCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthCategoryTitle == null) {
        break missingId;
      }

      id = R.id.firstCategoryImage;
      ImageView firstCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryImage == null) {
        break missingId;
      }

      id = R.id.firstCategoryIndicator;
      View firstCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.firstCategoryLayout;
      LinearLayout firstCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryLayout == null) {
        break missingId;
      }

      id = R.id.firstCategoryTitle;
      NotoSansKannadaUIRegularTextView firstCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryTitle == null) {
        break missingId;
      }

      id = R.id.fourthCategoryImage;
      ImageView fourthCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryImage == null) {
        break missingId;
      }

      id = R.id.fourthCategoryIndicator;
      View fourthCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.fourthCategoryLayout;
      LinearLayout fourthCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryLayout == null) {
        break missingId;
      }

      id = R.id.fourthCategoryTitle;
      NotoSansKannadaUIRegularTextView fourthCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryTitle == null) {
        break missingId;
      }

      // The lookup uses the snake_case resource id, even though the field is liteModeText.
      id = R.id.lite_mode_text;
      NotoSansKannadaUIRegularTextView liteModeText = ViewBindings.findChildViewById(rootView, id);
      if (liteModeText == null) {
        break missingId;
      }

      id = R.id.secondCategoryImage;
      ImageView secondCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryImage == null) {
        break missingId;
      }

      id = R.id.secondCategoryIndicator;
      View secondCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.secondCategoryLayout;
      LinearLayout secondCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryLayout == null) {
        break missingId;
      }

      id = R.id.secondCategoryTitle;
      NotoSansKannadaUIRegularTextView secondCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryTitle == null) {
        break missingId;
      }

      // shadowEffect is looked up as a descendant like the others, not taken from the root.
      id = R.id.shadowEffect;
      LinearLayout shadowEffect = ViewBindings.findChildViewById(rootView, id);
      if (shadowEffect == null) {
        break missingId;
      }

      id = R.id.thirdCategoryImage;
      ImageView thirdCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryImage == null) {
        break missingId;
      }

      id = R.id.thirdCategoryIndicator;
      View thirdCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.thirdCategoryLayout;
      LinearLayout thirdCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryLayout == null) {
        break missingId;
      }

      id = R.id.thirdCategoryTitle;
      NotoSansKannadaUIRegularTextView thirdCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryTitle == null) {
        break missingId;
      }

      // The last check; reaching the return below means all 23 descendants were found.
      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and bottomCoordinator receive the same object.
      return new BottombarBinding((CoordinatorLayout) rootView, bottomCoordinator,
          fifthCategoryImage, fifthCategoryIndicator, fifthCategoryLayout, fifthCategoryTitle,
          firstCategoryImage, firstCategoryIndicator, firstCategoryLayout, firstCategoryTitle,
          fourthCategoryImage, fourthCategoryIndicator, fourthCategoryLayout, fourthCategoryTitle,
          liteModeText, secondCategoryImage, secondCategoryIndicator, secondCategoryLayout,
          secondCategoryTitle, shadowEffect, thirdCategoryImage, thirdCategoryIndicator,
          thirdCategoryLayout, thirdCategoryTitle, viewDevider);
    }
    // getResourceName gives the package:id/name form of the failing id, so a missing divider
    // produces a message ending in id/view_devider.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind rather than a null field later
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
