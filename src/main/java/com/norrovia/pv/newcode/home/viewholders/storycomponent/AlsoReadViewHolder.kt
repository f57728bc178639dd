/*
 * Shows a story element as an underlined headline in the article red colour, sized in sp from the
 * given font size, and sends the element's linked story id to the optional listener on tap. Each
 * bind call replaces the text, spans, size and click listener, so a reused holder keeps nothing
 * from its previous element.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.databinding.ComponentAlsoReadBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AlsoReadItemClickListener

class AlsoReadViewHolder(
    val context: Context,
    private val binding: ComponentAlsoReadBinding,
    private val fontSize: Int,
    private val callbackListener: AlsoReadItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        // A null element or text yields an empty string, so both spans then cover a zero-length
        // range.
        val text = data?.text ?: ""
        val content = SpannableString(text)
        val underlineSpan = UnderlineSpan()
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.article_text_red_color
            )
        )
        content.setSpan(
            underlineSpan,
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        content.setSpan(
            colorSpan,
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.textStoryHeadline.text = content
        binding.textStoryHeadline.movementMethod = LinkMovementMethod.getInstance()
        binding.textStoryHeadline.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontSize.toString().toFloat()
        )
        binding.textStoryHeadline.setOnClickListener {
            // No callback is made when the element, its metadata or linkedStoryId is null, or when
            // no listener was given.
            data?.metadata?.linkedStoryId?.let { it1 ->
                callbackListener?.onAlsoReadItemClicked(it1)
            }
        }
    }
}
