/*
 * Holds typed references to the eleven child views of the fragment_user_on_board_from_activity
 * layout plus its RelativeLayout root. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * instance or throws, so every public field of a returned object is non-null. The object keeps no
 * other state and holds the same views for its lifetime.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentUserOnBoardFromActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel;

  @NonNull
  public final RecyclerView benefitsCardRecyclerView;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final NotoSansKannadaUIBoldTextView headline;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final NotoSansKannadaUIRegularTextView privacyPolicy;

  @NonNull
  public final NotoSansKannadaUIRegularTextView setupMyNews;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signIn;

  @NonNull
  public final NotoSansKannadaUIBoldTextView subHeadline;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks and only stores references.
   */
  private FragmentUserOnBoardFromActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionButtonsLayout,
      @NonNull NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel,
      @NonNull RecyclerView benefitsCardRecyclerView, @NonNull ImageView exitIcon,
      @NonNull NotoSansKannadaUIBoldTextView headline, @NonNull NestedScrollView nestedscroll,
      @NonNull NotoSansKannadaUIRegularTextView privacyPolicy,
      @NonNull NotoSansKannadaUIRegularTextView setupMyNews,
      @NonNull NotoSansKannadaUIRegularTextView signIn,
      @NonNull NotoSansKannadaUIBoldTextView subHeadline, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.alreadyHaveAccountLabel = alreadyHaveAccountLabel;
    this.benefitsCardRecyclerView = benefitsCardRecyclerView;
    this.exitIcon = exitIcon;
    this.headline = headline;
    this.nestedscroll = nestedscroll;
    this.privacyPolicy = privacyPolicy;
    this.setupMyNews = setupMyNews;
    this.signIn = signIn;
    this.subHeadline = subHeadline;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, not a copy; adding or returning this one view places the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentUserOnBoardFromActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOnBoardFromActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent is still
    // passed so the inflater can build layout params that fit it, and attaching happens separately
    // below. If attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_on_board_from_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOnBoardFromActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the same error path. id always holds the
    // id of the lookup in progress, so after a break it names the first view not found. With both
    // signIn and subHeadline absent, only signIn is reported, because lookups run in field order.
    missingId: {
      id = R.id.actionButtonsLayout;
      // findChildViewById searches the root's descendants, not the root itself. The result is
      // narrowed by the generic return type, so a view with the right id but another class throws
      // ClassCastException rather than breaking.
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.alreadyHaveAccountLabel;
      NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountLabel == null) {
        break missingId;
      }

      id = R.id.benefitsCardRecyclerView;
      RecyclerView benefitsCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headline;
      NotoSansKannadaUIBoldTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      NotoSansKannadaUIRegularTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setupMyNews;
      NotoSansKannadaUIRegularTextView setupMyNews = ViewBindings.findChildViewById(rootView, id);
      if (setupMyNews == null) {
        break missingId;
      }

      id = R.id.signIn;
      NotoSansKannadaUIRegularTextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.subHeadline;
      NotoSansKannadaUIBoldTextView subHeadline = ViewBindings.findChildViewById(rootView, id);
      if (subHeadline == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all eleven
      // lookups succeeded.
      return new FragmentUserOnBoardFromActivityBinding((RelativeLayout) rootView,
          actionButtonsLayout, alreadyHaveAccountLabel, benefitsCardRecyclerView, exitIcon,
          headline, nestedscroll, privacyPolicy, setupMyNews, signIn, subHeadline, titleLayout);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; it comes from any
    // layout that lacks one of the eleven ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
