/*
 * Supplies ViewPager pages for a horizontal carousel of home-page items. Each page is an inflated
 * card with a category, a title, type badges and an image. The isFrom tag picks the carousel
 * flavour: "top_slider" and "high_impact" add video and photo-gallery badges when a page is built
 * and change which list goes to the consumption screen on tap. instantiateItem builds and attaches
 * a page whose click listener may log an analytics view chosen by fromScreen, then
 * sendToConsumption routes by item type to the article, YouTube video or photo gallery screen.
 * destroyItem removes the page view, and isViewFromObject matches because the page view itself is
 * the key object.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.customview.imageview.CustomImageView;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.VideosListingViewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrendingViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<HomePageNodeData> mContentDataList;
    private String mViewName;
    /**
     * Lite-mode flag fixed at construction and used only for layout changes; image loading instead
     * reads the current SingleTonClass flag on each page build.
     */
    private Boolean mLiteModeStatus;
    /**
     * Optional full list sent to the consumption screen for top_slider taps in place of this
     * pager's own items; null falls back to mContentDataList.
     */
    private ArrayList<HomePageNodeData> parentTopStoriesList;
    /**
     * Carousel source tag, compared case-insensitively with "top_slider" and "high_impact". It
     * must not be null, because equalsIgnoreCase is called on it.
     */
    private String isFrom;
    /**
     * When false, a tap goes straight to sendToConsumption with no analytics call.
     */
    private boolean isTrackAnalytics;
    /**
     * Selects which BaseActivity analytics method a tap logs; unmatched values log nothing.
     */
    private String fromScreen;
    /**
     * When non-empty, replaces mViewName as the consumption title, because it is written second
     * under the same extra key.
     */
    private String tabTitle;

    public TrendingViewPagerAdapter(Context context, List<HomePageNodeData> list, String viewName, boolean liteModeStatus,
                                    String _isFrom, ArrayList<HomePageNodeData> contentDataList, boolean isTrack, String fromScreen, String tabTitle) {
        mContext = context;
        // The inflater is fetched once from the context's system service and reused for every
        // page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentDataList = list;
        mViewName = viewName;
        mLiteModeStatus = liteModeStatus;
        parentTopStoriesList = contentDataList;
        isFrom = _isFrom;
        isTrackAnalytics = isTrack;
        this.fromScreen = fromScreen;
        this.tabTitle = tabTitle;
    }

    @Override
    public int getCount() {
        return mContentDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without a parent; the view is added to the container at the end of this method.
        View mItemView = mLayoutInflater.inflate(R.layout.trending_item_district, null);
        HomePageNodeData item = mContentDataList.get(position);
        CardView cvTrending = mItemView.findViewById(R.id.cvTrending);
        CustomImageView imgTrending = mItemView.findViewById(R.id.imgTrending);
        TextView txtCategory = mItemView.findViewById(R.id.txtCategory);
        TextView txtDescription = mItemView.findViewById(R.id.txtDescription);
        View gradientView = mItemView.findViewById(R.id.gradient_view);
        ImageView ivVideo = mItemView.findViewById(R.id.iv_video);
        RelativeLayout topStoriesType = mItemView.findViewById(R.id.topStoryType);
        ImageView ivArticleStoryType = mItemView.findViewById(R.id.ivTopSliderArticleType);
        TextView tvArticleStoryType = mItemView.findViewById(R.id.tvTopSliderArticleType);

        if (!TextUtils.isEmpty(item.getCategory())) {
            txtCategory.setText(item.getCategory());
        } else {
            txtCategory.setText("");
        }
        // For top_slider and high_impact, a badge shows for "Video" with isVideo true or for
        // "Photo Gallery" with isVideo false. For example, a "Photo Gallery" item flagged as video
        // gets none. In both branches an empty title leaves the layout's own text, since nothing
        // clears it.
        if (isFrom.equalsIgnoreCase("top_slider") || isFrom.equalsIgnoreCase("high_impact")) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                txtDescription.setText(item.getTitle());
            }
            if (item.getType() != null && item.getIsVideo() != null) {

                if (item.getType().equalsIgnoreCase("Video") && item.getIsVideo()) {
                    ivVideo.setImageResource(R.drawable.ic_video);
                    ivVideo.setVisibility(View.VISIBLE);
                } else if (item.getType().equalsIgnoreCase("Photo Gallery") && !item.getIsVideo()) {
                    ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
            } else {
                ivVideo.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(item.getTitle())) {
                txtDescription.setText(item.getTitle());
            }
        }

        // Live blogs show the LIVE label and a red dot only when isLive is true. Breaking items
        // always show the BREAKING label and icon. Other or empty types hide the label, the icon
        // and their container.
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                if (item.isLive() != null && item.isLive()) {
                    tvArticleStoryType.setVisibility(View.VISIBLE);
                    ivArticleStoryType.setVisibility(View.VISIBLE);
                    topStoriesType.setVisibility(View.VISIBLE);
                    tvArticleStoryType.setText(mContext.getString(R.string.type_live));
                    ivArticleStoryType.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                } else {
                    topStoriesType.setVisibility(View.GONE);
                    tvArticleStoryType.setVisibility(View.GONE);
                    ivArticleStoryType.setVisibility(View.GONE);
                }
            } else if (item.getType().equalsIgnoreCase(HomeNewsViewType.BREAKING.getType())) {
                tvArticleStoryType.setVisibility(View.VISIBLE);
                ivArticleStoryType.setVisibility(View.VISIBLE);
                topStoriesType.setVisibility(View.VISIBLE);
                tvArticleStoryType.setText(mContext.getString(R.string.type_breaking));
                ivArticleStoryType.setImageDrawable(mContext.getDrawable(R.drawable.ic_breaking));
            } else {
                topStoriesType.setVisibility(View.GONE);
                tvArticleStoryType.setVisibility(View.GONE);
                ivArticleStoryType.setVisibility(View.GONE);
            }
        } else {
            topStoriesType.setVisibility(View.GONE);
            tvArticleStoryType.setVisibility(View.GONE);
            ivArticleStoryType.setVisibility(View.GONE);
        }

        // The image loads only outside lite mode and with a non-empty URL; otherwise the image
        // view keeps its layout default.
        if (!SingleTonClass.getInstance().isLiteModeStatus() && !TextUtils.isEmpty(item.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadTrendingImage(mContext, item.getFieldImage(), imgTrending);
        }

        // The constructor's lite flag flattens the card: a fixed 0.4 aspect ratio, no background,
        // no gradient and the lite description colour.
        if (mLiteModeStatus) {
            imgTrending.setAspectRatio(0.400f);
            imgTrending.setBackground(null);
            gradientView.setVisibility(View.GONE);
            txtDescription.setTextColor(mContext.getColor(R.color.trending_txt_desc_lite));
        }
        cvTrending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging and navigation share one try, so an exception while logging, including a
                // failed BaseActivity cast, also skips sendToConsumption.
                try {
                    if (isTrackAnalytics) {
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        if (baseActivity != null && !TextUtils.isEmpty(fromScreen)) {
                            // Each screen tag maps to one analytics method, which receives the
                            // tapped item's title and category.
                            if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getTitle(),
                                        mContentDataList.get(position).getCategory());
                            } else if (fromScreen.equalsIgnoreCase("maja_maadi_tab")) {
                                baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getTitle(),
                                        mContentDataList.get(position).getCategory());
                            } else if (fromScreen.equalsIgnoreCase("district_tab")) {
                                baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getTitle(),
                                        mContentDataList.get(position).getCategory());
                            }
                        }
                    }
                    sendToConsumption(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        container.addView(mItemView);
        return mItemView;
    }

    /**
     * Routes by type, case-insensitively. ARTICLE and Liveblog go to ConsumptionActivity with a
     * list and an index. VIDEO goes to the YouTube screen only when videoType is YouTube. PHOTO
     * GALLERY goes to the photo screen. Anything else gets a retry toast.
     */
    public void sendToConsumption(final int position) {
        String articleType = null;
        if (mContentDataList.get(position).getType() != null) {
            articleType = mContentDataList.get(position).getType();
        }
        // A null or empty type ends in the long retry toast at the bottom.
        if (!TextUtils.isEmpty(articleType)) {
            if (articleType.equalsIgnoreCase("ARTICLE") || articleType.equalsIgnoreCase("Liveblog")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                // When both titles are set, tabTitle wins because it is written second under the
                // same key; the same rule holds in the video and gallery branches.
                if (!TextUtils.isEmpty(mViewName)) {
                    intent.putExtra("consumtion_title", mViewName);
                }
                if (!TextUtils.isEmpty(tabTitle)) {
                    intent.putExtra("consumtion_title", tabTitle);
                }
                if (isFrom.equalsIgnoreCase("top_slider")) {
                    if (parentTopStoriesList != null) {
                        intent.putParcelableArrayListExtra("contentType", parentTopStoriesList);
                    } else {
                        // The cast requires that the list passed to the constructor is an
                        // ArrayList; any other List type throws ClassCastException here and in the
                        // default branch.
                        intent.putParcelableArrayListExtra("contentType", (ArrayList<HomePageNodeData>) mContentDataList);
                    }
                } else if (isFrom.equalsIgnoreCase("high_impact")) {
                    // High-impact consumption excludes videos, so they are dropped from a copy and
                    // the tapped index is shifted left by the number of videos before it. Example:
                    // in [A, V, B, V, C], tapping C at 4 skips two earlier videos and gives
                    // position 2 in [A, B, C]. An entry with a null type is kept.
                    ArrayList<HomePageNodeData> highImpactList = new ArrayList<>();
                    highImpactList.addAll(mContentDataList);
                    Iterator<HomePageNodeData> iterator = highImpactList.iterator();
                    // Starts at the tapped index and only decreases, so the result stays between 0
                    // and position.
                    int adjustedPosition = position;
                    int index = 0;
                    while (iterator.hasNext()) {
                        HomePageNodeData item = iterator.next();
                        String type = item.getType();
                        if ("VIDEO".equalsIgnoreCase(type)) {
                            iterator.remove();
                            // only videos before the clicked item shift its index
                            if (index < position && adjustedPosition != 0) {
                                adjustedPosition--;
                            }
                        }
                        index++;
                    }
                    // Replaces the "position" extra put earlier with the index into the filtered
                    // list.
                    intent.putExtra("position", adjustedPosition);
                    intent.putParcelableArrayListExtra("contentType", highImpactList);
                } else {
                    intent.putParcelableArrayListExtra("contentType", (ArrayList<HomePageNodeData>) mContentDataList);
                }
                mContext.startActivity(intent);
            } else if (articleType.equalsIgnoreCase("VIDEO")) {
                // An empty videoType opens nothing and shows no toast.
                String videoType = mContentDataList.get(position).getVideoType();
                if (!TextUtils.isEmpty(videoType)) {
                    if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_DAILYMOTION.getType())) {
                        // Dailymotion videos are not opened from here
                    } else if (videoType.equalsIgnoreCase(VideosListingViewType.VIDEO_TYPE_YOUTUBE.getType())) {
                        // The YouTube screen receives the video id, nid, duration and category,
                        // with is_recommended false, and no list.
                        Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
                        intent.putExtra("is_recommended", false);
                        intent.putExtra("video_id", mContentDataList.get(position).getVideoId());
                        intent.putExtra("nid", mContentDataList.get(position).getNid());
                        intent.putExtra("duration", mContentDataList.get(position).getDuration());
                        intent.putExtra("CategoryName", mContentDataList.get(position).getCategory());
                        if (!TextUtils.isEmpty(mViewName)) {
                            intent.putExtra("consumtion_title", mViewName);
                        }
                        if (!TextUtils.isEmpty(tabTitle)) {
                            intent.putExtra("consumtion_title", tabTitle);
                        }
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (articleType.equalsIgnoreCase("PHOTO GALLERY")) {
                // The photo gallery screen receives only nid and category, plus the title rule
                // above.
                Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                intent.putExtra("nid", mContentDataList.get(position).getNid());
                intent.putExtra("CategoryName", mContentDataList.get(position).getCategory());
                if (!TextUtils.isEmpty(mViewName)) {
                    intent.putExtra("consumtion_title", mViewName);
                }
                if (!TextUtils.isEmpty(tabTitle)) {
                    intent.putExtra("consumtion_title", tabTitle);
                }
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the View that instantiateItem returned and attached, so casting and removing
        // it detaches that page.
        container.removeView((View) object);
    }
}
