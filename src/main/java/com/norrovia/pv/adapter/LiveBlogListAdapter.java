package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.model.liveblog.LivePostData;
import com.norrovia.pv.utils.AppConstants;
import com.norrovia.pv.utils.CustomWebChromeClient;
import com.norrovia.pv.utils.CustomWebViewClient;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.viewholder.BannerAdViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.log.CustomLogUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

/**
 * Shows live blog posts and banner ads in one list. A WebView or ad holder remembers which row it
 * has loaded, so rebinding it to that same row skips reloading the WebView or the ad.
 */
public class LiveBlogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    private List<LivePostData> mLiveBlogListData;
    private int selectedTextSize;

    /**
     * Size of the list as last given to the list view: set by the constructor and by each new
     * list. setNewList compares against this value to tell appended rows from a replaced list.
     */
    private int previousCount = 0;
    /*to store unique ids of opened sticky posts and keep them open*/
    private Set<String> loadedItems = new HashSet<>();

    public LiveBlogListAdapter(Context context, List<LivePostData> mLiveBlogList) {
        previousCount = mLiveBlogList.size();
        mContext = context;
        mLiveBlogListData = mLiveBlogList;
        // The font size is read once, with a default of 16 when unset. Every holder created by
        // this adapter uses this value, even if the stored preference changes later.
        selectedTextSize = SharedPreferenceManager.getInstance(mContext).getInt("selected_font_size", AppConstants.MEDIUM_TEXT_SIZE);
    }


    /**
     * The new list replaces the data either way. A longer list is notified as rows appended after
     * the previous size; an equal or shorter list is notified as a whole new data set.
     */
    public void setNewList(List<LivePostData> list) {
        mLiveBlogListData = list;
        if (mLiveBlogListData.size() > previousCount) {
            notifyItemRangeInserted(previousCount, mLiveBlogListData.size() - previousCount);
        } else {
            notifyDataSetChanged();
        }
        previousCount = mLiveBlogListData.size();
    }

    /**
     * Every row of the new list is marked changed. Rows whose WebView already holds their key keep
     * their loaded WebView content, because configureLive skips loading them again.
     */
    public void setNewListAutoRefresh(List<LivePostData> list) {
        mLiveBlogListData = list;
        previousCount = list.size();
        notifyItemRangeChanged(0, getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        View rootView = null;
        if (viewType == HomeNewsViewType.AD_BANNER.getValue()) {
            rootView = inflater.inflate(R.layout.layout_banner_ad, parent, false);
            holder = new BannerAdViewHolder(rootView);
        } else {//live view
            rootView = inflater.inflate(R.layout.recyclerview_item_list_live_blog, parent, false);
            holder = new LiveViewHolder(rootView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null entries bind nothing, so a recycled holder keeps whatever it showed before.
        final int viewType = getItemViewType(position);
        LivePostData liveBlogItem = mLiveBlogListData.get(position);
        if (liveBlogItem != null) {
            if (viewType == HomeNewsViewType.AD_BANNER.getValue()) {
                configureBannerAd(holder, liveBlogItem, position);
            } else {
                configureLive(holder, liveBlogItem, position);
            }

        }

    }

    private void configureLive(RecyclerView.ViewHolder baseHolder, final LivePostData liveBlogItem, final int position) {
        final LiveViewHolder holder = (LiveViewHolder) baseHolder;
        // The sticky flag is a Boolean. Null counts as not sticky.
        if (liveBlogItem.getFieldStickyPost() != null && liveBlogItem.getFieldStickyPost()) {
            // This key has no position. The Read more tap adds it, and after that the post is
            // bound opened, as the tap left it: title and body shown, Read more hidden.
            String id = liveBlogItem.getAuthoredOn() + liveBlogItem.getTitle();
            if (!loadedItems.contains(id)) {
                // A sticky post with a title shows only the title and Read more until tapped.
                // Without a title, its body is shown at once.
                if (!TextUtils.isEmpty(liveBlogItem.getTitle())) {
                    holder.mTitle.setVisibility(View.VISIBLE);
                    holder.mReadMore.setVisibility(View.VISIBLE);
                    holder.webViewLiveBlog.setVisibility(View.GONE);
                    holder.mTitle.setText(liveBlogItem.getTitle());
                } else {
                    holder.mTitle.setVisibility(View.GONE);
                    holder.mReadMore.setVisibility(View.GONE);
                    holder.webViewLiveBlog.setVisibility(View.VISIBLE);
                }
            } else {
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mReadMore.setVisibility(View.GONE);
                holder.webViewLiveBlog.setVisibility(View.VISIBLE);
                holder.mTitle.setText(liveBlogItem.getTitle());
            }

            holder.icSticky.setVisibility(View.VISIBLE);
            holder.rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_line_sticky_content));

        } else {
            if (!TextUtils.isEmpty(liveBlogItem.getTitle())) {
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mTitle.setText(liveBlogItem.getTitle());
            } else {
                holder.mTitle.setVisibility(View.GONE);
            }
            holder.mReadMore.setVisibility(View.GONE);
            holder.webViewLiveBlog.setVisibility(View.VISIBLE);
            holder.icSticky.setVisibility(View.GONE);
            holder.rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_line_live_block));

        }
        if (!TextUtils.isEmpty(liveBlogItem.getAuthoredOn())) {
            holder.blogTime.setText(liveBlogItem.getAuthoredOn());
        }

        if (!TextUtils.isEmpty(liveBlogItem.getBody())) {
            // This key includes the position. For example, "10:05" + "Update" + 3 gives
            // "10:05Update3", so the same post moved to another position loads again. The key is
            // kept on the WebView, so only the holder that loaded this row skips the load.
            String id = liveBlogItem.getAuthoredOn() + liveBlogItem.getTitle() + position;
            if (id.equals(holder.webViewLiveBlog.getTag())) {
                CustomLogUtility.logD("liveblog", "this item is already loaded");
            } else {
                initializeWebView(holder.webViewLiveBlog, liveBlogItem.getBody(), liveBlogItem.getFieldImage());
                holder.webViewLiveBlog.setTag(id);
            }
        } else {
            // With no body there is nothing to expand or show, so Read more and the WebView, which
            // may still hold another row's body, are hidden.
            holder.mReadMore.setVisibility(View.GONE);
            holder.webViewLiveBlog.setVisibility(View.GONE);
        }
        holder.mReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = liveBlogItem.getAuthoredOn() + liveBlogItem.getTitle();
                holder.mReadMore.setVisibility(View.GONE);
                loadedItems.add(id);
                holder.webViewLiveBlog.setVisibility(View.VISIBLE);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLiveBlogListData.size();
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView blogTime;
        LinearLayout liveBlogLayout;
        WebView webViewLiveBlog;
        TextView mTitle;
        TextView mReadMore;
        ImageView icSticky;

        public LiveViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            blogTime = itemView.findViewById(R.id.blog_time);
            liveBlogLayout = itemView.findViewById(R.id.live_blog_layout);
            webViewLiveBlog = itemView.findViewById(R.id.webview_live_blog);
            WebSettings settings = webViewLiveBlog.getSettings();
            // The cast requires the adapter to be built with an Activity context, otherwise
            // creating a holder throws ClassCastException.
            webViewLiveBlog.setWebChromeClient(new CustomWebChromeClient((Activity) mContext));
            webViewLiveBlog.setWebViewClient(new CustomWebViewClient(webViewLiveBlog, mContext));
            settings.setDomStorageEnabled(true);
            settings.setUserAgentString(mContext.getString(R.string.useragentstring));
            settings.setDefaultFontSize(selectedTextSize);
            // JavaScript and DOM storage are on so scripts in the body, and the appended Instagram
            // script, can run.
            settings.setJavaScriptEnabled(true);
            mTitle = itemView.findViewById(R.id.title);
            mReadMore = itemView.findViewById(R.id.readMore);
            icSticky = itemView.findViewById(R.id.ic_sticky);
        }
    }

    /**
     * Decodes entities in the body and wraps it in a styled HTML page before loading it.
     */
    public void initializeWebView(WebView webViewLiveBlog, String body, String fieldImage) {
        String htmlStr = Utils.getformatedhtmlstr(body);
        // "&amp;" is collapsed repeatedly before the other entities, so nested encodings fully
        // decode. For example, "&amp;amp;lt;" becomes "&amp;lt;", then "&lt;", and the next step
        // turns that into "<".
        while ((htmlStr.contains("&amp;"))) {
            htmlStr = htmlStr.replaceAll("&amp;", "&");
        }
        htmlStr = htmlStr.replaceAll("&lt;", "<");
        htmlStr = htmlStr.replaceAll("&gt;", ">");
        htmlStr = htmlStr.replaceAll("&rdquo;", "”");
        htmlStr = htmlStr.replaceAll("&ldquo;", "“");
        htmlStr = htmlStr.replaceAll("&rsquo;", "’");
        htmlStr = htmlStr.replaceAll("&lsquo;", "‘");
        htmlStr = htmlStr.replaceAll("&nbsp;", " ");
        htmlStr = htmlStr.replaceAll("&mdash;", "—");
        htmlStr = htmlStr.replaceAll("</p><br />", "");
        htmlStr = htmlStr.replaceAll("&quot;", "");
        htmlStr = htmlStr.replaceAll("&quot;", "");
        htmlStr = htmlStr.replaceAll("</p></p>", "</p>");
        htmlStr = htmlStr.replaceAll("\n", "<br />");
        String liveBody;
        // The image link is added only when an image exists and lite mode is off. The URL is
        // HTML-encoded so a quote in it cannot end the attribute early.
        if (!TextUtils.isEmpty(fieldImage) && (!SingleTonClass.getInstance().isLiteModeStatus())) {
            liveBody = "<html><head><style type=\"text/css\">" + "@font-face {" + "font-family: MyFont;" + "src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}" + "body {" + "font-family: MyFont;" + " line-height: 30px;} " + " a { color: #b30000; } " + "</style></head><body>"
                    + htmlStr.trim()
                    + "<br /> <a href=\"@@live_image@@" + TextUtils.htmlEncode(fieldImage) + "\"><img src=\"" + TextUtils.htmlEncode(fieldImage) + "\"></a>"
                    + "</body></html>";
        } else {
            liveBody = "<html><head><style type=\"text/css\">" + "@font-face {" + "font-family: MyFont;" + "src: url(\"file:///android_asset/fonts/Lato/Lato-Regular.ttf\")}" + "body {" + "font-family: MyFont;" + " line-height: 30px;} " + " a { color: #b30000; } " + "</style></head><body>" + htmlStr.trim() + "</body></html>";
        }
        String data = (liveBody.replaceAll("(?<=\\s)width=[\"']?[0-9]+(?:px|%)?[\"']?", "width=\"100%\"")) + mContext.getResources().getString(R.string.scriptInstagram);
        // Images are forced to full row width with proportional height.
        String str = data + "<style>img{width:100% !important; height: auto}</style>";
        str = str.replace("</p><br /><p>", "<br>");
        str = str.replace("</p><br /></p><br /><p>", "");
        str = str.replace("</p><br /><br>", "<br>");
        str = str.replace("</p><br /></p><br />", "<br>");

        loadDataInWebView(webViewLiveBlog,str);

    }

    private void loadDataInWebView(WebView webviewDetail, String htmlBody) {

        // The theme colours are fixed when the page loads. Already loaded rows are skipped on
        // rebind, so they keep their old colours after a theme change.
        webviewDetail.loadDataWithBaseURL("http://myappname.invalid/", Utils.checkThemeColorDarkSet(mContext) ? "<html><head><style type=\"text/css\">body{color: #ffffff; background-color: " + "#000000" + ";}</style></head><body>" + htmlBody + "</body></html>" : "<html><head><style type=\"text/css\">body{color: #161616; background-color: " + "#ffffff" + ";}</style></head><body>" + htmlBody + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public int getItemViewType(int position) {
        final LivePostData liveBlogItem = mLiveBlogListData.get(position);
        if (liveBlogItem != null) {
            // Only a view type equal to AD_BANNER's type, ignoring case, becomes a banner. Null
            // items and every other value render as live posts.
            if (!TextUtils.isEmpty(liveBlogItem.getViewType()) && liveBlogItem.getViewType().equalsIgnoreCase(HomeNewsViewType.AD_BANNER.getType())) {
                return HomeNewsViewType.AD_BANNER.getValue();
            }
        }
        return HomeNewsViewType.LIVE_BLOG.getValue();
    }

    private void configureBannerAd(RecyclerView.ViewHolder holder, LivePostData postData, final int position) {
        BannerAdViewHolder adHolder = (BannerAdViewHolder) holder;
        if (postData != null && !TextUtils.isEmpty(postData.getAdsId())) {
            // The key is ad id plus position, kept on the holder's view. A holder loads the ad of
            // its position once and keeps it while bound to that position again, and the same ad
            // id at two positions loads twice.
            String id = postData.getAdsId() + position;
            if (!id.equals(adHolder.itemView.getTag())) {
                adHolder.loadAd(mContext, postData.getAdsId());
                adHolder.itemView.setTag(id);
            }
        }
    }
}
