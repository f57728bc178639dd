/*
 * Binds search results into list rows that show each item's category and title, a thumbnail
 * outside lite mode, a bookmark toggle and a LIVE label for live blogs. onBindViewHolder sets each
 * text field from the item or clears it, then wires the row tap to sendToConsumption and the
 * bookmark tap to the host BaseActivity. Binding the final position calls the
 * OnLastItemVisibleListener. setContentDataList swaps the list that all of these read. Only live
 * blog and ARTICLE items open ConsumptionActivity; other types show a retry toast.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.OnLastItemVisibleListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class SearchNewsListAdapter extends RecyclerView.Adapter<SearchNewsListAdapter.ViewHolder> {
    /**
     * Cast to BaseActivity when the bookmark is tapped, so it must be one.
     */
    private Context mContext;
    private List<HomePageNodeData> mContentDataList;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private String mTitle;

    public SearchNewsListAdapter(Context context, List<HomePageNodeData> contentDataList, String title) {
        this.mContext = context;
        this.mContentDataList = contentDataList;
        this.mTitle = title;
    }

    /**
     * Replaces the list reference without notifying; the caller must call one of the adapter's
     * notify methods for RecyclerView to rebind rows against the new list.
     */
    public void setContentDataList(List<HomePageNodeData> contentDataList) {
        this.mContentDataList = contentDataList;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search_news, parent, false));
    }

    public int getItemCount() {
        return mContentDataList.size();
    }

    public void onBindViewHolder(SearchNewsListAdapter.ViewHolder holder, int position) {
        final HomePageNodeData searchNewsItem = this.mContentDataList.get(position);
        // Text is set from the value when it is non-empty. An empty value clears the text the
        // recycled holder already shows.
        if (!TextUtils.isEmpty(searchNewsItem.getCategory())) {
            holder.txtNewTitle.setText(searchNewsItem.getCategory());
        } else {
            holder.txtNewTitle.setText("");
        }
        if (!TextUtils.isEmpty(searchNewsItem.getTitle())) {
            holder.txtNewsDesc.setText(searchNewsItem.getTitle());
        } else {
            holder.txtNewsDesc.setText("");
        }
        // In lite mode this block is skipped and the image view is left untouched. Otherwise a
        // missing image URL shows the placeholder, so a recycled row does not keep its previous
        // picture.
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            holder.newsImage.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(searchNewsItem.getFieldImage())) {
                ImageLoaderUtils.getInstance().loadNewsImage(this.mContext, searchNewsItem.getFieldImage(), holder.newsImage);
            } else {
                holder.newsImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
            }
        }
        // The icon shows bookmark state at bind time; the click handler reads the state again when
        // tapped.
        if (BookmarkUtils.getInstance().isBookmarked(searchNewsItem.getNid())) {
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
        } else {
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_button_news);
        }
        holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BookmarkArticleType bookmarkType;
                BaseActivity baseActivity = (BaseActivity) SearchNewsListAdapter.this.mContext;
                // Live blog items are added as LIVE bookmarks and all others as NEWS.
                boolean isLiveBlog = !TextUtils.isEmpty(searchNewsItem.getType()) && searchNewsItem.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType());
                if (isLiveBlog) {
                    bookmarkType = BookmarkArticleType.LIVE;
                } else {
                    bookmarkType = BookmarkArticleType.NEWS;
                }

                // Adding requires a network connection and otherwise only toasts; removing does
                // not check the network. The holder's button and the drawable to show afterwards
                // are handed to BaseActivity.
                if (!BookmarkUtils.getInstance().isBookmarked(searchNewsItem.getNid())) {
                    if (NetworkUtility.getInstance().isNetworkAvailable(SearchNewsListAdapter.this.mContext)) {
                        baseActivity.addToBookmark(searchNewsItem.getNid(), holder.bookmarkButton, R.drawable.bookmark_button_news_list_swipe_fiiled, bookmarkType, true);
                        return;
                    }
                    Toast.makeText(SearchNewsListAdapter.this.mContext, SearchNewsListAdapter.this.mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                baseActivity.removeBookmark(searchNewsItem.getNid(), BookmarkArticleType.NEWS, searchNewsItem.getCategory(), holder.bookmarkButton, R.drawable.bookmark_button_news, true);
            }
        });
        // The click uses the position captured at bind time. Exceptions from sendToConsumption,
        // including a failed cast of the list, are caught and printed here.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    SearchNewsListAdapter.this.sendToConsumption(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Fires each time the last row is bound. For example, with 20 items binding position 19
        // fires it, and scrolling away and back rebinds the row and fires it again. An empty list
        // never fires it.
        if (position + 1 == this.mContentDataList.size() && this.mOnLastItemVisibleListener != null) {
            this.mOnLastItemVisibleListener.onLastItemVisible();
        }
        // The "LIVE" label shows only for live blog items whose isLive is true. A null flag hides it.
        if (!TextUtils.isEmpty(searchNewsItem.getType()) && searchNewsItem.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
            if (Boolean.TRUE.equals(searchNewsItem.isLive())) {
                holder.tvTopStoryTypeTitle.setVisibility(View.VISIBLE);
                holder.tvTopStoryTypeTitle.setText(mContext.getString(R.string.type_live));
            } else {
                holder.tvTopStoryTypeTitle.setVisibility(View.GONE);
            }
        } else {
            holder.tvTopStoryTypeTitle.setVisibility(View.GONE);
        }
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener onLastItemVisibleListener) {
        this.mOnLastItemVisibleListener = onLastItemVisibleListener;
    }

    /**
     * Both routes pass the item's category as the title and the whole list cast to ArrayList, so
     * the list must be an ArrayList at runtime. A live blog also passes its nid as content_id, but
     * ARTICLE does not. Type matching ignores case, and a null, empty or any other type shows a
     * retry toast.
     */
    public void sendToConsumption(int position) {
        String type = null;
        if (this.mContentDataList.get(position).getType() != null) {
            type = this.mContentDataList.get(position).getType();
        }
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())) {
                Intent intent = new Intent(this.mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", this.mContentDataList.get(position).getCategory());
                intent.putParcelableArrayListExtra("contentType", (ArrayList) this.mContentDataList);
                intent.putExtra("content_id", this.mContentDataList.get(position).getNid());
                this.mContext.startActivity(intent);
            } else if (type.equalsIgnoreCase("ARTICLE")) {
                Intent intent = new Intent(this.mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", this.mContentDataList.get(position).getCategory());
                intent.putParcelableArrayListExtra("contentType", (ArrayList) this.mContentDataList);
                this.mContext.startActivity(intent);
            } else {
                Toast.makeText(this.mContext, this.mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.mContext, this.mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView newsTime;
        private ImageView newsImage;
        private TextView txtNewTitle;
        private ImageView bookmarkButton;
        private TextView txtNewsDesc;
        TextView tvTopStoryTypeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.tvTopStoryTypeTitle = itemView.findViewById(R.id.tvTopStoryTypeTitle);
            this.txtNewTitle = itemView.findViewById(R.id.txtNewTitle);
            this.txtNewsDesc = itemView.findViewById(R.id.txtNewsDesc);
            this.newsTime = itemView.findViewById(R.id.tv_time);
            this.bookmarkButton = itemView.findViewById(R.id.iv_bookmark);
            this.newsImage = itemView.findViewById(R.id.newsImage);
        }
    }
}
