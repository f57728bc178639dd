/*
 * A host activity that picks the first fragment of the signup flow from its launch intent.
 * openPage writes a flag and a login flow string as extras. onCreate reads the flag and uses
 * addFragment to put either otpSucessfulFragment, given the flow string, or SignupFragment into
 * the fragmentSignup container.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norrovia.pv.R
import com.norrovia.pv.basecontrols.BaseActivity
import com.norrovia.pv.databinding.ActivitySignUpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SignupActivity : Hilt_SignupActivity() {

    lateinit var binding: ActivitySignUpBinding

    companion object {
        const val NEW_RECIPE_USER_FROM_MAGIC_LINK = "NEW_RECIPE_USER_FROM_MAGIC_LINK"
        const val LOGIN_FLOW = "LOGIN_FLOW"
        const val USER_ID = "user_id"
        @JvmStatic
        fun openPage(
            activity: Context,
            createdNewRecipeUser: Boolean? = false,
            loginFlow: String? = "",
        ) {
            // Both extras are written on every call, even when the caller relies on the defaults
            // of false and an empty string.
            activity.startActivity(Intent(activity, SignupActivity::class.java)
                .apply {
                    putExtra(NEW_RECIPE_USER_FROM_MAGIC_LINK, createdNewRecipeUser)
                    putExtra(LOGIN_FLOW, loginFlow)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as false, so a launch without it opens SignupFragment.
        val createdNewRecipeUser =
            intent.getBooleanExtra(NEW_RECIPE_USER_FROM_MAGIC_LINK, false)
        if (createdNewRecipeUser) {
            val loginFlow = intent.getStringExtra(LOGIN_FLOW)
            // A missing flow string is passed on as "", which otpSucessfulFragment treats as the
            // non-mobile case.
            openOtpSuccessfullFragment(loginFlow ?: "")
        } else {
            openSignupFragment()
        }
    }

    override fun onInternetDisabled() {

    }

    override fun onInternetAvailable() {

    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    override fun onResponseListener(requestCode: Int, responseModel: Any?) {
    }

    private fun openSignupFragment() {
        addFragment(R.id.fragmentSignup,
            SignupFragment.openPage(),
            SignupFragment::class.java.name)
    }

    private fun openOtpSuccessfullFragment(loginType: String) {
        addFragment(R.id.fragmentSignup,
            otpSucessfulFragment.openPage(loginType),
            otpSucessfulFragment::class.java.name)
    }

    fun addFragment(id: Int, fragment: Fragment?, tag: String?) {
        // Tagging with the class name makes the add happen once. After a configuration change, the
        // fragment manager has already restored the fragment under that tag, so onCreate adds no
        // second copy. The non-null assertion runs only when no fragment is found.
        val fr = supportFragmentManager.findFragmentByTag(tag)
        fr ?: supportFragmentManager.beginTransaction().add(id, fragment!!, tag).commit()
    }
}
