/*
 * Plays a story element's embedded video inside the row's WebView. Each bind sets up the WebView
 * again (JavaScript, DOM storage, both clients and media playback) before it loads the element's
 * embedUrl, so no setting depends on what an earlier bind left behind.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.app.Activity
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentYoutubeVideoBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.utils.CustomWebChromeClient

class YoutubeVideoHolder(
    val context: Context, private val binding: ComponentYoutubeVideoBinding,
    private val activity: Activity
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(data: StoryElementsItem?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Returning false lets the WebView load every navigation itself rather than passing the
        // link to another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                return false
            }
        }
        binding.webView.webChromeClient = CustomWebChromeClient(activity)
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        // Lets the embedded player start media without the user first tapping inside the page.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.loadUrl(data?.embedUrl ?: "")

    }


}
