/*
 * Binds a list of home stories into the rows of a nested list. Each row shows a headline, an
 * optional hero thumbnail, live, video or photo badges, a divider and a bookmark toggle.
 * onBindViewHolder reads the item at the adapter position, sets the views from its story, and
 * attaches two click listeners that capture that item and position. A row tap picks a consumption
 * screen by story template, may report analytics to the hosting BaseActivity, and then calls
 * sendToConsumption. A bookmark tap adds or removes the story through the same activity, so the
 * context given to the constructor has to be a BaseActivity.
 */
package com.norrovia.pv.newcode.home.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew;
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew;
import com.norrovia.pv.newcode.home.model.HeroImageMetadata;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.newcode.util.ExtensionKt;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

/**
 * Keeps the caller's list by reference rather than copying it, and every bind, click and count
 * reads that list directly.
 */
public class CategoryRecyclerViewAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Source of the rows; it must be non-null because getItemCount calls size on it. Entries may
     * be null or have a null story, and such entries bind as blank or hidden rows. The whole list
     * is serialized with Gson into the "contentType" extra whenever a text or live-blog story is
     * opened.
     */
    private List<HomeResponseItem> mContentDataList;
    private int mParentPosition;
    /**
     * When true, a row tap reports an article view to the host activity, but only if fromScreen
     * matches one of the two tab names checked in the click handler.
     */
    private boolean isTrackAnalytics;
    /**
     * Compared case-insensitively against "all_news_home_tab" and "district_tab". An empty value
     * or any other value skips analytics.
     */
    String fromScreen;

    /**
     * Passed as the "consumtion_title" extra and to the photo screen. The text route adds it only
     * when it is non-empty, while sendToConsumption adds it every time.
     */
    private String mViewName;

    /**
     * Used to load strings and drawables, start activities and show toasts. Both click handlers
     * cast it to BaseActivity.
     */
    private Context mContext;

    public CategoryRecyclerViewAdapterNew(Context mContext, List<HomeResponseItem> data,
                                          int position, String viewName, boolean isTrackAnalytics, String fromScreen) {
        this.mContentDataList = data;
        this.mContext = mContext;
        mParentPosition = position;
        mViewName = viewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is, because this adapter does not
        // override getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview_item, parent, false);

        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Rows whose story is null hide the row and return. A null item binds nothing.
        final HomeResponseItem data = mContentDataList.get(position);
        if (data != null) {
            if (data.getStory() == null) {
                // Hiding matters because holders are recycled. A holder that showed a story
                // earlier would otherwise stay visible with that story's old content.
                holder.itemView.setVisibility(View.GONE);
                return;
            }
        }

        if (data != null && data.getStory() != null) {
            final CategoryItemViewHolder categoryItemViewHolder = (CategoryItemViewHolder) holder;
            // Restores visibility in case this recycled holder was hidden earlier by a story-less
            // item.
            holder.itemView.setVisibility(View.VISIBLE);
            // The last row hides its divider but keeps its space, because it uses INVISIBLE. With
            // 5 items, position 4 hides the divider and positions 0 to 3 show it.
            if(position == (mContentDataList.size() -1)){
                categoryItemViewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                categoryItemViewHolder.divider.setVisibility(View.VISIBLE);
            }

            // A null template counts as not live and hides the live badge views.
            try {
                if ("live-blog".equalsIgnoreCase(data.getStory().getStoryTemplate())) {
                    categoryItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.ivTypeImage.setVisibility(View.VISIBLE);
                    categoryItemViewHolder.topStoryType.setVisibility(View.VISIBLE);


                    // Live rows get a fixed live label and a red dot icon. All three badge views
                    // are set explicitly in both branches so that recycled holders do not keep a
                    // stale badge.
                    categoryItemViewHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
                    categoryItemViewHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));
                } else {
                    categoryItemViewHolder.topStoryType.setVisibility(View.GONE);
                    categoryItemViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                    categoryItemViewHolder.ivTypeImage.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failure while setting the badge is only logged, so the rest of the row still
                // binds.
                e.printStackTrace();
            }


            // A null template is treated as neither video nor photo here.
            // Video and photo get an overlay icon, and every other template hides it.
            if ("video".equalsIgnoreCase(data.getStory().getStoryTemplate()) || "photo".equalsIgnoreCase(data.getStory().getStoryTemplate())) {
                if (data.getStory().getStoryTemplate().equalsIgnoreCase("video")) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else if (data.getStory().getStoryTemplate().equalsIgnoreCase("photo")) {
                    categoryItemViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                    categoryItemViewHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
                }
            } else {
                categoryItemViewHolder.ivVideo.setVisibility(View.GONE);
            }
            // An empty headline clears the title text.
            if (!TextUtils.isEmpty(data.getStory().getHeadline())) {
                categoryItemViewHolder.categoryItemTitle.setText(data.getStory().getHeadline());
            } else {
                categoryItemViewHolder.categoryItemTitle.setText("");
            }
            // Lite mode is read from the app-wide singleton on every bind. When it is on, the
            // whole image card is hidden and no image is loaded.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                try {

                    HeroImageMetadata heroImageMetadata = data.getStory().getHeroImageMetadata();
                    // Without metadata or a focus point, the thumbnail loads at a fixed 400 by
                    // 400. Otherwise the focus-aware loader receives the metadata's size and focus
                    // point.
                    if (data.getStory().getHeroImageMetadata() == null || heroImageMetadata.getFocusPoint() == null) {

                        // The image address is the story's S3 key appended to a fixed host prefix,
                        // then passed through appendThumbnailImageRatio.
                        ImageLoaderUtils.displayImageJava(mContext, ExtensionKt.appendThumbnailImageRatio("https://media.assettype.com/"+data.getStory()
                                .getHeroImageS3Key()), categoryItemViewHolder.categoryItemImage, R.drawable.placeholder_regular, 400, 400);
                    } else {
                        // A null width or height becomes 0, and each focus coordinate falls back
                        // to 0 when the list is too short. For example, a focus point list with
                        // one entry gives that entry as x and 0 as y.
                        ImageLoaderUtils.displayImageWithFocusJava(mContext, ExtensionKt.appendThumbnailImageRatio("https://media.assettype.com/"+data.getStory()
                                .getHeroImageS3Key()), categoryItemViewHolder.categoryItemImage, R.drawable.placeholder_regular
                                , data.getStory().getHeroImageMetadata().getWidth() != null ? data.getStory().getHeroImageMetadata().getWidth() : 0
                                , data.getStory().getHeroImageMetadata().getHeight() != null ? data.getStory().getHeroImageMetadata().getHeight() : 0
                                , (data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 0) ? data.getStory().getHeroImageMetadata().getFocusPoint().get(0) : 0
                                , (data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 1) ? data.getStory().getHeroImageMetadata().getFocusPoint().get(1) : 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any load error the placeholder is set, so a recycled holder does not keep
                    // the previous story's image.
                    categoryItemViewHolder.categoryItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }

            } else {
                categoryItemViewHolder.categoryItemCard.setVisibility(View.GONE);
            }


            ((CategoryItemViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any template other than the known special ones is treated as plain text
                    String storyTemplate = data.getStory().getStoryTemplate();
                    // For example, "video" stays "video", while "ARTICLE" or an empty template
                    // becomes "text".
                    if(data.getStory().getStoryTemplate().equalsIgnoreCase("live-blog") || data.getStory().getStoryTemplate().equalsIgnoreCase("video")
                    || data.getStory().getStoryTemplate().equalsIgnoreCase("photo") || data.getStory().getStoryTemplate().equalsIgnoreCase("visual-story")
                    || data.getStory().getStoryTemplate().equalsIgnoreCase("subhashita")){

                    }else{
                        storyTemplate="text";
                    }
                    if (!TextUtils.isEmpty(storyTemplate)) {
                        // Text and live-blog stories open the new consumption screen with the
                        // row's position and the whole list as JSON.
                        if (storyTemplate.equalsIgnoreCase("text") || storyTemplate.equalsIgnoreCase("live-blog")) {
                            Intent intent = new Intent(mContext, ConsumptionActivityNew.class);
                            intent.putExtra("position", position);
                            if (!TextUtils.isEmpty(mViewName)) {
                                intent.putExtra("consumtion_title", mViewName);
                            }
                            intent.putExtra("contentType", new Gson().toJson(mContentDataList));
                            mContext.startActivity(intent);
                        }else if (storyTemplate.equalsIgnoreCase("VIDEO")) {

                            // A story with no sections passes an empty section name.
                            VideoConsumptionTypeYoutubeActivityNew.openPage(mContext, data.getId(),data.getStory().getSections().isEmpty() ? "" : data.getStory().getSections().get(0).getName() , false);
                        }
                        else if (storyTemplate.equalsIgnoreCase("PHOTO")) {
                            // Photo stories open by item id with the adapter's title. Visual-story
                            // and subhashita templates reach the retry toast below, because no
                            // branch handles them.
                            PhotoConsumtionActivityNew.openPage(mContext, data.getId(), mViewName,false);
                        }else {
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                    try {
                        if(isTrackAnalytics){
                            // The cast throws if the context is not a BaseActivity. The catch
                            // below only logs the error, and that also skips sendToConsumption for
                            // this tap.
                            BaseActivity baseActivity = ((BaseActivity)mContext);
                            if(baseActivity != null && !TextUtils.isEmpty(fromScreen)){
                                if(fromScreen.equalsIgnoreCase("all_news_home_tab")){
                                    // Analytics read the item again from the list by position and
                                    // send its hero image key and its author name.
                                    baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getStory().getHeroImageS3Key(),
                                            mContentDataList.get(position).getStory().getAuthorName());
                                }else if(fromScreen.equalsIgnoreCase("district_tab")){
                                    baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getStory().getHeroImageS3Key(),
                                            mContentDataList.get(position).getStory().getAuthorName());
                                }

                            }
                        }
                        // Live-blog was already opened above, so it is skipped here.
                        if (!storyTemplate.equalsIgnoreCase("live-blog")) {
                            // sendToConsumption tests the story's own template, not the mapped
                            // storyTemplate. So an "ARTICLE" story reaches its ARTICLE branch
                            // there, while a video or photo story makes it do nothing.
                            sendToConsumption(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            });


            // The icon shows the shared bookmark store's state at bind time and is reset on every
            // bind.
            if (BookmarkUtils.getInstance().isBookmarked(data.getStory().getId())) {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
            } else {
                categoryItemViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);
            }

            categoryItemViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Requires a BaseActivity host. The add and remove calls receive the icon view
                    // and the drawable to show afterwards.
                    BaseActivity context = (BaseActivity) mContext;
                    // A null, empty or unknown template, including "text", maps to NEWS.
                    BookmarkArticleType articleType ;
                    if(!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("live-blog")){
                         articleType = BookmarkArticleType.LIVE;
                    }else if(!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("video")){
                         articleType = BookmarkArticleType.VIDEO;
                    }else if(!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("photo")) {
                         articleType = BookmarkArticleType.PHOTO;
                    }else{
                         articleType = BookmarkArticleType.NEWS;
                    }


                    // Bookmark state is checked again at tap time rather than reusing the
                    // bind-time value, so the choice between add and remove follows the current
                    // store.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getStory().getId())) {
                        // Only adding checks connectivity. Removal below goes ahead without a
                        // network check.
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

                            context.addToBookmark(data.getStory().getId(), categoryItemViewHolder.iv_bookmark,
                                    R.drawable.bookmark_button_news_list_swipe_fiiled, articleType,true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Removal passes NEWS for live-blog and text stories and the mapped type
                        // for any other template, together with the story's author name.
                        if(!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("live-blog")){
                            context.removeBookmark(data.getStory().getId(),BookmarkArticleType.NEWS , data.getStory().getAuthorName(),
                                    categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news,true);
                        }else if(!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("text")){
                            context.removeBookmark(data.getStory().getId(),BookmarkArticleType.NEWS , data.getStory().getAuthorName(),
                                    categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news,true);
                        }else{
                            context.removeBookmark(data.getStory().getId(),articleType , data.getStory().getAuthorName(),
                                    categoryItemViewHolder.iv_bookmark, R.drawable.bookmark_button_news,true);
                        }

                    }
                }
            });

        }
    }

    /**
     * Opens a screen chosen by the story's raw template at position. Live-blog goes to the new
     * consumption screen with the content id, "ARTICLE" goes to the older screen, and other
     * non-empty templates do nothing. A null or empty template shows the retry toast. The item at
     * position and its story must be non-null.
     */
    public void sendToConsumption(int position) {
        String homeTemplate = null;
        if (mContentDataList.get(position).getStory().getStoryTemplate() != null) {
            homeTemplate = mContentDataList.get(position).getStory().getStoryTemplate();
        }

        if (!TextUtils.isEmpty(homeTemplate) && homeTemplate.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            Intent intent = new Intent(mContext, ConsumptionActivityNew.class);
            intent.putExtra("consumtion_title", mViewName);
            intent.putExtra("position", position);
            intent.putExtra("contentType", new Gson().toJson(mContentDataList));
            intent.putExtra("content_id",mContentDataList.get(position).getStory().getId());
            mContext.startActivity(intent);
        } else if (!TextUtils.isEmpty(homeTemplate)) {
            if (homeTemplate.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putExtra("contentType", new Gson().toJson(mContentDataList));
                mContext.startActivity(intent);
            }

        } else if (!TextUtils.isEmpty(homeTemplate)) {
            if (homeTemplate.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putExtra("contentType", new Gson().toJson(mContentDataList));
                mContext.startActivity(intent);
            }

        } else {
            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a click event named "cl_view_content" and sends it through the host activity. The
     * card position and section are turned into strings by concatenation, so a null section
     * becomes the text "null".
     */
    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String storyTitle, String section) {
        ((BaseActivity) mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder().setItemName("cl_view_content")
                .setItemCategory(itemCategory).setArticleId(articleId).setStoryTitle(storyTitle)
                .setCardPosition(cardPosition + "").setSection(section + "").build());
    }

    @Override
    public int getItemCount() {
        // Counts null and story-less entries too; they bind as blank or hidden rows.
        return mContentDataList.size();
    }

    /**
     * Looks up the row's views once, when the row is created, so each bind reuses them. An id
     * missing from the row layout leaves its field null.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTypeImage;
        TextView tvTopStoryTypeTitle;
        RelativeLayout topStoryType;
        TextView categoryItemTitle;
        public ImageView categoryItemImage;
        ImageView shareButtonSwipe;
        ImageView ivVideo, iv_bookmark;
        TextView tvTime;
        public RelativeLayout itemLayout;
        private CardView categoryItemCard;
        public View divider ;

        CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ivVideo = itemView.findViewById(R.id.iv_video);
            tvTime = itemView.findViewById(R.id.tv_time);
            categoryItemTitle = itemView.findViewById(R.id.categoryItemTitle);
            categoryItemImage = itemView.findViewById(R.id.categoryItemImage);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
            itemLayout = itemView.findViewById(R.id.item_layout);
            divider = itemView.findViewById(R.id.divider);
            categoryItemCard = itemView.findViewById(R.id.categoryItemCard);
            tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            ivTypeImage = itemView.findViewById(R.id.ivTypeImage);
            topStoryType = itemView.findViewById(R.id.topStoryType);
        }
    }
}
