/*
 * Binds a blurb by placing the element's metadata content in the title view and sizing it in sp
 * from the given font size; a null element clears the text.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentBlurbBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class BlurbViewHolder(
    val context: Context,
    private val binding: ComponentBlurbBinding,
    private val fontSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        binding.textTitle.text = data?.metadata?.content

        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
    }
}
