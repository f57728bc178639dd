/*
 * Binds HomePageNodeData items into rows with a title, an optional image and a divider, and sends
 * a tapped row to NammaKshetraConsumptionActivity. onCreateViewHolder always returns a
 * CategoryItemViewHolder and onBindViewHolder casts to it, so the adapter serves a single view
 * type. Each bind sets the divider, the title and, outside lite mode, the image, then attaches a
 * click listener that calls sendToConsumption with the bound position. sendToConsumption packs the
 * whole list, the position, the item's nid and the view name into the Intent.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.NammaKshetraConsumptionActivity;
import com.norrovia.pv.analytics.ClickItemBuilder;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;

public class ProgramForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size and each tap passes it whole to the
     * consumption screen.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private int mParentPosition;
    private String mViewName;
    private boolean isTrackAnalytics;
    String fromScreen;

    public ProgramForYouAdapter(Context context, ArrayList<HomePageNodeData> categoriesCardData, int adapterPosition, String viewName, boolean isTrackAnalytics,String from) {
        this.mContentDataList = categoriesCardData;
        this.mContext = context;
        this.mParentPosition = adapterPosition;
        this.mViewName = viewName;
        this.isTrackAnalytics = isTrackAnalytics;
        this.fromScreen=from;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.program_near_you_item, parent, false);
        return new CategoryItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HomePageNodeData data = mContentDataList.get(position);
        // A null entry skips binding entirely, so the holder keeps its earlier content and click
        // listener.
        if (data != null) {
            CategoryItemViewHolder viewHolder = (CategoryItemViewHolder) holder;

            // Only the last row hides its divider, using INVISIBLE, which keeps the divider's
            // space. Example: with 3 items, only position 2 hides it.
            if(position==mContentDataList.size()-1){
                viewHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                viewHolder.categoryItemTitle.setText(data.getTitle());
            } else {
                // An empty or null title clears the text, so a recycled row shows no stale title.
                viewHolder.categoryItemTitle.setText("");
            }

            // In lite mode the card and image are left as the layout or the holder's previous bind
            // set them.
            if (SingleTonClass.getInstance().isLiteModeStatus()) {

            } else {
                viewHolder.categoryItemCard.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadCategoriesImage(mContext, data.getFieldImage(), viewHolder.categoryItemImage);
                } else{
                    // Rows without an image URL get the placeholder, which also replaces any image
                    // a recycled holder still shows.
                    viewHolder.categoryItemImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            ((CategoryItemViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from building or starting the Intent, such as an out-of-range
                    // position, is printed and not rethrown.
                    try {
                        sendToConsumption(position);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

   /**
    * position must index mContentDataList, since the item's nid is read from it. The list goes in
    * unchanged because it is already an ArrayList of Parcelable items.
    */
   public void sendToConsumption(int position){
       Intent intent = new Intent(mContext, NammaKshetraConsumptionActivity.class);
       intent.putExtra("position", position);
       intent.putParcelableArrayListExtra("contentType", mContentDataList);
       intent.putExtra("article_id",mContentDataList.get(position).getNid());
       intent.putExtra("consumtion_title", mViewName);
        mContext.startActivity(intent);
    }


    private void addAnalyticsViewAllConsumption(String articleId, int cardPosition, String itemCategory, String storyTitle, String section) {
        ((BaseActivity)mContext).addAnalyticsClickItem(new ClickItemBuilder.Builder()
                .setItemName("cl_view_content")
                .setItemCategory(itemCategory)
                .setArticleId(articleId)
                .setStoryTitle(storyTitle)
                .setCardPosition("" + cardPosition)
                .setSection("" + section)
                .build());
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Looks up the row's child views once, when the row is inflated.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView categoryItemTitle;
        LinearLayout itemLayout;
        View divider;
        CardView categoryItemCard;
        ImageView categoryItemImage;

        CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryItemTitle = itemView.findViewById(R.id.categoryItemTitle);
            itemLayout = itemView.findViewById(R.id.item_layout);
            divider = itemView.findViewById(R.id.divider);
            categoryItemCard = itemView.findViewById(R.id.categoryItemCard);
            categoryItemImage = itemView.findViewById(R.id.categoryItemImage);
        }
    }
}
