/*
 * Feeds a ViewPager with one page per HomePageNodeData in the high-impact list, each showing a
 * title, a media icon and an optional live or breaking badge. instantiateItem inflates a fresh
 * page, binds it, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it. Tapping a page
 * records an analytics view through the hosting BaseActivity and then opens a screen chosen by the
 * item's type: article, breaking and live-blog items go to ConsumptionActivity, YouTube videos to
 * VideoConsumptionTypeYoutubeActivity, and photo galleries to PhotoConsumtionActivity.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;

public class HighImpactViewPagerAdapter extends PagerAdapter {

    private ArrayList<HomePageNodeData> parentTopStoriesList;
    private ArrayList<HomePageNodeData> mHighImpactDataList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private String mViewName;
    private HomePageNodeData firstItemOfSource;

    /**
     * The context is cast to BaseActivity on every page click, so it must be an activity of that
     * type.
     */
    public HighImpactViewPagerAdapter(Context context, ArrayList<HomePageNodeData> highImpactDataList, String viewName, ArrayList<HomePageNodeData> parentTopStoriesList) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mHighImpactDataList = highImpactDataList;
        mViewName = viewName;
        this.parentTopStoriesList = parentTopStoriesList;
    }

    @Override
    public int getCount() {
        return mHighImpactDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so matching here is plain reference
        // equality.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every page is inflated fresh and never recycled, so any view not set below keeps its
        // layout default.
        View itemView = mLayoutInflater.inflate(R.layout.viewpager_item_list_high_impact, null);

        // A null item still gets an empty inflated page added to the pager, with no text and no
        // click handler.
        final HomePageNodeData contentData = mHighImpactDataList.get(position);

        if (contentData != null) {

            TextView slider_title = itemView.findViewById(R.id.high_impact_news);
            ImageView video_icon = itemView.findViewById(R.id.iv_video);

            RelativeLayout headerTypeLayout = itemView.findViewById(R.id.topStoryType);
            ImageView articleType = itemView.findViewById(R.id.ivTopSliderArticleType);
            TextView articleTypeText = itemView.findViewById(R.id.tvTopSliderArticleType);

            // An empty or null title leaves the layout's default text in place.
            if (!TextUtils.isEmpty(contentData.getTitle())) {
                slider_title.setText(contentData.getTitle());
            }

            // The icon needs the type and the flag to agree, with the type compared ignoring case.
            // Type "Video" with the video flag set shows the video icon, and type "Photo Gallery"
            // with the flag clear shows the gallery icon. A "Video" item whose flag is false, or a
            // null type or flag, hides the icon.
            if(contentData.getType() != null && contentData.getIsVideo() != null){
                if (contentData.getType().equalsIgnoreCase("Video") && contentData.getIsVideo()) {
                    video_icon.setImageResource(R.drawable.ic_video);
                    video_icon.setVisibility(View.VISIBLE);
                } else if (contentData.getType().equalsIgnoreCase("Photo Gallery") && !contentData.getIsVideo()) {
                    video_icon.setImageResource(R.drawable.ic_photo_gallery);
                    video_icon.setVisibility(View.VISIBLE);
                } else {
                    video_icon.setVisibility(View.GONE);
                }
            } else{
                video_icon.setVisibility(View.GONE);
            }

            // The badge follows the type string. A live-blog item shows the live badge only while
            // isLive is true, a breaking item always shows the breaking badge, and every other
            // type hides the whole header.
            if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                if(contentData.isLive() != null && contentData.isLive()){
                    articleTypeText.setVisibility(View.VISIBLE);
                    articleType.setVisibility(View.VISIBLE);
                    headerTypeLayout.setVisibility(View.VISIBLE);
                    articleTypeText.setText(mContext.getString(R.string.type_live));
                    articleType.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                }else {
                    headerTypeLayout.setVisibility(View.GONE);
                    articleTypeText.setVisibility(View.GONE);
                    articleType.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(contentData.getType()) && contentData.getType().equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())) {
                articleTypeText.setVisibility(View.VISIBLE);
                articleType.setVisibility(View.VISIBLE);
                headerTypeLayout.setVisibility(View.VISIBLE);
                articleTypeText.setText(mContext.getString(R.string.type_breaking));
                articleType.setImageDrawable(mContext.getDrawable(R.drawable.ic_breaking));
            } else {
                headerTypeLayout.setVisibility(View.GONE);
                articleTypeText.setVisibility(View.GONE);
                articleType.setVisibility(View.GONE);
            }

            // The listener closes over this page's item and position, so each page opens its own
            // story.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BaseActivity)mContext).addAnalyticsAllNewsArticleViews(contentData.getTitle(), contentData.getCategory());
                    // The analytics call above runs on every click, before any type check, even
                    // when the click ends in the retry message.
                    String contentType = contentData.getType();
                    if (!TextUtils.isEmpty(contentType)) {
                        // Article, breaking and live-blog items open the reader with the whole
                        // high-impact list and this page's position, so the reader can move
                        // through the same stories. The node id is passed as well.
                        if (contentType.equalsIgnoreCase("ARTICLE")
                                || contentType.equalsIgnoreCase("BREAKING")
                                || contentData.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {

                            Intent intent = new Intent(mContext, ConsumptionActivity.class);
                            intent.putExtra("consumtion_title", mViewName);
                            intent.putExtra("position", position);
                            intent.putParcelableArrayListExtra("contentType", mHighImpactDataList);
                            intent.putExtra("content_id", mHighImpactDataList.get(position).getNid());
                            mContext.startActivity(intent);


                        } else if (contentType.equalsIgnoreCase("VIDEO")) {
                            // Only YouTube videos get a player here. Any other non-empty video
                            // type shows the retry message, and an empty video type starts nothing
                            // and shows nothing.
                            String videoType = contentData.getVideoType();
                            if(!TextUtils.isEmpty(videoType)){
                                if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                                    Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                                    intent.putExtra("is_recommended", false);
                                    intent.putExtra("video_id", contentData.getVideoId());
                                    intent.putExtra("nid", contentData.getNid());
                                    intent.putExtra("duration",contentData.getDuration());
                                    intent.putExtra("CategoryName",contentData.getCategory());
                                    intent.putExtra("consumtion_title", mViewName);
                                    mContext.startActivity(intent);
                                } else {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                                }
                            }


                        } else if (contentType.equalsIgnoreCase("PHOTO GALLERY")) {
                            // Photo galleries are opened by node id alone, without the surrounding
                            // list.
                            Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                            intent.putExtra("nid", contentData.getNid());
                            intent.putExtra("CategoryName",contentData.getCategory());
                            intent.putExtra("consumtion_title", mViewName);
                            mContext.startActivity(intent);
                        }
                        else {
                            // Any type not matched above falls back to the retry message; so does
                            // an empty type, in the outer else.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The page must be added to the container before it is returned, or the pager has nothing
        // to show at this position.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the same view instance that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public void setFirstNodeFromSource(HomePageNodeData firstItemOfSource) {
        this.firstItemOfSource=firstItemOfSource;
    }


}
