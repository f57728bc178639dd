/*
 * Binds a list of HomePageNodeData items into RecyclerView rows inflated from
 * related_recyclerview_item, each showing a live badge, optional time, a video icon, a title, an
 * image and a bookmark state. onCreateViewHolder builds a CategoryItemViewHolder that caches the
 * row's child views, and onBindViewHolder fills it from the item at the bound position and
 * attaches click handlers. Tapping an ARTICLE or LIVEBLOG row opens ConsumptionActivity with the
 * whole list and the tapped position. The bookmark icon adds or removes the item through the
 * hosting BaseActivity, with the current state read from the BookmarkUtils singleton. The Context
 * must be a BaseActivity, because the bookmark and analytics paths cast it.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RelatedViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs getItemCount, binding and the click handlers, and is passed whole to
     * ConsumptionActivity. The reference is stored as given, so it must not be null.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition = 0;
    private String mViewName;
    private boolean isTrackAnalytics;

    public RelatedViewAdapter(Context mContext, ArrayList<HomePageNodeData> mContentDataList, int parentPosition, String mViewName, boolean isTrackAnalytics) {
        this.mContentDataList = mContentDataList;
        this.mContext = mContext;
        this.mParentPosition = parentPosition;
        this.mViewName = mViewName;
        this.isTrackAnalytics = isTrackAnalytics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_recyclerview_item, parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // A null item skips all binding, so a recycled holder keeps showing whatever it last
        // bound.
        final HomePageNodeData data = mContentDataList.get(position);
        if (data != null) {

            final CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
            // Exceptions from the live badge setup are swallowed so the rest of the row still
            // binds. For live items the topStoryType container, its title and its dot all become
            // visible.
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
                // ignored
            }

            // getIsTimeEnable is a nullable Boolean. Null and false both hide the time, and only
            // true shows getAuthoredOn.
            if (data.getIsTimeEnable() != null) {
                if (data.getIsTimeEnable()){
                    categoryItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.tvTime.setText(data.getAuthoredOn());
                }
                else
                    categoryItemViewHolder.tvTime.setVisibility(View.GONE);
            }
            else
                categoryItemViewHolder.tvTime.setVisibility(View.GONE);

            // The video icon shows only when the type equals "Video" ignoring case and isVideo is
            // true. A null in either field hides it, as does a type of "Video" with isVideo false.
            if (data.getType() != null && data.getIsVideo()!=null){
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()){
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                }
                else {
                    categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            }
            else
                categoryItemViewHolder.ivVideo.setVisibility(View.GONE);

            // An empty or null title clears the title text.
            if (!TextUtils.isEmpty(data.getTitle())) {
                categoryItemViewHolder.categoryItemTitle.setText(data.getTitle());
            } else {
                categoryItemViewHolder.categoryItemTitle.setText("");
            }

            // In lite mode neither the card's visibility nor its image is set here, so the row
            // keeps what the layout or an earlier bind left.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                // An empty or null image URL falls back to the regular placeholder rather than
                // leaving a recycled image in place.
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadCategoriesImage(mContext, data.getFieldImage(), categoryItemViewHolder.categoryItemImage);
                } else {
                    categoryItemViewHolder.categoryItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            // A new listener is attached on each bind and replaces the one from the holder's
            // previous item. It captures this bind's position and data, and reads mContentDataList
            // again at tap time.
            categoryItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    String type = data.getType();
                    // ARTICLE and LIVEBLOG, matched ignoring case, build the same intent; for
                    // example, "liveblog" takes the second branch. Any other non-empty type does
                    // nothing, and only an empty or null type shows the retry toast.
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equalsIgnoreCase("ARTICLE")) {
                            intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                            intent.putExtra("position", position);
                            intent.putParcelableArrayListExtra("contentType", mContentDataList);
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);
                        }  else if (type.equalsIgnoreCase("LIVEBLOG")) {
                            intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                            intent.putExtra("position", position);
                            intent.putParcelableArrayListExtra("contentType", mContentDataList);
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);
                        }
                    }else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });

            /*Bookmark*/
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                // The icon is set on every bind from the current bookmark state, so recycled rows
                // do not carry over another item's filled icon.
                categoryItemViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                categoryItemViewHolder.ivBookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            categoryItemViewHolder.ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This cast throws a ClassCastException unless the adapter was built with a
                    // BaseActivity context.
                    BaseActivity baseActivity = (BaseActivity) mContext;

                    BookmarkArticleType articleType;
                    // Only a type matching HomeNewsViewType.LIVE_BLOG, ignoring case, is
                    // bookmarked as LIVE; everything else, including a null type, is NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        articleType = BookmarkArticleType.LIVE;
                    } else {
                        articleType = BookmarkArticleType.NEWS;
                    }

                    // State is checked again at tap time rather than taken from bind time. Adding
                    // needs a network connection, while removing does not check for one. The icon
                    // view and its target drawable are passed so BaseActivity can swap the image.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), categoryItemViewHolder.ivBookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, articleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), categoryItemViewHolder.ivBookmark, R.drawable.bookmark_button_news, true);

                    }
                }
            });

            /*Bookmark Ends*/
        }
    }

    /**
     * Opens ConsumptionActivity only for ARTICLE items, titled with mViewName and without a
     * content_id extra. Other non-empty types do nothing, and an empty type shows the retry toast.
     * pos must be a valid index into the list.
     */
    public void sendToConsumption(int pos) {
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
            }
        }else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }


    /*Analytics Click Add view_all*/
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String storyTitle, String sectionName) {
        // Builds a cl_view_content click event. The card position and section are turned into
        // strings by concatenation, so a null sectionName becomes the text "null".
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + cardPosition)
                .setSection("" + sectionName)
                .build());
    }


    @Override
    public int getItemCount() {
        // The count is the list size, so the list must be non-null from construction onward.
        return mContentDataList.size();
    }

    /**
     * Caches the child views once per inflated row so binding avoids repeated findViewById
     * lookups.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView categoryItemTitle;
        ImageView categoryItemImage, shareButtonSwipe, ivVideo;
        LinearLayout itemLayout;
        View divider;
        CardView categoryItemCard;
        TextView tvTopStoryTypeTitle;
        ImageView ivTypeImage;
        RelativeLayout topStoryType;
        ImageView ivBookmark;

        /**
         * Every id must exist in related_recyclerview_item, since onBindViewHolder dereferences
         * these fields without null checks.
         */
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
            ivBookmark = itemView.findViewById(R.id.iv_bookmark);
        }
    }
}
