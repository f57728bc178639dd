/*
 * Measures as an AppCompatImageView, then, when a positive ratio is set, overrides only the height
 * with width times that ratio, so the image keeps its shape across screen widths.
 */
package com.norrovia.pv.customview.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrovia.pv.R;

/**
 * ImageView whose height follows its width: height = width * aspectRatio (app:aspectRatio or
 * setAspectRatio; 0.4 gives a wide banner). With no ratio it measures like a plain ImageView.
 */
public class CustomImageView extends AppCompatImageView {
    private float aspectRatio;

    public CustomImageView(Context context) {
        // This constructor reads no attributes, so the ratio starts at 0 until setAspectRatio is
        // called.
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.custom_image_style, defStyleAttr, 0);
        aspectRatio = a.getFloat(R.styleable.custom_image_style_aspectRatio, 0f);
        a.recycle();
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // The parent's height spec is ignored here; width 1000 with ratio 0.4 gives 400, and
            // fractions are truncated.
            setMeasuredDimension(width, (int) (width * aspectRatio));
        }
    }
}
