/*
 * Binds HomePageNodeData items to photo cards with a thumbnail, a title and a "+N" badge. Tapping
 * a card opens PhotoConsumtionActivity with the item's nid, image URL and category, plus the
 * adapter's view name. When the last position is bound, the adapter calls an optional
 * OnLastItemVisibleListener to tell the caller that the end of the list has been reached.
 * setHomePageNodeDataList swaps the backing list without notifying RecyclerView, so the caller has
 * to do that.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    Context mContext;
    private List<HomePageNodeData> homePageNodeDataList;
    /**
     * Passed unchanged as the consumtion_title extra for every card this adapter opens.
     */
    String viewName;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;

    public PhotoAdapter(Context context, List<HomePageNodeData> homePageNodeDataList, String viewName) {
        this.mContext = context;
        this.viewName = viewName;
        this.homePageNodeDataList = homePageNodeDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tagItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new ViewHolder(tagItemView);
    }

    /**
     * Optional; while it is null, binding the last row triggers no callback.
     */
    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    /**
     * Replaces only the reference. Rows already shown stay as they are until the caller calls a
     * notify method.
     */
    public void setHomePageNodeDataList(List<HomePageNodeData> homePageNodeDataList) {
        this.homePageNodeDataList = homePageNodeDataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final HomePageNodeData homePageNodeData = homePageNodeDataList.get(position);


        // The badge shows only when the remaining count is non-empty and is not the string "0". A
        // count of "5" gives "+5"; "0", "" or null hide the badge. The test compares text, not
        // numbers, so "00" would still show as "+00".
        if (!TextUtils.isEmpty(homePageNodeData.getRemainingCount())) {
            if (!homePageNodeData.getRemainingCount().equalsIgnoreCase("0")) {
                holder.ivNumber.setText("+" + homePageNodeData.getRemainingCount());
                holder.ivNumber.setVisibility(View.VISIBLE);
            } else {
                holder.ivNumber.setVisibility(View.GONE);
            }
        } else {
            holder.ivNumber.setVisibility(View.GONE);
        }

        // Title and thumbnail are set only when present; an absent value leaves the view as it is.
        if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
            holder.txtPhoto.setText(homePageNodeData.getTitle());
        }
        if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
            // Loading and placing the image are left to the shared ImageLoaderUtils instance.
            ImageLoaderUtils.getInstance().loadPhotoAlbumThumbnail(mContext, homePageNodeData.getFieldImage(), holder.PhotoThumbnail);
        }

        holder.photoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the intent from the item captured at this bind, so the tap opens the item
                // that is shown at that moment.
                Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                intent.putExtra("nid", homePageNodeData.getNid());
                intent.putExtra("img_url", homePageNodeData.getFieldImage());
                intent.putExtra("CategoryName", homePageNodeData.getCategory());
                intent.putExtra("consumtion_title", viewName);

                mContext.startActivity(intent);
            }
        });

        // Matches only the final index. With 10 items, only position 9 qualifies. Rebinding that
        // row, for example after scrolling it back into view, calls the listener again.
        if ((position + 1) == homePageNodeDataList.size()) {
            if (mOnLastItemVisibleListener != null) {
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }
    }

    @Override
    public int getItemCount() {
        return homePageNodeDataList.size();
    }

    /**
     * Looks up the card, thumbnail, badge and title once per inflated photo_item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView PhotoThumbnail;
        CardView photoCardView;
        TextView ivNumber, txtPhoto;


        public ViewHolder(View itemView) {
            super(itemView);

            PhotoThumbnail = itemView.findViewById(R.id.PhotoThumbnail);
            photoCardView = itemView.findViewById(R.id.photoCardView);
            ivNumber = itemView.findViewById(R.id.ivNumber);
            txtPhoto = itemView.findViewById(R.id.txtPhoto);
        }

    }
}
