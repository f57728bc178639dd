/*
 * Holds the views of a related-videos row and, on each bind, fills its nested list with a vertical
 * adapter over the given items.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.RelatedVideoAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;

public class VideoListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvVideoRelatedList;
    public TextView videosTitle,txtViewAll;
    /**
     * Both fields hold only the instances from the latest setVideoAdapter call.
     */
    private RelatedVideoAdapter relatedVideoAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Views are looked up once here; findViewById returns null for any id the item layout lacks.
     */
    public VideoListViewHolder(View itemView) {
        super(itemView);
        videosTitle = itemView.findViewById(R.id.videosTitle);

        rvVideoRelatedList=itemView.findViewById(R.id.rvVideoRelatedList);
        txtViewAll=itemView.findViewById(R.id.txtViewAll);
    }

    /**
     * Sets a new vertical layout manager and adapter on every call. Both replace the ones from the
     * previous bind, so the list reflects only itemList.
     */
    public void setVideoAdapter(Context context, ArrayList<HomePageNodeData> itemList, String designIdentity) {
        linearLayoutManager = new LinearLayoutManager(context);
        rvVideoRelatedList.setLayoutManager(linearLayoutManager);
        // itemList and designIdentity go to the adapter unchanged; this holder reads neither of
        // them.
        relatedVideoAdapter = new RelatedVideoAdapter(context, itemList, designIdentity);
        rvVideoRelatedList.setAdapter(relatedVideoAdapter);
    }
}
