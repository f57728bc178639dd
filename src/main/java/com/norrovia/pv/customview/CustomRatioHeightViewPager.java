/*
 * Sizes a ViewPager's height from its measured width: a positive aspectRatio read from XML fixes
 * the height as width times that ratio, otherwise the pager measures its current children and
 * takes the tallest, and the result goes to ViewPager as an exact height.
 */
package com.norrovia.pv.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;

/**
 * ViewPager whose height is width * app:aspectRatio, or, without a ratio, the height of its
 * tallest page, so it also works inside a vertical list.
 */
public class CustomRatioHeightViewPager extends ViewPager {
    private final float aspectRatio;

    public CustomRatioHeightViewPager(Context context) {
        // Null attributes leave aspectRatio at 0, so a pager built this way always uses the
        // tallest-child height.
        this(context, null);
    }

    public CustomRatioHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.custom_image_style);
        aspectRatio = a.getFloat(R.styleable.custom_image_style_aspectRatio, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (aspectRatio > 0) {
            // The cast truncates toward zero: width 1080 with ratio 0.5625 gives 607.5, kept as
            // 607.
            height = (int) (width * aspectRatio);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its natural height; with no children the
                // height stays 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
