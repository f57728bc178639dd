/*
 * Builds the same HTML page as the embed row for a row that holds only a WebView and a progress
 * bar. loadWebview attaches the custom chrome and page clients and sets the user agent from
 * R.string.useragentstring, then calls initializeWebView. initializeWebView decodes entities,
 * wraps and widens the content and loads it. The settings field is filled by loadWebview, so
 * initializeWebView depends on it having run first.
 */
package com.norrovia.pv.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.utils.CustomWebChromeClient;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.Utils;

public class WebViewTypeViewHolder extends RecyclerView.ViewHolder {
    public WebView webview;
    public ProgressBar progressBar;

    /**
     * Null until loadWebview stores the WebView's settings here.
     */
    private WebSettings mWebSettings;

    public WebViewTypeViewHolder(View itemView) {
        super(itemView);
        this.webview = (WebView) itemView.findViewById(R.id.webview);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

    }

    public void loadWebview(Activity mContext, String htmlData) {
        mWebSettings = webview.getSettings();
        webview.setWebChromeClient(new CustomWebChromeClient(mContext));
        webview.setWebViewClient(new CustomWebViewClient(webview, mContext));
        mWebSettings.setUserAgentString(mContext.getString(R.string.useragentstring));
        progressBar.setVisibility(View.VISIBLE);
        initializeWebView(mContext, htmlData);
    }

    public void initializeWebView(Context mContext, String htmlData) {
        String htmlString = Utils.getformatedhtmlstr(htmlData);
        // unescape ampersands that were encoded more than once
        while (htmlString.contains("&amp;")) {
            htmlString = htmlString.replaceAll("&amp;", "&");
        }
        // The decoded body sits inside a page that sets the asset font, line height and link
        // colour; newlines become "<br />" and surrounding whitespace is trimmed.
        String html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}body {font-family: MyFont; line-height: 30px;}  a { color: #b30000; } </style></head><body>" + htmlString.replaceAll("&lt;", "<").replaceAll("&gt;", ">")
                .replaceAll("&rdquo;", "”").replaceAll("&ldquo;", "“").replaceAll("&rsquo;", "’").replaceAll("&lsquo;", "‘").replaceAll("&nbsp;"," ").replaceAll("&mdash;","—").replaceAll("</p><br />", "").replaceAll("&quot;", "\"").replaceAll("\n", "<br />").trim() + "</body></html>";
        mWebSettings.setJavaScriptEnabled(true);

        // Fixed widths such as ` width=640` or ` width="50%"` become width="100%", so embeds fit
        // the row.
        html = html.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"");
        html = html + "" + mContext.getString(R.string.scriptInstagram);
        html = html + "<style>img{width:100% !important; height: auto}</style>";
        loadDataInWebView(html);
    }

    private void loadDataInWebView(String data) {
        // A null base URL is passed, and the MIME type and encoding both name UTF-8 so non-ASCII
        // characters decode correctly.
        webview.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
        progressBar.setVisibility(View.GONE);
    }
}
