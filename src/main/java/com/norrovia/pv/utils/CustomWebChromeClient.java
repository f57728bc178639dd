/*
 * Moves a web page's full-screen content into the activity's decor view and back again.
 * onShowCustomView saves the requested orientation and system UI flags, adds the view over
 * everything, and switches to immersive landscape. onHideCustomView removes the view, restores
 * both saved values and then tells the WebView through the stored callback. mCustomView tracks
 * whether a view is showing, so shows and hides alternate.
 */
package com.norrovia.pv.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Shows a web page's full-screen video over the whole window (added to the decor view) in
 * landscape, and restores the page when it ends.
 */
public class CustomWebChromeClient extends WebChromeClient {

    private final Activity mActivity;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    public CustomWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A show request while a view is already up closes the current one and shows nothing new.
        if (mCustomView != null) {
            onHideCustomView();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        mOriginalOrientation = mActivity.getRequestedOrientation();
        mOriginalSystemUiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();
        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(mCustomView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mCustomView);
        mCustomView = null;
        mActivity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
        mActivity.setRequestedOrientation(mOriginalOrientation);
        // The WebView is told last, once the window state is back as it was before.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }
}
