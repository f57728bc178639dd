package com.norrovia.pv.customview.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Thumbnail of the gallery and video lists. */
public class HighlightsImageView extends AppCompatImageView {

    /**
     * Adds no behaviour to AppCompatImageView; each constructor simply calls the matching super
     * constructor, so it measures and draws exactly like a plain AppCompatImageView.
     */
    public HighlightsImageView(Context context) {
        super(context);
    }

    public HighlightsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
