/*
 * Inflates a progress overlay, adds it to the given layout in a hidden state, and returns it so
 * the caller can show and hide it.
 */
package com.norrovia.pv.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrovia.pv.R;

public class DialogUtils {
    public View getDialog(
            Activity activity, Context context,
            RelativeLayout viewGroup) {
        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.layout_progress, viewGroup, false);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);

        LinearLayout linearLayout = dialogView.findViewById(R.id.llDialog);
        // Setting a click listener makes the layout clickable, so touches on the overlay are
        // consumed instead of reaching the views beneath it.
        linearLayout.setOnClickListener(v -> {
            // do nothing
        });
        viewGroup.addView(dialogView);
        // The overlay starts hidden, and the caller must make it visible.
        dialogView.setVisibility(View.GONE);

        return dialogView;
    }
}
