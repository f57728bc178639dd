/*
 * Binds a list of photos, each with a caption, a counter, a thumbnail and share, bookmark and
 * reload controls. In lite mode, a photo not yet revealed (pictureVisible false) shows the reload
 * overlay and cannot be tapped. Reload loads the thumbnail and marks the item visible on the data
 * object, so later binds load it normally. Tapping a photo opens PhotoConsumptionItemZoomActivity
 * with the whole list and the tapped index.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.PhotoConsumptionItemZoomActivity;
import com.norrovia.pv.model.photo.PhotoListData;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PictureDayAdapter extends RecyclerView.Adapter<PictureDayAdapter.ViewHolder> {
    private List<PhotoListData> homePageNodeDataList;

    Context mContext;


    public PictureDayAdapter(Context context, List<PhotoListData> homePageNodeData) {
        this.mContext = context;
        this.homePageNodeDataList = homePageNodeData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pictureday_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final PhotoListData homePageNodeData = homePageNodeDataList.get(position);

        // The caption is set when non-empty, and cleared otherwise so a recycled holder does not
        // keep its old caption.
        if (!TextUtils.isEmpty(homePageNodeData.getCaption())) {
            viewHolder.txtPictureDay.setText(homePageNodeData.getCaption());
        } else {
            viewHolder.txtPictureDay.setText("");
        }
        // Total first, then the one-based position: with 10 items, position 2 shows "10", the
        // R.string.in text, then "3".
        viewHolder.txtNumber.setText(homePageNodeDataList.size() + " " + mContext.getString(R.string.in) + " " + (position + 1));

        // Resets the overlay and the photo's enabled state before branching, because the holder
        // may still carry the disabled state from a recycled lite-mode item.
        viewHolder.mReloadImageLiteMode.setVisibility(View.GONE);
        viewHolder.llPhoto.setClickable(true);
        viewHolder.llPhoto.setActivated(true);
        viewHolder.llPhoto.setEnabled(true);
        // Lite mode is read from SingleTonClass on every bind, so a toggle shows up on the next
        // rebind without rebuilding the adapter.
        if (SingleTonClass.getInstance().isLiteModeStatus() && !homePageNodeData.getPictureVisible()) {
            viewHolder.mReloadImageLiteMode.setVisibility(View.VISIBLE);
            viewHolder.llPhoto.setClickable(false);
            viewHolder.llPhoto.setActivated(false);
            viewHolder.llPhoto.setEnabled(false);
        } else if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, homePageNodeData.getFieldImage(), viewHolder.PhotoThumbnail);
        }

        viewHolder.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position; the zoom screen is opened only when the image URL
                // is non-empty.
                launchPhotoZoomActivity(homePageNodeData.getFieldImage(), PictureDayAdapter.this.homePageNodeDataList, position);
            }
        });

        viewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing uses the item's path, not its image URL, and shows a retry toast when
                // the path is empty.
                if (!TextUtils.isEmpty(homePageNodeData.getPath())) {
                    Utils.openCustomShareIntentAlbum(mContext, homePageNodeData.getPath());
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
                }
            }
        });


        viewHolder.imgBookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bookmark button only shows a "coming soon" toast.
                Toast.makeText(mContext, mContext.getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
            }
        });

        viewHolder.reloadimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when there is an image URL. Setting pictureVisible to true on the item
                // itself keeps it revealed across rebinds and anywhere else that list is used.
                if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, homePageNodeData.getFieldImage(), viewHolder.PhotoThumbnail);
                    viewHolder.mReloadImageLiteMode.setVisibility(View.GONE);
                    viewHolder.llPhoto.setClickable(true);
                    viewHolder.llPhoto.setActivated(true);
                    viewHolder.llPhoto.setEnabled(true);
                    homePageNodeData.setPictureVisible(true);
                }
            }
        });


    }

    /**
     * Launch PhotoConsumptionItemZoom Activity
     *
     * @param imageUrl      imageUrl
     * @param photoUrlList  photoUrlList
     * @param selectedIndex selectedIndex
     */
    private void launchPhotoZoomActivity(String imageUrl, List<PhotoListData> photoUrlList, int selectedIndex) {
        // The list is cast to ArrayList for the intent extra, so the caller must pass an ArrayList
        // of Parcelable items or this throws; the URL is trimmed before it is sent.
        if (!TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent(mContext, PhotoConsumptionItemZoomActivity.class);
            intent.putExtra("KEY_IMAGE_URL", imageUrl.trim());
            intent.putParcelableArrayListExtra("photo_array", (ArrayList<? extends Parcelable>) photoUrlList);
            intent.putExtra("photo_position", selectedIndex);
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return homePageNodeDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView PhotoThumbnail, imgShare, imgBookMark;
        LinearLayout llPhoto;
        TextView txtPictureDay, txtNumber;
        private RelativeLayout mReloadImageLiteMode;
        private TextView reloadimage;


        public ViewHolder(View itemView) {
            super(itemView);
            PhotoThumbnail = itemView.findViewById(R.id.PhotoThumbnail);
            llPhoto = itemView.findViewById(R.id.llPhoto);
            txtPictureDay = itemView.findViewById(R.id.txtPictureDay);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            imgShare = itemView.findViewById(R.id.imgShare);
            imgBookMark = itemView.findViewById(R.id.imgBookMark);
            mReloadImageLiteMode = itemView.findViewById(R.id.reload_image_lite_mode);
            reloadimage = itemView.findViewById(R.id.reloadimage);
        }
    }
}
