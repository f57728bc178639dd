/*
 * Binds a horoscope row. It shows a swipeable stack of horoscope cards and a row of dot indicators
 * that follow the card on top. setAdapter builds the adapter and the card stack layout manager,
 * clears any old dots from the indicator layout, then creates new dots and highlights the starting
 * one. The dot array is state shared between setupPagerIndidcatorDots, which fills it, and
 * setIndicatorOnSelction, which the stack listener calls each time a card appears. A list longer
 * than four items still gets only four dots, so several positions share one dot.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HoroscopeAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.CardStackView;
import com.norrovia.pv.utils.cardstackview.Direction;
import com.norrovia.pv.utils.cardstackview.StackFrom;
import com.norrovia.pv.utils.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.List;

public class HoroscopeTypeViewHolder extends RecyclerView.ViewHolder {

  /**
   * Position whose dot setInitialIndicatorView highlights; it starts at 0, so the first dot is the
   * one marked when the row is bound.
   */
  private int viewPagerCurrentItem = 0;
    /**
     * Dots created by setupPagerIndidcatorDots; the length is the list size capped at four, and
     * setIndicatorOnSelction indexes into it.
     */
    private ImageView[] ivArrayDotsPager;

    public TextView ivTitle;
    public TextView karnatkaReadMore;
    public CardView cv_Horoscope;
    public CardStackView cardHoroscope;
    public LinearLayout llPagerDots;



    public HoroscopeTypeViewHolder(View itemView) {
        super(itemView);


        ivTitle = itemView.findViewById(R.id.iv_title);
        karnatkaReadMore = itemView.findViewById(R.id.karnatkaReadMore);
        cv_Horoscope = itemView.findViewById(R.id.cv_Horoscope);
        cardHoroscope = itemView.findViewById(R.id.cardHoroscope);
        llPagerDots = itemView.findViewById(R.id.pager_dots);

    }

    /**
     * The list is cast to ArrayList for the adapter, so a caller passing any other List type gets
     * a ClassCastException here. The recyclerView and pagerIndicator arguments are configured
     * instead of this holder's own fields.
     */
    public void setAdapter(Context context, List<HomePageNodeData> horoScopeList, CardStackView recyclerView, LinearLayout pagerIndicator, String view_type) {
        HoroscopeAdapter adapter = new HoroscopeAdapter(context, (ArrayList<HomePageNodeData>) horoScopeList, view_type);
        CardStackLayoutManager manager = new CardStackLayoutManager(context, new CardStackListener() {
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
                // Each card that comes to the top of the stack updates the dots to match its
                // position.
                setIndicatorOnSelction(position, horoScopeList);
            }

            @Override
            public void onCardDisappeared(View view, int position) {
            }
        });
        manager.setStackFrom(StackFrom.Right);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(false);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A recycled holder still has the dots from its previous bind, and
        // setupPagerIndidcatorDots only adds views, so old dots must be cleared or they would pile
        // up.
        if (pagerIndicator.getChildCount() > 0)
            pagerIndicator.removeAllViews();

        setInitialIndicatorView(context, pagerIndicator, horoScopeList);

    }

    private void setInitialIndicatorView(Context mContext, LinearLayout llPagerDots, List<HomePageNodeData> horoScopeList) {
        if (horoScopeList != null) {
            // Caps the dot count at four. For example, 7 items give 4 dots and 3 items give 3
            // dots.
            if (horoScopeList.size() > 4) {
                setupPagerIndidcatorDots(mContext, 4, llPagerDots);
            } else {
                setupPagerIndidcatorDots(mContext, horoScopeList.size(), llPagerDots);
            }
        }

        // An empty list creates a zero-length array, and highlighting is skipped because indexing
        // it would fail.
        if (horoScopeList != null && horoScopeList.size() > 0) {
            if (horoScopeList.size() > 4) {
                // With more than four items, the last item maps to dot 3, positions 3 through
                // size-2 map to dot 2, and positions 0 to 2 map to their own dot. For 7 items,
                // position 6 lights dot 3, position 4 lights dot 2 and position 1 lights dot 1.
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
     * Replaces the array with mCount new dots. Each dot is wrap_content with 5-pixel side margins,
     * starts with the unselected drawable and is appended to llPagerDots.
     */
    private void setupPagerIndidcatorDots(Context mContext, int mCount, LinearLayout llPagerDots) {
        ivArrayDotsPager = new ImageView[mCount];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);

            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Moves the dot row to the top of its parent's drawing order so it stays visible above
            // overlapping siblings.
            llPagerDots.bringToFront();
        }
    }


    /**
     * Resets every dot to unselected, then lights one dot using the same mapping as
     * setInitialIndicatorView. With four or fewer items the position indexes the dot directly, so
     * 4 items at position 3 light dot 3.
     */
    private void setIndicatorOnSelction(int position, List<HomePageNodeData> horoScopeList) {
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
        }

        if (horoScopeList.size() > 4) {
            if (horoScopeList.size() - 1 == position) {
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
