package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentBigFactBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class BigFactViewHolder(
    val context: Context,
    private val binding: ComponentBigFactBinding,
    private val fontSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        val content = data?.metadata?.content
        val attribution = data?.metadata?.attribution

        // Content and attribution are separated by a blank line, e.g. "Fact" and "Source" give
        // "Fact\n\nSource". A missing part is left out, e.g. "Fact" alone gives "Fact".
        binding.textStory.text = listOfNotNull(content, attribution).joinToString("\n\n")

        binding.textStory.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
    }
}
