/*
 * Shows video search results as cards and opens the chosen item in a detail screen.
 * onBindViewHolder fills each card's thumbnail, category, title and duration, and wires a tap to
 * sendToConsumption. It also calls the OnLastItemVisibleListener when the final row is bound,
 * telling the owner the end of the list has been reached. sendToConsumption picks the target
 * screen from the item's type: "Liveblog" goes to ConsumptionActivity with the whole list, "Video"
 * goes to VideoConsumptionTypeYoutubeActivity with that item's video fields, and any other type
 * does nothing. setContentDataList only replaces the reference, so the caller must refresh the
 * adapter itself afterwards.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoListAdapter extends RecyclerView.Adapter<SearchVideoListAdapter.ViewHolder> {

    private List<HomePageNodeData> mContentDataList;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private Context mContext;
    private String mTitle;


    public SearchVideoListAdapter(Context context, List<HomePageNodeData> contentList, String title) {
        this.mContext = context;
        this.mContentDataList = contentList;
        this.mTitle = title;

    }

    public void setContentDataList(List<HomePageNodeData> contentData) {
        this.mContentDataList = contentData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_video_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        HomePageNodeData dataContent = mContentDataList.get(position);

        // Both branches set the thumbnail; an empty or null image URL gets the regular placeholder
        // drawable instead of a load.
        if (!TextUtils.isEmpty(dataContent.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadPhotoImage(mContext, dataContent.getFieldImage(), holder.videoThumbnail_first);
        } else {
            holder.videoThumbnail_first.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
        }

        // Category, title and duration are each written only when non-empty.
        if (!TextUtils.isEmpty(dataContent.getCategory())) {
            holder.tvCategoryFirst.setText(dataContent.getCategory());
        }

        if (!TextUtils.isEmpty(dataContent.getTitle())) {
            holder.video_text.setText(dataContent.getTitle());
        }
        if (!TextUtils.isEmpty(dataContent.getDuration())) {
            holder.videoDurationFirst.setText(dataContent.getDuration());
        }

        holder.videoCardView_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position captured at bind time is used, so the tap opens whatever item sat
                // at that index when the row was bound.
                sendToConsumption(position);

            }
        });


        // For example, with 20 items, binding position 19 gives 19 + 1 == 20 and fires the
        // listener. It fires again every time that last row is bound anew, such as after scrolling
        // away and back.
        if ((position + 1) == mContentDataList.size()) {
            if (mOnLastItemVisibleListener != null) {
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }
    }


    public void sendToConsumption(int position) {
        String type = null;
        // A null type leaves type null; TextUtils.isEmpty then skips both branches, so nothing
        // opens.
        if (mContentDataList.get(position).getType() != null) {
            type = mContentDataList.get(position).getType();
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("Liveblog")) {
                Intent recentNewsIntent = new Intent(mContext, ConsumptionActivity.class);
                recentNewsIntent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                recentNewsIntent.putExtra("position", position);
                // This cast succeeds only if the list given to the adapter is an ArrayList; any
                // other List type throws ClassCastException here. The receiver gets the full list
                // plus this item's position and nid.
                recentNewsIntent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) mContentDataList);
                recentNewsIntent.putExtra("content_id", mContentDataList.get(position).getNid());
                mContext.startActivity(recentNewsIntent);
            } else if (type.equalsIgnoreCase("Video")) {
                // The video branch sends only this item's fields, with "is_recommended" false and
                // an empty "consumtion_title", rather than the whole list.
                Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                intent.putExtra("is_recommended", false);
                intent.putExtra("video_id", mContentDataList.get(position).getVideoId());
                intent.putExtra("nid", mContentDataList.get(position).getNid());
                intent.putExtra("duration", mContentDataList.get(position).getDuration());
                intent.putExtra("CategoryName", mContentDataList.get(position).getCategory());
                intent.putExtra("consumtion_title", "");
                mContext.startActivity(intent);
            }

        }
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.mOnLastItemVisibleListener = onLastItemVisibleListener;

    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView videoThumbnail_first;

        private TextView video_text, tvCategoryFirst;
        private TextView videoDurationFirst;
        private CardView videoCardView_first;

        public ViewHolder(View itemView) {
            super(itemView);
            videoDurationFirst = itemView.findViewById(R.id.videoDuration_first);
            tvCategoryFirst = itemView.findViewById(R.id.tv_category_first);
            video_text = itemView.findViewById(R.id.video_text);
            videoThumbnail_first = itemView.findViewById(R.id.videoThumbnail_first);
            videoCardView_first = itemView.findViewById(R.id.videoCardView_first);
        }
    }


}
