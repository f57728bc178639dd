/*
 * Renders one HTML text element of a story as a list row. bind rewrites list-item tags into bullet
 * characters, converts the result with toHTML, trims it and sets it on the TextView. Link
 * navigation is turned on only when the raw text contains an anchor tag. A touch listener catches
 * taps on links whose URL contains the site's own host and opens them in the external browser, and
 * the configured font size is applied in sp.
 */
package com.norrovia.pv.newcode.home.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.StoryTextComponentBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.AppUtils.Companion.toHTML
import com.norrovia.pv.utils.Utils

class TextComponentViewHolder(
    val context: Context,
    private val binding: StoryTextComponentBinding,
    private val storyType: String,
    private val fontSize: Int
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("ClickableViewAccessibility")
    fun bind(data: StoryElementsItem?, position: Int) {
        // Null data or null text becomes "", which gives an empty view rather than an exception.
        binding.storyText.text =  changeText(data?.text ?: "").toHTML().trim()
        // The check runs on the raw, unconverted text and looks only for the literal "<a href=".
        if (containsLink(data?.text)) {
            binding.storyText.movementMethod = LinkMovementMethod.getInstance()
        }
        // Links to the site's own host are opened in the external browser
        binding.storyText.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                val textview = v as TextView

                val layout = textview.layout

                val x = event.x.toInt()
                val y = event.y.toInt()

                val offset: Int

                if (layout != null) {
                    val line =
                        layout.getLineForVertical(y)
                    // Finds the character index under the touch point by first picking the line at
                    // y and then the position at x on that line.
                    offset = layout.getOffsetForHorizontal(line, x.toFloat())

                    val buffer = textview.text

                    if (buffer is Spannable) {

                        // A zero-length range at offset returns the URL spans that cover that
                        // character, and the first of them is used.
                        val link = buffer.getSpans(
                            offset,
                            offset,
                            URLSpan::class.java
                        )

                        if (link.isNotEmpty()) {
                            val urlSpan = link[0]
                            val href = urlSpan.url

                            // Returning true consumes the tap, so LinkMovementMethod does not also
                            // open a matching link, while other links fall through to false and
                            // keep their default handling.
                            if (href.contains("www.news-portal.example")) {
                                Utils.openExternalBrowser(context, href)
                                return@setOnTouchListener true
                            }
                        }
                    }


                }
            }
            false
        }
        // The int goes through a string only to reach a float: 16 becomes "16" and then 16f sp.
        val textSize = fontSize.toString()
        binding.storyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    fun containsLink(text: String?): Boolean {
        return if (text == null) {
            false
        } else {
            text.contains("<a href=")
        }
    }

    private fun changeText(text: String): String {
        // If "<li><p>" appears anywhere, only those paired tags are rewritten, so a bare "<li>"
        // elsewhere is left as it is. For example, "<li><p>One</p></li>" becomes "⬤ One<li/>".
        return if (containsLiP(text)) {
            text.replace("<li><p>", "⬤ ").replace("</p></li>", "<li/>")
        } else {
            text.replace("<li>", "⬤ ").replace("</li>", "<li/>")
        }
    }

    fun containsLiP(html: String): Boolean {
        return Regex("<li><p>").containsMatchIn(html)
    }
}
