/*
 * Loads a Google Mobile Ads native ad for a placement id and shows it in the row's placeholder
 * frame. When an ad arrives, the previous ad is destroyed and a fresh ad layout is inflated and
 * filled by populateUnifiedNativeAdView. The new layout then replaces whatever the frame held. The
 * holder keeps only the latest NativeAd so it can release it when the next one loads.
 */
package com.norrovia.pv.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norrovia.pv.R;

import java.util.List;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    /**
     * Latest loaded ad, which is destroyed when a newer one replaces it.
     */
    private NativeAd nativeAdView;
    private FrameLayout frameLayout;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        frameLayout = itemView.findViewById(R.id.fl_adplaceholder);
    }

    /**
     * Each call sends a new request, so calling it on every bind replaces the shown ad each time a
     * response arrives.
     */
    public void loadAd(Context mContext, String placementId) {
        AdLoader.Builder builder = new AdLoader.Builder(mContext, placementId);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Frees the previous ad's resources before the reference to it is
                        // overwritten.
                        if (nativeAdView != null) {
                            nativeAdView.destroy();
                        }
                        nativeAdView = unifiedNativeAd;
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        NativeAdView adView = null;
                        if (inflater != null) {
                            // Inflated without a parent, so the view gets its layout params from
                            // the frame when it is added below.
                            adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
                        }

                        if (adView != null) {
                            populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        }

                        // Clearing the frame first keeps it to one ad view at a time.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();

        builder.withNativeAdOptions(adOptions);

        // A load failure is only passed to the base listener, so the frame keeps whatever it
        // showed before.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Registers the headline, call-to-action and icon views with the ad view and fills them. The
     * headline text view shows the ad's body text. The call-to-action view is only shown or
     * hidden, and no text is set on it.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.adTitle));
        adView.setCallToActionView(adView.findViewById(R.id.adLayout));
        adView.setIconView(adView.findViewById(R.id.adItemImage));
        // INVISIBLE keeps the headline's space in the layout when the ad has no body, while the
        // icon below uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            ((TextView) adView.getHeadlineView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getHeadlineView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // Only the first image is used, and the icon is hidden when the list is null or empty or
        // the first image or its drawable is null.
        List<NativeAd.Image> images = nativeAd.getImages();
        if (images != null && images.size() > 0) {
            if (images.get(0) == null || images.get(0).getDrawable() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(images.get(0).getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        } else {
            adView.getIconView().setVisibility(View.GONE);
        }
        // Called last, after the asset views are registered, to bind the ad to the filled view.
        adView.setNativeAd(nativeAd);
    }

}
