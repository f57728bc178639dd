/*
 * Fills one category's nested list with video cards, each showing duration, thumbnail, title and
 * date and carrying three actions. Tapping the card starts VideoConsumptionTypeYoutubeActivity
 * with the video's id, nid, duration and category as extras. The share icon goes through
 * shareArticle, which builds an ArticleBuilder and hands it to Utils.openCustomShareIntent. The
 * bookmark icon reads and toggles the state held by the BookmarkUtils singleton through the
 * hosting BaseActivity, so the context given to the constructor must be a BaseActivity for that
 * click to work.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.video.VideoItem;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class VideoConsumptionItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context mContext;
    List<VideoItem> mVideoItemList;

    public VideoConsumptionItemsAdapter(Context mContext, List<VideoItem> videoItemList) {
        this.mContext = mContext;
        this.mVideoItemList = videoItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_video_item, parent, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Binding is skipped entirely when the list is null; getItemCount reads the same field.
        if (mVideoItemList != null){
            VideoItemViewHolder mVideoItemViewHolder = ((VideoItemViewHolder) holder);
            final VideoItem videoItem = mVideoItemList.get(position);
            // Each field below is reset to an empty value when missing, because the holder may be
            // recycled from another video and would otherwise keep that video's text or thumbnail.
            if (!TextUtils.isEmpty(videoItem.getDuration())){
                mVideoItemViewHolder.tvDurationFirst.setText(videoItem.getDuration());
            } else {
                mVideoItemViewHolder.tvDurationFirst.setText("");
            }
            if (!TextUtils.isEmpty(videoItem.getFieldImage())){
                // Loading is delegated to the shared ImageLoaderUtils instance, which is given the
                // target ImageView directly.
                ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext, videoItem.getFieldImage(),mVideoItemViewHolder.ivThumbnailFirst);
            } else {
                // Clearing the drawable stops a recycled card from showing the previous video's
                // thumbnail while this one has none.
                mVideoItemViewHolder.ivThumbnailFirst.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(videoItem.getTitle())){
                mVideoItemViewHolder.tvTextFirst.setText(videoItem.getTitle());
            } else {
                mVideoItemViewHolder.tvTextFirst.setText("");
            }
            if (!TextUtils.isEmpty(videoItem.getAuthoredOn())){
                mVideoItemViewHolder.txtVideoDate.setText(videoItem.getAuthoredOn());
            } else {
                mVideoItemViewHolder.txtVideoDate.setText("");
            }
            // Each listener captures the final videoItem, so a recycled holder acts on the item of
            // its latest bind.
            mVideoItemViewHolder.parentCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String titleText = videoItem.getVideoType();
                    Intent intent = null;
                        intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                        // Every card from this list is sent with is_recommended false and an empty
                        // consumtion_title; only the video id, nid, duration and category vary
                        // with the item.
                        intent.putExtra("is_recommended", false);
                        intent.putExtra("video_id", videoItem.getVideoId());
                        intent.putExtra("nid", videoItem.getNid());
                        intent.putExtra("duration", videoItem.getDuration());
                    intent.putExtra("CategoryName",videoItem.getFieldCategories() );
                    intent.putExtra("consumtion_title","");
                        mContext.startActivity(intent);
                }
            });
            mVideoItemViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareArticle(videoItem);
                }
            });
            // The icon is chosen from the current bookmark state on each bind, so a rebound card
            // reflects a bookmark added or removed elsewhere.
            if (BookmarkUtils.getInstance().isBookmarked(videoItem.getNid())) {
                mVideoItemViewHolder.imgBookmark.setImageResource(R.drawable.news_shots_bookmark_filled);
            } else {
                mVideoItemViewHolder.imgBookmark.setImageResource(R.drawable.news_shots_card_bookmark);
            }
            mVideoItemViewHolder.imgBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast makes a BaseActivity context a precondition; any other context
                    // throws ClassCastException when the icon is tapped.
                    BaseActivity baseActivity = (BaseActivity) mContext;
                   BookmarkArticleType mBookmarkArticleType =  BookmarkArticleType.VIDEO ;

                    // The state is read again at click time rather than taken from bind time, so
                    // the toggle goes the right way even if the bookmark changed since the card
                    // was bound.
                    if (!BookmarkUtils.getInstance().isBookmarked(videoItem.getNid())) {
                        // Adding needs a network connection; offline only a toast appears and the
                        // icon is left as it was, while removal below runs without this check and
                        // also passes the item's categories.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            // The icon view and the filled drawable are handed to the add call, so
                            // the adapter itself does not redraw the icon here.
                            baseActivity.addToBookmark(videoItem.getNid(), mVideoItemViewHolder.imgBookmark,
                                    R.drawable.news_shots_bookmark_filled, mBookmarkArticleType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(videoItem.getNid(), mBookmarkArticleType , videoItem.getFieldCategories(),
                                mVideoItemViewHolder.imgBookmark, R.drawable.news_shots_card_bookmark, true);
                    }
                }
            });



        }

    }

    @Override
    public int getItemCount() {
        // One card per VideoItem in the list passed to the constructor.
        return mVideoItemList.size();
    }
    /**
     * Sharing needs a non-null item with a non-empty path, which is passed as the share link
     * alongside the built article; otherwise only a "please retry" toast is shown.
     */
    private void shareArticle(VideoItem videoItem) {

        ArticleBuilder.Builder builder;
        if (videoItem != null && !TextUtils.isEmpty(videoItem.getPath())) {
            builder = new ArticleBuilder.Builder();
            // The tag list is cast to ArrayList, so getTagsList must return an ArrayList or null
            // for this chain to run.
            builder.setArticleId(videoItem.getNid())
                    .setArticleCategory(videoItem.getFieldCategories())
                    .setTitle(videoItem.getTitle())
                    .setTagList((ArrayList) videoItem.getTagsList())
                    .setArticleType(ArticleType.VIDEO.getType())
                    .setPubDate(videoItem.getAuthoredOnStamp());
            ArticleBuilder articleBuilder = builder.build();

            // Tags the share with this screen as its source when calling the share helper.
            String screenSrc = "sc_video_consumption";
            Utils.openCustomShareIntent(mContext, articleBuilder, videoItem.getPath(), screenSrc);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }}

   /**
    * Looks up every child view once, at creation, so binding only sets values on the stored
    * references.
    */
   class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivThumbnailFirst, imgShare,imgBookmark;
        public TextView tvDurationFirst, tvTextFirst, txtVideoDate;
        public CardView parentCardView;

        public VideoItemViewHolder(View view) {
            super(view);
            tvDurationFirst = (TextView) view.findViewById(R.id.videoDuration_first);
            ivThumbnailFirst = (ImageView) view.findViewById(R.id.videoThumbnail_first);
            tvTextFirst = (TextView) view.findViewById(R.id.video_text);
            txtVideoDate = (TextView) view.findViewById(R.id.txtVideoDate);
            parentCardView = (CardView) view.findViewById(R.id.videoCardView_first);
            imgShare = (ImageView) view.findViewById(R.id.imgShare);
            imgBookmark = (ImageView) view.findViewById(R.id.imgBookmark);

        }
    }
}
