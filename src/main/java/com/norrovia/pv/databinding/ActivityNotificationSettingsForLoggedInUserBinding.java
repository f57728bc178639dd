/*
 * Holds typed references to the views of the activity_notification_settings_for_logged_in_user
 * layout, filled either through inflate, which inflates the layout and passes its root to bind, or
 * through bind on an existing view. bind checks eighteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes the found views to
 * the private constructor. Unlike the guest settings binding, this one carries a progressBar and a
 * nested ToolbarTextToSpeechSettingsBinding, lacks the signIn, signUp, message and
 * actionButtonsLayout views, and types fromTime and toTime as LatoRegularTextView.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoRegularTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityNotificationSettingsForLoggedInUserBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to RelativeLayout when
   * constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dndLayout;

  @NonNull
  public final RelativeLayout dndTimeLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView dndTimeSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView dndTimeTitle;

  /**
   * LatoRegularTextView here, whereas the guest binding uses NotoSansKannadaUIBoldTextView for the
   * same name, so code written against one binding's field type may not accept the other's.
   */
  @NonNull
  public final LatoRegularTextView fromTime;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * NotoSansKannadaUIRegularTextView in this binding, while the guest binding types occurrence as
   * NotoSansKannadaUIBoldTextView.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView occurrence;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar speedSeekBar1;

  @NonNull
  public final SeekBar speedSeekBar2;

  @NonNull
  public final SwitchCompat switchDnd;

  @NonNull
  public final SwitchCompat switchFor;

  @NonNull
  public final RelativeLayout timeSettingLayout;

  @NonNull
  public final View timeSettingLayoutSeparator;

  @NonNull
  public final LatoRegularTextView toTime;

  /**
   * Nested binding for the included toolbar child, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ToolbarTextToSpeechSettingsBinding toolbarTextToSpeechSettings;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtFor;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtFrom;

  /**
   * Arguments are assigned by position and many share a type (five
   * NotoSansKannadaUIRegularTextView, three RelativeLayout, two LatoRegularTextView, two SeekBar,
   * two SwitchCompat), so a swap here or in the call in bind compiles but binds views to the wrong
   * fields.
   */
  private ActivityNotificationSettingsForLoggedInUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dndLayout, @NonNull RelativeLayout dndTimeLayout,
      @NonNull NotoSansKannadaUIRegularTextView dndTimeSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView dndTimeTitle, @NonNull LatoRegularTextView fromTime,
      @NonNull LinearLayout llSeekBar, @NonNull NotoSansKannadaUIRegularTextView occurrence,
      @NonNull ProgressBar progressBar, @NonNull SeekBar speedSeekBar1,
      @NonNull SeekBar speedSeekBar2, @NonNull SwitchCompat switchDnd,
      @NonNull SwitchCompat switchFor, @NonNull RelativeLayout timeSettingLayout,
      @NonNull View timeSettingLayoutSeparator, @NonNull LatoRegularTextView toTime,
      @NonNull ToolbarTextToSpeechSettingsBinding toolbarTextToSpeechSettings,
      @NonNull NotoSansKannadaUIRegularTextView txtFor, @NonNull NotoSansKannadaUIRegularTextView txtFrom) {
    this.rootView = rootView;
    this.dndLayout = dndLayout;
    this.dndTimeLayout = dndTimeLayout;
    this.dndTimeSubTitle = dndTimeSubTitle;
    this.dndTimeTitle = dndTimeTitle;
    this.fromTime = fromTime;
    this.llSeekBar = llSeekBar;
    this.occurrence = occurrence;
    this.progressBar = progressBar;
    this.speedSeekBar1 = speedSeekBar1;
    this.speedSeekBar2 = speedSeekBar2;
    this.switchDnd = switchDnd;
    this.switchFor = switchFor;
    this.timeSettingLayout = timeSettingLayout;
    this.timeSettingLayoutSeparator = timeSettingLayoutSeparator;
    this.toTime = toTime;
    this.toolbarTextToSpeechSettings = toolbarTextToSpeechSettings;
    this.txtFor = txtFor;
    this.txtFrom = txtFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsForLoggedInUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsForLoggedInUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create fitting layout params; attaching is done by
    // addView, which calls a method on parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings_for_logged_in_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsForLoggedInUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the id that was missing.
    missingId: {
      id = R.id.dndLayout;
      RelativeLayout dndLayout = ViewBindings.findChildViewById(rootView, id);
      if (dndLayout == null) {
        break missingId;
      }

      id = R.id.dndTimeLayout;
      RelativeLayout dndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dndTimeLayout == null) {
        break missingId;
      }

      id = R.id.dndTimeSubTitle;
      NotoSansKannadaUIRegularTextView dndTimeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dndTimeSubTitle == null) {
        break missingId;
      }

      id = R.id.dndTimeTitle;
      NotoSansKannadaUIBoldTextView dndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dndTimeTitle == null) {
        break missingId;
      }

      id = R.id.fromTime;
      LatoRegularTextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.occurrence;
      NotoSansKannadaUIRegularTextView occurrence = ViewBindings.findChildViewById(rootView, id);
      if (occurrence == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speedSeekBar1;
      SeekBar speedSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar1 == null) {
        break missingId;
      }

      id = R.id.speedSeekBar2;
      SeekBar speedSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar2 == null) {
        break missingId;
      }

      id = R.id.switchDnd;
      SwitchCompat switchDnd = ViewBindings.findChildViewById(rootView, id);
      if (switchDnd == null) {
        break missingId;
      }

      id = R.id.switchFor;
      SwitchCompat switchFor = ViewBindings.findChildViewById(rootView, id);
      if (switchFor == null) {
        break missingId;
      }

      id = R.id.timeSettingLayout;
      RelativeLayout timeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingLayout == null) {
        break missingId;
      }

      id = R.id.timeSettingLayoutSeparator;
      View timeSettingLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.toTime;
      LatoRegularTextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.toolbar_text_to_speech_settings;
      View toolbarTextToSpeechSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextToSpeechSettings == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before txtFor and txtFrom are looked
      // up.
      ToolbarTextToSpeechSettingsBinding binding_toolbarTextToSpeechSettings = ToolbarTextToSpeechSettingsBinding.bind(toolbarTextToSpeechSettings);

      id = R.id.txtFor;
      NotoSansKannadaUIRegularTextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      NotoSansKannadaUIRegularTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new ActivityNotificationSettingsForLoggedInUserBinding((RelativeLayout) rootView,
          dndLayout, dndTimeLayout, dndTimeSubTitle, dndTimeTitle, fromTime, llSeekBar, occurrence,
          progressBar, speedSeekBar1, speedSeekBar2, switchDnd, switchFor, timeSettingLayout,
          timeSettingLayoutSeparator, toTime, binding_toolbarTextToSpeechSettings, txtFor, txtFrom);
    }
    // Example: with txtFrom absent, the last check breaks out, id stays R.id.txtFrom, and the
    // message ends with its full resource name, ending in id/txtFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
