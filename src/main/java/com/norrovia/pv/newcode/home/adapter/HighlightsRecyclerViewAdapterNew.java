/*
 * Shows story highlights as cards with a headline and hero image; a tap opens the story highlight
 * screen for the whole list. Binding picks one of three image paths: a focus-aware load when the
 * story has a hero image key and focus point metadata, a fixed-size load when it has only the key,
 * and a placeholder otherwise. A tap checks the network first and may record an analytics event
 * chosen by fromScreen. It then starts the highlight activity with the full list as JSON and the
 * tapped position, and stores an empty list in shared preferences.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew;
import com.norrovia.pv.newcode.home.model.HeroImageMetadata;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.newcode.home.model.Story;
import com.norrovia.pv.newcode.util.ExtensionKt;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class HighlightsRecyclerViewAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeResponseItem> mContentDataList;
    private Context mContext;
    /**
     * Obtained once in the constructor and used to write the highlight list key on each tap.
     */
    private SharedPreferenceManager mSharedPreferenceManager;
    /**
     * When true, a tap records an analytics event, which requires mContext to be a BaseActivity.
     */
    private boolean isTrackAnalytics;
    public static final String CONTENT_TYPE_ARTICLE = "text";
    public static final String CONTENT_TYPE_LIVEBLOG = "live-blog";
    public static final String CONTENT_TYPE_VIDEO = "video";
    public static final String CONTENT_TYPE_PHOTO = "photo";
    /**
     * Picks the analytics event. Only "all_news_home_tab", "maja_maadi_tab" and "district_tab", in
     * any case, record one; any other value records nothing.
     */
    String fromScreen;


    public HighlightsRecyclerViewAdapterNew(Context context, List<HomeResponseItem> articleDataList, boolean isTrackAnalytics, String fromScreen) {
        this.mContentDataList = articleDataList;
        this.mContext = context;
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen = fromScreen;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.highlights_recyclerview_item, parent, false);
        return new HighlightsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HighlightsItemViewHolder itemHolder = (HighlightsItemViewHolder) holder;
        HomeResponseItem item = mContentDataList.get(position);
        // A null item leaves the row's title and image as they were, but the click listener is
        // still attached below.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getStory().getHeadline())) {
                itemHolder.highlightsItemTitle.setText(item.getStory().getHeadline());
            } else {
                // Clears the text explicitly because the holder may be recycled from another
                // story.
                itemHolder.highlightsItemTitle.setText("");
            }
            if (!TextUtils.isEmpty(item.getStory().getHeroImageS3Key())) {
                HeroImageMetadata heroImageMetadata = item.getStory().getHeroImageMetadata();

                // Width and height default to 0 when missing, and the first two focus point
                // entries become the x and y focus. For example, a focus point of [420, 310]
                // passes 420 and 310, while a one-entry list passes its value and 0.
                if (item.getStory().getHeroImageMetadata() != null && heroImageMetadata.getFocusPoint() != null) {
                    ImageLoaderUtils.displayImageWithFocusJava(mContext,
                            ExtensionKt.appendThumbnailImageRatio("https://media.assettype.com/" + item.getStory().getHeroImageS3Key()),
                            itemHolder.highlightsItemImage, R.drawable.placeholder_vertical,
                            item.getStory().getHeroImageMetadata().getWidth() != null ? item.getStory().getHeroImageMetadata().getWidth() : 0,
                            item.getStory().getHeroImageMetadata().getHeight() != null ? item.getStory().getHeroImageMetadata().getHeight() : 0,
                            item.getStory().getHeroImageMetadata().getFocusPoint() != null && item.getStory().getHeroImageMetadata().getFocusPoint().size() > 0 ? item.getStory().getHeroImageMetadata().getFocusPoint().get(0) : 0,
                            item.getStory().getHeroImageMetadata().getFocusPoint() != null && item.getStory().getHeroImageMetadata().getFocusPoint().size() > 1 ? item.getStory().getHeroImageMetadata().getFocusPoint().get(1) : 0
                    );
                } else {
                    // Without focus data the image loads at a fixed 300 by 300 size.
                    ImageLoaderUtils.displayImageJava(mContext, ExtensionKt.appendThumbnailImageRatio("https://media.assettype.com/" + item.getStory().getHeroImageS3Key()), itemHolder.highlightsItemImage, R.drawable.placeholder_vertical, 300, 300);
                }

            } else {
                // No hero image key means no network load; the placeholder drawable is set
                // directly.
                itemHolder.highlightsItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_vertical));
            }

        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a toast and start nothing.
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    if (isTrackAnalytics) {
                        // The cast throws if the context is not a BaseActivity, so adapters
                        // created with isTrackAnalytics true need an activity of that type as
                        // context.
                        BaseActivity baseActivity = (BaseActivity) mContext;
                        if (baseActivity != null && !TextUtils.isEmpty(fromScreen)) {
                            if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                baseActivity.addAnalyticsAllNewsArticleViews(mContentDataList.get(position).getStory().getHeadline(), mContentDataList.get(position).getStory().getStoryTemplate());
                            } else if (fromScreen.equalsIgnoreCase("maja_maadi_tab")) {
                                baseActivity.addAnalyticsMajaMaadiArticleViews(mContentDataList.get(position).getStory().getHeadline(), mContentDataList.get(position).getStory().getStoryTemplate());

                            } else if (fromScreen.equalsIgnoreCase("district_tab")) {
                                baseActivity.addAnalyticsDistrictArticleViews(mContentDataList.get(position).getStory().getHeadline(), mContentDataList.get(position).getStory().getStoryTemplate());

                            }
                        }
                    }
                    // The highlight screen receives the whole list plus the tapped position, not
                    // just the tapped story.
                    ConfigureStoryHighlight(position);
                    ArrayList<SaveStoryInstance> ArticleDataListTemp = new ArrayList<>();
                    // Runs after the activity start is requested and overwrites
                    // "story_highlight_List" with an empty list.
                    saveStory(ArticleDataListTemp);
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();

                }


            }
        });
    }

    private void sendToConsumptionNew(int position, Story story) {
        String type = story.getStoryTemplate();
        if (
                !story.getStoryTemplate().equalsIgnoreCase("live-blog") &&
                        !story.getStoryTemplate().equalsIgnoreCase("video") &&
                        !story.getStoryTemplate().equalsIgnoreCase("photo") &&
                        !story.getStoryTemplate().equalsIgnoreCase("visual-story") && !story.getStoryTemplate().equalsIgnoreCase("subhashita")) {
            type = CONTENT_TYPE_ARTICLE;
        }
        BaseActivity baseActivity = (BaseActivity) mContext;
        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(CONTENT_TYPE_ARTICLE) || type.equalsIgnoreCase(CONTENT_TYPE_LIVEBLOG)) {


                Intent consumptionActivityIntent = new Intent(mContext, ConsumptionActivityNew.class);
                consumptionActivityIntent.putExtra("position", position);
                consumptionActivityIntent.putExtra("consumtion_title", "Story Highlights");
                consumptionActivityIntent.putExtra("contentType", new Gson().toJson(mContentDataList));
                consumptionActivityIntent.putExtra("content_id", mContentDataList.get(position).getId());
                mContext.startActivity(consumptionActivityIntent);

            }
        }

    }
    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list shows no cards.
        return mContentDataList.size();
    }

    /**
     * Gson turns the list into a JSON array string, "[]" for an empty list, and saveString stores
     * it under the fixed key in place of any earlier value.
     */
    private void saveStory(ArrayList<SaveStoryInstance> storyArray) {
       Gson gson = new Gson();
        String json = gson.toJson(storyArray);
        mSharedPreferenceManager.saveString("story_highlight_List", json);
    }
    private void ConfigureStoryHighlight(int position) {
        Gson gson= new Gson();
        Intent intent = new Intent(mContext, ConsumptionStoryHighlightActivityNew.class);
        // The list goes into the extra as one Gson JSON string, and position indexes into that
        // same list.
        intent.putExtra("parentStoryList", gson.toJson(mContentDataList));
        intent.putExtra("position", position);
       mContext.startActivity(intent);
    }
}
