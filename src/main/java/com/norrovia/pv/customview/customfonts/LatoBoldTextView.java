/*
 * Applies one fixed Lato typeface at construction; all three constructors call init after super,
 * so this face replaces any typeface set through XML attributes.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderLato;

/** TextView in Lato Bold (assets/fonts/Lato/Lato-Bold.ttf). */
public class LatoBoldTextView extends AppCompatTextView {

    public LatoBoldTextView(Context context) {
        super(context);
        init();
    }

    public LatoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LatoBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs once per instance; a later setTypeface from code still replaces this face.
        setTypeface(TypeFaceProviderLato.getTypeFace(getContext(), "Lato-Bold", ".ttf"));
    }
}
