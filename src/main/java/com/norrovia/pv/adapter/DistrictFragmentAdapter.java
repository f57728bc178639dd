/*
 * Feeds a RecyclerView with a district feed made of typed sections (sliders, top stories, category
 * rows, videos, photo galleries, ad slots and others), each one a HomePageNode that carries a
 * view-type string and a list of HomePageNodeData items. getItemViewType turns each node's string
 * into an integer from HomeNewsViewType. onCreateViewHolder turns that integer into an inflated
 * layout and a matching holder, and onBindViewHolder sends the node to a configure method for that
 * type, which fills the holder and wires click listeners that record analytics and start detail
 * activities. The lite-mode flag is read once in the constructor, and create and bind both check
 * it, so they always agree on which holder a video or photo row got. Every bound position is kept
 * in a set, and getMaxScrolled reports the deepest one.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnPagerLoadModeClickedListener;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.storyhighlights.StoryHighLightFilterListener;
import com.norrovia.pv.storyhighlights.StoryHighlightsUtility;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.norrovia.pv.viewholder.CartoonTypeViewHolder;
import com.norrovia.pv.viewholder.CategoryPagerViewHolder;
import com.norrovia.pv.viewholder.CategoryViewHolder;
import com.norrovia.pv.viewholder.HistoryTypeViewHolder;
import com.norrovia.pv.viewholder.HoroscopeTypeViewHolder;
import com.norrovia.pv.viewholder.NammakshetraViewHolder;
import com.norrovia.pv.viewholder.PhotoGalleryViewHolder;
import com.norrovia.pv.viewholder.PrideOfKarnatkaViewHolder;
import com.norrovia.pv.viewholder.QuotesViewHolder;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.TopSliderViewHolder;
import com.norrovia.pv.viewholder.TopStoriesViewHolder;
import com.norrovia.pv.viewholder.TrendingViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideosViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * The Activity given to the constructor must also be a BaseActivity, because several bind and
 * click paths cast mContext to BaseActivity to log analytics, and that cast would throw
 * ClassCastException for any other Activity.
 */
public class DistrictFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor and never refreshed. A lite-mode change only reaches this
     * adapter when a new one is built, which keeps the holder chosen in onCreateViewHolder and the
     * cast in onBindViewHolder consistent for the adapter's whole life.
     */
    private boolean mLiteModeStatus = false;
    private Activity mContext;
    private List<HomePageNode> mHomeNewsList;
    /**
     * Set from inside StoryHighlightsViewHolder.setAdapter's filter callback, so it holds the
     * adapter of the highlights row whose filtering finished most recently.
     */
    HighlightsRecyclerViewAdapter highlightsRecyclerViewAdapter;
    /**
     * Shared list handed to the top-stories holder and used as the article list when the top
     * slider is tapped, so a tap on the slider opens the reader over this list and not over the
     * slider node's own items.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;
    private ArrayList<HomePageNodeData> liveBlogNodeDataArrayList;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Collects every adapter position that has been bound. A HashSet ignores repeats, so scrolling
     * back and forth does not grow it, and getMaxScrolled reads its largest element.
     */
    private Set<Integer> positionSet = new HashSet<>();
    private OnCalendarEventListener onCalendarEventListener;
    private String tabName;
    private OnPagerLoadModeClickedListener onPagerLoadModeClickedListener;
    /**
     * When true, the paged category row always hides its load-more button, whatever the item and
     * total counts say.
     */
    private boolean endOfPagination = false;

    /**
     * Stores the feed list by reference, so later changes to the caller's list show up here once
     * the caller notifies the adapter. The last argument is a boxed Boolean that Java unboxes on
     * assignment, so passing null throws NullPointerException.
     */
    public DistrictFragmentAdapter(Activity context, List<HomePageNode> mHomeNewsListCache, ArrayList<HomePageNodeData> parentTopStoriesList,
                                    ArrayList<HomePageNodeData> liveBlogNodeDataArrayList, OnCalendarEventListener onCalendarEventListener,
                                    String tabName, OnPagerLoadModeClickedListener onPagerLoadModeClickedListener, Boolean endOfPagination) {
        this.mContext = context;
        this.mHomeNewsList = mHomeNewsListCache;
        this.parentTopStoriesList = parentTopStoriesList;
        this.liveBlogNodeDataArrayList = liveBlogNodeDataArrayList;
        this.onCalendarEventListener = onCalendarEventListener;
        // This field is the instance used by configureQuotes. configureTaboolaAd fetches its own
        // instance from the same getInstance call.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        // Snapshot of the global lite-mode flag, and the only place it is read. See the field note
        // for why it is not re-read later.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        this.tabName = tabName;
        this.onPagerLoadModeClickedListener = onPagerLoadModeClickedListener;
        this.endOfPagination = endOfPagination;
    }

    public boolean isEndOfPagination() {
        return endOfPagination;
    }

    /**
     * Only changes the flag. Rows already on screen keep their button state until they are bound
     * again, for example after the caller notifies the adapter of a change.
     */
    public void setEndOfPagination(boolean endOfPagination) {
        this.endOfPagination = endOfPagination;
    }

    /**
     * Swaps the backing list without any notify call, so the caller must call notifyDataSetChanged
     * or a related method afterwards. Otherwise the RecyclerView keeps old positions and counts
     * that may now point past the end of the new list.
     */
    public void setHomeNewsList(List<HomePageNode> mHomeNewsList) {
        this.mHomeNewsList = mHomeNewsList;
    }

    public List<HomePageNode> getHomeNewsList() {
        return mHomeNewsList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null once the adapter is attached, because RecyclerView calls this
        // method right away.
        return mHomeNewsList.size();
    }

    /**
     * Maps the integer from getItemViewType to a layout and holder. The chain is checked in the
     * same order as in onBindViewHolder. Any value not listed here, including BLANK_VIEW and the
     * -1 fallback, falls through to the unknown-type layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            return new TrendingViewHolder(view);
        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            view = inflater.inflate(R.layout.adapter_child_top_slider, parent, false);
            return new TopSliderViewHolder(view);
        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            view = inflater.inflate(R.layout.child_type_top_stories, parent, false);
            return new TopStoriesViewHolder(view);
        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            view = inflater.inflate(R.layout.child_type_category, parent, false);
            return new CategoryViewHolder(view);
        } else if (viewType == HomeNewsViewType.CATEGORY_PAGER.getValue()) {
            view = inflater.inflate(R.layout.child_type_pager_category, parent, false);
            return new CategoryPagerViewHolder(view);
        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            // In lite mode the video row gets the unknown-type holder. onBindViewHolder repeats
            // the same lite check, so it never casts this placeholder to VideosViewHolder.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_videos, parent, false);
                return new VideosViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(view);
            }
        } else if (viewType == HomeNewsViewType.PHOTO_GALLERY.getValue()) {
            // Same lite-mode swap as for videos. A photo gallery row becomes an empty unknown-type
            // holder.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_photo_gallery, parent, false);
                return new PhotoGalleryViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                return new UnknownViewHolder(view);
            }
        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            view = inflater.inflate(R.layout.child_type_nammakshetra, parent, false);
            return new NammakshetraViewHolder(view);
        } else if (viewType == HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue()) {
            view = inflater.inflate(R.layout.child_type_pride_of_karnatka, parent, false);
            return new PrideOfKarnatkaViewHolder(view);
        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            view = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            return new TaboolaAdViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(view);
        }
    }

    /**
     * Sends each position to the configure method for its view type. Types with no branch here
     * (BLANK_VIEW and -1) are left unbound and keep the plain unknown layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Recorded before any type checks, so placeholder rows also count toward getMaxScrolled.
        positionSet.add(position);
        // The holder's own type is used and not a fresh getItemViewType call. The ad type depends
        // on network state, so a fresh call could differ from the type the holder was created for,
        // and the casts in the configure methods would then fail.
        int viewType = holder.getItemViewType();
        HomePageNode model = mHomeNewsList.get(position);

        if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            configureTrendingSlider(holder, model, position);
        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            configureTopSlider(holder, model, position);
        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            configureTopStories(holder, model, position);
        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            configureCategory(holder, model, position);
        } else if (viewType == HomeNewsViewType.CATEGORY_PAGER.getValue()) {
            configureCategoryPager(holder, model, position);
        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            // Required: in lite mode the holder is an UnknownViewHolder, and configureVideos would
            // throw ClassCastException when it casts it to VideosViewHolder.
            if (!mLiteModeStatus) {
                configureVideos(holder, model, position);
            }
        } else if (viewType == HomeNewsViewType.PHOTO_GALLERY.getValue()) {
            if (!mLiteModeStatus) {
                configurePhotoGallery(holder, model, position);
            }
        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            configureNammakshetra(holder, model, position);
        } else if (viewType == HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue()) {
            configurePrideOfKarnatka(holder, model, position);
        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // The ad row needs nothing from the node, so only the holder is passed.
            configureTaboolaAd(holder);
        }
    }

    /**
     * Loads the saved config object on every bind and starts the ad holder only when both the
     * config and its ad configuration are present. Otherwise the holder is left as inflated.
     */
    private void configureTaboolaAd(RecyclerView.ViewHolder holder) {
        TaboolaAdViewHolder viewHolder = (TaboolaAdViewHolder) holder;
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        // Reads the object stored under "config_response" through the preference manager. A
        // missing or unreadable entry is expected to come back as null, which the next check
        // handles.
        ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && configModel.getTaboolaConfiguration() != null) {
            // The third argument is the stored "switch_mode" boolean, which defaults to false when
            // the key has never been written.
            viewHolder.initTaboola(configModel.getTaboolaConfiguration(), TaboolaNavigationFrom.CATEGORY.getType(), sharedPreferenceManager.getBoolean("switch_mode", false));
        }
    }

    /**
     * Fills a three-card video strip from the first three items of the node. Card visibility
     * follows the item count. Each card shows title, duration, category and thumbnail, and on tap
     * logs a district video view and opens the video player with the item's ids and duration.
     */
    private void configureVideos(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        // Cast outside any try block. If the Activity is not a BaseActivity, binding fails here
        // before anything is shown.
        final BaseActivity baseActivity = ((BaseActivity) mContext);
        final VideosViewHolder videosViewHolder = (VideosViewHolder) holder;
        // Null or empty data takes the else branch at the end, which hides all three cards so a
        // recycled holder does not show cards from a previous row.
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                videosViewHolder.videosTitle.setText(homePageNode.getViewName());
            }
            // View-all is wired as soon as the list has items. It opens the video listing with the
            // node's view name as the screen title.
            videosViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoListingActivity.class);
                    intent.putExtra("video_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });
            // The list is already known non-null and non-empty here, so this checks that the first
            // element is not null. If it is null, nothing below runs and the cards keep their
            // previous visibility.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                try{
                    // Card visibility follows the item count: 1 shows only the first card, 2 shows
                    // two cards, and 3 or more show all three.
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

                    // The first item is always shown when this point is reached, because the size
                    // checks above guarantee at least one element.
                    final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
                    if (!TextUtils.isEmpty(contentData.getTitle())) {
                        videosViewHolder.tvTextFirst.setText(contentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(contentData.getDuration())) {
                        videosViewHolder.tvDurationFirst.setText(contentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentData.getCategory())) {
                        videosViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                    }
                    // Thumbnails go through the same loader method as the pride-of-Karnatka image,
                    // so all three cards share one image style.
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailFirst);
                    videosViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // baseActivity comes from a cast that would have thrown if it failed,
                            // so this check only matters if the cast result were null. The
                            // analytics call runs before the intent, so a view is logged even if
                            // the start fails.
                            if (baseActivity != null) {
                                baseActivity.addAnalyticsDistrictVideoViews();
                            }
                            Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            // The player reads these extras by key. "is_recommended" is always
                            // false from this row, and "consumtion_title" carries the section
                            // name, not the video title.
                            intent.putExtra("is_recommended", false);
                            intent.putExtra("video_id", contentData.getVideoId());
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("duration", contentData.getDuration());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // Reads as size >= 2. With two items the second card is filled and the third
                    // skipped. With five items only indexes 0 to 2 are used and the rest never
                    // appear in this row.
                    if (!(homePageNode.getHomePageNodeDataList().size() < 2)) {
                        final HomePageNodeData contentDataSecond = homePageNode.getHomePageNodeDataList().get(1);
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
                                if (baseActivity != null) {
                                    baseActivity.addAnalyticsDistrictVideoViews();
                                }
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

                        // Nested inside the second-card block, so a third item is only read when a
                        // second one exists, which the size checks already guarantee.
                        if (!(homePageNode.getHomePageNodeDataList().size() < 3)) {
                            final HomePageNodeData contentDataThird = homePageNode.getHomePageNodeDataList().get(2);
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
                                    if (baseActivity != null) {
                                        baseActivity.addAnalyticsDistrictVideoViews();
                                    }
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
                        }
                    }
                }
                catch(Exception e){
                    // Any exception while filling the cards, such as a null item at index 1 or 2,
                    // stops the remaining cards from binding. The row still shows whatever was set
                    // before the failure.
                    e.printStackTrace();
                }
            }
        }else{
            // Hides all cards for a missing or empty list, so a recycled holder cannot show stale
            // videos.
            videosViewHolder.cvFirstView.setVisibility(View.GONE);
            videosViewHolder.cvSecondView.setVisibility(View.GONE);
            videosViewHolder.cvThirdView.setVisibility(View.GONE);
        }

    }

    /**
     * Points at the pager adapter of the most recently bound Nammakshetra row. Every bind
     * overwrites it, so with several such rows it refers only to the last one bound.
     */
    public NammakshetraViewPagerAdapter nammakshetraViewPagerAdapter;

    /**
     * Builds the carousel only for a non-empty list and then copies the holder's pager adapter
     * into the public field above. This order matters because the holder creates that adapter
     * inside setCarouselAdapter.
     */
    private void configureNammakshetra(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        final NammakshetraViewHolder nammakshetraViewHolder = (NammakshetraViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Passes the calendar listener and the fixed source tag "district_nammakshetra" into
            // the holder, which uses them for its own item handling.
            nammakshetraViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), onCalendarEventListener, "district_nammakshetra");
            nammakshetraViewPagerAdapter = nammakshetraViewHolder.nammakshetraViewPagerAdapter;
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                nammakshetraViewHolder.tvTitleNammakshetra.setText(homePageNode.getViewName());
            }
            nammakshetraViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list was already checked when binding, but this check runs at tap time
                    // on the same node, so it guards against the list being cleared in between.
                    if (homePageNode.getHomePageNodeDataList() != null) {
                        nammakshetraViewHolder.launchNammakshetraActivity(mContext, homePageNode.getViewName());
                    }
                }
            });
        }
    }

    /**
     * Quote carousel binder. It takes the background settings from the saved config when present
     * and otherwise passes null, leaving the holder to choose a default.
     */
    private void configureQuotes(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        final QuotesViewHolder quotesViewHolder = (QuotesViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {

            SubhashitaBackground subhashitaBackground = null;
            // Uses the preference manager stored in the constructor, not a fresh instance as
            // configureTaboolaAd does.
            ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
            if (configModel != null) {
                subhashitaBackground = configModel.getSubhashitaBackground();
            }

            // The carousel is set before the title so the holder's list exists even when the view
            // name is empty and the title keeps its default text.
            quotesViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), subhashitaBackground);

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                quotesViewHolder.tvQuoteTitle.setText(homePageNode.getViewName());
            }

        }

    }

    /**
     * Same three-card layout and count rules as configureVideos, but taps log a district photo
     * view and open the photo viewer with the item's node id, image URL and category.
     */
    private void configurePhotoGallery(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        // Cast outside the try block, so a non-BaseActivity fails here for photo rows just as it
        // does for videos.
        final BaseActivity baseActivity = ((BaseActivity) mContext);

        final PhotoGalleryViewHolder photoGalleryViewHolder = (PhotoGalleryViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                photoGalleryViewHolder.photosTitle.setText(homePageNode.getViewName());
            }

            // Only the first element is checked for null. Items at index 1 and 2 are guarded only
            // by the surrounding try block.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                try{
                    // The listing screen reads the section title from the "cartoon_title" extra,
                    // so that key must stay in step with PhotoListingActivity.
                    photoGalleryViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, PhotoListingActivity.class);
                            intent.putExtra("cartoon_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                    // Example: a list of two photos makes the first two cards visible and hides
                    // the third, and the size < 3 check further down then skips filling the third
                    // card.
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

                    final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
                    if (!TextUtils.isEmpty(contentData.getTitle())) {
                        photoGalleryViewHolder.tvTextFirst.setText(contentData.getTitle());
                    }
                    if (!TextUtils.isEmpty(contentData.getDuration())) {
                        photoGalleryViewHolder.tvDurationFirst.setText(contentData.getDuration());
                    }
                    if (!TextUtils.isEmpty(contentData.getCategory())) {
                        photoGalleryViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                    }
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), photoGalleryViewHolder.ivThumbnailFirst);
                    photoGalleryViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (baseActivity != null) {
                                baseActivity.addAnalyticsDistrictPhotoViews();
                            }
                            // Passes the image URL along with the node id, so the viewer has an
                            // image to show from the extras alone.
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("img_url", contentData.getFieldImage());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    if (!(homePageNode.getHomePageNodeDataList().size() < 2)) {
                        final HomePageNodeData contentDataSecond = homePageNode.getHomePageNodeDataList().get(1);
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
                                if (baseActivity != null) {
                                    baseActivity.addAnalyticsDistrictPhotoViews();
                                }
                                Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                                intent.putExtra("nid", contentDataSecond.getNid());
                                intent.putExtra("img_url", contentDataSecond.getFieldImage());
                                intent.putExtra("CategoryName", contentDataSecond.getCategory());
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                mContext.startActivity(intent);
                            }
                        });

                        if (!(homePageNode.getHomePageNodeDataList().size() < 3)) {
                            final HomePageNodeData contentDataThird = homePageNode.getHomePageNodeDataList().get(2);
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
                                    if (baseActivity != null) {
                                        baseActivity.addAnalyticsDistrictPhotoViews();
                                    }
                                    Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                                    intent.putExtra("nid", contentDataThird.getNid());
                                    intent.putExtra("img_url", contentDataThird.getFieldImage());
                                    intent.putExtra("CategoryName", contentDataThird.getCategory());
                                    intent.putExtra("consumtion_title", homePageNode.getViewName());
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }

                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }else{
            // Empty or null list: all three cards are hidden so a reused holder shows nothing from
            // a previous gallery.
            photoGalleryViewHolder.cvFirstView.setVisibility(View.GONE);
            photoGalleryViewHolder.cvSecondView.setVisibility(View.GONE);
            photoGalleryViewHolder.cvThirdView.setVisibility(View.GONE);
        }

    }


    /**
     * History card binder. It shows the first item's image twice (foreground and background), its
     * title and its event date, and opens the article reader on tap when the item type is ARTICLE.
     */
    private void configureHistory(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        final HistoryTypeViewHolder historyTypeViewHolder = (HistoryTypeViewHolder) holder;
        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            historyTypeViewHolder.tvHistoryTitle.setText(homePageNode.getViewName());
        }

        try {
            // Wrapped in try because a null or empty list throws here. In that case the image,
            // text and click listener are all left unset.
            final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyTypeViewHolder.ivHistory);
            // The same image URL is loaded into a second view, so the background layer always
            // matches the foreground picture.
            ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyTypeViewHolder.ivBgHistory);

            if (!TextUtils.isEmpty(contentData.getTitle())) {
                historyTypeViewHolder.tvDetail.setText(contentData.getTitle());
            }

            if (!TextUtils.isEmpty(contentData.getFieldEventDate())) {
                // bringToFront moves the date view to the top of its parent's draw order so it is
                // drawn over the two image views.
                historyTypeViewHolder.tvDate.bringToFront();
                historyTypeViewHolder.tvDate.setText(contentData.getFieldEventDate());
            }

            historyTypeViewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String contentType = null;
                        if (contentData.getType() != null) {
                            contentType = contentData.getType();
                        } else {
                            // A missing type shows a retry toast. contentType stays null, so the
                            // ARTICLE check below fails and nothing is opened.
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                        // The comparison ignores case, so "article" and "Article" also open the
                        // reader. Other types do nothing on tap.
                        if (!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("ARTICLE")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            // The cast needs the node's list to be an ArrayList. Any other List
                            // type throws ClassCastException, which the surrounding catch
                            // swallows, so the tap then opens nothing.
                            intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNode.getHomePageNodeDataList());
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the first item of the node as a single feature card. Title and image are only set when
     * the body text is non-empty, while both click listeners are wired in every case.
     */
    private void configurePrideOfKarnatka(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        final PrideOfKarnatkaViewHolder prideOfKarnatkaViewHolder = (PrideOfKarnatkaViewHolder) holder;

        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            prideOfKarnatkaViewHolder.tvKarnatkaTitle.setText(homePageNode.getViewName());
        }

        // Read without a null or size check, so a node with no items throws during binding.
        final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
        // The body acts as a gate: an item with an empty body leaves the title, detail and image
        // views as they were.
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

        prideOfKarnatkaViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // View-all passes the item's title, not the section's view name, to the holder's
                // launch method.
                prideOfKarnatkaViewHolder.launchActivity(mContext, contentData.getTitle());
            }
        });


        // The analytics call sits outside the try block, so a non-BaseActivity context throws on
        // tap before any navigation.
        prideOfKarnatkaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) mContext).addAnalyticsDistrictArticleViews(contentData.getTitle(), contentData.getCategory());
                try {

                    String contentType = null;
                    if (contentData.getType() != null) {
                        contentType = contentData.getType();
                    } else {
                        // Same rule as the history card: a null type shows the retry toast and
                        // opens nothing.
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                    if (!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("ARTICLE")) {
                        Intent intent = new Intent(mContext, ConsumptionActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("consumtion_title", homePageNode.getViewName());
                        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNode.getHomePageNodeDataList());
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Cartoon binder. It sets the section title and loads the first item's image with the cartoon
     * image style.
     */
    private void configureCartoon(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final CartoonTypeViewHolder cartoonTypeViewHolder = (CartoonTypeViewHolder) holder;

        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            cartoonTypeViewHolder.tvCartoonTitle.setText(homePageNode.getViewName());
        }

        // Read outside the try block, so an empty list throws before the image load is attempted.
        final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

        try {
            ImageLoaderUtils.getInstance().loadCartoonImage(mContext, contentData.getFieldImage(), cartoonTypeViewHolder.ivCartoon);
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
     * Horoscope binder. It hands the whole item list, the card view and the dot container to the
     * holder, which builds its own pager. The read-more link opens the horoscope screen with the
     * section name.
     */
    private void configureHoroscope(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final HoroscopeTypeViewHolder horoscopeTypeViewHolder = (HoroscopeTypeViewHolder) holder;
        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            horoscopeTypeViewHolder.ivTitle.setText(homePageNode.getViewName());
        }

        try {
            // A failure while building the pager is caught, and the read-more listener below is
            // still wired.
            horoscopeTypeViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), horoscopeTypeViewHolder.cardHoroscope, horoscopeTypeViewHolder.llPagerDots, homePageNode.getViewName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        horoscopeTypeViewHolder.karnatkaReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, HoroscopeConsumtionActivity.class);
                    // homePageNode is not declared final, but it is never reassigned, so Java
                    // treats it as effectively final and the anonymous listener may capture it.
                    intent.putExtra("viewName", homePageNode.getViewName());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds the first item of the node as the top slider card. In lite mode, or when the list is
     * missing or empty, nothing is set at all, so the inflated layout is shown as is.
     */
    private void configureTopSlider(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        final TopSliderViewHolder topSliderViewHolder = (TopSliderViewHolder) holder;

        if (!mLiteModeStatus && homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

            if (!TextUtils.isEmpty(contentData.getTitle())) {
                topSliderViewHolder.tvTitle.setText(contentData.getTitle());
            }

            if (!TextUtils.isEmpty(contentData.getCategory())) {
                topSliderViewHolder.tvCategory.setText(contentData.getCategory());
            }
            // Boolean.TRUE.equals treats a null live flag as false. The indicator is only ever
            // made visible here, never hidden.
            if (Boolean.TRUE.equals(contentData.isLive())) {
                topSliderViewHolder.tvTopSliderIndicator.setVisibility(View.VISIBLE);
            }

            try {
                ImageLoaderUtils.getInstance().loadTopSliderImage(mContext, contentData.getFieldImage(), topSliderViewHolder.topSliderImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            topSliderViewHolder.rootTopSlider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ((BaseActivity) mContext).addAnalyticsDistrictArticleViews(contentData.getTitle(), contentData.getCategory());

                        // Unlike the history and feature cards, a null type here shows no toast.
                        // The tap just does nothing.
                        String contentType = null;
                        if (contentData.getType() != null) {
                            contentType = contentData.getType();
                        }
                        if (!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("ARTICLE")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            // Opens the reader at position 0 of parentTopStoriesList, not of this
                            // node's list. The reader therefore starts at the shared top-stories
                            // list's first entry, which is not always the item shown on the
                            // slider.
                            intent.putParcelableArrayListExtra("contentType", parentTopStoriesList);
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Binds the trending carousel. The position indicator is hidden when there is only one item,
     * since there is nothing to page between.
     */
    private void configureTrendingSlider(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        TrendingViewHolder trendingViewHolder = (TrendingViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Example: one item hides rlTrendingView, while three items show it and
            // createRadioGroup builds three indicator buttons.
            if (homePageNode.getHomePageNodeDataList().size() == 1) {
                trendingViewHolder.rlTrendingView.setVisibility(View.GONE);
            } else {
                trendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
            }
            try {
                // The radio group is built before the carousel, so the indicator controls exist
                // when the carousel adapter is attached. Both receive the lite-mode flag so they
                // can adjust to it.
                trendingViewHolder.createRadioGroup(mContext, homePageNode.getHomePageNodeDataList().size(), mLiteModeStatus);
                // The empty string, null and true are passed as they stand. "district_tab" and
                // tabName tag where the carousel is shown.
                trendingViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(),
                        homePageNode.getViewName(), mLiteModeStatus, "", null, true,
                        "district_tab", tabName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the story-highlight reader at the first entry of the given list. The cast needs an
     * ArrayList and throws ClassCastException for any other List type.
     */
    private void ConfigureStoryHighlLight(List<HomePageNodeData> parentList) {
        Intent intent = new Intent(mContext, ConsumptionStoryHighlightActivity.class);
        intent.putParcelableArrayListExtra("parentStoryList", (ArrayList<? extends Parcelable>) parentList);
        intent.putExtra("position", 0);
        mContext.startActivity(intent);
    }

    /**
     * Binds a horizontal category row. The holder gets the items plus the tab name and the
     * "district_tab" source tag. The title and view-all are hidden together when the node has no
     * view name.
     */
    private void configureCategory(RecyclerView.ViewHolder holder, HomePageNode model, int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        if (model.getHomePageNodeDataList() != null && model.getHomePageNodeDataList().size() > 0) {
            // Rows with a null or empty list never get here, because getItemViewType maps them to
            // BLANK_VIEW. This check still protects against the list changing between type lookup
            // and binding.
            categoryViewHolder.setAdapter(mContext, model.getHomePageNodeDataList(), position, tabName,
                    true, "district_tab");

            if (!TextUtils.isEmpty(model.getViewName())) {
                categoryViewHolder.categoryTitle.setText(model.getViewName());
            } else {
                categoryViewHolder.categoryTitle.setVisibility(View.GONE);
                categoryViewHolder.categoryViewAll.setVisibility(View.GONE);
            }

            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String viewName = "";
                    if (!TextUtils.isEmpty(model.getViewName())) {
                        viewName = model.getViewName();
                    }
                    // The sub-category screen opens only when the node has a category id. Without
                    // one the tap only logs analytics, with an empty view name if the node has
                    // none.
                    if (!TextUtils.isEmpty(model.getCategoryid())) {
                        String url = categoryViewHolder.getCategoryUrl(mContext, model.getCategoryid());
                        categoryViewHolder.launchSubCategoryActivity(mContext, url, viewName);
                    }

                    // position is the adapter position captured at bind time. If items are
                    // inserted above later without a rebind, the logged card position is out of
                    // date.
                    addAnalyticsViewAll(viewName, position);
                }
            });
        }
    }

    /**
     * Same as configureCategory, plus a load-more button driven by network state, the
     * end-of-pagination flag and the node's total count. The click listener is passed on so the
     * holder can ask the caller for the next page.
     */
    private void configureCategoryPager(RecyclerView.ViewHolder holder, HomePageNode model, int position) {
        final CategoryPagerViewHolder categoryViewHolder = (CategoryPagerViewHolder) holder;

        if (model.getHomePageNodeDataList() != null && model.getHomePageNodeDataList().size() > 0) {

            // Offline always hides the button, so a load-more that cannot succeed is never
            // offered.
            if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                if (isEndOfPagination()) {
                    categoryViewHolder.hideLoadMoreButton();
                } else if (model.getHomePageNodeDataList().size() <= model.getTotalCount()) {
                    categoryViewHolder.showLoadMoreButton();
                } else
                    categoryViewHolder.hideLoadMoreButton();
            } else {
                categoryViewHolder.hideLoadMoreButton();
            }

            // The current item count is passed last, so the holder knows how many items are
            // already loaded when it asks for more.
            categoryViewHolder.setAdapter(mContext, model.getHomePageNodeDataList(), position, tabName,
                    true, "district_tab", onPagerLoadModeClickedListener, model.getHomePageNodeDataList().size());

            if (!TextUtils.isEmpty(model.getViewName())) {
                categoryViewHolder.categoryTitle.setText(model.getViewName());
            } else {
                categoryViewHolder.categoryTitle.setVisibility(View.GONE);
                categoryViewHolder.categoryViewAll.setVisibility(View.GONE);
            }

            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String viewName = "";
                    if (!TextUtils.isEmpty(model.getViewName())) {
                        viewName = model.getViewName();
                    }
                    if (!TextUtils.isEmpty(model.getCategoryid())) {
                        String url = categoryViewHolder.getCategoryUrl(mContext, model.getCategoryid());
                        categoryViewHolder.launchSubCategoryActivity(mContext, url, viewName);
                    }

                    addAnalyticsViewAll(viewName, position);
                }
            });
        }
    }

    /**
     * Logs a view-all click as a "cl_view_all" event with the section name as category and the
     * adapter position as a string, so position 3 is sent as "3".
     */
    private void addAnalyticsViewAll(String name, int position) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_all").setItemCategory(name).setCardPosition(position + "").build());
    }

    /**
     * Non-static inner class, so it can reach mContext and set the outer adapter's
     * highlightsRecyclerViewAdapter field.
     */
    class StoryHighlightsViewHolder extends RecyclerView.ViewHolder {
        RecyclerView highlightsRecyclerView;
        TextView highlightsTitle;
        TextView highlightsViewAll;
        RelativeLayout highlightsTitleLayout;

        /**
         * Filtering goes through StoryHighlightsUtility and may finish later. The list's adapter
         * is created and attached only in the completion callback, so until then the row shows
         * nothing or its previous highlights.
         */
        private void setAdapter(List<HomePageNodeData> parentList) {
            StoryHighlightsUtility.getInstance().filterList(parentList, new StoryHighLightFilterListener() {
                @Override
                public void onComplete(List<HomePageNodeData> list) {
                    // A new adapter is built on every completion, and the outer field is
                    // overwritten with it.
                    highlightsRecyclerViewAdapter = new HighlightsRecyclerViewAdapter(mContext, list, true,
                            "district_tab");
                    highlightsRecyclerView.setAdapter(highlightsRecyclerViewAdapter);
                }
            });
        }

        /**
         * Finds its child views by id and gives the inner list a horizontal, non-reversed
         * LinearLayoutManager. This is done once per holder, not on each bind.
         */
        StoryHighlightsViewHolder(View itemView) {
            super(itemView);
            highlightsRecyclerView = (RecyclerView) itemView.findViewById(R.id.highlightsRecyclerView);
            highlightsTitle = (TextView) itemView.findViewById(R.id.highlightsTitle);
            highlightsViewAll = (TextView) itemView.findViewById(R.id.highlightsViewAll);
            highlightsTitleLayout = (RelativeLayout) itemView.findViewById(R.id.highlightsTitleLayout);
            LinearLayoutManager storiesRecyclerLayoutManger = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            highlightsRecyclerView.setLayoutManager(storiesRecyclerLayoutManger);
        }
    }

    /**
     * Binds the top-stories block. It passes both the node's own items and the shared
     * parentTopStoriesList, so the holder can open the reader over the full shared list. The title
     * is hidden when the node has no view name.
     */
    private void configureTopStories(RecyclerView.ViewHolder holder, HomePageNode model, int position) {
        final TopStoriesViewHolder topStoriesViewHolder = (TopStoriesViewHolder) holder;

        if (model.getHomePageNodeDataList() != null && model.getHomePageNodeDataList().size() > 0) {
            topStoriesViewHolder.setAdapter(mContext, model.getHomePageNodeDataList(), parentTopStoriesList, position, model.getViewName(),
                    true, "district_tab", tabName);

            if (!TextUtils.isEmpty(model.getViewName())) {
                topStoriesViewHolder.topStoriesTitle.setText(model.getViewName());
            } else {
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches the node's view-type string, ignoring case, against each HomeNewsViewType's type
     * string in a fixed order, and returns the first matching integer. An empty string or one that
     * matches nothing returns -1, which onCreateViewHolder turns into the unknown-type layout.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageNode homeNewsModel = mHomeNewsList.get(position);
        // Each branch repeats the empty check, so a null view-type string never reaches
        // equalsIgnoreCase and fails every branch.
        if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.TRENDING2.getType())) {
            return HomeNewsViewType.TRENDING2.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())) {
            return HomeNewsViewType.TOP_SLIDER.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_STORIES.getType())) {
            return HomeNewsViewType.TOP_STORIES.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY.getType())) {
            // Category rows with a null or empty item list become BLANK_VIEW. That value has no
            // branch in onCreateViewHolder or onBindViewHolder, so the row gets the unknown-type
            // layout and configureCategory never runs for it.
            if (homeNewsModel.getHomePageNodeDataList() == null) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else if (homeNewsModel.getHomePageNodeDataList().size() == 0) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            }
            return HomeNewsViewType.CATEGORY.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY_PAGER.getType())) {
            // Same empty-list rule for paged category rows, so configureCategoryPager always
            // receives at least one item when reached through normal binding.
            if (homeNewsModel.getHomePageNodeDataList() == null) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else if (homeNewsModel.getHomePageNodeDataList().size() == 0) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            }
            return HomeNewsViewType.CATEGORY_PAGER.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType())) {
            return HomeNewsViewType.VIDEOS.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.PHOTO_GALLERY.getType())) {
            return HomeNewsViewType.PHOTO_GALLERY.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.NAMMAKSHETRA.getType())) {
            return HomeNewsViewType.NAMMAKSHETRA.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType()) && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.PRIDE_OF_KARNATAKA.getType())) {
            return HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue();
        } else if (!TextUtils.isEmpty(homeNewsModel.getViewType())
                 && homeNewsModel.getViewType().equalsIgnoreCase(HomeNewsViewType.TABOOLA_ADS.getType())
                 && NetworkCheck.isNetworkAvailable(mContext)) {
            // Ad rows count as ads only while the network is available. Offline they fall through
            // to -1 and get the unknown-type layout. Because this is checked each time the type is
            // asked for, the same row can change type between calls.
            return HomeNewsViewType.TABOOLA_ADS.getValue();
        }
        // Fallback for unmatched or empty view types and for ad rows while offline.
        return -1;
    }

    //method to provide the max scrolled position...
    public int getMaxScrolled() {
        // Returns the largest position ever bound, or 0 when nothing has been bound yet. Example:
        // bound positions {0, 1, 2, 7} give 7. Note that 0 is returned both for an empty set and
        // for a set holding only position 0.
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        }
        return 0;
    }
}
