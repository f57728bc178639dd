/*
 * Binds a list of home-page story entries into top-story rows and opens the article reader when a
 * row is tapped. onCreateViewHolder inflates one row layout and wraps it in
 * TopStoriesItemViewHolder. onBindViewHolder fills that holder's cached views from the entry at
 * the same position: category, title, optional video icon, optional time, image and live badge.
 * Each non-null row gets a click listener that calls sendToConsumption with its position.
 * sendToConsumption starts ConsumptionActivity only for ARTICLE entries, sending the whole content
 * list, the tapped position and the view name.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import wd.rapr.lib.info.article.ArticleType;

public class MajaaMaadiTopStoriesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the adapter, indexed by adapter position, and it may contain null entries. The
     * list is held by reference, not copied, so the caller's later changes appear here after a
     * notify call. The whole list is also put into the intent sent on a tap.
     */
    private ArrayList<HomePageNodeData> mContentDataList;

    private ArrayList<HomePageNodeData> parentTopStoriesList;

    private Context mContext;
    private int mParentPosition;
    /**
     * Forwarded to the reader as its title extra when a row is opened.
     */
    private String mViewName;
    private boolean isTrackAnalytics;

    public MajaaMaadiTopStoriesRecyclerViewAdapter(Context context, ArrayList<HomePageNodeData> contentTypeArrayList, ArrayList<HomePageNodeData> parentList, int parentPosition, String viewName, boolean trackAnalytics) {
        mContentDataList = contentTypeArrayList;
        parentTopStoriesList = parentList;
        mContext = context;
        mParentPosition = parentPosition;
        mViewName = viewName;
        isTrackAnalytics = trackAnalytics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving it to the RecyclerView to attach the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_stories_recyclerview_item, parent, false);
        return new TopStoriesItemViewHolder(itemView);
    }

    public void setParentArrayList(ArrayList<HomePageNodeData> list) {
        parentTopStoriesList = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry is shown as an empty row with no click listener.
        HomePageNodeData model = mContentDataList.get(position);
        if (model != null) {
            TopStoriesItemViewHolder topStoriesHolder = (TopStoriesItemViewHolder) holder;

            // Empty or null text is written as "" rather than skipped because holders are
            // recycled; leaving the view alone would show the previous row's category or title.
            if (!TextUtils.isEmpty(model.getCategory())) {
                topStoriesHolder.topStoriesCategory.setText(model.getCategory());
            } else {
                topStoriesHolder.topStoriesCategory.setText("");
            }
            if (!TextUtils.isEmpty(model.getTitle())) {
                topStoriesHolder.topStoriesTitle.setText(model.getTitle());
            } else {
                topStoriesHolder.topStoriesTitle.setText("");
            }

            // The video icon needs both fields present. It is shown only when the type equals
            // "Video" ignoring case and the flag is true, so type "VIDEO" with flag false hides
            // it, and a null in either field hides it too.
            if (model.getType() == null || model.getIsVideo() == null) {
                topStoriesHolder.ivVideo.setVisibility(View.GONE);
            } else {
                if (model.getType().equalsIgnoreCase("Video") && model.getIsVideo()) {
                    topStoriesHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    topStoriesHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    topStoriesHolder.ivVideo.setVisibility(View.GONE);
                }
            }


            // A null time flag counts as disabled; when enabled, the authored-on text is shown
            // exactly as stored, with no formatting here.
            if(model.getIsTimeEnable()!=null){
                if (model.getIsTimeEnable()) {
                    topStoriesHolder.tvTime.setVisibility(View.VISIBLE);
                    topStoriesHolder.tvTime.setText(model.getAuthoredOn());
                } else {
                    topStoriesHolder.tvTime.setVisibility(View.GONE);
                }
            } else {
                topStoriesHolder.tvTime.setVisibility(View.GONE);
            }

            // In lite mode the card and image are not touched at all. Otherwise the card is made
            // visible and gets either the remote image or, with no URL, the 16:9 placeholder, so a
            // recycled row does not keep an old picture.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                topStoriesHolder.topStoriesCardView.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(model.getFieldImage())){
                    ImageLoaderUtils.getInstance().loadTopStoryFieldImage(mContext, model.getFieldImage(), topStoriesHolder.topStoriesImage);
                } else {
                    topStoriesHolder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
                }
            }



            try {
                // A live entry shows the badge container, its text and a red dot; any other entry
                // hides all three.
                if(model.getIsLive()){
                    topStoriesHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    topStoriesHolder.ivTypeImage.setVisibility(View.VISIBLE);
                    topStoriesHolder.topStoryType.setVisibility(View.VISIBLE);
                    topStoriesHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
                    topStoriesHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                } else {
                    topStoriesHolder.topStoryType.setVisibility(View.GONE);
                    topStoriesHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                    topStoriesHolder.ivTypeImage.setVisibility(View.GONE);
                }
            } catch (Exception e){ }

            // The listener captures the position passed to this bind call, and it is replaced on
            // every bind, so a recycled row never opens the entry it showed before.
            topStoriesHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendToConsumption(position);
                }
            });
        } else {
            TopStoriesItemViewHolder topStoriesHolder = (TopStoriesItemViewHolder) holder;
            topStoriesHolder.topStoriesCategory.setText("");
            topStoriesHolder.topStoriesTitle.setText("");
            topStoriesHolder.tvTime.setVisibility(View.GONE);
            topStoriesHolder.ivVideo.setVisibility(View.GONE);
            topStoriesHolder.topStoryType.setVisibility(View.GONE);
            topStoriesHolder.topStoriesImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
            topStoriesHolder.itemLayout.setOnClickListener(null);
        }
    }

    /**
     * Looks up each row view once when the row is inflated, so binding only sets values on the
     * cached fields.
     */
    class TopStoriesItemViewHolder extends RecyclerView.ViewHolder {
        TextView topStoriesCategory, topStoriesTitle,tvTime,tvTopStoryTypeTitle;
        ImageView topStoriesImage, shareButtonSwipe,ivVideo, ivTypeImage;
        RelativeLayout itemLayout,topStoryType;
        View divider;
        CardView topStoriesCardView;


        TopStoriesItemViewHolder(View itemView) {
            super(itemView);
            topStoriesCategory = (TextView) itemView.findViewById(R.id.topStoriesCategory);
            topStoriesTitle = (TextView) itemView.findViewById(R.id.topStoriesTitle);
            tvTopStoryTypeTitle = (TextView) itemView.findViewById(R.id.tvTopStoryTypeTitle);
            topStoriesImage = (ImageView) itemView.findViewById(R.id.topStoriesImage);
            ivTypeImage = (ImageView) itemView.findViewById(R.id.ivTypeImage);
            ivVideo = (ImageView) itemView.findViewById(R.id.iv_video);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            topStoryType = (RelativeLayout) itemView.findViewById(R.id.topStoryType);
            divider = itemView.findViewById(R.id.divider);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            topStoriesCardView = (CardView)itemView.findViewById(R.id.topStoriesCardView);
        }

    }

    /**
     * To open particular card position
     */
    public void sendToConsumption(int position) {

        // A null type stays null and an empty one stays empty; both fall through to the retry
        // toast below.
        String type = null;
        if (mContentDataList.get(position).getType() != null) {
            type = mContentDataList.get(position).getType();
        }

        // A non-empty type other than ARTICLE, compared ignoring case, does nothing at all: no
        // activity and no toast.
        if(!TextUtils.isEmpty(type)){
            if (type.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                // putParcelableArrayListExtra only accepts a list of Parcelable items, so
                // HomePageNodeData must stay Parcelable for the whole list to travel with the
                // intent.
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putParcelableArrayListExtra("contentType", mContentDataList);
                mContext.startActivity(intent);
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public int getItemCount() {
        // Null entries are counted, so each one still takes a row and is drawn blank.
        return mContentDataList.size();
    }

    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String category, String storyTitle, String section) {
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_view_content").setItemCategory(category).setArticleId(articleId).setStoryTitle(storyTitle).setCardPosition("" + cardPosition).setSection("" + section).build());
    }

    private void shareArticle(HomePageNodeData homePageNodeData) {

        if (homePageNodeData != null && !TextUtils.isEmpty(homePageNodeData.getPath())) {
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder()
                            .setArticleId(homePageNodeData.getNid())
                            .setArticleCategory(homePageNodeData.getCategory())
                            .setTitle(homePageNodeData.getTitle())
                            .setTagList((ArrayList) homePageNodeData.getTagsList())
                            .setArticleType(ArticleType.ARTICLE.getType())
                            .setPubDate(homePageNodeData.getAuthoredOnStamp())
                            .build(), homePageNodeData.getPath(),
                    mViewName);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

}
