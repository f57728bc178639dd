/*
 * Lists bookmarked news articles and lets the user open or un-bookmark each one. Binding fills the
 * image, category and title from a BookmarkModel. The bookmark icon asks the hosting BaseActivity
 * to remove the bookmark, then tells a BookmarkRefreshListener which id went and whether its
 * category is now empty. Tapping a row turns the whole list into article nodes and starts
 * ConsumptionActivity at that row's index, so the node list must keep the same order as
 * mContentDataList.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkModel;
import com.norrovia.pv.bookmark.BookmarkRefreshListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ContentTypeViewType;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

public class BookmarkNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<BookmarkModel> mContentDataList;
    private BookmarkRefreshListener bookmarkRefreshListener;

    public BookmarkNewsListAdapter(Context context, ArrayList<BookmarkModel> list) {
        this.mContext = context;
        this.mContentDataList = list;
    }

    public void setBookmarkRefreshListener(BookmarkRefreshListener bookmarkRefreshListener) {
        this.bookmarkRefreshListener = bookmarkRefreshListener;
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter afterwards for the rows to
     * redraw.
     */
    public void setList(ArrayList<BookmarkModel> list) {
        this.mContentDataList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        TextView tvTopStoryTypeTitle;
        private TextView txtNewTitle;
        private ImageView newsImage;
        private TextView newsTime;
        private TextView txtNewsDesc;
        private ImageView bookmarkButton;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            tvTopStoryTypeTitle = view.findViewById(R.id.tvTopStoryTypeTitle);
            txtNewTitle = view.findViewById(R.id.txtNewTitle);
            txtNewsDesc = view.findViewById(R.id.txtNewsDesc);
            newsTime = view.findViewById(R.id.tv_time);
            bookmarkButton = view.findViewById(R.id.iv_bookmark);
            newsImage = view.findViewById(R.id.newsImage);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_bookmark_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        final BookmarkModel bookmarkModel = mContentDataList.get(position);

        // In lite mode the image view is neither shown nor loaded here; otherwise a missing image
        // URL falls back to the regular placeholder.
        if (!SingleTonClass.getInstance().isLiteModeStatus()) {
            viewHolder.newsImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bookmarkModel.getImage())) {
                ImageLoaderUtils.getInstance().loadNewsImage(mContext, bookmarkModel.getImage(), viewHolder.newsImage);
            } else {
                viewHolder.newsImage.setImageDrawable(mContext.getDrawable(R.drawable.placeholder_regular));
            }
        }

        // Empty values are written as "" rather than skipped, so a recycled row does not keep text
        // from the item it showed before.
        if (!TextUtils.isEmpty(bookmarkModel.getCategory())) {
            viewHolder.txtNewTitle.setText(bookmarkModel.getCategory());
        } else {
            viewHolder.txtNewTitle.setText("");
        }

        if (!TextUtils.isEmpty(bookmarkModel.getTitle())) {
            viewHolder.txtNewsDesc.setText(bookmarkModel.getTitle());
        } else {
            viewHolder.txtNewsDesc.setText("");
        }

        // Every row in this list is bookmarked, so the filled icon is always set; the outline
        // drawable is handed to removeBookmark together with the button.
        viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_button_news_list_swipe_fiiled);
        viewHolder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
            // mContext must be a BaseActivity, since the cast throws otherwise; the removal call
            // runs before the refresh listener is told anything.
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).removeBookmark(bookmarkModel.getId(), BookmarkArticleType.NEWS, bookmarkModel.getCategory(),
                        viewHolder.bookmarkButton, R.drawable.bookmark_button_news, true);


                if (bookmarkRefreshListener != null) {

                    // the category is passed on only when this was its last bookmark
                    int contentSize = 0;
                    BookmarkModel bookmarkModelTemp = null;

                    // Counts bookmarks of the same category with a case-insensitive match,
                    // counting the tapped item itself if the list still holds it: with two
                    // "Sports" items the count is 2 and "" is sent, and with only the tapped one
                    // it is 1 and "Sports" is sent.
                    for (int n = 0; n < mContentDataList.size(); n++) {
                        BookmarkModel bmodel = mContentDataList.get(n);
                        if (bmodel.getCategory().equalsIgnoreCase(bookmarkModel.getCategory())) {
                            bookmarkModelTemp = bmodel;
                            contentSize += 1;
                        }
                    }

                    if (contentSize == 1 && bookmarkModelTemp != null) {
                        bookmarkRefreshListener.doRefresh(bookmarkModel.getId(), bookmarkModel.getCategory());
                    } else {
                        bookmarkRefreshListener.doRefresh(bookmarkModel.getId(), "");
                    }


                }
            }
        });

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from building the node list or starting the activity is printed
                // and the tap has no further effect.
                try {
                    // position is the one captured when this row was bound.
                    sendToConsumption(position, generateHomePageNodeList());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        viewHolder.tvTopStoryTypeTitle.setVisibility(View.GONE);
    }

    /**
     * Builds one node per bookmark in list order, each typed as an article and carrying only the
     * bookmark id, so an index in this list names the same item as in mContentDataList.
     */
    private List<HomePageNodeData> generateHomePageNodeList() {
        List<HomePageNodeData> list = new ArrayList<>();

        for (int i = 0; i < mContentDataList.size(); i++) {

            HomePageNodeData node = new HomePageNodeData();
            node.setNid(mContentDataList.get(i).getId());
            node.setType(ContentTypeViewType.Article.getType());
            list.add(node);
        }

        return list;
    }


    public void sendToConsumption(int position, List<HomePageNodeData> list) {

        Intent intent = new Intent(mContext, ConsumptionActivity.class);
        intent.putExtra("position", position);
        // The screen title is the category of the tapped bookmark, read from mContentDataList at
        // the same position.
        intent.putExtra("consumtion_title", mContentDataList.get(position).getCategory());

        // The cast holds because generateHomePageNodeList returns an ArrayList.
        intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) list);
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }
}
