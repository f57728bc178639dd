/*
 * Holds the single text view used as the "manage home page" button, looked up once when the holder
 * is created.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class ManageHomePageViewHolder extends RecyclerView.ViewHolder {

    public TextView manage_homepage_button;

    public ManageHomePageViewHolder(View itemView) {
        super(itemView);
        manage_homepage_button = itemView.findViewById(R.id.manage_homepage_button);
    }
}
