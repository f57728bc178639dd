/*
 * Shows keyword suggestions in a list and runs a search when a suggestion is tapped while a
 * network connection is available. The tap handler set in onBindViewHolder does four things in
 * order: it hides the keyboard, stores the keyword in shared preferences under "search_keyword",
 * logs an analytics click through the hosting BaseActivity, and starts SearchResultActivity with
 * the keyword in the "searchText" extra. Without a network only a toast is shown. addItems swaps
 * in a new suggestion list and redraws every row.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.SearchResultActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.TagClickListener;
import com.norrovia.pv.model.searchtag.Suggestions;
import com.norrovia.pv.utils.Utils;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class SearchTagListAdapter extends RecyclerView.Adapter<SearchTagListAdapter.TagViewHolder> {
    private List<Suggestions> mTagItemList;
    private TagClickListener mClickListener;
    /**
     * Must be a BaseActivity, because the click handler casts it to one to log analytics; any
     * other Context makes that cast throw ClassCastException.
     */
    private Context mContext;

    public SearchTagListAdapter(Context context, List<Suggestions> suggestions) {
        this.mContext = context;
        this.mTagItemList = suggestions;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_tag_item_list, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Suggestions searchItem = mTagItemList.get(position);
        // Text is set only for a non-empty title, and the click handler below likewise does
        // nothing for an item whose title is empty.
        if (!TextUtils.isEmpty(searchItem.getTitle())) {
            holder.searchTagName.setText(searchItem.getTitle());
        }
        // A fresh listener is attached on each bind, replacing the one left from whatever row the
        // holder showed before, and it captures this row's Suggestions item.
        holder.tagContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked when the row is tapped, not when it is bound, so a row
                // bound while offline works once the connection returns.
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    if (!TextUtils.isEmpty(searchItem.getTitle())) {
                        Utils.hideSoftKeyboard(view);
                        // The keyword is saved before SearchResultActivity starts, so it is
                        // already stored when that screen opens.
                        SharedPreferenceManager.getInstance(mContext).saveString("search_keyword", "" + searchItem.getTitle());
                        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                                .setItemName("cl_keyword_suggestion")
                                .setKeywordSuggestion(searchItem.getTitle()).build());
                        launchSearchResultActivity(mContext, SearchResultActivity.class, searchItem.getTitle());
                    }
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTagItemList.size();
    }

    /**
     * Clearing acts on the list object held so far, so any other code still holding that list sees
     * it emptied. When the current list is null the new list is not kept, though the view is still
     * refreshed.
     */
    public void addItems(List<Suggestions> suggestions) {
        if (mTagItemList != null) {
            mTagItemList.clear();
            mTagItemList = suggestions;
        }
        notifyDataSetChanged();
    }

    class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView searchTagName;
        LinearLayout tagContainer;

        TagViewHolder(View itemView) {
            super(itemView);
            searchTagName = itemView.findViewById(R.id.search_tag_name);
            tagContainer = itemView.findViewById(R.id.tag_container);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            final TagClickListener mClickListener = SearchTagListAdapter.this.mClickListener;
        }
    }


    public void setTagClickListener(TagClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
    }

    public interface OnClickedListener {
        void OnCategoryItemClick(boolean isClicked);
    }

    /**
     * Starts the given activity class with the keyword under "searchText". The context must be
     * able to start activities, which the BaseActivity cast in the click handler already requires.
     */
    public void launchSearchResultActivity(Context context, Class clazz, String searchItemTitle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("searchText", searchItemTitle);
        context.startActivity(intent);

    }

}
