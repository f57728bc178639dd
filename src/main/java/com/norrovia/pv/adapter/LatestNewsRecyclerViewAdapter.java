/*
 * Binds each HomePageNodeData in a list to a top-story row. Each row shows the category, title, a
 * video or gallery badge, an optional time, an image and a live marker. A tap on the row opens a
 * consumption screen chosen by the item's type string. Bookmark state is read from BookmarkUtils
 * on every bind and is toggled through the hosting BaseActivity, which also receives article-view
 * analytics when tracking is on. The Context passed in is used both to start activities and as
 * that BaseActivity, so it must be one. The list is held by reference, not copied.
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
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

public class LatestNewsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Rows to show, held by reference. getItemCount, every bind and every click read it directly,
     * so a caller that changes it must notify the adapter before the next layout.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    /**
     * When true, tapping a row reports an article view through the host BaseActivity before the
     * row opens.
     */
    private boolean isTrackAnalytics;
    private int mParentPosition ;
     /**
      * mViewName and tabName both feed the consumtion_title extra. fromScreen picks which
      * analytics call a tap makes.
      */
     private String mViewName,fromScreen,tabName;

    /**
     * Sets every field, including mViewName, which the other constructor leaves null.
     */
    public LatestNewsRecyclerViewAdapter(Context mContext,
                                         ArrayList<HomePageNodeData> mContentDataList,
                                         int mParentPosition,
                                         String mViewName,boolean isTrackAnalytics,String fromScreen,String tabName) {
        this.mContentDataList = mContentDataList;
        this.mContext = mContext;
        this.mParentPosition = mParentPosition;
        this.mViewName = mViewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
        this.tabName = tabName;
    }

    /**
     * Leaves mViewName null and mParentPosition at 0, so with this constructor consumtion_title
     * can only come from tabName.
     */
    public LatestNewsRecyclerViewAdapter(Context mContext,
                                         ArrayList<HomePageNodeData> mContentDataList,
                                         ArrayList<HomePageNodeData> articleDataList, boolean isTrackAnalytics,String fromScreen,String tabName) {
        this.mContext = mContext ;
        this.mContentDataList = mContentDataList;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
        this.tabName = tabName;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every view type gets the same row layout, so viewType is not consulted.
        View         itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_stories_recyclerview_item, viewGroup, false);
        return new TopStoriesItemViewHolder(itemView);
    }

    /**
     * Caches the row's child views once per inflated layout so that binds avoid repeated
     * findViewById lookups.
     */
    class TopStoriesItemViewHolder extends RecyclerView.ViewHolder{

        TextView topStoriesCategory, topStoriesTitle, tvTopStoryTypeTitle, tvTime;
        ImageView topStoriesImage,ivVideo,iv_bookmark;
        CardView topStoriesCardView;
        View divider;
        private RelativeLayout itemLayout;


        TopStoriesItemViewHolder(View itemView) {
            super(itemView);
            topStoriesCategory =  itemView.findViewById(R.id.topStoriesCategory);
            topStoriesTitle =  itemView.findViewById(R.id.topStoriesTitle);
            tvTopStoryTypeTitle =  itemView.findViewById(R.id.tvTopStoryTypeTitle);
            topStoriesImage =  itemView.findViewById(R.id.topStoriesImage);
            ivVideo =  itemView.findViewById(R.id.iv_video);
            tvTime =  itemView.findViewById(R.id.tv_time);
            divider =  itemView.findViewById(R.id.divider);
            itemLayout =  itemView.findViewById(R.id.item_layout);
            topStoriesCardView =  itemView.findViewById(R.id.topStoriesCardView);
            iv_bookmark =  itemView.findViewById(R.id.iv_bookmark);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {


        // A null entry leaves the recycled holder showing whatever the previous bind set, because
        // every update below sits inside this check.
        final HomePageNodeData data = mContentDataList.get(position);
        if (data != null) {
            final TopStoriesItemViewHolder holder = (TopStoriesItemViewHolder) viewHolder;


            // The last row hides its divider with INVISIBLE rather than GONE, so the row keeps its
            // height. For example, with 5 items only position 4 hides it.
            if (position == mContentDataList.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE );
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Empty or null text is set to an empty string explicitly so that a recycled holder
            // never keeps the previous row's category. The title check below does the same.
            if (!TextUtils.isEmpty(data.getCategory())) {
                holder.topStoriesCategory.setText(data.getCategory());
            } else {
                holder.topStoriesCategory.setText("");
            }

            if (!TextUtils.isEmpty(data.getTitle())) {
                holder.topStoriesTitle.setText(data.getTitle() );
            } else {
                holder.topStoriesTitle.setText("");
            }


            // Type and isVideo must agree for a badge. Type "Video" with isVideo true shows the
            // video icon, and "Photo Gallery" with isVideo false shows the gallery icon. Any
            // mismatch or null hides the badge.
            if (data.getType() != null && data.getIsVideo() != null) {
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()) {
                    holder.ivVideo.setImageResource(R.drawable.ic_video);
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else if (data.getType().equalsIgnoreCase("Photo Gallery")  && !data.getIsVideo()) {
                    holder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                holder.ivVideo.setVisibility(View.GONE);
            }

            // A null flag counts as false, so the time shows only when isTimeEnable is explicitly
            // true. The authored-on text is set as stored, with no formatting.
            if (data.getIsTimeEnable() != null) {
                if (data.getIsTimeEnable()) {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText(data.getAuthoredOn());
                } else {
                    holder.tvTime.setVisibility(View.GONE);
                }
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }


            // In lite mode the whole image card is hidden and no image load is started.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {

                holder.topStoriesCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, data.getFieldImage(), holder.topStoriesImage );
                } else {

                    // With no image URL the placeholder is set directly, replacing any image left
                    // over from a recycled row.
                    holder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
                }
            } else {
                holder.topStoriesCardView.setVisibility(View.GONE);
            }

            try {
                // Boolean.TRUE.equals treats a null isLive as not live. The drawable is cleared as
                // well as hidden, so a recycled holder loses the red dot.
                if (Boolean.TRUE.equals(data.isLive())) {
                    holder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    holder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
                } else {

                    holder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener is replaced on every bind and captures this bind's data and position,
            // so a tap acts on the item that was shown at bind time.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTrackAnalytics){
                        // The context is cast to BaseActivity, so it must be one. Any other
                        // Context throws ClassCastException here and in the bookmark listener.
                        BaseActivity mBaseActivity = (BaseActivity) mContext;
                        if (mBaseActivity!=null){
                             if (!TextUtils.isEmpty(fromScreen)){
                                 // Only these two fromScreen values log a view. Any other value
                                 // logs nothing, but the row still opens.
                                 if (fromScreen.equalsIgnoreCase("all_news_home_tab")){
                                     mBaseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());
                                 }else if (fromScreen.equalsIgnoreCase("maja_maadi_tab")){
                                     mBaseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());
                                 }
                             }
                        }

                    }
                    // Types are matched case-insensitively. An empty type shows the retry toast,
                    // and a non-empty type outside the four below does nothing.
                    String type = data.getType();
                    if (!TextUtils.isEmpty(type)) {

                        if (type.equalsIgnoreCase("ARTICLE")) {

                            Intent i = new Intent(mContext, ConsumptionActivity.class);
                            // Only the tapped item is passed, as a one-element list, so position 0
                            // points at it.
                            i.putExtra("position", 0);
                            if (!TextUtils.isEmpty(mViewName)){
                                i.putExtra("consumtion_title", mViewName);
                            }
                            // When both names are present, tabName wins because it is written
                            // second under the same key. The other branches repeat this order.
                            if (!TextUtils.isEmpty(tabName)){
                                i.putExtra("consumtion_title", tabName);
                            }
                            ArrayList<HomePageNodeData> list = new ArrayList<>();
                            list.add(mContentDataList.get(position));
                            i.putParcelableArrayListExtra("contentType", list);
                            i.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(i);
                        } else if (type.equalsIgnoreCase("LIVEBLOG") ) {
                            Intent i = new Intent(mContext, ConsumptionActivity.class);
                            i.putExtra("position",0) ;
                            ArrayList<HomePageNodeData> list = new ArrayList<>();
                            list.add(mContentDataList.get(position));
                            i.putParcelableArrayListExtra("contentType", list);
                            i.putExtra("content_id", mContentDataList.get(position).getNid());
                            if (!TextUtils.isEmpty(mViewName)){
                                i.putExtra("consumtion_title", mViewName);
                            }
                            if (!TextUtils.isEmpty(tabName)){
                                i.putExtra("consumtion_title", tabName);
                            }
                            mContext.startActivity(i);
                        } else if (type.equalsIgnoreCase("Video")) {

                            // Videos pass the video id, node id and duration to the player instead
                            // of the item itself.
                            Intent videoIntent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            videoIntent.putExtra("is_recommended", false);
                            videoIntent.putExtra("video_id", mContentDataList.get(position).getVideoId());
                            videoIntent.putExtra("nid", mContentDataList.get(position).getNid());
                            videoIntent.putExtra("duration", mContentDataList.get(position).getDuration());
                            videoIntent.putExtra("CategoryName",data.getCategory());
                            if (!TextUtils.isEmpty(mViewName)){
                                videoIntent.putExtra("consumtion_title", mViewName);
                            }
                            if (!TextUtils.isEmpty(tabName)){
                                videoIntent.putExtra("consumtion_title", tabName);
                            }

                            mContext.startActivity(videoIntent);
                        } else if (type.equalsIgnoreCase("Photo Gallery")) {
                            // Galleries are opened by node id and category alone.
                            Intent photoIntent = new Intent(mContext, PhotoConsumtionActivity.class);
                            photoIntent.putExtra("nid", mContentDataList.get(position).getNid());
                            photoIntent.putExtra("CategoryName",mContentDataList.get(position).getCategory());
                            if (!TextUtils.isEmpty(mViewName)){
                                photoIntent.putExtra("consumtion_title", mViewName);
                            }
                            if (!TextUtils.isEmpty(tabName)){
                                photoIntent.putExtra("consumtion_title", tabName);
                            }
                            mContext.startActivity(photoIntent);
                        }

                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });


            // Bookmark state is read on each bind, so the icon reflects the store at bind time,
            // not changes made after it.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                holder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                holder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            holder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   final BaseActivity mBaseActivity = (BaseActivity) mContext;
                    final BookmarkArticleType type ;
                    // Types map to LIVE, VIDEO or PHOTO. Anything else, including a null or empty
                    // type or "Article", is bookmarked as NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                        type=BookmarkArticleType.LIVE;
                    }else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Video")){
                        type= BookmarkArticleType.VIDEO;
                    }else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Photo Gallery")){
                        type= BookmarkArticleType.PHOTO;
                    }else {
                        type= BookmarkArticleType.NEWS;
                    }


                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        // Adding needs a network connection. Without one, only a toast is shown
                        // and the icon stays unchanged. The filled icon and the view are handed to
                        // addToBookmark to update.
                        if(NetworkUtility.getInstance().isNetworkAvailable(mContext)){
                            mBaseActivity.addToBookmark(data.getNid(), holder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, type, true);
                        }else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Removal passes NEWS for live blogs and articles, and the type computed
                        // above for every other item, together with the category and the icon to
                        // restore.
                        if (!TextUtils.isEmpty(data.getType())&& data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                            mBaseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), holder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        }else if (!TextUtils.isEmpty(data.getType())&& data.getType().equalsIgnoreCase("Article")){
                            mBaseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), holder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        }else {
                            mBaseActivity.removeBookmark(data.getNid(), type, data.getCategory(), holder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        }


                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return mContentDataList.size() ;
    }

}
