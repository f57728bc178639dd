/*
 * Shows notification-hub entries in a RecyclerView. Each row has a thumbnail, an HTML-rendered
 * title, a time, a live or breaking tag and a video or gallery badge, and tapping it opens a
 * screen chosen by the entry's type. Binding records every bound position in positionSet, so that
 * getMaxScrolled can report the deepest row reached. It also fires OnLastItemVisibleListener when
 * the final row binds, which lets a caller fetch more entries and swap them in with
 * setNotificationDataList. For the article screens, a tap builds a one-element HomePageNodeData
 * list from the entry's id and type; for the video, photo and listing screens it passes the
 * entry's fields straight through as intent extras.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.HoroscopeConsumtionActivity;
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity;
import com.norrovia.pv.activity.PanchangamListingActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.SubhashitaListingActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.notificationhub.NotificationData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationHubAdapter extends RecyclerView.Adapter<NotificationHubAdapter.NotificationHubViewHolder> {

    /**
     * Optional; when it is null, reaching the last row triggers nothing.
     */
    private OnLastItemVisibleListener mOnLastItemVisibleListener;

    /**
     * Caches a row's views. The three tag views (topStoryType, tvTopStoryTypeTitle and
     * ivTypeImage) are shown or hidden together during binding.
     */
    public class NotificationHubViewHolder extends RecyclerView.ViewHolder {
        TextView notification_title, notification_time;
        ImageView thumbnail, notificationType;
        TextView tvTopStoryTypeTitle;
        ImageView ivTypeImage;
        RelativeLayout topStoryType;

        public NotificationHubViewHolder(View view) {
            super(view);
            notification_title = view.findViewById(R.id.notification_title);
            notification_time = view.findViewById(R.id.notification_time);
            notificationType = view.findViewById(R.id.notificationType);
            thumbnail = view.findViewById(R.id.thumbnail);
            tvTopStoryTypeTitle = view.findViewById(R.id.tvTopStoryTypeTitle);
            ivTypeImage = view.findViewById(R.id.ivTypeImage);
            topStoryType = view.findViewById(R.id.topStoryType);
        }
    }


    private List<NotificationData> mNotificationDataList;
    private Context mContext;
    /**
     * Every position ever bound; it is never cleared, so it keeps the furthest row shown even
     * after rows scroll away or the list is replaced.
     */
    private Set<Integer> positionSet = new HashSet<>();

    public NotificationHubAdapter(Context context, List<NotificationData> notificationDataList) {
        mContext = context;
        mNotificationDataList = notificationDataList;
    }

    /**
     * Replaces the list that getItemCount and binding read; positionSet keeps the positions
     * recorded from the earlier list.
     */
    public void setNotificationDataList(List<NotificationData> notificationDataList) {
        mNotificationDataList = notificationDataList;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    @Override
    public NotificationHubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_notification_hub, parent, false);
        return new NotificationHubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NotificationHubViewHolder holder, final int position) {
        // Recorded on every bind, so scrolling back up adds nothing new and the maximum only
        // grows.
        positionSet.add(position);
        final NotificationData notificationData = mNotificationDataList.get(position);
        // Clips the thumbnail to the outline of the view's background shape.
        holder.thumbnail.setClipToOutline(true);
        if (!TextUtils.isEmpty(notificationData.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadNewsImage(mContext, notificationData.getFieldImage(), holder.thumbnail);
        } else {
            holder.thumbnail.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_square));
        }

        if (!TextUtils.isEmpty(notificationData.getTitle())) {
            // The title is parsed as HTML, so markup and entities in it render as formatted text
            // rather than as raw tags.
            holder.notification_title.setText(Html.fromHtml(notificationData.getTitle()));
        } else {
            holder.notification_title.setText("");
        }

        if (!TextUtils.isEmpty(notificationData.getNotificationTime())) {
            holder.notification_time.setText(notificationData.getNotificationTime());
        } else {
            holder.notification_time.setText("");
        }

        /***
         * Show the type tag for live and breaking items...
         */

        if (!TextUtils.isEmpty(notificationData.getType()) && notificationData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            holder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
            holder.ivTypeImage.setVisibility(View.VISIBLE);
            holder.topStoryType.setVisibility(View.VISIBLE);
            holder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
            holder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
        } else if (!TextUtils.isEmpty(notificationData.getType()) && notificationData.getType().equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())) {
            holder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
            holder.ivTypeImage.setVisibility(View.VISIBLE);
            holder.topStoryType.setVisibility(View.VISIBLE);
            holder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_breaking));
            holder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_breaking));
        } else {
            // Other types hide all three tag views; this matters because a recycled row may still
            // show a tag from a live or breaking entry.
            holder.topStoryType.setVisibility(View.GONE);
            holder.tvTopStoryTypeTitle.setVisibility(View.GONE);
            holder.ivTypeImage.setVisibility(View.GONE);
        }

        /**
         * Notify the listener when the last item is bound
         */

        if (position + 1 == mNotificationDataList.size()) {
            // With 10 entries, binding position 9 makes 9 + 1 == 10, so the listener fires; it
            // fires again each time that row is rebound.
            if (mOnLastItemVisibleListener != null) {
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }

        // Captured once for both the badge choice and the click handler, and every comparison
        // ignores case, so "Video" also gets the video badge.
        final String type = notificationData.getType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("VIDEO")) {
                holder.notificationType.setImageDrawable(mContext.getDrawable(R.drawable.hub_item_video));
            } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {
                holder.notificationType.setImageDrawable(mContext.getDrawable(R.drawable.hub_item_gallery));
            } else {
                // The badge is cleared for every other type so that a recycled row drops its
                // previous icon.
                holder.notificationType.setImageDrawable(null);
            }
        } else {
            holder.notificationType.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on entries with an empty type, or with a type not listed below, do nothing.
                if (!TextUtils.isEmpty(type)) {
                    if (notificationData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        String id = notificationData.getNid();
                        if (!TextUtils.isEmpty(id)) {
                            // Live-blog entries open the article reader at index 0 of a list that
                            // holds only this entry.
                            sendToConsumption(0, generateHomePageNodeList(id, notificationData.getType()));
                        }
                    } else if (type.equalsIgnoreCase("ARTICLE") || type.equalsIgnoreCase("BREAKING")) {
                        String id = notificationData.getNid();
                        if (!TextUtils.isEmpty(id)) {
                            sendToConsumption(0, generateHomePageNodeList(id, notificationData.getType()));
                        }
                    } else if (type.equalsIgnoreCase("Namma Kshetra")) {
                        String id = notificationData.getNid();
                        if (!TextUtils.isEmpty(id)) {
                            // Namma Kshetra entries use their own reader but get the same kind of
                            // one-item list.
                            launchNammaKshetraConsumption(generateHomePageNodeList(id, notificationData.getType()));
                        }
                    } else if (type.equalsIgnoreCase("VIDEO")) {
                        String nid = notificationData.getNid();
                        String videoId = notificationData.getVideoId();
                        String duration = notificationData.getDuration();
                        String videoType = notificationData.getVideoType();

                        // A video needs a non-empty nid, video id and video type, and only the
                        // YouTube video type launches a screen; the duration may be empty.
                        if (!TextUtils.isEmpty(nid) && !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoType)) {
                            if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                launchVideoYoutubeConsumptionActivity(videoId, nid, duration);
                            }
                        }
                    } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {
                        String nid = notificationData.getNid();
                        String imageUrl = notificationData.getFieldImage();
                        if (!TextUtils.isEmpty(nid)) {
                            // Only the nid is required here; the image URL is passed on even when
                            // it is empty.
                            launchPhotoConsumptionActivity(nid, imageUrl);
                        }
                    } else if (type.equalsIgnoreCase("SUBHASHITA")) {
                        // The quote, horoscope and panchangam screens are opened as listings and
                        // receive no data from the entry.
                        launchQuotesListingActivity();
                    } else if (type.equalsIgnoreCase("HOROSCOPE")) {
                        launchHoroscopeListingActivity();
                    } else if (type.equalsIgnoreCase("PANCHANGAM")) {
                        launchPanchangamListingActivity();
                    }
                }
            }
        });
    }

    /**
     * Only the nid and type are set on the node; the result is an ArrayList, which the later casts
     * to ArrayList depend on.
     */
    private List<HomePageNodeData> generateHomePageNodeList(String id, String type) {
        List<HomePageNodeData> homePageNodeDataList = new ArrayList<>();
        HomePageNodeData homePageNodeData = new HomePageNodeData();
        homePageNodeData.setNid(id);
        homePageNodeData.setType(type);
        homePageNodeDataList.add(homePageNodeData);
        return homePageNodeDataList;
    }

    /**
     * Public, so callers must pass a non-empty list that is an ArrayList: the title comes from the
     * first entry's category, and the cast for the Parcelable extra fails on any other List type.
     */
    public void sendToConsumption(int position, List<HomePageNodeData> homePageNodeDataList) {
        Intent intent = new Intent(mContext, ConsumptionActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("consumtion_title", homePageNodeDataList.get(0).getCategory());
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        mContext.startActivity(intent);
    }

    /**
     * The id is sent both inside the one-item list and as a separate article_id extra, always at
     * position 0.
     */
    private void launchNammaKshetraConsumption(List<HomePageNodeData> homePageNodeDataList) {
        Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
        intent.putExtra("position", 0);
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
        intent.putExtra("article_id", homePageNodeDataList.get(0).getNid());
        intent.putExtra("consumtion_title", homePageNodeDataList.get(0).getCategory());
        mContext.startActivity(intent);
    }

    private void launchPhotoConsumptionActivity(String nid, String img_url) {
        Intent mIntent = new Intent(mContext, PhotoConsumtionActivity.class);
        mIntent.putExtra("nid", nid);
        mIntent.putExtra("img_url", img_url);
        mContext.startActivity(mIntent);
    }

    private void launchVideoYoutubeConsumptionActivity(String videoId, String nid, String duration) {
        Intent mIntent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
        // Tapped notifications always open the video as not recommended.
        mIntent.putExtra("is_recommended", false);
        mIntent.putExtra("video_id", videoId);
        mIntent.putExtra("nid", nid);
        mIntent.putExtra("duration", duration);
        mContext.startActivity(mIntent);
    }

    private void launchHoroscopeListingActivity() {
        Intent intent = new Intent(mContext, HoroscopeConsumtionActivity.class);
        // Marked as not a deep link, but reuses the view name defined for deep links.
        intent.putExtra("viewName", mContext.getString(R.string.horoscope_static_view_name_for_deep_link));
        intent.putExtra("position", 0);
        intent.putExtra("is_deep_link", false);
        mContext.startActivity(intent);
    }

    private void launchQuotesListingActivity() {
        Intent mIntnet = new Intent(mContext, SubhashitaListingActivity.class);
        mIntnet.putExtra("subhashita_title", mContext.getString(R.string.quotes_static_view_name_for_deep_link));
        mIntnet.putExtra("is_deep_link", false);
        mContext.startActivity(mIntnet);
    }

    private void launchPanchangamListingActivity() {
        Intent mIntnet = new Intent(mContext, PanchangamListingActivity.class);
        mIntnet.putExtra("panchang_title", mContext.getString(R.string.Panchangam_static_view_name_for_deep_link));
        mIntnet.putExtra("is_deep_link", false);
        mContext.startActivity(mIntnet);
    }

    @Override
    public int getItemCount() {
        return mNotificationDataList.size();
    }

    /**
     * Returns the highest position ever bound, for example 7 after rows 0 to 7 have been shown. It
     * also returns 0 when nothing has been bound, which looks the same as having seen only the
     * first row.
     */
    public int getMaxScrolled() {
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        }
        return 0;
    }

}
