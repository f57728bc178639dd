/*
 * Text-only version of the history list: each row shows just the item's title, with no images or
 * date. The adapter binds from the caller's list by reference. Tapping a row whose type is
 * ARTICLE, ignoring case, opens ConsumptionActivity with the whole list, the tapped index and the
 * view name.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.listener.OnHistoryClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrajavaniAdapterLiteMode extends RecyclerView.Adapter<HistoryPrajavaniAdapterLiteMode.ViewHolder> {

    OnHistoryClickListener onHistoryClickListener;
    String viewName;
    Context mContext;
    private List<HomePageNodeData> historyList;

    public HistoryPrajavaniAdapterLiteMode(Context mContext, List<HomePageNodeData> historyList,
                                           OnHistoryClickListener onHistoryClickListener, String viewName) {
        this.mContext = mContext;
        this.historyList = historyList;
        this.onHistoryClickListener = onHistoryClickListener;
        this.viewName = viewName;
    }

    @Override
    public HistoryPrajavaniAdapterLiteMode.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The ViewHolder looks up only rl_root and tv_detail here, so this layout must contain
        // both; a missing one makes binding throw, and that exception is swallowed.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prajavani_history_item_lite_mode, viewGroup, false);
        return new HistoryPrajavaniAdapterLiteMode.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryPrajavaniAdapterLiteMode.ViewHolder holder, final int position) {
        // A failure while binding is printed and swallowed, so one bad item leaves its row unbound
        // instead of crashing the list.
        try {
            final HomePageNodeData contentData = historyList.get(position);
            // An empty title clears the TextView.
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                holder.tvDetail.setText(contentData.getTitle());
            } else {
                holder.tvDetail.setText("");
            }

            // Set again on every bind so a recycled holder opens the item it now shows, not the
            // one it held before.
            holder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Null type: retry toast, no navigation. Empty type: neither toast nor
                        // navigation. Any non-ARTICLE type, such as VIDEO: nothing happens.
                        String type = null;
                        if (contentData.getType() != null) {
                            type = contentData.getType();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase("ARTICLE")) {
                                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("consumtion_title", viewName);
                                // Throws ClassCastException unless the list is an ArrayList of
                                // Parcelable items; the catch below prints it and no screen opens.
                                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) historyList);
                                mContext.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoot;
        public TextView tvDetail;


        public ViewHolder(View itemView) {
            super(itemView);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);


        }
    }
}
