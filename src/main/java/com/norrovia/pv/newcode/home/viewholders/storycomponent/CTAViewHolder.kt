/*
 * Binds a call-to-action button labelled with the CTA title parsed as HTML; a tap opens the CTA
 * URL through Utils.openExternalBrowser when it equals one fixed address, otherwise through a view
 * intent.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentCtaBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML
import com.norrovia.pv.utils.Utils

class CTAViewHolder(
    val context: Context,
    private val binding: ComponentCtaBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        // A missing title gives an empty label, so a reused button drops its old one.
        binding.buttonCTA.text = data?.metadata?.CTATitle?.let { it.toHTML() } ?: ""
        binding.buttonCTA.setOnClickListener {
            // A tap does nothing when CTAUrl is not set.
            val ctaUrl = data?.metadata?.CTAUrl ?: return@setOnClickListener
            if (ctaUrl == "https://www.newsportal.example/") {
                Utils.openExternalBrowser(context, ctaUrl)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl))
                // When no app handles the intent, the exception is caught and the tap does
                // nothing.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
