/*
 * Shows the districts as a list, each with an image and a name, and lets the user mark one. The
 * selection lives in selectedPosition. A district id passed to the constructor preselects the row
 * whose id matches it the first time that row is bound; the id is then cleared and only the
 * position is used. Each tap toggles or moves the selection, reports it to
 * OnDistrictClickedListener, and rebinds all rows so the check marks follow it.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.OnDistrictClickedListener;
import com.norrovia.pv.model.district.DistrictItem;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.List;

public class DistrictListAdapter extends RecyclerView.Adapter<DistrictListAdapter.ViewHolder> {

    private List<DistrictItem> districtItemsList;
    private Context mContext;
    private OnDistrictClickedListener mOnDistrictClickedListener;
    private String mSelectedDistrictID;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public DistrictListAdapter(List<DistrictItem> districtItemsList, Context mContext,
                               OnDistrictClickedListener onDistrictClickedListener,
                               String selectedDistrictID) {
        this.districtItemsList = districtItemsList;
        this.mContext = mContext;
        this.mOnDistrictClickedListener = onDistrictClickedListener;
        this.mSelectedDistrictID = selectedDistrictID;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DistrictItem districtItem = districtItemsList.get(position);
        // A placeholder image is used when the item has no image URL.
        if (!TextUtils.isEmpty(districtItem.getField_image())) {

            ImageLoaderUtils.getInstance().loadDistrictImage(mContext, districtItem.getField_image(), holder.districtImage);
        } else {
            holder.districtImage.setImageResource(R.drawable.placeholder_16_9);
        }


        if (!TextUtils.isEmpty(districtItem.getCategory())) {
            holder.districtName.setText(districtItem.getCategory());

        } else {
            holder.districtName.setText("");
        }
        // While a preselect id is pending, only the row with the matching id (ignoring case) is
        // changed. That row becomes selectedPosition and the id is cleared, so later binds take
        // the position branch.
        if (!TextUtils.isEmpty(mSelectedDistrictID)){
            if (mSelectedDistrictID.equalsIgnoreCase(districtItemsList.get(position).getId())){
                selectedPosition = position;
                mSelectedDistrictID = "";
                holder.districtImageView.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.VISIBLE);
            }
        }else {
            if (selectedPosition == position){
                holder.districtImageView.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.VISIBLE);
            }else {
                holder.districtImageView.setVisibility(View.GONE);
                holder.checkImage.setVisibility(View.GONE);
            }
        }
        // The clicked position is captured at bind time, and notifyDataSetChanged rebinds every
        // row after each tap, which refreshes those captured values. Example: with row 2 selected,
        // tapping row 2 sets -1 and reports an empty name and id. Tapping row 4 instead selects 4
        // and reports its category and id.
        holder.districtItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedDistrictID = "";
                if (selectedPosition == position){
                    selectedPosition = -1;
                    mOnDistrictClickedListener.onDistrictClicked("", "");
                }else {
                    selectedPosition = position;
                    mOnDistrictClickedListener.onDistrictClicked(districtItem.getCategory(), districtItem.getId());
                }
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView districtImage;
        private TextView districtName;
        private CardView districtItemLayout;
        private ImageView checkImage;
        private ImageView districtImageView;


        public ViewHolder(View itemView) {
            super(itemView);
            districtImage = (ImageView) itemView.findViewById(R.id.district_image);
            districtName = (TextView) itemView.findViewById(R.id.district_name);
            districtItemLayout = (CardView) itemView.findViewById(R.id.districtItem);
            checkImage = (ImageView) itemView.findViewById(R.id.check_img);
            districtImageView = (ImageView) itemView.findViewById(R.id.district_image_view);



        }
    }

    @Override
    public int getItemCount() {
        return districtItemsList.size();
    }

    @Override
    public DistrictListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recyclerview_itemlist_select_district, parent, false);
        return new DistrictListAdapter.ViewHolder(view);
    }


}
