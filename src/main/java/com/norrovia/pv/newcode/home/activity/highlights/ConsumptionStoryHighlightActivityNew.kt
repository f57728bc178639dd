/*
 * Shows the image elements of a story, one per page, in a swipeable pager, and steps through a
 * list of stories passed in the intent as JSON. onCreate locks portrait except on API 26, wires
 * the pull-to-dismiss layout and the pager, and clears the saved highlight list. getStoryListData
 * then decodes the list and fetches the story at the starting position. When the view model's
 * observer fires, the story's cards are flattened into images and the pager gets a new adapter.
 * goToNext fetches the next story, or broadcasts back_from_highlight and finishes after the last
 * one.
 */
package com.norrovia.pv.newcode.home.activity.highlights

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrovia.pv.R
import com.norrovia.pv.Transformer.RotationTransformer
import com.norrovia.pv.model.StoryHighlight.SaveStoryInstance
import com.norrovia.pv.newcode.home.adapter.StoryHighlightViewPagerAdapterNew
import com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.CardsItem
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.StoryElementsItem
import com.norrovia.pv.newcode.util.textBeforeBracket

import com.norrovia.pv.basecontrols.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

import ooo.oxo.library.widget.PullBackLayout

import sdk.utils.wd.network.NetworkUtility

/**
 * Hilt generates Hilt_ConsumptionStoryHighlightActivityNew on top of BaseActivity, and the class
 * must extend that generated type for injection to run.
 */
@AndroidEntryPoint(BaseActivity::class)
class ConsumptionStoryHighlightActivityNew : Hilt_ConsumptionStoryHighlightActivityNew(), PullBackLayout.Callback {

    private lateinit var viewModel: ArticleConsumptionFragmentNewViewModel

    /**
     * Index into contentDataList of the story being shown; it starts at the intent's position and
     * only goToNext increases it.
     */
    private var mStoryposition = 0
    private var viewName: String? = null
    /**
     * Once other code sets this to true, the activity finishes on its next onResume.
     */
    var isStoryDetailOpen = false
    var mViewPagerHighLight: ViewPager? = null
    var contentDataList: ArrayList<HomeResponseItem>? = ArrayList()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumption_story_highlight)
        viewModel = ViewModelProvider(this).get(ArticleConsumptionFragmentNewViewModel::class.java)

        // Every API level except 26 is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setScreenName("sc_story_highlight_consumption")
        initView()

        getStoryListData()
    }

    private fun getStoryData(storyId: String) {
        // When offline, only the error is shown, but the observer below is still registered.
        val isNetworkAvailable =  NetworkUtility.getInstance().isNetworkAvailable(this)
        if (isNetworkAvailable) {
            viewModel.getStory(storyId)
        } else {
            val error = getString(R.string.please_check_your_internet_connection)
            showErrorMessage(error)
        }

        // Registered only once, because goToNext calls this again for each story and a second
        // observer would rebuild the pager twice per response.
        if (!viewModel.storyModal.hasObservers()) viewModel.storyModal.observe(this){ response ->

            hideProgress()

            // A null response hides the progress indicator and leaves the pager showing its
            // previous content.
            if (response != null) {

                val heroImageUrl = response.story?.heroImageS3Key
                val caption = response.story?.heroImageCaption
                val attributionCaption = response.story?.heroImageAttribution

                val heroImage = StoryElementsItem(
                    title = caption,
                    type = "image",
                    imageAttribution = attributionCaption,
                    imageS3Key = heroImageUrl
                )

                // The hero image is prepended to the elements of the first card
                val cardList = response.story?.cards?.mapIndexed { index, card ->
                    if (index == 0 && !heroImageUrl.isNullOrEmpty()) {
                        // Example: a first card with elements [a, b] becomes [hero, a, b]; later
                        // cards are unchanged. With no cards or no hero image key the hero is not
                        // shown.
                        val updatedElements = listOf(heroImage) + card.storyElements
                        card.copy(storyElements = updatedElements)
                    } else {
                        card
                    }
                } ?: arrayListOf()
                val headline = response.story?.headline.orEmpty()
                val subHeadline = response.story?.subheadline.orEmpty()

                val sectionName = response.story?.sections?.firstOrNull()?.collection?.name
                // The first section's collection name passed through textBeforeBracket, or empty
                // when the story has no section.
                val categoryTitle = sectionName?.let { it.textBeforeBracket() } ?: ""

                setupViewPagerDynamic(cardList, headline, subHeadline, categoryTitle)
            }
        }
    }

    private fun showErrorMessage(message: String) {
        mErrorMessage.visibility = View.VISIBLE
        mErrorMessage.text = message
        hideProgress()
    }

    private fun getStoryListData() {
        if (intent != null) {
            val intent = intent
            contentDataList = ArrayList()
            // If the extra is absent, the current value (0 on first load) is kept.
            mStoryposition = intent.getIntExtra("position", mStoryposition)
            viewName = intent.getStringExtra("consumtion_title")
            val contentList = intent.getStringExtra("parentStoryList")
            val type = object : TypeToken<ArrayList<HomeResponseItem>?>() {}.type
            contentDataList = Gson().fromJson(contentList, type)

            // The position must index into the decoded list, since get throws for an out-of-range
            // index.
            val storyId = contentDataList?.get(mStoryposition)?.story?.id ?: ""
            getStoryData(storyId)
        }
    }

    private fun initView() {
        (findViewById<View>(R.id.puller) as PullBackLayout).setCallback(this)
        mViewPagerHighLight = findViewById(R.id.view_pager_highlight)
        mViewPagerHighLight?.setPageTransformer(false, RotationTransformer())
        // Overwrites story_highlight_List with an empty JSON array each time the activity is
        // created.
        saveStory(ArrayList())
    }

    private fun saveStory(saveStoryList: ArrayList<SaveStoryInstance>) {
        val gson = Gson()
        val json = gson.toJson(saveStoryList)
        mSharedPreferenceManager.saveString("story_highlight_List", json)
    }

    private fun setupViewPagerDynamic(updatedCards: List<CardsItem>, headLine:String, subHeadline:String, categoryTitle:String) {
        val imageList = ArrayList<StoryElementsItem>()

        // Example: cards [[img1, composite(img2, text1)], [text2, img3]] flatten to [img1, img2,
        // text1, text2, img3], and the filter then keeps [img1, img2, img3]. Composite children
        // are expanded one level only.
        updatedCards.forEach { card ->
            for (element in card.storyElements) {
                if (element.type.equals("composite", ignoreCase = true)) {
                    element.storyElements.forEach { imageList.add(it) }
                } else {
                    imageList.add(element)
                }
            }
        }

        // Unlike the composite check, the image match is case-sensitive.
        val filteredList = ArrayList(imageList.filter { it.type == "image" })

        mViewPagerHighLight!!.offscreenPageLimit = 1
        // A fresh adapter is built for each story, so the pager restarts on that story's first
        // image.
        val adapter = StoryHighlightViewPagerAdapterNew(
                supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            mStoryposition, filteredList, viewName.orEmpty(),headLine,
            subHeadline, categoryTitle)
        mViewPagerHighLight!!.adapter = adapter
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {}

    override fun onErrorListener(requestCode: Int, error: String) {}

    override fun onInternetAvailable() {}

    override fun onInternetDisabled() {}

    fun goToNext() {
        val position = mViewPagerHighLight!!.currentItem
        // Advances by story, not by page. With 3 stories at position 1 it loads story 2; at
        // position 2 it broadcasts and closes.
        if (mStoryposition < contentDataList!!.size - 1) {
            val storyId = contentDataList?.get(++mStoryposition)?.story?.id ?: ""
            getStoryData(storyId)
        } else {
            fireBroadcast()
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, then listeners are told the user left the highlights.
        fireBroadcast()
    }

    fun goToPrevious() {
        val position = mViewPagerHighLight!!.currentItem
        // Stops at the first page and never steps back to the previous story.
        if (position != 0) {
            mViewPagerHighLight!!.currentItem = position - 1
        }
    }

    private fun fireBroadcast() {
        val intent = Intent("back_from_highlight")
        sendBroadcast(intent)
    }

    // Pull back layout

    override fun onPullStart() {}

    override fun onPull(progress: Float) {}

    override fun onPullCancel() {}

    /**
     * Closing by pull finishes without fireBroadcast, unlike back press and the end of goToNext.
     */
    override fun onPullComplete() {
        supportFinishAfterTransition()
    }

    override fun onResume() {
        super.onResume()
        if (isStoryDetailOpen) {
            finish()
        }
    }
}
