/*
 * Routes an incoming VIEW link to a matching screen. Links containing fixed fragments open the
 * cartoon, support or horoscope listings straight away. For any other link, a trailing id is cut
 * from the URL; if one is found, it is put into the deep-link API address taken from the stored
 * config, and the details are fetched. The type of the first item in the response picks the
 * consumption screen to start. Missing data, an unhandled type, a failed request or an exception
 * while handling the response all fall back to showing the original URL in WebViewActivity.
 */
package com.norrovia.pv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.deeplink.DeepLinkResponseModel;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.RequestCode;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep Link Entry activity.
 * <p>
 * - Send intent data to launch selected consumption activity.
 */

public class DeepLinkActivity extends BaseActivity {

    /**
     * Holds the full link as received; every fallback reopens this URL in the web view.
     */
    private String actualUrl;
    /**
     * Holds the id parsed from the end of the link, which is substituted into the API URL.
     */
    private String oldNid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);
        mProgressBar = findViewById(R.id.progressBar);
        if (getIntent() != null) {
            final String action = getIntent().getAction();
            final String scheme = getIntent().getScheme();
            final Uri data = getIntent().getData();

            Log.e("Tag", "URL  ----- " + action + " --- " + scheme + " -- " + data);

            // Only VIEW intents that carry both a scheme and data are handled; any other intent
            // leaves this layout on screen with nothing launched.
            if (Intent.ACTION_VIEW.equals(action) && scheme != null && data != null) {
                actualUrl = data.toString();
                // The fragment checks run in order with contains, so a URL that holds more than
                // one fragment takes the first branch that matches.
                if (actualUrl.contains("/cartoons")) {
                    CategoryListingActivityNew.openPage(this, "cartoon", "Apphomecartoon",
                            "\u0c95\u0cbe\u0cb0\u0ccd\u0c9f\u0cc2\u0ca8\u0cc1");
                } else if (actualUrl.contains("/app-support")) {
                    CategoryListingActivityNew.openPage(this, "subhashita", "AppSubhashita",
                            "\u0cb8\u0cc1\u0cad\u0cbe\u0cb7\u0cbf\u0ca4");
                } else if (actualUrl.contains("/daily-horoscope.html")) {
                    launchHoroscopeListingActivity();
                } else {
                    // An empty result sends the link straight to the web view without any request.
                    oldNid = extractOldNidFromUrl(actualUrl);

                    if (!TextUtils.isEmpty(oldNid)) {
                        getResponse();
                    } else {
                        launchWebView(actualUrl);
                    }
                }
            }
        }
    }

    private String extractHoroscopeCategoryIdFromUrl(String url) {
        try {
            String[] separated = url.split("/");
            return separated[separated.length - 2];
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    private String extracthoroscopeSidFromUrl(String url) {
        try {
            String[] separated = url.split("/");
            return separated[separated.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Takes the text after the last hyphen and removes the page suffix, so a link ending in
     * some-story-title-12345.html gives 12345. A URL with no hyphen comes back whole, with the
     * suffix removal applied. Because replaceAll takes a regular expression, the dot in the
     * pattern matches any character.
     */
    private String extractOldNidFromUrl(String url) {
        try {
            String[] separated = url.split("-");
            String nid = separated[separated.length - 1];
            return nid.replaceAll(".html", "");
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    private void getResponse() {
        // Without a network, only a toast is shown and the activity stays open.
        if (NetworkCheck.isNetworkAvailable(this)) {
            String apiUrl = getApiUrl();
            // If no API URL is configured, nothing is requested and the progress bar is never
            // shown.
            if (!TextUtils.isEmpty(apiUrl)) {
                // Swaps the @@old_nid@@ placeholder for the parsed id, so the configured path with
                // that placeholder becomes, for example, the same path with 12345 in its place.
                apiUrl = apiUrl.replaceAll("@@old_nid@@", oldNid);
                showProgress();
                // The result comes back through onResponseListener or onErrorListener under this
                // request code.
                getDeepLinkDetails(apiUrl, RequestCode.DEEP_LINK_DETAILS);
            }
        } else {
            showToast(this, getString(R.string.please_check_your_internet_connection));
        }
    }

    /**
     * Joins the base URL and the deep-link page path from the cached config, and returns an empty
     * string if the config or either part is missing.
     */
    public String getApiUrl() {
        String url = "";
        ConfigModel model = mSharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (model != null && !TextUtils.isEmpty(model.getBaseUrl()) && !TextUtils.isEmpty(model.getDeepLinkDetailsPage())) {
            url = model.getBaseUrl() + model.getDeepLinkDetailsPage();
        }
        return url;
    }

    /**
     * Launches the page for the deep link details response;
     * falls back to the web view when the response has no usable data.
     */
    @Override
    public void onResponseListener(int requestCode, Object response) {
        // Other request codes and null responses are ignored.
        if (requestCode == RequestCode.DEEP_LINK_DETAILS && response != null) {
            try {
                hideProgress();

                List<HomePageNodeData> nodeDataList = ((DeepLinkResponseModel) response).getDataList();

                // Only the first node decides the route; the consumption screens that accept a
                // list are given the whole list.
                if (nodeDataList != null && nodeDataList.size() > 0 && nodeDataList.get(0) != null) {
                    String nid;
                    HomePageNodeData nodeData = nodeDataList.get(0);
                    final String type = nodeData.getType();
                    if (!TextUtils.isEmpty(type)) {
                        // Types are compared case-insensitively, so "article" and "Breaking" match
                        // as well.
                        if (type.equalsIgnoreCase("ARTICLE") || type.equalsIgnoreCase("BREAKING")) {
                            nid = nodeData.getNid();
                            if (!TextUtils.isEmpty(nid)) {
                                launchArticleConsumption(nid, nodeDataList);
                            } else {
                                launchWebView(actualUrl);
                            }
                        } else if (type.equalsIgnoreCase("Namma Kshetra")) {
                            nid = nodeData.getNid();
                            if (!TextUtils.isEmpty(nid)) {
                                launchNammaKshetraConsumption(nid, nodeDataList);
                            } else {
                                launchWebView(actualUrl);
                            }
                        } else if (type.equalsIgnoreCase("LIVEBLOG")) {
                            nid = nodeData.getNid();
                            if (!TextUtils.isEmpty(nid)) {
                                launchLiveArticleConsumption(nid, nodeDataList);
                            } else {
                                launchWebView(actualUrl);
                            }
                        } else if (type.equalsIgnoreCase("VIDEO")) {
                            nid = nodeData.getNid();
                            final String videoId = nodeData.getVideoId();
                            final String duration = nodeData.getDuration();
                            // A video needs both a nid and a video id, and only a YouTube video
                            // type gets a native player screen; any other video opens in the web
                            // view.
                            if (!TextUtils.isEmpty(nid) && !TextUtils.isEmpty(videoId)) {
                                final String videoType = nodeData.getVideoType();
                                if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    launchVideoYoutubeConsumptionActivity(videoId, nid, duration);
                                } else {
                                    launchWebView(actualUrl);
                                }
                            } else {
                                launchWebView(actualUrl);
                            }
                        } else if (type.equalsIgnoreCase("PHOTO GALLERY") || type.equalsIgnoreCase("Photo Gallery")) {
                            nid = nodeData.getNid();
                            final String imageUrl = nodeData.getFieldImage();
                            if (!TextUtils.isEmpty(nid)) {
                                launchPhotoConsumptionActivity(nid, imageUrl);
                            } else {
                                launchWebView(actualUrl);
                            }
                        } else if (type.equalsIgnoreCase("SUBHASHITA")) {
                            // The listing types ignore the nid and open a fixed listing page.
                            launchQuotesListingActivity();
                        } else if (type.equalsIgnoreCase("HOROSCOPE")) {
                            launchHoroscopeListingActivity();
                        } else if (type.equalsIgnoreCase("PANCHANGAM")) {
                            launchPanchangamListingActivity();
                        } else {
                            launchWebView(actualUrl);
                        }
                    } else {
                        launchWebView(actualUrl);
                    }
                } else {
                    launchWebView(actualUrl);
                }
            } catch (Exception e) {
                hideProgress();
                e.printStackTrace();
                launchWebView(actualUrl);
            }
        }
    }

    /**
     * For Live Blog Type
     */
    private void launchLiveArticleConsumption(String nid, List<HomePageNodeData> nodeDataList) {
        Intent intent = new Intent(this, ConsumptionActivity.class);
        String title = nodeDataList.get(0).getCategory();
        intent.putExtra("consumtion_title", title);
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        // The cast requires the response list to be an ArrayList; if it is not, the
        // ClassCastException is caught in onResponseListener.
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) nodeDataList);
        // The nid is sent alongside the list, and position 0 points the receiving screen at that
        // same first item.
        intent.putExtra("content_id", nid);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        // Finishing removes this routing screen, so pressing back from the content does not return
        // here.
        finish();
    }

    /**
     * For Article Type
     */
    private void launchArticleConsumption(String nid, List<HomePageNodeData> nodeDataList) {
        Intent intent = new Intent(this, ConsumptionActivity.class);
        String title = nodeDataList.get(0).getCategory();
        intent.putExtra("consumtion_title", title);
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) nodeDataList);
        intent.putExtra("content_id", nid);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * For Namma Kshetra Type
     */
    private void launchNammaKshetraConsumption(String nid, List<HomePageNodeData> nodeDataList) {
        // Takes the same extras as the article screen, except that the id goes under article_id.
        Intent intent = new Intent(this, NammaKshetraConsumptionActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) nodeDataList);
        intent.putExtra("article_id", nid);
        intent.putExtra("consumtion_title", nodeDataList.get(0).getCategory());
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * For Photo Consumption.
     */
    private void launchPhotoConsumptionActivity(final String nid, final String imageUrl) {
        // Only the id and the image URL are passed, so the photo screen loads the rest itself; the
        // image URL may be null.
        Intent intent = new Intent(this, PhotoConsumtionActivity.class);
        intent.putExtra("nid", nid);
        intent.putExtra("img_url", imageUrl);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    /**
     * Launching when video is youtube type.
     */
    private void launchVideoYoutubeConsumptionActivity(final String videoId, final String nid, final String duration) {
        // The duration is passed as received from the response and may be empty.
        Intent intent = new Intent(DeepLinkActivity.this, VideoConsumptionTypeYoutubeActivity.class);
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", videoId);
        intent.putExtra("nid", nid);
        intent.putExtra("duration", duration);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onErrorListener(int requestCode, String errorMessage) {
        // A failed request still shows the link, in the web view.
        hideProgress();
        launchWebView(actualUrl);
    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * If other pages,
     * launch the web view
     */
    private void launchWebView(final String url) {
        // With an empty URL there is nothing to open, so a retry toast is shown; the activity
        // closes in both branches.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(DeepLinkActivity.this, WebViewActivity.class);
            intent.putExtra("api_url", url);
            intent.putExtra("html_string", "");
            startActivity(intent);
            finish();
        } else {
            showToast(this, getString(R.string.please_retry));
            finish();
        }
    }


    /**
     * For launching listing page for Cartoon
     */
    private void launchCartoonListingActivity() {
        Intent intent = new Intent(this, CartoonListingActivity.class);
        intent.putExtra("cartoon_title", getString(R.string.cartoon_static_view_name_for_deep_link));
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }

    /**
     * For launching Listing page for Horoscope
     */
    private void launchHoroscopeListingActivity() {
        // Position 0 selects the first entry; unlike the consumption launches, this one leaves
        // DeepLinkActivity running underneath.
        Intent intent = new Intent(this, HoroscopeConsumtionActivity.class);
        intent.putExtra("viewName", getString(R.string.horoscope_static_view_name_for_deep_link));
        intent.putExtra("position", 0);
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }

    /**
     * For launching listing page for Quotes
     */
    private void launchQuotesListingActivity() {
        Intent intent = new Intent(this, SubhashitaListingActivity.class);
        // The title comes from a fixed string resource rather than from the response.
        intent.putExtra("subhashita_title", getString(R.string.quotes_static_view_name_for_deep_link));
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }

    /**
     * For launching listing page for Panchangam
     */
    private void launchPanchangamListingActivity() {
        Intent intent = new Intent(this, PanchangamListingActivity.class);
        // Like the other listing launches, this one does not call finish.
        intent.putExtra("panchang_title", getString(R.string.Panchangam_static_view_name_for_deep_link));
        intent.putExtra("is_deep_link", true);
        startActivity(intent);
    }
}
