/*
 * Binds HomePageNodeData items into cards showing a title, a trimmed body, an optional image and a
 * bookmark toggle. onCreateViewHolder inflates item_pride_of_karnata, the ViewHolder caches its
 * child views, and onBindViewHolder fills them and attaches two click listeners. Tapping a card
 * opens ConsumptionActivity with the bound position, the view name and the whole list. Tapping the
 * bookmark icon adds or removes the item through the hosting BaseActivity, with BookmarkUtils
 * deciding which. Images load only when the app's singleton reports lite mode off.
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
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.SingleTonClass;

import java.util.ArrayList;
import java.util.List;

import sdk.utils.wd.network.NetworkUtility;

public class PrideofKarnatakaAdapter extends  RecyclerView.Adapter<PrideofKarnatakaAdapter.ViewHolder>{
    Context mContext;
    private List<HomePageNodeData> prideList;
    OnPrideKarnataClickListener karnataClickListener;
    private String viewName;

    /**
     * The list is kept by reference; its size drives getItemCount and the card click sends it on
     * whole.
     */
    public PrideofKarnatakaAdapter(Context context, List<HomePageNodeData> prideOfKarnatakaList, OnPrideKarnataClickListener karnataClickListener, String viewName) {
        this.mContext=context;
        this.prideList = prideOfKarnatakaList;
        this.karnataClickListener = karnataClickListener;
        this.viewName = viewName;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params and RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pride_of_karnata,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder tagViewHolder, final int position) {
        final HomePageNodeData prideOfKarnataka = prideList.get(position);
        // Title and body are set only when non-empty; otherwise the views keep whatever text they
        // held, which for a recycled holder is the previous item's text.
        if(!TextUtils.isEmpty(prideOfKarnataka.getTitle())) {
            tagViewHolder.tv_title.setText(prideOfKarnataka.getTitle());
        }
        if(!TextUtils.isEmpty(prideOfKarnataka.getBody())) {
            tagViewHolder.tv_detail.setText(prideOfKarnataka.getBody().trim());
        }
        // In lite mode, or with no image URL, the image view is left untouched, so a recycled
        // holder keeps its earlier image.
        if(!SingleTonClass.getInstance().isLiteModeStatus()){
           if(!TextUtils.isEmpty(prideOfKarnataka.getFieldImage())) {
               ImageLoaderUtils.getInstance().loadPrideOfKarnatka(mContext,prideOfKarnataka.getFieldImage(), tagViewHolder.iv_pride_of_karnatka);
           }
        }

        // The listener captures the position at bind time, so the extra sent is the position this
        // row had when it was last bound.
        tagViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ConsumptionActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("consumtion_title", viewName);
                // The cast requires the list given to the constructor to be an ArrayList; any
                // other List type throws ClassCastException here when a card is tapped.
                intent.putParcelableArrayListExtra("contentType", (ArrayList<? extends Parcelable>) prideList);
                mContext.startActivity(intent);
            }
        });

        // The icon reflects bookmark state at bind time; the click handler checks again, so a
        // change made elsewhere since binding still picks the right action.
        if(BookmarkUtils.getInstance().isBookmarked(prideOfKarnataka.getNid())){
            tagViewHolder.iv_bookmark.setImageResource(R.drawable.news_shots_bookmark_filled);
        }else{
            tagViewHolder.iv_bookmark.setImageResource(R.drawable.news_shots_card_bookmark);
        }
        tagViewHolder.iv_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's context must be a BaseActivity, since bookmarking goes through its
                // methods; this local shadows the field.
                BaseActivity mContext = (BaseActivity) PrideofKarnatakaAdapter.this.mContext;
                BookmarkArticleType type;
                // Type matching ignores case: the LIVE_BLOG type gives LIVE, "VIDEO" gives VIDEO,
                // the PHOTO_GALLERY2 type gives PHOTO, and a null, empty or other value gives
                // NEWS.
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
                    // Adding needs a network connection and otherwise only shows a toast; the
                    // removal branch runs without that check.
                    if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                        // The icon view and the filled drawable go with the request, together with
                        // the mapped type, so the activity has what it needs for the icon's new
                        // state.
                        mContext.addToBookmark(prideOfKarnataka.getNid(), tagViewHolder.iv_bookmark, R.drawable.news_shots_bookmark_filled, type, true);
                    } else {
                        Toast.makeText(PrideofKarnatakaAdapter.this.mContext, PrideofKarnatakaAdapter.this.mContext.getResources().getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mContext.removeBookmark(prideOfKarnataka.getNid(), type, prideOfKarnataka.getCategory(), tagViewHolder.iv_bookmark, R.drawable.news_shots_card_bookmark, true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return prideList.size();
    }

    /**
     * Child views are looked up once per inflated row, not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pride_of_karnatka;
        ImageView iv_bookmark;
        TextView tv_title;
        TextView tv_detail;
        CardView cardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pride_of_karnatka = itemView.findViewById(R.id.iv_pride_of_karnatka);
            iv_bookmark= itemView.findViewById(R.id.iv_bookmark);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

}
