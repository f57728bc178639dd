/*
 * Renders a list of news items as category rows. Each row shows a title, an optional time, a live
 * badge, a video or gallery icon, an image and a bookmark toggle. Tapping a row may first log an
 * analytics event chosen by fromScreen, then calls sendToConsumption. sendToConsumption opens
 * ConsumptionActivity with the whole list and the tapped position. Bookmark state is read from
 * BookmarkUtils at bind time and changed through the hosting BaseActivity, so the Context must be
 * that activity type. Adding a bookmark needs a network connection.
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

public class CategoryPagerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    /**
     * Only "all_news_home_tab" and "district_tab", compared ignoring case, pick an analytics call;
     * any other value, or an empty one, logs nothing on tap.
     */
    String fromScreen;
    /**
     * Sent to ConsumptionActivity as the "consumtion_title" extra.
     */
    private String mViewName;
    /**
     * When false, row taps skip analytics and only open the content.
     */
    private boolean isTrackAnalytics;

    public CategoryPagerRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> items, int mParentPosition, String viewName, boolean isTrackAnalytics, String fromScreen) {
        mContentDataList = items;
        mContext = context;
        this.mParentPosition = mParentPosition;
        this.mViewName = viewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_recyclerview_item, parent, false);
        // There is a single view type, so onBindViewHolder can cast every holder to
        // CategoryItemViewHolder.
        return new CategoryItemViewHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null entry skips the whole bind, so none of the holder's views or listeners are set
        // for it.
        HomePageNodeData data = mContentDataList.get(position);

        if (data != null) {
            CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
            // Hides the divider under the last row only, and INVISIBLE keeps its space; with five
            // items, position 4 is hidden and positions 0 to 3 show it.
            if (position == mContentDataList.size() - 1) {
                categoryItemViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                categoryItemViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // Any exception while setting the live badge is printed, and binding continues with
            // the remaining fields.
            try {
                if (data.getIsLive()) {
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


            // A null flag is treated like false, and the time is hidden.
            if (data.getIsTimeEnable() != null) {
                if (data.getIsTimeEnable()) {
                    categoryItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.tvTime.setText(data.getAuthoredOn());
                } else {
                    categoryItemViewHolder.tvTime.setVisibility(View.GONE);
                }
            } else {
                categoryItemViewHolder.tvTime.setVisibility(View.GONE);
            }

            // The icon shows only when type and flag agree: "Video" with isVideo true gives the
            // video icon, and "Photo Gallery" with isVideo false gives the gallery icon. "Video"
            // with isVideo false, or a null in either value, hides it.
            if (data.getType() != null && data.getIsVideo() != null) {
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else if (data.getType().equalsIgnoreCase("Photo Gallery") && !data.getIsVideo()) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
            }


            // An empty title clears the text view.
            if (!TextUtils.isEmpty(data.getTitle()))
                categoryItemViewHolder.categoryItemTitle.setText(data.getTitle());
            else
                categoryItemViewHolder.categoryItemTitle.setText("");

            // In lite mode this block is skipped, so the card's visibility and image are left as
            // they were.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadCategoriesImage(mContext,
                            data.getFieldImage(), categoryItemViewHolder.categoryItemImage);
                } else {
                    // Without an image URL the placeholder is set, so a recycled row does not keep
                    // an older picture.
                    categoryItemViewHolder.categoryItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            // The listener captures the position and data from this bind; any exception, including
            // a failed BaseActivity cast, is printed instead of crashing the tap.
            categoryItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isTrackAnalytics) {
                            BaseActivity baseActivity = (BaseActivity) mContext;
                            if (baseActivity != null) {
                                if (!TextUtils.isEmpty(fromScreen)) {
                                    if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                        baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(),
                                                mContentDataList.get(position).getCategory());
                                    } else if (fromScreen.equalsIgnoreCase("district_tab")) {
                                        baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getTitle(),
                                                mContentDataList.get(position).getCategory());
                                    }
                                }
                            }
                        }
                        // Runs whether or not analytics ran, so the content opens either way.
                        sendToConsumption(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The icon reflects the bookmark state at bind time; later changes go through the
            // activity, which receives this ImageView and the drawable to show.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid()) == true) {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            categoryItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity activity = (BaseActivity) mContext;
                    // If not already bookmark the article then bookmark or else remove from bookmark
                    BookmarkArticleType bookmarkArticleType;
                    // Maps the content type to a bookmark type: the live blog type gives LIVE,
                    // "Video" gives VIDEO, "Photo Gallery" gives PHOTO, and anything else, empty
                    // included, gives NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        bookmarkArticleType = BookmarkArticleType.LIVE;
                    } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Video")) {
                        bookmarkArticleType = BookmarkArticleType.VIDEO;
                    } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Photo Gallery")) {
                        bookmarkArticleType = BookmarkArticleType.PHOTO;
                    } else {
                        bookmarkArticleType = BookmarkArticleType.NEWS;
                    }
                    // Adding is attempted only with a network connection, and a toast is shown
                    // otherwise; removal below has no such check.
                    if (BookmarkUtils.getInstance().isBookmarked(data.getNid()) == false) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            activity.addToBookmark(data.getNid(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Removal passes NEWS for live blog and "Article" items and the mapped
                        // type for all others, so a "Video" item is removed as VIDEO.
                        if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                            activity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Article")) {
                            activity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        } else {
                            activity.removeBookmark(data.getNid(), bookmarkArticleType, data.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens an item based on its type. A live blog item opens with its content id as an extra. An
     * "ARTICLE" item opens with only the list and position. Any other non-empty type, such as
     * "Video", opens nothing. A null or empty type shows a retry toast.
     */
    public void sendToConsumption(int position) {
        String type=null;
        if (mContentDataList.get(position).getType()!=null) {
            type = mContentDataList.get(position).getType();
        }
        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            Intent intent = new Intent(mContext, ConsumptionActivity.class);
            intent.putExtra("consumtion_title", mViewName);
            intent.putExtra("position", position);
            // putParcelableArrayListExtra requires Parcelable elements, so HomePageNodeData must
            // implement Parcelable; the whole list travels with the intent.
            intent.putParcelableArrayListExtra("contentType", mContentDataList);
            intent.putExtra("content_id", mContentDataList.get(position).getNid());
            mContext.startActivity(intent);
        } else if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("ARTICLE")) {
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
     * Builds a "cl_view_content" click event and sends it through the hosting BaseActivity. The
     * card position and section are turned into strings by concatenation, so a null section is
     * sent as the text "null".
     */
    private void addAnalyticsViewAllConsumption(String storyId, int cardPosition, String category, String title, String section) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(category)
                .setArticleId(storyId)
                .setStoryTitle(title)
                .setCardPosition("" + cardPosition)
                .setSection("" + section)
                .build());
    }

    @Override
    public int getItemCount() {
        // One row per entry, null entries included.
        return mContentDataList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView categoryItemTitle, tvTime;
        ImageView shareButtonSwipe, iv_bookmark, ivVideo;
        ImageView categoryItemImage;
        RelativeLayout itemLayout;
        View divider;
        CardView categoryItemCard;
        TextView tvTopStoryTypeTitle;
        ImageView ivTypeImage;
        RelativeLayout topStoryType;

        /**
         * Looks up every view once per holder; each view must exist in category_recyclerview_item
         * or its field is left null.
         */
        CategoryItemViewHolder(View view) {
            super(view);
            ivVideo = (ImageView) view.findViewById(R.id.iv_video);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            categoryItemTitle = (TextView) view.findViewById(R.id.categoryItemTitle);
            categoryItemImage = (ImageView) view.findViewById(R.id.categoryItemImage);
            iv_bookmark = (ImageView) view.findViewById(R.id.iv_bookmark);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
            divider = view.findViewById(R.id.divider);
            categoryItemCard = view.findViewById(R.id.categoryItemCard);
            tvTopStoryTypeTitle = view.findViewById(R.id.tvTopStoryTypeTitle);
            ivTypeImage = view.findViewById(R.id.ivTypeImage);
            topStoryType = view.findViewById(R.id.topStoryType);

        }
    }
}
