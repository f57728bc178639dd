/*
 * Binds one image story element into the slider row layout. The image URL is built by prefixing
 * imageS3Key with the media host, and the caption joins the title and the attribution.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.databinding.RowImageSliderBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.displayImageWithoutScaleType
import com.norrovia.pv.newcode.util.removeHtmlTags

class ImageBannerViewHolder(val context: Context, private val binding: RowImageSliderBinding, private val fontSize: Int) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        with(binding)
        {
            imageBanner.scaleType = ImageView.ScaleType.FIT_CENTER
            context.displayImageWithoutScaleType(
                "https://media.assettype.com/" + data?.imageS3Key,
                imageBanner,
                R.drawable.placeholder_16_9
            )
            // Both parts have their HTML tags stripped, and a missing part becomes empty. For
            // example, a null title with attribution "AP" gives " AP", and null data gives a
            // single space.
            textViewTitle.text = "${data?.title?.removeHtmlTags() ?: ""} ${data?.imageAttribution?.removeHtmlTags() ?: ""}"
            // The Int font size reaches the view as a Float via its string form, so 16 becomes 16f
            // in sp.
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())

        }
    }
}
