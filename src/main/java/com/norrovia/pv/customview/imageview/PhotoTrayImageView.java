package com.norrovia.pv.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Thumbnail of the photo tray. */
public class PhotoTrayImageView extends AppCompatImageView {

    /**
     * Adds no behaviour to AppCompatImageView; the three constructors only forward their arguments
     * to super, so measuring and drawing come unchanged from the superclass.
     */
    public PhotoTrayImageView(Context context) {
        super(context);
    }

    public PhotoTrayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoTrayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
