/*
 * Shows each quote entry as one page of a ViewPager and can share any page as an image.
 * instantiateItem inflates a card for a position, fills in quote text and author, and colors it by
 * the entry's weekday through setBackgroundColor. It returns the card view itself as the page key,
 * which isViewFromObject and destroyItem rely on. Tapping the card reports a view for analytics,
 * and tapping share makes setDataAndShare build a second card from a share layout. That card is
 * rendered to a bitmap and handed to the hosting BaseActivity.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrovia.pv.R;
import com.norrovia.pv.basecontrols.BaseActivity;
import com.norrovia.pv.model.config.SubhashitaBackground;
import com.norrovia.pv.model.home.allnews.HomePageNodeData;
import com.norrovia.pv.utils.Utils;

import java.util.ArrayList;

public class QuoteViewPagerAdapter extends PagerAdapter {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private ArrayList<HomePageNodeData> mContentDataList;

    /**
     * Holds one color string per weekday; setBackgroundColor parses the one matching an item's day
     * for both pager pages and share images.
     */
    private SubhashitaBackground subhashitaBackground;

    /**
     * The list is stored by reference, not copied, so getCount and instantiateItem read whatever
     * the caller's list holds at the time.
     */
    public QuoteViewPagerAdapter(Context context, ArrayList<HomePageNodeData> mContentDataList, int currentPage,
                                 String viewName,SubhashitaBackground subhashitaBackground) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContentDataList = mContentDataList;
        this.subhashitaBackground=subhashitaBackground;
    }

    @Override
    public int getCount() {
        return mContentDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view as the key object, so identity comparison
        // is enough to pair a page with its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.item_quote_view, null);

        final HomePageNodeData contentData = mContentDataList.get(position);

        CardView cardView = (CardView) itemView.findViewById(R.id.quoteCardview);
        TextView tv_quote = (TextView) itemView.findViewById(R.id.tv_quote);
        TextView tv_quoteBy = (TextView) itemView.findViewById(R.id.tv_quote_by);
        ImageView iv_quote = (ImageView) itemView.findViewById(R.id.iv_logo_quote);
        ImageView iv_share = (ImageView) itemView.findViewById(R.id.iv_share);

        // A null or empty value is written as "" rather than skipped, so each text view always
        // shows this item's own values.
        if(!TextUtils.isEmpty(contentData.getFieldSubhashitaAuthor())){
            tv_quoteBy.setText(contentData.getFieldSubhashitaAuthor());
        }else{
            tv_quoteBy.setText("");
        }

        if(!TextUtils.isEmpty(contentData.getFieldsubhashitaText())){
            tv_quote.setText(contentData.getFieldsubhashitaText());
        }else{
            tv_quote.setText("");
        }

        // Applies the weekday color before the page is added, so the card is shown with its final
        // color.
        setBackgroundColor(cardView,contentData);

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contentData is captured as final, so the share always uses the item this page
                // was built for.
                setDataAndShare(contentData);
            }
        });

        /**
         * Adding Analytics for Subhashita Views.
         */

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException when the context is not a BaseActivity, and
                // the catch keeps that from escaping the click. Views are reported 1-based, so the
                // first page (position 0) is logged as 1.
                try {
                    BaseActivity baseActivity = (BaseActivity) mContext;
                    if (baseActivity != null) {
                        baseActivity.addAnalyticsSubhashitaViews(position + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The pager expects instantiateItem to attach the page itself; destroyItem undoes this
        // with removeView on the same view.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * To set background colors according to day of week
     */
    public void setBackgroundColor(CardView cardView,HomePageNodeData contentData) {
        // Day names match case-insensitively, so "friday" picks getFriday(). A null, empty or
        // unrecognized day leaves the card's layout color as is. A color string Color.parseColor
        // cannot read, or a null background config, throws inside the try and is only printed,
        // which also leaves the color unchanged.
        try {
            if(contentData.getFieldDay()!=null && !contentData.getFieldDay().equalsIgnoreCase("")){
                if (contentData.getFieldDay().equalsIgnoreCase("Sunday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getSunday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Monday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getMonday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Tuesday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getTuesday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Wednesday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getWednesday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Thursday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getThursday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Friday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getFriday()));
                } else if (contentData.getFieldDay().equalsIgnoreCase("Saturday")) {
                    cardView.setCardBackgroundColor(Color.parseColor(subhashitaBackground.getSaturday()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a separate off-screen card from the share layout with the same text and weekday
     * color, turns it into a bitmap and passes it to the BaseActivity with the share URL from
     * Utils. Requires the context to be a BaseActivity, or the cast on the last line throws.
     */
    private void setDataAndShare(HomePageNodeData contentData){

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shareitem_quote_view, null);
        CardView cardView = (CardView) itemView.findViewById(R.id.quoteCardview);
        TextView quote = (TextView) itemView.findViewById(R.id.tv_quote);
        TextView quoteBy = (TextView) itemView.findViewById(R.id.tv_quote_by);

        if(!TextUtils.isEmpty(contentData.getFieldSubhashitaAuthor())){
            quoteBy.setText(contentData.getFieldSubhashitaAuthor());
        }else{
            quoteBy.setText("");
        }

        if(!TextUtils.isEmpty(contentData.getFieldsubhashitaText())){
            quote.setText(contentData.getFieldsubhashitaText());
        }else{
            quote.setText("");
        }

        // Uses the same weekday rule as the pager page, so the shared image carries the same color
        // as the card the user saw.
        setBackgroundColor(cardView,contentData);

        Bitmap shareViewImage = Utils.loadBitmapFromView(itemView);

        ((BaseActivity)mContext).saveBitmapAndShare(shareViewImage, Utils.getSubhashitaShareUrl(mContext));
    }

}
