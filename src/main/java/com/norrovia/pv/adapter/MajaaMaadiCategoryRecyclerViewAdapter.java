/*
 * Binds a list of home page node items into category rows, each showing a title, an optional live
 * badge, time, video icon, thumbnail and bookmark toggle. onBindViewHolder sets every optional
 * view to shown or hidden on each bind, so a reused holder never keeps state from the row it
 * showed before. A row tap may record an analytics event through the hosting activity, then passes
 * the row's position to sendToConsumption, which opens the consumption screen with the whole list
 * for article items. The bookmark icon reflects BookmarkUtils at bind time, and tapping it adds or
 * removes the bookmark through the activity.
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

import androidx.annotation.NonNull;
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

/**
 * {@link RecyclerView.Adapter} that can display a {@link HomePageNodeData}.
 */
public class MajaaMaadiCategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list is read directly for each bind and count, and for a tap it is also passed whole to
     * the consumption screen.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    private String mViewName;
    /**
     * When true, each row tap logs the item's title and category before navigating.
     */
    private boolean isTrackAnalytics;

    /**
     * The context is later cast to BaseActivity for row and bookmark taps, so it must be one.
     */
    public MajaaMaadiCategoryRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, int position, String viewName, boolean isTrackValue) {
        mContentDataList = contentDataList;
        mContext = context;
        mParentPosition = position;
        mViewName = viewName;
        isTrackAnalytics = isTrackValue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview_item, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final HomePageNodeData data = mContentDataList.get(position);
        if (data != null) {

            final CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
            // Only the last row hides its divider. For example, with 5 items only position 4 hides
            // it. INVISIBLE still takes layout space, so that row keeps the same height as the
            // others.
            if (position == (mContentDataList.size() - 1)) {
                categoryItemViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                categoryItemViewHolder.divider.setVisibility(View.VISIBLE);
            }

            try {
                // Boolean.TRUE.equals treats a null flag as not live, so no unboxing is needed
                // here.
                if (Boolean.TRUE.equals(data.isLive())) {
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

            // The null check comes first because unboxing a null Boolean would throw. Both null
            // and false hide the time.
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

            // The video icon needs both a type equal to "Video", ignoring case, and a true video
            // flag. A null in either one hides the icon.
            if (data.getType() != null && data.getIsVideo() != null) {
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getTitle())) {
                categoryItemViewHolder.categoryItemTitle.setText(data.getTitle());
            } else {
                // The title is cleared rather than left alone, so a recycled holder does not show
                // another row's title.
                categoryItemViewHolder.categoryItemTitle.setText("");
            }

            // In lite mode the whole image card is hidden and no image is loaded. Otherwise an
            // item with no image URL gets the placeholder, replacing any image the holder loaded
            // for an earlier row.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {

                    ImageLoaderUtils.getInstance().loadCategoriesImage(mContext, data.getFieldImage(), categoryItemViewHolder.categoryItemImage);

                } else {
                    categoryItemViewHolder.categoryItemImage.setImageDrawable(
                            mContext.getDrawable(R.drawable.placeholder_regular));
                }
            } else {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.GONE);
            }

            categoryItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logging happens before navigation, using the title and category of the list
                    // entry at the position captured when the row was bound.
                    if (isTrackAnalytics) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        if (baseActivity != null) {
                            baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());
                        }
                    }
                    sendToConsumption(position);
                }
            });

            // The icon shows the bookmark state at bind time. Later changes show only after a
            // rebind or after the add or remove call updates the same ImageView passed to it.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }
            categoryItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    // A type equal to the live blog type, ignoring case, is bookmarked as LIVE. An
                    // empty or any other type is bookmarked as NEWS.
                    BookmarkArticleType type = !TextUtils.isEmpty(data.getType()) && (data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) ? BookmarkArticleType.LIVE : BookmarkArticleType.NEWS;
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        // Adding needs a network connection, and without one only a toast appears.
                        // Removing has no such check.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, type, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    }
                }
            });

        }
    }

    /**
     * Navigation depends only on the item's type. A null or empty type shows a retry toast,
     * "ARTICLE" in any case opens the consumption screen, and any other type does nothing.
     */
    public void sendToConsumption(int position) {
        String type = null;
         if (mContentDataList.get(position).getType() != null) {
            //check item in feed
            type = mContentDataList.get(position).getType();
        }
        if (!TextUtils.isEmpty(type)) {
             if ((type.equalsIgnoreCase("ARTICLE"))) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                // The whole list goes with the starting position, so the consumption screen can
                // move between items from the tapped one.
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a click event named "cl_view_content" through the activity, with the position and
     * section turned into strings. A null section becomes the text "null".
     */
    private void addAnalyticsViewAllConsumption(String articleId, int position, String category, String storyTitle, String section) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(category)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition(position + "")
                .setSection(section + "")
                .build());
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Holds view references looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryItemImage, shareButtonSwipe, ivVideo;
        TextView categoryItemTitle, tvTime, tvTopStoryTypeTitle;

        RelativeLayout itemLayout, topStoryType;

        View divider;

        CardView categoryItemCard;

        ImageView iv_bookmark, ivTypeImage;

        CategoryItemViewHolder(@NonNull View itemView) {

            super(itemView);

            ivVideo = itemView.findViewById(R.id.iv_video);
            tvTime = itemView.findViewById(R.id.tv_time);
            categoryItemTitle = itemView.findViewById(R.id.categoryItemTitle);
            categoryItemImage = itemView.findViewById(R.id.categoryItemImage);
            itemLayout = itemView.findViewById(R.id.item_layout);
            divider = itemView.findViewById(R.id.divider);
            categoryItemCard = itemView.findViewById(R.id.categoryItemCard);

            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            ivTypeImage = itemView.findViewById(R.id.ivTypeImage);
            topStoryType = itemView.findViewById(R.id.topStoryType);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
        }
    }

}
