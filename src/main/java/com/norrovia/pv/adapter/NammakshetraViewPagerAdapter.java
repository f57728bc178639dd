/*
 * Builds pager pages of event cards: each call to instantiateItem inflates a fresh card and fills
 * in the title, image (unless lite mode is on), date and an interest toggle styled by a calendar
 * lookup. Tapping the toggle stores the page's item, position and label view in shared fields, and
 * saveEvent then calls onSave or onDelete on the listener. Tapping the card logs an analytics view
 * chosen by the screen name passed in, then opens the consumption activity. Because
 * getItemPosition always returns POSITION_NONE, a data-set change rebuilds every page, so toggle
 * labels are redrawn from the calendar.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

public class NammakshetraViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private TextView calendarBottomTextInterest;
    private int calendarPosition;
    private List<HomePageNodeData> mContentDataList;
    private String mViewName;
    OnCalendarEventListener onCalendarEventListener;
    /**
     * Screen name from the constructor; only "all_news_nammakshetra" and "district_nammakshetra"
     * (ignoring case) trigger analytics on a card tap.
     */
    private String fromScreen = "";
    private HomePageNodeData calendarData = null;
    private CalendarEvent calendarEvent;

    public NammakshetraViewPagerAdapter(Context context, List<HomePageNodeData> mContentDataList, int getCurrentPosition,
                                        String mViewName, OnCalendarEventListener onCalendarEventListener, String from) {
        mContext = context;
        // Inflater taken from the context once and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContentDataList = mContentDataList;
        this.mViewName = mViewName;
        this.onCalendarEventListener = onCalendarEventListener;
        calendarEvent = CalendarEvent.getInstance();
        this.fromScreen = from;
    }


    @Override
    public int getCount() {
        return mContentDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so an identity check is enough
        // to match a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent so the page can be attached to the container explicitly before
        // it is returned.
        View itemView = mLayoutInflater.inflate(R.layout.item_nammakshetra_view, null);
        final HomePageNodeData contentData = mContentDataList.get(position);

        CardView nammakshetraCardview = itemView.findViewById(R.id.nammakshetra_Cardview);
        ImageView ivNammakshetraImage = itemView.findViewById(R.id.iv_nammakshatra);
        TextView tvNammaTime = itemView.findViewById(R.id.tv_nammakshatra_time);
        TextView tvNammaTitle = itemView.findViewById(R.id.tv_title_nammakshatra);
        TextView tvBottomTextInterest = itemView.findViewById(R.id.tv_namma_intrest);

        if (!TextUtils.isEmpty(contentData.getTitle())) {
            tvNammaTitle.setText(contentData.getTitle());
        } else {
            tvNammaTitle.setText("");
        }

        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            ivNammakshetraImage.setVisibility(View.VISIBLE);
            // No image is cleared when the field is empty, since every page is a newly inflated
            // view with nothing left over.
            if (!TextUtils.isEmpty(contentData.getFieldImage())) {
                ImageLoaderUtils.getInstance().showNammakshetraHomeImage(mContext, contentData.getFieldImage(), ivNammakshetraImage);
            }
        } else ivNammakshetraImage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(contentData.getFieldDate())) {
            tvNammaTime.setText(contentData.getFieldDate());
        } else {
            tvNammaTime.setText("");
        }

        // If the calendar lookup throws, the trace is printed and the toggle keeps the default
        // styling from the layout.
        try {
            if (calendarEvent.isEventInCal(mContext, contentData.getOldNid())) {
                tvBottomTextInterest.setBackgroundResource(R.drawable.bg_curve_nammakshetra_unselected);
                tvBottomTextInterest.setText(mContext.getString(R.string.not_interest));
                tvBottomTextInterest.setTextColor(mContext.getColor(R.color.unselected_tab_color));
            } else {
                tvBottomTextInterest.setBackgroundResource(R.drawable.bg_curve_nammakshetra);
                tvBottomTextInterest.setTextColor(mContext.getColor(R.color.selected_tab_text_color));
                tvBottomTextInterest.setText(mContext.getString(R.string.intrest));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvBottomTextInterest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                calendarData = contentData;
                // Captures this page's position and item; the shared fields are overwritten by
                // whichever toggle is tapped last.
                calendarPosition = position;
                calendarBottomTextInterest = tvBottomTextInterest;
                saveEvent();
            }
        });

            nammakshetraCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                //=== Analytics for All News ==========
                BaseActivity baseActivity = (BaseActivity)mContext;
                if(baseActivity!=null) {
                    // Only the two known screen names log a view, each with the item's category;
                    // any other value, or an empty one, skips analytics and just opens the
                    // activity.
                    if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("all_news_nammakshetra")) {
                        baseActivity.addAnalyticsAllNewsNammakshetraViews(contentData.getCategory());
                        //=== Analytics for District ==========
                    } else if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("district_nammakshetra")) {
                        baseActivity.addAnalyticsDistrictNammakshetraViews(contentData.getCategory());
                    }
                }

                Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
                intent.putExtra("position", position);
                // The cast requires the adapter's list to be an ArrayList; the activity receives
                // the whole list and the page position.
                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) mContentDataList);
                intent.putExtra("article_id", contentData.getNid());
                intent.putExtra("consumtion_title", mViewName);
                mContext.startActivity(intent);
            }
        });

        container.addView(itemView);
        return itemView;
    }

    /**
     * Chooses onSave when the stored label reads as the "interest" string ignoring case, otherwise
     * onDelete. Before any toggle is tapped the label is null, so control reaches the else branch
     * and onDelete gets position 0 and null data.
     */
    public void saveEvent(){
        if(calendarBottomTextInterest !=null && calendarBottomTextInterest.getText().toString().equalsIgnoreCase(mContext.getString(R.string.intrest))) {

        if (onCalendarEventListener != null) {
            onCalendarEventListener.onSave(calendarPosition, calendarData);
        }
    }else{
        if (onCalendarEventListener != null) {
            onCalendarEventListener.onDelete(calendarPosition, calendarData);
        }
    }
}


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are the views returned by instantiateItem, so the key can be cast back to a View
        // and detached.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged destroys and recreates all pages
        // instead of reusing them.
        return POSITION_NONE;
    }



}
