/*
 * Binds a block quote: the metadata content goes to the quote view and the attribution to the
 * description view, both sized in sp from the font size given at construction. A null element or
 * field leaves that view with no text.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentBlockQuoteBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class BlockQuateViewHolder(
    val context: Context,
    private val binding: ComponentBlockQuoteBinding,
    private val fontSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        binding.textStory.text = data?.metadata?.content
        binding.textDescription.text = data?.metadata?.attribution

        binding.textStory.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
        binding.textDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
    }
}
