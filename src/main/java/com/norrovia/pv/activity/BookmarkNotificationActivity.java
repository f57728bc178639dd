/*
 * Handles a notification tap that asks to bookmark an article. If the article_id extra is already
 * bookmarked, it restarts the splash screen and closes. Otherwise it takes the trailing id from
 * the "path" extra, puts it into the deep-link URL built from the cached config, and requests the
 * item's details. The response either bookmarks the item by content type or opens one of three
 * listing screens. An empty id, a missing URL, an error callback or a bad response shows a retry
 * toast and closes the task's activities.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkFileUtils;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.List;

public class BookmarkNotificationActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_notification);

        mProgressBar = findViewById(R.id.progress);

        String articleId = getIntent().getStringExtra("article_id");
        // The bookmark check comes first, so an already-saved article goes straight to the app
        // without a network call.
        if (BookmarkUtils.getInstance().isBookmarked(articleId)) {
            Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing splash instance
            // before it is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // The return stops onCreate here, so the lookup below never runs for an article that
            // is already bookmarked.
            return;
        }
        String url = getIntent().getStringExtra("path");

        // An empty or null id is treated as unusable: the user sees a retry toast and the task's
        // activities are closed.
        String oldNid = extractOldNidFromUrl(url);
        if (!TextUtils.isEmpty(oldNid)) {
            getResponse(oldNid);
        } else {
            showToast(this, getString(R.string.please_retry));
            finishAffinity();
        }
    }

    private void getResponse(String oldNid) {
        // When offline, only a toast is shown, and the activity stays open with its progress bar
        // hidden.
        if (NetworkCheck.isNetworkAvailable(this)) {
            String apiUrl = getApiUrl();
            if (!TextUtils.isEmpty(apiUrl)) {
                // Every "@@old_nid@@" placeholder in the configured URL is replaced with the
                // extracted id.
                apiUrl = apiUrl.replaceAll("@@old_nid@@", oldNid);
                showProgress();
                // The request code must match the check in onResponseListener.
                getDeepLinkDetails(apiUrl, RequestCode.DEEP_LINK_DETAILS);
            } else {
                showToast(this, getString(R.string.please_retry));
                finishAffinity();
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Returns the base URL joined with the deep-link details path, or an empty string when the
     * config is missing or either part is empty; getResponse treats an empty string as failure.
     */
    public String getApiUrl() {
        ConfigModel configModel = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        String url = "";
        if (configModel != null && !TextUtils.isEmpty(configModel.getBaseUrl()) && !TextUtils.isEmpty(configModel.getDeepLinkDetailsPage())) {
            url = configModel.getBaseUrl() + configModel.getDeepLinkDetailsPage();
        }
        return url;
    }

    /**
     * Takes the text after the last hyphen and strips ".html". For example,
     * "/news/some-title-12345.html" splits into parts ending in "12345.html" and returns "12345".
     * A path with no hyphen comes back whole, less ".html". A null path throws inside the try, and
     * the catch returns null, which onCreate treats as empty.
     */
    private String extractOldNidFromUrl(String path) {
        try {
            String[] split = path.split("-");
            return split[split.length - 1].replaceAll(".html", "");
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }

    @Override
    public void onResponseListener(int requestCode, Object responseObj) {
        if (requestCode == RequestCode.DEEP_LINK_DETAILS) {
            if (responseObj != null) {
                try {
                    hideProgress();

                    DeepLinkResponseModel response = (DeepLinkResponseModel) responseObj;
                    List<HomePageNodeData> deepLinkModels = response.getDataList();
                    // Only the first node of the response is used; an empty or null list counts as
                    // failure.
                    if (deepLinkModels != null && deepLinkModels.size() > 0 && deepLinkModels.get(0) != null) {
                        HomePageNodeData contentModel = deepLinkModels.get(0);

                        String type = contentModel.getType();
                        if (!TextUtils.isEmpty(type)) {
                            // ARTICLE and BREAKING are saved as NEWS, LIVEBLOG as LIVE, VIDEO as
                            // VIDEO (only for YouTube videos), and a photo gallery as PHOTO. Any
                            // other non-empty type leaves the activity open with no action taken.
                            if (type.equalsIgnoreCase("ARTICLE") ||
                                    type.equalsIgnoreCase("BREAKING")) {
                                String nid = contentModel.getNid();

                                if (!TextUtils.isEmpty(nid)) {
                                    // addToBookmark is inherited from BaseActivity; each branch
                                    // passes the nid and the matching bookmark type.
                                    addToBookmark(nid, null, 1, BookmarkArticleType.NEWS, true);
                                }
                            } else if (type.equalsIgnoreCase("LIVEBLOG")) {
                                String nid = contentModel.getNid();

                                if (!TextUtils.isEmpty(nid)) {
                                    addToBookmark(nid, null, 1, BookmarkArticleType.LIVE, true);
                                }
                            } else if (type.equalsIgnoreCase("VIDEO")) {
                                String nid = contentModel.getNid();
                                String videoId = contentModel.getVideoId();
                                contentModel.getDuration();
                                if (!TextUtils.isEmpty(nid) && !TextUtils.isEmpty(videoId)) {
                                    String videoType = contentModel.getVideoType();
                                    if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                        addToBookmark(nid, null, 1, BookmarkArticleType.VIDEO, true);
                                    }
                                }
                            } else if (type.equalsIgnoreCase("PHOTO GALLERY") ||
                                    type.equalsIgnoreCase("Photo Gallery")) {
                                String nid = contentModel.getNid();
                                String imageUrl = contentModel.getFieldImage();
                                // The gallery image URL is stored on the BookmarkFileUtils
                                // singleton before addToBookmark runs, even when nid is empty.
                                BookmarkFileUtils.getInstance().setImageUrl(imageUrl);
                                if (!TextUtils.isEmpty(nid)) {
                                    addToBookmark(nid, null, 1, BookmarkArticleType.PHOTO, true);
                                }
                            } else if (type.equalsIgnoreCase("SUBHASHITA")) {
                                // These three section types open their listing screens with
                                // is_deep_link set instead of creating a bookmark.
                                launchQuotesListingActivity();
                            } else if (type.equalsIgnoreCase("HOROSCOPE")) {
                                launchHoroscopeListingActivity();
                            } else if (type.equalsIgnoreCase("PANCHANGAM")) {
                                launchPanchangamListingActivity();
                            }
                        } else {
                            showToast(this, getString(R.string.please_retry));
                            finishAffinity();
                        }
                    } else {
                        showToast(this, getString(R.string.please_retry));
                        finishAffinity();
                    }
                } catch (Exception e) {
                    hideProgress();
                    showToast(this, getString(R.string.please_retry));
                    finishAffinity();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onErrorListener(int requestCode, String message) {
        // Every error, whatever its request code, shows the retry toast and closes the task's
        // activities.
        showToast(this, getString(R.string.please_retry));
        finishAffinity();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * Opens the horoscope screen at position 0, using a fixed view name reserved for deep links.
     */
    private void launchHoroscopeListingActivity() {
        Intent intent = new Intent(this, HoroscopeConsumtionActivity.class);
        intent.putExtra("viewName", getString(R.string.horoscope_static_view_name_for_deep_link));
        intent.putExtra("position", 0);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }

    private void launchQuotesListingActivity() {
        Intent quotesIntent = new Intent(this, SubhashitaListingActivity.class);
        quotesIntent.putExtra("subhashita_title", getString(R.string.quotes_static_view_name_for_deep_link));
        quotesIntent.putExtra("is_deep_link", true);
        startActivity(quotesIntent);
    }

    private void launchPanchangamListingActivity() {
        Intent intent = new Intent(this, PanchangamListingActivity.class);
        intent.putExtra("panchang_title", getString(R.string.Panchangam_static_view_name_for_deep_link));
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }
}
