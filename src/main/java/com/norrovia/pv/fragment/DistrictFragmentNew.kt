/*
 * Shows a district menu as a row of tabs above a pager that cannot be swiped. When the view is
 * created, it asks the view model for the menu group if the network is up, and shows a toast
 * otherwise. The menu-group observer builds the pager and tab mediator on the first delivery;
 * later deliveries only swap the adapter's list and relabel the tabs. The selected tab index is
 * kept in a field so that relabelling can select it again. The tab strip's scroll offset is read
 * from shared preferences, and its measured height is written there.
 */
package com.norrovia.pv.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norrovia.pv.R
import com.norrovia.pv.databinding.FragmentDistrictNewBinding
import com.norrovia.pv.newcode.home.adapter.DistrictViewPagerAdapterNew
import com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel
import com.norrovia.pv.newcode.home.model.ItemsItem
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import sdk.utils.wd.log.CustomLogUtility
import sdk.utils.wd.network.NetworkUtility
import sdk.utils.wd.toast.ToastUtility
import sdk.utils.wd.utils.SharedPreferenceManager

@AndroidEntryPoint(BaseFragment::class)
class DistrictFragmentNew : Hilt_DistrictFragmentNew() {


    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Index that createTabs selects again after each relabel; it starts at the first tab and only
     * the tab listener changes it.
     */
    private var selectedTabPosition: Int = 0
    private lateinit var binding: FragmentDistrictNewBinding
    private lateinit var viewModel: AllNewsFragmentNewViewModel
    /**
     * Null until the first menu response, and the observer uses this null check to choose between
     * building the pager and refreshing it; onCreateView resets it so a recreated view builds a
     * fresh pager.
     */
    private var districtViewPagerAdapterNew: DistrictViewPagerAdapterNew? = null
    /**
     * Menu items now shown; createTabs and the tab listener read it by position, so its size has
     * to match the adapter's page count.
     */
    private var mAllNewsTabDataList: List<ItemsItem?>? = null
    private var tabHeight = 0
    private var mainLayoutHeight = 0

    init {
        sharedPreferenceManager = SharedPreferenceManager.getInstance(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDistrictNewBinding.inflate(inflater, container, false)
        districtViewPagerAdapterNew = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AllNewsFragmentNewViewModel::class.java)
       var isNetworkAvailable =NetworkUtility.getInstance().isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            viewModel.getMenuGroup()
        }else{
            showToast(requireContext(),getString(R.string.please_check_your_internet_connection))
        }
        // Posted so the height is read after the TabLayout has been laid out, since measuredHeight
        // is zero before layout.
        binding.tabs.post {
            tabHeight = binding.tabs.measuredHeight
            CustomLogUtility.logD("height_check", "TabLayout :" + tabHeight)
            sharedPreferenceManager!!.saveInt("tab_height", tabHeight)

        }
     // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
     // recreated view gets no duplicate callbacks.
     viewModel!!.menuGroup_2!!.observe(
            viewLifecycleOwner
        ) { menuGroupResponse ->
            if (districtViewPagerAdapterNew == null) {
                createViewPager(menuGroupResponse)
            } else {
                // Later responses keep the adapter and only replace its list; notifyDataSetChanged
                // makes the pager rebind its pages, and createTabs relabels the tabs and selects
                // selectedTabPosition.
                mAllNewsTabDataList = menuGroupResponse.menuGroups?.appDistrict?.items
                districtViewPagerAdapterNew!!.setDistrictMenuList(mAllNewsTabDataList)
                districtViewPagerAdapterNew!!.notifyDataSetChanged()
                createTabs()
                val tab = binding.tabs.getTabAt(selectedTabPosition)
            }
        }

    }

    private fun createViewPager(menuGroupResponse: MenuGroupResponse) {
        mAllNewsTabDataList = menuGroupResponse.menuGroups?.appDistrict?.items
        if (activity != null) {
            districtViewPagerAdapterNew = DistrictViewPagerAdapterNew(
                childFragmentManager,
                lifecycle,
                mAllNewsTabDataList,
                activity as Context
            )
            // Keeps one page on each side of the current one alive in the ViewPager2.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = districtViewPagerAdapterNew
            // With swiping off, pages change only through the tab listener below.
            binding.viewPager.isUserInputEnabled = false
            // The configuration strategy leaves each tab blank, and createTabs sets the titles
            // afterwards; it has to run after attach because attach rebuilds the tabs from the
            // adapter.
            TabLayoutMediator(
                binding.tabs, binding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> }).attach()
            createTabs()
        }
        // Stores the chosen position so a later refresh can select it again, then moves the pager
        // to that page.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabData = mAllNewsTabDataList?.get(tab.position)
                selectedTabPosition = tab.position
                binding.viewPager.setCurrentItem(tab.position)


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Clearing earlier observers first stops repeated onResume calls from stacking toast
        // observers on the same LiveData.
        viewModel.errorInternet.removeObservers(viewLifecycleOwner)
        viewModel.errorInternet.observe(viewLifecycleOwner, Observer { isError ->
            if (isError) {
                ToastUtility.showToast(context, getString(R.string.oh_please_try_again))
            }

        })
    }

    private fun createTabs() {
        // Two nested posts delay the scroll until the tabs created below have been laid out, so
        // scrollTo has content to move over; a saved offset of 300 shows the strip from 300 pixels
        // in.
        binding.tabs.post(Runnable {
            val scrollPosition = sharedPreferenceManager!!.getInt(
                "TAB_SCROLL_POSITION",
                0
            ) // saved horizontal scroll position of the tab strip
            binding.tabs.post(Runnable { binding.tabs.scrollTo(scrollPosition, 0) })
        })
        if (mAllNewsTabDataList != null) {
            if (mAllNewsTabDataList!!.size > 0) {

                // Each tab gets its item's title and index; a null item passes a null title.
                for (i in 0 until mAllNewsTabDataList!!.size) {
                    val tabData = mAllNewsTabDataList!![i]
                    binding.tabs.setCustomTab(tabData?.title, i)
                }

                // getTabAt returns null when the saved index is past the current tab count, for
                // example index 5 after the list shrinks to 3 items, and then no tab is selected
                // here.
                val tab = binding.tabs.getTabAt(selectedTabPosition)
                if (tab != null) {
                    tab.select()
                }
            }
        }

    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPress(): Boolean {
        return false
    }

    override fun onInternetAvailable() {
    }

    override fun onInternetDisabled() {
    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    override fun onErrorListener(requestCode: Int, error: String) {
    }

    override fun setScrollToZero() {
    }

    override fun startStory() {
    }

    override fun refreshFragment() {
    }

    override fun updateFragment() {
    }

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }
}
