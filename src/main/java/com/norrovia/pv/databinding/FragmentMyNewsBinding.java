/*
 * Gives typed access to the views of the fragment_my_news layout: error text, nested scroll
 * container, progress bar, news list and two text views, plus the root refresh container. The
 * inflate overloads load the layout and hand the root to bind. bind checks each required id in a
 * fixed order and only then builds the object through the private constructor. After that the
 * object holds the references unchanged and nothing else.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentMyNewsBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; bind casts the root once for each of the two constructor
   * arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMyNewsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Takes views that bind has already checked as non-null; no other path builds an instance.
   */
  private FragmentMyNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull NestedScrollView nestedscroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMyNewsList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtPersonal,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.nestedscroll = nestedscroll;
    this.progressBar = progressBar;
    this.rvMyNewsList = rvMyNewsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtPersonal = txtPersonal;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked, so the parent only shapes layout
    // params and bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.errorMessage;
      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException; only an absent view leads to the break.
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMyNewsList;
      RecyclerView rvMyNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyNewsList == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root that is not a SwipeRefreshLayout and
      // txtPersonal absent, the ClassCastException here comes first and the missing-id message is
      // never built.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txtPersonal;
      TextView txtPersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonal == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new FragmentMyNewsBinding((SwipeRefreshLayout) rootView, errorMessage, nestedscroll,
          progressBar, rvMyNewsList, swipeRefreshLayout, txtPersonal, txtWelcome);
    }
    // For example, if all views but txtWelcome exist, id ends as R.id.txtWelcome and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
