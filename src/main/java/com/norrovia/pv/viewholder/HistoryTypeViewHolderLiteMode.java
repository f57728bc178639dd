/*
 * Holds the text-only views of a history row (title, detail, view-all and root layout), with no
 * image views, for the lite display mode.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class HistoryTypeViewHolderLiteMode extends RecyclerView.ViewHolder {
    public TextView tvHistoryTitle,viewAll,tvDetail;
    public RelativeLayout rlRoot;
    public HistoryTypeViewHolderLiteMode(View itemView) {
        super(itemView);
        tvHistoryTitle =itemView.findViewById(R.id.tv_history_Title);
        tvDetail=itemView.findViewById(R.id.tv_detail);
        viewAll=itemView.findViewById(R.id.viewAll);
        rlRoot=itemView.findViewById(R.id.rl_root);
    }
}
