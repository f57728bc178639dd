/*
 * Binds a home-feed carousel of trending items: a swipeable pager whose position is mirrored by a
 * row of radio buttons used as indicators. The caller builds the indicator row with
 * createRadioGroup and attaches the pager adapter with setCarouselAdapter. The page-change
 * listener then checks the radio button whose index equals the selected page, so the group needs
 * at least as many buttons as the adapter has pages.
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
import com.norrovia.pv.adapter.TrendingViewPagerAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public class TrendingViewHolder extends RecyclerView.ViewHolder {
 public WrapContentHeightViewPager trendingsliderViewPager;
    public RadioGroup radioGroup;
    public TextView categoryTitle,categoryViewAll;
    public RelativeLayout rlTrendingView;
    /**
     * Kept so the next setCarouselAdapter call can detach this listener before adding its own.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public TrendingViewHolder(View itemView) {
        super(itemView);
        trendingsliderViewPager=  itemView.findViewById(R.id.trendingsliderViewPager);
        radioGroup=(RadioGroup) itemView.findViewById(R.id.radioGroup);
        categoryTitle=itemView.findViewById(R.id.categoryTitle);
        categoryViewAll=itemView.findViewById(R.id.categoryViewAll);
        rlTrendingView=itemView.findViewById(R.id.rlTrendingView);
        // Enables swiping on the custom pager for every bind of this holder.
        trendingsliderViewPager.setSwipe(true);

    }

    /**
     * Rebuilds the indicator row from scratch. Each of the mCount buttons gets weight 1 against a
     * weight sum of mCount, so they share the width equally; with mCount 4, each takes a quarter.
     * Height and margins come from integer resources and are applied as pixels.
     */
    public void createRadioGroup(Context context,int mCount,boolean isLiteModeStatus){
        radioGroup.removeAllViews();
        radioGroup.setWeightSum(mCount);

        for(int i=0;i<mCount;i++){
            RadioButton rb=new RadioButton(context);
            RadioGroup.LayoutParams params =
                    new RadioGroup.LayoutParams(0, context.getResources().getInteger(R.integer.city_slider_indicator_height), 1);
            params.setMargins(context.getResources().getInteger(R.integer.city_slider_indicator_margin_left),context.getResources().getInteger(R.integer.city_slider_indicator_margin_top),0,0);
            rb.setLayoutParams(params);

            if(isLiteModeStatus)
            {
                rb.setBackgroundResource(R.drawable.highlights_indicator_selector_lite);

            }
            else
            {
                rb.setBackgroundResource(R.drawable.highlights_indicator_selector);

            }
            // An empty StateListDrawable hides the default radio circle, leaving the selector
            // background as the visible indicator.
            rb.setButtonDrawable(new StateListDrawable());
            // Ids equal the button index; RadioGroup relies on distinct ids to keep a single
            // button checked.
            rb.setId(i);
           // Checking the first button matches the pager's starting page.
           if(i==0){
               rb.setChecked(true);
            }
            radioGroup.addView(rb);

        }
    }

    public void setCarouselAdapter(final Context context,final List<HomePageNodeData> mList,String title,boolean showNewsBlock,String componentIndex,ArrayList<HomePageNodeData> shortsList,boolean stickyIndex,String isShortVideo, String isPhotoGallery) {


     TrendingViewPagerAdapter sliderAdapter = new TrendingViewPagerAdapter(context, mList,title,showNewsBlock,componentIndex,shortsList,stickyIndex,isShortVideo, isPhotoGallery);
        trendingsliderViewPager.setAdapter(sliderAdapter);
        // Detaches the previous bind's listener so a recycled holder keeps only one.
        trendingsliderViewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton)radioGroup.getChildAt(position)).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        trendingsliderViewPager.addOnPageChangeListener(pageChangeListener);
    }
}
