package com.norrovia.pv.utils.cardstackview;

import android.view.View;

/** Events of a card stack. ratio is the drag distance relative to the card size. */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
