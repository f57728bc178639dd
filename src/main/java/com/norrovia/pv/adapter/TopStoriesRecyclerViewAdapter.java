/*
 * Binds a list of home-page story items into rows that show category, title, a video or gallery
 * badge, a time stamp, a thumbnail and a live marker, and it handles taps on each row. Tapping a
 * row logs an analytics event picked by screen name, then opens the article, video or photo screen
 * according to the item's type. The bookmark icon adds or removes the item through the hosting
 * activity. Both click handlers cast the context to BaseActivity, so the adapter must be created
 * with such an activity. Rows are indexed into the displayed list, while a separate parent list is
 * passed whole to the article screen.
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

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class TopStoriesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the adapter; getItemCount and every bind or click index into this list by
     * adapter position.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    /**
     * List sent as a parcelable extra when an article or live blog opens, so that screen gets the
     * full set and not just the visible rows; setParentArrayList can replace it.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;
    private Context mContext;
    private int mParentPosition;
    /**
     * When non-empty, this value overrides title as the "consumtion_title" extra, and it is also
     * handed to the share intent.
     */
    private String mViewName;
    private boolean isTrackAnalytics;
    /**
     * Decides which analytics call a row tap makes; the short constructor leaves it null, so taps
     * from that adapter log nothing.
     */
    private String fromScreen;
    private String title;
    public TopStoriesRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, ArrayList<HomePageNodeData> topStoriesList,
                                         int parentPosition, String viewName, boolean trackAnalytics, String ScreenName,String title) {
        this.mContentDataList = contentDataList;
        this.parentTopStoriesList = topStoriesList;
        this.mContext = context;
        this.mParentPosition = parentPosition;
        this.mViewName = viewName;
        this.isTrackAnalytics = trackAnalytics;
        this.fromScreen = ScreenName;
        this.title = title;

    }

    /**
     * Lighter constructor: mViewName and fromScreen stay null, so no tap analytics are logged and
     * only the given title fills the consumption title extra.
     */
    public TopStoriesRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, ArrayList<HomePageNodeData> topStoriesList, String topStories) {

        mContext = context;
        this.mContentDataList = contentDataList;
        this.parentTopStoriesList = topStoriesList;
        this.title = topStories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; every row uses this
        // one layout whatever viewType is.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_stories_recyclerview_item, viewGroup, false);
        return new TopStoriesItemViewHolder(v);
    }

    /**
     * Only changes the list forwarded to the article screen, not the rows shown, so no notify call
     * is needed here.
     */
    public void setParentArrayList(ArrayList<HomePageNodeData> topStoriesList) {
        this.parentTopStoriesList = topStoriesList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A null entry skips all binding for this position, and the holder keeps the views it
        // already had.
        final HomePageNodeData data = mContentDataList.get(position);
        TopStoriesItemViewHolder topStoriesItemViewHolder = null;

        if (data != null) {
            topStoriesItemViewHolder = (TopStoriesItemViewHolder) holder;
            // Hides the divider under the last row only; INVISIBLE keeps the row height the same.
            // For example, with 5 items only position 4 loses its divider.
            if (position == mContentDataList.size() - 1) {
                topStoriesItemViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                topStoriesItemViewHolder.divider.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getCategory())) {
                topStoriesItemViewHolder.topStoriesCategory.setText(data.getCategory());
            } else {
                // Holders are recycled, so empty values must clear the text explicitly or a
                // previous story's category would remain.
                topStoriesItemViewHolder.topStoriesCategory.setText("");
            }

            if (!TextUtils.isEmpty(data.getTitle())) {
                topStoriesItemViewHolder.topStoriesTitle.setText(data.getTitle());
            } else {
                topStoriesItemViewHolder.topStoriesTitle.setText("");
            }
            // The badge shows only when the type and the isVideo flag agree: "Video" with true
            // gives the video icon, and "Photo Gallery" with false gives the gallery icon. A
            // mismatch, such as "Video" with false, or a null in either field hides it.
            if(data.getType() != null && data.getIsVideo() != null){
                if(data.getType().equalsIgnoreCase("Video") && data.getIsVideo()){
                    topStoriesItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else if(data.getType().equalsIgnoreCase("Photo Gallery") && !data.getIsVideo()){
                    topStoriesItemViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
            }

            // The time shows only when the flag is present and true; a null flag is treated like
            // false.
            if(data.getIsTimeEnable() != null) {
                if (data.getIsTimeEnable()) {
                    topStoriesItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTime.setText(data.getAuthoredOn());
                } else {
                    topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
                }
            } else {
                topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
            }
            // In lite mode the whole image card is hidden and no image is loaded.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                topStoriesItemViewHolder.topStoriesCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, data.getFieldImage(), topStoriesItemViewHolder.topStoriesImage);
                } else {
                    // Items without an image URL get the 16:9 placeholder, so a recycled row never
                    // keeps another story's picture.
                    topStoriesItemViewHolder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
                }
            } else {
                topStoriesItemViewHolder.topStoriesCardView.setVisibility(View.GONE);
            }

            try {
                // Boolean.TRUE.equals treats a null live flag as not live instead of failing on
                // unboxing.
                if (Boolean.TRUE.equals(data.isLive())) {
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
                } else {
                    // The red dot is cleared explicitly because a recycled holder may still carry
                    // it from a live item.
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is set on every bind, so it always holds this bind's data and
            // position; the analytics and content_id lookups read mContentDataList again at that
            // captured position.
            topStoriesItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String articleType = data.getType();
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    // Analytics are recorded only for the three known screen names; any other
                    // non-empty name logs nothing but still navigates.
                    if(baseActivity != null && !TextUtils.isEmpty(fromScreen)) {
                        if(fromScreen.equalsIgnoreCase("all_news_home_tab")){
                            baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(),mContentDataList.get(position).getCategory());
                        }else if(fromScreen.equalsIgnoreCase("maja_maadi_tab")){
                            baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(),mContentDataList.get(position).getCategory());
                        }else if(fromScreen.equalsIgnoreCase("district_tab")){
                            baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getTitle(),mContentDataList.get(position).getCategory());
                        }
                    }

                    // Type matching ignores case; an empty or unrecognised type shows a retry
                    // toast instead of opening anything.
                    if (!TextUtils.isEmpty(articleType)) {
                        if (articleType.equalsIgnoreCase("ARTICLE") || articleType.equalsIgnoreCase("LIVEBLOG")) {
                            Intent consumptionIntent = new Intent(mContext, ConsumptionActivity.class);
                            consumptionIntent.putExtra("position",position);
                            // mViewName is written after title under the same key, so it wins when
                            // both are set. With title "Top Stories" and view name "Home", the
                            // extra is "Home".
                            if (!TextUtils.isEmpty(title)) {
                                consumptionIntent.putExtra("consumtion_title", title);
                            }
                            if (!TextUtils.isEmpty(mViewName)) {
                                consumptionIntent.putExtra("consumtion_title", mViewName);
                            }
                            // The article screen gets the parent list plus this row's position and
                            // nid, so it can locate the tapped story within that list.
                            consumptionIntent.putParcelableArrayListExtra("contentType",parentTopStoriesList);
                            consumptionIntent.putExtra("content_id",mContentDataList.get(position).getNid());
                            mContext.startActivity(consumptionIntent);
                        } else if (articleType.equalsIgnoreCase("VIDEO")) {
                            // Videos open the YouTube-type player with the item's video id, nid,
                            // duration and category, flagged as not recommended.
                            Intent consumptionIntent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                            consumptionIntent.putExtra("is_recommended", false);
                            consumptionIntent.putExtra("video_id", data.getVideoId());
                            consumptionIntent.putExtra("nid", data.getNid());
                            consumptionIntent.putExtra("duration",data.getDuration());
                            consumptionIntent.putExtra("CategoryName",data.getCategory());
                            if (!TextUtils.isEmpty(title)) {
                                consumptionIntent.putExtra("consumtion_title", title);
                            }
                            if (!TextUtils.isEmpty(mViewName)) {
                                consumptionIntent.putExtra("consumtion_title", mViewName);
                            }
                            mContext.startActivity(consumptionIntent);
                        } else if (articleType.equalsIgnoreCase("PHOTO GALLERY")) {
                            // Photo galleries are opened by nid and category only; no list is
                            // passed.
                            Intent consumptionIntent = new Intent(mContext, PhotoConsumtionActivity.class);
                            consumptionIntent.putExtra("nid", data.getNid());
                            consumptionIntent.putExtra("CategoryName", data.getCategory());
                            if (!TextUtils.isEmpty(title)) {
                                consumptionIntent.putExtra("consumtion_title", title);
                            }
                            if (!TextUtils.isEmpty(mViewName)) {
                                consumptionIntent.putExtra("consumtion_title", mViewName);
                            }
                            mContext.startActivity(consumptionIntent);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });
            // The icon reflects the stored bookmark state at bind time, which keeps recycled rows
            // from showing another story's state.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            // An effectively final copy is needed so the anonymous listener can reach the holder's
            // bookmark view.
            TopStoriesItemViewHolder finalTopStoriesItemViewHolder = topStoriesItemViewHolder;
            topStoriesItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    BookmarkArticleType articleType;
                    // Maps the item type to a bookmark category: the live-blog type gives LIVE,
                    // "Video" gives VIDEO, "Photo Gallery" gives PHOTO, and anything else,
                    // including empty, gives NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()))
                        articleType = BookmarkArticleType.LIVE;
                    else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Video"))
                        articleType = BookmarkArticleType.VIDEO;
                    else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Photo Gallery"))
                        articleType = BookmarkArticleType.PHOTO;
                    else
                        articleType = BookmarkArticleType.NEWS;

                    // Adding a bookmark first checks for network access and shows a connection
                    // toast when offline; removal goes ahead without that check.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), finalTopStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, articleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(com.norrovia.pv.R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Live-blog and "Article" items are removed under NEWS, while video and
                        // photo items are removed under the category mapped above; each removal
                        // resets the icon to the unfilled drawable.
                        if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType()))
                            baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), finalTopStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Article"))
                            baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), finalTopStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                        else
                            baseActivity.removeBookmark(data.getNid(), articleType, data.getCategory(), finalTopStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows mContentDataList alone; the parent list does not affect how many rows
        // appear.
        return mContentDataList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse these references
     * instead of searching the view tree again.
     */
    class TopStoriesItemViewHolder extends RecyclerView.ViewHolder {
        ImageView topStoriesImage, shareButtonSwipe,ivVideo;
        TextView topStoriesCategory, topStoriesTitle,tvTime;
        RelativeLayout itemLayout;
        View divider;
        TextView tvTopStoryTypeTitle;
        CardView topStoriesCardView;
        ImageView iv_bookmark;

        TopStoriesItemViewHolder(View itemView) {
            super(itemView);

            topStoriesCategory = itemView.findViewById(R.id.topStoriesCategory);
            topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            topStoriesImage = itemView.findViewById(R.id.topStoriesImage);
            ivVideo = itemView.findViewById(R.id.iv_video);
            tvTime = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            itemLayout = itemView.findViewById(R.id.item_layout);
            topStoriesCardView = itemView.findViewById(R.id.topStoriesCardView);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);

        }
    }

    /**
     * Builds a click event named "cl_view_content" with the article id, category and title. The
     * card position is turned into text by string concatenation, so position 3 is sent as "3".
     */
    private void addAnalyticsViewAllConsumption(String id, int sectionPosition, String itemCategory, String item_name, String section) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_view_content")
                .setItemCategory(itemCategory).setArticleId(id).setStoryTitle(item_name).setCardPosition(sectionPosition + "")
                .setSection(section + "").build());
    }


    /**
     * Sharing needs a non-empty path. The shared item is always typed as ARTICLE whatever the
     * story's own type, and a missing item or path shows a retry toast.
     */
    private void shareArticle(HomePageNodeData homePageNodeData) {
        if (homePageNodeData != null && !TextUtils.isEmpty(homePageNodeData.getPath())) {
            Utils.openCustomShareIntent(mContext,
                    new ArticleBuilder.Builder()
                            .setArticleId(homePageNodeData.getNid())
                            .setArticleCategory(homePageNodeData.getCategory())
                            .setTitle(homePageNodeData.getTitle())
                            .setTagList((ArrayList) homePageNodeData.getTagsList())
                            .setArticleType(ArticleType.ARTICLE.getType())
                            .setPubDate(homePageNodeData.getAuthoredOnStamp())
                            .build(), homePageNodeData.getPath(), mViewName);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }
}
