/*
 * Holds a "next album" row, with a label and a vertical list of photo items that setAdapter fills.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PictureDayAdapter;
import com.norrovia.pv.model.photo.PhotoListData;

import java.util.ArrayList;

public class NextAlbumViewHolder extends RecyclerView.ViewHolder {
    public TextView txtNextAlbum;
    public PictureDayAdapter pictureDayAdapter;
    public RecyclerView rvConsumtionPhotoList;

    public NextAlbumViewHolder(View itemView) {
        super(itemView);

        txtNextAlbum = itemView.findViewById(R.id.txtNextAlbum);
        rvConsumtionPhotoList = itemView.findViewById(R.id.rvConsumtionPhotoList);

    }

    /**
     * Each call replaces the list's layout manager and adapter. The videosList parameter holds
     * PhotoListData items, and they go straight to PictureDayAdapter.
     */
    public void setAdapter(Context mContext, ArrayList<PhotoListData> videosList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvConsumtionPhotoList.setLayoutManager(mLayoutManager);
        pictureDayAdapter = new PictureDayAdapter(mContext, videosList);
        rvConsumtionPhotoList.setAdapter(pictureDayAdapter);
    }

}
