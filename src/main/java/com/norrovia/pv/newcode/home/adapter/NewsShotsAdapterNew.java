/*
 * Shows a list of news-shot cards in a RecyclerView and keeps track of which stories the user has
 * opened. Opened story ids are saved in the "ReadIds" SharedPreferences file under the key "ids".
 * When the adapter is built, and again when updateStoryList runs, the list is reordered so read
 * stories sit after unread ones. Tapping a card records the story as read, reports the position to
 * the listener and analytics, and opens ConsumptionActivityNew with a JSON batch of items.
 * storyPositions maps story ids to list indices and is what updateStoryPosition uses to move a
 * story to the end.
 */
package com.norrovia.pv.newcode.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.listener.OnNewsShotListener;
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew;
import com.norrovia.pv.newcode.home.model.HomeResponseItem;
import com.norrovia.pv.newcode.util.ExtensionKt;
import com.norrovia.pv.newcode.util.NewsShotsUtilityNew;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sdk.utils.wd.utils.CalendarUtility;

public class NewsShotsAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // Define a HashMap to store the mapping between story IDs and their positions
    private HashMap<String, Integer> storyPositions = new HashMap<>();

    private ArrayList<HomeResponseItem> mContentDataList;
    private Context mContext;
    private OnNewsShotListener onNewsShotListener;
    private String viewName;
    private Set<String> readIds; // Use Set to store unique story IDs
    /**
     * Opened once in the constructor and reused for every later read and write of the read-id set.
     */
    private SharedPreferences sharedPreferences;

    /**
     * The stored read ids are loaded and the list is reordered before storyPositions is filled, so
     * the recorded indices match the reordered list rather than the caller's order.
     */
    public NewsShotsAdapterNew(Context context, ArrayList<HomeResponseItem> data, OnNewsShotListener onNewsShotListener, String viewName) {
        this.mContentDataList = data;
        this.mContext = context;
        this.onNewsShotListener = onNewsShotListener;
        this.viewName = viewName;

        // Initialize readIds as a new HashSet
        readIds = new HashSet<>();
        sharedPreferences = mContext.getSharedPreferences("ReadIds", Context.MODE_PRIVATE); // Get SharedPreferences instance
        // The null default means nothing has been saved yet. In that case reorderList is skipped
        // and the list keeps the order it was given in.
        Set<String> storedReadIds = sharedPreferences.getStringSet("ids", null);
        if (storedReadIds != null) {
            readIds.addAll(storedReadIds);
            reorderList();
        }



        // Populate the storyPositions map
        for (int i = 0; i < mContentDataList.size(); i++) {
            HomeResponseItem item = mContentDataList.get(i);
            // If two items share a story id, the later index overwrites the earlier one, so the
            // map holds one position per id.
            storyPositions.put(item.getStory().getId(), i);
        }
    }

    /**
     * Ids that are not in the map are ignored. Example: with five items and a map entry of 1, the
     * item at index 1 is removed, items 2–4 shift down by one, and the story is appended at index
     * 4. The whole list is then redrawn.
     */
    public void updateStoryPosition(String storyId) {
        // Check if the storyId exists in the map
        if (storyPositions.containsKey(storyId)) {
            // Get the position of the story from the map
            int position = storyPositions.get(storyId);

            // Retrieve and remove the story from the list
            HomeResponseItem story = mContentDataList.remove(position);

            // Move the story to the end of the list
            mContentDataList.add(story);

            // Notify the adapter about the change
            notifyDataSetChanged();
        }
    }


    /**
     * Performs a stable split of the list. Example: with [A,B,C,D] where B and D are read, the
     * result is [A,C,B,D]. Each group keeps its relative order. The field is pointed at a new
     * list, so the list passed to the constructor is no longer the one this adapter holds.
     */
    private void reorderList() {
        List<HomeResponseItem> readItems = new ArrayList<>();
        List<HomeResponseItem> unreadItems = new ArrayList<>();

        // Separate read and unread items
        for (HomeResponseItem item : mContentDataList) {
            if (readIds.contains(item.getStory().getId())) {
                readItems.add(item); // Add to read items
            } else {
                unreadItems.add(item); // Add to unread items
            }
        }

        // Add read items to the end of the list
        unreadItems.addAll(readItems);

        // Update the content list
        mContentDataList = (ArrayList<HomeResponseItem>) unreadItems;
    }


    /**
     * Adding an id that is already present leaves the set unchanged, but the set is still written
     * back to storage.
     */
    public void updateReadStatus(String storyId) {
        // Add the story ID to the Set
        readIds.add(storyId);
        // Save the Set to SharedPreferences
        saveReadIds();
    }

    private void saveReadIds() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The adapter's own set is handed to the editor. apply() commits to memory at once and
        // writes to disk in the background.
        editor.putStringSet("ids", readIds);
        editor.apply();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_shots_item, parent, false);
        return new NewShotsItemViewHolderNew(view);
    }


    /**
     * Replaces the items in place and redraws every row. It neither reorders by read status nor
     * rebuilds storyPositions.
     */
    public void setData(List<HomeResponseItem> data) {
        mContentDataList.clear();

        mContentDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeResponseItem data = mContentDataList.get(position);

        if (data != null) {
            NewShotsItemViewHolderNew newShotsItemViewHolder = (NewShotsItemViewHolderNew) holder;

            // The text is cleared explicitly when there is no headline, so a recycled holder does
            // not keep showing the previous story's title.
            if (!TextUtils.isEmpty(data.getStory().getHeadline()))
                newShotsItemViewHolder.tvNewsShotTitle.setText(data.getStory().getHeadline());
            else
                newShotsItemViewHolder.tvNewsShotTitle.setText("");

            if (!TextUtils.isEmpty(data.getStory().getSubheadline())) {
                newShotsItemViewHolder.tvNewsShotDes.setText(data.getStory().getSubheadline());
                // Posting defers the work until after layout, so getWidth and getHeight return the
                // view's laid-out size instead of zero.
                newShotsItemViewHolder.tvNewsShotDes.post(new Runnable() {
                    public void run() {

                        if (newShotsItemViewHolder.tvNewsShotDes.getLayoutParams() == null) {
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                                newShotsItemViewHolder.tvNewsShotDes.getWidth(), View.MeasureSpec.UNSPECIFIED);
                        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                                newShotsItemViewHolder.tvNewsShotDes.getHeight(), View.MeasureSpec.UNSPECIFIED);
                        newShotsItemViewHolder.tvNewsShotDes.measure(widthMeasureSpec, heightMeasureSpec);

                        // In UNSPECIFIED mode the mode bits are zero, so the spec value equals the
                        // height. Example: a height of 120 px with a line height of 40 px allows 3
                        // lines, and the overflow ends in an ellipsis.
                        newShotsItemViewHolder.tvNewsShotDes.setMaxLines(heightMeasureSpec / newShotsItemViewHolder.tvNewsShotDes.getLineHeight());
                        newShotsItemViewHolder.tvNewsShotDes.setEllipsize(TextUtils.TruncateAt.END);
                    }
                });
            } else {
                newShotsItemViewHolder.tvNewsShotDes.setText("");
            }

            if (!TextUtils.isEmpty(data.getStory().getCreatedAt().toString())) {
                newShotsItemViewHolder.tvAuthTime.setText("" + CalendarUtility.toCustomDateTimeFormat(Long.parseLong(data.getStory().getLastPublishedAt().toString())).toLowerCase());
            }

            // The old image is cleared first so a recycled row never shows another story's
            // picture. In lite mode the image stays empty.
            newShotsItemViewHolder.imgNewShot.setImageDrawable(null);
            if(!SingleTonClass.getInstance().isLiteModeStatus()) {
                if (!TextUtils.isEmpty(data.getStory().getHeroImageS3Key())) {
                    // When focus data exists, the image is cropped around it. A missing width or
                    // height becomes 0, and a focus list shorter than two entries supplies 0 for
                    // each missing coordinate. The key is prefixed with a fixed media host and
                    // given a thumbnail ratio.
                    if (data.getStory().getHeroImageMetadata().getFocusPoint() != null) {

                        ExtensionKt.displayImageWithFocus(mContext, "https://media.assettype.com/" + ExtensionKt.appendThumbnailImageRatio(data.getStory().getHeroImageS3Key()), newShotsItemViewHolder.imgNewShot, R.drawable.placeholder_regular, data.getStory().getHeroImageMetadata().getWidth() != null ? data.getStory().getHeroImageMetadata().getWidth() : 0, data.getStory().getHeroImageMetadata().getHeight() != null ? data.getStory().getHeroImageMetadata().getHeight() : 0, data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 0 ? data.getStory().getHeroImageMetadata().getFocusPoint().get(0) : 0, data.getStory().getHeroImageMetadata().getFocusPoint() != null && data.getStory().getHeroImageMetadata().getFocusPoint().size() > 1 ? data.getStory().getHeroImageMetadata().getFocusPoint().get(1) : 0);

                    } else {
                        ExtensionKt.displayImage(mContext, "https://media.assettype.com/" + ExtensionKt.appendThumbnailImageRatio(data.getStory().getHeroImageS3Key()), newShotsItemViewHolder.imgNewShot, R.drawable.placeholder_regular);
                    }
                }
            }
            // The listener captures this row's item, so sharing always uses the story that was
            // bound here.
            newShotsItemViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareArticle(data);
                }
            });

            // The card, the description and the read-more label all lead to the same screen for
            // this row's position.
            newShotsItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendToConsumption(position);
                }
            });

            newShotsItemViewHolder.tvNewsShotDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendToConsumption(position);
                }
            });

            newShotsItemViewHolder.tvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendToConsumption(position);
                }
            });

        }
    }

    /**
     * When the story has no URL, a retry toast is shown instead of a share sheet. Exceptions from
     * sharing are printed and otherwise swallowed.
     */
    private void shareArticle(HomeResponseItem item) {
        if (!TextUtils.isEmpty(item.getStory().getUrl()))
            try {
                Utils.shareUrl(mContext,item.getStory().getUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        else
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up each child view once at creation so binding does not have to search the layout
     * again.
     */
    class NewShotsItemViewHolderNew extends RecyclerView.ViewHolder implements View.OnTouchListener {
        TextView tvNewsShotTitle;
        TextView tvNewsShotDes;
        TextView tvReadMore;
        TextView tvAuthTime;
        ImageView imgNewShot;
        ImageView mNewsShotBookmark;
        CardView NewsShotsCard;
        ImageView imgShare;

        NewShotsItemViewHolderNew(View itemView) {
            super(itemView);
            tvNewsShotTitle = (TextView) itemView.findViewById(R.id.tvNewsShotTitle);
            tvNewsShotDes = (TextView) itemView.findViewById(R.id.tvNewsShotDes);
            // The touch listener always returns false, so touches on the description still reach
            // the view's normal handling and its click listener.
            tvNewsShotDes.setOnTouchListener(this);
            tvNewsShotDes.setClickable(false);
            tvNewsShotDes.setActivated(false);
            tvReadMore = (TextView) itemView.findViewById(R.id.tvNewShotCate);
            tvAuthTime = (TextView) itemView.findViewById(R.id.tvAuthTime);
            imgNewShot = (ImageView) itemView.findViewById(R.id.imgNewShot);
            mNewsShotBookmark = (ImageView) itemView.findViewById(R.id.mNewsShotBookmark);
            NewsShotsCard = (CardView) itemView.findViewById(R.id.NewsShotsCard);
            imgShare = (ImageView) itemView.findViewById(R.id.imgShare);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            return false;
        }
    }


    /**
     * The listener is told the position first, then the analytics view count is recorded with a
     * 1-based index (position 0 counts as 1). After that the screen is opened and the story is
     * stored as read. Any exception along the way is printed and stops the remaining steps.
     */
    public void sendToConsumption(int pos) {

        try {
            onNewsShotListener.getPosition(pos);

            BaseActivity baseActivity = (BaseActivity) mContext;

            if (baseActivity != null) {
                baseActivity.addAnalyticsNewsShotViews(pos + 1);
            }

            Intent intent = new Intent(mContext, ConsumptionActivityNew.class);
            // The batch is built by Utils.getNextFiveItems starting from the tapped item, then
            // serialized with Gson. Position 0 and the first item's id tell the next screen where
            // to start.
            ArrayList<HomeResponseItem> nextFiveItems = new ArrayList<>(Utils.getNextFiveItems(mContentDataList, mContentDataList.get(pos)));
            String json = new Gson().toJson(nextFiveItems);
            intent.putExtra("position", 0);
            intent.putExtra("contentType", json);
            intent.putExtra("consumtion_title", "ಚಿಟಿಕೆ ಸುದ್ದಿ");
            intent.putExtra("content_id", nextFiveItems.get(0).getId());
            mContext.startActivity(intent);
            // Update read status

            updateReadStatus(mContentDataList.get(pos).getStory().getId());


             // The Handler is created on the calling thread. After 2000 ms it records the story at
             // pos as belonging at the last index, using whatever item occupies pos at that
             // moment.
             new Handler().postDelayed(new Runnable() {
                 @Override
                 public void run() {

                     HomeResponseItem removedItem = mContentDataList.get(pos);

                     // Record the story's position as the end of the list
                     storyPositions.put(removedItem.getStory().getId(), mContentDataList.size() - 1);

                 }
             },2000);


            // Save read IDs

            NewsShotsUtilityNew.getInstance().save(mContentDataList.get(pos).getStory().getId());

        } catch (Exception e) {
            // Log the exception
            e.printStackTrace();
        }
    }


    /**
     * The count always follows the current list, including after the constructor replaces it in
     * reorderList.
     */
    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    // Reverse the order of items in the readIds Set
    private void reverseReadIds() {
        // Copies the ids to a list, reverses it, and rebuilds a LinkedHashSet, which keeps that
        // reversed iteration order.
        ArrayList<String> readIdList = new ArrayList<>(readIds);
        Collections.reverse(readIdList);
        readIds = new LinkedHashSet<>(readIdList); // Convert back to LinkedHashSet to maintain order
    }

    /**
     * Reloads the persisted ids into a fresh set. If none are stored, the set stays empty and the
     * list order is unchanged. storyPositions is not rebuilt here, and every row is redrawn either
     * way.
     */
    public void updateStoryList() {
        // Retrieve the updated list of read IDs from SharedPreferences
        Set<String> storedReadIds = sharedPreferences.getStringSet("ids", null);

        // Replace the existing set and add the updated IDs
        readIds = new HashSet<>();
        if (storedReadIds != null) {
            readIds.addAll(storedReadIds);
            reorderList();
        }

        // Notify the adapter about the change
        notifyDataSetChanged();
    }


}
