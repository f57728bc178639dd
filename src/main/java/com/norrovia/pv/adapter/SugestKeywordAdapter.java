/*
 * Lists plain keyword strings as tappable rows, each with the same clock icon. Tapping a row with
 * a non-empty keyword hides the soft keyboard and stores the keyword under "search_keyword" in
 * shared preferences. It then logs a keyword-suggestion click through the hosting BaseActivity and
 * passes the keyword to the OnSugestClickListener. The context must be a BaseActivity for the
 * click path to work.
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
import com.norrovia.pv.utils.Utils;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class SugestKeywordAdapter extends RecyclerView.Adapter<SugestKeywordAdapter.ViewHolder> {

    private List<String> mTagItemList;
    Context mContext;
    OnSugestClickListener onSugestClickListener;


    // Provide a suitable constructor (depends on the kind of dataset)
    public SugestKeywordAdapter(Context context, List<String> tagItems, OnSugestClickListener onSugestClickListener) {
        mContext = context;
        mTagItemList = tagItems;
        this.onSugestClickListener = onSugestClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SugestKeywordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_sugest, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String searchItem = mTagItemList.get(position);
        // A null or empty keyword clears the text on this bind.
        if (!TextUtils.isEmpty(searchItem)) {
            holder.txtSugestion.setText(searchItem);
        } else {
            holder.txtSugestion.setText("");
        }

            // The same icon is set on every bind, so a recycled row never shows anything else.
            holder.imgSugestion.setImageResource(R.drawable.ic_clock);

        // Steps run in this order: hide the keyboard, save, log, then call back, so the listener
        // runs after the keyword is already stored. Taps on empty rows do nothing.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(searchItem)) {
                    Utils.hideSoftKeyboard(v);
                    // The keyword is non-empty here, so the "" + prefix only produces a String
                    // copy of it.
                    SharedPreferenceManager.getInstance(mContext).saveString("search_keyword", "" + searchItem);
                    ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                            .setItemName("cl_keyword_suggestion")
                            .setKeywordSuggestion(searchItem).build());
                    onSugestClickListener.onClickSugestion(searchItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the list given at construction, so edits to that list show up
        // after a notify call.
        return mTagItemList.size();
    }

    /**
     * Holds the row container that takes clicks, the keyword text and the icon, all looked up once
     * from item_sugest.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         RelativeLayout rlMain;
        TextView txtSugestion;
        ImageView imgSugestion;




        public ViewHolder(View itemView) {
            super(itemView);
            imgSugestion=  itemView.findViewById(R.id.imgSugestion);
            rlMain=  itemView.findViewById(R.id.rlMain);
            txtSugestion =  itemView.findViewById(R.id.txtSugestion);

        }
    }
}
