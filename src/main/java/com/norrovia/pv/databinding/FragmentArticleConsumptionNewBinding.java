/*
 * Holds typed references to the views with the ids listed here in the
 * fragment_article_consumption_new layout, so callers reach them through fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be used alone on a tree that is already inflated. It looks up each required id below
 * the root in a fixed order and passes every result to the private constructor. The first id that
 * cannot be found stops the process with a NullPointerException naming that id, so an instance
 * exists only with every field filled and never changes afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taboola.android.TBLClassicUnit;
import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoSemiBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.vuukle.sdk.widget.VuukleView;

/**
 * Instances come only from bind, since the constructor is private. The references stay tied to the
 * tree they were found in, and nothing here clears or replaces them.
 */
public final class FragmentArticleConsumptionNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns it, and it is the same object
   * as rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once the object exists, because bind refuses to build it when
   * any lookup fails. Each declared type must match the view class in the layout, or the lookup's
   * assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final VuukleView commentsView;

  @NonNull
  public final NestedScrollView consumptionNestedScrollView;

  @NonNull
  public final RecyclerView consumptionRecyclerView;

  /**
   * consumptionWebView and consumptionWebView1 are separate WebViews with distinct ids, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final WebView consumptionWebView;

  @NonNull
  public final WebView consumptionWebView1;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final LinearLayoutCompat gadgetReviewLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final CustomImageView ivNewsImage;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutTextAudio;

  @NonNull
  public final View lineVukkle;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final LinearLayoutCompat movieReviewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reloadImageLiteMode;

  @NonNull
  public final NotoSansKannadaUIBoldTextView reloadimage;

  /**
   * Not looked up by id. bind assigns the root itself here, so rlMain and getRoot() are one
   * instance.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final RelativeLayout rlSpeechAudio;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RelativeLayout rootRelatedStoriesLayout;

  @NonNull
  public final RecyclerView storyList;

  @NonNull
  public final TBLClassicUnit tblClassicUnit;

  /**
   * The twelve AppCompatTextView fields from here to textTopFeatures share one type, so only their
   * ids tell them apart, and using one in place of another compiles without complaint.
   */
  @NonNull
  public final AppCompatTextView textFeature1;

  @NonNull
  public final AppCompatTextView textFeature2;

  @NonNull
  public final AppCompatTextView textFeature3;

  @NonNull
  public final AppCompatTextView textGadgetName;

  @NonNull
  public final AppCompatTextView textGadgetRating;

  @NonNull
  public final AppCompatTextView textMovieCast;

  @NonNull
  public final AppCompatTextView textMovieDate;

  @NonNull
  public final AppCompatTextView textMovieDirector;

  @NonNull
  public final AppCompatTextView textMovieMusicDirector;

  @NonNull
  public final AppCompatTextView textMovieName;

  @NonNull
  public final AppCompatTextView textMovieRating;

  @NonNull
  public final AppCompatTextView textTopFeatures;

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
   * Only stores its arguments, and bind is its sole caller, where all checking happens. Argument
   * order must follow the field list exactly. Many neighbouring parameters share a type, such as
   * the twelve AppCompatTextView ones, so a swap would still compile and wire the wrong view to a
   * field.
   */
  private FragmentArticleConsumptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adBottomOfWebview, @NonNull FrameLayout adRelativeLayout,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle, @NonNull ImageView bannerAdClose,
      @NonNull FrameLayout bannerAdContainer, @NonNull LinearLayout bannerAdll,
      @NonNull VuukleView commentsView, @NonNull NestedScrollView consumptionNestedScrollView,
      @NonNull RecyclerView consumptionRecyclerView, @NonNull WebView consumptionWebView,
      @NonNull WebView consumptionWebView1, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull LinearLayoutCompat gadgetReviewLayout, @NonNull View gradientView,
      @NonNull ImageView ivAudio, @NonNull CustomImageView ivNewsImage, @NonNull ImageView ivPause,
      @NonNull ImageView ivTitle, @NonNull LinearLayout layoutTextAudio, @NonNull View lineVukkle,
      @NonNull LinearLayout llAd1, @NonNull LinearLayout llAd2,
      @NonNull LinearLayoutCompat movieReviewLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout reloadImageLiteMode,
      @NonNull NotoSansKannadaUIBoldTextView reloadimage, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMiddle, @NonNull RelativeLayout rlSpeechAudio,
      @NonNull RelativeLayout rlTopView, @NonNull RelativeLayout rootRelatedStoriesLayout,
      @NonNull RecyclerView storyList, @NonNull TBLClassicUnit tblClassicUnit,
      @NonNull AppCompatTextView textFeature1, @NonNull AppCompatTextView textFeature2,
      @NonNull AppCompatTextView textFeature3, @NonNull AppCompatTextView textGadgetName,
      @NonNull AppCompatTextView textGadgetRating, @NonNull AppCompatTextView textMovieCast,
      @NonNull AppCompatTextView textMovieDate, @NonNull AppCompatTextView textMovieDirector,
      @NonNull AppCompatTextView textMovieMusicDirector, @NonNull AppCompatTextView textMovieName,
      @NonNull AppCompatTextView textMovieRating, @NonNull AppCompatTextView textTopFeatures,
      @NonNull LatoSemiBoldTextView tvAd1Title, @NonNull LatoSemiBoldTextView tvAd2Title,
      @NonNull LatoSemiBoldTextView tvAdTitle, @NonNull NotoSansKannadaUIRegularTextView tvSpeech,
      @NonNull TextView tvText, @NonNull View viewConsumption) {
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
    this.gadgetReviewLayout = gadgetReviewLayout;
    this.gradientView = gradientView;
    this.ivAudio = ivAudio;
    this.ivNewsImage = ivNewsImage;
    this.ivPause = ivPause;
    this.ivTitle = ivTitle;
    this.layoutTextAudio = layoutTextAudio;
    this.lineVukkle = lineVukkle;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.movieReviewLayout = movieReviewLayout;
    this.progressBar = progressBar;
    this.reloadImageLiteMode = reloadImageLiteMode;
    this.reloadimage = reloadimage;
    this.rlMain = rlMain;
    this.rlMiddle = rlMiddle;
    this.rlSpeechAudio = rlSpeechAudio;
    this.rlTopView = rlTopView;
    this.rootRelatedStoriesLayout = rootRelatedStoriesLayout;
    this.storyList = storyList;
    this.tblClassicUnit = tblClassicUnit;
    this.textFeature1 = textFeature1;
    this.textFeature2 = textFeature2;
    this.textFeature3 = textFeature3;
    this.textGadgetName = textGadgetName;
    this.textGadgetRating = textGadgetRating;
    this.textMovieCast = textMovieCast;
    this.textMovieDate = textMovieDate;
    this.textMovieDirector = textMovieDirector;
    this.textMovieMusicDirector = textMovieMusicDirector;
    this.textMovieName = textMovieName;
    this.textMovieRating = textMovieRating;
    this.textTopFeatures = textTopFeatures;
    this.tvAd1Title = tvAd1Title;
    this.tvAd2Title = tvAd2Title;
    this.tvAdTitle = tvAdTitle;
    this.tvSpeech = tvSpeech;
    this.tvText = tvText;
    this.viewConsumption = viewConsumption;
  }

  /**
   * Same instance as rlMain. Callers attach or return this view rather than any child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * a parent until the view is added somewhere. The behaviour is identical to inflate(inflater,
   * null, false).
   */
  @NonNull
  public static FragmentArticleConsumptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleConsumptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_article_consumption_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception comes only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing. It works on any view tree whose root is a RelativeLayout and that contains
   * every id below.
   */
  @NonNull
  public static FragmentArticleConsumptionNewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. After a break, that is exactly the id that was missing,
    // and it is read only past the labeled block.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the remaining lookups and
    // the return and lands on the exception at the end. Control never falls off the block
    // normally, because it ends in a return.
    missingId: {
      id = R.id.adBottomOfWebview;
      // findChildViewById searches below rootView. Its generic result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException here
      // instead of yielding null.
      FrameLayout adBottomOfWebview = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported. For example, if both article_title and errorMessage are gone, the
      // message names article_title.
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
      NestedScrollView consumptionNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionNestedScrollView == null) {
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

      id = R.id.gadgetReviewLayout;
      LinearLayoutCompat gadgetReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gadgetReviewLayout == null) {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      id = R.id.movieReviewLayout;
      LinearLayoutCompat movieReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieReviewLayout == null) {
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

      // Cast rather than looked up, so no null check is needed. A root that is not a
      // RelativeLayout throws ClassCastException here, before any later lookup runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.rootRelatedStoriesLayout;
      RelativeLayout rootRelatedStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelatedStoriesLayout == null) {
        break missingId;
      }

      id = R.id.storyList;
      RecyclerView storyList = ViewBindings.findChildViewById(rootView, id);
      if (storyList == null) {
        break missingId;
      }

      id = R.id.tblClassicUnit;
      TBLClassicUnit tblClassicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tblClassicUnit == null) {
        break missingId;
      }

      id = R.id.textFeature1;
      AppCompatTextView textFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature1 == null) {
        break missingId;
      }

      id = R.id.textFeature2;
      AppCompatTextView textFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature2 == null) {
        break missingId;
      }

      id = R.id.textFeature3;
      AppCompatTextView textFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature3 == null) {
        break missingId;
      }

      id = R.id.textGadgetName;
      AppCompatTextView textGadgetName = ViewBindings.findChildViewById(rootView, id);
      if (textGadgetName == null) {
        break missingId;
      }

      id = R.id.textGadgetRating;
      AppCompatTextView textGadgetRating = ViewBindings.findChildViewById(rootView, id);
      if (textGadgetRating == null) {
        break missingId;
      }

      id = R.id.textMovieCast;
      AppCompatTextView textMovieCast = ViewBindings.findChildViewById(rootView, id);
      if (textMovieCast == null) {
        break missingId;
      }

      id = R.id.textMovieDate;
      AppCompatTextView textMovieDate = ViewBindings.findChildViewById(rootView, id);
      if (textMovieDate == null) {
        break missingId;
      }

      id = R.id.textMovieDirector;
      AppCompatTextView textMovieDirector = ViewBindings.findChildViewById(rootView, id);
      if (textMovieDirector == null) {
        break missingId;
      }

      id = R.id.textMovieMusicDirector;
      AppCompatTextView textMovieMusicDirector = ViewBindings.findChildViewById(rootView, id);
      if (textMovieMusicDirector == null) {
        break missingId;
      }

      id = R.id.textMovieName;
      AppCompatTextView textMovieName = ViewBindings.findChildViewById(rootView, id);
      if (textMovieName == null) {
        break missingId;
      }

      id = R.id.textMovieRating;
      AppCompatTextView textMovieRating = ViewBindings.findChildViewById(rootView, id);
      if (textMovieRating == null) {
        break missingId;
      }

      id = R.id.textTopFeatures;
      AppCompatTextView textTopFeatures = ViewBindings.findChildViewById(rootView, id);
      if (textTopFeatures == null) {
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

      // Last lookup. Passing it means every required id was found.
      id = R.id.view_consumption;
      View viewConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumption == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The same cast of rootView fills the rootView
      // field, so rootView and rlMain refer to one object.
      return new FragmentArticleConsumptionNewBinding((RelativeLayout) rootView, adBottomOfWebview,
          adRelativeLayout, articleCategory, articleDateTime, articleTitle, bannerAdClose,
          bannerAdContainer, bannerAdll, commentsView, consumptionNestedScrollView,
          consumptionRecyclerView, consumptionWebView, consumptionWebView1, errorMessage,
          gadgetReviewLayout, gradientView, ivAudio, ivNewsImage, ivPause, ivTitle, layoutTextAudio,
          lineVukkle, llAd1, llAd2, movieReviewLayout, progressBar, reloadImageLiteMode, reloadimage,
          rlMain, rlMiddle, rlSpeechAudio, rlTopView, rootRelatedStoriesLayout, storyList,
          tblClassicUnit, textFeature1, textFeature2, textFeature3, textGadgetName, textGadgetRating,
          textMovieCast, textMovieDate, textMovieDirector, textMovieMusicDirector, textMovieName,
          textMovieRating, textTopFeatures, tvAd1Title, tvAd2Title, tvAdTitle, tvSpeech, tvText,
          viewConsumption);
    }
    // getResourceName turns the numeric id into its full name, in package:id/entry form, so the
    // message shows which XML id is absent. For example, if the layout lacks errorMessage, the
    // thirteen lookups before it succeed, id is left at R.id.errorMessage, and the message ends
    // with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the single type callers see for any missing required view, and no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
