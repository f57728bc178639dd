package com.norrovia.pv.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.norrovia.pv.R;

/** TabLayout whose tabs show their title in the app's font (layout custom_tab_layout). */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows title on the tab at index; the text takes the tab text colours, selected state included. */
    public void setCustomTab(String title, int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, this, false);
        textView.setText(title);
        if (getTabTextColors() != null) {
            textView.setTextColor(getTabTextColors());
        }
        tab.setCustomView(textView);
    }
}
