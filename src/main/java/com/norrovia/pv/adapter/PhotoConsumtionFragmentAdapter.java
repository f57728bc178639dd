/*
 * Renders PhotoListNode sections in one of two layouts, chosen by each node's view-type string.
 * getItemViewType maps that string to a PhotoConsumptionViewType value, and onCreateViewHolder
 * inflates the matching album or trending-album layout. Any other string gets an unknown layout
 * that is never filled. onBindViewHolder records the bound position, sends the holder to the
 * configure method for its type, and calls the optional end-of-list listener on the last row.
 * getMaxScrolled reads back the highest position recorded.
 */
package com.norrovia.pv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.LatestTrendingListingActivity;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.photo.PhotoListNode;
import com.norrovia.pv.utils.PhotoConsumptionViewType;
import com.norrovia.pv.viewholder.PhotoListViewHolder;
import com.norrovia.pv.viewholder.PictureDayViewHolder;
import com.norrovia.pv.viewholder.UnknownViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhotoConsumtionFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<PhotoListNode> mHomeNewsList;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    /**
     * Never changed in this class, so the album fields in configurePictureDay are always filled.
     */
    private boolean mLiteModeStatus = false;
    /**
     * Gains every position that has been bound and never shrinks; the set drops repeated binds of
     * the same row.
     */
    private Set<Integer> positionSet = new HashSet<>();

    public PhotoConsumtionFragmentAdapter(Activity context, List<PhotoListNode> homeNewsList) {
        mContext = context;
        this.mHomeNewsList = homeNewsList;
    }

    /**
     * Swaps the reference only; RecyclerView is not notified here.
     */
    public void setCategoryNewsList(List<PhotoListNode> mHomeNewsList) {
        this.mHomeNewsList = mHomeNewsList;
    }

    @Override
    public int getItemCount() {
        return mHomeNewsList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
            int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // viewType comes from getItemViewType. Its -1 result matches neither branch, so such rows
        // fall through to the unknown layout.
        if (viewType == PhotoConsumptionViewType.ALBUM.getValue()) {
            itemView = inflater
                    .inflate(R.layout.child_type_consumtion_photo_list, viewGroup, false);
            return new PictureDayViewHolder(itemView);
        } else if (viewType == PhotoConsumptionViewType.TRENDING_ALBUM.getValue()) {
            itemView = inflater
                    .inflate(R.layout.child_type_photo_list, viewGroup, false);
            return new PhotoListViewHolder(itemView);
        }

        itemView = inflater.inflate(R.layout.unknown_view_type, viewGroup, false);
        return new UnknownViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Recorded before the type dispatch, so rows of unknown type still count toward
        // getMaxScrolled.
        positionSet.add(position);
        // Uses the type the holder was created with, which keeps the casts in the configure
        // methods matched to the holder classes.
        int viewType = viewHolder.getItemViewType();
        PhotoListNode homeNode = mHomeNewsList.get(position);
        if (viewType == PhotoConsumptionViewType.ALBUM.getValue()) {
            configurePictureDay(viewHolder, homeNode, position);
        } else if (viewType == PhotoConsumptionViewType.TRENDING_ALBUM.getValue()) {
            configurePhotoGallery(viewHolder, homeNode, position);

        }
        // For a list of 8 sections, only position 7 fires the listener, and it fires again on each
        // rebind of that row.
        if ((position + 1) == mHomeNewsList.size()) {
            if (mOnLastItemVisibleListener != null) {
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    private void configurePictureDay(RecyclerView.ViewHolder holder, PhotoListNode homePageNode,
            int position) {
        // The cast holds because this method runs only for the ALBUM type, whose holder
        // onCreateViewHolder builds as PictureDayViewHolder.
        PictureDayViewHolder viewHolder = (PictureDayViewHolder) holder;
        if (!mLiteModeStatus) {
            // Each optional text field is shown and filled when non-empty and set to GONE
            // otherwise, so a recycled holder does not keep a hidden or visible state that is
            // wrong for this node.
            if (!TextUtils.isEmpty(homePageNode.getNextAlbumMsg())) {
                viewHolder.txtNextAlbum.setVisibility(View.VISIBLE);
                viewHolder.txtNextAlbum.setText(homePageNode.getNextAlbumMsg());
            } else {
                viewHolder.txtNextAlbum.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(homePageNode.getAuthoredOn())) {
                viewHolder.txtDate.setVisibility(View.VISIBLE);
                viewHolder.txtDate.setText(homePageNode.getAuthoredOn());
            } else {
                viewHolder.txtDate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(homePageNode.getCategory())) {
                viewHolder.txtCategory.setVisibility(View.VISIBLE);
                viewHolder.txtCategory.setText(homePageNode.getCategory());
            } else {
                viewHolder.txtCategory.setVisibility(View.GONE);
            }
            // When an author is shown, the date gets padding_album_date of left padding to sit
            // apart from the byline. Without an author, the padding goes back to 0, because a
            // recycled holder may still carry it.
            if (!TextUtils.isEmpty(homePageNode.getFieldAuthor())) {
                viewHolder.txtByName.setVisibility(View.VISIBLE);
                viewHolder.txtByName.setText(homePageNode.getFieldAuthor());
                viewHolder.txtDate.setPadding(
                        mContext.getResources().getDimensionPixelOffset(R.dimen.padding_album_date),
                        0, 0, 0);
            } else {
                viewHolder.txtByName.setVisibility(View.GONE);
                viewHolder.txtDate.setPadding(0, 0, 0, 0);
            }
            if (!TextUtils.isEmpty(homePageNode.getTitle())) {
                viewHolder.txtTitle.setVisibility(View.VISIBLE);
                viewHolder.txtTitle.setText(homePageNode.getTitle());
            } else {
                viewHolder.txtTitle.setVisibility(View.GONE);
            }
            // The nested list is built only for non-empty data. The raw ArrayList cast and
            // setAdapter run inside the try, so an exception from either is printed and this bind
            // ends without it.
            if (homePageNode.getData() != null && homePageNode.getData().size() > 0) {
                try {
                    viewHolder.setAdapter(mContext, (ArrayList) homePageNode.getData());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void configurePhotoGallery(RecyclerView.ViewHolder holder, PhotoListNode homePageNode,
            int position) {
        // This cast holds for the TRENDING_ALBUM type, which onCreateViewHolder pairs with
        // PhotoListViewHolder.
        PhotoListViewHolder viewHolder = (PhotoListViewHolder) holder;

        // A section with null or empty data is left exactly as the holder last showed it; its
        // title, link and list are not touched.
        if (homePageNode.getData() != null && homePageNode.getData().size() > 0) {

            if (!TextUtils.isEmpty(homePageNode.getViewName())) {
                viewHolder.txtLatestAlbum.setText(homePageNode.getViewName());
            }

            // The read-more link opens LatestTrendingListingActivity, passing "PHOTO GALLERY" as
            // the type extra and the section's view name as its title.
            viewHolder.txtReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, LatestTrendingListingActivity.class);
                    intent.putExtra("@@type@@", "PHOTO GALLERY");
                    intent.putExtra("trending_title", homePageNode.getViewName());
                    mContext.startActivity(intent);
                }
            });
            // This repeats the outer data check, so it is always true here. The view name goes to
            // the nested adapter along with the items.
            if (homePageNode.getData() != null && homePageNode.getData().size() > 0) {
                viewHolder.setAdapter(mContext, (ArrayList) homePageNode.getData(),
                        homePageNode.getViewName());

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores letter case. A null or empty view type, or one that matches neither
        // enum type string, returns -1.
        PhotoListNode homeNode = mHomeNewsList.get(position);
        if (!TextUtils.isEmpty(homeNode.getViewType()) && homeNode.getViewType()
                .equalsIgnoreCase(PhotoConsumptionViewType.ALBUM.getType())) {
            return PhotoConsumptionViewType.ALBUM.getValue();
        } else if (!TextUtils.isEmpty(homeNode.getViewType()) && homeNode.getViewType()
                .equalsIgnoreCase(PhotoConsumptionViewType.TRENDING_ALBUM.getType())) {
            return PhotoConsumptionViewType.TRENDING_ALBUM.getValue();
        }

        return -1;
    }

    /**
     * Returns the highest position bound so far, or 0 when none has been bound. If positions {0,
     * 1, 2, 5} were bound, it returns 5. Because 0 is also what an empty set gives, a result of 0
     * cannot tell "only row 0 bound" from "nothing bound".
     */
    public int getMaxScrolled() {
        if (positionSet != null && positionSet.size() > 0) {
            return Collections.max(positionSet);
        }
        return 0;
    }
}
