/*
 * Binds an interview answer: the text is parsed as HTML through toHTML, the interviewee name is
 * shown only when present, and both views take the given font size in sp.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentAnswerBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML
import com.norrovia.pv.newcode.util.gone

class AnswerViewHolder(
    val context: Context,
    private val binding: ComponentAnswerBinding,
    private val fontSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        binding.textAnswer.text = data?.text?.let { it.toHTML() }
        val name = data?.metadata?.interviewee?.name
        // Visibility is set in both branches because a recycled holder may still show or hide the
        // name from its previous element; null and empty names both hide it.
        if (!name.isNullOrEmpty()) {
            binding.textInterviewee.text = data?.metadata?.interviewee?.name
            binding.textInterviewee.visibility = View.VISIBLE
        } else {
            binding.textInterviewee.gone()
        }
        binding.textAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
        binding.textInterviewee.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
    }
}
