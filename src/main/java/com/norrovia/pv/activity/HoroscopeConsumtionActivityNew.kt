/*
 * Shows horoscope content as a tabbed pager of four fixed periods, configured from the launching
 * intent. The tab list built in initView drives both the tab labels and the pager adapter's pages,
 * and the tab layout follows the view pager. Back navigation depends on a deep-link flag from the
 * intent. An error callback can show a retry message through the error view assigned in initView.
 */
package com.norrovia.pv.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norrovia.pv.R
import com.norrovia.pv.adapter.HoroscopeViewPagerAdapterNew
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.customview.CustomTabLayout
import com.norrovia.pv.databinding.ActivityHoroscopeConumtionNewBinding
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.model.horoscopeTabsData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HoroscopeConsumtionActivityNew : Hilt_HoroscopeConsumtionActivityNew() {
    private lateinit var binding: ActivityHoroscopeConumtionNewBinding
    /**
     * Set from the is_deep_link extra, which defaults to false; onBackPressed checks it.
     */
    private var isDeepLink = false

    private var titleViewName: String? = null
    private var mTabLayout: CustomTabLayout? = null
    private var mToolbar: Toolbar? = null
    private var mViewPager: ViewPager? = null
    private var horoscopeViewPagerAdapter: HoroscopeViewPagerAdapterNew? = null
    /**
     * Defaults to 0 when the position extra is absent and is handed to the pager adapter, separate
     * from selectedHoroscopePosition.
     */
    var horoscopePosition : Int = 0

    private var mAllHoroScopeTabsUrl: String? = null

    var imgBack : ImageView? = null
    private var horoscopeCategoryId = ""
    private var horoscopeSid = ""
    /**
     * Stays 0 in this class, so createTabs opens the first tab.
     */
    private var selectedHoroscopePosition = 0
    private var horoScopeTabList = listOf<horoscopeTabsData>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoroscopeConumtionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initView, because createViewPager gives horoscopePosition and
        // horoscopeSid to the adapter only when it constructs it.
        getIntentData()
        initView()
    }

    private fun getIntentData() {
        if (intent != null) {
            if (intent.hasExtra("viewName")) {
                titleViewName = intent.getStringExtra("viewName")
            }
            if (intent.hasExtra("position")) {
                horoscopePosition  = intent.getIntExtra("position",0)
            }

            if (intent.hasExtra("horoscope_category_id")) {
                this.horoscopeCategoryId = intent.getStringExtra("horoscope_category_id") ?: ""
            }

            if (intent.hasExtra("horoscope_sid")) {
               this.horoscopeSid = intent.getStringExtra("horoscope_sid") ?: ""
            }

            isDeepLink = intent.getBooleanExtra("is_deep_link", false)
        }
    }

    private fun initView() {
        mToolbar = findViewById(R.id.toolbar)
        mErrorMessage = findViewById(R.id.errorMessage)
        imgBack = findViewById(R.id.imgBack)
        mProgressBar = findViewById(R.id.progressBar)
        mViewPager = findViewById<View>(R.id.view_pager) as ViewPager
        mTabLayout = findViewById<View>(R.id.tabs) as CustomTabLayout
        mTabLayout?.setupWithViewPager(mViewPager)

        // Four entries with indices 0 to 3, so tab position i maps straight to list index i in
        // onTabSelected.
        horoScopeTabList = listOf(
            horoscopeTabsData("Daily", "ದಿನ ಭವಿಷ್ಯ", 0, "daily-horoscopet"),
            horoscopeTabsData("Weekly", "ವಾರ ಭವಿಷ್ಯ", 1, "weekly-horoscope"),
            horoscopeTabsData("Monthly", "ಮಾಸ ಭವಿಷ್ಯ", 2, "monthly-horoscope"),
            horoscopeTabsData("Yearly", "ವರ್ಷ ಭವಿಷ್ಯ", 3, "yearly-horoscope")
        )

        val size = horoScopeTabList.size
        for (i in 0 until size) {
            mTabLayout?.setCustomTab(horoScopeTabList[i].displayName, i)
        }

        createViewPager()

        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                val horoScopeTab = horoScopeTabList[position]
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        binding.imgBack.setOnClickListener{
            onBackPressed()
        }

        // When the extra is missing or empty, the layout's own title text is kept.
        if (!TextUtils.isEmpty(this.titleViewName)) {
            binding.ivTitle.text = titleViewName
        }

    }

    private fun showErrorMessage(message: String) {
        try {
            // The message appears only while no pager adapter exists; the progress indicator is
            // hidden in either case, and any exception is printed rather than rethrown.
            if (horoscopeViewPagerAdapter == null) {
                mErrorMessage.visibility = View.VISIBLE
                mErrorMessage.text = message
            }
            hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun createViewPager() {
        // The null check means repeated calls build the adapter and tabs only once.
        if (horoscopeViewPagerAdapter == null) {
            horoscopeViewPagerAdapter = HoroscopeViewPagerAdapterNew(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, horoScopeTabList.toMutableList(),this,horoscopePosition,horoscopeSid)
            // A limit of 3 plus the current page covers all four tabs, so none is destroyed while
            // swiping; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still lets only the visible fragment
            // reach resumed.
            mViewPager?.offscreenPageLimit = 3
            mViewPager?.adapter = horoscopeViewPagerAdapter
            createTabs()
        }
    }


    private fun createTabs() {
        if (horoScopeTabList != null && horoScopeTabList!!.size > 0) {
            val size = horoScopeTabList!!.size
            for (i in 0 until size) {
                mTabLayout?.setCustomTab(horoScopeTabList!![i].displayName, i)
            }
            // Tab 0 is selected first, then the strip and pager move to selectedHoroscopePosition;
            // at its value of 0, both point at the first tab.
            val tab: TabLayout.Tab? = mTabLayout?.getTabAt(0)
            tab?.select()
            mTabLayout?.setScrollPosition(selectedHoroscopePosition, 0f, true)
            mViewPager?.currentItem = selectedHoroscopePosition
        }
    }

    private fun hideProgressIndicators() {
        mErrorMessage.visibility = View.GONE
        hideProgress()
    }

    override fun onErrorListener(requestCode: Int, error: String) {
        // Only request code 4 produces the retry message; other codes are ignored.
        if (requestCode == 4) {
            showErrorMessage(getString(R.string.please_retry))
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // A deep-link launch goes to HomeActivityNew through launchActivityWithFinish instead of
        // the default back handling.
        if (isDeepLink){
            launchActivityWithFinish(this, HomeActivityNew::class.java)
        }else{
            super.onBackPressed()
        }

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any) {
    }

    override fun onInternetAvailable() {}
    override fun onInternetDisabled() {}


    /**
     * These flags belong to the class, so every instance in the process sees the same values.
     */
    companion object {
        var toVisibleBottomBar: Boolean = true
        var highImpactStatus: Boolean = false
    }
}
