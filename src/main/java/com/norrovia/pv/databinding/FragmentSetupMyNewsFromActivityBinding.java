/*
 * Binds the views of the fragment_setup_my_news_from_activity layout to typed fields. It uses the
 * same nine IDs, types and lookup order as FragmentSetupMyNewsBinding but inflates a different
 * layout resource. Inflation produces a root that bind searches for each required child, returning
 * a binding only when all nine exist. When a child is missing it throws a NullPointerException
 * naming the first missing ID. The private constructor is the only place the final fields are set.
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

public final class FragmentSetupMyNewsFromActivityBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. Because bind casts the view it is given, a layout
   * whose root is not a RelativeLayout makes bind throw a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionButtonsLayout;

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
  public final NotoSansKannadaUIBoldTextView subHeadline;

  @NonNull
  public final RelativeLayout titleLayout;

  private FragmentSetupMyNewsFromActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionButtonsLayout, @NonNull RecyclerView benefitsCardRecyclerView,
      @NonNull ImageView exitIcon, @NonNull NotoSansKannadaUIBoldTextView headline,
      @NonNull NestedScrollView nestedscroll, @NonNull NotoSansKannadaUIRegularTextView privacyPolicy,
      @NonNull NotoSansKannadaUIRegularTextView setupMyNews,
      @NonNull NotoSansKannadaUIBoldTextView subHeadline, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.benefitsCardRecyclerView = benefitsCardRecyclerView;
    this.exitIcon = exitIcon;
    this.headline = headline;
    this.nestedscroll = nestedscroll;
    this.privacyPolicy = privacyPolicy;
    this.setupMyNews = setupMyNews;
    this.subHeadline = subHeadline;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupMyNewsFromActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupMyNewsFromActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout parameters for the root while
    // addView below controls attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_setup_my_news_from_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupMyNewsFromActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being searched. Lookups run in field order, so if only subHeadline and
    // titleLayout are absent, the first seven succeed, subHeadline is reported, and titleLayout is
    // never looked up.
    missingId: {
      id = R.id.actionButtonsLayout;
      RelativeLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.actionButtonsLayout);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.benefitsCardRecyclerView;
      RecyclerView benefitsCardRecyclerView = ViewBindings.findChildViewById(rootView, R.id.benefitsCardRecyclerView);
      if (benefitsCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, R.id.exitIcon);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headline;
      NotoSansKannadaUIBoldTextView headline = ViewBindings.findChildViewById(rootView, R.id.headline);
      if (headline == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      // The search covers all descendants of rootView, so this ID must appear somewhere in the
      // layout, not necessarily as a direct child.
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, R.id.nestedscroll);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      NotoSansKannadaUIRegularTextView privacyPolicy = ViewBindings.findChildViewById(rootView, R.id.privacyPolicy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setupMyNews;
      NotoSansKannadaUIRegularTextView setupMyNews = ViewBindings.findChildViewById(rootView, R.id.setupMyNews);
      if (setupMyNews == null) {
        break missingId;
      }

      id = R.id.subHeadline;
      NotoSansKannadaUIBoldTextView subHeadline = ViewBindings.findChildViewById(rootView, R.id.subHeadline);
      if (subHeadline == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out of the block, so every view passed to
      // the constructor is non-null.
      return new FragmentSetupMyNewsFromActivityBinding((RelativeLayout) rootView, actionButtonsLayout,
          benefitsCardRecyclerView, exitIcon, headline, nestedscroll, privacyPolicy, setupMyNews,
          subHeadline, titleLayout);
    }
    // The resource name turns the numeric ID into the name used in the layout, making the
    // exception message point to the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
