/*
 * Shows a list of ItemsItem tags as selectable chips, with each item's isSelected flag holding its
 * selection state. onBindViewHolder styles each row from that flag. It also attaches a click
 * handler to the tag container, which flips the flag through categorySelectable or
 * categoryUnSelectable and reports the new state to the OnClickedListener. Both styling helpers
 * repaint the row and also write the flag, so rebinding a row always reflects the last tap.
 * addItems swaps the whole list and redraws every row.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.listener.TagClickListener
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.utils.Utils

class CategoryTagListAdapterNew(
    private val mContext: Context,
    private var mTagItemList: List<ItemsItem>
) : RecyclerView.Adapter<CategoryTagListAdapterNew.TagViewHolder>() {
    private var mClickListener: TagClickListener? = null
    /**
     * Receives true when a tag becomes selected and false when it is deselected; while it is null,
     * taps only restyle the row.
     */
    private var mCallback: OnClickedListener? = null

    inner class TagViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val textViewTag: TextView
        val tagContainer: LinearLayout

        init {
            textViewTag = itemView.findViewById(R.id.text_view_tag)
            tagContainer = itemView.findViewById(R.id.tag_container)
            itemView.setOnClickListener(this)
        }

        // Whole-item clicks are not forwarded; selection is handled by the tag container.
        override fun onClick(view: View) {
            if (mClickListener != null) {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            inflater.inflate(R.layout.select_category_item_tag, parent, false)
        return TagViewHolder(view)
    }



    /**
     * Rows are recycled, so one of the two helpers must run on every bind to reset the background,
     * text colour and trailing icon left by a previous item.
     */
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val categoryItem: ItemsItem = mTagItemList.get(position)
        holder.textViewTag.setText(categoryItem.title)
        if (categoryItem.isSelected) {
            categorySelectable(categoryItem, holder)
        } else {
            categoryUnSelectable(categoryItem, holder)
        }

        // The handler is reattached on each bind so it closes over the current item, and it reads
        // isSelected at tap time, so a second tap undoes the first.
        holder.tagContainer.setOnClickListener { v ->
            if (categoryItem.isSelected) {
                categoryUnSelectable(categoryItem, holder)
                if (mCallback != null) {
                    mCallback!!.OnCategoryItemClick(false)
                }
            } else {
                categorySelectable(categoryItem, holder)
                if (mCallback != null) {
                    mCallback!!.OnCategoryItemClick(true)
                }
            }
        }

    }

    private fun categorySelectable(
        categoryItem: ItemsItem,
        tagViewHolder: TagViewHolder
    ) {
        // Only the selected background depends on the dark-theme check; the unselected one uses a
        // single drawable.
        if (Utils.checkThemeColorDarkSet(mContext)) {
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round_dark_mode)
        } else {
            tagViewHolder.tagContainer.setBackgroundResource(R.drawable.select_categoryitem_round)
        }
        tagViewHolder.textViewTag.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.selected_category_text_color
            )
        )
        // The 0 arguments leave the other sides empty, so the marker shows only at the end of the
        // text.
        tagViewHolder.textViewTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selected_tag_drawable, 0);
        categoryItem.isSelected= true
    }

    private fun categoryUnSelectable(
        categoryItem: ItemsItem,
        tagViewHolder: TagViewHolder
    ) {
        tagViewHolder.tagContainer.setBackgroundResource(R.drawable.unselect_categoryitem_round)
        tagViewHolder.textViewTag.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.unselected_category_text_color
            )
        )
        // Passing 0 for every side removes the marker a recycled row may still carry.
        tagViewHolder.textViewTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        categoryItem.isSelected= false
    }

    override fun getItemCount(): Int {
        return mTagItemList.size
    }

    /**
     * The given list is kept by reference, so later selection changes are written into the
     * caller's own items.
     */
    fun addItems(tagList: List<ItemsItem>) {
        this.mTagItemList = tagList
        notifyDataSetChanged()
    }

    fun setOnClickedListener(callback: OnClickedListener) {
        mCallback = callback
    }

    fun setTagClickListener(listener: TagClickListener) {
        mClickListener = listener
    }



}
