/*
 * Collects the views of the text-to-speech settings screen: a RelativeLayout root, speed and pitch
 * controls (seek bars, layouts, titles, subtitles and indicator text), a separator view and a
 * toolbar. inflate builds the tree from R.layout.layout_text_to_speech_settings and passes it to
 * bind, which looks up twelve children by ID in a fixed order and stops at the first one that is
 * absent. The toolbar is found as a plain View and then wrapped by ToolbarAppSettingsBinding.bind,
 * so callers get a nested binding object for it rather than the raw view.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class LayoutTextToSpeechSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar pitchSeekBar;

  @NonNull
  public final LinearLayout pitchSettingLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView pitchSpeedIndicator;

  @NonNull
  public final NotoSansKannadaUIRegularTextView pitchSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView pitchTitle;

  @NonNull
  public final NotoSansKannadaUIRegularTextView selectedSpeedIndicator;

  @NonNull
  public final View speedLayoutSeparator;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final LinearLayout speedSettingLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView speedSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView speedTitle;

  /**
   * Holds the nested binding built in bind from the toolbar view, not the View found by ID.
   */
  @NonNull
  public final ToolbarAppSettingsBinding toolbarTextToSpeechSettings;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private LayoutTextToSpeechSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar pitchSeekBar, @NonNull LinearLayout pitchSettingLayout,
      @NonNull NotoSansKannadaUIRegularTextView pitchSpeedIndicator,
      @NonNull NotoSansKannadaUIRegularTextView pitchSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView pitchTitle,
      @NonNull NotoSansKannadaUIRegularTextView selectedSpeedIndicator,
      @NonNull View speedLayoutSeparator, @NonNull SeekBar speedSeekBar,
      @NonNull LinearLayout speedSettingLayout,
      @NonNull NotoSansKannadaUIRegularTextView speedSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView speedTitle,
      @NonNull ToolbarAppSettingsBinding toolbarTextToSpeechSettings) {
    this.rootView = rootView;
    this.pitchSeekBar = pitchSeekBar;
    this.pitchSettingLayout = pitchSettingLayout;
    this.pitchSpeedIndicator = pitchSpeedIndicator;
    this.pitchSubTitle = pitchSubTitle;
    this.pitchTitle = pitchTitle;
    this.selectedSpeedIndicator = selectedSpeedIndicator;
    this.speedLayoutSeparator = speedLayoutSeparator;
    this.speedSeekBar = speedSeekBar;
    this.speedSettingLayout = speedSettingLayout;
    this.speedSubTitle = speedSubTitle;
    this.speedTitle = speedTitle;
    this.toolbarTextToSpeechSettings = toolbarTextToSpeechSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextToSpeechSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextToSpeechSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_text_to_speech_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextToSpeechSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on failure id names exactly the absent view. For
      // example, if pitchSeekBar and pitchSettingLayout exist but pitchSpeedIndicator does not,
      // the block exits at the third check and the message names pitchSpeedIndicator.
      id = R.id.pitchSeekBar;
      SeekBar pitchSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pitchSeekBar == null) {
        break missingId;
      }

      id = R.id.pitchSettingLayout;
      LinearLayout pitchSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitchSettingLayout == null) {
        break missingId;
      }

      id = R.id.pitchSpeedIndicator;
      NotoSansKannadaUIRegularTextView pitchSpeedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pitchSpeedIndicator == null) {
        break missingId;
      }

      id = R.id.pitchSubTitle;
      NotoSansKannadaUIRegularTextView pitchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pitchSubTitle == null) {
        break missingId;
      }

      id = R.id.pitchTitle;
      NotoSansKannadaUIBoldTextView pitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (pitchTitle == null) {
        break missingId;
      }

      id = R.id.selectedSpeedIndicator;
      NotoSansKannadaUIRegularTextView selectedSpeedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedSpeedIndicator == null) {
        break missingId;
      }

      id = R.id.speedLayoutSeparator;
      View speedLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (speedLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.speedSettingLayout;
      LinearLayout speedSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedSettingLayout == null) {
        break missingId;
      }

      id = R.id.speedSubTitle;
      NotoSansKannadaUIRegularTextView speedSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedSubTitle == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      NotoSansKannadaUIBoldTextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      // The toolbar ID is snake_case while the field is camelCase. Renaming the ID in the layout
      // makes this R.id reference stop compiling.
      id = R.id.toolbar_text_to_speech_settings;
      View toolbarTextToSpeechSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextToSpeechSettings == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so a missing toolbar is reported
      // through this method's message. Any exception thrown inside ToolbarAppSettingsBinding.bind
      // propagates unchanged from here.
      ToolbarAppSettingsBinding binding_toolbarTextToSpeechSettings = ToolbarAppSettingsBinding.bind(toolbarTextToSpeechSettings);

      // The root cast to RelativeLayout comes last, after every lookup, so a missing child is
      // reported before a wrong root type.
      return new LayoutTextToSpeechSettingsBinding((RelativeLayout) rootView, pitchSeekBar,
          pitchSettingLayout, pitchSpeedIndicator, pitchSubTitle, pitchTitle,
          selectedSpeedIndicator, speedLayoutSeparator, speedSeekBar, speedSettingLayout,
          speedSubTitle, speedTitle, binding_toolbarTextToSpeechSettings);
    }
    // The numeric id is turned into its resource name, so the message shows the layout ID instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
