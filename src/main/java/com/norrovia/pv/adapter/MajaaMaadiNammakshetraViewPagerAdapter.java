/*
 * Builds one pager page per HomePageNodeData item, showing its title, date and image and an
 * interest button whose label and colours come from a calendar lookup through the CalendarEvent
 * singleton. Tapping the button passes the item and its position to the OnCalendarEventListener as
 * a save or a delete, chosen from the label the button currently shows. Tapping the card opens
 * NammaKshetraConsumptionActivity with the whole list and the tapped position. Because
 * getItemPosition reports every page as gone, notifyDataSetChanged makes the pager destroy and
 * re-create all pages, so the calendar state is read again.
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
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MajaaMaadiNammakshetraViewPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private List<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    private String mViewName;
    OnCalendarEventListener onCalendarEventListener;
    /**
     * Fetched once in the constructor and reused for every page's calendar lookup.
     */
    private CalendarEvent calendarEvent;

    public MajaaMaadiNammakshetraViewPagerAdapter(Context context, List<HomePageNodeData> contentDataList, int parentPosition, String viewName, OnCalendarEventListener onCalendarEventListener) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentDataList = contentDataList;
        mParentPosition = parentPosition;
        mViewName = viewName;
        this.onCalendarEventListener = onCalendarEventListener;
        calendarEvent = CalendarEvent.getInstance();

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE no page survives a data-set change; each one goes through destroyItem
        // and instantiateItem again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mContentDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key object is the inflated view itself, as returned by instantiateItem, so
        // identity comparison is enough.
        return (view == object);
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_nammakshetra_view, null);
        final HomePageNodeData contentData = mContentDataList.get(position);
        CardView nammakshetada_cardview = itemView.findViewById(R.id.nammakshetra_Cardview);
        ImageView iv_nammakshetra = itemView.findViewById(R.id.iv_nammakshatra);
        TextView tv_nammakshetra_time = itemView.findViewById(R.id.tv_nammakshatra_time);
        TextView tv_title_nammakshetra = itemView.findViewById(R.id.tv_title_nammakshatra);
        TextView tv_namma_intrest = itemView.findViewById(R.id.tv_namma_intrest);

        // Empty or null values are written as "" explicitly rather than left unset.
        if (!TextUtils.isEmpty(contentData.getTitle())) {
            tv_title_nammakshetra.setText(contentData.getTitle());
        } else {
            tv_title_nammakshetra.setText("");
        }
        // With no image URL the image view is left as the freshly inflated layout provides it.
        if (!TextUtils.isEmpty(contentData.getFieldImage())) {
            ImageLoaderUtils.getInstance().showNammakshetraHomeImage(mContext, contentData.getFieldImage(), iv_nammakshetra);

        }
        if (!TextUtils.isEmpty(contentData.getFieldDate())) {
            tv_nammakshetra_time.setText(contentData.getFieldDate());
        } else {
            tv_nammakshetra_time.setText("");
        }

        try {


            // The lookup is keyed by the item's old nid, not its nid. If it throws, both catches
            // only print the trace and the button keeps its layout styling and text.
            if (calendarEvent.isEventInCal(mContext, contentData.getOldNid())) {
                tv_namma_intrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra_unselected);
                tv_namma_intrest.setText(mContext.getString(R.string.not_interest));
                tv_namma_intrest.setTextColor(mContext.getColor(R.color.unselected_tab_color));
            } else {
                tv_namma_intrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra);
                tv_namma_intrest.setTextColor(mContext.getColor(R.color.selected_tab_text_color));
                tv_namma_intrest.setText(mContext.getString(R.string.intrest));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_namma_intrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text is the state. If it equals the interest string, ignoring
                // case, the tap is a save; any other text, including a layout default left by a
                // failed lookup, is a delete.
                if (tv_namma_intrest.getText().toString().equalsIgnoreCase(mContext.getString(R.string.intrest))) {
                    onCalendarEventListener.onSave(position, contentData);

                } else {
                    onCalendarEventListener.onDelete(position, contentData);

                }
            }
        });
        nammakshetada_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and the full list travel together so the opened screen can start at
                // the tapped item within the same list.
                Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) mContentDataList);
                intent.putExtra("article_id", contentData.getNid());
                intent.putExtra("consumtion_title", mViewName);
                mContext.startActivity(intent);

            }
        });


        // The view must be attached before it is returned; destroyItem later detaches this same
        // object.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Sends a click event named cl_view_content with the card position turned into a string, for
     * example 3 becomes "3". The context must be a BaseActivity or the cast throws.
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String storyTitle, String section) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + cardPosition)
                .setSection(section)
                .build());
    }


}
