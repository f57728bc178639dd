/*
 * Binds the fragment_liveblog_consumption layout, exposing twenty-four views as final fields:
 * twenty-three found by id under the root, and the root RelativeLayout itself as
 * liveblogLayoutMain. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and then calls bind on the root. bind runs the lookups in a fixed order, building the
 * object only when all succeed. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The result holds fixed references and is never updated afterward.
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

public final class FragmentLiveblogConsumptionBinding implements ViewBinding {
  /**
   * Same object as liveblogLayoutMain, since bind passes the cast root for both; getRoot() returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBottomOfWebview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleBy;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleDateTime;

  @NonNull
  public final NotoSansKannadaUIBoldTextView articleTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  /**
   * gradientView and viewConsumption are typed as plain View, so any widget class with these ids
   * satisfies bind; only non-null is checked for them.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final CustomImageView ivNewsImage;

  @NonNull
  public final NotoSansKannadaUIRegularTextView liteModeText;

  /**
   * Not found by id but taken from the root itself, so this field always equals getRoot().
   */
  @NonNull
  public final RelativeLayout liveblogLayoutMain;

  @NonNull
  public final LinearLayout liveblogNestedLayout;

  @NonNull
  public final NestedScrollView liveblogNestedScrollView;

  /**
   * liveblogRecyclerView and recyclerViewViewType are separate RecyclerViews under different ids,
   * each found and null-checked on its own.
   */
  @NonNull
  public final RecyclerView liveblogRecyclerView;

  /**
   * liveblogWebView and webviewVuukle are both WebView but come from different ids, so they are
   * different views in the tree.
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

  /**
   * Typed as the library class TBLClassicUnit. A view with this id of any other class makes the
   * assignment in bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  @NonNull
  public final LatoBoldTextView tvTopStoryTypeTitle;

  @NonNull
  public final View viewConsumption;

  @NonNull
  public final WebView webviewVuukle;

  /**
   * Private and called only from bind, after every one of the twenty-three lookups returned a
   * view, so none of these arguments is null.
   */
  private FragmentLiveblogConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBottomOfWebview, @NonNull NotoSansKannadaUIRegularTextView articleBy,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull View gradientView,
      @NonNull CustomImageView ivNewsImage, @NonNull NotoSansKannadaUIRegularTextView liteModeText,
      @NonNull RelativeLayout liveblogLayoutMain, @NonNull LinearLayout liveblogNestedLayout,
      @NonNull NestedScrollView liveblogNestedScrollView,
      @NonNull RecyclerView liveblogRecyclerView, @NonNull WebView liveblogWebView,
      @NonNull NotoSansKannadaRegularTextView loadMoreButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewViewType, @NonNull RelativeLayout reloadImageLiteMode,
      @NonNull NotoSansKannadaUIBoldTextView reloadimage, @NonNull RelativeLayout rlTopView,
      @NonNull TBLClassicUnit tblClassicUnit, @NonNull LatoBoldTextView tvTopStoryTypeTitle,
      @NonNull View viewConsumption, @NonNull WebView webviewVuukle) {
    this.rootView = rootView;
    this.adBottomOfWebview = adBottomOfWebview;
    this.articleBy = articleBy;
    this.articleCategory = articleCategory;
    this.articleDateTime = articleDateTime;
    this.articleTitle = articleTitle;
    this.errorMessage = errorMessage;
    this.gradientView = gradientView;
    this.ivNewsImage = ivNewsImage;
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
    this.tblClassicUnit = tblClassicUnit;
    this.tvTopStoryTypeTitle = tvTopStoryTypeTitle;
    this.viewConsumption = viewConsumption;
    this.webviewVuukle = webviewVuukle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveblogConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveblogConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own RelativeLayout. A parent only
    // lends it layout params.
    View root = inflater.inflate(R.layout.fragment_liveblog_consumption, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException
      // before bind is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveblogConsumptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All checks sit inside this labeled block, and the success path returns from within it. Any
    // break therefore leads to the throw below with id set to the failing lookup. If article_title
    // and webview_vuukle are both missing, the break at article_title comes first, so only
    // article_title is named.
    missingId: {
      id = R.id.adBottomOfWebview;
      // findChildViewById searches rootView's descendants for the id, and its generic result is
      // cast to this variable's declared type.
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

      id = R.id.lite_mode_text;
      NotoSansKannadaUIRegularTextView liteModeText = ViewBindings.findChildViewById(rootView, id);
      if (liteModeText == null) {
        break missingId;
      }

      // This cast sits between lookups and does not update id. That is harmless because no break
      // happens before id is next assigned. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, and the remaining fourteen lookups never run.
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

      id = R.id.tblClassicUnit;
      // The lookup succeeds only if the view under this id is a TBLClassicUnit or a subclass; a
      // null result still breaks with this id.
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

      // The root was already cast to RelativeLayout above, so this second cast of the same object
      // cannot fail at this point.
      return new FragmentLiveblogConsumptionBinding((RelativeLayout) rootView, adBottomOfWebview,
          articleBy, articleCategory, articleDateTime, articleTitle, errorMessage, gradientView,
          ivNewsImage, liteModeText, liveblogLayoutMain, liveblogNestedLayout,
          liveblogNestedScrollView, liveblogRecyclerView, liveblogWebView, loadMoreButton,
          progressBar, recyclerViewViewType, reloadImageLiteMode, reloadimage, rlTopView,
          tblClassicUnit, tvTopStoryTypeTitle, viewConsumption, webviewVuukle);
    }
    // Reached only through a break. It turns id into a resource name such as
    // "com.norrovia.pv:id/progressBar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. After restoring it, the next run may stop at another
    // missing id further down the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
