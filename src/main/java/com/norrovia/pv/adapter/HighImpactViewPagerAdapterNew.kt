/*
 * Drives a horizontal slider of top stories: each page shows one entry of parentTopStoriesList,
 * and a tap opens the screen matching that entry's type. The page count, the headline and the
 * click target all come from that list, so the list must stay unchanged while the pager is
 * attached. instantiateItem builds a fresh view for each position and uses that view as its own
 * page key, which isViewFromObject and destroyItem depend on. The adapter also holds the
 * constructor's contentDataList and a value set through setFirstNodeFromSource.
 */
package com.norrovia.pv.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.PagerAdapter

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.utils.HomeNewsViewType

class HighImpactViewPagerAdapterNew (
    private val mContext: Context,
    contentDataList: HomeResponseItem,
    private val mViewName: String,
    private val parentTopStoriesList: List<HomeResponseItem>
) : PagerAdapter() {
    private val mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val mHighImpactDataList: HomeResponseItem = contentDataList
    private var firstItemOfSource: HomeResponseItem? = null
    /**
     * One page per entry in parentTopStoriesList, so an empty list gives an empty slider.
     */
    override fun getCount(): Int {
        return parentTopStoriesList.size
    }

    /**
     * instantiateItem returns the page view itself as the key, so a reference identity check is
     * enough to match a view to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * A new view is inflated on every call and nothing is reused, so no state carries over from an
     * earlier page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = mLayoutInflater.inflate(R.layout.viewpager_item_list_high_impact, null)
            val item: HomeResponseItem? = parentTopStoriesList[position]
            if (item != null) {
                val textView = itemView.findViewById<TextView>(R.id.high_impact_news)
                val imgIcon = itemView.findViewById<ImageView>(R.id.iv_video)
                val topStoryType = itemView.findViewById<RelativeLayout>(R.id.topStoryType)
                val ivTopSliderArticleType = itemView.findViewById<ImageView>(R.id.ivTopSliderArticleType)
                val tvTopSliderArticleType = itemView.findViewById<TextView>(R.id.tvTopSliderArticleType)
                // A null or empty headline leaves whatever text the layout defines.
                if (!TextUtils.isEmpty(item.story?.headline)) {
                    textView.text = item.story?.headline
                }
                try{
                    // Live blog stories show the "live" badge on the slider item
                    if (item.story?.storyTemplate.equals("live-blog", ignoreCase = true)) {
                        tvTopSliderArticleType.visibility = View.VISIBLE
                        ivTopSliderArticleType.visibility = View.VISIBLE
                        topStoryType.visibility = View.VISIBLE
                        tvTopSliderArticleType.text = mContext.getString(R.string.type_live)
                        ivTopSliderArticleType.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot))
                    } else {
                        topStoryType.visibility = View.GONE
                        tvTopSliderArticleType.visibility = View.GONE
                        ivTopSliderArticleType.visibility = View.GONE
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // The listener casts mContext to BaseActivity, so the adapter must be built with a
                // BaseActivity context or a tap throws.
                itemView.setOnClickListener {
                    (mContext as BaseActivity).addAnalyticsAllNewsArticleViews(item.name,item.type)


                    // A null or empty type shows only the short retry toast.
                    if (!TextUtils.isEmpty(item.type)) {
                        val type = item.type
                        // Stories, breaking news and live blogs open in the article consumption screen
                        if (type.equals("STORY",ignoreCase = true) || type.equals("BREAKING",ignoreCase = true) || item.type.equals(HomeNewsViewType.LIVE_BLOG.type,ignoreCase = true)) {
                            val mIntent = Intent(
                                mContext,
                                ConsumptionActivityNew::class.java
                            )
                            mIntent.putExtra("consumtion_title", mViewName)
                            val gson = Gson()
                            // The whole list is serialized together with the tapped position, so
                            // the consumption screen gets every story and knows which one to open.
                            val jsonModelText = gson.toJson(parentTopStoriesList)
                            mIntent.putExtra("position", position)
                            mIntent.putExtra("contentType", jsonModelText)
                            mIntent.putExtra("content_id", parentTopStoriesList[position].id)
                            mContext.startActivity(mIntent)
                        } else if (type.equals("VIDEO",ignoreCase = true)) {
                            try {
                                // The video screen receives the story id and the name of its first
                                // section, or an empty string when the story has no sections.
                                VideoConsumptionTypeYoutubeActivityNew.openPage(
                                    mContext,
                                    parentTopStoriesList[position].id.toString(),
                                    parentTopStoriesList[position].story?.sections?.firstOrNull()?.name ?: ""
                                )
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        } else if (type.equals("PHOTO",ignoreCase = true)) {
                            try {
                                PhotoConsumtionActivityNew.openPage(
                                    mContext,
                                    parentTopStoriesList[position].id.toString(),
                                    mViewName
                                )
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // Any other non-empty type, for example an unrecognised value, gets
                            // the long retry toast instead of opening a screen.
                            Toast.makeText(
                                mContext,
                                mContext.getString(R.string.please_retry),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            mContext,
                            mContext.resources.getString(R.string.please_retry),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

    // The page must be added to the container before it is returned, and destroyItem later removes
    // this same view.
    container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Stores the item passed in, replacing any earlier one.
     */
    fun setFirstNodeFromSource(contentData: HomeResponseItem) {
        firstItemOfSource = contentData
    }

}
