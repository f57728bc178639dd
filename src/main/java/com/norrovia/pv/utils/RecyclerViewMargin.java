/*
 * Item decoration that puts a gap of margin pixels below every item of a RecyclerView, the last
 * item included, and leaves the other sides at zero.
 */
package com.norrovia.pv.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private int margin;

    public RecyclerViewMargin(int margin) {
        this.margin = margin;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = margin;
    }
}
