/*
 * Gives every RecyclerView item the same left and right offset, read once from a dimension
 * resource.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalMarginInPx;
    private Context context;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int horizontalMarginRes) {
        this.context = context;
        // getDimension returns pixels as a float, and the cast truncates it, so 12.75 becomes 12.
        horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Both sides get the margin, so adjacent items end up twice the margin apart: 8px on each
        // side gives a 16px gap.
        outRect.right = horizontalMarginInPx;
        outRect.left = horizontalMarginInPx;
    }
}
