/*
 * Sets a Noto Sans Kannada UI typeface on a TextView from a font resource rather than an asset;
 * every constructor calls init after super, overriding XML typeface attributes.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.norrovia.pv.R;

/** TextView in Noto Sans Kannada UI Regular (res/font). */
public class NotoSansKannadaUIRegularTextView extends AppCompatTextView {

    public NotoSansKannadaUIRegularTextView(Context context) {
        super(context);
        init();
    }

    public NotoSansKannadaUIRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotoSansKannadaUIRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ResourcesCompat.getFont loads the res/font resource synchronously, so the face is in
        // place before the first draw.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosanskannadaui_regular));
    }
}
