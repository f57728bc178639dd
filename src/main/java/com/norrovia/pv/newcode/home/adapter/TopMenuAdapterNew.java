/*
 * Renders the top menu row. Each item gets an icon chosen by its icon code and the current theme,
 * and its title is cut at the first hyphen. The notification entry also gets a badge read from
 * static state on HomeActivity. Taps are routed by the item's tag slug, not its icon code, to the
 * video or photo listing, bookmarks or the notification hub, and each is logged through the
 * hosting BaseActivity; an unknown slug shows a retry toast.
 */
package com.norrovia.pv.newcode.home.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.activity.BookmarkActivity;
import com.norrovia.pv.activity.HomeActivity;
import com.norrovia.pv.activity.NotificationHubActivity;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity;
import com.norrovia.pv.newcode.home.model.ItemsItem;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class TopMenuAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemsItem> topMenuItems;

    /**
     * Icon codes are compared case-insensitively against the item's icon code; they pick the
     * drawable and decide whether the badge shows.
     */
    private final String PHOTOS = "ic-menu-photos";
    private final String BOOKMARKS = "ic-menu-bookmark";
    private final String VIDEOS = "ic-menu-video";
    private final String NOTIFICATION_CENTER = "ic-menu-notification" ;
    /**
     * Tag slugs decide where a tap goes. They are matched separately from the icon codes, so an
     * item's icon and its destination come from different fields.
     */
    final String PHOTO_SLUG = "app-photo";
    final String BOOKMARK_SLUG = "app-bookmark";
    final String VIDEO_SLUG = "app-video";
    final String NOTIFICATION_SLUG = "app-notification";
    /**
     * Cast to BaseActivity on every tap, so it must be an activity of that type.
     */
    private Context mContext;


    public TopMenuAdapterNew(Context context, List<ItemsItem> topMenuItems) {
        this.topMenuItems = topMenuItems;
        this.mContext=context;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh for rows to change.
     */
    public void setTopMenuItems(List<ItemsItem> topMenuItems) {
        this.topMenuItems = topMenuItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_menu_item, parent, false);
        return new TopMenuItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ItemsItem data = topMenuItems.get(position);
        // iconCode is null when the item, its nested data or the code is missing; every comparison
        // below checks for null, so a missing code matches no branch.
        String iconCode = (data != null && data.getData() != null && data.getData().getIconCode() != null)
                ? data.getData().getIconCode().toString() : null;
        // A null item leaves the holder unbound. The title keeps only the text before the first
        // hyphen: "Photos-Gallery" shows "Photos", and a title with no hyphen is shown whole.
        if (data != null) {
            TopMenuItemViewHolder viewHolder = (TopMenuItemViewHolder) holder;
            //load image
            if (Utils.checkThemeColorDarkSet(mContext)){
                loadDarkModeImage(iconCode, viewHolder.imgTopMenu);

            }else{
                loadLightModeImage(iconCode, viewHolder.imgTopMenu);
            }
            //Category Name
            if (!TextUtils.isEmpty(data.getTitle()))
                viewHolder.categoryName.setText(data.getTitle().split("-")[0]);
            else
                viewHolder.categoryName.setText("");

                // Only the notification code can show the badge; the other three known codes hide
                // it, and an unknown code leaves its visibility unchanged.
                if (iconCode != null && iconCode.equalsIgnoreCase(PHOTOS)) {
                    viewHolder.badgeCount.setVisibility(View.GONE);
                } else if (iconCode != null && iconCode.equalsIgnoreCase(VIDEOS)) {
                    viewHolder.badgeCount.setVisibility(View.GONE);
                } else if (iconCode != null && iconCode.equalsIgnoreCase(BOOKMARKS)) {
                    viewHolder.badgeCount.setVisibility(View.GONE);
                } else if (iconCode != null && iconCode.equalsIgnoreCase(NOTIFICATION_CENTER)) {
                    // The badge state lives in static fields on HomeActivity and is read only at
                    // bind time, so a change appears only after the row is bound again. An empty
                    // count leaves the old text in place.
                    if(HomeActivity.isBadgeVisible){
                        viewHolder.badgeCount.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(HomeActivity.badgeCountValue)){
                            viewHolder.badgeCount.setText(HomeActivity.badgeCountValue);
                        }

                    }else {
                        viewHolder.badgeCount.setVisibility(View.GONE);
                    }

            }

            viewHolder.rvTopMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires a non-null tag slug, unlike the icon code, which is null-checked.
                    String tagSlug = data.getTagSlug().toString();
                    BaseActivity baseActivity = ((BaseActivity) mContext);
                    if(tagSlug.equalsIgnoreCase(VIDEO_SLUG)) {
                        baseActivity.addAnalyticsMenuTopItem(data.getTitle());
                        // Video and photo both open MediaCategoryListingActivity and differ only
                        // in the title string and the MediaType value.
                        MediaCategoryListingActivity.openPage(mContext, mContext.getString(R.string.video_title_kannada), MediaCategoryListingActivity.MediaType.VIDEO.getValue());
                    }else if(tagSlug.equalsIgnoreCase(PHOTO_SLUG)){
                        baseActivity.addAnalyticsMenuTopItem(data.getTitle());
                        MediaCategoryListingActivity.openPage(mContext, mContext.getString(R.string.photo_title_kannada), MediaCategoryListingActivity.MediaType.PHOTO.getValue());
                    }else if(tagSlug.equalsIgnoreCase(BOOKMARK_SLUG)){
                        baseActivity.addAnalyticsMenuTopItem(data.getTitle());
                        Intent i = new Intent(mContext, BookmarkActivity.class);
                        mContext.startActivity(i);
                    }else if(tagSlug.equalsIgnoreCase(NOTIFICATION_SLUG)){
                        baseActivity.addAnalyticsMenuTopItem(data.getTitle());
                        Intent i = new Intent(mContext, NotificationHubActivity.class);
                        mContext.startActivity(i);
                    }else {
                        // An unrecognised slug logs no analytics event and only shows the retry
                        // toast.
                        Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Sets the dark-theme drawable for a known code; a null or unknown code leaves the image as it
     * was.
     */
    private void loadDarkModeImage(String iconCode,ImageView imgTopMenu) {
        if (iconCode != null && iconCode.equalsIgnoreCase(PHOTOS)) {
            imgTopMenu.setImageResource(R.drawable.dark_icn_top_menu_photo);

        } else if (iconCode != null && iconCode.equalsIgnoreCase(VIDEOS)) {
            imgTopMenu.setImageResource(R.drawable.dark_icn_top_menu_video);
        } else if (iconCode != null && iconCode.equalsIgnoreCase(BOOKMARKS)) {
            imgTopMenu.setImageResource(R.drawable.dark_icn_top_menu_bookmark);
        } else if (iconCode != null && iconCode.equalsIgnoreCase(NOTIFICATION_CENTER)) {
            imgTopMenu.setImageResource(R.drawable.dark_icn_top_menu_notification);
        }

    }

    /**
     * Light-theme counterpart of loadDarkModeImage, with the same code matching.
     */
    private void loadLightModeImage(String iconCode,ImageView imgTopMenu) {
        if (iconCode != null && iconCode.equalsIgnoreCase(PHOTOS)) {
            imgTopMenu.setImageResource(R.drawable.icn_top_menu_photo);

        } else if (iconCode != null && iconCode.equalsIgnoreCase(VIDEOS)) {
            imgTopMenu.setImageResource(R.drawable.icn_top_menu_video);
        } else if (iconCode != null && iconCode.equalsIgnoreCase(BOOKMARKS)) {
            imgTopMenu.setImageResource(R.drawable.icn_top_menu_bookmark);
        } else if (iconCode != null && iconCode.equalsIgnoreCase(NOTIFICATION_CENTER)) {
            imgTopMenu.setImageResource(R.drawable.icn_top_menu_notification);
        }
    }



    @Override
    public int getItemCount() {
        return topMenuItems.size();
    }

    /**
     * Caches the row's child views so binding does no repeated lookups.
     */
    class TopMenuItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        TextView badgeCount;
        RelativeLayout rvTopMenuItem;
        ImageView imgTopMenu;

        TopMenuItemViewHolder(View itemView) {
            super(itemView);
            badgeCount = itemView.findViewById(R.id.badgeCount);
            categoryName = itemView.findViewById(R.id.categoryName);
            imgTopMenu = itemView.findViewById(R.id.imgTopMenu);
            rvTopMenuItem = itemView.findViewById(R.id.rvTopMenuItem);
        }
    }
}
