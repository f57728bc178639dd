/*
 * Binds an empty-text component as a list row whose bind method does nothing, so the row shows
 * only what the layout itself declares.
 */
package com.norrovia.pv.newcode.home.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.databinding.EmptyTextComponentBinding
import com.norrovia.pv.newcode.home.model.CardsItem

class EmptyComponentViewHolder(  val context: Context,  private val binding: EmptyTextComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CardsItem?, position: Int) {

    }

}
