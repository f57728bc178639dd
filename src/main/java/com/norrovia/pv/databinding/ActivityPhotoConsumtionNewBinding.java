/*
 * Binds the views of the activity_photo_consumtion_new layout into one object whose public final
 * fields give typed access to each required child view. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or from bind directly on a tree that already
 * exists. bind resolves every child ID in a fixed order and throws if any is absent, so an
 * instance it returns holds no null field. The root, a LinearLayoutCompat, is kept privately and
 * exposed through getRoot.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

@SuppressWarnings("ALL")
public final class ActivityPhotoConsumtionNewBinding implements ViewBinding {
  /**
   * Top-level view of the tree. bind casts the view it is given to this type, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final NotoSansKannadaUIRegularTextView ivTitle;

  /**
   * Holds the ImageView with ID iv_title, which differs from the ivTitle field in both ID
   * (ivTitle) and type (a text view).
   */
  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleRelatedLayout;

  @NonNull
  public final LinearLayoutCompat rlAlbum;

  @NonNull
  public final RelativeLayout rootRelatedStoriesLayout;

  @NonNull
  public final RecyclerView rvPhotoConsumtionListing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtByName;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtDate;

  @NonNull
  public final NotoSansKannadaUIBoldTextView txtNextAlbum;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtTitle;

  /**
   * Private so that instances come only from bind, after every view has been found. Each argument
   * is stored unchanged in the matching field.
   */
  private ActivityPhotoConsumtionNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull ImageView imgBack, @NonNull ImageView ivBookmark,
      @NonNull NotoSansKannadaUIRegularTextView ivTitle, @NonNull ImageView ivTitle1,
      @NonNull NestedScrollView nestedscroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleRelatedLayout, @NonNull LinearLayoutCompat rlAlbum,
      @NonNull RelativeLayout rootRelatedStoriesLayout,
      @NonNull RecyclerView rvPhotoConsumtionListing, @NonNull Toolbar toolbar,
      @NonNull NotoSansKannadaUIRegularTextView txtByName,
      @NonNull NotoSansKannadaUIBoldTextView txtCategory,
      @NonNull NotoSansKannadaUIRegularTextView txtDate,
      @NonNull NotoSansKannadaUIBoldTextView txtNextAlbum,
      @NonNull NotoSansKannadaUIRegularTextView txtTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorMessage = errorMessage;
    this.imgBack = imgBack;
    this.ivBookmark = ivBookmark;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.recycleRelatedLayout = recycleRelatedLayout;
    this.rlAlbum = rlAlbum;
    this.rootRelatedStoriesLayout = rootRelatedStoriesLayout;
    this.rvPhotoConsumtionListing = rvPhotoConsumtionListing;
    this.toolbar = toolbar;
    this.txtByName = txtByName;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtNextAlbum = txtNextAlbum;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view to pass to setContentView or to attach elsewhere. It is the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ parameters on the XML root are not
   * turned into LayoutParams for any container.
   */
  @NonNull
  public static ActivityPhotoConsumtionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoConsumtionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than parent. Parent is still passed so that its type can generate layout parameters
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_photo_consumtion_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoConsumtionNewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before the search, so after a break it
    // names the first view that was not found.
    int id;
    // Labeled block: a missing view breaks out past the return, skipping the constructor and
    // reaching the exception below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only beneath rootView, not the root itself, and returns null
      // when nothing with this ID exists there.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      NotoSansKannadaUIRegularTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The view with ID iv_title is stored as ivTitle1. It is looked up after ivTitle, so if both
      // were missing the error would name ivTitle.
      id = R.id.iv_title;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleRelatedLayout;
      RecyclerView recycleRelatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleRelatedLayout == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      LinearLayoutCompat rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rootRelatedStoriesLayout;
      RelativeLayout rootRelatedStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelatedStoriesLayout == null) {
        break missingId;
      }

      id = R.id.rvPhotoConsumtionListing;
      RecyclerView rvPhotoConsumtionListing = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoConsumtionListing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtByName;
      NotoSansKannadaUIRegularTextView txtByName = ViewBindings.findChildViewById(rootView, id);
      if (txtByName == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      NotoSansKannadaUIBoldTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDate;
      NotoSansKannadaUIRegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNextAlbum;
      NotoSansKannadaUIBoldTextView txtNextAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAlbum == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NotoSansKannadaUIRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityPhotoConsumtionNewBinding((LinearLayoutCompat) rootView, appBarLayout,
          errorMessage, imgBack, ivBookmark, ivTitle, ivTitle1, nestedscroll, progressBar,
          recycleRelatedLayout, rlAlbum, rootRelatedStoriesLayout, rvPhotoConsumtionListing,
          toolbar, txtByName, txtCategory, txtDate, txtNextAlbum, txtTitle);
    }
    // Turns the failing ID into its resource name for the message. For example, if the layout
    // lacked txtDate, every lookup through txtCategory succeeds, id still holds R.id.txtDate at
    // the break, and the exception text ends in that ID's full resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
