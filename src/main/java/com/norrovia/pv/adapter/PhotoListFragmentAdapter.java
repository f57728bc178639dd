/*
 * Turns a list of HomePageNode sections into RecyclerView rows: a trending carousel, a category
 * strip, a latest-album strip, a Taboola ad, or a placeholder row for anything else.
 * getItemViewType maps each node's view-type string, ignoring case, to a PhotoViewType value, or
 * to -1 when nothing matches. onCreateViewHolder inflates the layout and holder for that value.
 * onBindViewHolder then sends the holder to the configure method for the same value. The lite-mode
 * flag is read from SingleTonClass when the adapter is built and again each time the list is
 * replaced, and only the carousel uses it.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.LatestAlbumListingActivity;
import com.norrovia.pv.activity.PhotoCategoryListingActivity;
import com.norrovia.pv.model.config.ConfigModel;
import com.norrovia.pv.model.home.allnews.HomePageNode;
import com.norrovia.pv.network.NetworkCheck;
import com.norrovia.pv.utils.PhotoViewType;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.TaboolaNavigationFrom;
import com.norrovia.pv.viewholder.PhotoListViewHolder;
import com.norrovia.pv.viewholder.TaboolaAdViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;
import com.norrovia.pv.viewholder.VideoTrendingViewHolder;

import java.util.List;

import sdk.utils.wd.utils.SharedPreferenceManager;

public class PhotoListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<HomePageNode> mHomeNewsList;
    /**
     * A snapshot of lite mode: it is refreshed only in the constructor and in setCategoryNewsList,
     * so a change made elsewhere is not seen until one of those runs.
     */
    private boolean mLiteModeStatus = false;

    public PhotoListFragmentAdapter(Activity context, List<HomePageNode> loadmoreList) {
        this.mContext = context;
        this.mHomeNewsList = loadmoreList;
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    /**
     * Only swaps the list reference and re-reads lite mode; nothing here notifies the
     * RecyclerView, so the caller must trigger the refresh afterwards.
     */
    public void setCategoryNewsList(List<HomePageNode> homeNewsList) {
        mHomeNewsList = homeNewsList;
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus();
    }

    public List<HomePageNode> getHomeNewsList() {
        return mHomeNewsList;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return mHomeNewsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // These branches must stay in step with getItemViewType; -1 or any other unmatched value
        // falls through to the unknown holder.
        if (viewType == PhotoViewType.TRENDING.getValue()) {
            itemView = inflater.inflate(R.layout.adapter_photo_trending_type_slider, parent, false);
            return new VideoTrendingViewHolder(itemView);
        } else if (viewType == PhotoViewType.CATEGORY.getValue()) {
            // CATEGORY and LATEST_ALBUM inflate the same layout and holder, and differ only in
            // what their "read more" opens at bind time.
            itemView = inflater.inflate(R.layout.child_type_photo_list, parent, false);
            return new PhotoListViewHolder(itemView);
        } else if (viewType == PhotoViewType.LATEST_ALBUM.getValue()) {
            itemView = inflater.inflate(R.layout.child_type_photo_list, parent, false);
            return new PhotoListViewHolder(itemView);
        } else if (viewType == PhotoViewType.TABOOLA_ADS.getValue()) {
            itemView = inflater.inflate(R.layout.layout_taboola_ad, parent, false);
            return new TaboolaAdViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.unknown_view_type, parent, false);
            return new UnknownViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, so a mismatched configure method can never be given
        // the wrong holder cast; unknown holders bind nothing.
        final int viewType = holder.getItemViewType();
        HomePageNode homePageNode = mHomeNewsList.get(position);
        if (viewType == PhotoViewType.TRENDING.getValue()) {
            configureTrendingSlider(holder, homePageNode, position);
        } else if (viewType == PhotoViewType.CATEGORY.getValue()) {
            configurePhotoGallery(holder, homePageNode, position);
        } else if (viewType == PhotoViewType.LATEST_ALBUM.getValue()) {
            configureLatestAlbum(holder, homePageNode, position);
        } else if (viewType == PhotoViewType.TABOOLA_ADS.getValue()) {
            configureTaboolaAd(holder);
        }
    }


    /**
     * The Taboola configuration is read from shared preferences under "config_response" on every
     * bind; if it is absent the holder is left uninitialised, and "switch_mode" defaults to false.
     */
    private void configureTaboolaAd(final RecyclerView.ViewHolder holder) {
        final TaboolaAdViewHolder taboolaAdViewHolder = (TaboolaAdViewHolder) holder;
        final SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance(mContext);
        final ConfigModel configModel = sharedPreferenceManager.getObject("config_response", ConfigModel.class);
        if (configModel != null && configModel.getTaboolaConfiguration() != null) {
            taboolaAdViewHolder.initTaboola(configModel.getTaboolaConfiguration(), TaboolaNavigationFrom.CATEGORY.getType(),
                    sharedPreferenceManager.getBoolean("switch_mode", false));
        }
    }

    /**
     * The category title is always hidden, even though its text is still set. With one item
     * rlTrendingView is hidden; with 3 items it is shown and a radio group of 3 is created. Any
     * exception is printed and swallowed, which can leave the holder partly bound.
     */
    private void configureTrendingSlider(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        VideoTrendingViewHolder videoTrendingViewHolder = (VideoTrendingViewHolder) holder;
        videoTrendingViewHolder.categoryTitle.setVisibility(View.GONE);
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            try {
                if (!TextUtils.isEmpty(homePageNode.getViewName()))
                    videoTrendingViewHolder.categoryTitle.setText(homePageNode.getViewName());
                if (homePageNode.getHomePageNodeDataList().size() == 1) {
                    videoTrendingViewHolder.rlTrendingView.setVisibility(View.GONE);
                } else {
                    videoTrendingViewHolder.rlTrendingView.setVisibility(View.VISIBLE);
                }
                videoTrendingViewHolder.createRadioGroup(mContext, homePageNode.getHomePageNodeDataList().size(), mLiteModeStatus);
                videoTrendingViewHolder.setCarouselAdapter(mContext, homePageNode.getHomePageNodeDataList(), homePageNode.getViewName(), "PHOTOS", mLiteModeStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A node with a null or empty data list binds nothing, so a recycled holder keeps the previous
     * section's title, listener and photos. "Read more" opens PhotoCategoryListingActivity with
     * the section name and category id.
     */
    private void configurePhotoGallery(RecyclerView.ViewHolder holder, final HomePageNode homePageNode, int position) {
        PhotoListViewHolder photoListViewHolder = (PhotoListViewHolder) holder;

        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName()))
                photoListViewHolder.txtLatestAlbum.setText(homePageNode.getViewName());

            photoListViewHolder.txtReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoCategoryListingActivity.class);
                    intent.putExtra("cartoon_title", homePageNode.getViewName());
                    intent.putExtra("CATEGORYID", homePageNode.getCategoryid());
                    mContext.startActivity(intent);
                }
            });

            // Always true here, because the enclosing condition has already checked the same
            // thing.
            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
                photoListViewHolder.setPhotoAdapter(mContext, homePageNode.getHomePageNodeDataList(), homePageNode.getViewName());
            }
        }


    }

    /**
     * Same flow as configurePhotoGallery, but "read more" opens LatestAlbumListingActivity and
     * passes only the section name, with no category id.
     */
    private void configureLatestAlbum(RecyclerView.ViewHolder holder, HomePageNode homePageNode, int position) {
        PhotoListViewHolder photoListViewHolder = (PhotoListViewHolder) holder;
        if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
            if (!TextUtils.isEmpty(homePageNode.getViewName()))
                photoListViewHolder.txtLatestAlbum.setText(homePageNode.getViewName());

            photoListViewHolder.txtReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LatestAlbumListingActivity.class);
                    intent.putExtra("cartoon_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });

            if (homePageNode.getHomePageNodeDataList() != null && homePageNode.getHomePageNodeDataList().size() > 0) {
                photoListViewHolder.setPhotoAdapter(mContext, homePageNode.getHomePageNodeDataList(), homePageNode.getViewName());
            }

        }
    }


    @Override
    public int getItemViewType(int position) {
        HomePageNode homePageNode = mHomeNewsList.get(position);
        if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(PhotoViewType.TRENDING.getType())) {
            return PhotoViewType.TRENDING.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(PhotoViewType.CATEGORY.getType())) {
            return PhotoViewType.CATEGORY.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(PhotoViewType.LATEST_ALBUM.getType())) {
            return PhotoViewType.LATEST_ALBUM.getValue();
        } else if (!TextUtils.isEmpty(homePageNode.getViewType()) && homePageNode.getViewType().equalsIgnoreCase(PhotoViewType.TABOOLA_ADS.getType()) && NetworkCheck.isNetworkAvailable(mContext)) {
            return PhotoViewType.TABOOLA_ADS.getValue();
        } else {
            return -1;
        }

    }


}
