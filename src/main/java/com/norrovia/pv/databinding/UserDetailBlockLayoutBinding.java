/*
 * Gives typed access to the user_detail_block_layout text views: five Field/label pairs for name,
 * email, mobile, gender and date of birth, plus two more labels. inflate builds the view tree and
 * delegates to bind, and bind can also be given an existing view. bind looks up the twelve
 * children by id in a fixed order and stops at the first one absent, throwing with that id's
 * resource name. The root fills both rootView and userDetailsBlock, and every field is final and
 * set once in the private constructor.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class UserDetailBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each Field and label view is its own lookup, and none is derived from another, so all twelve
   * ids must exist under the root or bind throws.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView FieldDob;

  @NonNull
  public final NotoSansKannadaUIRegularTextView FieldEmailId;

  @NonNull
  public final NotoSansKannadaUIRegularTextView FieldGender;

  @NonNull
  public final NotoSansKannadaUIRegularTextView FieldMobile;

  @NonNull
  public final NotoSansKannadaUIRegularTextView FieldName;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelDob;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelEmailId;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelGender;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMobile;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelName;

  /**
   * The only bold-font view here. findChildViewById is generic, so a layout that declares a
   * different class under this id fails with ClassCastException at the assignment in bind, not
   * inside the lookup.
   */
  @NonNull
  public final NotoSansKannadaUIBoldTextView labelPersonalDetails;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelPersonalDetailsEdit;

  /**
   * The same object as rootView, not a child. bind assigns it from the root instead of searching
   * for it, so it never triggers the missing-id path.
   */
  @NonNull
  public final RelativeLayout userDetailsBlock;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * returned non-null.
   */
  private UserDetailBlockLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView FieldDob,
      @NonNull NotoSansKannadaUIRegularTextView FieldEmailId,
      @NonNull NotoSansKannadaUIRegularTextView FieldGender,
      @NonNull NotoSansKannadaUIRegularTextView FieldMobile,
      @NonNull NotoSansKannadaUIRegularTextView FieldName,
      @NonNull NotoSansKannadaUIRegularTextView labelDob,
      @NonNull NotoSansKannadaUIRegularTextView labelEmailId,
      @NonNull NotoSansKannadaUIRegularTextView labelGender,
      @NonNull NotoSansKannadaUIRegularTextView labelMobile,
      @NonNull NotoSansKannadaUIRegularTextView labelName,
      @NonNull NotoSansKannadaUIBoldTextView labelPersonalDetails,
      @NonNull NotoSansKannadaUIRegularTextView labelPersonalDetailsEdit,
      @NonNull RelativeLayout userDetailsBlock) {
    this.rootView = rootView;
    this.FieldDob = FieldDob;
    this.FieldEmailId = FieldEmailId;
    this.FieldGender = FieldGender;
    this.FieldMobile = FieldMobile;
    this.FieldName = FieldName;
    this.labelDob = labelDob;
    this.labelEmailId = labelEmailId;
    this.labelGender = labelGender;
    this.labelMobile = labelMobile;
    this.labelName = labelName;
    this.labelPersonalDetails = labelPersonalDetails;
    this.labelPersonalDetailsEdit = labelPersonalDetailsEdit;
    this.userDetailsBlock = userDetailsBlock;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBlockLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Adding to parent happens below when requested, so
    // the returned view is always this layout's own root.
    View view = inflater.inflate(R.layout.user_detail_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserDetailBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup stores its id and breaks out, skipping the return. Later ids are then
    // never searched, so one call reports at most one missing view.
    missingId: {
      NotoSansKannadaUIRegularTextView FieldDob = ViewBindings.findChildViewById(rootView, R.id.FieldDob);
      if (FieldDob == null) {
        id = R.id.FieldDob;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView FieldEmailId = ViewBindings.findChildViewById(rootView, R.id.FieldEmailId);
      if (FieldEmailId == null) {
        id = R.id.FieldEmailId;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView FieldGender = ViewBindings.findChildViewById(rootView, R.id.FieldGender);
      if (FieldGender == null) {
        id = R.id.FieldGender;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView FieldMobile = ViewBindings.findChildViewById(rootView, R.id.FieldMobile);
      if (FieldMobile == null) {
        id = R.id.FieldMobile;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView FieldName = ViewBindings.findChildViewById(rootView, R.id.FieldName);
      if (FieldName == null) {
        id = R.id.FieldName;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelDob = ViewBindings.findChildViewById(rootView, R.id.labelDob);
      if (labelDob == null) {
        id = R.id.labelDob;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelEmailId = ViewBindings.findChildViewById(rootView, R.id.labelEmailId);
      if (labelEmailId == null) {
        id = R.id.labelEmailId;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelGender = ViewBindings.findChildViewById(rootView, R.id.labelGender);
      if (labelGender == null) {
        id = R.id.labelGender;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelMobile = ViewBindings.findChildViewById(rootView, R.id.labelMobile);
      if (labelMobile == null) {
        id = R.id.labelMobile;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelName = ViewBindings.findChildViewById(rootView, R.id.labelName);
      if (labelName == null) {
        id = R.id.labelName;
        break missingId;
      }

      NotoSansKannadaUIBoldTextView labelPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.labelPersonalDetails);
      if (labelPersonalDetails == null) {
        id = R.id.labelPersonalDetails;
        break missingId;
      }

      NotoSansKannadaUIRegularTextView labelPersonalDetailsEdit = ViewBindings.findChildViewById(rootView, R.id.labelPersonalDetailsEdit);
      if (labelPersonalDetailsEdit == null) {
        id = R.id.labelPersonalDetailsEdit;
        break missingId;
      }

      // No lookup here, because the root is the block. It runs after all twelve lookups have
      // passed, so a root that is not a RelativeLayout throws ClassCastException only once every
      // child has been found.
      RelativeLayout userDetailsBlock = (RelativeLayout) rootView;

      return new UserDetailBlockLayoutBinding(
          (RelativeLayout) rootView,
          FieldDob,
          FieldEmailId,
          FieldGender,
          FieldMobile,
          FieldName,
          labelDob,
          labelEmailId,
          labelGender,
          labelMobile,
          labelName,
          labelPersonalDetails,
          labelPersonalDetailsEdit,
          userDetailsBlock);
    }
    // Reached only via break. id holds the first id that came back null: if both labelGender and
    // labelName are missing, labelGender is named because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
