/*
 * Builds the rows of a popup menu from a list of PopupListModel entries, each giving an option
 * label and a drawable resource. getView inflates a row only when no recycled view is offered,
 * looks up its child views once and keeps them in a LstCityViewHolder stored as the row's tag,
 * then rebinds text, icon and visibility on every call. The first row is styled as a header with a
 * cancel control and a rounded top, the last row gets rounded bottom corners, and rows in between
 * restore the background the layout was inflated with. getCount reads the list size on each call,
 * so the list held here sets the row count directly.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrovia.pv.R;
import com.norrovia.pv.model.popupmodel.PopupListModel;
import com.norrovia.pv.utils.SingleTonClass;
import com.norrovia.pv.utils.Utils;

import java.util.List;

public class PopupListAdapter extends BaseAdapter {
    /**
     * Backing list read by every adapter call; the constructor keeps the reference it is given.
     */
    private List<PopupListModel> mPopupList;
    private Context mContext;
    private String screen;

    public PopupListAdapter(Context mContext, List<PopupListModel> popupList,String screen) {
        this.mPopupList = popupList;
        this.mContext=mContext;
        this.screen=screen;
    }

    @Override
    public int getCount() {
        return mPopupList.size();
    }

    @Override
    public PopupListModel getItem(int position) {
        return mPopupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its ID, so IDs shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View rowView = convertView;
        TextView listItem;
        ImageView ivCancel;
        ImageView ivImage;
        View viewLineFirst,viewDivider;
        LinearLayout popupLayout,optionLayout;
        RelativeLayout cancelPopupLayout;
        // A view is built only when the widget has none to recycle; recycled rows reuse the holder
        // saved in their tag.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated with no parent, so the root's XML layout params are not resolved against a
            // parent here.
            rowView = inflater.inflate(R.layout.popup_layout_consumption, null);
            listItem = rowView.findViewById(R.id.tv_option_name);
            ivCancel = rowView.findViewById(R.id.iv_cancel);
            // The tint is set once, at inflation; a recycled row keeps its views, so the tint
            // carries over without being reapplied in the else branch.
            if(Utils.checkThemeColorDarkSet(mContext)){
                ivCancel.setColorFilter(ContextCompat.getColor(mContext,R.color.no_change_white));
            }
            ivImage = rowView.findViewById(R.id.iv_image_title);
            viewLineFirst = rowView.findViewById(R.id.view_line_first);
            popupLayout = rowView.findViewById(R.id.popup_layout);
            // Saves the background the layout had when inflated, keyed by the layout's own ID, so
            // middle rows can get it back after this view was reused for the first or last row.
            popupLayout.setTag(R.id.popup_layout, popupLayout.getBackground());
            viewDivider=rowView.findViewById(R.id.view_devider);
            cancelPopupLayout=rowView.findViewById(R.id.cancelPopup_layout);
            optionLayout=rowView.findViewById(R.id.option_layout);
            LstCityViewHolder viewHolder = new LstCityViewHolder(listItem, ivCancel, ivImage, viewLineFirst,popupLayout,viewDivider,cancelPopupLayout,optionLayout);
            // The holder becomes the row's tag and the else branch casts it back, so nothing else
            // may replace this tag.
            rowView.setTag(viewHolder);
        }
        else {
            final LstCityViewHolder holder = (LstCityViewHolder) rowView.getTag();
            listItem = holder.listItem;
            ivCancel = holder.ivPopupCancel;
            ivImage = holder.ivImage;
            viewLineFirst = holder.viewLineFirst;
            popupLayout=holder.popupLayout;
            viewDivider=holder.viewDvider;
            cancelPopupLayout=holder.cancelPopupLayout;
            optionLayout=holder.optionLayout;

        }
        // The position must be within mPopupList. Otherwise List.get throws
        // IndexOutOfBoundsException.
        listItem.setText(mPopupList.get(position).getOptionName());

        // getDrawableRes must return a valid drawable resource ID, or the resource lookup throws.
        ivImage.setImageDrawable(mContext.getDrawable(mPopupList.get(position).getDrawableRes()));
        // Header row: the cancel control shows and the option area and dividers hide. With a
        // single entry this branch wins, so that one row gets only the top-rounded background.
        if(position==0){
            ivCancel.setVisibility(View.VISIBLE);
            viewLineFirst.setVisibility(View.GONE);
            cancelPopupLayout.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.GONE);
            optionLayout.setVisibility(View.GONE);
            popupLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.popup_round_corner_top));
        }else{
            // Example: with five entries, position 4 takes the bottom-rounded background and
            // positions 1 to 3 restore the saved original.
            if(position==mPopupList.size()-1){
                popupLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.popup_round_corner_bottom));
            }else{
                popupLayout.setBackground((Drawable) popupLayout.getTag(R.id.popup_layout));
            }
            // Each non-header row resets all visibility flags explicitly, because a recycled view
            // may last have been the header.
            viewLineFirst.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            ivCancel.setVisibility(View.GONE);
            cancelPopupLayout.setVisibility(View.GONE);
            optionLayout.setVisibility(View.VISIBLE);

            if(SingleTonClass.getInstance().isLiteModeStatus()){
            }else {
                if(position==3) {
                    optionLayout.setVisibility(View.VISIBLE);
                }
            }

            if(checkVuukleEnable()){
                if(position==4){
                    if(screen.equals("consumption")){
                        optionLayout.setVisibility(View.VISIBLE);
                    }else{
                        optionLayout.setVisibility(View.VISIBLE);
                    }

                }

            }else{
                if(position==4){
                    optionLayout.setVisibility(View.VISIBLE);
                }

            }
        }
            return rowView;
    }

    private boolean checkVuukleEnable() {
        return true;
    }


    /**
     * Caches the child views found at inflation so later getView calls skip the lookups; each
     * field is final and set once.
     */
    private static class LstCityViewHolder {
        public final TextView listItem;
        public final ImageView ivPopupCancel;
        public final ImageView ivImage;
        public final View viewLineFirst;
        public final View viewDvider;
        public final LinearLayout optionLayout;
        public final LinearLayout popupLayout;
        public final RelativeLayout cancelPopupLayout;

        public LstCityViewHolder(TextView listItem, ImageView ivPopupCancel, ImageView ivImage, View viewLineFirst,
                                 LinearLayout popupLayout,View viewDvider,RelativeLayout cancelPopupLayout,LinearLayout optionLayout) {
            this.listItem = listItem;
            this.ivPopupCancel = ivPopupCancel;
            this.ivImage = ivImage;
            this.viewLineFirst = viewLineFirst;
            this.popupLayout=popupLayout;
            this.viewDvider=viewDvider;
            this.cancelPopupLayout=cancelPopupLayout;
            this.optionLayout=optionLayout;
        }

    }
}
