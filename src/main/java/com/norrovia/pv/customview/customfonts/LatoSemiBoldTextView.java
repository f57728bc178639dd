/*
 * Gives a TextView a fixed Lato typeface; init runs after super in every constructor, so XML
 * typeface attributes are overridden.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderLato;

/** TextView in Lato Semibold (assets/fonts/Lato/Lato-Semibold.ttf). */
public class LatoSemiBoldTextView extends AppCompatTextView {

    public LatoSemiBoldTextView(Context context) {
        super(context);
        init();
    }

    public LatoSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LatoSemiBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs once per instance; a later setTypeface call from code still replaces this face.
        setTypeface(TypeFaceProviderLato.getTypeFace(getContext(), "Lato-Semibold", ".ttf"));
    }
}
