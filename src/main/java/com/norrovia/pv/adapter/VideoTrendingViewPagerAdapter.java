/*
 * Supplies the pages of a ViewPager from a list of HomePageNodeData items, inflating one of two
 * card layouts per page depending on the adapter-wide type string given at construction. Each page
 * fills its title, thumbnail and, for videos, duration and date only when the data value is
 * non-empty. Tapping a card calls sendToVideoConsumption or sendToPhotoConsumption, which read the
 * tapped item's own type to choose the activity to start, or show a retry toast. Pages are added
 * to the container when instantiated and removed when destroyed, and the page view itself serves
 * as the key object.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class VideoTrendingViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<HomePageNodeData> mContentDataList;
    /**
     * Forwarded as the "consumtion_title" extra to every screen started from this adapter.
     */
    private String mViewName;
    /**
     * Only the exact value "VIDEOS" selects the video layout; any other value, including null,
     * selects the photo layout.
     */
    private String type;
    private Boolean mLiteModeStatus;

    public VideoTrendingViewPagerAdapter(Context context,List<HomePageNodeData> contentDataList,String viewName,String type,boolean liteModeStatus) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContentDataList = contentDataList;
        this.mViewName = viewName;
        this.type = type;
        this.mLiteModeStatus = liteModeStatus;
    }
    @Override
    public int getCount() {
        // Reads the live list, so the pager only sees changes to it after notifyDataSetChanged;
        // the list must not be null.
        return mContentDataList.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view as its key, so identity comparison is
        // enough to match a view to its page.
        return view == object;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Calling equals on the literal lets a null type fall through to the photo branch instead
        // of throwing.
        if("VIDEOS".equals(type)){
            // Inflated with no parent, so the layout's root layout attributes are not applied; the
            // view is attached by container.addView below.
            View itemView = mLayoutInflater.inflate(R.layout.trending_item_video, null);
            HomePageNodeData mTrendingNodeData = mContentDataList.get(position);
            CardView cdvTrending = itemView.findViewById(R.id.cvTrending);
            CustomImageView videoThumbnail_video = itemView.findViewById(R.id.videoThumbnail_first);
            TextView videoDuration_video_first = itemView.findViewById(R.id.videoDuration_first);

            TextView txtTitle = itemView.findViewById(R.id.txtTitle);
            TextView txtDate = itemView.findViewById(R.id.txtDate);
            itemView.findViewById(R.id.rl_bottom);

            // A null or empty value leaves the layout's default text in place; the same rule holds
            // for the title and date below.
            if(!TextUtils.isEmpty(mTrendingNodeData.getDuration())){
                videoDuration_video_first.setText(mTrendingNodeData.getDuration());
            }


            if (!TextUtils.isEmpty(mTrendingNodeData.getTitle())) {
                txtTitle.setText(mTrendingNodeData.getTitle());
            }


            if (!TextUtils.isEmpty(mTrendingNodeData.getAuthoredOn())) {
                txtDate.setText(mTrendingNodeData.getAuthoredOn());
            }



            // With no image URL the thumbnail is not loaded and keeps whatever the layout shows by
            // default.
            if (!TextUtils.isEmpty(mTrendingNodeData.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadTrendingImage(mContext,mTrendingNodeData.getFieldImage(),videoThumbnail_video);
            }

            cdvTrending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The position captured here is the one this page was created for; any
                        // exception from building or starting the intent is printed and the tap
                        // has no further effect.
                        sendToVideoConsumption(position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });




            // The view must be added to the container before returning; destroyItem removes this
            // same view.
            container.addView(itemView);

            return itemView;
        }else{
            // The photo layout shows only the title and thumbnail, with no duration or date.
            View itemView = mLayoutInflater.inflate(R.layout.trending_item_photo, null);
            HomePageNodeData mTrendingNodeData = mContentDataList.get(position);
            CardView cdvTrending = itemView.findViewById(R.id.cvTrending);
            CustomImageView photoThumbnail = itemView.findViewById(R.id.photoThumbnail);
            TextView txtTitle = itemView.findViewById(R.id.txtTitle);
            itemView.findViewById(R.id.rl_bottom);

            if (!TextUtils.isEmpty(mTrendingNodeData.getTitle())) {
                txtTitle.setText(mTrendingNodeData.getTitle());
            }

            if((!TextUtils.isEmpty(mTrendingNodeData.getFieldImage()))){
                ImageLoaderUtils.getInstance().loadTrendingImage(mContext,mTrendingNodeData.getFieldImage(),photoThumbnail);
            }

            cdvTrending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        sendToPhotoConsumption(position);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            container.addView(itemView);

            return itemView;
        }

    }

    /**
     * Starts the video screen only when the item's type equals "VIDEO" ignoring case, so "video"
     * passes and "VIDEOS" does not; any other, null or empty type shows the retry toast. The local
     * type shadows the adapter's field and holds the item's own type.
     */
    public void sendToVideoConsumption(int position){
        String type = null;

        if (mContentDataList.get(position).getType() != null) {
            type = mContentDataList.get(position).getType();
        }

        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("VIDEO")) {
                Intent alldetailpage = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                alldetailpage.putExtra("is_recommended", false);

                alldetailpage.putExtra("video_id", mContentDataList.get(position).getVideoId());
                alldetailpage.putExtra("nid", mContentDataList.get(position).getNid());
                alldetailpage.putExtra("duration", mContentDataList.get(position).getDuration());
                alldetailpage.putExtra("CategoryName", mContentDataList.get(position).getCategory());
                // The adapter's view name goes out as the screen title.
                alldetailpage.putExtra("consumtion_title", mViewName);
                mContext.startActivity(alldetailpage);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Chooses among three outcomes by the item's type, ignoring case: "ARTICLE" or "BREAKING"
     * opens the article screen, "Photo Gallery" opens the gallery screen, and anything else, null
     * or empty shows the retry toast.
     */
    public void sendToPhotoConsumption(int position){
        String type = null;
        Intent alldetailpage;
        if (mContentDataList.get(position).getType() != null) {
            type = mContentDataList.get(position).getType();
        }

        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("ARTICLE") || type.equalsIgnoreCase("BREAKING")) {
                Intent consumptionIntent = new Intent(mContext, ConsumptionActivity.class);
                consumptionIntent.putExtra("position", position);
                // The whole list goes along with the position so the article screen can page
                // through neighbouring items; the cast holds only when the constructor received an
                // ArrayList, and otherwise the exception is swallowed by the click listener.
                consumptionIntent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) mContentDataList);
                consumptionIntent.putExtra("content_id", mContentDataList.get(position).getNid());
                consumptionIntent.putExtra("consumtion_title", mViewName);
                mContext.startActivity(consumptionIntent);
            } else if (type.equalsIgnoreCase("Photo Gallery")) {
                alldetailpage = new Intent(mContext, PhotoConsumtionActivity.class);
                alldetailpage.putExtra("nid", mContentDataList.get(position).getNid());
                alldetailpage.putExtra("img_url", mContentDataList.get(position).getFieldImage());
                alldetailpage.putExtra("CategoryName", mContentDataList.get(position).getCategory());
                alldetailpage.putExtra("consumtion_title", mViewName);
                // The gallery always opens at its first image, unlike the article path, which
                // passes the adapter position.
                alldetailpage.putExtra("position", 0);
                mContext.startActivity(alldetailpage);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();

            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

}
