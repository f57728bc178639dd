/*
 * Shows a list of column-style news items in a RecyclerView, one row per HomePageNodeData, and
 * opens ConsumptionActivity when an article row is tapped. onCreateViewHolder inflates each row
 * and ColumnViewHolder caches its views. onBindViewHolder copies category, title and author into
 * those views, loads an image unless lite mode is on, and gives the row a click listener that
 * passes the bound position to sendToConsumption. The adapter reads the list object passed to its
 * constructor directly, so getItemCount and every lookup reflect that same list.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;

public class ColumnListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by index in binding, click handling and sendToConsumption; it is also sent
     * whole to the next screen.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    /**
     * Passed on as the "consumtion_title" extra of the launched screen.
     */
    private String mViewName;
    private int mParentPosition;
    private boolean isTrackAnalytics;

    public ColumnListingAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, String viewName) {
        mContentDataList = contentDataList;
        mContext = context;
        mViewName = viewName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.column_recyclerview_item, parent, false);
        return new ColumnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A null entry leaves the recycled row as it is, with no text, image or click listener
        // set.
        final HomePageNodeData homePageNodeData = mContentDataList.get(position);
        if (homePageNodeData != null) {
            ColumnViewHolder itemHolder = (ColumnViewHolder) holder;
            // Each text field is set only when its value is non-empty; an empty or null value
            // leaves whatever text the reused view already shows.
            if (!TextUtils.isEmpty(homePageNodeData.getCategory())) {
                itemHolder.tvFirst.setText(homePageNodeData.getCategory());
            }
            if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
                itemHolder.tvSecond.setText(homePageNodeData.getTitle());
            }
            if (!TextUtils.isEmpty(homePageNodeData.getFieldAuthored())) {
                itemHolder.tvThird.setText(homePageNodeData.getFieldAuthored());
            }
            // In lite mode the image view is removed from layout with GONE, so the text takes its
            // space. Otherwise it is set visible again, because a reused row may have been hidden
            // earlier.
            if(!SingleTonClass.getInstance().isLiteModeStatus()){
                itemHolder.ivColumn.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance().loadCoulmnImage(mContext, homePageNodeData.getFieldImage(), itemHolder.ivColumn);
            }
            else {
                itemHolder.ivColumn.setVisibility(View.GONE);
            }


            // Resets the row background to the white colour resource on every bind.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.color.white);
            itemHolder.rlColumn.setBackground(drawable);

            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        sendToConsumption(position);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * Only a type equal to ARTICLE, ignoring case, starts ConsumptionActivity. A null or empty
     * type shows a retry toast, and any other non-empty type does nothing: "article" launches,
     * while "VIDEO" is silently ignored.
     */
    public void sendToConsumption(int position){
        String contentType = null;
        if(mContentDataList.get(position).getType() != null){
            contentType = mContentDataList.get(position).getType();
        }
        if(!TextUtils.isEmpty(contentType)){
            if (contentType.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                // The full list and the tapped index travel together, so the receiving activity
                // gets every item plus which one was chosen; this requires HomePageNodeData to be
                // Parcelable.
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        }
        else{
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a "cl_view_content" click event from the given fields, turning the index and section
     * into strings, and sends it through the hosting BaseActivity. The cast throws if the context
     * is not a BaseActivity.
     */
    private void addAnalyticsViewAllConsumption(String article_id, int article_index, String sub_category, String story_title, String section) {
        ClickItemBuilder clickItemBuilder = new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(sub_category)
                .setArticleId(article_id)
                .setStoryTitle(story_title)
                .setCardPosition(article_index + "")
                .setSection(section + "")
                .build();
                ((BaseActivity) mContext).addAnalyticsClickItem(clickItemBuilder);
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Looks up the row's views once per inflated column_recyclerview_item layout, so each bind
     * reuses them without repeating findViewById.
     */
    class ColumnViewHolder extends RecyclerView.ViewHolder {
        TextView tvFirst;
        TextView tvSecond;
        TextView tvThird;
        ImageView ivColumn;
        RelativeLayout rlColumn;
        LinearLayout itemLayout;
        View divider;

        ColumnViewHolder(View itemView) {
            super(itemView);
            rlColumn = itemView.findViewById(R.id.rlColumn);
            ivColumn = itemView.findViewById(R.id.iv_circle);
            tvFirst = itemView.findViewById(R.id.tv_first);
            tvSecond = itemView.findViewById(R.id.tv_second);
            tvThird = itemView.findViewById(R.id.tv_third);
            divider = itemView.findViewById(R.id.divider);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

}
