/*
 * Gives typed access to sixteen views in the high_impact_layout layout, whose root is a
 * NestedScrollView: a ViewPager with a LinearLayout indicator, image and text views around it, and
 * a top-stories RecyclerView section. Callers get an instance from inflate, which inflates and
 * then calls bind, or from bind on an existing root. bind checks each id in declaration order. It
 * either builds the object with all sixteen fields non-null or throws naming the first missing id,
 * so code holding an instance needs no null checks on these fields. No method here sets text,
 * images or listeners; the object is only a holder.
 */
package com.norrovia.pv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.customview.customfonts.LatoBoldTextView;
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView;

public final class HighImpactLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager highImpactViewPager;

  @NonNull
  public final ImageView imgHighimpact;

  @NonNull
  public final ImageView ivTopSliderArticleType;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final NotoSansKannadaUIRegularTextView relatedHighImpact;

  @NonNull
  public final RelativeLayout relativeLayoutBottom;

  @NonNull
  public final LinearLayout rootChildTypeTopStories;

  @NonNull
  public final NotoSansKannadaUIRegularTextView titleHighImpact;

  @NonNull
  public final RecyclerView topStoriesRecyclerView;

  @NonNull
  public final NotoSansKannadaUIRegularTextView topStoriesTitle;

  @NonNull
  public final RelativeLayout topStoryType;

  @NonNull
  public final NotoSansKannadaUIRegularTextView tvSwipeUp;

  @NonNull
  public final LatoBoldTextView tvTopSliderArticleType;

  @NonNull
  public final LinearLayout viewPagerIndicator;

  /**
   * Parameters follow the same order in which bind looks the views up. Keep the parameter list,
   * the assignments and the call in bind aligned when adding a view: neighbouring parameters share
   * types, such as the three ImageViews, so a swap would still compile.
   */
  private HighImpactLayoutBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ViewPager highImpactViewPager, @NonNull ImageView imgHighimpact,
      @NonNull ImageView ivTopSliderArticleType, @NonNull ImageView ivVideo,
      @NonNull LinearLayout linearLayoutBottom,
      @NonNull NotoSansKannadaUIRegularTextView relatedHighImpact,
      @NonNull RelativeLayout relativeLayoutBottom,
      @NonNull LinearLayout rootChildTypeTopStories,
      @NonNull NotoSansKannadaUIRegularTextView titleHighImpact,
      @NonNull RecyclerView topStoriesRecyclerView,
      @NonNull NotoSansKannadaUIRegularTextView topStoriesTitle,
      @NonNull RelativeLayout topStoryType, @NonNull NotoSansKannadaUIRegularTextView tvSwipeUp,
      @NonNull LatoBoldTextView tvTopSliderArticleType,
      @NonNull LinearLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.highImpactViewPager = highImpactViewPager;
    this.imgHighimpact = imgHighimpact;
    this.ivTopSliderArticleType = ivTopSliderArticleType;
    this.ivVideo = ivVideo;
    this.linearLayoutBottom = linearLayoutBottom;
    this.relatedHighImpact = relatedHighImpact;
    this.relativeLayoutBottom = relativeLayoutBottom;
    this.rootChildTypeTopStories = rootChildTypeTopStories;
    this.titleHighImpact = titleHighImpact;
    this.topStoriesRecyclerView = topStoriesRecyclerView;
    this.topStoriesTitle = topStoriesTitle;
    this.topStoryType = topStoryType;
    this.tvSwipeUp = tvSwipeUp;
    this.tvTopSliderArticleType = tvTopSliderArticleType;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root; it is this scrolling container, not any child, that gets
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static HighImpactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot apply container layout params, so the root keeps defaults
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighImpactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent.
    // Attachment, if requested, is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.high_impact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighImpactLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out of this block on a null lookup, skipping the constructor call. id is
    // set just before each lookup, so when control leaves by break it still holds the id that
    // failed.
    missingId: {
      id = R.id.divider;
      // divider is fetched as View and needs no specific class. Every other lookup narrows the
      // result through the generic return type, so an id bound to a different class throws
      // ClassCastException at the assignment instead of breaking.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.highImpactViewPager;
      ViewPager highImpactViewPager = ViewBindings.findChildViewById(rootView, id);
      if (highImpactViewPager == null) {
        break missingId;
      }

      id = R.id.img_highimpact;
      ImageView imgHighimpact = ViewBindings.findChildViewById(rootView, id);
      if (imgHighimpact == null) {
        break missingId;
      }

      id = R.id.ivTopSliderArticleType;
      ImageView ivTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSliderArticleType == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.related_high_impact;
      NotoSansKannadaUIRegularTextView relatedHighImpact = ViewBindings.findChildViewById(rootView, id);
      if (relatedHighImpact == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBottom;
      RelativeLayout relativeLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBottom == null) {
        break missingId;
      }

      // Searched among the root's descendants only; if the root view itself carried this id, it
      // would still count as missing.
      id = R.id.rootChildTypeTopStories;
      LinearLayout rootChildTypeTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rootChildTypeTopStories == null) {
        break missingId;
      }

      id = R.id.title_high_impact;
      NotoSansKannadaUIRegularTextView titleHighImpact = ViewBindings.findChildViewById(rootView, id);
      if (titleHighImpact == null) {
        break missingId;
      }

      id = R.id.topStoriesRecyclerView;
      RecyclerView topStoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.topStoriesTitle;
      NotoSansKannadaUIRegularTextView topStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesTitle == null) {
        break missingId;
      }

      id = R.id.topStoryType;
      RelativeLayout topStoryType = ViewBindings.findChildViewById(rootView, id);
      if (topStoryType == null) {
        break missingId;
      }

      id = R.id.tv_swipe_up;
      NotoSansKannadaUIRegularTextView tvSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeUp == null) {
        break missingId;
      }

      id = R.id.tvTopSliderArticleType;
      LatoBoldTextView tvTopSliderArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSliderArticleType == null) {
        break missingId;
      }

      id = R.id.viewPager_indicator;
      LinearLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, only after all
      // sixteen lookups succeeded.
      return new HighImpactLayoutBinding((NestedScrollView) rootView, divider, highImpactViewPager,
          imgHighimpact, ivTopSliderArticleType, ivVideo, linearLayoutBottom, relatedHighImpact,
          relativeLayoutBottom, rootChildTypeTopStories, titleHighImpact, topStoriesRecyclerView,
          topStoriesTitle, topStoryType, tvSwipeUp, tvTopSliderArticleType, viewPagerIndicator);
    }
    // Example: if tv_swipe_up and viewPager_indicator are both absent, the checks stop at
    // tv_swipe_up and its resource name goes into the message; viewPager_indicator is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
