/*
 * Binds a featured-item card row with a section title, view-all link, bookmark icon, image, title
 * and detail text. It also offers a helper that opens PrideOfKarnatakaActivity from whatever
 * Context the caller passes, carrying the title under the pride_title extra.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.PrideOfKarnatakaActivity;

public class PrideOfKarnatkaViewHolder extends RecyclerView.ViewHolder {
    public TextView tvKarnatkaTitle;
    public TextView tvViewAll;
    public ImageView ivBookmark;
    public ImageView ivTitle;
    public TextView tvTitle;
    public TextView tvDetail;
    public ImageView ivPrideOfKarnatka;
    public CardView cardView;

    public PrideOfKarnatkaViewHolder(@NonNull View itemView) {
        super(itemView);

        tvKarnatkaTitle=itemView.findViewById(R.id.tv_karnatka_Title);
        ivBookmark=itemView.findViewById(R.id.iv_bookmark);
        ivTitle=itemView.findViewById(R.id.iv_title);
        tvTitle=itemView.findViewById(R.id.tv_title);
        tvDetail=itemView.findViewById(R.id.tv_detail);
        tvViewAll=itemView.findViewById(R.id.karnatkaViewAll);
        ivPrideOfKarnatka=itemView.findViewById(R.id.iv_pride_of_karnatka);
        cardView=itemView.findViewById(R.id.cardView);
    }

    /**
     * The context should be an Activity: no FLAG_ACTIVITY_NEW_TASK is set, and Android throws when
     * an activity is started from a non-Activity context without it. A null title is stored as a
     * null extra.
     */
    public void launchActivity(Context context, String title) {
        Intent intent = new Intent(context, PrideOfKarnatakaActivity.class);
        intent.putExtra("pride_title", title);
        context.startActivity(intent);
    }
}
