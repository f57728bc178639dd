/*
 * Shows filter options as checkbox rows and keeps each option's selected flag in its Aggregations
 * object. Both the checkbox and a tap on the whole row write that flag, so the caller reads the
 * choices from the same list it passed in. Each bind restores a recycled checkbox from the model
 * before attaching a new listener.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.model.Aggregations;

import java.util.List;

public class FilterListAdapterNew extends RecyclerView.Adapter<FilterListAdapterNew.ViewHolder> {
    List<Aggregations> mCategoryFilterDataList;
    Context mContext;

    public FilterListAdapterNew(Context mContext, List<Aggregations> mCategoryFilterDataList) {
        this.mContext = mContext;
        this.mCategoryFilterDataList = mCategoryFilterDataList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_news_filter, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Aggregations categoryFilterDataData = mCategoryFilterDataList.get(position);

        // A null or empty name is shown as "", so a recycled row does not keep the previous
        // option's text.
        if (!TextUtils.isEmpty(categoryFilterDataData.getName()))
            holder.filterName.setText(categoryFilterDataData.getName());
        else
            holder.filterName.setText("");
        // Detaching first matters. Otherwise setChecked on a recycled row would fire the old
        // listener and write this state into the option bound to that row before.
        holder.checkboxFilter.setOnCheckedChangeListener(null);
        holder.checkboxFilter.setChecked(categoryFilterDataData.isSelected());
        // The new listener keeps this row's option in step with any direct tap on the checkbox.
        holder.checkboxFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                             @Override
                                                             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                 categoryFilterDataData.setSelected(isChecked);

                                                             }

                                                         }

        );
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles from the model's state. For example, tapping an unselected option checks
                // the box, the checkbox listener sets selected to true, and the next line sets it
                // to true again.
                if (mCategoryFilterDataList.get(position).isSelected()) {
                    holder.checkboxFilter.setChecked(false);
                    categoryFilterDataData.setSelected(false);
                } else {
                    holder.checkboxFilter.setChecked(true);
                    categoryFilterDataData.setSelected(true);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return mCategoryFilterDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView filterName;
        CheckBox checkboxFilter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            filterName = itemView.findViewById(R.id.filterName);
            checkboxFilter = itemView.findViewById(R.id.checkboxFilter);
        }
    }
}
