/*
 * Gates paging on one static flag shared by every CustomViewPager, so turning it off in one place
 * freezes swiping on all of them until it is set back to true.
 */
package com.norrovia.pv.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that the user can swipe only while the shared flag isEnabled is true. */
public class CustomViewPager extends ViewPager {
    public static boolean isEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is off, the short-circuit skips ViewPager entirely, so touches stay with
        // the child views.
        return isEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled && super.onTouchEvent(ev);
    }
}
