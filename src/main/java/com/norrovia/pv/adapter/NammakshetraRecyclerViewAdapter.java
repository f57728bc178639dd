/*
 * Binds event items into list rows showing an image (hidden in lite mode), title, venue, date and
 * an interest toggle whose label reflects whether the event is already in the device calendar.
 * Tapping the toggle stores the item, its position and the label view in shared fields, then
 * saveEvent reads that label to choose between the listener's onSave and onDelete. Tapping
 * elsewhere on the row opens the consumption activity with the whole list and the tapped position.
 * Binding the last row notifies the last-item listener, and every bound position is recorded so
 * getMaxScrolled can report the furthest row reached.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NammakshetraRecyclerViewAdapter extends RecyclerView.Adapter<NammakshetraRecyclerViewAdapter.NotificationHubViewHolder> {

    private Context mContext;
    private List<HomePageNodeData> nammaListModels;
    private TextView calendarBottomTextInterest;
    /**
     * Position of the item whose toggle was tapped most recently; written together with
     * calendarData and calendarBottomTextInterest in the toggle's click handler, just before
     * saveEvent reads all three.
     */
    private int calendarPosition;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    /**
     * Positions bound so far; being a set, a row that is bound again after scrolling back is
     * counted once.
     */
    private Set<Integer> positionSet = new HashSet<>();
    OnCalendarEventListener onCalendarEventListener;
    private HomePageNodeData calendarData = null;
    private String viewName;
    private CalendarEvent calendarEvent;




    /**
     * The list is kept by reference, so later changes to it by the caller are seen here; after
     * setNammakshetraDataList replaces it, RecyclerView still needs a notify call before rows are
     * redrawn.
     */
    public NammakshetraRecyclerViewAdapter(Context context, List<HomePageNodeData> nammaListModels,OnCalendarEventListener onCalendarEventListener,String viewName) {
        this.mContext = context;
        this.nammaListModels = nammaListModels;
        this.onCalendarEventListener = onCalendarEventListener;
        calendarEvent = CalendarEvent.getInstance();
        calendarEvent = CalendarEvent.getInstance();
        this.viewName = viewName;
    }
    public void setNammakshetraDataList(List<HomePageNodeData> nammaListModels) {
        this.nammaListModels = nammaListModels;
    }
    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener){
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }
    @Override
    public NotificationHubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_nammakshetra, parent, false);
        return new NotificationHubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NotificationHubViewHolder holder, final int position) {
        // Recorded at the start of every bind, so getMaxScrolled includes each row as soon as it
        // is bound.
        positionSet.add(position);
        final HomePageNodeData item = nammaListModels.get(position);
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            holder.ivNamma.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, item.getFieldImage(), holder.ivNamma);
            } else {
                // Holders are recycled, so without clearing the drawable a row with no image would
                // keep the picture of an item bound earlier.
                holder.ivNamma.setImageDrawable(null);
            }
        } else holder.ivNamma.setVisibility(View.GONE);



        // Title, venue and date are set when non-empty and cleared otherwise.
        if(!TextUtils.isEmpty(item.getTitle())) {
            holder.tvTitle.setText(item.getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        if(!TextUtils.isEmpty(item.getFieldNammaKshetraVenue())) {
            holder.tvVenue.setText(item.getFieldNammaKshetraVenue());
        } else {
            holder.tvVenue.setText("");
        }

        if(!TextUtils.isEmpty(item.getFieldDate())) {
            holder.tvTime.setText(item.getFieldDate());
        } else {
            holder.tvTime.setText("");
        }

        // Fires each time the final row is bound, e.g. with 10 items when position 9 binds, so the
        // listener can be called more than once for the same list.
        if (position+1 == nammaListModels.size()) {
            if(mOnLastItemVisibleListener!=null)
                mOnLastItemVisibleListener.onLastItemVisible();
        }

        // The toggle's look is decided by a calendar lookup on the item's old nid; if the lookup
        // throws, the trace is printed and the recycled holder may keep the styling of the item it
        // last showed.
        try {
            if (calendarEvent.isEventInCal(mContext, item.getOldNid())) {
                holder.tvIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra_unselected);
                holder.tvIntrest.setText(mContext.getString(R.string.not_interest));
                holder.tvIntrest.setTextColor(mContext.getColor(R.color.unselected_tab_color));
            } else {
                holder.tvIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra);
                holder.tvIntrest.setTextColor(mContext.getColor(R.color.selected_tab_text_color));
                holder.tvIntrest.setText(mContext.getString(R.string.intrest));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The handler captures the position and item from this bind, not the holder's current
        // adapter position.
        holder.tvIntrest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                calendarData = item;
                calendarPosition = position;
                calendarBottomTextInterest = holder.tvIntrest;
                // saveEvent must run after the three fields above are set, because it reads them
                // instead of taking arguments.
                saveEvent();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
                intent.putExtra("position", position);
                // The cast only succeeds when the list given to this adapter is an ArrayList; the
                // receiving activity gets the whole list plus the tapped position.
                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) nammaListModels);
                intent.putExtra("article_id", item.getNid());
                intent.putExtra("consumtion_title",viewName);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Decides by the toggle's current text: if it matches the "interest" string ignoring case, the
     * listener's onSave is called, otherwise onDelete. calendarBottomTextInterest must already be
     * set by a toggle tap, since it is dereferenced without a check.
     */
    public void saveEvent(){
        if(calendarBottomTextInterest.getText().toString().equalsIgnoreCase(mContext.getString(R.string.intrest))) {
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
    public int getItemCount() {
        return nammaListModels.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets values.
     */
    public class NotificationHubViewHolder extends RecyclerView.ViewHolder {
        ImageView notificationType, ivNamma;
        RelativeLayout rlBottomIntrest;
        TextView tvTitle, tvVenue, tvTime, tvIntrest;
        public NotificationHubViewHolder(View view) {
            super(view);
                ivNamma = view.findViewById(R.id.iv_nammakshatra);
                tvTitle = view.findViewById(R.id.tv_title_nammakshatra);
                tvVenue = view.findViewById(R.id.tv_venue_detail);
                tvTime = view.findViewById(R.id.tv_time_detail);
                tvIntrest = view.findViewById(R.id.tv_namma_intrest);
                rlBottomIntrest = view.findViewById(R.id.view_bottom);

        }
    }

    /**
     * Returns the highest position bound so far, e.g. 5 for bound positions {0, 1, 2, 5}; it also
     * returns 0 when nothing has been bound, so 0 can mean either case.
     */
    public int getMaxScrolled() {
        if(positionSet!=null && positionSet.size()>0){
            return Collections.max(positionSet);
        }
        return 0;
    }
}
