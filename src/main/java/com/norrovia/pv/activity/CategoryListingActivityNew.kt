/*
 * Shows the stories of one collection as a scrolling list and loads more pages as the user nears
 * the end. openPage passes a collection slug, a layout type and a title as extras. onCreate reads
 * them, asks HomeFragmentNewViewModel for the first page and registers two observers: one for the
 * first result and one for later pages. Both observers choose a set* method by layout type, and
 * each set* method appends to the shared paginationList. It builds the adapter on the first
 * non-empty batch and after that only announces the inserted rows. The apiRunning flag, shared by
 * the scroll listener, the pagination observer and onInternetDisabled, decides when the scroll
 * listener may start another page request.
 */
package com.norrovia.pv.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.customview.customfonts.NotoSansKannadaUIRegularTextView
import com.norrovia.pv.databinding.ActivityCategoryListBinding
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.VideoConsumptionTypeYoutubeActivityNew
import com.norrovia.pv.newcode.home.activity.photoconsumtion.PhotoConsumtionActivityNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryData
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.appendThumbnailImageRatio
import com.norrovia.pv.newcode.util.bindData
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.getNextFiveItems
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.printLog
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.toFormattedDateForSubhashita
import com.norrovia.pv.newcode.util.toFormattedForCartoon
import com.norrovia.pv.newcode.util.toGetBackgroundColorByDayName
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.ImageLoaderUtils
import com.norrovia.pv.utils.SingleTonClass
import com.norrovia.pv.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the stories of a collection, laid out according to the layout type it was opened with.
 * Use [openPage] to launch this activity.
 */

@AndroidEntryPoint(BaseActivity::class)
class CategoryListingActivityNew: Hilt_CategoryListingActivityNew() {

    /**
     * View binding inflated in onCreate. Every other method reaches the list, progress bar, title
     * and root layout through it, so none of them may run before onCreate has set it.
     */
    private lateinit var binding: ActivityCategoryListBinding
    private lateinit var slug: String
    private lateinit var layoutType: String
    /**
     * True while a page request from the scroll listener is outstanding. The listener starts a
     * request only when this is false, and sets it to true first. The pagination observer and
     * onInternetDisabled set it back to false.
     */
    var apiRunning = true
    /**
     * Every item shown so far, in load order. The adapter is built over this same list instance,
     * so the set* methods append to it and then notify the inserted range instead of rebinding. An
     * item's adapter position is its index here, which the click callbacks use to find the tapped
     * item.
     */
    private val paginationList: ArrayList<ViewMoreCategoryData> = arrayListOf()
    private lateinit var viewModel: HomeFragmentNewViewModel
    private lateinit var displayName: String
    /**
     * Expanded state of panchang rows, keyed by adapter position; a missing key counts as
     * collapsed. Because the state is keyed by position rather than stored in the view, it stays
     * with the row when views are recycled.
     */
    val expandedStates = mutableMapOf<Int, Boolean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read into a local that the scroll listener below captures. A missing extra becomes "",
        // and that is still what gets sent to the view model.
        val slug = intent.getStringExtra(COLLETION_SLUG) ?: ""
        layoutType = intent.getStringExtra(LAYOUT_TYPE) ?: ""
        displayName = intent.getStringExtra(DISPLAY_NAME) ?: ""
        slug.printLog()
        // When no title was passed, the title view keeps whatever text the layout gives it.
        if(displayName.isNotEmpty())
        binding.ivCategoryTitle.setText(displayName)
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        // First page request. The scroll listener passes true for later pages; false is used only
        // for this call.
        viewModel.getViewMoreData(slug, false, this)
        apiRunning = true
        setObserver()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Listens for scrolling so that the next page is requested once the end of the list is
        // reached.
        binding.rvCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast covers both layout managers used on this screen, because
                // GridLayoutManager is a subclass of LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Fires once the last item is on screen. For example, 6 visible children starting
                // at position 14 of 20 items give 6 + 14 = 20 ≥ 20, so a request goes out. The
                // totalItemCount check stops an empty list from paging.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && totalItemCount > 0) {
                    if (!apiRunning) {
                        // Set before the call so that further scroll events in the same gesture
                        // don't start a second request for the same page.
                        apiRunning = true
                        // Requests the next page for the same slug. In setObserver the later
                        // batches are handled by the paginationList observer, which clears the
                        // flag again.
                        viewModel.getViewMoreData(slug, true, this@CategoryListingActivityNew)
                    }
                }
            }
        })
    }

    private fun setObserver() {
        // Paging is allowed from the moment the observers are registered. After that, the
        // pagination observer and a failed request (onInternetDisabled) clear the flag again.
        apiRunning = false
        // Handles the first result: it hides the progress bar and shows the list before choosing a
        // layout, so even a layout type that matches no branch ends with an empty, visible list.
        viewModel.viewMoreItem.observe(this) {
            binding.progressBar.gone()
            binding.rvCategoryList.visible()
            // Every comparison is exact and case-sensitive. The first matching branch wins, and
            // the two string literals near the end are compared the same way as the
            // HomeFragmentNew constants.
            if (layoutType.equals(HomeFragmentNew.CATEGORY))
                // Category lists drop stories whose template is photo, video, horoscope, cartoon,
                // subhashita or panchanga. The check is case-sensitive, and a story with a null
                // template is kept.
                setCategoryAdapter(it.filter { item ->
                    !listOf("photo", "video", "horoscope", "cartoon", "subhashita", "panchanga").contains(
                        item.story?.storyTemplate
                    )
                })
            else if (layoutType.equals(HomeFragmentNew.APP_PRIDE_OF_KARNATAKA))
                // The Pride of Karnataka, history, subhashita and cartoon layouts show every story
                // in the batch unfiltered.
                setPrideOfKaranatakaAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_HISTORY))
                setHistoryAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_SUBHASHITA))
                setSubhashitaAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_HOME_CARTOON))
                setCartoonAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_COLUMNS))
                // The columns layout filters out the same six templates as the category layout.
                setColumnsAdapter(it.filter { item ->
                    !listOf("photo", "video", "horoscope", "cartoon", "subhashita", "panchanga").contains(
                        item.story?.storyTemplate
                    )
                })
            else if (layoutType.equals(HomeFragmentNew.APP_PANCHANGAM))
                setPanchangamAdapter(it)
            else if (layoutType.equals("APP_HOME_PHOTOS_VIEW_MORE"))
                // Keeps only stories whose template is "photo", ignoring case. The nullable equals
                // returns false for null, so a story with no template is dropped here.
                setAppHomePhotoViewMore(it.filter { item -> item.story?.storyTemplate.equals("photo",true) })
            else if (layoutType.equals("APP_VIDEO_VIEW_MORE"))
                // Same rule as the photo list, with "video" as the only template kept.
                setAppVideoViewMore(it.filter { item -> item.story?.storyTemplate.equals("video",true) })
            else if (layoutType.equals(HomeFragmentNew.APP_CINEMA_CRICTICS_SLIDER))
                // This layout reuses the category rows but skips the template filter, so every
                // story in the batch is shown.
                setCategoryAdapter(it)
        }

        // Later pages arrive here. apiRunning is cleared before choosing a layout, so the next
        // scroll to the end can request another page even when the filter below leaves this batch
        // empty.
        viewModel.paginationList.observe(this) {
            apiRunning = false
            if (layoutType.equals(HomeFragmentNew.CATEGORY))
                // The branches repeat the first-load observer, filters included, so new pages
                // match the rows already on screen. The only difference is the order of the last
                // branches, which doesn't change the outcome because the layout types are
                // distinct.
                setCategoryAdapter(it.filter { item ->
                    !listOf("photo", "video", "horoscope", "cartoon", "subhashita", "panchanga").contains(
                        item.story?.storyTemplate
                    )
                })
            else if (layoutType.equals(HomeFragmentNew.APP_PRIDE_OF_KARNATAKA))
                setPrideOfKaranatakaAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_HISTORY))
                setHistoryAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_SUBHASHITA))
                setSubhashitaAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_HOME_CARTOON))
                setCartoonAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_COLUMNS))
                setColumnsAdapter(it.filter { item ->
                    !listOf("photo", "video", "horoscope", "cartoon", "subhashita", "panchanga").contains(
                        item.story?.storyTemplate
                    )
                })
            else if (layoutType.equals(HomeFragmentNew.APP_PANCHANGAM))
                setPanchangamAdapter(it)
            else if (layoutType.equals(HomeFragmentNew.APP_CINEMA_CRICTICS_SLIDER))
                setCategoryAdapter(it)
            else if (layoutType.equals("APP_HOME_PHOTOS_VIEW_MORE"))
                setAppHomePhotoViewMore(it.filter { item -> item.story?.storyTemplate.equals("photo",true) })
            else if (layoutType.equals("APP_VIDEO_VIEW_MORE"))
                setAppVideoViewMore(it.filter { item -> item.story?.storyTemplate.equals("video",true) })
        }
    }

    /**
     * Single-column video list. Like every set* method, it ignores an empty batch and appends the
     * batch to paginationList. Only the first non-empty batch sets up the layout manager, spacing
     * and adapter. If the first page filters down to nothing, paginationList stays empty and the
     * next non-empty page is the one that builds the adapter.
     */
    private fun setAppVideoViewMore(itemList: List<ViewMoreCategoryData>?) {
        if (itemList.isNullOrEmpty()) return
        // Decided before the append, because afterwards the list is never empty.
        val isFirstTime = paginationList.isEmpty()
        // Start of the range to announce. With 20 items held and 10 arriving, rows 20 to 29 are
        // reported as inserted.
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            // Side margins and top and bottom padding come from video dimension resources and are
            // applied once, when the adapter is first built.
            val margin = binding.rvCategoryList.layoutParams as ViewGroup.MarginLayoutParams
            margin.setMarginStart(resources.getDimensionPixelSize(R.dimen.start_end_margin_video))
            margin.setMarginEnd(resources.getDimensionPixelSize(R.dimen.start_end_margin_video))
            binding.rvCategoryList.setPadding(
                binding.rvCategoryList.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.top_padding),
                binding.rvCategoryList.paddingRight,
                resources.getDimensionPixelSize(R.dimen.bottom_padding)
            )
            // PositionBindData also hands the bind callback the adapter position, which this list
            // ignores. Its click callback receives the tapped item.
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.related_video_item,
                { view, item, _ ->
                    view.findViewById<TextView>(R.id.video_text).setText(item.story?.headline)
                    view.findViewById<TextView>(R.id.txtVideoDate).setText(
                        item.story?.lastPublishedAt?.toCustomDateTimeFormat()
                    )
                    // Without a focus point, the hero image is loaded plainly. With one, its first
                    // two entries and the image width and height (0 when missing) go to
                    // displayImageWithFocus along with the same URL.
                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        // The hero S3 key gets a ratio suffix from appendHeroImagesRatio and is
                        // prefixed with the image host. The same URL form is used for the focused
                        // branch.
                        displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.rl_bottom),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.rl_bottom),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    }

                    // The share listener is set again on every bind, so a recycled row shares the
                    // URL of the story it currently shows.
                    view.findViewById<ImageView>(R.id.imgShare).setOnClickListener{shareUrl(item.story?.url.toString())}
                },
                { item, _ ->
                    VideoConsumptionTypeYoutubeActivityNew.openPage(
                        this,
                        item.id.toString(),
                        item.story?.sections?.firstOrNull()?.name.orEmpty()
                    )
                }
            )
        } else {
            // The adapter already holds paginationList, so announcing the appended range is
            // enough. The ?. skips the call when no adapter has been set.
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Photos are laid out in a two-column grid. Taps are handled by listeners on the thumbnail and
     * the title, and the row click callback passed to bindData is empty.
     */
    private fun setAppHomePhotoViewMore(itemList: List<ViewMoreCategoryData>?) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager =
                GridLayoutManager(this, 2)
            val margin = binding.rvCategoryList.layoutParams as ViewGroup.MarginLayoutParams
            margin.setMarginStart(resources.getDimensionPixelSize(R.dimen.start_margin))
            margin.setMarginEnd(resources.getDimensionPixelSize(R.dimen.end_margin))
            binding.rvCategoryList.setPadding(
                binding.rvCategoryList.paddingLeft,
                resources.getDimensionPixelSize(R.dimen.top_padding),
                binding.rvCategoryList.paddingRight,
                resources.getDimensionPixelSize(R.dimen.bottom_padding)
            )

            binding.rvCategoryList.bindData(
                paginationList,
                R.layout.photo_item,
                { view, item ->
                    view.findViewById<TextView>(R.id.txtPhoto).setText(item.story?.headline)
                    // The number badge that photo_item carries is hidden in this list.
                    view.findViewById<View>(R.id.ivNumber).gone()
                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        // Thumbnails use appendThumbnailImageRatio instead of the hero ratio used
                        // by the video, history and Pride of Karnataka rows.
                        displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            view.findViewById(R.id.PhotoThumbnail),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            view.findViewById(R.id.PhotoThumbnail),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )
                    }

                    // Opens the photo screen with the story id and this page's title. The title
                    // tap below does the same, so both parts of the cell lead to one place.
                    view.findViewById<ImageView>(R.id.PhotoThumbnail).setOnClickListener{
                        PhotoConsumtionActivityNew.openPage(
                            this,
                            item.id.toString(),
                            displayName
                        )
                    }
                    view.findViewById<TextView>(R.id.txtPhoto).setOnClickListener{
                        PhotoConsumtionActivityNew.openPage(
                            this,
                            item.id.toString(),
                            displayName
                        )
                    }
                },
                { }
            )
        } else {
            // Same range notification as the other set* methods.
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Panchang rows, each with a details panel that expands and collapses. The expansion state
     * lives in expandedStates, keyed by position, so it survives view recycling.
     */
    private fun setPanchangamAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            // The first row starts expanded; every other row stays collapsed until the user taps
            // it.
            expandedStates[0]=true
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.panchang_item,
                { view, item , position->
                    if (!TextUtils.isEmpty(item.story?.headline)) {
                        view.findViewById<TextView>(R.id.iv_title).setText(item.story?.headline)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaStar)) {
                        view.findViewById<TextView>(R.id.txtDate2).setText(item.story?.metadata?.panchangaStar)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaSamvatsar)) {
                        view.findViewById<TextView>(R.id.txtDaySpecial2).setText(item.story?.metadata?.panchangaSamvatsar)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaAayan)) {
                        view.findViewById<TextView>(R.id.txtEnternalStar2).setText(item.story?.metadata?.panchangaAayan)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaRitu)) {
                        view.findViewById<TextView>(R.id.txtGreatStar2).setText(item.story?.metadata?.panchangaRitu)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaMaasa)) {
                        view.findViewById<TextView>(R.id.txtSeason2).setText(item.story?.metadata?.panchangaMaasa)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaSunrise)) {
                        view.findViewById<TextView>(R.id.txtSunrise2).setText(item.story?.metadata?.panchangaSunrise)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaSunset)) {
                        view.findViewById<TextView>(R.id.txtSunset2).setText(item.story?.metadata?.panchangaSunset)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaGulikal)) {
                        view.findViewById<TextView>(R.id.txtPillTime2).setText(item.story?.metadata?.panchangaGulikal)
                    }
                    if (!TextUtils.isEmpty(item.story?.metadata?.panchangaRahukal)) {
                        view.findViewById<TextView>(R.id.txtDayNight2).setText(item.story?.metadata?.panchangaRahukal)
                    }
                    // In the dark theme, the expand icon is tinted with the no_change_white color.
                    if(Utils.checkThemeColorDarkSet(this@CategoryListingActivityNew))
                        view.findViewById<ImageView>(R.id.imgExpand).setColorFilter(ContextCompat.getColor(this@CategoryListingActivityNew,R.color.no_change_white))

                    val imgExpand = view.findViewById<ImageView>(R.id.imgExpand)
                    val rlPanchangDetails = view.findViewById<View>(R.id.rlPanchangDetails)
                    // For example, before any tap, position 0 holds true from the setup above and
                    // position 3 has no entry, so only row 0 shows its details.
                    val isExpanded = expandedStates[position] == true

                    if (isExpanded == true) {
                        rlPanchangDetails.visibility = View.VISIBLE
                        imgExpand.setImageResource(R.drawable.ic_panchang_collapse)
                    } else {
                        rlPanchangDetails.visibility = View.GONE
                        imgExpand.setImageResource(R.drawable.ic_panchang_expand)
                    }

                    // The listener captures this bind's position, so a tap toggles the entry for
                    // the row this view is showing now.
                    imgExpand.setOnClickListener {
                        toggleCollapseExpand(rlPanchangDetails, imgExpand, position)
                    }

                    // This check runs after the state-based branch above and sets the panel and
                    // icon again from the same stored state.
                    if (isExpanded) {
                        rlPanchangDetails.visibility = View.VISIBLE
                        imgExpand.setImageResource(R.drawable.ic_panchang_collapse)
                    } else {
                        rlPanchangDetails.visibility = View.GONE
                        imgExpand.setImageResource(R.drawable.ic_panchang_expand)
                    }
                },
                { _, _ -> }
            )
        } else {
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }
    /**
     * Flips the stored state for one row and updates its panel and icon directly, without
     * notifying the adapter. A later rebind reads the same stored state. For example, row 0 starts
     * true, so a tap hides its panel, shows the expand icon and stores false.
     */
    private fun toggleCollapseExpand(rlPanchangDetails: View, imgExpand: ImageView, position: Int) {
        val isExpanded = expandedStates[position] == true

        if (isExpanded) {
            rlPanchangDetails.visibility = View.GONE
            imgExpand.setImageResource(R.drawable.ic_panchang_expand)
            expandedStates[position] = false
        } else {
            rlPanchangDetails.visibility = View.VISIBLE
            imgExpand.setImageResource(R.drawable.ic_panchang_collapse)
            expandedStates[position] = true
        }
    }

    /**
     * Columns list: each row shows the section name, headline and author line, plus an author
     * avatar unless lite mode is on.
     */
    private fun setColumnsAdapter(itemList: List<ViewMoreCategoryData>?) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            // Only the top and bottom margins come from the resource; the side margins stay as the
            // layout sets them.
            setMarginsFromResource(binding.rvCategoryList, com.intuit.sdp.R.dimen._6sdp)
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.column_recyclerview_item,
                { view, item , _->
                    if (!TextUtils.isEmpty(item.story?.headline)) {
                        view.findViewById<TextView>(R.id.tv_second).setText(item.story?.headline)
                    } else
                        view.findViewById<TextView>(R.id.tv_second).setText("")
                    if (!TextUtils.isEmpty(item.story?.sections?.firstOrNull()?.name)) {
                        view.findViewById<TextView>(R.id.tv_first).setText(item.story?.sections?.firstOrNull()?.name)
                    } else
                        view.findViewById<TextView>(R.id.tv_first).setText("")


                    // The row background is set to transparent on every bind.
                    view.findViewById<RelativeLayout>(R.id.rlColumn).setBackgroundColor(
                        ContextCompat.getColor(
                           this,
                            R.color.transparent
                        )
                    )
                    // A non-empty byline wins. Otherwise the authors are joined with ", ", with a
                    // null name becoming "", so authors A and B give "A, B". With neither,
                    // authorName is null and the author line below is hidden.
                    val authorName = item.story?.metadata?.bylineNoAuthorPage.takeIf { !it.isNullOrEmpty() }
                        ?: item.story?.authors?.takeIf { it.isNotEmpty() }?.joinToString(", ") { it?.name.orEmpty() }

                    view.findViewById<TextView>(R.id.tv_third)?.setText(authorName)
                    view.findViewById<TextView>(R.id.tv_third)?.setVisibility(if (authorName.isNullOrEmpty()) View.GONE else View.VISIBLE)

                    // In lite mode the avatar view is hidden and no image is requested.
                    if (!SingleTonClass.getInstance().isLiteModeStatus) {
                        view.findViewById<ImageView>(R.id.iv_circle).setVisibility(View.VISIBLE)

                        if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                            // The avatar is the first author's avatarUrl with the thumbnail ratio
                            // appended, shown with the square placeholder.
                            displayImage(
                                item.story?.authors?.firstOrNull()?.avatarUrl?.appendThumbnailImageRatio().toString(),
                                view.findViewById(R.id.iv_circle),
                                R.drawable.placeholder_square
                            )
                        } else {
                            displayImageWithFocus(
                                item.story?.authors?.firstOrNull()?.avatarUrl?.appendThumbnailImageRatio().toString(),
                                view.findViewById(R.id.iv_circle),
                                R.drawable.placeholder_square,
                                item.story?.heroImageMetadata?.width ?: 0,
                                item.story?.heroImageMetadata?.height ?: 0,
                                item.story?.heroImageMetadata?.focusPoint?.get(
                                    0
                                ) ?: 0,
                                item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                            )
                        }
                    } else {
                        view.findViewById<ImageView>(R.id.iv_circle).setVisibility(View.GONE)
                    }

                },
                { _, position ->
                    val intent = Intent(this, ConsumptionActivityNew::class.java)
                    // A later putExtra with the same key replaces this value, so the started
                    // screen reads the "position" set further down.
                    intent.putExtra("position", position)
                    if (!TextUtils.isEmpty(displayName))
                        intent.putExtra("consumtion_title", displayName)
                    // The tapped item is found in paginationList by adapter position, and
                    // getNextFiveItems builds from it the batch that is handed to the story
                    // screen.
                    val nextItems = paginationList.getNextFiveItems(paginationList[position])
                    // The batch travels as a Gson JSON string in the "contentType" extra, and the
                    // id of its first item goes in "content_id".
                    val jsonString = Gson().toJson(nextItems)
                    intent.putExtra("position", 0)
                    intent.putExtra("contentType", jsonString)
                    intent.putExtra("content_id", (nextItems[0]).id)
                    startActivity(intent)
                }
            )
        } else {
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Cartoon list: each row shows the publish date, the cartoon image and a share button.
     */
    private fun setCartoonAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            binding.rvCategoryList.bindData(
                paginationList,
                R.layout.item_cartoon,
                { view, item ->
                    if (!TextUtils.isEmpty(item.story?.firstPublishedAt.toString())) {
                        view.findViewById<TextView>(R.id.txtCartoonDate).setText(item.story?.firstPublishedAt?.toFormattedForCartoon())
                    } else
                        view.findViewById<TextView>(R.id.txtCartoonDate).setText("")
                    // The raw hero key is loaded without a ratio suffix, through ImageLoaderUtils
                    // rather than displayImage.
                    ImageLoaderUtils.getInstance().loadCartoonImage(
                        this,
                        "https://media.assettype.com/" + item.story?.heroImageS3Key,
                        view.findViewById(R.id.imgCartoon)
                    )
                    view.findViewById<ImageView>(R.id.iv_share).setOnClickListener() {
                        // Sharing needs a hero key; without one, the tap does nothing.
                        if (!TextUtils.isEmpty(item.story?.heroImageS3Key)) setCartoonDataAndShare(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key
                        )
                    }
                },
                { }
            )
        } else {
            // Same range notification as the other set* methods.
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Inflates the share card with no parent, draws it into a bitmap once the image has loaded (or
     * failed to), and shares the bitmap together with the cartoon share URL.
     */
    private fun setCartoonDataAndShare(imageUrl: String) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        // Inflated with no parent, so the card is never attached to the screen and exists only to
        // be drawn for sharing.
        val cartoonView: View = layoutInflater.inflate(R.layout.shareitem_cartoon_view, null)
        val cardview: CardView = cartoonView.findViewById(R.id.cartoonCardview)
        // Radius and elevation are in pixels. Compat padding reserves room for the shadow inside
        // the card's bounds, so the drawn bitmap includes it.
        cardview.setRadius(15f)
        cardview.setCardElevation(5f)
        cardview.setUseCompatPadding(true)
        val cartoonImage = cartoonView.findViewById<ImageView>(R.id.iv_cartoon)
        // The image view is passed on separately because the card's image is not set here.
        shareCartoonCard(cartoonView, cartoonImage, imageUrl)
    }

    /**
     * Quote cards: each row shows the author, the quote, the date and a background color derived
     * from the publish date.
     */
    private fun setSubhashitaAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            binding.rvCategoryList.bindData(
                paginationList,
                R.layout.item_quote_view2,
                { view, item ->
                    if (!TextUtils.isEmpty(item.story?.metadata?.subhaShitaAuthor)) {
                        view.findViewById<TextView>(R.id.tv_quote_by)
                            .setText(item.story?.metadata?.subhaShitaAuthor)
                    } else
                        view.findViewById<TextView>(R.id.tv_quote_by).setText("")
                    if (!TextUtils.isEmpty(item.story?.metadata?.subhashitaQuote)) {
                        view.findViewById<TextView>(R.id.tv_quote)
                            .setText(item.story?.metadata?.subhashitaQuote)
                    } else
                        view.findViewById<TextView>(R.id.tv_quote).setText("")
                    // The day-based color string goes to setBackgroundForSubhashitaColor, which
                    // ignores any string that Color.parseColor rejects.
                    setBackgroundForSubhashitaColor(
                        view.findViewById<CardView>(R.id.quoteCardview),
                        item.story?.firstPublishedAt?.toGetBackgroundColorByDayName().toString()
                    )
                    // The share card gets the same quote, author and color as the row, so the
                    // shared image looks like the row.
                    view.findViewById<ImageView>(R.id.iv_share).setOnClickListener() {
                        setDataAndShareForSubhashita(
                            item.story?.metadata?.subhashitaQuote?.toString() ?: "",
                            item.story?.metadata?.subhaShitaAuthor?.toString() ?: "",
                            item.story?.firstPublishedAt?.toGetBackgroundColorByDayName()
                                .toString()
                        )
                    }
                    // The date is formatted with toFormattedDateForSubhashita.
                    if (!TextUtils.isEmpty(item.story?.firstPublishedAt.toString())) {
                        view.findViewById<TextView>(R.id.txtQuoteDate)
                            .setText(item.story?.firstPublishedAt?.toFormattedDateForSubhashita())
                    } else
                        view.findViewById<TextView>(R.id.txtQuoteDate).setText("")
                },
                { }
            )
        } else {
            // Same range notification as the other set* methods.
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Builds a detached copy of the quote card, fills it and colors it, draws it straight into a
     * bitmap, then hands the bitmap and the URL from Utils.getSubhashitaShareUrl to
     * saveBitmapAndShare.
     */
    private fun setDataAndShareForSubhashita(quote: String, author: String, color: String) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        val quoteView: View = layoutInflater.inflate(R.layout.shareitem_quote_view, null)
        val cardview: CardView = quoteView.findViewById(R.id.quoteCardview)
        val tv_quote: TextView = quoteView.findViewById(R.id.tv_quote)
        val tv_quote_by: TextView = quoteView.findViewById(R.id.tv_quote_by)
        // An empty author or quote leaves that line blank on the shared card.
        if (!TextUtils.isEmpty(author)) tv_quote_by.setText(author) else tv_quote_by.setText("")
        if (!TextUtils.isEmpty(quote)) tv_quote.setText(quote) else tv_quote.setText("")
        setBackgroundForSubhashitaColor(cardview, color)
        // Drawn right after being filled, with no waiting step, unlike the cartoon card, which
        // goes through shareCartoonCard.
        val bitmap = Utils.loadBitmapFromView(quoteView)
        saveBitmapAndShare(bitmap, Utils.getSubhashitaShareUrl(this))
    }

    /**
     * History rows: the section name goes in the date slot, then the headline, and the hero image
     * is shown twice.
     */
    private fun setHistoryAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.prajavani_history_item,
                { view, item, _ ->
                    if (!TextUtils.isEmpty(item.story?.sections?.firstOrNull()?.name)) {
                        view.findViewById<TextView>(R.id.tv_date)
                            .setText(item.story?.sections?.firstOrNull()?.name)
                    }
                    if (!TextUtils.isEmpty(item.story?.headline)) {
                        view.findViewById<TextView>(R.id.tv_detail)
                            .setText(item.story?.headline)
                    }

                    // Loads the hero image into the foreground view, using the focused variant
                    // when the metadata has a focus point.
                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_history),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_history),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    }

                    // The same hero image is loaded a second time into the background view
                    // iv_bg_history, with the same choice of plain or focused loading.
                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_bg_history),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_bg_history),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    }

                },
                { _, position ->
                    val intent = Intent(this, ConsumptionActivityNew::class.java)
                    // Same hand-off as in setColumnsAdapter: the later "position" extra replaces
                    // this one, and the five-item batch travels as JSON.
                    intent.putExtra("position", position)
                    if (!TextUtils.isEmpty(displayName))
                        intent.putExtra("consumtion_title", displayName)
                    val nextItems = paginationList.getNextFiveItems(paginationList[position])
                    val jsonString = Gson().toJson(nextItems)
                    intent.putExtra("position", 0)
                    intent.putExtra("contentType", jsonString)
                    intent.putExtra("content_id", (nextItems[0]).id)
                    startActivity(intent)
                }
            )
        } else {
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Pride of Karnataka list: it also tints the whole page background and uses 8sdp top and
     * bottom margins.
     */
    private fun setPrideOfKaranatakaAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            setMarginsFromResource(binding.rvCategoryList, com.intuit.sdp.R.dimen._8sdp)
            // The root background is set only on the first build, and later pages leave it as it
            // is.
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_color_pride_of_karnatka
                )
            )
            // The title and subheadline are set without a check, so a null value empties the view
            // rather than keeping old text.
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.item_pride_of_karnata_new,
                { view, item , _->
                    view.findViewById<TextView>(R.id.tv_title)
                        .setText(item.story?.headline)
                    view.findViewById<TextView>(R.id.tv_detail)
                        .setText(item.story?.subheadline)

                    if (item.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        displayImage(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_pride_of_karnatka),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + item.story?.heroImageS3Key?.appendHeroImagesRatio(),
                            view.findViewById(R.id.iv_pride_of_karnatka),
                            R.drawable.placeholder_regular,
                            item.story?.heroImageMetadata?.width ?: 0,
                            item.story?.heroImageMetadata?.height ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            item.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    }
                },
                { _, position ->
                    val intent = Intent(this, ConsumptionActivityNew::class.java)
                    // Same hand-off as in setColumnsAdapter, with this page's title passed as
                    // "consumtion_title" when it is not empty.
                    intent.putExtra("position", position)
                    if (!TextUtils.isEmpty(displayName))
                        intent.putExtra("consumtion_title", displayName)
                    val nextItems = paginationList.getNextFiveItems(paginationList[position])
                    val jsonString = Gson().toJson(nextItems)
                    intent.putExtra("position", 0)
                    intent.putExtra("contentType", jsonString)
                    intent.putExtra("content_id", (nextItems[0]).id)
                    startActivity(intent)
                }
            )
        } else {
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }

    /**
     * Standard story rows with a thumbnail. The critics slider layout also uses them, without the
     * template filter.
     */
    private fun setCategoryAdapter(itemList: List<ViewMoreCategoryData>) {
        if (itemList.isNullOrEmpty()) return
        val isFirstTime = paginationList.isEmpty()
        val previousListSize = paginationList.size
        paginationList.addAll(itemList)
        if (isFirstTime) {
            binding.rvCategoryList.layoutManager = LinearLayoutManager(this)
            setMarginsFromResource(binding.rvCategoryList, com.intuit.sdp.R.dimen._6sdp)
            binding.rvCategoryList.PositionBindData(
                paginationList,
                R.layout.top_stories_recyclerview_item,
                { view, data ,_->

                    if (data.story?.storyTemplate.equals("live-blog", ignoreCase = true)) {
                        // A live-blog template, in any case, shows the type label; any other
                        // template hides it, so recycled rows don't keep the label.
                        view.findViewById<View>(R.id.tvTopStoryTypeTitle).visible()
                    } else {
                        view.findViewById<View>(R.id.tvTopStoryTypeTitle).gone()
                    }

                    // A story with no sections passes null, which empties the category label.
                    view.findViewById<NotoSansKannadaUIRegularTextView>(R.id.topStoriesCategory)
                        .setText(data.story?.sections?.firstOrNull()?.name)


                    view.findViewById<NotoSansKannadaUIRegularTextView>(R.id.topStoriesTitle)
                        .setText(data.story?.headline)

                    if (data.story?.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        displayImage(
                            "https://media.assettype.com/" + data.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            view.findViewById(R.id.topStoriesImage),
                            R.drawable.placeholder_regular
                        )
                    } else {
                        displayImageWithFocus(
                            "https://media.assettype.com/" + data.story?.heroImageS3Key?.appendThumbnailImageRatio(),
                            view.findViewById(R.id.topStoriesImage),
                            R.drawable.placeholder_regular,
                            data.story?.heroImageMetadata?.width ?: 0,
                            data.story?.heroImageMetadata?.height ?: 0,
                            data.story?.heroImageMetadata?.focusPoint?.get(
                                0
                            ) ?: 0,
                            data.story?.heroImageMetadata?.focusPoint?.get(1) ?: 0
                        )

                    }

                },
                { _, position ->
                    val intent = Intent(this, ConsumptionActivityNew::class.java)
                    // Same hand-off to ConsumptionActivityNew as the columns, history and Pride of
                    // Karnataka lists.
                    intent.putExtra("position", position)
                    if (!TextUtils.isEmpty(displayName))
                        intent.putExtra("consumtion_title", displayName)
                    val nextItems = paginationList.getNextFiveItems(paginationList[position])
                    val jsonString = Gson().toJson(nextItems)
                    intent.putExtra("position", 0)
                    intent.putExtra("contentType", jsonString)
                    intent.putExtra("content_id", (nextItems[0]).id)
                    startActivity(intent)
                }
            )
        } else {
            binding.rvCategoryList.adapter?.notifyItemRangeInserted(previousListSize, itemList.size)
        }
    }


    /**
     * BaseActivity callbacks; this screen does nothing with the responses or errors reported
     * through them.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    override fun onErrorListener(requestCode: Int, error: String?) {
    }

    /**
     * Clears the paging flag after a failed request, so the next scroll to the end can try again.
     */
    override fun onInternetDisabled() {
        apiRunning = false
    }

    override fun onInternetAvailable() {
    }

    /**
     * Parses a color string such as "#FFA500" (opaque, 0xFFFFA500) and sets it as the card
     * background. A string Color.parseColor rejects throws IllegalArgumentException, which is
     * caught, so the card keeps its current color.
     */
    @SuppressLint("ResourceType")
    fun setBackgroundForSubhashitaColor(cardView: CardView, colorCode: String) {
        try {
            val color: Int = Color.parseColor(colorCode)
            cardView.setCardBackgroundColor(color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets equal top and bottom margins on the view from a dimension resource and leaves the side
     * margins untouched. Assigning layoutParams back makes the view lay out again with the new
     * margins.
     */
    private fun setMarginsFromResource(recyclerView: View, marginDimenRes: Int) {
        val marginPx =
            recyclerView.resources.getDimensionPixelSize(marginDimenRes) // Get margin from resource
        val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginPx
        layoutParams.bottomMargin = marginPx
        recyclerView.layoutParams = layoutParams

    }

    /**
     * Returns true when a NestedScrollView is scrolled to, or past, the bottom of its last child.
     * For example, with the last child's bottom at 2000 and a view height of 800, scrollY 1200
     * gives 2000 − 2000 = 0 ≤ 0, so true; scrollY 1100 leaves 100, so false.
     */
    fun isScrollAtBottom(scrollView: NestedScrollView): Boolean {
        val contentHeight = scrollView.getChildAt(scrollView.childCount - 1).bottom
        val scrollViewHeight = scrollView.height
        val scrollY = scrollView.scrollY

        // Tolerance in pixels; with 0, the scroll must reach the exact bottom to count.
        val padding = 0 // Add padding if needed

        return (contentHeight - (scrollViewHeight + scrollY)) <= padding
    }

    companion object {
        // Constant variables used to open this activity
        const val COLLETION_SLUG = "COLLECTION_SLUG"
        const val LAYOUT_TYPE = "LAYOUT_TYPE"
        const val DISPLAY_NAME = "DISPLAY_NAME"

        /**
         * Starts this screen with the three extras that onCreate reads back. onCreate falls back
         * to "" for any extra it can't find, and the layout type must equal one of the strings
         * setObserver compares against for rows to appear.
         */
        @JvmStatic
        fun openPage(
            context: Context,
            collectionSlug: String,
            layoutType: String,
            displayName: String
        ) {
            val intent = Intent(context, CategoryListingActivityNew::class.java)
            intent.putExtra(COLLETION_SLUG, collectionSlug)
            intent.putExtra(LAYOUT_TYPE, layoutType)
            intent.putExtra(DISPLAY_NAME, displayName)
            context.startActivity(intent)
        }
    }
}
