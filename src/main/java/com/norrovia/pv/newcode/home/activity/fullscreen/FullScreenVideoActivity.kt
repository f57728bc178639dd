/*
 * Full-screen landscape activity that renders an HTML snippet passed in the intent inside a
 * WebView built in code. openPage is the entry point: it stores the snippet under IFRAME and
 * starts the activity. onCreate reads the snippet back, and initWebView loads it with a null base
 * URL. The WebView then replaces the inflated layout as the content view. The activity closes
 * itself as soon as the page requests a custom view while the requested orientation is landscape.
 */
package com.norrovia.pv.newcode.home.activity.fullscreen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.norrovia.pv.R

class FullScreenVideoActivity : AppCompatActivity() {
    companion object {
        const val IFRAME = "i_frame"

        fun openPage(context: Context, iframe: String) {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra(IFRAME, iframe)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView
    private var iframe = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set orientation to landscape
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Set the layout that includes WebView
        setContentView(R.layout.activity_full_screen_video)

        // A missing extra becomes an empty string, so initWebView always has a non-null string to
        // load.
        iframe = intent.getStringExtra(IFRAME) ?: ""

        // Initialize WebView
        initWebView()

        // Set WebView content
        setContentView(webView)
    }

    private fun initWebView() {
        // Built here rather than taken from the layout; this must run before any use of webView,
        // since the field is lateinit.
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // onCreate requests landscape and nothing in this class changes it, so a
                // fullscreen request from the page normally ends the activity.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // Close the player when a custom view is shown in landscape
                    webView.destroy()
                    finish()
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
            }
        }

            // Load the iframe content
        webView.loadDataWithBaseURL(null, iframe, "text/html", "utf-8", null)
    }
}
