/*
 * Caches the title, message, button-styled text view and enclosing layout of a personalization
 * prompt row, so an adapter can fill them when binding without searching the view tree again.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class PersonalizeViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout personalize_layout;
    public TextView personalizeTitle, personalizeMessage, personalizeButton;


    public PersonalizeViewHolder(@NonNull View itemView) {
        super(itemView);

        personalizeTitle = itemView.findViewById(R.id.personalizeTitle);

        personalizeMessage = itemView.findViewById(R.id.personalizeMessage);
        personalizeButton = itemView.findViewById(R.id.personalizeButton);
        personalize_layout=itemView.findViewById(R.id.personalize_layout);


    }
}
