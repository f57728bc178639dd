/*
 * Lists bookmarked videos as cards with a thumbnail, category, title and duration from each
 * BookmarkModel. Tapping a card calls sendToConsumption with the bound position. That method reads
 * the entry again from mContentDataList and starts VideoConsumptionTypeYoutubeActivity with its
 * video id, node id, duration and category. Because the lookup happens at tap time, the list held
 * then must still have an entry at that index.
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
import com.norrovia.pv.activity.VideoConsumptionTypeYoutubeActivity;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkRefreshListener;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class BookmarkVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<BookmarkModel> mContentDataList;
    private BookmarkRefreshListener bookmarkRefreshListener;


    public BookmarkVideoListAdapter(Context context, ArrayList<BookmarkModel> list) {
        this.mContext = context;
        this.mContentDataList = list;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to change.
     */
    public void setContentDataList(ArrayList<BookmarkModel> list) {
        this.mContentDataList = list;
    }

    public void setBookmarkRefreshListener(BookmarkRefreshListener bookmarkRefreshListener) {
        this.bookmarkRefreshListener = bookmarkRefreshListener;
    }

    /**
     * The child views are looked up once per inflated card and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView videoDurationFirst;
        private ImageView videoThumbnail_first;
        private CardView videoCardView_first;
        private TextView video_text;
        private TextView tvCategoryFirst;


        public ViewHolder(View view) {
            super(view);
            videoDurationFirst = (TextView) view.findViewById(R.id.videoDuration_first);
            tvCategoryFirst = view.findViewById(R.id.tv_category_first);
            video_text = view.findViewById(R.id.video_text);
            videoThumbnail_first = view.findViewById(R.id.videoThumbnail_first);
            videoCardView_first = view.findViewById(R.id.videoCardView_first);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_video_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final BookmarkModel bookmarkModel = mContentDataList.get(position);

        // Thumbnails go through the photo loader; an empty or null URL gets the regular
        // placeholder instead.
        if (!TextUtils.isEmpty(bookmarkModel.getImage())) {
            ImageLoaderUtils.getInstance().loadPhotoImage(mContext, bookmarkModel.getImage(), viewHolder.videoThumbnail_first);
        } else {
            viewHolder.videoThumbnail_first.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
        }
        // Each text field is cleared to "" when empty, so a recycled card does not show the
        // previous video's category, title or duration.
        if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
            viewHolder.tvCategoryFirst.setText(bookmarkModel.getCategory());
        } else {
            viewHolder.tvCategoryFirst.setText("");
        }

        if (!TextUtils.isEmpty(bookmarkModel.getTitle())) {
            viewHolder.video_text.setText(bookmarkModel.getTitle());
        } else {
            viewHolder.video_text.setText("");
        }

        if (!TextUtils.isEmpty(bookmarkModel.getDuration())) {
            viewHolder.videoDurationFirst.setText(bookmarkModel.getDuration());
        } else {
            viewHolder.videoDurationFirst.setText("");
        }

        viewHolder.videoCardView_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position comes from this bind call, not from the holder's current adapter
                // position.
                sendToConsumption(position);

            }
        });

    }


    /**
     * Reads every extra from mContentDataList.get(position) at call time; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public void sendToConsumption(int position) {
        Intent intent = new Intent(mContext, VideoConsumptionTypeYoutubeActivity.class);
        // is_recommended is always false here, and consumtion_title is sent empty, so the opened
        // screen gets no title from this adapter.
        intent.putExtra("is_recommended", false);
        intent.putExtra("video_id", mContentDataList.get(position).getVideoId());
        intent.putExtra("nid", mContentDataList.get(position).getId());
        intent.putExtra("duration", mContentDataList.get(position).getDuration());
        intent.putExtra("CategoryName", mContentDataList.get(position).getCategory());
        intent.putExtra("consumtion_title", "");
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Follows whatever list setContentDataList last installed.
        return mContentDataList.size();
    }
}
