/*
 * Shows one news article and lets the reader bookmark, share, listen to or comment on it.
 * onViewCreated reads the article id from the arguments, binds the views and starts text-to-speech
 * and the Taboola unit. Each resume loads the story once, from a stored bookmark copy, a
 * background-synced copy or a network request, and setConsumptionData then renders it into one or
 * two WebViews with ads, related items and Vuukle comments. A Vuukle link click starts a deep-link
 * lookup; onResponseListener tells that reply from the article reply by request code. The host
 * must be a ConsumptionActivity, because many methods cast mContext or getActivity() to it.
 */
package com.norrovia.pv.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.PhotoZoomActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.activity.WebViewActivity;
import com.norrovia.pv.adapter.ConsumptionAdapter;
import com.norrovia.pv.backgroundsync.BgSyncFileUtils;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.basecontrols.BaseFragment;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.customview.SmartNestedScrollView;
import com.norrovia.pv.listener.TextSizeSelectionListener;
import com.norrovia.pv.listener.TextSizeType;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.TaboolaConfiguration;
import com.norrovia.pv.model.config.VuukleConfiguration;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AdUtility;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.CustomWebChromeClient;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.utils.VideosListingViewType;
import com.vuukle.sdk.VuukleManager;
import com.vuukle.sdk.listeners.VuukleEventListener;
import com.vuukle.sdk.listeners.VuukleViewEventListener;
import com.vuukle.sdk.model.VuukleEvent;
import com.vuukle.sdk.widget.VuukleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

/**
 * Listens for clicks on the image, reload and audio controls, and for the text-to-speech engine's
 * init result so voice settings can be applied once the engine is ready.
 */
public class ArticleConsumptionFragment extends BaseFragment implements View.OnClickListener, TextToSpeech.OnInitListener {
    private ImageView ivBookmark, bannerAdClose;
    private TextView mNewsTitle, mNewsTime, mNewsAuthorName, mtvReadTime, tvTextSpeech;
    private WebView mWebView, mWebView1;
    private ConsumptionAdapter mConsumptionAdapter;
    private ConsumptionModel consumptionModel;
    /**
     * Set by checkBookmark on each resume and changed by bookmarkAction; it decides whether
     * onResume loads the stored bookmark copy or fetches the article.
     */
    public boolean isBookmarked;
    public VuukleView commentsView;
    private String mArticleId;
    private FrameLayout bannerAdContainer, adViewLayout, adBottomOfWebview;
    private LinearLayout bannerAdll;
    /**
     * Recomputed on every scroll event and used as the divisor for scroll depth in addBookmark; it
     * stays 0 until the first scroll event.
     */
    private int totalScrollRange = 0;
    /**
     * Collects every scroll offset seen while the scroll range is positive; only its maximum is
     * read, in addBookmark.
     */
    private List<Integer> mScrollPosIndex = new ArrayList<>();
    private SmartNestedScrollView mConsumptionNestedScrollView;
    private RecyclerView mConsumptionRecyclerView, mTimeLineRecyclerView;
    private RelativeLayout mReloadImageLiteMode;
    private View mLineSepratorVuckkle;
    private String mNewsImageUrl, mOriginalImageUrl, mHtmlStringWebView;
    private WebSettings mWebSettings, mWebSettings1;
    /**
     * Becomes true once setConsumptionData runs, after which onResume stops reloading the story
     * and only refreshes the related-items adapter.
     */
    private boolean mLiteModeStatus = false, isConsumptionDataSet = false;
    private TBLClassicUnit tblClassicUnit;
    private View gradientView;
    private String dummyAdID = "YOUR_AD_UNIT_ID";
    /**
     * Set by onPause together with articleGoesIntoBackgroundTime; onResume uses the pair to
     * measure how long the screen was away.
     */
    private boolean isAppGoesIntoBackground = false;
    private ImageView mNewsImage;
    private long articleGoesIntoBackgroundTime;
    /**
     * Shared between the Vuukle touch and over-scroll callbacks; when true, the outer scroll view
     * is asked not to intercept touches.
     */
    private boolean disableNestedScrollView = true;
    /**
     * Once the reader closes the sticky banner, this stays true so later scrolling does not show
     * it again while the view lives.
     */
    private Boolean isBannerAdCosed = false;
    private boolean isRecommended;
    private LinearLayout mTimelineLayout, layoutTextAudio;
    private TextToSpeech mTextToSpeech;
    View progressDialog;
    TextView progressTitle;

    private RelativeLayout rlSpeechAudio;
    public RelativeLayout root;
    private VuukleManager vuukleManager;
    /**
     * Time of the latest utterance start; checkTimeSpent measures listening time from it.
     */
    private long playTime;
    /**
     * Last URL clicked in the Vuukle widget, opened in a WebViewActivity when no old node id can
     * be taken from it or the deep-link lookup finds nothing.
     */
    String fallbackUrl = "";
    /**
     * True from the start of playTextToSpeech until stopTextToSpeech; read from outside through
     * isPlay().
     */
    boolean isPlay;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_consumption, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The engine starts here, before the views exist; onInit arrives later and applies the
        // saved language, pitch and rate.
        mTextToSpeech = new TextToSpeech(getActivity(), this);
        mTextToSpeech.setOnUtteranceProgressListener(mProgressListener);

        // getData runs first so mArticleId is set before any loading. initView must come before
        // manageProgressBar, which needs root, and before initTaboola, which needs tblClassicUnit.
        getData();
        initView(view);
        manageProgressBar();
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            initTaboola();
        }
    }

    private void manageProgressBar() {
        DialogUtils dialogUtils = new DialogUtils();
        // The overlay is built inside root, so it exists only after initView; getResponse and the
        // deep-link reply show and hide it.
        progressDialog = dialogUtils.getDialog(getActivity(), getActivity(), root);
        progressTitle = progressDialog.findViewById(R.id.tvTitle);
    }

    private void initTaboola() {
        // The unit is filled only when Taboola is enabled and the page URL, page type, target
        // type, placement and mode are all non-empty; otherwise it is left empty.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        Boolean taboolaEnabled = false;
        if (configModel != null && configModel.getTaboolaConfiguration() != null) {
            TaboolaConfiguration configuration = configModel.getTaboolaConfiguration();
            String pageUrl = configuration.getPage_url();
            String pageType = configuration.getPage_type();
            String targetType = configuration.getTarget_type();
            String placement = configuration.getPlacement();
            String mode = configuration.getMode();
            if (configuration.getTaboolaEnable() && !TextUtils.isEmpty(pageUrl) &&
                    !TextUtils.isEmpty(pageType) && !TextUtils.isEmpty(targetType) && !TextUtils.isEmpty(placement) && !TextUtils.isEmpty(mode)) {
                TBLClassicPage classicPage = Taboola.getClassicPage(pageUrl, pageType);
                tblClassicUnit.setTargetType(targetType);
                // The listener passes every item click to the SDK's own handling by returning the
                // super result.
                TBLClassicListener listener = new TBLClassicListener() {
                    @Override
                    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String title) {
                        return super.onItemClick(placementName, itemId, clickUrl, isOrganic, title);
                    }
                };
                classicPage.addUnitToPage(tblClassicUnit, placement, mode, 2, listener);
                // The unit is added to the page before fetchContent asks for recommendations.
                tblClassicUnit.fetchContent();
            }

        }
    }

    private void checkBookmark() {
        // Reads the status afresh on each resume, so a bookmark added or removed on another screen
        // shows here.
        this.isBookmarked = BookmarkUtils.getInstance().isBookmarked(mArticleId);

        // Uses the host activity's toolbar icon, so the host must be a ConsumptionActivity;
        // addBookmark and removeBookmark later get this same view.
        ivBookmark = ((ConsumptionActivity) mContext).ivBookmark;
        if (isBookmarked)
            ivBookmark.setImageResource(R.drawable.bookmark_consumption_filled);
        else
            ivBookmark.setImageResource(R.drawable.bookmark_article_consumption);
    }

    public boolean getBookmarkedStatus() {
        return isBookmarked;
    }

    public boolean isPlay() {
        return isPlay;
    }

    private void loadBookmarkedData(String articleId) {
        try {
            BookmarkFileUtils instance = BookmarkFileUtils.getInstance();
            Map<String, String> allBookmarkIds = instance.getAllBookmarkIds();
            // Bookmarks are stored as a map from article id to the path of a file that holds the
            // saved JSON.
            String pathOfIds = allBookmarkIds.get(articleId);
            // An id with no saved path gives a null path. new File(null) then throws
            // NullPointerException, which is caught below, and an error message is shown.
            File bookmarkFile = new File(pathOfIds);
            String bookmarkIdString = instance.getStringFromFile(bookmarkFile);
            // A story kept by the new screens (BookmarkUtils.add) is not this screen's model: it asks for its own.
            if (bookmarkIdString.contains("\"headline\"")) { getConsumptionDetails(); return; }
            consumptionModel = new Gson().fromJson(bookmarkIdString, ConsumptionModel.class);
            // The content is made visible and progress hidden before the data is bound, the same
            // order as the network path in onResponseListener.
            showAllLayouts();
            hideProgressIndicators();
            setConsumptionData(consumptionModel);
            ((ConsumptionActivity) getActivity()).getGuideState();
        } catch (Exception exception) {
            exception.printStackTrace();
            showErrorMessage(getString(R.string.please_retry));
        }
    }


    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mArticleId stays null when there are no arguments or the node has an empty nid;
            // later lookups then run with a null id.
            HomePageNodeData data = bundle.getParcelable("contentType");
            if (data != null && !TextUtils.isEmpty(data.getNid()))
                mArticleId = data.getNid();
        }
    }


    public void showBottomSheetForTextSize() {
        // The chosen size is saved under selected_font_size, so getFormattedHtmlForWebview and
        // onResume apply it again, and it is set on both WebViews at once so the open page changes
        // without a reload.
        showBottomSheetForTextSize(new TextSizeSelectionListener() {
            @Override
            public void onSizeSelected(TextSizeType textSizeType) {
                switch (textSizeType) {
                    case SMALL:
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.SMALL_TEXT_SIZE);
                        mWebSettings1.setDefaultFontSize(AppConstants.SMALL_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.SMALL_TEXT_SIZE);
                        break;
                    case NORMAL:
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
                        mWebSettings1.setDefaultFontSize(AppConstants.MEDIUM_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.MEDIUM_TEXT_SIZE);
                        break;
                    case LARGE:
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.LARGE_TEXT_SIZE);
                        mWebSettings1.setDefaultFontSize(AppConstants.LARGE_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.LARGE_TEXT_SIZE);
                        break;
                }
            }
        });
    }

    /*
     *  Function to add & remove bookmark from the list
     */
    public void bookmarkAction() {
        // Adding needs only a loaded model. Removing also needs non-empty categories, because
        // removeBookmark takes them; with empty categories a bookmarked story is left as it is.
        if (!isBookmarked && consumptionModel != null)
            addBookmark();
        else if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getFieldCategories())) {
            isBookmarked = false;
            BaseActivity baseActivity = (BaseActivity) mContext;
            if (baseActivity != null) {
                baseActivity.removeBookmark(mArticleId, BookmarkArticleType.NEWS, consumptionModel.getFieldCategories(),
                        ivBookmark, R.drawable.bookmark_article_consumption, true);
                // After 200 ms the host checks the stored status again and redraws its icon, so
                // the icon follows whatever removeBookmark stored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConsumptionActivity consumptionActivity = (ConsumptionActivity) getActivity();
                        if (consumptionActivity != null) {
                            consumptionActivity.checkBookmarkAndUpdateIcon(mArticleId);
                        }
                    }
                }, 200);
            }
        }
        ((ConsumptionActivity) mContext).mPopupList.clear();
        ((ConsumptionActivity) mContext).createPopupList();
    }

    /*
     *  Function to add bookmark to the list
     */
    private void addBookmark() {
        if (consumptionModel == null)
            return;

        // Logging to the personalization tracker is wrapped on its own, so a tracker failure
        // cannot stop the bookmark from being saved.
        try {
            RAPRTracker.instance().logArticle(new ArticleInfo
                    .Builder()
                    .setEvent(Event.BOOKMARK)
                    .setId(consumptionModel.getNid())
                    .setPubDate(consumptionModel.getAuthoredOnStamp())
                    .setArticleType(ArticleType.ARTICLE)
                    .setCategory(consumptionModel.getFieldCategories())
                    .setTags(consumptionModel.getTags())
                    .setWeight(getWeight(Event.BOOKMARK.getEvent()))
                    .build()
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The saved copy is the whole ConsumptionModel, which loadBookmarkedData later reads back
        // with Gson when offline.
        BaseActivity baseActivity = (BaseActivity) mContext;
        if (baseActivity != null)
            baseActivity.addToBookmark(mArticleId, consumptionModel, ivBookmark,
                    R.drawable.bookmark_consumption_filled);
        isBookmarked = true;
        // Scroll depth is the deepest offset reached as a percentage of the scroll range, capped
        // at 100 and rounded down to a multiple of 10.
        int scrollDepth = 0;
        try {
            // With no scroll yet the list is empty and Collections.max throws; with a zero range
            // the division throws. Both are caught and the depth stays 0. Example: deepest offset
            // 1450 and range 2000 give 72, then 70.
            int maxScrollIndex = Collections.max(mScrollPosIndex);
            scrollDepth = maxScrollIndex * 100 / totalScrollRange;
            if (scrollDepth > 100)
                scrollDepth = 100;

            scrollDepth = scrollDepth - (scrollDepth % 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTime = System.currentTimeMillis();
        // mResumeTime comes from BaseFragment, so the time reported is whole seconds since the
        // last resume, not since the story first opened.
        long totalTimeSpent = (currentTime - mResumeTime) / 1000;
        ArticleBuilder articleBuilder = new ArticleBuilder.Builder()
                .setArticleId(consumptionModel.getNid())
                .setArticleCategory(consumptionModel.getFieldCategories())
                .setTitle(consumptionModel.getTitle())
                .setTimeSpent("" + totalTimeSpent)
                .setIsRecommended("" + isRecommended)
                .setScrollDepth(Integer.parseInt("" + scrollDepth))
                .build();

        // The analytics event carries the article id, category, title, seconds spent, the
        // recommended flag and the depth from above.
        addAnalyticsBookmark(articleBuilder, "sc_article_consumption");
    }

    public void shareArticle() {
        // Both the path, which becomes the shared link, and the categories are needed; without
        // them only a retry toast is shown.
        if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getPath()) && !TextUtils.isEmpty(consumptionModel.getFieldCategories())) {
            ArticleBuilder articleBuilder = new ArticleBuilder.Builder()
                    .setArticleId(consumptionModel.getNid())
                    .setArticleCategory(consumptionModel.getFieldCategories())
                    .setTitle(consumptionModel.getTitle())
                    .setTagList(consumptionModel.getTags())
                    .setArticleType(ArticleType.ARTICLE.getType())
                    .setPubDate(consumptionModel.getAuthoredOnStamp())
                    .build();
            Utils.openCustomShareIntent(getActivity(), articleBuilder, consumptionModel.getPath(), "sc_article_consumption");
        } else
            Toast.makeText(getActivity(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
    }

    private void getConsumptionDetails() {
        if (NetworkUtility.getInstance().isNetworkAvailable(getActivity())) {
            // An empty URL from getArticleDetailUrl means the request cannot be built, so an error
            // is shown instead of a spinner.
            String articleUrl = getArticleDetailUrl(mArticleId);
            if (!TextUtils.isEmpty(articleUrl)) {
                showProgress();
                // RequestCode.CONSUMPTION_PAGE is the request code matched in onResponseListener.
                this.getConsumptionDetails(articleUrl, RequestCode.CONSUMPTION_PAGE);
            } else
                showErrorMessage(getString(R.string.please_retry));
        } else {
            // Offline, the story can still be shown if background sync saved a file under this id;
            // otherwise a no-connection message is shown.
            BgSyncFileUtils bgFileUtils = BgSyncFileUtils.getInstance();
            Set<String> bgFiles = bgFileUtils.getAllBgFiles();
            if (bgFiles.contains(mArticleId))
                loadOfflineData(mArticleId);
            else
                showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }


    private void showErrorMessage(String message) {
        // mErrorMessage is bound in initView, so this must not run before the view is created.
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        hideProgress();
    }


    private void showAllLayouts() {
        mConsumptionNestedScrollView.setVisibility(View.VISIBLE);
    }


    private void loadOfflineData(String articleId) {
        try {
            BgSyncFileUtils fileUtils = BgSyncFileUtils.getInstance();
            String response = fileUtils.getResponse(articleId);
            // A missing or unreadable file only prints the exception; no message is shown and the
            // content stays hidden.
            consumptionModel = new Gson().fromJson(response, ConsumptionModel.class);
            showAllLayouts();
            hideProgressIndicators();
            setConsumptionData(consumptionModel);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        hideProgress();
    }


    private void setConsumptionData(ConsumptionModel consumptionModel) {
        // Set before any binding, so later resumes only refresh the adapter and never fetch the
        // story again.
        isConsumptionDataSet = true;
        if (!TextUtils.isEmpty(consumptionModel.getTitle()))
            mNewsTitle.setText(consumptionModel.getTitle());

        if (!TextUtils.isEmpty(consumptionModel.getAuthoredOn())) {
            mNewsTime.setVisibility(View.VISIBLE);
            mNewsTime.setText(consumptionModel.getAuthoredOn());
        }
        if (!TextUtils.isEmpty(consumptionModel.getAuthor()))
            mNewsAuthorName.setText(consumptionModel.getAuthor());

        // When the story has a read time, the text sits in tv_speech and the listen control
        // layout_text_audio is hidden; stopTextToSpeech keeps that same rule.
        if (!TextUtils.isEmpty(consumptionModel.getReadTime())) {
            mtvReadTime.setText(consumptionModel.getReadTime());
            layoutTextAudio.setVisibility(View.GONE);
        }
        // In lite mode the image is not loaded here; the reader can load it with the reload
        // button, which calls showConsumptionImage.
        if (!mLiteModeStatus) {
            showConsumptionImage();
        }
        String articleUrl = "";
        if (!TextUtils.isEmpty(consumptionModel.getBody())) {
            String mBody = consumptionModel.getBody();
            // The marker splits the body around the in-article ad. Example: "A@@place_ad_here@@B"
            // gives "A" above the ad and "B" below. A marker at the very end gives one part, since
            // split drops trailing empty strings, so part2 is "" and the lower WebView is hidden.
            // Parts after a second marker are not shown.
            if (mBody.contains("@@place_ad_here@@")) {
                String[] multipleBody = mBody.split("@@place_ad_here@@");
                String part2 = "";
                if (multipleBody.length > 1)
                    part2 = multipleBody[1];
                initializeMultipleWebView(multipleBody[0], part2);
            } else {
                initializeSingleWebView(mBody);
            }
            // The bottom ad is requested only when the body was non-empty and the config's
            // showArticleConsumptionAd flag is on.
            ConfigModel bottomAdConfig = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
            boolean showBottombanner = bottomAdConfig != null && bottomAdConfig.getAdConfiguration() != null
                    && bottomAdConfig.getAdConfiguration().getShowArticleConsumptionAd();
            if (showBottombanner) {
                String adId = getArticleBottomAdId();
                loadAd(adId, adBottomOfWebview);
            }
        }
        if (consumptionModel.getData() != null && consumptionModel.getData().size() > 0) {
            setAdapter(consumptionModel.getData());
        }

        if (consumptionModel.getTimeline() != null && consumptionModel.getTimeline().size() > 0) {
            setTimeLineAdapter(consumptionModel);
        }

        // Vuukle keys the thread on the old node id; getVuukle prefixes it with node_, and an
        // empty id is passed through as "".
        String articleId = "";
        if (!TextUtils.isEmpty(consumptionModel.getOldNid())) {
            articleId = consumptionModel.getOldNid();
        }
        String imageUrl = "";
        if (!TextUtils.isEmpty(consumptionModel.getFieldImage())) {
            imageUrl = consumptionModel.getFieldImage();
        }
        String title = "";
        if (!TextUtils.isEmpty(consumptionModel.getTitle())) {
            title = consumptionModel.getTitle();
        }
        // Comments load only when the story has a path to build the article URL from; otherwise
        // the divider above them is hidden.
        if (!TextUtils.isEmpty(consumptionModel.getPath())) {
            articleUrl = "https://www.newsportal.example" + consumptionModel.getPath();
        }
        if (!TextUtils.isEmpty(articleUrl)) {
            String tagString = getCsvFromArray(consumptionModel.getTags());
            getVuukle(articleId, imageUrl, title, articleUrl, tagString);
            mLineSepratorVuckkle.setVisibility(View.VISIBLE);
        } else {
            mLineSepratorVuckkle.setVisibility(View.GONE);
        }

        // A READ event is logged after binding; logArticleIntoPersonalizationEngine skips it
        // unless the id, timestamp and categories are all present.
        logArticleIntoPersonalizationEngine(consumptionModel);
    }

    private String getCsvFromArray(ArrayList<String> tags) {
        // Joins the tags with commas, so ["a","b"] becomes "a,b" and an empty list becomes "". The
        // list must not be null.
        return tags.stream()
                .map(String::valueOf)
                .collect(Collectors.joining(","));
    }

    private void showConsumptionImage() {
        // The image replaces the lite-mode reload placeholder, whether this is the first bind or a
        // tap on reload.
        mNewsImage.setVisibility(View.VISIBLE);
        mReloadImageLiteMode.setVisibility(View.GONE);

        if (consumptionModel != null) {
            if (!TextUtils.isEmpty(consumptionModel.getFieldImage())) {
                mNewsImageUrl = consumptionModel.getFieldImage();
                ImageLoaderUtils.getInstance().consumptionImage(getActivity(), mNewsImageUrl, mNewsImage);
            }
            // The full-size URL is kept only for launchPhotoZoomActivity, so image zoom works only
            // after this method has run for the story.
            if (!TextUtils.isEmpty(consumptionModel.getFieldOriginalImage())) {
                mOriginalImageUrl = consumptionModel.getFieldOriginalImage();
            }
        }
    }

    private void setTimeLineAdapter(ConsumptionModel consumptionModel) {
        mTimelineLayout.setVisibility(View.VISIBLE);
        mTimeLineRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mTimeLineRecyclerView.setLayoutManager(layoutManager);
    }

    public void initializeSingleWebView(String mHtmlString) {
        mHtmlStringWebView = getFormattedHtmlForWebview(mHtmlString);
        loadDataInWebView(mHtmlStringWebView, mWebView);
    }

    /**
     * The first part goes to mWebView1, above the ad in adViewLayout; the second part goes to
     * mWebView below it.
     */
    public void initializeMultipleWebView(String mHtmlString, String mHtmlString1) {
        mWebView1.setVisibility(View.VISIBLE);
        String mHtmlString1Webview = getFormattedHtmlForWebview(mHtmlString);
        loadDataInWebView(mHtmlString1Webview, mWebView1);
        String adId = getArticleAdId();
        loadAd(adId, adViewLayout);
        if (!TextUtils.isEmpty(mHtmlString1)) {
            mWebView.setVisibility(View.VISIBLE);
            String mHtmlStringWeview = getFormattedHtmlForWebview(mHtmlString1);
            loadDataInWebView(mHtmlStringWeview, mWebView);
        } else
            mWebView.setVisibility(View.GONE);
    }

    private String getArticleAdId() {
        // Returns "" when no config is stored or it has no article ad id.
        ConfigModel configurationModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationModel != null && !TextUtils.isEmpty(configurationModel.getAdConfiguration().getArticleConsumption())) {
            return configurationModel.getAdConfiguration().getArticleConsumption();
        } else {
            return "";
        }

    }

    private String getArticleBottomAdId() {
        // Same as getArticleAdId but for the ad under the body.
        ConfigModel configurationModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationModel != null && !TextUtils.isEmpty(configurationModel.getAdConfiguration().getArticleConsumptionBottom())) {
            return configurationModel.getAdConfiguration().getArticleConsumptionBottom();
        } else {
            return "";
        }

    }

    public void loadAd(String addid, FrameLayout adContainer) {
        // Each call builds a new ad view; it is put into the container only once an ad loads.
        AdManagerAdView adManagerAdView = new AdManagerAdView(mContext);
        AdSize adSize = new AdSize(336, 280);
        // Two sizes are allowed, the standard medium rectangle and 336 by 280, and the server may
        // fill either.
        adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE, adSize);
        adManagerAdView.setAdUnitId(addid);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // removeAllViews drops any earlier ad before the new one is added, so the
                // container holds at most one.
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(adManagerAdView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // On failure the container is emptied and collapsed, so no blank ad space stays in
                // the article.
                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();
            }
        };
        adManagerAdView.setAdListener(adListener);
        //Create an ad request
        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
        AdManagerAdRequest adRequest = adRequestBuilder.build();
        //load the ad request
        adManagerAdView.loadAd(adRequest);
    }


    private String getFormattedHtmlForWebview(String body) {
        // Shared formatting from Utils runs first; the entity handling below works on its output.
        body = Utils.getformatedhtmlstr(body);
        // Repeated until none remain, so multiply escaped ampersands collapse fully. For example,
        // "&amp;amp;lt;" becomes "&amp;lt;", then "&lt;", and the replacement below turns that
        // into "<".
        while (body.contains("&amp;")) {
            body = body.replaceAll("&amp;", "&");
        }

        // The result is also written to the mHtmlStringWebView field, so the field holds the most
        // recently formatted part. &quot; is removed, not turned into a quote mark, and the Lato
        // font is loaded from the app assets.
        mHtmlStringWebView = "<html><head><style type=\"text/css\">" +
                "@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")" +
                "}" +
                "body {" +
                "font-family: MyFont; line-height: 30px;" +
                "}" +
                "  a { color: #b30000; }" +
                "</style></head><body>" +
                body.replaceAll("&lt;", "<")
                        .replaceAll("&gt;", ">")
                        .replaceAll("&rdquo;", "”")
                        .replaceAll("&ldquo;", "“")
                        .replaceAll("&rsquo;", "’")
                        .replaceAll("&lsquo;", "‘")
                        .replaceAll("&nbsp;", " ")
                        .replaceAll("&mdash;", "—")
                        .replaceAll("</p><br />", "")
                        .replaceAll("&quot;", "")
                        .trim() + "</body></html>";
        // Both WebViews get the saved size each time a part is formatted, with JavaScript on,
        // which the appended embed script needs.
        int selectedFontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(selectedFontSize);
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings1.setDefaultFontSize(selectedFontSize);
        mWebSettings1.setJavaScriptEnabled(true);
        // Fixed widths preceded by whitespace become 100%, so embeds fit the screen. Example: '
        // width="560"' becomes ' width="100%"', and ' width=80%' does too.
        mHtmlStringWebView = mHtmlStringWebView.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"");
        mHtmlStringWebView += getString(R.string.scriptInstagram);
        // The appended rule forces every image to full width with height kept in ratio.
        mHtmlStringWebView = mHtmlStringWebView + "<style>img{width:100% !important; height: auto}</style>";
        return mHtmlStringWebView;
    }

    private void logArticleIntoPersonalizationEngine(ConsumptionModel consumptionModel) {
        try {
            // Events without an id, publish timestamp or categories are not sent, and any tracker
            // error is only printed.
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getNid()) && !TextUtils.isEmpty(consumptionModel.getAuthoredOnStamp())
                    && !TextUtils.isEmpty(consumptionModel.getFieldCategories())) {
                RAPRTracker.instance().logArticle(new ArticleInfo
                        .Builder()
                        .setEvent(Event.READ)
                        .setId(consumptionModel.getNid())
                        .setPubDate(consumptionModel.getAuthoredOnStamp())
                        .setArticleType(ArticleType.ARTICLE)
                        .setCategory(consumptionModel.getFieldCategories())
                        .setTags(consumptionModel.getTags())
                        .setWeight(getWeight(Event.READ.getEvent()))
                        .build()
                );
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public void focusVuukle() {
        if (commentsView != null) {
            // requestChildFocus asks the parent to bring the comments view on screen, so the host
            // can jump to the comments.
            commentsView.getParent().requestChildFocus(commentsView, commentsView);
        }
    }


    private void loadDataInWebView(String htmlData, WebView webView) {
        // The HTML is wrapped again with text and background colours that follow the app's dark or
        // light theme. A fixed base URL gives relative links and assets an origin.
        webView.loadDataWithBaseURL("http://myappname.invalid/", Utils.checkThemeColorDarkSet(mContext) ?
                "<html><head><style type=\"text/css\">body{color: #ffffff; background-color: #000000;}</style></head><body>"
                        + htmlData
                        + "</body></html>" :
                "<html><head><style type=\"text/css\">body{color: #161616; background-color: #ffffff;}</style></head><body>"
                        + htmlData
                        + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }

    // Function to build the Vuukle Url from the config and load the comments
    private void getVuukle(String articleId, String imageUrl, String title, String articleUrl, String tagString) {
        if (NetworkCheck.isNetworkAvailable(getActivity())) {
            VuukleConfiguration vuukleConfig = getVuukleData();
            if (vuukleConfig != null) {
                // Each @@...@@ placeholder in the configured Vuukle URL is replaced. Example: old
                // node id 12345 gives an article id of node_12345, and the tags go in as the
                // comma-joined string.
                String updatedVukkleUrl = vuukleConfig.getNewVuukleUrl().replace("@@web_url@@", articleUrl)
                        .replace("@@host@@", "newsportal.example")
                        .replace("@@article_id@@", "node_" + articleId)
                        .replace("@@api_key@@", "YOUR_VUUKLE_API_KEY")
                        .replace("@@title@@", title)
                        .replace("@@article_image@@", imageUrl)
                        .replace("@@tags@@", tagString);

                // Comments appear only when Vuukle is enabled in config and the comments view
                // exists; offline, the comments view is hidden.
                if (vuukleConfig.getIs_vukkle_enable()) {
                    if (commentsView != null) {
                        commentsView.setVisibility(View.VISIBLE);
                        createVuukleManager(updatedVukkleUrl);
                    }
                }
            }
        } else {
            commentsView.setVisibility(View.GONE);
        }
    }

    private void createVuukleManager(String updatedVukkleUrl) {
        // The manager is built for this fragment and loads the comments into commentsView.
        vuukleManager = new VuukleManager.Builder(this)
                .build();

        // SDK errors are logged and also shown to the reader as a long toast.
        vuukleManager.addErrorListener(exception -> {
            CustomLogUtility.logD("vuukle_release", exception.getMessage());
            Toast.makeText(mContext, exception.getMessage(), Toast.LENGTH_LONG).show();
        });
        vuukleManager.setEventListener(new VuukleEventListener() {
            @Override
            public void onNewEvent(@NonNull VuukleEvent vuukleEvent) {
                String clickedUrl = "";
                // Only TownTalk and YouMindLike clicks carry a URL; any other event leaves
                // clickedUrl empty and is ignored.
                if (vuukleEvent instanceof VuukleEvent.TownTalkClickEvent) {
                    clickedUrl = ((VuukleEvent.TownTalkClickEvent) vuukleEvent).getUrl();
                } else if (vuukleEvent instanceof VuukleEvent.YouMindLikeClickEvent) {
                    clickedUrl = ((VuukleEvent.YouMindLikeClickEvent) vuukleEvent).getUrl();
                }
                if (!TextUtils.isEmpty(clickedUrl)) {
                    // The URL is kept so callApi, or the deep-link reply, can open it in a
                    // WebViewActivity if it cannot be resolved.
                    fallbackUrl = clickedUrl;
                    CustomLogUtility.logD("Vuukle_Event_Listener", fallbackUrl);
                    String oldNid = extractOldNidFromUrl(fallbackUrl);
                    callApi(oldNid);
                }
            }
        });
        vuukleManager.load(commentsView, updatedVukkleUrl);
    }

    private String extractOldNidFromUrl(String url) {
        try {
            // The old node id is taken as the text after the last dash, with "html" removed.
            // Example: ".../some-story-98765.html" gives "98765". The dot in the pattern matches
            // any character, so it removes any character before "html". A URL with no dash returns
            // the whole URL with that pattern removed.
            String[] urlSplit = url.split("-");
            String oldNid = urlSplit[urlSplit.length - 1];
            oldNid = oldNid.replaceAll(".html", "");

            return oldNid;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return url;
    }


    private void callApi(String oldNid) {
        // A non-empty id starts the deep-link lookup; an empty one opens the raw URL at once.
        if (!TextUtils.isEmpty(oldNid)) {
            getResponse(oldNid);
        } else {
            launchWebView(fallbackUrl);
        }
    }

    private void getResponse(String oldNid) {
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            String deepDeepLinkUrl = getApiUrl();
            if (!TextUtils.isEmpty(deepDeepLinkUrl)) {
                // Every @@old_nid@@ in the configured URL becomes the id, and the wait overlay
                // stays up until onResponseListener or onErrorListener hides it.
                deepDeepLinkUrl = deepDeepLinkUrl.replaceAll("@@old_nid@@", oldNid);
                progressTitle.setText("Please Wait...");
                progressDialog.setVisibility(View.VISIBLE);
                // RequestCode.DEEP_LINK_DETAILS is the request code that onResponseListener routes to the deep-link branch.
                getDeepLinkDetails(deepDeepLinkUrl, RequestCode.DEEP_LINK_DETAILS);
            }
        } else {
            showToast(mContext, getString(R.string.please_check_your_internet_connection));
        }
    }

    public String getApiUrl() {
        ConfigModel configurationModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        // The URL is the base URL joined with the deep-link detail path; if either is missing it
        // returns "", and getResponse then sends no request.
        if (configurationModel != null &&
                !TextUtils.isEmpty(configurationModel.getBaseUrl())
                && !TextUtils.isEmpty(configurationModel.getDeepLinkDetailsPage()))
            return configurationModel.getBaseUrl() + configurationModel.getDeepLinkDetailsPage();
        return "";
    }

    private void launchLiveArticleConsumption(String articleId, List<HomePageNodeData> homePageNodeDataList) {
        // Opens the article screen at position 0 of the looked-up list and finishes the current
        // host, so the linked story replaces this one.
        Intent consumption = new Intent(mContext, ConsumptionActivity.class);
        consumption.putExtra("consumtion_title", homePageNodeDataList.get(0).getCategory());
        consumption.putExtra("is_recommended", false);
        consumption.putExtra("position", 0);
        // The cast needs the list to be an ArrayList at run time; the list passed is the one from
        // the deep-link reply.
        consumption.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        consumption.putExtra("content_id", articleId);
        consumption.putExtra("is_deep_link", true);
        startActivity(consumption);
        ((Activity) mContext).finish();
    }

    private void launchArticleConsumption(String articleId, List<HomePageNodeData> homePageNodeDataList) {
        // Same extras as launchLiveArticleConsumption, including the category of the first item as
        // the title.
        Intent consumption = new Intent(mContext, ConsumptionActivity.class);
        consumption.putExtra("consumtion_title", homePageNodeDataList.get(0).getCategory());
        consumption.putExtra("is_recommended", false);
        consumption.putExtra("position", 0);
        consumption.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        consumption.putExtra("content_id", articleId);
        consumption.putExtra("is_deep_link", true);
        startActivity(consumption);
        ((Activity) mContext).finish();
    }

    private void launchNammaKshetraConsumption(String articleId, List<HomePageNodeData> homePageNodeDataList) {
        // The regional screen takes the id under article_id, not content_id as the article screens
        // do.
        Intent nammaKshetraIntent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
        nammaKshetraIntent.putExtra("is_recommended", false);
        nammaKshetraIntent.putExtra("position", 0);
        nammaKshetraIntent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        nammaKshetraIntent.putExtra("article_id", articleId);
        nammaKshetraIntent.putExtra("consumtion_title", homePageNodeDataList.get(0).getCategory());
        nammaKshetraIntent.putExtra("is_deep_link", true);
        startActivity(nammaKshetraIntent);
        ((Activity) mContext).finish();
    }

    private void launchPhotoConsumptionActivity(String nid, String imageUrl) {
        // The gallery screen gets the node id and its lead image; the current host is finished as
        // with the other launches.
        Intent photo = new Intent(mContext, PhotoConsumtionActivity.class);
        photo.putExtra("nid", nid);
        photo.putExtra("img_url", imageUrl);
        photo.putExtra("is_deep_link", true);
        startActivity(photo);
        ((Activity) mContext).finish();
    }

    private void launchVideoYoutubeConsumptionActivity(String videoId, String nid, String mDuration) {
        // Only YouTube videos reach here; the duration may be null if the reply has none.
        Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("nid", nid);
        intent.putExtra("duration", mDuration);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }

    private void launchWebView(String fallbackUrl) {
        // With no URL the reader sees a retry toast, and the host is still finished, as in the
        // other branch.
        if (!TextUtils.isEmpty(fallbackUrl)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("api_url", fallbackUrl);
            intent.putExtra("html_string", "");
            startActivity(intent);
            ((Activity) mContext).finish();
        } else {
            showToast(mContext, getString(R.string.please_retry));
            ((Activity) mContext).finish();
        }
    }

    private VuukleConfiguration getVuukleData() {
        // Returns null when no config or no Vuukle section is stored; getVuukle then does nothing.
        ConfigModel configurationModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationModel != null && configurationModel.getVuukleConfiguration() != null)
            return configurationModel.getVuukleConfiguration();
        return null;
    }

    int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 16 dp at density
        // 2.625 is 42.0, plus 0.5 is 42.5, which truncates to 42.
        return (int) ((float) dp * density + 0.5f);
    }

    /*
     *  Function to initialise the views
     */
    private void initView(View view) {

        root = view.findViewById(R.id.rlMain);
        bannerAdll = view.findViewById(R.id.bannerAdll);
        bannerAdClose = view.findViewById(R.id.bannerAdClose);
        bannerAdContainer = view.findViewById(R.id.bannerAdContainer);
        // The sticky footer ad loads only when config asks for it and there is a network;
        // otherwise its layout is hidden.
        if (isStickyFooterBannerRequired() && NetworkCheck.isNetworkAvailable(mContext)) {
            String footerBannerAdId = getStickyFooterBannerAdId();
            AdUtility.loadAd(getActivity(), bannerAdContainer, footerBannerAdId, AdSize.BANNER);
        } else
            hideBannerAd();

        // Closing sets isBannerAdCosed, which stops the scroll listener from showing the banner
        // again.
        bannerAdClose.setOnClickListener(closeView -> {
            hideBannerAd();
            isBannerAdCosed = true;
        });
        tblClassicUnit = view.findViewById(R.id.tblClassicUnit);
        commentsView = view.findViewById(R.id.commentsView);

        // Keep the nested scroll view from stealing touches while the user scrolls inside Vuukle
        commentsView.setVuukleViewEventListener(new VuukleViewEventListener() {
            // Tracks horizontal scrolling inside the comments; it is cleared on over-scroll
            // without horizontal movement and on any action other than down or move.
            boolean disableScroll = false;

            @Override
            public void onScrollChange(VuukleView vuukleView, int i, int i1, int i2, int i3) {

            }

            @Override
            public void onOverScroll(VuukleView vuukleView, int deltaX, int deltaY, boolean scrolledX, boolean scrolledY) {
                // When the comments view over-scrolls vertically, disableNestedScrollView becomes
                // false, so the next move lets the outer scroll view take the gesture.
                disableScroll = !scrolledX;
                disableNestedScrollView = !scrolledY;
            }

            @Override
            public void onTouch(VuukleView vuukleView, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case (MotionEvent.ACTION_DOWN):
                        // A new touch starts with both flags set, so the comments keep the gesture
                        // until they report an over-scroll.
                        disableNestedScrollView = true;
                        disableScroll = true;
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);

                        break;
                    case (MotionEvent.ACTION_MOVE):

                        // The flag from onOverScroll decides interception; if disableScroll has
                        // been cleared, interception is allowed again whatever that flag says.
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);
                        if (!disableScroll) {
                            mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    default:
                        // Up, cancel and other actions clear both flags and allow the outer view
                        // to intercept again.
                        disableScroll = false;
                        disableNestedScrollView = false;
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);

                        break;

                }

            }

        });

        gradientView = view.findViewById(R.id.gradient_view);
        adViewLayout = view.findViewById(R.id.adRelativeLayout);
        adBottomOfWebview = view.findViewById(R.id.adBottomOfWebview);
        mNewsAuthorName = view.findViewById(R.id.article_category);
        mNewsTitle = view.findViewById(R.id.article_title);
        mtvReadTime = view.findViewById(R.id.tv_speech);
        mNewsTime = view.findViewById(R.id.article_date_time);
        mErrorMessage = view.findViewById(R.id.errorMessage);
        mConsumptionNestedScrollView = view.findViewById(R.id.consumptionNestedScrollView);
        mTimelineLayout = view.findViewById(R.id.timeline_layout);
        progressBar = view.findViewById(R.id.progressBar);
        mConsumptionRecyclerView = view.findViewById(R.id.consumption_recyclerView);
        mTimeLineRecyclerView = view.findViewById(R.id.timeline_recyclerview);
        mNewsImage = view.findViewById(R.id.ivNewsImage);
        TextView reloadImage = view.findViewById(R.id.reloadimage);
        reloadImage.setOnClickListener(this);
        mReloadImageLiteMode = view.findViewById(R.id.reload_image_lite_mode);
        mLineSepratorVuckkle = view.findViewById(R.id.line_vukkle);
        mWebView = view.findViewById(R.id.consumptionWebView);
        mWebView1 = view.findViewById(R.id.consumptionWebView1);
        // Settings are kept in fields because font size and JavaScript are changed on them later,
        // when text size changes and in getFormattedHtmlForWebview.
        mWebSettings = mWebView.getSettings();
        mWebSettings1 = mWebView1.getSettings();
        mWebView.setWebChromeClient(new CustomWebChromeClient(getActivity()));
        mWebView.setWebViewClient(new CustomWebViewClient(mWebView, getActivity()));
        mWebView1.setWebChromeClient(new CustomWebChromeClient(getActivity()));
        mWebView1.setWebViewClient(new CustomWebViewClient(mWebView1, getActivity()));
        mWebSettings.setUserAgentString(getString(R.string.useragentstring));
        mWebSettings1.setUserAgentString(getString(R.string.useragentstring));
        mNewsImage.setOnClickListener(this);
        layoutTextAudio = view.findViewById(R.id.layout_text_audio);
        layoutTextAudio.setOnClickListener(this);
        rlSpeechAudio = view.findViewById(R.id.rl_speech_audio);
        rlSpeechAudio.setOnClickListener(this);
        tvTextSpeech = view.findViewById(R.id.tv_text);
        ImageView ivPause = view.findViewById(R.id.iv_pause);
        // Lite mode is read once here; hideAllLayouts and setConsumptionData use it to decide
        // whether the image loads.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();


        ivPause.setOnClickListener(this);
        // The banner stays hidden even when its ad was requested above, until the reader scrolls
        // past 800 pixels.
        hideBannerAd();
        isBannerAdCosed = false;
        mConsumptionNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The range is recomputed on each event because the WebViews and ads change the
                // content height as they load.
                totalScrollRange = getScrollRange();
                getCurrentScrollPosition(scrollY);
                // The banner is shown only past 800 pixels, if not closed and the network is up.
                if (scrollY > 800 && !isBannerAdCosed && NetworkCheck.isNetworkAvailable(mContext)) {
                    showBannerAd();
                }

            }
        });

        // Content stays hidden until a load path calls showAllLayouts.
        hideAllLayouts();

    }


    private boolean isStickyFooterBannerRequired() {
        // Returns false when no config is stored.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null)
            return configModel.getAdConfiguration().getShowArticleFooterStickyBanner();
        return false;
    }

    private String getStickyFooterBannerAdId() {
        // Returns "" when no footer banner id is configured.
        ConfigModel configurationModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configurationModel != null && !TextUtils.isEmpty(configurationModel.getAdConfiguration().getArticleFooterStickyBanner())) {
            return configurationModel.getAdConfiguration().getArticleFooterStickyBanner();
        } else {
            return "";
        }
    }

    /*
     *  Function to hide all layouts
     */
    private void hideAllLayouts() {
        mConsumptionNestedScrollView.setVisibility(View.GONE);
        // In lite mode the image and its gradient are replaced by the reload placeholder.
        if (mLiteModeStatus) {
            mNewsImage.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
            mReloadImageLiteMode.setVisibility(View.VISIBLE);
        } else {
            mNewsImage.setVisibility(View.VISIBLE);
            gradientView.setVisibility(View.VISIBLE);
            mReloadImageLiteMode.setVisibility(View.GONE);
        }

    }

    /*
     * Function to store the current scroll position, used to find the max scroll depth
     */
    private void getCurrentScrollPosition(int y) {
        // Offsets are kept only while there is something to scroll, so a short article adds none
        // and its depth stays 0.
        if (totalScrollRange > 0)
            mScrollPosIndex.add(y);
    }

    /*
     *  Function to get scroll range of the scrollview
     */
    private int getScrollRange() {
        int scrollRange = 0;
        if (mConsumptionNestedScrollView.getChildCount() > 0) {
            // Range is the child height minus the viewport height, never below 0. Example: content
            // 5000 and viewport 1800 give 3200.
            scrollRange = Math.max(0, mConsumptionNestedScrollView.getChildAt(0).getHeight() - (mConsumptionNestedScrollView.getHeight() - 0 - 0));
        }
        return scrollRange;
    }

    /*
     * Function to set consumption adapter
     */
    private void setAdapter(List<HomePageNode> data) {
        mConsumptionRecyclerView.setVisibility(View.VISIBLE);
        // The adapter gets the current article id with the related items.
        mConsumptionAdapter = new ConsumptionAdapter(getActivity(), data, mArticleId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mConsumptionRecyclerView.setLayoutManager(layoutManager);
        mConsumptionRecyclerView.setAdapter(mConsumptionAdapter);
    }

    /******************************* Overridden methods from BaseFragment ********************************/
    /*
     * Called every time request finishes successfully.
     * Response is received and further processing takes place.
     */

    @Override
    public void onResponseListener(int requestCode, Object response) {
        // Request code CONSUMPTION_PAGE is the article detail fetch from getConsumptionDetails. DEEP_LINK_DETAILS is the
        // deep-link lookup from getResponse.
        if (requestCode == RequestCode.CONSUMPTION_PAGE) {
            // A null reply or one with success false shows the no-data message and leaves the
            // content hidden.
            if (response != null) {
                consumptionModel = (ConsumptionModel) response;
                if (consumptionModel.getSuccess()) {
                    ((ConsumptionActivity) getActivity()).getGuideState();
                    showAllLayouts();
                    hideProgressIndicators();
                    setConsumptionData(consumptionModel);
                } else {
                    showErrorMessage(getString(R.string.no_data_found));
                }
            } else {
                showErrorMessage(getString(R.string.no_data_found));
            }
        }
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) {
            // The wait overlay is hidden first, whatever the reply, so it never stays on screen
            // after the lookup returns.
            progressDialog.setVisibility(View.GONE);
            if (response != null) {
                hideProgress();
                DeepLinkResponseModel deepLinkResponseModel = (DeepLinkResponseModel) response;
                List<HomePageNodeData> deepLinkResponse = deepLinkResponseModel.getDataList();
                if (deepLinkResponse != null) {
                    // Only the first item decides the screen; an empty list or a null first item
                    // opens the clicked URL instead.
                    if (deepLinkResponse.size() > 0 && deepLinkResponse.get(0) != null) {
                        HomePageNodeData homePageNodeData = deepLinkResponse.get(0);
                        String contentType = homePageNodeData.getType();
                        if (!TextUtils.isEmpty(contentType)) {
                            // Type names are compared ignoring case; a type that matches none of
                            // the branches opens nothing and leaves this article on screen.
                            if (contentType.equalsIgnoreCase("ARTICLE") || contentType.equalsIgnoreCase("BREAKING")) {

                                String articleId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(articleId)) {
                                    launchArticleConsumption(articleId, deepLinkResponse);
                                }
                            } else if (contentType.equalsIgnoreCase("Namma Kshetra")) {
                                String articleId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(articleId)) {
                                    launchNammaKshetraConsumption(articleId, deepLinkResponse);
                                }
                            } else if (contentType.equalsIgnoreCase("LIVEBLOG")) {
                                String articleId = homePageNodeData.getNid();
                                if (!TextUtils.isEmpty(articleId)) {
                                    launchLiveArticleConsumption(articleId, deepLinkResponse);
                                }
                            } else if (contentType.equalsIgnoreCase("VIDEO")) {
                                // A video needs both a node id and a video id, and only the
                                // YouTube type opens a screen; other video types do nothing.
                                String nid = homePageNodeData.getNid();
                                String videoId = homePageNodeData.getVideoId();
                                String duration = homePageNodeData.getDuration();
                                if (!TextUtils.isEmpty(nid) && !TextUtils.isEmpty(videoId)) {
                                    String videoType = homePageNodeData.getVideoType();
                                    if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType()))
                                        launchVideoYoutubeConsumptionActivity(videoId, nid, duration);
                                }
                            } else if (contentType.equalsIgnoreCase("PHOTO GALLERY") ||
                                    contentType.equalsIgnoreCase("Photo Gallery")) {

                                // A gallery opens with just a node id; the image URL may be empty.
                                String nid = homePageNodeData.getNid();
                                String imageUrl = homePageNodeData.getFieldImage();
                                if (!TextUtils.isEmpty(nid)) {
                                    launchPhotoConsumptionActivity(nid, imageUrl);
                                }
                            }
                        } else {
                            // An empty type cannot be routed, so the clicked URL is opened in a
                            // WebView instead.
                            launchWebView(fallbackUrl);
                        }
                    } else {
                        launchWebView(fallbackUrl);
                    }
                } else {
                    launchWebView(fallbackUrl);
                }
            }

        }
    }

    /*
     * Called every time a request fails.
     * A no data message is shown to the user.
     */
    @Override
    public void onErrorListener(int requestCode, String message) {
        // Replies that arrive after the fragment is detached are ignored, since getString and the
        // views need an attached fragment.
        if (getActivity() != null && isAdded()) {
            if (requestCode == RequestCode.DEEP_LINK_DETAILS && progressDialog != null)
                progressDialog.setVisibility(View.GONE);
            // Both request types end with the no-data message; for a deep-link failure the overlay
            // is hidden first.
            showErrorMessage(getString(R.string.no_data_found));
        }
    }


    @Override
    public boolean onBackPress() {
        return false;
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
    public void onInternetDisabled() {

    }

    @Override
    public void onResumeFragment() {
        CustomLogUtility.logE("ONRESUME", "ONRESUME");
    }

    @Override
    public void startStory() {
    }

    @Override
    public void onPauseFragment() {

    }

    public void checkTimeSpentByArticleInBackgroundState(long currentTime) {
        // Whole seconds away. Example: resumed 1,200,000 ms after the pause gives 1200; if that is
        // at least BACKGROUND_REFRESH_TIME, the home screen replaces this one.
        long timeSpentByArticleInBackgroundState = (currentTime - articleGoesIntoBackgroundTime) / 1000;
        CustomLogUtility.logD("total_time_spent_by_article_in_background", String.valueOf(timeSpentByArticleInBackgroundState));
        if (timeSpentByArticleInBackgroundState >= AppConstants.BACKGROUND_REFRESH_TIME) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home");
            launchActivityWithFinish((Activity) mContext, HomeActivity.class);
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only");
        }

        // Clearing both values means each pause is measured only once.
        articleGoesIntoBackgroundTime = 0;
        isAppGoesIntoBackground = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The time-away check runs first, so a long absence goes to the home screen before any
        // reload is started.
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis());
        }
        // The saved text size is applied again, because it may have been changed while this screen
        // was paused.
        int selectedFontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);

        mWebSettings.setDefaultFontSize(selectedFontSize);
        mWebSettings1.setDefaultFontSize(selectedFontSize);
        // Bookmark status is read before loading, because a bookmarked story loads from its stored
        // copy.
        checkBookmark();
        // The story loads only once per view: from the stored copy if bookmarked, otherwise from
        // the network or the synced file. Later resumes only refresh the related-items list.
        if (!isConsumptionDataSet) {
            ((ConsumptionActivity) mContext).mPopupList.clear();
            ((ConsumptionActivity) mContext).createPopupList();
            if (isBookmarked) {
                loadBookmarkedData(mArticleId);
            } else {
                getConsumptionDetails();
            }
        } else if (mConsumptionAdapter != null)
            mConsumptionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNewsImage:
                launchPhotoZoomActivity();
                break;
            // The pause icon and the speech bar both stop playback; layout_text_audio starts it.
            case R.id.iv_pause:
                stopTextToSpeech();

                break;
            case R.id.layout_text_audio:
                addAnalyticsTextToSpeechTap();
                playTextToSpeech();
                break;
            case R.id.reloadimage:
                showConsumptionImage();
                break;
            case R.id.rl_speech_audio:
                stopTextToSpeech();

                break;
        }
    }

    private void launchPhotoZoomActivity() {
        // Nothing opens until showConsumptionImage has stored the full-size URL, so in lite mode a
        // tap does nothing before the image is reloaded.
        if (!TextUtils.isEmpty(mOriginalImageUrl)) {
            Intent photoZoomIntent = new Intent(mContext, PhotoZoomActivity.class);
            photoZoomIntent.putExtra("KEY_IMAGE_URL", mOriginalImageUrl);
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getCaption()))
                photoZoomIntent.putExtra("key_caption", consumptionModel.getCaption());
            startActivity(photoZoomIntent);
        }
    }

    public void playTextToSpeech() {
        // Acts as a toggle: a tap while speaking stops, otherwise playback starts.
        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            stopTextToSpeech();
        } else {
            isPlay = true;
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getBody())) {
                // Other background audio is stopped so it does not play over the speech.
                Utils.stopBackgroundMusic(getActivity());
                // Texts of 3999 characters or more, counted with their HTML, go to ttsLongText for
                // splitting. The title is prepended when present.
                if (!TextUtils.isEmpty(consumptionModel.getTitle()) && (consumptionModel.getTitle() + consumptionModel.getBody()).length() >= 3999) {

                    ttsLongText(consumptionModel.getTitle() + consumptionModel.getBody());
                } else {
                    // Reached with a long body only when the title is empty, because with a title
                    // the combined length would already be 3999 or more.
                    if (consumptionModel.getBody().length() >= 3999) {
                        ttsLongText(consumptionModel.getBody());
                    } else {
                        // Html.fromHtml turns the markup into plain text, and the replacements
                        // drop any tags left and the ad marker, so neither is read aloud.
                        String text = !TextUtils.isEmpty(consumptionModel.getTitle()) ? Html.fromHtml(consumptionModel.getTitle() + consumptionModel.getBody()).toString() : Html.fromHtml(consumptionModel.getBody()).toString();
                        text = text.replaceAll("<.*?>", "").replaceAll("@@place_ad_here@@", "");

                        // The id MessageId marks the final utterance, so onDone stops playback and
                        // logs the time when it ends.
                        mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "MessageId");
                    }
                }
                // Both audio layouts are hidden while speaking when the story has a read time;
                // otherwise only the listen layout is hidden.
                if (!TextUtils.isEmpty(consumptionModel.getReadTime())) {
                    rlSpeechAudio.setVisibility(View.GONE);
                }
                layoutTextAudio.setVisibility(View.GONE);
            }
            ((ConsumptionActivity) mContext).mPopupList.clear();
            ((ConsumptionActivity) mContext).createPopupList();

        }

    }

    private void ttsLongText(String text) {
        try {
            // Tags are stripped with a regex only; entities stay in the text.
            String plainText = text.toString().replaceAll("<.*?>", "");

            // Below 3900 characters the text is spoken at once, replacing anything queued, with a
            // null utterance id, which onDone treats as the final one.
            if (plainText.length() >= 3900) {


                int len = plainText.length();
                List<String> spaceList = new ArrayList<>();

                // Split the text into chunks of at least max characters, each chunk ending at a space
                final int max = 3900;
                // parts is len divided by 3900, rounded up. Example: 9000 characters give 3 parts.
                int parts = (len / max) + (len % max == 0 ? 0 : 1);

                int startIndex = 0;
                // The first chunk ends at the first space at or after index 3900, or at the end if
                // there is none.
                int nextSpaceIndex = plainText.indexOf(" ", max);
                if (nextSpaceIndex < 0)
                    nextSpaceIndex = len;

                int i = 1;
                while (i <= parts) {
                    spaceList.add(plainText.substring(startIndex, nextSpaceIndex));
                    // Each next end is the first space at least 3900 characters past the previous
                    // end. Example with 9000 characters: ends at 3905, then 7810, then 9000, since
                    // 11710 is past the end. Every chunk after the first starts with that space.
                    int searchFrom = nextSpaceIndex + max;
                    //make sure we dont go beyond length
                    int followingSpaceIndex = searchFrom < len ? plainText.indexOf(" ", searchFrom) : len;
                    if (followingSpaceIndex < 0)
                        followingSpaceIndex = len;

                    i++;
                    // The new chunk starts where the last one ended, so no text is skipped or
                    // spoken twice.
                    startIndex = nextSpaceIndex;
                    nextSpaceIndex = followingSpaceIndex;
                }

                for (int z = 0; z < spaceList.size(); z++) {
                    // All chunks are queued in order; earlier ones use the id speak, which onDone
                    // ignores, and only the last uses MessageId.
                    mTextToSpeech.speak(spaceList.get(z), TextToSpeech.QUEUE_ADD, null, z == spaceList.size() - 1 ? "MessageId" : "speak");
                }
            } else {
                mTextToSpeech.speak(plainText, TextToSpeech.QUEUE_FLUSH, null, null);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            CustomLogUtility.logD("tts", "start");
            // Reset at every utterance start, so with chunked text the time counts from the start
            // of the latest chunk.
            playTime = System.currentTimeMillis();
        }

        @Override
        public void onDone(String utteranceId) {
            // Chunks other than the last are ignored; the final or only utterance ends playback.
            if ("speak".equals(utteranceId))
                return;
            // onDone is not called on the main thread, so stopping, which changes views, is passed
            // to the UI thread.
            Thread harvester = new Thread() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomLogUtility.logD("tts", "end");
                            stopTextToSpeech();
                        }
                    });
                }
            };
            harvester.start();

        }

        @Override
        public void onError(String utteranceId) {

        }
    };

    private void checkTimeSpent(long currentTimeMillis) {
        // Whole seconds since the latest utterance start, sent to analytics on every stop.
        long timeSpent = (currentTimeMillis - playTime) / 1000;
        CustomLogUtility.logD("Tts_time_Spent", String.valueOf(timeSpent));
        addAnalyticsTextToSpeechTimeOnArticle(timeSpent);
    }

    @Override
    public void onInit(int status) {
        // Voice settings are applied only when the engine starts; on failure its defaults stay.
        if (status == TextToSpeech.SUCCESS) {
            configureTextToSpeech();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speech is stopped before shutdown so the listening time is logged and the audio controls
        // reset.
        if (mTextToSpeech != null) {
            if (mTextToSpeech.isSpeaking()) {
                stopTextToSpeech();
            }
            mTextToSpeech.shutdown();
        }
        // Both WebViews are destroyed with the fragment to release their pages.
        if (mWebView1 != null) {
            mWebView1.destroy();

        }

        if (mWebView != null) {
            mWebView.destroy();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, including opening photo zoom or another screen from here, stops speech and
        // starts the away clock that onResume checks.
        if (mTextToSpeech != null) {
            if (mTextToSpeech.isSpeaking()) {
                stopTextToSpeech();
            }
        }
        isAppGoesIntoBackground = true;
        articleGoesIntoBackgroundTime = System.currentTimeMillis();
    }

    private void stopTextToSpeech() {
        if (mTextToSpeech != null) {
            isPlay = false;
            mTextToSpeech.stop();
            // The listening time is logged on every stop, whether from a tap, the end of speech, a
            // pause or destroy.
            checkTimeSpent(System.currentTimeMillis());

            rlSpeechAudio.setVisibility(View.GONE);
            // The listen control comes back only for stories without a read time, as in
            // setConsumptionData.
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getReadTime())) {
                layoutTextAudio.setVisibility(View.GONE);
            } else {
                layoutTextAudio.setVisibility(View.VISIBLE);
            }
            ((ConsumptionActivity) mContext).mPopupList.clear();
            ((ConsumptionActivity) mContext).createPopupList();

        }

    }

    /**
     * setup Text to speech, like set language , pitch and speech rate
     */
    private void configureTextToSpeech() {

        try {
            // Each setting maps a saved label to an engine value; a label that matches none of the
            // listed values leaves that setting unchanged.
            String selected_accent = mSharedPreferenceManager.getString("selected_accent", "English (India)");
            if (selected_accent.equalsIgnoreCase("English (India)")) {
                mTextToSpeech.setLanguage(new Locale("kn"));
            } else if (selected_accent.equalsIgnoreCase("English (UK)")) {
                mTextToSpeech.setLanguage(Locale.UK);
            } else if (selected_accent.equalsIgnoreCase("English (US)")) {
                mTextToSpeech.setLanguage(Locale.US);
            }
            // The three saved pitch labels map to 0.5, 1 and 2, where 1.0 is the engine's normal
            // pitch.
            String selected_pitch = mSharedPreferenceManager.getString("selected_pitch", "ಮಧ್ಯಮ");
            if (selected_pitch.equalsIgnoreCase("ಕನಿಷ್ಠ")) {
                mTextToSpeech.setPitch(0.5f);
            } else if (selected_pitch.equalsIgnoreCase("ಮಧ್ಯಮ")) {
                mTextToSpeech.setPitch(1);
            } else if (selected_pitch.equalsIgnoreCase("ಗರಿಷ್ಠ")) {
                mTextToSpeech.setPitch(2f);
            }
            // Speed labels 0.5x, 1x and 2x map to the same speech rates, where 1.0 is normal
            // speed.
            String selected_speed = mSharedPreferenceManager.getString("selected_speed", "1x");
            if (selected_speed.equalsIgnoreCase("0.5x")) {
                mTextToSpeech.setSpeechRate(0.5f);
            } else if (selected_speed.equalsIgnoreCase("1x")) {
                mTextToSpeech.setSpeechRate(1f);
            } else if (selected_speed.equalsIgnoreCase("2x")) {
                mTextToSpeech.setSpeechRate(2f);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void showBannerAd() {
        bannerAdll.setVisibility(View.VISIBLE);
    }

    public void hideBannerAd() {
        bannerAdll.setVisibility(View.GONE);
    }
}
