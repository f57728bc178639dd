/*
 * Builds the video landing screen as a list of HomePageNode sections whose viewType string decides
 * the row kind: trending carousel, category video list, latest-video list or Taboola ad, with
 * anything unmatched drawn by UnknownViewHolder. getItemViewType maps the string to a
 * VideoViewType value, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder's type to one configure method. Lite mode is read from the
 * SingleTonClass singleton when the adapter is built or the list is replaced through
 * setContentDataListList, and is then passed to the trending carousel. Neither list setter calls a
 * notify method, so redrawing after a swap is left to the caller.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.LatestVideoListingActivity;
import com.norrovia.pv.activity.VideoCategoryListingActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.norrovia.pv.utils.VideoViewType;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideoListViewHolder;
import com.norrovia.pv.viewholder.VideoTrendingViewHolder;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class VideoListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private ArrayList<HomePageNode> mContentDataList;
    /**
     * A snapshot of the global lite-mode flag, refreshed only by the constructor and
     * setContentDataListList, not by setVideoList.
     */
    private boolean mLiteModeStatus = false ;

    public VideoListingAdapter(Context context, ArrayList<HomePageNode> contentDataList) {
        this.mContentDataList = contentDataList;
        this.mContext = context;
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    /**
     * Swaps the list reference and re-reads lite mode; rows already on screen keep their old
     * content until the caller notifies the adapter.
     */
    public void setContentDataListList(ArrayList<HomePageNode> contentDataList) {
        this.mContentDataList = contentDataList;
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // VIDEOS and LATEST_VIDEO share the video_list_item layout and VideoListViewHolder; they
        // differ only in binding, where the view-all link opens a different activity.
        if (viewType == VideoViewType.TRENDING.getValue()) {
            view = inflater.inflate(R.layout.adapter_video_trending_type_slider, parent, false);
            return new VideoTrendingViewHolder(view);
        }
        else if (viewType == VideoViewType.VIDEOS.getValue()){
            view = inflater.inflate(R.layout.video_list_item, parent, false);
            return new VideoListViewHolder(view);
        }
        else if (viewType == VideoViewType.LATEST_VIDEO.getValue()){
            view = inflater.inflate(R.layout.video_list_item, parent, false);
            return new VideoListViewHolder(view);
        }
        else if (viewType == VideoViewType.TABOOLA_ADS.getValue()) {
            view = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            return new TaboolaAdViewHolder(view);
        }
        else {
            // Any value not matched above, including the -1 that getItemViewType returns for
            // unknown or offline rows, gets this placeholder layout.
            view = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(view);
        }
    }
    @Override
    public int getItemViewType(int position) {

        // Matching ignores case, and a null or empty viewType string skips every branch and ends
        // at -1.
        HomePageNode homePageNode = mContentDataList.get(position);
        if (!TextUtils.isEmpty(homePageNode.getViewType())
                && homePageNode.getViewType().equalsIgnoreCase(VideoViewType.TRENDING.getType())) {
            return VideoViewType.TRENDING.getValue();
        }
        else if (!TextUtils.isEmpty(homePageNode.getViewType())
                && homePageNode.getViewType().equalsIgnoreCase(VideoViewType.VIDEOS.getType())) {
            return VideoViewType.VIDEOS.getValue();
        }
        else if (!TextUtils.isEmpty(homePageNode.getViewType())
                && homePageNode.getViewType().equalsIgnoreCase(VideoViewType.LATEST_VIDEO.getType())) {
            return VideoViewType.LATEST_VIDEO.getValue();
        }
        if (!TextUtils.isEmpty(homePageNode.getViewType())
                && homePageNode.getViewType().equalsIgnoreCase(VideoViewType.TABOOLA_ADS.getType())) {
            // An ad row is offered only while the network is available when the type is computed;
            // offline the same node yields -1 and is drawn as an unknown row.
            if (NetworkCheck.isNetworkAvailable(mContext)) {
                return VideoViewType.TABOOLA_ADS.getValue();
            }
        }
        return (-1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type the holder was created with, so the cast in each configure method
        // matches its layout; a -1 holder matches no branch and is left unbound.
        int viewType = holder.getItemViewType();
        final HomePageNode homePageNode = mContentDataList.get(position);
        if (viewType == VideoViewType.TRENDING.getValue()) {
            configureTrendingSlider(holder, homePageNode, position);
        }
        else if (viewType == VideoViewType.VIDEOS.getValue()) {
            configureVideos(holder, homePageNode, position);
        }
        else if (viewType == VideoViewType.LATEST_VIDEO.getValue()) {
            configureLatestVideos(holder, homePageNode, position);
        }
        else if (viewType == VideoViewType.TABOOLA_ADS.getValue()) {
            configureTaboolaAd(holder);
        }

    }

    /**
     * Reads the cached ConfigModel stored under "config_response"; when it or its Taboola section
     * is missing, the holder is not initialised, and switch_mode defaults to false when never
     * saved.
     */
    private void configureTaboolaAd(RecyclerView.ViewHolder holder) {
        TaboolaAdViewHolder taboolaAdViewHolder = (TaboolaAdViewHolder) holder;
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        ConfigModel configModelTaboola = sharedPreferenceManager.getObject(
                "config_response", ConfigModel.class);
        if (configModelTaboola != null && configModelTaboola.getTaboolaConfiguration() != null) {
            boolean switchMode = sharedPreferenceManager.getBoolean("switch_mode", false);
            taboolaAdViewHolder.initTaboola(configModelTaboola.getTaboolaConfiguration(),
                    TaboolaNavigationFrom.CATEGORY.getType(), switchMode);
        }
    }

    private void configureLatestVideos(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) holder;
        // A section with a null or empty data list is not bound at all, so a recycled holder keeps
        // what it showed before.
        if(homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size()>0){
            if (!TextUtils.isEmpty(homePageNode.getViewName())){
                videoListViewHolder.videosTitle.setText(homePageNode.getViewName());
            }
            // The nested adapter is built only when the first entry is non-null, and any exception
            // from setVideoAdapter is printed and swallowed, so one bad section does not stop the
            // rest of the list binding.
            if(homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0)!=null){
                try {

                    videoListViewHolder.setVideoAdapter(mContext,homePageNode.getHomePageNodeDataList(),homePageNode.getViewName());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            videoListViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The latest-videos view-all passes only the section name, unlike the category
                    // version below, which also sends CATEGORYID.
                    Intent  intent = new Intent(mContext, LatestVideoListingActivity.class);
                    intent.putExtra("video_title",homePageNode.getViewName() );
                    mContext.startActivity(intent);

                }
            });
        }

    }

    private void configureVideos(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        VideoListViewHolder videoListViewHolder = (VideoListViewHolder) holder;
        if(homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0){

            if (!TextUtils.isEmpty(homePageNode.getViewName())){
                videoListViewHolder.videosTitle.setText(homePageNode.getViewName());
            }
            if(homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().get(0)!=null){
                try {
                    videoListViewHolder.setVideoAdapter(mContext,homePageNode.getHomePageNodeDataList(),homePageNode.getViewName());
                }catch (Exception e){
                    e.printStackTrace();
                }

              }
            videoListViewHolder.txtViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The category view-all passes both the section name and its category id to
                    // VideoCategoryListingActivity.
                    Intent  intent = new Intent(mContext, VideoCategoryListingActivity.class);
                    intent.putExtra("video_title",homePageNode.getViewName() );
                    intent.putExtra("CATEGORYID", homePageNode.getCategoryid());
                    mContext.startActivity(intent);

                }
            });
            }

    }

    private void configureTrendingSlider(RecyclerView.ViewHolder holder, final HomePageNode node, int position) {

        VideoTrendingViewHolder videoTrendingViewHolder = (VideoTrendingViewHolder) holder;

        // Follows the same rule as the video sections: a null or empty slide list leaves the
        // holder untouched.
        if(node.getHomePageNodeDataList()!= null && node.getHomePageNodeDataList().size() > 0){
            try {


                if (!TextUtils.isEmpty(node.getViewName())){
                    videoTrendingViewHolder.categoryTitle.setText(node.getViewName());
                }

                // With exactly one slide rlTrendingView is hidden; any larger count shows it, e.g.
                // size 1 gives GONE and size 3 gives VISIBLE.
                if (node.getHomePageNodeDataList().size() == 1) {
                    videoTrendingViewHolder.rlTrendingView.setVisibility(View.GONE);
                } else {
                    videoTrendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
                    }
                // The slide count goes to createRadioGroup before the carousel adapter gets the
                // data, section name, fixed "VIDEOS" label and lite-mode flag; a failure in either
                // is printed and swallowed by the surrounding catch.
                videoTrendingViewHolder.createRadioGroup(mContext, node.getHomePageNodeDataList().size(), mLiteModeStatus);
                videoTrendingViewHolder.setCarouselAdapter(mContext, node.getHomePageNodeDataList(),node.getViewName(),"VIDEOS", mLiteModeStatus);

        }catch (Exception e){
                    e.printStackTrace();
                }

        }

    }


    @Override
    public int getItemCount() {
        // One row per HomePageNode, counting rows that resolve to the unknown type.
        return mContentDataList.size();
    }

    public void setVideoList(List<HomePageNode> mVideoList) {
        // The cast requires an ArrayList, since any other List type throws ClassCastException
        // here; unlike setContentDataListList, this does not re-read lite mode.
        this.mContentDataList = (ArrayList<HomePageNode>) mVideoList;
    }
}
