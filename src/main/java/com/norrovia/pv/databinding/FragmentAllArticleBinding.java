/*
 * Binds the article screen layout, giving typed access to its title and text fields, image, two
 * recycler views, two web views and the other child views. inflate creates the view tree,
 * attaching it only when asked, then passes the root to bind. bind looks up sixteen children by ID
 * in a fixed order, takes rlMain from the root itself, and builds the object only after every step
 * has succeeded. A missing child stops the process at the first gap and raises an exception naming
 * that child's ID.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

import sdk.utils.wd.customviews.AspectRatioImageView;

public final class FragmentAllArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleDateTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView articleTitle;

  /**
   * Typed only as View, so callers get just the base View API from this field without a cast.
   */
  @NonNull
  public final View borderLine;

  @NonNull
  public final RecyclerView consumptionRecyclerView;

  @NonNull
  public final WebView consumptionWebView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final AspectRatioImageView ivNewsImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final RecyclerView timelineRecyclerview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNewsType;

  /**
   * Also typed only as View, like borderLine, so any type-specific behaviour needs a cast by the
   * caller.
   */
  @NonNull
  public final View viewConsumption;

  @NonNull
  public final WebView webviewVuukle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so no field is
   * left null.
   */
  private FragmentAllArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIRegularTextView articleSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle, @NonNull View borderLine,
      @NonNull RecyclerView consumptionRecyclerView, @NonNull WebView consumptionWebView,
      @NonNull FrameLayout container, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull AspectRatioImageView ivNewsImage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout timelineLayout,
      @NonNull RecyclerView timelineRecyclerview, @NonNull NotoSansKannadaUIRegularTextView tvNewsType,
      @NonNull View viewConsumption, @NonNull WebView webviewVuukle) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleDateTime = articleDateTime;
    this.articleSubTitle = articleSubTitle;
    this.articleTitle = articleTitle;
    this.borderLine = borderLine;
    this.consumptionRecyclerView = consumptionRecyclerView;
    this.consumptionWebView = consumptionWebView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.ivNewsImage = ivNewsImage;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.timelineLayout = timelineLayout;
    this.timelineRecyclerview = timelineRecyclerview;
    this.tvNewsType = tvNewsType;
    this.viewConsumption = viewConsumption;
    this.webviewVuukle = webviewVuukle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, which is also the object held in rlMain.
    return rootView;
  }

  @NonNull
  public static FragmentAllArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of the parent, which
    // bind needs; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_all_article, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllArticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the error path below, carrying the ID last
    // assigned to id.
    missingId: {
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

      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.consumption_recyclerView;
      RecyclerView consumptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.consumptionWebView;
      WebView consumptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionWebView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      AspectRatioImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself serves as rlMain; this cast runs before the timeline lookups, so a root
      // that is not a RelativeLayout throws ClassCastException even if every later child is
      // present, while a missing earlier child is still reported first.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.timeline_layout;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.timeline_recyclerview;
      RecyclerView timelineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_news_type;
      NotoSansKannadaUIRegularTextView tvNewsType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsType == null) {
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

      // rlMain is passed twice, as both rootView and rlMain, so getRoot() and the rlMain field
      // return the same view.
      return new FragmentAllArticleBinding(rlMain, articleCategory, articleDateTime,
          articleSubTitle, articleTitle, borderLine, consumptionRecyclerView, consumptionWebView,
          container, errorMessage, ivNewsImage, progressBar, rlMain, timelineLayout,
          timelineRecyclerview, tvNewsType, viewConsumption, webviewVuukle);
    }
    // If, say, timeline_layout is absent, id still holds R.id.timeline_layout when the break lands
    // here, the exception names that resource, and later children such as webview_vuukle are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
