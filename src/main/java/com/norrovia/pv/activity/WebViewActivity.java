/*
 * Shows web content in a WebView, either a URL or an HTML fragment passed as intent extras.
 * onCreate reads the extras and binds the views, then loads content only when the network is
 * available and otherwise shows an offline message. The Browser client shows the progress bar when
 * each page starts and hides it when the page finishes. It also keeps every link inside the same
 * WebView. Back steps through the WebView's history before leaving the screen.
 */
package com.norrovia.pv.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.ValidationUtility;

@SuppressWarnings("all")
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;
    private WebSettings mWebSettings;
    /**
     * Stays null unless a non-empty api_url extra was passed.
     */
    private String urlToLoad;
    private TextView mErrorMsg;//error msg textview
    /**
     * Stays null unless a non-empty html_string extra was passed.
     */
    private String htmlString;

    /**
     * onCreate of the activity
     *
     * @param savedInstanceState as a object
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        /**
         * Web view SCREEN TAG
         */
        setScreenName("sc_webview_screen");
        /**
         * get intent data
         */
        getIntentData();
        /**
         * initialize view identifier
         */
        initView();
        /**
         * check internet is available
         */
        if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
            /**
             * initialize web view
             */
            initializeWebView();
        } else {
            /**
             * show error msg
             */
            showErrorMsg(getResources().getString(R.string.please_check_your_internet_connection));

        }


    }

    /**
     * get api URL from the intent
     */
    private void getIntentData() {
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("api_url"))) {
                urlToLoad = getIntent().getStringExtra("api_url");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("html_string"))) {
                htmlString = getIntent().getStringExtra("html_string");
            }
        }
    }

    /**
     * initialize view identifiers
     */
    private void initView() {
        // mProgressBar is an inherited field.
        mProgressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.webView);
        mWebSettings = mWebView.getSettings();
        /** set the web view client */
        mWebView.setWebViewClient(new Browser());
        mErrorMsg = findViewById(R.id.errorMessage);
    }

    /**
     * init webview and load url
     */
    public void initializeWebView() {
        /** set web view js setting */
        mWebSettings.setJavaScriptEnabled(true);
        // The user agent sent with requests comes from a string resource rather than the WebView
        // default.
        mWebSettings.setUserAgentString(getString(R.string.useragentstring));
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        if (ValidationUtility.isEmptyOrNull(htmlString)) {


            String webData = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/PT_Sans-Web-Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>" + htmlString.trim() + "</body></html>";
            if (ValidationUtility.isEmptyOrNull(webData)) {
                // The fragment is loaded with a null base URL, as UTF-8 HTML.
                mWebView.loadDataWithBaseURL(null, webData, "text/html; charset=UTF-8", "utf-8", null);
            } else {
                hideProgress();
            }
        } else {
            if (ValidationUtility.isEmptyOrNull(urlToLoad)) {
                if (NetworkUtility.getInstance().isNetworkAvailable(this)) {
                    showProgress();
                    // Every %22, an encoded double quote, is removed before loading, so a URL
                    // wrapped in encoded quotes loads without them.
                    mWebView.loadUrl(urlToLoad.replaceAll("%22", ""));
                } else {
                    hideProgress();
                }
            }
        }

    }

    /**
     * Manages the behavior when URLs are loaded
     */
    private class Browser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for every page start, including links followed inside the view, so the spinner
            // shows again on each navigation.
            showProgress();
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView and returns true, so no other app is
            // asked to open the link.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pairs with onPageStarted to hide the spinner once each page has loaded.
            hideProgress();

        }
    }

    /**
     * ovveride the on back press method
     */

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView, and closes the screen only
        // when there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This screen makes no API requests of its own, so the response, error and connectivity
     * callbacks do nothing.
     */
    @Override
    public void onResponseListener(int apiCode, Object object) {

    }

    @Override
    public void onErrorListener(int apiCode, String errorMessage) {

    }

    @Override
    public void onInternetAvailable() {

    }

    @Override
    public void onInternetDisabled() {

    }

    /**
     * show error msg
     *
     * @param errorMsg
     */
    private void showErrorMsg(String errorMsg) {
        hideProgress();
        // The WebView is hidden so that only the message is visible.
        mWebView.setVisibility(View.GONE);
        mErrorMsg.setVisibility(View.VISIBLE);
        mErrorMsg.setText(errorMsg);
    }


}
