/*
 * WebViewClient for the privacy policy dialog that makes the page background transparent, tints
 * the body text to match the theme and hides the given spinner when the page first becomes
 * visible. It also takes over every link the page follows: image-marked links open in
 * PhotoZoomActivity, and all others open in an external browser through Utils.
 */
package com.norrovia.pv.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norrovia.pv.activity.PhotoZoomActivity;

public class PrivacyPolicyWebViewClient extends WebViewClient {
    private WebView mWebView;
    private Context context;
    private ProgressBar progressBar;

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public PrivacyPolicyWebViewClient(WebView webView,Context context) {
        this.mWebView = webView;
        this.context=context;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://myappname.invalid/")) {
            url = "http://" + url.substring("http://myappname.invalid/".length());
        }
        try {
            if (url.contains("@@live_image@@")) {
                String replaceImageUrl = url.replace("@@live_image@@", "");
                String imageUrl = replaceImageUrl;
                if (replaceImageUrl.contains("http://http")) {
                    replaceImageUrl = replaceImageUrl.replace("http://http", "http");
                    imageUrl = replaceImageUrl;
                }
                Intent intent = new Intent(context, PhotoZoomActivity.class);
                intent.putExtra("KEY_IMAGE_URL", imageUrl);
                context.startActivity(intent);
            } else {
                // replaceAll takes a regular expression, but this pattern has no special
                // characters, so it acts as a literal removal.
                url = url.replaceAll("http://%22", "");
                launchWebView(url);

            }
            // Returning true stops the WebView from loading the link itself. If no activity can
            // take the intent, false lets the WebView load it.
            return true;
        }catch (ActivityNotFoundException e){
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after each page load and relies on JavaScript, which the dialog enables.
        if( Utils.checkThemeColorDarkSet(context)){
            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");

        }else {
            view.loadUrl("javascript:document.body.style.setProperty(\"color\", \"black\");");
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // progressBar stays null if setProgressBar was never called.
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    private void launchWebView(String data) {
        Utils.openExternalBrowser(context,data);
    }

}
