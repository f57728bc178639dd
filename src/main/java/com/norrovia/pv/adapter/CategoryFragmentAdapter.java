/*
 * Renders one category tab as a vertical list of sections, each a HomePageNode whose viewType
 * string decides the row layout. getItemViewType turns that string into a HomeNewsViewType code,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder passes the
 * holder and node to a matching configure method. Each configure method fills titles, nested
 * carousels or cards, and wires clicks that start other activities. Lite mode is read once at
 * construction, and creation and binding both check it, so video, photo gallery and web embed rows
 * become plain unknown rows in lite mode. Every bound position is recorded so getMaxScrolled can
 * report the furthest row reached, and the horoscope helpers share one dots array between setup
 * and card callbacks.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.ConsumptionStoryHighlightActivity;
import com.norrovia.pv.activity.HoroscopeConsumtionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.PhotoListingActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.activity.VideoListingActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.home.allnews.ViewAllConfiguartion;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.storyhighlights.StoryHighLightFilterListener;
import com.norrovia.pv.storyhighlights.StoryHighlightsUtility;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.norrovia.pv.utils.VideosListingViewType;
import com.norrovia.pv.utils.WebEmbedRedirectUtils;
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.CardStackView;
import com.norrovia.pv.utils.cardstackview.Direction;
import com.norrovia.pv.utils.cardstackview.StackFrom;
import com.norrovia.pv.utils.cardstackview.SwipeableMethod;
import com.norrovia.pv.viewholder.CartoonTypeViewHolder;
import com.norrovia.pv.viewholder.CategoryViewHolder;
import com.norrovia.pv.viewholder.HistoryTypeViewHolder;
import com.norrovia.pv.viewholder.HoroscopeTypeViewHolder;
import com.norrovia.pv.viewholder.NammakshetraViewHolder;
import com.norrovia.pv.viewholder.PhotoGalleryViewHolder;
import com.norrovia.pv.viewholder.PrideOfKarnatkaViewHolder;
import com.norrovia.pv.viewholder.QuotesViewHolder;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.TopSliderMajaaMaadiTypeViewHolder;
import com.norrovia.pv.viewholder.TopStoriesViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideosViewHolder;
import com.norrovia.pv.viewholder.WebEmbedViewHolder;
import com.norrovia.pv.viewholder.WebViewTypeViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class CategoryFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: getItemCount, getItemViewType and onBindViewHolder read the caller's list
     * directly, so any change to it has to be followed by a notify call on this adapter.
     */
    private List<HomePageNode> mHomeNewsList;
    private Activity mContext;
    /**
     * Read once from SingleTonClass in the constructor, so a later change to the app-wide setting
     * is not seen here. That keeps onCreateViewHolder and onBindViewHolder in agreement for the
     * adapter's whole life.
     */
    private boolean mLiteModeStatus = false;
    /**
     * Positions passed to onBindViewHolder, kept only for getMaxScrolled; being a set, rebinding
     * the same row on scroll back adds nothing.
     */
    private Set<Integer> positionSet = new HashSet<>();
    private Set<String> loadedItems = new HashSet<>();
    /**
     * Once true, configureNammakshetra returns at once, so only its first successful binding fills
     * the carousel; setNammaKshetraLoaded can reset it.
     */
    boolean isNammaKshetraLoaded = false;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Dot views for the horoscope pager. Each setupPagerIndidcatorDots call replaces the whole
     * array, so the card callbacks of every horoscope row update whichever array was built last.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Not changed in this class, so the initial marking in setInitialIndicatorView always lands on
     * the first dot.
     */
    private int viewPagerCurrentItem = 0;
    /**
     * Tab name handed to the trending, top slider and top stories holders, and used as the
     * consumption title when a pride row is tapped.
     */
    private String tabTitle;
    /**
     * Most recent adapter built by a StoryHighlightsViewHolder; each filter completion overwrites
     * it.
     */
    HighlightsRecyclerViewAdapter highlightsRecyclerViewAdapter;
    /**
     * Top stories list from the parent screen, passed unchanged to every
     * TopStoriesViewHolder.setAdapter call.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;

    /**
     * Keeps the list and the parent stories by reference and captures the preference manager and
     * the lite mode flag once. mContext must also be a BaseActivity, because addAnalyticsViewAll
     * casts it.
     */
    public CategoryFragmentAdapter(Activity context, List<HomePageNode> list, ArrayList<HomePageNodeData> parentTopStoriesList, String tabTitle) {
        this.mContext = context;
        this.mHomeNewsList = list;
        this.parentTopStoriesList = parentTopStoriesList;
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        this.tabTitle = tabTitle;
    }

    /**
     * Swaps in a new section list and clears loadedItems. It does not notify the RecyclerView, so
     * the caller has to. It also does not clear positionSet, so getMaxScrolled keeps counting
     * positions bound under the old list.
     */
    public void setCategoryNewsList(List<HomePageNode> homeNewsList) {
        this.mHomeNewsList = homeNewsList;
        loadedItems.clear();
    }

    /**
     * Only top stories rows bound after this call receive the new list; rows already bound are not
     * rebound here.
     */
    public void setParentTopStoriesList(ArrayList<HomePageNodeData> parentTopStoriesList) {
        this.parentTopStoriesList = parentTopStoriesList;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what this adapter shows.
     */
    public List<HomePageNode> getHomeNewsList() {
        return mHomeNewsList;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one simply yields no rows.
        return mHomeNewsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypeValue) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewTypeValue == HomeNewsViewType.TRENDING.getValue()) {
            View view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            return new TrendingViewHolder(view);
        } else if (viewTypeValue == HomeNewsViewType.TOP_SLIDER.getValue()) {
            View view = inflater.inflate(R.layout.child_type_topslider_majaamaadi, parent, false);
            return new TopSliderMajaaMaadiTypeViewHolder(view);
        } else if (viewTypeValue == HomeNewsViewType.TOP_STORIES.getValue()) {
            View view = inflater.inflate(R.layout.child_type_top_stories, parent, false);
            return new TopStoriesViewHolder(view);
        } else if (viewTypeValue == HomeNewsViewType.CATEGORY.getValue()) {
            View view = inflater.inflate(R.layout.child_type_category, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewTypeValue == HomeNewsViewType.VIDEOS.getValue()) {
            // In lite mode the video row gets an UnknownViewHolder while its type code stays
            // VIDEOS. onBindViewHolder checks the same flag, so configureVideos never casts this
            // holder.
            if (!mLiteModeStatus) {
                View view = inflater.inflate(R.layout.child_type_videos, parent, false);
                return new VideosViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(view);
            }
        } else if (viewTypeValue == HomeNewsViewType.PHOTO_GALLERY.getValue()) {
            // Same lite mode swap as for videos; configurePhotoGallery is skipped by the matching
            // check in onBindViewHolder.
            if (!mLiteModeStatus) {
                View view = inflater.inflate(R.layout.child_type_photo_gallery, parent, false);
                return new PhotoGalleryViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(view);
            }
        } else if (viewTypeValue == HomeNewsViewType.WEB_EMBED.getValue()) {
            // Same lite mode swap; the web embed holder is only created, and only bound, when lite
            // mode is off.
            if (!mLiteModeStatus) {
                View view = inflater.inflate(R.layout.child_type_web_embed, parent, false);
                return new WebEmbedViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(view);
            }
        } else if (viewTypeValue == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // Created regardless of lite mode; getItemViewType only yields this code while a
            // network connection is reported.
            View view = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            return new TaboolaAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recorded before dispatch, so getMaxScrolled counts every bound position, including rows
        // whose type has no branch below.
        positionSet.add(position);
        // Uses the type the holder was created with instead of recomputing it, so the cast in each
        // configure method matches the holder class that onCreateViewHolder built.
        int viewType = holder.getItemViewType();
        HomePageNode node = mHomeNewsList.get(position);
        if (viewType == HomeNewsViewType.TRENDING.getValue()) {
            configureTrendingSlider(holder, node, position);
        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            configureTopSlider(holder, node, position, tabTitle);
        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            configureTopStories(holder, node, position);
        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            configureCategory(holder, node, position);
        } else if (viewType == HomeNewsViewType.STORY_HIGHLIGHTS.getValue()) {
            if (!mLiteModeStatus) {
                configureStoryHighlights(holder, node, position);
            }
        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            // The flag check mirrors onCreateViewHolder; without it, the VideosViewHolder cast
            // would fail on the UnknownViewHolder made in lite mode.
            if (!mLiteModeStatus) {
                configureVideos(holder, node, position);
            }
        } else if (viewType == HomeNewsViewType.PHOTO_GALLERY.getValue()) {
            if (!mLiteModeStatus) {
                configurePhotoGallery(holder, node, position);
            }
        } else if (viewType == HomeNewsViewType.WEB_EMBED.getValue()) {
            if (!mLiteModeStatus) {
                configureWebEmbedView(holder, node, position);
            }
        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // Ads are bound in lite mode too, matching onCreateViewHolder.
            configureTaboolaAd(holder);
        }
    }

    /**
     * Reads the stored config on every bind. With no saved config, or no Taboola section in it,
     * initTaboola is skipped. Otherwise it gets the category source type and the stored
     * switch_mode flag, which is false when absent.
     */
    private void configureTaboolaAd(RecyclerView.ViewHolder holder) {
        TaboolaAdViewHolder taboolaAdViewHolder = (TaboolaAdViewHolder) holder;
        SharedPreferenceManager manager = SharedPreferenceManager.getInstance(mContext);
        ConfigModel configModel = manager.getObject("config_response", ConfigModel.class);
        if (configModel != null && configModel.getTaboolaConfiguration() != null)
            taboolaAdViewHolder.initTaboola(configModel.getTaboolaConfiguration(), TaboolaNavigationFrom.CATEGORY.getType(), manager.getBoolean("switch_mode", false));
    }

    /**
     * Fills a web embed row from the node's first data item: the header and view all link are set
     * first, then that item's body is loaded into the holder's web view.
     */
    private void configureWebEmbedView(RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        WebEmbedViewHolder webEmbedViewHolder = (WebEmbedViewHolder) holder;
        if (!mLiteModeStatus) {
            webEmbedViewHolder.rootView.setVisibility(View.VISIBLE);
            // Read outside the try, so a node with a null or empty data list throws out of
            // onBindViewHolder instead of being caught below.
            HomePageNodeData contentData = node.getHomePageNodeDataList().get(0);

            try {
                // Only a non-empty name is written, so an empty one leaves the text from the
                // recycled holder's last row.
                if (!TextUtils.isEmpty(node.getViewName())) {
                    webEmbedViewHolder.viewName.setText(node.getViewName());
                }

                // getIsViewAllVisible returns a Boolean, so the null test comes first to avoid
                // unboxing null; null or false hides the link.
                if (node.getIsViewAllVisible() != null && node.getIsViewAllVisible()) {
                    webEmbedViewHolder.viewAll.setVisibility(View.VISIBLE);
                    ViewAllConfiguartion viewAllConfiguartion = node.getViewAllConfiguartion();
                    if (viewAllConfiguartion != null) {
                        if (!TextUtils.isEmpty(viewAllConfiguartion.getViewAllText())) {
                            webEmbedViewHolder.viewAll.setText(viewAllConfiguartion.getViewAllText());
                        }

                        // The listener captures this row's configuration, and each bind with a
                        // configuration installs a fresh one, so taps always follow the latest
                        // bound row.
                        webEmbedViewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String redirectTo = viewAllConfiguartion.getRedirectTo();
                                if (!TextUtils.isEmpty(redirectTo)) {
                                    // Redirect values are compared without case. ARTICLE and
                                    // LIVEBLOG open consumption by nid and type; CATEGORY and
                                    // SUBCATEGORY need both id and name; PHOTO needs a nid; VIDEO
                                    // needs a YouTube video type plus a video id. Any other value,
                                    // or an unmet requirement, makes the tap do nothing.
                                    if (redirectTo.equalsIgnoreCase("ARTICLE") || redirectTo.equalsIgnoreCase("LIVEBLOG")) {
                                        WebEmbedRedirectUtils.getInstance().sendToConsumption(mContext, viewAllConfiguartion.getNid(), viewAllConfiguartion.getType());
                                    } else if (redirectTo.equalsIgnoreCase("CATEGORY")) {
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getCategoryId()) && !TextUtils.isEmpty(viewAllConfiguartion.getCategoryName())) {
                                            WebEmbedRedirectUtils.getInstance().launchCategoryActivity(mContext, viewAllConfiguartion.getCategoryId(), viewAllConfiguartion.getCategoryName());
                                        }
                                    } else if (redirectTo.equalsIgnoreCase("SUBCATEGORY")) {
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getSubCategoryId()) && !TextUtils.isEmpty(viewAllConfiguartion.getSubCategoryName())) {
                                            WebEmbedRedirectUtils.getInstance().launchSubCategoryActivity(mContext, viewAllConfiguartion.getSubCategoryId(), viewAllConfiguartion.getSubCategoryName());
                                        }
                                    } else if (redirectTo.equalsIgnoreCase("PHOTO")) {
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getNid())) {
                                            WebEmbedRedirectUtils.getInstance().launchPhotoConsumptionActivity(mContext, viewAllConfiguartion.getNid(), viewAllConfiguartion.getFieldImage());
                                        }
                                    } else if (redirectTo.equalsIgnoreCase("VIDEO")) {
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getVideoType()) && viewAllConfiguartion.getVideoType().equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                            if (!TextUtils.isEmpty(viewAllConfiguartion.getVideoId())) {
                                                WebEmbedRedirectUtils.getInstance().launchVideoYoutubeConsumptionActivity(mContext, viewAllConfiguartion.getVideoId(), viewAllConfiguartion.getNid(), viewAllConfiguartion.getDuration());

                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else {
                    webEmbedViewHolder.viewAll.setVisibility(View.GONE);
                }
                // Loads the first item's HTML body. Any exception from header setup or loading is
                // caught and printed, leaving the row partly filled.
                webEmbedViewHolder.loadWebview(mContext, contentData.getBody());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            webEmbedViewHolder.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the trending carousel; a null or empty list leaves the holder as it was.
     */
    private void configureTrendingSlider(RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) holder;
        List<HomePageNodeData> nodeData = node.getHomePageNodeDataList();
        if (nodeData != null && nodeData.size() > 0) {
            // Exactly one item hides rlTrendingView and any larger count shows it: size 1 gives
            // GONE, size 3 gives VISIBLE.
            if (nodeData.size() == 1) {
                trendingViewHolder.rlTrendingView.setVisibility(View.GONE);
            } else {
                trendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
            }
            try {
                // The radio group is built for the item count before the carousel adapter is set.
                // Failures in either call are printed, not rethrown.
                trendingViewHolder.createRadioGroup(mContext, nodeData.size(), mLiteModeStatus);
                trendingViewHolder.setCarouselAdapter(mContext, nodeData, node.getViewName(), mLiteModeStatus, "", null, false,
                        "all_news_categories_tab", tabTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows up to three video cards from the first three data items, each opening the YouTube
     * consumption screen with that item's ids. The view all link opens the video listing titled
     * with the section name.
     */
    private void configureVideos(@NonNull RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        VideosViewHolder videosViewHolder = (VideosViewHolder) holder;
        List<HomePageNodeData> homePageNodeDataList = homePageNode.getHomePageNodeDataList();
        if (homePageNodeDataList != null && homePageNodeDataList.size() > 0) {
            // Only non-empty strings are written here and below, so an empty field leaves whatever
            // text the recycled holder showed for its previous row.
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                videosViewHolder.videosTitle.setText(homePageNode.getViewName());
            }
            videosViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoListingActivity.class);
                    intent.putExtra("video_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });
            // The list is already known to be non-empty here; this adds only the null test on the
            // first item.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                try {
                    // Card visibility follows the item count: 1 shows the first card, 2 the first
                    // two, and 3 or more all three. Items past the third are not shown.
                    if (homePageNode.getHomePageNodeDataList().size() == 1) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.GONE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);
                    } else if (homePageNode.getHomePageNodeDataList().size() == 2) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);
                    } else if (homePageNode.getHomePageNodeDataList().size() >= 3) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.VISIBLE);
                    }
                    HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
                    if (!TextUtils.isEmpty(contentData.getTitle())) {
                        videosViewHolder.tvTextFirst.setText(contentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(contentData.getDuration())) {
                        videosViewHolder.tvDurationFirst.setText(contentData.getDuration());
                    }

                    if (!TextUtils.isEmpty(contentData.getCategory())) {
                        videosViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                    }

                    // The first thumbnail loads only for a non-empty image URL, while the second
                    // and third load with whatever URL their item has.
                    if (!TextUtils.isEmpty(contentData.getFieldImage())) {
                        ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailFirst);
                    }
                    // Each card's listener captures its own item, so a tap opens that video;
                    // is_recommended is always false from this list.
                    videosViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", contentData.getVideoId());
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("duration", contentData.getDuration());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                    // Stops before get(1) on a one-item list: size 1 shows the first card and
                    // returns here.
                    if (homePageNode.getHomePageNodeDataList().size() < 2) {
                        return;
                    }
                    HomePageNodeData contentDataSecond = homePageNode.getHomePageNodeDataList().get(1);
                    if (!TextUtils.isEmpty(contentDataSecond.getDuration())) {
                        videosViewHolder.tvDurationSecond.setText(contentDataSecond.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentDataSecond.getTitle())) {
                        videosViewHolder.tvTextSecond.setText(contentDataSecond.getTitle());
                    }

                    if (!TextUtils.isEmpty(contentDataSecond.getCategory())) {
                        videosViewHolder.tvCategorySecond.setText(contentDataSecond.getCategory());
                    }

                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentDataSecond.getFieldImage(), videosViewHolder.ivThumbnailSecond);
                    videosViewHolder.cvSecondView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", contentDataSecond.getVideoId());
                            intent.putExtra("nid", contentDataSecond.getNid());
                            intent.putExtra("duration", contentDataSecond.getDuration());
                            intent.putExtra("CategoryName", contentDataSecond.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // Same guard for the third card: a two-item list returns before get(2).
                    if (homePageNode.getHomePageNodeDataList().size() < 3) {
                        return;
                    }
                    HomePageNodeData contentDataThird = homePageNode.getHomePageNodeDataList().get(2);
                    if (!TextUtils.isEmpty(contentDataThird.getDuration())) {
                        videosViewHolder.tvDurationThird.setText(contentDataThird.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentDataThird.getTitle())) {
                        videosViewHolder.tvTextThird.setText(contentDataThird.getTitle());
                    }

                    if (!TextUtils.isEmpty(contentDataThird.getCategory())) {
                        videosViewHolder.tvCategoryThird.setText(contentDataThird.getCategory());
                    }

                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentDataThird.getFieldImage(), videosViewHolder.ivThumbnailThird);
                    videosViewHolder.cvThirdView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", contentDataThird.getVideoId());
                            intent.putExtra("nid", contentDataThird.getNid());
                            intent.putExtra("duration", contentDataThird.getDuration());
                            intent.putExtra("CategoryName", contentDataThird.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // A null or empty list hides all three cards but leaves the title and view all
            // listener from any earlier bind.
            videosViewHolder.cvFirstView.setVisibility(View.GONE);
            videosViewHolder.cvSecondView.setVisibility(View.GONE);
            videosViewHolder.cvThirdView.setVisibility(View.GONE);
        }
    }

    public boolean isNammaKshetraLoaded() {
        return isNammaKshetraLoaded;
    }

    /**
     * Setting false lets the next configureNammakshetra call fill the carousel again.
     */
    public void setNammaKshetraLoaded(boolean nammaKshetraLoaded) {
        isNammaKshetraLoaded = nammaKshetraLoaded;
    }

    /**
     * Fills the Nammakshetra carousel, title and view all link once per adapter, guarded by
     * isNammaKshetraLoaded. The flag is set only after a non-empty list was bound, so an empty
     * list leaves it false and a later call tries again.
     */
    private void configureNammakshetra(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        if (isNammaKshetraLoaded) return;
        NammakshetraViewHolder nammakshetraViewHolder = (NammakshetraViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            nammakshetraViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), null, "");
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                nammakshetraViewHolder.tvTitleNammakshetra.setText(homePageNode.getViewName());
            }

            nammakshetraViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null test runs at tap time against the node's current list, not the one
                    // seen at bind.
                    if (homePageNode.getHomePageNodeDataList() != null) {
                        nammakshetraViewHolder.launchNammakshetraActivity(mContext, homePageNode.getViewName());
                    }
                }
            });
            isNammaKshetraLoaded = true;
        }
    }

    /**
     * Binds the quotes carousel with the Subhashita background from the stored config; the
     * background stays null when no config is saved. The config is read from preferences twice,
     * once to test and once to use.
     */
    private void configureQuotes(RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        QuotesViewHolder quotesViewHolder = (QuotesViewHolder) holder;
        List<HomePageNodeData> nodeData = node.getHomePageNodeDataList();
        if (nodeData != null && nodeData.size() > 0) {
            SubhashitaBackground subhashitaBackground = null;
            if (sharedPreferenceManager.getObject("config_response", ConfigModel.class) != null)
                subhashitaBackground = sharedPreferenceManager.getObject("config_response", ConfigModel.class).getSubhashitaBackground();
            quotesViewHolder.setCarouselAdapter(mContext, node.getHomePageNodeDataList(), position, node.getViewName(), subhashitaBackground);
            if (!TextUtils.isEmpty(node.getViewName())) {
                quotesViewHolder.tvQuoteTitle.setText(node.getViewName());
            }
        }

    }

    /**
     * Works like configureVideos for photos. Up to three cards open PhotoConsumtionActivity with
     * nid, image URL, category and section title; view all opens PhotoListingActivity with the
     * section name under the cartoon_title key.
     */
    private void configurePhotoGallery(@NonNull RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        PhotoGalleryViewHolder photoGalleryViewHolder = (PhotoGalleryViewHolder) holder;
        List<HomePageNodeData> homePageNodeDataList = homePageNode.getHomePageNodeDataList();
        // There is no else branch, so a null or empty list leaves the card visibility from the
        // holder's previous row.
        if (homePageNodeDataList != null && homePageNodeDataList.size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                photoGalleryViewHolder.photosTitle.setText(homePageNode.getViewName());
            }

            photoGalleryViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PhotoListingActivity.class);
                    intent.putExtra("cartoon_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });

            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                try {
                    if (homePageNode.getHomePageNodeDataList().size() == 1) {
                        photoGalleryViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        photoGalleryViewHolder.cvSecondView.setVisibility(View.GONE);
                        photoGalleryViewHolder.cvThirdView.setVisibility(View.GONE);
                    } else if (homePageNode.getHomePageNodeDataList().size() == 2) {
                        photoGalleryViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        photoGalleryViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        photoGalleryViewHolder.cvThirdView.setVisibility(View.GONE);
                    } else if (homePageNode.getHomePageNodeDataList().size() >= 3) {
                        photoGalleryViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        photoGalleryViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        photoGalleryViewHolder.cvThirdView.setVisibility(View.VISIBLE);
                    }
                    // The first card uses item 0, and the guards below add items 1 and 2 only when
                    // the list is long enough.
                    HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
                    if (!TextUtils.isEmpty(contentData.getTitle())) {
                        photoGalleryViewHolder.tvTextFirst.setText(contentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(contentData.getDuration())) {
                        photoGalleryViewHolder.tvDurationFirst.setText(contentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentData.getCategory())) {
                        photoGalleryViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                    }

                    // The image URL is passed without an emptiness check for all three cards here.
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), photoGalleryViewHolder.ivThumbnailFirst);
                    photoGalleryViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("img_url", contentData.getFieldImage());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // A one-item list returns here, before get(1) runs.
                    if (homePageNode.getHomePageNodeDataList().size() < 2) {
                        return;
                    }
                    HomePageNodeData contentDataSecond = homePageNode.getHomePageNodeDataList().get(1);
                    if (!TextUtils.isEmpty(contentDataSecond.getDuration())) {
                        photoGalleryViewHolder.tvDurationSecond.setText(contentDataSecond.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentDataSecond.getTitle())) {
                        photoGalleryViewHolder.tvTextSecond.setText(contentDataSecond.getTitle());
                    }

                    if (!TextUtils.isEmpty(contentDataSecond.getCategory())) {
                        photoGalleryViewHolder.tvCategorySecond.setText(contentDataSecond.getCategory());
                    }

                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentDataSecond.getFieldImage(), photoGalleryViewHolder.ivThumbnailSecond);
                    photoGalleryViewHolder.cvSecondView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentDataSecond.getNid());
                            intent.putExtra("img_url", contentDataSecond.getFieldImage());
                            intent.putExtra("CategoryName", contentDataSecond.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // A two-item list returns here, before get(2) runs.
                    if (homePageNode.getHomePageNodeDataList().size() < 3) {
                        return;
                    }
                    HomePageNodeData contentDataThird = homePageNode.getHomePageNodeDataList().get(2);
                    if (!TextUtils.isEmpty(contentDataThird.getDuration())) {
                        photoGalleryViewHolder.tvDurationThird.setText(contentDataThird.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentDataThird.getTitle())) {
                        photoGalleryViewHolder.tvTextThird.setText(contentDataThird.getTitle());
                    }

                    if (!TextUtils.isEmpty(contentDataThird.getCategory())) {
                        photoGalleryViewHolder.tvCategoryThird.setText(contentDataThird.getCategory());
                    }
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentDataThird.getFieldImage(), photoGalleryViewHolder.ivThumbnailThird);
                    photoGalleryViewHolder.cvThirdView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentDataThird.getNid());
                            intent.putExtra("img_url", contentDataThird.getFieldImage());
                            intent.putExtra("CategoryName", contentDataThird.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the first item's image in both the foreground and background views, along with its
     * title and event date. Tapping the root opens article consumption at position 0 with the
     * whole list when the item type is ARTICLE.
     */
    private void configureHistory(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        HistoryTypeViewHolder historyTypeViewHolder = (HistoryTypeViewHolder) holder;
        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            historyTypeViewHolder.tvHistoryTitle.setText(homePageNode.getViewName());
        }
        try {
            // Inside the try, so a null or empty list is caught and printed, and the row keeps
            // only its title.
            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyTypeViewHolder.ivHistory);
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyTypeViewHolder.ivBgHistory);

            if (!TextUtils.isEmpty(contentData.getTitle())) {
                historyTypeViewHolder.tvDetail.setText(contentData.getTitle());
            }

            if (!TextUtils.isEmpty(contentData.getFieldEventDate())) {
                // bringToFront raises the date within its parent so the background image drawn
                // with it does not cover it.
                historyTypeViewHolder.tvDate.bringToFront();
                historyTypeViewHolder.tvDate.setText(contentData.getFieldEventDate());
            }

            historyTypeViewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A null type shows the retry toast and then skips launching, because type
                        // stays null. A non-null type other than ARTICLE does nothing.
                        String type = null;
                        if (contentData.getType() != null) {
                            type = contentData.getType();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase("ARTICLE")) {
                                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                                intent.putExtra("position", 0);
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                // The cast needs the node's list to be an ArrayList. If it is not,
                                // the ClassCastException is caught by the enclosing try and
                                // printed.
                                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNode.getHomePageNodeDataList());
                                mContext.startActivity(intent);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the pride row from the first item. Title and image are set only when the body is
     * non-empty, and both click listeners are wired either way.
     */
    private void configurePrideOfKarnatka(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        PrideOfKarnatkaViewHolder prideOfKarnatkaViewHolder = (PrideOfKarnatkaViewHolder) holder;

        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            prideOfKarnatkaViewHolder.tvKarnatkaTitle.setText(homePageNode.getViewName());
        }
        // Read outside any try, so an empty or null list throws out of this method.
        HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

        if (!TextUtils.isEmpty(contentData.getBody())) {
            prideOfKarnatkaViewHolder.tvDetail.setText(contentData.getBody());

            if (!TextUtils.isEmpty(contentData.getTitle())) {
                prideOfKarnatkaViewHolder.tvTitle.setText(contentData.getTitle());
            }

            try {
                ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), prideOfKarnatkaViewHolder.ivPrideOfKarnatka);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // View all launches with the first item's title, read at tap time.
        prideOfKarnatkaViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prideOfKarnatkaViewHolder.launchActivity(mContext, contentData.getTitle());
            }
        });

        prideOfKarnatkaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outcomes: a null type shows a retry toast; ARTICLE opens ConsumptionActivity
                // titled with tabTitle at position 0 with the whole list; any other non-empty type
                // shows the toast; an empty non-null type does nothing; any exception also shows
                // the toast.
                try {
                    String type = null;
                    if (contentData.getType() != null) {
                        type = contentData.getType();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equalsIgnoreCase("ARTICLE")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", tabTitle);
                            intent.putExtra("position", 0);
                            intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNode.getHomePageNodeDataList());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception ex) {
                    Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sets the cartoon title and loads the first item's image. An image load failure is printed,
     * while an empty list throws at get(0) before the try.
     */
    private void configureCartoon(RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        CartoonTypeViewHolder cartoonTypeViewHolder = (CartoonTypeViewHolder) holder;

        if (!TextUtils.isEmpty(node.getViewName())) {
            cartoonTypeViewHolder.tvCartoonTitle.setText(node.getViewName());
        }
        HomePageNodeData contentData = node.getHomePageNodeDataList().get(0);
        try {
            ImageLoaderUtils.getInstance().loadCartoonImage(mContext,contentData.getFieldImage(),cartoonTypeViewHolder.ivCartoon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cartoonTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Builds a swipeable card stack of horoscope items in the given card view, then rebuilds the
     * dots under it. The list must be an ArrayList because of the cast for HoroscopeAdapter.
     */
    private void setAdapter(List<HomePageNodeData> horoScopeList, CardStackView horoscopeCardView, LinearLayout llPagerDots, String title) {

        HoroscopeAdapter mHoroscopeAdapter = new HoroscopeAdapter(mContext, (ArrayList<HomePageNodeData>) horoScopeList, title);
        // Only onCardAppeared reacts, moving the selected dot to the card now shown.
        CardStackLayoutManager manager = new CardStackLayoutManager(mContext, new CardStackListener() {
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

        // The manager is fully configured before setLayoutManager attaches it to the view below.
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
        horoscopeCardView.setLayoutManager(manager);
        horoscopeCardView.setAdapter(mHoroscopeAdapter);
        horoscopeCardView.setItemAnimator(new DefaultItemAnimator());

        // Old dots are removed first because setupPagerIndidcatorDots only adds views; without
        // this, rebinding a recycled row would append a second set.
        if (llPagerDots.getChildCount() > 0) {
            llPagerDots.removeAllViews();
        }

        setInitialIndicatorView(llPagerDots, horoScopeList);
    }

    /**
     * Creates at most four dots and marks the one for viewPagerCurrentItem, using the same mapping
     * as setIndicatorOnSelction. A null list creates no dots and leaves the previous array in
     * ivArrayDotsPager. An empty list creates an empty array and marks nothing.
     */
    private void setInitialIndicatorView(LinearLayout llPagerDots, List<HomePageNodeData> horoScopeList) {
        if (horoScopeList != null) {
            if (horoScopeList.size() > 4) {
                setupPagerIndidcatorDots(4, llPagerDots);
            } else {
                setupPagerIndidcatorDots(horoScopeList.size(), llPagerDots);
            }
        }

        if (horoScopeList != null && horoScopeList.size() > 0) {

            // With more than four items the four dots stand for index 0, index 1, the middle run
            // and the last item. The last index lights dot 3, indexes 3 to size-2 light dot 2, and
            // indexes 0 to 2 light their own dot.
            if (horoScopeList.size() > 4) {
                if (horoScopeList.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
                }
            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Replaces ivArrayDotsPager with mTotalPages new unselected dots, each wrap-sized with 5 pixel
     * side margins, and appends them to llPagerDots; zero pages gives an empty array.
     */
    private void setupPagerIndidcatorDots(int mTotalPages, LinearLayout llPagerDots) {
        ivArrayDotsPager = new ImageView[mTotalPages];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(mContext);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Raises the dots container above its siblings; repeating it for each dot has the same
            // result as doing it once.
            llPagerDots.bringToFront();
        }
    }

    /**
     * Resets every dot to unselected, then lights one. With 7 items: position 0 lights dot 0,
     * position 2 lights dot 2, position 4 lights dot 2 and position 6 lights dot 3. With 4 or
     * fewer items the position is the dot index, so it has to be below the dot count.
     */
    private void setIndicatorOnSelction(int position, List<HomePageNodeData> horoScopeList) {
        // Reads the field at callback time, which holds the array built by the latest setAdapter
        // call.
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
        }

        if (horoScopeList.size() > 4) {
            if (horoScopeList.size() - 1 == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            } else if (position > 2) {
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            } else {
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
            }
        } else {
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        }
    }

    /**
     * Sets the horoscope title, builds the card stack and dots, and wires read more to open
     * HoroscopeConsumtionActivity with the section name.
     */
    private void configureHoroscope(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        HoroscopeTypeViewHolder horoscopeTypeViewHolder = (HoroscopeTypeViewHolder) holder;

        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            horoscopeTypeViewHolder.ivTitle.setText(homePageNode.getViewName());
        }

        try {

            // Failures while building the stack, including a list that is not an ArrayList, are
            // caught and printed, so the read more link is still wired.
            setAdapter(homePageNode.getHomePageNodeDataList(), horoscopeTypeViewHolder.cardHoroscope, horoscopeTypeViewHolder.llPagerDots, homePageNode.getViewName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        horoscopeTypeViewHolder.karnatkaReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, HoroscopeConsumtionActivity.class);
                    intent.putExtra("viewName", homePageNode.getViewName());
                    mContext.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the first item's body into the web view row. get(0) is outside the try, so only
     * loading errors are caught.
     */
    private void configureWebView(RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        WebViewTypeViewHolder webViewTypeViewHolder = (WebViewTypeViewHolder) holder;

        HomePageNodeData contentData = node.getHomePageNodeDataList().get(0);

        try {
            webViewTypeViewHolder.loadWebview(mContext, contentData.getBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tabTitle parameter shadows the field; onBindViewHolder passes the field, so both hold
     * the same value.
     */
    private void configureTopSlider(@NonNull RecyclerView.ViewHolder holder, HomePageNode node, int position, String tabTitle) {
        TopSliderMajaaMaadiTypeViewHolder topSliderMajaaMaadiTypeViewHolder = (TopSliderMajaaMaadiTypeViewHolder) holder;
        if (node.getHomePageNodeDataList() != null && node.getHomePageNodeDataList().size() > 0) {
            topSliderMajaaMaadiTypeViewHolder.setAdapter(mContext, node.getHomePageNodeDataList(), node.getViewName(), false, "", tabTitle);
        }
    }

    /**
     * Binds the highlights strip through the holder's filtered adapter, sets the title, and makes
     * the title bar visible when lite mode is off; a null or empty list leaves the holder
     * unchanged.
     */
    private void configureStoryHighlights(@NonNull RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        StoryHighlightsViewHolder storyHighlightsViewHolder = (StoryHighlightsViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            storyHighlightsViewHolder.setAdapter(homePageNode.getHomePageNodeDataList());
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                storyHighlightsViewHolder.highlightsTitle.setText(homePageNode.getViewName());
            }
            storyHighlightsViewHolder.highlightsViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The network is checked at tap time. Offline taps only show a toast; online
                    // taps log the view all event before opening the highlights screen.
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                        addAnalyticsViewAll(homePageNode.getViewName(), position);
                        ConfigureStoryHighlLight(homePageNode.getHomePageNodeDataList());
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (!mLiteModeStatus) {
                storyHighlightsViewHolder.highlightsTitleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the story highlight consumption screen at position 0 with the full list under
     * parentStoryList; the cast requires that list to be an ArrayList.
     */
    private void ConfigureStoryHighlLight(List<HomePageNodeData> homePageNodeDataList) {
        Intent intent = new Intent(mContext, ConsumptionStoryHighlightActivity.class);
        intent.putParcelableArrayListExtra("parentStoryList", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        intent.putExtra("position", 0);
        mContext.startActivity(intent);
    }

    /**
     * Binds the nested category carousel and title; getItemViewType already sends empty CATEGORY
     * nodes elsewhere, so the list check here is a second guard.
     */
    private void configureCategory(@NonNull RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            categoryViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), false, "all_news_categories_tab");
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                categoryViewHolder.categoryTitle.setText(homePageNode.getViewName());
            }
            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // categoryName falls back to an empty string. The sub-category screen opens
                    // only with a non-empty category id, but the analytics event is logged on
                    // every tap.
                    String categoryName = "";
                    if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                        categoryName = homePageNode.getViewName();
                    }
                    if (!TextUtils.isEmpty(homePageNode.getCategoryid())) {
                        categoryViewHolder.launchSubCategoryActivity(mContext, homePageNode.getCategoryid(), categoryName);
                    }
                    addAnalyticsViewAll(categoryName, position);
                }
            });

        }
    }

    /**
     * Logs a cl_view_all click with the section name and the adapter position as text, so position
     * 3 gives card position "3". mContext must be a BaseActivity or the cast throws.
     */
    private void addAnalyticsViewAll(String categoryName, int position) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_view_all").setItemCategory(categoryName)
                .setCardPosition(position + "").build());
    }

    /**
     * Binds the top stories carousel with both the node's items and the parent list.
     */
    private void configureTopStories(@NonNull RecyclerView.ViewHolder holder, HomePageNode node, int position) {
        TopStoriesViewHolder topStoriesViewHolder = (TopStoriesViewHolder) holder;
        if (node.getHomePageNodeDataList() != null && node.getHomePageNodeDataList().size() > 0) {
            topStoriesViewHolder.setAdapter(mContext, node.getHomePageNodeDataList(), parentTopStoriesList, position, node.getViewName(), false, "all_news_categories_tab", tabTitle);
            // Title visibility is set in both branches, so for a non-empty list a recycled holder
            // never keeps a previous row's title.
            if (!TextUtils.isEmpty(node.getViewName())) {
                topStoriesViewHolder.topStoriesTitle.setText(node.getViewName());
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.VISIBLE);
            } else {
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the node's viewType text without case against each HomeNewsViewType type string
        // in order and returns the first match's value.
        HomePageNode node = mHomeNewsList.get(position);
        if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.TRENDING.getType())) {
            return HomeNewsViewType.TRENDING.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_STORIES.getType())) {
            return HomeNewsViewType.TOP_STORIES.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())) {
            return HomeNewsViewType.TOP_SLIDER.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY.getType())) {
            // A CATEGORY node with a null or empty data list gets the BLANK_VIEW code instead, so
            // configureCategory is reached only with items.
            if (node.getHomePageNodeDataList() == null) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else if (node.getHomePageNodeDataList().size() == 0) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else {
                return HomeNewsViewType.CATEGORY.getValue();
            }
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType())) {
            return HomeNewsViewType.VIDEOS.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.PHOTO_GALLERY.getType())) {
            return HomeNewsViewType.PHOTO_GALLERY.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.WEB_EMBED.getType())) {
            return HomeNewsViewType.WEB_EMBED.getValue();
        } else if (!TextUtils.isEmpty(node.getViewType()) && node.getViewType().equalsIgnoreCase(HomeNewsViewType.TABOOLA_ADS.getType()) && NetworkCheck.isNetworkAvailable(mContext)) {
            return HomeNewsViewType.TABOOLA_ADS.getValue();
        }
        // -1 marks a node with an empty or unmatched viewType, and a Taboola node while offline.
        return -1;
    }

    /**
     * Returns the highest position ever bound: binds of 0, 1, 2 and 7 give 7. With nothing bound
     * it returns 0, the same as when only row 0 was bound.
     */
    public int getMaxScrolled() {
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        }
        return 0;
    }

    /**
     * Holder for the story highlights row. It is a non-static inner class, so it uses the
     * adapter's mContext and writes highlightsRecyclerViewAdapter.
     */
    class StoryHighlightsViewHolder extends RecyclerView.ViewHolder {

        RecyclerView highlightsRecyclerView;
        TextView highlightsTitle, highlightsViewAll;
        RelativeLayout highlightsTitleLayout;

        private void setAdapter(List<HomePageNodeData> homePageNodeDataList) {
            // StoryHighlightsUtility filters the list first. The nested RecyclerView gets a new
            // HighlightsRecyclerViewAdapter only when the filter reports completion, and that
            // adapter also replaces the outer field.
            StoryHighlightsUtility.getInstance().filterList(homePageNodeDataList, new StoryHighLightFilterListener() {
                @Override
                public void onComplete(List<HomePageNodeData> list) {
                    highlightsRecyclerViewAdapter = new HighlightsRecyclerViewAdapter(mContext, list, false, "all_news_categories_tab");
                    highlightsRecyclerView.setAdapter(highlightsRecyclerViewAdapter);
                }
            });

        }

        StoryHighlightsViewHolder(@NonNull View itemView) {
            super(itemView);
            highlightsRecyclerView = itemView.findViewById(R.id.highlightsRecyclerView);
            highlightsTitle = itemView.findViewById(R.id.highlightsTitle);
            highlightsViewAll = itemView.findViewById(R.id.highlightsViewAll);
            highlightsTitleLayout = itemView.findViewById(R.id.highlightsTitleLayout);
            // The horizontal layout manager is set once per holder, so later binds only swap the
            // adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);
            highlightsRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
