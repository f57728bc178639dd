/*
 * Lists bookmarked photo items as cards showing a thumbnail, category and title taken from each
 * BookmarkModel. Tapping a card starts PhotoConsumtionActivity with that bookmark's id, image URL
 * and category as extras. The adapter only reads its list; setContentDataList swaps it and leaves
 * notifying the RecyclerView to the caller.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.PhotoConsumtionActivity;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class BookmarkPhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<BookmarkModel> mContentDataList;

    public BookmarkPhotoListAdapter(Context context, ArrayList<BookmarkModel> list) {
        this.mContext = context;
        this.mContentDataList = list;
    }

    public void setContentDataList(ArrayList<BookmarkModel> list) {
        this.mContentDataList = list;
    }

    /**
     * The child views are resolved once per inflated card, so rebinding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView videoDurationFirst;
        private ImageView photoThumbnailFirst;
        private CardView videoCardView_first;
        private TextView tvCategoryFirst;
        private TextView photoText;

        public ViewHolder(View view) {
            super(view);
            videoDurationFirst = (TextView) view.findViewById(R.id.videoDuration_first);
            tvCategoryFirst = view.findViewById(R.id.tv_category_first);
            photoText = view.findViewById(R.id.photo_text);
            photoThumbnailFirst = view.findViewById(R.id.photoThumbnail_first);
            videoCardView_first = view.findViewById(R.id.videoCardView_first);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final BookmarkModel bookmarkModel = mContentDataList.get(position);

        // An empty or null image URL shows the regular placeholder instead of calling the loader.
        if (!TextUtils.isEmpty(bookmarkModel.getImage())) {
            ImageLoaderUtils.getInstance().loadPhotoImage(mContext, bookmarkModel.getImage(), viewHolder.photoThumbnailFirst);
        } else {
            viewHolder.photoThumbnailFirst.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
        }
        // When category or title is empty the TextView is not touched, so it keeps whatever text
        // it already held.
        if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
            viewHolder.tvCategoryFirst.setText(bookmarkModel.getCategory());
        }

        if (!TextUtils.isEmpty(bookmarkModel.getTitle())) {
            viewHolder.photoText.setText(bookmarkModel.getTitle());
        }

        // The model is captured as final at bind time, so the extras describe the bookmark this
        // card was bound to; consumtion_title is sent as an empty string.
        viewHolder.videoCardView_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, PhotoConsumtionActivity.class);
                intent.putExtra("nid", bookmarkModel.getId());
                intent.putExtra("img_url", bookmarkModel.getImage());
                intent.putExtra("CategoryName", bookmarkModel.getCategory());
                intent.putExtra("consumtion_title", "");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the current list on each call, so after setContentDataList the count follows the
        // new list.
        return mContentDataList.size();
    }
}
