/*
 * A fragment that inflates its layout through view binding, copies a login type from its arguments
 * into loginType and, when the submit button is clicked, starts HomeActivityNew. Callers build it
 * through openPage, which puts the login type in the arguments before onViewCreated reads it.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.databinding.FragmentNewslettersBinding
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewslettersFragment : Hilt_NewslettersFragment() {
    private var loginType = ""
    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentNewslettersBinding

    companion object {
        const val LOGIN_TYPE = "loginType"

        /**
         * The fragment manager restores the arguments bundle when it recreates the fragment, so
         * the login type survives that recreation, which a constructor parameter would not.
         */
        fun openPage(loginType: String): NewslettersFragment {
            val fragment = NewslettersFragment()
            val bundle = Bundle()
            bundle.putString(LOGIN_TYPE, loginType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentNewslettersBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // If the key is absent, getString gives null and toString turns it into the text
            // "null", not an empty string.
            loginType = it.getString(LOGIN_TYPE).toString()
        }

        binding.buttonSubmit.setOnClickListener {
            // Any exception from building or starting the intent, for example while the fragment
            // has no context, is printed instead of crashing the app.
            try {
                val intent = Intent(context, HomeActivityNew::class.java)
                context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setObserver()

    }

    private fun addFragmentWithBackstack(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fragmentSignup, fragment, tag)?.addToBackStack(null)?.commit()
    }

    private fun setObserver() {

    }

    override fun startStory() {

    }

    override fun onResumeFragment() {

    }

    override fun onPauseFragment() {

    }

    override fun onBackPress(): Boolean {
        return false
    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    override fun onInternetDisabled() {
    }

    override fun onInternetAvailable() {
    }

    override fun setScrollToZero() {

    }

    override fun updateFragment() {
    }

    override fun refreshFragment() {
    }

}
