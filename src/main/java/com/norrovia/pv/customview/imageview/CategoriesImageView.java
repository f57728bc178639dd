/*
 * Adds no behaviour to AppCompatImageView; each constructor passes its arguments straight to the
 * matching super constructor, so it measures and draws like a plain AppCompatImageView.
 */
package com.norrovia.pv.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image of the native ad layout. */
public class CategoriesImageView extends AppCompatImageView {

    public CategoriesImageView(Context context) {
        super(context);
    }

    public CategoriesImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
