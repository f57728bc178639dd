package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrovia.pv.R;
import com.norrovia.pv.adapter.HighImpactViewPagerAdapter;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Top slider row: a ViewPager of stories with a dot indicator capped at four dots.
 */
public class HighImpactViewHolder extends RecyclerView.ViewHolder {

    /**
     * Never reassigned in this class, so the initial dot selection always marks the first page.
     */
    private int viewPagerCurrentItem = 0;
    public ImageView imgHighImpact,ivTypeImage,ivVideo;
    public ViewPager highImpactViewPager;
    public TextView titleHighImpact, relatedHighImpact,tvTopStoryTypeTitle;
    public HighImpactViewPagerAdapter highImpactAdapter;
    public RelativeLayout topStoryType;
    public LinearLayout llPagerDots;
    private ImageView[] ivArrayDotsPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public HighImpactViewHolder(View itemView) {
        super(itemView);
        this.imgHighImpact =  itemView.findViewById(R.id.img_highimpact);
        this.highImpactViewPager = itemView.findViewById(R.id.highImpactViewPager);
        this.titleHighImpact = itemView.findViewById(R.id.title_high_impact);
        this.relatedHighImpact =  itemView.findViewById(R.id.related_high_impact);
        this.llPagerDots = itemView.findViewById(R.id.viewPager_indicator);
        this.highImpactViewPager.setClipToPadding(false);
        this.ivTypeImage= itemView.findViewById(R.id.ivTopSliderArticleType);
        this.tvTopStoryTypeTitle= itemView.findViewById(R.id.tvTopSliderArticleType);
        this.topStoryType= itemView.findViewById(R.id.topStoryType);
        this.ivVideo= itemView.findViewById(R.id.iv_video);
    }

    public void setAdapter(final Context context, final ArrayList<HomePageNodeData> contentList, final ArrayList<HomePageNodeData> relatedList, int currentPage, String fromScreen){
        // Keeps the dots in step with swipes. The position is checked against the list captured
        // here.
        if (pageChangeListener != null) {
            highImpactViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicatorOnSelection(position,contentList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        highImpactViewPager.addOnPageChangeListener(pageChangeListener);
        // Right padding in pixels, together with clipToPadding set off in the constructor, lets
        // the next page peek in at the edge.
        highImpactViewPager.setPadding( 0, 0, 60, 0);
        highImpactViewPager.setPageMargin(context.getResources().getInteger(R.integer.top_slider_page_margin));
        highImpactAdapter = new HighImpactViewPagerAdapter(context,contentList,fromScreen,relatedList);
        highImpactViewPager.setAdapter(highImpactAdapter);

        // The holder is recycled, so dots from the previous bind are removed before new ones are
        // added.
        if (llPagerDots.getChildCount() > 0) {
            llPagerDots.removeAllViews();
        }
        setInitialIndicatorView(context,llPagerDots,contentList);
    }

    /**
     * This will set the current item on the pager to the default state
     *
     * @param mcontext        the context of the app
     * @param pagerContainer  the view that holds the pager indicators
     * @param dotsPagerItemsList the list of data items in the view pager
     */
    private void setInitialIndicatorView(Context mcontext, LinearLayout pagerContainer,
                                         List<HomePageNodeData> dotsPagerItemsList) {

            /*
              initialize the indicator dots to the size of the list, at most four
             */
        if (dotsPagerItemsList != null) {
            // Lists longer than four still get only four dots; setIndicatorOnSelection shows how
            // pages map onto them.
            if (dotsPagerItemsList.size() > 4) {
                setupPagerIndicatorDots(mcontext, 4, pagerContainer);
            } else {
                setupPagerIndicatorDots(mcontext, dotsPagerItemsList.size(), pagerContainer);
            }
        }

            /*
              to show the first dot as selected
             */
        if (dotsPagerItemsList != null && dotsPagerItemsList.size() > 0) {
            // Reached only with at least one item. An empty list gets zero dots and none is
            // marked.
            if (dotsPagerItemsList.size() > 4) {
                if (dotsPagerItemsList.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected); // make it look like last of the items
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected); // make the third in the dots look selected
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
                }

            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected); // set the first dot to selected
            }
        }
    }


    /**
     * it will add the indicator dots to the container to display on the screen
     *
     * @param mContext        the context of the app
     * @param indicatorSize   the size of the indicator to be generated
     * @param pagerContainer the view that displays the indicators
     */
    private void setupPagerIndicatorDots(Context mContext, int indicatorSize, LinearLayout pagerContainer) {
        // The array is rebuilt at the new size, so setIndicatorOnSelection always indexes the dots
        // of the latest bind.
        ivArrayDotsPager = new ImageView[indicatorSize];
        for (int index = 0; index < ivArrayDotsPager.length; index++) {
            ivArrayDotsPager[index] = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 5 on each side of every dot.
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[index].setLayoutParams(params);
            ivArrayDotsPager[index].setImageResource(R.drawable.bg_dots_high_impact_unselected);
            pagerContainer.addView(ivArrayDotsPager[index]);
            pagerContainer.bringToFront();
        }

    }

    /**
     * Maps a page onto a dot. With more than four items, pages 0–2 use dots 0–2, middle pages use
     * dot 2 and the last page uses dot 3. For 6 items, pages 3 and 4 show dot 2 and page 5 shows
     * dot 3.
     */
    private void setIndicatorOnSelection(int position, List<HomePageNodeData> contentList) {
        for (int index = 0; index < ivArrayDotsPager.length; index++) {
            ivArrayDotsPager[index].setImageResource(R.drawable.bg_dots_high_impact_unselected);
        }


        if (contentList.size() > 4) {
            if (contentList.size() - 1 == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected); // make it look like last of the items
            } else if (position > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected); // make the third in the dots look selected
            } else {
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
            }

        } else {
            // With four or fewer items there is one dot per page, so the position indexes the dot
            // directly.
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        }

    }


    /**
     * Has no effect until setAdapter has created the adapter.
     */
    public void setFirstNodeFromSource(HomePageNodeData node){
        if(highImpactAdapter != null){
            highImpactAdapter.setFirstNodeFromSource(node);
        }
    }
}
