/*
 * RecyclerView adapter that shows each HomePageNodeData in mContentDataList as a top-stories card
 * and sends taps to the matching reading screen. onCreateViewHolder inflates the same row layout
 * for every position. onBindViewHolder fills the category, title, video icon, time, image, live
 * marker and bookmark icon, then attaches an item click listener and a bookmark click listener.
 * The item click routes by content type: live blog and article open ConsumptionActivity with a
 * one-element parcelable list, YouTube videos open the YouTube player, and photo galleries open
 * the photo screen; anything else shows a retry toast. Bookmark state is read from the shared
 * BookmarkUtils singleton, and changes go through the hosting BaseActivity.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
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

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class TopCategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * mContentDataList drives both getItemCount and binding, so it must be non-null; a null entry
     * in it skips all binding for that row.
     */
    private ArrayList<HomePageNodeData> mContentDataList, parentTopStoriesList, liveBlogNodeDataArrayList;

    /**
     * viewName is later sent as "consumtion_title" to the YouTube and photo screens and passed to
     * the share helper; parentPosition and isTrackAnalytics are stored as given.
     */
    public TopCategoryRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> homePageNodeDataArrayList,
                                          ArrayList<HomePageNodeData> filterTopStoryList, ArrayList<HomePageNodeData> liveBlogNodeDataArrayList,int parentPosition, String viewName,boolean isTrackAnalytics) {
        this.mContentDataList = homePageNodeDataArrayList;
        this.parentTopStoriesList = filterTopStoryList;
        this.liveBlogNodeDataArrayList = liveBlogNodeDataArrayList;
        this.mContext = context;
        this.mParentPosition = parentPosition;
        this.mViewName = viewName;
        this.isTrackAnalytics = isTrackAnalytics;
    }

    /**
     * Sets only the context and two lists, so mViewName stays null, mParentPosition 0,
     * isTrackAnalytics false and liveBlogNodeDataArrayList null under Java field defaults.
     */
    public TopCategoryRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> homePageNodeDataArrayList, ArrayList<HomePageNodeData> filterTopStoryList) {
        this.mContext = context;
        this.mContentDataList = homePageNodeDataArrayList;
        this.parentTopStoriesList = filterTopStoryList;

    }

    /**
     * Screen title handed on to the video, gallery and share flows; null when the short
     * constructor was used.
     */
    private String mViewName;
    private int mParentPosition;
    private boolean isTrackAnalytics;

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row reuses these
     * references instead of searching the tree again.
     */
    class TopStoriesItemViewHolder extends RecyclerView.ViewHolder {
        TextView topStoriesCategory, topStoriesTitle, tvTopStoryTypeTitle, tvTime;
        ImageView topStoriesImage, ivVideo, shareButtonSwipe;
        View divider;
        RelativeLayout itemLayout;
        CardView topStoriesCardView;
        ImageView iv_bookmark;

        TopStoriesItemViewHolder(View itemView) {
            super(itemView);
            topStoriesCategory = (TextView) itemView.findViewById(R.id.topStoriesCategory);
            topStoriesTitle = (TextView) itemView.findViewById(R.id.topStoriesTitle);
            tvTopStoryTypeTitle = (TextView) itemView.findViewById(R.id.tvTopStoryTypeTitle);
            topStoriesImage = (ImageView) itemView.findViewById(R.id.topStoriesImage);
            ivVideo = (ImageView) itemView.findViewById(R.id.iv_video);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            topStoriesCardView = (CardView) itemView.findViewById(R.id.topStoriesCardView);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
        }
    }

    /**
     * viewType is ignored because every row uses one layout; inflating with attachToRoot false
     * leaves adding the row to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_stories_recyclerview_item, parent, false);
        return new TopStoriesItemViewHolder(view);
    }

    /**
     * Swaps the stored reference only and triggers no redraw.
     */
    public void setParentArrayList(ArrayList<HomePageNodeData> arrayList) {
        this.parentTopStoriesList = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView only binds positions below getItemCount, so this get stays in range while
        // the list is not changed between notify calls.
        final HomePageNodeData data = mContentDataList.get(position);

        if (data != null) {
            TopStoriesItemViewHolder topStoriesItemViewHolder = (TopStoriesItemViewHolder) holder;

            // An empty category or title clears the view's text.
            if (!TextUtils.isEmpty(data.getCategory())) {
                topStoriesItemViewHolder.topStoriesCategory.setText(data.getCategory());
            } else {
                topStoriesItemViewHolder.topStoriesCategory.setText("");
            }

            if (!TextUtils.isEmpty(data.getTitle())) {
                topStoriesItemViewHolder.topStoriesTitle.setText(data.getTitle());
            } else {
                topStoriesItemViewHolder.topStoriesTitle.setText("");
            }

            // Both null checks are needed because getIsVideo is unboxed inside the condition. The
            // icon shows only when the type equals "Video" ignoring case and the flag is true:
            // type "VIDEO" with isVideo false hides it. Every branch sets visibility, so a
            // recycled row never keeps an earlier icon.
            if(data.getType()!=null && data.getIsVideo()!=null
            ) {
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()
                ) {
                    topStoriesItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            }else{
                topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
            }

            // A null flag counts as disabled; when enabled, the authored-on text is shown as
            // given, without formatting here.
            if(data.getIsTimeEnable()!=null){
                if(data.getIsTimeEnable()){
                    topStoriesItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTime.setText(data.getAuthoredOn());
                }else{
                    topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
                }
            }else{
                topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
            }



            // In lite mode the whole image card is hidden and no image load is started.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                topStoriesItemViewHolder.topStoriesCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, data.getFieldImage(), topStoriesItemViewHolder.topStoriesImage);
                } else {
                    // The placeholder is set explicitly so a recycled row does not keep the
                    // previous story's image.
                    topStoriesItemViewHolder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            } else {
                topStoriesItemViewHolder.topStoriesCardView.setVisibility(View.GONE);
            }

            // Boolean.TRUE.equals treats a null live flag as not live. Live rows show the label
            // with a red dot drawn to its left; other rows clear the drawable and hide the label.
            try {
                Log.e("tvTopStoryTypeTitle",data.isLive()+"");
                if (Boolean.TRUE.equals(data.isLive())) {
                    Log.e("tvTopStoryTypeTitle111",data.isLive()+"");
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
                } else {
                    Log.e("tvTopStoryTypeTitle222",data.isLive()+"");
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            // The listener is replaced on every bind and captures this bind's data and position.
            topStoriesItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String type = data.getType();
                    if (!TextUtils.isEmpty(type)) {
                        // The live-blog check comes before the article check. Live blogs pass the
                        // adapter position and content_id along with a one-element list holding
                        // only this item.
                        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                            intent.putExtra("position", position);
                            ArrayList<HomePageNodeData> list = new ArrayList<HomePageNodeData>();
                            list.add(mContentDataList.get(position));
                            intent.putParcelableArrayListExtra("contentType", list);
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);
                        } else if (type.equalsIgnoreCase("ARTICLE")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                            ArrayList<HomePageNodeData> list = new ArrayList<HomePageNodeData>();
                            list.add(mContentDataList.get(position));
                            intent.putParcelableArrayListExtra("contentType", list);
                            mContext.startActivity(intent);

                        } else if (type.equalsIgnoreCase("VIDEO")) {
                            String videoType = data.getVideoType();
                            if (!TextUtils.isEmpty(videoType)) {
                                if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_DAILYMOTION.getType())) {
                                    // Dailymotion videos are not opened from this list
                                } else if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    // is_recommended false and the category and screen title are
                                    // passed along with the video id, node id and duration.
                                    Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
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
                            } else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                            }
                        } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {

                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", data.getNid());
                            intent.putExtra("CategoryName", data.getCategory());
                            intent.putExtra("consumtion_title", mViewName);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // An empty or null content type gets the retry message as a long toast,
                        // while unknown types above get a short one.
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }

                }
            });


            // The icon is chosen from BookmarkUtils at each bind, so it follows bookmark changes
            // made on other screens once the row is rebound.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            topStoriesItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hosting context must be a BaseActivity, or this cast throws on the first
                    // bookmark tap.
                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    // Live-blog items are bookmarked as LIVE and every other type as NEWS.
                    BookmarkArticleType bookmarkArticleType = !TextUtils.isEmpty(data.getType())
                            && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()) ? BookmarkArticleType.LIVE : BookmarkArticleType.NEWS;
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        // Adding a bookmark needs a network connection; without one only a toast
                        // is shown. Removal below runs without that check. Both calls receive the
                        // icon view and target drawable so the BaseActivity can update the icon
                        // itself.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), topStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), topStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Builds a "cl_view_content" click event and sends it through the hosting BaseActivity, which
     * must therefore be a BaseActivity. Card position and section become strings by concatenation,
     * so a null section is sent as the text "null".
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition,
                                                String itemCategory, String storyTitle, String section) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition(cardPosition + "")
                .setSection(section + "")
                .build());
    }

    /**
     * Sharing needs non-null data with a non-empty path; otherwise a retry toast is shown. The
     * shared item is always typed as an article, whatever the item's own type.
     */
    private void shareArticle(HomePageNodeData data) {
        if (data != null && !TextUtils.isEmpty(data.getPath())) {
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder()
                            .setArticleId(data.getNid())
                            .setArticleCategory(data.getCategory())
                            .setTitle(data.getTitle())
                            .setTagList((ArrayList) data.getTagsList())
                            .setArticleType(ArticleType.ARTICLE.getType())
                            .setPubDate(data.getAuthoredOnStamp())
                            .build(),
                    data.getPath(), mViewName);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }
}
