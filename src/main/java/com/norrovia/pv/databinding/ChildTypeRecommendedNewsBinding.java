/*
 * Binds a recommended-news section with a heading, a view-all label, a divider, a LinearLayout and
 * a RecyclerView under a FrameLayout root. The inflate overloads end in bind, which looks up the
 * five children by id in a fixed order. It returns a binding only if every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class ChildTypeRecommendedNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView reccomndedNewsRecyclerview;

  @NonNull
  public final NotoSansKannadaUIRegularTextView recommendViewAll;

  /**
   * A child LinearLayout found by id, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvRecommendednewsType;

  private ChildTypeRecommendedNewsBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull RecyclerView reccomndedNewsRecyclerview,
      @NonNull NotoSansKannadaUIRegularTextView recommendViewAll,
      @NonNull LinearLayout rootLayout,
      @NonNull NotoSansKannadaUIRegularTextView tvRecommendednewsType) {
    this.rootView = rootView;
    this.divider = divider;
    this.reccomndedNewsRecyclerview = reccomndedNewsRecyclerview;
    this.recommendViewAll = recommendViewAll;
    this.rootLayout = rootLayout;
    this.tvRecommendednewsType = tvRecommendednewsType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTypeRecommendedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTypeRecommendedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the addView below is the only place the view gets attached, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.child_type_recommended_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTypeRecommendedNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the break carries the id that failed. If
    // only tv_recommendednews_type is absent, the four earlier views are found and the message
    // names that last id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reccomnded_news_recyclerview;
      RecyclerView reccomndedNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (reccomndedNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommendViewAll;
      NotoSansKannadaUIRegularTextView recommendViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewAll == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_recommendednews_type;
      NotoSansKannadaUIRegularTextView tvRecommendednewsType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendednewsType == null) {
        break missingId;
      }

      return new ChildTypeRecommendedNewsBinding((FrameLayout) rootView, divider,
          reccomndedNewsRecyclerview, recommendViewAll, rootLayout, tvRecommendednewsType);
    }
    // Turns the numeric id into its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
