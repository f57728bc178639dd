/*
 * Forces an ExpandableListView to measure every row at once by replacing the height spec it is
 * given, so its full content height reaches the scrolling parent.
 */
package com.norrovia.pv.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/** ExpandableListView as tall as all its rows, for use inside a scrolling parent. */
public class NonScrollExpandableListView extends ExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in the other 30;
        // MAX_VALUE >> 2 is 536870911, which fits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
