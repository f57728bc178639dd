/*
 * Holds the views of a video section row: a title, a view-all label and three cards, each with a
 * duration, thumbnail, category and text view. The constructor only looks up views by id in the
 * inflated item layout, and no data is bound here. Callers set the content of the public fields.
 */
package com.norrovia.pvdev.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pvdev.R;

public class VideosViewHolder extends RecyclerView.ViewHolder {

  /**
   * Header views shared by all three cards.
   */
  public TextView videosTitle, categoryViewAll;
  /**
   * Views of the first card slot. The remaining slots repeat this set with their own ids.
   */
  public TextView tvDurationFirst, tvCategoryFirst,tvTextFirst;
  public ImageView ivThumbnailFirst ;
  public CardView cvFirstView ;

  public TextView tvDurationSecond,tvCategorySecond,tvTextSecond;
  public ImageView ivThumbnailSecond ;
  public CardView cvSecondView ;

  public TextView tvDurationThird, tvCategoryThird,tvTextThird;
  public ImageView ivThumbnailThird ;
  public CardView cvThirdView ;

  public LinearLayout rootView;

  /**
   * findViewById returns null for an id missing from the layout, and each cast assumes the
   * layout's view type matches the field.
   */
  public VideosViewHolder(View itemView) {
    super(itemView);
    videosTitle = (TextView) itemView.findViewById(R.id.videosTitle);
    categoryViewAll = (TextView) itemView.findViewById(R.id.categoryViewAll);

    tvDurationFirst = (TextView) itemView.findViewById(R.id.videoDuration_first);
    ivThumbnailFirst = (ImageView) itemView.findViewById(R.id.videoThumbnail_first);
    tvCategoryFirst = (TextView) itemView.findViewById(R.id.tv_category_first);
    tvTextFirst = (TextView) itemView.findViewById(R.id.video_text);
    cvThirdView = (CardView) itemView.findViewById(R.id.videoCardView_third);

    cvSecondView = (CardView) itemView.findViewById(R.id.videoCardView_second);
    cvFirstView = (CardView) itemView.findViewById(R.id.videoCardView_first);

    tvDurationSecond = (TextView) itemView.findViewById(R.id.videoDuration_second);
    ivThumbnailSecond = (ImageView) itemView.findViewById(R.id.videoThumbnail_second);
    tvCategorySecond = (TextView) itemView.findViewById(R.id.tv_category_second);
    tvTextSecond = (TextView) itemView.findViewById(R.id.video_text_second);

    tvDurationThird = (TextView) itemView.findViewById(R.id.videoDuration_third);
    ivThumbnailThird = (ImageView) itemView.findViewById(R.id.videoThumbnail_third);
    tvCategoryThird = (TextView) itemView.findViewById(R.id.tv_category_third);
    tvTextThird = (TextView) itemView.findViewById(R.id.video_text_third);
  }
}
