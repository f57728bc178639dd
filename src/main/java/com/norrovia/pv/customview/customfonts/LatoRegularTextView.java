/*
 * Gives a TextView a fixed Lato typeface; each constructor runs init after super, so the face wins
 * over any set from XML.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderLato;

/** TextView in Lato Regular (assets/fonts/Lato/Lato-Regular.ttf). */
public class LatoRegularTextView extends AppCompatTextView {

    public LatoRegularTextView(Context context) {
        super(context);
        init();
    }

    public LatoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LatoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Base name and extension go to TypeFaceProviderLato as separate arguments; a later
        // setTypeface call still overrides the result.
        setTypeface(TypeFaceProviderLato.getTypeFace(getContext(), "Lato-Regular", ".ttf"));
    }
}
