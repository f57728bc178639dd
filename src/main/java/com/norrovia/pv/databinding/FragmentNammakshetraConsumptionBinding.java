/*
 * Holds final references to the views of the fragment_nammakshetra_consumption layout that show
 * one article. These are title, byline, category and date text, a news image, a web view and list,
 * a comments view, audio and speech controls, reload and error elements and several containers.
 * The two inflate overloads load the layout and pass its root to bind, which looks up twenty-four
 * child ids in a fixed order and takes the root itself as rlMain. The object is built only once
 * every lookup succeeds, and it has no behaviour beyond getRoot.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.norrovia.pv.R;
import com.norrovia.pv.customview.SmartNestedScrollView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.vuukle.sdk.widget.VuukleView;

public final class FragmentNammakshetraConsumptionBinding implements ViewBinding {
  /**
   * Same object as rlMain; bind casts the root once for each of the two.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleBy;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleCategory;

  @NonNull
  public final NotoSansKannadaUIRegularTextView articleDateTime;

  @NonNull
  public final NotoSansKannadaUIBoldTextView articleTitle;

  /**
   * Typed as the comments widget from the imported Vuukle SDK, so the view under commentsView must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final VuukleView commentsView;

  /**
   * Declared as the app's own SmartNestedScrollView, so the layout must use that class under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartNestedScrollView consumptionNestedScrollView;

  @NonNull
  public final RecyclerView consumptionRecyclerView;

  /**
   * A platform WebView, found like the rest; bind only looks it up and does no setup on it.
   */
  @NonNull
  public final WebView consumptionWebView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final CustomImageView ivNewsImage;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layoutTextAudio;

  /**
   * lineVukkle and viewConsumption are typed as plain View, so any view class under their ids is
   * accepted; only absence fails.
   */
  @NonNull
  public final View lineVukkle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reloadImageLiteMode;

  /**
   * A bold text view, separate from the reloadImageLiteMode container found under another id; bind
   * requires both.
   */
  @NonNull
  public final NotoSansKannadaUIBoldTextView reloadimage;

  @NonNull
  public final RelativeLayout rlConsumtion;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSpeechAudio;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvNammaIntrest;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvSpeech;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewConsumption;

  /**
   * Parameter order must match the argument list in bind position for position. Many parameters
   * share one view type, so swapping two of them would still compile and bind the wrong view.
   */
  private FragmentNammakshetraConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView articleBy,
      @NonNull NotoSansKannadaUIRegularTextView articleCategory,
      @NonNull NotoSansKannadaUIRegularTextView articleDateTime,
      @NonNull NotoSansKannadaUIBoldTextView articleTitle, @NonNull VuukleView commentsView,
      @NonNull SmartNestedScrollView consumptionNestedScrollView,
      @NonNull RecyclerView consumptionRecyclerView, @NonNull WebView consumptionWebView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ImageView ivAudio,
      @NonNull CustomImageView ivNewsImage, @NonNull ImageView ivPause,
      @NonNull LinearLayout layoutTextAudio, @NonNull View lineVukkle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout reloadImageLiteMode,
      @NonNull NotoSansKannadaUIBoldTextView reloadimage, @NonNull RelativeLayout rlConsumtion,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSpeechAudio,
      @NonNull RelativeLayout rlTopView, @NonNull NotoSansKannadaUIRegularTextView tvNammaIntrest,
      @NonNull NotoSansKannadaUIRegularTextView tvSpeech, @NonNull TextView tvText,
      @NonNull View viewConsumption) {
    this.rootView = rootView;
    this.articleBy = articleBy;
    this.articleCategory = articleCategory;
    this.articleDateTime = articleDateTime;
    this.articleTitle = articleTitle;
    this.commentsView = commentsView;
    this.consumptionNestedScrollView = consumptionNestedScrollView;
    this.consumptionRecyclerView = consumptionRecyclerView;
    this.consumptionWebView = consumptionWebView;
    this.errorMessage = errorMessage;
    this.ivAudio = ivAudio;
    this.ivNewsImage = ivNewsImage;
    this.ivPause = ivPause;
    this.layoutTextAudio = layoutTextAudio;
    this.lineVukkle = lineVukkle;
    this.progressBar = progressBar;
    this.reloadImageLiteMode = reloadImageLiteMode;
    this.reloadimage = reloadimage;
    this.rlConsumtion = rlConsumtion;
    this.rlMain = rlMain;
    this.rlSpeechAudio = rlSpeechAudio;
    this.rlTopView = rlTopView;
    this.tvNammaIntrest = tvNammaIntrest;
    this.tvSpeech = tvSpeech;
    this.tvText = tvText;
    this.viewConsumption = viewConsumption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNammakshetraConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root from getRoot stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNammakshetraConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by hand below, so bind gets the layout root instead of
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_nammakshetra_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated root, but every listed id must exist under it.
   */
  @NonNull
  public static FragmentNammakshetraConsumptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.article_by;
      // Lookups run in the order of this block, and the first null ends it; a layout lacking both
      // iv_pause and tv_text reports only iv_pause, since that check comes first.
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

      id = R.id.commentsView;
      // The generic lookup result is cast on assignment, so a view of another class under
      // commentsView throws ClassCastException instead of reaching the break.
      VuukleView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.consumptionNestedScrollView;
      SmartNestedScrollView consumptionNestedScrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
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

      id = R.id.rlConsumtion;
      RelativeLayout rlConsumtion = ViewBindings.findChildViewById(rootView, id);
      if (rlConsumtion == null) {
        break missingId;
      }

      // The root stands in for rlMain without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before rl_speech_audio and the later ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.tv_namma_intrest;
      NotoSansKannadaUIRegularTextView tvNammaIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvNammaIntrest == null) {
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

      id = R.id.view_consumption;
      View viewConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewConsumption == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // rlMain.
      return new FragmentNammakshetraConsumptionBinding((RelativeLayout) rootView, articleBy,
          articleCategory, articleDateTime, articleTitle, commentsView, consumptionNestedScrollView,
          consumptionRecyclerView, consumptionWebView, errorMessage, ivAudio, ivNewsImage, ivPause,
          layoutTextAudio, lineVukkle, progressBar, reloadImageLiteMode, reloadimage, rlConsumtion,
          rlMain, rlSpeechAudio, rlTopView, tvNammaIntrest, tvSpeech, tvText, viewConsumption);
    }
    // id keeps the value set just before the failing lookup, because the cast step does not change
    // it. If view_consumption is the only absent view, id is R.id.view_consumption and its full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
