/*
 * Binds recommended news items into rows showing category, title, an image card unless lite mode
 * is on, a live label, a bookmark toggle and a divider hidden on the last row. Tapping a row first
 * records an analytics view when enabled, then routes by the item's type. Articles, breaking news
 * and live blogs open ConsumptionActivity with the whole list and the tapped index, and YouTube
 * videos open the YouTube player screen. Other types show a retry toast. The bookmark button reads
 * saved state through the BookmarkUtils singleton and changes it through the hosting BaseActivity.
 */
package com.norrovia.pv.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class HomeRecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    private String mViewName;
    /**
     * When isTrackAnalytics is false no analytics call is made on tap, whatever fromScreen holds.
     */
    private boolean mLiveBlogStatus, isTrackAnalytics;
    /**
     * Only all_news_home_tab, in any letter case, triggers the all-news article-view analytics
     * call.
     */
    private String fromScreen;

    public HomeRecommendedAdapter(Context mContext, List<HomePageNodeData> mContentDataList, int parentPosition, String viewName, boolean mLiveBlogStatus, boolean isTrackAnalytics,String fromScreen) {
        this.mContentDataList = mContentDataList;
        this.mContext = mContext;
        this.mParentPosition = parentPosition;
        this.mViewName = viewName;
        this.mLiveBlogStatus = mLiveBlogStatus;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewTypes) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommended_recyclerview_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // An empty list leaves the holder untouched.
        if (mContentDataList != null && mContentDataList.size() > 0) {

            final HomePageNodeData data = mContentDataList.get(position);

            // This view and divider both come from R.id.divider, so the later divider step decides
            // what is finally shown.
            if (position == mContentDataList.size() - 1) {
                viewHolder.viewDividerRecommendedNews.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(data.getCategory())) {
                viewHolder.tvCategory.setText(data.getCategory());
            } else {
                viewHolder.tvCategory.setText("");
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                viewHolder.tvTitle.setText(data.getTitle());
            } else {
                viewHolder.tvTitle.setText("");
            }

            // In lite mode the image card is removed from layout. Otherwise it is made visible
            // again, which restores holders last bound in lite mode, and a missing image URL falls
            // back to the regular placeholder drawable.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                viewHolder.cardViewImageLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, data.getFieldImage(), viewHolder.ivRecommendedNews);
                } else {
                    viewHolder.ivRecommendedNews.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            } else {
                viewHolder.cardViewImageLayout.setVisibility(View.GONE);
            }

            // The icon shows the saved state at bind time; the add and remove handlers below
            // receive the button and target drawable so they can update the icon after a change.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_button_news);
            }

            viewHolder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cast succeeds only when the adapter was built with a BaseActivity
                    // context; any other context throws ClassCastException on tap.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    // Items whose type matches LIVE_BLOG, ignoring case, are bookmarked as LIVE;
                    // every other or empty type is bookmarked as NEWS.
                    BookmarkArticleType bookmarkArticleType = (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) ? BookmarkArticleType.LIVE : BookmarkArticleType.NEWS;

                    // Adding needs a network connection and shows a toast without one; removal is
                    // attempted without a network check.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), viewHolder.bookmarkButton, R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        /**
                         * Call remove bookmark method here...
                         */
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), viewHolder.bookmarkButton, R.drawable.bookmark_button_news, true);
                    }

                }
            });

            if (!TextUtils.isEmpty(data.getType())) {
                data.getType().equalsIgnoreCase(HomeNewsViewType.BREAKING.getType());
            }

            // With five items, index 4 hides the divider and indices 0 to 3 show it; the explicit
            // VISIBLE keeps a holder recycled from the last row from staying hidden.
            if (position == mContentDataList.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            try {
                Log.e("tvTopStoryTypeTitle", "" + data.isLive());
                // Boolean.TRUE.equals treats a null live flag like false, so the label is hidden
                // and its red-dot icon cleared; any exception in this step is ignored.
                if (Boolean.TRUE.equals(data.isLive())) {
                    Log.e("tvTopStoryTypeTitle111", "" + data.isLive());
                    viewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    viewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
                } else {
                    Log.e("tvTopStoryTypeTitle222", "" + data.isLive());
                    viewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    viewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

            viewHolder.recommendedNewsLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Analytics reads title and category again through position, which names the
                    // same item as data at bind time.
                    if (isTrackAnalytics) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        if (baseActivity != null) {
                            if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());
                            }
                        }
                    }

                    String type = data.getType();
                    if (!TextUtils.isEmpty(type)) {
                        // Matching ignores case; ARTICLE, BREAKING and the LIVE_BLOG type all open
                        // the article reader.
                        if (type.equalsIgnoreCase("ARTICLE") ||
                                type.equalsIgnoreCase("BREAKING") ||
                                data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {

                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", mViewName);
                            intent.putExtra("position", position);
                            // The whole list and the tapped index are sent together; the cast
                            // needs the list to be an ArrayList whose items are Parcelable.
                            intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) mContentDataList);
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);

                        } else if (type.equalsIgnoreCase("VIDEO")) {
                            // Only YouTube videos open a screen: a Dailymotion type does nothing,
                            // an unknown video type shows a retry toast, and an empty video type
                            // does nothing without a toast.
                            String videoType = data.getVideoType();

                            if (!TextUtils.isEmpty(videoType)) {
                                if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_DAILYMOTION.getType())) {
                                    // Dailymotion videos are not opened from this list
                                } else if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                                    // The YouTube screen receives the video id, node id, duration,
                                    // category and view name, with is_recommended set to false.
                                    intent.putExtra("is_recommended", false);
                                    intent.putExtra("video_id", data.getVideoId());
                                    intent.putExtra("nid", data.getNid());
                                    intent.putExtra("duration", data.getDuration());
                                    intent.putExtra("CategoryName", data.getCategory());
                                    intent.putExtra("consumtion_title", mViewName);
                                    mContext.startActivity(intent);
                                } else {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since the size is read without a check.
        return mContentDataList.size();
    }


    /**
     * Opens the share chooser for an item that has a path, built from its id, category, title,
     * tags, ARTICLE type and authored time; a null item or empty path shows a retry toast instead.
     * The tag list cast needs an ArrayList.
     */
    private void shareArticle(HomePageNodeData data) {
        if (data != null && !TextUtils.isEmpty(data.getPath())) {
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder()
                    .setArticleId(data.getNid())
                    .setArticleCategory(data.getCategory())
                    .setTitle(data.getTitle())
                    .setTagList((ArrayList<String>) data.getTagsList())
                    .setArticleType(ArticleType.ARTICLE.getType())
                    .setPubDate(data.getAuthoredOnStamp())
                    .build(), data.getPath(), mViewName);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout recommendedNewsLayout;
        TextView tvTitle, tvCategory;
        ImageView ivRecommendedNews;
        View viewDividerRecommendedNews;
        CardView cardViewImageLayout;
        TextView tvTopStoryTypeTitle;
        ImageView bookmarkButton;
        View divider;


        /**
         * Row views are looked up once per holder; viewDividerRecommendedNews and divider both
         * point at R.id.divider.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            recommendedNewsLayout = itemView.findViewById(R.id.item_layout);
            tvTitle = itemView.findViewById(R.id.topStoriesTitle);
            tvCategory = itemView.findViewById(R.id.topStoriesCategory);
            viewDividerRecommendedNews = itemView.findViewById(R.id.divider);
            ivRecommendedNews = itemView.findViewById(R.id.topStoriesImage);
            bookmarkButton = itemView.findViewById(R.id.iv_bookmark);
            cardViewImageLayout = (CardView) itemView.findViewById(R.id.topStoriesCardView);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            divider = itemView.findViewById(R.id.divider);

        }
    }

}
