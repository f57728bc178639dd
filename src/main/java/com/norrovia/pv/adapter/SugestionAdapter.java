/*
 * Shows Suggestions objects as tappable rows using their titles, reusing the item_sugest layout. A
 * tap on a row with a non-empty title hides the keyboard and saves the title under
 * "search_keyword" in shared preferences. It then logs a keyword-suggestion click through the
 * hosting BaseActivity and hands the title to the OnSugestClickListener. The context must
 * therefore be a BaseActivity. A divider under each row is hidden only at position 2.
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

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnSugestClickListener;
import com.norrovia.pv.model.searchtag.Suggestions;
import com.norrovia.pv.utils.Utils;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class SugestionAdapter extends RecyclerView.Adapter<SugestionAdapter.ViewHolder> {

    private List<Suggestions> mTagItemList;
    Context mContext;
    OnSugestClickListener onSugestClickListener;


    // Provide a suitable constructor (depends on the kind of dataset)
    public SugestionAdapter(Context context, List<Suggestions> tagItems, OnSugestClickListener onSugestClickListener) {
        mContext = context;
        mTagItemList = tagItems;
        this.onSugestClickListener = onSugestClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SugestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_sugest, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Suggestions object is captured rather than its title, so the click handler reads
        // getTitle() again when the tap happens.
        final Suggestions searchItem = mTagItemList.get(position);
        if (!TextUtils.isEmpty(searchItem.getTitle())) {
            holder.txtSugestion.setText(searchItem.getTitle());
        } else {
            holder.txtSugestion.setText("");
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose title is null or empty display blank and ignore taps.
                if (!TextUtils.isEmpty(searchItem.getTitle())) {
                    Utils.hideSoftKeyboard(v);
                    // Saving comes before the analytics call and the callback, so the listener can
                    // rely on "search_keyword" already holding this title.
                    SharedPreferenceManager.getInstance(mContext).saveString("search_keyword", "" + searchItem.getTitle());
                    ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                            .setItemName("cl_keyword_suggestion")
                            .setKeywordSuggestion(searchItem.getTitle()).build());
                    onSugestClickListener.onClickSugestion(searchItem.getTitle());
                }
            }
        });

        // Only position 2, the third row, hides its divider. With five items, rows 0, 1, 3 and 4
        // show it. Both branches set visibility because holders are recycled between positions.
        if (position == 2) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The count tracks the list passed at construction; the adapter keeps that reference.
        return mTagItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView txtSugestion;
        ImageView imgSugestion;
        /**
         * The row's separator view, whose visibility is set on every bind.
         */
        View divider;




        public ViewHolder(View itemView) {
            super(itemView);
            rlMain =  itemView.findViewById(R.id.rlMain);
            txtSugestion=  itemView.findViewById(R.id.txtSugestion);
            imgSugestion=  itemView.findViewById(R.id.imgSugestion);
            divider=  itemView.findViewById(R.id.divider);
        }
    }

}
