/*
 * Binds a list of home-page items into RecyclerView story rows. Each row shows a category, a
 * title, an optional video badge, an optional time, a thumbnail, a live marker and a bookmark
 * toggle. onCreateViewHolder inflates one row layout, and onBindViewHolder fills it from the item
 * at that index and wires two click listeners. A row tap opens ConsumptionActivity with a list and
 * the tapped index, or shows a retry toast for other types. A bookmark tap asks the hosting
 * BaseActivity to add or remove the bookmark, so the Context passed in must be a BaseActivity.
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

public class TrendingArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list, held by reference. Adapter size and indexes follow it, and for article
     * taps it is also the list sent whole to the consumption screen.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    /**
     * Section title sent as the "consumtion_title" extra on every article or live-blog row tap.
     */
    private String title;

    /**
     * Stores the context, list and title as given without copying or checking them, so a null list
     * fails on the first getItemCount call.
     */
    public TrendingArticleAdapter(Context mContext, ArrayList<HomePageNodeData> contentTypes, String title) {
        this.mContentDataList = contentTypes;
        this.mContext = mContext;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType, which is what lets
        // onBindViewHolder cast every holder to TopStoriesItemViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_stories_recyclerview_item, parent, false);
        return new TopStoriesItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a null entry the whole bind is skipped, so a recycled row keeps whatever a previous
        // item bound into it.
        final HomePageNodeData data = mContentDataList.get(position);
       if(data != null){
           final TopStoriesItemViewHolder topStoriesItemViewHolder = (TopStoriesItemViewHolder) holder;
            // Empty category or title values clear the text view.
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
            // The video badge needs both a "Video" type (any case) and an isVideo flag of true; a
            // null in either field hides it. For example, type "Video" with isVideo false stays
            // hidden.
            if (data.getType() != null && data.getIsVideo() != null) {
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()) {
                    topStoriesItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                topStoriesItemViewHolder.ivVideo.setVisibility(View.GONE);
            }
            // Time shows only for an explicit true, and the text is the authoredOn value as
            // delivered, with no formatting here.
            if (data.getIsTimeEnable() != null){
                if (data.getIsTimeEnable()){
                    topStoriesItemViewHolder.tvTime.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTime.setText(data.getAuthoredOn());
                }else {
                    topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
                }
            }else {
                topStoriesItemViewHolder.tvTime.setVisibility(View.GONE);
            }

            // In lite mode this block is skipped, so this bind touches neither the card visibility
            // nor the image. Outside lite mode, an empty image URL falls back to the regular
            // placeholder drawable.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                topStoriesItemViewHolder.topStoriesCardView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, data.getFieldImage(), topStoriesItemViewHolder.topStoriesImage);
                } else {
                    topStoriesItemViewHolder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            // The live marker is shown only for an explicit TRUE. A null flag hides it. The catch
            // keeps binding going.
            try {
                if (Boolean.TRUE.equals(data.isLive())) {
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
                } else {
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    topStoriesItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener captures this bind's data and position; a reused row is bound again and
            // gets a fresh listener each time.
            topStoriesItemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Types match case-insensitively. "ARTICLE" sends the whole list so the
                    // consumption screen can page from the tapped index. "LIVEBLOG" sends a
                    // one-item list holding only this entry, together with the adapter position.
                    // Any other or empty type shows only the retry toast.
                    String articleType = data.getType();
                    if (!TextUtils.isEmpty(articleType)) {
                        if (articleType.equalsIgnoreCase("ARTICLE")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", title);
                            intent.putExtra("position", position);
                            intent.putParcelableArrayListExtra("contentType", mContentDataList);
                            // content_id is read back from the list at position, which is the same
                            // entry as data for this bind.
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);
                        } else if (articleType.equalsIgnoreCase("LIVEBLOG")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("consumtion_title", title);
                            ArrayList<HomePageNodeData> liveBlogList = new ArrayList<>();
                            liveBlogList.add(data);
                            intent.putParcelableArrayListExtra("contentType", liveBlogList);
                            intent.putExtra("content_id", mContentDataList.get(position).getNid());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }

                }
            });
            // bookmark related code
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                // The icon reflects the bookmark store at bind time. Later changes appear after a
                // rebind or through the icon view handed to the BaseActivity calls below.
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                topStoriesItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            topStoriesItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast assumes the adapter was built with a BaseActivity context; any
                    // other Context throws ClassCastException on tap.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    BookmarkArticleType bookmarkArticleType = BookmarkArticleType.NEWS;
                    // LIVE is chosen only when the type matches the live-blog view type name;
                    // every other type, including an empty one, is bookmarked as NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        bookmarkArticleType = BookmarkArticleType.LIVE;
                    }
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        // Adding needs a network connection, otherwise only a short toast appears;
                        // the remove branch has no network check. Both calls receive the icon view
                        // and the drawable to switch it to.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), topStoriesItemViewHolder.iv_bookmark,
                                    R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(),
                                topStoriesItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Size of the list passed to the constructor, read on each call, so changes to that list
        // show after a notify call.
        return mContentDataList.size();
    }

    /**
     * Caches the row's view lookups once per holder so binding doesn't repeat findViewById.
     */
    class TopStoriesItemViewHolder extends RecyclerView.ViewHolder {
        TextView topStoriesCategory;
        TextView topStoriesTitle;
        TextView tvTopStoryTypeTitle, tvTime;
        ImageView topStoriesImage, shareButtonSwipe, iv_bookmark;
        View divider;
        RelativeLayout itemLayout;
        CardView topStoriesCardView;
        ImageView ivVideo;
        public TopStoriesItemViewHolder(@NonNull View itemView) {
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
     * Builds a "cl_view_content" click-item analytics event with the card position and the time
     * turned into strings, and hands it to the hosting BaseActivity; the context must be a
     * BaseActivity here too.
     */
    private void addAnalyticsViewAllConsumption(String contentId, int position, String viewall, String title, String time) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(viewall)
                .setArticleId(contentId)
                .setStoryTitle(title)
                .setCardPosition(position + "")
                .setSection("" + time)
                .build());
    }
}
