/*
 * Binds a list of short news cards into a RecyclerView. Each card shows a title, a summary, a
 * time, an optional thumbnail, and bookmark and share buttons. The list instance passed to the
 * constructor is read when binding, when counting and when a card is opened, and it is handed
 * whole to ConsumptionActivity along with the tapped index. Tapping the card, its summary or the
 * read-more text all go through sendToConsumption. That method tells the OnNewsShotListener the
 * position, logs an analytics view, starts the activity and then records the opened item's id with
 * NewsShotsUtility. Bookmark work is delegated to the hosting BaseActivity, and sharing to Utils.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.OnNewsShotListener;
import com.norrovia.pv.model.ArticleBuilder;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.newshots.NewsShotsUtility;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

import sdk.utils.wd.network.NetworkUtility;

import wd.rapr.lib.info.article.ArticleType;

public class NewsShotsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared by reference with the caller; its order defines adapter positions and
     * the index sent to the consumption screen.
     */
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    private OnNewsShotListener onNewsShotListener;
    private String viewName;

    /**
     * The context is cast to BaseActivity on bookmark taps and when a card is opened, so it must
     * be one; viewName is passed on as the consumption screen's title extra.
     */
    public NewsShotsAdapter(Context context, ArrayList<HomePageNodeData> contentDataList, OnNewsShotListener onNewsShotListener, String viewName) {
        mContentDataList = contentDataList;
        mContext = context;
        this.onNewsShotListener = onNewsShotListener;
        this.viewName = viewName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // A single layout serves every view type, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_shots_item, parent, false);
        return new NewShotsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // A null entry skips all binding below, including the click listeners.
        final HomePageNodeData data = mContentDataList.get(position);

        if (data != null) {
            final NewShotsItemViewHolder newShotsItemViewHolder = (NewShotsItemViewHolder) viewHolder;

            // Each text field is set to empty when its value is missing, so a recycled holder
            // never shows text left over from another item.
            if (!TextUtils.isEmpty(data.getTitle())) {
                newShotsItemViewHolder.tvNewsShotTitle.setText(data.getTitle());
            } else {
                newShotsItemViewHolder.tvNewsShotTitle.setText("");
            }

            if (!TextUtils.isEmpty(data.getSummary())) {
                newShotsItemViewHolder.tvNewsShotDes.setText(data.getSummary());
                // Posted so it runs after the TextView has been laid out and has a real width and
                // height; it then caps the line count and ends the text with an ellipsis.
                newShotsItemViewHolder.tvNewsShotDes.post(new Runnable() {
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = newShotsItemViewHolder.tvNewsShotDes.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(newShotsItemViewHolder.tvNewsShotDes.getWidth(), View.MeasureSpec.UNSPECIFIED);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(newShotsItemViewHolder.tvNewsShotDes.getHeight(), View.MeasureSpec.UNSPECIFIED);
                        newShotsItemViewHolder.tvNewsShotDes.measure(widthSpec, heightSpec);
                        newShotsItemViewHolder.tvNewsShotDes.setMaxLines(heightSpec / newShotsItemViewHolder.tvNewsShotDes.getLineHeight());
                        newShotsItemViewHolder.tvNewsShotDes.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    }
                });
            } else {
                newShotsItemViewHolder.tvNewsShotDes.setText("");
            }

            if (!TextUtils.isEmpty(data.getAuthoredOn())) {
                newShotsItemViewHolder.tvAuthTime.setText(data.getAuthoredOn());
            } else {
                newShotsItemViewHolder.tvAuthTime.setText("");
            }

            // The image is cleared first, so in lite mode, where no thumbnail is loaded, a recycled
            // card does not keep the previous card's picture.
            newShotsItemViewHolder.imgNewShot.setImageDrawable(null);
            // In lite mode no image request is made at all, and the view stays empty from the
            // clear above.
            if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                if (!TextUtils.isEmpty(data.getFieldImage())) {
                    ImageLoaderUtils.getInstance().loadPhotoThumbnail(mContext, data.getFieldImage(), newShotsItemViewHolder.imgNewShot);
                } else {
                    // A missing image URL shows the regular placeholder instead of leaving the
                    // card blank.
                    newShotsItemViewHolder.imgNewShot.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
                }
            }

            // The icon reflects the bookmark state at bind time; after a tap the activity updates
            // the same ImageView with the drawable passed to it.
            if (BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                newShotsItemViewHolder.mNewsShotBookmark.setImageResource(R.drawable.news_shots_bookmark_filled);
            } else {
                newShotsItemViewHolder.mNewsShotBookmark.setImageResource(R.drawable.news_shots_card_bookmark);
            }

            newShotsItemViewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareArticle(data);
                }
            });

            newShotsItemViewHolder.mNewsShotBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    BookmarkArticleType bookmarkType = BookmarkArticleType.NEWS;

                    // Only the live-blog type, compared case-insensitively, is stored as a LIVE
                    // bookmark; every other type is stored as NEWS.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                        bookmarkType = BookmarkArticleType.LIVE;
                    }

                    // Adding a bookmark requires a network connection and shows a toast when
                    // offline, while removing one runs without any network check.
                    if (!BookmarkUtils.getInstance().isBookmarked(data.getNid())) {
                        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                            baseActivity.addToBookmark(data.getNid(), newShotsItemViewHolder.mNewsShotBookmark, R.drawable.news_shots_bookmark_filled, bookmarkType, true);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        baseActivity.removeBookmark(data.getNid(), BookmarkArticleType.NEWS, data.getCategory(), newShotsItemViewHolder.mNewsShotBookmark, R.drawable.news_shots_card_bookmark, true);
                    }

                }
            });

            // The whole card, the summary and the read-more text all open the same consumption
            // screen at this item's position.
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
     * Sharing needs a non-empty path; otherwise a retry toast is shown. The shared metadata is
     * always labelled as an ARTICLE, whatever the item's own type.
     */
    private void shareArticle(HomePageNodeData data) {
        if (data != null && !TextUtils.isEmpty(data.getPath())) {
            Utils.openCustomShareIntent(mContext, new ArticleBuilder.Builder().setArticleId(data.getNid()).setArticleCategory(data.getCategory()).setTitle(data.getTitle()).setTagList((ArrayList) data.getTagsList()).setArticleType(ArticleType.ARTICLE.getType()).setPubDate(data.getAuthoredOnStamp()).build(), data.getPath(), "sc_article_consumption");
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.please_retry), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the full reader at the given index with the whole list attached, so the reader can
     * page through the neighbouring items.
     */
    public void sendToConsumption(int position) {
        try {
            onNewsShotListener.getPosition(position);
            BaseActivity baseActivity = ((BaseActivity) mContext);
            if (baseActivity != null) {
                // Analytics uses 1-based positions, so tapping the item at index 3 reports 4.
                baseActivity.addAnalyticsNewsShotViews(position + 1);
            }
            Intent intent = new Intent(mContext, ConsumptionActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("consumtion_title", viewName);
            intent.putParcelableArrayListExtra("contentType", mContentDataList);
            mContext.startActivity(intent);
            // The id is saved only after startActivity has returned, so a failure earlier in this
            // block skips saving.
            NewsShotsUtility.getInstance().save(mContentDataList.get(position).getNid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    /**
     * Holds the card's views; it registers itself as the summary's touch listener.
     */
    class NewShotsItemViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        TextView tvNewsShotTitle, tvNewsShotDes, tvReadMore, tvAuthTime;
        ImageView imgNewShot, mNewsShotBookmark;
        CardView NewsShotsCard;
        ImageView imgShare;


        NewShotsItemViewHolder(View view) {
            super(view);
            tvNewsShotTitle = view.findViewById(R.id.tvNewsShotTitle);
            tvNewsShotDes = view.findViewById(R.id.tvNewsShotDes);
            // onTouch returns false, so touches are never consumed and still reach the click
            // listener attached during binding.
            tvNewsShotDes.setOnTouchListener(this);
            tvNewsShotDes.setClickable(false);
            tvNewsShotDes.setActivated(false);

            // The read-more text is the view with the tvNewShotCate id.
            tvReadMore = view.findViewById(R.id.tvNewShotCate);
            tvAuthTime = view.findViewById(R.id.tvAuthTime);
            imgNewShot = view.findViewById(R.id.imgNewShot);
            mNewsShotBookmark = view.findViewById(R.id.mNewsShotBookmark);
            NewsShotsCard = view.findViewById(R.id.NewsShotsCard);
            imgShare = view.findViewById(R.id.imgShare);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }
}
