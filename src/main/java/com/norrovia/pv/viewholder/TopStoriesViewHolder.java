/*
 * Binds a home-feed block that lists top stories in a nested vertical RecyclerView, with title and
 * time views for the outer adapter to fill. setAdapter creates a new layout manager and a new
 * TopStoriesRecyclerViewAdapter on every bind, passing the story list, highlights and display
 * flags straight through.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.TopStoriesRecyclerViewAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class TopStoriesViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView topStoriesRecyclerView;
    public TextView topStoriesTitle;
    /**
     * Public, and replaced on each setAdapter call, so an older reference points at a detached
     * adapter.
     */
    public TopStoriesRecyclerViewAdapter topStoriesRecyclerViewAdapter;
    public TextView tvTime;

    public TopStoriesViewHolder(View itemView) {
        super(itemView);
        topStoriesRecyclerView = itemView.findViewById(R.id.topStoriesRecyclerView);
        topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle);

        tvTime = itemView.findViewById(R.id.tv_time);
    }

    public void setAdapter(final Context context, final ArrayList<HomePageNodeData> mList,ArrayList<HomePageNodeData>mListHighlights,int highlightIndex,String isPhotoGallery,boolean showMoreButton,
                           String showNewsBlock,String componentIndex) {

        // A LinearLayoutManager built from a context alone lays items out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        topStoriesRecyclerView.setLayoutManager(mLayoutManager);
        topStoriesRecyclerViewAdapter = new TopStoriesRecyclerViewAdapter(context,mList,mListHighlights,highlightIndex,isPhotoGallery,showMoreButton,
                showNewsBlock,componentIndex);
        topStoriesRecyclerView.setAdapter(topStoriesRecyclerViewAdapter);
    }
}
