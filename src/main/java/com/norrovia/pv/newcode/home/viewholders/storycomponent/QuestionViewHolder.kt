/*
 * Binds one question element of a story into its row: the question body is parsed as HTML through
 * toHTML, the interviewer name is shown only when it is present, and both text views are sized
 * from the fontSize given at construction.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentQuestionBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML
import com.norrovia.pv.newcode.util.gone

class QuestionViewHolder(
    val context: Context, private val binding: ComponentQuestionBinding,
    private val fontSize: Int
) :
    RecyclerView.ViewHolder(binding.root) {



    fun bind(data: StoryElementsItem?) {
        binding.textQuestion.text = data?.text?.toHTML()
        // Both branches are needed because RecyclerView reuses holders: a row hidden by an earlier
        // bind must be made visible again, and a reused row must not keep a stale name.
        if (!data?.metadata?.interviewer?.name.isNullOrEmpty()) {
            binding.textInterviewer.text = data?.metadata?.interviewer?.name
            binding.textInterviewer.visibility = View.VISIBLE
        } else {
            binding.textInterviewer.gone()
        }


        // The Int passes through a string to a Float, so 16 becomes 16.0 sp.
        binding.textQuestion.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, "$fontSize".toFloat()
        )
        binding.textInterviewer.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, "$fontSize".toFloat()
        )
    }


}
