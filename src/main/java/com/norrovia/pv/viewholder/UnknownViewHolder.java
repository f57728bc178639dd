/*
 * Empty holder that wraps the given item view and binds no child views.
 */
package com.norrovia.pv.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UnknownViewHolder extends RecyclerView.ViewHolder {

    public UnknownViewHolder(View itemView) {
        super(itemView);
    }

}
