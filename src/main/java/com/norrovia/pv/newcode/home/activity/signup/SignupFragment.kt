/*
 * Runs a sign-up screen where the user picks mobile or email, has the entry checked, and requests
 * a one-time code through SignupViewModel, or signs in with Google and passes the ID token to the
 * same ViewModel. Results come back only through LiveData observers set up in setObserver. otpSent
 * opens OtpFragment, and verifyOtpResponse stores the session tokens and starts a category and
 * district metadata sync. sucessMetadata then routes new users to an onboarding page and everyone
 * else to HomeActivityNew. onViewCreated must build the progress view and the ViewModel before any
 * click handler or observer uses them.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.norrovia.pv.R
import com.norrovia.pv.databinding.FragmentSignUpBinding
import com.norrovia.pv.newcode.home.activity.HomeActivityNew
import com.norrovia.pv.newcode.home.model.App
import com.norrovia.pv.newcode.home.model.Pv
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import com.norrovia.pv.newcode.util.colorSpannableStringWithClickable
import com.norrovia.pv.newcode.util.gone
import com.norrovia.pv.newcode.util.hideKeyboard
import com.norrovia.pv.newcode.util.invisible
import com.norrovia.pv.newcode.util.isValidEmail
import com.norrovia.pv.newcode.util.isValidMobile
import com.norrovia.pv.newcode.util.toast
import com.norrovia.pv.newcode.util.visible
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.utils.DialogUtils
import com.norrovia.pv.utils.Utils

import com.norrovia.pv.basecontrols.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sdk.utils.wd.network.NetworkListener
import sdk.utils.wd.network.NetworkUtility

/**
 * Hilt generates Hilt_SignupFragment, which extends BaseFragment as named in the annotation, and
 * injects preferenceHelper before the view is created.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignupFragment : Hilt_SignupFragment(), NetworkListener {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    lateinit var binding: FragmentSignUpBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Set in getAccessToken and read in the verifyOtpResponse observer for first and last name; it
     * stays null on the mobile or email path, so those names are stored as null.
     */
    private var googleSigninAccount: GoogleSignInAccount? = null
    /**
     * Decided only when a verify response is OK and is not a resend, then read by the
     * sucessMetadata observer to choose the next screen.
     */
    private var isNewUser = false
    /**
     * Becomes true as soon as the Google chooser is launched, even if the user later cancels, and
     * this class never sets it back to false; while true, stored metadata uses loginType
     * "LOGIN_WITH_GMAIL".
     */
    var loginWithGoogle = false
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Assigned in manageProgressBar; as a lateinit it must exist before any click or observer
     * calls visible() or gone() on it.
     */
    lateinit var progressDialog: View
    var progressTitle: TextView? = null

    private lateinit var viewModel: SignupViewModel
    /**
     * The identifier last sent for a code, with spaces removed for mobile numbers, later handed to
     * OtpFragment.
     */
    private var emailOrMobile = ""
    /**
     * Changed only by the radio group listener; it picks which field Submit checks and which
     * method OtpFragment receives.
     */
    private var loginMethod = "LOGIN_WITH_MOBILE"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // of the view.
        viewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        // Runs first because the Google result handler, Submit and the observers all show or hide
        // this view.
        manageProgressBar()
        binding.imageBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        initGoogleLogin()

        binding.imageIconCancel.setOnClickListener {
            binding.relativeLayoutError.invisible()
        }
        // Registered while the fragment is still being created, before it reaches STARTED, as the
        // Activity Result API requires.
        val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or failed chooser only logs, and the progress view is never shown for
            // it.
            if (it.resultCode == Activity.RESULT_OK) {
                progressTitle!!.text = getString(R.string.please_wait)
                progressDialog.visible()
                // The progress view shown above is hidden again by the verifyOtpResponse observer,
                // or right away when sign-in fails or gives no ID token.
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                handleSignInResult(task)
            } else {
                Log.e("TAG", "performInitialization: $it")
            }
        }

        binding.imageGoogle.setOnClickListener {
            // The offline check happens before launch, so loginWithGoogle is only set once the
            // chooser actually opens.
            if (!Utils.isOnline()) {
                toast(getString(R.string.please_check_your_internet_connection))
            } else {
                val signInIntent = mGoogleSignInClient.signInIntent
                resultLauncher.launch(signInIntent)
                loginWithGoogle = true
            }
        }

        val selectedRadioButtonId = binding.radioLatestOldFilter.checkedRadioButtonId
        // If no button is checked the id is -1, findViewById returns null and the safe call skips
        // the bold styling.
        val selectedRadioButton = view.findViewById<RadioButton>(selectedRadioButtonId)
        selectedRadioButton?.setTypeface(null, Typeface.BOLD)
        makeSpannableString()
        setObserver()
        // Each switch hides any earlier error banner, shows only the matching input row and bolds
        // only the selected label.
        binding.radioLatestOldFilter.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioMobile -> {
                    binding.relativeLayoutError.invisible()
                    binding.linearLayoutNumber.visible()
                    binding.linearLayoutEmail.gone()
                    loginMethod = "LOGIN_WITH_MOBILE"
                    binding.radioMobile.setTypeface(null, Typeface.BOLD)
                    binding.radioEmail.setTypeface(null, Typeface.NORMAL)
                }

                R.id.radioEmail -> {
                    binding.relativeLayoutError.invisible()
                    binding.linearLayoutNumber.gone()
                    binding.linearLayoutEmail.visible()
                    loginMethod = "LOGIN_WITH_EMAIL"
                    binding.radioEmail.setTypeface(null, Typeface.BOLD)
                    binding.radioMobile.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
        // Three outcomes for each method: empty input gives a toast, a malformed value shows the
        // inline error banner, and a valid value requests a code. That request happens only when
        // NetworkUtility reports a connection; otherwise nothing visible happens.
        binding.buttonSubmit.setOnClickListener {
            if (loginMethod == "LOGIN_WITH_MOBILE") {
                // isNullOrBlank already covers null, so an empty or space-only entry ends here.
                if (binding.editTextNumber.text.isNullOrBlank() || binding.editTextNumber.text == null) {
                    toast(getString(R.string.enter_your_phone_number))
                    return@setOnClickListener
                } else if (!"${binding.editTextNumber.text?.trim()}".isValidMobile()) {
                    binding.textViewAlert.setText(R.string.enter_valid_mobile)
                    binding.relativeLayoutError.visible()
                } else {
                    // Spaces are stripped after trimming, e.g. " 98765 43210 " becomes
                    // "9876543210" before it is sent and stored.
                    emailOrMobile = "${binding.editTextNumber.text?.trim()}".replace(" ", "")
                    if (NetworkUtility.getInstance().isNetworkAvailable(requireContext())) {
                        progressTitle!!.text = getString(R.string.sending_otp_message)
                        progressDialog.visible()
                        // The listener passed here is this fragment, whose NetworkListener
                        // callbacks are empty, so completion is seen only through otpSent.
                        viewModel.sendOtp(
                            emailOrMobile,
                            "LOGIN_WITH_MOBILE",networkListener = this
                        )
                    }
                }
            } else {
                if (binding.editTextEmail.text.isNullOrBlank() || binding.editTextEmail.text == null) {
                    toast(getString(R.string.enter_your_email_id))
                    return@setOnClickListener
                } else if (!"${binding.editTextEmail.text?.trim()}".isValidEmail()) {
                    binding.textViewAlert.setText(R.string.enter_valid_email)
                    binding.relativeLayoutError.visible()
                } else {
                    // Email is trimmed but inner spaces are kept; the same trimmed text is sent
                    // just below.
                    emailOrMobile = "${binding.editTextEmail.text?.trim()}"
                    if (NetworkUtility.getInstance().isNetworkAvailable(requireContext())) {
                        progressTitle!!.text = getString(R.string.sending_otp_message)
                        progressDialog.visible()
                        viewModel.sendOtp(
                            "${binding.editTextEmail.text?.trim()}",
                            "LOGIN_WITH_EMAIL", this
                        )
                    }
                }
            }
        }
    }

    /**
     * DialogUtils gives a view hosted in rootView, and its tvTitle text is changed before each
     * show to say what is being waited for.
     */
    private fun manageProgressBar() {
        progressDialog = DialogUtils().getDialog(
            requireActivity(), requireActivity(), binding.rootView
        )
        progressTitle = progressDialog.findViewById(R.id.tvTitle)
    }


    private fun initGoogleLogin() {
        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()

        // An ID token is requested because getAccessToken stops without one.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    /**
     * Each literal phrase marks the part of the resource text that the helper colors and makes
     * clickable. The help phrase opens the help bottom sheet and the two policy phrases open the
     * terms and privacy pages in an external browser.
     */
    private fun makeSpannableString() {
        // Create a SpannableStringBuilder to build the text with multiple colors
        val spannableStringHaveTroubleString =
            SpannableStringBuilder(resources.getString(R.string.having_trouble_string_signup))
        val clickableOneSourceName = "ಸಹಾಯ ಪಡೆಯಿರಿ"
        spannableStringHaveTroubleString.colorSpannableStringWithClickable(
            clickableOneSourceName,
            resources.getColor(R.color.help_support_link_color), underline = false
        ) {
            val bottomSheetFragment = BottomsheetHelpAndSupport()
            bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
        }
        binding.textViewTrouble.apply {
            setText(spannableStringHaveTroubleString)
            // Clickable spans only react to taps when LinkMovementMethod is set on the TextView.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // For private policy terms and condition
        val privatePolicyTermCondition =
            SpannableStringBuilder(resources.getString(R.string.private_policy_terms_and_conditions_text))
        val termsAndConditionsText = "ಷರತ್ತು ಹಾಗೂ ನಿಯಮಗಳು"
        privatePolicyTermCondition.colorSpannableStringWithClickable(
            termsAndConditionsText,
            resources.getColor(R.color.help_support_link_color),
            underline = false
        ) {
            Utils.openExternalBrowser(
                mContext, "https://www.newsportal.example/terms"
            )
        }
        val privacyPolicyText = "ಗೋಪ್ಯತಾ ನೀತಿಗೆ"
        privatePolicyTermCondition.colorSpannableStringWithClickable(
            privacyPolicyText,
            resources.getColor(R.color.help_support_link_color),
            underline = false
        ) {
            Utils.openExternalBrowser(
                mContext, "https://www.newsportal.example/privacy-policy"
            )
        }
        binding.textViewPolicyTermsAndConditions.apply {
            setText(privatePolicyTermCondition)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        // A successful task goes on to token extraction; a failed one hides the progress view and
        // shows the exception text as a toast.
        if (completedTask.isSuccessful) {
            getAccessToken(completedTask.result)
        } else {
            progressDialog.gone()
            toast("${completedTask.exception}")
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops delivering once the view is
     * destroyed and is added again with the next view.
     */
    private fun setObserver() {
        viewModel.otpSent.observe(viewLifecycleOwner) {
            if (it != null) {
                hideKeyboard()
                progressDialog.gone()
                // String templates turn a null preAuthSessionId or deviceId into the text "null"
                // rather than failing.
                addFragmentWithBackstack(
                    OtpFragment.openPage(loginMethod, emailOrMobile, "${it.preAuthSessionId}", "${it.deviceId}"),OtpFragment::class.java.name
                )
                binding.editTextEmail.text?.clear()
            }
        }
        // Any emission hides the progress view first, including the one shown by the Google result
        // handler. The status string then picks the branch.
        viewModel.verifyOtpResponse.observe(viewLifecycleOwner) { response ->
            progressDialog.gone()
            if (response.body()?.status == "INCORRECT_USER_INPUT_CODE_ERROR" || response.body()?.status == "EXPIRED_USER_INPUT_CODE_ERROR") {
                val attemptCount = (response.body()?.failedCodeInputAttemptCount ?: 0)
                val maxAttemptCount = (response.body()?.maximumCodeInputAttempts ?: 0)
                // Example: max 5 and failed 3 give 2, so "2 attempts remaining" is shown; 3 or
                // more remaining, or 0 when both fields are missing, shows nothing.
                val attemptsRemaining = maxAttemptCount - attemptCount
                if (attemptsRemaining in 1..2) {
                    toast(
                        "$attemptsRemaining attempts remaining"
                    )
                }
            }
            if (response.body()?.status == "RESTART_FLOW_ERROR") {
                val attemptCount = (response.body()?.failedCodeInputAttemptCount)
                // Also true when both counts are null, so the fixed message shows in that case
                // too.
                if (attemptCount == response.body()?.maximumCodeInputAttempts) {
                    toast(
                        "ಏನೋ ತಪ್ಪಾಗಿದೆ, ದಯವಿಟ್ಟು ಮತ್ತೆ ಪ್ರಯತ್ನಿಸಿ"
                    )
                }
            }
            if (response.body()?.status == "OK") {
                // Resend responses skip the token and metadata work, so only a real sign-in stores
                // a session.
                if (!viewModel.isResendOtpRequest) {
                    logoutGoogle()
                    // Tokens come from response headers; a missing header is stored as the text
                    // "null" by the template.
                    preferenceHelper.putAccessTokenDetail("${response.headers()["st-access-token"]}")
                    preferenceHelper.putRefreshTokenDetail("${response.headers()["st-refresh-token"]}")
                    val tempCategoriesDetails = preferenceHelper.getTempNewsPreferencesData(
                        "SHAREPREF_TEMP_CATEGORY_DATA"
                    )
                    val tempDistrictsDetails = preferenceHelper.getTempNewsPreferencesData(
                        "SHAREPREF_TEMP_DISTRICT_DATA"
                    )
                    // Preferences picked before sign-up are pushed and then cleared from the
                    // temporary store. Otherwise the server copy is fetched, and its result comes
                    // back through the userMetadata observer.
                    if (tempCategoriesDetails.isNotEmpty()) {
                        viewModel.sendCategoryDistrictMetadata(
                            tempCategoriesDetails, tempDistrictsDetails,
                            this,
                            SignupViewModel.MetadataType.BOTH,
                            null
                        )
                        preferenceHelper.clearTempNewsPreferencesData()
                    } else {
                        viewModel.getMetadata()
                    }
                    val email = response.body()?.user?.emails?.getOrNull(0) ?: ""
                    val googleFirstName = googleSigninAccount?.givenName
                    val googleLastName = googleSigninAccount?.familyName
                    // The display name is the first email on the user, or "" when there is none.
                    val data = userProfileMetadata(
                        pv = Pv(App("3.4.2", "android")),
                        displayName = email,
                        lastName = googleLastName,
                        firstName = googleFirstName,
                        loginType = if (loginWithGoogle) "LOGIN_WITH_GMAIL" else loginMethod
                    )
                    preferenceHelper.putMetadataDetail(data)

                    // Inside this OK branch the status test is always true, so only
                    // createdNewRecipeUser decides isNewUser.
                    if (response.body()?.createdNewRecipeUser == true && response.body()?.status ?: null == "OK") {
                        isNewUser = true
                    } else {
                        isNewUser = false
                    }
                }
            }
        }

        // New users get the onboarding page through the replace-top helper; existing users get
        // HomeActivityNew started on top of the current activity.
        viewModel.sucessMetadata.observe(viewLifecycleOwner) { success ->
            if (success) {
                if (isNewUser) {
                    addFragmentWithBackstack(
                        otpSucessfulFragment.openPage("LOGIN_WITH_EMAIL"), NewslettersFragment::class.java.name
                    )
                } else {
                    val i = Intent(context, HomeActivityNew::class.java)
                    context?.startActivity(i)
                }
            }
        }
        // Only displayName is kept from the fetched profile. Category and district maps become
        // key/value pairs with null values turned into "", and both are sent back with
        // MetadataType.BOTH.
        viewModel.userMetadata.observe(viewLifecycleOwner) { it ->
            val data = userProfileMetadata(
                displayName = it.displayName
            )
            preferenceHelper.putMetadataDetail(data)
            val districtMapPairList = mutableListOf<Pair<String, String>>()
            val categoryMapPairList = mutableListOf<Pair<String, String>>()
            if (it.pv?.categories != null) {
                it.pv.categories.forEach {
                    categoryMapPairList.add(Pair(it.key, it.value ?: ""))
                }
            }
            if (it.pv?.district != null) {
                it.pv.district.forEach {
                    districtMapPairList.add(Pair(it.key, it.value ?: ""))
                }
            }
            viewModel.sendCategoryDistrictMetadata(
                categoryMapPairList,
                districtMapPairList,
                this,
                SignupViewModel.MetadataType.BOTH,
                null
            )
            try {
                // The !! checks throw when either map is null, and the catch only prints the
                // trace, so local preferences are replaced only when both maps exist and are
                // non-empty.
                if (it.pv!!.district!!.isNotEmpty() && it.pv!!.categories!!.isNotEmpty()) {
                    // Map plus lets category entries override district entries that share a key.
                    val newsPreferencesData = it.pv!!.district!!.plus(it.pv!!.categories!!)
                    preferenceHelper.clearMyNewsSharedPref()
                    preferenceHelper.putNewsPreferencesData(newsPreferencesData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a fresh client from the activity and signs out, clearing the Google account held by
     * the client once the app session tokens are stored.
     */
    private fun logoutGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        mGoogleSignInClient.signOut().addOnCompleteListener(requireActivity()) {
        }
    }

    private fun getAccessToken(account: GoogleSignInAccount?) {
        // The account is kept even without a token, but a missing token ends the flow here by
        // hiding the progress view.
        googleSigninAccount = account
        if (account?.idToken == null) {
            progressDialog.gone()
            return
        }
        account?.idToken?.let { idToken ->
            viewModel.signInWithGoogle(
                idToken,networkListener = this
            )
        }
    }

    /**
     * Groups digits in fives as the user types. "9876543210" becomes "98765 43210": a space
     * follows index 4, and none follows index 9 because it is the last character.
     */
    class PhoneNumberTextWatcher(private val editText: EditText) : TextWatcher {
        private var isFormatting = false

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {

            // Not used in this scenario
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Not used in this scenario
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            // Guards against re-entry; the listener is also removed while setText runs, so the
            // rewrite cannot trigger itself.
            if (isFormatting) return

            isFormatting = true
            val originalText = "$s".replace(" ", "")
            val builder = StringBuilder()

            // Insert a space after every fifth digit
            for (i in originalText.indices) {
                builder.append(originalText[i])
                if ((i > 0) && ((i + 1) % 5 == 0) && i != originalText.length - 1) {
                    builder.append(" ")
                }
            }

            editText.removeTextChangedListener(this)
            editText.setText(builder.toString())
            // The cursor goes to the end, since spaces shift positions and the old offset may no
            // longer match.
            editText.setSelection(builder.length)
            editText.addTextChangedListener(this)

            isFormatting = false
        }
    }

    /**
     * These listener callbacks do nothing; this screen reacts only through the ViewModel's
     * LiveData observers.
     */
    override fun onResponseListener(requestCode: Int, responseModel: Any?) {

    }

    override fun onErrorListener(requestCode: Int, error: String?) {

    }

    override fun onInternetAvailable() {

    }

    override fun onInternetDisabled() {

    }

    override fun updateFragment() {

    }

    override fun startStory() {

    }

    override fun setScrollToZero() {

    }

    /**
     * popBackStack is queued before the commit, so the new fragment in fragmentSignup takes the
     * place of the top back-stack entry rather than stacking on it.
     */
    fun addFragmentWithBackstack(fragment: Fragment, tag: String?) {
        // Pop the current entry off the back stack
        activity?.supportFragmentManager?.popBackStack()

        // Add the new fragment and record it on the back stack
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.fragmentSignup, fragment, tag)?.addToBackStack(tag)
            ?.commit()
    }

    override fun refreshFragment() {}

    override fun onPauseFragment() {

    }

    override fun onResumeFragment() {

    }

    override fun onBackPress(): Boolean {

        return false
    }

    /**
     * openPage returns a new instance with no arguments attached; the Bundle it builds is not set
     * on the fragment.
     */
    companion object {
        const val USER_ID = "userid"
        fun openPage(): SignupFragment {
            val fragment = SignupFragment()
            val args = Bundle()
            return fragment
        }
    }

}
