/*
 * Shows cartoons in a RecyclerView, one item_cartoon row per entry, with the entry's authored date
 * and image. Images are not loaded while SingleTonClass reports lite mode. Tapping a row's share
 * icon inflates a separate share-card layout, styles its card and hands the view, its image view
 * and the image URL to the hosting BaseActivity. The Context given to the constructor must
 * therefore be a BaseActivity, or the cast in setDataAndShare throws.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCartoonClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.List;

public class CartoonListAdapter extends RecyclerView.Adapter<CartoonListAdapter.ViewHolder> {
    private List<HomePageNodeData> mTagItemList;
    /**
     * Used both to load images and, cast to BaseActivity, to share; it must be an Activity of that
     * type.
     */
    Context mContext;
    OnCartoonClickListener onCartoonClickListener;

    public CartoonListAdapter(Context mContext, List<HomePageNodeData> data, OnCartoonClickListener onCartoonClickListener) {
        this.mContext = mContext;
        this.mTagItemList = data;
        this.onCartoonClickListener = onCartoonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cartoon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomePageNodeData homePageNodeData = mTagItemList.get(position);
        // When the date is empty, the text view is cleared.
        if (!TextUtils.isEmpty(homePageNodeData.getAuthoredOn())) {
            holder.txtCartoonDate.setText(homePageNodeData.getAuthoredOn());
        } else {
            // Rows are recycled, so the date is cleared explicitly; otherwise a row without a date
            // would keep a previous cartoon's date.
            holder.txtCartoonDate.setText("");
        }
        // Clears the recycled image first, so a row in lite mode or without a URL does not show
        // another cartoon's picture.
        holder.imgCartoon.setImageDrawable(null);
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadCartoonImage(mContext, homePageNodeData.getFieldImage(), holder.imgCartoon);
            }
        }
        // A fresh listener is set on each bind and captures this row's data; a tap does nothing
        // when the image URL is empty.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
                    setDataAndShare(homePageNodeData.getFieldImage());
                }
            }
        });
    }

    private void setDataAndShare(String url) {
        // Inflated with no parent, so the card is a detached view built only for sharing and never
        // added to this list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shareitem_cartoon_view, null);
        CardView cartoonCardview = view.findViewById(R.id.cartoonCardview);
        // CardView takes radius and elevation in pixels; compat padding reserves room for the
        // shadow inside the card's bounds.
        cartoonCardview.setRadius(15f);
        cartoonCardview.setCardElevation(5f);
        cartoonCardview.setUseCompatPadding(true);
        // This view and the URL are passed to the activity, which fills and shares the card.
        ImageView ivCartoon = view.findViewById(R.id.iv_cartoon);
        ((BaseActivity) mContext).shareCartoonCard(view, ivCartoon, url);

    }

    @Override
    public int getItemCount() {
        // One row per list entry; the list is used as passed, with no copy.
        return mTagItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCartoonDate;
        CardView cvCartoon;
        ImageView imgCartoon, ivShare;

        /**
         * Looks up the views once per holder so that binding does not search the hierarchy again.
         */
        public ViewHolder(View view) {
            super(view);
            txtCartoonDate = (TextView) view.findViewById(R.id.txtCartoonDate);
            cvCartoon = view.findViewById(R.id.cv_cartoon);
            imgCartoon = view.findViewById(R.id.imgCartoon);
            ivShare = view.findViewById(R.id.iv_share);
        }
    }


}
