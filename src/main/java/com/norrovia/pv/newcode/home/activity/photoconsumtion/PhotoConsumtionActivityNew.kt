/*
 * Shows one photo story as a scrolling list of captioned images, with a header, a share action and
 * a list of related photo stories. onCreate reads the story id and display name from the intent
 * and asks the shared view model for the story. The story observer turns the story's cards into a
 * flat list of image elements and binds them to the list. It then asks for related stories, whose
 * observer keeps only photo-template items. onPause and onResume together send the user to the
 * home screen after a long stay in the background, and onStop and bookmarkAction send reading and
 * bookmark events built from photoConsumptionResponse.
 */
package com.norrovia.pv.newcode.home.activity.photoconsumtion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.adapter.PhotoConsumtionFragmentAdapter
import com.norrovia.pv.adapter.PictureDayAdapter
import com.norrovia.pv.application.PVApplication
import com.norrovia.pv.bookmark.BookmarkUtils
import com.norrovia.pv.model.ArticleBuilder
import com.norrovia.pv.model.photo.PhotoConsumptionResponse
import com.norrovia.pv.network.NetworkCheck
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.adapter.CategoryRecyclerViewAdapterNew
import com.norrovia.pv.newcode.home.adapter.ConsumptionAdapterNew
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.CardsItem
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.StoryData
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.textBeforeBracket
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.removeHtmlTags
import com.norrovia.pv.newcode.util.shareUrl
import com.norrovia.pv.newcode.util.toCustomDateTimeFormat
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.RequestCode

import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.ValidationUtility

import wd.rapr.lib.base.RAPRTracker
import wd.rapr.lib.info.article.ArticleInfo
import wd.rapr.lib.info.article.ArticleType
import wd.rapr.lib.info.article.Event

/**
 * The Hilt plugin generates the Hilt_PhotoConsumtionActivityNew superclass, which extends
 * BaseActivity. Fields such as mProgressBar and mErrorMessage are not declared here, and initView
 * assigns them before any observer uses them.
 */
@AndroidEntryPoint(BaseActivity::class)
class PhotoConsumtionActivityNew : Hilt_PhotoConsumtionActivityNew() {


    /**
     * This one view model instance serves both the story request and the related-stories request.
     * It is created in onCreate before any call that uses it, because a lateinit read before
     * assignment throws.
     */
    private lateinit var viewModel: ArticleConsumptionFragmentNewViewModel

    private var albumPagingUrl: String? = null
    private var titleName: String? = null
    private var rootRelatedStoriesLayout: RelativeLayout? = null
    private var rvPhotoConsumtionListing: RecyclerView? = null
    private var adapter: PhotoConsumtionFragmentAdapter? = null
    private var mPaginationUrl: String? = null

    private var mConsumptionAdapter: ConsumptionAdapterNew? = null
    private var recycleRelatedLayout: RecyclerView? = null


    /**
     * This is the page index passed to createDynamicUrl. It goes up by one each time addDataToList
     * builds a URL from it.
     */
    private var mPage = 0
    private var listSize = 0
    var imgBack: ImageView? = null
    var txtDate: TextView? = null
    var txtTitle: TextView? = null
    var txtCategory: TextView? = null
    var txtByName: TextView? = null
    var rvConsumtionPhotoList: RecyclerView? = null
    var pictureDayAdapter: PictureDayAdapter? = null
    var txtNextAlbum: TextView? = null
    private var mToolbar: Toolbar? = null
    private var nestedscroll: NestedScrollView? = null
    private var ivTitle: TextView? = null
    private var iv_bookmark: ImageView? = null
    /**
     * While this stays empty, getAlbumListResponse sends no request at all.
     */
    private var mPhotoTabUrl = ""

    private var photoConsumptionResponse: PhotoConsumptionResponse? = null

    /**
     * Its size is copied into mTotalItems at the end of setAdapter, and bookmarkAction divides by
     * that value to get scroll depth.
     */
    private val mPhotoList = ArrayList<CardsItem>()
    private var mImgUrl: String? = null
    private var mPhotoTitle: String? = null
    private var mBaseUrl: String? = null
    private var category: String? = null
    private var nID: String? = null
    private var isBookmarked: Boolean = false
    private var isDeepLink: Boolean = false
    var isFromSplashScreen: Boolean = false

    private var storyId: String = ""
    private var displayName: String = ""
    /**
     * This starts true, and addDataToList sends nothing while it is true.
     */
    private var noMoreNewsAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_consumtion_new)
        // orEmpty turns a missing extra into an empty id, which is still passed to getStory.
        storyId = intent.getStringExtra(STORY_ID).orEmpty()
        isFromSplashScreen = intent.getBooleanExtra("IS_FROM_SPLASH_SCREEN", false)
        displayName = intent.getStringExtra(DISPLAY_NAME).orEmpty()
        viewModel = ViewModelProvider(this)[ArticleConsumptionFragmentNewViewModel::class.java]

        // Call Photo Story API
        viewModel.getStory(storyId)
        // onResume finishes the activity whenever this app-wide flag is true, so it is cleared
        // here before the first resume.
        PVApplication.saveState = false
        // initView has to run before the observers fire, because they use nestedscroll,
        // mProgressBar and the recycler views that it looks up.
        initView()

        // Each story emission shows the content and hides the spinner, then binds the photos and
        // fills the header.
        viewModel.storyModal.observe(this) { sdbidrn ->
            nestedscroll?.visible()
            mProgressBar.gone()

            // The hero image is shown as the first photo of the first card
            val heroImage = StoryElementsItem(
                type = "image",
                title = sdbidrn.story?.heroImageCaption,
                imageAttribution = sdbidrn.story?.heroImageAttribution,
                imageS3Key = sdbidrn.story?.heroImageS3Key
            )
            // The hero image goes in front of the first card's elements only, so it shows as the
            // first photo. With no cards or no hero image key, the hero image is not shown at all.
            val cards = (sdbidrn.story?.cards ?: emptyList()).mapIndexed { index, card ->
                if (index == 0 && !sdbidrn.story?.heroImageS3Key.isNullOrEmpty()) card.copy(storyElements = listOf(heroImage) + card.storyElements) else card
            }
            setAdapter(cards, sdbidrn.story?.url.toString())
            // The `!!` throws if the emission carries no story, after the photo list has already
            // been bound.
            setData(sdbidrn.story!!)
            // Related stories come from the first section's collection slug, asking for up to 50
            // items. With no slug none are requested. The `!!` calls throw if the story or its id
            // is absent.
            if (sdbidrn.story?.sections?.firstOrNull()?.collection?.slug?.isNotEmpty() == true){
                viewModel.getRelatedStoriesDetails(sdbidrn.story?.sections?.firstOrNull()?.collection?.slug!!.toString(),sdbidrn.story?.id!!,50)
            }
        }

        // Items are kept in their original order only when their story template equals "photo". An
        // item with no story compares null and is dropped. At most five are shown. For example,
        // with 12 items of which 7 are photos, the first 5 photos are passed on.
        viewModel.relatedStoriesModal.observe(this) {relatedStories ->
            if (relatedStories != null){
                val photoRelatedStories = mutableListOf<HomeResponseItem>()
                relatedStories.items.forEach {
                    if (it.story?.storyTemplate.equals("photo")){
                        photoRelatedStories.add(it)
                    }
                }
               setRelatedStoriesAdapter(photoRelatedStories.take(5))
            }
        }

        if (displayName.isNotEmpty()){
            ivTitle?.text = displayName

        }
        askForNotificationPermission()
    }
    /**
     * A non-empty list shows the recycler with a category adapter that carries a header. An empty
     * list hides both the recycler and its root layout, so no empty header is left. The `!!` calls
     * assume initView found the recycler.
     */
    private fun setRelatedStoriesAdapter(relatedStories: List<HomeResponseItem>){
        if (relatedStories.isNotEmpty()){
            recycleRelatedLayout!!.visibility = View.VISIBLE
            mConsumptionAdapter = ConsumptionAdapterNew(this, relatedStories, "")

            val mLayoutManager = LinearLayoutManager(this)
            val headerText = "ಸಂಬಂಧಿತ ಸುದ್ದಿಗಳು"
            recycleRelatedLayout!!.layoutManager = mLayoutManager
            recycleRelatedLayout!!.adapter = CategoryRecyclerViewAdapterNew(
                this,
                relatedStories,
                0,
                headerText,
                false,
                ""
            )
        }else{
            recycleRelatedLayout?.visibility = View.GONE
            rootRelatedStoriesLayout?.gone()
        }

    }
    /**
     * Each header field is hidden when its source value is empty instead of showing blank text.
     * The category name goes through textBeforeBracket.
     */
    private fun setData(storyData: StoryData){
        // TextUtils.isEmpty is true for both null and "", so a missing section, collection or name
        // hides the category.
        if (!TextUtils.isEmpty(storyData.sections?.firstOrNull()?.collection?.name)) {
            txtCategory?.text = storyData.sections?.firstOrNull()?.collection?.name?.textBeforeBracket()
        } else {
            txtCategory?.gone()
        }
        if (!TextUtils.isEmpty(storyData.headline)) {
            txtTitle?.text = storyData?.headline
        } else {
            txtTitle?.gone()
        }
        // A null lastPublishedAt makes the safe-call toString give null, which counts as empty, so
        // the date view is hidden.
        if (!TextUtils.isEmpty(storyData.lastPublishedAt?.toString())) {
            txtDate?.text = storyData?.lastPublishedAt?.toCustomDateTimeFormat()
        } else {
            txtDate?.gone()
        }
    }

    /**
     * Looks up every view by id, so it must run after setContentView. ivTitle is searched inside
     * the toolbar only. The analytics call and the back-button listener are registered here as
     * well.
     */
    private fun initView() {
        mToolbar = findViewById(R.id.toolbar)
        iv_bookmark = findViewById(R.id.iv_bookmark)
        ivTitle = mToolbar?.findViewById(R.id.ivTitle)
        mErrorMessage = findViewById(R.id.errorMessage)
        imgBack = findViewById(R.id.imgBack)
        mErrorMessage = findViewById(R.id.errorMessage)
        mProgressBar = findViewById(R.id.progressBar)
        txtByName = findViewById(R.id.txtByName)
        txtDate = findViewById(R.id.txtDate)
        txtTitle = findViewById(R.id.txtTitle)
        txtCategory = findViewById(R.id.txtCategory)
        nestedscroll = findViewById(R.id.nestedscroll)
        txtNextAlbum = findViewById(R.id.txtNextAlbum)
        rvConsumtionPhotoList = findViewById(R.id.rvConsumtionPhotoList)
        rvPhotoConsumtionListing = findViewById(R.id.rvPhotoConsumtionListing)
        recycleRelatedLayout = findViewById(R.id.recycleRelatedLayout)
        rootRelatedStoriesLayout = findViewById(R.id.rootRelatedStoriesLayout)
        LinearLayoutManager(this)
        addAnalyticsAllNewsPhotoViews()
        setClickListener()

    }


    /**
     * Returns early when no response is held. Otherwise it logs a bookmark event from the first
     * node, and a failure there is printed and skipped rather than stopping the bookmark. It then
     * stores the image URL on the response and saves the bookmark. Finally it reports scroll depth
     * as a percentage of mTotalItems and the seconds since mResumeTime.
     */
    private fun bookmarkAction() {
        if (photoConsumptionResponse == null) {
            return
        }
        try {
            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder()
                    .setEvent(Event.BOOKMARK)
                    .setId(nID)
                    .setPubDate(photoConsumptionResponse!!.node[0].authored_on_stamp)
                    .setArticleType(ArticleType.PHOTO)
                    .setCategory(photoConsumptionResponse!!.node[0].category)
                    .setTags(photoConsumptionResponse!!.node[0].tags as ArrayList<String?>)
                    .setWeight(getWeight(Event.BOOKMARK.event))
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        photoConsumptionResponse!!.imageUrl = mImgUrl
        addToBookmark(
            nID, photoConsumptionResponse, iv_bookmark, R.drawable.bookmark_consumption_filled
        )
        isBookmarked = true
        val maxScrolled = adapter!!.maxScrolled
        var scrollDepth = 0
        if (adapter != null && maxScrolled != 0) {
            // Integer math is used here. For example, maxScrolled 13 with 40 items gives 1300 / 40
            // = 32.
            scrollDepth = maxScrolled * 100 / mTotalItems
            // Capping keeps the value at most 100. For example, maxScrolled 30 with 20 items gives
            // 150, which becomes 100.
            if (scrollDepth > 100) {
                scrollDepth = 100
            }
        }

        // scrollDepth is calculated in the percentage of total items scrolled, if it reaches to 25%, it is rounded off to 30%
        if (scrollDepth != 0) {
            // Rounds to the nearest ten, with halves going up. For example, 32 gives 3.2, which
            // rounds to 3 and becomes 30, while 35 gives 3.5, which rounds to 4 and becomes 40.
            scrollDepth = (Math.round(scrollDepth / 10.0) * 10.0).toInt()
        }
        // Whole seconds since mResumeTime. For example, 95,400 ms becomes 95.
        val timeSpent = (System.currentTimeMillis() - mResumeTime) / 1000

        addAnalyticsBookmark(
            ArticleBuilder.Builder()
                .setArticleId(nID)
                .setArticleCategory(photoConsumptionResponse!!.node[0].category)
                .setTitle(photoConsumptionResponse!!.node[0].title)
                .setTimeSpent("" + timeSpent)
                .setIsRecommended("false")
                .setScrollDepth(scrollDepth)
                .build(),
            "sc_photo_consumption"
        )
    }

    /**
     * Reads the saved bookmark state for nID and shows the filled or outline icon to match. The
     * `!!` assumes initView found the icon.
     */
    private fun checkBookmark() {
        isBookmarked = BookmarkUtils.getInstance().isBookmarked(nID)
        if (isBookmarked) {
            iv_bookmark!!.setImageResource(R.drawable.bookmark_consumption_filled)
        } else {
            iv_bookmark!!.setImageResource(R.drawable.bookmark_article_consumption)
        }
    }


    private fun setClickListener() {
        imgBack!!.setOnClickListener { onBackPressed() }
    }

    /**
     * saveState is set true before the check, so outside the splash case the activity finishes
     * here. The flag is also still true on any later onResume. Opened from the splash screen, it
     * launches the home screen instead.
     */
    override fun onBackPressed() {
        PVApplication.saveState = true
        if (isFromSplashScreen) {
            launchActivityWithFinish(this, HomeActivityNew::class.java)
        } else {
            if (PVApplication.saveState) {
                finish()
            } else super.onBackPressed()
        }
    }

    /**
     * These two fields work as a pair. onPause sets them, and
     * checkTimeSpentByArticleInBackgroundState reads and then clears them.
     */
    private var isAppGoesIntoBackground: Boolean = false
    private var articleGoesIntoBackgroundTime: Long = 0L
    override fun onPause() {
        super.onPause()
        this.isAppGoesIntoBackground = true
        articleGoesIntoBackgroundTime = System.currentTimeMillis()
    }

    /**
     * The gap is turned into whole seconds, and 600 or more, which is ten minutes, opens the home
     * screen. For example, coming back 601,000 ms after the pause gives 601, so the user is
     * redirected. Clearing both fields makes one pause produce only one check.
     */
    fun checkTimeSpentByArticleInBackgroundState(articleCameIntoForeground: Long) {
        val timeSpent: Long = (articleCameIntoForeground - articleGoesIntoBackgroundTime)/1000
        CustomLogUtility.logD("total_time_spent_by_article_in_background",timeSpent.toString())
        if (timeSpent >= 600L) {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Redirect to Home")
            launchActivityWithFinish(this, HomeActivityNew::class.java)
        } else {
            CustomLogUtility.logD("total_time_spent_by_article_in_background", "Stay Here Only")
        }
        this.articleGoesIntoBackgroundTime = 0L
        this.isAppGoesIntoBackground = false
    }

    /**
     * The background check runs first and may already start the home screen. After that, the
     * saveState flag set by onBackPressed finishes this activity.
     */
    override fun onResume() {
        super.onResume()
        if (isAppGoesIntoBackground) {
            checkTimeSpentByArticleInBackgroundState(System.currentTimeMillis())
        }
        if (PVApplication.saveState) {
            finish()
        }
    }



    /**
     * Only works with a network and a non-empty tab URL. The spinner appears only on a first load,
     * when no adapter exists, and only if asked for. With no network, an error message is shown
     * instead.
     */
    private fun getAlbumListResponse(isShowProgress: Boolean) {
        if (NetworkCheck.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(mPhotoTabUrl)) {
                if (adapter == null && isShowProgress) showProgress()
                // Replaces the node-id placeholder in the tab URL with nID. The `!!` throws if nID
                // is null.
                val id = "@@node_id@@"
                // The placeholder holds no regex metacharacters, so every literal occurrence is
                // replaced with nID.
                getPhotoConsumptionList(mPhotoTabUrl.replace(Regex(id), nID!!), RequestCode.PHOTO_CONSUMPTION)
            }
        } else {
            val errorMessage = getString(R.string.please_check_your_internet_connection)
            showErrorMessage(errorMessage)
        }
    }

    private var mTotalItems: Int = 0

    /**
     * Sends nothing while offline or while noMoreNewsAvailable is true.
     */
    private fun addDataToList() {
        if (NetworkUtility.getInstance().isNetworkAvailable(this) && !noMoreNewsAvailable) {
            var url: String? = ""
            if (ValidationUtility.isEmptyOrNull(mPaginationUrl)) {
                url = createDynamicUrl(mPage)
                mPage++
            }
            if (ValidationUtility.isEmptyOrNull(url)) getPhotoConsumptionList(url, RequestCode.NEXT_ALBUM_LIST)
        }
    }

    private fun createDynamicUrl(page: Int): String? {
        var url = mPaginationUrl
        if (ValidationUtility.isEmptyOrNull(url)) {
            val pageNo = "@@page_no@@"
            val items = "@@items_per_page@@"
            val itemsPerPage = 10
            url = url!!.replace(Regex(pageNo), page.toString()).replace(Regex(items), itemsPerPage.toString())
        }
        return url
    }





    /**
     * Flattens one level of composite elements: each composite's children are added in its place,
     * and any other element is added as it is. It then keeps only elements whose type is exactly
     * "image". The composite check ignores case, but the image check does not. For example, the
     * elements [image A, composite[image B, text], text] become [A, B, text] and then [A, B]. Any
     * exception is printed and the list is left unbound.
     */
    private fun setAdapter(dataList: List<CardsItem>, sharedUrl: String) {
        try {
            val listItem = arrayListOf<StoryElementsItem>()
            dataList.forEach {
                it.storyElements?.forEach {
                    if (it.type.equals("composite", ignoreCase = true)) {
                        it.storyElements?.forEach {
                            listItem.add(it)
                        }
                    } else {
                        listItem.add(it)
                    }
                }
            }
            val filterList = listItem.filter {
                it.type == "image"
            }
            if (rvPhotoConsumtionListing != null) {
                rvPhotoConsumtionListing?.layoutManager =
                    LinearLayoutManager(this@PhotoConsumtionActivityNew)
            }
            if (rvPhotoConsumtionListing != null) {
                // Binds each image with the pictureday_item layout. The row lambda receives the
                // view, the item and its position. The trailing lambda ignores both of its
                // arguments.
                rvPhotoConsumtionListing!!.PositionBindData(
                    filterList,
                    R.layout.pictureday_item,
                    { itemview, item, position ->
                        if (!TextUtils.isEmpty(item.title)) {
                            setCaptionWithDifferentStyle(
                                itemview.findViewById<TextView>(R.id.txtPictureDay),
                                item.title?.removeHtmlTags() ?: "",
                                item.imageAttribution?.removeHtmlTags() ?: ""
                            )
                        }
                        // The counter shows the total first, then a fixed word, then the 1-based
                        // position. For example, 8 images at position 2 gives "8", the word, then
                        // "3".
                        itemview.findViewById<TextView>(R.id.txtNumber).text =
                            filterList.size.toString() + " ರಲ್ಲಿ " + (position + 1)
                        // The image URL is a fixed host followed by the S3 key, with the hero
                        // ratio suffix added by appendHeroImagesRatio.
                        this@PhotoConsumtionActivityNew.displayImage(
                            "https://media.assettype.com/${item.imageS3Key?.appendHeroImagesRatio()}",
                            itemview.findViewById<ImageView>(R.id.PhotoThumbnail),
                            R.drawable.placeholder_regular
                        )
                        itemview.findViewById<ImageView>(R.id.PhotoThumbnail).setOnClickListener (View.OnClickListener {
                            val intent = Intent(
                                this@PhotoConsumtionActivityNew,
                                PhotoConsumptionItemZoomActivityNew::class.java
                            )
                            // The whole filtered list goes over as Gson JSON along with the tapped
                            // index, so the zoom screen can open at that photo.
                            intent.putExtra("photo_array", Gson().toJson(filterList))
                            intent.putExtra("photo_position", position)
                            startActivity(intent)
                        })
                        itemview.findViewById<ImageView>(R.id.imgShare).setOnClickListener (View.OnClickListener {
                            // An empty share URL makes the share button do nothing.
                            if (!TextUtils.isEmpty(sharedUrl)) {
                                this@PhotoConsumtionActivityNew.shareUrl(
                                    sharedUrl
                                )
                            }
                        })

                    }
                ) { _, _ -> }
            }

            mTotalItems = mPhotoList.size

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Only the title part is coloured. The span covers indices 0 to title length, ending just
     * before the space, and the caption is appended after that space, so it does not pick up the
     * colour. For example, title "Sea" and caption "By X" give "Sea By X" with characters 0–2
     * coloured.
     */
    private fun setCaptionWithDifferentStyle(
        textView: TextView?,
        mTitle: String = "",
        mCaption: String = ""
    ) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(mTitle)
        spannableStringBuilder.append(" ")
        val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.photo_consumtion_pictureday_txt_color))
        spannableStringBuilder.setSpan(foregroundColorSpan1, 0, mTitle.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.append(mCaption)
        textView?.text = spannableStringBuilder
    }

    /**
     * Hides both the error text and the progress indicator.
     */
    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    /**
     * The error text appears only when no adapter exists, meaning nothing has been shown yet.
     * Either way, the progress indicator is hidden.
     */
    private fun showErrorMessage(message: String) {
        if (adapter == null) {
            mErrorMessage.visibility = View.VISIBLE
            mErrorMessage.text = message
        }
        hideProgress()

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {


    }

    /**
     * Every request error shows the same no-data message, whatever the request code.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        val errorMessage = getString(R.string.no_data_found)
        showErrorMessage(errorMessage)
    }

    /**
     * A read event is sent each time the activity stops, so one visit can log several.
     */
    override fun onStop() {
        super.onStop()
        addAnalytics()
    }


    /**
     * Sends a READ event built from the first node of photoConsumptionResponse. If the response is
     * null or has no nodes, the `!!` or the index throws, the catch prints it, and no event is
     * sent.
     */
    private fun addAnalytics() {
        try {
            RAPRTracker.instance().logArticle(
                ArticleInfo.Builder()
                    .setEvent(Event.READ)
                    .setId(nID)
                    .setPubDate(photoConsumptionResponse!!.node[0].authored_on_stamp)
                    .setArticleType(ArticleType.PHOTO)
                    .setCategory(photoConsumptionResponse!!.node[0].category)
                    .setTags(photoConsumptionResponse!!.node[0].tags as ArrayList<String?>)
                    .setWeight(getWeight(Event.READ.event))
                    .build()
            )
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun onInternetAvailable() {}
    override fun onInternetDisabled() {}


    /**
     * The extra keys here match the ones onCreate reads. The splash flag uses the same string
     * literal in both places, so the two must change together.
     */
    companion object {

        const val STORY_ID = "STORY_ID"
        const val DISPLAY_NAME = "DISPLAY_NAME"

        @JvmStatic
        fun openPage(context: Context, storyId: String, displayName: String, isFromSplashScreen: Boolean = false){
            val intent  = Intent(context, PhotoConsumtionActivityNew::class.java)
            intent.putExtra(STORY_ID, storyId)
            intent.putExtra(DISPLAY_NAME, displayName)
            intent.putExtra("IS_FROM_SPLASH_SCREEN", isFromSplashScreen)
            context.startActivity(intent)
        }
    }
}
