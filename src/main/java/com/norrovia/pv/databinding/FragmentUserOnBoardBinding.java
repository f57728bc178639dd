/*
 * Binds the views of the fragment_user_on_board layout: a RelativeLayout root holding title and
 * action-button containers, a scroll view, a benefits RecyclerView, an exit icon and several
 * styled text views. inflate builds the tree and bind finds each of the eleven children by id
 * before the private constructor stores them. The first child that cannot be found makes bind
 * throw with its resource name, so no binding is returned with missing views. Unlike the other
 * bindings, no field aliases the root; only getRoot() returns it.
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

/**
 * A view binding for the fragment_user_on_board.xml layout file.
 */
public final class FragmentUserOnBoardBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it and does not look it up by id, because the search covers only
   * views beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other public fields; none of them is the root itself.
   */
  @NonNull
  public final RelativeLayout actionButtonsLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView alreadyHaveAccountLabel;

  // The RecyclerView that displays the benefit cards.
  @NonNull
  public final RecyclerView benefitsCardRecyclerView;

  @NonNull
  public final ImageView exitIcon;

  // The main headline TextView.
  @NonNull
  public final NotoSansKannadaUIBoldTextView headline;

  @NonNull
  public final NestedScrollView nestedscroll;

  // The TextView for privacy policy information.
  @NonNull
  public final NotoSansKannadaUIRegularTextView privacyPolicy;

  @NonNull
  public final NotoSansKannadaUIRegularTextView setupMyNews;

  @NonNull
  public final NotoSansKannadaUIRegularTextView signIn;

  // The subheadline TextView.
  @NonNull
  public final NotoSansKannadaUIBoldTextView subHeadline;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only way to construct an instance; it stores references without
   * validation.
   */
  private FragmentUserOnBoardBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  /**
   * Supplies a null parent and false, so the returned tree is detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static FragmentUserOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. The root is
    // attached manually below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided it contains all eleven ids and its root is a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentUserOnBoardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return inside this block means all lookups succeeded; any break skips it and
    // falls through to the throw.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both headline and signIn are absent, the message names headline because its lookup comes
      // earlier.
      id = R.id.actionButtonsLayout;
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

      // The view under this id must be a NestedScrollView; a view of another class fails at this
      // assignment with ClassCastException, not with the missing-view message.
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

      // Final lookup; once it passes, every constructor argument is non-null.
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // here after all lookups succeeded.
      return new FragmentUserOnBoardBinding((RelativeLayout) rootView, actionButtonsLayout,
          alreadyHaveAccountLabel, benefitsCardRecyclerView, exitIcon, headline, nestedscroll,
          privacyPolicy, setupMyNews, signIn, subHeadline, titleLayout);
    }
    // Resolves the id captured at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
