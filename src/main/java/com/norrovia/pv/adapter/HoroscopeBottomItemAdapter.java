/*
 * Binds HomePageNodeData items into small horoscope cards from horoscope_botm_item, each showing a
 * title, an image and a background chosen by the item's visible flag. Taps are not acted on here.
 * The row index is forwarded to the OnHoroscopeClickListener supplied by the caller, which decides
 * what a selection does.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.OnHoroscopeClickListener;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.ImageLoaderUtils;

import java.util.List;

public class HoroscopeBottomItemAdapter extends RecyclerView.Adapter<HoroscopeBottomItemAdapter.ViewHolder> {

    Context mContext;
    /**
     * Held by reference; binding and getItemCount read it directly, so per RecyclerView's contract
     * the owner must call a notify method after changing it.
     */
    private List<HomePageNodeData> homePageNodeDataList;
    private OnHoroscopeClickListener onHoroscopeClickListener;

    public HoroscopeBottomItemAdapter(Context context, List<HomePageNodeData> list, OnHoroscopeClickListener onHoroscopeClickListener) {
        this.mContext = context;
        this.homePageNodeDataList = list;
        this.onHoroscopeClickListener = onHoroscopeClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horoscope_botm_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        HomePageNodeData homePageNodeData = homePageNodeDataList.get(position);

        // Title and image are written only when the value is non-empty; an empty value leaves the
        // view as it was.
        if (!TextUtils.isEmpty(homePageNodeData.getTitle())) {
            holder.txtHoroTitle.setText(homePageNodeData.getTitle());
        }

        if (!TextUtils.isEmpty(homePageNodeData.getFieldImage())) {
            ImageLoaderUtils.getInstance().loadHoroscopeImage(mContext, homePageNodeData.getFieldImage(), holder.imgHoroscope);
        }

        // isVisible chooses between the item's own bgColor, which must then parse with
        // Color.parseColor (for example #FF8800), and the horoscope_background_bottom_card color
        // resource.
        if (homePageNodeData.isVisible()) {
            holder.rlHoroScope.setBackgroundColor(Color.parseColor(homePageNodeData.getBgColor()));
        } else {
            holder.rlHoroScope.setBackgroundColor(ContextCompat.getColor(mContext, R.color.horoscope_background_bottom_card));
        }

        // A new listener is created on every bind so that it captures this row's position; the
        // callback receives that zero-based index.
        holder.cvHoroscope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHoroscopeClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homePageNodeDataList.size();
    }

    /**
     * Caches the card, its background layout, image and title once per inflated view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHoroscope;
        CardView cvHoroscope;
        RelativeLayout rlHoroScope;
        TextView txtHoroTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            imgHoroscope = (ImageView) itemView.findViewById(R.id.imgHoroscope);
            cvHoroscope = (CardView) itemView.findViewById(R.id.cv_Horoscope);
            rlHoroScope = (RelativeLayout) itemView.findViewById(R.id.rlHoroScope);
            txtHoroTitle = (TextView) itemView.findViewById(R.id.txtHoroTitle);
        }
    }
}
