/*
 * Wraps the view tree of the activity_my_profile_benefits layout in typed final fields, so callers
 * reach each child view without looking it up by id. A caller either inflates the layout through
 * inflate, which hands the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves every required child in a fixed order and builds bindings for the two included
 * sub-layouts. It then either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.MyPreferencesTagView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

/**
 * Immutable once built: every field is final and set once by the private constructor, so the
 * fields keep pointing at the views found during bind even if the hierarchy changes later.
 */
public final class ActivityMyProfileBenefitsBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind fills it and the public rootView field with the same
   * RelativeLayout, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView benefitsCardRecyclerView;

  @NonNull
  public final RelativeLayout districtDetailBlock;

  @NonNull
  public final NotoSansKannadaUIRegularTextView districtTag;

  @NonNull
  public final LinearLayout districtTagContainer;

  /**
   * Holds the binding of the included header layout rather than a raw view; the header's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final MyProfileHeaderLayoutBinding header;

  @NonNull
  public final NotoSansKannadaUIBoldTextView headline;

  @NonNull
  public final NotoSansKannadaUIBoldTextView labelMyDistrict;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMyDistrictEdit;

  @NonNull
  public final NotoSansKannadaUIBoldTextView labelMyPreferences;

  @NonNull
  public final NotoSansKannadaUIRegularTextView labelMyPreferencesEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout preferenceDetailBlock;

  @NonNull
  public final NotoSansKannadaUIRegularTextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutSuggestion;

  /**
   * Holds the same object that getRoot returns, because bind passes the cast root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView setupMyNews;

  @NonNull
  public final NotoSansKannadaUIBoldTextView subHeadline;

  @NonNull
  public final MyPreferencesTagView tagView;

  @NonNull
  public final UserDetailBlockLayoutBinding userDetailsForm;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private ActivityMyProfileBenefitsBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView benefitsCardRecyclerView, @NonNull RelativeLayout districtDetailBlock,
      @NonNull NotoSansKannadaUIRegularTextView districtTag,
      @NonNull LinearLayout districtTagContainer, @NonNull MyProfileHeaderLayoutBinding header,
      @NonNull NotoSansKannadaUIBoldTextView headline,
      @NonNull NotoSansKannadaUIBoldTextView labelMyDistrict,
      @NonNull NotoSansKannadaUIRegularTextView labelMyDistrictEdit,
      @NonNull NotoSansKannadaUIBoldTextView labelMyPreferences,
      @NonNull NotoSansKannadaUIRegularTextView labelMyPreferencesEdit,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout preferenceDetailBlock,
      @NonNull NotoSansKannadaUIRegularTextView privacyPolicy, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutSuggestion, @NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView setupMyNews,
      @NonNull NotoSansKannadaUIBoldTextView subHeadline, @NonNull MyPreferencesTagView tagView,
      @NonNull UserDetailBlockLayoutBinding userDetailsForm) {
    this.rootView_ = rootView_;
    this.benefitsCardRecyclerView = benefitsCardRecyclerView;
    this.districtDetailBlock = districtDetailBlock;
    this.districtTag = districtTag;
    this.districtTagContainer = districtTagContainer;
    this.header = header;
    this.headline = headline;
    this.labelMyDistrict = labelMyDistrict;
    this.labelMyDistrictEdit = labelMyDistrictEdit;
    this.labelMyPreferences = labelMyPreferences;
    this.labelMyPreferencesEdit = labelMyPreferencesEdit;
    this.linearLayout = linearLayout;
    this.preferenceDetailBlock = preferenceDetailBlock;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.relativeLayoutSuggestion = relativeLayoutSuggestion;
    this.rootView = rootView;
    this.setupMyNews = setupMyNews;
    this.subHeadline = subHeadline;
    this.tagView = tagView;
    this.userDetailsForm = userDetailsForm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMyProfileBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it, while
    // attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_profile_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, otherwise the casts below throw ClassCastException, once
   * every lookup before the first cast has succeeded.
   */
  @NonNull
  public static ActivityMyProfileBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, and full
    // success returns from inside it, so the throw below runs only on failure. Lookups follow the
    // alphabetical order of the ids, and only the first missing one is reported.
    missingId: {
      id = R.id.benefitsCardRecyclerView;
      RecyclerView benefitsCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.header;
      // Found as a plain View and then handed to MyProfileHeaderLayoutBinding.bind, which resolves
      // the header's own children and can throw for one of them before the lookups that follow
      // here run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      MyProfileHeaderLayoutBinding binding_header = MyProfileHeaderLayoutBinding.bind(header);

      id = R.id.headline;
      NotoSansKannadaUIBoldTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.preferenceDetailBlock;
      RelativeLayout preferenceDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDetailBlock == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      NotoSansKannadaUIRegularTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSuggestion;
      RelativeLayout relativeLayoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSuggestion == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so this step records no id and has no null
      // check; a root of another type fails here with ClassCastException rather than the
      // missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.setupMyNews;
      NotoSansKannadaUIRegularTextView setupMyNews = ViewBindings.findChildViewById(rootView, id);
      if (setupMyNews == null) {
        break missingId;
      }

      id = R.id.subHeadline;
      NotoSansKannadaUIBoldTextView subHeadline = ViewBindings.findChildViewById(rootView, id);
      if (subHeadline == null) {
        break missingId;
      }

      id = R.id.tagView;
      MyPreferencesTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.userDetailsForm;
      View userDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsForm == null) {
        break missingId;
      }
      // Same pattern as header: the included form is bound last, so a view missing inside it is
      // reported by its own bind only after every id here was found.
      UserDetailBlockLayoutBinding binding_userDetailsForm = UserDetailBlockLayoutBinding.bind(userDetailsForm);

      // The root is cast again for rootView_, giving getRoot and the rootView field the same
      // object.
      return new ActivityMyProfileBenefitsBinding((RelativeLayout) rootView,
          benefitsCardRecyclerView, districtDetailBlock, districtTag, districtTagContainer,
          binding_header, headline, labelMyDistrict, labelMyDistrictEdit, labelMyPreferences,
          labelMyPreferencesEdit, linearLayout, preferenceDetailBlock, privacyPolicy, progressBar,
          relativeLayoutSuggestion, rootView2, setupMyNews, subHeadline, tagView,
          binding_userDetailsForm);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name; for
    // example, a missing districtTag yields a name ending in id/districtTag.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this one exception type, with the resource name appended to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
