/*
 * Shows HomePageNodeData entries as expandable rows, filling header and detail text views from
 * each entry's date, description, star, season, sunrise, sunset and time fields. Each item's
 * visible flag holds whether its row is open, and the adapter keeps no state of its own for this,
 * so the state outlives view recycling. Tapping the expand icon flips that flag and asks
 * RecyclerView to rebind the row. onBindViewHolder then shows or hides the details panel and picks
 * the matching icon.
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
import com.norrovia.pv.listener.OnPanchangClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class PanchangListAdapter extends RecyclerView.Adapter<PanchangListAdapter.ViewHolder> {
    Context mContext;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so a caller that
     * changes the list must also call one of the adapter's notify methods.
     */
    private List<HomePageNodeData> mTagItemList;
    OnPanchangClickListener onPanchangClickListener;

    public PanchangListAdapter(Context context, List<HomePageNodeData> mTagItemList, OnPanchangClickListener onPanchangClickListener) {
        this.mContext = context;
        this.mTagItemList = mTagItemList;
        this.onPanchangClickListener = onPanchangClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tagItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.panchang_item, parent, false);
        return new ViewHolder(tagItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the expand listener below, so each tap toggles the item bound to this row at
        // this bind.
        HomePageNodeData contentData = mTagItemList.get(position);
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one skips the setText call and
            // leaves the view's current text in place; every field below follows the same rule.
            if (!TextUtils.isEmpty(contentData.getFieldDate())) {
                holder.ivTitle.setText(contentData.getFieldDate());
            }

            if (!TextUtils.isEmpty(contentData.getFieldDayDescription())) {
                holder.txtDate2.setText(contentData.getFieldDayDescription());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeSpecial())) {
                holder.txtDaySpecial2.setText(contentData.getFieldHoroscopeSpecial());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeTodayStar())) {
                holder.txtEnternalStar2.setText(contentData.getFieldHoroscopeTodayStar());
            }

            if (!TextUtils.isEmpty(contentData.getFieldMahaNakshtra())) {
                holder.txtGreatStar2.setText(contentData.getFieldMahaNakshtra());
            }

            if (!TextUtils.isEmpty(contentData.getFieldRutu())) {
                holder.txtSeason2.setText(contentData.getFieldRutu());
            }

            if (!TextUtils.isEmpty(contentData.getFieldSunRise())) {
                holder.txtSunrise2.setText(contentData.getFieldSunRise());
            }

            if (!TextUtils.isEmpty(contentData.getFieldSunSet())) {
                holder.txtSunset2.setText(contentData.getFieldSunSet());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeGulikaKal())) {
                holder.txtPillTime2.setText(contentData.getFieldHoroscopeGulikaKal());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeRahuKaal())) {
                holder.txtDayNight2.setText(contentData.getFieldHoroscopeRahuKaal());
            }

            // The details panel and the icon both come from the item's flag, so they always agree
            // after a bind. GONE takes the panel out of the layout, so a collapsed row shrinks to
            // its header.
            if (contentData.isVisible()) {
                holder.rlPanchangDetails.setVisibility(View.VISIBLE);
                holder.imgExpand.setImageResource(R.drawable.ic_panchang_collapse);
            } else {
                holder.rlPanchangDetails.setVisibility(View.GONE);
                holder.imgExpand.setImageResource(R.drawable.ic_panchang_expand);
            }

            // Applies the no_change_white tint only when Utils reports the dark theme; otherwise
            // the filter is not touched here.
            if (Utils.checkThemeColorDarkSet(mContext)) {
                holder.imgExpand.setColorFilter(ContextCompat.getColor(mContext, R.color.no_change_white));
            }

            // Each bind sets a new listener that replaces the previous one, so a recycled holder
            // never toggles the item it showed before.
            holder.imgExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tap only flips the flag; notifyItemChanged then makes RecyclerView
                        // call onBindViewHolder for this position, which applies the new state.
                        // For example, tapping a collapsed row at position 3 sets visible to true,
                        // and the rebind of row 3 shows the panel with the collapse icon.
                        if (contentData.isVisible()) {
                            contentData.setVisible(false);
                            notifyItemChanged(position);
                        } else {
                            contentData.setVisible(true);
                            notifyItemChanged(position);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty handler still marks the whole row as clickable, but a tap on it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTagItemList.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so binding needs no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView ivTitle,txtDate2,txtDaySpecial2,txtEnternalStar2,txtGreatStar2,txtSeason2,txtSunrise2,txtSunset2,txtPillTime2,txtDayNight2;
        public ImageView imgExpand;
        public RelativeLayout RlPanchng,rlPanchangDetails;


        public ViewHolder(View itemView) {
            super(itemView);

            ivTitle = itemView.findViewById(R.id.iv_title);
            txtDate2= itemView.findViewById(R.id.txtDate2);
            txtDaySpecial2=itemView.findViewById(R.id.txtDaySpecial2);
            txtEnternalStar2=itemView.findViewById(R.id.txtEnternalStar2);
            txtGreatStar2=itemView.findViewById(R.id.txtGreatStar2);
            txtSeason2=itemView.findViewById(R.id.txtSeason2);
            txtSunrise2=itemView.findViewById(R.id.txtSunrise2);
            txtSunset2=itemView.findViewById(R.id.txtSunset2);
            txtPillTime2=itemView.findViewById(R.id.txtPillTime2);
            txtDayNight2=itemView.findViewById(R.id.txtDayNight2);
            imgExpand=itemView.findViewById(R.id.imgExpand);
            RlPanchng=itemView.findViewById(R.id.RlPanchng);
            rlPanchangDetails=itemView.findViewById(R.id.rlPanchangDetails);

        }


    }
}
