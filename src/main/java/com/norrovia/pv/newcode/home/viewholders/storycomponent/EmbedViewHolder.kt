/*
 * Renders a raw embed in a WebView. bind decodes the element's embedJS and adjusts its widths,
 * getFormattedHtmlForWebview unescapes entities, trims the text and wraps it in a styled page with
 * a script resource appended, and loadDataInWebView nests that page in a theme-coloured body and
 * loads it. Each bound WebView is added to the webViews list passed in; pauseWebView destroys
 * every view in that list and empties it, while resumeWebView resumes only this holder's view. Any
 * exception during bind is printed and the view is left as it was.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.databinding.ComponentJsembedBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.decodeUTF8
import com.norrovia.pv.newcode.util.replaceWidthWithPercentage
import com.norrovia.pv.utils.CustomWebChromeClient
import com.norrovia.pv.utils.CustomWebViewClient
import com.norrovia.pv.utils.Utils

class EmbedViewHolder(
    val context: Context,
    private val binding: ComponentJsembedBinding,
    val activity: Activity,
    val webViews: MutableList<WebView>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Working buffer for getFormattedHtmlForWebview; it holds the last page built and is read
     * nowhere else.
     */
    private var mHtmlStringWebView: String? = null

    fun bind(data: StoryElementsItem?) {
        try {
            val html = data?.embedJS.decodeUTF8().replaceWidthWithPercentage()
            binding.webView.webChromeClient = CustomWebChromeClient(activity)
            binding.webView.webViewClient = CustomWebViewClient(binding.webView, activity)
            binding.webView.settings.userAgentString =
                context.getString(R.string.useragentstring)

            loadDataInWebView(getFormattedHtmlForWebview(html), binding.webView)

            // The view is added on every bind, so rebinding this holder adds the same WebView
            // again until pauseWebView clears the list.
            webViews.add(binding.webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts on every WebView in the list, not just this holder's, and empties the list so destroyed
     * views are not touched again.
     */
    fun pauseWebView() {
        webViews.forEach {
            it.destroy()
        }
        webViews.clear()
    }

    private fun loadDataInWebView(htmlString: String, webView: WebView) {
        // The outer body gets white text on black when the dark theme is set, dark text on white
        // otherwise; the formatted page, itself a full html document, sits inside this body.
        val style = if (Utils.checkThemeColorDarkSet(context)) {
            "<html><head><style type=\"text/css\">body{color: #ffffff; background-color: #000000;}</style></head><body>$htmlString</body></html>"
        } else {
            "<html><head><style type=\"text/css\">body{color: #161616; background-color: #ffffff;}</style></head><body>$htmlString</body></html>"
        }
        // loadDataWithBaseURL takes the HTML without percent-encoding, and relative URLs in it
        // resolve against the given base.
        webView.loadDataWithBaseURL(
            "http://myappname.invalid/",
            style,
            "text/html; charset=UTF-8", "utf-8", null
        )
    }

    private fun getFormattedHtmlForWebview(detail: String): String {
        var formatedDetail: String = Utils.getformatedhtmlstr(detail)
        // Repeats until no &amp; is left, so doubly escaped text collapses fully: "&amp;amp;lt;"
        // becomes "&amp;lt;", then "&lt;", and the next line turns it into "<".
        while (formatedDetail.contains("&amp;")) {
            formatedDetail = formatedDetail.replace("&amp;".toRegex(), "&")
        }
        formatedDetail = formatedDetail.replace("&lt;".toRegex(), "<")
        formatedDetail = formatedDetail.replace("&gt;".toRegex(), ">")
        formatedDetail = formatedDetail.replace("&rdquo;".toRegex(), "”")
        formatedDetail = formatedDetail.replace("&ldquo;".toRegex(), "“")
        formatedDetail = formatedDetail.replace("&rsquo;".toRegex(), "’")
        formatedDetail = formatedDetail.replace("&lsquo;".toRegex(), "‘")
        formatedDetail = formatedDetail.replace("&nbsp;".toRegex(), " ")
        formatedDetail = formatedDetail.replace("&mdash;".toRegex(), "—")
        // Drops each paragraph close directly followed by a break tag: "<p>a</p><br />b" becomes
        // "<p>ab".
        formatedDetail = formatedDetail.replace("</p><br />".toRegex(), "")

        formatedDetail = formatedDetail.replace("&quot;".toRegex(), "\"")

        val strbuf = StringBuilder()
        // The page opens with a style block that loads the Lato font from app assets and sets a
        // 30px line height and a red link colour.
        strbuf.append("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}body {font-family: MyFont; line-height: 30px;}  a { color: #b30000; }</style></head><body>")

        // Strip leading and trailing whitespace/control characters
        var start = 0;
        var end = formatedDetail.length - 1
        var isStart = false

        // Walks start forward past characters at or below a space, then walks end backward the
        // same way; "  hi\n" keeps "hi", and an all-blank or empty string leaves start past end,
        // so the substring is empty.
        while ((start <= end)) {
            val isBlank = formatedDetail[if (!isStart) start else end] <= ' '
            if (!isStart) {
                if (!isBlank) {
                    isStart = true
                } else {
                    start++
                }
            } else {
                if (!isBlank) {
                    break
                }
                end--
            }
        }
        strbuf.append(formatedDetail.substring(start, end + 1))
            .append("</body></html>")
        mHtmlStringWebView =
            strbuf.toString()

        // JavaScript is enabled before loadDataInWebView runs, so scripts in the page, including
        // the appended one, can execute.
        binding.webView.settings.javaScriptEnabled = true

        // Rewrites numeric width attributes, quoted or not, with or without px or %, as
        // width="100%". For example, width=500 and width="500px" both become width="100%".
        mHtmlStringWebView = mHtmlStringWebView!!.replace("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?".toRegex(), "width=\"100%\"")
        // The script resource and an img rule forcing full width with automatic height are
        // appended after the closing html tag.
        mHtmlStringWebView += context.getString(R.string.scriptInstagram)
        mHtmlStringWebView += "<style>img{width:100% !important; height: auto}</style>"

        return mHtmlStringWebView!!
    }

    /**
     * Only this holder's WebView is resumed, while pauseWebView works on the whole shared list.
     */
    fun resumeWebView() {
        binding.webView.onResume()
    }
}
