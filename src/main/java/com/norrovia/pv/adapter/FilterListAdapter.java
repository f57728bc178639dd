/*
 * Binds a list of CategoryFilterData to RecyclerView rows, each showing the category name and a
 * checkbox for the item's selected flag. Ticking the checkbox and tapping the row both write the
 * new state into the data object itself, so the caller reads the chosen filters from the same list
 * it passed in.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.model.filter.CategoryFilterData;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    List<CategoryFilterData> mCategoryFilterDataList;
    Context mContext;


    public FilterListAdapter(Context context, List<CategoryFilterData> categoryFilterDataList) {
        this.mContext = context;
        this.mCategoryFilterDataList=categoryFilterDataList;
    }

    @Override
    public FilterListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_news_filter, parent,false);
        return new FilterListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final FilterListAdapter.ViewHolder holder, final int position) {

        CategoryFilterData categoryFilterDataData = mCategoryFilterDataList.get(position);
        if(categoryFilterDataData != null){
            // A null or empty category clears the text, so a recycled row never shows the previous
            // item's name.
            if(!TextUtils.isEmpty(categoryFilterDataData.getCategory())){
                holder.filterName.setText(categoryFilterDataData.getCategory());
            } else {
                holder.filterName.setText("");
            }

            // The listener is detached first because setChecked on a recycled holder would
            // otherwise fire the previous item's listener and write this item's state into that
            // other item.
            holder.checkboxFilter.setOnCheckedChangeListener(null);
            // restore the checkbox state while no listener is attached
            holder.checkboxFilter.setChecked(categoryFilterDataData.isSelected());
            holder.checkboxFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    categoryFilterDataData.setSelected(isChecked);
                }
            });

            // Tapping anywhere on the row flips the flag: a selected item becomes unchecked, and
            // an unselected one becomes checked. setChecked also fires the checkbox listener, so
            // the flag is written twice with the same value.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the position captured when this row was bound.
                    if(mCategoryFilterDataList.get(position).isSelected()){
                        holder.checkboxFilter.setChecked(false);
                        categoryFilterDataData.setSelected(false);
                    }else{
                        holder.checkboxFilter.setChecked(true);
                        categoryFilterDataData.setSelected(true);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so the caller's changes to it
        // show up only after the adapter is notified.
        return mCategoryFilterDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlMain;
        TextView filterName;
        CheckBox checkboxFilter;

        public ViewHolder(View itemView) {
            super(itemView);

            rlMain=itemView.findViewById(R.id.rlMain);
            filterName=itemView.findViewById(R.id.filterName);
            checkboxFilter=itemView.findViewById(R.id.checkboxFilter);

        }
    }
}
