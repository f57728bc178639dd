/*
 * Shows a scrolling list of mixed sections, one row for each HomePageNode in the backing list.
 * getItemViewType turns each node's view-type string into a HomeNewsViewType value.
 * onCreateViewHolder inflates the layout and holder for that value, and onBindViewHolder sends the
 * holder to a configure method for its type, which fills it from the node's data list and wires
 * click handlers that start other screens. The lite-mode setting is read once at construction and
 * changes which holders are built and which rows get bound. Each bound position is recorded so
 * getMaxScrolled can report the furthest row reached, and three sections keep flags that stop
 * their setup from repeating.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.MajaamaadiReviewListActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.activity.VideoListingActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.norrovia.pv.viewholder.MajaaMaadiCategoryViewHolder;
import com.norrovia.pv.viewholder.NammakshetraViewHolder;
import com.norrovia.pv.viewholder.ReviewTypeViewHolder;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.TopSliderMajaaMaadiTypeViewHolder;
import com.norrovia.pv.viewholder.TopStoriesViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideosViewHolder;
import com.norrovia.pv.viewholder.WebViewTypeViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * The three steps must agree for each type. The view type picks the holder class in
 * onCreateViewHolder, and onBindViewHolder casts the holder back to that class, so changing one
 * pairing without the other makes binding throw ClassCastException.
 */
public class MajaaMaadiFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor, so later changes to the shared setting are not seen here.
     * Holder creation and binding therefore always use the same value, which keeps the casts in
     * the configure methods matching the holders built for lite mode.
     */
    private boolean mLiteModeStatus = false;
    /**
     * Passed to the top stories holder together with that row's own data list.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;
    private ArrayList<HomePageNodeData> liveBlogNodeDataArrayList;
    /**
     * The backing list. Its size is the row count, and getItemViewType and onBindViewHolder both
     * read it by position.
     */
    private List<HomePageNode> majaaMaadiNodeList;
    /**
     * Used to start screens and to load images. addAnalyticsViewAll casts it to BaseActivity, so a
     * category view-all click needs the activity to be a BaseActivity.
     */
    private Activity mContext;
    /**
     * Holds every position passed to onBindViewHolder. As a set, it ignores repeat binds of the
     * same row, so it can hold at most one entry per row index.
     */
    private Set<Integer> positionSet = new HashSet<>();
    /**
     * Copied from the nammakshetra holder after its carousel is set up, so outside code can reach
     * that pager adapter. It stays null until that row first binds with a non-empty data list.
     */
    public NammakshetraViewPagerAdapter nammakshetraViewPagerAdapter;
    /**
     * Handed to the nammakshetra carousel only. No other section receives it.
     */
    private OnCalendarEventListener onCalendarEventListener;
    /**
     * Passed as an extra argument to the top slider, trending slider and top stories adapters.
     */
    private String tabName;
    /**
     * The three loaded flags make their sections bind only once per adapter instance. Later binds
     * of those rows, including onto recycled holders, return early; the review block binds again
     * when it lands on a different holder.
     */
    boolean isNammaKshetraLoaded = false;
    private boolean isTwitterLoaded = false;
    private boolean isReviewLoaded = false;
    /**
     * The holder that last received the review block. configureReview compares it by identity to
     * decide whether to skip setup.
     */
    private RecyclerView.ViewHolder reviewHolder;

    /**
     * Keeps the given list references without copying them, so later changes the caller makes to
     * those lists show up here.
     */
    public MajaaMaadiFragmentAdapter(Activity context, List<HomePageNode> majaaMaadiNodeList, ArrayList<HomePageNodeData> parentTopStoriesList, ArrayList<HomePageNodeData> liveBlogNodeDataArrayList, OnCalendarEventListener onCalendarEventListener, String tabName) {
        this.mContext = context;
        this.majaaMaadiNodeList = majaaMaadiNodeList;
        this.parentTopStoriesList = parentTopStoriesList;
        this.liveBlogNodeDataArrayList = liveBlogNodeDataArrayList;
        this.onCalendarEventListener = onCalendarEventListener;
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        this.tabName = tabName;
    }

    /**
     * Only swaps the reference. The caller must notify the RecyclerView afterwards, or the row
     * count and types it holds may not match the new list.
     */
    public void setHomeNewsList(List<HomePageNode> majaaMaadiNodeList) {
        this.majaaMaadiNodeList = majaaMaadiNodeList;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it alter the rows
     * directly.
     */
    public List<HomePageNode> getHomeNewsList() {
        return this.majaaMaadiNodeList;
    }

    @Override
    public int getItemCount() {
        // The backing list must be non-null; a null list throws here when the RecyclerView asks
        // for the count.
        return this.majaaMaadiNodeList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching lets the row take the parent's layout params
        // while the RecyclerView does the attaching.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Each branch pairs a layout with a holder class that the bind step relies on. For
        // example, TOP_SLIDER in lite mode builds a TrendingViewHolder, and onBindViewHolder sends
        // it to configureTrendingSlider, which casts to that class.
        if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            itemView = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            return new TrendingViewHolder(itemView);
        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            if (!mLiteModeStatus) {
                itemView = inflater.inflate(R.layout.child_type_topslider_majaamaadi, parent, false);
                return new TopSliderMajaaMaadiTypeViewHolder(itemView);
            } else {
                itemView = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
                return new TrendingViewHolder(itemView);
            }
        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            itemView = inflater.inflate(R.layout.child_type_top_stories, parent, false);
            return new TopStoriesViewHolder(itemView);
        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            itemView = inflater.inflate(R.layout.child_type_category, parent, false);
            return new MajaaMaadiCategoryViewHolder(itemView);
        } else if (viewType == HomeNewsViewType.REVIEWS.getValue()) {
            itemView = inflater.inflate(R.layout.child_type_review_majaamaadi, parent, false);
            return new ReviewTypeViewHolder(itemView);
        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            // In lite mode this type gets the placeholder holder. onBindViewHolder checks the same
            // flag and skips configureVideos, so the placeholder is never cast to
            // VideosViewHolder.
            if (!mLiteModeStatus) {
                itemView = inflater.inflate(R.layout.child_type_videos, parent, false);
                return new VideosViewHolder(itemView);
            } else {
                itemView = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(itemView);
            }

        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            itemView = inflater.inflate(R.layout.child_type_nammakshetra, parent, false);
            return new NammakshetraViewHolder(itemView);
        } else if (viewType == HomeNewsViewType.TWITTER.getValue()) {
            // The web view row follows the same rule as videos. The lite-mode placeholder is built
            // here, and binding skips configureTwitter under the same flag.
            if (!mLiteModeStatus) {
                itemView = inflater.inflate(R.layout.child_type_webview, parent, false);
                return new WebViewTypeViewHolder(itemView);
            } else {
                itemView = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(itemView);
            }

        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            itemView = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            return new TaboolaAdViewHolder(itemView);
        } else {
            // Reached by BLANK_VIEW, by -1 and by any other value. The placeholder gets no
            // configure call in onBindViewHolder.
            itemView = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Recorded before any branch runs, so rows whose setup returns early or is skipped still
        // count toward getMaxScrolled.
        positionSet.add(position);
        // Uses the type stored on the holder, so the configure method chosen always matches the
        // class built for it in onCreateViewHolder.
        int viewType = holder.getItemViewType();
        // Throws IndexOutOfBoundsException if the backing list shrank without a notify.
        HomePageNode majaaMaadiNode = majaaMaadiNodeList.get(position);

        if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            // An empty parent type keeps the title and view-all link visible.
            configureTrendingSlider(holder, majaaMaadiNode, position, "");

        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            // In lite mode the holder is a TrendingViewHolder. The "top_slider" parent type makes
            // configureTrendingSlider hide the title and view-all link.
            if (!mLiteModeStatus)
                configureTopSlider(holder, majaaMaadiNode, position, tabName);
            else
                configureTrendingSlider(holder, majaaMaadiNode, position, "top_slider");
        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            configureTopStories(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            configureCategory(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.REVIEWS.getValue()) {
            configureReview(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            if (!mLiteModeStatus)
                configureVideos(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            configureNammakshetra(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.TWITTER.getValue()) {
            if (!mLiteModeStatus)
                configureTwitter(holder, majaaMaadiNode, position);
        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // The ad row reads no node data, only stored configuration.
            configureTaboolaAd(holder);
        } else if (viewType == HomeNewsViewType.BLANK_VIEW.getValue()) {

        }
    }

    private void configureTaboolaAd(@NonNull RecyclerView.ViewHolder holder) {
        TaboolaAdViewHolder viewHolder = (TaboolaAdViewHolder) holder;
        // Reads the configuration stored under "config_response" as a ConfigModel. If it is
        // missing or has no ad configuration, the holder is left untouched.
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && configModel.getTaboolaConfiguration() != null)
            viewHolder.initTaboola(configModel.getTaboolaConfiguration(), TaboolaNavigationFrom.CATEGORY.getType(), sharedPreferenceManager.getBoolean("switch_mode", false));
    }

    /**
     * Does nothing when the data list is null or empty. A recycled holder then keeps whatever a
     * previous bind set on it.
     */
    private void configureTrendingSlider(@NonNull RecyclerView.ViewHolder holder, HomePageNode majaaMaadiNode, int position, String parentType) {
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // The match ignores case, and only "top_slider" and "high_impact" hide the header. For
            // example, "" from a TRENDING2 row shows it and "top_slider" from a lite-mode slider
            // hides it.
            if (parentType.equalsIgnoreCase("top_slider") || parentType.equalsIgnoreCase("high_impact")) {
                trendingViewHolder.categoryViewAll.setVisibility(View.GONE);
                trendingViewHolder.categoryTitle.setVisibility(View.GONE);
            } else {
                trendingViewHolder.categoryViewAll.setVisibility(View.VISIBLE);
                trendingViewHolder.categoryTitle.setVisibility(View.VISIBLE);
            }
            // Visibility is set in both directions because holders are reused. One item hides
            // rlTrendingView, and two or more show it.
            if (majaaMaadiNode.getHomePageNodeDataList().size() == 1)
                trendingViewHolder.rlTrendingView.setVisibility(View.GONE);
            else
                trendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);

            // The radio group is sized to the item count before the carousel adapter is set. An
            // exception is printed and swallowed, keeping the visibility already applied above.
            try {
                trendingViewHolder.createRadioGroup(mContext, majaaMaadiNode.getHomePageNodeDataList().size(), mLiteModeStatus);
                trendingViewHolder.setCarouselAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), majaaMaadiNode.getViewName(), mLiteModeStatus, parentType, null, true, "maja_maadi_tab", tabName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void configureVideos(@NonNull RecyclerView.ViewHolder holder, final HomePageNode majaaMaadiNode, int position) {
        VideosViewHolder videosViewHolder = (VideosViewHolder) holder;
        // A null or empty list goes to the else branch, which hides all three cards.
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                videosViewHolder.videosTitle.setText(majaaMaadiNode.getViewName());
            }
            // The listener reads the node's view name when clicked and passes it as the listing
            // title.
            videosViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoListingActivity.class);
                    intent.putExtra("video_title", majaaMaadiNode.getViewName());
                    mContext.startActivity(intent);
                }
            });
            // Exceptions anywhere below are caught and printed. A failure partway leaves
            // the earlier cards filled and the later ones untouched.
            if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().get(0) != null) {
                try {
                    // Card visibility is set explicitly for every size. With more than three items,
                    // all three cards are shown and only the first three items are used.
                    if (majaaMaadiNode.getHomePageNodeDataList().size() == 1) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.GONE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);

                    } else if (majaaMaadiNode.getHomePageNodeDataList().size() == 2) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);
                    } else if (majaaMaadiNode.getHomePageNodeDataList().size() >= 3) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.VISIBLE);
                    }


                    final HomePageNodeData contentData = majaaMaadiNode.getHomePageNodeDataList().get(0);
                    // Empty title, duration or category leave the text view as it was, so on a
                    // reused holder the earlier text stays.
                    if (!TextUtils.isEmpty(contentData.getTitle())) {
                        videosViewHolder.tvTextFirst.setText(contentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(contentData.getDuration())) {
                        videosViewHolder.tvDurationFirst.setText(contentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentData.getCategory())) {
                        videosViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                    }
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailFirst);
                    // Each card's click starts the video screen with that item's video id, nid,
                    // duration and category, the section name, and is_recommended set to false.
                    videosViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", contentData.getVideoId());
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("duration",contentData.getDuration() );
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", majaaMaadiNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // Stops after the cards that have data. For example, size 1 returns here after
                    // filling only the first card, and size 2 returns at the next check after two
                    // cards.
                    if (majaaMaadiNode.getHomePageNodeDataList().size() < 2)
                        return;
                    final HomePageNodeData secondContentData = majaaMaadiNode.getHomePageNodeDataList().get(1);

                    if (!TextUtils.isEmpty(secondContentData.getDuration())) {
                        videosViewHolder.tvDurationSecond.setText(secondContentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(secondContentData.getTitle())) {
                        videosViewHolder.tvTextSecond.setText(secondContentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(secondContentData.getCategory())) {
                        videosViewHolder.tvCategorySecond.setText(secondContentData.getCategory());
                    }
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, secondContentData.getFieldImage(), videosViewHolder.ivThumbnailSecond);
                    videosViewHolder.cvSecondView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", secondContentData.getVideoId());
                            intent.putExtra("nid", secondContentData.getNid());
                            intent.putExtra("duration",secondContentData.getDuration() );
                            intent.putExtra("CategoryName", secondContentData.getCategory());
                            intent.putExtra("consumtion_title", majaaMaadiNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                    // Only a list of three or more gets past this check. The third card then takes
                    // the item at index 2.
                    if (majaaMaadiNode.getHomePageNodeDataList().size() < 3)
                        return;
                    final HomePageNodeData thirdContentData = majaaMaadiNode.getHomePageNodeDataList().get(2);
                    if (!TextUtils.isEmpty(thirdContentData.getDuration())) {
                        videosViewHolder.tvDurationThird.setText(thirdContentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(thirdContentData.getTitle())) {
                        videosViewHolder.tvTextThird.setText(thirdContentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(thirdContentData.getCategory())) {
                        videosViewHolder.tvCategoryThird.setText(thirdContentData.getCategory());
                    }
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, thirdContentData.getFieldImage(), videosViewHolder.ivThumbnailThird);
                    videosViewHolder.cvThirdView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", thirdContentData.getVideoId());
                            intent.putExtra("nid", thirdContentData.getNid());
                            intent.putExtra("duration",thirdContentData.getDuration() );
                            intent.putExtra("CategoryName", thirdContentData.getCategory());
                            intent.putExtra("consumtion_title", majaaMaadiNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            videosViewHolder.cvFirstView.setVisibility(View.GONE);
            videosViewHolder.cvSecondView.setVisibility(View.GONE);
            videosViewHolder.cvThirdView.setVisibility(View.GONE);
        }
    }

    /**
     * With setNammaKshetraLoaded, lets outside code read or reset the flag. Setting it to false
     * makes the next bind of that row run the full setup again.
     */
    public boolean isNammaKshetraLoaded() {
        return isNammaKshetraLoaded;
    }

    public void setNammaKshetraLoaded(boolean nammaKshetraLoaded) {
        isNammaKshetraLoaded = nammaKshetraLoaded;
    }

    private void configureNammakshetra(@NonNull RecyclerView.ViewHolder holder, HomePageNode majaaMaadiNode, int position) {
        // Returns before the cast, so once loaded, any later bind of this row leaves its holder as
        // it is.
        if (isNammaKshetraLoaded)
            return;

        NammakshetraViewHolder nammakshetraViewHolder = (NammakshetraViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // The row position and the calendar listener are passed through to the carousel.
            nammakshetraViewHolder.setCarouselAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), position, majaaMaadiNode.getViewName(), onCalendarEventListener, "");
            // Read after setCarouselAdapter so it reflects the holder's state after that call.
            nammakshetraViewPagerAdapter = nammakshetraViewHolder.nammakshetraViewPagerAdapter;
            if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                nammakshetraViewHolder.tvTitleNammakshetra.setText(majaaMaadiNode.getViewName());
            }
            nammakshetraViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The node's list is checked again at click time, not at bind time.
                    if (majaaMaadiNode.getHomePageNodeDataList() != null) {
                        nammakshetraViewHolder.launchNammakshetraActivity(mContext, majaaMaadiNode.getViewName());
                    }
                }
            });
            // Set only when data was present, so a bind with an empty list leaves the flag false
            // and a later bind tries again.
            isNammaKshetraLoaded = true;
        }
    }

    /**
     * Loads the web view at most once per adapter. The flag is set only after a load, so a first
     * bind with no data lets a later bind try again.
     */
    private void configureTwitter(@NonNull RecyclerView.ViewHolder holder, HomePageNode majaaMaadiNode, int position) {
        if (isTwitterLoaded)
            return;
        WebViewTypeViewHolder webViewTypeViewHolder = (WebViewTypeViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // Only the first item's body is loaded. Any further items are ignored.
            HomePageNodeData homePageNodeData = majaaMaadiNode.getHomePageNodeDataList().get(0);
            webViewTypeViewHolder.loadWebview(mContext, homePageNodeData.getBody());
            isTwitterLoaded = true;
        }
    }

    /**
     * The tabName parameter hides the field of the same name. onBindViewHolder passes the field,
     * so both hold the same value.
     */
    private void configureTopSlider(@NonNull RecyclerView.ViewHolder holder, HomePageNode majaaMaadiNode, int position, String tabName) {
        TopSliderMajaaMaadiTypeViewHolder topSliderMajaaMaadiTypeViewHolder = (TopSliderMajaaMaadiTypeViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // Dots are hidden for a single slide and shown for two or more. They are set both ways
            // because holders are reused.
            if (majaaMaadiNode.getHomePageNodeDataList().size() == 1)
                topSliderMajaaMaadiTypeViewHolder.pagerTopSliderdots.setVisibility(View.GONE);
            else
                topSliderMajaaMaadiTypeViewHolder.pagerTopSliderdots.setVisibility(View.VISIBLE);
            topSliderMajaaMaadiTypeViewHolder.setAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), majaaMaadiNode.getViewName(), true, "maja_maadi_tab", tabName);
        }
    }

    /**
     * Skipped only when this holder already shows the block. The title and read-more listener are
     * set, and the flag is raised, even when the item list is empty.
     */
    private void configureReview(@NonNull RecyclerView.ViewHolder holder, final HomePageNode majaaMaadiNode, int position) {
        // Compares by identity. For example, the first bind on holder A sets the flag and stores
        // A, a rebind onto A returns here, and a bind onto a different holder B runs full setup
        // and stores B.
        if (isReviewLoaded && reviewHolder == holder)
            return;

        ReviewTypeViewHolder reviewTypeViewHolder = (ReviewTypeViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // A non-empty list fills the carousel. With an empty list, a reused holder keeps the
            // carousel from its last bind.
            reviewTypeViewHolder.setCarouselAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), position, majaaMaadiNode.getViewName());
        }
        if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
            reviewTypeViewHolder.txtReviewTitle.setText(majaaMaadiNode.getViewName());
        }
        reviewTypeViewHolder.txtReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra is added only when non-empty, so the list screen may receive neither
                // the name nor the category id.
                Intent i = new Intent(mContext, MajaamaadiReviewListActivity.class);
                if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                    i.putExtra("CategoryName", majaaMaadiNode.getViewName());
                }
                if (!TextUtils.isEmpty(majaaMaadiNode.getCategoryid())) {
                    i.putExtra("@@category_id@@", majaaMaadiNode.getCategoryid());
                }
                mContext.startActivity(i);
            }
        });

        isReviewLoaded = true;
        // Stored after the setup so the next bind can tell whether this holder already shows the
        // block.
        reviewHolder = holder;
    }

    private void configureCategory(@NonNull RecyclerView.ViewHolder holder, final HomePageNode majaaMaadiNode, final int position) {
        final MajaaMaadiCategoryViewHolder categoryViewHolder = (MajaaMaadiCategoryViewHolder) holder;
        // Nothing is set for a null or empty list. getItemViewType already turns such nodes into
        // BLANK_VIEW, so they do not normally reach here.
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            categoryViewHolder.setAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), position, majaaMaadiNode.getViewName(), true);

            if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                categoryViewHolder.categoryTitle.setText(majaaMaadiNode.getViewName());
            }
            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String categoryName = "";
                    String url = "";
                    if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                        categoryName = majaaMaadiNode.getViewName();
                    }
                    // The category screen opens only when a category id exists. The analytics
                    // event is sent on every click, with an empty category name when the view name
                    // is empty.
                    if (!TextUtils.isEmpty(majaaMaadiNode.getCategoryid())) {
                        url = categoryViewHolder.getCategoryUrl(mContext, majaaMaadiNode.getCategoryid());
                        categoryViewHolder.launchCategoryActivity(mContext, url, categoryName);
                    }
                    addAnalyticsViewAll(categoryName, position);
                }
            });
        }
    }

    /**
     * Casts the activity to BaseActivity and records the click as "cl_view_all". The position is
     * sent as text, so row 4 becomes "4".
     */
    private void addAnalyticsViewAll(String viewName, int position) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_all")
                .setItemCategory(viewName)
                .setCardPosition(position + "")
                .build());
    }

    /**
     * An empty view name hides the title. A non-empty one sets the text and makes the title
     * visible again.
     */
    private void configureTopStories(@NonNull RecyclerView.ViewHolder holder, HomePageNode majaaMaadiNode, int position) {
        TopStoriesViewHolder topStoriesViewHolder = (TopStoriesViewHolder) holder;
        if (majaaMaadiNode.getHomePageNodeDataList() != null && majaaMaadiNode.getHomePageNodeDataList().size() > 0) {
            // Passes both this row's items and the shared parent top stories list to the holder.
            topStoriesViewHolder.setAdapter(mContext, majaaMaadiNode.getHomePageNodeDataList(), parentTopStoriesList, position, majaaMaadiNode.getViewName(), true, "maja_maadi_tab", tabName);
            if (!TextUtils.isEmpty(majaaMaadiNode.getViewName())) {
                topStoriesViewHolder.topStoriesTitle.setText(majaaMaadiNode.getViewName());
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.VISIBLE);
            } else {
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the node's view-type string against each type in a fixed order, ignoring case, and
     * the first match wins. A null or empty string falls through to -1, which gets the
     * placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageNode homeNews = majaaMaadiNodeList.get(position);
        if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.TRENDING2.getType())) {
            return HomeNewsViewType.TRENDING2.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())) {
            return HomeNewsViewType.TOP_SLIDER.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_STORIES.getType())) {
            return HomeNewsViewType.TOP_STORIES.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY.getType())) {
            // A category node with a null or empty list becomes BLANK_VIEW. It gets the
            // placeholder holder, so configureCategory never sees it.
            if (homeNews.getHomePageNodeDataList()==null)
                return HomeNewsViewType.BLANK_VIEW.getValue();

            else if (homeNews.getHomePageNodeDataList().size()==0)
                return HomeNewsViewType.BLANK_VIEW.getValue();

            else
                return HomeNewsViewType.CATEGORY.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.REVIEWS.getType())) {
            return HomeNewsViewType.REVIEWS.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType())) {
            return HomeNewsViewType.VIDEOS.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.NAMMAKSHETRA.getType())) {
            return HomeNewsViewType.NAMMAKSHETRA.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.TWITTER.getType())) {
            return HomeNewsViewType.TWITTER.getValue();
        } else if (!TextUtils.isEmpty(homeNews.getViewType()) && homeNews.getViewType().equalsIgnoreCase(HomeNewsViewType.TABOOLA_ADS.getType()) && NetworkCheck.isNetworkAvailable(mContext)) {
            return HomeNewsViewType.TABOOLA_ADS.getValue();
        } else return -1;
    }

    /**
     * Returns the highest position bound so far. For example, bound positions {0, 1, 2, 7} give 7.
     * With nothing bound it returns 0, the same as when only row 0 was bound. The set is never
     * cleared here, so after setHomeNewsList the result can still include rows from the earlier
     * list.
     */
    public int getMaxScrolled() {
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        }
        return 0;
    }
}
