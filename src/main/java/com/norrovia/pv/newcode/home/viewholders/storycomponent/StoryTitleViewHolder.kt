/*
 * Shows a story element's text as the title, as plain text with no HTML parsing and no font
 * scaling; a null item clears the title.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentStoryTitleBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class StoryTitleViewHolder(
    val context: Context, private val binding: ComponentStoryTitleBinding
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(data: StoryElementsItem?) {
        binding.textTitle.text = data?.text
    }
}
