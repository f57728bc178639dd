/*
 * Holds typed references to the views of the activity_notification_settings_for_guest_user layout,
 * obtained either through inflate, which inflates the layout and passes its root to bind, or
 * through bind on an already inflated view. bind looks up twenty-one ids in a fixed order, stops
 * at the first one that is absent and throws with its resource name; otherwise it passes every
 * found view to the private constructor. The disabled_notification_header_layout child is wrapped
 * in a nested ToolbarAppSettingsBinding instead of being kept as a plain view. Beside two SeekBar
 * and two SwitchCompat controls, the layout carries text views such as fromTime, toTime, signIn
 * and signUp.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityNotificationSettingsForGuestUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

  /**
   * Nested binding for the included header child; its views sit one level down, under this field.
   */
  @NonNull
  public final ToolbarAppSettingsBinding disabledNotificationHeaderLayout;

  @NonNull
  public final RelativeLayout dndLayout;

  @NonNull
  public final RelativeLayout dndTimeLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView dndTimeSubTitle;

  @NonNull
  public final NotoSansKannadaUIBoldTextView dndTimeTitle;

  /**
   * Typed as NotoSansKannadaUIBoldTextView here, while the logged-in settings binding types
   * fromTime and toTime as LatoRegularTextView, so the same field names do not share a type across
   * the two bindings.
   */
  @NonNull
  public final NotoSansKannadaUIBoldTextView fromTime;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final NotoSansKannadaUIRegularTextView message;

  @NonNull
  public final NotoSansKannadaUIBoldTextView occurrence;

  @NonNull
  public final NotoSansKannadaUIBoldTextView signIn;

  @NonNull
  public final NotoSansKannadaUIBoldTextView signUp;

  /**
   * speedSeekBar1 and speedSeekBar2 share a type, so only argument order in the constructor keeps
   * them apart.
   */
  @NonNull
  public final SeekBar speedSeekBar1;

  @NonNull
  public final SeekBar speedSeekBar2;

  /**
   * switchDnd and switchFor are likewise both SwitchCompat and distinguished only by position.
   */
  @NonNull
  public final SwitchCompat switchDnd;

  @NonNull
  public final SwitchCompat switchFor;

  @NonNull
  public final RelativeLayout timeSettingLayout;

  /**
   * Held as a plain View, so callers needing a narrower type must cast it.
   */
  @NonNull
  public final View timeSettingLayoutSeparator;

  @NonNull
  public final NotoSansKannadaUIBoldTextView toTime;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtFor;

  @NonNull
  public final NotoSansKannadaUIRegularTextView txtFrom;

  /**
   * Every argument is assigned by position, and many share a type (seven
   * NotoSansKannadaUIBoldTextView, four NotoSansKannadaUIRegularTextView, two SeekBar, two
   * SwitchCompat), so a reordering in this list or in the call in bind would still compile while
   * binding views to the wrong fields.
   */
  private ActivityNotificationSettingsForGuestUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionButtonsLayout,
      @NonNull ToolbarAppSettingsBinding disabledNotificationHeaderLayout,
      @NonNull RelativeLayout dndLayout, @NonNull RelativeLayout dndTimeLayout,
      @NonNull NotoSansKannadaUIRegularTextView dndTimeSubTitle,
      @NonNull NotoSansKannadaUIBoldTextView dndTimeTitle,
      @NonNull NotoSansKannadaUIBoldTextView fromTime, @NonNull LinearLayout llSeekBar,
      @NonNull NotoSansKannadaUIRegularTextView message,
      @NonNull NotoSansKannadaUIBoldTextView occurrence, @NonNull NotoSansKannadaUIBoldTextView signIn,
      @NonNull NotoSansKannadaUIBoldTextView signUp, @NonNull SeekBar speedSeekBar1,
      @NonNull SeekBar speedSeekBar2, @NonNull SwitchCompat switchDnd,
      @NonNull SwitchCompat switchFor, @NonNull RelativeLayout timeSettingLayout,
      @NonNull View timeSettingLayoutSeparator, @NonNull NotoSansKannadaUIBoldTextView toTime,
      @NonNull NotoSansKannadaUIRegularTextView txtFor, @NonNull NotoSansKannadaUIRegularTextView txtFrom) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.disabledNotificationHeaderLayout = disabledNotificationHeaderLayout;
    this.dndLayout = dndLayout;
    this.dndTimeLayout = dndTimeLayout;
    this.dndTimeSubTitle = dndTimeSubTitle;
    this.dndTimeTitle = dndTimeTitle;
    this.fromTime = fromTime;
    this.llSeekBar = llSeekBar;
    this.message = message;
    this.occurrence = occurrence;
    this.signIn = signIn;
    this.signUp = signUp;
    this.speedSeekBar1 = speedSeekBar1;
    this.speedSeekBar2 = speedSeekBar2;
    this.switchDnd = switchDnd;
    this.switchFor = switchFor;
    this.timeSettingLayout = timeSettingLayout;
    this.timeSettingLayoutSeparator = timeSettingLayoutSeparator;
    this.toTime = toTime;
    this.txtFor = txtFor;
    this.txtFrom = txtFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsForGuestUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsForGuestUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false and attachment is left to addView, which dereferences parent, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings_for_guest_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsForGuestUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return; id then still
    // names the view that was not found.
    missingId: {
      id = R.id.actionButtonsLayout;
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.disabled_notification_header_layout;
      View disabledNotificationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (disabledNotificationHeaderLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so that bind runs before
      // dndLayout and the later ids are checked.
      ToolbarAppSettingsBinding binding_disabledNotificationHeaderLayout = ToolbarAppSettingsBinding.bind(disabledNotificationHeaderLayout);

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
      NotoSansKannadaUIBoldTextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.llSeekBar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.message;
      NotoSansKannadaUIRegularTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.occurrence;
      NotoSansKannadaUIBoldTextView occurrence = ViewBindings.findChildViewById(rootView, id);
      if (occurrence == null) {
        break missingId;
      }

      id = R.id.signIn;
      NotoSansKannadaUIBoldTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUp;
      NotoSansKannadaUIBoldTextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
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
      NotoSansKannadaUIBoldTextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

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

      // Reached only when all twenty-one lookups returned non-null views; the cast to
      // RelativeLayout can still fail if the root is another type.
      return new ActivityNotificationSettingsForGuestUserBinding((RelativeLayout) rootView,
          actionButtonsLayout, binding_disabledNotificationHeaderLayout, dndLayout, dndTimeLayout,
          dndTimeSubTitle, dndTimeTitle, fromTime, llSeekBar, message, occurrence, signIn, signUp,
          speedSeekBar1, speedSeekBar2, switchDnd, switchFor, timeSettingLayout,
          timeSettingLayoutSeparator, toTime, txtFor, txtFrom);
    }
    // Example: if speedSeekBar2 is absent, the loop of checks stops there, id is
    // R.id.speedSeekBar2, and the exception message ends with that id's full resource name, ending
    // in id/speedSeekBar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
