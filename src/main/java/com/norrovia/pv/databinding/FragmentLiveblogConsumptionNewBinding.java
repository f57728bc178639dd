/*
 * Holds typed references to the views of the fragment_liveblog_consumption_new layout, whose root
 * is a RelativeLayout. Both inflate methods inflate that layout and hand its root to bind, and
 * callers that already have an inflated root can call bind directly. bind looks up twenty-six
 * descendants by ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a built instance never holds a null view. The root itself is exposed twice,
 * through getRoot and as the liveblogLayoutMain field, and instances share no state.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;

public final class FragmentLiveblogConsumptionNewBinding implements ViewBinding {
  /**
   * Same object as liveblogLayoutMain; because it is private, callers reach it only through
   * getRoot or that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is set only by the private constructor, which bind
   * calls only after every lookup succeeded, so none is null on a built instance.
   */
  @NonNull
  public final FrameLayout adBottomOfWebview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleBy;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleDateTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView articleTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final View gradientView;

  @NonNull
  public final CustomImageView ivNewsImage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView liteModeText;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so this field and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout liveblogLayoutMain;

  @NonNull
  public final LinearLayout liveblogNestedLayout;

  @NonNull
  public final NestedScrollView liveblogNestedScrollView;

  /**
   * One of two RecyclerView fields; the other is recyclerViewViewType, and each is bound from its
   * own ID, liveblog_recyclerView and recyclerView_viewType.
   */
  @NonNull
  public final RecyclerView liveblogRecyclerView;

  /**
   * One of two WebView fields, alongside webviewVuukle; bind fails if either ID is absent, not
   * only when both are.
   */
  @NonNull
  public final WebView liveblogWebView;

  @NonNull
  public final NotoSansKannadaRegularTextView loadMoreButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewViewType;

  @NonNull
  public final RelativeLayout reloadImageLiteMode;

  @NonNull
  public final NotoSansKannadaUIBoldTextView reloadimage;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RelativeLayout rootRelatedStoriesLayout;

  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  @NonNull
  public final View viewConsumption;

  @NonNull
  public final WebView webviewVuukle;

  /**
   * Reached only from bind, which passes the root twice, once as rootView and once as
   * liveblogLayoutMain; the constructor stores the references without checking them.
   */
  private FragmentLiveblogConsumptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBottomOfWebview, @NonNull NotoSansKannadaUIRegularTextView articleBy,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIRegularTextView articleSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull View gradientView,
      @NonNull CustomImageView ivNewsImage, @NonNull ImageView ivTitle,
      @NonNull NotoSansKannadaUIRegularTextView liteModeText,
      @NonNull RelativeLayout liveblogLayoutMain, @NonNull LinearLayout liveblogNestedLayout,
      @NonNull NestedScrollView liveblogNestedScrollView,
      @NonNull RecyclerView liveblogRecyclerView, @NonNull WebView liveblogWebView,
      @NonNull NotoSansKannadaRegularTextView loadMoreButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewViewType, @NonNull RelativeLayout reloadImageLiteMode,
      @NonNull NotoSansKannadaUIBoldTextView reloadimage, @NonNull RelativeLayout rlTopView,
      @NonNull RelativeLayout rootRelatedStoriesLayout, @NonNull TBLClassicUnit tblClassicUnit,
      @NonNull LatoBoldTextView tvTopStoryTypeTitle, @NonNull View viewConsumption,
      @NonNull WebView webviewVuukle) {
    this.rootView = rootView;
    this.adBottomOfWebview = adBottomOfWebview;
    this.articleBy = articleBy;
    this.articleCategory = articleCategory;
    this.articleDateTime = articleDateTime;
    this.articleSubTitle = articleSubTitle;
    this.articleTitle = articleTitle;
    this.errorMessage = errorMessage;
    this.gradientView = gradientView;
    this.ivNewsImage = ivNewsImage;
    this.ivTitle = ivTitle;
    this.liteModeText = liteModeText;
    this.liveblogLayoutMain = liveblogLayoutMain;
    this.liveblogNestedLayout = liveblogNestedLayout;
    this.liveblogNestedScrollView = liveblogNestedScrollView;
    this.liveblogRecyclerView = liveblogRecyclerView;
    this.liveblogWebView = liveblogWebView;
    this.loadMoreButton = loadMoreButton;
    this.progressBar = progressBar;
    this.recyclerViewViewType = recyclerViewViewType;
    this.reloadImageLiteMode = reloadImageLiteMode;
    this.reloadimage = reloadimage;
    this.rlTopView = rlTopView;
    this.rootRelatedStoriesLayout = rootRelatedStoriesLayout;
    this.tblClassicUnit = tblClassicUnit;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    this.viewConsumption = viewConsumption;
    this.webviewVuukle = webviewVuukle;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which the ViewBinding interface allows
   * through a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLiveblogConsumptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it;
   * with false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentLiveblogConsumptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_liveblog_consumption_new, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same result as inflating with
      // attachToRoot true, since the root already carries layout params built from parent.
      parent.addView(root);
    }
    // If bind throws here while attachToParent is true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. rootView must be a RelativeLayout, since the casts for
   * liveblogLayoutMain and for construction throw ClassCastException otherwise. Lookups search the
   * descendants of rootView, not rootView itself.
   */
  @NonNull
  public static FragmentLiveblogConsumptionNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that was not
    // found. The order of steps decides which ID is reported when several are missing: with
    // article_by and errorMessage both absent, only article_by appears in the message.
    missingId: {
      id = R.id.adBottomOfWebview;
      // findChildViewById is generic, so a view of the wrong class under this ID raises
      // ClassCastException at this assignment instead of returning null.
      FrameLayout adBottomOfWebview = ViewBindings.findChildViewById(rootView, id);
      if (adBottomOfWebview == null) {
        break missingId;
      }

      id = R.id.article_by;
      NotoSansKannadaUIRegularTextView articleBy = ViewBindings.findChildViewById(rootView, id);
      if (articleBy == null) {
        break missingId;
      }

      id = R.id.article_category;
      NotoSansKannadaUIRegularTextView articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.article_date_time;
      NotoSansKannadaUIRegularTextView articleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (articleDateTime == null) {
        break missingId;
      }

      id = R.id.article_sub_title;
      NotoSansKannadaUIRegularTextView articleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleSubTitle == null) {
        break missingId;
      }

      id = R.id.article_title;
      NotoSansKannadaUIBoldTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      CustomImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lite_mode_text;
      NotoSansKannadaUIRegularTextView liteModeText = ViewBindings.findChildViewById(rootView, id);
      if (liteModeText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no ID check guards it; a root of another
      // class throws ClassCastException here, after the eleven lookups above have already run.
      RelativeLayout liveblogLayoutMain = (RelativeLayout) rootView;

      id = R.id.liveblog_nested_layout;
      LinearLayout liveblogNestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveblogNestedLayout == null) {
        break missingId;
      }

      id = R.id.liveblogNestedScrollView;
      NestedScrollView liveblogNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveblogNestedScrollView == null) {
        break missingId;
      }

      id = R.id.liveblog_recyclerView;
      RecyclerView liveblogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveblogRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveblogWebView;
      WebView liveblogWebView = ViewBindings.findChildViewById(rootView, id);
      if (liveblogWebView == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      NotoSansKannadaRegularTextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_viewType;
      RecyclerView recyclerViewViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewViewType == null) {
        break missingId;
      }

      id = R.id.reload_image_lite_mode;
      RelativeLayout reloadImageLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (reloadImageLiteMode == null) {
        break missingId;
      }

      id = R.id.reloadimage;
      NotoSansKannadaUIBoldTextView reloadimage = ViewBindings.findChildViewById(rootView, id);
      if (reloadimage == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rootRelatedStoriesLayout;
      RelativeLayout rootRelatedStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelatedStoriesLayout == null) {
        break missingId;
      }

      id = R.id.tblClassicUnit;
      TBLClassicUnit tblClassicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tblClassicUnit == null) {
        break missingId;
      }

      id = R.id.tvTopStoryTypeTitle;
      LatoBoldTextView tvTopStoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_consumption;
      View viewConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumption == null) {
        break missingId;
      }

      id = R.id.webview_vuukle;
      WebView webviewVuukle = ViewBindings.findChildViewById(rootView, id);
      if (webviewVuukle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; rootView is cast a second time for
      // the constructor's first argument.
      return new FragmentLiveblogConsumptionNewBinding((RelativeLayout) rootView,
          adBottomOfWebview, articleBy, articleCategory, articleDateTime, articleSubTitle,
          articleTitle, errorMessage, gradientView, ivNewsImage, ivTitle, liteModeText,
          liveblogLayoutMain, liveblogNestedLayout, liveblogNestedScrollView, liveblogRecyclerView,
          liveblogWebView, loadMoreButton, progressBar, recyclerViewViewType, reloadImageLiteMode,
          reloadimage, rlTopView, rootRelatedStoriesLayout, tblClassicUnit, tvTopStoryTypeTitle,
          viewConsumption, webviewVuukle);
    }
    // Converts the int ID into its resource name in package:type/entry form, so a missing
    // article_by gives a name ending in id/article_by and the message shows a readable ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers that rely on the @NonNull return never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
