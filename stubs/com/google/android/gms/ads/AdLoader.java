// Stand-in for the Google Mobile Ads SDK (not served): a native ad loader that never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service here: the load fails with "no fill" on the main thread, as a real load would. */
    public void loadAd(AdRequest adRequest) {
        if (adListener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show (stand-in ad service)")));
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
