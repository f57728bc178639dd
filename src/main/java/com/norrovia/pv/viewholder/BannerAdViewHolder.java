/*
 * Shows one medium-rectangle Ad Manager banner inside a list row and swaps it out when the row is
 * bound again. Each loadAd call destroys the previous ad view, builds a new one for the given ad
 * unit and starts a request. The ad view joins the container only once its ad has loaded. A
 * failure from the newest request hides and empties the container, so the row collapses instead of
 * leaving blank space.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.norrovia.pv.R;

public class BannerAdViewHolder extends RecyclerView.ViewHolder {

    private FrameLayout adViewLayout;
    /**
     * The ad view from the latest loadAd call, kept so the next call can tear it down and so the
     * failure callback can tell a current request from a replaced one.
     */
    private AdManagerAdView currentAdView;

    public BannerAdViewHolder(View itemView) {
        super(itemView);
        adViewLayout = itemView.findViewById(R.id.adRelativeLayout);
    }

    public void loadAd(Context context,String adUnitId){

        // A recycled holder gets loadAd again for new rows, so the old ad view is detached and
        // destroyed first; otherwise old ad views would pile up in memory and could still show.
        if (currentAdView != null) {
            adViewLayout.removeView(currentAdView);
            currentAdView.destroy();
        }
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        currentAdView = adManagerAdView;

        // Set the adSize and adUnitId for the AdManagerAdView.
        adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adManagerAdView.setAdUnitId(adUnitId);


        adManagerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //add ad to layout
                adViewLayout.setVisibility(View.VISIBLE);
                adViewLayout.removeAllViews();
                // Clearing the container before adding makes sure it holds only this ad view, even
                // if an earlier view or placeholder is still attached.
                adViewLayout.addView(adManagerAdView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure from an ad view that a later loadAd call has already replaced is
                // ignored, so it cannot hide the container while the newer ad is loading.
                if (currentAdView != adManagerAdView) {
                    return;
                }

                adViewLayout.setVisibility(View.GONE);
                adViewLayout.removeAllViews();

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        // The listener is set before the request starts, so load and fail callbacks always reach
        // it.
        adManagerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
