/*
 * Shows quote cards built from a list of HomePageNodeData, filling author, quote text and date,
 * and tinting each card with the colour that SubhashitaBackground gives for the item's day of the
 * week. Tapping a card's share icon inflates a separate share layout and fills it with the same
 * author, text and day colour. It then draws that layout to a bitmap and hands it, with a share
 * URL, to the hosting BaseActivity. Sharing casts the context to BaseActivity, so the adapter must
 * be built with such an activity.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

public class SubhashitaListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<HomePageNodeData> mContentDataList;
    private Context mContext;
    /**
     * Holds one colour string per weekday, passed to Color.parseColor; both the list cards and the
     * share card read their colours from it.
     */
    private SubhashitaBackground subhashitaBackground;

    public SubhashitaListingAdapter(Context context, ArrayList<HomePageNodeData> dataItems, SubhashitaBackground subhashitaBackground) {
        mContentDataList = dataItems;
        mContext = context;
        this.subhashitaBackground = subhashitaBackground;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quote_view2, parent, false);

        return new ColumnViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HomePageNodeData data = mContentDataList.get(position);
        if (data != null) {
            ColumnViewHolder columnViewHolder = (ColumnViewHolder) holder;
            // Null or empty fields set "" instead of skipping the call, because holders are
            // recycled and would otherwise keep the previous item's text.
            if (!TextUtils.isEmpty(data.getFieldSubhashitaAuthor())) {
                columnViewHolder.tvAuthor.setText(data.getFieldSubhashitaAuthor());
            } else {
                columnViewHolder.tvAuthor.setText("");
            }

            if (!TextUtils.isEmpty(data.getFieldsubhashitaText())) {
                columnViewHolder.tvQuote.setText(data.getFieldsubhashitaText());
            } else {
                columnViewHolder.tvQuote.setText("");
            }

            if (!TextUtils.isEmpty(data.getAuthoredOn())) {
                columnViewHolder.txtQuoteDate.setText(data.getAuthoredOn());
            } else {
                columnViewHolder.txtQuoteDate.setText("");
            }

            // The card is reset to its layout colour first because setBackgroundColor changes
            // nothing for a blank or unknown day; without the reset, a recycled card would keep
            // the last item's day colour.
            columnViewHolder.parentCardView.setCardBackgroundColor(columnViewHolder.defaultCardColor);
            setBackgroundColor(columnViewHolder.parentCardView, data);
            // The listener is replaced on every bind, so the captured data always matches the item
            // now shown in this holder.
            columnViewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDataAndShare(data);
                }
            });
        }
    }

    private void setDataAndShare(HomePageNodeData data) {
        // Inflating with a null parent leaves the view detached; it is never shown and exists only
        // to be drawn into a bitmap by Utils.loadBitmapFromView.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.shareitem_quote_view, null);
        CardView cardView = (CardView) itemView.findViewById(R.id.quoteCardview);
        TextView tvQuote = (TextView) itemView.findViewById(R.id.tv_quote);
        TextView tvQuoteBy = (TextView) itemView.findViewById(R.id.tv_quote_by);

        if (!TextUtils.isEmpty(data.getFieldSubhashitaAuthor())) {
            tvQuoteBy.setText(data.getFieldSubhashitaAuthor());
        } else {
            tvQuoteBy.setText("");
        }

        if (!TextUtils.isEmpty(data.getFieldsubhashitaText())) {
            tvQuote.setText(data.getFieldsubhashitaText());
        } else {
            tvQuote.setText("");
        }

        // No reset is needed here, since this view is freshly inflated and still has its layout
        // colour.
        setBackgroundColor(cardView, data);
        Bitmap bitmap = Utils.loadBitmapFromView(itemView);
        ((BaseActivity) mContext).saveBitmapAndShare(bitmap, Utils.getSubhashitaShareUrl(mContext));
    }

    /**
     * The day is matched case-insensitively, so "monday" and "MONDAY" both pick getMonday(). A
     * null or empty day, or any other string, leaves the current colour. Any exception, such as a
     * null or unparsable colour string thrown by Color.parseColor, is caught and printed, and the
     * card keeps whatever colour it had.
     */
    public void setBackgroundColor(CardView parentCardView, HomePageNodeData data) {
        try {
            if (data.getFieldDay() != null && !data.getFieldDay().equalsIgnoreCase("")) {
                if (data.getFieldDay().equalsIgnoreCase("Sunday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getSunday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Monday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getMonday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Tuesday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getTuesday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Wednesday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getWednesday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Thursday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getThursday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Friday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getFriday()));
                } else if (data.getFieldDay().equalsIgnoreCase("Saturday")) {
                    parentCardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getSaturday()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference kept at construction, so changes made to that
        // list appear after a notify call.
        return mContentDataList.size();
    }

    class ColumnViewHolder extends RecyclerView.ViewHolder {

        public CardView parentCardView;
        private ColorStateList defaultCardColor;
        public TextView tvQuote, tvAuthor, txtQuoteDate;
        public ImageView ivLogo;
        public ImageView ivShare;

        ColumnViewHolder(View itemView) {
            super(itemView);
            parentCardView = (CardView) itemView.findViewById(R.id.quoteCardview);
            // The colour is captured at creation, before any bind has changed it, so the reset in
            // onBindViewHolder always restores the layout's own value.
            defaultCardColor = parentCardView.getCardBackgroundColor();
            tvQuote = (TextView) itemView.findViewById(R.id.tv_quote);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_quote_by);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo_quote);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            txtQuoteDate = (TextView) itemView.findViewById(R.id.txtQuoteDate);
        }

    }
}
