/*
 * Binds a home-feed row that shows review items in a swipeable pager, with a row of dot indicators
 * beneath it. setCarouselAdapter is the entry point. It picks a full or lite-mode pager adapter
 * from the global lite-mode flag, swaps in a fresh page-change listener, then rebuilds the dots.
 * The dot views live in ivArrayDotsPager: setupPagerIndidcatorDots fills it, and
 * setIndicatorOnSelction repaints it on each page selection, so the dots must exist before any
 * page change arrives. At most four dots are shown, however long the list is.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ReviewViewPagerAdapter;
import com.norrovia.pv.adapter.ReviewViewPagerAdapterLiteMode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.customviews.WrapContentHeightViewPager;

public class ReviewTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView txtReviewTitle;
    public TextView txtReadMore;
    public WrapContentHeightViewPager vpReviewSliderPager;
    public LinearLayout pagerReviewdots;
    /**
     * Read only by setInitialIndicatorView and never reassigned here, so each bind starts with dot
     * 0 highlighted.
     */
    private int viewPagerCurrentItem = 0;
    /**
     * One ImageView per visible dot, replaced on every bind; its length is min(list size, 4) and
     * bounds which indexes setIndicatorOnSelction may touch.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Kept so the next bind of this recycled holder can detach the previous listener before adding
     * a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    public ReviewTypeViewHolder(View itemView) {
        super(itemView);
        vpReviewSliderPager = itemView.findViewById(R.id.vpReviewSliderPager);
        txtReadMore = itemView.findViewById(R.id.txtReadMore);
        txtReviewTitle = itemView.findViewById(R.id.txtReviewTitle);
        pagerReviewdots = itemView.findViewById(R.id.pagerReviewdots);
    }

    public void setCarouselAdapter(final Context context, final ArrayList<HomePageNodeData> mList, int mListIndex, String isPhotoGallery) {

        vpReviewSliderPager.setPadding(0, 0, 0, 0);
        // Lite mode uses a different adapter class with the same arguments; both receive the whole
        // list plus mListIndex.
        if(!SingleTonClass.getInstance().isLiteModeStatus()) {
            ReviewViewPagerAdapter sliderAdapter = new ReviewViewPagerAdapter(context, mList, mListIndex, isPhotoGallery);
            vpReviewSliderPager.setAdapter(sliderAdapter);
        }
        else {
            ReviewViewPagerAdapterLiteMode sliderAdapter = new ReviewViewPagerAdapterLiteMode(context, mList, mListIndex, isPhotoGallery);
            vpReviewSliderPager.setAdapter(sliderAdapter);
        }
        // Without removing the old listener, each rebind would stack another one, and stale
        // listeners would repaint the dots against an earlier list.
        if (pageChangeListener != null) {
            vpReviewSliderPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Receives the raw page index; setIndicatorOnSelction maps it onto at most four
                // dots.
                setIndicatorOnSelction(position,mList);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpReviewSliderPager.addOnPageChangeListener(pageChangeListener);

        // Old dots must go before new ones are added, or a reused holder would show two rows of
        // dots.
        if (pagerReviewdots.getChildCount() > 0)
            pagerReviewdots.removeAllViews();
        setInitialIndicatorView(context, pagerReviewdots, mList);


    }

    /**
     * Creates min(size, 4) dots and highlights the one for viewPagerCurrentItem, using the same
     * mapping as setIndicatorOnSelction. A null list builds no dots, and an empty list leaves the
     * row empty with nothing highlighted.
     */
    private void setInitialIndicatorView(Context context, LinearLayout pagerdots, List<HomePageNodeData> list) {
        if (list != null) {
            if (list.size() > 4) {
                setupPagerIndidcatorDots(context,4,pagerdots);
            } else {
                setupPagerIndidcatorDots(context,list.size(),pagerdots);
            }

        }
        if (list != null && list.size()>0) {
            if (list.size() > 4) {
                if (list.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                } else {
                    if (viewPagerCurrentItem > 2) {
                        ivArrayDotsPager[2].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                    } else {
                        ivArrayDotsPager[viewPagerCurrentItem].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                    }
                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Allocates a fresh dot array and appends each dot, unselected, with 5 px side margins;
     * bringToFront keeps the dot row drawn above overlapping siblings.
     */
    private void setupPagerIndidcatorDots(Context context, int dotCount, LinearLayout pagerdots) {

        ivArrayDotsPager = new ImageView[dotCount];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {

            ivArrayDotsPager[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(5, 0, 5, 0);

            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(com.norrovia.pv.R.drawable.bg_dots_horoscope_unselected);

            pagerdots.addView(ivArrayDotsPager[i]);
            pagerdots.bringToFront();
        }


    }

    /**
     * Resets every dot, then lights one. With up to four items there is one dot per page. With
     * more, pages 0 to 2 keep their own dot, every middle page shares dot 2, and only the last
     * page lights dot 3. For example, with 7 items page 5 lights dot 2 and page 6 lights dot 3.
     */
    private void setIndicatorOnSelction(int position, ArrayList<HomePageNodeData> mList) {
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(com.norrovia.pv.R.drawable.bg_dots_horoscope_unselected);
        }
        if (mList.size() > 4) {
            if (mList.size() - 1 == position) {
                ivArrayDotsPager[3].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
            } else {
                if (position> 2) {
                    ivArrayDotsPager[2].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[position].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                }
            }
        } else {
            ivArrayDotsPager[position].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
        }
    }
}
