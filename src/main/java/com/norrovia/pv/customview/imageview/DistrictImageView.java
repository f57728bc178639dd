package com.norrovia.pv.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** District picture of the district picker. */
public class DistrictImageView extends AppCompatImageView {

    /**
     * Adds no behaviour to AppCompatImageView; every constructor forwards its arguments unchanged
     * to the matching super constructor, so measuring and drawing are the superclass's.
     */
    public DistrictImageView(Context context) {
        super(context);
    }

    public DistrictImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DistrictImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
