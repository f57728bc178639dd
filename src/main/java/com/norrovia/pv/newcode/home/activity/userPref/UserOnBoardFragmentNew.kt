/*
 * Shows an onboarding screen that offers My News setup, sign-in, benefit cards and a
 * privacy-policy link. Its layout depends on a redirection argument. getData runs at the start of
 * onCreateView so the argument is known before inflation. onViewCreated then wires the controls on
 * the chosen layout. The setup button and benefit-card clicks, through onClicked, both open
 * category selection. On resume, after a fixed delay, a HomeActivity host shows its bottom bar and
 * hides the adoption container.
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
import com.norrovia.pv.newcode.home.activity.signup.SignupActivity
import com.norrovia.pv.utils.Utils

class UserOnBoardFragmentNew : BaseFragment(), OnBenefitCardClickListener
{
    // Read from the arguments under the user-on-board key; it stays null when there are no
    // arguments or the key is missing.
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
            redirectionScreen = data.getString("key_user_on_board_fragment_redirection_screen")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getData()
        // Only a case-insensitive match of "value_user_on_board_activity" inflates
        // fragment_user_on_board_from_activity. The home-view-pager value, any other value, an
        // empty string and null all use fragment_user_on_board.
        return if (!TextUtils.isEmpty(redirectionScreen)){
            if (redirectionScreen.equals("value_user_on_board_activity", true))
                inflater.inflate(R.layout.fragment_user_on_board_from_activity, container, false)
            else if (redirectionScreen.equals("value_home_view_pager_adapter", true))
                inflater.inflate(R.layout.fragment_user_on_board, container, false)
            else
                inflater.inflate(R.layout.fragment_user_on_board, container, false)
        }else{
            inflater.inflate(R.layout.fragment_user_on_board, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setBenefitsAdapter(view)
    }

    // Both layouts must define benefitsCardRecyclerView, because the result is bound to a non-null
    // RecyclerView.
    private fun setBenefitsAdapter(view: View) {
        val benefitsRecyclerView : RecyclerView = view.findViewById(R.id.benefitsCardRecyclerView)
        benefitsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val benefitCardAdapter = BenefitsRecyclerViewAdapter(mContext)
        benefitsRecyclerView.adapter = benefitCardAdapter
        // Card clicks reach onClicked through this listener and open category selection.
        benefitCardAdapter.setOnBenefitCardClickListener(this)
    }

    private fun initView(view: View) {
        val setupMyNews: TextView = view.findViewById(R.id.setupMyNews)
        setupMyNews.setOnClickListener {
            setUpMyNews()
        }
        val signIn: TextView = view.findViewById(R.id.signIn)
        signIn.setOnClickListener {
            // requireActivity throws if the fragment is not attached when the click arrives.
            SignupActivity.openPage(requireActivity(), false, "")
        }

        val exitIcon: ImageView = view.findViewById(R.id.exitIcon)
        // The exit icon is forced visible in both layouts, and the cast in its click handler needs
        // mContext to be an Activity.
        exitIcon.visibility = View.VISIBLE
        exitIcon.setOnClickListener {
            (mContext as Activity).onBackPressed()
        }

        val policyTextView: TextView = view.findViewById(R.id.privacyPolicy)
        // Adding the underline flag with OR keeps the flags already set on the view.
        policyTextView.paintFlags = policyTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        policyTextView.setOnClickListener {
            if (activity != null){
                Utils.openExternalBrowser(activity!!, "https://www.newsportal.example/privacy-policy")
            }
        }
    }


    // Starts SelectCategoryActivityNew from mContext with from_screen set to "my_news".
    private fun setUpMyNews() {
        val intent = Intent(mContext, SelectCategoryActivityNew::class.java)
        intent.putExtra("from_screen", "my_news")
        mContext.startActivity(intent)


    }

    override fun onClicked() {
        setUpMyNews()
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
            // The HomeActivity check runs only when the delay ends, and any other host skips both
            // calls.
            if (mContext != null && mContext is HomeActivity) {
                (mContext as HomeActivity).showBottomBar()
                (mContext as HomeActivity).hideMyNewsAdoptionContainer()
            }
        }, AppConstants.NORMAL_DELAY)
    }
}
