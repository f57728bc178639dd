/*
 * Holds the image, title, share, view-all, card and root views of one cartoon row, found once so
 * binding code can set them without searching again.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class CartoonTypeViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivCartoon,ivTitle,ivShare;
    public TextView tvCartoonTitle,tvViewAll;
    public FrameLayout rootView;
    public CardView cvCartoon;

    /**
     * Each lookup gives null if the inflated layout lacks that id.
     */
    public CartoonTypeViewHolder(View itemView) {
        super(itemView);
        ivCartoon =itemView.findViewById(R.id.iv_cartoon);
        tvCartoonTitle =itemView.findViewById(R.id.tv_cartoon_Title);
        ivTitle =itemView.findViewById(R.id.iv_title);
        tvViewAll=itemView.findViewById(R.id.karnatkaViewAll);
        cvCartoon=itemView.findViewById(R.id.cv_cartoon);
        rootView=itemView.findViewById(R.id.rootView);
        ivShare=itemView.findViewById(R.id.iv_share);
    }
}
