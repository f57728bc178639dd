/*
 * Shows a vertical list of video categories, one row per VideoData, each row holding a heading, a
 * view-all link and a nested RecyclerView that VideoConsumptionItemsAdapter fills with that
 * category's VideoItem entries. onBindViewHolder records every bound position in positionSet, and
 * getMaxScrolled reports the largest of them, giving the furthest row the list has reached.
 * Tapping a row's view-all opens VideoCategoryListingActivity with the category name under
 * "video_title". The constructor keeps the caller's list reference, so later changes to that list
 * are what the adapter reads.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.VideoCategoryListingActivity;
import com.norrovia.pv.model.video.VideoData;
import com.norrovia.pv.model.video.VideoItem;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoConsumptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<VideoData> mVideoDataList;

    /**
     * Grows with each distinct position bound and is never cleared, so after rebinds or scrolling
     * back it still holds the highest position ever shown; the HashSet drops repeats, e.g. binding
     * 0, 1, 2, 1 leaves {0, 1, 2}.
     */
    private Set<Integer> positionSet=new HashSet<Integer>();
    public VideoConsumptionAdapter(List<VideoData> mVideoDataList, Context mContext) {
        this.mVideoDataList = mVideoDataList;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_video_consumption_item, parent, false);
        return new  VideoConsumptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recorded on every bind, including rebinds of a recycled holder; only the maximum is read
        // later, in getMaxScrolled.
        positionSet.add(position);
        if (mVideoDataList != null){
            final VideoData videoData = mVideoDataList.get(position);
            VideoConsumptionViewHolder videoConsumptionViewHolder = ((VideoConsumptionViewHolder)holder);
            // An empty name is written as "" so a recycled holder does not keep the previous
            // category's heading.
            if (!TextUtils.isEmpty(videoData.getViewName())){
                videoConsumptionViewHolder.categoryName.setText(videoData.getViewName());
            }else{
                videoConsumptionViewHolder.categoryName.setText("");
            }
            // A category with a null or empty item list collapses the whole row with GONE instead
            // of showing a bare heading; a non-empty list gets a fresh nested adapter on each
            // bind.
            if (videoData.getVideoItemList() != null && videoData.getVideoItemList().size()>0) {
                videoConsumptionViewHolder.rootLayout.setVisibility(View.VISIBLE);
                videoConsumptionViewHolder.setAdapter(videoData.getVideoItemList());
            }else{
                videoConsumptionViewHolder.rootLayout.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and captures the final videoData, so it always
            // opens the category bound to this holder at that moment.
            videoConsumptionViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent  intent = new Intent(mContext, VideoCategoryListingActivity.class);
                    intent.putExtra("video_title",videoData.getViewName() );
                    mContext.startActivity(intent);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One row per VideoData entry in the list held by reference.
        return mVideoDataList.size();
    }


    /**
     * Declared as an inner class so it can reach the outer mContext for its layout manager and
     * nested adapter.
     */
    public class VideoConsumptionViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemRecyclerView;
        TextView categoryName , categoryViewAll;
        RelativeLayout rootLayout;

        VideoConsumptionItemsAdapter videoConsumptionItemsAdapter;
        public VideoConsumptionViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.categoryName);
            categoryViewAll = itemView.findViewById(R.id.categoryViewAll);
            itemRecyclerView = itemView.findViewById(R.id.itemRecyclerView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            // The nested list gets its vertical LinearLayoutManager once, when the holder is
            // created; binding only swaps the adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            itemRecyclerView.setLayoutManager(linearLayoutManager);

        }
        /**
         * Builds a new VideoConsumptionItemsAdapter on every call and replaces whatever adapter
         * the nested list had, rather than updating the old one's data.
         */
        public void setAdapter(List<VideoItem> videoItems) {
            videoConsumptionItemsAdapter = new VideoConsumptionItemsAdapter(mContext, videoItems);
            itemRecyclerView.setAdapter(videoConsumptionItemsAdapter);
        }

    }
    /**
     * Returns the largest position ever bound, or 0 when none was, e.g. {0, 3, 7} gives 7; a
     * result of 0 also comes back when only row 0 was bound, so the two cases look the same.
     */
    public int getMaxScrolled() {
        if(positionSet != null && positionSet.size()>0) {
            return  Collections.max(positionSet);}
        return 0;
    }

}
