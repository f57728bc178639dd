package com.norrovia.pv.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view of the article pages. An embedded view (the comments widget) keeps a gesture by
 * calling requestDisallowInterceptTouchEvent(true) on it during that gesture.
 */
public class SmartNestedScrollView extends NestedScrollView {

    public SmartNestedScrollView(Context context) {
        super(context);
    }

    public SmartNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
