/*
 * Shows highlight cards in a RecyclerView, one per HomePageNodeData, each built from the node's
 * first story item and the node's field image. When the network is available, a click optionally
 * logs an analytics view chosen by the fromScreen tag. It then opens
 * ConsumptionStoryHighlightActivity with the whole node list and the clicked position, and writes
 * a JSON list under the "story_highlight_List" preference key. Without a network connection, a
 * click only shows a message.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionStoryHighlightActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.model.home.allnews.StoryItem;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;
import sdk.utils.wd.utils.SharedPreferenceManager;

public class HighlightsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomePageNodeData> mContentDataList;
    private Context mContext;
    private SharedPreferenceManager mSharedPreferenceManager;
    private boolean isTrackAnalytics;
    String fromScreen;


    /**
     * isTrackAnalytics turns the click-time analytics call on or off, and fromScreen picks which
     * analytics method is called.
     */
    public HighlightsRecyclerViewAdapter(Context context, List<HomePageNodeData> contentDataList, boolean isTrackAnalytics, String fromScreen) {
        mContentDataList = contentDataList;
        mContext = context;
        mSharedPreferenceManager = SharedPreferenceManager.getInstance(context);
        this.isTrackAnalytics=isTrackAnalytics;
        this.fromScreen=fromScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.highlights_recyclerview_item, parent,false);
        return new HighlightsItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HighlightsItemViewHolder viewHolder = (HighlightsItemViewHolder) holder;
        HomePageNodeData contentData = mContentDataList.get(position);
        if (contentData != null) {

            final List<StoryItem> storyItemList = contentData.getStoryItems();
            // Only the first story item is used. If the node has no story items or the first one
            // is null, the title, icon and image are all left unset in this bind.
            if (storyItemList != null && storyItemList.size() > 0 && storyItemList.get(0) != null){
                viewHolder.highlightsItemTitle.setText(storyItemList.get(0).getTitle());

                if (!TextUtils.isEmpty(storyItemList.get(0).getTitle())) {
                    viewHolder.highlightsItemTitle.setText(storyItemList.get(0).getTitle());
                }

                // The video icon reflects only the first story item's flag.
                if (storyItemList.get(0).getIsVideo()) {

                    viewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videoIcon.setVisibility(View.GONE);
                }

                // The image comes from the node itself, not from the story item; without one, the
                // vertical placeholder is shown.
                if (!TextUtils.isEmpty(contentData.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadHighlightsItemImage(mContext, contentData.getFieldImage(), viewHolder.highlightsItemImage);
                } else {
                    viewHolder.highlightsItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_vertical));
                }
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The network check comes before analytics, so an offline tap is neither
                    // counted nor opened.
                    if(NetworkUtility.getInstance().isNetworkAvailable(mContext)){

                        if(isTrackAnalytics){
                            BaseActivity baseActivity = ((BaseActivity) mContext);
                            if(baseActivity != null) {
                                if (!TextUtils.isEmpty(fromScreen) && storyItemList != null && !storyItemList.isEmpty() && storyItemList.get(0) != null) {
                                    // The tag is compared ignoring case. For example,
                                    // "District_Tab" logs a district view, while an unknown tag
                                    // logs nothing but still opens the story.
                                    if (fromScreen.equalsIgnoreCase("all_news_home_tab")) {
                                        baseActivity.addAnalyticsAllNewsArticleViews(storyItemList.get(0).getTitle(), storyItemList.get(0).getCategory());
                                    } else if (fromScreen.equalsIgnoreCase("maja_maadi_tab")) {
                                        baseActivity.addAnalyticsMajaMaadiArticleViews(storyItemList.get(0).getTitle(), storyItemList.get(0).getCategory());
                                    } else if(fromScreen.equalsIgnoreCase("district_tab")){
                                        baseActivity.addAnalyticsDistrictArticleViews(storyItemList.get(0).getTitle(), storyItemList.get(0).getCategory());
                                    }
                                }
                            }
                        }

                        // The activity is started first, and the preference is written afterwards.
                        ConfigureStoryHighlight(position);
                        ArrayList<SaveStoryInstance> saveStoryInstances = new ArrayList<>();
                        // The list is created empty just above, so the stored value is the JSON of
                        // an empty list.
                        saveStory(saveStoryInstances);
                    } else{
                        Toast.makeText(mContext,mContext.getResources().getString(R.string.please_check_your_internet_connection),Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }
    }

    private void ConfigureStoryHighlight(int position){
        Intent intent = new Intent(mContext, ConsumptionStoryHighlightActivity.class);
        // The cast requires the list given to the constructor to be an ArrayList; otherwise the
        // click throws ClassCastException.
        intent.putParcelableArrayListExtra("parentStoryList", (ArrayList<? extends Parcelable>) mContentDataList);
        intent.putExtra("position",position);
        mContext.startActivity(intent);
    }

    /**
     * Serializes the list with Gson and stores the string under "story_highlight_List", replacing
     * any earlier value under that key.
     */
    private void saveStory(ArrayList<SaveStoryInstance> saveStoryInstance) {
        Gson gson = new Gson();
        String json = gson.toJson(saveStoryInstance);
        mSharedPreferenceManager.saveString("story_highlight_List", json);
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    class HighlightsItemViewHolder extends RecyclerView.ViewHolder {
        TextView highlightsItemTitle;
        ImageView highlightsItemImage, videoIcon;

        HighlightsItemViewHolder(View itemView) {
            super(itemView);
            highlightsItemTitle = itemView.findViewById(R.id.highlightsItemTitle);
            highlightsItemImage = itemView.findViewById(R.id.highlightsItemImage);
            videoIcon = itemView.findViewById(R.id.videoIcon);
            }
    }
}
