/*
 * Binds the nine views of the fragment_setup_my_news layout to typed fields. Either inflate method
 * creates the tree from that layout and passes its root to bind. bind looks up every required
 * child in turn, stopping at the first one that is absent. On success the private constructor
 * stores each view in a final field together with the RelativeLayout root. On failure a
 * NullPointerException names the missing ID, so a binding never holds a null view.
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

public final class FragmentSetupMyNewsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind obtains it by casting the given view, so the layout must have a
   * RelativeLayout root or binding fails with a ClassCastException.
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

  private FragmentSetupMyNewsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSetupMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for creating layout parameters, and attaching is
    // done separately below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_setup_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupMyNewsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched, so when a lookup returns null the
    // break leaves id naming exactly that view. The order decides which ID is reported when
    // several are missing. For example, if exitIcon and privacyPolicy are both absent, only
    // exitIcon is named, because privacyPolicy is checked later and is never reached.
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
      // Views are searched among the descendants of rootView. A view found anywhere under the root
      // with this ID is accepted, whether or not it sits inside the scroll view.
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

      // Reached only after all nine lookups succeed, so every argument here is non-null. The cast
      // of rootView is the last step that can fail.
      return new FragmentSetupMyNewsBinding((RelativeLayout) rootView, actionButtonsLayout,
          benefitsCardRecyclerView, exitIcon, headline, nestedscroll, privacyPolicy, setupMyNews,
          subHeadline, titleLayout);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
