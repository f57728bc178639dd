/*
 * Holds the header text views of a photo detail row (byline, date, title, category and a
 * next-album link) and a nested vertical list of photos. The constructor sets no layout manager or
 * adapter on the inner list, so setAdapter must run before that list shows anything.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PictureDayAdapter;
import com.norrovia.pv.model.photo.PhotoListData;

import java.util.ArrayList;

public class PictureDayViewHolder extends RecyclerView.ViewHolder {
    public TextView txtByName;
    public TextView txtDate;
    public RecyclerView rvConsumtionPhotoList;
    public TextView txtTitle;
    public TextView txtNextAlbum;
    public TextView txtCategory;
    public PictureDayAdapter pictureDayAdapter;
    public PictureDayViewHolder(@NonNull View itemView) {
        super(itemView);

        txtByName=itemView.findViewById(R.id.txtByName);
        txtDate=itemView.findViewById(R.id.txtDate);
        txtTitle=itemView.findViewById(R.id.txtTitle);
        txtNextAlbum=itemView.findViewById(R.id.txtNextAlbum);
        txtCategory=itemView.findViewById(R.id.txtCategory);
        rvConsumtionPhotoList=itemView.findViewById(R.id.rvConsumtionPhotoList);
    }
    /**
     * Each call builds a new vertical LinearLayoutManager and PictureDayAdapter and replaces the
     * previous ones. Rebinding the row with another list therefore discards the old adapter
     * instead of updating it.
     */
    public void setAdapter(Context context, ArrayList<PhotoListData> photoListData) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvConsumtionPhotoList.setLayoutManager(layoutManager);
        pictureDayAdapter = new PictureDayAdapter(context, photoListData);
        rvConsumtionPhotoList.setAdapter(pictureDayAdapter);
    }
}
