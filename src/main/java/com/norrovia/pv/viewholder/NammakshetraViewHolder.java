/*
 * Binds a horizontal carousel row built on a ViewPager, with title views and a helper that opens
 * the landing screen. setCarouselAdapter sets up the right padding so the next page peeks in,
 * replaces the page-change listener and installs a new adapter. setValue then refreshes that
 * adapter and jumps to a page, so it depends on setCarouselAdapter having run first.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.NammaKshetraLandingActivity;
import com.norrovia.pv.adapter.NammakshetraViewPagerAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public class NammakshetraViewHolder extends RecyclerView.ViewHolder {
    public ViewPager nammakshatraViewPager;
    public NammakshetraViewPagerAdapter nammakshetraViewPagerAdapter;
    public TextView tvTitleNammakshetra, tvViewAll;
    public ImageView ivTitle;
    /**
     * Kept so that a later bind can remove the listener it added, since ViewPager keeps every
     * listener added to it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public NammakshetraViewHolder(View itemView) {
        super(itemView);

        nammakshatraViewPager = itemView.findViewById(R.id.nammakshetra_viewPager);
        ivTitle = itemView.findViewById(R.id.iv_title);
        tvTitleNammakshetra = itemView.findViewById(R.id.nammakshetra_Title);
        tvViewAll = itemView.findViewById(R.id.nammakshetra_ViewAll);

    }

    public void launchNammakshetraActivity(Context mContext, String title) {
        Intent i = new Intent(mContext, NammaKshetraLandingActivity.class);
        // The title travels under the "consumtion_title" extra key, and the receiving screen must
        // read that exact key.
        i.putExtra("consumtion_title", title);
        mContext.startActivity(i);
    }


    /**
     * Needs nammakshetraViewPagerAdapter set by setCarouselAdapter first, or it throws a
     * NullPointerException. The page change is posted so it runs after the current work on this
     * thread's looper, following the data refresh instead of racing it. new Handler() needs the
     * calling thread to have a Looper.
     */
    public void setValue(int pos) {
        nammakshetraViewPagerAdapter.notifyDataSetChanged();
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                nammakshatraViewPager.setCurrentItem(pos, false);
            }
        });
    }

    public void setCarouselAdapter(Context mContext, List<HomePageNodeData> nammakshetraList, int itemViewType, String title, OnCalendarEventListener listener, String viewAllUrl) {
        // An integer resource is used directly as a pixel value for the right padding.
        int rightPadInPixels = mContext.getResources().getInteger(R.integer.review_viewpager_right_padding);

        nammakshatraViewPager.setPadding(0, 0, rightPadInPixels, 0);
        // Turning off padding clipping lets pages draw into the right padding, so part of the next
        // page shows beside the current one.
        nammakshatraViewPager.setClipToPadding(false);
        nammakshatraViewPager.setPageMargin(10);

        // Removes the listener from the previous bind so repeated binds of a recycled holder don't
        // stack listeners.
        if (pageChangeListener != null) {
            nammakshatraViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cast needs mContext to be a BaseActivity, otherwise every page selection
                // throws a ClassCastException.
                BaseActivity activity = (BaseActivity) mContext;


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        nammakshatraViewPager.addOnPageChangeListener(pageChangeListener);


        // A new adapter is built on every bind, and setValue refreshes this adapter.
        nammakshetraViewPagerAdapter = new NammakshetraViewPagerAdapter(mContext, nammakshetraList, itemViewType, title, listener, viewAllUrl);
        nammakshatraViewPager.setAdapter(nammakshetraViewPagerAdapter);
    }

}
