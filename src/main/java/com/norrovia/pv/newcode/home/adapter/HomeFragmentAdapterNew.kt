/*
 * Renders the home news feed in a RecyclerView. getItemViewType turns each item's
 * associatedMetadata.layout string into a HomeNewsViewType value, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder hands the holder to one configure method per
 * type. Lite mode is read from SingleTonClass and swaps several rows to lighter holders or a
 * placeholder, so the holder class chosen at creation and the configure method chosen at bind must
 * see the same lite-mode value. Rows share adapter-wide state: the one-time high impact height
 * flag, the review-loaded flag and holder, and one array of horoscope pager dots that each
 * horoscope setup replaces. Card taps record analytics through the host BaseActivity and open
 * detail or listing screens with Intents or openPage helpers.
 */
package com.norrovia.pv.newcode.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.activity.CategoryListingActivityNew
import com.norrovia.pv.activity.HoroscopeConsumtionActivityNew
import com.norrovia.pv.activity.LatestTrendingListingActivity
import com.norrovia.pv.analytics.ClickItemBuilder
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.customview.CustomViewPager
import com.norrovia.pv.listener.OnCalendarEventListener
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.highlights.ConsumptionStoryHighlightActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.activity.photos.MediaCategoryListingActivity
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.HoroscopeData
import com.norrovia.pv.newcode.home.model.horoscopeMapping
import com.norrovia.pv.newcode.home.viewholders.CategoryViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.StoryHighlightsViewHolderNew
import com.norrovia.pv.newcode.home.viewholders.TopStoriesViewHolderViewNew
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.removeNewLine
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.ImageLoaderUtils
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager
import com.norrovia.pv.utils.cardstackview.CardStackListener
import com.norrovia.pv.utils.cardstackview.CardStackView
import com.norrovia.pv.utils.cardstackview.Direction
import com.norrovia.pv.utils.cardstackview.StackFrom
import com.norrovia.pv.utils.cardstackview.SwipeableMethod
import com.norrovia.pv.utils.truncate
import com.norrovia.pv.viewholder.CartoonTypeViewHolderNew
import com.norrovia.pv.viewholder.ColumnTypeViewHolderNew
import com.norrovia.pv.viewholder.HighImpactViewHolderNew
import com.norrovia.pv.viewholder.HistoryTypeViewHolder
import com.norrovia.pv.viewholder.HistoryTypeViewHolderLiteMode
import com.norrovia.pv.viewholder.PhotoGalleryViewHolderNew
import com.norrovia.pv.viewholder.QuotesViewHolderNew
import com.norrovia.pv.viewholder.TopSliderViewHolder
import com.norrovia.pv.viewholder.TrendingViewHolderNew
import com.norrovia.pv.viewholder.UnknownViewHolder
import com.norrovia.pv.viewholder.VideosViewHolder
import com.norrovia.pv.viewholder.WebEmbedViewHolder
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.SharedPreferenceManager

/**
 * Turns HomeNewsViewType values into view holders for the home feed. Several types pick a lighter
 * layout, or no content at all, when lite mode is on. Each configure method casts the holder to
 * the type it expects, and several rows cast mContext to BaseActivity, so the activity must extend
 * BaseActivity.
 */
class HomeFragmentAdapterNew(
    private val mContext: Activity,
    private var mHomeNewsList: MutableList<HomeResponseItem> = mutableListOf(),
    private val onCalendarEventListener: OnCalendarEventListener,
    private val viewNameTopStory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only during construction, by the three height fields below. Each getInt returns 0 when
     * its key has never been stored.
     */
    var sharedPreferenceManager: SharedPreferenceManager =
        SharedPreferenceManager.getInstance(mContext)
    /**
     * Read once from SharedPreferenceManager. configureHighImpact subtracts mAppbarHeight and
     * tabHeight from it to get the image height. When none of the three keys has been stored, all
     * three values are 0 and so is that height.
     */
    private var mainLayoutHeight: Int = sharedPreferenceManager.getInt("main_layout_height", 0)
    private var tabHeight: Int = sharedPreferenceManager.getInt("tab_height", 0)
    private var mAppbarHeight: Int = sharedPreferenceManager.getInt("app_bar_height", 0)
    /**
     * Applies to the whole adapter rather than to one holder. After the first high impact bind
     * sets the image height, later binds skip that block, so a HighImpactViewHolderNew created
     * afterwards keeps the height from its layout file. The field is public, so code outside the
     * adapter can set it back to false to make the next bind size the image again.
     */
    var isHeightSet: Boolean = false

    /**
     * Holds the horoscope pager dots. setupPagerIndidcatorDots assigns a new array on every
     * horoscope setup, and both indicator methods read whichever array was made last. Reading it
     * before any setup throws UninitializedPropertyAccessException.
     */
    private lateinit var ivArrayDotsPager: Array<ImageView?>

    /**
     * Lite mode skips image loading in the history block and is passed on to the trending
     * carousel.
     *
     * This is overwritten from SingleTonClass on every bind. Any value set elsewhere only lasts
     * until the next bind.
     */
    private var mLiteModeStatus = false

    /**
     * Once the review block has been configured, this stays true for the adapter's lifetime, and
     * later binds of that block to the same holder return without touching it.
     */
    private var isReviewLoaded = false
    /**
     * The holder the review block was last configured into. configureReview compares it by
     * identity (===), so a different holder instance for the same row is configured again.
     */
    private var reviewHolder: RecyclerView.ViewHolder? = null
    /**
     * Index of the dot highlighted when the horoscope dots are first built. Nothing in this class
     * assigns it after this line, so setInitialIndicatorView always starts from item 0.
     */
    private var viewPagerCurrentItem = 0

    private var fontSize: Int? = null
    private var lastPosition = -1
    private var lastOpenPosition = -1
    private val RADIUS = 2f
    private lateinit var homeResponseItem: HomeResponseItem
    private var menuCardPosition = 0
    var canBePersonalised:Boolean = true

    private val STORY_SECTION = "HomeFragmentView"

    /**
     * Lite mode is read when the adapter is built; onBindViewHolder reads it again on each bind.
     */
    init {
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus
        homeResponseItem = HomeResponseItem()
    }

    /**
     * Called with the value from getItemViewType. The lite-mode branches read mLiteModeStatus as
     * it was last stored by init or by the latest onBindViewHolder, not SingleTonClass directly.
     * The value -1, BLANK_VIEW and any other unlisted type match no branch and fall through to the
     * end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself, which requires
        // that.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View
        when (viewType) {
            HomeNewsViewType.TOP_STORIES.value -> {
                view = inflater.inflate(R.layout.child_type_top_stories, parent, false)
                return TopStoriesViewHolderViewNew(view)
            }

            HomeNewsViewType.TOP_SLIDER.value -> {
                val viewHolder: RecyclerView.ViewHolder
                // The lite-mode holder here is a TrendingViewHolderNew, which is what
                // configureTrendingSlider casts to when onBindViewHolder sees lite mode for this
                // type. Outside lite mode, configureTopSlider casts to TopSliderViewHolder.
                viewHolder = if (!mLiteModeStatus) {
                    view = inflater.inflate(R.layout.adapter_child_top_slider, parent, false)
                    TopSliderViewHolder(view)
                } else {
                    view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                    TrendingViewHolderNew(view)
                }
                return viewHolder
            }

            HomeNewsViewType.CATEGORY.value -> {
                view = inflater.inflate(R.layout.child_type_category, parent, false)
                return CategoryViewHolderNew(view)
            }

            HomeNewsViewType.STORY_HIGHLIGHTS.value -> {
                // Outside lite mode the holder also receives the activity. In lite mode this
                // branch returns nothing, and control falls through to the placeholder.
                if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_story_highlights, parent, false)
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
                // Each history holder has its own configure method: configureHistory outside lite
                // mode and configureHistoryLiteMode inside it. Each casts to the class created
                // here.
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
            // TrendingViewHolderNew, as TRENDING2 does.
            HomeNewsViewType.HIGH_IMPACT.value -> {
                val viewHolder: RecyclerView.ViewHolder
                if (!mLiteModeStatus) {
                    view = inflater.inflate(R.layout.high_impact_layout, parent, false)
                    viewHolder = HighImpactViewHolderNew(view)
                } else {
                    view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                    viewHolder = TrendingViewHolderNew(view)
                }
                return viewHolder
            }

            // Unlike the other slider types, TRENDING2 uses the trending slider layout in both
            // modes. Lite mode only changes what configureTrendingSlider passes to the holder.
            HomeNewsViewType.TRENDING2.value -> {
                view = inflater.inflate(R.layout.adapter_trending_type_slider, parent, false)
                return TrendingViewHolderNew(view)
            }

            HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value -> {
                view = inflater.inflate(R.layout.child_type_topslider_majaamaadi, parent, false)
                return TopSliderMajaaMaadiTypeViewHolderNew(view)
            }

            // The review row. configureReview keeps it from being configured twice in the same
            // holder.
            HomeNewsViewType.APP_CINEMA_SLIDER.value -> {
                view = inflater.inflate(R.layout.child_type_review_majaamaadi, parent, false)
                return ReviewTypeViewHolderNew(view)
            }

            HomeNewsViewType.WEB_EMBED.value -> {
                view = inflater.inflate(R.layout.child_type_web_embed, parent, false)
                return WebEmbedViewHolder(view)
            }

            // In lite mode no gallery holder is made and the placeholder is used. onBindViewHolder
            // also skips configurePhotoGallery then, so its cast is not reached.
            HomeNewsViewType.PHOTO_GALLERY.value -> {
                if (!mLiteModeStatus) {
                    view =
                        inflater.inflate(R.layout.child_type_photo_gallery, parent, false)
                    return PhotoGalleryViewHolderNew(view)
                }
            }

            HomeNewsViewType.VIDEOS.value -> {
                val viewHolder: RecyclerView.ViewHolder
                // Here the lite-mode placeholder is returned directly instead of falling through.
                // onBindViewHolder skips configureVideos in lite mode, which matches this holder.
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

    // Maps the item's layout name to a view type; -1 when no layout matches.
    override fun getItemViewType(position: Int): Int {
        // The when has only an else branch, so every item goes through the same chain of checks.
        // Each check compares the layout ignoring case, and the first match returns, so the order
        // of the checks decides the type. A null or empty layout fails every isEmpty guard and
        // reaches -1.
        when (mHomeNewsList[position]) {
            else -> {
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    // HomeNewsViewType.HIGH_IMPACT.type is tested before the HomeFragmentNew
                    // constants. APP_HIGH_IMPACT further down maps to the same view type, so
                    // either spelling gives a high impact row.
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeNewsViewType.HIGH_IMPACT.type,
                            true
                        )
                    ) {
                        return HomeNewsViewType.HIGH_IMPACT.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.TOP_STORIES, true
                        )
                    ) {
                        return HomeNewsViewType.TOP_STORIES.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.TOP_SLIDER, true
                        )
                    ) {
                        return HomeNewsViewType.TOP_SLIDER.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.CATEGORY, true
                        )
                    ) {
                        // A category node with null or empty items gets BLANK_VIEW, for example a
                        // node whose items list has size 0. Neither onCreateViewHolder nor
                        // onBindViewHolder has a branch for BLANK_VIEW, so that row becomes an
                        // unbound placeholder instead of an empty category card.
                        return if (mHomeNewsList[position].items == null) HomeNewsViewType.BLANK_VIEW.value
                        else if (mHomeNewsList[position].items!!.size == 0) HomeNewsViewType.BLANK_VIEW.value
                        else HomeNewsViewType.CATEGORY.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.HOROSCOPE, true
                        )
                    ) {
                        return HomeNewsViewType.HOROSCOPE.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_PANCHANGAM, true
                        )
                    ) {
                        return HomeNewsViewType.PANCHANGAM.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_PRIDE_OF_KARNATAKA, true
                        )
                    ) {
                        return HomeNewsViewType.PRIDE_OF_KARNATAKA.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_SUBHASHITA, true
                        )
                    ) {
                        return HomeNewsViewType.QUOTES.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_HOME_CARTOON, true
                        )
                    ) {
                        return HomeNewsViewType.CARTOON.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_COLUMNS, true
                        )
                    ) {
                        return HomeNewsViewType.COLUMNS.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_HIGH_IMPACT, true
                        )
                    ) {
                        return HomeNewsViewType.HIGH_IMPACT.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_HISTORY, true
                        )
                    ) {
                        return HomeNewsViewType.HISTORY.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_TOP_CARD_SLIDER, true
                        )
                    ) {
                        // APP_TOP_CARD_SLIDER rows become TRENDING2, which always uses the
                        // trending slider holder.
                        return HomeNewsViewType.TRENDING2.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_MANORANJANA_TOP_SLIDER, true
                        )
                    ) {
                        // APP_MANORANJANA_TOP_SLIDER becomes APP_MANORANJANE_CARD_SLIDER, which
                        // configureMajaaMaadiSlider fills with up to four items.
                        return HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value
                    }
                }

                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_CINEMA_CRICTICS_SLIDER, true
                        )
                    ) {
                        // APP_CINEMA_CRICTICS_SLIDER becomes APP_CINEMA_SLIDER, the review row
                        // that configureReview configures once per holder.
                        return HomeNewsViewType.APP_CINEMA_SLIDER.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_VIDEOS, true
                        )
                    ) {
                        return HomeNewsViewType.VIDEOS.value
                    }
                }

                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_PHOTO_GALLERY, true
                        )
                    ) {
                        return HomeNewsViewType.PHOTO_GALLERY.value
                    }
                }

                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.STORY_HIGHLIGHTS, true
                        )
                    ) {
                        return HomeNewsViewType.STORY_HIGHLIGHTS.value
                    }
                }

                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {

                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_IFRAMEWIDGET, true
                        )
                    ) {

                        // APP_IFRAMEWIDGET rows become WEB_EMBED. configureWebEmbedView hands the
                        // node's associatedMetadata.content to the holder's web view.
                        return HomeNewsViewType.WEB_EMBED.value
                    }
                }

                // No layout matched. onCreateViewHolder has no branch for -1, so the row gets
                // UnknownViewHolder, and onBindViewHolder leaves it unbound.
                return -1
            }
        }
    }

    /**
     * Dispatches on holder.itemViewType, the type recorded when the holder was created, and reads
     * the item from mHomeNewsList at the given position. Types with no branch here, such as
     * BLANK_VIEW and -1, are not bound at all.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Refreshing the flag before the when lets every configure method below, and the next
        // onCreateViewHolder call, see the current lite mode. The mode must be the same at
        // creation and at bind for the casts in the configure methods to match the holder class.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus

        when (holder.itemViewType) {
            HomeNewsViewType.TOP_STORIES.value -> {
                configureTopStories(
                    holder, mHomeNewsList[position], mHomeNewsList, position
                )
            }
            HomeNewsViewType.TOP_SLIDER.value -> {
                // Outside lite mode this bind receives only the list and the position, not the item.
                if(mLiteModeStatus==false){
                    configureTopSlider(holder, mHomeNewsList, position)
                }else{
                    // The isFrom value top_slider makes configureTrendingSlider hide the section
                    // title and the view-all link.
                    configureTrendingSlider(holder, mHomeNewsList[position], position, "top_slider")
                }
            }
            HomeNewsViewType.CATEGORY.value -> {
                // Category rows with empty items never reach here, because getItemViewType gives
                // them BLANK_VIEW.
                configureCategory(holder, mHomeNewsList[position], position)

            }

            HomeNewsViewType.HOROSCOPE.value -> {
                configureHoroscope(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.STORY_HIGHLIGHTS.value -> {
                configureStoryHighlights(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.PANCHANGAM.value -> {
                configurePanchangam(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.PRIDE_OF_KARNATAKA.value -> {
                configurePrideOfKarnatka(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.QUOTES.value -> {
                configureQuotes(holder, mHomeNewsList[position], position)
            }

            HomeNewsViewType.CARTOON.value -> {
                configureCartoon(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.COLUMNS.value -> {
                configureColumn(holder, mHomeNewsList[position], position)
            }
            HomeNewsViewType.HIGH_IMPACT.value -> {

                if(mLiteModeStatus==false){
                    configureHighImpact(holder, mHomeNewsList[position], position)
                }else{
                    // high_impact has the same effect as top_slider: the trending slider shows no
                    // section title and no view-all link.
                    configureTrendingSlider(holder, mHomeNewsList[position], position, "high_impact")
                }

            }
            HomeNewsViewType.HISTORY.value -> {

                if(mLiteModeStatus==false){
                    configureHistory(holder, mHomeNewsList[position], position)
                }else{
                    configureHistoryLiteMode(holder, mHomeNewsList[position], position)
                }

            }
            HomeNewsViewType.TRENDING2.value -> {
                // An empty isFrom keeps the title and the view-all link visible.
                configureTrendingSlider(holder, mHomeNewsList[position], position, "")
            }

            HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value -> {
                // The empty last argument is passed on to the slider holder as its tab title.
                configureMajaaMaadiSlider(
                    holder, mHomeNewsList[position], position, ""
                )
            }
            HomeNewsViewType.APP_CINEMA_SLIDER.value -> {
                // Runs on every bind, but configureReview returns early once this holder has been
                // configured.
                configureReview(holder, mHomeNewsList[position], position)

            }
            HomeNewsViewType.PHOTO_GALLERY.value -> {
                // In lite mode the holder is the placeholder from onCreateViewHolder, so nothing
                // is bound.
                if(mLiteModeStatus == false){
                    configurePhotoGallery(holder, mHomeNewsList[position], position)
                }
            }
            HomeNewsViewType.VIDEOS.value -> {
                if(mLiteModeStatus == false) {
                    configureVideos(holder, mHomeNewsList[position], position)
                }
            }

            HomeNewsViewType.APP_CINEMA_SLIDER.value -> {
                configureReview(holder, mHomeNewsList[position], position)

            }

            HomeNewsViewType.WEB_EMBED.value -> {
                configureWebEmbedView(holder, mHomeNewsList[position], position)

            }
        }
    }

    override fun getItemCount(): Int {
        return mHomeNewsList.size
    }

    // Binds up to three video cards; extra items are fetched by index and a missing one ends binding early.
    private fun configureVideos(
        holderObj: RecyclerView.ViewHolder,
        homePageNode: HomeResponseItem,
        position: Int
    ) {
        val holder = holderObj as VideosViewHolder?
        if (homePageNode.items != null && homePageNode.items!!.size > 0) {
            // The title is the fixed video title string resource, not the node's name.
            holder!!.videosTitle.text = mContext.getString(R.string.video_title_kannada)

            if (homePageNode.items!!.get(0) != null) {
                // The cast comes before the try, so a host activity that is not a BaseActivity
                // throws here and is not caught below.
                val baseActivity = mContext as BaseActivity
                try {

                    // Visibility follows the item count: one to three cards, and "view all" only
                    // when there are three or more items.
                    if (homePageNode.items!!.size == 1) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.GONE
                        holder.cvThirdView.visibility = View.GONE
                        holder.categoryViewAll.visibility = View.GONE
                    } else if (homePageNode.items!!.size == 2) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.VISIBLE
                        holder.cvThirdView.visibility = View.GONE
                        holder.categoryViewAll.visibility = View.GONE
                    } else if (homePageNode.items!!.size >= 3) {
                        holder.cvFirstView.visibility = View.VISIBLE
                        holder.cvSecondView.visibility = View.VISIBLE
                        holder.cvThirdView.visibility = View.VISIBLE
                        holder.categoryViewAll.visibility = View.VISIBLE
                    }

                    // The first card uses the hero image ratio suffix. The second and third cards
                    // use the thumbnail ratio suffix.
                    val items = homePageNode.items!![0]
                    if (!TextUtils.isEmpty(items.story?.headline)) {
                        holder.tvTextFirst.text = items.story?.headline
                    }
                    // The category label is the first section's name. When the story, the sections
                    // or that name is null or empty, the label keeps whatever text the holder
                    // already showed.
                    if (!TextUtils.isEmpty(if (items.story?.sections != null && items.story?.sections?.firstOrNull() != null) items.story?.sections?.firstOrNull()?.name else null)) {
                        holder.tvCategoryFirst.text =
                            if (items.story?.sections != null && items.story?.sections?.firstOrNull() != null) items.story?.sections?.firstOrNull()?.name else null
                    }
                    if (items.story?.heroImageMetadata?.focusPoint != null && items.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        // With focus point data, the image is cropped around the focus point. The
                        // call receives the hero image width and height and the first two focus
                        // point values, each falling back to 0 when missing. Without focus points,
                        // a plain load with the same URL and placeholder is used.
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + items.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                            holder.ivThumbnailFirst,
                            R.drawable.placeholder_regular,
                            items.story?.heroImageMetadata?.width ?: 0,
                            items.story?.heroImageMetadata?.height ?: 0,
                            items.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            items.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        mContext.displayImage(
                            "https://media.assettype.com/" + items.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                            holder.ivThumbnailFirst,
                            R.drawable.placeholder_regular
                        )
                    }
                    // Each card's click records a video view, then opens the YouTube-type
                    // consumption page with the item's id as text and its first section name, or
                    // an empty string.
                    holder.cvFirstView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${items.id}",
                            items.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                    val itemsSecond = homePageNode.items!![1]
                    if (!TextUtils.isEmpty(itemsSecond.story?.headline)) {
                        holder.tvTextSecond.text = itemsSecond.story?.headline
                    }
                    if (!TextUtils.isEmpty(if (itemsSecond.story?.sections != null && itemsSecond.story?.sections?.firstOrNull() != null) itemsSecond.story?.sections?.firstOrNull()?.name else null)) {
                        holder.tvCategorySecond.text =
                            if (itemsSecond.story?.sections != null && itemsSecond.story?.sections?.firstOrNull() != null) itemsSecond.story?.sections?.firstOrNull()?.name else null
                    }
                    if (itemsSecond.story?.heroImageMetadata?.focusPoint != null && itemsSecond.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + itemsSecond.story?.heroImageS3Key?.let { it.appendThumbnailImageRatio() },
                            holder.ivThumbnailSecond,
                            R.drawable.placeholder_regular,
                            itemsSecond.story?.heroImageMetadata?.width ?: 0,
                            itemsSecond.story?.heroImageMetadata?.height ?: 0,
                            itemsSecond.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            itemsSecond.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        mContext.displayImage(
                            "https://media.assettype.com/" + itemsSecond.story?.heroImageS3Key?.let { it.appendThumbnailImageRatio() },
                            holder.ivThumbnailSecond,
                            R.drawable.placeholder_regular
                        )
                    }
                    holder.cvSecondView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${itemsSecond.id}",
                            itemsSecond.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                    val itemsThird = homePageNode.items!![2]
                    if (!TextUtils.isEmpty(itemsThird.story?.headline)) {
                        holder.tvTextThird.text = itemsThird.story?.headline
                    }
                    if (!TextUtils.isEmpty(if (itemsThird.story?.sections != null && itemsThird.story?.sections?.firstOrNull() != null) itemsThird.story?.sections?.firstOrNull()?.name else null)) {
                        holder.tvCategoryThird.text =
                            if (itemsThird.story?.sections != null && itemsThird.story?.sections?.firstOrNull() != null) itemsThird.story?.sections?.firstOrNull()?.name else null
                    }
                    if (itemsThird.story?.heroImageMetadata?.focusPoint != null && itemsThird.story?.heroImageMetadata?.focusPoint!!.isNotEmpty()) {
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + itemsThird.story?.heroImageS3Key?.let {
                                it.appendThumbnailImageRatio()
                            },
                            holder.ivThumbnailThird,
                            R.drawable.placeholder_regular,
                            itemsThird.story?.heroImageMetadata?.width ?: 0,
                            itemsThird.story?.heroImageMetadata?.height ?: 0,
                            itemsThird.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            itemsThird.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        mContext.displayImage(
                            "https://media.assettype.com/" + itemsThird.story?.heroImageS3Key?.let { it.appendThumbnailImageRatio() },
                            holder.ivThumbnailThird,
                            R.drawable.placeholder_regular
                        )
                    }
                    holder.cvThirdView.setOnClickListener(View.OnClickListener {
                        baseActivity.addAnalyticsAllNewsVideoViews()
                        VideoConsumptionTypeYoutubeActivityNew.openPage(
                            mContext,
                            "${itemsThird.id}",
                            itemsThird.story?.sections?.firstOrNull()?.name ?: ""
                        )
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Attached outside the try, so the view-all link still opens the video listing
                // when card binding stops early. The link is visible only when there are three or
                // more items.
                holder.categoryViewAll.setOnClickListener(View.OnClickListener {
                    try {
                        MediaCategoryListingActivity.openPage(
                            mContext,
                            mContext.getString(R.string.video_title_kannada),
                            MediaCategoryListingActivity.MediaType.VIDEO.value
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }
        } else {
            // With null or empty items, only the three cards are hidden. The title and the
            // view-all link keep their earlier state.
            holder!!.cvFirstView.visibility = View.GONE
            holder.cvSecondView.visibility = View.GONE
            holder.cvThirdView.visibility = View.GONE
        }
    }

    /**
     * The review carousel is built once per holder. When this holder was the last one configured
     * and the flag is set, the method returns at once, so later changes to the node do not appear
     * in it.
     */
    private fun configureReview(holder: RecyclerView.ViewHolder, majaaMaadiNode: HomeResponseItem, position: Int) {
        if(isReviewLoaded && reviewHolder === holder){
            return
        }
        val rtvhn = holder as ReviewTypeViewHolderNew

        if (!majaaMaadiNode.items.isNullOrEmpty() && majaaMaadiNode.items.size > 0) {
            // At most the first five items go to the carousel, copied into a new ArrayList. With
            // null or empty items, no carousel adapter is set.
            rtvhn.setCarouselAdapter(
                mContext,
                java.util.ArrayList<HomeResponseItem>(majaaMaadiNode.items.take(5)),
                position,
                majaaMaadiNode.name
            )
        }
        if (!TextUtils.isEmpty(majaaMaadiNode.name)) rtvhn.txtReviewTitle.text =
            majaaMaadiNode.name
        // Read more opens the category listing with the node's slug, layout and name, each
        // replaced by an empty string when null. Exceptions from the call are printed and dropped.
        rtvhn.txtReadMore.setOnClickListener {
            try {
                CategoryListingActivityNew.openPage(
                    mContext, collectionSlug = majaaMaadiNode.slug ?: "",
                    layoutType = majaaMaadiNode.associatedMetadata?.layout ?: "",
                    displayName = majaaMaadiNode.name ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Set even when items were empty and no carousel was built, so such a holder is also
        // skipped on later binds.
        isReviewLoaded = true
        reviewHolder = holder
    }

    private fun configureMajaaMaadiSlider(
        holder: RecyclerView.ViewHolder,
        majaaMaadiNode: HomeResponseItem,
        position: Int,
        tabTitle:String
    ) {
        // At most four items are passed, along with false and an empty string as fixed arguments
        // and tabTitle last. With null or empty items nothing is set, so a recycled holder keeps
        // its previous adapter.
        val tsmmtvhn = holder as TopSliderMajaaMaadiTypeViewHolderNew
        if (majaaMaadiNode.items != null && majaaMaadiNode.items.isNotEmpty()) {
            tsmmtvhn.setAdapter(
                mContext,
                java.util.ArrayList<HomeResponseItem>(majaaMaadiNode.items.take(4)),
                majaaMaadiNode.name,
                false,
                "",
                tabTitle
            )
        }
    }

    private fun configureWebEmbedView(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as WebEmbedViewHolder
        holder.viewName.text = homePageNode.name
        // The raw content string from associatedMetadata, which may be null, goes straight to the
        // holder's web view loader.
        holder.loadWebview(mContext, homePageNode.associatedMetadata?.content)
    }

    /**
     * Shared by TRENDING2 rows and by TOP_SLIDER and HIGH_IMPACT rows in lite mode. isFrom tells
     * them apart for the title and view-all visibility.
     */
    private fun configureTrendingSlider(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem,  position: Int, isFrom:String) {

        val tvhn = holder as TrendingViewHolderNew

        if (homePageNode.items != null && homePageNode.items.isNotEmpty()) {
            tvhn.rlTopTitle.gone()
            tvhn.rootRelativeLayout.visibility = View.VISIBLE
            try {
                // The radio group is created with the fixed count 6 and the lite-mode flag. The
                // radio group and the carousel adapter share one try, so a failure in either still
                // lets the title and visibility code below run.
                tvhn.createRadioGroup(mContext, 6, mLiteModeStatus)

                // The node is passed as the carousel source and again as a later argument,
                // together with true, the all_news_home_tab tab name and the node name.
                tvhn.setCarouselAdapter(
                    mContext,
                    homePageNode,
                    homePageNode.name,
                    mLiteModeStatus,
                    isFrom,
                    homePageNode,true,
                    "all_news_home_tab",
                    homePageNode.name

                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            tvhn.categoryTitle.text = homePageNode.name

            // Compared ignoring case. Only top_slider and high_impact hide the view-all link and
            // the title; every other isFrom, including the empty string from TRENDING2, shows
            // them.
            if (isFrom.equals("top_slider", true) || isFrom.equals("high_impact", true)) {
                tvhn.categoryViewAll.visibility = View.GONE
                tvhn.categoryTitle.visibility = View.GONE
            }
            else {
                tvhn.categoryViewAll.visibility = View.VISIBLE
                tvhn.categoryTitle.visibility = View.VISIBLE
            }
            // A single item hides rlTrendingView; two or more items show it.
            if (homePageNode.items.size == 1) {
                tvhn.rlTrendingView.visibility = View.GONE
            } else {
                tvhn.rlTrendingView.visibility = View.VISIBLE
            }

            // View all opens LatestTrendingListingActivity with the type extra set to ARTICLE and
            // the node name as the listing title.
            tvhn.categoryViewAll.setOnClickListener {
                val intent =
                    Intent(mContext, LatestTrendingListingActivity::class.java)
                intent.putExtra("@@type@@", "ARTICLE")
                intent.putExtra("trending_title", homePageNode.name)
                mContext.startActivity(intent)
            }
        } else
        {
            // Null or empty items hide the whole row, including the top title.
            tvhn.rlTopTitle.gone()
            tvhn.rootRelativeLayout.visibility = View.GONE
        }
    }

    private fun configureHistory(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as HistoryTypeViewHolder

        if (homePageNode.items != null && homePageNode.items.isNotEmpty()) {
            holder.rlRoot.visibility = View.VISIBLE
            // Only the first item of the node is shown in the history block.
            val item = homePageNode.items[0]
            if (!TextUtils.isEmpty(homePageNode.name)) {
                holder.tvHistoryTitle.text = homePageNode.name
            }
            try {

                if(!mLiteModeStatus) {
                    // The same hero image loads into both the foreground view and the background
                    // view. With focus points the placeholder is the 16:9 drawable; without them,
                    // the regular placeholder is used.
                    if (!item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {

                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            holder.ivHistory,
                            R.drawable.placeholder_16_9,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    } else {
                        mContext.displayImage("https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),holder.ivHistory,R.drawable.placeholder_regular)

                    }

                    if (!item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {

                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            holder.ivBgHistory,
                            R.drawable.placeholder_16_9,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    } else {
                        mContext.displayImage("https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),holder.ivBgHistory,R.drawable.placeholder_regular)

                    }
                }
                else {
                    holder.ivBgHistory.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(item.story?.headline)) {
                    holder.tvDetail.text = item.story?.headline
                }
                // The date is hidden on every bind, and no date text is set.
                holder.tvDate.visibility = View.GONE
                // The click reads the first item again at tap time and records analytics. Only
                // STORY, ignoring case, opens ConsumptionActivityNew with position 0, the node
                // name as title, is_also_read true and the item id. Any other non-empty type shows
                // a retry toast, and an empty type does nothing more.
                holder.rlRoot.setOnClickListener {
                    try {
                        val activity = mContext as BaseActivity

                        val item = homePageNode.items[0]
                        activity.addAnalyticsAllNewsHistoryOfPrajavaniViews()
                        val type =
                            if (item?.type != null) item.type else null
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("STORY", true)) {
                                val detailIntent =
                                    Intent(mContext, ConsumptionActivityNew::class.java)
                                detailIntent.putExtra("position", 0)
                                detailIntent.putExtra("consumtion_title", homePageNode.name)
                                detailIntent.putExtra(
                                    "is_also_read",
                                    true
                                )
                                detailIntent.putExtra("content_id", item.id)

                                mContext.startActivity(detailIntent)
                            } else {
                                Toast.makeText(
                                    mContext,
                                    mContext.getString(R.string.please_retry),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // View all opens the category listing for this node, with slug, layout and name
                // defaulting to empty strings.
                holder.viewAll.setOnClickListener {
                    try {

                        CategoryListingActivityNew.openPage(
                            mContext,
                            collectionSlug = homePageNode.slug ?: "",
                            layoutType = homePageNode.associatedMetadata?.layout ?: "",
                            displayName = homePageNode.name ?: ""
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Null or empty items hide the whole history block.
            holder.rlRoot.visibility = View.GONE
        }
    }

    /**
     * Used in lite mode. Only the title and the first headline are set; there are no images or
     * click handlers.
     */
    private fun configureHistoryLiteMode(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val holder = holder as HistoryTypeViewHolderLiteMode
        if (!TextUtils.isEmpty(homePageNode.name)) {
            holder.tvHistoryTitle.text = homePageNode.name
        }

        try {
            // An empty items list makes this index throw. The catch prints the exception and
            // leaves the previous headline text in place.
            val item = homePageNode.items[0]

            if (!TextUtils.isEmpty(item.story?.headline)) {
                holder.tvDetail.text = item.story?.headline
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The first item of the node is shown as the hero story; the following items (up to three) go to the holder's adapter.
    private fun configureHighImpact(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val hivhn: HighImpactViewHolderNew = holder as HighImpactViewHolderNew

        // Runs only on the first high impact bind of this adapter. The image height becomes the
        // stored main layout height minus the app bar and tab heights, for example 1800 - (200 +
        // 120) = 1480 pixels.
        if (!isHeightSet) {
            val params = hivhn.imgHighImpact.layoutParams as FrameLayout.LayoutParams
            params.height = mainLayoutHeight - (mAppbarHeight + tabHeight)
            CustomLogUtility.logD("height_check", "HighImpactHeight :" + params.height)
            hivhn.imgHighImpact.layoutParams = params
            isHeightSet = true
        }
        val list = homePageNode.items.truncate(4).drop(1)
        if (homePageNode.items.isNotEmpty()) {
            // The holder receives the remaining items first, then the first item through
            // setFirstNodeFromSource.
            hivhn.setAdapter(mContext, homePageNode, list, position)
            val item: HomeResponseItem = homePageNode.items[0]
            hivhn.setFirstNodeFromSource(item)

            try {
                // A live-blog template, compared ignoring case, shows the live label text and a
                // red dot icon. Any other template, or none, hides the label, the icon and their
                // container.
                if (item.story?.storyTemplate.equals("live-blog",true)) {
                    hivhn.tvTopStoryTypeTitle.visibility = View.VISIBLE
                    hivhn.ivTypeImage.visibility = View.VISIBLE
                    hivhn.topStoryType.visibility = View.VISIBLE
                    hivhn.tvTopStoryTypeTitle.text=mContext.getString(R.string.type_live)
                    hivhn.ivTypeImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_red_dot))
                } else {
                    hivhn.topStoryType.visibility = View.GONE
                    hivhn.tvTopStoryTypeTitle.visibility = View.GONE
                    hivhn.ivTypeImage.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The hero image is loaded only outside lite mode, with focus-point cropping when
            // focus points exist.
            if (!mLiteModeStatus) {
                val mHighImpactFocusPoints = homePageNode.items[0].story?.heroImageMetadata?.focusPoint

                if (!mHighImpactFocusPoints.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/".plus(homePageNode.items[0].story?.heroImageS3Key?.appendHeroImagesRatio()
                        ),
                        hivhn.imgHighImpact,
                        R.drawable.placeholder_regular,
                        homePageNode.items[0].story?.heroImageMetadata?.width ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.height ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                        homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else {
                    mContext.displayImage(
                        "https://media.assettype.com/".plus(homePageNode.items[0].story?.heroImageS3Key?.appendHeroImagesRatio()
                        ),
                        hivhn.imgHighImpact, R.drawable.placeholder_regular
                    )
                }
            }

            // A null headline sets the title to null, which a TextView shows as empty.
            hivhn.titleHighImpact.text = item.story?.headline
            hivhn.relatedHighImpact.visibility = View.VISIBLE

            // Tapping the image records an article view with the item's name and type. STORY,
            // BREAKING and the live blog type, all compared ignoring case, open
            // ConsumptionActivityNew at position 0. Other non-empty types do nothing, and an empty
            // type shows a short retry toast.
            hivhn.imgHighImpact.setOnClickListener {
                (mContext as BaseActivity).addAnalyticsAllNewsArticleViews(item.name, item.type)
                val type = item.type
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("STORY", true) || type.equals("BREAKING", true) || item.type.equals(HomeNewsViewType.LIVE_BLOG.type, true)) {
                        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                        intent.putExtra("consumtion_title", homePageNode.name)
                        intent.putExtra("position", 0)
                        // Sends is_single_item true, where the history and ConsumptionActivityNew
                        // rows elsewhere in this adapter send is_also_read.
                        intent.putExtra("is_single_item", true)
                        intent.putExtra("content_id", item.id)
                        mContext.startActivity(intent)
                    }
                } else {
                    Toast.makeText(mContext, mContext.resources.getString(R.string.please_retry), Toast.LENGTH_SHORT).show()
                }
            }

        } else {
            // Empty items hide only the related section. The image and title keep their earlier
            // content.
            hivhn.relatedHighImpact.visibility = View.GONE
        }

    }

    // Binds a photo gallery row in the home feed: up to three stories and their click handlers.
    @SuppressLint("SetTextI18n")
    private fun configurePhotoGallery(mHolder: RecyclerView.ViewHolder, mPageNode: HomeResponseItem, pos: Int) {
        val mHolder = mHolder as PhotoGalleryViewHolderNew
        if (mPageNode.items.isNotEmpty()) {
            // The title is the fixed photo title string resource.
            mHolder.photosTitle.text = mContext.getString(R.string.photo_title_kannada)
            try {
                // Here the cast is inside the try, so a host that is not a BaseActivity is caught
                // and printed, and the cards are skipped.
                val baseActivity: BaseActivity = this@HomeFragmentAdapterNew.mContext as BaseActivity
                // Counts 1 and 2 match exactly. Three or more show all three cards and
                // "view all".
                if (mPageNode.items.size == 1) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.GONE
                    mHolder.cvThirdView.visibility = View.GONE
                    mHolder.txtViewAll.visibility = View.GONE
                } else if (mPageNode.items.size == 2) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.VISIBLE
                    mHolder.cvThirdView.visibility = View.GONE
                    mHolder.txtViewAll.visibility = View.GONE
                } else if (mPageNode.items.size >= 3) {
                    mHolder.cvFirstView.visibility = View.VISIBLE
                    mHolder.cvSecondView.visibility = View.VISIBLE
                    mHolder.cvThirdView.visibility = View.VISIBLE
                    mHolder.txtViewAll.visibility = View.VISIBLE
                }
                val contentBeanFirst: HomeResponseItem = mPageNode.items[0]
                // A blank headline leaves the previous text in place.
                if (!TextUtils.isEmpty(contentBeanFirst.story?.headline)) mHolder.tvTextFirst.text = contentBeanFirst.story?.headline
                // An empty sections list leaves the category text as it was.
                if (!TextUtils.isEmpty(contentBeanFirst.story?.sections?.firstOrNull()?.name)) mHolder.tvCategoryFirst.text =
                    contentBeanFirst.story?.sections?.firstOrNull()?.name
                // The first card uses the hero ratio and the others use the thumbnail ratio, as in
                // the video row.
                if (!contentBeanFirst.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanFirst.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        mHolder.ivThumbnailFirst,
                        R.drawable.placeholder_regular,
                        contentBeanFirst.story?.heroImageMetadata?.width ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.height ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanFirst.story?.heroImageMetadata?.focusPoint?.get(1)
                            ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanFirst.story?.heroImageS3Key?.appendHeroImagesRatio(),
                        mHolder.ivThumbnailFirst,
                        R.drawable.placeholder_regular
                    )
                // The first card opens the photo page without an analytics call. The second and
                // third cards call addAnalyticsAllNewsPhotoViews first.
                mHolder.cvFirstView.setOnClickListener {
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanFirst.id.toString(),
                        contentBeanFirst.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
                // This return leaves configurePhotoGallery entirely, not just the try. With one
                // item, the view-all listener below is never attached; the link is hidden at that
                // count anyway.
                if (mPageNode.items.size < 2) return
                val contentBeanSecond: HomeResponseItem = mPageNode.items[1]
                if (!TextUtils.isEmpty(contentBeanSecond.story?.headline)) mHolder.tvTextSecond.text =
                    contentBeanSecond.story?.headline
                if (!TextUtils.isEmpty(contentBeanSecond.story?.sections?.firstOrNull()?.name)) mHolder.tvCategorySecond.text =
                    contentBeanSecond.story?.sections?.firstOrNull()?.name
                if (!contentBeanSecond.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanSecond.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailSecond,
                        R.drawable.placeholder_regular,
                        contentBeanSecond.story?.heroImageMetadata?.width ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.height ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanSecond.story?.heroImageMetadata?.focusPoint?.get(1)
                            ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanSecond.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailSecond,
                        R.drawable.placeholder_regular
                    )
                mHolder.cvSecondView.setOnClickListener {
                    baseActivity.addAnalyticsAllNewsPhotoViews()
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanSecond.id.toString(),
                        contentBeanSecond.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
                // The same early exit happens for two items. The third card and the view-all
                // listener are skipped, and both are hidden at that count.
                if (mPageNode.items.size < 3) return
                val contentBeanThird: HomeResponseItem = mPageNode.items[2]
                if (!TextUtils.isEmpty(contentBeanThird.story?.headline)) mHolder.tvTextThird.text =
                    contentBeanThird.story?.headline
                if (!TextUtils.isEmpty(contentBeanThird.story?.sections?.firstOrNull()?.name)) mHolder.tvCategoryThird.text =
                    contentBeanThird.story?.sections?.firstOrNull()?.name
                if (!contentBeanThird.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                    mContext.displayImageWithFocus(
                        "https://media.assettype.com/" + contentBeanThird.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailThird,
                        R.drawable.placeholder_regular,
                        contentBeanThird.story?.heroImageMetadata?.width ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.height ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.focusPoint?.get(0)
                            ?: 0,
                        contentBeanThird.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                    )
                } else
                    mContext.displayImage(
                        "https://media.assettype.com/" + contentBeanThird.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                        mHolder.ivThumbnailThird,
                        R.drawable.placeholder_regular
                    )

                mHolder.cvThirdView.setOnClickListener {
                    baseActivity.addAnalyticsAllNewsPhotoViews()
                    PhotoConsumtionActivityNew.openPage(
                        this@HomeFragmentAdapterNew.mContext,
                        contentBeanThird.id.toString(),
                        contentBeanThird.story?.sections?.firstOrNull()?.name ?: ""
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only with three or more items. View all opens the media listing for photos
            // under the photo title string.
            mHolder.txtViewAll.setOnClickListener {
                try {
                    val typeMedia: String = mContext.getString(R.string.photo_title_kannada)
                    MediaCategoryListingActivity.openPage(
                        this@HomeFragmentAdapterNew.mContext, typeMedia,
                        MediaCategoryListingActivity.MediaType.PHOTO.value
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Empty items hide the three cards only. The title and the view-all link keep their
            // earlier state.
            mHolder.cvFirstView.visibility = View.GONE
            mHolder.cvSecondView.visibility = View.GONE
            mHolder.cvThirdView.visibility = View.GONE
        }
    }

    private fun configureColumn(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val ctvhn = holder as ColumnTypeViewHolderNew

        //Is Data collection exist
        if (!homePageNode.items.isNullOrEmpty()) {
            // The row is made visible again when items return, because an empty bind hides it.
            ctvhn.rootLinearLayout.visibility = View.VISIBLE
            // The holder builds its own adapter from the whole node, with true, the
            // all_news_home_tab tab name and the node name.
            ctvhn.setAdapter(mContext, homePageNode, position, true, "all_news_home_tab", homePageNode.name)
        } else {
            ctvhn.rootLinearLayout.visibility = View.GONE
        }

        // Attached whether or not the row is visible, so a hidden row still carries the listener.
        ctvhn.columnViewAll.setOnClickListener { view ->
            try {
                CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun configureCartoon(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val ctvhn = holder as CartoonTypeViewHolderNew
        // The cartoon row shows nothing in lite mode: the whole root is hidden and no image is
        // loaded.
        if (!mLiteModeStatus) {
            //Is Data collection exist
            if (!homePageNode.items.isNullOrEmpty()) {
                ctvhn.rootView.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(homePageNode.name)) {
                    ctvhn.tvCartoonTitle.setText(homePageNode.name)
                }
                //Load the cartoon image
                ImageLoaderUtils.getInstance().loadCartoonImage(mContext, "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key, ctvhn.ivCartoon)

                // The share URL is rebuilt from the first item at click time, and a blank hero key
                // makes the tap do nothing. Unlike the other images, no ratio suffix is appended.
                ctvhn.ivShare.setOnClickListener { view ->
                    //Set view data and share
                    if (!TextUtils.isEmpty(homePageNode.items[0].story?.heroImageS3Key)) {
                        setCartoonDataAndShare("https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key)
                    }
                }
                ctvhn.tvViewAll.setOnClickListener { view ->
                    try {
                        CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                ctvhn.rootView.visibility = View.GONE
            }
        } else {
            ctvhn.rootView.visibility = View.GONE
        }
    }

    /**
     * Builds a separate card view for the shared image and leaves the drawing and sharing to the
     * host activity.
     */
    private fun setCartoonDataAndShare(imageUrl: String) {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent, so the layout's root layout params are not applied. The view
        // exists only to be drawn for sharing.
        val cartoonView: View = inflater.inflate(R.layout.shareitem_cartoon_view, null)
        val cartoonCardView = cartoonView.findViewById<View>(R.id.cartoonCardview) as CardView
        // The card gets a radius of 15, an elevation of 5 and compat padding, so the shared image
        // has rounded corners and room for its shadow.
        cartoonCardView.radius = 15f
        cartoonCardView.cardElevation = 5f
        cartoonCardView.useCompatPadding = true

        val cartoonImageView = cartoonView.findViewById<ImageView>(R.id.iv_cartoon);
        // The bitmap is drawn from the freshly inflated view once the image has loaded. The cast
        // requires the host to be a BaseActivity, or it throws ClassCastException.
        (mContext as BaseActivity).shareCartoonCard(cartoonView, cartoonImageView, imageUrl)

    }

    /**
     * Only the title and up to three items are set, inside a try. View all is attached after the
     * try, so the link works even when the carousel setup throws.
     */
    private fun configureQuotes(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val qvhn = holder as QuotesViewHolderNew
        try {
            if (!TextUtils.isEmpty(homePageNode.name)) {
                qvhn.tvQuoteTitle.setText(homePageNode.name)
            }
            qvhn.setCarouselAdapterNew(mContext, homePageNode.items.take(3), position)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        qvhn.tvViewAll.setOnClickListener { view ->
            try {
                CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun configurePrideOfKarnatka(holder: RecyclerView.ViewHolder?, homePageNode: HomeResponseItem, position: Int) {
        val pokvhn = holder as PrideOfKarnatkaViewHolderNew
        if (homePageNode.items.size > 0 && !homePageNode.items.isNullOrEmpty()) {
            // Shown only when there is at least one item; otherwise the row is hidden below.
            pokvhn.rootRelativeLayout.visibility = View.VISIBLE
            try {
                if (!TextUtils.isEmpty(homePageNode.name)) {
                    pokvhn.tvKarnatkaTitle.setText(homePageNode.name)
                }
                //Load an image
                if (!SingleTonClass.getInstance().isLiteModeStatus()) {
                    // Outside lite mode, which is checked directly on SingleTonClass here, the
                    // image is made visible again because a lite-mode bind may have hidden it.
                    pokvhn.ivPrideOfKarnatka.visibility = View.VISIBLE
                    if (!homePageNode.items[0].story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        //use focus point image view
                        mContext.displayImageWithFocus(
                            "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                            pokvhn.ivPrideOfKarnatka,
                            R.drawable.placeholder_regular,
                            homePageNode.items[0].story?.heroImageMetadata?.width ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.height ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                            homePageNode.items[0].story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    } else {
                        //use normal image view
                        mContext.displayImage(
                            "https://media.assettype.com/" + homePageNode.items[0].story?.heroImageS3Key?.let { it.appendHeroImagesRatio() },
                            pokvhn.ivPrideOfKarnatka,
                            R.drawable.placeholder_regular)
                    }
                } else {
                    //lite mode
                    pokvhn.ivPrideOfKarnatka.visibility = View.GONE
                }

                // The headline and subheadline come from the first item. Blank values keep the
                // earlier text.
                if (!TextUtils.isEmpty(homePageNode.items[0].story?.headline)) {
                    pokvhn.tvTitle.setText(homePageNode.items[0].story?.headline)
                }
                if (!TextUtils.isEmpty(homePageNode.items[0].story?.subheadline)) {
                    pokvhn.tvDetail.setText(homePageNode.items[0].story?.subheadline)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            pokvhn.rootRelativeLayout.visibility = View.GONE
        }
        // View all and the card click are attached whatever the item count. This listener is not
        // in a try, so an exception from openPage propagates.
        pokvhn.tvViewAll.setOnClickListener { view ->
            CategoryListingActivityNew.openPage(mContext!!,homePageNode.slug ?: "",homePageNode.associatedMetadata?.layout ?: "",homePageNode.name ?: "")
        }
        // The card tap records an analytics view, then opens ConsumptionActivityNew only for STORY
        // items, ignoring case. Other non-empty types show a long retry toast. The first item is
        // read inside the try, so an empty list is caught.
        pokvhn.cardView.setOnClickListener { view ->
            try {
                val baseActivity = mContext as BaseActivity
                val item = homePageNode.items[0]
                baseActivity.addAnalyticsAllNewsKarunadaVaibhavaViews()
                val type = item.type
                if (!TextUtils.isEmpty(type)) {
                    if ("STORY".equals(type, ignoreCase = true)) {
                        val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                        intent.putExtra("position", 0)
                        intent.putExtra("is_also_read", true)
                        intent.putExtra("consumtion_title", homePageNode.name)
                        intent.putExtra("content_id", item.id)
                        mContext!!.startActivity(intent)
                    } else {
                        Toast.makeText(mContext, mContext!!.getString(R.string.please_retry), Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /*---- panchangam Type ------*/
    @SuppressLint("SetTextI18n")
    private fun configurePanchangam(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {

        // All values come from the first item's story metadata, and each text view is written only
        // when its value is non-empty. Reading the first item of an empty list throws, and the
        // catch leaves every label as it was.
        val ptvhn = holder as PanchangamTypeViewHolderNew

        try {
            if (!TextUtils.isEmpty(homePageNode.name)) ptvhn.ivTitle.text = homePageNode.name

            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaStar)) ptvhn.txtDate2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaStar
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSamvatsar)) ptvhn.txtDaySpecial2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSamvatsar
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaAayan)) ptvhn.txtEnternalStar2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaAayan
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaRitu)) ptvhn.txtGreatStar2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaRitu
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaMaasa)) ptvhn.txtSeason2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaMaasa
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSunrise)) ptvhn.txtSunrise2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSunrise
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaSunset)) ptvhn.txtSunset2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaSunset
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaGulikal)) ptvhn.txtPillTime2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaGulikal
            if (!TextUtils.isEmpty(homePageNode.items?.get(0)?.story?.metadata?.panchangaRahukal)) ptvhn.txtDayNight2.text = homePageNode.items?.get(0)?.story?.metadata?.panchangaRahukal
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Setting a listener makes the row clickable, but the empty body means a tap on the row
        // itself does nothing.
        ptvhn.itemView.setOnClickListener {}

        ptvhn.karnatkaReadMore.setOnClickListener {
            try {
                CategoryListingActivityNew.openPage(this.mContext,
                        homePageNode.slug ?: "",
                        homePageNode.associatedMetadata?.layout ?: "",
                        homePageNode.name ?: ""
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

/*---------- Horoscope Type ----------*/

    @SuppressLint("SetTextI18n")
    private fun configureHoroscope(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val htvhn = holder as HoroscopeTypeViewHolderNew

        // Non-empty items show the row and build the card stack; otherwise the row is hidden.
        if (!homePageNode.items.isNullOrEmpty()) {

            htvhn.rootRelativeLayout.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(homePageNode.name)) htvhn.ivTitle.text = homePageNode.name

            try {
                val cardHoroscope = htvhn.cardHoroscope
                val llPagerDots = htvhn.llPagerDots
                setAdapter(homePageNode, cardHoroscope, llPagerDots, homePageNode.name)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            htvhn.rootRelativeLayout.visibility = View.GONE
        }
        // This title and setAdapter step runs on every bind, after the branch above. With items
        // present, its adapter and dots replace the ones just built. With null or empty items,
        // setAdapter throws and the catch leaves the hidden row unchanged.
        if (!TextUtils.isEmpty(homePageNode.name)) htvhn.ivTitle.text = homePageNode.name
        try {
            val cardHoroscope = htvhn.cardHoroscope
            val llPagerDots = htvhn.llPagerDots
            setAdapter(homePageNode, cardHoroscope, llPagerDots, homePageNode.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Read more opens the horoscope page with the node name as viewName, or an empty string.
        htvhn.karnatkaReadMore.setOnClickListener {
            try {
                mContext.startActivity(Intent(mContext, HoroscopeConsumtionActivityNew::class.java)
                        .putExtra("viewName", homePageNode.name ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds a swipeable card stack and its dots for one horoscope node. The first item's story is
     * mapped to a list through horoscopeMapping, or to null when the story is null. Null or empty
     * items make the first line throw, which the callers catch.
     */
    private fun setAdapter(homePageNode: HomeResponseItem, cardHoroscope: CardStackView, llPagerDots: LinearLayout, mViewName: String) {
        val story = homePageNode.items!![0].story
        val horoscopeList = if (story != null) story.horoscopeMapping() else null
        val hsan = HoroScopeAdapterNew(this.mContext, horoscopeList, mViewName)
        // The card listener ties the stack to the shared dots: each card that appears calls
        // setIndicatorOnSelction with its position.
        val manager1 = CardStackLayoutManager(mContext, object : CardStackListener {

            override fun onCardSwiped(direction: Direction) {
                // After each swipe, the shared CustomViewPager.isEnabled flag is set to true.
                // Nothing in this class sets it back to false.
                CustomViewPager.isEnabled = true
            }

            override fun onCardDragging(direction: Direction, ratio: Float) {}

            override fun onCardRewound() {}

            override fun onCardCanceled() {}

            override fun onCardAppeared(view: View, position: Int) {
                // The list is dereferenced with !!, so a null horoscope list throws here when a
                // card appears.
                setIndicatorOnSelction(position, horoscopeList!!)
            }

            override fun onCardDisappeared(view: View, position: Int) {}
        })
        // Stack appearance and swipe rules: cards stack from the right, and each card behind is
        // offset by 12 and scaled by 0.95. A swipe counts once the drag passes the 0.3 threshold,
        // and rotation is capped at 20 degrees. Only horizontal swipes are allowed, and swipes can
        // be automatic or manual.
        manager1.setStackFrom(StackFrom.Right)
        manager1.setTranslationInterval(12.0f)
        manager1.setScaleInterval(0.95f)
        manager1.setSwipeThreshold(0.3f)
        manager1.setMaxDegree(20.0f)
        manager1.setDirections(Direction.HORIZONTAL)
        manager1.setCanScrollHorizontal(true)
        manager1.setCanScrollVertical(false)
        manager1.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager1.setOverlayInterpolator(LinearInterpolator())
        cardHoroscope.layoutManager = manager1
        cardHoroscope.adapter = hsan
        cardHoroscope.itemAnimator = DefaultItemAnimator()

        // Old dots are cleared before new ones are added, so binding the same holder again does
        // not add a second set.
        if (llPagerDots.childCount > 0) {
            llPagerDots.removeAllViews()
        }

        setInitialIndicatorView(llPagerDots, horoscopeList)

    }

    /**
     * Resets every dot, then highlights one. With more than four items there are only four dots:
     * the last position selects dot 3, positions 3 to size - 2 select dot 2, and positions 0 to 2
     * select their own dot. For 12 items, 0 gives 0, 2 gives 2, 5 gives 2, 10 gives 2 and 11 gives
     * 3. With four or fewer items, the dot index equals the position.
     */
    private fun setIndicatorOnSelction(position: Int, horoScopeList: List<HoroscopeData>) {
        for (i in ivArrayDotsPager.indices) ivArrayDotsPager[i]!!.setImageResource(R.drawable.bg_dots_horoscope_unselected)
        if (horoScopeList.size > 4) {
            if (horoScopeList.size - 1 == position) {
                ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
            } else {
                if (position > 2) {
                    ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                } else {
                    ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
                }
            }
        } else {
            ivArrayDotsPager[position]!!.setImageResource(R.drawable.bg_dots_selected)
        }
    }

    /**
     * Makes min(size, 4) dots, then highlights the dot for viewPagerCurrentItem using the same
     * mapping as setIndicatorOnSelction. A null list makes no dots and leaves ivArrayDotsPager as
     * it was. An empty list makes zero dots and skips the highlight.
     */
    private fun setInitialIndicatorView(llPagerDots: LinearLayout, horoScopeList: List<HoroscopeData>?) {
        if (horoScopeList != null) {
            if (horoScopeList.size > 4) {
                setupPagerIndidcatorDots(listSize = 4, llPagerDots = llPagerDots)
            } else {
                setupPagerIndidcatorDots(listSize = horoScopeList.size, llPagerDots = llPagerDots)
            }
        }

        if (horoScopeList != null) {
            if (horoScopeList.size > 0) {
                if (horoScopeList.size > 4) {
                    if (horoScopeList.size - 1 == viewPagerCurrentItem) {
                        ivArrayDotsPager[3]!!.setImageResource(R.drawable.bg_dots_selected)
                    } else {
                        if (viewPagerCurrentItem > 2) {
                            ivArrayDotsPager[2]!!.setImageResource(R.drawable.bg_dots_selected)
                        } else {
                            ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                        }
                    }
                } else {
                    ivArrayDotsPager[viewPagerCurrentItem]!!.setImageResource(R.drawable.bg_dots_selected)
                }
            }
        }
    }

    /**
     * Replaces the shared ivArrayDotsPager with a new array of listSize unselected dots. Each dot
     * is added to llPagerDots with 5-pixel side margins. bringToFront runs on each pass and raises
     * the dots container above its siblings in its parent.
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
            llPagerDots.bringToFront()
        }
    }

    /**
     * Fills the highlights strip only for collection nodes (type compared ignoring case) that have
     * items. At most the first ten items go to the holder.
     */
    private fun configureStoryHighlights(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val viewHolder = holder as StoryHighlightsViewHolderNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {
            viewHolder.setAdapter(homePageNode.items!!.take(10))
            viewHolder.highlightsViewAll.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.highlightsTitle.text = homePageNode.name
            }
            // Without a network connection, the tap shows a short toast. With one, it records a
            // view-all click for this name and position, then opens the highlights page with the
            // node's full item list, not only the ten shown.
            viewHolder.highlightsViewAll.setOnClickListener {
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
            // Non-collection or empty nodes hide the whole row and the view-all link.
            viewHolder.rootRelativeLayout.visibility = View.GONE
            viewHolder.highlightsViewAll.gone()
        }
    }

    /**
     * The list goes into the Intent as a Gson JSON string under parentStoryList, and a null list
     * serializes to the JSON null. The page opens at position 0 with viewName as its title.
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
     * Only collection nodes with items are bound. getItemViewType already sends a category node
     * with null or empty items to BLANK_VIEW, and a non-collection node leaves the holder as it
     * was.
     */
    private fun configureCategory(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem, position: Int) {
        val viewHolder = holder as CategoryViewHolderNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {
            // Home Page collection card menu click on viewall should redirect to categoryListing page
            viewHolder.setAdapter(mContext,
                homePageNode.items.truncate(5),position,
                homePageNode.name.textBeforeBracket(), true, "all_news_home_tab"
            )
            // The title, and the name passed to the adapter and to the listing, are both cut with
            // textBeforeBracket.
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.categoryTitle.text = homePageNode.name.textBeforeBracket()
            }
            viewHolder.categoryViewAll.setOnClickListener {
                CategoryListingActivityNew.openPage(mContext, homePageNode.slug?:"" , homePageNode.associatedMetadata?.layout ?: "", homePageNode.name.textBeforeBracket() ?: "")
            }
        }
    }

    /**
     * Logs a click named cl_view_all, with the view name as its category and the card position as
     * text; position 4 is sent as 4.
     */
    private fun addAnalyticsViewAll(viewName: String, position: Int) {
        (mContext as BaseActivity).addAnalyticsClickItem(ClickItemBuilder.Builder()
            .setItemName("cl_view_all").setItemCategory(viewName).setCardPosition("" + position).build())
    }
    /**
     * Receives the whole feed list rather than one node. The type and null checks look at the
     * first node, while the slide's content is the first item of the node at position.
     */
    private fun configureTopSlider(holder: RecyclerView.ViewHolder, homePageNode: List<HomeResponseItem>, position: Int) {
        val viewHolder = holder as TopSliderViewHolder
        if (homePageNode[0].type.equals("collection", true) && homePageNode[0].items != null && !homePageNode[position].items!!.isEmpty()) {
            val collections = homePageNode[position].items!![0]

            if (!TextUtils.isEmpty(collections.story?.headline)) {
                // Line breaks are removed from the headline before it is shown.
                viewHolder.tvTitle.text = collections.story?.headline?.let { it.removeNewLine() }
            }
            if (!TextUtils.isEmpty(collections.story?.sections?.firstOrNull()?.collection?.name)) {
                viewHolder.tvCategory.text = collections.story?.sections?.firstOrNull()?.collection?.name?.let { it.textBeforeBracket() }
            }
            // The live indicator appears only for the live-blog template, compared ignoring case.
            if (collections.story?.storyTemplate.equals("live-blog", true))
                viewHolder.tvTopSliderIndicator.visibility = View.VISIBLE
            else viewHolder.tvTopSliderIndicator.visibility = View.GONE

            val focusValue = collections.story?.heroImageMetadata?.focusPoint
            if (focusValue != null && focusValue.isNotEmpty()) {
                mContext.displayImageWithFocus("https://media.assettype.com/" + collections.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() }, viewHolder.topSliderImage, R.drawable.placeholder_regular,
                    collections.story?.heroImageMetadata?.width ?: 0, collections.story?.heroImageMetadata?.height ?: 0,
                    collections.story?.heroImageMetadata?.focusPoint?.get(0) ?: 0, collections.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0)
            } else{
                mContext.displayImage("https://media.assettype.com/" + collections.story?.heroImageS3Key?.let { it.appendHeroImagesRatio() }, viewHolder.topSliderImage, R.drawable.placeholder_regular)
            }

            // Video and photo templates each get their own badge icon; any other template hides
            // the badge.
            if (collections.story?.storyTemplate.equals("video",true)) {
                viewHolder.ivVideo.setImageResource(R.drawable.ic_video)
                viewHolder.ivVideo.visibility = View.VISIBLE
            } else if (collections.story?.storyTemplate.equals("photo",true)) {
                viewHolder.ivVideo.setImageResource(R.drawable.ic_photo_gallery)
                viewHolder.ivVideo.visibility = View.VISIBLE
            } else {
                viewHolder.ivVideo.visibility = View.GONE
            }

            // The bookmark icon is filled when the story id is bookmarked; this is checked on each
            // bind.
            if (BookmarkUtils.getInstance().isBookmarked(collections.story?.id)) {
                viewHolder.ivBookmark.setImageResource(R.drawable.bookmark_pride_filled)
            } else {
                viewHolder.ivBookmark.setImageResource(R.drawable.bookmark_top_slider)
            }
            viewHolder.rootTopSlider.setOnClickListener {
                // Any template other than the six listed is treated as text. So VIDEO and PHOTO
                // below, compared ignoring case, are the only templates with their own screens.
                // Live-blog, visual-story, podcast, subhashita and text all go to
                // ConsumptionActivityNew.
                var navigateTo = collections.story?.storyTemplate ?: ""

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

                // Collects items across every node of the feed. count is raised before the test,
                // so count < 9 keeps the first eight items: nodes with 5 and 6 items give all 5
                // from the first node and 3 from the second.
                var count = 0
                for (items in homePageNode) {
                    for (item in items.items.orEmpty()) {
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
                                // The video page gets the id of the first collected item, which
                                // comes from the first node with items and not necessarily from
                                // the slide's own node. It also gets the first node's name, or an
                                // empty string.
                                VideoConsumptionTypeYoutubeActivityNew.openPage(mContext, newsItemList.firstOrNull()?.id.toString(), homePageNode.getOrNull(0)?.name ?: "")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        navigateTo.equals("PHOTO", true) -> {
                            try {
                                // The photo page also uses the first collected item's id. An empty
                                // collected list throws here, and the exception is caught.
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
                                // The collected items are filtered by
                                // CategoryNewsAdapterNew.filterByTypes and sent as JSON under
                                // contentType. content_id is the first collected item's id.
                                val consumptionList = CategoryNewsAdapterNew.filterByTypes(newsItemList)
                                // This replaces the position extra put above, so the consumption
                                // page always opens at index 0.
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
     * The mHomeNewsList parameter hides the field of the same name. Nodes whose items are null
     * add nothing to the loop.
     */
    private fun configureTopStories(holder: RecyclerView.ViewHolder, homePageNode: HomeResponseItem,
                                    mHomeNewsList: List<HomeResponseItem>, position: Int)
    {
        val viewHolder = holder as TopStoriesViewHolderViewNew
        if (homePageNode.type.equals("collection", true) && homePageNode.items != null && homePageNode.items!!.isNotEmpty()) {

            // Gathers items from every node of the feed, not just this one. The test comes before
            // the increment, so at most ten items are kept while count ends as the total item
            // count. Nodes with 4, 7 and 3 items give a list of 4 + 6 = 10 and a count of 14.
            val newsItemList = ArrayList<HomeResponseItem>()

            var count = 0
            for (items in mHomeNewsList) {
                for (item in items.items.orEmpty()) {
                    if (count < 10) {
                        newsItemList.add(item)
                    }
                    count++
                }
            }

            // The holder receives this node's own items, the cross-feed list of up to ten items,
            // the total count and the view name given to the constructor.
            viewHolder.setAdapter(mContext, homePageNode.items, newsItemList, count, viewNameTopStory, true, "all_news_home_tab", homePageNode.name?:"")

            // With no name, the title view is hidden instead of left empty.
            if (!TextUtils.isEmpty(homePageNode.name)) {
                viewHolder.topStoriesTitle.text = homePageNode.name
            } else {
                viewHolder.topStoriesTitle.visibility = View.GONE
            }
        }
    }
}
