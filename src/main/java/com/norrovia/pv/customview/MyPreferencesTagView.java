/*
 * Builds a wrapping row of tag views from a list of strings; each setTagList call rebuilds the
 * row, and every tag gets the selected background and text colour whatever the data.
 */
package com.norrovia.pv.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.norrovia.pv.R;

import java.util.List;

/** Read-only wrapping row of the user's preferred categories, drawn as selected tags. */
public class MyPreferencesTagView extends FlexboxLayout {

    public MyPreferencesTagView(Context context) {
        this(context, null);
    }

    public MyPreferencesTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTagList(List<String> tags) {
        // Clearing first makes repeated calls replace the tags rather than append them; an empty
        // list leaves the row empty, and a null list throws in the loop.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String tag : tags) {
            // Inflated unattached so the flexbox supplies the layout params, then added explicitly
            // at the end of the loop.
            View tagView = inflater.inflate(R.layout.select_category_item_tag, this, false);
            tagView.setBackgroundResource(R.drawable.select_categoryitem_round);
            TextView text = tagView.findViewById(R.id.text_view_tag);
            text.setText(tag);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.selected_category_text_color));
            addView(tagView);
        }
    }
}
