/*
 * Holds the views of a horoscope card row in a RecyclerView and wires a swipeable card stack with
 * page-indicator dots. setAdapter puts a HoroScopeAdapterNew and a configured
 * CardStackLayoutManager on the given CardStackView, clears any old dots, and builds new ones. The
 * layout manager's onCardAppeared callback then moves the highlighted dot as cards come into view.
 * The dot array ivArrayDotsPager is shared state: each setAdapter call rebuilds it and every later
 * selection update reads it, so the dots must exist before a card appears. At most four dots are
 * shown, whatever the list length.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.CardStackView;
import com.norrovia.pv.utils.cardstackview.Direction;
import com.norrovia.pv.utils.cardstackview.StackFrom;
import com.norrovia.pv.utils.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

public class HoroscopeTypeViewHolderNew extends RecyclerView.ViewHolder {
    public TextView ivTitle;
    public TextView karnatkaReadMore;
    public CardView cv_Horoscope;
    public CardStackView cardHoroscope;
    public LinearLayout llPagerDots;

    /**
     * Used only to pick the first highlighted dot; it keeps its initial 0 within this class, so
     * the first dot starts selected.
     */
    private int viewPagerCurrentItem = 0;
    /**
     * Dot views made by setupPagerIndidcatorDots; the length is the smaller of the list size and
     * 4.
     */
    private ImageView[] ivArrayDotsPager;
    public RelativeLayout rootRelativeLayout;


    public HoroscopeTypeViewHolderNew(View view) {
        super(view);
        ivTitle = view.findViewById(R.id.iv_title);
        karnatkaReadMore = view.findViewById(R.id.karnatkaReadMore);
        cv_Horoscope = view.findViewById(R.id.cv_Horoscope);
        cardHoroscope = view.findViewById(R.id.cardHoroscope);
        llPagerDots = view.findViewById(R.id.pager_dots);
        rootRelativeLayout = view.findViewById(R.id.rootRelativeLayout);
    }

    /**
     * The adapter is built from a new empty list plus itemID; horoScopeList is used only to size
     * the dots and map card positions onto them.
     */
    public void setAdapter(Context context, final List<HomeResponseItem> horoScopeList, CardStackView recyclerView, final LinearLayout llPagerDots, String itemID) {
        HoroScopeAdapterNew horoScopeAdapterNew = new HoroScopeAdapterNew(context, new ArrayList<>(), itemID);
        // Only onCardAppeared does anything; the other callbacks are left empty.
        CardStackLayoutManager fakeCardStackLayoutManager = new CardStackLayoutManager(context, new CardStackListener() {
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
                setIndicatorOnSelction(position, horoScopeList);
            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        });


        // Cards stack from the right, each card behind offset by 8 and scaled by 0.95, with a
        // swipe threshold of 0.3 and at most 20 degrees of tilt. Only horizontal swipes, automatic
        // or manual, are allowed.
        fakeCardStackLayoutManager.setStackFrom(StackFrom.Right);
        fakeCardStackLayoutManager.setTranslationInterval(8.0f);
        fakeCardStackLayoutManager.setScaleInterval(0.95f);
        fakeCardStackLayoutManager.setSwipeThreshold(0.3f);
        fakeCardStackLayoutManager.setMaxDegree(20.0f);
        fakeCardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        fakeCardStackLayoutManager.setCanScrollHorizontal(true);
        fakeCardStackLayoutManager.setCanScrollVertical(false);
        fakeCardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        fakeCardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        recyclerView.setLayoutManager(fakeCardStackLayoutManager);
        recyclerView.setAdapter(horoScopeAdapterNew);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // addView appends, so old dots are removed first to keep a rebound holder from piling up
        // extra dots.
        if (llPagerDots.getChildCount() > 0)
            llPagerDots.removeAllViews();

        setInitialIndicatorView(context, llPagerDots, horoScopeList);
    }

    private void setInitialIndicatorView(Context context, LinearLayout llPagerDots, List<HomeResponseItem> horoScopeList) {

        if (horoScopeList != null) {
            // Caps the dots at four: a list of 10 gets 4 dots and a list of 3 gets 3; a null list
            // creates none.
            if (horoScopeList.size() > 4) {
                setupPagerIndidcatorDots(context, 4, llPagerDots);
            } else {
                setupPagerIndidcatorDots(context, horoScopeList.size(), llPagerDots);
            }
        }

        // Uses the same position-to-dot mapping as setIndicatorOnSelction, applied to
        // viewPagerCurrentItem.
        if (horoScopeList != null && horoScopeList.size() > 0) {

            if (horoScopeList.size() > 4) {
                if (horoScopeList.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else {
                    if (viewPagerCurrentItem > 2) {
                        ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                    } else {
                        ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
                    }
                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Replaces the dot array and appends each dot, unselected, to the container; bringToFront
     * raises the container within its parent.
     */
    private void setupPagerIndidcatorDots(Context context, int length, LinearLayout llPagerDots) {

        ivArrayDotsPager = new ImageView[length];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(context);

            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageParams.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(imageParams);

            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            llPagerDots.bringToFront();
        }
    }

    /**
     * Resets every dot, then maps the card position onto at most four dots. For lists over four,
     * positions 0 to 2 light dots 0 to 2, every later position except the last shares dot 2, and
     * the last card lights dot 3. Example with 7 cards: positions 3, 4 and 5 light dot 2, and
     * position 6 lights dot 3. Lists of four or fewer light the dot with the same index as the
     * position.
     */
    private void setIndicatorOnSelction(int position, List<HomeResponseItem> horoScopeList) {
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
        }
        if (horoScopeList.size() > 4) {
            if (horoScopeList.size() - 1 == (position)) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            } else {
                if (position > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
                }
            }
        } else {
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        }
    }
}
