/*
 * Binds the my_news_adoption_layout tree: a FrameLayout root kept privately behind getRoot, plus
 * nine named views exposed as public final fields. Here no field is the root itself, so bind looks
 * up all nine by id beneath it and casts the root only when it builds the result. Each inflate
 * method creates the tree and delegates to bind, and bind also accepts a root inflated elsewhere.
 * A missing view makes bind throw, so no binding is returned with a field unset.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;

public final class MyNewsAdoptionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotoSansKannadaRegularTextView adoptionArticleTitle;

  @NonNull
  public final RelativeLayout adoptionDataLayout;

  @NonNull
  public final RelativeLayout adoptionTitleLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  /**
   * Despite its name, this is a child found by id, not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout myNewsAdoptionRootLayout;

  @NonNull
  public final NotoSansKannadaBoldTextView popUpMessage;

  @NonNull
  public final NotoSansKannadaRegularTextView redirectionButton;

  private MyNewsAdoptionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NotoSansKannadaRegularTextView adoptionArticleTitle,
      @NonNull RelativeLayout adoptionDataLayout, @NonNull RelativeLayout adoptionTitleLayout,
      @NonNull CardView cardView, @NonNull ImageView closeButton, @NonNull ImageView image,
      @NonNull LinearLayout myNewsAdoptionRootLayout, @NonNull NotoSansKannadaBoldTextView popUpMessage,
      @NonNull NotoSansKannadaRegularTextView redirectionButton) {
    this.rootView = rootView;
    this.adoptionArticleTitle = adoptionArticleTitle;
    this.adoptionDataLayout = adoptionDataLayout;
    this.adoptionTitleLayout = adoptionTitleLayout;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.image = image;
    this.myNewsAdoptionRootLayout = myNewsAdoptionRootLayout;
    this.popUpMessage = popUpMessage;
    this.redirectionButton = redirectionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsAdoptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsAdoptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here, and parent only supplies layout params. Attaching
    // happens on the following lines.
    View root = inflater.inflate(R.layout.my_news_adoption_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsAdoptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing. The first lookup then
      // fails, and the error names adoption_article_title.
      id = R.id.adoption_article_title;
      NotoSansKannadaRegularTextView adoptionArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (adoptionArticleTitle == null) {
        break missingId;
      }

      id = R.id.adoption_Data_Layout;
      RelativeLayout adoptionDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (adoptionDataLayout == null) {
        break missingId;
      }

      id = R.id.adoption_titleLayout;
      RelativeLayout adoptionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adoptionTitleLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.myNewsAdoptionRootLayout;
      LinearLayout myNewsAdoptionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsAdoptionRootLayout == null) {
        break missingId;
      }

      id = R.id.popUpMessage;
      NotoSansKannadaBoldTextView popUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (popUpMessage == null) {
        break missingId;
      }

      id = R.id.redirectionButton;
      NotoSansKannadaRegularTextView redirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectionButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all nine lookups. A root of another type that still
      // contains every view passes them all and then throws ClassCastException here.
      return new MyNewsAdoptionLayoutBinding((FrameLayout) rootView, adoptionArticleTitle,
          adoptionDataLayout, adoptionTitleLayout, cardView, closeButton, image,
          myNewsAdoptionRootLayout, popUpMessage, redirectionButton);
    }
    // This turns the id saved before the failed lookup into its resource name for the message. For
    // example, if only the close button is missing, the name ends in :id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
