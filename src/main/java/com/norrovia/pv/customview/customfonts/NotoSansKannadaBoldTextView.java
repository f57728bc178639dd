/*
 * Gives a TextView a fixed Noto Sans Kannada typeface; all three constructors call init after
 * super, so the face replaces any typeface set through XML.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderNotoUI;

/** TextView in Noto Sans Kannada Bold (assets/fonts/NotoSans/NotoSansKannada-Bold.ttf). */
public class NotoSansKannadaBoldTextView extends AppCompatTextView {

    public NotoSansKannadaBoldTextView(Context context) {
        super(context);
        init();
    }

    public NotoSansKannadaBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotoSansKannadaBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The face comes from TypeFaceProviderNotoUI by base name and extension; a later
        // setTypeface call still overrides it.
        setTypeface(TypeFaceProviderNotoUI.getTypeFace(getContext(), "NotoSansKannada-Bold", ".ttf"));
    }
}
