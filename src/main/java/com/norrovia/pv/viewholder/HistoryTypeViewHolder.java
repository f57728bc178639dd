/*
 * Holds the image, title, date, detail, background and view-all views of one history row, found
 * once in the constructor so binding code can fill them directly.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class HistoryTypeViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivHistory,ivTitle,ivBgHistory;
    public TextView tvHistoryTitle,viewAll,tvDate,tvDetail;
    public RelativeLayout rlRoot,rlBgHistory;

    public HistoryTypeViewHolder(View itemView) {
        super(itemView);
        ivHistory =itemView.findViewById(R.id.iv_history);
        tvHistoryTitle =itemView.findViewById(R.id.tv_history_Title);
        ivTitle =itemView.findViewById(R.id.iv_title);
        rlRoot=itemView.findViewById(R.id.rl_root);
        rlBgHistory=itemView.findViewById(R.id.rl_background_history);
        tvDetail=itemView.findViewById(R.id.tv_detail);
        tvDate=itemView.findViewById(R.id.tv_date);
        ivBgHistory=itemView.findViewById(R.id.iv_bg_history);
        viewAll=itemView.findViewById(R.id.viewAll);
        // bringToFront moves the date text to the end of its parent's drawing order, so it draws
        // above any sibling views it overlaps.
        tvDate.bringToFront();
    }
}
