/*
 * Sets a fixed Noto Sans Kannada UI typeface on a TextView; init runs after super in all three
 * constructors, so XML typeface attributes lose to it.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderNotoUI;

/** TextView in Noto Sans Kannada UI Bold (assets/fonts/NotoSans/NotoSansKannadaUI-Bold.ttf). */
public class NotoSansKannadaUIBoldTextView extends AppCompatTextView {

    public NotoSansKannadaUIBoldTextView(Context context) {
        super(context);
        init();
    }

    public NotoSansKannadaUIBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotoSansKannadaUIBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Same provider as the other Noto views, with a different base name; a later setTypeface
        // call still overrides it.
        setTypeface(TypeFaceProviderNotoUI.getTypeFace(getContext(), "NotoSansKannadaUI-Bold", ".ttf"));
    }
}
