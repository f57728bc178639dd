/*
 * Holds the views of one highlights row, looked up by id once when the row is created, so each
 * bind can set the title, image and video icon without further lookups.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

class HighlightsItemViewHolder extends RecyclerView.ViewHolder {
    TextView highlightsItemTitle;
    ImageView highlightsItemImage;
    ImageView videoIcon;

    HighlightsItemViewHolder(View itemView) {
        super(itemView);
        highlightsItemTitle = itemView.findViewById(R.id.highlightsItemTitle);
        highlightsItemImage = itemView.findViewById(R.id.highlightsItemImage);
        videoIcon = itemView.findViewById(R.id.videoIcon);
    }
}
