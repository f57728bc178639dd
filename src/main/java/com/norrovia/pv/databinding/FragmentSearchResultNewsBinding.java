/*
 * Binds the fragment_search_result_news layout to an object exposing its RelativeLayout root, two
 * custom text views, a ProgressBar and a RecyclerView. Both inflate overloads end in bind, which
 * looks up the four children in order. bind throws with the name of the first missing one, or
 * otherwise constructs the instance once with every field set.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class FragmentSearchResultNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.search_news_recyclerview: the field is camel case while the layout id keeps
   * underscores, so searching layouts for the field name will not find it.
   */
  @NonNull
  public final RecyclerView searchNewsRecyclerview;

  /**
   * Bound from R.id.search_result, with the same underscore-to-camel-case difference between id
   * and field.
   */
  @NonNull
  public final NotoSansKannadaUIRegularTextView searchResult;

  private FragmentSearchResultNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull NotoSansKannadaUIRegularTextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView searchNewsRecyclerview,
      @NonNull NotoSansKannadaUIRegularTextView searchResult) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.searchNewsRecyclerview = searchNewsRecyclerview;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so parent only provides layout
    // params; adding the root requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup records its id first, so a break leaves id pointing at the view that failed; a
    // full match returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.errorMessage;
      NotoSansKannadaUIRegularTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_news_recyclerview;
      RecyclerView searchNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_result;
      NotoSansKannadaUIRegularTextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all four children exist, so a missing child is
      // reported ahead of any ClassCastException from a wrong root type.
      return new FragmentSearchResultNewsBinding((RelativeLayout) rootView, errorMessage,
          progressBar, searchNewsRecyclerview, searchResult);
    }
    // The resource name in the message has package:type/entry form, such as
    // com.norrovia.pv:id/search_result, which matches the layout id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
