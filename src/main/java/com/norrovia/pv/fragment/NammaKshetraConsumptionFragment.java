/*
 * Shows one Namma Kshetra article and the features built on it. onResume picks where the article
 * comes from: a saved bookmark file, a network detail request answered in onResponseListener, or a
 * background-synced offline copy. setConsumptionData then fills the title, the HTML body in a
 * WebView, the related list, the image and the Vuukle comments from the ConsumptionModel. A Vuukle
 * click on a linked story starts a deep-link lookup; its reply opens the matching consumption
 * screen and finishes the host. Bookmarking with scroll-depth analytics, sharing, text size,
 * chunked read-aloud and a calendar interest toggle keyed by the old nid all read the loaded
 * model.
 */
package com.norrovia.pv.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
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
import com.norrovia.pv.listener.OnDeleteEventListener;
import com.norrovia.pv.listener.OnSaveEventListener;
import com.norrovia.pv.listener.TextSizeSelectionListener;
import com.norrovia.pv.listener.TextSizeType;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.config.VuukleConfiguration;
import com.norrovia.pv.model.consumption.ConsumptionModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.CalendarEvent;
import com.norrovia.pv.utils.CustomWebChromeClient;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.DialogUtils;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.utils.VideosListingViewType;
import com.vuukle.sdk.VuukleManager;
import com.vuukle.sdk.exeptions.VuukleException;
import com.vuukle.sdk.listeners.VuukleErrorListener;
import com.vuukle.sdk.listeners.VuukleEventListener;
import com.vuukle.sdk.listeners.VuukleViewEventListener;
import com.vuukle.sdk.model.VuukleEvent;
import com.vuukle.sdk.widget.VuukleView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.base.RAPRTracker;
import wd.rapr.lib.info.article.ArticleInfo;
import wd.rapr.lib.info.article.ArticleType;
import wd.rapr.lib.info.article.Event;

/**
 * The host activity must be a NammaKshetraConsumptionActivity, because several methods cast
 * mContext or getActivity() to it to rebuild its popup list or read its guide state. The fragment
 * is also its own click handler and the init listener for its TextToSpeech engine.
 */
public class NammaKshetraConsumptionFragment extends BaseFragment implements View.OnClickListener, TextToSpeech.OnInitListener {

    /**
     * Scrolls the whole article and stays hidden until data loads. Its scroll listener feeds
     * totalScrollRange and mScrollPosIndex, and the Vuukle touch handler decides whether it may
     * intercept touches.
     */
    private SmartNestedScrollView mConsumptionNestedScrollView;

    private TextView mNewsCategoryname;
    private TextView tvNammaIntrest;
    private TextView mNewsTitle;
    private TextView mtvReadTime;
    private TextView mNewsTime;

    private RecyclerView mConsumptionRecyclerView;
    private RecyclerView mTimeLineRecyclerView;
    private LinearLayout mTimelineLayout;

    private WebView mWebView;
    private ConsumptionModel consumptionModel;

    private WebSettings mWebSettings;

    private ListPopupWindow listPopupWindow;
    /**
     * Scrollable height, meaning the child's height minus the viewport height. It is recomputed on
     * every scroll event and stays zero until the content is taller than the viewport.
     */
    private int totalScrollRange = 0;
    private ArrayList<String> searchKeywordList;
    private ListPopupWindow popupWindow;
    /**
     * Holds every scrollY reported while the range is positive. addBookmark takes the largest one
     * as the deepest point the reader reached.
     */
    private List<Integer> mScrollPosIndex = new ArrayList<>();
    /**
     * Holds the last HTML built by getFormattedHtmlForWebview, including the width rewrite, the
     * appended script and the image style.
     */
    private String mHtmlStringWebView;
    private boolean isBookmarked;
    private RelativeLayout mReloadImageLiteMode;
    private boolean isRecommended;
    /**
     * Read once in initView. When true, the article image stays hidden behind a reload control
     * until the user taps it.
     */
    private boolean mLiteModeStatus = false;

    public VuukleView commentsView;
    private VuukleManager vuukleManager;
    /**
     * Set by setConsumptionData, so onResume loads and renders the article only once per fragment
     * instance.
     */
    private boolean isConsumptionDataSet = false;
    private ImageView ivBookmark;
    /**
     * Shared by the VuukleView overscroll and touch callbacks. While it is true, the outer scroll
     * view is told not to steal the comments view's gestures.
     */
    private boolean disableNestedScrollView = true;
    /**
     * Link from the last Vuukle town-talk or suggestion click. It is opened in WebViewActivity
     * when the deep-link lookup can't route it to a native screen.
     */
    String fallbackUrl = "";
    private TextToSpeech mTextToSpeech;
    private CalendarEvent calendarEvent;

    private TextView tvTextSpeech;
    private ImageView mNewsImage;
    private LinearLayout layoutTextAudio;
    private View mLineSepratorVuckkle;
    private RelativeLayout rlSpeechAudio;
    private String mNewsImageUrl;
    private RelativeLayout rlConsumtion;

    View progressDialog;
    TextView progressTitle;
    public RelativeLayout root;
    /**
     * Whether the calendar already holds this article's event; it decides whether the interest
     * button saves or deletes. getEventById sets it on load and doRequest flips it on success.
     */
    private boolean isAddedInCalendar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_nammakshetra_consumption, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The engine starts asynchronously and calls back onInit on this fragment. Accent, pitch
        // and speed are applied only there, and only on success.
        mTextToSpeech = new TextToSpeech(getActivity(), this);
        mTextToSpeech.setOnUtteranceProgressListener(mProgressListener);
        calendarEvent = CalendarEvent.getInstance();
        // The order matters. getData sets mArticleId, initView binds the views and root, and
        // manageProgressBar needs root to host its dialog. Loading itself waits for onResume, so
        // every view exists before a reply can arrive.
        getData();
        initView(view);
        manageProgressBar();
    }


    private void manageProgressBar() {
        // The progress view is built inside root. showErrorMessage, hideProgressIndicators and the
        // deep-link lookup toggle its visibility, and getResponse reuses its tvTitle.
        DialogUtils dialogUtils = new DialogUtils();
        progressDialog = dialogUtils.getDialog(getActivity(), mContext, root);
        progressTitle = progressDialog.findViewById(R.id.tvTitle);
    }


    private void checkBookmark() {
        // Re-read on every resume, so a bookmark added or removed while paused is seen before
        // onResume chooses a data source.
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(mArticleId);
    }

    public boolean getBookmarkedStatus() {
        return isBookmarked;
    }


    private String mArticleId;

    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This id feeds the detail URL, the bookmark checks, the offline cache lookup and the
            // adapter. It stays null when the fragment has no arguments.
            mArticleId = bundle.getString("article_id");
        }
    }

    public void showBottomSheetForTextSize() {
        // Each choice is stored under selected_font_size, which getFormattedHtmlForWebview and
        // onResume read back, and it is applied at once to the WebView's default font size, so the
        // open article reflows without a reload.
        showBottomSheetForTextSize(new TextSizeSelectionListener() {
            @Override
            public void onSizeSelected(TextSizeType textSizeType) {
                switch (textSizeType) {
                    case NORMAL: {
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.MEDIUM_TEXT_SIZE);
                        break;
                    }
                    case LARGE: {
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.LARGE_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.LARGE_TEXT_SIZE);
                        break;
                    }
                    case SMALL: {
                        mSharedPreferenceManager.saveInt("selected_font_size", AppConstants.SMALL_TEXT_SIZE);
                        mWebSettings.setDefaultFontSize(AppConstants.SMALL_TEXT_SIZE);
                        break;
                    }
                }
            }
        });
    }

    public void bookmarkAction() {
        // Adds the bookmark when none exists. Removal also needs a non-empty category, because
        // removeBookmark takes it. With no model loaded, neither branch runs, but the host's popup
        // list is still cleared and rebuilt afterwards.
        if (!isBookmarked && consumptionModel != null) {
            addBookmark();
        } else if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getFieldCategories())) {
            isBookmarked = false;
            // removeBookmark receives ivBookmark and the outline drawable so it can reset the
            // icon.
            BaseActivity baseActivity = (BaseActivity) mContext;
            if (baseActivity != null) {
                baseActivity.removeBookmark(mArticleId, BookmarkArticleType.NEWS, consumptionModel.getFieldCategories(), ivBookmark, R.drawable.bookmark_article_consumption, true);
            }
        }

        ((NammaKshetraConsumptionActivity) mContext).mPopupList.clear();
        ((NammaKshetraConsumptionActivity) mContext).createPopupList();
    }

    private void addBookmark() {
        if (consumptionModel == null) {
            return;
        }
        try {
            // Analytics logging sits in its own try, so a tracker failure never blocks saving the
            // bookmark below.
            RAPRTracker.instance().logArticle(new ArticleInfo.Builder().setEvent(Event.BOOKMARK).setId(consumptionModel.getNid())
                    .setPubDate(consumptionModel.getAuthoredOnStamp())
                    .setArticleType(ArticleType.NAMMAKSHETRA).setCategory(consumptionModel.getFieldCategories())
                    .setTags(consumptionModel.getTags()).setWeight(getWeight(Event.BOOKMARK.getEvent())).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseActivity baseActivity = (BaseActivity) mContext;
        if (baseActivity != null) {
            // Stores the model under mArticleId and switches ivBookmark to the filled icon.
            baseActivity.addToBookmark(mArticleId, consumptionModel, ivBookmark, R.drawable.bookmark_consumption_filled);
        }

        isBookmarked = true;
        int scrollDepth = 0;
        try {
            // Deepest scroll as a percentage, capped at 100 and rounded down to a multiple of 10.
            // For example, a max scrollY of 730 with a range of 1000 gives 73, then 70. An empty
            // list or a zero range throws, the exception is caught, and the depth stays 0.
            scrollDepth = Collections.max(mScrollPosIndex) * 100 / totalScrollRange;
            if (scrollDepth > 100)
                scrollDepth = 100;
            scrollDepth = scrollDepth - scrollDepth % 10;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Seconds since mResumeTime from the base fragment; for example, 95400 ms elapsed gives
        // 95.
        long timeSpent = (System.currentTimeMillis() - mResumeTime) / 1000;
        addAnalyticsBookmark(new ArticleBuilder.Builder().setArticleId(consumptionModel.getNid()).setArticleCategory(consumptionModel.getFieldCategories())
                .setTitle(consumptionModel.getTitle()).setTimeSpent(timeSpent + "")
                .setIsRecommended(isRecommended + "").setScrollDepth(Integer.parseInt(scrollDepth + "")).build(), "sc_article_consumption");
    }


    public void shareArticle() {
        // Sharing needs both the path and the category. Otherwise, including when no model has
        // loaded yet, a retry toast appears instead.
        if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getPath()) && !TextUtils.isEmpty(consumptionModel.getFieldCategories())) {
            Utils.openCustomShareIntent(getActivity(), new ArticleBuilder.Builder().
                            setArticleId(consumptionModel.getNid())
                    .setArticleCategory(consumptionModel.getFieldCategories()).setTitle(consumptionModel.getTitle())
                    .setTagList(consumptionModel.getTags()).setArticleType(ArticleType.NAMMAKSHETRA.getType())
                    .setPubDate(consumptionModel.getAuthoredOnStamp())
                    .build(), consumptionModel.getPath(), "sc_article_consumption");
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }

    }


    private void getConsumptionDetails() {
        // Online, the detail URL is requested with code CONSUMPTION_PAGE and the reply arrives in
        // onResponseListener. Offline, a background-synced copy for this id is used if one exists;
        // otherwise the no-internet message is shown.
        if (NetworkUtility.getInstance().isNetworkAvailable(getActivity())) {
            String consumptionUrl = getNammaKhsetraDetailUrl(mArticleId);
            if (!TextUtils.isEmpty(consumptionUrl)) {
                showProgress();
                getConsumptionDetails(consumptionUrl, RequestCode.CONSUMPTION_PAGE);
            } else {
                showErrorMessage(getString(R.string.please_retry));
            }
        } else if (BgSyncFileUtils.getInstance().getAllBgFiles().contains(mArticleId)) {
            loadOfflineData(mArticleId);
        } else {
            showErrorMessage(getString(R.string.please_check_your_internet_connection));
        }
    }

    public String getNammaKhsetraDetailUrl(String key) {
        // Built from the cached config as base URL plus the Namma Kshetra page template, with
        // @@article_id@@ replaced by the key. The method returns an empty string if the config,
        // its base URL, its article-detail entry or the key is missing, and getConsumptionDetails
        // turns that into a retry message.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getArticleDetail()) && !TextUtils.isEmpty(key)) {
            String url = configModel.getBaseUrl() + configModel.getNammaKshetraConsumptionPage();
            return url.replaceAll("@@article_id@@", key);
        }
        return "";
    }

    private void showErrorMessage(String message) {
        // Also hides the progress view, so the message isn't covered by it.
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(message);
        progressDialog.setVisibility(View.GONE);
    }


    private void showAllLayouts() {
        mConsumptionNestedScrollView.setVisibility(View.VISIBLE);
    }

    private void loadOfflineData(String articleId) {
        // Parses the synced JSON into the model and renders it the same way as a network reply,
        // but skips the guide state and the calendar check. Any read or parse exception is only
        // logged, which leaves the layouts hidden.
        try {
            BgSyncFileUtils bgSyncFileUtils = BgSyncFileUtils.getInstance();
            String response = bgSyncFileUtils.getResponse(articleId);
            Gson gson = new Gson();
            consumptionModel = gson.fromJson(response, ConsumptionModel.class);
            showAllLayouts();
            hideProgressIndicators();
            setConsumptionData(consumptionModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgressIndicators() {
        mErrorMessage.setVisibility(View.GONE);
        progressDialog.setVisibility(View.GONE);
    }


    private void setConsumptionData(ConsumptionModel consumptionModel) {
        // Set before any rendering, so a later resume won't reload even if a step below throws.
        isConsumptionDataSet = true;
        if (!TextUtils.isEmpty(consumptionModel.getTitle()))
            mNewsTitle.setText(consumptionModel.getTitle());
        if (!TextUtils.isEmpty(consumptionModel.getAuthoredOn())) {
            mNewsTime.setVisibility(View.VISIBLE);
            mNewsTime.setText(consumptionModel.getAuthoredOn());
        }
        if (!TextUtils.isEmpty(consumptionModel.getAuthor()))
            mNewsCategoryname.setText(consumptionModel.getAuthor());

        // When a read time is present, the read-aloud trigger is hidden. stopTextToSpeech applies
        // the same rule when speech ends.
        if (!TextUtils.isEmpty(consumptionModel.getReadTime())) {
            mtvReadTime.setText(consumptionModel.getReadTime());
            layoutTextAudio.setVisibility(View.GONE);
        }


        // An empty body leaves the WebView blank.
        if (!TextUtils.isEmpty(consumptionModel.getBody()))
            initializeWebView(consumptionModel.getBody());

        if (consumptionModel.getData() != null && consumptionModel.getData().size() > 0) {
            setAdapter(consumptionModel.getData());
        }
        if (consumptionModel.getTimeline() != null && consumptionModel.getTimeline().size() > 0) {
            setTimeLineAdapter(consumptionModel);
        }
        // These fields default to "" so the template replacements never receive a null
        // replacement, which would throw.
        String oldNid = "", image = "", title = "", url = "";
        if (!TextUtils.isEmpty(consumptionModel.getOldNid())) {
            oldNid = consumptionModel.getOldNid();
        }
        if (!TextUtils.isEmpty(consumptionModel.getFieldImage())) {
            image = consumptionModel.getFieldImage();
        }
        if (!TextUtils.isEmpty(consumptionModel.getTitle())) {
            title = consumptionModel.getTitle();
        }

        // In lite mode the image waits for a tap on the reload control, which calls
        // showConsumptionImage.
        if (!mLiteModeStatus) {
            showConsumptionImage();
        }

        // Comments load only when the article has a path to build its web URL from; otherwise the
        // separator above them is hidden.
        if (!TextUtils.isEmpty(consumptionModel.getPath())) {
            url = "https://www.newsportal.example" + consumptionModel.getPath();
        }


        if (!TextUtils.isEmpty(url)) {
            getVuukle(oldNid, image, title, url, getCsvFromArray(consumptionModel.getTags()));
            mLineSepratorVuckkle.setVisibility(View.VISIBLE);
        } else {
            mLineSepratorVuckkle.setVisibility(View.GONE);
        }
    }

    private String getCsvFromArray(ArrayList<String> tags) {
        // Joins tags with commas; for example, [kannada, temple] gives "kannada,temple". A null
        // element becomes "null" through String.valueOf.
        return tags.stream().map(tag -> String.valueOf((Object) tag))
                .collect(Collectors.joining(","));
    }

    private void showConsumptionImage() {
        // Swaps the lite-mode reload control for the image. It runs on first render outside lite
        // mode and when reloadimage is tapped. It also stores the URL that launchPhotoZoomActivity
        // needs.
        mNewsImage.setVisibility(View.VISIBLE);
        mReloadImageLiteMode.setVisibility(View.GONE);
        if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getFieldImage())) {
            mNewsImageUrl = consumptionModel.getFieldImage();
            ImageLoaderUtils.getInstance().consumptionImage(getActivity(), mNewsImageUrl, mNewsImage);
        }
    }

    private void setTimeLineAdapter(ConsumptionModel consumptionModel) {
        // Shows the timeline section and gives its list a vertical layout manager.
        mTimelineLayout.setVisibility(View.VISIBLE);
        mTimeLineRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        mTimeLineRecyclerView.setLayoutManager(linearLayoutManager1);
    }


    public void initializeWebView(String string) {
        // Builds the styled HTML first; loadDataInWebView then adds the theme colours and loads
        // it.
        loadDataInWebView(getFormattedHtmlForWebview(string), mWebView);
    }

    private String getFormattedHtmlForWebview(String string) {
        String htmlString = Utils.getformatedhtmlstr(string);

        // The loop repeats until no "&amp;" is left, so multiply escaped text collapses fully. For
        // example, "&amp;amp;lt;" becomes "&amp;lt;", then "&lt;", and the "&lt;" replacement
        // below turns it into "<". This has to run before those replacements.
        while (htmlString.contains("&amp;"))
            htmlString = htmlString.replaceAll("&amp;", "&");

        // The HTML is wrapped with an @font-face rule that loads Lato from the app's assets.
        // "</p><br />" pairs are removed, newlines become "<br />", and "&quot;" is removed rather
        // than turned into a quote.
        mHtmlStringWebView = "<html>" +
                "<head>" +
                "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}body {font-family: MyFont; line-height: 30px;}  a { color: #b30000; }</style></head><body>" + htmlString.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&rdquo;", "”")
                .replaceAll("&ldquo;", "“")
                .replaceAll("&rsquo;", "’")
                .replaceAll("&lsquo;", "‘")
                .replaceAll("&nbsp;", " ")
                .replaceAll("&mdash;", "—")
                .replaceAll("</p><br />", "")
                .replaceAll("&quot;", "")
                .replaceAll("\n", "<br />").trim() + "</body></html>";

        // The saved size overrides the medium default each time a body is rendered.
        int fontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(fontSize);

        // JavaScript is enabled before loading, so the script string appended below can run.
        mWebSettings.setJavaScriptEnabled(true);

        // Rewrites fixed width attributes that follow whitespace to 100%; for example, `
        // width="640"` becomes ` width="100%"`. Because of the lookbehind, "max-width=600" is left
        // alone, and CSS such as "width:600px" doesn't match because it has no "=".
        mHtmlStringWebView = mHtmlStringWebView.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"");
        mHtmlStringWebView = mHtmlStringWebView + getString(R.string.scriptInstagram);
        // Forces every image to the WebView's width with proportional height, overriding inline
        // sizes.
        mHtmlStringWebView = mHtmlStringWebView + "<style>img{width:100% !important; height: auto}</style>";
        return mHtmlStringWebView;
    }

    public void focusVuukle() {
        // Asks the comments view's parent to bring that view into focus, which scrolls the article
        // down to the comments.
        if (commentsView != null) {
            commentsView.getParent().requestChildFocus(commentsView, commentsView);
        }
    }

    private void loadDataInWebView(String htmlString, WebView webView) {
        // Wraps the HTML once more with body colours chosen by the dark-theme check: white on
        // black, or near-black on white. The fixed base URL is what relative links resolve
        // against, and the UTF-8 content type keeps non-ASCII text intact.
        webView.loadDataWithBaseURL("http://myappname.invalid/", Utils.checkThemeColorDarkSet(mContext) ? "<html><head><style type=\"text/css\">body{color: #ffffff; background-color: #000000;}</style></head><body>" + htmlString + "</body></html>" : "<html><head><style type=\"text/css\">body{color: #161616; background-color: #ffffff;}</style></head><body>" + htmlString + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }


    private void getVuukle(String oldNid, String image, String title, String url, String tags) {
        // Offline, the comments view is hidden. Online, comments load only if the config has a
        // Vuukle section and its enabled flag is set.
        if (NetworkCheck.isNetworkAvailable(getActivity())) {
            VuukleConfiguration vuukleConfiguration = getVuukleData();
            if (vuukleConfiguration != null) {
                // Fills the URL template from config. The article values go through replace, so a
                // character such as $ in a title is taken literally, and the article id gets the
                // prefix node_.
                String formatUrlNew = vuukleConfiguration.getNewVuukleUrl()
                        .replace("@@web_url@@", url)
                        .replaceAll("@@host@@", "newsportal.example")
                        .replace("@@article_id@@", "node_" + oldNid)
                        .replaceAll("@@api_key@@", "YOUR_VUUKLE_API_KEY")
                        .replace("@@title@@", title)
                        .replace("@@article_image@@", image)
                        .replace("@@tags@@", tags);
                if (vuukleConfiguration.getIs_vukkle_enable()) {
                    if (commentsView != null) {
                        commentsView.setVisibility(View.VISIBLE);
                        createVuukleManager(formatUrlNew);
                    }
                }
            }
        } else {
            commentsView.setVisibility(View.GONE);
        }

    }


    private void createVuukleManager(String vuukleUrl) {

        vuukleManager = new VuukleManager.Builder(this).build();

        // SDK errors are logged and shown to the user as a long toast.
        vuukleManager.addErrorListener(new VuukleErrorListener() {
            @Override
            public void onError(VuukleException e) {
                CustomLogUtility.logD("vuukle_release", e.getMessage());
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        vuukleManager.setEventListener(new VuukleEventListener() {

            /*
             * Town talk and "you may like" clicks open the linked
             * article in the app, or fall back to its web page.
             * */
            @Override
            public void onNewEvent(VuukleEvent event) {
                if (event instanceof VuukleEvent.TownTalkClickEvent) {
                    VuukleEvent.TownTalkClickEvent eventTownTalk = (VuukleEvent.TownTalkClickEvent) event;
                    fallbackUrl = eventTownTalk.getUrl();
                } else if (event instanceof VuukleEvent.YouMindLikeClickEvent) {
                    VuukleEvent.YouMindLikeClickEvent like = (VuukleEvent.YouMindLikeClickEvent) event;
                    fallbackUrl = like.getUrl();
                }

                // Any stored link starts a deep-link lookup using the id at the end of the link.
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    CustomLogUtility.logD("Vuukle_Event_Listener", fallbackUrl);
                    String oldNid = extractOldNidFromUrl(fallbackUrl);
                    callApi(oldNid);
                }
            }
        });

        // Loads the filled URL into the comments view once both listeners are in place.
        vuukleManager.load(commentsView, vuukleUrl);

    }

    private String extractOldNidFromUrl(String fallbackUrl) {
        try {
            // Takes the part after the last hyphen and removes ".html". For example,
            // "…/temple-fair-12345.html" gives "12345". The parameter shadows the field, so the
            // stored fallbackUrl keeps the full link for launchWebView.
            String[] extractedUrl = fallbackUrl.split("-");
            fallbackUrl = extractedUrl[extractedUrl.length - 1].replaceAll(".html", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fallbackUrl;
    }

    private void callApi(String oldNid) {
        // An empty id, as for a link whose last hyphen part is just ".html", opens the link itself
        // in a WebView instead of looking it up.
        if (!TextUtils.isEmpty(oldNid)) {
            getResponse(oldNid);
        } else {
            launchWebView(fallbackUrl);
        }
    }


    private void getResponse(String oldNid) {
        // Shows the progress view titled "Please Wait..." and sends the lookup with the old nid
        // filled into the config URL. If no lookup URL is configured, nothing is sent.
        if (NetworkCheck.isNetworkAvailable(mContext)) {
            String consumptionUrl = getApiUrl();
            if (!TextUtils.isEmpty(consumptionUrl)) {
                consumptionUrl = consumptionUrl.replaceAll("@@old_nid@@", oldNid);
                progressTitle.setText("Please Wait...");
                progressDialog.setVisibility(View.VISIBLE);
                // apiId DEEP_LINK_DETAILS sends the reply to the deep-link branch of onResponseListener. apiId CONSUMPTION_PAGE
                // is used for the article detail request.
                getDeepLinkDetails(consumptionUrl, RequestCode.DEEP_LINK_DETAILS);
            }
        } else {
            showToast(mContext, getString(R.string.please_check_your_internet_connection));
        }
    }

    public String getApiUrl() {
        // Base URL plus the deep-link page from cached config, still holding @@old_nid@@ for
        // getResponse to fill. Returns empty when either part is missing.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getDeepLinkDetailsPage())) {
            return configModel.getBaseUrl() + configModel.getDeepLinkDetailsPage();
        }
        return "";
    }


    private void launchLiveArticleConsumption(String oldNid, List<HomePageNodeData> data) {
        // Opens the article screen with the lookup results as contentType, position 0 and a title
        // from the first node's category. It then finishes the host, so Back skips this screen.
        // data must be non-empty.
        Intent intent = new Intent(mContext, ConsumptionActivity.class);
        intent.putExtra("consumtion_title", data.get(0).getCategory());
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) data);
        intent.putExtra("content_id", oldNid);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }

    private void launchArticleConsumption(String oldNid, List<HomePageNodeData> data) {
        // Uses the same extras as launchLiveArticleConsumption; both open ConsumptionActivity.
        Intent intent = new Intent(mContext, ConsumptionActivity.class);
        intent.putExtra("consumtion_title", data.get(0).getCategory());
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) data);
        intent.putExtra("content_id", oldNid);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }

    private void launchNammaKshetraConsumption(String oldNid, List<HomePageNodeData> data) {
        // Opens another Namma Kshetra screen for the linked item. The id goes in as article_id,
        // the key that getData reads.
        Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) data);
        intent.putExtra("article_id", oldNid);
        intent.putExtra("consumtion_title", data.get(0).getCategory());
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }

    private void launchPhotoConsumptionActivity(String oldNid, String mNewsImageUrl) {
        // Passes the nid and the image URL to the photo screen, then finishes the host.
        Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
        intent.putExtra("nid", oldNid);
        intent.putExtra("img_url", mNewsImageUrl);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }

    private void launchVideoYoutubeConsumptionActivity(String videoId, String oldNid, String videoDuration) {
        // Passes the YouTube id, the nid and the duration, then finishes the host.
        Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("nid", oldNid);
        intent.putExtra("duration", videoDuration);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        ((Activity) mContext).finish();
    }


    private void launchWebView(String url) {
        // The host finishes in both branches; an empty URL only adds a retry toast first.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("api_url", url);
            intent.putExtra("html_string", "");
            startActivity(intent);
            ((Activity) mContext).finish();
        } else {
            showToast(mContext, getString(R.string.please_retry));
            ((Activity) mContext).finish();
        }
    }


    private VuukleConfiguration getVuukleData() {
        // Returns null when no config is cached or it has no Vuukle section; getVuukle then skips
        // comments.
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && configModel.getVuukleConfiguration() != null) {
            return configModel.getVuukleConfiguration();
        }
        return null;
    }

    private void initView(View view) {
        // root and commentsView are bound before the listener below, which uses the scroll view
        // bound later. That is fine because the listener only runs on touch, after initView has
        // returned.
        commentsView = view.findViewById(R.id.commentsView);
        root = view.findViewById(R.id.rlMain);

        commentsView.setVuukleViewEventListener(new VuukleViewEventListener() {
            // disableScroll records whether the last overscroll was unclamped horizontally, and it
            // only matters during ACTION_MOVE.
            boolean disableScroll = false;

            @Override
            public void onOverScroll(VuukleView webView, int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                // Reaching a vertical edge (clampedY) clears disableNestedScrollView, so the next
                // move lets the outer scroll view take over the gesture and keep scrolling the
                // article.
                disableScroll = !clampedX;
                disableNestedScrollView = !clampedY;
            }

            @Override
            public void onScrollChange(VuukleView webView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }

            @Override
            public void onTouch(VuukleView webView, MotionEvent event) {
                switch (event.getAction()) {
                    // A new touch claims the gesture for the comments view.
                    case MotionEvent.ACTION_DOWN:
                        disableScroll = true;
                        disableNestedScrollView = true;
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);
                        break;
                    // Up, cancel and any other action release the outer scroll view. Placing
                    // default before ACTION_MOVE doesn't affect which case matches.
                    default:
                        disableScroll = false;
                        disableNestedScrollView = false;
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Follows the flag from the latest overscroll, and after a horizontally
                        // clamped overscroll it allows interception regardless.
                        mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(disableNestedScrollView);
                        if (!disableScroll) {
                            mConsumptionNestedScrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
            }
        });

        mNewsCategoryname = view.findViewById(R.id.article_category);
        tvNammaIntrest = view.findViewById(R.id.tv_namma_intrest);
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
        mWebView = view.findViewById(R.id.consumptionWebView);
        mLineSepratorVuckkle = view.findViewById(R.id.line_vukkle);
        tvTextSpeech = view.findViewById(R.id.tv_text);
        // reloadimage, the image, the read-aloud layout and iv_pause all route to onClick; the
        // interest button has its own handler.
        view.findViewById(R.id.reloadimage).setOnClickListener(this);
        mReloadImageLiteMode = view.findViewById(R.id.reload_image_lite_mode);
        mWebSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new CustomWebChromeClient(getActivity()));
        mWebView.setWebViewClient(new CustomWebViewClient(mWebView, getActivity()));
        // The user agent from resources is set before any content is loaded.
        mWebSettings.setUserAgentString(getString(R.string.useragentstring));
        mNewsImage.setOnClickListener(this);
        layoutTextAudio = view.findViewById(R.id.layout_text_audio);
        layoutTextAudio.setOnClickListener(this);
        rlSpeechAudio = view.findViewById(R.id.rl_speech_audio);
        rlConsumtion = view.findViewById(R.id.rlConsumtion);
        view.findViewById(R.id.iv_pause).setOnClickListener(this);
        tvNammaIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequest();
            }
        });
        mConsumptionNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The range is recomputed on each event because the content grows taller as the
                // WebView and lists fill in.
                totalScrollRange = getScrollRange();
                getCurrentScrollPosition(scrollY);
            }
        });

        // Read before hideAllLayouts, which uses it to choose between the image and the reload
        // control.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();

        hideAllLayouts();
    }

    public void doRequest() {
        // Add and remove alternate on isAddedInCalendar. The button changes only on success. A
        // start time of 0 counts as a failed save, and a failed delete shows nothing.
        if (isCalendarPermitted()) {
            if (!isAddedInCalendar) {
                // The old nid identifies the event, and deleteEvent and getEventById look it up
                // with the same value.
                calendarEvent.saveEvent(getActivity(), consumptionModel.getTitle(), consumptionModel.getBody(), consumptionModel.getEventDate(), consumptionModel.getOldNid(), new OnSaveEventListener() {
                    @Override
                    public void onSaveEvent(long timeInMillis) {
                        if (timeInMillis != 0L) {
                            Toast.makeText(getActivity(), getString(R.string.save_event), Toast.LENGTH_LONG).show();
                            tvNammaIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra_unselected);
                            tvNammaIntrest.setText(getString(R.string.not_interest));
                            tvNammaIntrest.setTextColor(ContextCompat.getColor(getActivity(), R.color.unselected_tab_color));
                            isAddedInCalendar = true;
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.save_event_error), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } else {
                calendarEvent.deleteEvent(getActivity(), consumptionModel.getOldNid(), new OnDeleteEventListener() {
                    @Override
                    public void onDeleteEvent(boolean isDelete) {
                        if (isDelete) {
                            Toast.makeText(getActivity(), getString(R.string.delete_calendar_event), Toast.LENGTH_LONG).show();
                            tvNammaIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra);
                            tvNammaIntrest.setText(getString(R.string.intrest));
                            tvNammaIntrest.setTextColor(ContextCompat.getColor(getActivity(), R.color.selected_tab_text_color));
                            isAddedInCalendar = false;
                        }
                    }
                });
            }
        }
    }

    private void hideAllLayouts() {
        // The scroll view stays hidden until showAllLayouts runs after data loads. In lite mode
        // the reload control takes the image's place.
        mConsumptionNestedScrollView.setVisibility(View.GONE);
        if (mLiteModeStatus) {
            mNewsImage.setVisibility(View.GONE);
            mReloadImageLiteMode.setVisibility(View.VISIBLE);
        } else {
            mNewsImage.setVisibility(View.VISIBLE);
            mReloadImageLiteMode.setVisibility(View.GONE);
        }
    }


    /**
     * Request code PERMISSIONS_READ_WRITE is delivered to the host activity's permission callback. This method
     * always returns true, whatever the user chooses.
     */
    boolean checkCalendarPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                AppConstants.PERMISSIONS_READ_WRITE);

        return true;
    }


    public boolean isCalendarPermitted() {
        // Returns true only when both calendar permissions are held. Otherwise it asks for them
        // and returns false, so doRequest does nothing on this tap and the user taps again after
        // granting.
        int readPermission = getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR);
        int writePermission = getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
        if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                AppConstants.PERMISSIONS_READ_WRITE);

        return false;
    }


    private void getCurrentScrollPosition(int scrollY) {
        // Records a position only when there is something to scroll, which keeps zero-range events
        // out of the depth figure.
        if (totalScrollRange > 0) {
            mScrollPosIndex.add(scrollY);
        }
    }

    private int getScrollRange() {
        int scrollRange = 0;
        // Example: a child 5000 px tall in an 1800 px viewport gives 3200. Content shorter than
        // the viewport gives 0.
        if (mConsumptionNestedScrollView.getChildCount() > 0) {
            View child = mConsumptionNestedScrollView.getChildAt(0);

            int childSize = child.getHeight();
            int parentSpace = mConsumptionNestedScrollView.getHeight() - 0 - 0;

            scrollRange = Math.max(0, childSize - parentSpace);
        }

        return scrollRange;
    }


    private void setAdapter(List<HomePageNode> consumptionList) {
        mConsumptionRecyclerView.setVisibility(View.VISIBLE);

        // The article id goes to the adapter along with the related nodes.
        ConsumptionAdapter nammaKshetraAdapter = new ConsumptionAdapter(getActivity(), consumptionList, mArticleId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mConsumptionRecyclerView.setLayoutManager(linearLayoutManager);
        mConsumptionRecyclerView.setAdapter(nammaKshetraAdapter);
    }


    @Override
    public void onResponseListener(int apiId, Object responseData) {
        // apiId CONSUMPTION_PAGE carries the article detail, and DEEP_LINK_DETAILS carries the deep-link lookup started from a
        // comments click.
        if (apiId == RequestCode.CONSUMPTION_PAGE && responseData != null) {
            ((NammaKshetraConsumptionActivity) getActivity()).getGuideState();
            // The host's guide state is read before anything else. The model is stored before
            // setConsumptionData, and getEventById runs last because it reads the model's old nid.
            rlConsumtion.setVisibility(View.VISIBLE);
            consumptionModel = (ConsumptionModel) responseData;
            showAllLayouts();
            hideProgressIndicators();
            setConsumptionData(consumptionModel);
            getEventById();
        }

        if (apiId == RequestCode.DEEP_LINK_DETAILS && responseData != null) {
            // Progress is hidden before routing, so it doesn't stay up when no branch launches.
            progressDialog.setVisibility(View.GONE);
            DeepLinkResponseModel deepLinkResponse = (DeepLinkResponseModel) responseData;
            List<HomePageNodeData> response = deepLinkResponse.getDataList();
            // Only the first node decides the route, and the whole list is passed on as
            // contentType.
            if (response != null && response.size() > 0 && response.get(0) != null) {
                HomePageNodeData linkArticleResponse = response.get(0);
                String contentType = linkArticleResponse.getType();
                if (!TextUtils.isEmpty(contentType)) {
                    // Types are compared case-insensitively. An empty list or a missing type opens
                    // fallbackUrl. A known type without a nid, a non-YouTube video or an unknown
                    // type launches nothing and leaves this screen open.
                    if (contentType.equalsIgnoreCase("ARTICLE")
                            || contentType.equalsIgnoreCase("BREAKING")) {
                        String oldNid = linkArticleResponse.getNid();
                        if (!TextUtils.isEmpty(oldNid)) {
                            launchArticleConsumption(oldNid, response);
                        }
                    } else if (contentType.equalsIgnoreCase("Namma Kshetra")) {
                        String oldNid = linkArticleResponse.getNid();
                        if (!TextUtils.isEmpty(oldNid)) {
                            launchNammaKshetraConsumption(oldNid, response);
                        }
                    } else if (contentType.equalsIgnoreCase("LIVEBLOG")) {
                        String oldNid = linkArticleResponse.getNid();
                        if (!TextUtils.isEmpty(oldNid)) {
                            launchLiveArticleConsumption(oldNid, response);
                        }
                    } else if (contentType.equalsIgnoreCase("VIDEO")) {
                        String oldNid = linkArticleResponse.getNid();
                        String videoId = linkArticleResponse.getVideoId();
                        String duration = linkArticleResponse.getDuration();
                        if (!TextUtils.isEmpty(oldNid) && !TextUtils.isEmpty(videoId)) {
                            // Only YouTube videos are routed; any other video type ends here.
                            if (linkArticleResponse.getVideoType().equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType()))
                                launchVideoYoutubeConsumptionActivity(videoId, oldNid, duration);
                        }
                    } else if (contentType.equalsIgnoreCase("PHOTO GALLERY") || contentType.equalsIgnoreCase("Photo Gallery")) {
                        String oldNid = linkArticleResponse.getNid();
                        String imageUrl = linkArticleResponse.getFieldImage();
                        if (!TextUtils.isEmpty(oldNid)) {
                            launchPhotoConsumptionActivity(oldNid, imageUrl);
                        }
                    }
                } else {
                    launchWebView(fallbackUrl);
                }
            } else {
                launchWebView(fallbackUrl);
            }

        }

    }

    private void getEventById() {
        try {
            // Sets the interest button from the calendar on load. Any exception, including
            // NumberFormatException, leaves both the button and isAddedInCalendar as they were.
            boolean addedInCal = calendarEvent.isEventInCal(mContext, consumptionModel.getOldNid());
            if (addedInCal) {
                tvNammaIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra_unselected);
                tvNammaIntrest.setText(mContext.getString(R.string.not_interest));
                tvNammaIntrest.setTextColor(mContext.getColor(R.color.unselected_tab_color));
                isAddedInCalendar = true;
            } else {
                tvNammaIntrest.setBackgroundResource(R.drawable.bg_curve_nammakshetra);
                tvNammaIntrest.setTextColor(mContext.getColor(R.color.selected_tab_text_color));
                tvNammaIntrest.setText(mContext.getString(R.string.intrest));
                isAddedInCalendar = false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setScrollToZero() {

    }

    @Override
    public void onErrorListener(int apiId, String message) {
        // Only the deep-link lookup hides progress here; a failed detail request changes nothing
        // on screen.
        if (apiId == RequestCode.DEEP_LINK_DETAILS && progressDialog != null)
            progressDialog.setVisibility(View.GONE);
    }

    @Override
    public void onInternetDisabled() {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onPause() {
        super.onPause();

        // Speech stops when the screen leaves the foreground, which also resets the audio
        // controls.
        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            stopTextToSpeech();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Speech is stopped before shutdown releases the engine, and the WebView is destroyed
        // after it.
        if (mTextToSpeech != null) {
            stopTextToSpeech();
            mTextToSpeech.shutdown();
        }

        if (mWebView != null)
            mWebView.destroy();
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void refreshFragment() {

    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void startStory() {

    }


    private void loadBookmarkedData(String articleId) {
        try {
            BookmarkFileUtils bookmarkFileUtils = BookmarkFileUtils.getInstance();


            // Looks up the saved file path by article id. A missing entry makes the File
            // constructor throw on null, and the catch leaves the layouts hidden.
            String filePath = bookmarkFileUtils.getAllBookmarkIds().get(articleId);

            Gson gson = new Gson();
            String jsonResponse = bookmarkFileUtils.getStringFromFile(new File(filePath));
            consumptionModel = gson.fromJson(jsonResponse, ConsumptionModel.class);
            showAllLayouts();
            hideProgressIndicators();
            setConsumptionData(consumptionModel);
            ((NammaKshetraConsumptionActivity) (getActivity())).getGuideState();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs before the load choice: a bookmarked article renders from its saved file, and any
        // other goes to the network or the offline cache.
        checkBookmark();

        // Loads only until some render sets isConsumptionDataSet. The host's popup list is cleared
        // and rebuilt before each attempt.
        if (!isConsumptionDataSet) {
            ((NammaKshetraConsumptionActivity) mContext).mPopupList.clear();
            ((NammaKshetraConsumptionActivity) mContext).createPopupList();
            if (isBookmarked) {
                loadBookmarkedData(mArticleId);
            } else {
                getConsumptionDetails();
            }

        }
        // Reapplies the stored font size on every resume, picking up any size saved while the
        // fragment was paused.
        int fontSize = mSharedPreferenceManager.getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
        mWebSettings.setDefaultFontSize(fontSize);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNewsImage:
                launchPhotoZoomActivity();
                break;
            case R.id.reloadimage:
                showConsumptionImage();
                break;
            case R.id.layout_text_audio:
                playTextToSpeech();
                break;
            case R.id.iv_pause:
                stopTextToSpeech();
                break;
        }
    }


    private void launchPhotoZoomActivity() {
        // mNewsImageUrl is set only by showConsumptionImage, so in lite mode tapping before a
        // reload does nothing.
        if (!TextUtils.isEmpty(mNewsImageUrl)) {
            Intent intent = new Intent(mContext, PhotoZoomActivity.class);
            intent.putExtra("KEY_IMAGE_URL", mNewsImageUrl);
            startActivity(intent);
        }
    }


    @Override
    public void onInit(int i) {
        // Settings are applied only when the engine started; otherwise the engine keeps its own
        // defaults.
        if (i == TextToSpeech.SUCCESS) {
            configureTextToSpeech();
        }
    }


    private void configureTextToSpeech() {
        // The default accent "English (India)" maps to Locale("kn"); UK and US use their locales,
        // and any other value leaves the language unchanged.
        String selectedAccent = mSharedPreferenceManager.getString("selected_accent", "English (India)");
        if (selectedAccent.equalsIgnoreCase("English (India)")) {
            Locale languageLocal = new Locale("kn");
            mTextToSpeech.setLanguage(languageLocal);
        } else if (selectedAccent.equalsIgnoreCase("English (UK)")) {
            mTextToSpeech.setLanguage(Locale.UK);
        } else if (selectedAccent.equalsIgnoreCase("English (US)")) {
            mTextToSpeech.setLanguage(Locale.US);
        }
        // Pitch labels are compared as stored strings. Three known values map to 0.5, 1.0 and 2.0,
        // and the middle one is the default. An unknown value leaves the engine's pitch unchanged.
        String selectedPitch = mSharedPreferenceManager.getString("selected_pitch", "\u0cae\u0ca7\u0ccd\u0caf\u0cae");
        if (selectedPitch.equalsIgnoreCase("\u0c95\u0ca8\u0cbf\u0cb7\u0ccd\u0ca0")) {
            mTextToSpeech.setPitch(0.5f);
        } else if (selectedPitch.equalsIgnoreCase("\u0cae\u0ca7\u0ccd\u0caf\u0cae")) {
            mTextToSpeech.setPitch(1.0f);
        } else if (selectedPitch.equalsIgnoreCase("\u0c97\u0cb0\u0cbf\u0cb7\u0ccd\u0ca0")) {
            mTextToSpeech.setPitch(2.0f);
        }
        // "0.5x", "1x" and "2x" set matching speech rates; "1x" is the default, and any other
        // value leaves the rate unchanged.
        String selectedSpeed = mSharedPreferenceManager.getString("selected_speed", "1x");
        if (selectedSpeed.equalsIgnoreCase("0.5x")) {
            mTextToSpeech.setSpeechRate(0.5f);
        } else if (selectedSpeed.equalsIgnoreCase("1x")) {
            mTextToSpeech.setSpeechRate(1.0f);
        } else if (selectedSpeed.equalsIgnoreCase("2x")) {
            mTextToSpeech.setSpeechRate(2.0f);
        }
    }


    private void stopTextToSpeech() {
        if (mTextToSpeech != null && mTextToSpeech != null) {
            mTextToSpeech.stop();
            // Hides the player. The read-aloud trigger comes back only when there is no read time,
            // matching setConsumptionData.
            rlSpeechAudio.setVisibility(View.GONE);
            if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getReadTime())) {
                layoutTextAudio.setVisibility(View.GONE);
            } else {
                layoutTextAudio.setVisibility(View.VISIBLE);
            }
        }
    }


    public void playTextToSpeech() {
        if (consumptionModel != null && !TextUtils.isEmpty(consumptionModel.getBody())) {
            // Background audio is stopped first, so the two don't play together.
            Utils.stopBackgroundMusic(getActivity());
            Spanned textToSpeech;
            CharSequence speechText;
            // Text of 3999 characters or more, measured with tags, goes to ttsLongText, with the
            // title prepended when present. Shorter text is converted from HTML and stripped of
            // leftover tags and @@place_ad_here@@ markers. It is then queued with id MessageId, so
            // onDone resets the controls when it ends.
            if (!TextUtils.isEmpty(consumptionModel.getTitle()) && (consumptionModel.getTitle() + consumptionModel.getBody()).length() >= 3999) {
                ttsLongText(consumptionModel.getTitle() + consumptionModel.getBody());
            } else if ((consumptionModel.getBody().length() >= 3999)) {
                ttsLongText(consumptionModel.getBody());
            } else {
                if (!TextUtils.isEmpty(consumptionModel.getTitle())) {
                    textToSpeech = Html.fromHtml(consumptionModel.getTitle() + consumptionModel.getBody());
                } else {
                    textToSpeech = Html.fromHtml(consumptionModel.getBody());
                }
                speechText = textToSpeech.toString().replaceAll("<.*?>", "").replaceAll("@@place_ad_here@@", "");
                mTextToSpeech.speak(speechText, TextToSpeech.QUEUE_ADD, null, "MessageId");
            }
            // The player shows only when a read time exists, while the trigger is hidden in every
            // case.
            if (!TextUtils.isEmpty(consumptionModel.getReadTime())) {
                rlSpeechAudio.setVisibility(View.VISIBLE);
            }
            layoutTextAudio.setVisibility(View.GONE);
        }
    }


    // Speaks long text in parts of roughly 3900 characters, split at spaces.
    private void ttsLongText(String longText) {
        try {
            // Tags are stripped here. If the stripped text is under 3900 characters, it is spoken
            // as one flushed utterance below.
            longText = longText.toString().replaceAll("<.*?>", "");
            int maxLength = 3900;

            if (longText.length() >= maxLength) {
                int limit = 3900;
                int length = longText.length();
                int beginIndex = 0;
                int endIndex = longText.indexOf(" ", limit);
                if (endIndex < 0) endIndex = length;


                ArrayList<String> arrayList = new ArrayList<>();
                String tempString;

                // Example: 9000 characters with a limit of 3900 give 2 whole parts plus a
                // remainder, so 3 parts. If the first space after 3900 is at 3905, the parts run
                // [0,3905), then to the first space after 7805 (say 7810), then [7810,9000), since
                // 11710 is past the end.
                int parts = (length / limit) + ((length % limit) == 0 ? 0 : 1);

                int part;
                for (part = 1; part <= parts; part++) {

                    tempString = longText.substring(beginIndex, endIndex);
                    arrayList.add(tempString);

                    beginIndex = endIndex;
                    endIndex = beginIndex + limit;
                    if ((endIndex) < length) {
                        endIndex = longText.indexOf(" ", endIndex);
                        if (endIndex < 0) endIndex = length;

                    } else {

                        endIndex = length;
                    }
                }
                String id = "speak";
                for (int ind = 0; ind < arrayList.size(); ind++) {
                    // Every chunk except the last gets the id "speak", which onDone ignores. Only
                    // the last, with id MessageId, triggers stopTextToSpeech once everything has
                    // been read.
                    mTextToSpeech.speak(arrayList.get(ind), TextToSpeech.QUEUE_ADD, null, ind == arrayList.size() - 1 ? "MessageId" : id);
                }
            } else {
                // A null id is not "speak", so onDone treats this single utterance as the end and
                // resets the controls.
                mTextToSpeech.speak(longText, TextToSpeech.QUEUE_FLUSH, null, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            CustomLogUtility.logD("tts", "start");
        }

        @Override
        public void onDone(String utteranceId) {
            // Intermediate chunks from ttsLongText end here without touching the UI.
            if ("speak".equals(utteranceId)) {
                return;
            }
            // onDone arrives off the main thread, so the UI reset is posted to the main thread
            // through runOnUiThread.
            Thread thread = new Thread() {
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
            thread.start();
        }

        @Override
        public void onError(String utteranceId) {
        }
    };

}
