/*
 * Shows a list of news items as rows of the mynews_item layout and opens a screen for the tapped
 * item based on its type. onCreateViewHolder inflates a row, and the ViewHolder looks up its child
 * views once. onBindViewHolder fills the title, body, category, thumbnail, live marker and type
 * badge from the item at that position, then attaches a click listener. The listener reports the
 * tap through the hosting BaseActivity and starts a consumption, video or photo activity, or shows
 * a retry toast. The caller's list is stored by reference, and getItemCount reads its size on
 * every call.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.List;

public class MyNewsAdapter extends RecyclerView.Adapter<MyNewsAdapter.ViewHolder> {
    /**
     * Used to load thumbnails, start activities and show toasts; the click handler casts it to
     * BaseActivity, so it must be that activity.
     */
    Context mContext;
    /**
     * Indexed by adapter position when binding and clicking; the live-blog route also hands this
     * whole list to the next screen.
     */
    private List<HomePageNodeData> homePageNodeDataList;
    /**
     * Sent as the "consumtion_title" extra to every screen this adapter opens.
     */
    String viewName;


    public MyNewsAdapter(Context mContext, List<HomePageNodeData> homePageNodeData, String viewName) {
        this.mContext = mContext;
        this.homePageNodeDataList = homePageNodeData;
        this.viewName = viewName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mynews_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both the click listener below and this binding use this item and position.
        final HomePageNodeData homePageNodeData = homePageNodeDataList.get(position);

        // Each text view is set on both branches, so a recycled row never keeps text from the item
        // it showed before.
        if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
            holder.txtNewstitle.setText(homePageNodeData.getTitle());
        } else {
            holder.txtNewstitle.setText("");
        }
        if (!TextUtils.isEmpty(homePageNodeData.getBody())) {
            holder.txtDescription.setText(homePageNodeData.getBody());
        } else {
            holder.txtDescription.setText("");
        }
        if (!TextUtils.isEmpty(homePageNodeData.getCategory())) {
            holder.category.setText(homePageNodeData.getCategory());
        } else {
            holder.category.setText("");
        }

        // thumbnails are skipped in lite mode
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            // Only a non-empty image URL reaches the loader.
            if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, homePageNodeData.getFieldImage(), holder.PhotoThumbnail);
            }
        }

        // The red-dot marker shows only when isLive() is Boolean.TRUE; null or false hides it and
        // clears the drawable. Boolean.TRUE.equals avoids unboxing a null. Any exception is
        // printed and binding carries on.
        try {
            if (Boolean.TRUE.equals(homePageNodeData.isLive())) {
                holder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                holder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_dot, 0, 0, 0);
            } else {
                holder.tvTopStoryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.tvTopStoryTypeTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Types match without regard to case, so "video" behaves like "VIDEO". ARTICLE hides the
        // badge, VIDEO and PHOTO GALLERY show it, and any other type does not touch it.
        if (homePageNodeData.getType() != null) {

            String type = homePageNodeData.getType();

            if (type.equalsIgnoreCase("ARTICLE")) {
                holder.txtTypeIcon.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase("VIDEO")) {
                // Video rows show their duration in the badge when one is present. Photo galleries
                // show the badge with no text.
                holder.txtTypeIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(homePageNodeData.getDuration())) {
                    holder.txtTypeIcon.setText(homePageNodeData.getDuration());
                } else {
                    holder.txtTypeIcon.setText("");
                }
            } else if (type.equalsIgnoreCase("PHOTO GALLERY")) {
                holder.txtTypeIcon.setVisibility(View.VISIBLE);
                holder.txtTypeIcon.setText("");
            }
        }


        // The whole row container takes the tap.
        holder.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The view is recorded with the item's title and category before any routing. This
                // happens on every tap, including taps that end in the retry toast.
                BaseActivity baseActivity = (BaseActivity) mContext;
                if (baseActivity != null) {
                    baseActivity.addAnalyticsMyNewsArticleViews(homePageNodeDataList.get(position).getTitle()
                            , homePageNodeDataList.get(position).getCategory());
                }

                // The live-blog check runs first, so a LIVE_BLOG type never reaches the type
                // checks in the else branch.
                if (!TextUtils.isEmpty(homePageNodeData.getType())
                        && homePageNodeData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                    Intent intent = new Intent(mContext, ConsumptionActivity.class);
                    intent.putExtra("position", position);
                    // The cast needs the backing list to be an ArrayList at runtime, and the items
                    // are sent as Parcelables.
                    intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
                    intent.putExtra("content_id", homePageNodeDataList.get(position).getNid());
                    intent.putExtra("consumtion_title", viewName);
                    mContext.startActivity(intent);
                } else {
                    String mType = homePageNodeData.getType();
                    if (!TextUtils.isEmpty(mType)) {
                        // ARTICLE and BREAKING open the same screen with a one-item list but still
                        // pass the adapter position. For example, tapping row 3 sends position 3,
                        // a list of size 1 holding that item, and that item's nid as content_id.
                        if (mType.equalsIgnoreCase("ARTICLE") || mType.equalsIgnoreCase("BREAKING")) {
                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("position", position);
                            List<HomePageNodeData> dataList = new ArrayList<>();
                            dataList.add(homePageNodeData);
                            ArrayList<HomePageNodeData> dataArrayList = (ArrayList<HomePageNodeData>) dataList;
                            intent.putParcelableArrayListExtra("contentType", dataArrayList);
                            intent.putExtra("content_id", homePageNodeDataList.get(position).getNid());
                            intent.putExtra("consumtion_title", viewName);
                            mContext.startActivity(intent);

                        } else if (mType.equalsIgnoreCase("VIDEO")) {

                            // A video opens the player only when its video type equals
                            // VIDEO_TYPE_YOUTUBE's type string. Any other non-empty video type
                            // shows the retry toast, and an empty video type does nothing.
                            String video_type = homePageNodeData.getVideoType();

                            if (!TextUtils.isEmpty(video_type)) {
                                if (video_type.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                                    intent.putExtra("is_recommended", false);
                                    intent.putExtra("video_id", homePageNodeData.getVideoId());
                                    intent.putExtra("nid", homePageNodeData.getNid());
                                    intent.putExtra("duration", homePageNodeData.getDuration());
                                    intent.putExtra("CategoryName", homePageNodeData.getCategory());
                                    intent.putExtra("consumtion_title", viewName);
                                    mContext.startActivity(intent);
                                } else {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (mType.equalsIgnoreCase("PHOTO GALLERY")) {
                            // A photo gallery opens with its nid and category only, with no list
                            // or position.
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", homePageNodeData.getNid());
                            intent.putExtra("CategoryName", homePageNodeData.getCategory());
                            intent.putExtra("consumtion_title", viewName);
                            mContext.startActivity(intent);
                        } else {
                            // An unrecognised non-empty type gets the please_retry toast.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // An empty or null type also gets the please_retry toast.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is the current size of the held list.
        return homePageNodeDataList.size();
    }

    /**
     * Holds each row's child views so binding does not call findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView PhotoThumbnail;
        TextView txtNewstitle, category;
        TextView txtTypeIcon, tvTopStoryTypeTitle;
        LinearLayout llPhoto;
        TextView txtDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each ID must exist in mynews_item; a missing one leaves its field null, and binding
            // fails when it uses that field.
            PhotoThumbnail = itemView.findViewById(R.id.PhotoThumbnail);
            txtTypeIcon = itemView.findViewById(R.id.txtTypeIcon);
            category = itemView.findViewById(R.id.tv_category_first);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            txtNewstitle = itemView.findViewById(R.id.txtNewstitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            llPhoto = itemView.findViewById(R.id.llPhoto);
        }
    }
}
