/*
 * Holds a section row with a type heading, a view-all link, a root layout and a nested vertical
 * list of program items. setAdapter installs a new LinearLayoutManager and ProgramForYouAdapter on
 * each call, passing the caller's type, title, live-blog flag and trailing string straight
 * through.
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
import com.norrovia.pv.adapter.ProgramForYouAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;
import java.util.List;

public class ProgramNearYouViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvProgramNearYou;
    public TextView tvProgramNearYouType;
    public TextView viewAll;
    public ProgramForYouAdapter categoryRecyclerViewAdapter;
    public LinearLayout rootView;
    private boolean mLiveBlogStatus;

    /**
     * nodeData is cast to ArrayList, so callers must pass an ArrayList or a subclass of it; any
     * other List implementation throws ClassCastException here. The mLiveBlogStatus parameter
     * shadows the field of the same name, so this call leaves the field unchanged.
     */
    public void setAdapter(Context context, List<HomePageNodeData> nodeData, int type, String title, boolean mLiveBlogStatus,String string) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvProgramNearYou.setLayoutManager(layoutManager);
        categoryRecyclerViewAdapter = new ProgramForYouAdapter(context, (ArrayList<HomePageNodeData>) nodeData, type, title, mLiveBlogStatus,string);
        rvProgramNearYou.setAdapter(categoryRecyclerViewAdapter);
    }

    public ProgramNearYouViewHolder(@NonNull View itemView) {
        super(itemView);

        rvProgramNearYou=itemView.findViewById(R.id.rvProgramNearYou);
        tvProgramNearYouType=itemView.findViewById(R.id.tv_program_near_you_type);
        viewAll=itemView.findViewById(R.id.viewAll);
        // The view with id rootLayout must be a LinearLayout, or this cast throws
        // ClassCastException.
        rootView = (LinearLayout) itemView.findViewById(R.id.rootLayout);
    }
}
