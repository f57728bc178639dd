/*
 * Binds a carousel row inside a RecyclerView: a WrapContentHeightViewPager of HomePageNodeData
 * pages, plus a RadioGroup that works as a page indicator. createRadioGroup builds one indicator
 * button per page. setCarouselAdapter installs a fresh pager adapter and a page-change listener
 * that checks the indicator matching the selected page. Both methods run on each bind of a reused
 * holder. The count given to createRadioGroup must cover every page index the adapter can select.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.VideoTrendingViewPagerAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public class VideoTrendingViewHolder extends RecyclerView.ViewHolder {
  public WrapContentHeightViewPager trendingsliderViewPager;
  public RadioGroup radioGroup;
  public RelativeLayout rlTrendingView;
  public TextView categoryTitle;
  /**
   * Kept so the next bind can remove the listener added by the previous one. Without it, listeners
   * would pile up on the reused pager and every one of them would fire on each page change.
   */
  private ViewPager.OnPageChangeListener pageChangeListener;

  public VideoTrendingViewHolder(View itemView) {
    super(itemView);
    trendingsliderViewPager = (WrapContentHeightViewPager) itemView.findViewById(R.id.trendingsliderViewPager);
    trendingsliderViewPager.setSwipe(true);
    radioGroup = (RadioGroup) itemView.findViewById(R.id.radioGroup);
    rlTrendingView = (RelativeLayout) itemView.findViewById(R.id.rlTrendingView);
    categoryTitle = (TextView) itemView.findViewById(R.id.categoryTitle);
  }

  /**
   * Rebuilds the indicator from scratch, since removeAllViews clears buttons left by an earlier
   * bind. A weightSum equal to page, with zero width and weight 1 per button, splits the row
   * evenly; for example, page 4 gives each button a quarter of the width. A page of 0 leaves the
   * group empty.
   */
  public void createRadioGroup(Context mContext, int page, boolean isNativeAds) {
    radioGroup.removeAllViews();
    radioGroup.setWeightSum(page);
    for (int pos = 0; pos < page; pos++) {
      RadioButton radioBookmark = new RadioButton(mContext);
      // The integer resources are used directly as pixel sizes and margins, with no dp conversion.
      RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, mContext.getResources().getInteger(R.integer.city_slider_indicator_height), 1);
      layoutParams.setMargins(mContext.getResources().getInteger(R.integer.city_slider_indicator_margin_left), mContext.getResources().getInteger(R.integer.city_slider_indicator_margin_top), 0, 0);
      radioBookmark.setLayoutParams(layoutParams);
      radioBookmark.setBackgroundResource(R.drawable.highlights_indicator_selector);
      // An empty StateListDrawable replaces the default radio circle, so only the selector
      // background shows the checked state.
      radioBookmark.setButtonDrawable(new StateListDrawable());
      // Each id equals the button's position, so the id and the child index always match.
      radioBookmark.setId(pos);
      // The first button starts checked to match the pager's first page.
      if (pos == 0) {
        radioBookmark.setChecked(true);
      }
      radioGroup.addView(radioBookmark);
    }
  }

  /**
   * Builds a new adapter on every bind, so the pager always shows the nodeData passed here. The
   * old listener is removed before the new one is added, leaving exactly one listener.
   */
  public void setCarouselAdapter(Context mContext, List<HomePageNodeData> nodeData, String id, String title,
                                 boolean isNative) {
    VideoTrendingViewPagerAdapter trendingViewPagerAdapter = new VideoTrendingViewPagerAdapter(mContext, nodeData, id, title, isNative);
    this.trendingsliderViewPager.setAdapter(trendingViewPagerAdapter);
    if (pageChangeListener != null) {
      trendingsliderViewPager.removeOnPageChangeListener(pageChangeListener);
    }
    trendingsliderViewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // The position is used as a child index, so createRadioGroup must have made at least
      // position + 1 buttons. Checking one button unchecks the rest, because they share a
      // RadioGroup.
      @Override
      public void onPageSelected(int position) {
        ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

}
