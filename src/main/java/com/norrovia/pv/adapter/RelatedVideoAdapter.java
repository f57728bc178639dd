/*
 * Binds a list of video entries into card rows for a RecyclerView, each showing a thumbnail,
 * duration, title and date. Tapping a card opens VideoConsumptionTypeYoutubeActivity with the
 * row's identifiers and the adapter's view name. The share button packs article metadata with
 * ArticleBuilder and opens the custom share through Utils. The bookmark button adds or removes the
 * video through the hosting BaseActivity, depending on BookmarkUtils state at click time. Binding
 * the final position calls the optional last-item listener, and a caller can use that to load more
 * and swap the list in with setContentDataList.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class RelatedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null; entries inside
     * it may be null.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    /**
     * Optional; while null, reaching the end of the list triggers nothing.
     */
    private OnLastItemVisibleListener mOnLastItemVisibleListener;

    private boolean isTrackAnalytics;

    /**
     * Passed to the watch screen under the "consumtion_title" extra key.
     */
    private String mViewName;




    public RelatedVideoAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, String viewName) {
        this.mContentDataList = contentDataList;
        this.mContext = context;
        this.mViewName=viewName;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    /**
     * Replaces the list reference only and does not notify the adapter, so the caller must call a
     * notify method for the RecyclerView to redraw.
     */
    public void setContentDataList(ArrayList<HomePageNodeData> contentDataList) {
        this.mContentDataList = contentDataList;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById on
     * every scroll.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDurationFirst, tvTextFirst, txtVideoDate;
        public ImageView ivThumbnailFirst, imgShare, imgBookmark;
        public CardView parentCardView;


        VideoViewHolder(View view) {
            super(view);
            tvDurationFirst = itemView.findViewById(R.id.videoDuration_first);
            ivThumbnailFirst = itemView.findViewById(R.id.videoThumbnail_first);
            tvTextFirst = itemView.findViewById(R.id.video_text);
            txtVideoDate = itemView.findViewById(R.id.txtVideoDate);
            parentCardView = itemView.findViewById(R.id.videoCardView_first);
            imgShare= itemView.findViewById(R.id.imgShare);
            imgBookmark= itemView.findViewById(R.id.imgBookmark);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates against parent with attachToRoot false: the row takes the parent's layout
        // params while RecyclerView stays in charge of attaching it. There is a single row type,
        // so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_video_item, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry skips all binding and listeners for this row, but the last-item check at
        // the end still runs.
        final HomePageNodeData data = mContentDataList.get(position);

        if (data != null) {


            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;


            // Each field is written only when non-empty; otherwise the view keeps whatever it
            // already shows.
            if (!TextUtils.isEmpty(data.getDuration())) {
                videoViewHolder.tvDurationFirst.setText(data.getDuration());
            }
            if (!TextUtils.isEmpty(data.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, data.getFieldImage(), videoViewHolder.ivThumbnailFirst);
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                videoViewHolder.tvTextFirst.setText(data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getAuthoredOn())) {
                videoViewHolder.txtVideoDate.setText(data.getAuthoredOn());
            }


           //Opening youtube watch activity
           videoViewHolder.parentCardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Sends the row's video id, node id, duration and category, plus is_recommended
                   // set to false and the adapter's view name. Any failure while building or
                   // starting the intent is caught and printed, so a tap does not crash the list.
                   try {
                       Intent watchIntent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                       watchIntent.putExtra("is_recommended", false);
                       watchIntent.putExtra("video_id", data.getVideoId());
                       watchIntent.putExtra("nid", data.getNid());
                       watchIntent.putExtra("duration", data.getDuration());
                       watchIntent.putExtra("CategoryName", data.getCategory());
                       watchIntent.putExtra("consumtion_title", mViewName);
                       mContext.startActivity(watchIntent);


                   } catch (Exception e) {
                       e.printStackTrace();
                   }


               }
           });
           //Opening Share Intent

            videoViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sharing needs a path; without one a retry toast is shown and nothing is
                    // shared.
                    if (data == null || TextUtils.isEmpty(data.getPath())) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Packs id, category, title, tags, article type and publish stamp into one
                    // article object, then hands it to the share helper with the path and a fixed
                    // string.
                    Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder()
                            .setArticleId(data.getNid()).setArticleCategory(data.getCategory())
                            .setTitle(data.getTitle()).setTagList((ArrayList) data.getTagsList())
                            .setArticleType(ArticleType.ARTICLE.getType())
                            .setPubDate(data.getAuthoredOnStamp()).build(), data.getPath(), "sc_video_consumption");


                }
            });

           //Adding videos to Bookmark

            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                // The icon reflects bookmark state at bind time; both branches set an icon
                // explicitly because rows are recycled and may still carry the previous row's
                // icon.
                videoViewHolder.imgBookmark.setImageResource(R.drawable.news_shots_bookmark_filled);
            } else {
                videoViewHolder.imgBookmark.setImageResource(R.drawable.news_shots_card_bookmark);
            }

            videoViewHolder.imgBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The cast requires the context to be a BaseActivity, and it is not inside a
                    // try.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    BookmarkArticleType bookmarkArticleType = BookmarkArticleType.VIDEO;


                    // State is queried again at click time rather than taken from bind, so the tap
                    // toggles from the current state even if it changed elsewhere.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {

                        // Adding needs a network connection; offline, a toast is shown and the
                        // bookmark state is left unchanged.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            // Passes the icon view, the filled drawable and the VIDEO type along;
                            // this listener does not change the icon itself.
                            baseActivity.addToBookmark(data.getNid(), videoViewHolder.imgBookmark,
                                    R.drawable.news_shots_bookmark_filled, bookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection),
                                    Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Removal also passes the category and the outline drawable, and it runs
                        // without the network check that adding has.
                        baseActivity.removeBookmark(data.getNid(), bookmarkArticleType, data.getCategory(), videoViewHolder.imgBookmark,
                                R.drawable.news_shots_card_bookmark, true);


                    }


                }
            });

        }


        // Fires when the final position is bound, for example position 9 of a 10-item list, and
        // fires again each time that row is rebound.
        if ((position + 1) == mContentDataList.size()) {
            if (mOnLastItemVisibleListener != null) {
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }
    }





    /**
     * Adding Analytics to View All Consumption Page
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String title, String sectionName) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content").setItemCategory(itemCategory).setArticleId(articleId).setStoryTitle(title).setCardPosition("" + cardPosition).setSection("" + sectionName).build());
    }

    @Override
    public int getItemCount() {

        // Returns the raw list size, so null entries count as rows and are bound as empty rows
        // that keep their previous content.
        return mContentDataList.size();
    }


}
