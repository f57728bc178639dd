/*
 * Sets a fixed Noto Sans Kannada typeface on a TextView; init follows super in every constructor,
 * so XML typeface attributes are overridden by it.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrovia.pv.utils.TypeFaceProviderNotoUI;

/** TextView in Noto Sans Kannada Regular (assets/fonts/NotoSans/NotoSansKannada-Regular.ttf). */
public class NotoSansKannadaRegularTextView extends AppCompatTextView {

    public NotoSansKannadaRegularTextView(Context context) {
        super(context);
        init();
    }

    public NotoSansKannadaRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotoSansKannadaRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs once per instance through TypeFaceProviderNotoUI; a later setTypeface call from
        // code still replaces this face.
        setTypeface(TypeFaceProviderNotoUI.getTypeFace(getContext(), "NotoSansKannada-Regular", ".ttf"));
    }
}
