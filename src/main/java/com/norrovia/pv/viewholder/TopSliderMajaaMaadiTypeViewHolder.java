/*
 * Binds a home-feed row whose horizontal DiscreteScrollView carousel shows news cards, with a dot
 * indicator row and a background image that follows the centred card. setAdapter builds the
 * carousel adapter, applies a scale transform, swaps in a new scroll-state listener, rebuilds the
 * dots and loads the first item's background. As the user scrolls, the listener repaints the dots
 * held in ivArrayDotsPager and reloads the background from the item at the new position. When a
 * scroll settles, it also reports the 1-based position to the hosting BaseActivity for analytics.
 * In lite mode no background images are loaded.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.MajaaMaadiTopSliderRecyclerViewAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class TopSliderMajaaMaadiTypeViewHolder extends RecyclerView.ViewHolder {
    public DiscreteScrollView rvTopSliderList;
    public LinearLayout pagerTopSliderdots;
    public ImageView ivBgTopSlider;
    /**
     * Rebuilt on every bind; the holder keeps only the latest adapter.
     */
    private MajaaMaadiTopSliderRecyclerViewAdapter majaaMaadiTopSliderRecyclerViewAdapter;
    /**
     * Never reassigned here, so the initial highlight is always dot 0.
     */
    private int viewPagerCurrentItem = 0;
    /**
     * Dot views for the current bind; the length is min(list size, 4).
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Kept so a rebind of this recycled holder can detach the previous listener and avoid stacking
     * several.
     */
    private DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> scrollStateChangeListener;

    public TopSliderMajaaMaadiTypeViewHolder(View itemView) {
        super(itemView);
        rvTopSliderList = (DiscreteScrollView) itemView.findViewById(R.id.rvTopSliderList);
        ivBgTopSlider = (ImageView) itemView.findViewById(R.id.ivBgTopSlider);
        pagerTopSliderdots = (LinearLayout) itemView.findViewById(R.id.pagerTopSliderdots);
    }

    /**
     * Unless lite mode is on, newsList needs at least one item, because the first item's image is
     * read at the end; the other parameters pass straight to the adapter.
     */
    public void setAdapter(final Context context, final ArrayList<HomePageNodeData> newsList,
                           String designIdentity,boolean isMorePage,String navigatedFrom,String componentIndex) {

        majaaMaadiTopSliderRecyclerViewAdapter =
                new MajaaMaadiTopSliderRecyclerViewAdapter(context, newsList, designIdentity,isMorePage,navigatedFrom,componentIndex);
        rvTopSliderList.setAdapter(majaaMaadiTopSliderRecyclerViewAdapter);
        rvTopSliderList.setOrientation(DSVOrientation.HORIZONTAL);
        // Cards away from the centre shrink to as little as 90% of full size.
        rvTopSliderList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());

        if (scrollStateChangeListener != null) {
            rvTopSliderList.removeScrollStateChangeListener(scrollStateChangeListener);
        }
        scrollStateChangeListener = new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder view, int position) {


            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder view, int position) {
                // The cast requires the context to be a BaseActivity; the null check covers only a
                // null context.
                BaseActivity baseActivity= ((BaseActivity) context);
                if(baseActivity!=null)
                {
                    // Analytics positions are 1-based: the first card is reported as 1.
                    baseActivity.addAnalyticsMajaMaadiTopNewsCardBlockSlide(position+1);
                }
                // Repeats the update for the settled position, after onScroll may already have
                // applied it mid-drag.
                setIndicatorOnSelction(position,newsList);
                if(!SingleTonClass.getInstance().isLiteModeStatus()) {
                    ImageLoaderUtils.getInstance().loadTopSliderBackImage(context, newsList.get(position).getFieldImage(), ivBgTopSlider);
                }
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
                // Fires during the drag with the position being scrolled toward, so the dots and
                // background switch before the scroll settles.
                setIndicatorOnSelction(newPosition,newsList);
                if(!SingleTonClass.getInstance().isLiteModeStatus()) {
                    ImageLoaderUtils.getInstance().loadTopSliderBackImage(context, newsList.get(newPosition).getFieldImage(), ivBgTopSlider);
                }
            }
        };
        rvTopSliderList.addScrollStateChangeListener(scrollStateChangeListener);

        rvTopSliderList.addScrollListener(new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {

                rvTopSliderList.getLayoutManager();

            }
        });

        // Old dots must be removed first, or a reused holder would show two rows of dots.
        if (pagerTopSliderdots.getChildCount() > 0) {
            pagerTopSliderdots.removeAllViews();
        }
        setInitialIndicatorView(context, pagerTopSliderdots, newsList);

        // Shows the first card's image before any scroll event arrives.
        if(!SingleTonClass.getInstance().isLiteModeStatus()) {
            ImageLoaderUtils.getInstance().loadTopSliderBackImage(context, newsList.get(0).getFieldImage(), ivBgTopSlider);
        }
    }


    /**
     * Builds min(size, 4) dots and highlights the one for viewPagerCurrentItem, with the same
     * mapping as setIndicatorOnSelction; a null or empty list leaves nothing highlighted.
     */
    private void setInitialIndicatorView(Context context, LinearLayout pagerdots, List<HomePageNodeData> list) {
        if (list != null) {
            if (list.size() > 4) {
                setupPagerIndidcatorDots(context,4,pagerdots);
            } else {
                setupPagerIndidcatorDots(context,list.size(),pagerdots);
            }

        }
        if (list != null && list.size()>0) {
            if (list.size() > 4) {
                if (list.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                } else {
                    if (viewPagerCurrentItem > 2) {
                        ivArrayDotsPager[2].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                    } else {
                        ivArrayDotsPager[viewPagerCurrentItem].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                    }
                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Allocates a fresh dot array and appends each dot in the top-slider unselected style, with 5
     * px side margins; bringToFront keeps the row drawn above siblings.
     */
    private void setupPagerIndidcatorDots(Context context, int dotCount, LinearLayout pagerdots) {

        ivArrayDotsPager = new ImageView[dotCount];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {

            ivArrayDotsPager[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(5, 0, 5, 0);

            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(com.norrovia.pv.R.drawable.bg_dots_topslider_unselected);

            pagerdots.addView(ivArrayDotsPager[i]);
            pagerdots.bringToFront();
        }


    }

    /**
     * Clears all dots, then lights one. With up to four items, position equals the dot index. With
     * more, positions 0 to 2 map directly, middle positions share dot 2, and only the last lights
     * dot 3. For example, with 6 items position 4 lights dot 2 and position 5 lights dot 3.
     */
    private void setIndicatorOnSelction(int position, ArrayList<HomePageNodeData> mList) {
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(com.norrovia.pv.R.drawable.bg_dots_topslider_unselected);
        }
        if (mList.size() > 4) {
            if (mList.size() - 1 == position) {
                ivArrayDotsPager[3].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
            } else {
                if (position> 2) {
                    ivArrayDotsPager[2].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[position].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
                }
            }
        } else {
            ivArrayDotsPager[position].setImageResource(com.norrovia.pv.R.drawable.bg_dots_selected);
        }
    }
}
