/*
 * Binds HomePageNodeData items into text-only cards for lite mode: a title, a trimmed body and a
 * bookmark toggle, with no image view. The flow matches PrideofKarnatakaAdapter. The ViewHolder
 * caches child views once per inflated row and onBindViewHolder fills them. A card tap opens
 * ConsumptionActivity with the position, the view name and the whole list, and a bookmark tap adds
 * or removes the item through the hosting BaseActivity. Apart from the missing image, only the
 * layout and the two bookmark drawables differ.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.ConsumptionActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.bookmark.BookmarkArticleType;
import com.norrovia.pv.bookmark.BookmarkUtils;
import com.norrovia.pv.listener.OnPrideKarnataClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.HomeNewsViewType;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class PrideofKarnatakaAdapterLiteMode extends RecyclerView.Adapter<PrideofKarnatakaAdapterLiteMode.ViewHolder> {
    Context mContext;
    OnPrideKarnataClickListener karnataClickListener;
    private List<HomePageNodeData> prideList;
    private String viewName;

    public PrideofKarnatakaAdapterLiteMode(Context context, List<HomePageNodeData> prideOfKarnatakaList, OnPrideKarnataClickListener karnataClickListener, String viewName) {
        this.mContext = context;
        this.prideList = prideOfKarnatakaList;
        this.karnataClickListener = karnataClickListener;
        this.viewName = viewName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pride_of_karnata_lite_mode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder tagViewHolder, final int position) {
        final HomePageNodeData prideOfKarnataka = prideList.get(position);
        // Empty title or body skips setText, so a recycled holder keeps the text of the item it
        // showed before.
        if (!TextUtils.isEmpty(prideOfKarnataka.getTitle())) {
            tagViewHolder.tv_title.setText(prideOfKarnataka.getTitle());
        }
        if (!TextUtils.isEmpty(prideOfKarnataka.getBody())) {
            tagViewHolder.tv_detail.setText(prideOfKarnataka.getBody().trim());
        }
        // The position sent is the one captured when this row was last bound.
        tagViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", viewName);
                // The list must be an ArrayList of Parcelable items for this cast and extra to
                // work; a different List type fails with ClassCastException on tap.
                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) prideList);

                mContext.startActivity(intent);
            }
        });


        // The icon reflects bookmark state at bind; the click handler queries BookmarkUtils again
        // rather than trusting this icon.
        if(BookmarkUtils.getInstance().isBookmarked(prideOfKarnataka.getNid())){
            tagViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_pride_filled);
        }else{
            tagViewHolder.iv_bookmark.setImageResource(R.drawable.bookmark_top_slider);
        }
        tagViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the adapter's context to be a BaseActivity; the local name hides the
                // field of the same name.
                BaseActivity mContext = (BaseActivity) PrideofKarnatakaAdapterLiteMode.this.mContext;
                BookmarkArticleType type;
                // Null or empty types, and any type matching none of the three checks, fall
                // through to NEWS; comparisons ignore case.
                if(!TextUtils.isEmpty(prideOfKarnataka.getType()) && prideOfKarnataka.getType().equalsIgnoreCase(HomeNewsViewType.LIVE_BLOG.getType())){
                    type = BookmarkArticleType.LIVE;
                }else if (!TextUtils.isEmpty(prideOfKarnataka.getType()) && prideOfKarnataka.getType().equalsIgnoreCase("VIDEO")){
                    type = BookmarkArticleType.VIDEO;
                }else if (!TextUtils.isEmpty(prideOfKarnataka.getType()) && prideOfKarnataka.getType().equalsIgnoreCase(HomeNewsViewType.PHOTO_GALLERY2.getType())) {
                    type = BookmarkArticleType.PHOTO;
                }else{
                    type = BookmarkArticleType.NEWS;
                }
                if (!BookmarkUtils.getInstance().isBookmarked(prideOfKarnataka.getNid())) {
                    // Adding is attempted only with a network connection; without one the user
                    // sees a toast and nothing changes.
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                        mContext.addToBookmark(prideOfKarnataka.getNid(), tagViewHolder.iv_bookmark, R.drawable.bookmark_pride_filled, type, true);
                    } else {
                        Toast.makeText(PrideofKarnatakaAdapterLiteMode.this.mContext, PrideofKarnatakaAdapterLiteMode.this.mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Removal is not gated on the network check and hands over the outline
                    // drawable for the icon's new state.
                    mContext.removeBookmark(prideOfKarnataka.getNid(), type, prideOfKarnataka.getCategory(), tagViewHolder.iv_bookmark, R.drawable.bookmark_top_slider, true);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return prideList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_bookmark;
        TextView tv_title;
        TextView tv_detail;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

}
