/*
 * Sets up a horizontal ViewPager carousel for a list of home page nodes. setCarouselAdapter first
 * sets padding and page spacing, then swaps the holder's page-change listener for a new one, and
 * last installs a fresh pager adapter built from the list, view type, title and calendar listener.
 * The listener is kept in a field so the next bind can detach it, and its callbacks do nothing.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.MajaaMaadiNammakshetraViewPagerAdapter;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

/**
 * Carousel row in which neighbouring pages peek in from the right edge.
 */
public class MajaamaadiNammakshetraViewHolder extends RecyclerView.ViewHolder {
    public ViewPager nammakshatraViewPager;
    public MajaaMaadiNammakshetraViewPagerAdapter nammakshetraViewPagerAdapter;
    public TextView tvTitleNammakshetra, tvViewAll;
    public ImageView ivTitle;
    /**
     * Null until the first bind. After that it is the listener added by the latest
     * setCarouselAdapter call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public MajaamaadiNammakshetraViewHolder(View itemView) {
        super(itemView);

        nammakshatraViewPager = itemView.findViewById(R.id.nammakshetra_viewPager);
        ivTitle = itemView.findViewById(R.id.iv_title);
        tvTitleNammakshetra = itemView.findViewById(R.id.nammakshetra_Title);
        tvViewAll = itemView.findViewById(R.id.nammakshetra_ViewAll);

    }

    public void setCarouselAdapter(Context mContext, List<HomePageNodeData> nammakshetraList, int itemViewType, String title, OnCalendarEventListener listener) {
        // The integer resource is used as pixels with no density conversion.
        int rightPadInPixels = mContext.getResources().getInteger(R.integer.review_viewpager_right_padding);

        nammakshatraViewPager.setPadding(0, 0, rightPadInPixels, 0);
        // With clipping off, the next page draws inside the right padding instead of being cut
        // off, which produces the peek.
        nammakshatraViewPager.setClipToPadding(false);
        // The gap between pages is 10 px.
        nammakshatraViewPager.setPageMargin(10);

        // Detaching the old listener before adding the new one keeps a single listener from this
        // holder on the pager, however often a recycled holder is rebound.
        nammakshatraViewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        nammakshatraViewPager.addOnPageChangeListener(pageChangeListener);


        // Each bind makes a new adapter and replaces the old one, so the pages show the list
        // passed in this call.
        nammakshetraViewPagerAdapter = new MajaaMaadiNammakshetraViewPagerAdapter(mContext, nammakshetraList, itemViewType, title, listener);
        nammakshatraViewPager.setAdapter(nammakshetraViewPagerAdapter);
    }

}
