/*
 * Lists the sort options of a sort-by popup and reports the tapped option and its position through
 * SortBySelectedListener. Each row shows the option name, an arrow icon and a separator line. The
 * arrow is chosen from the option's type without regard to case: "DESC" gives the down drawable
 * and "ASC" the up one. Under a dark theme the arrow is tinted with the no_change_white color.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.model.config.SortType;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class SortByFilterAdapter extends RecyclerView.Adapter<SortByFilterAdapter.ViewHolder> {

    private Context mContext;
    private List<SortType> sortbyList;
    /**
     * Nullable; taps are ignored until a listener is set through setSortBySelectedListener.
     */
    public SortBySelectedListener sortBySelectedListener;


    public interface SortBySelectedListener {
        void onSortBySelected(int position, SortType sortby);
    }

    public void setSortBySelectedListener(SortBySelectedListener sortBySelectedListener) {
        this.sortBySelectedListener = sortBySelectedListener;
    }

    public SortByFilterAdapter(Context context, List<SortType> list) {
        sortbyList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sortby_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final SortType sortby = sortbyList.get(position);

        // The name is written only when non-empty.
        if (!TextUtils.isEmpty(sortby.getName()))
            holder.tvSortByName.setText(sortby.getName());

        // The last row's separator takes the white color, all others the separator color. For
        // example, with three options, position 2 equals 3 - 1 and gets white, while positions 0
        // and 1 get the separator color. Both branches set a color, so a recycled row always gets
        // the one matching its new position.
        if (position == sortbyList.size() - 1) {
            holder.separator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.separator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.sortbypopup_separator_color));
        }
        // An empty type, or one other than DESC or ASC, leaves the icon untouched by this bind.
        if (!TextUtils.isEmpty(sortby.getType())) {
            if (sortby.getType().equalsIgnoreCase("DESC")) {
                holder.ivSortByIC.setImageResource(R.drawable.short_down);
                if (Utils.checkThemeColorDarkSet(mContext)) {
                    holder.ivSortByIC.setColorFilter(ContextCompat.getColor(mContext, R.color.no_change_white));
                }
            } else if (sortby.getType().equalsIgnoreCase("ASC")) {
                holder.ivSortByIC.setImageResource(R.drawable.short_up);
                if (Utils.checkThemeColorDarkSet(mContext)) {
                    holder.ivSortByIC.setColorFilter(ContextCompat.getColor(mContext, R.color.no_change_white));
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sortby and position are captured at bind time, so the listener receives the
                // option this row showed when it was bound.
                if (sortBySelectedListener != null) {
                    sortBySelectedListener.onSortBySelected(position, sortby);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return sortbyList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout sortbyLayout;
        TextView tvSortByName;
        ImageView ivSortByIC;
        View separator;

        public ViewHolder(View itemView) {
            super(itemView);
            sortbyLayout = itemView.findViewById(R.id.popup_layout);
            tvSortByName = itemView.findViewById(R.id.tv_option_name);
            ivSortByIC = itemView.findViewById(R.id.iv_image_title);
            separator = itemView.findViewById(R.id.view_devider);
        }
    }
}
