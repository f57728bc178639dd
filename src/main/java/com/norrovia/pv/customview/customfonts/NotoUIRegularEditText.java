/*
 * Sets a Noto Sans Kannada UI typeface on an EditText from a font resource; init follows super in
 * every constructor, so it overrides XML typeface attributes.
 */
package com.norrovia.pv.customview.customfonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.norrovia.pv.R;

/** EditText in Noto Sans Kannada UI Regular (res/font). */
public class NotoUIRegularEditText extends AppCompatEditText {

    public NotoUIRegularEditText(Context context) {
        super(context);
        init();
    }

    public NotoUIRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotoUIRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ResourcesCompat.getFont loads the font synchronously, so typed and hint text both start
        // in this face.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosanskannadaui_regular));
    }
}
