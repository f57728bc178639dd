/*
 * Holds the latest-news section row, with its title, a "view all" label and a nested list.
 * setAdapter fills the nested list with a vertical LinearLayoutManager and a fresh adapter.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.LatestNewsRecyclerViewAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class LatestNewsViewHolder extends RecyclerView.ViewHolder {
    public TextView latestNewsTitle, txtViewAll;
    public RecyclerView latestNewsRecyclerView;
    public LatestNewsRecyclerViewAdapter latestNewsRecyclerViewAdapter;

    public LatestNewsViewHolder(View itemView) {
        super(itemView);

        latestNewsRecyclerView = itemView.findViewById(R.id.latestNewsRecyclerView);
        latestNewsTitle = itemView.findViewById(R.id.latestNewsTitle);
        txtViewAll = itemView.findViewById(R.id.txtViewAll);
    }

    /**
     * Each call creates a new adapter and replaces the previous one on the nested list. The title,
     * view-all flag and URL go to the adapter instead of to this holder's text views, and the last
     * argument is always an empty string.
     */
    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> newsList, int itemViewType, String title, boolean showViewAllOption, String urlToOpen) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        latestNewsRecyclerView.setLayoutManager(mLayoutManager);
        latestNewsRecyclerViewAdapter = new LatestNewsRecyclerViewAdapter(mContext, newsList, itemViewType, title, showViewAllOption, urlToOpen,"");
        latestNewsRecyclerView.setAdapter(latestNewsRecyclerViewAdapter);
    }
}
