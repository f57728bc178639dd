/*
 * Shows a trending list as a single row whose layout and view holder are picked from the type
 * string. getItemViewType matches that string case-insensitively against TrendingViewType entries,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then hides the holder's
 * own heading and hands the whole list to the holder's nested adapter. An empty or unmatched type
 * falls back to an unknown-view layout that binds nothing. The list is cast to ArrayList before it
 * reaches a nested adapter, so callers must pass an ArrayList.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.TrendingViewType;
import com.norrovia.pv.viewholder.PhotoListViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideoListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LatestTrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * type selects the single row's layout. title goes only to the article adapter; the video and
     * photo adapters get an empty string.
     */
    String type, title;
    List<HomePageNodeData> homePageNodeDataList;


    /**
     * Stores the list by reference. A null list is allowed and leaves the row unfilled when it is
     * bound.
     */
    public LatestTrendingAdapter(List<HomePageNodeData> homePageNodeDataList, Context context, String type, String title) {
        this.homePageNodeDataList = homePageNodeDataList;
        this.mContext = context;
        this.type = type;
        this.title = title;

    }


    // A single row that shows the whole list through a nested adapter
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts null, but every branch below assigns it, so a holder is always returned.
        RecyclerView.ViewHolder viewholder = null;
        //inflate your layout and pass it to view holder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TrendingViewType.PHOTO.getValue()) {

            View photosView = inflater.inflate(R.layout.child_type_photo_list, parent, false);
            viewholder = new PhotoListViewHolder(photosView);
        } else if (viewType == TrendingViewType.VIDEO.getValue()) {
            View videoView = inflater.inflate(R.layout.video_list_item, parent, false);
            viewholder = new VideoListViewHolder(videoView);

        } else if (viewType == TrendingViewType.LIVEBLOG.getValue() || viewType == TrendingViewType.ARTICLE.getValue()) {

            View topStoriesView = inflater.inflate(R.layout.child_type_top_stories, parent, false);
            viewholder = new TopStoriesViewHolder(topStoriesView);

        } else {
            View unknownView = inflater.inflate(R.layout.unknown_view_type, parent, false);
            viewholder = new UnknownViewHolder(unknownView);
        }


        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch uses the holder's own view type, which matches the layout built in
        // onCreateViewHolder, so each cast in the configure methods fits.
        int viewType = holder.getItemViewType();
        // position is always 0 here; a null or empty homePageNodeDataList leaves nodeData null.
        HomePageNodeData nodeData = homePageNodeDataList != null && position < homePageNodeDataList.size()
                ? homePageNodeDataList.get(position) : null;
        if (viewType == TrendingViewType.PHOTO.getValue()) {
            configurePhotoGallery(holder, position);
        } else if (viewType == TrendingViewType.VIDEO.getValue()) {
            configureVideos(holder, position);
        } else if (viewType == TrendingViewType.ARTICLE.getValue() || viewType == TrendingViewType.LIVEBLOG.getValue()) {
            configureTopStories(holder, position);
        } else {
            HomeNewsViewType.BLANK_VIEW.getValue();

        }
    }

    /**
     * Runs only for a non-empty list whose first entry is non-null. It hides the holder's title,
     * then builds a new article adapter that receives this adapter's title.
     */
    private void configureTopStories(RecyclerView.ViewHolder holder, int position) {
        TopStoriesViewHolder topStoriesViewHolder = (TopStoriesViewHolder) holder;
        if (homePageNodeDataList != null && homePageNodeDataList.size() > 0) {
            topStoriesViewHolder.topStoriesTitle.setVisibility(View.GONE);
            if (homePageNodeDataList != null && homePageNodeDataList.get(0) != null) {
                // The cast requires an ArrayList. Any other List implementation throws
                // ClassCastException here.
                topStoriesViewHolder.setAdapter(mContext, (ArrayList<HomePageNodeData>) homePageNodeDataList, title);

            }
        }
    }

    /**
     * Hides the video holder's heading and view-all link, then gives it the full list with an
     * empty title. A null or empty list, or a null first entry, leaves the row unbound.
     */
    private void configureVideos(RecyclerView.ViewHolder holder, int position) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) holder;
        if (homePageNodeDataList != null && homePageNodeDataList.size() > 0) {
            videoListViewHolder.videosTitle.setVisibility(View.GONE);
            videoListViewHolder.txtViewAll.setVisibility(View.GONE);
            if (homePageNodeDataList != null && homePageNodeDataList.get(0) != null) {
                videoListViewHolder.setVideoAdapter(mContext, (ArrayList<HomePageNodeData>) homePageNodeDataList, "");

            }
        }

    }

    /**
     * Unlike the other two, this checks only that the list is non-empty, so a null first entry
     * still reaches the photo adapter.
     */
    private void configurePhotoGallery(RecyclerView.ViewHolder holder, int position) {
        PhotoListViewHolder photoViewHolder = (PhotoListViewHolder) holder;
        if (homePageNodeDataList != null && homePageNodeDataList.size()>0){
            photoViewHolder.txtLatestAlbum.setVisibility(View.GONE);
            photoViewHolder.txtReadMore.setVisibility(View.GONE);
            if (homePageNodeDataList!=null && homePageNodeDataList.size()>0){
                photoViewHolder.setPhotoAdapter(mContext,(ArrayList<HomePageNodeData>) homePageNodeDataList,"");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position because there is only one row. For example, a
        // type equal to the VIDEO entry's string in any letter case yields VIDEO's value.
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(TrendingViewType.PHOTO.getType())) {
                return TrendingViewType.PHOTO.getValue();
            } else if (type.equalsIgnoreCase(TrendingViewType.VIDEO.getType())) {
                return TrendingViewType.VIDEO.getValue();
            } else if (type.equalsIgnoreCase(TrendingViewType.LIVEBLOG.getType())) {
                return TrendingViewType.LIVEBLOG.getValue();
            } else if (type.equalsIgnoreCase(TrendingViewType.ARTICLE.getType())) {
                return TrendingViewType.ARTICLE.getValue();

            } else {
                return -1;
            }
        }
        return -1;

    }

    public class TopStoriesViewHolder extends RecyclerView.ViewHolder {

        public TextView topStoriesTitle;
        public TextView tvTime;
        public RecyclerView topStoriesRecyclerView;
        public TrendingArticleAdapter trendingArticleAdapter;

        public TopStoriesViewHolder(View itemView) {
            super(itemView);
            this.topStoriesRecyclerView = itemView.findViewById(R.id.topStoriesRecyclerView);
            this.topStoriesTitle = itemView.findViewById(R.id.topStoriesTitle);
            this.tvTime = (TextView) itemView.findViewById(R.id.tv_time);

        }

        /**
         * Builds a new LinearLayoutManager and TrendingArticleAdapter on every bind, replacing any
         * left from an earlier bind of this holder. The default manager lays items out vertically.
         */
        public void setAdapter(Context context, ArrayList<HomePageNodeData> articleDataList, String title) {
            LinearLayoutManager articleLayoutManager = new LinearLayoutManager(context);
            topStoriesRecyclerView.setLayoutManager(articleLayoutManager);
            trendingArticleAdapter = new TrendingArticleAdapter(context, articleDataList, title);
            topStoriesRecyclerView.setAdapter(trendingArticleAdapter);
        }
    }

}
