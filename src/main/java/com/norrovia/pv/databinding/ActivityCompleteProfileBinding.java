/*
 * Binds the complete profile screen, whose root is a ScrollView, to typed fields. The inflate
 * overloads inflate R.layout.activity_complete_profile and pass the tree to bind. bind looks up
 * thirteen children by id in a fixed order. The header and userDetailsBlock views are wrapped in
 * their own nested bindings, so callers reach those sections' views through
 * MyProfileHeaderLayoutBinding and UserDetailBlockLayoutBinding. If any lookup finds nothing, bind
 * reports the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.MyPreferencesTagView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ActivityCompleteProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so the whole screen content sits in one scrolling
   * container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout districtDetailBlock;

  @NonNull
  public final NotoSansKannadaUIRegularTextView districtTag;

  @NonNull
  public final LinearLayout districtTagContainer;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  /**
   * Holds a nested binding, not a View; the header's root view is reached through this object.
   */
  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final NotoSansKannadaUIBoldTextView labelMyDistrict;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMyDistrictEdit;

  @NonNull
  public final NotoSansKannadaUIBoldTextView labelMyPreferences;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMyPreferencesEdit;

  @NonNull
  public final RelativeLayout preferenceDetailBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyPreferencesTagView tagView;

  /**
   * Also a nested binding; bind wraps the found view with UserDetailBlockLayoutBinding.bind before
   * storing it.
   */
  @NonNull
  public final UserDetailBlockLayoutBinding userDetailsBlock;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded. The two
   * nested bindings arrive already built.
   */
  private ActivityCompleteProfileBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout districtDetailBlock,
      @NonNull NotoSansKannadaUIRegularTextView districtTag,
      @NonNull LinearLayout districtTagContainer, @NonNull NotoSansKannadaUIRegularTextView errorMessage,
      @NonNull MyProfileHeaderLayoutBinding header,
      @NonNull NotoSansKannadaUIBoldTextView labelMyDistrict,
      @NonNull NotoSansKannadaUIRegularTextView labelMyDistrictEdit,
      @NonNull NotoSansKannadaUIBoldTextView labelMyPreferences,
      @NonNull NotoSansKannadaUIRegularTextView labelMyPreferencesEdit,
      @NonNull RelativeLayout preferenceDetailBlock, @NonNull ProgressBar progressBar,
      @NonNull MyPreferencesTagView tagView,
      @NonNull UserDetailBlockLayoutBinding userDetailsBlock) {
    this.rootView = rootView;
    this.districtDetailBlock = districtDetailBlock;
    this.districtTag = districtTag;
    this.districtTagContainer = districtTagContainer;
    this.errorMessage = errorMessage;
    this.header = header;
    this.labelMyDistrict = labelMyDistrict;
    this.labelMyDistrictEdit = labelMyDistrictEdit;
    this.labelMyPreferences = labelMyPreferences;
    this.labelMyPreferencesEdit = labelMyPreferencesEdit;
    this.preferenceDetailBlock = preferenceDetailBlock;
    this.progressBar = progressBar;
    this.tagView = tagView;
    this.userDetailsBlock = userDetailsBlock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attaching happens just below when the
    // flag is true, and then the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported.
    int id;
    // id is set before every lookup, so on a break it names the first view not found. For example,
    // if districtTag is absent, the first lookup succeeds, the second fails, and id is
    // R.id.districtTag.
    missingId: {
      id = R.id.districtDetailBlock;
      RelativeLayout districtDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (districtDetailBlock == null) {
        break missingId;
      }

      id = R.id.districtTag;
      NotoSansKannadaUIRegularTextView districtTag = ViewBindings.findChildViewById(rootView, id);
      if (districtTag == null) {
        break missingId;
      }

      id = R.id.districtTagContainer;
      LinearLayout districtTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (districtTagContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because the next line wraps it in its own binding rather than
      // storing the view directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the view right after the null check, before any of the later ids are looked up.
      MyProfileHeaderLayoutBinding headerBinding = MyProfileHeaderLayoutBinding.bind(header);

      id = R.id.labelMyDistrict;
      NotoSansKannadaUIBoldTextView labelMyDistrict = ViewBindings.findChildViewById(rootView, id);
      if (labelMyDistrict == null) {
        break missingId;
      }

      id = R.id.labelMyDistrictEdit;
      NotoSansKannadaUIRegularTextView labelMyDistrictEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelMyDistrictEdit == null) {
        break missingId;
      }

      id = R.id.labelMyPreferences;
      NotoSansKannadaUIBoldTextView labelMyPreferences = ViewBindings.findChildViewById(rootView, id);
      if (labelMyPreferences == null) {
        break missingId;
      }

      id = R.id.labelMyPreferencesEdit;
      NotoSansKannadaUIRegularTextView labelMyPreferencesEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelMyPreferencesEdit == null) {
        break missingId;
      }

      id = R.id.preferenceDetailBlock;
      RelativeLayout preferenceDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDetailBlock == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tagView;
      MyPreferencesTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.userDetailsBlock;
      // Typed as View for the same reason as header: the view is wrapped in a nested binding
      // before storing.
      View userDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsBlock == null) {
        break missingId;
      }
      // The last step before construction, so it runs only when every earlier lookup has found its
      // view.
      UserDetailBlockLayoutBinding userDetailsBlockBinding = UserDetailBlockLayoutBinding.bind(userDetailsBlock);

      // The cast throws ClassCastException if the layout's root is not a ScrollView. The two
      // nested bindings are passed in place of their raw views.
      return new ActivityCompleteProfileBinding((ScrollView) rootView, districtDetailBlock,
          districtTag, districtTagContainer, errorMessage, headerBinding, labelMyDistrict,
          labelMyDistrictEdit, labelMyPreferences, labelMyPreferencesEdit, preferenceDetailBlock,
          progressBar, tagView, userDetailsBlockBinding);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
