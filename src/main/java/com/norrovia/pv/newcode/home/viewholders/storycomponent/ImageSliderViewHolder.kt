/*
 * Renders an image-slider story element as a nested list of its child storyElements, each shown in
 * the row_image_slider layout. It differs from the gallery holder in two ways: it uses a
 * single-column GridLayoutManager, and it builds image URLs with appendHeroImagesRatio. Captions
 * combine the title and the attribution with HTML tags removed, sized from fontSize in sp.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.databinding.ComponentImageSliderBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.bindData
import com.norrovia.pv.newcode.util.displayImageWithoutScaleType
import com.norrovia.pv.newcode.util.removeHtmlTags

class ImageSliderViewHolder(
    val context: Context,
    val binding: ComponentImageSliderBinding,
    private val fontSize: Int
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        with(binding)
        {

            // A one-span vertical grid stacks items like a list. canScrollVertically is overridden
            // to return true unconditionally.
            binding.recyclerView.layoutManager = object : GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically() = true
            }

            // Requires non-null data, because !! throws NullPointerException on a null element.
            recyclerView.bindData(data!!.storyElements,
                R.layout.row_image_slider,
                { itemView: View, item: StoryElementsItem ->
                    with(itemView){
                        findViewById<ImageView>(R.id.imageBanner).scaleType = ImageView.ScaleType.FIT_CENTER
                        // The holder's context is used explicitly, since inside with(itemView) a
                        // bare context would resolve to the item view's.
                        this@ImageSliderViewHolder.context.displayImageWithoutScaleType(
                            item.imageS3Key?.let { "https://media.assettype.com/" + it.appendHeroImagesRatio() } ?: "",
                            findViewById(R.id.imageBanner),
                            R.drawable.placeholder_16_9
                        )
                        findViewById<TextView>(R.id.textViewTitle).text = "${item.title?.removeHtmlTags() ?: ""} ${item.imageAttribution?.removeHtmlTags() ?: ""}"
                        findViewById<TextView>(R.id.textViewTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
                    }
                },
                {})

        }
    }
}
