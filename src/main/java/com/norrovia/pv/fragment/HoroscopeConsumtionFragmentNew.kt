/*
 * Shows one horoscope card (title, description, background colour, icon and watermark) above a
 * horizontal strip of signs, and can share the card as an image. onViewCreated reads the fragment
 * arguments, binds the views, asks HoroscopeViewModel to load details from horoscopeUrl and
 * observes the result. The first non-empty result builds the strip adapter in setAdapter, and
 * setAdapter calls setData to fill the card. Tapping a sign calls setData again. setData stores
 * the shown item in mMainNodeData, which setDataAndShare later reads to rebuild the card in a
 * separate layout for sharing.
 */
package com.norrovia.pv.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.listener.OnHoroscopeClickListener
import com.norrovia.pv.model.config.ConfigModel
import com.norrovia.pv.model.home.AllNewsTabData
import com.norrovia.pv.newcode.home.activity.horoscope.HoroscopeViewModel
import com.norrovia.pv.newcode.home.adapter.HoroscopeBottomItemAdapterNew
import com.norrovia.pv.newcode.home.model.HomeResponseItem
import com.norrovia.pv.newcode.home.model.HoroscopeData
import com.norrovia.pv.newcode.home.model.horoscopeMapping
import com.norrovia.pv.utils.Utils
import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-generated base class over BaseFragment; as a click listener it reacts only to the share
 * icon.
 */
@AndroidEntryPoint(BaseFragment::class)
class HoroscopeConsumtionFragmentNew : Hilt_HoroscopeConsumtionFragmentNew(), View.OnClickListener  {

    private var mTabData: AllNewsTabData? = null
    private lateinit var viewModel: HoroscopeViewModel
    /**
     * Built in getHoroscopeTabData as config baseUrl plus the tab url, only when both are
     * non-empty.
     */
    private var consumtionUrl: String? = null
    /**
     * -1 means no "position" argument was given; setAdapter turns -1 into 0 before using it as an
     * index.
     */
    private var horoscopePosition: Int? = -1
    private var horoscopeSid: String? = ""
    private var horoscopeUrl: String? = ""
    private var calendarType: String? = null
    private var cv_Horoscope: CardView? = null
    private var ivHoroscope: ImageView? = null
    private var imgHoroscopeBack: ImageView? = null
    private var imgHoroscope: ImageView? = null
    private var txtHoroTitle: TextView? = null
    private var txtHoroScopeDesc: TextView? = null
    private var imgCalendar: ImageView? = null
    private var imgShare: ImageView? = null
    private var imgBookMark: ImageView? = null
    private var relativeBackground: RelativeLayout? = null
    /**
     * The item setData last put on screen; setDataAndShare copies its content, so sharing before
     * any setData yields an empty card.
     */
    private var mMainNodeData: HoroscopeData? = null
    /**
     * Set from the first response item's story url via toString(), so a null story or url gives
     * the text "null".
     */
    private var mHoroscopeSharingUrl: String? = ""

    /**
     * Stays null until the first non-empty response. setAdapter builds it only while it is null,
     * so later emissions from the view model do not rebuild the strip.
     */
    private var horoscopeBottomItemAdapter: HoroscopeBottomItemAdapterNew? = null
    private var rlHoroScope: RelativeLayout? = null
    private var rvHososcopeList: RecyclerView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_horoscope_consumtion, container, false)
    }

    override fun updateFragment() {}
    override fun refreshFragment() {}
    override fun setScrollToZero() {}
    override fun onResponseListener(requestCode: Int, responseModel: Any) {}
    /**
     * A failed request hides progress and, if no strip is built yet, shows the no-data message.
     */
    override fun onErrorListener(requestCode: Int, error: String) {
        hideProgressIndicators()
    }

    override fun onInternetAvailable() {}
    override fun onInternetDisabled() {}
    override fun onResumeFragment() {}
    override fun onPauseFragment() {}
    override fun onBackPress(): Boolean {
        return false
    }

    override fun startStory() {}

    /**
     * getHoroscopeTabData must run before the view model call, because horoscopeUrl comes from the
     * arguments. initView must run before setListener, because setListener dereferences the bound
     * icons with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHoroscopeTabData()
        initView(view)

        viewModel = ViewModelProvider(this).get(HoroscopeViewModel::class.java)
        viewModel.getHoroscopeDetails(horoscopeUrl!!)
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        viewModel.getHoroscopeDetails().observe(viewLifecycleOwner) {
            // Requires a non-null items list; null entries are dropped before the list reaches
            // setAdapter.
            setAdapter(it.items!!.filterNotNull().toMutableList())
        }

        setListener()

    }

    /**
     * Copies optional arguments into fields, leaving each field at its default when its key is
     * absent. It then derives consumtionUrl from the cached config, e.g. baseUrl "A/" and tab url
     * "b" give "A/b".
     */
    private fun getHoroscopeTabData() {
        val bundle = arguments
        if (bundle != null) {
            mTabData = bundle.getSerializable("key_tab") as AllNewsTabData?
            if (mTabData != null) {
                // The tab category becomes the screen name kept by the base fragment.
                mScreenName = mTabData!!.category
            }
            if (bundle.containsKey("horosope_calendar_type")) {
                calendarType = bundle.getString("horosope_calendar_type")
            }
            if (bundle.containsKey("position")) {
                horoscopePosition = bundle.getInt("position")
            }

            if (bundle.containsKey("horoscope_url")) horoscopeUrl =
                bundle.getString("horoscope_url")

            if (bundle.containsKey("horoscope_sid")) horoscopeSid =
                bundle.getString("horoscope_sid")
        }
        // The cached config is read once for the null check and again for use; no URL is built
        // when it is missing.
        if (mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            ) != null
        ) {
            val homeConfigModel = mSharedPreferenceManager.getObject(
                "config_response",
                ConfigModel::class.java
            )
            val baseUrl = homeConfigModel.baseUrl
            if (mTabData != null) {
                if (!TextUtils.isEmpty(mTabData!!.url) && !TextUtils.isEmpty(baseUrl)) {
                    consumtionUrl = baseUrl + mTabData!!.url
                }
            }
        }
    }

    /**
     * The message is shown only while no adapter exists, so an error does not cover a strip that
     * is already built.
     */
    private fun showErrorMessage(errorMessage: String) {
        if (horoscopeBottomItemAdapter == null) {
            mErrorMessage!!.visibility = View.VISIBLE
            mErrorMessage!!.text = errorMessage
        }
        hideProgress()
    }

    private fun setListener() {
        imgShare!!.setOnClickListener(this)
        imgBookMark!!.setOnClickListener(this)
        imgCalendar!!.setOnClickListener(this)
    }

    /**
     * Resetting the adapter means a recreated view builds a fresh strip on the next response
     * instead of keeping one bound to the old views.
     */
    private fun initView(view: View) {
        cv_Horoscope = view.findViewById(R.id.cv_Horoscope)
        ivHoroscope = view.findViewById(R.id.ivHoroscope)
        mErrorMessage = view.findViewById(R.id.errorMessage)
        imgHoroscopeBack = view.findViewById(R.id.imgHoroscopeBack)
        imgHoroscope = view.findViewById(R.id.imgHoroscope)
        txtHoroTitle = view.findViewById(R.id.txtHoroTitle)
        txtHoroScopeDesc = view.findViewById(R.id.txtHoroScopeDesc)
        imgCalendar = view.findViewById(R.id.imgCalendar)
        imgShare = view.findViewById(R.id.imgShare)
        imgBookMark = view.findViewById(R.id.imgBookMark)
        rlHoroScope = view.findViewById(R.id.rlHoroScope)
        rvHososcopeList = view.findViewById(R.id.rvHososcopeList)
        relativeBackground = view.findViewById(R.id.relativeBackground)
        horoscopeBottomItemAdapter = null
    }

    private fun setAdapter(homeNewsList: MutableList<HomeResponseItem>) {
        rvHososcopeList!!.visibility = View.VISIBLE
        if (horoscopeBottomItemAdapter==null){
            // An empty response leaves the adapter null, hides progress and shows the no-data
            // text.
            if (homeNewsList.isEmpty()) {
                hideProgressIndicators()
                return
            }
            if (horoscopePosition != -1) {
                horoscopePosition = (horoscopePosition!!)
            } else {
                horoscopePosition = 0
            }

            val homePageNodeData: List<HoroscopeData>?
            if (homeNewsList[0].story!=null) {
                homePageNodeData = homeNewsList[0].story!!.horoscopeMapping()
            }else{
                homePageNodeData = null
            }
            mHoroscopeSharingUrl = homeNewsList[0].story?.url.toString()
            // On a tap, the card is redrawn for the tapped index, and notifyDataSetChanged rebinds
            // every strip row.
            val onHoroscopeClickListener = OnHoroscopeClickListener { currentItemPosition ->
                setData(homePageNodeData, currentItemPosition)
                horoscopeBottomItemAdapter!!.notifyDataSetChanged()
            }
            horoscopeBottomItemAdapter = HoroscopeBottomItemAdapterNew(
                mContext,
                homePageNodeData,
                onHoroscopeClickListener,
                horoscopePosition!!
            )

            val linearLayoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvHososcopeList!!.layoutManager = linearLayoutManager
            rvHososcopeList!!.adapter = horoscopeBottomItemAdapter

            // With position 5 from the arguments, the card shows item 5 and the strip scrolls to
            // 5. With no argument, the earlier step turned -1 into 0, so item 0 is shown.
            if (horoscopePosition != -1) {
                setData(homePageNodeData, horoscopePosition!!)
                // Posting with a 0 ms delay runs the scroll after the current main-thread work,
                // once the adapter has been attached.
                Handler()
                    .postDelayed({ rvHososcopeList!!.smoothScrollToPosition(horoscopePosition!!) }, 0)
            } else {
                setData(homePageNodeData, 0)
            }
        }

    }

    /**
     * currentItemPosition must be a valid index into homePageNodeData, and both icon ids must be
     * non-null. A null list leaves the card unchanged.
     */
    private fun setData(homePageNodeData: List<HoroscopeData>?, currentItemPosition: Int) {
        if (homePageNodeData != null) {
            mMainNodeData = homePageNodeData[currentItemPosition]
            // Title and description are replaced only when non-empty, so an empty value leaves the
            // previous sign's text in place.
            if (!TextUtils.isEmpty(homePageNodeData[currentItemPosition].pair?.first))
                txtHoroTitle?.text = homePageNodeData[currentItemPosition].pair?.first
            if (!TextUtils.isEmpty(homePageNodeData[currentItemPosition].pair?.second))
                txtHoroScopeDesc?.text = homePageNodeData[currentItemPosition].pair?.second
            // Color.parseColor throws IllegalArgumentException for a null or unrecognised colour
            // string. Unlike setDataAndShare, this call has no empty check.
            relativeBackground?.setBackgroundColor(Color.parseColor(homePageNodeData[currentItemPosition].backgroudColor))
            imgHoroscope?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    homePageNodeData[currentItemPosition].horoscopeIcon!!
                )
            )
            imgHoroscopeBack?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    homePageNodeData[currentItemPosition].waterMarkIcon!!
                )
            )
        }
    }

    /**
     * Used whenever there is nothing to show: it hides progress, then shows the localised no-data
     * string through showErrorMessage.
     */
    private fun hideProgressIndicators() {
        hideProgress()
        val errorMessage: String = mContext.resources.getString(R.string.no_data_found)
        showErrorMessage(errorMessage)
    }

    /**
     * Bookmark and calendar also route here, but only the share id triggers an action.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.imgShare) {
            setDataAndShare()
        }
    }

    /**
     * Inflates a separate share layout without a parent and fills it from mMainNodeData. The card
     * colour is set only when the colour string is non-empty. It then renders the view to a bitmap
     * and passes it with mHoroscopeSharingUrl to the hosting BaseActivity.
     */
    private fun setDataAndShare() {
        val view = LayoutInflater.from(activity).inflate(
            R.layout.shareitem_horoscope_consumtion,
            null
        )
        val cv_Horoscope = view.findViewById<CardView>(R.id.cv_Horoscope)
        val imgHoroscopeBack = view.findViewById<ImageView>(R.id.imgHoroscopeBack)
        val imgHoroscope = view.findViewById<ImageView>(R.id.imgHoroscope)
        val txtHoroTitle = view.findViewById<TextView>(R.id.txtHoroTitle)
        val txtHoroScopeDesc = view.findViewById<TextView>(R.id.txtHoroScopeDesc)
        if (mMainNodeData != null) {
            if (!TextUtils.isEmpty(mMainNodeData!!.pair?.first)) txtHoroTitle.text =
                mMainNodeData!!.pair?.first
            if (!TextUtils.isEmpty(mMainNodeData!!.pair?.second)) txtHoroScopeDesc.text =
                mMainNodeData!!.pair?.second
            if (!TextUtils.isEmpty(mMainNodeData!!.backgroudColor)) cv_Horoscope.setCardBackgroundColor(
                Color.parseColor(mMainNodeData!!.backgroudColor)
            )
            imgHoroscope?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    mMainNodeData!!.horoscopeIcon!!
                )
            )
            imgHoroscopeBack?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    mMainNodeData!!.waterMarkIcon!!
                )
            )
        }
        // The no-argument Handler posts on the calling thread's looper, which here is the main
        // thread. The render and share run 500 ms later, and mContext must then be a BaseActivity.
        Handler().postDelayed({
            val loadBitmapFromView: Bitmap = Utils.loadBitmapFromView(view, 600)
            (mContext as BaseActivity).saveBitmapAndShare(
                loadBitmapFromView, mHoroscopeSharingUrl!!
            )
        }, 500)
    }
}
