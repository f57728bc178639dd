/*
 * Binds photo search results into cards that show a thumbnail, category and title, and routes a
 * tap on a card to a consumption screen chosen by the item's type. Binding the final position
 * calls the OnLastItemVisibleListener. setContentDataList swaps the list without notifying
 * RecyclerView, so the caller must trigger a rebind.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPhotoListAdapter extends RecyclerView.Adapter<SearchPhotoListAdapter.ViewHolder> {
    private Context mContext;
    private List<HomePageNodeData> mContentDataList;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;

    public SearchPhotoListAdapter(Context context, List<HomePageNodeData> contentDataList) {
        this.mContext = context;
        this.mContentDataList = contentDataList;
    }

    public void setContentDataList(List<HomePageNodeData> contentDataList) {
        this.mContentDataList = contentDataList;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search_photo, parent, false));
    }

    public void onBindViewHolder(SearchPhotoListAdapter.ViewHolder holder, int position) {
        final HomePageNodeData contentData = this.mContentDataList.get(position);

        // An empty image URL shows the placeholder, so a recycled card does not keep its previous
        // thumbnail. The text fields below are likewise cleared when empty.
        if (!TextUtils.isEmpty(contentData.getFieldImage()))
            ImageLoaderUtils.getInstance().loadPhotoImage(this.mContext, contentData.getFieldImage(), holder.photoThumbnailFirst);
        else
            holder.photoThumbnailFirst.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));

        if (!TextUtils.isEmpty(contentData.getCategory())) {
            holder.tvCategoryFirst.setText(contentData.getCategory());
        } else {
            holder.tvCategoryFirst.setText("");
        }

        if (!TextUtils.isEmpty(contentData.getTitle())) {
            holder.photoText.setText(contentData.getTitle());
        } else {
            holder.photoText.setText("");
        }

        // The listener captures the position from this bind, so it opens whichever item is at that
        // index in the list when tapped.
        holder.videoCardView_first.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SearchPhotoListAdapter.this.sendToConsumption(position);
            }
        });
        // Fires every time the last card is bound, for example position 9 of 10, and never for an
        // empty list.
        if (position + 1 == this.mContentDataList.size() && this.mOnLastItemVisibleListener != null) {
            this.mOnLastItemVisibleListener.onLastItemVisible();
        }
    }

    /**
     * A type of Liveblog, matched ignoring case, opens ConsumptionActivity with the whole list,
     * which must be an ArrayList at runtime, plus the index, category and nid. Photo Gallery opens
     * PhotoConsumtionActivity with only the nid, the category and an empty title. A non-empty type
     * matching neither does nothing, while a null or empty type shows a retry toast.
     */
    public void sendToConsumption(int position) {
        String type = null;
        if (this.mContentDataList.get(position).getType() != null) {
            type = this.mContentDataList.get(position).getType();
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("Liveblog")) {
                Intent intent = new Intent(this.mContext, ConsumptionActivity.class);
                intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());
                intent.putExtra("position", position);
                intent.putParcelableArrayListExtra("contentType", (ArrayList) this.mContentDataList);
                intent.putExtra("content_id", this.mContentDataList.get(position).getNid());
                this.mContext.startActivity(intent);
            } else if (type.equalsIgnoreCase("Photo Gallery")) {
                Intent intent1 = new Intent(this.mContext, PhotoConsumtionActivity.class);
                intent1.putExtra("nid", this.mContentDataList.get(position).getNid());
                intent1.putExtra("CategoryName", this.mContentDataList.get(position).getCategory());
                intent1.putExtra("consumtion_title", "");
                this.mContext.startActivity(intent1);
            }
        } else {
            Toast.makeText(this.mContext, this.mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    public int getItemCount() {
        return this.mContentDataList.size();
    }

    /**
     * Holds the card's views, looked up once per holder and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView photoText;
        private ImageView photoThumbnailFirst;
        private TextView tvCategoryFirst;
        private TextView videoDurationFirst;
        private CardView videoCardView_first;

        public ViewHolder(View itemView) {
            super(itemView);
            this.videoDurationFirst = (TextView) itemView.findViewById(R.id.videoDuration_first);
            this.tvCategoryFirst = (TextView) itemView.findViewById(R.id.tv_category_first);
            this.photoText = (TextView) itemView.findViewById(R.id.photo_text);
            this.photoThumbnailFirst = (ImageView) itemView.findViewById(R.id.photoThumbnail_first);
            this.videoCardView_first = (CardView) itemView.findViewById(R.id.videoCardView_first);
        }
    }
}
