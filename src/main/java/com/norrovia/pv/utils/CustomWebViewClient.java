/*
 * WebView client that handles every link tap itself instead of letting the WebView navigate. Links
 * carrying the live-image marker open PhotoZoomActivity with the cleaned image address, and all
 * other links go to the external browser through Utils. The page-start and first-visible callbacks
 * keep the WebView transparent and hide an optional progress bar.
 */
package com.norrovia.pv.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.norrovia.pv.activity.PhotoZoomActivity;

public class CustomWebViewClient extends WebViewClient {

    private Context context;
    private WebView mWebView;
    private ProgressBar progressBar;

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public CustomWebViewClient(WebView mWebView, Context mContext) {
        this.mWebView = mWebView;
        this.context = mContext;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // 0 is a fully transparent ARGB colour. The field mWebView is changed, not the view
        // argument, so it must be the WebView this client is attached to.
        mWebView.setBackgroundColor(0);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("http://myappname.invalid/")) {
            url = "http://" + url.substring(25);
        }

        try {
            if (url.contains("@@live_image@@")) {
                String imageUrl = url.replace("@@live_image@@", "");


                if (imageUrl.contains("http://http")) {
                    imageUrl = imageUrl.replace("http://http", "http");
                }

                Intent in = new Intent(context, PhotoZoomActivity.class);
                in.putExtra("KEY_IMAGE_URL", imageUrl);
                context.startActivity(in);
            } else {
                launchWebView(url.replaceAll("http://%22", ""));
            }
            // Returning true stops the WebView from loading the URL itself. False is returned only
            // when starting an activity throws ActivityNotFoundException, which lets the WebView
            // load the URL.
            return true;
        } catch (ActivityNotFoundException e) {
            // Could not launch an Intent
        }

        return false;
    }



    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // setProgressBar is optional, so the bar is hidden only when one was given.
        if (progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    private void launchWebView(String url) {
        Utils.openExternalBrowser(context, url);
    }
}
