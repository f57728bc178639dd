/*
 * Sets up a row that pages through quote cards in a ViewPager with a dots indicator, under a title
 * icon, a heading and a view-all link. setCarouselAdapter sets the pager's right padding and page
 * margin from integer resources and swaps in a fresh page-change listener. It then attaches a new
 * QuoteViewPagerAdapter and links the indicator to the pager.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.norrovia.pv.R;
import com.norrovia.pv.adapter.QuoteViewPagerAdapter;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class QuotesViewHolder extends RecyclerView.ViewHolder {
    public RadioGroup radioGroup;
    public ViewPager quoteViewPager;
    public QuoteViewPagerAdapter quoteViewPagerAdapter;
    public ImageView ivTitle;
    public TextView tvQuoteTitle;
    public TextView tvViewAll;
    public DotsIndicator view_pager_indicator;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public QuotesViewHolder(@NonNull View itemView) {
        super(itemView);
        quoteViewPager = itemView.findViewById(R.id.quote_sliderviewPager);
        view_pager_indicator = itemView.findViewById(R.id.view_pager_indicator);
        // Turning off clipToPadding lets pages draw into the padding, so once the right padding is
        // set the next quote shows at the right edge.
        quoteViewPager.setClipToPadding(false);
        quoteViewPager = itemView.findViewById(R.id.quote_sliderviewPager);
        ivTitle=itemView.findViewById(R.id.iv_title);
        tvQuoteTitle=itemView.findViewById(R.id.tv_quotes_Title);
        tvViewAll=itemView.findViewById(R.id.quotesViewAll);
    }
    public void setCarouselAdapter(Context context, ArrayList<HomePageNodeData> subHashitaNodeData, int type, String title, SubhashitaBackground subhashitaBackground) {

        // Both values are read with getInteger and passed as raw pixels, so a resource value of 40
        // means 40 px on every screen density.
        quoteViewPager.setPadding(0, 0, context.getResources().getInteger(R.integer.quotes_viewpager_right_padding), 0);
        quoteViewPager.setPageMargin(context.getResources().getInteger(R.integer.quote_page_margin));
        // The earlier listener is removed before a new one is added, so repeated binds of a
        // recycled holder do not pile up listeners on the same pager.
        if (pageChangeListener != null) {
            quoteViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        quoteViewPager.addOnPageChangeListener(pageChangeListener);

        quoteViewPagerAdapter = new QuoteViewPagerAdapter(context, subHashitaNodeData, type, title, subhashitaBackground);
        quoteViewPager.setAdapter(quoteViewPagerAdapter);
        view_pager_indicator.setViewPager(quoteViewPager);
    }
}
