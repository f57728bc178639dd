/*
 * Binds recyclerview_item_list_live_blog, a layout rooted at a LinearLayout that holds text views,
 * an icon and a WebView, to typed fields. inflate creates the tree and hands it to bind. bind
 * resolves each child by id and passes everything to the private constructor. The root is
 * referenced twice, as rootView for getRoot and as liveBlogLayout. rootLayout is a separate
 * LinearLayout found among the descendants.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class RecyclerviewItemListLiveBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotoSansKannadaUIBoldTextView blogTime;

  @NonNull
  public final ImageView icSticky;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout liveBlogLayout;

  @NonNull
  public final NotoSansKannadaUIBoldTextView readMore;

  /**
   * A descendant looked up by id; it is not the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView title;

  @NonNull
  public final WebView webviewLiveBlog;

  private RecyclerviewItemListLiveBlogBinding(@NonNull LinearLayout rootView,
      @NonNull NotoSansKannadaUIBoldTextView blogTime, @NonNull ImageView icSticky,
      @NonNull LinearLayout liveBlogLayout, @NonNull NotoSansKannadaUIBoldTextView readMore,
      @NonNull LinearLayout rootLayout, @NonNull NotoSansKannadaUIRegularTextView title,
      @NonNull WebView webviewLiveBlog) {
    this.rootView = rootView;
    this.blogTime = blogTime;
    this.icSticky = icSticky;
    this.liveBlogLayout = liveBlogLayout;
    this.readMore = readMore;
    this.rootLayout = rootLayout;
    this.title = title;
    this.webviewLiveBlog = webviewLiveBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemListLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemListLiveBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.recyclerview_item_list_live_blog, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemListLiveBlogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups stop at the first absent id; for example, if ic_sticky is absent, the message names
    // it and readMore onward are never searched.
    missingId: {
      id = R.id.blog_time;
      NotoSansKannadaUIBoldTextView blogTime = ViewBindings.findChildViewById(rootView, id);
      if (blogTime == null) {
        break missingId;
      }

      id = R.id.ic_sticky;
      ImageView icSticky = ViewBindings.findChildViewById(rootView, id);
      if (icSticky == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the field that names it is filled by a cast; this
      // runs after two lookups, so a root that is not a LinearLayout fails here only if blog_time
      // and ic_sticky were found.
      LinearLayout liveBlogLayout = (LinearLayout) rootView;

      id = R.id.readMore;
      NotoSansKannadaUIBoldTextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      NotoSansKannadaUIRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview_live_blog;
      WebView webviewLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (webviewLiveBlog == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeeded.
      return new RecyclerviewItemListLiveBlogBinding((LinearLayout) rootView, blogTime, icSticky,
          liveBlogLayout, readMore, rootLayout, title, webviewLiveBlog);
    }
    // Converts the failed id to its resource name for the message, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
