/*
 * Holds the top-stories section row, with a title, a time label and a nested vertical list.
 * setAdapter builds one adapter from both the top-stories and more-stories lists.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.MajaaMaadiTopStoriesRecyclerViewAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class MajaaMaadiTopStoriesViewHolder extends RecyclerView.ViewHolder {

    public TextView topStoriesTitle, tvTime;
    public RecyclerView topStoriesRecyclerView;
    public MajaaMaadiTopStoriesRecyclerViewAdapter topStoriesRecyclerViewAdapter;

    public MajaaMaadiTopStoriesViewHolder(View itemView) {
        super(itemView);

        topStoriesRecyclerView = itemView.findViewById(R.id.topStoriesRecyclerView);
        topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle);
        tvTime = itemView.findViewById(R.id.tv_time);

    }

    /**
     * Each call installs a new LinearLayoutManager and adapter, replacing those from a previous
     * bind. Both lists, the title and the last-item flag are passed to the adapter, and the title
     * and time text views are left unchanged here.
     */
    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> topStoriesList, ArrayList<HomePageNodeData> moreStoriesList, int itemViewType, String title, boolean isLastItem) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        topStoriesRecyclerView.setLayoutManager(mLayoutManager);
        topStoriesRecyclerViewAdapter = new MajaaMaadiTopStoriesRecyclerViewAdapter(mContext, topStoriesList, moreStoriesList, itemViewType, title, isLastItem);
        topStoriesRecyclerView.setAdapter(topStoriesRecyclerViewAdapter);
    }
}
