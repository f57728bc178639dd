/*
 * Binds the views of a gallery row that previews three photo items in separate cards, each with a
 * thumbnail, a category label and a caption, plus a section title and a view-all link. Holding
 * them as fields lets the adapter fill all three slots on each bind.
 */
package com.norrovia.pv.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;

public class PhotoGalleryViewHolder extends RecyclerView.ViewHolder  {
    public TextView photosTitle,txtViewAll;
    public ImageView ivThumbnailFirst;
    public TextView tvDurationFirst;
    public TextView tvCategoryFirst;
    public TextView tvTextFirst;
    /**
     * cvFirstView, cvSecondView and cvThirdView hold the card containers of the three slots, while
     * the thumbnail and text fields hold the widgets inside them.
     */
    public CardView cvThirdView;

    public CardView cvSecondView;

    public CardView cvFirstView;

    public ImageView ivThumbnailSecond;
    public TextView tvDurationSecond;
    public TextView tvCategorySecond;
    public TextView tvTextSecond;
    public ImageView ivThumbnailThird;
    public TextView tvDurationThird;
    public TextView tvCategoryThird;
    public TextView tvTextThird;
    public LinearLayout rootView;
    /**
     * tvDurationFirst, tvDurationSecond, tvDurationThird and rootView are not looked up here, so
     * they hold null after construction.
     */
    public PhotoGalleryViewHolder(@NonNull View itemView) {
        super(itemView);

        photosTitle=itemView.findViewById(R.id.photosTitle);
        txtViewAll=itemView.findViewById(R.id.txtViewAll);
        ivThumbnailFirst=itemView.findViewById(R.id.photoThumbnail_first);
        tvCategoryFirst=itemView.findViewById(R.id.tv_category_first);
        tvTextFirst=itemView.findViewById(R.id.photo_text);
        cvThirdView=itemView.findViewById(R.id.videoCardView_third);
        cvSecondView=itemView.findViewById(R.id.videoCardView_second);
        cvFirstView=itemView.findViewById(R.id.videoCardView_first);
        ivThumbnailSecond=itemView.findViewById(R.id.photoThumbnail_second);
        tvCategorySecond=itemView.findViewById(R.id.tv_category_second);
        tvTextSecond=itemView.findViewById(R.id.photo_text_second);
        ivThumbnailThird=itemView.findViewById(R.id.photoThumbnail_third);
        tvCategoryThird=itemView.findViewById(R.id.tv_category_third);
        tvTextThird=itemView.findViewById(R.id.photo_text_third);
    }
}
