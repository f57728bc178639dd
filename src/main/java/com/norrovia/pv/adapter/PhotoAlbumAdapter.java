/*
 * Binds PhotoListData items to the same photo_item card layout and the same "+N" badge rule as
 * PhotoAdapter. Thumbnails are loaded through ImageLoaderUtils.loadPhotoThumbnail. Tapping a card
 * opens PhotoConsumtionActivity with the item's nid, image, field categories and the adapter's
 * view name. This adapter has no end-of-list callback and no list setter, so its list is fixed
 * when it is built.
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
import com.norrovia.pv.model.photo.PhotoListData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.List;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.ViewHolder> {

    Context mContext;
    /**
     * Kept by reference with no setter, so the only way to change it is to edit the caller's list
     * in place and then notify the adapter.
     */
    private List<PhotoListData> homePageNodeDataList;
    String viewName;

    public PhotoAlbumAdapter(Context context, List<PhotoListData> homePageNodeDataList, String viewName) {
        this.mContext = context;
        this.viewName = viewName;
        this.homePageNodeDataList = homePageNodeDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tagItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false);
        return new ViewHolder(tagItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PhotoListData homePageNodeData = homePageNodeDataList.get(position);


        // Shows "+count" only for a non-empty count that is not "0"; for example "12" gives "+12",
        // while "0" or null hide the badge.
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

        // Missing title or image leaves the view as it is rather than clearing it.
        if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
            holder.txtPhoto.setText(homePageNodeData.getTitle());
        }
        if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, homePageNodeData.getFieldImage(), holder.PhotoThumbnail);
        }

        holder.photoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                // Uses the same extra keys as PhotoAdapter, but the category comes from
                // getFieldCategories instead of getCategory.
                intent.putExtra("nid", homePageNodeData.getNid());
                intent.putExtra("img_url", homePageNodeData.getFieldImage());
                intent.putExtra("CategoryName", homePageNodeData.getFieldCategories());
                intent.putExtra("consumtion_title",  viewName);

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homePageNodeDataList.size();
    }

    /**
     * Finds the four photo_item views once when the holder is created.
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
