/*
 * Shows a "set up My News" prompt with a list of benefit cards and sends the user on to category
 * selection. onCreateView first calls getData so that redirectionScreen is read from the arguments
 * before a layout is chosen. onViewCreated then wires the buttons and the benefits list on
 * whichever layout was inflated. Both the setup button and benefit-card clicks reported through
 * onClicked lead to the same Intent. On resume, after a fixed delay, a HomeActivity host is told
 * to show its bottom bar and hide the My News adoption container.
 */
package com.norrovia.pv.newcode.home.activity.userPref

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.R
import com.norrovia.pv.activity.HomeActivity
import com.norrovia.pv.adapter.BenefitsRecyclerViewAdapter
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.listener.OnBenefitCardClickListener
import com.norrovia.pv.utils.AppConstants
import com.norrovia.pv.utils.Utils

class SetupMyNewsFragmentNew : BaseFragment(), OnBenefitCardClickListener
{
    // Stays null when the fragment has no arguments or the key is absent, and onCreateView handles
    // that case.
    private var redirectionScreen: String? = null

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun updateFragment() {

    }

    override fun startStory() {

    }

    override fun refreshFragment() {
    }

    override fun setScrollToZero() {
    }

    private fun getData(){
        val data = arguments
        if (data != null) {
            redirectionScreen = data.getString("key_setup_my_news_fragment_redirection_screen")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getData()
        // Only "value_user_on_board_activity" selects the from-activity layout, and the match
        // ignores case, so "VALUE_USER_ON_BOARD_ACTIVITY" also matches. The home-view-pager value,
        // any other value, an empty string and null all inflate fragment_setup_my_news.
        return if (!TextUtils.isEmpty(redirectionScreen)){
            if (redirectionScreen.equals("value_user_on_board_activity", true))
                inflater.inflate(R.layout.fragment_setup_my_news_from_activity, container, false)
            else if (redirectionScreen.equals("value_home_view_pager_adapter", true))
                inflater.inflate(R.layout.fragment_setup_my_news, container, false)
            else
                inflater.inflate(R.layout.fragment_setup_my_news, container, false)
        }else{
            inflater.inflate(R.layout.fragment_setup_my_news, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setBenefitsAdapter(view)
    }

    // Both layouts must contain benefitsCardRecyclerView, because the lookup result is assigned to
    // a non-null RecyclerView.
    private fun setBenefitsAdapter(view: View) {
        val benefitsRecyclerView : RecyclerView = view.findViewById(R.id.benefitsCardRecyclerView)
        benefitsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val benefitCardAdapter = BenefitsRecyclerViewAdapter(mContext)
        benefitsRecyclerView.adapter = benefitCardAdapter
        // Registering this fragment routes card clicks to onClicked, which runs setupMyNews.
        benefitCardAdapter.setOnBenefitCardClickListener(this)
    }

    private fun initView(view: View) {
        val setupMyNews: TextView = view.findViewById(R.id.setupMyNews)
        setupMyNews.setOnClickListener {
            setupMyNews()
        }

        val exitIcon: ImageView = view.findViewById(R.id.exitIcon)
        // The exit icon is made visible whichever layout was inflated. Tapping it hands the back
        // action to the host, and the cast requires mContext to be an Activity.
        exitIcon.visibility = View.VISIBLE
        exitIcon.setOnClickListener {
            (mContext as Activity).onBackPressed()
        }

        val policyTextView: TextView = view.findViewById(R.id.privacyPolicy)
        // OR-ing in the underline flag keeps the paint flags the view already has.
        policyTextView.paintFlags = policyTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        policyTextView.setOnClickListener {
            // The activity is null once the fragment is detached, so a click at that point does
            // nothing.
            if (activity != null){
                Utils.openExternalBrowser(activity!!, "https://www.newsportal.example/privacy-policy")
            }
        }
    }


    // This is shared by the setup button and onClicked, so both open the category screen with
    // from_screen set to "my_news".
    private fun setupMyNews() {
        val intent = Intent(mContext, SelectCategoryActivityNew::class.java)
        intent.putExtra("from_screen", "my_news")
        mContext.startActivity(intent)

    }

    override fun onClicked() {
        setupMyNews()
    }



    override fun onResponseListener(requestCode: Int, responseModel: Any) {

    }

    override fun onErrorListener(requestCode: Int, error: String) {

    }

    override fun onInternetDisabled() {

    }

    override fun onInternetAvailable() {

    }

    override fun onResume() {
        super.onResume()
        // Shortly after resuming, show the home bottom bar and hide the My News adoption container
        Handler().postDelayed({
            // The type check runs when the delayed action fires. Hosts other than HomeActivity
            // skip the bottom-bar and container calls.
            if (mContext != null && mContext is HomeActivity) {
                (mContext as HomeActivity).showBottomBar()
                (mContext as HomeActivity).hideMyNewsAdoptionContainer()
            }
        }, AppConstants.NORMAL_DELAY)
    }
}
