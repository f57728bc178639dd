/*
 * Loads one Ad Manager banner into a container and changes the container's content only once the
 * request finishes.
 */
package com.norrovia.pv.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdUtility {

    /**
     * A null or empty adId makes this a no-op, and the sizes go straight to setAdSizes. The
     * container keeps its current views until the ad loads, when they are replaced by the ad view,
     * or fails, when the container is left empty.
     */
    public static void loadAd(Activity activity, FrameLayout adContainer, String adId,
                              final AdSize... adSize) {
        if (!TextUtils.isEmpty(adId)) {
            final AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
            adManagerAdView.setAdUnitId(adId);
            adManagerAdView.setAdSizes(adSize);
            adManagerAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adContainer.removeAllViews();
                    adContainer.addView(adManagerAdView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adContainer.removeAllViews();
                }
            });
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            adManagerAdView.loadAd(adRequest);

        }
    }
}
