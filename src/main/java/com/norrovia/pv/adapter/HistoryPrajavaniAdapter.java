/*
 * Shows history items as RecyclerView rows, each with the item's image drawn twice (foreground and
 * background), its title and its event date. The adapter holds the caller's list by reference.
 * Tapping a row whose type is ARTICLE, in any letter case, opens ConsumptionActivity with the
 * whole list, the tapped index and the view name. Rows of any other type do nothing on tap.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.listener.OnHistoryClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrajavaniAdapter extends RecyclerView.Adapter<HistoryPrajavaniAdapter.ViewHolder> {

    Context mContext;
    OnHistoryClickListener onHistoryClickListener;
    private List<HomePageNodeData> historyList;
    /**
     * Sent to ConsumptionActivity as the consumtion_title extra when a row is tapped.
     */
    String viewName;

    public HistoryPrajavaniAdapter(Context mContext, List<HomePageNodeData> historyList,
                                   OnHistoryClickListener onHistoryClickListener,String viewName) {
        this.mContext = mContext;
        this.historyList = historyList;
        this.onHistoryClickListener = onHistoryClickListener;
        this.viewName =viewName;
    }

    @Override
    public HistoryPrajavaniAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout params resolve against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prajavani_history_item, viewGroup, false);
        return new HistoryPrajavaniAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryPrajavaniAdapter.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so one bad item leaves its row
        // partly bound instead of crashing the list.
        try {
            final HomePageNodeData contentData = historyList.get(position);
            // The same image URL feeds both image views, so the background layer shows the same
            // picture as the foreground.
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), holder.ivHistory);
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), holder.ivBgHistory);
            // An empty title clears the TextView.
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                holder.tvDetail.setText(contentData.getTitle());
            } else {
                holder.tvDetail.setText("");
            }

            // A present date raises the date view above its siblings again so the images do not
            // cover it; an empty or null date clears text left over from a recycled row.
            if (!TextUtils.isEmpty(contentData.getFieldEventDate())) {
                holder.tvDate.bringToFront();
                holder.tvDate.setText(contentData.getFieldEventDate());
            } else {
                holder.tvDate.setText("");
            }

            // The listener captures this bind's item and position; a later rebind replaces it, so
            // a tap always uses the latest binding.
            holder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A null type shows a retry toast and then falls through, because the
                        // isEmpty check below skips null; an empty-string type skips both without
                        // any toast.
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
                                // The cast needs the list to be an ArrayList of Parcelable items;
                                // otherwise a ClassCastException is printed by the catch below and
                                // no screen opens.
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
        // The size is read directly, so the list given to the constructor must not be null.
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivHistory;
        public TextView tvHistoryTitle;
        public RelativeLayout rlRoot;
        public RelativeLayout rlBgHistory;
        public ImageView ivBgHistory;
        public TextView tvDetail;
        public TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder so recycled rows reuse them without repeating
            // findViewById.
            ivHistory = (ImageView) itemView.findViewById(R.id.iv_history);
            tvHistoryTitle = (TextView) itemView.findViewById(R.id.tv_history_Title);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            rlBgHistory = (RelativeLayout) itemView.findViewById(R.id.rl_background_history);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            ivHistory = itemView.findViewById(R.id.iv_history);
            ivBgHistory = itemView.findViewById(R.id.iv_bg_history);

            // Raises the date view above its siblings in the parent so it draws on top of the
            // images.
            tvDate.bringToFront();

        }
    }
}
