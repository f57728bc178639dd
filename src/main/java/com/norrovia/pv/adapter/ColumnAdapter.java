/*
 * Lists search suggestions by their titles. Tapping a row with a non-empty title hides the soft
 * keyboard, saves the title under the "search_keyword" preference, logs a "cl_keyword_suggestion"
 * click through the hosting BaseActivity, and passes the title to the OnSugestClickListener, in
 * that order. The Context has to be a BaseActivity for a tap to complete.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnSugestClickListener;
import com.norrovia.pv.model.searchtag.Suggestions;
import com.norrovia.pv.utils.Utils;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ViewHolder> {

    Context mContext;
    OnSugestClickListener onSugestClickListener;
    private List<Suggestions> mTagItemList;

    public ColumnAdapter(Context context, List<Suggestions> tagItemList,OnSugestClickListener mOnSugestClickListener) {
        this.mContext = context;
        this.mTagItemList = tagItemList;
        this.onSugestClickListener = mOnSugestClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sugest, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnAdapter.ViewHolder holder, int position) {
        final Suggestions searchItem = mTagItemList.get(position);

        // A null or empty title shows blank text, and the same check in the listener makes a tap
        // on that row do nothing.
        if (!TextUtils.isEmpty(searchItem.getTitle())) {
            holder.txtSugestion.setText(searchItem.getTitle());
        } else {
            holder.txtSugestion.setText("");
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(searchItem.getTitle())){
                    Utils.hideSoftKeyboard(v);
                    // The keyword is stored before the callback runs, so it is already in
                    // preferences when onClickSugestion is called.
                    SharedPreferenceManager.getInstance(mContext).saveString("search_keyword",""+searchItem.getTitle());
                    ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_keyword_suggestion").setKeywordSuggestion(searchItem.getTitle()).build());
                    onSugestClickListener.onClickSugestion(searchItem.getTitle());
                }
            }
        });

        // Only position 2 hides its divider, which hides the last row's divider when exactly three
        // suggestions are shown. With more rows, the third row still loses its divider and the
        // last row keeps one.
        if (position==2){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the full list size. Nothing here limits it to three.
        return mTagItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlMain;
        TextView txtSugestion;
        ImageView imgSugestion;
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // rlMain is the tap target for the row. imgSugestion is looked up here but never set
            // during binding.
            rlMain = itemView.findViewById(R.id.rlMain);
            txtSugestion =(TextView) itemView.findViewById(R.id.txtSugestion);
            imgSugestion =(ImageView) itemView.findViewById(R.id.imgSugestion);
            divider = itemView.findViewById(R.id.divider);

        }
    }
}
