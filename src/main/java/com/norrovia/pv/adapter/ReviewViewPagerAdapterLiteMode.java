/*
 * Builds the pages of a ViewPager from a list of HomePageNodeData items, inflating one lite-mode
 * review card per position that shows title, body and a duration label with a video or photo
 * gallery icon. instantiateItem creates each page, adds it to the container and returns the view
 * itself as the page key, which isViewFromObject compares by identity and destroyItem removes.
 * Tapping the card records an analytics view through the hosting BaseActivity and then calls
 * sendToConsumption, while the share and bookmark icons act on the page's own item. The list
 * reference is held as given, so getCount and every click read whatever the list holds at that
 * moment.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class ReviewViewPagerAdapterLiteMode extends PagerAdapter {
    private ArrayList<HomePageNodeData> mContentDataList;
    /**
     * Used to inflate pages and also cast to BaseActivity by the click handlers, so it must be a
     * BaseActivity.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mParentPosition;
    /**
     * Passed on to ConsumptionActivity as its title extra.
     */
    private String mViewName;
    private SubhashitaBackground subhashitaBackground;

    public ReviewViewPagerAdapterLiteMode(Context context, ArrayList<HomePageNodeData> contentList, int parentPosition, String viewName) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContentDataList = contentList;
        this.mParentPosition = parentPosition;
        this.mViewName = viewName;
    }

    public int getCount() {
        return this.mContentDataList.size();
    }

    /**
     * instantiateItem returns the inflated view as the key object, so a page matches a key only
     * when they are the same instance.
     */
    public boolean isViewFromObject(View view, Object object) {
        if (view == object) {
            return true;
        }
        return false;
    }


    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a fresh layout, so no view is shared between positions, and any
        // setter skipped below leaves the layout's own default text.
        View view = this.mLayoutInflater.inflate(R.layout.review_item_majaamaadi_lite_mode, null);
        HomePageNodeData contentData = this.mContentDataList.get(position);
        ImageView ivShare = (ImageView) view.findViewById(R.id.ivShare);
        ImageView iv_bookmark = (ImageView) view.findViewById(R.id.iv_bookmark);
        TextView txtDuration = (TextView) view.findViewById(R.id.txtDuration);
        TextView heading = (TextView) view.findViewById(R.id.txtTitle);
        TextView description = (TextView) view.findViewById(R.id.txtDescription);
        CardView cvReview = (CardView) view.findViewById(R.id.cvReview);
        // A null item still gets its blank page added, so the pager has a view for this position;
        // no click listeners are attached to it.
        if (contentData == null) {
            container.addView(view);
            return view;
        }
        if (!TextUtils.isEmpty(contentData.getTitle())) {
            heading.setText(contentData.getTitle());
        }
        if (!TextUtils.isEmpty(contentData.getBody())) {
            description.setText(contentData.getBody());
        }

        if (!TextUtils.isEmpty(contentData.getDuration())) {
            txtDuration.setText(contentData.getDuration());
        }

        // The label shows only when type and isVideo agree, with type matched ignoring case. Type
        // "video" with isVideo true gets the video icon, and "Photo Gallery" with isVideo false
        // gets the gallery icon. "Video" with isVideo false falls to the inner else and hides the
        // label, as does a null type or a null flag.
        if (contentData.getType() != null && contentData.getIsVideo() != null) {
            if (contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo().booleanValue()) {
                txtDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video, 0, 0, 0);
                txtDuration.setVisibility(View.VISIBLE);
            } else if (contentData.getType().equalsIgnoreCase("Photo Gallery") && !contentData.getIsVideo().booleanValue()) {
                txtDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_photo_gallery, 0, 0, 0);
                txtDuration.setVisibility(View.VISIBLE);
            } else {
                txtDuration.setVisibility(View.GONE);
            }
        } else {
            txtDuration.setVisibility(View.GONE);
        }

        cvReview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The cast runs before the null check, so the check only guards a null context.
                // Analytics reads the title and category from the list by position at click time.
                BaseActivity baseActivity = (BaseActivity) ReviewViewPagerAdapterLiteMode.this.mContext;
                if (baseActivity != null) {
                    baseActivity.addAnalyticsMajaMaadiArticleViews(ReviewViewPagerAdapterLiteMode.this.mContentDataList.get(position).getTitle(), ReviewViewPagerAdapterLiteMode.this.mContentDataList.get(position).getCategory());
                }
                ReviewViewPagerAdapterLiteMode.this.sendToConsumption(position);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ReviewViewPagerAdapterLiteMode.this.shareArticle(contentData);
            }
        });
        // The icon reflects bookmark state when the page is built; the click handler checks the
        // state again at the moment of the tap.
        if (BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
            iv_bookmark.setImageResource(R.drawable.bookmark_filled_review_block);
        } else {
            iv_bookmark.setImageResource(R.drawable.bookmark_article_consumption);
        }
        iv_bookmark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BookmarkArticleType bookmarkType;
                BaseActivity baseActivity = (BaseActivity) ReviewViewPagerAdapterLiteMode.this.mContext;
                // Live blog items are added as LIVE bookmarks and all others as NEWS.
                boolean isLiveBlog = !TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType());
                if (isLiveBlog) {
                    bookmarkType = BookmarkArticleType.LIVE;
                } else {
                    bookmarkType = BookmarkArticleType.NEWS;
                }

                // Adding needs a network connection and otherwise only shows a toast; removing
                // does not check the network. BaseActivity receives the icon view and the drawable
                // to show once the change is made.
                if (!BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                    if (NetworkUtility.getInstance().isNetworkAvailable(ReviewViewPagerAdapterLiteMode.this.mContext)) {
                        baseActivity.addToBookmark(contentData.getNid(), iv_bookmark, R.drawable.bookmark_filled_review_block, bookmarkType, true);
                        return;
                    }
                    Toast.makeText(ReviewViewPagerAdapterLiteMode.this.mContext, ReviewViewPagerAdapterLiteMode.this.mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), iv_bookmark, R.drawable.bookmark_article_consumption, true);
            }
        });
        container.addView(view);
        return view;
    }

    /**
     * A null item or an empty path shows a retry toast instead, because the path is passed to the
     * share intent alongside the article built from the item.
     */
    private void shareArticle(HomePageNodeData homePageNodeData) {
        if (homePageNodeData == null || TextUtils.isEmpty(homePageNodeData.getPath())) {
            Toast.makeText(this.mContext, this.mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.openCustomShareIntent(this.mContext, new ArticleBuilder.Builder()
                        .setArticleId(homePageNodeData.getNid())
                        .setArticleCategory(homePageNodeData.getCategory())
                        .setTitle(homePageNodeData.getTitle())
                        .setTagList((ArrayList) homePageNodeData.getTagsList())
                        .setArticleType(ArticleType.ARTICLE.getType())
                        .setPubDate(homePageNodeData.getAuthoredOnStamp())
                        .build(),
                homePageNodeData.getPath(), "sc_article_consumption");
    }

    /**
     * Only a type equal to ARTICLE, ignoring case, opens ConsumptionActivity, which receives the
     * whole list, this index and the view name. Any other type, or a null or empty one, shows a
     * retry toast. Any exception, such as an index past the end of the list, is caught and
     * printed.
     */
    public void sendToConsumption(int pos) {
        try {
            String type = null;
            if (this.mContentDataList.get(pos).getType() != null) {
                type = this.mContentDataList.get(pos).getType();
            }
            if (!TextUtils.isEmpty(type)) {
                if (type.equalsIgnoreCase("ARTICLE")) {
                    Intent intent = new Intent(this.mContext, ConsumptionActivity.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("consumtion_title", this.mViewName);
                    intent.putParcelableArrayListExtra("contentType", this.mContentDataList);
                    this.mContext.startActivity(intent);
                    return;
                }
                Toast.makeText(this.mContext, this.mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this.mContext, this.mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the view that instantiateItem returned as the key for this position.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The card position is sent as a string built by concatenation, so 3 becomes "3". The cast
     * requires mContext to be a BaseActivity.
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String articleCategory, String storyTitle, String cardType) {
        ((BaseActivity) this.mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_view_content").setItemCategory(articleCategory).setArticleId(articleId).setStoryTitle(storyTitle).setCardPosition("" + cardPosition).setSection(cardType).build());
    }
}
