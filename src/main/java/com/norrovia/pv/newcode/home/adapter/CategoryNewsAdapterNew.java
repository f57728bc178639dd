/*
 * Shows a list of news stories as cards in a RecyclerView and sends a tapped card to the screen
 * that fits its story template. onBindViewHolder fills each row from the story: headline, a live
 * badge, a media icon, a hero image (unless lite mode is on) and a bookmark icon. It also wires
 * the card tap to sendToConsumptionNew and the bookmark tap to the hosting BaseActivity. The
 * context passed in is cast to BaseActivity for analytics, bookmarks and navigation, and the list
 * is read by index both at bind time and later when a card is clicked.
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
import com.norrovia.pv.newcode.home.model.Story;
import com.norrovia.pv.newcode.util.ExtensionKt;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.List;
import java.util.stream.Collectors;

import sdk.utils.wd.network.NetworkUtility;

public class CategoryNewsAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference as given to the constructor; rows and click handlers index straight into
     * it, so the caller's later changes to the list show up here.
     */
    private List<HomeResponseItem> mContentDataList;
    /**
     * Template values are compared with equalsIgnoreCase, so "Video" or "VIDEO" from the server
     * match these as well.
     */
    public static final String CONTENT_TYPE_VIDEO = "video";
    public static final String CONTENT_TYPE_PHOTO = "photo";
    public static final String CONTENT_TYPE_LIVEBLOG = "live-blog";
    public static final String CONTENT_TYPE_ARTICLE = "text";

    /**
     * Cast to BaseActivity on every click, when building the bookmark type and in the analytics
     * helper, so it must be that activity type for those actions to work.
     */
    private Context mContext;
    private int mParentPosition;
    /**
     * Used as the title extra for the consumption screens and passed to the photo page; empty or
     * null values are not added as a title in the new consumption path.
     */
    private String mViewName;

    /**
     * Together with fromScreen, decides whether a card tap records an article view before
     * navigating.
     */
    private boolean isTrackAnalytics;
    /**
     * Only "all_news_home_tab" and "district_tab", ignoring case, pick an analytics call; any
     * other value skips analytics but still opens the story.
     */
    String fromScreen;

    public CategoryNewsAdapterNew(Context mContext, List<HomeResponseItem> mContentDataList, int mParentPosition,
                                  String mViewName, boolean isTrackAnalytics, String fromScreen) {
        this.mContentDataList = mContentDataList;
        this.mContext = mContext;
        this.mParentPosition = mParentPosition;
        this.mViewName = mViewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recyclerview_item,
                parent, false);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each item is taken once here; the bookmark listener closes over this same object.
        HomeResponseItem data = mContentDataList.get(position);
        // Items without a story are hidden so the holder's previous content is not shown.
        if (data == null || data.getStory() == null) {
            // GONE also collapses the row's space, so empty items leave no gap in the list.
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final CategoryItemViewHolder categoryBannerViewHolder = (CategoryItemViewHolder) holder;


        // The last row hides its divider; INVISIBLE keeps its height, so the row keeps the same
        // size as the others.
        if (position == mContentDataList.size() - 1) {
            categoryBannerViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            categoryBannerViewHolder.divider.setVisibility(View.VISIBLE);
        }


        // The live badge is three views that are shown or hidden together; any exception while
        // setting them is printed and the rest of the bind goes on.
        try {
            // A null template counts as not live and hides the badge views.
            if (CONTENT_TYPE_LIVEBLOG.equalsIgnoreCase(data.getStory().getStoryTemplate())) {
                categoryBannerViewHolder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                categoryBannerViewHolder.ivTypeImage.setVisibility(View.VISIBLE);
                categoryBannerViewHolder.topStoryType.setVisibility(View.VISIBLE);
                categoryBannerViewHolder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
                categoryBannerViewHolder.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot));

            } else {
                categoryBannerViewHolder.topStoryType.setVisibility(View.GONE);
                categoryBannerViewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
                categoryBannerViewHolder.ivTypeImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // && binds tighter than ||, so this reads as "non-null template equal to video" or
        // "non-null template equal to photo"; the null checks stop the inner equalsIgnoreCase
        // calls from throwing.
        if (data.getStory() != null && data.getStory().getStoryTemplate() != null && data.getStory().getStoryTemplate().equalsIgnoreCase("video") ||
                data.getStory() != null && data.getStory().getStoryTemplate() != null && data.getStory().getStoryTemplate().equalsIgnoreCase("photo")) {

            if (data.getStory().getStoryTemplate().equalsIgnoreCase("video")) {
                categoryBannerViewHolder.ivVideo.setImageResource(R.drawable.ic_video);
                categoryBannerViewHolder.ivVideo.setVisibility(View.VISIBLE);
            } else if (data.getStory().getStoryTemplate().equalsIgnoreCase("photo")) {
                categoryBannerViewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery);
                categoryBannerViewHolder.ivVideo.setVisibility(View.VISIBLE);

            } else {
                categoryBannerViewHolder.ivVideo.setVisibility(View.GONE);
            }

        } else {
            categoryBannerViewHolder.ivVideo.setVisibility(View.GONE);
        }

        // Clearing the text on an empty headline stops a recycled holder from keeping the previous
        // story's title.
        if (data.getStory() != null && !TextUtils.isEmpty(data.getStory().getHeadline())) {
            categoryBannerViewHolder.categoryItemTitle.setText(data.getStory().getHeadline());
        } else {
            categoryBannerViewHolder.categoryItemTitle.setText("");
        }

        // In lite mode the whole image card is hidden and no image load starts.
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            categoryBannerViewHolder.categoryItemCard.setVisibility(View.VISIBLE);

            HeroImageMetadata heroImageMetadata = data.getStory().getHeroImageMetadata();

            // A non-null focus point selects the focus-aware loader. Width, height and each focus
            // coordinate fall back to 0 when missing; for example, a focus point of [320, 180]
            // passes x 320 and y 180, while a one-element list [320] passes y 0.
            if (data.getStory().getHeroImageMetadata() != null && heroImageMetadata.getFocusPoint() != null) {

                ImageLoaderUtils.displayImageWithFocusJava(mContext, ExtensionKt.appendThumbnailImageRatio(("https://media.assettype.com/" + data.getStory().getHeroImageS3Key())),
                        categoryBannerViewHolder.categoryItemImage, R.drawable.placeholder_regular, data.getStory().getHeroImageMetadata().getWidth() != null ?
                                data.getStory().getHeroImageMetadata().getWidth().intValue() : 0,
                        data.getStory().getHeroImageMetadata().getHeight() != null ? data.getStory().getHeroImageMetadata().getHeight().intValue() : 0,
                        data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 0 ?
                                data.getStory().getHeroImageMetadata().getFocusPoint().get(0).intValue() : 0,
                        data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 1 ?
                                data.getStory().getHeroImageMetadata().getFocusPoint().get(1).intValue() : 0);

            } else {
                // Without a focus point the image is requested at a fixed 400 by 400 size, built
                // from the same prefix and S3 key as above.
                ImageLoaderUtils.displayImageJava(mContext, ExtensionKt.appendThumbnailImageRatio(("https://media.assettype.com/" + data.getStory().getHeroImageS3Key())),
                        categoryBannerViewHolder.categoryItemImage, R.drawable.placeholder_regular, 400, 400);

            }

        } else {
            categoryBannerViewHolder.categoryItemCard.setVisibility(View.GONE);
        }

        // The listener captures the bound position, so a click reads whichever item sits at that
        // index in the list when the click happens.
        categoryBannerViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception here, such as a failed cast or a null story, is caught below,
                    // so the tap then does nothing instead of crashing.
                    if (isTrackAnalytics) {
                        BaseActivity activity = (BaseActivity) mContext;
                        if (activity != null && !TextUtils.isEmpty(fromScreen)) {
                            if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                activity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getStory().getHeroImageS3Key(),
                                        mContentDataList.get(position).getStory().getAuthorName());
                            } else if (fromScreen.equalsIgnoreCase("district_tab")) {
                                activity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getStory().getHeroImageS3Key(),
                                        mContentDataList.get(position).getStory().getAuthorName());

                            }
                        }
                    }

                    sendToConsumptionNew(position, mContentDataList.get(position).getStory());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The icon reflects BookmarkUtils at bind time; it only changes afterwards through the
        // activity calls below or a rebind.
        if (BookmarkUtils.getInstance().isBookmarked(data.getStory().getId())) {
            categoryBannerViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
        } else {
            categoryBannerViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_button_news);

        }

        // Adding a bookmark needs the network; removing one does not check it.
        categoryBannerViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity) mContext;
                BookmarkArticleType bookmarkArticleType;

                // The bookmark type comes from the template: live-blog gives LIVE, video gives
                // VIDEO, photo gives PHOTO, and anything else, including an empty template, gives
                // NEWS.
                if (!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_LIVEBLOG)) {
                    bookmarkArticleType = BookmarkArticleType.LIVE;
                } else if (!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("video")) {
                    bookmarkArticleType = BookmarkArticleType.VIDEO;
                } else if (!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase("photo")) {
                    bookmarkArticleType = BookmarkArticleType.PHOTO;
                } else {
                    bookmarkArticleType = BookmarkArticleType.NEWS;
                }
                if (!BookmarkUtils.getInstance().isBookmarked(data.getStory().getId())) {
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {

                        // The icon view and the filled drawable are handed to the activity
                        // together with the type chosen above.
                        activity.addToBookmark(data.getStory().getId(),
                                categoryBannerViewHolder.iv_bookmark, R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkArticleType, true);
                    } else {
                        // Offline, nothing is bookmarked and only a short toast is shown.
                        Toast.makeText(mContext, mContext.getResources()
                                .getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For removal, live-blog and text templates pass NEWS; every other template
                    // reuses the type chosen above, so video removes as VIDEO and photo as PHOTO.
                    if (!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_LIVEBLOG)) {
                        activity.removeBookmark(data.getStory().getId(), BookmarkArticleType.NEWS, data.getStory().getAuthorName(),
                                categoryBannerViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    } else if (!TextUtils.isEmpty(data.getStory().getStoryTemplate()) && data.getStory().getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_ARTICLE)) {
                        activity.removeBookmark(data.getStory().getId(), BookmarkArticleType.NEWS, data.getStory().getAuthorName(),
                                categoryBannerViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    } else {
                        activity.removeBookmark(data.getStory().getId(), bookmarkArticleType, data.getStory().getAuthorName(),
                                categoryBannerViewHolder.iv_bookmark, R.drawable.bookmark_button_news, true);
                    }
                }
            }

        });


    }

    /**
     * Keeps only items whose template is non-null and neither video nor photo, ignoring case. The
     * list handed to the swipeable consumption screen is built this way, so it holds no media
     * stories and no untyped ones. Items with a null story are dropped.
     */
    public static List<HomeResponseItem> filterByTypes(List<HomeResponseItem> homeResponseItemList) {
        return homeResponseItemList
                .stream()
                .filter(item -> {
                    String value = item != null && item.getStory() != null ? item.getStory().getStoryTemplate() : null;
                    // The check is case-insensitive, so "Video" and "photo" are dropped just as
                    // "VIDEO" and "PHOTO" are.
                    return value != null && !(value.equalsIgnoreCase("VIDEO") || value.equalsIgnoreCase("PHOTO"));
                })
                .collect(Collectors.toList());
    }

    /**
     * Picks the destination screen from the story template. A null template throws on the first
     * equalsIgnoreCase; the click handler's catch absorbs it and nothing opens.
     */
    private void sendToConsumptionNew(int position, Story story) {
        String contentType = story.getStoryTemplate();
        // Any template not handled separately is opened as a text article
        if (story.getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_LIVEBLOG) || story.getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_VIDEO) ||
                story.getStoryTemplate().equalsIgnoreCase(CONTENT_TYPE_PHOTO) || story.getStoryTemplate().equalsIgnoreCase("visual-story") ||
                story.getStoryTemplate().equalsIgnoreCase("subhashita")
        ) {
            contentType = story.getStoryTemplate();
        } else {
            contentType = CONTENT_TYPE_ARTICLE;
        }

        BaseActivity activity = (BaseActivity) mContext;
        if (!TextUtils.isEmpty(contentType)) {
            // Text, live-blog and visual-story stories open the swipeable consumption screen.
            // Podcast templates have already been mapped to text above, so they also land here.
            if (contentType.equalsIgnoreCase(CONTENT_TYPE_ARTICLE) || contentType.equalsIgnoreCase(CONTENT_TYPE_LIVEBLOG) ||
                    contentType.equals("visual-story") || contentType.equals("podcast")
            ) {
                Intent intent = new Intent(mContext, ConsumptionActivityNew.class);

                if (!TextUtils.isEmpty(mViewName)) {
                    intent.putExtra("consumtion_title", mViewName);
                }

                if (!TextUtils.isEmpty(mViewName)) {
                    intent.putExtra("consumtion_title", mViewName);
                }

                // The swipe list excludes video, photo and untyped stories, so the position must
                // be looked up again in the filtered list.
                List<HomeResponseItem> homeResponseItems = filterByTypes(mContentDataList);

                // Example: with [A text, B video, C text] and C clicked at position 2, the
                // filtered list is [A, C], so the extra is 1. A visual-story item is kept by the
                // filter, so it is found as well.
                intent.putExtra("position", homeResponseItems.indexOf(mContentDataList.get(position)));
                // The filtered list is sent as a JSON string under the "contentType" key, not a
                // type name.
                intent.putExtra("contentType", new Gson().toJson(homeResponseItems));
                // Uses the item's id here, while the older sendToConsumption path sends the
                // story's id.
                intent.putExtra("content_id", mContentDataList.get(position).getId());

                mContext.startActivity(intent);
            } else if (contentType.equalsIgnoreCase(CONTENT_TYPE_VIDEO)) {
                try {

                    // Uses the first section's name, or "" when the story has no sections.
                    VideoConsumptionTypeYoutubeActivityNew.openPage(mContext, mContentDataList.get(position).getId(),
                            mContentDataList.get(position).getStory().getSections().isEmpty() ? "" : mContentDataList.get(position).getStory().getSections().get(0).getName(), false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (contentType.equalsIgnoreCase(CONTENT_TYPE_PHOTO)) {
                try {
                    // The photo page receives the item id and this adapter's view name.
                    PhotoConsumtionActivityNew.openPage(mContext, mContentDataList.get(position).getId(), mViewName, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Templates kept above but not routed here, such as "subhashita", end up showing
                // the retry toast.
                Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens a story from the full, unfiltered list. A template matching HomeNewsViewType.LIVE_BLOG
     * goes to ConsumptionActivityNew, "ARTICLE" goes to ConsumptionActivity, any other non-empty
     * template does nothing, and a null or empty template shows the retry toast.
     */
    public void sendToConsumption(int position) {
        String type = null;
        if (mContentDataList.get(position).getStory().getStoryTemplate() != null) {
            type = mContentDataList.get(position).getStory().getStoryTemplate();
        }

        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            Intent intent = new Intent(mContext, ConsumptionActivityNew.class);
            intent.putExtra("consumtion_title", mViewName);
            // The position stays the raw index because the full list is serialized below; no
            // re-indexing is needed.
            intent.putExtra("position", position);
            intent.putExtra("contentType", new Gson().toJson(mContentDataList));
            intent.putExtra("content_id", mContentDataList.get(position).getStory().getId());
            mContext.startActivity(intent);
        } else if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("ARTICLE")) {
                // This screen gets no content_id extra, only the position, title and full list.
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", mViewName);
                intent.putExtra("contentType", new Gson().toJson(mContentDataList));
                mContext.startActivity(intent);
            }

        } else if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("ARTICLE")) {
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
     * Records a "cl_view_content" click item. The hero image key fills the article id, the
     * position is turned into a string, and the author name fills the section, becoming "null"
     * when it is null because of the string concatenation.
     */
    private void addAnalyticsViewAllConsumption(String heroImage, int position, String itemCategory, String storyTitle,
                                                String authorName) {
        BaseActivity activity = (BaseActivity) mContext;
        activity.addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(heroImage)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + position)
                .setSection("" + authorName)
                .build());
    }

    @Override
    public int getItemCount() {
        // The count includes null and story-less items; they still take a position and are bound
        // as GONE rows.
        return mContentDataList.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only sets values on cached
     * references.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        ImageView shareButtonSwipe;
        ImageView ivVideo;
        TextView tvTime, categoryItemTitle;
        ImageView categoryItemImage;
        CardView categoryItemCard;
        RelativeLayout itemLayout;
        View divider;
        ImageView iv_bookmark;
        TextView tvTopStoryTypeTitle;
        ImageView ivTypeImage;
        RelativeLayout topStoryType;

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
