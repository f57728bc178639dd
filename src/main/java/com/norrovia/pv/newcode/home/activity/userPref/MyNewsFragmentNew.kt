/*
 * Shows a personalised news list. After the view is created, `initView` binds the views,
 * `getMyNewsTabsUrl` reads the My News entry from the stored config, and `performIntialApiCall`
 * asks `SearchViewModel` for stories. It passes the keys of the saved news preferences as source
 * ids. `initView` has to run before that request because the request uses the bound progress and
 * swipe views. `viewModel` has to be assigned before both the request and `setObserver`. Each list
 * the observer receives stops the spinners and rebuilds the RecyclerView, with every row opening
 * `ConsumptionActivityNew`. `onResume` resets the activity's shared toolbar to show the My News
 * title.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norrovia.pv.R
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.allnews.HomePageNodeData
import com.norrovia.pv.newcode.home.activity.ConsumptionActivityNew
import com.norrovia.pv.newcode.home.activity.search.SearchViewModel
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.PositionBindData
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.appendHeroImagesRatio
import com.norrovia.pv.newcode.util.displayImage
import com.norrovia.pv.newcode.util.displayImageWithFocus
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.isOnline
import com.norrovia.pv.utils.BottomNavigationViewType

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

/**
 * Hilt injects `preferenceHelper` through the generated `Hilt_MyNewsFragmentNew` base, which sits
 * between this class and `BaseFragment`.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyNewsFragmentNew : Hilt_MyNewsFragmentNew() {


    /**
     * Built as the config `baseUrl` followed by the `feedUrl` of the bottom-navigation entry whose
     * type is MY_NEWS.
     */
    private var mMyNewsTabsUrl: String? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var rvMyNewsList: RecyclerView? = null
    private var nestedscroll: NestedScrollView? = null
    private var mToolbar: Toolbar? = null
    /**
     * These toolbar views belong to the hosting activity, not this fragment's layout, so other
     * screens can change them too.
     */
    private var dhTopLogo: ImageView? = null
    private var imgSearch: ImageView? = null
    private var ivTitle: TextView? = null

    private var mTitle: TextView? = null
    private var mSubTitle: TextView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Set back to true whenever a request reports an error.
     */
    private var loading = true
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalVisibleItemCount = 0
    private var totalCount = 0
    private var offset = 0


    private var myNewsList: List<HomePageNodeData>? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    private lateinit var viewModel: SearchViewModel
    private var myNewsPreferencesData: List<Story> = emptyList()

    companion object {

        // These live in the companion object, so one value is shared by every instance of this
        // fragment.
        var toVisibleBottomBar = true

        var highImpactStatus = false

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        getMyNewsTabsUrl()
        // `ViewModelProvider(this)` scopes the view model to this fragment, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        performIntialApiCall()
        setObserver()

    }


    /**
     * Observe the my news preference data from SearchViewModel.
     */
    private fun setObserver() {


        // Uses `viewLifecycleOwner`, so updates stop once the view is destroyed. Each emission
        // replaces the whole list rather than appending to it.
        viewModel.myNewsPreferenceData.observe(viewLifecycleOwner) { list ->

            mSwipeRefreshLayout!!.isRefreshing = false
            hideProgress()
            setAdapter(list)
        }


    }


    private fun performIntialApiCall() {
        if (NetworkUtility.getInstance().isNetworkAvailable(requireContext())) {
            showProgress()
            val newsPreferencesData = preferenceHelper.getNewsPreferencesData()
            // For a saved map {"a": "x", "b": "y"} this gives "a,b". A null map gives an empty
            // string.
            val sourIds = newsPreferencesData?.let { concatenateMapKeys(it) } ?: ""
            // Every call sends the same fixed arguments, so a swipe refresh repeats this first
            // request.
            viewModel.getNewsPreferenceData(
                sourIds, 0, 15,
                "id,headline,url,hero-image-s3-key,slug,subheadline,hero-image-metadata,sections",
                "text,syndicated"
            )
        } else {
            // Offline, the view model is never called, so the observer does not fire and the list
            // keeps its current rows.
            hideProgress()
            showToast(requireContext(), getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Keys are joined in the map's iteration order. An empty map gives an empty string.
     */
    fun concatenateMapKeys(map: Map<String, String>): String {
        // Concatenate keys using comma as separator
        return map.keys.joinToString(",")
    }


    private fun setAdapter(data: List<Story>) {

        // Sets a new single-span vertical `GridLayoutManager` on every update. The swipe callback
        // casts it to `LinearLayoutManager`, which works because `GridLayoutManager` extends it.
        rvMyNewsList?.layoutManager =
            object : GridLayoutManager(context, 1, VERTICAL, false) {
                override fun canScrollVertically() = true
            }

        rvMyNewsList?.let {
            // The first lambda fills a row's views from its `Story`. The second builds an Intent
            // and starts `ConsumptionActivityNew`.
            it.PositionBindData(
                data, R.layout.mynews_item, { itemView: View, item: Story,
                                                  position: Int,->

                    itemView.findViewById<View>(R.id.txtTypeIcon).gone()

                    itemView.findViewById<TextView>(R.id.txtNewstitle).text = item.headline

                    // Only the first section's name is shown. A story with no sections gets empty
                    // text.
                    itemView.findViewById<TextView>(R.id.tv_category_first).text =
                        item.sections?.firstOrNull()?.name ?: ""
                    itemView.findViewById<TextView>(R.id.txtDescription).text = item.subheadline

                    // With a null or empty focus point the image loads plainly. Otherwise `width`,
                    // `height` and the first two focus-point entries are passed; for example,
                    // focusPoint [400, 300] passes 400 and 300.
                    if (item.heroImageMetadata?.focusPoint.isNullOrEmpty()) {
                        // If `mContext` is null, no image is loaded and the ImageView is left
                        // unchanged.
                        mContext?.let { ctx ->
                            val url = "https://media.assettype.com/" + item.heroImageS3Key?.appendHeroImagesRatio()
                            ctx.displayImage(
                                url,
                                itemView.findViewById(R.id.PhotoThumbnail),
                                R.drawable.placeholder_regular
                            )
                        }

                    } else {
                        mContext?.let { ctx ->
                            val url = "https://media.assettype.com/" + item.heroImageS3Key?.appendHeroImagesRatio()
                            ctx.displayImageWithFocus(
                                url,
                                itemView.findViewById(R.id.PhotoThumbnail),
                                R.drawable.placeholder_regular,
                                item.heroImageMetadata?.width ?: 0,
                                item.heroImageMetadata?.height ?: 0,
                                item.heroImageMetadata?.focusPoint?.get(0) ?: 0,
                                item.heroImageMetadata?.focusPoint?.get(1) ?: 0
                            )
                        }
                    }

                },
                { item: Story, position ->
                    val intent = Intent(mContext, ConsumptionActivityNew::class.java)
                    // Always sends position 0 and `is_single_item` true, so only `content_id`
                    // identifies the tapped story, not the row index.
                    intent.putExtra("position", 0)
                    intent.putExtra("consumtion_title", item.sections?.firstOrNull()?.name ?: "")
                    intent.putExtra("is_single_item", true)
                    intent.putExtra("content_id", item.id)
                    // `mContext` must be non-null here.
                    mContext!!.startActivity(intent)

                })
        }

    }


    private fun showErrorMessage(message: String) {
        try {
            // The message is shown only while `adapter` is null. Any exception, such as from the
            // non-null assertions, is caught and printed.
            if (adapter == null) {
                mErrorMessage!!.setVisibility(View.VISIBLE)
                mErrorMessage!!.text = message
            }
            hideProgress()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /* Get menu navigation urls*/
    private fun getMyNewsTabsUrl() {
        if (mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            ) != null
        ) {
            val config = mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            )


            val baseUrl = config.baseUrl
            if (config.bottomNavigation != null && config.bottomNavigation.size > 0) {
                val bottomMenuData = config.bottomNavigation
                // Every entry is checked. If several have the MY_NEWS type, the last one sets both
                // the URL and `mScreenName`.
                for (i in config.bottomNavigation.indices) {
                    // Entries with a null or empty type are skipped.
                    if (bottomMenuData[i].type.isNullOrEmpty().not()) {

                        val type = bottomMenuData[i].type
                        // The type comparison ignores case.
                        if (type.equals(BottomNavigationViewType.MY_NEWS.type, true)) {
                            // With an empty `baseUrl`, neither the URL nor the screen name is set.
                            if (baseUrl.isNullOrEmpty().not()) {
                                mMyNewsTabsUrl = baseUrl + bottomMenuData[i].feedUrl
                                mScreenName = bottomMenuData[i].title
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Initialize the views
     */
    private fun initView(view: View) {

        mTitle = view.findViewById<View>(R.id.txtWelcome) as TextView?
        mSubTitle = view.findViewById<View>(R.id.txtPersonal) as TextView?

        mToolbar = activity?.findViewById(R.id.toolbar) as Toolbar?
        dhTopLogo = mToolbar?.findViewById(R.id.dhTopLogo)

        // `activity?.findViewById` gives null while the fragment is detached.
        imgSearch = activity?.findViewById(R.id.imgSearch)
        ivTitle = mToolbar?.findViewById(R.id.ivTitle)
        mErrorMessage = view.findViewById<View>(R.id.errorMessage) as TextView?
        progressBar = view.findViewById(R.id.progressBar)
        rvMyNewsList = view.findViewById<View>(R.id.rvMyNewsList) as RecyclerView?
        setPaddingForRecyclerView(rvMyNewsList)
        nestedscroll = view.findViewById(R.id.nestedscroll)

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        mSwipeRefreshLayout!!.isEnabled = true
        // The same colour is passed three times, so the spinner cycles through a single colour.
        mSwipeRefreshLayout!!.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            ),
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            ),
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        // Returning true means the child can still scroll up, which blocks the pull. It returns
        // true unless row 0 is fully visible. Before a layout manager is set, or with an empty
        // list, the position is -1, so refresh is blocked.
        mSwipeRefreshLayout!!.setOnChildScrollUpCallback { parent, child ->
            val topRowVerticalPosition =
                (rvMyNewsList?.layoutManager as LinearLayoutManager?)
                    ?.findFirstCompletelyVisibleItemPosition() ?: -1
            topRowVerticalPosition != 0
        }

        setClickListener()
        ivTitle?.text = getString(R.string.my_news)

    }

    private fun setClickListener() {

        // Online, this re-runs the request and keeps the spinner on until the observer clears it.
        // Offline, it stops the spinner without showing any message.
        mSwipeRefreshLayout?.setOnRefreshListener {
            if (requireContext().isOnline()) {
                performIntialApiCall()
                mSwipeRefreshLayout?.isRefreshing = true
            } else {
                mSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onResumeFragment() {

    }

    override fun onResume() {
        super.onResume()
        // Needed because the toolbar views are shared with the activity. They must have been found
        // in `initView`, or these non-null assertions throw.
        mToolbar!!.visibility = View.VISIBLE
        imgSearch!!.visibility = View.GONE
        dhTopLogo!!.visibility = View.GONE
        ivTitle!!.visibility = View.VISIBLE
        ivTitle!!.text = getString(R.string.my_news)
    }

    override fun onPauseFragment() {

    }


    override fun updateFragment() {

    }

    override fun refreshFragment() {

    }

    /**
     * Show the welcome title and subtitle only for the first three times
     */
    private fun checkCounter() {
        // A stored 0, 1 or 2 shows both texts and saves the value plus one. For example, 2 becomes
        // 3, after which later calls hide them.
        var counter = mSharedPreferenceManager.getInt("my_news_title_counter", 0)
        if (counter < 3) {
            mTitle!!.visibility = View.VISIBLE
            mSubTitle!!.visibility = View.VISIBLE
            counter += 1
            mSharedPreferenceManager.saveInt("my_news_title_counter", counter)
        } else {
            mTitle!!.visibility = View.GONE
            mSubTitle!!.visibility = View.GONE
        }
    }


    override fun setScrollToZero() {
        //Scroll the nested scroll view back to the top
        if (nestedscroll != null) {
            CustomLogUtility.logD("FragmentCheck", "My News Fragment : Scroll to Zero")
            // Scrolls the `NestedScrollView` back to the top.
            nestedscroll!!.scrollTo(0, 0)
        }
    }

    override fun onBackPress(): Boolean {
        // Always returns false and does no back handling here.
        return false
    }

    override fun onInternetDisabled() {

    }

    override fun onInternetAvailable() {

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {

    }


    private fun hideProgressIndicators() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout!!.isRefreshing = false
        // Hides the error text along with both progress indicators.
        mErrorMessage.setVisibility(View.GONE)
        hideProgress()
    }

    /**
     * Call when api failed to execute properly
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        // Clears the spinners after a failure but shows no error text.
        loading = true
        hideProgressIndicators()


    }

    override fun startStory() {

    }


}
