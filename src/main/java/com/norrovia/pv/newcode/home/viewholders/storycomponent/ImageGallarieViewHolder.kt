/*
 * Renders a gallery story element as a vertical list of its child storyElements. The holder sets a
 * LinearLayoutManager on recycleGallarie and passes the children to the bindData extension, along
 * with the row_image_slider layout and a per-item binder. Each child row shows an image URL built
 * with the thumbnail ratio, plus a caption of title and attribution at the configured font size.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.databinding.ComponentImageGallarieBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.bindData
import com.norrovia.pv.newcode.util.displayImageWithoutScaleType
import com.norrovia.pv.newcode.util.removeHtmlTags

class ImageGallarieViewHolder(private val context: Context, private val binding: ComponentImageGallarieBinding, private val fontSize: Int) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        with(binding)
        {
            recycleGallarie.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            // data must be non-null here, because the !! throws NullPointerException otherwise.
            // The final argument is an empty lambda.
            recycleGallarie.bindData(data!!.storyElements,
                R.layout.row_image_slider,
                { itemView: View, item: StoryElementsItem ->
                    with(itemView){
                        findViewById<ImageView>(R.id.imageBanner).scaleType = ImageView.ScaleType.FIT_CENTER
                        // The outer holder's context is named explicitly because the code runs
                        // inside with(itemView), where a bare context would refer to the view's
                        // own.
                        this@ImageGallarieViewHolder.context.displayImageWithoutScaleType(
                            item.imageS3Key?.let { "https://media.assettype.com/" + it.appendThumbnailImageRatio() } ?: "",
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
