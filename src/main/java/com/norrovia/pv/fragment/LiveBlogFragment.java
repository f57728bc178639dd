/*
 * Shows one live blog inside ConsumptionActivity: it fetches the blog by article id, fills the
 * header views, renders the HTML body in a WebView, lists related items and paged live posts in
 * two RecyclerViews, and hosts a Taboola unit and a Vuukle comment WebView. onViewCreated reads
 * the article id and binds views. The first onResume then loads the blog, from the network or from
 * a saved bookmark copy when offline. onResponseListener dispatches on request code: a blog
 * response renders the header and body and then requests the first page of posts, posts responses
 * append to the list, and auto-refresh responses replace it. Paging is coordinated through shared
 * fields (mPaginationUrl, mPage, listSize, noMoreNewsAvailable, isPaginationRunning), and mBaseUrl
 * must be set by getLiveBlogUrl before the posts URL is built. The fragment also handles
 * bookmarking, sharing, text size, and sending the user home after a long stay in the background.
 */
package com.norrovia.pv.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLClassicListener;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.PhotoZoomActivity;
import com.norrovia.pv.adapter.LiveBlogConsumptionAdapter;
import com.norrovia.pv.adapter.LiveBlogListAdapter;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.TextSizeSelectionListener;
import com.norrovia.pv.listener.TextSizeType;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.TaboolaConfiguration;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.liveblog.LiveBlogPostResponse;
import com.norrovia.pv.model.liveblog.LivePostData;
import com.norrovia.pv.model.popupmodel.PopupListModel;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.CustomWebChromeClient;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

public class LiveBlogFragment extends BaseFragment implements View.OnClickListener
        {

    /**
     * Renders the blog body. Its settings are kept in mWebSettings so the font size can be changed
     * from onResume, initializeWebView and the text-size sheet.
     */
    private WebView mWebView;
    private WebSettings mWebSettings;
    /**
     * Body HTML built by initializeWebView and wrapped with theme colours by loadDataInWebView
     * just before loading.
     */
    private String mHtmlStringWebView;
    private ArrayList<PopupListModel> mPopupList = new ArrayList<>();
    private TextView mNewsBy, mNewsAuthorName, mNewsTime, mNewsTitle, mReloadText;
    private ImageView mBookmark, mNewsImage;
    private View gradientView, mTopLine, mSepratorLineAuthor;
    /**
     * noMoreNewsAvailable starts true, so addDataToList requests nothing until getLivePostApi sets
     * it to false. Each posts page then recomputes it from the response total.
     */
    private boolean isBookmarked, noMoreNewsAvailable = true, isRecommended, isDeepLink;
    private LinearLayoutManager linearLayoutManager;
    private String mArticleId, mNewsImageUrl;
    private WebView mWebViewVuukle;
    private NestedScrollView mLiveBlogNestedScrollView;
    /**
     * Page index used in the posts URL. The first request uses 0, the first posts response moves
     * it to 1, each load-more pre-increments it, and onErrorListener steps it back when a later
     * page fails.
     */
    private int mPage = 0;
    private String mPaginationUrl = "", mBaseUrl = "";
    private int visibleItemCount = 0,
            totalItemCount = 0, pastVisiblesItems = 0;
    private RecyclerView mRecyclerView, mLiveBlockRecyclerView;
    private List<LivePostData> mLivePostDataList = new ArrayList<>();
    /**
     * Running count of non-banner posts received so far, compared with the response total to
     * decide whether more pages exist.
     */
    private int listSize = 0;
    private LiveBlogListAdapter liveBlogAdapter;
    private ConsumptionModel liveBlogResponse;
    private boolean mLiteModeStatus = false;
    private boolean liteModeMsgShow = false;
    private RelativeLayout mReloadImageLiteMode;
    /**
     * 20 items are requested for the first posts page and for each auto refresh, and 10 for each
     * load-more page.
     */
    private int mTotalCount = 20, mTotalCountForPagination = 10;
    /**
     * Blocks overlapping load-more requests. It is set on tap and cleared when a posts response or
     * error arrives, or when the device is offline.
     */
    private boolean isPaginationRunning = false;
    /**
     * Holds one entry per AD_BANNER item in the latest posts page; only its size is read.
     */
    private List<Integer> bannerList;
    private ListPopupWindow listPopupWindow;
    private ListPopupWindow popupWindow;
    private int totalScrollRange = 0;
    private long articleGoesIntoBackgroundTime;
    private boolean isAppGoesIntoBackground = false;
    /**
     * Set by setLiveBlogData. While it is true, onResume skips fetching, so returning to the
     * fragment does not reload the blog.
     */
    private boolean isConsumptionDataSet = false;
    /**
     * Its maximum gives the bookmark scroll depth. An empty list makes Collections.max throw,
     * which addBookmark catches, leaving the depth at 0.
     */
    private List<Integer> mScrollPosIndex = new ArrayList<>();
    private LiveBlogConsumptionAdapter mConsumptionAdapter;
    private TextView loadMoreButton;
    private TextView tvTopStoryTypeTitle;
    private FrameLayout adBottomOfWebview;
    private Handler handler;
    private TBLClassicUnit tblClassicUnit;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_liveblog_consumption, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initView so mArticleId is ready for the load in onResume and
        // for the adapters.
        getIntentData();
        initView(view);
    }

    /**
     * load the saved copy of a bookmarked live blog, used when offline
     */
    private void loadBookmarkedData(String articleId) {
        try {
            BookmarkFileUtils bookmarkFileUtils = BookmarkFileUtils.getInstance();
            // Bookmark ids map to saved file paths. An id with no entry gives a null path, and the
            // resulting exception is caught below and shown as the no-data message.
            String filePath = bookmarkFileUtils.getAllBookmarkIds().get(articleId);
            String bookmarkJson = bookmarkFileUtils.getStringFromFile(new File(filePath));
            // The saved JSON parses into the same ConsumptionModel the network returns, so
            // setLiveBlogData renders it unchanged. No posts request is made on this path.
            liveBlogResponse = new Gson().fromJson(bookmarkJson, ConsumptionModel.class);
            showAllLayouts();
            hideProgressIndicators();
            setLiveBlogData();
            ((ConsumptionActivity) getActivity()).getGuideState();
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage(getString(R.string.no_data_found));
        }
    }

    public boolean getBookmarkedStatus() {
        return isBookmarked;
    }

    private void checkBookmark() {
        // The local flag comes from the bookmark store, while the activity refreshes its own
        // toolbar icon for the same id.
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(mArticleId);
        ConsumptionActivity consumptionActivity = (ConsumptionActivity) getActivity();
        if (consumptionActivity != null) {
            consumptionActivity.checkBookmarkAndUpdateIcon(mArticleId);
        }
    }

    @SuppressLint("WrongViewCast")
    private void initView(View view) {
        // below line is use to find our GradientView by its id.
        gradientView = view.findViewById(R.id.gradient_view);
        // Both lite-mode values are read once per view creation. They decide what hideAllLayouts
        // shows and whether setLiveBlogData loads the header image.
        liteModeMsgShow = mSharedPreferenceManager.getBoolean("lite_mode_msg_show", false);
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
        TextView reloadImage = view.findViewById(R.id.reloadimage);
        mNewsBy = view.findViewById(R.id.article_by);
        mNewsAuthorName = view.findViewById(R.id.article_category);
        mNewsTime = view.findViewById(R.id.article_date_time);
        mNewsTitle = view.findViewById(R.id.article_title);
        reloadImage.setOnClickListener(this);
        mReloadText = view.findViewById(R.id.lite_mode_text);
        mReloadImageLiteMode = view.findViewById(R.id.reload_image_lite_mode);
        mWebViewVuukle = view.findViewById(R.id.webview_vuukle);
        mLiveBlogNestedScrollView = view.findViewById(R.id.liveblogNestedScrollView);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        progressBar = view.findViewById(R.id.progressBar);
        mRecyclerView = view.findViewById(R.id.recyclerView_viewType);
        mLiveBlockRecyclerView = view.findViewById(R.id.liveblog_recyclerView);
        mNewsImage = view.findViewById(R.id.ivNewsImage);
        mNewsImage.setOnClickListener(this);
        mWebView = view.findViewById(R.id.liveblogWebView);
        tvTopStoryTypeTitle = view.findViewById(R.id.tvTopStoryTypeTitle);
        tblClassicUnit = view.findViewById(R.id.tblClassicUnit);
        adBottomOfWebview = view.findViewById(R.id.adBottomOfWebview);


        mWebSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new CustomWebChromeClient(getActivity()));
        mWebView.setWebViewClient(new CustomWebViewClient(mWebView, mContext));
        mWebSettings.setUserAgentString(getString(R.string.useragentstring));
        // The content stays hidden until a response is handled; showAllLayouts reveals it.
        hideAllLayouts();
        loadMoreButton = view.findViewById(R.id.loadMoreButton);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the request so repeated taps while a page loads are
                // ignored. addDataToList, onResponseListener or onErrorListener clears it.
                if (!isPaginationRunning) {
                    isPaginationRunning = true;
                    addDataToList();
                }
            }
        });

        // This client only forwards console messages; configWebViewVuukle replaces it on the first
        // resume.
        mWebViewVuukle.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return super.onConsoleMessage(cm);
            }
        });


        // Taboola is set up only if a connection exists at view creation. onInternetAvailable is
        // empty, so setup is not retried when the connection returns.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            initTaboola();
        }

    }

    private void initTaboola() {

        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        Boolean enableTaboolaForLiveBlog = false;
        if (configModel != null && configModel.getTaboolaConfiguration() != null) {
            TaboolaConfiguration taboolaConfiguration = configModel.getTaboolaConfiguration();
            String pageUrl = taboolaConfiguration.getPage_url();
            String pageType = taboolaConfiguration.getPage_type();
            String taboolaTargetType = taboolaConfiguration.getTarget_type();
            String placement = taboolaConfiguration.getPlacement();
            String mode = taboolaConfiguration.getMode();

            // The enable flag must be true and all five values non-empty; otherwise the Taboola
            // unit is left unfilled.
            boolean isData = !TextUtils.isEmpty(pageUrl) && !TextUtils.isEmpty(pageType) &&
                    !TextUtils.isEmpty(taboolaTargetType) && !TextUtils.isEmpty(placement) && !TextUtils.isEmpty(mode);

            if (taboolaConfiguration.getTaboolaEnable() && isData) {
                TBLClassicPage classicPage = Taboola.getClassicPage(pageUrl , pageType);
                tblClassicUnit.setTargetType(taboolaTargetType);
                TBLClassicListener tblClassicUnitListener = new TBLClassicListener() {

                    @Override
                    public boolean onItemClick(String clickId, String placementName, String itemId, boolean isOrganic, String itemType) {
                        return super.onItemClick(clickId, placementName, itemId, isOrganic, itemType);
                    }
                };

                // The unit is attached with the configured placement and mode, then asked to fetch
                // its content.
                classicPage.addUnitToPage(tblClassicUnit, placement, mode, 2, tblClassicUnitListener);
                tblClassicUnit.fetchContent();
            }
        }
    }

    private String getArticleBottomAdId() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        // Returns the configured bottom ad unit id, or an empty string when there is no config or
        // the value is empty.
        if (configModel != null && !TextUtils.isEmpty(configModel.getAdConfiguration().getArticleConsumptionBottom())) {
            return configModel.getAdConfiguration().getArticleConsumptionBottom();
        }
        return "";
    }

    public void loadAd(String adUnit, FrameLayout adViewLayout) {
        //************* Banner Ads *******************//
        AdManagerAdView adManagerAdView = new AdManagerAdView(mContext);
        AdSize mediumRect = AdSize.MEDIUM_RECTANGLE;
        AdSize largeBanner = new AdSize(336, 280);
        // Either a 300x250 medium rectangle or a 336x280 banner may be served into the same slot.
        adManagerAdView.setAdSizes(mediumRect, largeBanner);

        adManagerAdView.setAdUnitId(adUnit);
        adManagerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the container is collapsed and emptied so no blank gap remains.
                adViewLayout.setVisibility(View.GONE);
                adViewLayout.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                adViewLayout.setVisibility(View.VISIBLE);
                // The container is cleared before adding, so repeated loads into it never stack ad
                // views.
                adViewLayout.removeAllViews();
                adViewLayout.addView(adManagerAdView);
            }

            @Override
            public void onAdOpened() {

            }
        });
        // Start loading the ad in the background.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adManagerAdView.loadAd(adRequest);
    }


    /**
     * fetch live blog data using the url from config
     */
    private void getLiveBlog() {

        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            String liveblogUrl = getLiveBlogUrl(mArticleId);
            // An empty URL means the config lacks a base URL or page template, or the article id
            // is missing, and is shown as a retry message.
            if (!TextUtils.isEmpty(liveblogUrl)) {
                showProgress();
                // The result comes back through onResponseListener with LIVE_BLOG_LIST.
                getLiveBlockList(liveblogUrl, RequestCode.LIVE_BLOG_LIST);
            } else {
                showErrorMessage(getString(R.string.please_retry));
            }
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    private void getIntentData() {
        // If the key is absent, mArticleId stays null, getLiveBlogUrl returns an empty string, and
        // getLiveBlog shows the retry message.
        if (getArguments().containsKey("article_id")) {
            mArticleId = getArguments().getString("article_id");
        }
    }

    private String getLiveBlogUrl(String articleId) {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) &&
                !TextUtils.isEmpty(configModel.getLiveBlogConsumptionPage()) && !TextUtils.isEmpty(articleId)) {
            mBaseUrl = configModel.getBaseUrl();
            // Every @@article_id@@ in base URL plus page template is replaced by the id; for id
            // 123 each placeholder becomes 123. mBaseUrl is kept for building the posts URL later.
            return (mBaseUrl + configModel.getLiveBlogConsumptionPage()).replaceAll("@@article_id@@", articleId);
        }
        return "";
    }


    @Override
    public void onResponseListener(int requestCode, Object object) {
        try {
            // Request codes: LIVE_BLOG_LIST is the blog itself, LIVE_BLOG_POST is a page of posts, and LIVE_BLOG_AUTO_REFRESH is an auto
            // refresh of posts.
            if (requestCode == RequestCode.LIVE_BLOG_LIST) {
                if (object != null) {
                    liveBlogResponse = (ConsumptionModel) object;

                    if (liveBlogResponse.getSuccess()) {
                        ((ConsumptionActivity) getActivity()).getGuideState();
                        showAllLayouts();
                        hideProgressIndicators();
                        setLiveBlogData();
                        // Posts are requested only after liveBlogResponse is set, because
                        // getLivePostApi reads the posts path from it.
                        getLivePostApi();
                    } else {
                        showErrorMessage(getString(R.string.no_data_found));
                    }
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            }
            if (requestCode == RequestCode.LIVE_BLOG_POST) {
                // After the first posts response mPage moves from 0 to 1, so the first load-more
                // pre-increments it to page 2.
                if (mPage == 0) {
                    mPage = mPage + 1;
                }
                // Cleared before the null check so load-more works again even after an empty
                // response.
                isPaginationRunning = false;
                if (object != null) {
                    showAllLayouts();
                    hideProgressIndicators();
                    LiveBlogPostResponse livePostDataResponse = (LiveBlogPostResponse) object;
                    List<LivePostData> livePostData = livePostDataResponse.getData();
                    if (livePostDataResponse != null && livePostData != null && livePostData.size() > 0) {
                        setAidItem(livePostData);
                        // Example: a page of 20 items with 2 AD_BANNER entries adds 18 to
                        // listSize; if the response total is 18, noMoreNewsAvailable becomes true
                        // and the button hides.
                        listSize = listSize + livePostData.size() - bannerList.size();
                        noMoreNewsAvailable = (livePostDataResponse.getTotal() == listSize) ? true : false;
                        // The whole page, banners included, is appended to the cumulative list
                        // that the adapter shows.
                        mLivePostDataList.addAll(livePostDataResponse.getData());
                        if (noMoreNewsAvailable) {
                            loadMoreButton.setVisibility(View.GONE);
                        } else {
                            loadMoreButton.setVisibility(View.VISIBLE);
                        }
                        setLivePostAdapter();
                    } else {
                        noMoreNewsAvailable = true;
                        loadMoreButton.setVisibility(View.GONE);
                    }
                }
            }
            if (requestCode == RequestCode.LIVE_BLOG_AUTO_REFRESH) {
                if (object != null) {
                    showAllLayouts();
                    hideProgressIndicators();
                    LiveBlogPostResponse livePostDataResponse = (LiveBlogPostResponse) object;
                    List<LivePostData> livePostData = livePostDataResponse.getData();
                    if (livePostDataResponse != null && livePostData != null && livePostData.size() > 0) {
                        // Auto refresh replaces the list instead of appending. mPage and listSize
                        // are left as they were.
                        mLivePostDataList = livePostData;
                        liveBlogAdapter.setNewListAutoRefresh(livePostData);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while handling a response, such as a failed cast, is swallowed and only
            // the progress indicator is hidden.
            e.printStackTrace();
            hideProgressIndicators();
        }
    }

    public void setAidItem(List<LivePostData> livePostData) {
        // A new list is built on each call, so its size counts only the banners of the current
        // page.
        bannerList = new ArrayList<>();
        for (int i = 0; i < livePostData.size(); i++) {
            if (livePostData.get(i).getViewType().equalsIgnoreCase("AD_BANNER")) {
                bannerList.add(1);
            }
        }
    }

    private void getLivePostApi() {
        if (!TextUtils.isEmpty(liveBlogResponse.getPostsUrl())) {
            // The template is stored here so that addDataToList and the auto-refresh runnable can
            // fill it with other page numbers.
            mPaginationUrl = (mBaseUrl + liveBlogResponse.getPostsUrl());
            // The first page is requested as page 0 with 20 items.
            String liveblogUrl = createDynamicUrl(mPage, mTotalCount);
            if (ValidationUtility.isEmptyOrNull(liveblogUrl)) {
                noMoreNewsAvailable = false;
                getLiveBlogPost(liveblogUrl, RequestCode.LIVE_BLOG_POST);
            }
        }
    }

    private void setLivePostAdapter() {
        try {
            // The adapter is created on the first page only; later pages pass the whole cumulative
            // list to setNewList.
            if (liveBlogAdapter == null) {
                mLiveBlockRecyclerView.setVisibility(View.VISIBLE);
                liveBlogAdapter = new LiveBlogListAdapter(mContext, mLivePostDataList);
                linearLayoutManager = new LinearLayoutManager(mContext);
                // With no item animator, list replacements redraw rows without change animations.
                mLiveBlockRecyclerView.setItemAnimator(null);
                mLiveBlockRecyclerView.setLayoutManager(linearLayoutManager);
                mLiveBlockRecyclerView.setAdapter(liveBlogAdapter);
            } else {
                liveBlogAdapter.setNewList(mLivePostDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setLiveBlogData() {
        // Set first, so onResume will not refetch even if a later step throws.
        isConsumptionDataSet = true;
        if (!TextUtils.isEmpty(liveBlogResponse.getTitle())) {
            String title = liveBlogResponse.getTitle();
            mNewsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getAuthor())) {
            mNewsBy.setVisibility(View.VISIBLE);
             mNewsBy.setText(liveBlogResponse.getAuthor());
        } else {
            // With no author the time text is centred; with no time the author text is centred
            // instead.
            mNewsTime.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getAuthoredOn())) {
            mNewsTime.setVisibility(View.VISIBLE);
            mNewsTime.setText(liveBlogResponse.getAuthoredOn());
        } else {
            mNewsBy.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getFieldImage())) {
            String newsImage = liveBlogResponse.getFieldImage();
        }
        // The body WebView is loaded only when the body is non-empty; otherwise it stays blank.
        if (!TextUtils.isEmpty(liveBlogResponse.getBody())) {
            String newsBody = liveBlogResponse.getBody();
            // intializeWebview
            initializeWebView(newsBody);
        }

        // Related items from the blog response fill the second RecyclerView through setAdapter.
        if (liveBlogResponse.getData() != null && liveBlogResponse.getData().size() > 0) {
            setAdapter(liveBlogResponse.getData());
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getOldNid())) {
            String oldNid = liveBlogResponse.getOldNid();
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getPath())) {
            String path = liveBlogResponse.getPath();
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getAuthor())) {
            mNewsAuthorName.setText(liveBlogResponse.getAuthor());
        }
        if (!TextUtils.isEmpty(liveBlogResponse.getAuthoredOn())) {
            mNewsTime.setVisibility(View.VISIBLE);
            mNewsTime.setText(liveBlogResponse.getAuthoredOn());
        }



        // The live label shows only while the blog reports itself as live.
        if(liveBlogResponse.isLive()){
            tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
        }else {
            tvTopStoryTypeTitle.setVisibility(View.GONE);
        }

        /**
         * to show image based on lite mode
         */
        if (!mLiteModeStatus) {
            showConsumptionImage();
        }

        // A READ event is logged each time blog data is rendered, whether it came from the network
        // or from a bookmark.
        logArticleIntoPersonalizationEngine(liveBlogResponse);
    }


    public void setAdapter() {
        // Rebuilds the related-items list from the stored response; does nothing until data with
        // items has arrived.
        if (liveBlogResponse != null && liveBlogResponse.getData() != null && liveBlogResponse.getData().size() > 0) {
            setAdapter(liveBlogResponse.getData());
        }
    }


    private void setAdapter(List<HomePageNode> list) {
        mRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, carrying the lite-mode flag and article id.
        mConsumptionAdapter = new LiveBlogConsumptionAdapter(mContext, list, mLiteModeStatus, mArticleId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mConsumptionAdapter);
    }


    @Override
    public void onErrorListener(int requestCode, String message) {
        // Errors arriving after the fragment has detached are ignored, so neither getString nor
        // any view is touched.
        if (getActivity() != null) {
            if (this.isAdded()) {
                isPaginationRunning = false;
                // A failed load-more steps the page back: if page 2 fails, mPage returns to 1 and
                // the next tap asks for page 2 again. Page 1 is never stepped back.
                if (requestCode == RequestCode.LIVE_BLOG_POST && mPage > 1) {
                    mPage--;
                }
                // Only a failed blog request shows an error; failed posts pages leave the visible
                // content as it is.
                if (requestCode == RequestCode.LIVE_BLOG_LIST) {
                    showErrorMessage(getString(R.string.please_retry));
                }
            }
        }
    }


    public void checkTimeSpentByArticleInBackgroundState(long articleComebackInForegroundTime) {
        // Milliseconds are truncated to whole seconds; a resume 90,500 ms after the pause gives
        // 90.
        long totalTimeSpentInSeconds = (articleComebackInForegroundTime - articleGoesIntoBackgroundTime) / 1000;
        CustomLogUtility.logD("total_time_spent_by_article_in_background", String.valueOf(totalTimeSpentInSeconds));

        if (totalTimeSpentInSeconds >= AppConstants.BACKGROUND_REFRESH_TIME) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home");
            launchActivityWithFinish((Activity) mContext, HomeActivity.class);
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only");
        }

        // Reset so a later resume without a new pause is not measured against an old timestamp.
        articleGoesIntoBackgroundTime = 0;
        isAppGoesIntoBackground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs only after onPause has recorded a background time.
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis());
        }
        // Re-applied on every resume so a size chosen elsewhere takes effect here.
        int currentFontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(currentFontSize);
        checkBookmark();
        if (!isConsumptionDataSet) {
            // Offline with a bookmark, the saved copy is used; otherwise a network fetch is tried,
            // and when offline it shows the connection message.
            if (isBookmarked && !NetworkCheck.isNetworkAvailable(mContext)) {
                loadBookmarkedData(mArticleId);
            } else {
                getLiveBlog();
            }
            ((ConsumptionActivity)mContext).mPopupList.clear();
            ((ConsumptionActivity)mContext).createPopupListLiveBlog();
            // The comment WebView is configured once, together with the first data load.
            configWebViewVuukle();
        }

        // The related list is refreshed on every resume.
        if (mConsumptionAdapter != null) {
            mConsumptionAdapter.notifyDataSetChanged();
        }

    }


    public void initializeWebView(String body) {
        String messageBody = Utils.getformatedhtmlstr(body);
        // replaceAll makes a single pass, so doubly escaped text needs repeating. For example,
        // "&amp;amp;" becomes "&amp;" and then "&".
        while (messageBody.contains("&amp;")) {
            // Example: "&amp;amp;" becomes "&amp;" on the first pass and "&" on the second.
            messageBody = messageBody.replaceAll("&amp;", "&");
        }
        // Entities are decoded by hand into characters. &quot; is removed rather than turned into
        // a quote mark. Raw newlines become <br /> tags.
        mHtmlStringWebView = "<html><head><style type=\"text/css\">" + "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}" +
                "body {font-family: MyFont; line-height: 30px;}" + " a { color: #b30000; } " +
                "</style></head><body>" + messageBody.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&rdquo;", "”")
                .replaceAll("&ldquo;", "“").replaceAll("&rsquo;", "’").replaceAll("&lsquo;", "‘").replaceAll("&nbsp;", " ")
                .replaceAll("&mdash;", "—")
                .replaceAll("</p><br />", "")
                .replaceAll("&quot;", "").replaceAll("\n", "<br />").trim() + "</body></html>";
        int currentFontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(currentFontSize);
        mWebSettings.setJavaScriptEnabled(true);
        // Whitespace-preceded width attributes become full width; for example " width=560" or "
        // width='80%'" turns into width="100%", while "data-width=" is not matched.
        mHtmlStringWebView = mHtmlStringWebView.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"");
        // The Instagram script from resources and an image rule are appended after the closing
        // html tag, forcing every image to full width with proportional height.
        mHtmlStringWebView = mHtmlStringWebView + getString(R.string.scriptInstagram);
        mHtmlStringWebView = mHtmlStringWebView + "<style>img{width:100% !important; height: auto}</style>";
        loadDataInWebView();
    }

    private void loadDataInWebView() {
        String themedHtml;
        // The theme check picks white-on-black or dark-on-white, and the already built document is
        // nested inside this wrapper's body.
        if (Utils.checkThemeColorDarkSet(mContext)) {
            themedHtml = "<html><head><style type=\"text/css\">" + "body{color: #ffffff; background-color: #000000;}" +
                    "</style></head><body>" + mHtmlStringWebView + "</body></html>";
        } else {
            themedHtml = "<html><head><style type=\"text/css\">" + "body{color: #161616; background-color: #ffffff;}" +
                    "</style></head><body>" + mHtmlStringWebView + "</body></html>";
        }
        // Loading with a base URL lets relative links in the body resolve, and the content is
        // declared as UTF-8 HTML.
        mWebView.loadDataWithBaseURL("http://myappname.invalid/", themedHtml, "text/html; charset=UTF-8", "utf-8", null);
    }


    private void hideProgressIndicators() {
        // This helper and showErrorMessage toggle the related list and the error text in opposite
        // ways, and both stop the progress indicator.
        mErrorMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        hideProgress();
    }

    private void showErrorMessage(String message) {
        mRecyclerView.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }


    /**
     * @param articleBody which is used to log article
     */
    private void logArticleIntoPersonalizationEngine(ConsumptionModel articleBody) {

        try {
            // READ is logged only when id, publish stamp and categories are all present. Tracker
            // exceptions are swallowed so rendering continues.
            if (articleBody != null && !TextUtils.isEmpty(articleBody.getNid()) &&
                    !TextUtils.isEmpty(articleBody.getAuthoredOnStamp()) &&
                    !TextUtils.isEmpty(articleBody.getFieldCategories())) {
                RAPRTracker.instance().logArticle(
                        new ArticleInfo.Builder()
                                .setEvent(Event.READ)
                                .setId(articleBody.getNid())
                                .setPubDate(articleBody.getAuthoredOnStamp())
                                .setArticleType(ArticleType.ARTICLE)
                                .setCategory(articleBody.getFieldCategories())
                                .setTags(articleBody.getTags())
                                .setWeight(getWeight(Event.READ.getEvent()))
                                .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* launch Activity on zoom image click*/
    private void launchPhotoZoomActivity() {
        // mNewsImageUrl is set only by showConsumptionImage, so tapping the image does nothing
        // until the image has been shown.
        if (!TextUtils.isEmpty(mNewsImageUrl)) {
            Intent intent = new Intent(mContext, PhotoZoomActivity.class);
            intent.putExtra("KEY_IMAGE_URL", mNewsImageUrl);
            if (liveBlogResponse != null && !TextUtils.isEmpty(liveBlogResponse.getCaption())) {
                intent.putExtra("key_caption", liveBlogResponse.getCaption());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reloadimage:
                // In lite mode this loads the image on demand. showConsumptionImage hides the
                // reload text, and it is shown again when liteModeMsgShow is set.
                showConsumptionImage();
                if (liteModeMsgShow) {
                    mReloadText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivNewsImage:
                launchPhotoZoomActivity();
                break;
            case R.id.iv_popup:
                if (listPopupWindow != null) {
                    listPopupWindow.setAnchorView(mTopLine);
                    listPopupWindow.show();
                }
                break;
            default:
                break;
        }
    }

    public void bookmarkAction() {
        // Toggles the bookmark: it adds when not bookmarked; otherwise it removes, but only if the
        // categories are known.
        if (!isBookmarked && liveBlogResponse != null) {
            addBookmark();
        } else if (liveBlogResponse != null &&
                !TextUtils.isEmpty(liveBlogResponse.getFieldCategories())) {
            isBookmarked = false;
            BaseActivity baseActivity = (BaseActivity) mContext;
            if (baseActivity != null) {
                baseActivity.removeBookmark(mArticleId, BookmarkArticleType.NEWS, liveBlogResponse.getFieldCategories(), mBookmark, R.drawable.bookmark_article_consumption, true);
                // The icon is rechecked 200 ms after removal; by then the fragment may have
                // detached, hence the null check on the activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConsumptionActivity consumptionActivity = (ConsumptionActivity) getActivity();
                        if (consumptionActivity != null) {
                            consumptionActivity.checkBookmarkAndUpdateIcon(mArticleId);
                        }
                    }
                }, 200l);
            }
        }
        ((ConsumptionActivity)mContext).mPopupList.clear();
        ((ConsumptionActivity)mContext).createPopupListLiveBlog();
    }

    private void addBookmark() {

        if (liveBlogResponse == null) {
            return;
        }

        try {
            // The BOOKMARK event is logged first, and a tracker failure does not stop the save.
            RAPRTracker.instance().logArticle(
                    new ArticleInfo.Builder()
                            .setEvent(Event.BOOKMARK)
                            .setId(liveBlogResponse.getNid())
                            .setPubDate(liveBlogResponse.getAuthoredOnStamp())
                            .setArticleType(ArticleType.ARTICLE)
                            .setCategory(liveBlogResponse.getFieldCategories())
                            .setTags(liveBlogResponse.getTags())
                            .setWeight(getWeight(Event.BOOKMARK.getEvent()))
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseActivity baseActivity = (BaseActivity) mContext;
        if (baseActivity != null) {
            baseActivity.addToBookmark(mArticleId, liveBlogResponse, mBookmark, R.drawable.bookmark_consumption_filled);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConsumptionActivity consumptionActivity = (ConsumptionActivity) getActivity();
                if (consumptionActivity != null) {
                    consumptionActivity.checkBookmarkAndUpdateIcon(mArticleId);
                }
            }
        }, 200l);

        // The flag is set right after saving, before the delayed icon check runs.
        isBookmarked = true;

        int scrollDepth = 0;
        try {
            int maxColorPosValue = Collections.max(mScrollPosIndex);
            // Example: a maximum position of 450 with a range of 1000 gives 45, which is rounded
            // down to 40. A zero range throws and is caught, leaving the depth at 0.
            scrollDepth = (maxColorPosValue * 100) / totalScrollRange;
            if (scrollDepth > 100) {
                scrollDepth = 100;
            }
            int nearestTen = scrollDepth % 10;
            // Subtracting the remainder rounds the depth down to a multiple of ten.
            scrollDepth -= nearestTen;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long currentTime = System.currentTimeMillis();
        // Seconds since mResumeTime, sent with the bookmark analytics event.
        long totalTimeSpentInSeconds = ((currentTime - mResumeTime) / 1000);

        String timeSpent = "" + totalTimeSpentInSeconds;
        String isRecommendedString = "" + isRecommended;
        addAnalyticsBookmark(new ArticleBuilder.Builder()
                .setArticleId(liveBlogResponse.getNid())
                .setArticleCategory(liveBlogResponse.getFieldCategories())
                .setTitle(liveBlogResponse.getTitle())
                .setTimeSpent(timeSpent)
                .setIsRecommended(isRecommendedString)
                .setScrollDepth(Integer.parseInt(scrollDepth + ""))
                .build(), "sc_article_consumption");
    }

    /**
     * hide all layouts until backend response handled
     */
    private void hideAllLayouts() {
        // The scroll content stays hidden until a response arrives. Lite mode swaps the header
        // image and gradient for the reload placeholder.
        mLiveBlogNestedScrollView.setVisibility(View.GONE);
        if (mLiteModeStatus) {
            mNewsImage.setVisibility(View.GONE);
            if (liteModeMsgShow) {
                mReloadText.setVisibility(View.VISIBLE);
            }
            gradientView.setVisibility(View.GONE);
            mReloadImageLiteMode.setVisibility(View.VISIBLE);
        } else {
            mNewsImage.setVisibility(View.VISIBLE);
            mReloadText.setVisibility(View.GONE);
            gradientView.setVisibility(View.VISIBLE);
            mReloadImageLiteMode.setVisibility(View.GONE);
        }
    }


    /**
     * to show data and populate all layouts once backend response handled
     */
    private void showAllLayouts() {
        mLiveBlogNestedScrollView.setVisibility(View.VISIBLE);
    }


    /**
     * load the next page of live posts when load more is tapped
     */
    private void addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            // No request is sent once the last page has been reached; the button is hidden
            // instead.
            if (!noMoreNewsAvailable) {
                String liveblogPost = "";
                if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
                    // mPage is pre-incremented only when the posts template exists, and load-more
                    // pages use 10 items.
                    liveblogPost = createDynamicUrl(++mPage, mTotalCountForPagination);
                }
                if (ValidationUtility.isEmptyOrNull(liveblogPost)) {
                    getLiveBlogPost(liveblogPost, RequestCode.LIVE_BLOG_POST);
                }
            } else {
                loadMoreButton.setVisibility(View.GONE);
            }
        } else {
            // Offline, the flag is cleared so a later tap can retry; mPage is left unchanged.
            isPaginationRunning = false;
        }
    }

    private String createDynamicUrl(int page, int itemsPerPage) {
        String dynamicUrl = mPaginationUrl;
        if (ValidationUtility.isEmptyOrNull(dynamicUrl)) {
            // "amp;" is stripped so that escaped "&amp;" separators become "&". Then the
            // placeholders are filled. For example, page 2 with 10 items replaces @@page@@ with 2
            // and @@items_per_page@@ with 10.
            dynamicUrl = dynamicUrl.replaceAll("amp;", "")
                    .replaceAll("@@page@@", String.valueOf(page))
                    .replaceAll("@@items_per_page@@", String.valueOf(itemsPerPage));
        }
        return dynamicUrl;
    }

    /**
     * config vuukle setting
     */
    private void configWebViewVuukle() {
        // enabling javascript
        mWebViewVuukle.getSettings().setJavaScriptEnabled(true);

        // DOM storage and multiple windows are enabled alongside JavaScript for the comment page.
        mWebViewVuukle.getSettings().setDomStorageEnabled(true);

        // set WebView multiple windows true.
        WebSettings webSettings = mWebViewVuukle.getSettings();
        webSettings.setSupportMultipleWindows(true);

        mWebViewVuukle.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return super.onConsoleMessage(cm);
            }

        });

        // keep navigation inside the vuukle webview
        mWebViewVuukle.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same view, and returning true stops the
                // system from handling the URL itself.
                mWebViewVuukle.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * vuukle url from config
     *
     * @return vuukle url, or empty string when not configured
     */
    private String getVuukleUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        // Returns the configured comment page URL, or an empty string when it is not configured.
        if (configModel != null && !TextUtils.isEmpty(configModel.getVuukleUrlPage())) {
            return configModel.getVuukleUrlPage();
        }
        return "";
    }

    /**
     * show image if lite mode is false otherwise shown default image
     */
    public void showConsumptionImage() {
        // Forces the image visible and hides the lite-mode placeholders. It reads
        // liveBlogResponse, so it is only called after data has been set.
        mNewsImage.setVisibility(View.VISIBLE);
        mReloadText.setVisibility(View.GONE);
        mReloadImageLiteMode.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(liveBlogResponse.getFieldImage())) {
            mNewsImageUrl = liveBlogResponse.getFieldImage();
            ImageLoaderUtils.getInstance().consumptionImage(mContext, mNewsImageUrl, mNewsImage);
        }
    }

    private boolean checkVuukleEnable() {
        return true;
    }

    private void autoRefresh() {
        // A new Handler is created on each call and schedules the first refresh after
        // AUTO_REFRESH_LIVEBLOG ms.
        handler = new Handler();
        handler.postDelayed(runnable, AppConstants.AUTO_REFRESH_LIVEBLOG);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String dynamicLiveBlogPostUrl = createAutoRefreshDynamicUrl();
            if (ValidationUtility.isEmptyOrNull(dynamicLiveBlogPostUrl)) {
                // The refresh result arrives as LIVE_BLOG_AUTO_REFRESH and replaces the posts
                // list.
                getLiveBlogPost(dynamicLiveBlogPostUrl, RequestCode.LIVE_BLOG_AUTO_REFRESH);
            }
            // The runnable reschedules itself after each run, whether or not a request was sent.
            handler.postDelayed(this, AppConstants.AUTO_REFRESH_LIVEBLOG);
        }
    };

    private String createAutoRefreshDynamicUrl() {
        String dynamicUrl = mPaginationUrl;
        if (ValidationUtility.isEmptyOrNull(dynamicUrl)) {
            // Auto refresh always asks for page 0 with mTotalCount (20) items, so it fetches the
            // newest posts rather than the next page.
            dynamicUrl = dynamicUrl.replaceAll("amp;", "")
                    .replaceAll("@@page@@", "0")
                    .replaceAll("@@items_per_page@@", String.valueOf(mTotalCount));
        }
        return dynamicUrl;
    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public void onInternetAvailable() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onInternetDisabled() {
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void startStory() {
    }

    @Override
    public void onPauseFragment() {
    }


    public void focusVuukle() {
        if (mWebViewVuukle != null) {
            // Asks the parent to treat the comment view as its focused child; a scrolling parent
            // then brings it into view.
            mWebViewVuukle.getParent().requestChildFocus(mWebViewVuukle, mWebViewVuukle);
        }
    }

    public void showBottomSheetForTextSize() {
        showBottomSheetForTextSize(new TextSizeSelectionListener() {
            @Override
            public void onSizeSelected(TextSizeType textSizeType) {
                switch (textSizeType) {
                    case NORMAL:
                        // Each choice is saved under selected_font_size and applied at once.
                        // onResume and initializeWebView read the same key with the medium
                        // default.
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.MEDIUM_TEXT_SIZE);
                        break;
                    case LARGE:
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.LARGE_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.LARGE_TEXT_SIZE);
                        break;
                    case SMALL:
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.SMALL_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.SMALL_TEXT_SIZE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records when the fragment left the foreground, for
        // checkTimeSpentByArticleInBackgroundState on the next resume.
        isAppGoesIntoBackground = true;
        articleGoesIntoBackgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The body WebView is destroyed with the fragment to release its resources.
            mWebView.destroy();
        }
    }

    public void shareArticle() {
        // Sharing needs both the path and the categories; without them a retry toast is shown
        // instead.
        if (liveBlogResponse != null && !TextUtils.isEmpty(liveBlogResponse.getPath())
                && !TextUtils.isEmpty(liveBlogResponse.getFieldCategories())) {

            Utils.openCustomShareIntent(getActivity(), new ArticleBuilder.Builder()
                    .setArticleId(liveBlogResponse.getNid())
                    .setArticleCategory(liveBlogResponse.getFieldCategories())
                    .setTitle(liveBlogResponse.getTitle())
                    .setTagList(liveBlogResponse.getTags())
                    .setArticleType(ArticleType.ARTICLE.getType())
                    .setPubDate(liveBlogResponse.getAuthoredOnStamp())
                    .build(), liveBlogResponse.getPath(), "sc_live_blog_consumption");

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }
}
