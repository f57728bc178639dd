/*
 * Binds a quote element: the quote text and its attribution come straight from metadata with no
 * HTML conversion, and both are sized from fontSize in sp.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.databinding.ComponentQuoteBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class QuateViewHolder(val context: Context, private val binding: ComponentQuoteBinding, private val fontSize: Int) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: StoryElementsItem?) {
        with(binding)
        {
            textStory.text = data?.metadata?.content
            textDescription.text = data?.metadata?.attribution
            // fontSize is an Int that is turned into a Float via its string form, so 18 becomes
            // 18f.
            binding.textStory.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
            binding.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
        }
    }
}
