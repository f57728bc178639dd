/*
 * Holds the views of one top-slider card, looked up once from the item layout so an adapter can
 * fill the category, title, indicator text, image, bookmark and video icon without repeated
 * lookups.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class TopSliderViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCategory, tvTitle,tvTopSliderIndicator,tvDetail;
    public ImageView ivBookmark;
    public ImageView topSliderImage;
    public RelativeLayout rootTopSlider;
    public ImageView ivTitle, ivVideo;

    /**
     * Each id must exist in the inflated layout; findViewById returns null for any that doesn't.
     */
    public TopSliderViewHolder(View itemView) {
        super(itemView);
        tvCategory = itemView.findViewById(R.id.tvTopSliderCategory);
        ivBookmark = itemView.findViewById(R.id.iv_bookmark);
        tvTitle = itemView.findViewById(R.id.tvTopSliderTitle);
        rootTopSlider = itemView.findViewById(R.id.root_topSlider);
        topSliderImage = itemView.findViewById(R.id.topSliderImage);
        tvTopSliderIndicator=itemView.findViewById(R.id.tvTopSliderIndicator);
        ivVideo = itemView.findViewById(R.id.iv_video);
    }

}
