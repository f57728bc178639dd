/*
 * Holds the text views and container of one panchangam-style list row, looked up once from the
 * inflated item view so that an adapter can fill them on each bind without searching the view tree
 * again. The class also receives card stack events through CardStackListener. Every callback body
 * is empty, so drags, swipes, rewinds, cancels and cards appearing or disappearing change nothing
 * here.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.Direction;

public class PanchangamTypeViewHolder extends RecyclerView.ViewHolder implements CardStackListener {
    public TextView ivTitle,txtDate2,txtDaySpecial2,txtEnternalStar2,txtGreatStar2,txtSeason2,txtSunrise2,txtSunset2,txtPillTime2,txtDayNight2,karnatkaReadMore;
    public RelativeLayout RlPanchng;
    /**
     * findViewById returns null when the inflated layout lacks an id, so binding code depends on
     * the row layout containing all eleven text ids and the RlPanchng container.
     */
    public PanchangamTypeViewHolder(@NonNull View itemView) {
        super(itemView);
        ivTitle = itemView.findViewById(R.id.iv_title);
        txtDate2=itemView.findViewById(R.id.txtDate2);
        txtDaySpecial2=itemView.findViewById(R.id.txtDaySpecial2);
        txtEnternalStar2=itemView.findViewById(R.id.txtEnternalStar2);
        txtGreatStar2=itemView.findViewById(R.id.txtGreatStar2);
        txtSeason2=itemView.findViewById(R.id.txtSeason2);
        txtSunrise2=itemView.findViewById(R.id.txtSunrise2);
        txtSunset2=itemView.findViewById(R.id.txtSunset2);
        txtPillTime2=itemView.findViewById(R.id.txtPillTime2);
        txtDayNight2=itemView.findViewById(R.id.txtDayNight2);
        karnatkaReadMore=itemView.findViewById(R.id.karnatkaReadMore);
        RlPanchng = itemView.findViewById(R.id.RlPanchng);


    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {

    }

    @Override
    public void onCardRewound() {

    }

    @Override
    public void onCardCanceled() {

    }

    @Override
    public void onCardAppeared(View view, int position) {

    }

    @Override
    public void onCardDisappeared(View view, int position) {

    }
}
