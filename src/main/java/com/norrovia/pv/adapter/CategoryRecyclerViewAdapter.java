/*
 * Binds a list of HomePageNodeData items into rows of a RecyclerView, using one row layout for
 * every position. Each bind sets a live badge, an optional time, a video or gallery icon, the
 * title, an image that is hidden in lite mode, and a bookmark icon whose state comes from
 * BookmarkUtils. A row tap can log an article view through the hosting BaseActivity, with the call
 * chosen by fromScreen, and then calls sendToConsumption, which opens ConsumptionActivity with the
 * whole list and the tapped position. A bookmark tap adds or removes a bookmark through
 * BaseActivity, so the Context given to the constructor has to be a BaseActivity for either tap to
 * work.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows. It is also passed whole to ConsumptionActivity, so every position
     * here indexes straight into it.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    /**
     * Sent to ConsumptionActivity as the "consumtion_title" extra.
     */
    private String mViewName;
    /**
     * When true, a row tap logs an article view before opening the content.
     */
    private boolean isTrackAnalytics;
    /**
     * Picks the analytics call for a row tap: "all_news_home_tab" or "district_tab", compared
     * without case. Any other value, or an empty one, logs nothing.
     */
    String fromScreen;

    public CategoryRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData>
            mContentDataList, int mParentPosition, String mViewName, boolean isTrackAnalytics,String fromScreen) {
        this.mContentDataList = mContentDataList;
        this.mContext = context;
        this.mParentPosition = mParentPosition;
        this.mViewName = mViewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position inflates the same item layout, whatever viewType is.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview_item, parent, false);
        return new CategoryItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomePageNodeData contentData = mContentDataList.get(position);
        // A null entry skips the whole bind, so that recycled holder keeps whatever the previous
        // bind put into its views.
        if (contentData != null) {
            CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
            // The last row hides its divider with INVISIBLE, so the divider keeps its layout
            // space. For example, with 5 items only position 4 hides its divider, and positions 0
            // to 3 show theirs.
            if (position == mContentDataList.size() - 1) {
                categoryItemViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                categoryItemViewHolder.divider.setVisibility(View.VISIBLE);
            }

            try {
                // Boolean.TRUE.equals treats a null isLive as not live. Any exception in this
                // block is only printed, and the rest of the bind still runs.
                if (Boolean.TRUE.equals(contentData.isLive())) {
                    categoryItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.ivTypeImage.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.topStoryType.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
                    categoryItemViewHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                } else {
                    categoryItemViewHolder.topStoryType.setVisibility(View.GONE);
                    categoryItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                    categoryItemViewHolder.ivTypeImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A null time flag hides the time, the same as false.
            if (contentData.getIsTimeEnable() != null) {
                if (contentData.getIsTimeEnable()) {
                    categoryItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.tvTime.setText(contentData.getAuthoredOn());
                } else {
                    categoryItemViewHolder.tvTime.setVisibility(View.GONE); }
            }else{
                categoryItemViewHolder.tvTime.setVisibility(View.GONE);
            }

            // The icon needs both a type and a video flag. "Video" with the flag true shows the
            // video icon, and "Photo Gallery" with the flag false shows the gallery icon. Any
            // other mix, including a "Video" type whose flag is false, hides the icon.
            if (contentData.getType() != null && contentData.getIsVideo() != null) {

                if (contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo()) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else if (contentData.getType().equalsIgnoreCase("Photo Gallery") && !contentData.getIsVideo()) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
            }

            // An empty or null title is set to an empty string on purpose, so a recycled holder
            // never keeps the previous row's title.
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                categoryItemViewHolder.categoryItemTitle.setText(contentData.getTitle());
            } else {
                categoryItemViewHolder.categoryItemTitle.setText("");
            }

            // Lite mode is read from the shared singleton on each bind and hides the whole image
            // card. Outside lite mode, a missing image URL shows the placeholder drawable instead
            // of loading.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(contentData.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadCategoriesImage(mContext, contentData.getFieldImage(), categoryItemViewHolder.categoryItemImage);
                } else {
                    categoryItemViewHolder.categoryItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            } else {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.GONE);
            }

            // The listener keeps the position from bind time and reads the row's title and
            // category from the list at that position when tapped.
            categoryItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if(isTrackAnalytics){
                            // The cast runs inside the try. A Context that is not a BaseActivity
                            // throws here, the exception is printed, and sendToConsumption is
                            // skipped as well.
                            BaseActivity baseActivity = ((BaseActivity) mContext);
                            if(baseActivity!=null && !TextUtils.isEmpty(fromScreen)) {
                                if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                    baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(),
                                            mContentDataList.get(position).getCategory());
                                } else if (fromScreen.equalsIgnoreCase("district_tab")) {
                                    baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getTitle(),
                                            mContentDataList.get(position).getCategory());
                                }
                            }
                        }
                        sendToConsumption(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // The icon shows the bookmark state as it was at bind time. The listener below checks
            // that state again on every tap.
            if (BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }
            categoryItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    // The type string is mapped to a bookmark type without case: the LIVE_BLOG
                    // type gives LIVE, "Video" gives VIDEO, "Photo Gallery" gives PHOTO, and
                    // anything else, including an empty type, gives NEWS.
                    BookmarkArticleType contentType;
                    if(!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        contentType = BookmarkArticleType.LIVE;
                    }else if(!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Video")) {
                        contentType = BookmarkArticleType.VIDEO;
                    }else if(!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Photo Gallery")) {
                        contentType = BookmarkArticleType.PHOTO;
                    }else{
                        contentType = BookmarkArticleType.NEWS;

                    }
                    // Only adding checks the network. With no network, a short toast appears and
                    // the bookmark state stays as it was.
                    if (!BookmarkUtils.getInstance().isBookmarked(contentData.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(contentData.getNid(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, contentType, true);
                        } else {
                            Toast toast = Toast.makeText(mContext,
                                    mContext.getResources().getString(R.string.please_check_your_internet_connection),
                                    Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } else {
                        // Removing needs no network. Live blogs and "Article" items are removed as
                        // NEWS, so a live blog that was added as LIVE is removed as NEWS. All
                        // other types are removed with the mapped contentType.
                        if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                            baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        } else if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase("Article")) {
                            baseActivity.removeBookmark(contentData.getNid(), BookmarkArticleType.NEWS, contentData.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        } else {
                            baseActivity.removeBookmark(contentData.getNid(), contentType, contentData.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens ConsumptionActivity only for the live-blog type or the "ARTICLE" type, compared
     * without case. Both pass the full list and the position, and only the live-blog path also
     * passes the item's nid as "content_id". A non-empty type of any other kind, such as "Video",
     * does nothing, while a null or empty type shows a retry toast.
     */
    public void sendToConsumption(final int position) {
        String checkContentType = null;
        if (mContentDataList.get(position).getType() != null) {
            checkContentType = mContentDataList.get(position).getType();
        }

        if (!TextUtils.isEmpty(checkContentType) && checkContentType.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            Intent intent = new Intent(mContext, ConsumptionActivity.class);
            intent.putExtra("consumtion_title", mViewName);
            intent.putExtra("position", position);
            // The extra is keyed "contentType" but carries the whole item list, which
            // putParcelableArrayListExtra accepts only because HomePageNodeData is Parcelable.
            intent.putParcelableArrayListExtra("contentType", mContentDataList);
            intent.putExtra("content_id", mContentDataList.get(position).getNid());
            mContext.startActivity(intent);
        } else if (!TextUtils.isEmpty(checkContentType)) {
            if (checkContentType.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(checkContentType)) {
            if (checkContentType.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a "cl_view_content" click event. cardPosition and section become strings by
     * concatenation, so a null section is sent as the text "null".
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String category, String title, String section) {
        BaseActivity baseActivity = ((BaseActivity) mContext);
        ClickItemBuilder builder = new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(category)
                .setArticleId(articleId)
                .setStoryTitle(title)
                .setCardPosition(cardPosition + "")
                .setSection(section + "").build();
        baseActivity.addAnalyticsClickItem(builder);
    }

    @Override
    public int getItemCount() {
        // The count is the backing list's size, and null entries count too. Those rows are created
        // but skip binding.
        return mContentDataList.size();
    }

    /**
     * Looks up each row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        TextView tvTime;
        TextView categoryItemTitle;
        ImageView categoryItemImage;
        ImageView iv_bookmark;
        RelativeLayout itemLayout;
        View divider;
        CardView categoryItemCard;
        TextView tvTopStoryTypeTitle;
        ImageView ivTypeImage;
        RelativeLayout topStoryType;
        ImageView shareButtonSwipe;

        CategoryItemViewHolder(View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_video);
            tvTime = itemView.findViewById(R.id.tv_time);
            categoryItemTitle = itemView.findViewById(R.id.categoryItemTitle);
            categoryItemImage = itemView.findViewById(R.id.categoryItemImage);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
            itemLayout = itemView.findViewById(R.id.item_layout);
            divider = itemView.findViewById(R.id.divider);
            categoryItemCard = itemView.findViewById(R.id.categoryItemCard);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            ivTypeImage = itemView.findViewById(R.id.ivTypeImage);
            topStoryType = itemView.findViewById(R.id.topStoryType);
        }
    }
}
