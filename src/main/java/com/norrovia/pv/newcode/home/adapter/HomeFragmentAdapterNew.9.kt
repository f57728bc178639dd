package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.analytics.ClickItemBuilder
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.viewholders.CategoryViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.StoryHighlightsViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.TopStoriesViewHolderViewNew
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.extractValueInBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.removeNewLine
import com.norrovia.pv.utils.truncate
import com.norrovia.pv.viewholder.TopSliderViewHolder
import sdk.utils.wd.network.NetworkUtility

class HomeFragmentAdapterNew(
    private val mContext: Activity,
    private val viewNameTopStory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var ivArrayDotsPager: Array<ImageView?>
    private var mHomeNewsList: List<HomeResponseItem>? = null
    private var mLiteModeStatus: Boolean = false


    /**
     * Adds one unselected dot per item and replaces the whole ivArrayDotsPager array. setMargins
     * takes pixels, so the 5 px gap does not scale with density.
     */
    private fun setupPagerIndidcatorDots(listSize: Int,llPagerDots: LinearLayout) { // pager dots configuration
        ivArrayDotsPager = arrayOfNulls(listSize)
        for (i in ivArrayDotsPager.indices) {
            ivArrayDotsPager[i] = ImageView(mContext)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)
            ivArrayDotsPager[i]?.layoutParams = params
            ivArrayDotsPager[i]?.setImageResource(R.drawable.bg_dots_horoscope_unselected)
            llPagerDots.addView(ivArrayDotsPager[i])
            // Raises the dots container above its siblings so the dots draw over the pager.
            llPagerDots.bringToFront()
        }
    }

    /**
     * Shows at most 10 highlight items. View all still passes the full items list.
     */
    private fun configureStoryHighlights(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val viewHolder = holder as StoryHighlightsViewHolderNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {
            viewHolder.setAdapter(homePageNode.items!!.take(10))
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.highlightsTitle.text = homePageNode.name
            }
            viewHolder.highlightsViewAll.setOnClickListener {
                // Without a network the view-all tap only shows a toast and logs no analytics.
                if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
                    addAnalyticsViewAll(homePageNode.name!!, position)
                    ConfigureStoryHighlLightNew(homePageNode.items, homePageNode.name)
                } else {
                    Toast.makeText(mContext,mContext.resources.getString(R.string.please_check_your_internet_connection),Toast.LENGTH_SHORT).show()
                }
            }
            // In lite mode the title layout is left untouched
            if (!mLiteModeStatus) {
                viewHolder.highlightsTitleLayout.visibility = View.VISIBLE
            }
        }else{
            // Cards that are not a non-empty collection are hidden, including the view-all button.
            viewHolder.rootRelativeLayout.visibility = View.GONE
            viewHolder.highlightsViewAll.gone()
        }
    }

    /**
     * The list goes into the intent as a JSON string under "parentStoryList" and always opens at
     * index 0.
     */
    private fun ConfigureStoryHighlLightNew(homePageNodeDataList: List<HomeResponseItem>?,viewName:String?)
    {
            val intent = Intent(mContext, ConsumptionStoryHighlightActivityNew::class.java)
            intent.putExtra("parentStoryList", Gson().toJson(homePageNodeDataList))
            intent.putExtra("position",0)
            intent.putExtra("consumtion_title",viewName)
            mContext.startActivity(intent)
    }


    /**
     * Feeds the row through truncate with a limit of 5. View all opens the category listing with
     * an empty string for a missing slug, layout or name.
     */
    private fun configureCategory(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val viewHolder = holder as CategoryViewHolderNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {
            // Home Page collection card menu click on viewall should redirect to categoryListing page
            viewHolder.setAdapter(mContext,
                truncate(homePageNode.items, 5),position,
                extractValueInBracket(homePageNode.name), true, "all_news_home_tab"
            )
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.categoryTitle.text = extractValueInBracket(homePageNode.name)
            }
            viewHolder.categoryViewAll.setOnClickListener {
                CategoryListingActivityNew.openPage(mContext, homePageNode.slug?:"" , homePageNode.associatedMetadata?.layout ?: "", extractValueInBracket(homePageNode.name) ?: "")
            }
        }
    }

    /**
     * mContext must be a BaseActivity, or the cast throws. The card position is sent as a string.
     */
    private fun addAnalyticsViewAll(viewName: String, position: Int) {
        (mContext as BaseActivity).addAnalyticsClickItem(ClickItemBuilder.Builder()
            .setItemName("cl_view_all").setItemCategory(viewName).setCardPosition("" + position).build())
    }
    private fun configureTopSlider(holder: RecyclerView.ViewHolder, homePageNode: List<HomeResponseItem>, position: Int) {
        val viewHolder = holder as TopSliderViewHolder
        // The type test reads the first node, while the card content and the emptiness check come
        // from the node at position, so homePageNode must hold an index position whose items are
        // non-null.
        if (homePageNode[0].type.equals("collection", true) && homePageNode[0].items != null && !homePageNode[position].items!!.isEmpty()) {
            val collections = homePageNode[position].items!![0]

            if (!TextUtils.isEmpty(collections.story?.headline)) {
                viewHolder.tvTitle.text = collections.story?.headline?.let { removeNewLine(it) }
            }
            if (!TextUtils.isEmpty(collections.story?.sections?.get(0)?.collection?.name)) {
                viewHolder.tvCategory.text = collections.story?.sections?.get(0)?.collection?.name?.let { extractValueInBracket(it) }
            }
            // The indicator is shown only for live-blog stories and hidden otherwise, so a
            // recycled holder never keeps a stale indicator.
            if (collections.story?.storyTemplate.equals("live-blog", true))
                viewHolder.tvTopSliderIndicator.visibility = View.VISIBLE
            else viewHolder.tvTopSliderIndicator.visibility = View.GONE

            val focusValue = collections.story?.heroImageMetadata?.focusPoint
            // Uses the focus-point crop only when focusPoint has entries. A missing width or
            // height is passed as 0.
            if (focusValue != null && focusValue.isNotEmpty()) {
                displayImageWithFocus(mContext,"https://media.assettype.com/" + collections.story?.heroImageS3Key?.let { appendHeroImagesRatio(it) }, viewHolder.topSliderImage, R.drawable.placeholder_regular,
                    collections.story?.heroImageMetadata?.width ?: 0, collections.story?.heroImageMetadata?.height ?: 0,
                    collections.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0, collections.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0)
            } else{
                displayImage(mContext,"https://media.assettype.com/" + collections.story?.heroImageS3Key?.let { appendHeroImagesRatio(it) }, viewHolder.topSliderImage, R.drawable.placeholder_regular)
            }

            if (collections.story?.storyTemplate.equals("video",true)) {
                viewHolder.ivVideo.setImageResource(R.drawable.ic_video)
                viewHolder.ivVideo.visibility = View.VISIBLE
            } else if (collections.story?.storyTemplate.equals("photo",true)) {
                viewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery)
                viewHolder.ivVideo.visibility = View.VISIBLE
            } else {
                viewHolder.ivVideo.visibility = View.GONE
            }

            // A recycled holder is always reset to one of the two bookmark icons.
            if (BookmarkUtils.getInstance().isBookmarked(collections.story?.id)) {
                viewHolder.ivBookmark.setImageResource(R.drawable.bookmark_pride_filled)
            } else {
                viewHolder.ivBookmark.setImageResource(R.drawable.bookmark_top_slider)
            }
            viewHolder.rootTopSlider.setOnClickListener {
                var navigateTo = collections.story?.storyTemplate!!

                // Any template outside this list, including an empty one, is treated as "text" and
                // opens ConsumptionActivityNew in the else branch. The branch tests below ignore
                // case.
                if (!(navigateTo.equals("live-blog", true) ||
                            navigateTo.equals("video", true) ||
                            navigateTo.equals("photo", true) ||
                                    navigateTo.equals("visual-story", true) ||
                                    navigateTo.equals("podcast", true) ||
                                    navigateTo.equals("subhashita", true))
                )
                    navigateTo = "text"

                val activity = mContext as BaseActivity

                val newsItemList = ArrayList<HomeResponseItem>()

                // count is raised before the test, so only items 1 to 8 across all nodes are kept
                // (count < 9). The list is rebuilt on each tap.
                var count = 0
                for (items in homePageNode) {
                    for (item in items.items!!) {
                        count++
                        if (count < 9) {
                            newsItemList.add(item)
                        }
                    }
                }

                if (TextUtils.isEmpty(navigateTo)) {
                    Toast.makeText(mContext, mContext.getString(R.string.please_retry), Toast.LENGTH_LONG).show()
                } else {
                    when {
                        navigateTo.equals("VIDEO", true) -> {
                            try {
                                VideoConsumptionTypeYoutubeActivityNew.openPage(mContext, newsItemList.firstOrNull()?.id.toString(), homePageNode.getOrNull(0)?.name ?: "")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        navigateTo.equals("PHOTO", true) -> {
                            // On an empty newsItemList, newsItemList[0] throws and the catch
                            // swallows it, so nothing opens.
                            try {
                                PhotoConsumtionActivityNew.openPage(mContext, newsItemList[0].id.toString(), homePageNode[0].name)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            try {
                                val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                                intent.putExtra("position", position)
                                if (!TextUtils.isEmpty(homePageNode[0].name)) {
                                    intent.putExtra("consumtion_title", homePageNode[0].name)
                                }
                                // Only the items kept by CategoryNewsAdapterNew.filterByTypes are
                                // sent, serialized with Gson. The content_id extra still comes
                                // from the unfiltered newsItemList.
                                val consumptionList = CategoryNewsAdapterNew.filterByTypes(newsItemList)
                                // This replaces the "position" extra put above, so the consumption
                                // screen always opens at index 0.
                                intent.putExtra("position", 0)
                                intent.putExtra("contentType",Gson().toJson(consumptionList))
                                intent.putExtra("content_id", newsItemList[0].id)

                                mContext.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mHomeNewsList parameter hides the field of the same name. The items it walks must be
     * non-null in every node, or the loop throws.
     */
    private fun configureTopStories(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem,
                                    mHomeNewsList: List<HomeResponseItem>, position: Int)
    {
        val viewHolder = holder as TopStoriesViewHolderViewNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {

            val newsItemList = ArrayList<HomeResponseItem>()

            // count is raised after the test, so the first 10 items across all nodes are kept.
            // count ends as the total item count over every node, and that total goes to
            // setAdapter, not the size of the kept list.
            var count = 0
            for (items in mHomeNewsList) {
                for (item in items.items!!) {
                    if (count < 10) {
                        newsItemList.add(item)
                    }
                    count++
                }
            }

            viewHolder.setAdapter(mContext, homePageNode.items, newsItemList, count, viewNameTopStory, true, "all_news_home_tab", homePageNode.name?:"")

            // Without a name the title is hidden rather than left empty.
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.topStoriesTitle.text = homePageNode.name
            } else {
                viewHolder.topStoriesTitle.visibility = View.GONE
            }
        }
    }

}
