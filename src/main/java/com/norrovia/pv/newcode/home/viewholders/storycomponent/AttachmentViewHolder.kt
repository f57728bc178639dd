/*
 * Shows an attachment's file name and extension; tapping the download button opens a URL made of a
 * fixed media host plus the element's s3Key in any app that handles a view intent.
 */
package com.norrovia.pv.newcode.home.viewholders.storycomponent

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.ComponentAttachmentBinding
import com.norrovia.pv.newcode.home.model.StoryElementsItem

class AttachmentViewHolder(
    val context: Context,
    private val binding: ComponentAttachmentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: StoryElementsItem?) {
        val downloadUrl = "https://media.assettype.com/"+data?.s3Key
        binding.textFileName.text = data?.fileName
        // Only the last path segment is searched, so "a.b/report" gives "" rather than "b/report".
        binding.textFileExtension.text = getFileExtension(data?.s3Key.orEmpty().substringAfterLast('/'))
        binding.buttonDownload.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
            context.startActivity(intent)
        }
    }

    /**
     * Returns the text after the last dot, or an empty string when there is none: "archive.tar.gz"
     * gives "gz".
     */
    private fun getFileExtension(filePath: String): String {
        val pos: Int = filePath.lastIndexOf(".")
        return if (pos != -1) {
            filePath.substring(pos + 1)
        } else {
            ""
        }
    }
}
