/*
 * Binds a horizontal slider of story cards from a list of HomePageNodeData and sends taps to a
 * consumption screen chosen by the item's type. Each card shows category, title, an optional
 * image, a badge for video or photo-gallery items and a bookmark icon that reflects BookmarkUtils
 * state at bind time. A card tap may first log an analytics event and then calls
 * sendToConsumption. The share icon goes through shareArticle, and the bookmark icon goes through
 * the hosting activity's add and remove bookmark methods. The click handlers cast mContext to
 * BaseActivity, so those taps need it to be one.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class MajaaMaadiTopSliderRecyclerViewAdapter extends RecyclerView.Adapter<MajaaMaadiTopSliderRecyclerViewAdapter.ReviewItemViewHolder> {

    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private String mViewName;
    /**
     * Analytics are logged only when this is true and fromScreen is "maja_maadi_tab", compared
     * without case.
     */
    private boolean isTrackAnalytics;
    /**
     * tabName is a fallback consumption title; mViewName replaces it when both are set.
     */
    private String fromScreen, tabName;

    public MajaaMaadiTopSliderRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> alHomePageDataModelList, String viewName, boolean isTrackAnalytics, String fromScreen, String tabName) {
        mContentDataList = alHomePageDataModelList;
        mContext = context;
        mViewName = viewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
        this.tabName = tabName;
    }


    @NotNull
    @Override
    public ReviewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.majaamaadhi_top_slider_item, parent, false);
        DisplayMetrics displaymetrics = parent.getContext().getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        ConstraintLayout topSliderCard = view.findViewById(R.id.TopStoryCard);
        // The card's maximum width is the screen width minus an integer resource taken as pixels.
        // For example, on a 1080-pixel screen with a resource of 60, the card is capped at 1020.
        topSliderCard.setMaxWidth(screenWidth - parent.getContext().getResources().getInteger(R.integer.topstory_width_difference));
        return new ReviewItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReviewItemViewHolder newShotsItemViewHolder, final int position) {

        final HomePageNodeData data = mContentDataList.get(position);
        // A null entry is skipped entirely, leaving the holder's views and listeners as they were
        // last bound.
        if (data != null) {

            if (!TextUtils.isEmpty(data.getCategory())) {
                newShotsItemViewHolder.tvTopSliderCategory.setText(data.getCategory());
            } else {
                newShotsItemViewHolder.tvTopSliderCategory.setText("");
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                newShotsItemViewHolder.tvTopSliderTitle.setText(data.getTitle());
            } else {
                newShotsItemViewHolder.tvTopSliderTitle.setText("");
            }

            // In lite mode the image view is not touched at all. Otherwise an empty image URL
            // shows the regular placeholder.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                if (!TextUtils.isEmpty(data.getFieldImage()))
                    ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, data.getFieldImage(), newShotsItemViewHolder.imgTopSlider);
                else {
                    newShotsItemViewHolder.imgTopSlider.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            newShotsItemViewHolder.cvTopSlider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (isTrackAnalytics) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        // The title and category are re-read from the list at the bound position,
                        // which holds the same item as data unless the list changed after binding.
                        if (baseActivity != null && !TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("maja_maadi_tab"))
                            baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(), mContentDataList.get(position).getCategory());

                    }
                    sendToConsumption(data, position);
                }
            });


            // Both values are checked for null first because getIsVideo is used as a boolean
            // condition below, and unboxing a null would throw.
            if (data.getType() != null && data.getIsVideo() != null) {

                // The badge needs the type and the flag to agree. For example, "Video" with
                // isVideo true shows the video icon, while "Video" with isVideo false falls to the
                // last branch and hides the badge.
                if (data.getType().equalsIgnoreCase("Video") && data.getIsVideo()) {
                    newShotsItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    newShotsItemViewHolder.ivVideo.setVisibility(View.VISIBLE);


                } else if (data.getType().equalsIgnoreCase("Photo Gallery") && !data.getIsVideo()) {
                    newShotsItemViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    newShotsItemViewHolder.ivVideo.setVisibility(View.VISIBLE);

                } else {
                    newShotsItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                newShotsItemViewHolder.ivVideo.setVisibility(View.GONE);

            }

            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                newShotsItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_pride_filled);
            } else {
                newShotsItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_top_slider);
            }

            newShotsItemViewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareArticle(data);

                }
            });
            newShotsItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BaseActivity baseActivity = (BaseActivity) mContext;


                    BookmarkArticleType bookmarkArticleType;
                    // The bookmark category is mapped from the type without case: the live-blog
                    // type gives LIVE, "Video" gives VIDEO, "Photo Gallery" gives PHOTO, and
                    // anything else, including empty, gives NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        bookmarkArticleType = BookmarkArticleType.LIVE;
                    } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Video")) {
                        bookmarkArticleType = BookmarkArticleType.VIDEO;
                    } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Photo Gallery")) {
                        bookmarkArticleType = BookmarkArticleType.PHOTO;
                    } else {
                        bookmarkArticleType = BookmarkArticleType.NEWS;
                    }


                    // A network check applies only to adding a bookmark. Removal is sent to the
                    // activity whether or not a network is available.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {


                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

                            // The icon view and the filled drawable are handed over so the
                            // activity can update the icon itself.
                            baseActivity.addToBookmark(data.getNid(), newShotsItemViewHolder.iv_bookmark, R.drawable.bookmark_pride_filled, bookmarkArticleType, false);

                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Live blogs and "Article" items are removed as NEWS. Only the live-blog
                        // call passes true as the last argument. Other types use the mapped
                        // category and the bookmark_top_slider drawable.
                        if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                            baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), newShotsItemViewHolder.iv_bookmark, R.drawable.bookmark_top_slider, true);

                        } else if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase("Article")) {
                            baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), newShotsItemViewHolder.iv_bookmark, R.drawable.bookmark_top_slider, false);

                        } else {
                            baseActivity.removeBookmark(data.getNid(), bookmarkArticleType, data.getCategory(), newShotsItemViewHolder.iv_bookmark, R.drawable.bookmark_top_slider, false);
                        }
                    }
                }
            });

        }
    }

    private void shareArticle(HomePageNodeData data) {
        // A share needs a non-empty path. Otherwise the user gets a retry toast.
        if (data != null && data.getPath() != null && !TextUtils.isEmpty(data.getPath())) {
            // The shared article is always tagged with the ARTICLE type, whatever the item's own
            // type, and it carries its id, category, title, tags and authored timestamp.
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder().setArticleId(data.getNid()).setArticleCategory(data.getCategory()).setTitle(data.getTitle()).setTagList((ArrayList<String>) data.getTagsList()).setArticleType(ArticleType.ARTICLE.getType()).setPubDate(data.getAuthoredOnStamp()).build(), data.getPath(), "sc_article_consumption");
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the target screen by the item's type, compared without case. Live blogs and articles
     * open ConsumptionActivity with a one-item list at position 0, and only live blogs also carry
     * content_id. YouTube videos and photo galleries open their own screens, and any other type
     * shows a retry toast.
     */
    public void sendToConsumption(final HomePageNodeData data, final int position) {
        if (data.getType() != null) {
            String type = data.getType();
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("LIVEBLOG")) {
                Intent i = new Intent(mContext, ConsumptionActivity.class);
                i.putExtra("consumtion_title", data.getCategory());
                i.putExtra("position", 0);
                final ArrayList<HomePageNodeData> dataList = new ArrayList<>();
                dataList.add(data);
                i.putParcelableArrayListExtra("contentType", dataList);
                i.putExtra("content_id", data.getNid());
                mContext.startActivity(i);
            } else if (type.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("consumtion_title", data.getCategory());
                intent.putExtra("position", 0);
                ArrayList<HomePageNodeData> dataList = new ArrayList<>();
                dataList.add(data);
                intent.putParcelableArrayListExtra("contentType", dataList);
                mContext.startActivity(intent);
            } else if (type.equalsIgnoreCase("VIDEO")) {

                // An empty or null video type falls through every branch, so the tap does nothing
                // and shows no toast.
                String videoType = data.getVideoType();
                if (!TextUtils.isEmpty(videoType)) {
                    if (videoType.equalsIgnoreCase("Dailymotion")) {
                        // Dailymotion videos are not opened from this slider

                    } else if (videoType.equalsIgnoreCase("YouTube")) {
                        Intent _intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                        _intent.putExtra("is_recommended", false);
                        _intent.putExtra("video_id", data.getVideoId());
                        _intent.putExtra("nid", data.getNid());
                        _intent.putExtra("duration", data.getDuration());
                        _intent.putExtra("CategoryName", data.getCategory());
                        // Both extras use the same key, so when tabName and mViewName are both
                        // non-empty, the later put of mViewName wins.
                        if (!TextUtils.isEmpty(tabName)) {
                            _intent.putExtra("consumtion_title", tabName);
                        }
                        if (!TextUtils.isEmpty(mViewName)) {
                            _intent.putExtra("consumtion_title", mViewName);
                        }
                        mContext.startActivity(_intent);

                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();

                    }
                }
            } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {
                Intent photoIntent = new Intent(mContext, PhotoConsumtionActivity.class);
                photoIntent.putExtra("nid", data.getNid());
                // The category comes from the list entry at the position rather than from data,
                // unlike the other branches.
                photoIntent.putExtra("CategoryName", mContentDataList.get(position).getCategory());

                if (!TextUtils.isEmpty(tabName)) {
                    photoIntent.putExtra("consumtion_title", tabName);
                }
                if (!TextUtils.isEmpty(mViewName)) {
                    photoIntent.putExtra("consumtion_title", mViewName);
                }
                mContext.startActivity(photoIntent);
            } else {
                // An empty type string reaches this branch too, since it matches none of the names
                // above.
                Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();

            }
        } else {
            // A null type gets the long toast, while an unrecognised type gets the short one.
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Caches the card's views once per holder, so binding does not repeat the id lookups.
     */
    public class ReviewItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgTopSlider, iv_bookmark, ivShare, ivVideo;
        CardView cvTopSlider;
        TextView tvTopSliderCategory;
        TextView tvTopSliderTitle;

        ReviewItemViewHolder(View view) {
            super(view);
            imgTopSlider = view.findViewById(R.id.imgTopSlider);
            cvTopSlider = view.findViewById(R.id.cvTopSlider);
            tvTopSliderCategory = view.findViewById(R.id.tvTopSliderCategory);
            tvTopSliderTitle = view.findViewById(R.id.tvTopSliderTitle);
            iv_bookmark = view.findViewById(R.id.iv_bookmark);
            ivShare = view.findViewById(R.id.ivShare);
            ivVideo = view.findViewById(R.id.iv_video);
        }
    }
}
