/*
 * Shows the items of the appManoranjane menu group as tabs over a view pager, one page per item.
 * onViewCreated requests the menu group when the network is available and stores the tab strip's
 * measured height in shared preferences. onResume attaches the menu and connectivity observers.
 * The first menu response builds the adapter, mediator and tab listener through createViewPager,
 * and later responses swap the adapter's list instead. createTabs labels the tabs from the item
 * titles, reselects selectedTabPosition and scrolls the strip so that tab is in view.
 */
package com.norrovia.pv.newcode.home.fragment.majaamaadi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrovia.pv.R
import com.norrovia.pv.databinding.FragmentMajaamaadiNewBinding
import com.norrovia.pv.newcode.home.adapter.MajaaMaadiViewPagerAdapterNew
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.home.model.MenuGroupResponse

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.toast.ToastUtility
import sdk.utils.wd.utils.SharedPreferenceManager

/**
 * Hilt generates Hilt_MajaaMaadiFragmentNew, which extends BaseFragment and performs the
 * injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class MajaaMaadiFragmentNew : Hilt_MajaaMaadiFragmentNew() {

    private lateinit var binding: FragmentMajaamaadiNewBinding
    private lateinit var viewModel: AllNewsFragmentNewViewModel
    /**
     * Stays null until the first menu response; onResume's observer checks this to choose between
     * building the pager and refreshing it.
     */
    private var majaaMaadiViewPagerAdapter: MajaaMaadiViewPagerAdapterNew? = null
    /**
     * Read by the tab listener and createTabs; replaced on each menu response.
     */
    private var mAllNewsTabDataList: kotlin.collections.List<ItemsItem?>? = null
    /**
     * Kept across menu refreshes, so createTabs reselects and recentres the same tab after the
     * list changes.
     */
    private var selectedTabPosition = 0
    private var tabHeight: Int = 0
    private var mainLayoutHeight: Int = 0

    var sharedPreferenceManager: SharedPreferenceManager = SharedPreferenceManager.getInstance(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMajaamaadiNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[AllNewsFragmentNewViewModel::class.java]

        val isNetworkAvailable = NetworkUtility.getInstance().isNetworkAvailable(requireContext())

        if (isNetworkAvailable) {
            viewModel.getMenuGroup()
        } else {
            showToast(
                requireContext(),
                getString(R.string.please_check_your_internet_connection)
            )
        }

        // Posting defers the read until the tab strip has been laid out; reading here directly
        // would give a height of 0.
        binding.tabs.post {
            tabHeight = binding.tabs.measuredHeight
            CustomLogUtility.logD("height_check", "TabLayout :$tabHeight")
            sharedPreferenceManager.saveInt("tab_height", tabHeight)
        }
    }

    private fun createViewPager(menuGroupResponse: MenuGroupResponse) {
        mAllNewsTabDataList = menuGroupResponse.menuGroups?.appManoranjane?.items

        if (activity != null) {
            majaaMaadiViewPagerAdapter = MajaaMaadiViewPagerAdapterNew(
                childFragmentManager,
                lifecycle,
                mAllNewsTabDataList,
                activity
            )

            // Keeps up to three pages on each side of the current one alive.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = majaaMaadiViewPagerAdapter
            // Swiping is off, so pages change only through the tab listener below.
            binding.viewPager.isUserInputEnabled = false
            // The tab callback sets nothing; labels come from createTabs.
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            }.attach()

            createTabs()
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (mAllNewsTabDataList != null) {
                    val allTabsDataList = mAllNewsTabDataList!![tab.position]
                }
                selectedTabPosition = tab.position
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Measured after layout, as with the tab height, and saved for other screens to read.
        binding.rlMain.post {
            mainLayoutHeight = binding.rlMain.measuredHeight
            CustomLogUtility.logD("height_check", "MainLayout ---  :$mainLayoutHeight")
            sharedPreferenceManager.saveInt("main_layout_height", mainLayoutHeight)
        }
    }

    override fun onResume() {
        super.onResume()
        // The hasObservers check stops a second observer being added on every resume; the observer
        // is tied to the view lifecycle.
        if (!viewModel.menuGroup2.hasObservers()) viewModel.menuGroup2.observe(viewLifecycleOwner, Observer {
            if (majaaMaadiViewPagerAdapter == null) createViewPager(it)
            else {
                mAllNewsTabDataList = it.menuGroups?.appManoranjane?.items
                majaaMaadiViewPagerAdapter!!.setMenuList(mAllNewsTabDataList)
                majaaMaadiViewPagerAdapter!!.notifyDataSetChanged()
                createTabs()

            }
        })

        // Same single-observer guard as above; a false value shows nothing.
        if (!viewModel.errorInternet.hasObservers()) viewModel.errorInternet.observe(viewLifecycleOwner, Observer {
            if (it)
                ToastUtility.showToast(
                    context,
                    getString(R.string.please_check_your_internet_connection)
                )
        })
    }

    private fun createTabs() {
        binding.tabs.post {
            // This check also avoids a division by zero in the lines below.
            if (mAllNewsTabDataList.isNullOrEmpty()) return@post
            // Scroll so the selected tab sits in the middle of the tab strip.
            val viewAtPosition =
                binding.tabs.width / mAllNewsTabDataList!!.size * selectedTabPosition
            // Example with a strip width of 1000, 4 items and selected tab 2: each tab slot is 250
            // wide, so viewAtPosition is 500, and the target is 500 - (1000 - 250) / 2 = 125.
            val target = viewAtPosition - (binding.tabs.width - binding.tabs.width / mAllNewsTabDataList!!.size) / 2
            binding.tabs.scrollTo(target, 0)
        }

        // Tabs are labelled by index, in the same order as the items.
        if (mAllNewsTabDataList != null) {
            if (mAllNewsTabDataList!!.size > 0) {
                for (i in 0 until mAllNewsTabDataList!!.size) {
                    binding.tabs.setCustomTab(mAllNewsTabDataList!![i]?.title, i)
                }
                // getTabAt returns null when the saved position is past the last tab, so no tab is
                // selected then.
                val selectedView = binding.tabs.getTabAt(selectedTabPosition)
                selectedView?.select()
            }
        }
    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {

    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {

    }

    override fun refreshFragment() {

    }

    override fun updateFragment() {

    }

    /**
     * Always reports the back press as not handled by this fragment.
     */
    override fun onBackPress(): Boolean {
        return false
    }

    override fun setScrollToZero() {

    }

    override fun startStory() {

    }

    override fun onResumeFragment() {

    }

    override fun onPauseFragment() {

    }
}
