/*
 * Shows home news categories as tabs over a ViewPager2. When the view is created it asks the view
 * model to load the menu group if the network is up. Its observer builds the pager, adapter and
 * tab mediator on the first emission, and on later emissions refreshes the adapter's list and
 * rebuilds the tab titles. Swiping is disabled, so tab selection drives the pager. The tab strip's
 * scroll offset and the measured tab and layout heights are stored through SharedPreferenceManager
 * so they outlive the view.
 */
package com.norrovia.pv.newcode.home.fragment.allnews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrovia.pv.R
import com.norrovia.pv.databinding.FragmentAllNewsNewBinding
import com.norrovia.pv.newcode.home.adapter.AllNewsViewPagerAdapterNew
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.utils.SharedPreferenceManager

@AndroidEntryPoint(BaseFragment::class)
class AllNewsFragmentNew : Hilt_AllNewsFragmentNew() {

    private lateinit var viewModel: AllNewsFragmentNewViewModel
    private lateinit var binding: FragmentAllNewsNewBinding
    /**
     * Items of the appHome group, one per tab and page, replaced on each menu emission.
     */
    private var mAllNewsTabDataList: MutableList<ItemsItem?>? = null
    private var allNewsViewPagerAdapter: AllNewsViewPagerAdapterNew? = null
    /**
     * Index of the last selected tab, which createTabs selects again after rebuilding. It lives in
     * the fragment, so it survives onDestroyView but not a new fragment instance.
     */
    private var selectedTabPosition = 0
    private var mainLayoutHeight = 0
    private var tabHeight = 0
    var sharedPreferenceManager: SharedPreferenceManager = SharedPreferenceManager.getInstance(
        getContext()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllNewsNewBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun updateFragment() {
    }

    override fun refreshFragment() {
    }

    override fun startStory() {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    override fun onErrorListener(requestCode: Int, error: String?) {
    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun setScrollToZero() {
    }



    /**
     * Fires on every pager scroll frame and stores the tab strip's current scrollX each time, so
     * createTabs can restore it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val tabScrollOffset = binding.tabs.scrollX
            saveTabScrollPosition(tabScrollOffset)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads binding, so it is removed together with the view it was registered
        // on.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        // With the adapter cleared, the next menu emission goes through createViewPager and
        // attaches to the new ViewPager2. Otherwise it would update an adapter tied to the
        // destroyed view.
        allNewsViewPagerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        viewModel = ViewModelProvider(this).get(AllNewsFragmentNewViewModel::class.java)

        if (NetworkUtility.getInstance().isNetworkAvailable(requireContext())) {
            viewModel.getMenuGroup()
        } else {
            showToast(
                requireContext(),
                getString(R.string.please_check_your_internet_connection)
            )
        }

        // post defers the read until after layout, when measuredHeight holds the real size. The
        // value is shared under the "tab_height" key.
        binding.tabs.post {
            tabHeight = binding.tabs.measuredHeight
            CustomLogUtility.logD("height_check", "TabLayout :$tabHeight")

            sharedPreferenceManager.saveInt("tab_height", tabHeight)
        }


        // A null adapter means this view has no pager yet, so the first emission builds one. Later
        // emissions only swap the list, notify the adapter and rebuild the titles.
        viewModel.menuGroup.observe(viewLifecycleOwner) { menuGroupResponse ->
            if (allNewsViewPagerAdapter == null) {
                createViewPager(menuGroupResponse!!)
            } else {
                mAllNewsTabDataList = menuGroupResponse.menuGroups?.appHome?.items
                allNewsViewPagerAdapter?.setMenuList(mAllNewsTabDataList)
                allNewsViewPagerAdapter?.notifyDataSetChanged()
                createTabs()

                val tab = binding.tabs.getTabAt(selectedTabPosition)

            }

        }

        // Only true shows the retry toast; false is ignored.
        viewModel.errorInternet.observe(viewLifecycleOwner) {
            if (it!!) {
                showToast(context, getString(R.string.oh_please_try_again))
            }
        }

    }

    private fun createViewPager(menuGroupResponse: MenuGroupResponse) {
        val menuGroups = menuGroupResponse.menuGroups
        mAllNewsTabDataList = menuGroups?.appHome?.items
        if (activity != null) {
            allNewsViewPagerAdapter = AllNewsViewPagerAdapterNew(
                childFragmentManager, lifecycle,
                mAllNewsTabDataList, activity
            )

            // Keeps up to three pages on each side of the current one alive, so moving to a nearby
            // tab does not recreate its fragment.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = allNewsViewPagerAdapter
            // Swiping is off, so the page changes only through onTabSelected below.
            binding.viewPager.isUserInputEnabled = false
            // Tab views are set up separately in createTabs()
            TabLayoutMediator(binding.tabs, binding.viewPager) { _, _ ->
            }.attach()

            createTabs()


        }
        // Selecting a tab records its index for createTabs and moves the pager to it; tapping the
        // third tab sets both selectedTabPosition and currentItem to 2.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mAllNewsTabDataList?.get(tab.position)
                selectedTabPosition = tab.position
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Posted so the height is taken after the layout pass, then stored under
        // "main_layout_height".
        binding.rlMain.post {
            mainLayoutHeight = binding.rlMain.measuredHeight
            CustomLogUtility.logD("height_check", "MainLayout ---  :$mainLayoutHeight")
            sharedPreferenceManager.saveInt("main_layout_height", mainLayoutHeight)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun saveTabScrollPosition(position: Int) {
        sharedPreferenceManager.saveInt("TAB_SCROLL_POSITION", position)
    }

    private fun createTabs() {
        // Both posts run after this method returns, so the saved offset is applied only after the
        // custom tabs below are set and laid out again. An immediate scrollTo would act on the old
        // tab widths.
        binding.tabs.post {
            val savedScrollOffset = sharedPreferenceManager.getInt("TAB_SCROLL_POSITION", 0)

            binding.tabs.post {
                binding.tabs.scrollTo(savedScrollOffset, 0)
            }
        }
        // Each item's title goes to the tab at the same index, and a null item gives a null title.
        // Selecting the stored position fires onTabSelected when it differs from the current tab,
        // which moves the pager back to that page.
        if (mAllNewsTabDataList != null && mAllNewsTabDataList!!.size > 0) {
            for (i in mAllNewsTabDataList!!.indices) {
                binding.tabs.setCustomTab((mAllNewsTabDataList!![i])?.title, i)
            }
            val tab = binding.tabs.getTabAt(selectedTabPosition)
            tab?.select()
        }
    }


}
