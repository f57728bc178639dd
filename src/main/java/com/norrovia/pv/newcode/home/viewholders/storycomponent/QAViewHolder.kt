/*
 * Binds a question-and-answer story element. The question and the answer are converted from HTML
 * with toHTML, and the interviewer and interviewee names are shown only when present. All four
 * text views get the same sp size, taken from fontSize.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.databinding.ComponentQaBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML
import com.norrovia.pv.newcode.util.gone

class QAViewHolder(val context: Context, private val binding: ComponentQaBinding, private val fontSize: Int) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: StoryElementsItem?) {
        with(binding) {
            textQuestion.text = data?.metadata?.question?.let { it.toHTML() }

            // An empty or missing name hides the view. The else branch sets VISIBLE explicitly
            // because an earlier bind of this recycled holder may have hidden it.
            if (data?.metadata?.interviewer?.name.isNullOrEmpty()) binding.textInterviewer.gone()
            else { binding.textInterviewer.visibility = View.VISIBLE; binding.textInterviewer.text = data?.metadata?.interviewer?.name }

            if (data?.metadata?.interviewee?.name.isNullOrEmpty()) binding.textInterviewee.gone()
            else { binding.textInterviewee.visibility = View.VISIBLE; binding.textInterviewee.text = data?.metadata?.interviewee?.name }
            // A null answer sets null text, which clears whatever a previous bind showed.
            textAnswer.text = data?.metadata?.answer?.let { it.toHTML() }
            binding.textQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
            binding.textAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
            binding.textInterviewer.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
            binding.textInterviewee.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toString().toFloat())
        }
    }
}
