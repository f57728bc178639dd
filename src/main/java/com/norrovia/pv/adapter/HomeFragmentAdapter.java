/*
 * Builds the home news feed, one RecyclerView row per HomePageNode in mHomeNewsList.
 * getItemViewType turns a node's view-type string into a HomeNewsViewType value.
 * onCreateViewHolder inflates the matching layout and holder, and uses a trending, lite or
 * placeholder layout for several kinds when lite mode is on. onBindViewHolder sends each row to a
 * configure method that fills the holder from the node's data list and wires clicks that open
 * detail or listing activities. Login flags and layout heights are read from
 * SharedPreferenceManager once in the constructor, while lite mode is read again on every bind.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.CartoonListingActivity;
import com.norrovia.pv.activity.ColumnListingActivity;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.ConsumptionStoryHighlightActivity;
import com.norrovia.pv.activity.HistoryListingActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.HoroscopeConsumtionActivity;
import com.norrovia.pv.activity.LatestNewsListingActivity;
import com.norrovia.pv.activity.LatestTrendingListingActivity;
import com.norrovia.pv.activity.ManageHomePageActivity;
import com.norrovia.pv.activity.PanchangamListingActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.PhotoListingActivity;
import com.norrovia.pv.activity.SubhashitaListingActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.activity.VideoListingActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.customview.CustomViewPager;
import com.norrovia.pv.listener.OnCalendarEventListener;
import com.norrovia.pv.listener.OnRecommendViewAllClickListener;
import com.norrovia.pv.model.config.Colorcode;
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
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.utils.VideosListingViewType;
import com.norrovia.pv.utils.WebEmbedRedirectUtils;
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager;
import com.norrovia.pv.utils.cardstackview.CardStackListener;
import com.norrovia.pv.utils.cardstackview.CardStackView;
import com.norrovia.pv.utils.cardstackview.Direction;
import com.norrovia.pv.utils.cardstackview.StackFrom;
import com.norrovia.pv.utils.cardstackview.SwipeableMethod;
import com.norrovia.pv.viewholder.BannerAdViewHolder;
import com.norrovia.pv.viewholder.CartoonTypeViewHolder;
import com.norrovia.pv.viewholder.CategoryViewHolder;
import com.norrovia.pv.viewholder.ColumnTypeViewHolder;
import com.norrovia.pv.viewholder.HighImpactViewHolder;
import com.norrovia.pv.viewholder.HistoryTypeViewHolder;
import com.norrovia.pv.viewholder.HistoryTypeViewHolderLiteMode;
import com.norrovia.pv.viewholder.HoroscopeTypeViewHolder;
import com.norrovia.pv.viewholder.LatestNewsViewHolder;
import com.norrovia.pv.viewholder.ManageHomePageViewHolder;
import com.norrovia.pv.viewholder.NammakshetraViewHolder;
import com.norrovia.pv.viewholder.PanchangamTypeViewHolder;
import com.norrovia.pv.viewholder.PersonalizeViewHolder;
import com.norrovia.pv.viewholder.PhotoGalleryViewHolder;
import com.norrovia.pv.viewholder.PrideOfKarnatkaViewHolder;
import com.norrovia.pv.viewholder.QuotesViewHolder;
import com.norrovia.pv.viewholder.RecommendedNewsViewHolder;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.TopSliderViewHolder;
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

import okhttp3.MediaType;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * Uses the base RecyclerView.ViewHolder type because rows come from many holder classes. Each
 * configure method casts the holder to the class that onCreateViewHolder made for that view type,
 * so the two methods must stay in step for every type and lite-mode state.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Click handlers cast this Activity to BaseActivity, and the personalize row casts it to
     * HomeActivity. The host must therefore be such an activity, or those casts throw
     * ClassCastException when tapped.
     */
    private Activity mContext;
    /**
     * Holds one node per row. getItemCount, getItemViewType and onBindViewHolder read it by
     * position, and setHomeNewsList swaps it for a new list object.
     */
    private List<HomePageNode> mHomeNewsList;
    private OnCalendarEventListener onCalendarEventListener;
    /**
     * Shared list given to the top stories, high impact and trending holders. The top slider click
     * also hands it to ConsumptionActivity as the list to page through.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;
    /**
     * Set from the constructor's viewName. configureTopStories passes it to
     * TopStoriesViewHolder.setAdapter next to the node's own view name.
     */
    private String viewNameTopStory;
    /**
     * Set from SingleTonClass in the constructor and read again at the start of every bind.
     * onCreateViewHolder uses whatever value the field holds when RecyclerView asks for a new
     * holder.
     */
    private boolean mLiteModeStatus = false;
    /**
     * Replaced each time a StoryHighlightsViewHolder receives its filtered list, so it refers to
     * the adapter of the most recently filled highlights row.
     */
    HighlightsRecyclerViewAdapter highlightsRecyclerViewAdapter;
    /**
     * Toolbar height from preferences, 0 when the key is missing. It is subtracted from the layout
     * height when sizing the high impact image.
     */
    private int mAppbarHeight = 0;
    /**
     * Set to true after the first high impact image is sized. Later binds then skip the resize, so
     * the height is applied once per adapter instance.
     */
    boolean isHeightSet = false;
    MediaType JSON;
    /**
     * Public, and reassigned on every Nammakshetra bind from the holder that was just bound.
     * getNammaKshetraAdapter returns it.
     */
    public NammakshetraViewPagerAdapter nammakshetraViewPagerAdapter;
    /**
     * Public reference to the last Nammakshetra holder bound. Its view-all click listener reads
     * this field again when tapped.
     */
    public NammakshetraViewHolder nammakshetraViewHolder;
    /**
     * Collects every adapter position that has been bound. A HashSet drops repeats, so scrolling
     * back and forth keeps one entry per row, and getMaxScrolled reads the largest.
     */
    private Set<Integer> positionSet = new HashSet<Integer>();
    /**
     * Keys made of a banner ad id followed by its row position. They mark ads already requested,
     * and setHomeNewsList clears them.
     */
    private Set<String> loadedItems = new HashSet<>();
    /**
     * Set through setRecommendListener and called when the recommended row's view-all text is
     * tapped.
     */
    private OnRecommendViewAllClickListener listener;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Heights read from preferences in the constructor, each 0 if missing. configureHighImpact
     * combines them with mAppbarHeight to size the hero image.
     */
    private int mainLayoutHeight, tabHeight;
    /**
     * Read once in the constructor. getItemViewType shows the recommended row when both are true
     * and the personalize prompt otherwise, so a later change is picked up only by a new adapter.
     */
    private boolean isUserLoggedIn, isUserPreferencesSaved;
    /**
     * Dots built by the most recent horoscope setup. setInitialIndicatorView and the card-appeared
     * callback both write to this one array.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Index of the dot marked selected when the horoscope indicators are first built. It starts at
     * 0.
     */
    private int viewPagerCurrentItem = 0;


    /**
     * Stores the caller's list objects without copying them, so later changes the caller makes to
     * those lists show through here. It then reads the saved sizes and flags that later binds and
     * getItemViewType depend on.
     */
    public HomeFragmentAdapter(Activity context, List<HomePageNode> mHomeNewsList, ArrayList<HomePageNodeData> parentTopStoriesList, OnCalendarEventListener onCalendarEventListener,String viewName) {
        this.mContext = context;
        this.mHomeNewsList = mHomeNewsList;
        this.onCalendarEventListener = onCalendarEventListener;
        this.parentTopStoriesList = parentTopStoriesList;
        this.viewNameTopStory=viewName;
        JSON = MediaType.parse("application/json; charset=utf-8");

        // Missing keys give 0 or false. With all three heights missing, the high impact image
        // height works out as 0 - (0 + 0) = 0.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        mainLayoutHeight = sharedPreferenceManager.getInt("main_layout_height", 0);
        tabHeight = sharedPreferenceManager.getInt("tab_height", 0);
        mAppbarHeight = sharedPreferenceManager.getInt("app_bar_height", 0);
        isUserLoggedIn = sharedPreferenceManager.getBoolean("is_user_logged_in", false);
        isUserPreferencesSaved = sharedPreferenceManager.getBoolean("is_user_preferences_saved", false);
        // Reads lite mode here because onCreateViewHolder can run before any bind has refreshed
        // the field.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();

    }

    /**
     * Replaces the rows and clears the banner keys so ads for the new list load again. It does not
     * notify the RecyclerView; the caller must do that for the change to appear.
     */
    public void setHomeNewsList(List<HomePageNode> mHomeNewsList) {
        this.mHomeNewsList = mHomeNewsList;
        loadedItems.clear();
    }

    /**
     * Swaps the shared top stories list without notifying. Holders receive the new list the next
     * time they are bound.
     */
    public void setParentTopStoriesList(ArrayList<HomePageNodeData> parentTopStoriesList) {
        this.parentTopStoriesList = parentTopStoriesList;
    }

    public List<HomePageNode> getHomeNewsList() {
        return mHomeNewsList;
    }

    @Override
    public int getItemCount() {
        // Row count equals the node list size, so the list must not be null when RecyclerView
        // asks.
        return mHomeNewsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context so the rows pick up the theme of the list that hosts
        // them.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        // Every branch inflates with attachToRoot false, because RecyclerView attaches the
        // returned view itself.
        if (viewType == HomeNewsViewType.HIGH_IMPACT.getValue()) {
            // In lite mode the high impact row reuses the trending slider layout. onBindViewHolder
            // then calls configureTrendingSlider with "high_impact", which hides that layout's
            // title and view-all.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.high_impact_layout, parent, false);
                viewHolder = new HighImpactViewHolder(view);
            } else
            {
                view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
                viewHolder = new TrendingViewHolder(view);

            }

        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {
            // The top slider falls back to the trending layout in the same way. Its bind passes
            // "top_slider", which also hides the header.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.adapter_child_top_slider, parent, false);
                viewHolder = new TopSliderViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
                viewHolder = new TrendingViewHolder(view);
            }

        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            view = inflater.inflate(R.layout.child_type_top_stories, parent, false);
            viewHolder = new TopStoriesViewHolder(view);

        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            view = inflater.inflate(R.layout.child_type_category, parent, false);
            viewHolder = new CategoryViewHolder(view);

        } else if (viewType == HomeNewsViewType.STORY_HIGHLIGHTS.getValue()) {
            // In lite mode story highlights get the placeholder layout. onBindViewHolder skips
            // configuring this type in lite mode, so nothing touches the placeholder.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_story_highlights, parent, false);
                viewHolder = new StoryHighlightsViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                viewHolder = new UnknownViewHolder(view);
            }

        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {
            // Videos also become a placeholder in lite mode, and the bind step skips them under
            // the same flag.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_videos, parent, false);
                viewHolder = new VideosViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                viewHolder = new UnknownViewHolder(view);
            }


        } else if (viewType == HomeNewsViewType.PHOTO_GALLERY.getValue()) {
            // Photo gallery rows follow the same lite-mode placeholder rule as videos.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_photo_gallery, parent, false);
                viewHolder = new PhotoGalleryViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                viewHolder = new UnknownViewHolder(view);
            }

        } else if (viewType == HomeNewsViewType.HISTORY.getValue()) {

            // History is the one lite-mode switch to a dedicated text-only layout.
            // configureHistoryLiteMode fills it without images.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_history, parent, false);
                viewHolder = new HistoryTypeViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.child_type_history_lite_mode, parent, false);
                viewHolder = new HistoryTypeViewHolderLiteMode(view);
            }

        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            view = inflater.inflate(R.layout.child_type_nammakshetra, parent, false);
            viewHolder = new NammakshetraViewHolder(view);

        } else if (viewType == HomeNewsViewType.COLUMNS.getValue()) {
            view = inflater.inflate(R.layout.child_type_column, parent, false);
            viewHolder = new ColumnTypeViewHolder(view);

        } else if (viewType == HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue()) {
            view = inflater.inflate(R.layout.child_type_pride_of_karnatka, parent, false);
            viewHolder = new PrideOfKarnatkaViewHolder(view);

        } else if (viewType == HomeNewsViewType.QUOTES.getValue()) {
            view = inflater.inflate(R.layout.child_type_quotes, parent, false);
            viewHolder = new QuotesViewHolder(view);

        } else if (viewType == HomeNewsViewType.CARTOON.getValue()) {
            view = inflater.inflate(R.layout.child_type_cartoon, parent, false);
            viewHolder = new CartoonTypeViewHolder(view);

        } else if (viewType == HomeNewsViewType.HOROSCOPE.getValue()) {
            view = inflater.inflate(R.layout.child_type_horoscope, parent, false);
            viewHolder = new HoroscopeTypeViewHolder(view);

        } else if (viewType == HomeNewsViewType.PANCHANGAM.getValue()) {
            view = inflater.inflate(R.layout.child_type_panchangam, parent, false);
            viewHolder = new PanchangamTypeViewHolder(view);

        } else if (viewType == HomeNewsViewType.TWITTER.getValue()) {
            // TWITTER rows show a web view, or a placeholder in lite mode. The bind step calls
            // configureWebView only when lite mode is off.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_webview, parent, false);
                viewHolder = new WebViewTypeViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                viewHolder = new UnknownViewHolder(view);
            }

        } else if (viewType == HomeNewsViewType.RECOMMENDED.getValue()) {
            // Reached only for RECOMMENDED nodes when the user is logged in with saved
            // preferences, as decided in getItemViewType.
            view = inflater.inflate(R.layout.child_type_recommended_news, parent, false);
            viewHolder = new RecommendedNewsViewHolder(view);

        } else if (viewType == HomeNewsViewType.MANAGE_HOME.getValue()) {
            view = inflater.inflate(R.layout.view_type_manage_homepage, parent, false);
            viewHolder = new ManageHomePageViewHolder(view);

        } else if (viewType == HomeNewsViewType.PERSONALIZE.getValue()) {
            // getItemViewType returns PERSONALIZE for a RECOMMENDED node when the user is logged
            // out or has no saved preferences.
            view = inflater.inflate(R.layout.child_type_personalize, parent, false);
            viewHolder = new PersonalizeViewHolder(view);

        }

        else if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false);
            viewHolder = new TrendingViewHolder(view);

        } else if (viewType == HomeNewsViewType.AD_BANNER.getValue()) {
            // getItemViewType returns AD_BANNER only while the network is available at the time it
            // is called.
            view = inflater.inflate(R.layout.layout_banner_ad, parent, false);
            viewHolder = new BannerAdViewHolder(view);

        } else if (viewType == HomeNewsViewType.LATEST_NEWS.getValue()) {
            view = inflater.inflate(R.layout.child_type_latest_news, parent, false);
            viewHolder = new LatestNewsViewHolder(view);

        } else if (viewType == HomeNewsViewType.WEB_EMBED.getValue()) {
            // In lite mode web embeds become a placeholder. configureWebEmbedView checks the flag
            // itself before casting, so the placeholder is never cast.
            if (!mLiteModeStatus) {
                view = inflater.inflate(R.layout.child_type_web_embed, parent, false);
                viewHolder = new WebEmbedViewHolder(view);
            } else {
                view = inflater.inflate(R.layout.unknown_view_type, parent, false);
                viewHolder = new UnknownViewHolder(view);
            }


        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // getItemViewType returns TABOOLA_ADS only while the network is available, as with the
            // banner ad.
            view = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            viewHolder = new TaboolaAdViewHolder(view);

        } else {
            // Handles -1, BLANK_VIEW and any other value without a branch of its own by inflating
            // the empty placeholder layout.
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            viewHolder = new UnknownViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Records the position before binding so getMaxScrolled counts rows even if a configure
        // method throws.
        positionSet.add(position);
        // Reads lite mode again so rows bound after a change in the singleton follow the new
        // setting.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        // Uses the type the holder was created for rather than recomputing it from the node. A
        // network change that would alter getItemViewType then cannot send a holder to the wrong
        // configure method.
        int viewType = holder.getItemViewType();
        HomePageNode homePageNode = mHomeNewsList.get(position);

        if (viewType == HomeNewsViewType.HIGH_IMPACT.getValue()) {
            if (!mLiteModeStatus) {
                configureHighImpact(holder, homePageNode, position);
            } else {
                configureTrendingSlider(holder, homePageNode, position, "high_impact");
            }

        } else if (viewType == HomeNewsViewType.TOP_SLIDER.getValue()) {

            if (!mLiteModeStatus) {
                configureTopSlider(holder, homePageNode, position);
            } else {
                configureTrendingSlider(holder, homePageNode, position, "top_slider");
            }


        } else if (viewType == HomeNewsViewType.TOP_STORIES.getValue()) {
            configureTopStories(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.CATEGORY.getValue()) {
            configureCategory(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.STORY_HIGHLIGHTS.getValue()) {

            // In lite mode this type was given the placeholder layout, so binding is skipped.
            if (!mLiteModeStatus) {
                configureStoryHighlights(holder, homePageNode, position);

            }

        } else if (viewType == HomeNewsViewType.VIDEOS.getValue()) {

            if (!mLiteModeStatus) {
                configureVideos(holder, homePageNode, position);

            }

        } else if (viewType == HomeNewsViewType.PHOTO_GALLERY.getValue()) {

            if (!mLiteModeStatus) {
                configurePhotoGallery(holder, homePageNode, position);

            }

        } else if (viewType == HomeNewsViewType.HISTORY.getValue()) {

            // Chooses the full or lite history binder to match the holder class that
            // onCreateViewHolder chose under the same flag.
            if (!mLiteModeStatus) {
                configureHistory(holder, homePageNode, position);
            } else {
                configureHistoryLiteMode(holder, homePageNode, position);
            }


        } else if (viewType == HomeNewsViewType.NAMMAKSHETRA.getValue()) {
            configureNammakshetra(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.COLUMNS.getValue()) {
            configureColumn(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue()) {
            // Binds the pride row only when the list has a non-null first item.
            // configurePrideOfKarnatka checks the same condition again inside.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0 && homePageNode.getHomePageNodeDataList().get(0) != null) {
                configurePrideOfKarnatka(holder, homePageNode, position);
            }

        } else if (viewType == HomeNewsViewType.QUOTES.getValue()) {
            configureQuotes(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.CARTOON.getValue()) {
            configureCartoon(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.HOROSCOPE.getValue()) {
            configureHoroscope(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.PANCHANGAM.getValue()) {
            configurePanchangam(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.TWITTER.getValue()) {

            // Binds the web view only outside lite mode. In lite mode the holder is the
            // placeholder from onCreateViewHolder.
            if (!mLiteModeStatus) {
                configureWebView(holder, homePageNode, position);
            }

        } else if (viewType == HomeNewsViewType.RECOMMENDED.getValue()) {

            configureRecommendedNews(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.PERSONALIZE.getValue()) {
            configurePersonalize(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.MANAGE_HOME.getValue()) {
            configureManageHomePage(holder, homePageNode, position);

        }

        else if (viewType == HomeNewsViewType.TRENDING2.getValue()) {
            // An empty label keeps the trending slider's title and view-all visible.
            configureTrendingSlider(holder, homePageNode, position, "");

        } else if (viewType == HomeNewsViewType.AD_BANNER.getValue()) {
            configureBannerAd(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.LATEST_NEWS.getValue()) {
            configureLatestNews(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.WEB_EMBED.getValue()) {
            // No lite check here; configureWebEmbedView decides itself between loading and hiding.
            configureWebEmbedView(holder, homePageNode, position);

        } else if (viewType == HomeNewsViewType.BLANK_VIEW.getValue()) {
            // nothing to bind for a blank view
        } else if (viewType == HomeNewsViewType.TABOOLA_ADS.getValue()) {
            // Passes only the holder, because the ad setup comes from the stored config rather
            // than from the node.
            configureTaboolaAd(holder);

        }
    }

    /**
     * Reads the config stored under "config_response" on every bind. It sets up the ad only when
     * both the config and its ad configuration exist, passing the HOME navigation type and the
     * "switch_mode" flag, which defaults to false.
     */
    private void configureTaboolaAd(RecyclerView.ViewHolder holder) {
        TaboolaAdViewHolder taboolaAdViewHolder = ((TaboolaAdViewHolder) holder);
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel!=null&&configModel.getTaboolaConfiguration()!=null){
            taboolaAdViewHolder.initTaboola(configModel.getTaboolaConfiguration(),TaboolaNavigationFrom.HOME.getType(),sharedPreferenceManager.getBoolean("switch_mode",false));
        }
    }

    /**
     * Text-only history binder: it sets the section title and the first item's title, then wires
     * the row and view-all clicks the same way as configureHistory.
     */
    private void configureHistoryLiteMode(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        HistoryTypeViewHolderLiteMode historyViewHolder = ((HistoryTypeViewHolderLiteMode) holder);
        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            historyViewHolder.tvHistoryTitle.setText(homePageNode.getViewName());
        }
        // The try covers get(0). For an empty list the exception is logged, and the title set
        // above stays the only bound part.
        try {

            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                historyViewHolder.tvDetail.setText(contentData.getTitle());
            }
            // A tap logs history analytics, then opens an ARTICLE item in ConsumptionActivity at
            // position 0 with the whole node list. Any other non-empty type shows the retry toast,
            // and a null or empty type does nothing.
            historyViewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity baseActivity = ((BaseActivity) mContext);
                        if (baseActivity != null) {
                            baseActivity.addAnalyticsAllNewsHistoryOfPrajavaniViews();
                        }
                        String type = null;
                        if (contentData.getType() != null) {
                            type = contentData.getType();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase("ARTICLE")) {
                                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                                intent.putExtra("position", 0);
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) (homePageNode.getHomePageNodeDataList()));
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // View-all opens HistoryListingActivity with the same node list and the row title
            // under "history_title".
            historyViewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, HistoryListingActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("history_title", homePageNode.getViewName());
                        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) (homePageNode.getHomePageNodeDataList()));
                        mContext.startActivity(intent);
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
     * Loads an HTML body into a web view and, when the node asks for it, wires a view-all link
     * whose target comes from the node's ViewAllConfiguartion.
     */
    private void configureWebEmbedView(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        if (!mLiteModeStatus) {
            // The cast sits inside the non-lite branch because in lite mode this row's holder is
            // the UnknownViewHolder from onCreateViewHolder.
            WebEmbedViewHolder webEmbedView = ((WebEmbedViewHolder) holder);
            webEmbedView.rootView.setVisibility(View.VISIBLE);
            // The first item's body is what loadWebview shows at the end of the try.
            HomePageNodeData homePageNodeData = homePageNode.getHomePageNodeDataList().get(0);
            try {
                if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                    webEmbedView.viewName.setText(homePageNode.getViewName());
                }
                // View-all shows only when isViewAllVisible is TRUE; a null value hides it. The
                // click listener is attached only when a ViewAllConfiguartion is present.
                if (homePageNode.getIsViewAllVisible() != null && homePageNode.getIsViewAllVisible()) {
                    webEmbedView.viewAll.setVisibility(View.VISIBLE);
                    ViewAllConfiguartion viewAllConfiguartion = homePageNode.getViewAllConfiguartion();
                    if (viewAllConfiguartion != null) {
                        if (!TextUtils.isEmpty(viewAllConfiguartion.getViewAllText())) {
                            webEmbedView.viewAll.setText(viewAllConfiguartion.getViewAllText());
                        }
                        webEmbedView.viewAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads redirectTo at tap time and compares it ignoring case. A
                                // value that matches none of the branches below does nothing.
                                String redirectTo = viewAllConfiguartion.getRedirectTo();
                                if (!TextUtils.isEmpty(redirectTo)) {
                                    // ARTICLE and LIVEBLOG both go to consumption with the nid and
                                    // type from the configuration.
                                    if (redirectTo.equalsIgnoreCase("ARTICLE") || redirectTo.equalsIgnoreCase("LIVEBLOG")) {
                                        WebEmbedRedirectUtils.getInstance().sendToConsumption(mContext, viewAllConfiguartion.getNid(), viewAllConfiguartion.getType());
                                    } else if (redirectTo.equalsIgnoreCase("CATEGORY")) {
                                        // CATEGORY needs both an id and a name; if either is empty
                                        // the tap does nothing.
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getCategoryId()) && !TextUtils.isEmpty(viewAllConfiguartion.getCategoryName())) {
                                            WebEmbedRedirectUtils.getInstance().launchCategoryActivity(mContext, viewAllConfiguartion.getCategoryId(), viewAllConfiguartion.getCategoryName());
                                        }
                                    } else if (redirectTo.equalsIgnoreCase("SUBCATEGORY")) {
                                        // SUBCATEGORY follows the same rule, with the sub-category
                                        // id and name.
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getSubCategoryId()) && !TextUtils.isEmpty(viewAllConfiguartion.getSubCategoryName())) {
                                            WebEmbedRedirectUtils.getInstance().launchSubCategoryActivity(mContext, viewAllConfiguartion.getSubCategoryId(), viewAllConfiguartion.getSubCategoryName());
                                        }
                                    }else if(redirectTo.equalsIgnoreCase("PHOTO")){
                                        // PHOTO needs a nid and passes the configured image along
                                        // with it.
                                        if(!TextUtils.isEmpty(viewAllConfiguartion.getNid())){
                                            WebEmbedRedirectUtils.getInstance().launchPhotoConsumptionActivity(mContext,viewAllConfiguartion.getNid(),viewAllConfiguartion.getFieldImage());
                                        }
                                    }
                                    else if (redirectTo.equalsIgnoreCase("VIDEO")){
                                        // VIDEO opens the player only when the video type equals
                                        // VIDEO_TYPE_YOUTUBE's type, ignoring case, and a video id
                                        // is present.
                                        if (!TextUtils.isEmpty(viewAllConfiguartion.getVideoType()) && viewAllConfiguartion.getVideoType().equalsIgnoreCase((VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) &&
                                            !TextUtils.isEmpty(viewAllConfiguartion.getVideoId())) {
                                            WebEmbedRedirectUtils.getInstance().launchVideoYoutubeConsumptionActivity(mContext, viewAllConfiguartion.getVideoId(),viewAllConfiguartion.getNid(),viewAllConfiguartion.getDuration());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
                else{
                    webEmbedView.viewAll.setVisibility(View.GONE);
                }
                // Loads the body after the header is set, so a failure while loading still leaves
                // the title and view-all in place.
                webEmbedView.loadWebview(mContext, homePageNodeData.getBody());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.itemView.getRootView().setVisibility(View.GONE);
        }

    }

    /**
     * Starts a banner ad request for the first item's ad id, guarded by the loaded-key check below
     * so a rebind does not start a second request in the same holder.
     */
    private void configureBannerAd(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        BannerAdViewHolder bannerAdViewHolder = ((BannerAdViewHolder) holder);
        List<HomePageNodeData> contentDataList = homePageNode.getHomePageNodeDataList();
        // An ad loads once per ad id and row position in each holder. The key is the ad id
        // followed by the position as a string, so id "abc" at position 5 gives "abc5". Rebinding
        // the same row to the holder that already shows it therefore skips loadAd, while a
        // different, recycled holder loads it. A null or empty list, a null first item or an
        // empty ad id loads nothing.
        if (contentDataList != null && contentDataList.size() > 0 && contentDataList.get(0) != null && !TextUtils.isEmpty(contentDataList.get(0).getAdsId()) && (!loadedItems.contains(contentDataList.get(0).getAdsId()+position) || !(contentDataList.get(0).getAdsId()+position).equals(bannerAdViewHolder.itemView.getTag()))) {
            bannerAdViewHolder.loadAd(mContext, contentDataList.get(0).getAdsId());
            // Records the key, on the holder's view and in the set, only after loadAd is called.
            // Whether the ad later succeeds or fails, this holder will not retry this row until
            // setHomeNewsList clears the set.
            loadedItems.add(contentDataList.get(0).getAdsId()+position);
            bannerAdViewHolder.itemView.setTag(contentDataList.get(0).getAdsId()+position);
        }
    }

    private void configureTrendingSlider(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position, String viewType) {
        TrendingViewHolder trendingViewHolder = ((TrendingViewHolder) holder);

        // With a null or empty list nothing in the holder is changed.
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            try {
                // Builds one radio indicator per item, then the carousel. Errors from either are
                // logged so the title and visibility below are still set.
                trendingViewHolder.createRadioGroup(mContext,homePageNode.getHomePageNodeDataList().size(),mLiteModeStatus);
                trendingViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), homePageNode.getViewName(),mLiteModeStatus, viewType,parentTopStoriesList,true,"all_news_home_tab",homePageNode.getViewName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            trendingViewHolder.categoryTitle.setText(homePageNode.getViewName());

            if (viewType.equalsIgnoreCase("top_slider") || viewType.equalsIgnoreCase("high_impact")) {
                trendingViewHolder.categoryViewAll.setVisibility(View.GONE);
                trendingViewHolder.categoryTitle.setVisibility(View.GONE);
            } else {
                trendingViewHolder.categoryViewAll.setVisibility(View.VISIBLE);
                trendingViewHolder.categoryTitle.setVisibility(View.VISIBLE);
            }

            // A single card hides rlTrendingView. For example, 1 item gives GONE and 2 items give
            // VISIBLE.
            if (homePageNode.getHomePageNodeDataList().size() == 1) {
                trendingViewHolder.rlTrendingView.setVisibility(View.GONE);
            } else {
                trendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
            }


            // View-all opens LatestTrendingListingActivity with "@@type@@" set to "ARTICLE" and
            // the row title.
            trendingViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LatestTrendingListingActivity.class);
                    intent.putExtra("@@type@@", "ARTICLE");
                    intent.putExtra("trending_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });

        }

    }


    /**
     * Stores the callback that the recommended row's view-all click invokes.
     */
    public void setRecommendListener(OnRecommendViewAllClickListener listener){
        this.listener=listener;
    }

    /**
     * Shows a prompt to personalise the feed. The texts come from the first item, and a tap
     * switches the host to its my-news page.
     */
    private void configurePersonalize(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        PersonalizeViewHolder personalizeViewHolder = ((PersonalizeViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                personalizeViewHolder.personalizeTitle.setText(homePageNode.getViewName());
            }
            // Uses only the first item's custom text and button text. An empty value leaves the
            // layout's existing text in place.
            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            if(!TextUtils.isEmpty(contentData.getCustomText())) {
                personalizeViewHolder.personalizeMessage.setText(contentData.getCustomText());
            }
            if(!TextUtils.isEmpty(contentData.getButtonText())) {
                personalizeViewHolder.personalizeButton.setText(contentData.getButtonText());
            }
        }

        // Checks the network at tap time. Online, it casts the host to HomeActivity and calls
        // setMyNewsPage; offline, it shows a toast.
        View.OnClickListener personalizeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    ((HomeActivity)mContext).setMyNewsPage();
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The listener is attached even when the list is empty, so the row stays tappable.
        personalizeViewHolder.itemView.setOnClickListener(personalizeClickListener);


    }

    /**
     * Fills the recommended row from the object saved under "user_recommendations_object" rather
     * than from this node's own list. The node supplies only the title.
     */
    private void configureRecommendedNews(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        RecommendedNewsViewHolder recommendedNewsViewHolder = ((RecommendedNewsViewHolder) holder);

        HomePageNode homePageNodeRecommendedData = SharedPreferenceManager.getInstance(mContext).getObject("user_recommendations_object", HomePageNode.class);

        // Hides the row when the saved object is missing or has no items, and shows it otherwise.
        if (homePageNodeRecommendedData!=null && homePageNodeRecommendedData.getHomePageNodeDataList()!= null && homePageNodeRecommendedData.getHomePageNodeDataList().size() > 0) {
            recommendedNewsViewHolder.rootView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                recommendedNewsViewHolder.tvNewsTypeRecommended.setText(homePageNode.getViewName());
            }else {
                // Falls back to the recommended string resource when the node has no view name.
                recommendedNewsViewHolder.tvNewsTypeRecommended.setText(mContext.getString(R.string.recommended));
            }

            // Passes the saved items, the row position and the "all_news_home_tab" tag to the
            // holder's horizontal list.
            recommendedNewsViewHolder.setAdapter(mContext, homePageNodeRecommendedData.getHomePageNodeDataList(), position, homePageNode.getViewName(),true,"all_news_home_tab");

            recommendedNewsViewHolder.recommendViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   listener.onViewAllClick();
                }
            });

            // Reads the stored config, then picks the dark or light background colour from its
            // colour codes according to Utils.checkThemeColorDarkSet. The strings must be in a
            // form Color.parseColor accepts, such as #RRGGBB.
            if(sharedPreferenceManager.getObject("config_response",ConfigModel.class) != null) {
                Colorcode colorCode = (sharedPreferenceManager.getObject("config_response", ConfigModel.class)).getColorCode();

                if (Utils.checkThemeColorDarkSet(mContext)) {
                    recommendedNewsViewHolder.rootView.setBackgroundColor(Color.parseColor(colorCode.getRecommendedBgDark()));
                } else {
                    recommendedNewsViewHolder.rootView.setBackgroundColor(Color.parseColor(colorCode.getRecommendedBLite()));

                }
            }
        }else{
            recommendedNewsViewHolder.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the manage button to open ManageHomePageActivity; the node's data is not read.
     */
    private void configureManageHomePage(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        ManageHomePageViewHolder manageHomePageViewHolder = ((ManageHomePageViewHolder) holder);
         manageHomePageViewHolder.manage_homepage_button.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 mContext.startActivity(new Intent(mContext, ManageHomePageActivity.class));
             }
         });
    }


    /**
     * Full-mode hero row. Item 0 fills the large image, title, icon and label, and the remaining
     * items go to the holder's list below it.
     */
    private void configureHighImpact(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        HighImpactViewHolder highImpactViewHolder = ((HighImpactViewHolder) holder);
        // Sizes the image to the space under the toolbar and tabs. For example, heights 2000, 150
        // and 120 give 2000 - (150 + 120) = 1730.
        if (!isHeightSet) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) highImpactViewHolder.imgHighImpact.getLayoutParams();
            layoutParams.height = mainLayoutHeight - (mAppbarHeight + tabHeight);
            CustomLogUtility.logD("height_check", "HighImpactHeight :" + layoutParams.height);
            highImpactViewHolder.imgHighImpact.setLayoutParams(layoutParams);
            isHeightSet = true;
        }
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Copies the list before removing the hero, so the node's own list keeps item 0. With
            // 5 items, 4 go to setAdapter, and with 1 item setAdapter is skipped.
            ArrayList<HomePageNodeData> itemsAfterHero = new ArrayList<>();
            itemsAfterHero.addAll(homePageNode.getHomePageNodeDataList());
            itemsAfterHero.remove(0);
                if (itemsAfterHero.size()>0){
                    highImpactViewHolder.setAdapter(mContext, itemsAfterHero, parentTopStoriesList, position, homePageNode.getViewName());
                }


            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

            // Gives the holder the hero item before the image and texts are set.
            highImpactViewHolder.setFirstNodeFromSource(contentData);
            if (!mLiteModeStatus) {
                ImageLoaderUtils.getInstance().loadHighImpactImage(mContext, contentData.getFieldImage(), highImpactViewHolder.imgHighImpact);

            }
            // A Video type with isVideo true shows the video icon, and a Photo Gallery type with
            // isVideo false shows the gallery icon. Any other mix, or a null type or flag, hides
            // the icon.
            if (contentData.getType()!=null && contentData.getIsVideo()!=null){
                if(contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo()){
                    highImpactViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    highImpactViewHolder.ivVideo.setVisibility(View.VISIBLE);
                }
                else if(contentData.getType().equalsIgnoreCase("Photo Gallery")&& !contentData.getIsVideo()){
                    highImpactViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    highImpactViewHolder.ivVideo.setVisibility(View.VISIBLE);
                }
                else{
                    highImpactViewHolder.ivVideo.setVisibility(View.GONE);
                }
            }
            else{
                highImpactViewHolder.ivVideo.setVisibility(View.GONE);
            }

            highImpactViewHolder.titleHighImpact.setText(contentData.getTitle());
            highImpactViewHolder.relatedHighImpact.setVisibility(View.VISIBLE);


            // Live / breaking label

            if (!TextUtils.isEmpty(contentData.getType())&&contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                // A live blog shows the live label only when isLive is TRUE; a null or false flag
                // hides all three label views.
                if (contentData.isLive()!=null && contentData.isLive()){
                    highImpactViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    highImpactViewHolder.ivTypeImage.setVisibility(View.VISIBLE);
                    highImpactViewHolder.topStoryType.setVisibility(View.VISIBLE);
                    highImpactViewHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
                    highImpactViewHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                }else{
                    highImpactViewHolder.topStoryType.setVisibility(View.GONE);
                    highImpactViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                    highImpactViewHolder.ivTypeImage.setVisibility(View.GONE);
                }

            }else if (!TextUtils.isEmpty(contentData.getType())&&contentData.getType().equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())){
                // Breaking items show the breaking text and icon with no extra flag.
                highImpactViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                highImpactViewHolder.ivTypeImage.setVisibility(View.VISIBLE);
                highImpactViewHolder.topStoryType.setVisibility(View.VISIBLE);
                highImpactViewHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_breaking));
                highImpactViewHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_breaking));

            }else{
                highImpactViewHolder.topStoryType.setVisibility(View.GONE);
                highImpactViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                highImpactViewHolder.ivTypeImage.setVisibility(View.GONE);

            }


            // One listener serves the title, the related area and the image. It logs article
            // analytics and then routes by the hero's type.
            View.OnClickListener viewOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    baseActivity.addAnalyticsAllNewsArticleViews(contentData.getTitle(),contentData.getCategory());
                    if (!TextUtils.isEmpty(contentData.getType())
                            && (contentData.getType().equalsIgnoreCase("ARTICLE")
                            || contentData.getType().equalsIgnoreCase("BREAKING") || contentData.getType().equalsIgnoreCase("Liveblog"))) {
                        // BREAKING passes the outer check but fails this inner one, so tapping a
                        // breaking hero shows the retry toast.
                        if (contentData.getType().equalsIgnoreCase("ARTICLE") || contentData.getType().equalsIgnoreCase("Liveblog")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            // Passes only ARTICLE and LIVE_BLOG items to the consumption screen.
                            // For example, types ARTICLE, VIDEO, ARTICLE give a list of two,
                            // opened at position 0.
                            ArrayList<HomePageNodeData> consumptionList = new ArrayList<>();

                            for (int j = 0; j < homePageNode.getHomePageNodeDataList().size(); j++) {
                                if (homePageNode.getHomePageNodeDataList().get(j).getType() != null && (homePageNode.getHomePageNodeDataList().get(j).getType().equalsIgnoreCase("ARTICLE") ||
                                        homePageNode.getHomePageNodeDataList().get(j).getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()))){
                                    consumptionList.add(homePageNode.getHomePageNodeDataList().get(j));
                                }
                            }

                            intent.putParcelableArrayListExtra("contentType", consumptionList);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                    } else if (!TextUtils.isEmpty(contentData.getType())
                            && (contentData.getType().equalsIgnoreCase("VIDEO"))) {
                        // An empty video type does nothing. A non-empty type other than
                        // VIDEO_TYPE_YOUTUBE's shows the retry toast.
                        String videoType = contentData.getVideoType();
                        if (!TextUtils.isEmpty(videoType)) {
                            if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                                intent.putExtra("is_recommended", false);
                                intent.putExtra("video_id", contentData.getVideoId());
                                intent.putExtra("nid", contentData.getNid());
                                intent.putExtra("duration", contentData.getDuration());
                                intent.putExtra("CategoryName", contentData.getCategory());
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (!TextUtils.isEmpty(contentData.getType())
                            && (contentData.getType().equalsIgnoreCase("PHOTO GALLERY"))) {

                        // Photo galleries open PhotoConsumtionActivity with the nid, category and
                        // row title.
                        Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                        intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("CategoryName", contentData.getCategory());
                        intent.putExtra("consumtion_title", homePageNode.getViewName());
                        mContext.startActivity(intent);

                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }

                }
            };

            highImpactViewHolder.titleHighImpact.setOnClickListener(viewOnClickListener);
            highImpactViewHolder.relatedHighImpact.setOnClickListener(viewOnClickListener);
            highImpactViewHolder.imgHighImpact.setOnClickListener(viewOnClickListener);
        } else {
            // An empty list hides the related area and attaches no listeners.
            highImpactViewHolder.relatedHighImpact.setVisibility(View.GONE);
        }
    }

    /**
     * Fills up to three video cards from the first three items. A tap on any card opens the video
     * player with that item's ids.
     */
    private void configureVideos(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final VideosViewHolder videosViewHolder = ((VideosViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                videosViewHolder.videosTitle.setText(homePageNode.getViewName());
            }

            videosViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoListingActivity.class);
                    intent.putExtra("video_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });


            // Re-checks the list and its first item. A null first item leaves the cards as they
            // were.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                // Casts the host once, and the three card listeners capture that reference for
                // analytics.
                final BaseActivity baseActivity = ((BaseActivity) mContext);

                try {
                    // The cards are filled in order: the first always, the second from two items
                    // and the third from three; items past the third are not shown.
                    if (homePageNode.getHomePageNodeDataList().size() >= 1) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.GONE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);

                        final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

                        // Text fields change only for non-empty values, so an empty title keeps
                        // whatever text the card showed before.
                        if (!TextUtils.isEmpty(contentData.getTitle())) {
                            videosViewHolder.tvTextFirst.setText(contentData.getTitle());
                        }

                        if (!TextUtils.isEmpty(contentData.getDuration())) {
                            videosViewHolder.tvDurationFirst.setText(contentData.getDuration());
                        }


                        if (!TextUtils.isEmpty(contentData.getCategory())) {
                            videosViewHolder.tvCategoryFirst.setText(contentData.getCategory());
                        }
                        // Loads the thumbnail with the same loader call the pride and photo cards
                        // use.
                        ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailFirst);


                           // Opens VideoConsumptionTypeYoutubeActivity with the video id, nid and
                           // duration, whatever the item's video type.
                           videosViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (baseActivity != null) {
                                        baseActivity.addAnalyticsAllNewsVideoViews();
                                    }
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
                    }
                    // For 2 items the block above hid cards 2 and 3, and this block shows card 2
                    // again. Card 3 stays hidden.
                    if (homePageNode.getHomePageNodeDataList().size() >= 2) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.GONE);
                        final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(1);

                        if (!TextUtils.isEmpty(contentData.getDuration())) {
                            videosViewHolder.tvDurationSecond.setText(contentData.getDuration());
                        }

                        if (!TextUtils.isEmpty(contentData.getTitle())) {
                            videosViewHolder.tvTextSecond.setText(contentData.getTitle());
                        }

                        if (!TextUtils.isEmpty(contentData.getCategory())) {
                            videosViewHolder.tvCategorySecond.setText(contentData.getCategory());
                        }

                        ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailSecond);

                        videosViewHolder.cvSecondView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (baseActivity != null) {
                                    baseActivity.addAnalyticsAllNewsVideoViews();
                                }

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

                    }
                    // From 3 items all three cards are visible; items after index 2 are ignored.
                    if (homePageNode.getHomePageNodeDataList().size() >= 3) {
                        videosViewHolder.cvFirstView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvSecondView.setVisibility(View.VISIBLE);
                        videosViewHolder.cvThirdView.setVisibility(View.VISIBLE);

                        final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(2);

                        if (!TextUtils.isEmpty(contentData.getDuration())) {
                            videosViewHolder.tvDurationThird.setText(contentData.getDuration());
                        }

                        if (!TextUtils.isEmpty(contentData.getTitle())) {
                            videosViewHolder.tvTextThird.setText(contentData.getTitle());
                        }

                        if (!TextUtils.isEmpty(contentData.getCategory())) {
                            videosViewHolder.tvCategoryThird.setText(contentData.getCategory());
                        }

                        ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), videosViewHolder.ivThumbnailThird);

                        videosViewHolder.cvThirdView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (baseActivity != null) {
                                    baseActivity.addAnalyticsAllNewsVideoViews();
                                }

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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null or empty list hides all three cards.
            videosViewHolder.cvFirstView.setVisibility(View.GONE);
            videosViewHolder.cvSecondView.setVisibility(View.GONE);
            videosViewHolder.cvThirdView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the Nammakshetra carousel. It stores the holder and its pager adapter in public
     * fields, so the last row bound is the one getNammaKshetraAdapter returns.
     */
    private void configureNammakshetra(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        nammakshetraViewHolder = ((NammakshetraViewHolder) holder);
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Passes the calendar listener from the constructor and the "all_news_nammakshetra"
            // tag to the carousel.
            nammakshetraViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(), onCalendarEventListener,"all_news_nammakshetra");
            // Reads the pager adapter after setCarouselAdapter has run, since that call is what
            // fills it in the holder.
            nammakshetraViewPagerAdapter = nammakshetraViewHolder.nammakshetraViewPagerAdapter;
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                nammakshetraViewHolder.tvTitleNammakshetra.setText(homePageNode.getViewName());
            }

            // The view-all listener reads the nammakshetraViewHolder field when tapped, not a
            // local copy, so it launches through whichever holder was bound last.
            nammakshetraViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homePageNode.getHomePageNodeDataList() != null) {
                        nammakshetraViewHolder.launchNammakshetraActivity(mContext, homePageNode.getViewName());
                    }
                }
            });
        }
    }

    /**
     * Returns null until a Nammakshetra row with items has been bound.
     */
    public NammakshetraViewPagerAdapter getNammaKshetraAdapter() {
        return nammakshetraViewPagerAdapter;
    }

    /**
     * Binds the quotes carousel with a background taken from the stored config.
     */
    private void configureQuotes(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        QuotesViewHolder quotesViewHolder = ((QuotesViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Stays null when no config is stored, and is passed to the carousel either way.
            SubhashitaBackground subhashitaBackground =null;
            if (sharedPreferenceManager.getObject("config_response", ConfigModel.class) != null) {
                subhashitaBackground=sharedPreferenceManager.getObject("config_response", ConfigModel.class).getSubhashitaBackground();
            }


            quotesViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(),subhashitaBackground);

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                quotesViewHolder.tvQuoteTitle.setText(homePageNode.getViewName());
            }

            // View-all opens SubhashitaListingActivity with the title under "subhashita_title".
            quotesViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, SubhashitaListingActivity.class);
                        intent.putExtra("subhashita_title", homePageNode.getViewName());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Binds the columns list and its view-all link.
     */
    private void configureColumn(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final ColumnTypeViewHolder columnViewHolder = ((ColumnTypeViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            // Passes the items, the row position, true, the "all_news_home_tab" tag and the view
            // name to the holder's list.
            columnViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position,true,"all_news_home_tab",homePageNode.getViewName());

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                columnViewHolder.columnTitle.setText(homePageNode.getViewName());
            }

            columnViewHolder.columnViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens ColumnListingActivity with the row title under the extra key
                        // "cloumn_title".
                        Intent intent = new Intent(mContext, ColumnListingActivity.class);
                        intent.putExtra("cloumn_title", homePageNode.getViewName());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fills up to three photo cards, then wires view-all.
     */
    private void configurePhotoGallery(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final PhotoGalleryViewHolder photoGalleryViewHolder = ((PhotoGalleryViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                photoGalleryViewHolder.photosTitle.setText(homePageNode.getViewName());
            }

            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0) != null) {
                try {
                    final BaseActivity baseActivity = ((BaseActivity) mContext);

                    // Visibility follows the item count: 1 shows card 1, 2 shows cards 1 and 2,
                    // and 3 or more show all three.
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
                    // Loads the first thumbnail with the same loader call the other card rows use.
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), photoGalleryViewHolder.ivThumbnailFirst);


                    // A tap logs photo analytics, then opens PhotoConsumtionActivity with the nid,
                    // image url, category and row title.
                    photoGalleryViewHolder.cvFirstView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (baseActivity != null) {
                                baseActivity.addAnalyticsAllNewsPhotoViews();
                            }

                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("img_url", contentData.getFieldImage());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });


                    // With one item the method ends here, after the first card.
                    if (homePageNode.getHomePageNodeDataList().size() < 2) {
                        return;
                    }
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
                        public void onClick(View v) {
                            if (baseActivity != null) {
                                baseActivity.addAnalyticsAllNewsPhotoViews();
                            }

                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentDataSecond.getNid());
                            intent.putExtra("img_url", contentDataSecond.getFieldImage());
                            intent.putExtra("CategoryName", contentDataSecond.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });

                    // With two items the method ends here, after the second card.
                    if (homePageNode.getHomePageNodeDataList().size() < 3) {
                        return;
                    }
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
                        public void onClick(View v) {
                            if (baseActivity != null) {
                                baseActivity.addAnalyticsAllNewsPhotoViews();
                            }

                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentDataThird.getNid());
                            intent.putExtra("img_url", contentDataThird.getFieldImage());
                            intent.putExtra("CategoryName", contentDataThird.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // View-all opens PhotoListingActivity and passes the row title under the extra key
            // "cartoon_title".
            photoGalleryViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, PhotoListingActivity.class);
                        intent.putExtra("cartoon_title", homePageNode.getViewName());
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // A null or empty list hides all three cards.
            photoGalleryViewHolder.cvFirstView.setVisibility(View.GONE);
            photoGalleryViewHolder.cvSecondView.setVisibility(View.GONE);
            photoGalleryViewHolder.cvThirdView.setVisibility(View.GONE);
        }
    }

    /**
     * Full history binder. It adds the item's image and event date to what the lite version shows.
     */
    private void configureHistory(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        HistoryTypeViewHolder historyViewHolder = ((HistoryTypeViewHolder) holder);
        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            historyViewHolder.tvHistoryTitle.setText(homePageNode.getViewName());
        }
        try {

            // Inside the try, so an empty list logs the error and leaves only the title bound.
            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

            if (!mLiteModeStatus) {
                // Loads the same image into the foreground and background views.
                ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyViewHolder.ivHistory);
                ImageLoaderUtils.getInstance().loadHistoryImage(mContext, contentData.getFieldImage(), historyViewHolder.ivBgHistory);

            } else {
                historyViewHolder.ivBgHistory.setVisibility(View.GONE);

            }

            if (!TextUtils.isEmpty(contentData.getTitle())) {
                historyViewHolder.tvDetail.setText(contentData.getTitle());
            }
            if (!TextUtils.isEmpty(contentData.getFieldEventDate())) {
                // Moves the date to the top of its parent's drawing order so it shows above the
                // images.
                historyViewHolder.tvDate.bringToFront();
                historyViewHolder.tvDate.setText(contentData.getFieldEventDate());
            }
            // Same routing as the lite history row: ARTICLE opens consumption with the whole list,
            // and other types show the retry toast.
            historyViewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity baseActivity = ((BaseActivity) mContext);
                        if (baseActivity != null) {
                            baseActivity.addAnalyticsAllNewsHistoryOfPrajavaniViews();
                        }
                        String type = null;
                        if (contentData.getType() != null) {
                            type = contentData.getType();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equalsIgnoreCase("ARTICLE")) {
                                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                                intent.putExtra("position", 0);
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) (homePageNode.getHomePageNodeDataList()));
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // View-all opens HistoryListingActivity at position 0 with the node list.
            historyViewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(mContext, HistoryListingActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("history_title", homePageNode.getViewName());
                        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) (homePageNode.getHomePageNodeDataList()));
                        mContext.startActivity(intent);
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
     * Binds the pride row from its first item: body, title, image, bookmark toggle and
     * click-through.
     */
    private void configurePrideOfKarnatka(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final PrideOfKarnatkaViewHolder prideOfKarnatkaViewHolder = ((PrideOfKarnatkaViewHolder) holder);
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0 && homePageNode.getHomePageNodeDataList().get(0) != null) {
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                prideOfKarnatkaViewHolder.tvKarnatkaTitle.setText(homePageNode.getViewName());
            }
            final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);

            // The body gates the title and image. An empty body leaves the detail, title and image
            // views as they were.
            if (!TextUtils.isEmpty(contentData.getBody())) {
                prideOfKarnatkaViewHolder.tvDetail.setText(contentData.getBody());
                if (!TextUtils.isEmpty(contentData.getTitle())) {
                    prideOfKarnatkaViewHolder.tvTitle.setText(contentData.getTitle());
                }
                // Reads lite mode straight from the singleton instead of from the field.
                if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                    prideOfKarnatkaViewHolder.ivPrideOfKarnatka.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, contentData.getFieldImage(), prideOfKarnatkaViewHolder.ivPrideOfKarnatka);

                } else {
                    prideOfKarnatkaViewHolder.ivPrideOfKarnatka.setVisibility(View.GONE);

                }
            }


            // Picks the filled or empty bookmark icon from the current bookmark state for the
            // item's nid.
            if (BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                prideOfKarnatkaViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_pride_filled);
            } else {
                prideOfKarnatkaViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_top_slider);
            }

            prideOfKarnatkaViewHolder.ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    // Derives the bookmark kind from the type: LIVE_BLOG gives LIVE, VIDEOS gives
                    // VIDEO, PHOTO_GALLERY gives PHOTO, and anything else, including an empty
                    // type, gives NEWS.
                    BookmarkArticleType bookmarkArticleType = !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()) ? BookmarkArticleType.LIVE : !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType()) ? BookmarkArticleType.VIDEO : !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.PHOTO_GALLERY.getType()) ? BookmarkArticleType.PHOTO : BookmarkArticleType.NEWS;

                    // Adding needs the network, otherwise a toast is shown. Removing does not
                    // check the network.
                    if (!BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(contentData.getNid(), prideOfKarnatkaViewHolder.ivBookmark, R.drawable.bookmark_pride_filled, bookmarkArticleType, true);

                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), prideOfKarnatkaViewHolder.ivBookmark, R.drawable.bookmark_top_slider, true);

                    }

                }
            });

            // View-all delegates the launch to the holder with the row title.
            prideOfKarnatkaViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prideOfKarnatkaViewHolder.launchActivity(mContext, homePageNode.getViewName());
                }
            });

            prideOfKarnatkaViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity baseActivity = ((BaseActivity) mContext);
                        if (baseActivity != null) {
                            baseActivity.addAnalyticsAllNewsKarunadaVaibhavaViews();
                        }

                        // A null type shows the retry toast once, and the empty check below then
                        // skips routing.
                        String type = null;
                        if (contentData.getType() != null) {
                            type = contentData.getType();
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                        if (!TextUtils.isEmpty(type)) {
                            // ARTICLE opens ConsumptionActivity at position 0 with the whole node
                            // list; any other type shows the retry toast.
                            if (type.equalsIgnoreCase("ARTICLE")) {
                                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                                intent.putExtra("position", 0);
                                intent.putExtra("consumtion_title", homePageNode.getViewName());
                                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) (homePageNode.getHomePageNodeDataList()));
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Builds a share card around the cartoon image and hands it to the host activity's
     * shareCartoonCard.
     */
    private void setDataAndShare(String image) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the layout params on the XML root are not applied. The
        // view exists only to be handed to the share method.
        View view = inflater.inflate(R.layout.shareitem_cartoon_view, null);
        CardView cardView = (CardView) view.findViewById(R.id.cartoonCardview);
        // CardView takes the radius and elevation in pixels, so these are 15 and 5 raw pixels.
        cardView.setRadius(15f);
        cardView.setCardElevation(5f);
        cardView.setUseCompatPadding(true);
        ImageView ivCartoon = (ImageView) view.findViewById(R.id.iv_cartoon);
        ((BaseActivity) mContext).shareCartoonCard(view, ivCartoon, image);
    }

    /**
     * Shows the cartoon row with its first item's image, a view-all link and share.
     */
    private void configureCartoon(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        final CartoonTypeViewHolder cartoonTypeViewHolder = ((CartoonTypeViewHolder) holder);

        if (!mLiteModeStatus && homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            cartoonTypeViewHolder.rootView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                cartoonTypeViewHolder.tvCartoonTitle.setText(homePageNode.getViewName());

            }

            final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            // Loads only the first item's image; the rest of the list is not shown.
            ImageLoaderUtils.getInstance().loadCartoonImage(mContext, contentData.getFieldImage(), cartoonTypeViewHolder.ivCartoon);

            cartoonTypeViewHolder.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CartoonListingActivity.class);
                    intent.putExtra("cartoon_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });


            // Share does nothing when the first item has no image url.
            cartoonTypeViewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(contentData.getFieldImage())){
                        setDataAndShare(contentData.getFieldImage());
                    }

                }
            });

        } else {
            // In lite mode, or with no item, the whole cartoon row is hidden instead of bound.
            cartoonTypeViewHolder.rootView.setVisibility(View.GONE);

        }
    }


    /**
     * Sets up the horoscope card stack for a row: adapter, stack layout manager and dot
     * indicators.
     */
    private void setAdapter(List<HomePageNodeData> horoScopeList, CardStackView cardHoroscope, LinearLayout llPagerDots, String viewName) {
        // The cast requires the node list to be an ArrayList.
        HoroscopeAdapter horoscopeAdapter = new HoroscopeAdapter(mContext, (ArrayList<HomePageNodeData>) horoScopeList
                , viewName);


        // Of the stack callbacks, only swiped and appeared do any work.
        CardStackLayoutManager manager = new CardStackLayoutManager(mContext, new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {
                // Sets the static CustomViewPager.isEnabled flag to true after a card is swiped
                // away.
                CustomViewPager.isEnabled = true;
            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {

                // Moves the selected dot to match the card now on top.
                setIndicatorOnSelction(position, horoScopeList);

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        });
        manager.setStackFrom(StackFrom.Right);
        manager.setTranslationInterval(12.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(false);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        cardHoroscope.setLayoutManager(manager);
        cardHoroscope.setAdapter(horoscopeAdapter);
        cardHoroscope.setItemAnimator(new DefaultItemAnimator());

        // Removes the old dots first so that rebinding a recycled holder does not append a second
        // row of them.
        if (llPagerDots.getChildCount() > 0) {
            llPagerDots.removeAllViews();
        }
        // Rebuilds the dots and the ivArrayDotsPager array from this row's list.
        setInitialIndicatorView(llPagerDots, horoScopeList);

    }

    /**
     * Sets the initial indicator.
     **/

    private void setInitialIndicatorView(LinearLayout llPagerDots,List<HomePageNodeData> horoScopeList) {

        // Caps the dots at four. For example, 12 items give 4 dots and 3 items give 3 dots.
        if(horoScopeList != null) {
            if (horoScopeList.size() > 4) {
                setupPagerIndidcatorDots(4, llPagerDots);
            } else {
                setupPagerIndidcatorDots(horoScopeList.size(), llPagerDots);
            }
        }

        // Chooses the first selected dot with the same mapping as setIndicatorOnSelction. With
        // viewPagerCurrentItem at 0, this is dot 0.
        if (horoScopeList != null && horoScopeList.size()>0) {
            if (horoScopeList.size() > 4) {
                if (horoScopeList.size() - 1 == viewPagerCurrentItem) {
                    ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
                } else if (viewPagerCurrentItem > 2) {
                    ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
                }else {
                    ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
                }

            } else {
                ivArrayDotsPager[viewPagerCurrentItem].setImageResource(R.drawable.bg_dots_selected);
            }
        }
    }

    /**
     * Sets the pager indidcator dots.
     */
    private void setupPagerIndidcatorDots(int count, LinearLayout llPagerDots) {

        // Replaces the shared array, so later callbacks act on these dots.
        ivArrayDotsPager = new ImageView[count];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(mContext);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so each dot gets 5 pixels on both sides.
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
            llPagerDots.addView(ivArrayDotsPager[i]);
            // Brings the dot row to the top of its parent's drawing order, repeated for each dot
            // added.
            llPagerDots.bringToFront();
        }
    }

    /**
     * Sets the indidcator on selction.
     */
    private void setIndicatorOnSelction(int position,List<HomePageNodeData> homePageNodeDataList) {

        // Clears every dot before marking one, so only one dot is selected at a time.
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_dots_horoscope_unselected);
        }
        // With more than four items, positions 0 to 2 map to their own dot, the last position maps
        // to dot 3, and the rest map to dot 2. For 12 items, position 7 gives dot 2 and position
        // 11 gives dot 3.
        if(homePageNodeDataList.size() > 4) {
            if(homePageNodeDataList.size()-1 == position) {
                ivArrayDotsPager[3].setImageResource(R.drawable.bg_dots_selected);
            }
            else if(position > 2){
                ivArrayDotsPager[2].setImageResource(R.drawable.bg_dots_selected);
            }
            else {
                ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
            }
        }
        else{
            // With four or fewer items the dot index equals the card position.
            ivArrayDotsPager[position].setImageResource(R.drawable.bg_dots_selected);
        }
    }


    /**
     * Binds the horoscope row: title, card stack and read-more link.
     */
    private void configureHoroscope(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        HoroscopeTypeViewHolder horoscopeTypeViewHolder = ((HoroscopeTypeViewHolder) holder);

        if (!TextUtils.isEmpty(homePageNode.getViewName())) {
            horoscopeTypeViewHolder.ivTitle.setText(homePageNode.getViewName());
        }

        try {
            // A failure in the stack setup is logged, and the read-more link is still wired below.
            setAdapter(homePageNode.getHomePageNodeDataList(), horoscopeTypeViewHolder.cardHoroscope, horoscopeTypeViewHolder.llPagerDots, homePageNode.getViewName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Read-more opens HoroscopeConsumtionActivity with the row title under "viewName".
        horoscopeTypeViewHolder.karnatkaReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, HoroscopeConsumtionActivity.class);
                    intent.putExtra("viewName", homePageNode.getViewName());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the first item's body into the TWITTER row's web view. It is called only outside lite
     * mode, where the holder is a WebViewTypeViewHolder.
     */
    private void configureWebView(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        WebViewTypeViewHolder webViewTypeViewHolder = ((WebViewTypeViewHolder) holder);

        HomePageNodeData homePageNodeData = homePageNode.getHomePageNodeDataList().get(0);

        try {
            webViewTypeViewHolder.loadWebview(mContext, homePageNodeData.getBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the panchangam card from its first item, one text field per value.
     */
    private void configurePanchangam(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {

        final PanchangamTypeViewHolder panchangamViewHolder = ((PanchangamTypeViewHolder) holder);
        try {
            // An empty list throws here. The catch logs it and the listeners below are still set.
            HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                panchangamViewHolder.ivTitle.setText(homePageNode.getViewName());
            }
            // Each field is set only when non-empty, so an empty value leaves the text from the
            // layout or from an earlier bind.
            if (!TextUtils.isEmpty(contentData.getFieldDayDescription())) {
                panchangamViewHolder.txtDate2.setText(contentData.getFieldDayDescription());
            }
            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeSpecial())) {
                panchangamViewHolder.txtDaySpecial2.setText(contentData.getFieldHoroscopeSpecial());
            }
            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeTodayStar())) {
                panchangamViewHolder.txtEnternalStar2.setText(contentData.getFieldHoroscopeTodayStar());
            }
            if (!TextUtils.isEmpty(contentData.getFieldMahaNakshtra())) {
                panchangamViewHolder.txtGreatStar2.setText(contentData.getFieldMahaNakshtra());
            }
            if (!TextUtils.isEmpty(contentData.getFieldRutu())) {
                panchangamViewHolder.txtSeason2.setText(contentData.getFieldRutu());
            }

            if (!TextUtils.isEmpty(contentData.getFieldSunRise())) {
                panchangamViewHolder.txtSunrise2.setText(contentData.getFieldSunRise());
            }

            if (!TextUtils.isEmpty(contentData.getFieldSunSet())) {
                panchangamViewHolder.txtSunset2.setText(contentData.getFieldSunSet());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeGulikaKal())) {
                panchangamViewHolder.txtPillTime2.setText(contentData.getFieldHoroscopeGulikaKal());
            }

            if (!TextUtils.isEmpty(contentData.getFieldHoroscopeRahuKaal())) {
                panchangamViewHolder.txtDayNight2.setText(contentData.getFieldHoroscopeRahuKaal());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty listener makes the card clickable, but a tap on it does nothing. Only read-more
        // navigates.
        panchangamViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Read-more opens PanchangamListingActivity with the title under "panchang_title".
        panchangamViewHolder.karnatkaReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(mContext, PanchangamListingActivity.class);
                    intent.putExtra("panchang_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Full-mode top slider: the first item's title, category, live tag, image, media icon and
     * bookmark, plus a click that routes by type.
     */
    private void configureTopSlider(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final TopSliderViewHolder topSliderViewHolder = ((TopSliderViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            final HomePageNodeData contentData = homePageNode.getHomePageNodeDataList().get(0);
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                topSliderViewHolder.tvTitle.setText(contentData.getTitle());
            }
            if (!TextUtils.isEmpty(contentData.getCategory())) {
                topSliderViewHolder.tvCategory.setText(contentData.getCategory());
            }
            // Only an explicit TRUE live flag shows the indicator. A null flag hides it.
            if (Boolean.TRUE.equals(contentData.isLive())){
                topSliderViewHolder.tvTopSliderIndicator.setVisibility(View.VISIBLE);
            }
            else{
                topSliderViewHolder.tvTopSliderIndicator.setVisibility(View.GONE);
            }

            if (!mLiteModeStatus) {
                ImageLoaderUtils.getInstance().loadTopSliderImage(mContext, contentData.getFieldImage(), topSliderViewHolder.topSliderImage);

            }
            // Chooses the media icon by the same rule as the high impact row.
            if (contentData.getType()!=null && contentData.getIsVideo()!=null){
                if(contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo()){
                    topSliderViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    topSliderViewHolder.ivVideo.setVisibility(View.VISIBLE);
                }
                else if(contentData.getType().equalsIgnoreCase("Photo Gallery")&& !contentData.getIsVideo()){
                    topSliderViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    topSliderViewHolder.ivVideo.setVisibility(View.VISIBLE);
                }
                else{
                    topSliderViewHolder.ivVideo.setVisibility(View.GONE);
                }
            }
            else{
                topSliderViewHolder.ivVideo.setVisibility(View.GONE);
            }

            // Chooses the bookmark icon from the current state for the item's nid.
            if (BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                topSliderViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_pride_filled);
            } else {
                topSliderViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_top_slider);
            }


            topSliderViewHolder.ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    // Derives the bookmark kind from the type using the literals "Video" and
                    // "Photo Gallery"; anything else, including an empty type, gives NEWS.
                    BookmarkArticleType bookmarkArticleType = !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()) ? BookmarkArticleType.LIVE : !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Video") ? BookmarkArticleType.VIDEO : !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Photo Gallery") ? BookmarkArticleType.PHOTO : BookmarkArticleType.NEWS;


                    // Adding needs the network. Removal takes one of the branches below and does
                    // not check the network.
                    if (!BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(contentData.getNid(), topSliderViewHolder.ivBookmark, R.drawable.bookmark_pride_filled, bookmarkArticleType, true);

                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // LIVE_BLOG and Article items are removed as NEWS and get the top-slider
                        // empty icon back. Other types are removed with their derived kind and the
                        // bookmark_button_news icon.
                        if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {

                            baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), topSliderViewHolder.ivBookmark, R.drawable.bookmark_top_slider, true);


                        }else if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Article")) {

                            baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), topSliderViewHolder.ivBookmark, R.drawable.bookmark_top_slider, true);


                        } else {
                            baseActivity.removeBookmark(contentData.getNid(), bookmarkArticleType, contentData.getCategory(), topSliderViewHolder.ivBookmark, R.drawable.bookmark_button_news, true);

                        }
                    }

                }
            });

            // A tap logs article analytics, then routes by type. A null type shows the retry
            // toast.
            topSliderViewHolder.rootTopSlider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    baseActivity.addAnalyticsAllNewsArticleViews(contentData.getTitle(),contentData.getCategory());
                    if (contentData.getType() != null) {
                        String type = contentData.getType();
                        if (type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()) || type.equalsIgnoreCase(HomeNewsViewType.ARTICLE.getType())) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            // Passes the row's adapter position, the shared parentTopStoriesList
                            // and the item's nid as "content_id".
                            intent.putExtra("position", position);
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            intent.putParcelableArrayListExtra("contentType", parentTopStoriesList);
                            intent.putExtra("content_id", contentData.getNid());
                            mContext.startActivity(intent);

                        } else if (type.equalsIgnoreCase("VIDEO")) {
                            // The video branch follows the high impact rule: an empty video type
                            // does nothing, and a type other than VIDEO_TYPE_YOUTUBE's shows the
                            // retry toast.
                            String videoType = contentData.getVideoType();
                            if (!TextUtils.isEmpty(videoType)) {
                                if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                                    intent.putExtra("is_recommended", false);
                                    intent.putExtra("video_id", contentData.getVideoId());
                                    intent.putExtra("nid", contentData.getNid());
                                    intent.putExtra("duration", contentData.getDuration());
                                    intent.putExtra("CategoryName", contentData.getCategory());
                                    intent.putExtra("consumtion_title", homePageNode.getViewName());
                                    mContext.startActivity(intent);
                                } else {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("CategoryName", contentData.getCategory());
                            intent.putExtra("consumtion_title", homePageNode.getViewName());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });

        }

    }

    /**
     * Binds the story highlights strip and a view-all that opens the highlight viewer.
     */
    private void configureStoryHighlights(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final StoryHighlightsViewHolder storyHighlightsViewHolder = ((StoryHighlightsViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {

            // The holder filters the list before it builds its adapter.
            storyHighlightsViewHolder.setAdapter(homePageNode.getHomePageNodeDataList());

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                storyHighlightsViewHolder.highlightsTitle.setText(homePageNode.getViewName());
            }
            storyHighlightsViewHolder.highlightsViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Online, view-all sends view-all analytics and opens the viewer with the
                    // node's full, unfiltered list; offline it shows a toast.
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                        addAnalyticsViewAll(homePageNode.getViewName(), position);
                        ConfigureStoryHighlLight(homePageNode.getHomePageNodeDataList(), homePageNode.getViewName());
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
     * Opens ConsumptionStoryHighlightActivity at position 0 with the list as "parentStoryList".
     * The cast requires an ArrayList.
     */
    private void ConfigureStoryHighlLight(List<HomePageNodeData> list, String viewName) {
        Intent intent = new Intent(mContext, ConsumptionStoryHighlightActivity.class);
        intent.putParcelableArrayListExtra("parentStoryList", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("position", 0);
        intent.putExtra("consumtion_title", viewName);
        mContext.startActivity(intent);
    }

    /**
     * Binds the category list and its view-all link.
     */
    private void configureCategory(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            categoryViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position, homePageNode.getViewName(),true,"all_news_home_tab");

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                categoryViewHolder.categoryTitle.setText(homePageNode.getViewName());
            }

            categoryViewHolder.categoryViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Defaults to an empty name so the launch and the analytics call get a
                    // non-null value.
                    String categoryViewName = "";
                    if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                        categoryViewName = homePageNode.getViewName();
                    }
                    // Launches only when the node has a category id. The analytics event below is
                    // sent in either case.
                    if (!TextUtils.isEmpty(homePageNode.getCategoryid())) {
                        String categoryUrl = categoryViewHolder.getCategoryUrl(mContext, homePageNode.getCategoryid());
                        categoryViewHolder.launchCategoryActivity(mContext, categoryUrl, categoryViewName);

                    }
                    addAnalyticsViewAll(categoryViewName, position);
                }
            });
        }
    }



    /**
     * Sends a "cl_view_all" click event with the row's view name as category and its position as
     * text. For example, position 4 is sent as "4".
     */
    private void addAnalyticsViewAll(String viewName, int position) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_all")
                .setItemCategory(viewName)
                .setCardPosition(position + "")
                .build());
    }

    /**
     * Binds the top stories list with both the constructor's view name and the node's own name.
     */
    private void configureTopStories(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final TopStoriesViewHolder topStoriesViewHolder = ((TopStoriesViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            topStoriesViewHolder.setAdapter(mContext,homePageNode.getHomePageNodeDataList(), parentTopStoriesList, position, viewNameTopStory, true,"all_news_home_tab",homePageNode.getViewName());
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                topStoriesViewHolder.topStoriesTitle.setText(homePageNode.getViewName());
            }
            else{
                // An empty node name hides the title. A non-empty name sets the text but does not
                // change visibility.
                topStoriesViewHolder.topStoriesTitle.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Binds the latest news list and its view-all link.
     */
    private void configureLatestNews(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        final LatestNewsViewHolder latestNewsViewHolder = ((LatestNewsViewHolder) holder);

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            latestNewsViewHolder.setAdapter(mContext, homePageNode.getHomePageNodeDataList(), position,homePageNode.getViewName(),true,"all_news_home_tab");
            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                latestNewsViewHolder.latestNewsTitle.setText(homePageNode.getViewName());
            }else{
                latestNewsViewHolder.latestNewsTitle.setVisibility(View.GONE);
            }

            latestNewsViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LatestNewsListingActivity.class);
                    // Adds "CategoryName" only when the row has a view name.
                    if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                        intent.putExtra("CategoryName", homePageNode.getViewName());
                    }
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Compares the node's view-type string, ignoring case, against each HomeNewsViewType in turn
     * and returns the first match. A null or empty string falls through to -1.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageNode homePageNode = mHomeNewsList.get(position);

        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.HIGH_IMPACT.getType())) {
            return HomeNewsViewType.HIGH_IMPACT.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_SLIDER.getType())) {
            return HomeNewsViewType.TOP_SLIDER.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.TOP_STORIES.getType())) {
            return HomeNewsViewType.TOP_STORIES.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.CATEGORY.getType())) {
            // A category node with a null or empty list becomes BLANK_VIEW, which gets the
            // placeholder layout and no binding.
            if (homePageNode.getHomePageNodeDataList() == null) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else if (homePageNode.getHomePageNodeDataList().size() == 0) {
                return HomeNewsViewType.BLANK_VIEW.getValue();
            } else {
                return HomeNewsViewType.CATEGORY.getValue();
            }

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.STORY_HIGHLIGHTS.getType())) {
            return HomeNewsViewType.STORY_HIGHLIGHTS.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.VIDEOS.getType())) {
            return HomeNewsViewType.VIDEOS.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.PHOTO_GALLERY.getType())) {
            return HomeNewsViewType.PHOTO_GALLERY.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.HISTORY.getType())) {
            return HomeNewsViewType.HISTORY.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.NAMMAKSHETRA.getType())) {
            return HomeNewsViewType.NAMMAKSHETRA.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.COLUMNS.getType())) {
            return HomeNewsViewType.COLUMNS.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.PRIDE_OF_KARNATAKA.getType())) {
            return HomeNewsViewType.PRIDE_OF_KARNATAKA.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.QUOTES.getType())) {
            return HomeNewsViewType.QUOTES.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.CARTOON.getType())) {
            return HomeNewsViewType.CARTOON.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.HOROSCOPE.getType())) {
            return HomeNewsViewType.HOROSCOPE.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.PANCHANGAM.getType())) {
            return HomeNewsViewType.PANCHANGAM.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.TWITTER.getType())) {
            return HomeNewsViewType.TWITTER.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.RECOMMENDED.getType())) {

            // Uses the flags read in the constructor: logged in with saved preferences gives
            // RECOMMENDED, otherwise PERSONALIZE.
            if (isUserLoggedIn && isUserPreferencesSaved) {
                return HomeNewsViewType.RECOMMENDED.getValue();
            } else {
                return HomeNewsViewType.PERSONALIZE.getValue();
            }
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.MANAGE_HOME.getType())) {
            return HomeNewsViewType.MANAGE_HOME.getValue();

        }

        else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.TRENDING2.getType())) {
            return HomeNewsViewType.TRENDING2.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.AD_BANNER.getType()) && NetworkCheck.isNetworkAvailable(mContext)) {
            return HomeNewsViewType.AD_BANNER.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.LATEST_NEWS.getType())) {
            return HomeNewsViewType.LATEST_NEWS.getValue();

        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.WEB_EMBED.getType())) {
            return HomeNewsViewType.WEB_EMBED.getValue();
        }
        else if(!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(HomeNewsViewType.TABOOLA_ADS.getType())&&NetworkCheck.isNetworkAvailable(mContext))
        {

            // Ad rows of this type also need the network at the time of the call.
            return HomeNewsViewType.TABOOLA_ADS.getValue();
        }
        else {
            // -1 has no branch in onCreateViewHolder or onBindViewHolder, so it shows the empty
            // placeholder.
            return -1;
        }
    }

    /**
     * Inner, non-static holder so it can reach mContext and assign the adapter's
     * highlightsRecyclerViewAdapter field.
     */
    class StoryHighlightsViewHolder extends RecyclerView.ViewHolder {
        RecyclerView highlightsRecyclerView;
        RelativeLayout highlightsTitleLayout;
        TextView highlightsTitle, highlightsViewAll;

        /**
         * Hands the list to StoryHighlightsUtility.filterList and builds the adapter in the
         * completion callback from the list it returns.
         */
        private void setAdapter(List<HomePageNodeData> list) {

            StoryHighlightsUtility.getInstance().filterList(list, new StoryHighLightFilterListener() {
                @Override
                public void onComplete(List<HomePageNodeData> list) {

                    // Builds a new adapter for each completion, with the "all_news_home_tab" tag,
                    // and stores it in the outer field before attaching it.
                    highlightsRecyclerViewAdapter = new HighlightsRecyclerViewAdapter(mContext, list,true,"all_news_home_tab");
                    highlightsRecyclerView.setAdapter(highlightsRecyclerViewAdapter);
                }
            });
        }

        /**
         * Looks up the strip and header views once per holder.
         */
        StoryHighlightsViewHolder(View itemView) {
            super(itemView);
            highlightsRecyclerView = (RecyclerView) itemView.findViewById(R.id.highlightsRecyclerView);
            highlightsTitle = (TextView) itemView.findViewById(R.id.highlightsTitle);
            highlightsViewAll = (TextView) itemView.findViewById(R.id.highlightsViewAll);
            highlightsTitleLayout = (RelativeLayout) itemView.findViewById(R.id.highlightsTitleLayout);
            // Sets a horizontal layout manager once at creation; setAdapter later attaches only a
            // new adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            highlightsRecyclerView.setLayoutManager(layoutManager);
        }


    }

    /**
     * Returns the highest position bound so far, or 0 before any bind. For example, bound
     * positions 0, 1, 2 and 7 give 7.
     */
    public int getMaxScrolled() {
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        } else {
            return 0;
        }
    }

}
