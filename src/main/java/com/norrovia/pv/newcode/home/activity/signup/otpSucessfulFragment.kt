/*
 * A fragment that shows a mobile or an email verification message, chosen from the login type in
 * its arguments. On submit, it sends the state of the agreement checkbox through SignupViewModel
 * as metadata and then starts HomeActivityNew. A back press also starts HomeActivityNew. The view
 * model is created in onViewCreated before the click handler that uses it is set.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseFragment
import com.norrovia.pv.databinding.FragmentOtpSuccessfulBinding
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.gone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class otpSucessfulFragment : Hilt_otpSucessfulFragment() {
    private var loginType = ""
    lateinit var binding: FragmentOtpSuccessfulBinding
    /**
     * ViewModelProvider(this) scopes it to this fragment rather than to SignupActivity, and it is
     * kept across configuration changes while the fragment lives.
     */
    private lateinit var viewModel: SignupViewModel

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    companion object {
        const val LOGIN_TYPE = "loginType"

        fun openPage(loginType: String): otpSucessfulFragment {
            val fragment = otpSucessfulFragment()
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
        binding = FragmentOtpSuccessfulBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SignupViewModel::class.java)

        arguments?.let {
            // A missing key yields the text "null", which falls through to the email message
            // below.
            loginType = it.getString(LOGIN_TYPE).toString()
        }

        // Back press goes to the home screen instead of the previous signup step
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to viewLifecycleOwner, so it is removed when this view is
            // destroyed. FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
            // HomeActivityNew in the task.
            val intent = Intent(requireActivity(),
                HomeActivityNew::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            requireActivity().startActivity(intent)
        }

        // Only the exact value "LOGIN_WITH_MOBILE" shows the mobile message; any other value, such
        // as "" or "null", shows the email one.
        if (loginType == "LOGIN_WITH_MOBILE") {
            binding.textViewSucessMessage.text =
                getString(R.string.your_mobile_has_been_successfully_verified)
        } else {
            binding.textViewSucessMessage.text =
                getString(R.string.your_email_id_has_been_successfully_verified)
        }

        binding.imageIconCancel.setOnClickListener {
            binding.relativeLayoutError.gone()
        }

        binding.buttonSubmit.setOnClickListener {
            val checked = binding.checkboxAgreed.isChecked
            if (checked == true) {
                // Both branches send the same key and differ only in the Boolean: a ticked box
                // sends true. Here, `this` is the fragment, since the click lambda has no
                // receiver.
                viewModel.sendMetadata(arrayOf("receiveMarketingAndPromitionalEmail" to true), this)
            } else {
                viewModel.sendMetadata(arrayOf("receiveMarketingAndPromitionalEmail" to false), this)
            }

            try {
                // The home screen starts in the same click, without using any result of
                // sendMetadata. Exceptions, such as one raised while the fragment has no context,
                // are printed rather than thrown.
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
