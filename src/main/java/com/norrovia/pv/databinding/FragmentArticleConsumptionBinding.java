/*
 * Holds typed references to the views of the fragment_article_consumption layout, so callers can
 * reach each view without searching the hierarchy again. The inflate overloads build the layout
 * and pass its root to bind. bind looks up every required id in a fixed order and stops at the
 * first one that is absent, throwing NullPointerException with that id's resource name. Otherwise
 * it passes all the views to the private constructor. The root must be a RelativeLayout, because
 * bind casts it, and the rlMain field refers to the same object as the root. Each field is
 * assigned once, so an instance never changes after construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.SmartNestedScrollView;
import com.norrovia.pv.customview.customfonts.LatoSemiBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.vuukle.sdk.widget.VuukleView;

/**
 * Instances can only come from bind, directly or through inflate, so every non-null field
 * annotation is backed by a lookup that succeeded.
 */
public final class FragmentArticleConsumptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as rlMain, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBottomOfWebview;

  @NonNull
  public final FrameLayout adRelativeLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleDateTime;

  @NonNull
  public final NotoSansKannadaUIBoldTextView articleTitle;

  @NonNull
  public final ImageView bannerAdClose;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final LinearLayout bannerAdll;

  /**
   * Required like every other view here: if the layout has no commentsView id, bind throws instead
   * of leaving this field null.
   */
  @NonNull
  public final VuukleView commentsView;

  @NonNull
  public final SmartNestedScrollView consumptionNestedScrollView;

  @NonNull
  public final RecyclerView consumptionRecyclerView;

  @NonNull
  public final WebView consumptionWebView;

  /**
   * A second WebView, separate from consumptionWebView. It is found by its own id, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final WebView consumptionWebView1;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final CustomImageView ivNewsImage;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layoutTextAudio;

  @NonNull
  public final View lineVukkle;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reloadImageLiteMode;

  @NonNull
  public final NotoSansKannadaUIBoldTextView reloadimage;

  /**
   * Not found by id; bind fills it with the root view itself, so any change to rlMain also changes
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlSpeechAudio;

  @NonNull
  public final RelativeLayout rlTopView;

  /**
   * Found by id like the plain platform views. Its declared type must match the view class in the
   * layout, or the assignment in bind fails.
   */
  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  @NonNull
  public final LatoSemiBoldTextView tvAd1Title;

  @NonNull
  public final LatoSemiBoldTextView tvAd2Title;

  @NonNull
  public final LatoSemiBoldTextView tvAdTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvSpeech;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewConsumption;

  /**
   * Every parameter is positional, and several share a type: three FrameLayouts, two WebViews,
   * three LatoSemiBoldTextViews. Swapping two arguments of the same type in bind would compile but
   * bind the wrong views, so the order must match the field list.
   */
  private FragmentArticleConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBottomOfWebview, @NonNull FrameLayout adRelativeLayout,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle, @NonNull ImageView bannerAdClose,
      @NonNull FrameLayout bannerAdContainer, @NonNull LinearLayout bannerAdll,
      @NonNull VuukleView commentsView, @NonNull SmartNestedScrollView consumptionNestedScrollView,
      @NonNull RecyclerView consumptionRecyclerView, @NonNull WebView consumptionWebView,
      @NonNull WebView consumptionWebView1, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull View gradientView, @NonNull ImageView ivAudio, @NonNull CustomImageView ivNewsImage,
      @NonNull ImageView ivPause, @NonNull LinearLayout layoutTextAudio, @NonNull View lineVukkle,
      @NonNull LinearLayout llAd1, @NonNull LinearLayout llAd2, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout reloadImageLiteMode,
      @NonNull NotoSansKannadaUIBoldTextView reloadimage, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMiddle, @NonNull RelativeLayout rlSpeechAudio,
      @NonNull RelativeLayout rlTopView,
      @NonNull TBLClassicUnit tblClassicUnit, @NonNull LatoSemiBoldTextView tvAd1Title,
      @NonNull LatoSemiBoldTextView tvAd2Title, @NonNull LatoSemiBoldTextView tvAdTitle,
      @NonNull NotoSansKannadaUIRegularTextView tvSpeech, @NonNull TextView tvText,
      @NonNull View viewConsumption) {
    // Plain field assignments in parameter order. No view is touched here, so construction has no
    // effect on the hierarchy.
    this.rootView = rootView;
    this.adBottomOfWebview = adBottomOfWebview;
    this.adRelativeLayout = adRelativeLayout;
    this.articleCategory = articleCategory;
    this.articleDateTime = articleDateTime;
    this.articleTitle = articleTitle;
    this.bannerAdClose = bannerAdClose;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdll = bannerAdll;
    this.commentsView = commentsView;
    this.consumptionNestedScrollView = consumptionNestedScrollView;
    this.consumptionRecyclerView = consumptionRecyclerView;
    this.consumptionWebView = consumptionWebView;
    this.consumptionWebView1 = consumptionWebView1;
    this.errorMessage = errorMessage;
    this.gradientView = gradientView;
    this.ivAudio = ivAudio;
    this.ivNewsImage = ivNewsImage;
    this.ivPause = ivPause;
    this.layoutTextAudio = layoutTextAudio;
    this.lineVukkle = lineVukkle;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.progressBar = progressBar;
    this.reloadImageLiteMode = reloadImageLiteMode;
    this.reloadimage = reloadimage;
    this.rlMain = rlMain;
    this.rlMiddle = rlMiddle;
    this.rlSpeechAudio = rlSpeechAudio;
    this.rlTopView = rlTopView;
    this.tblClassicUnit = tblClassicUnit;
    this.tvAd1Title = tvAd1Title;
    this.tvAd2Title = tvAd2Title;
    this.tvAdTitle = tvAdTitle;
    this.tvSpeech = tvSpeech;
    this.tvText = tvText;
    this.viewConsumption = viewConsumption;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which Java allows for
   * overriding methods, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and the
   * root's layout_ attributes are not applied. Use the three-argument form when the eventual
   * container is known.
   */
  @NonNull
  public static FragmentArticleConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself rather than the parent. The
    // parent, when given, is only used to build the root's layout params. Attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.fragment_article_consumption, parent, false);
    // If attachToParent is true, parent must not be null; with a null parent the addView call
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. The lookups search only below root, so adding root to a parent
    // does not change which views are found.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view with the same ids beneath it, and must be
   * a RelativeLayout. Each lookup searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentArticleConsumptionBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing id can be reported.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. For
    // example, if adBottomOfWebview is found but adRelativeLayout is not, id is
    // R.id.adRelativeLayout when control reaches the throw.
    missingId: {
      id = R.id.adBottomOfWebview;
      // The view type is inferred from the target variable. A view that exists but has a different
      // class fails with ClassCastException on this assignment, not through the missing-id path.
      FrameLayout adBottomOfWebview = ViewBindings.findChildViewById(rootView, id);
      if (adBottomOfWebview == null) {
        break missingId;
      }

      id = R.id.adRelativeLayout;
      FrameLayout adRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRelativeLayout == null) {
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

      id = R.id.bannerAdClose;
      ImageView bannerAdClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdClose == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      FrameLayout bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdll;
      LinearLayout bannerAdll = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdll == null) {
        break missingId;
      }

      id = R.id.commentsView;
      VuukleView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.consumptionNestedScrollView;
      SmartNestedScrollView consumptionNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNestedScrollView == null) {
        break missingId;
      }

      // Ids and field names do not always match in spelling: consumption_recyclerView becomes
      // consumptionRecyclerView. Edit the id string here, not the field, when the layout id
      // changes.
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

      id = R.id.consumptionWebView1;
      WebView consumptionWebView1 = ViewBindings.findChildViewById(rootView, id);
      if (consumptionWebView1 == null) {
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

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      CustomImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layout_text_audio;
      LinearLayout layoutTextAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAudio == null) {
        break missingId;
      }

      id = R.id.line_vukkle;
      View lineVukkle = ViewBindings.findChildViewById(rootView, id);
      if (lineVukkle == null) {
        break missingId;
      }

      id = R.id.llAd1;
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.llAd2;
      LinearLayout llAd2 = ViewBindings.findChildViewById(rootView, id);
      if (llAd2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // No lookup, so id is not updated and this step can never break out. If the root is not a
      // RelativeLayout, the cast throws ClassCastException, but only after all the earlier lookups
      // have succeeded.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Lookups continue after the root cast. A missing rlMiddle still reports through the same
      // break, with id set here.
      id = R.id.rlMiddle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_speech_audio;
      RelativeLayout rlSpeechAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeechAudio == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      // Because the lookups stop at the first failure, only one missing id is reported per call,
      // even if several views after it are also absent.
      id = R.id.tblClassicUnit;
      TBLClassicUnit tblClassicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tblClassicUnit == null) {
        break missingId;
      }

      id = R.id.tvAd1Title;
      LatoSemiBoldTextView tvAd1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1Title == null) {
        break missingId;
      }

      id = R.id.tvAd2Title;
      LatoSemiBoldTextView tvAd2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2Title == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      LatoSemiBoldTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      NotoSansKannadaUIRegularTextView tvSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeech == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 36 child ids were found.
      id = R.id.view_consumption;
      View viewConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumption == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as rlMain, followed by the other
      // views in constructor order.
      return new FragmentArticleConsumptionBinding((RelativeLayout) rootView, adBottomOfWebview,
          adRelativeLayout, articleCategory, articleDateTime, articleTitle, bannerAdClose,
          bannerAdContainer, bannerAdll, commentsView, consumptionNestedScrollView,
          consumptionRecyclerView, consumptionWebView, consumptionWebView1, errorMessage,
          gradientView, ivAudio, ivNewsImage, ivPause, layoutTextAudio, lineVukkle, llAd1, llAd2,
          progressBar, reloadImageLiteMode, reloadimage, rlMain, rlMiddle, rlSpeechAudio,
          rlTopView, tblClassicUnit, tvAd1Title, tvAd2Title, tvAdTitle, tvSpeech, tvText,
          viewConsumption);
    }
    // Only reached through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/rlMiddle, and throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name, which points
    // straight to the layout entry to add or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
