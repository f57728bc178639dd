package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.listener.OnCalendarEventListener
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.viewholders.CategoryViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.StoryHighlightsViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.TopStoriesViewHolderViewNew
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.viewholder.CartoonTypeViewHolderNew
import com.norrovia.pv.viewholder.ColumnTypeViewHolderNew
import com.norrovia.pv.viewholder.HighImpactViewHolderNew
import com.norrovia.pv.viewholder.HistoryTypeViewHolder
import com.norrovia.pv.viewholder.HistoryTypeViewHolderLiteMode
import com.norrovia.pv.viewholder.PhotoGalleryViewHolderNew
import com.norrovia.pv.viewholder.QuotesViewHolderNew
import com.norrovia.pv.viewholder.TopSliderViewHolder
import com.norrovia.pv.viewholder.TrendingViewHolder
import com.norrovia.pv.viewholder.TrendingViewHolderNew
import com.norrovia.pv.viewholder.UnknownViewHolder
import com.norrovia.pv.viewholder.VideosViewHolder
import com.norrovia.pv.viewholder.WebEmbedViewHolder
import sdk.utils.wd.utils.SharedPreferenceManager

/**
 * Turns HomeNewsViewType values into view holders for the home feed. Several types pick a lighter
 * layout, or no content at all, when lite mode is on.
 */
class HomeFragmentAdapterNew(
    private val mContext: Activity,
    private var mHomeNewsList: MutableList<HomeResponseItem> = mutableListOf(),
    private val onCalendarEventListener: OnCalendarEventListener,
    private val viewNameTopStory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var sharedPreferenceManager: SharedPreferenceManager =
        SharedPreferenceManager.getInstance(mContext)
    /**
     * Each stored height reads as 0 if it was never saved, so code using these values must allow
     * for 0.
     */
    private var mainLayoutHeight: Int = sharedPreferenceManager.getInt("main_layout_height", 0)
    private var tabHeight: Int = sharedPreferenceManager.getInt("tab_height", 0)
    private var mAppbarHeight: Int = sharedPreferenceManager.getInt("app_bar_height", 0)
    var isHeightSet: Boolean = false

    private var ivArrayDotsPager: Array<ImageView>? = null

    private var mLiteModeStatus = false
    private var isReviewLoaded = false
    private var viewPagerCurrentItem = 0

    /**
     * Lite mode is read once, when the adapter is built. Later changes to the setting don't affect
     * holders created by this instance until a new adapter is made.
     */
    init {
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View
        when (viewType) {
            HomeNewsViewType.TOP_STORIES.value -> {
                // Passing parent with attachToRoot = false gives the row the parent's layout
                // params, while RecyclerView attaches the view itself. Attaching it here would
                // throw when the holder is added.
                view = inflater.inflate(R.layout.child_type_top_stories, parent, false)
                return TopStoriesViewHolderViewNew(view)
            }

            // The layout and holder class depend on lite mode, so a holder built in one mode never
            // matches the other mode's layout.
            HomeNewsViewType.TOP_SLIDER.value -> {
                val viewHolder: RecyclerView.ViewHolder
                viewHolder = if (!mLiteModeStatus) {
                    view = inflater.inflate(R.layout.adapter_child_top_slider, parent, false)
                    TopSliderViewHolder(view)
                } else {
                    view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                    TrendingViewHolder(view)
                }
                return viewHolder
            }

            HomeNewsViewType.CATEGORY.value -> {
                view = inflater.inflate(R.layout.child_type_category, parent, false)
                return CategoryViewHolderNew(view)
            }

            // In lite mode there is no return here, so this type falls through to the empty
            // placeholder at the end of the method.
            HomeNewsViewType.STORY_HIGHLIGHTS.value -> {
                if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_story_highlights, parent, false)
                    // This holder is the only one given the Activity as well as the view.
                    return StoryHighlightsViewHolderNew(mContext, view)
                }
            }

            HomeNewsViewType.HOROSCOPE.value -> {
                view =
                    inflater.inflate(R.layout.child_type_horoscope, parent, false)
                return HoroscopeTypeViewHolderNew(view)
            }

            HomeNewsViewType.PANCHANGAM.value -> {
                view =
                    inflater.inflate(R.layout.child_type_panchangam, parent, false)
                return PanchangamTypeViewHolderNew(view)
            }

            HomeNewsViewType.PRIDE_OF_KARNATAKA.value -> {
                view =
                    inflater.inflate(R.layout.child_type_pride_of_karnatka, parent, false)
                return PrideOfKarnatkaViewHolderNew(view)
            }

            HomeNewsViewType.QUOTES.value -> {
                view =
                    inflater.inflate(R.layout.child_type_quotes, parent, false)
                return QuotesViewHolderNew(view)
            }

            HomeNewsViewType.CARTOON.value -> {
                view =
                    inflater.inflate(R.layout.child_type_cartoon, parent, false)
                return CartoonTypeViewHolderNew(view)
            }

            HomeNewsViewType.COLUMNS.value -> {
                view =
                    inflater.inflate(R.layout.child_type_column, parent, false)
                return ColumnTypeViewHolderNew(view)
            }

            HomeNewsViewType.HISTORY.value -> {
                val viewHolder: RecyclerView.ViewHolder
                viewHolder = if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_history, parent, false)
                    HistoryTypeViewHolder(view)
                } else {
                    view =
                        inflater.inflate(R.layout.child_type_history_lite_mode, parent, false)
                    HistoryTypeViewHolderLiteMode(view)
                }
                return viewHolder
            }

            // In lite mode, high impact and top slider both reuse the trending slider layout with
            // TrendingViewHolder. TRENDING2 inflates the same layout but binds it with
            // TrendingViewHolderNew.
            HomeNewsViewType.HIGH_IMPACT.value -> {
                val viewHolder: RecyclerView.ViewHolder
                if (!mLiteModeStatus) {
                    view = inflater.inflate(R.layout.high_impact_layout, parent, false)
                    viewHolder = HighImpactViewHolderNew(view)
                } else {
                    view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                    viewHolder = TrendingViewHolder(view)
                }
                return viewHolder
            }

            HomeNewsViewType.TRENDING2.value -> {
                view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                return TrendingViewHolderNew(view)
            }

            HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value -> {
                view = inflater.inflate(R.layout.child_type_topslider_majaamaadi, parent, false)
                return TopSliderMajaaMaadiTypeViewHolderNew(view)
            }

            HomeNewsViewType.APP_CINEMA_SLIDER.value -> {
                view = inflater.inflate(R.layout.child_type_review_majaamaadi, parent, false)
                return ReviewTypeViewHolderNew(view)
            }

            HomeNewsViewType.WEB_EMBED.value -> {
                view = inflater.inflate(R.layout.child_type_web_embed, parent, false)
                return WebEmbedViewHolder(view)
            }

            // As with story highlights, lite mode falls through to the empty placeholder.
            HomeNewsViewType.PHOTO_GALLERY.value -> {
                if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_photo_gallery, parent, false)
                    return PhotoGalleryViewHolderNew(view)
                }
            }

            // In lite mode videos return the placeholder directly, so the result matches the
            // fall-through cases above.
            HomeNewsViewType.VIDEOS.value -> {
                val viewHolder: RecyclerView.ViewHolder
                if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_videos, parent, false)
                    viewHolder = VideosViewHolder(view)
                } else {
                    view = inflater.inflate(R.layout.unknown_view_type, parent, false)
                    viewHolder = UnknownViewHolder(view)
                }
                return viewHolder
            }
        }
        // Unknown types, and types hidden in lite mode, get an empty placeholder holder
        view = inflater.inflate(R.layout.unknown_view_type, parent, false)
        return UnknownViewHolder(view)
    }

    /**
     * Each list entry is exactly one row, so an empty list shows nothing and no placeholder is
     * added.
     */
    override fun getItemCount(): Int {
        return mHomeNewsList.size
    }

}
