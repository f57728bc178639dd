/*
 * Shows each CardsItem of a live story as a row with a time stamp above a nested vertical list of
 * its story elements. For each row, the view model's segregateComponentAndReceivedList turns the
 * card's storyElements into the list used by a new StoryComponentAdapter. Font size, activity,
 * context and the click listener are passed through to that nested adapter unchanged.
 */
package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.databinding.RowLiveStoryHeaderBinding
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.CardsItem
import com.norrovia.pv.newcode.util.AlsoReadItemClickListener
import com.norrovia.pv.newcode.util.toISTFormatDate

class LiveStoryComponentAdapter(
    val context: Context,
    val articleConsumptionFragmentNewViewModel: ArticleConsumptionFragmentNewViewModel,
    val itemList: List<CardsItem> = ArrayList(),
    var storyType: String,
    var fontSize: Int,
    var activity: Activity,
    private val callbackListener: AlsoReadItemClickListener?,
) : RecyclerView.Adapter<LiveStoryComponentAdapter.LiveStoryHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveStoryHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowLiveStoryHeaderBinding.inflate(inflater, parent, false)

        return LiveStoryHeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: LiveStoryHeaderViewHolder, position: Int) {
        // The position and the card are handed to the holder, and the holder does all of the
        // binding.
        holder.bind(position, itemList[position])
    }

    inner class LiveStoryHeaderViewHolder(private val binding: RowLiveStoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: CardsItem) {
            // When cardAddedAt is null, the safe call yields null and the time text is set to
            // null.
            binding.textTime.text = item.cardAddedAt?.toISTFormatDate()
            val cardComponentList = articleConsumptionFragmentNewViewModel.segregateComponentAndReceivedList(item.storyElements)
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // shows the previous card's elements.
            binding.storyList.layoutManager = LinearLayoutManager(context)
            // The story type given here is always the literal "live-blog", whatever the storyType
            // property holds.
            binding.storyList.adapter =
                StoryComponentAdapter(
                    context,
                    cardComponentList,
                    "live-blog",
                    fontSize,
                    activity,
                    callbackListener
                )
        }


    }
}
