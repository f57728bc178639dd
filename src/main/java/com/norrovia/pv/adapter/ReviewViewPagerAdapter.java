/*
 * Supplies ViewPager pages for a list of HomePageNodeData reviews, each page inflated from
 * review_item_majaamaadi with a title, description, duration badge, image, share button and
 * bookmark button. instantiateItem builds and attaches a fresh page view per position and returns
 * that view as the page key, and destroyItem detaches it again. Tapping a page's card records an
 * analytics event on the hosting BaseActivity and then calls sendToConsumption, which opens
 * ConsumptionActivity only for ARTICLE items. Sharing goes through shareArticle, and bookmarking
 * goes through BaseActivity and the BookmarkUtils singleton. The Context must be a BaseActivity
 * for these click paths.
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
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class ReviewViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<HomePageNodeData> mContentDataList;
    private int mParentPosition = 0;
    private SubhashitaBackground subhashitaBackground;
    private String mViewName;

    public ReviewViewPagerAdapter(Context pContext, ArrayList<HomePageNodeData> contentDataList, int parentPosition, String viewName) {
        mContext = pContext;
        // The inflater comes from the context's system service and is reused for every page.
        mLayoutInflater = (LayoutInflater) pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.mContentDataList = contentDataList;
        this.mParentPosition = parentPosition;
        this.mViewName = viewName;

    }


    @Override
    public int getCount() {
        // The page count is the list size, so the list must be non-null.
        return mContentDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == (o);
    }


    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with no parent, so the page is attached by hand further down.
        View itemView = mLayoutInflater.inflate(R.layout.review_item_majaamaadi, null);

        // A null item still produces a page, just an unfilled one with no listeners.
        final HomePageNodeData contentData = mContentDataList.get(position);

        ImageView mImageReview = itemView.findViewById(R.id.imgReview);
        ImageView ivShare = itemView.findViewById(R.id.ivShare);
        ImageView ivBookmark = itemView.findViewById(R.id.iv_bookmark);
        TextView mTxtDuration = itemView.findViewById(R.id.txtDuration);
        TextView mTxtTitle = itemView.findViewById(R.id.txtTitle);
        TextView mTxtDescriptions = itemView.findViewById(R.id.txtDescription);
        CardView cvReview = itemView.findViewById(R.id.cvReview);

        if (contentData != null) {
            // Each text is set only when non-empty; otherwise the layout's own text stays. Every
            // page is freshly inflated, so nothing carries over from another item.
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                mTxtTitle.setText(contentData.getTitle());
            }
            if (!TextUtils.isEmpty(contentData.getBody())) {
                mTxtDescriptions.setText(contentData.getBody());
            }
            if (!TextUtils.isEmpty(contentData.getDuration())) {
                mTxtDuration.setText(contentData.getDuration());
            }
            // Type "Video" with isVideo true shows the video icon, and "Photo Gallery" with
            // isVideo false shows the gallery icon. Any other combination or a null field hides
            // the duration view, even if a duration text was set above.
            if (contentData.getType() != null && contentData.getIsVideo() != null) {
                if (contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo()) {
                    mTxtDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_video,0,0,0);
                    mTxtDuration.setVisibility(View.VISIBLE);
                } else if (contentData.getType().equalsIgnoreCase("Photo Gallery") && !contentData.getIsVideo()) {
                    mTxtDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_photo_gallery,0,0,0);
                    mTxtDuration.setVisibility(View.VISIBLE);

                } else{
                    mTxtDuration.setVisibility(View.GONE);
                }
            } else{
                mTxtDuration.setVisibility(View.GONE);
            }

            // In lite mode no image is loaded, not even the placeholder.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                if (!TextUtils.isEmpty(contentData.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, contentData.getFieldImage(), mImageReview);
                } else {
                    mImageReview.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_vertical));

                }
            }

            cvReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The analytics call is skipped when the cast gives null, but
                    // sendToConsumption still runs.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    if (baseActivity != null) {
                        baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());
                    }
                    sendToConsumption(position);
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares the item captured for this page, not a fresh lookup by position.
                    shareArticle(contentData);
                }
            });

            /*Bookmark*/
            if (BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                ivBookmark.setImageResource(R.drawable.bookmark_pride_filled);
            } else {
                ivBookmark.setImageResource(R.drawable.bookmark_top_slider);
            }

            ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This cast requires a BaseActivity context.
                    BaseActivity baseActivity = (BaseActivity) mContext;

                    BookmarkArticleType articleType;
                    // A type matching HomeNewsViewType.LIVE_BLOG, ignoring case, is bookmarked as
                    // LIVE; all others, including null, are NEWS.
                    if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        articleType = BookmarkArticleType.LIVE;
                    } else {
                        articleType = BookmarkArticleType.NEWS;
                    }

                    // Adding requires a network connection, while removing does not check for one.
                    // The icon and its target drawable let BaseActivity swap the image.
                    if (!BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(contentData.getNid(), ivBookmark, R.drawable.bookmark_pride_filled, articleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), ivBookmark, R.drawable.bookmark_top_slider, true);

                    }
                }
            });

            /*Bookmark Ends*/
        }
        // The page must be attached to the container before it is returned, because the pager
        // looks for it there.
        container.addView(itemView);

        return itemView;
    }

    private void shareArticle(HomePageNodeData contentData) {
        // A share needs a non-empty path, which becomes the shared link. The article is always
        // described as an ARTICLE type.
        if (contentData != null && !TextUtils.isEmpty(contentData.getPath())) {
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder()
                            .setArticleId(contentData.getNid())
                            .setArticleCategory(contentData.getCategory())
                            .setTitle(contentData.getTitle())
                            .setTagList((ArrayList) contentData.getTagsList())
                            .setArticleType(ArticleType.ARTICLE.getType())
                            .setPubDate(contentData.getAuthoredOnStamp())
                            .build(),
                    contentData.getPath(), "sc_article_consumption");
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    public void sendToConsumption(int pos) {
        // Only ARTICLE types, matched ignoring case, open ConsumptionActivity with the whole list
        // and mViewName as the title. Any other type, or none, shows the retry toast.
        try {
            Intent intent = null;
            String type = null;
            if (mContentDataList.get(pos).getType() != null) {
                type = mContentDataList.get(pos).getType();
            }
            if (!TextUtils.isEmpty(type)) {
                if (type.equalsIgnoreCase("ARTICLE")) {
                    intent = new Intent(mContext, ConsumptionActivity.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("consumtion_title", mViewName);
                    intent.putParcelableArrayListExtra("contentType", mContentDataList);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any failure, such as an out-of-range pos or a failed activity start, is printed and
            // not rethrown.
            e.printStackTrace();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }


    /*Analytics Click Add view_all*/
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String storyTitle, String sectionName) {
        // Builds a cl_view_content event with the card position turned into a string. Unlike the
        // related adapter, the section is passed through as is.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + cardPosition)
                .setSection(sectionName)
                .build());
    }
}
