// Stand-in for the Taboola SDK (not served): a recommendation unit view; with no Taboola servers it stays empty.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TBLClassicUnit extends FrameLayout {
    private String targetType;

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void fetchContent() {
    }
}
