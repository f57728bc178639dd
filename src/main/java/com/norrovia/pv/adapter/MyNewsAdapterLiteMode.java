/*
 * Binds news items into rows of the mynews_item_lite_mode layout, which has text views but no
 * image view, and routes a tapped row to a screen by item type. onCreateViewHolder inflates a row
 * and its ViewHolder caches the child views. onBindViewHolder sets the title, body, category, live
 * marker and duration badge from the item at the position. The click listener reports the tap to
 * the hosting BaseActivity, then starts a consumption, video or photo activity, or falls back to a
 * retry toast. The list is held by reference, and its size gives the row count.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.List;

public class MyNewsAdapterLiteMode extends RecyclerView.Adapter<MyNewsAdapterLiteMode.ViewHolder> {
    /**
     * Starts activities and shows toasts; the click handler casts it to BaseActivity.
     */
    Context mContext;
    /**
     * Read by position when binding and clicking; the live-blog route passes the whole list on.
     */
    private List<HomePageNodeData> homePageNodeDataList;
    /**
     * Passed on as "consumtion_title" to every screen this adapter opens.
     */
    String viewName;


    public MyNewsAdapterLiteMode(Context mContext, List<HomePageNodeData> homePageNodeData, String viewName) {
        this.mContext = mContext;
        this.homePageNodeDataList = homePageNodeData;
        this.viewName = viewName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mynews_item_lite_mode, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click listener captures this item together with the bound position.
        final HomePageNodeData homePageNodeData = homePageNodeDataList.get(position);

        // Empty or null text writes an empty string rather than skipping, so a reused row shows no
        // leftover text.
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


        // The marker is visible only for Boolean.TRUE. Null and false both hide it and remove the
        // dot drawable. Exceptions here are printed and do not stop binding.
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


        // Types are compared without case. ARTICLE hides the badge; VIDEO shows it with the
        // duration, or with empty text when there is none; PHOTO GALLERY shows it with empty text.
        // Other types leave it untouched.
        if (homePageNodeData.getType() != null) {

            String type = homePageNodeData.getType();

            if (type.equalsIgnoreCase("ARTICLE")) {
                holder.txtTypeIcon.setVisibility(View.GONE);
            } else if (type.equalsIgnoreCase("VIDEO")) {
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


        // The llPhoto container takes the tap for the whole row.
        holder.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Analytics run on every tap, before routing, with the title and category at the
                // bound position.
                BaseActivity baseActivity = (BaseActivity) mContext;
                if (baseActivity != null) {
                    baseActivity.addAnalyticsMyNewsArticleViews(homePageNodeDataList.get(position).getTitle()
                            , homePageNodeDataList.get(position).getCategory());
                }

                // LIVE_BLOG is checked before the type checks in the else branch. Its screen gets
                // the full list, cast to ArrayList, along with the tapped position and that item's
                // nid.
                if (!TextUtils.isEmpty(homePageNodeData.getType())
                        && homePageNodeData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                    Intent intent = new Intent(mContext, ConsumptionActivity.class);
                    intent.putExtra("position", position);
                    intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) homePageNodeDataList);
                    intent.putExtra("content_id", homePageNodeDataList.get(position).getNid());
                    intent.putExtra("consumtion_title", viewName);
                    mContext.startActivity(intent);
                } else {
                    String mType = homePageNodeData.getType();
                    if (!TextUtils.isEmpty(mType)) {

                        // ARTICLE or BREAKING sends a list holding only this item, yet "position"
                        // is still the adapter index. For example, row 5 sends position 5, a
                        // single-entry list, and row 5's nid as content_id.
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

                            // Only a video type equal to VIDEO_TYPE_YOUTUBE's type string starts
                            // the player, with video id, nid, duration and category. Other
                            // non-empty values show the toast. An empty value takes no action.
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
                            // A gallery opens from its nid and category alone.
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", homePageNodeData.getNid());
                            intent.putExtra("CategoryName", homePageNodeData.getCategory());
                            intent.putExtra("consumtion_title", viewName);
                            mContext.startActivity(intent);
                        } else {
                            // Any non-empty type not matched above shows please_retry.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A null or empty type shows please_retry as well.
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count follows the held list's current size.
        return homePageNodeDataList.size();
    }

    /**
     * Caches the child views of one mynews_item_lite_mode row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtNewstitle, category;
        TextView txtTypeIcon, tvTopStoryTypeTitle;
        LinearLayout llPhoto;
        TextView txtDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each ID must be present in mynews_item_lite_mode, or its field stays null and
            // binding fails when it uses that field.
            txtTypeIcon = itemView.findViewById(R.id.txtTypeIcon);
            category = itemView.findViewById(R.id.tv_category_first);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            txtNewstitle = itemView.findViewById(R.id.txtNewstitle);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            llPhoto = itemView.findViewById(R.id.llPhoto);
        }
    }
}
