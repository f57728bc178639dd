/*
 * Drives a six-box one-time-code screen. It reads the login type, display value, session id and
 * device id from its arguments, shows where the code was sent, and starts a 30-second resend
 * countdown. Each box's watcher moves focus forward after a digit, and each key listener moves it
 * back on delete. Submit joins the boxes and asks SignupViewModel to verify. Observers on the view
 * model store the returned tokens, send or fetch category and district metadata, then open either
 * a success fragment or HomeActivityNew. onViewCreated sets up the view model, progress overlay,
 * countdown and observers in that order, and the later handlers depend on it.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.norrovia.pv.R
import com.norrovia.pv.databinding.FragmentOtpBinding
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.model.App
import com.norrovia.pv.newcode.home.model.Pv
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import com.norrovia.pv.newcode.util.InputEditText
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.newcode.util.colorSpannableStringWithClickable
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.hideKeyboard
import com.norrovia.pv.newcode.util.toast
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.utils.DialogUtils

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects preferenceHelper, and the fragment lives in the fragmentSignup container that
 * addFragmentWithBackstack later replaces.
 */
@AndroidEntryPoint(BaseFragment::class)
class OtpFragment : Hilt_OtpFragment() {
    /**
     * Assigned in onCreateView, so any use before the view exists throws because the property is
     * lateinit.
     */
    lateinit var binding:FragmentOtpBinding
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var viewModel: SignupViewModel
    /**
     * The timer length is computed from this value and every tick decrements it, so it must be
     * reset to 30 before each startCountdown.
     */
    private var secondsLeft = 30
    /**
     * These four stay empty until onViewCreated copies them from the arguments.
     */
    private var loginType= ""
    private var emailPhoneDisplayData= ""
    private var preAuthSessionId= ""
    private var deviceId= ""
    /**
     * Built in manageProgressBar, which must run before the submit handler or the response
     * observer shows or hides it.
     */
    lateinit var progressDialog: View
    /**
     * Nullable because the tvTitle lookup may find nothing, yet the submit handler dereferences it
     * with !!.
     */
    var progressTitle: TextView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragmentOtpBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each OtpFragment instance gets its own SignupViewModel and
        // its LiveData.
        viewModel = ViewModelProvider(this)[SignupViewModel::class.java]

        // Runs before any click or observer can touch progressDialog or progressTitle.
        manageProgressBar()

        arguments?.let {
            // A missing key yields null, and toString turns that into the text "null", which then
            // reaches the login-type check and the requests.
            loginType = it.getString(LOGIN_TYPE).toString()
            preAuthSessionId = it.getString(PRE_AUTH_SESSION_ID).toString()
            deviceId = it.getString(DEVICE_ID).toString()
        }

        arguments?.let {
            emailPhoneDisplayData = it.getString(EMAIL_PHONE_DISPLAY_DATA).toString()
        }

        binding.imageIconCancel.setOnClickListener {
            binding.otpInvalidLayout.gone()
        }

        binding.otp1.requestFocus()

        // Waits 500 ms, then asks the input method to show the keyboard for otp1, which already
        // holds focus.
        Handler().postDelayed({
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.otp1, InputMethodManager.SHOW_IMPLICIT)
        }, 500)

        // Only this exact value selects the phone wording; any other value, including "null",
        // takes the email branch.
        if(loginType == "LOGIN_WITH_MOBILE"){
            // The stored value itself gets the prefix, so the later profile metadata saves "+91 "
            // plus the number as displayName.
            emailPhoneDisplayData = "+91 $emailPhoneDisplayData"
            // This plain text is replaced a few lines below by the spannable version.
            binding.textViewDisplayData.text = "SMS ಮೂಲಕ $emailPhoneDisplayData ನಂಬರಿಗೆ ಕಳುಹಿಸಲಾದ ಒಟಿಪಿ ಬಳಸಿ ದೃಢೀಕರಿಸಿ ಬದಲಾಯಿ"
            val spannableString = SpannableStringBuilder("SMS ಮೂಲಕ $emailPhoneDisplayData ನಂಬರಿಗೆ ಕಳುಹಿಸಲಾದ ಒಟಿಪಿ ಬಳಸಿ ದೃಢೀಕರಿಸಿ ಬದಲಾಯಿಸಿ")
            // Colours the trailing word with help_support_link_color and makes it clickable;
            // tapping it calls onBackPressed to return to the previous screen.
            spannableString.colorSpannableStringWithClickable("ಬದಲಾಯಿಸಿ", this.resources.getColor(R.color.help_support_link_color), false) {
                requireActivity().onBackPressed()
            }
            // LinkMovementMethod is needed so taps on the clickable span reach its handler.
            binding.textViewDisplayData.apply {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
            }
        }else{
            binding.textViewDisplayData.text = "ಇಮೇಲ್ ಮೂಲಕ $emailPhoneDisplayData ಗೆ ಕಳುಹಿಸಲಾದ ಒಟಿಪಿ ಬಳಸಿ ದೃಢೀಕರಿಸಿ. ಬದಲಾಯಿಸಿ"
            val spannableString = SpannableStringBuilder("ಇಮೇಲ್ ಮೂಲಕ $emailPhoneDisplayData ಗೆ ಕಳುಹಿಸಲಾದ ಒಟಿಪಿ ಬಳಸಿ ದೃಢೀಕರಿಸಿ. ಬದಲಾಯಿಸಿ")
            spannableString.colorSpannableStringWithClickable("ಬದಲಾಯಿಸಿ", this.resources.getColor(R.color.help_support_link_color), false) {
                requireActivity().onBackPressed()
            }
            binding.textViewDisplayData.apply {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Shows the starting count before the timer's first tick.
        updateText()
        otpViewCreation()

        binding.buttonSubmit.setOnClickListener {
            hideKeyboard()
            progressTitle!!.text = this.getString(R.string.verifying_otp_message)
            // otp is rebuilt from all six boxes here, so the length check reflects the boxes as
            // they are now.
            otp = joinOtpBoxes()
            // Example: with only four boxes filled the joined text is "1234", length 4, so the
            // toast appears and no request is sent.
            if(otp.length == 6) {
                progressDialog.visible()
                // false marks a verification rather than a resend; the answer comes back through
                // verifyOtpResponse.
                viewModel.verifyOtp(false,preAuthSessionId,deviceId, this,otp)
            }else{
                toast(this.getString(R.string.Please_enter_the_OTP))
            }
        }

        binding.textViewResentOTP.setOnClickListener {
            // true with no code asks for a resend; the same LiveData answers, and the OK branch
            // checks isResendOtpRequest so no tokens are stored for it.
            viewModel.verifyOtp(true,preAuthSessionId,deviceId, this)
            // The reset must come before startCountdown because the new timer's length is
            // secondsLeft times 1000.
            secondsLeft = 30
            startCountdown()
            binding.textViewResentOTP.gone()
            binding.otpInvalidLayout.gone()
            binding.timerCountdown.visible()
            binding.timerCountdown.isClickable = false
        }
        startCountdown()
        setObserver()
    }

    private fun manageProgressBar() {
        progressDialog = DialogUtils().getDialog(requireActivity(), requireActivity(), binding.relativeViewContainer)
        progressTitle = progressDialog.findViewById<View>(R.id.tvTitle) as TextView?
    }
    private fun updateText() {
        binding.timerCountdown.text =secondsLeft.toString()+ " ಸೆಕೆಂಡಿನಲ್ಲಿ ಒಟಿಪಿ ಪುನಃ ಕಳುಹಿಸು"
    }

    var lastTwoAttemptsMessages: MutableList<String> = mutableListOf()

    /**
     * Set by the verify observer and read when sucessMetadata fires, so a metadata success must
     * follow an OK verification to route new users correctly.
     */
    private var isNewUser = false
    private fun setObserver() {
        viewModel.verifyOtpResponse.observe(viewLifecycleOwner) { response ->
            progressDialog.gone()

            // Wrong and expired codes both show the invalid-code banner.
            if(response.body()?.status == "INCORRECT_USER_INPUT_CODE_ERROR" || response.body()?.status == "EXPIRED_USER_INPUT_CODE_ERROR") {
                binding.otpInvalidLayout.visible()
                val failedAttempts = response.body()?.failedCodeInputAttemptCount ?: 0
                val maximumAttempts = response.body()?.maximumCodeInputAttempts ?: 0
                // Example: maximum 5 and failed 3 give 2, and failed 4 gives 1, so both toast;
                // failed 5 gives 0 and no toast. Missing counts default to 0 and also give no
                // toast.
                val attemptsRemaining = maximumAttempts - failedAttempts
                if (attemptsRemaining in 1..2) {
                    toast("$attemptsRemaining attempts remaining")
                }
            }

            // Also true when both counts are absent, since two nulls compare equal.
            if (response.body()?.status == "RESTART_FLOW_ERROR" && response.body()?.failedCodeInputAttemptCount == response.body()?.maximumCodeInputAttempts) {
                toast("ಏನೋ ತಪ್ಪಾಗಿದೆ, ದಯವಿಟ್ಟು ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ")
            }

            if(response.body()?.status == "OK") {
                // Resend requests also answer OK; this guard keeps them from storing tokens or
                // metadata.
                if(!viewModel.isResendOtpRequest) {
                    binding.otpInvalidLayout.gone()
                    // If the header is absent, get returns null and toString stores the text
                    // "null" as the token.
                    preferenceHelper.putAccessTokenDetail(
                        response.headers()["st-access-token"].toString()
                    )
                    preferenceHelper.putRefreshTokenDetail(
                        response.headers()["st-refresh-token"].toString()
                    )

                    // Reads the categories and districts saved in temporary preferences before
                    // sign-in.
                    val myCategories = preferenceHelper.getTempNewsPreferencesData(
                        "SHAREPREF_TEMP_CATEGORY_DATA"
                    )
                    val selectedDistricts =
                        preferenceHelper.getTempNewsPreferencesData(
                            "SHAREPREF_TEMP_DISTRICT_DATA"
                        )

                    // Saved choices are sent with MetadataType.BOTH and then cleared. Without
                    // them, getMetadata fetches the server copy, which arrives in the userMetadata
                    // observer below.
                    if (!myCategories.isNullOrEmpty()) {
                        viewModel.sendCategoryDistrictMetadata(
                            myCategories,
                            selectedDistricts,
                            this,
                            SignupViewModel.MetadataType.BOTH,
                            null
                        )
                        preferenceHelper.clearTempNewsPreferencesData()
                    } else {
                        viewModel.getMetadata()
                    }
                    // Records the login type and the display value, which carries the +91 prefix
                    // on the mobile path.
                    preferenceHelper.putMetadataDetail(
                        userProfileMetadata(
                            null,
                            null,
                            null,
                            "",
                            "",
                            pv = Pv(app = App(version = "3.4.2", platform = "android")),
                            loginType = loginType,
                            displayName = emailPhoneDisplayData
                        )
                    )

                    // True only when the body reports createdNewRecipeUser as true.
                    isNewUser = (response.body()?.createdNewRecipeUser == true && response.body()?.status == "OK")
                }
            }
        }

        // Once metadata is saved, new users go to the success fragment and returning users go to
        // HomeActivityNew.
        viewModel.sucessMetadata.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (isNewUser) {
                    val successFragment = otpSucessfulFragment.openPage(loginType)
                    val tag = otpSucessfulFragment::class.java.name
                    addFragmentWithBackstack(successFragment, tag)
                } else {
                    // context is null once the fragment is detached, and then no activity starts.
                    val intent = Intent(context, HomeActivityNew::class.java)
                    context?.startActivity(intent)
                }
            }
        })

        // Server metadata: displayName is saved, both maps are flattened to pairs with null values
        // turned into "", and the pairs are sent back with MetadataType.BOTH.
        viewModel.userMetadata.observe(viewLifecycleOwner, Observer {
            preferenceHelper.putMetadataDetail(userProfileMetadata(displayName = it.displayName))
            val myCategories: MutableList<Pair<String, String>> = mutableListOf()
            val selectedDistricts: MutableList<Pair<String, String>> = mutableListOf()
            it.pv?.categories?.entries?.forEach {
                myCategories.add(Pair(it.key,it.value ?: ""))
            }
            it.pv?.district?.entries?.forEach {
                selectedDistricts.add(Pair(it.key,it.value ?: ""))
            }

            viewModel.sendCategoryDistrictMetadata(
                myCategories,
                selectedDistricts,
                this,
                SignupViewModel.MetadataType.BOTH,
                null
            )

            // If either map is null while pv is not, the !! throws, the catch prints the trace,
            // and saved news preferences stay unchanged.
            try {
                if (it.pv != null) {
                    if (!it.pv?.district!!.isNullOrEmpty() && !it.pv?.categories!!.isNullOrEmpty()) {
                        // Map plus keeps district entries first, and a category entry with the
                        // same key overrides the district value.
                        val combinedNews: Map<String, String> =
                            it.pv?.district!! + it.pv?.categories!!
                        // Clearing first keeps keys from an earlier save out of the new set.
                        preferenceHelper.clearMyNewsSharedPref()
                        preferenceHelper.putNewsPreferencesData(combinedNews)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Each call starts a separate timer of secondsLeft seconds with one-second ticks; each tick
     * decrements the shared count and redraws the label.
     */
    private fun startCountdown() {
        object : CountDownTimer(secondsLeft * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
                updateText()
            }

            override fun onFinish() {
                // The countdown label is hidden here, and resending moves to textViewResentOTP.
                binding.timerCountdown.isClickable = true
                binding.timerCountdown.gone()
                binding.textViewResentOTP.visible()
            }
        }.start()
    }

    /**
     * Chains the boxes so a typed digit moves focus forward and delete on an empty box moves it
     * back.
     */
    private fun otpViewCreation() {
        binding.otp1.addTextChangedListener(OTPTextWatcher(binding.otp1, binding.otp2))
        binding.otp2.addTextChangedListener(OTPTextWatcher(binding.otp2, binding.otp3))
        binding.otp3.addTextChangedListener(OTPTextWatcher(binding.otp3, binding.otp4))
        binding.otp4.addTextChangedListener(OTPTextWatcher(binding.otp4, binding.otp5))
        binding.otp5.addTextChangedListener(OTPTextWatcher(binding.otp5, binding.otp6))
        // The last box names itself as next, so focus stays on it after the sixth digit.
        binding.otp6.addTextChangedListener(OTPTextWatcher(binding.otp6, binding.otp6))
        // otp1 has no previous box; GenericKeyEvent skips otp1 by id, so the null is never
        // dereferenced.
        binding.otp1.setOnKeyListener(GenericKeyEvent(binding.otp1, null))
        binding.otp2.setOnKeyListener(GenericKeyEvent(binding.otp2, binding.otp1))
        binding.otp3.setOnKeyListener(GenericKeyEvent(binding.otp3, binding.otp2))
        binding.otp4.setOnKeyListener(GenericKeyEvent(binding.otp4, binding.otp3))
        binding.otp5.setOnKeyListener(GenericKeyEvent(binding.otp5, binding.otp4))
        binding.otp6.setOnKeyListener(GenericKeyEvent(binding.otp6, binding.otp5))
        // Keeps otp in step with the boxes whenever the last box changes; submit rebuilds it
        // anyway.
        binding.otp6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otp = ""
                otp = joinOtpBoxes()
            }
        })
    }

    /** The six boxes' digits in order. */
    private fun joinOtpBoxes() = binding.otp1.text.toString() +
            binding.otp2.text.toString() +
            binding.otp3.text.toString() +
            binding.otp4.text.toString() +
            binding.otp5.text.toString() +
            binding.otp6.text.toString()

    /**
     * On a delete key-down in an empty box other than otp1, it clears the previous box, moves
     * focus there and returns true to consume the event. Otherwise it returns false so the box
     * handles the key itself.
     */
    inner class GenericKeyEvent internal constructor(
        private val currentView: InputEditText,
        private val previousView: InputEditText?
    ) : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.id != R.id.otp1 && currentView.text!!.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    previousView!!.text = null
                    previousView.requestFocus()
                    currentView.setCustomDrawable(previousView)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Joined digits, written by the last box's watcher and by submit.
     */
    var otp = ""
    /**
     * After each change the colour refresh runs at once. Focus moves to nextView only after a 100
     * ms main-thread delay, and only if the box then holds exactly one character.
     */
    inner class OTPTextWatcher internal constructor(
        private val currentView: InputEditText,
        private val nextView: InputEditText
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(s: Editable?) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100) // Adjust this delay according to your needs
                if (s?.length == 1) {
                    nextView.requestFocus()
                    currentView.setCustomDrawable(nextView)
                }
            }
            updateViewAsPerStatus(currentView, requireActivity())
        }
    }

    /**
     * Refreshes the text colour of both the box losing focus and the box gaining it.
     */
    internal fun TextInputEditText.setCustomDrawable(upcomingFocusedView: InputEditText) {
        updateViewAsPerStatus(this, context)
        updateViewAsPerStatus(upcomingFocusedView, context)
    }

    fun updateViewAsPerStatus(view: TextInputEditText, context: Context) {
        if (view.hasFocus()) {
            view.setTextColor(ContextCompat.getColor(context, R.color.send_otp_text_border))
        } else if ((view.text?.length ?: 0) > 0) {
            view.setTextColor(ContextCompat.getColor(context, R.color.send_otp_text_border))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.send_otp_text_border))
        }
    }

    /**
     * These BaseFragment callbacks are left empty, so the related events do nothing here.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {

    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    /**
     * replace swaps this screen out of fragmentSignup, and addToBackStack lets back return to it;
     * without an activity nothing happens.
     */
    private fun addFragmentWithBackstack(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentSignup, fragment,tag)?.addToBackStack(null)?.commit()
    }

    override fun startStory() {

    }

    /**
     * Returns false, so the back press is reported as not handled here.
     */
    override fun onBackPress(): Boolean {
        return false
    }

    override fun refreshFragment() {

    }

    override fun onInternetAvailable() {

    }

    override fun onInternetDisabled() {

    }

    override fun onResumeFragment() {

    }

    override fun onPauseFragment() {

    }

    override fun setScrollToZero() {

    }

    override fun updateFragment() {

    }

    /**
     * Argument keys shared by openPage and onViewCreated; changing one side alone breaks the
     * handoff.
     */
    companion object {
        const val LOGIN_TYPE = "loginType"
        const val EMAIL_PHONE_DISPLAY_DATA = "EMAIL_PHONE_DISPLAY_DATA"
        const val PRE_AUTH_SESSION_ID= "PRE_AUTH_SESSION_ID"
        const val DEVICE_ID = "DEVICE_ID"
        /**
         * Bundles the four values under the keys above; onViewCreated reads them back.
         */
        fun openPage(loginType: String, emailPhoneDisplayData: String, preAuthSessionId: String, deviceId: String): OtpFragment = OtpFragment().apply {
           arguments = Bundle().apply {
               putString(LOGIN_TYPE, loginType)
               putString(EMAIL_PHONE_DISPLAY_DATA, emailPhoneDisplayData)
               putString(PRE_AUTH_SESSION_ID, preAuthSessionId)
               putString(DEVICE_ID, deviceId)
           }
        }
    }

}
