/*
 * Shows keyword suggestions as tappable rows. A tap on a named row hides the soft keyboard, stores
 * the keyword under "search_keyword" in shared preferences, logs an analytics click through the
 * hosting activity, and then hands the keyword to the listener. The adapter keeps the list
 * reference it was given, so later edits to that list show only once the caller notifies the
 * adapter.
 */
package com.norrovia.pv.newcode.home.adapter;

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
import com.norrovia.pv.newcode.home.model.TagsItem;
import com.norrovia.pv.utils.Utils;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class SugestionAdapterNew extends RecyclerView.Adapter<SugestionAdapterNew.ViewHolder> {
    private List<TagsItem> mTagItemList;
    OnSugestClickListener onSugestClickListener;
    /**
     * Must be a BaseActivity, because the click handler casts it to one; any other Context throws
     * ClassCastException on the first tap.
     */
    Context mContext;
    public SugestionAdapterNew(Context context, List<TagsItem> mTagItemList,OnSugestClickListener onSugestClickListener) {
        this.mContext = context;
        this.mTagItemList = mTagItemList;
        this.onSugestClickListener = onSugestClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sugest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Rows with an empty or null name show no text, and tapping them does nothing, because
        // of the same check in the click handler.
        final TagsItem searchItem=mTagItemList.get(position);
        if(!TextUtils.isEmpty(searchItem.getName())) {
            holder.txtSugestion.setText(searchItem.getName());
        } else {
            holder.txtSugestion.setText("");
        }
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(searchItem.getName())) {
                    Utils.hideSoftKeyboard(view);
                    // Each tap overwrites the previously stored keyword, and this happens before
                    // the listener runs, so the new value is already saved when the listener is
                    // called.
                    SharedPreferenceManager.getInstance(mContext).saveString("search_keyword", ""+ searchItem.getName());
                    ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                            .setItemName("cl_keyword_suggestion")
                            .setKeywordSuggestion(searchItem.getName())
                            .build());
                    onSugestClickListener.onClickSugestion(searchItem.getName());
                }
            }
        });
        // Only the row at index 2 hides its divider. For example, with three items the last row
        // has none, while with five items rows 3 and 4 still show one. The explicit VISIBLE branch
        // is needed because holders are recycled: a holder reused from index 2 would otherwise
        // keep its divider hidden.
        if(position==2){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mTagItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSugestion;
        RelativeLayout rlMain;
        ImageView imgSugestion;
        View divider;

        /**
         * Looks up the child views once per holder, so binding a recycled row does not search the
         * view tree again.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            rlMain =  view.findViewById(R.id.rlMain);
            txtSugestion = (TextView) view.findViewById(R.id.txtSugestion);
            imgSugestion = view.findViewById(R.id.imgSugestion);
            divider = view.findViewById(R.id.divider);
        }
    }
}
