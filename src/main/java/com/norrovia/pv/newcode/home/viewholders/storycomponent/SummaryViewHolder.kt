/*
 * Binds a story summary: the element's text is parsed as HTML through toHTML, and its size is set
 * in sp from the fontSize passed at construction.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentSummaryBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML

class SummaryViewHolder(
    val context: Context, private val binding: ComponentSummaryBinding,
    private val fontSize: Int
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(data: StoryElementsItem?) {
        binding.textSummary.text = data?.text?.toHTML()
        // The size is set again on every bind, so a reused row never keeps an older size.
        binding.textSummary.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, "$fontSize".toFloat()
        )
    }
}
