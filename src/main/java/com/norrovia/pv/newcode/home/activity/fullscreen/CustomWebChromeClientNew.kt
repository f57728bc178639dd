/*
 * Shows a web page's fullscreen view inside the activity's fullscreenContainer, forcing landscape
 * and hiding the status bar, and undoes both when the page leaves fullscreen. onShowCustomView
 * saves the current orientation and the page's callback, and onHideCustomView restores that
 * orientation and tells the callback the view is gone, so each show expects a matching hide.
 */
package com.norrovia.pv.newcode.home.activity.fullscreen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import com.norrovia.pv.R

class CustomWebChromeClientNew(private val activity: Activity) : WebChromeClient() {

    private val fullscreenContainer: FrameLayout = activity.findViewById(R.id.fullscreenContainer)
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Orientation requested before the view was shown, restored on hide.
     */
    private var originalOrientation = 0

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second show request while a view is attached acts as a toggle: the attached view is
        // hidden and the new view is not added.
        if (customView != null) {
            onHideCustomView()
            return
        }

        customView = view
        originalOrientation = activity.requestedOrientation
        customViewCallback = callback

        fullscreenContainer.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        fullscreenContainer.visibility = View.VISIBLE

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onHideCustomView() {
        // customView and customViewCallback are set together on show, so once past this check the
        // callback is non-null.
        if (customView == null) return

        fullscreenContainer.removeView(customView)
        fullscreenContainer.visibility = View.GONE
        customView = null
        customViewCallback!!.onCustomViewHidden()

        activity.requestedOrientation = originalOrientation
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
