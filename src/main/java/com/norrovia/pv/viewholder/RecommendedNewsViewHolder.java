/*
 * Holds a section row with a heading, a view-all link, a root layout and a nested vertical list of
 * recommended news items. setAdapter replaces the list's layout manager and HomeRecommendedAdapter
 * on each call, passing along the caller's type, title, decode flag and trailing string.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HomeRecommendedAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.List;

public class RecommendedNewsViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recommendedNewsRecyclerView;
    public TextView tvNewsTypeRecommended;
    public TextView recommendViewAll;
    private boolean mLiveBlogStatus;
    public LinearLayout rootView;
    public HomeRecommendedAdapter recommendedHomeAdapter;

    public RecommendedNewsViewHolder(@NonNull View itemView) {
        super(itemView);

        recommendedNewsRecyclerView=itemView.findViewById(R.id.reccomnded_news_recyclerview);
        tvNewsTypeRecommended=itemView.findViewById(R.id.tv_recommendednews_type);
        recommendViewAll=itemView.findViewById(R.id.recommendViewAll);
        rootView = (LinearLayout) itemView.findViewById(R.id.rootLayout);
    }

    /**
     * The live-blog argument given to the adapter comes from the private mLiveBlogStatus field,
     * not from a parameter. Nothing in this class assigns that field, so it carries Java's default
     * of false.
     */
    public void setAdapter(Context context, List<HomePageNodeData> nodeData, int type, String title,boolean decodeData,String string) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recommendedNewsRecyclerView.setLayoutManager(layoutManager);
        recommendedHomeAdapter = new HomeRecommendedAdapter(context, nodeData, type, title, mLiveBlogStatus,decodeData,string);
        recommendedNewsRecyclerView.setAdapter(recommendedHomeAdapter);
    }
}
