/*
 * Shows news stories as a stack of cards that the user swipes vertically. onViewCreated gets
 * HomeFragmentNewViewModel, looks up its views, asks the view model for news shots when the
 * network is up, and observes newsShotsData. Each emission is wrapped as HomeResponseItem objects
 * and passed through NewsShotsUtilityNew's filter. The filtered list refills newsShotsDataList
 * before a fresh adapter and CardStackLayoutManager are attached. The fragment is also the
 * CardStackListener, updating a count label as cards appear, and its bookmark receiver shares the
 * position and isStop fields with the adapter callback and the lifecycle methods.
 */
package com.norrovia.pv.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.gson.Gson
import com.norrovia.pv.R
import com.norrovia.pv.activity.HomeActivity
import com.norrovia.pv.model.newsshots.NewsShotsModel
import com.norrovia.pv.newcode.home.adapter.NewsShotsAdapterNew
import com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.util.NewsShotsUtilityNew
import com.norrovia.pv.newshots.NewsShotsFilterListenerNew
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.cardstackview.CardStackLayoutManager
import com.norrovia.pv.utils.cardstackview.CardStackListener
import com.norrovia.pv.utils.cardstackview.CardStackView
import com.norrovia.pv.utils.cardstackview.Direction
import com.norrovia.pv.utils.cardstackview.StackFrom
import com.norrovia.pv.utils.cardstackview.SwipeableMethod

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility

@AndroidEntryPoint(BaseFragment::class)
class NewsShotsFragmentNew : Hilt_NewsShotsFragmentNew(), CardStackListener {
    private lateinit var viewModel: HomeFragmentNewViewModel
    private var mToolbar: Toolbar? = null
    private var cardStackView: CardStackView? = null
    private var  rlNewShots: RelativeLayout? = null
    /**
     * Backing list handed to the adapter; setAdapter clears and refills this same instance instead
     * of replacing it.
     */
    private var newsShotsDataList = ArrayList<HomeResponseItem>()
    private var newsShotsAdapter: NewsShotsAdapterNew? = null
    private var manager: CardStackLayoutManager? = null
    private var mNewsShotsUrl: String? = null
    /**
     * Set true in onStop and false in onStart; the bookmark receiver refreshes a card only while
     * this is true.
     */
    private var isStop = false
    /**
     * Index last reported by the adapter's callback in setAdapter; the bookmark receiver redraws
     * that item and then resets this to 0.
     */
    private var position = 0

    private var mBookmarkActionReceiver: BroadcastReceiver? = null

    private var txtNewsCount: TextView? = null
    private var swipeMessage: TextView? = null
    private var ivDrawer: ImageView? = null
    private var ivTitle: TextView? = null
    private var dhTopLogo: ImageView? = null

    companion object {
        var toVisibleBottomBar = true
        var highImpactStatus = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_shots, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the observer below and the fetch calls all use the same view
        // model instance.
        viewModel = ViewModelProvider(this)[HomeFragmentNewViewModel::class.java]
        initView(view)
        getNewsShotsUrl()
        checkForOfflineData()

        // Requests data whenever the network is available, separately from checkForOfflineData;
        // when offline, only the progress indicator is hidden.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            viewModel.getNewsShotsData(this)
        } else {
            hideProgress()
        }

        // Bound to viewLifecycleOwner so observation stops with the view; every emission rebuilds
        // the adapter through setAdapter.
        viewModel.newsShotsData.observe(viewLifecycleOwner, Observer {
            setAdapter(it)
        })

    }

    private fun initView(view: View) {
        // The toolbar, drawer icon, title and top logo come from the hosting activity's layout,
        // not this fragment's view; the as? cast leaves mToolbar null if the view is absent or not
        // a Toolbar.
        mToolbar = requireActivity().findViewById<View>(R.id.toolbar) as? Toolbar
        ivDrawer = requireActivity().findViewById(R.id.iv_drawer)
        ivTitle = mToolbar?.findViewById(R.id.ivTitle)
        dhTopLogo = requireActivity().findViewById(R.id.dhTopLogo)
        rlNewShots = view.findViewById(R.id.rlNewShots)
        cardStackView = view.findViewById(R.id.cardNewsShots)
        txtNewsCount = view.findViewById(R.id.txtNewsCount)
        swipeMessage = view.findViewById(R.id.swipeMessage)

    }

    override fun unRegisterBookmarkActionReceiver() {
        // Checks activity first because requireActivity throws when the fragment is not attached.
        if (mBookmarkActionReceiver != null && activity != null) {
            requireActivity().unregisterReceiver(mBookmarkActionReceiver)
            mBookmarkActionReceiver = null
        }
    }

    override fun registerBookmarkActionReceiver() {
        // Unregistering first keeps at most one receiver registered, since onResume calls this on
        // every resume.
        unRegisterBookmarkActionReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("user_action_bookmark_broadcast")
        mBookmarkActionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The action name is compared ignoring case.
                if (intent?.action != null && intent.action.equals("user_action_bookmark_broadcast", true)) {
                    // Refreshes only while stopped; e.g. if the adapter last reported 4, item 4 is
                    // redrawn and position goes back to 0.
                    if (newsShotsAdapter != null && isStop) {
                        newsShotsAdapter?.notifyItemChanged(position)
                        position = 0
                    }
                }
            }
        }
        if (activity != null) {
            requireActivity().registerReceiver(mBookmarkActionReceiver, intentFilter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's container after AppConstants.NORMAL_DELAY, and only when the
        // context is a HomeActivity.
        Handler().postDelayed({
            if (mContext != null && mContext is HomeActivity) {
                (mContext as HomeActivity).hideMyNewsAdoptionContainer()
            }
        }, AppConstants.NORMAL_DELAY)
        // While this screen is resumed the activity toolbar and title are hidden and the top logo
        // is shown; these views were found in initView.
        mToolbar!!.visibility = View.GONE
        if (manager != null) {
            // manager stays null until the first data reaches setAdapter.
            manager!!.isAttach = true
        }
        dhTopLogo!!.visibility = View.VISIBLE
        ivTitle!!.visibility = View.GONE
        registerBookmarkActionReceiver()
    }

    override fun onStart() {
        super.onStart()
        isStop = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        unRegisterBookmarkActionReceiver()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun checkForOfflineData() {
        // Progress is shown only when no cached "newsshot_response" exists, so cached content is
        // not covered by a spinner.
        val isOfflineAvailable: Boolean = isDataAvailableForOffline("newsshot_response")
        if (isOfflineAvailable) {
            getNewsShotsDataFromServer(false)
        } else {
            getNewsShotsDataFromServer(true)
        }
    }

    /**
     *  Calling API for getting NewsShots data
     *  param[isShowProgress],True then show progress
     */
    private fun getNewsShotsDataFromServer(isShowProgress: Boolean) {
        // No request is made when mNewsShotsUrl is null or empty, even while online.
        if (NetworkUtility.getInstance().isNetworkAvailable(mContext)) {
            if (!TextUtils.isEmpty(mNewsShotsUrl)) {
                if (isShowProgress) {
                    showProgress()
                }
                viewModel.getNewsShotsData(this)
            }
        } else {
            hideProgress()
        }
    }

    /**
     * Loads news shots from offline storage
     */
    private fun loadWithOfflineData() {
        // Parses the cached JSON stored under "newsshot_response"; the list is taken only when
        // non-null and is cast to ArrayList.
        val newsShotsModel = Gson().fromJson(
            getOfflineModelStr("newsshot_response"),
            NewsShotsModel::class.java
        )
        if (newsShotsModel.newsShotsDataList != null) {
            newsShotsDataList = newsShotsModel.newsShotsDataList as ArrayList<HomeResponseItem>
        }
    }

    private fun getNewsShotsUrl() {
    }

    override fun updateFragment() {
        Log.e("","updateFragment")
    }
    /**
     *
     * Refresh Current Fragment.
     */
    override fun refreshFragment() {
        // Does nothing before the first adapter exists; after that it fetches again without a
        // progress indicator.
        if (newsShotsAdapter != null) {
            CustomLogUtility.logD("FragmentCheck", "News shots Fragment : Refresh Fragment")
            getNewsShotsDataFromServer(false)
        }
    }

    /**
     * Scrolls the card stack back to the very first position
     */
    override fun setScrollToZero() {
        if (cardStackView != null && newsShotsAdapter != null) {
            CustomLogUtility.logD("FragmentCheck", "News shots Fragment : Scroll to Zero")
            // Scrolls the view back and then asks the adapter to update its story list.
            cardStackView!!.scrollTo(0, 0)
            newsShotsAdapter!!.updateStoryList()
        }
    }

    private fun createHomeResponseItem(story: Story): HomeResponseItem {
        // A missing headline becomes an empty name.
        return HomeResponseItem(
            name = story.headline ?: "",
            story = story
        )
    }

    private fun setAdapter(stories: List<Story>) {
        // E.g. three stories give three items; the filter may return fewer, and only its result
        // reaches the screen.
        val storyList = ArrayList<HomeResponseItem>()
        stories.forEach { story ->
            storyList.add(createHomeResponseItem(story))
        }
        NewsShotsUtilityNew.getInstance().filterList(storyList, object :
            NewsShotsFilterListenerNew {
            override fun onComplete(items: MutableList<HomeResponseItem>) {
                // Cleared in place so newsShotsDataList remains the same object that is handed to
                // the new adapter.
                if (newsShotsDataList.size > 0) {
                    newsShotsDataList.clear()
                }
                newsShotsDataList.addAll(items)
                rlNewShots!!.visibility = View.VISIBLE
                swipeMessage!!.visibility = View.GONE
                // The lambda stores whatever index the adapter reports into position, which the
                // bookmark receiver uses later.
                newsShotsAdapter = NewsShotsAdapterNew(activity, newsShotsDataList, { position = it }, mScreenName)

                // A new manager and adapter are built on every emission; passing this fragment as
                // listener routes card events to the overrides below.
                manager = CardStackLayoutManager(activity, this@NewsShotsFragmentNew)
                manager?.apply {
                    setStackFrom(StackFrom.Bottom)
                    setTranslationInterval(8.0f)
                    setScaleInterval(0.95f)
                    setSwipeThreshold(0.05f)
                    setMaxDegree(20.0f)
                    // Cards can be swiped vertically only, either automatically or by hand, and
                    // horizontal scrolling is turned off.
                    setDirections(Direction.VERTICAL)
                    setCanScrollHorizontal(false)
                    setCanScrollVertical(true)
                    setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
                    setOverlayInterpolator(LinearInterpolator())
                }
                cardStackView!!.layoutManager = manager
                cardStackView!!.adapter = newsShotsAdapter
                cardStackView!!.itemAnimator = DefaultItemAnimator()
            }

        })
    }

    /**
     * Any failed request hides progress and shows the retry text in swipeMessage.
     */
    override fun onErrorListener(requestCode: Int, errorMessage: String?) {
        hideProgress()
        swipeMessage!!.visibility = View.VISIBLE
        swipeMessage!!.setText(R.string.please_retry)
    }

    override fun onPauseFragment() {
        Log.e("","onPauseFragment")
    }

    override fun onResumeFragment() {
        Log.e("","onResumeFragment")
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun startStory() {
        Log.e("","startStory")
    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        Log.e("card", "onCardDragging")
    }

    override fun onCardSwiped(direction: Direction?) {
        Log.e("card", " onCardSwiped")
    }

    override fun onCardRewound() {
        Log.e("card", " onCardRewound")
    }

    override fun onCardCanceled() {
        Log.e("card", " onCardCanceled")
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Builds the total, a fixed separator text, then the 1-based card number; with 10 items
        // and position 2 it reads "10", the separator, then "3".
        txtNewsCount!!.text = newsShotsDataList.size.toString() +" ರಲ್ಲಿ "+ (position + 1)
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        Log.e("card", " onCardDisappeared")
    }
}
