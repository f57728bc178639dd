package com.norrovia.pv.newcode.home.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.utils.HomeNewsViewType
import com.norrovia.pv.utils.SingleTonClass

class HomeFragmentAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the adapter is asked for a view type or a bind. Reading it earlier
     * throws UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var mHomeNewsList: MutableList<HomeResponseItem>
    /**
     * This is overwritten from SingleTonClass on every bind. Any value set elsewhere only lasts
     * until the next bind.
     */
    private var mLiteModeStatus: Boolean = false


    // Maps the item's layout name to a view type; -1 when no layout matches.
    override fun getItemViewType(position: Int): Int {
        when (mHomeNewsList[position]) {
            else -> {
                // Checks run top to bottom and the first match returns. Matching ignores case. A
                // null or empty layout fails every emptiness guard and falls through to -1.
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeNewsViewType.HIGH_IMPACT.type,
                            true
                        )
                    ) {
                        // Both HIGH_IMPACT.type and HomeFragmentNew.APP_HIGH_IMPACT map to
                        // HIGH_IMPACT.value. Both layout names therefore share one view type and
                        // one bind path.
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
                        // A category whose items are null or have size 0 becomes BLANK_VIEW
                        // instead of CATEGORY. configureCategory is never reached for a category
                        // with no items.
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
                        // The layout name APP_TOP_CARD_SLIDER maps to TRENDING2, not to a view
                        // type of the same name.
                        return HomeNewsViewType.TRENDING2.value
                    }
                }
                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_MANORANJANA_TOP_SLIDER, true
                        )
                    ) {
                        return HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value
                    }
                }

                if (!TextUtils.isEmpty(mHomeNewsList[position].associatedMetadata?.layout)) {
                    if (mHomeNewsList.getOrNull(position)?.associatedMetadata?.layout.equals(
                            HomeFragmentNew.APP_CINEMA_CRICTICS_SLIDER, true
                        )
                    ) {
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

                        return HomeNewsViewType.WEB_EMBED.value
                    }
                }

                // No branch in onBindViewHolder handles -1, so rows with an unknown layout get no
                // bind call.
                return -1
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Lite mode is read again on each bind. A change applies only to rows bound after it. Rows
        // already on screen keep their old content until they are rebound.
        mLiteModeStatus = SingleTonClass.getInstance().isLiteModeStatus

        // This dispatches on holder.itemViewType rather than recomputing it from the list. That
        // value comes from getItemViewType, so the two methods must use the same numbers.
        // BLANK_VIEW has no branch here, so those rows are never configured.
        when (holder.itemViewType) {
            HomeNewsViewType.TOP_STORIES.value -> {
                // This bind receives the whole list as well as the current item.
                configureTopStories(
                    holder, mHomeNewsList[position], mHomeNewsList, position
                )
            }
            HomeNewsViewType.TOP_SLIDER.value -> {
                // This bind receives only the list and the position, not the item.
                configureTopSlider(holder, mHomeNewsList, position)
            }
            HomeNewsViewType.CATEGORY.value -> {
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

                // In lite mode a high-impact row is bound with the trending slider instead. The
                // "high_impact" tag separates it from TRENDING2 rows, which pass "".
                if(mLiteModeStatus==false){
                    configureHighImpact(holder, mHomeNewsList[position], position)
                }else{
                    configureTrendingSlider(holder, mHomeNewsList[position], position, "high_impact")
                }

            }
            HomeNewsViewType.HISTORY.value -> {

                // History has its own lite-mode bind rather than being skipped.
                if(mLiteModeStatus==false){
                    configureHistory(holder, mHomeNewsList[position], position)
                }else{
                    configureHistoryLiteMode(holder, mHomeNewsList[position], position)
                }


            }
            HomeNewsViewType.TRENDING2.value -> {
                configureTrendingSlider(holder, mHomeNewsList[position], position, "")
            }

            HomeNewsViewType.APP_MANORANJANE_CARD_SLIDER.value -> {
                // This passes "" as the final argument, like the TRENDING2 slider.
                configureMajaaMaadiSlider(
                    holder, mHomeNewsList[position], position, ""
                )
            }
            HomeNewsViewType.APP_CINEMA_SLIDER.value -> {
                configureReview(holder, mHomeNewsList[position], position)

            }
            HomeNewsViewType.PHOTO_GALLERY.value -> {
                // In lite mode nothing is bound for photo gallery rows. The holder is left as
                // onCreateViewHolder or its last bind left it.
                if(mLiteModeStatus == false){
                    configurePhotoGallery(holder, mHomeNewsList[position], position)
                }
            }
            HomeNewsViewType.VIDEOS.value -> {
                // Same as photo gallery: videos are bound only when lite mode is off.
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



}
