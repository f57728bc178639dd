/*
 * Binds a list row that shows a titled column section: setAdapter puts a vertical list on the
 * inner RecyclerView, backed by a ColumnRecyclerViewAdapter built from the given items and display
 * settings.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.ColumnRecyclerViewAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class ColumnTypeViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView columnRecyclerView;
    public TextView columnTitle, columnViewAll;

    /**
     * Replaced on each setAdapter call, so it always matches the data of the latest bind.
     */
    ColumnRecyclerViewAdapter columnRecyclerViewAdapter;


    /**
     * maxItems, isLiteMode, pageName and pageUrl are only passed on to the adapter; a new layout
     * manager is made each time because a layout manager can be attached to only one RecyclerView.
     */
    public void setAdapter(Context mContext, ArrayList<HomePageNodeData> nodeDataList, int maxItems, boolean isLiteMode, String pageName, String pageUrl) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        columnRecyclerView.setLayoutManager(layoutManager);
        columnRecyclerViewAdapter = new ColumnRecyclerViewAdapter(mContext, nodeDataList, maxItems, isLiteMode,pageName,pageUrl);
        columnRecyclerView.setAdapter(columnRecyclerViewAdapter);

    }


    public ColumnTypeViewHolder(View itemView) {
        super(itemView);
        columnRecyclerView = itemView.findViewById(R.id.columnRecyclerView);
        columnTitle = itemView.findViewById(R.id.tv_column_Title);
        columnViewAll = itemView.findViewById(R.id.columnViewAll);
    }


}
