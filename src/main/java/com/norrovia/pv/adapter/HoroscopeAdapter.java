/*
 * Binds a list of HomePageNodeData items into horoscope cards inflated from horoscope_item, using
 * one view type for every row. Each card shows a title, a description, a background color, a
 * watermark image and a main image. Tapping the card or its description records an analytics view
 * through the hosting BaseActivity. It then opens HoroscopeConsumtionActivity, passing this
 * adapter's viewName and the tapped row index as extras. The list is kept by reference, so row
 * count and contents follow whatever the caller last put in it.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.HoroscopeConsumtionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class HoroscopeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    /**
     * Not read while binding; it is only forwarded as the viewName extra to the opened activity.
     */
    private String viewName;


    public HoroscopeAdapter(Context context, ArrayList<HomePageNodeData> data, String viewName) {
        this.mContentDataList = data;
        this.mContext = context;
        this.viewName = viewName;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horoscope_item, parent, false);
        return new NewShotsItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry is skipped entirely: nothing is bound and no click listener is set for that
        // row.
        HomePageNodeData data = mContentDataList.get(position);
        if (data != null) {
            NewShotsItemViewHolder newShotsItemViewHolder = (NewShotsItemViewHolder) holder;
            // Each field has an else branch that resets the view, because RecyclerView reuses
            // holders and a recycled card would otherwise keep the previous row's text or image.
            if(!TextUtils.isEmpty(data.getTitle())){
                newShotsItemViewHolder.txtHoroTitle.setText(data.getTitle());
            } else {
                newShotsItemViewHolder.txtHoroTitle.setText("");
            }
            if(!TextUtils.isEmpty(data.getDescription())){
                newShotsItemViewHolder.txtHoroScopeDesc.setText(data.getDescription());
            } else {
                newShotsItemViewHolder.txtHoroScopeDesc.setText("");
            }
            // A non-empty bgColor must be a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB, or it throws IllegalArgumentException; empty or null falls back to
            // transparent.
            if (!TextUtils.isEmpty(data.getBgColor())) {
                newShotsItemViewHolder.iv_pride_of_karnatka.setBackgroundColor(Color.parseColor(data.getBgColor()));
            } else {
                newShotsItemViewHolder.iv_pride_of_karnatka.setBackgroundColor(Color.TRANSPARENT);
            }
            // The watermark goes into imgHoroscopeBack and the main image into imgHoroscope, both
            // loaded through the same loader call.
            if (!TextUtils.isEmpty(data.getFieldWatermarkImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, data.getFieldWatermarkImage(), newShotsItemViewHolder.imgHoroscopeBack);
            } else {
                newShotsItemViewHolder.imgHoroscopeBack.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(data.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, data.getFieldImage(), newShotsItemViewHolder.imgHoroscope);
            } else {
                newShotsItemViewHolder.imgHoroscope.setImageDrawable(null);
            }
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the adapter to be built with a BaseActivity context; any
                    // other Context type throws ClassCastException on the first tap.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    if (baseActivity != null) {
                        // Analytics receives a one-based index, so tapping the first card reports
                        // 1 while the intent below carries the zero-based position 0.
                        baseActivity.addAnalyticsJyotishyaViews(position + 1);
                    }
                    Intent intent = new Intent(mContext, HoroscopeConsumtionActivity.class);
                    intent.putExtra("viewName", viewName);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            };
            // The same listener is set on the whole card and on the description text, so both open
            // the same screen with the same extras.
            newShotsItemViewHolder.itemView.setOnClickListener(onClickListener);
            newShotsItemViewHolder.txtHoroScopeDesc.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }


    /**
     * Resolves the card's child views once when the holder is created, so binding only assigns
     * values.
     */
    class NewShotsItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtHoroScopeDesc, txtHoroTitle;
        ImageView imgHoroscope, iv_pride_of_karnatka, imgHoroscopeBack;
        CardView cvHoroscope;

        NewShotsItemViewHolder(View itemView) {
            super(itemView);
            txtHoroScopeDesc = (TextView) itemView.findViewById(R.id.txtHoroScopeDesc);
            txtHoroTitle = (TextView) itemView.findViewById(R.id.txtHoroTitle);
            imgHoroscope = (ImageView) itemView.findViewById(R.id.imgHoroscope);
            iv_pride_of_karnatka = (ImageView) itemView.findViewById(R.id.iv_pride_of_karnatka);
            imgHoroscopeBack = (ImageView) itemView.findViewById(R.id.imgHoroscopeBack);
            cvHoroscope = (CardView) itemView.findViewById(R.id.cv_Horoscope);
        }
    }

}
