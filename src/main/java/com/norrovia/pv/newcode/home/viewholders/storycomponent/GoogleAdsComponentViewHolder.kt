/*
 * Shows a medium-rectangle Ad Manager banner inside a story. Each bind creates a fresh
 * AdManagerAdView and starts a load. The listener then attaches the view to adRelativeLayout on
 * success, or hides and empties that container on failure. The only shared state is currentAdView,
 * which marks the latest request so that callbacks from an older, replaced view are ignored.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.norrovia.pv.databinding.ComponentGoogleAdsBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.printLog

class GoogleAdsComponentViewHolder(val context: Context, private val binding: ComponentGoogleAdsBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Latest ad view created by bind; null until the first bind. The listener callbacks compare
     * against it by identity.
     */
    private var currentAdView: AdManagerAdView? = null

    fun bind(data: StoryElementsItem?) {

        // Destroys the previous view before replacing it, so a recycled holder does not keep an
        // earlier ad alive.
        currentAdView?.destroy()
        val adManagerAdView = AdManagerAdView(context)
        currentAdView = adManagerAdView
        adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
        adManagerAdView.adUnitId = "YOUR_AD_UNIT_ID"
        "YOUR_AD_UNIT_ID".printLog("Advertise")
        adManagerAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Drops results from a view that a later bind replaced; without this check a stale
                // ad could be placed into the reused row.
                if (currentAdView !== adManagerAdView) return
                binding.adRelativeLayout.visibility = View.VISIBLE
                binding.adRelativeLayout.removeAllViews()
                binding.adRelativeLayout.addView(adManagerAdView)

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                adError.printLog("Advertise")
                // Uses the same stale-result check, so only a failure of the current view
                // collapses the container.
                if (currentAdView !== adManagerAdView) return
                binding.adRelativeLayout.visibility = View.GONE
                binding.adRelativeLayout.removeAllViews()
            }

            override fun onAdOpened() {
            }

            override fun onAdClosed() {
            }
        }
        // Loading is asynchronous; the view is not in the layout until onAdLoaded adds it.
        adManagerAdView.loadAd(AdManagerAdRequest.Builder().build())

    }
}
