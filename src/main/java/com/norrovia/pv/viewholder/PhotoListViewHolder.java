/*
 * Wraps a row that shows a nested two-column photo grid under a heading and a read-more link.
 * Either setup method installs a fresh GridLayoutManager and a new adapter on the inner
 * RecyclerView, one for home-page node data and one for photo list data. Each call replaces the
 * grid's previous layout manager and adapter, and only the adapter field matching that call is
 * updated, so the other field keeps whatever it held before, possibly null.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.PhotoAdapter;
import com.norrovia.pv.adapter.PhotoAlbumAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.photo.PhotoListData;

import java.util.ArrayList;

public class PhotoListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvLatestAlbumList;
    public TextView txtLatestAlbum;
    public TextView txtReadMore;
    public PhotoAdapter photoAdapter;
    public PhotoAlbumAdapter photoAlbumAdapter;

    public PhotoListViewHolder(@NonNull View itemView) {
        super(itemView);
        rvLatestAlbumList=itemView.findViewById(R.id.rvLatestAlbumList);
        txtLatestAlbum=itemView.findViewById(R.id.txtLatestAlbum);
        txtReadMore=itemView.findViewById(R.id.txtReadMore);

    }
    /**
     * With two columns, five items are laid out as rows of 2, 2 and 1.
     */
    public void setPhotoAdapter(Context context, ArrayList<HomePageNodeData> nodeData, String tag) {

        int numberOfColumns = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, numberOfColumns);
        rvLatestAlbumList.setLayoutManager(gridLayoutManager);
        photoAdapter = new PhotoAdapter(context, nodeData,tag);
        rvLatestAlbumList.setAdapter(photoAdapter);
    }

    public void setAdapter(Context context, ArrayList<PhotoListData> nodeData, String tag) {

        int numberOfColumns = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, numberOfColumns);
        rvLatestAlbumList.setLayoutManager(gridLayoutManager);
        photoAlbumAdapter = new PhotoAlbumAdapter(context, nodeData,tag);
        rvLatestAlbumList.setAdapter(photoAlbumAdapter);
    }
}
