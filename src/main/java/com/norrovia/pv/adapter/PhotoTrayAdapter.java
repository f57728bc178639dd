/*
 * Shows a row of photo thumbnails and tracks one selected index, giving the selected item a border
 * drawable behind its thumbnail. Tapping an item toggles the selection, rebinds every row, and
 * then reports the tapped position to OnPhotoItemClickedListener. The selection can also be read
 * and set from outside, but setSelected_position does not redraw anything by itself.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.OnPhotoItemClickedListener;
import com.norrovia.pv.model.photo.PhotoListData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.List;

public class PhotoTrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PhotoListData> photoListData;
    Context mContext;
    OnPhotoItemClickedListener onPhotoItemClickedListener;

    /**
     * -1 means nothing is selected; any value that matches no position also highlights nothing.
     */
    private int selected_position;

    public PhotoTrayAdapter(List<PhotoListData> photoList, Context context, OnPhotoItemClickedListener onPhotoItemClickedListener, int selected_position) {
        this.photoListData = photoList;
        this.onPhotoItemClickedListener = onPhotoItemClickedListener;
        this.selected_position = selected_position;
        mContext = context;
    }

    public int getSelected_position() {
        return selected_position;
    }

    public void setSelected_position(int selected_position) {
        // Does not notify the adapter, so the border moves only after the caller triggers a
        // rebind.
        this.selected_position = selected_position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_item_photo_tray, viewGroup, false);
        return new TrayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoListData singlePhotoData = photoListData.get(position);

        // A null entry shows the placeholder with no highlight and no click listener, so a
        // recycled holder keeps nothing from its previous item.
        if (singlePhotoData == null) {
            TrayViewHolder emptyHolder = (TrayViewHolder) holder;
            emptyHolder.thumbnail.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
            emptyHolder.thumbnailStroke.setBackground(null);
            emptyHolder.itemView.setOnClickListener(null);
            return;
        }

        final TrayViewHolder trayViewHolder = (TrayViewHolder) holder;

        // A missing image URL shows the 16:9 placeholder instead, so a recycled holder never keeps
        // an old thumbnail.
        if (!TextUtils.isEmpty(singlePhotoData.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadVideoThumbnail(mContext, singlePhotoData.getFieldImage(), trayViewHolder.thumbnail);
        } else {
            trayViewHolder.thumbnail.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_16_9));
        }
        // The border is decided on every bind, and a selection change rebinds every row, so at
        // most one row shows the border.
        if (selected_position == position) {
            trayViewHolder.thumbnailStroke.setBackground(ContextCompat.getDrawable(mContext, R.drawable.border_selected_background));
        } else {
            trayViewHolder.thumbnailStroke.setBackground(null);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works on the position captured at bind time. Example: with 2 selected, tapping 2
                // sets -1 and tapping 4 sets 4. The listener gets the tapped position in both
                // cases, including when the tap deselects.
                if (position == selected_position) {
                    selected_position = -1;
                } else {
                    selected_position = position;
                }
                notifyDataSetChanged();
                // Runs after selected_position is updated, so getSelected_position inside the
                // callback already returns the new value.
                onPhotoItemClickedListener.onItemClicked(position);
            }
        };

        trayViewHolder.itemView.setOnClickListener(onClickListener);
    }


    @Override
    public int getItemCount() {
        return photoListData.size();
    }

    public class TrayViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        CardView card;
        ImageView thumbnailStroke;

        public TrayViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            card = view.findViewById(R.id.cardView);
            thumbnailStroke = view.findViewById(R.id.thumbnail_stroke);
        }
    }
}
