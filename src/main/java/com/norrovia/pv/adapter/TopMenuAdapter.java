/*
 * RecyclerView adapter that shows TopMenuItem entries as icon-and-label tiles and opens a screen
 * for each supported menu view type. Binding picks the dark or light icon URL from the current
 * theme, sets the label, and shows a badge only for NOTIFICATIONS, using HomeActivity's static
 * isBadgeVisible and badgeCountValue. The click handler checks the same four view types ignoring
 * case, reports the tap to analytics through the hosting BaseActivity, and starts the matching
 * activity. Any other type shows a retry toast.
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
import com.norrovia.pv.activity.BookmarkActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.NotificationHubActivity;
import com.norrovia.pv.activity.PhotoListingActivity;
import com.norrovia.pv.activity.VideoListingActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.moremenu.TopMenuItem;
import com.norrovia.pv.utils.ImageLoaderUtils;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class TopMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TopMenuItem> topMenuItems;
    private Context mContext;

    public TopMenuAdapter(Context context, List<TopMenuItem> topMenuItems) {
        this.topMenuItems = topMenuItems;
        this.mContext = context;

    }


    /**
     * Replaces the list reference only; the RecyclerView shows the new items only after a notify
     * call.
     */
    public void setTopMenuItems(List<TopMenuItem> topMenuItems) {
        this.topMenuItems = topMenuItems;
    }



    class TopMenuItemViewHolder extends RecyclerView.ViewHolder {
        TextView badgeCount, categoryName;
        ImageView imgTopMenu;
        RelativeLayout rvTopMenuItem;
        TopMenuItemViewHolder(View itemView) {
            super(itemView);
            badgeCount = (TextView) itemView.findViewById(R.id.badgeCount);
            categoryName = (TextView) itemView.findViewById(R.id.categoryName);
            imgTopMenu = (ImageView) itemView.findViewById(R.id.imgTopMenu);
            rvTopMenuItem= (RelativeLayout)itemView.findViewById(R.id.rvTopMenuItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_menu_item, parent, false);
        return new TopMenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TopMenuItem data = topMenuItems.get(position);

        if(data!=null){
            TopMenuItemViewHolder itemHolder = (TopMenuItemViewHolder)holder;

            // The icon URL follows the current theme. When the URL for that theme is empty,
            // nothing is loaded and the other URL is not used, so the ImageView keeps its previous
            // image.
            if(Utils.checkThemeColorDarkSet(mContext)){
                if(!TextUtils.isEmpty(data.getIconUrl_darkMode()))
                    ImageLoaderUtils.getInstance().loadTopMenuImage(mContext,data.getIconUrl_darkMode(),itemHolder.imgTopMenu);
            }else{
                if(!TextUtils.isEmpty(data.getIconUrl()))
                    ImageLoaderUtils.getInstance().loadTopMenuImage(mContext,data.getIconUrl(),itemHolder.imgTopMenu);
            }


            // An empty name leaves the label text unchanged from the layout or an earlier bind.
            if(!TextUtils.isEmpty(data.getViewName())){
                itemHolder.categoryName.setText(data.getViewName());
            }
            // PHOTOS, VIDEOS and BOOKMARKS hide the badge. Any other type, including null, leaves
            // badge visibility as it was.
            if (data.getViewType()!=null && data.getViewType().equalsIgnoreCase("PHOTOS")) {
                itemHolder.badgeCount.setVisibility(View.GONE);
            }else if (data.getViewType()!=null && data.getViewType().equalsIgnoreCase("VIDEOS")) {
                itemHolder.badgeCount.setVisibility(View.GONE);
            }else if (data.getViewType()!=null && data.getViewType().equalsIgnoreCase("BOOKMARKS")) {
                itemHolder.badgeCount.setVisibility(View.GONE);
            }else if (data.getViewType()!=null && data.getViewType().equalsIgnoreCase("NOTIFICATIONS")) {
                // When the badge is visible but the count is empty, the badge keeps its existing
                // text.
                if(HomeActivity.isBadgeVisible) {
                    itemHolder.badgeCount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(HomeActivity.badgeCountValue)) {
                        itemHolder.badgeCount.setText(HomeActivity.badgeCountValue);
                    }
                }else{
                    itemHolder.badgeCount.setVisibility(View.GONE);
                }

            }


            itemHolder.rvTopMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     // The hosting context must be a BaseActivity, or this cast throws on tap.
                     BaseActivity baseActivity = ((BaseActivity) mContext);
                     // A missing view type falls through to the retry message
                     String viewType = data.getViewType() != null ? data.getViewType() : "";

                    // Each supported type records analytics with the menu's view name before
                    // starting its screen. Videos pass that name as "video_title" and photos pass
                    // it as "cartoon_title".
                    if(viewType.equalsIgnoreCase("VIDEOS")) {

                        baseActivity.addAnalyticsMenuTopItem(data.getViewName());
                        Intent intent = new Intent(mContext, VideoListingActivity.class);
                        intent.putExtra("video_title", data.getViewName());
                        mContext.startActivity(intent);

                    }else if(viewType.equalsIgnoreCase("PHOTOS")) {

                        baseActivity.addAnalyticsMenuTopItem(data.getViewName());
                        Intent intent = new Intent(mContext, PhotoListingActivity.class);
                        intent.putExtra("cartoon_title", data.getViewName());
                        mContext.startActivity(intent);
                    }
                    else if(viewType.equalsIgnoreCase("BOOKMARKS")) {

                        baseActivity.addAnalyticsMenuTopItem(data.getViewName());
                        Intent intent = new Intent(mContext, BookmarkActivity.class);
                        mContext.startActivity(intent);
                    }
                    else if(viewType.equalsIgnoreCase("NOTIFICATIONS")) {

                        baseActivity.addAnalyticsMenuTopItem(data.getViewName());
                        Intent intent = new Intent(mContext, NotificationHubActivity.class);
                        mContext.startActivity(intent);
                    }
                    else{
                            Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so the list must be non-null.
        return topMenuItems.size();
    }
}
